/*
 * Fills the view fields of TopMainActivity. bind looks up nine required views by id in the source
 * and casts each, with an explicit type argument, to its field's type. These cover the header
 * texts, the fragment container, the bottom bar, a second header, the splash image views and the
 * root layout. unbind sets the same nine fields back to null, so they stop holding views.
 */
package com.zendebex.informationforrizhao;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.roughike.bottombar.BottomBar;

public class TopMainActivity$$ViewBinder<T extends TopMainActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup fails if the view is missing, with the description naming the field. A layout
   * lacking any of these ids therefore fails here rather than at the field's first use.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.header_back, "field 'headerBack'");
    target.headerBack = finder.<TextView>castView(view, R.id.header_back, "field 'headerBack'");
    view = finder.findRequiredView(source, R.id.header_title, "field 'headerTitle'");
    target.headerTitle = finder.<TextView>castView(view, R.id.header_title, "field 'headerTitle'");
    view = finder.findRequiredView(source, R.id.header_right, "field 'headerRight'");
    target.headerRight = finder.<TextView>castView(view, R.id.header_right, "field 'headerRight'");
    view = finder.findRequiredView(source, R.id.framelayout, "field 'framelayout'");
    target.framelayout = finder.<FrameLayout>castView(view, R.id.framelayout, "field 'framelayout'");
    view = finder.findRequiredView(source, R.id.bottomBar, "field 'bottomBar'");
    target.bottomBar = finder.<BottomBar>castView(view, R.id.bottomBar, "field 'bottomBar'");
    view = finder.findRequiredView(source, R.id.header2, "field 'header2'");
    target.header2 = finder.<LinearLayout>castView(view, R.id.header2, "field 'header2'");
    view = finder.findRequiredView(source, R.id.login_icon, "field 'loginIcon'");
    target.loginIcon = finder.<ImageView>castView(view, R.id.login_icon, "field 'loginIcon'");
    view = finder.findRequiredView(source, R.id.login_image, "field 'loginImage'");
    // login_image is the splash layer that TopMainActivity's handler slides away and hides.
    target.loginImage = finder.<RelativeLayout>castView(view, R.id.login_image, "field 'loginImage'");
    view = finder.findRequiredView(source, R.id.activity_top_main, "field 'activityTopMain'");
    target.activityTopMain = finder.<RelativeLayout>castView(view, R.id.activity_top_main, "field 'activityTopMain'");
  }

  /**
   * Run when ButterKnife unbinds this target; after it, any use of these fields sees null.
   */
  @Override public void unbind(T target) {
    target.headerBack = null;
    target.headerTitle = null;
    target.headerRight = null;
    target.framelayout = null;
    target.bottomBar = null;
    target.header2 = null;
    target.loginIcon = null;
    target.loginImage = null;
    target.activityTopMain = null;
  }
}
