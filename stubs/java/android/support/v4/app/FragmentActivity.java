// Stand-in for android.support.v4.app.FragmentActivity (support-fragment 28, which needs
// android.arch.*, not served here). Its fragment manager hands the work to the platform's.
package android.support.v4.app;

import android.app.Activity;

public class FragmentActivity extends Activity {

    public FragmentManager getSupportFragmentManager() {
        // Wraps the platform manager in a new object on every call, whereas the support library
        // returns the same manager each time.
        return new FragmentManager(getFragmentManager());
    }
}
