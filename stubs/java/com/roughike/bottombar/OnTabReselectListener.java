// Stand-in for BottomBar's OnTabReselectListener (com.roughike.bottombar), which the registry does
// not serve.
package com.roughike.bottombar;

public interface OnTabReselectListener {
    void onTabReSelected(int tabId);
}
