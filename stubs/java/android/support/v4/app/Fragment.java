// Stand-in for android.support.v4.app.Fragment (support-fragment 28). The real library needs
// android.arch.*, which the registry does not serve, so the app's fragments run on the platform's
// android.app.Fragment, which already has everything they call.
package android.support.v4.app;

/**
 * Unlike the library's class, which extends Object, this one is a platform Fragment.
 */
public class Fragment extends android.app.Fragment {
}
