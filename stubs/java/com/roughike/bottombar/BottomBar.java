// Stand-in for BottomBar (com.roughike.bottombar), which the registry does not serve. The tabs are
// the bar's child views from the layout; the first one is selected at start. A tap on another tab
// selects it and reports its id; a tap on the selected one reports a reselect.
package com.roughike.bottombar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

public class BottomBar extends LinearLayout {
    private View selectedTab;
    private OnTabSelectListener onTabSelectListener;
    private OnTabReselectListener onTabReselectListener;

    public BottomBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View tab) {
                    onTabClicked(tab);
                }
            });
        }
        if (getChildCount() > 0) {
            selectedTab = getChildAt(0);
            selectedTab.setSelected(true);
        }
    }

    private void onTabClicked(View tab) {
        if (tab == selectedTab) {
            if (onTabReselectListener != null) {
                onTabReselectListener.onTabReSelected(tab.getId());
            }
            return;
        }
        selectedTab.setSelected(false);
        tab.setSelected(true);
        selectedTab = tab;
        if (onTabSelectListener != null) {
            onTabSelectListener.onTabSelected(tab.getId());
        }
    }

    /**
     * Reports the selected tab to the new listener at once.
     */
    public void setOnTabSelectListener(OnTabSelectListener listener) {
        onTabSelectListener = listener;
        if (selectedTab != null) {
            listener.onTabSelected(selectedTab.getId());
        }
    }

    public void setOnTabReselectListener(OnTabReselectListener listener) {
        onTabReselectListener = listener;
    }
}
