// Stand-in for BottomBar's OnTabSelectListener (com.roughike.bottombar), which the registry does
// not serve.
package com.roughike.bottombar;

public interface OnTabSelectListener {
    void onTabSelected(int tabId);
}
