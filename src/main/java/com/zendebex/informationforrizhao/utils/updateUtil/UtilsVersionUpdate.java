/*
 * Checks the server for a newer build and drives the upgrade. The constructor starts an
 * asynchronous version request. Its answer stores the apk address and, if the remote versionCode
 * exceeds the installed one, shows an update dialog. That dialog's positive button only sends a
 * local broadcast; a receiver then calls ensureDownloadNewApk, which downloads to external storage
 * under a progress dialog and opens the package installer. The url field is the state the check
 * and the download share, so the download needs the check's answer first.
 */
package com.zendebex.informationforrizhao.utils.updateUtil;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.support.v4.content.LocalBroadcastManager;
import android.widget.Toast;

import com.socks.library.KLog;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.FileCallBack;
import com.zhy.http.okhttp.callback.StringCallback;

import org.json.JSONObject;

import java.io.File;

import okhttp3.Call;

/**
 * 检测更新: asks the portal for the newest version and, when it is newer than the app, offers it.
 * 更新 sends the local broadcast that the home screens receive; they check the storage permission
 * and then call ensureDownloadNewApk.
 */
public class UtilsVersionUpdate {

    private Context context;
    /**
     * The new version's apk address, from the version check.
     */
    private String url;

    public UtilsVersionUpdate(Context context) {
        this.context = context;
        // Constructing the object is enough to start the network request; everything after arrives
        // through the callback.
        checkVersion();
    }

    private void checkVersion() {
        OkHttpUtils.get()
                .url("http://news.example/json/version.php")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onResponse(String response) {
                        try {
                            KLog.json(response);
                            JSONObject info = new JSONObject(response).getJSONObject("info");
                            // url is stored before the version comparison, so it is set even when
                            // no update is offered.
                            url = info.getString("url");
                            int versionCode = context.getPackageManager()
                                    .getPackageInfo(context.getPackageName(), 0).versionCode;
                            // Worked example: with installed versionCode 1 and an answer of
                            // versionCode 2, 2 > 1 shows the dialog; an equal or lower remote code
                            // shows nothing.
                            if (info.getInt("versionCode") > versionCode) {
                                showDialog(info.getString("versionName"), info.getString("content"));
                            }
                        } catch (Exception e) {
                            // A malformed answer, a missing key or a failed package lookup all end
                            // here, and no dialog is shown.
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e) {
                    }
                });
    }

    private void showDialog(String versionName, String content) {
        new AlertDialog.Builder(context)
                .setTitle("发现新版本 " + versionName)
                .setMessage(content)
                .setPositiveButton("更新", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The button does not download anything itself. The broadcast hands
                        // control to whichever screen registered for this action, and that screen
                        // checks the storage permission first.
                        LocalBroadcastManager.getInstance(context)
                                .sendBroadcast(new Intent("http://news.example/json/versionbroadcast"));
                    }
                })
                .setNegativeButton("取消", null)
                .show();
    }

    /**
     * Downloads the new apk into external storage with a progress dialog, then opens the installer.
     */
    public void ensureDownloadNewApk() {
        final ProgressDialog pd = new ProgressDialog(context);
        pd.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        pd.setMessage("正在下载新版本");
        pd.show();
        OkHttpUtils.get()
                .url(url)
                .build()
                .execute(new FileCallBack(Environment.getExternalStorageDirectory().getPath(), url.substring(url.lastIndexOf('/') + 1)) {
                    @Override
                    public void inProgress(float progress, long total) {
                        // progress arrives as a 0..1 fraction and is scaled to the
                        // ProgressDialog's default 0–100 range, so 0.42 shows as 42.
                        pd.setProgress((int) (progress * 100));
                    }

                    @Override
                    public void onError(Call call, Exception e) {
                        Toast.makeText(context, "下载失败", Toast.LENGTH_SHORT).show();
                        pd.dismiss();
                    }

                    @Override
                    public void onResponse(File file) {
                        pd.dismiss();
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        // The package-archive MIME type is what makes ACTION_VIEW resolve to the
                        // package installer.
                        intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
                        context.startActivity(intent);
                    }
                });
    }

    /**
     * Unlike the check, which compares versionCode, this returns the versionName string; it throws
     * if the package lookup fails.
     */
    public static String getVersionName(Context context) throws Exception {
        return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
    }
}
