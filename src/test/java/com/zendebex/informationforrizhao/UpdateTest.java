/*
 * Robolectric tests of the update flow. Before each test the portal is set to offer versionCode 2
 * named 1.1. The update dialog is found among Robolectric's shown dialogs. The tests check
 * cancelling, the permission request that 更新 leads to, and the installer intent that ends the
 * download. They also check that only a remote versionCode greater than the installed one is
 * offered.
 */
package com.zendebex.informationforrizhao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.Fragment;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.Button;

import com.zendebex.informationforrizhao.constant.ConstantPermission;
import com.zendebex.informationforrizhao.utils.permission.PermissionsActivity;
import com.zendebex.informationforrizhao.utils.updateUtil.UtilsVersionUpdate;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;

import portal.PortalServer;

/** The update from the home tab, MainTwoActivity reaching it, the version check's edges. */
@RunWith(RobolectricTestRunner.class)
public class UpdateTest {

    @Before
    public void portal() {
        TestHost.startPortal();
        // Each test sees remote versionCode 2 with version name 1.1.
        PortalServer.setVersion(2, "1.1");
    }

    /**
     * Returns the given button of the first showing AlertDialog that has a labelled one, or null.
     * A dialog lacking that button gives a null or blank-labelled one and is skipped.
     */
    static Button button(int which) {
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing() && d instanceof AlertDialog) {
                Button b = ((AlertDialog) d).getButton(which);
                if (b != null && b.getText().length() > 0) {
                    return b;
                }
            }
        }
        return null;
    }

    static boolean offered() throws Exception {
        // Waits up to ten seconds for the update dialog's positive button to appear.
        return TestHost.waitFor(() -> button(DialogInterface.BUTTON_POSITIVE) != null);
    }

    static void installerStarted(Activity a) throws Exception {
        final ShadowActivity shadow = shadowOf(a);
        final Intent[] seen = new Intent[1];
        // Skips what was started before (the permission screen), up to the installer.
        assertTrue(TestHost.waitFor(() -> (seen[0] = shadow.getNextStartedActivity()) != null
                && Intent.ACTION_VIEW.equals(seen[0].getAction())));
        assertEquals("application/vnd.android.package-archive", seen[0].getType());
        // The downloaded apk must exist, and not be empty, at the intent's file path.
        assertTrue(new File(seen[0].getData().getPath()).length() > 0);
    }

    @Test
    public void homeTabOffersUpdateAndDownloadsOnceGranted() throws Exception {
        TopMainActivity a = HomeTabsTest.start();
        assertTrue(offered());
        assertEquals("更新", button(DialogInterface.BUTTON_POSITIVE).getText().toString());
        // Cancelling closes the dialog and starts nothing.
        button(DialogInterface.BUTTON_NEGATIVE).performClick();
        TestHost.settle(100);
        assertNull(button(DialogInterface.BUTTON_POSITIVE));
        assertNull(shadowOf(a).getNextStartedActivity());

        a = HomeTabsTest.start();
        assertTrue(offered());
        button(DialogInterface.BUTTON_POSITIVE).performClick();
        TestHost.settle(100);
        Intent ask = shadowOf(a).getNextStartedActivity();
        // 更新 leads to a permission request rather than straight to a download.
        assertTrue(ask.getAction().endsWith("REQUEST_PERMISSIONS"));

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(ConstantPermission.PERMISSIONS);
        Fragment home = a.getFragmentManager().getFragments().get(0);
        // Grants the permissions on the application, then delivers the result the request would
        // bring: code 1000 with all three granted. The home fragment then goes on to download.
        home.onRequestPermissionsResult(1000, ConstantPermission.PERMISSIONS, new int[]{0, 0, 0});
        installerStarted(a);
    }

    @Test
    public void mainTwoActivityReachesTheDownloadTheSameWay() throws Exception {
        MainTwoActivity a = Robolectric.buildActivity(MainTwoActivity.class).setup().get();
        assertTrue(offered());
        button(DialogInterface.BUTTON_POSITIVE).performClick();
        TestHost.settle(100);
        // MainTwoActivity instead asks through PermissionsActivity, started for a result.
        ShadowActivity.IntentForResult ask = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(PermissionsActivity.class.getName(), ask.intent.getComponent().getClassName());
        // Result code 0 is enough for MainTwoActivity to go on to the download, as the next check
        // shows.
        shadowOf(a).receiveResult(ask.intent, 0, null);
        installerStarted(a);
    }

    @Test
    public void onlyANewerVersionCodeIsOffered() throws Exception {
        Activity a = Robolectric.buildActivity(Activity.class).setup().get();
        String pkg = a.getPackageName();
        // Remote code 2 against installed codes 1, 2 and 3: only 2 > 1 is offered, while the equal
        // 2 and the higher 3 are not.
        int[] appCodes = {1, 2, 3};
        boolean[] offers = {true, false, false};
        for (int i = 0; i < appCodes.length; i++) {
            // Changes the installed versionCode that the check reads from the package manager.
            shadowOf(a.getPackageManager()).getInternalMutablePackageInfo(pkg).versionCode = appCodes[i];
            new UtilsVersionUpdate(a);
            // Each constructor starts its own check, and settle lets its answer arrive.
            TestHost.settle(1000);
            assertEquals(offers[i], button(DialogInterface.BUTTON_POSITIVE) != null);
            if (offers[i]) {
                // Dismisses the offer so that the next round sees only its own dialog.
                button(DialogInterface.BUTTON_NEGATIVE).performClick();
            }
        }
    }
}
