/*
 * Hosts the main tabs: four fragments share one container, and a bottom bar switches which one is
 * shown and sets the header title to match. onCreate binds the views, starts a countdown on the
 * handler that slides the splash image away after about three seconds, and builds the fragments in
 * initViews. The handler keeps posting to itself until count reaches zero, and onDestroy clears
 * its pending messages. Back must be pressed twice within two seconds to leave.
 */
package com.zendebex.informationforrizhao;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.IdRes;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.roughike.bottombar.BottomBar;
import com.roughike.bottombar.OnTabReselectListener;
import com.roughike.bottombar.OnTabSelectListener;
import com.zendebex.informationforrizhao.activity.AboutActivity;
import com.zendebex.informationforrizhao.fragment.FourFragment;
import com.zendebex.informationforrizhao.fragment.MainFragment;
import com.zendebex.informationforrizhao.fragment.ThreeFragment;
import com.zendebex.informationforrizhao.fragment.TwoFragment;
import com.zendebex.informationforrizhao.utils.permission.PermissionsActivity;
import com.zendebex.informationforrizhao.utils.permission.PermissionsChecker;

public class TopMainActivity extends FragmentActivity {
    /**
     * Request code checked in onActivityResult, where a denial result finishes the activity.
     */
    private static final int REQUEST_CODE = 0;
    /**
     * Permissions
     */
    static final String[] PERMISSIONS = new String[]{
            "android.permission.INTERNET",
            "android.permission.READ_EXTERNAL_STORAGE",
            "android.permission.WRITE_EXTERNAL_STORAGE",
    };

    @Bind(R.id.header_back)
    TextView headerBack;
    @Bind(R.id.header_title)
    TextView headerTitle;
    @Bind(R.id.header_right)
    TextView headerRight;
    @Bind(R.id.framelayout)
    FrameLayout framelayout;
    private PermissionsChecker mPermissionsChecker; // 权限检测器
    @Bind(R.id.bottomBar)
    BottomBar bottomBar;
    @Bind(R.id.header2)
    LinearLayout header2;
    @Bind(R.id.login_icon)
    ImageView loginIcon;
    @Bind(R.id.login_image)
    RelativeLayout loginImage;
    //Fragment相关
    private MainFragment mainFragment;
    private TwoFragment twoFragment;
    private ThreeFragment threeFragment;
    private FourFragment fourFragment;
    /**
     * Indexed 0 to 3 in tab order, matching the fragment tags "0" to "3".
     */
    private Fragment fragments[];
    /**
     * Target index set by the tab listener; a tab id outside its switch leaves the previous value.
     */
    private int index;
    /**
     * Index of the fragment currently shown.
     */
    private int fragment_index = 0;
    /**
     * Time of the last back press that showed the exit toast; 0 until the first one.
     */
    private long exitTime = 0;
    private Context context;
    /**
     * Ticks left before the splash slides out: 30 ticks of 100 ms each, about 3 s.
     */
    private int count = 30;

    @Bind(R.id.activity_top_main)
    RelativeLayout activityTopMain;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_top_main);
        ButterKnife.bind(this);
        // Message 10 starts the splash countdown 10 ms from now; the handler field is already set,
        // because field initializers run before onCreate.
        handler.sendEmptyMessageDelayed(10,10);
        initViews();
    }

    private void initViews() {
        context = this;
        mainFragment = new MainFragment();
        twoFragment = new TwoFragment();
        threeFragment = new ThreeFragment();
        fourFragment = new FourFragment();
        // The header's right text opens AboutActivity.
        headerRight.setText(getText(R.string.about));
        headerRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AboutActivity.startActivity(TopMainActivity.this);
            }
        });
        headerBack.setVisibility(View.GONE);
        mPermissionsChecker = new PermissionsChecker(this);
        fragments = new Fragment[]{mainFragment, twoFragment, threeFragment, fourFragment};
        // All four fragments are added at the start with only the first one shown, which is why
        // fragment_index starts at 0. A recreated activity gets its four back from the fragment
        // manager (by their tags) instead of adding four more, and shows the first again, as the
        // bar starts on its first tab.
        FragmentManager manager = getSupportFragmentManager();
        if (manager.findFragmentByTag("0") != null) {
            for (int i = 0; i < fragments.length; i++) {
                // Replaces the newly made instances, so the array points at the fragments actually
                // in the container.
                fragments[i] = manager.findFragmentByTag(String.valueOf(i));
            }
            manager.beginTransaction().hide(fragments[1]).hide(fragments[2]).hide(fragments[3]).show(fragments[0]).commit();
        } else {
            manager.beginTransaction().add(R.id.framelayout, mainFragment, "0").add(R.id.framelayout, twoFragment, "1").add(R.id.framelayout, threeFragment, "2").add(R.id.framelayout, fourFragment, "3")
                    .hide(twoFragment).hide(threeFragment).hide(fourFragment).show(mainFragment).commit();
        }

        bottomBar.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelected(int tabId) {
                // Maps the tab id to its fragment index and title: tab_tz to 0, tab1 to 1, tab2 to
                // 2 and tab3 to 3.
                switch (tabId) {
                    case R.id.tab_tz:
                        index = 0;
                        headerTitle.setText("数据日照");
                        break;
                    case R.id.tab1:
                        index = 1;
                        headerTitle.setText("统计简报");
                        break;
                    case R.id.tab2:
                        index = 2;
                        headerTitle.setText("统计公报");
                        break;
                    case R.id.tab3:
                        index = 3;
                        headerTitle.setText("普查公报");
                        break;
                }
                // Selecting the tab already shown changes nothing. Otherwise one transaction hides
                // the old fragment and shows the new one; for example, going from tab1 to tab3
                // hides fragments[1] and shows fragments[3].
                if (fragment_index != index) {
                    FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                    transaction.hide(fragments[fragment_index]);

                    // Adds the fragment only if the manager does not hold it yet, so the same
                    // instance is not added twice.
                    if (!fragments[index].isAdded()) {
                        transaction.add(R.id.framelayout, fragments[index]);
                    }
                    transaction.show(fragments[index]).commit();
                }
                fragment_index = index;
            }
        });

        // Reselecting the current tab does nothing.
        bottomBar.setOnTabReselectListener(new OnTabReselectListener() {
            @Override
            public void onTabReSelected(@IdRes int tabId) {

            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Same double-press rule as the home screen: a second back press within 2000 ms of the
        // toast leaves, and a later one shows the toast again.
        if (keyCode == KeyEvent.KEYCODE_BACK
                && event.getAction() == KeyEvent.ACTION_DOWN) {
            if ((System.currentTimeMillis() - exitTime) > 2000) {
                Toast.makeText(getApplicationContext(), "再按一次退出程序",
                        Toast.LENGTH_SHORT).show();
                exitTime = System.currentTimeMillis();
            } else {
                moveTaskToBack(false);
                finish();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The splash countdown ends with the activity.
        handler.removeCallbacksAndMessages(null);
    }

    /**
     * 结果回调
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // A denial result for REQUEST_CODE closes the activity; other codes and results do
            // nothing here.
            case REQUEST_CODE:
                if (resultCode == PermissionsActivity.PERMISSIONS_DENIED) {
                    finish();
                }
        }
    }

    // counts down the splash image, then slides it out
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Each message 10 with count above zero posts another in 100 ms and lowers count.
            // Starting from 30, the 31st message, at about 3010 ms, finds count at 0 and runs the
            // slide.
            if (msg.what == 10) {
                if (count > 0) {
                    handler.sendEmptyMessageDelayed(10, 100);
                    count--;
                } else {
                    // Moves loginImage down by its own height (y from 0 to 1, relative to itself)
                    // over 300 ms, then sets it GONE so it no longer covers the screen.
                    TranslateAnimation animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 1);
                    animation.setDuration(300);
                    loginImage.startAnimation(animation);
                    loginImage.setVisibility(View.GONE);
                }
            }

        }
    };
}
