/*
 * Shows the home screen: a list view whose header rows are a banner and a menu grid, followed by
 * up to four news items. onCreate registers a local broadcast receiver, starts two HTTP requests
 * in getData, and then builds the views in initViews. The two response callbacks fill the headers
 * and the rows once their responses arrive. A received broadcast runs checkPermission, which
 * either opens the permission screen or goes on to the update download, and onActivityResult
 * continues from that screen's answer.
 */
package com.zendebex.informationforrizhao;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.zendebex.informationforrizhao.activity.DianZiQiKanActivity;
import com.zendebex.informationforrizhao.activity.DzqkTwoActivity;
import com.zendebex.informationforrizhao.activity.NewsDetailsActivity;
import com.zendebex.informationforrizhao.adapter.GridViewAdapter;
import com.zendebex.informationforrizhao.adapter.MainListAdapter;
import com.zendebex.informationforrizhao.bean.Model_PoliticsNews;
import com.zendebex.informationforrizhao.bean.NewsListObj;
import com.zendebex.informationforrizhao.bean.SimulateData;
import com.zendebex.informationforrizhao.constant.ConstantPermission;
import com.zendebex.informationforrizhao.constant.LocalBroadcastReceiver;
import com.zendebex.informationforrizhao.obj.ImgData;
import com.zendebex.informationforrizhao.obj.LunBo;
import com.zendebex.informationforrizhao.utils.permission.PermissionsActivity;
import com.zendebex.informationforrizhao.utils.permission.PermissionsChecker;
import com.zendebex.informationforrizhao.utils.updateUtil.UtilsVersionUpdate;
import com.zendebex.informationforrizhao.widget.Views;
import com.socks.library.KLog;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class MainTwoActivity extends Activity{

    private static final int REQUEST_CODE = 0;
    private static final int REQUEST_CODE_CHECK_PERMISSION = 1000; // 权限请求模块


    @Bind(R.id.header_back)
    TextView headerBack;
    @Bind(R.id.header_title)
    TextView headerTitle;
    @Bind(R.id.header_right)
    TextView headerRight;
    private GridViewAdapter gridViewAdapter;
    private List<Model_PoliticsNews> list;
    /**
     * Menu entries from SimulateData; list2 backs the grid adapter and is read again in the grid
     * click handler to log the tapped entry.
     */
    private List<Model_PoliticsNews> list2;
    private Context context;
    private MainListAdapter mainListAdapter;
    @Bind(R.id.listview)
    ListView listview;
    UtilsVersionUpdate utilsVersionUpdate;
    LocalBroadcastManager localManager;
    IntentFilter localFilter;
    /**
     * Parsed from the second response; only its info list is used.
     */
    private NewsListObj newsListObj;
    private List<ImgData> info = new ArrayList<>();
    /**
     * Time of the last back press that showed the exit toast; 0 until the first one.
     */
    private long exitTime = 0;
    /**
     * Parsed from the first response; its info list feeds the banner.
     */
    private NewsListObj newsListObj2;
    /**
     * Backing list of mainListAdapter, only ever cleared and refilled in place, so the adapter
     * keeps seeing the same object.
     */
    private List<NewsListObj.InfoBean> newsList = new ArrayList<>();
    /**
     * Replaced by the first response's info list and handed to the banner.
     */
    private List<NewsListObj.InfoBean> newsList2 = new ArrayList<>();

    /**
     * Runs checkPermission for each broadcast matching localFilter; it is registered in onCreate
     * and unregistered in onDestroy.
     */
    BroadcastReceiver localReceiver = new LocalBroadcastReceiver() {
        @Override
        protected void onLocalBroadcastGetReceiver(Context context, Intent intent) {
            checkPermission();
        }
    };
    private PermissionsChecker mPermissionsChecker; // 权限检测器

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_two);
        /*本地广播注册*/
        localManager = LocalBroadcastManager.getInstance(this); //获取本地局部广播管理者对象
        //创建意图过滤器
        localFilter = new IntentFilter("http://news.example/json/versionbroadcast");
        //注册广播   注册的时候 把广播接收者和意图过滤器绑定起来
        localManager.registerReceiver(localReceiver, localFilter);
        // Binding must come before initViews, which uses the bound header views and listview.
        ButterKnife.bind(this);
        // getData has to run first because it sets context, which initViews then passes to
        // UtilsVersionUpdate and MainListAdapter. The responses come back later through callbacks,
        // which use the adapter and list2 that initViews has created by then.
        getData(); //初始化数据
        initViews();//初始化视图
    }


    private void getData() {
        context = this;
        // First request: its info list becomes the banner header, and the menu grid is added below
        // it as a second header.
        OkHttpUtils
                .get()
                .url("http://stats.example/json/new.php?act=list&mid=269")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        Toast.makeText(context, "服务器错误!", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onResponse(String response) {
                        try {
                            KLog.json(response);
                            newsListObj2 = new Gson().fromJson(response, NewsListObj.class);
                            // The banner takes the whole list from this response; an empty list
                            // still gets its (empty) banner and the menu.
                            newsList2 = newsListObj2.getInfo();
                            if (!newsList2.isEmpty()) {
                                KLog.d("--------", newsList2.get(0).getFile());
                            }
                            listview.addHeaderView(Views.getBanner(context, newsList2));
                            // The grid reads list2, which initViews has already filled.
                            gridViewAdapter = new GridViewAdapter(context, list2);
                            listview.addHeaderView(Views.getGridView(context, gridViewAdapter, new AdapterView.OnItemClickListener() {
                                @Override
                                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                    KLog.d("-----", list2.get(position).getTitle());
                                    // Positions 0 and 1 open DianZiQiKanActivity with different
                                    // tags; positions 2 to 5 open DzqkTwoActivity with a tag, a
                                    // title and an id; any other position opens nothing.
                                    if (position == 0) {
                                        startActivity(new Intent(context, DianZiQiKanActivity.class).putExtra("tag", "tjsj"));
                                    } else if (position == 1) {
                                        startActivity(new Intent(context, DianZiQiKanActivity.class).putExtra("tag", "dzqk"));
                                    } else if (position == 2) {
                                        startActivity(new Intent(context, DzqkTwoActivity.class).putExtra("tag", "tjzs").putExtra("title", "统计知识").putExtra("id", "260"));
                                    } else if (position == 3) {
                                        startActivity(new Intent(context, DzqkTwoActivity.class).putExtra("tag", "tjfx").putExtra("title", "统计分析").putExtra("id", "263"));
                                    } else if (position == 4) {
                                        startActivity(new Intent(context, DzqkTwoActivity.class).putExtra("tag", "tjxx").putExtra("title", "统计信息").putExtra("id", "266"));
                                    } else if (position == 5) {
                                        startActivity(new Intent(context, DzqkTwoActivity.class).putExtra("tag", "tjyw").putExtra("title", "统计要闻").putExtra("id", "337"));
                                    }
                                }
                            }));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
        KLog.d("http://stats.example/json/new.php?act=list&mid=337");
        // Second request: fills newsList, the rows below the headers.
        OkHttpUtils
                .get()
                .url("http://stats.example/json/new.php?act=list&mid=337")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        Toast.makeText(context, "服务器错误!", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onResponse(String response) {
                        try {
                            KLog.json(response);
                            newsListObj = new Gson().fromJson(response, NewsListObj.class);
                            // An empty info list empties the rows.
                            if (newsListObj.getInfo().isEmpty()) {
                                newsList.clear();
                                mainListAdapter.notifyDataSetChanged();
                            } else {
                                newsList.clear();
                                // Keeps at most the first four items: 10 items give subList(0, 4),
                                // and 3 items give subList(0, 3).
                                newsList.addAll(newsListObj.getInfo().subList(0, Math.min(4, newsListObj.getInfo().size())));
                                mainListAdapter.notifyDataSetChanged();
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    private void initViews() {
        // Created here because checkPermission, reached from the receiver, needs it.
        mPermissionsChecker = new PermissionsChecker(this);
        info = LunBo.getImgData();
        list = SimulateData.getPoliticsNewsData();
        list2 = SimulateData.getPoliticsNewsData2();
        headerTitle.setText("数据日照");
        // Only the title shows in the header on this screen.
        headerRight.setVisibility(View.GONE);
        headerBack.setVisibility(View.GONE);
        // Used by checkPermission and onActivityResult to start the update download.
        utilsVersionUpdate = new UtilsVersionUpdate(context);
        mainListAdapter = new MainListAdapter(context, newsList);
        listview.setAdapter(mainListAdapter);
        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // the header views that have loaded (banner and grid) come before the list items;
                // a tap on one opens nothing
                int index = position - listview.getHeaderViewsCount();
                // For example, with two headers loaded, position 2 gives index 0, the first news
                // item, while positions 0 and 1 give negative values and return.
                if (index < 0) {
                    return;
                }
                KLog.d("-----", newsList.get(index).getTitle());
                // The item's id goes to NewsDetailsActivity under the key "id".
                startActivity(new Intent(context, NewsDetailsActivity.class).putExtra("id", newsList.get(index).getId()));
            }
        });
    }

    /**
     * 权限检测
     */
    private void checkPermission() {
        // If any permission in ConstantPermission.PERMISSIONS is missing, the permission screen
        // opens with REQUEST_CODE_CHECK_PERMISSION, and the download waits for its answer in
        // onActivityResult.
        if (mPermissionsChecker.lacksPermissions(ConstantPermission.PERMISSIONS)) {
            PermissionsActivity.startActivityForResult(this, REQUEST_CODE_CHECK_PERMISSION, ConstantPermission.PERMISSIONS);
        } else {
            utilsVersionUpdate.ensureDownloadNewApk();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back must be pressed twice within 2000 ms to leave. A first press at time t shows the
        // toast and stores t. A second press at t+1500 moves the task back and finishes, while one
        // at t+2500 only shows the toast again. Because exitTime starts at 0, the first press
        // always shows the toast.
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
            // Back presses are consumed in both branches, so the default back handling does not
            // run for them.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * 结果回调
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case REQUEST_CODE_CHECK_PERMISSION:
                // A grant from the permission screen leads on to the update download; a denial
                // skips it.
                if (resultCode == PermissionsActivity.PERMISSIONS_GRANTED) {
                    utilsVersionUpdate.ensureDownloadNewApk();
                }
                break;
            // A denial result for this code closes the activity.
            case REQUEST_CODE:
                if (resultCode == PermissionsActivity.PERMISSIONS_DENIED) {
                    finish();
                }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the registration in onCreate, so the receiver is not called after the activity
        // is gone.
        localManager.unregisterReceiver(localReceiver);
    }
}
