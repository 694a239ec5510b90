/*
 * Runs a permission request on behalf of a caller that reads the result code in onActivityResult.
 * The caller starts it through the static startActivityForResult with the permission names.
 * onCreate keeps only the permissions still denied. If there are none, it finishes at once with
 * PERMISSIONS_GRANTED. Otherwise it asks the system, and onRequestPermissionsResult turns the
 * answers into one result code before finishing.
 */
package com.zendebex.informationforrizhao.utils.permission;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

/**
 * 权限获取页面: asks for the permissions still lacking, then finishes with PERMISSIONS_GRANTED
 * when all are granted and PERMISSIONS_DENIED when any is refused.
 */
public class PermissionsActivity extends Activity {

    public static final int PERMISSIONS_GRANTED = 0; // 权限授权
    public static final int PERMISSIONS_DENIED = 1; // 权限拒绝

    /**
     * Compared only in onRequestPermissionsResult to recognize this activity's own request.
     */
    private static final int PERMISSION_REQUEST_CODE = 0; // 系统权限管理页面的参数
    private static final String EXTRA_PERMISSIONS =
            "com.zendebex.informationforrizhao.permission.extra_permission"; // 权限参数

    // 启动当前权限页面的公开接口
    public static void startActivityForResult(Activity activity, int requestCode, String... permissions) {
        Intent intent = new Intent(activity, PermissionsActivity.class);
        // The caller's requestCode is used only to start this activity. The caller receives it
        // back with the result.
        intent.putExtra(EXTRA_PERMISSIONS, permissions);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        List<String> lacking = new ArrayList<>();
        // The extra must be present. If the activity were started without it, the null array would
        // throw here, so start it through the static helper.
        for (String permission : getIntent().getStringArrayExtra(EXTRA_PERMISSIONS)) {
            if (ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_DENIED) {
                lacking.add(permission);
            }
        }
        // No dialog is shown when every permission is already held.
        if (lacking.isEmpty()) {
            allPermissionsGranted();
        } else {
            ActivityCompat.requestPermissions(this, lacking.toArray(new String[0]), PERMISSION_REQUEST_CODE);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == PERMISSION_REQUEST_CODE) {
            // An empty result means the request was interrupted: nothing was granted.
            boolean granted = grantResults.length > 0;
            // One refused permission makes the whole request denied. For example, [GRANTED,
            // DENIED] gives PERMISSIONS_DENIED.
            for (int grantResult : grantResults) {
                if (grantResult != PackageManager.PERMISSION_GRANTED) {
                    granted = false;
                }
            }
            if (granted) {
                allPermissionsGranted();
            } else {
                setResult(PERMISSIONS_DENIED);
                finish();
            }
        }
    }

    // 全部权限均已获取
    private void allPermissionsGranted() {
        // The result is set before finish so the caller receives it.
        setResult(PERMISSIONS_GRANTED);
        finish();
    }
}
