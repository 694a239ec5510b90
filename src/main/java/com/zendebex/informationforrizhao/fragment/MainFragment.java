/*
 * Shows the home screen: a banner and a menu grid, built from one request (mid=269), sit as header
 * rows above a news list filled from a second request (mid=337), and taps on either open detail or
 * section activities. On first entry a non-cancelable privacy dialog must be accepted, or the host
 * activity finishes. A local broadcast receiver registered in initViews starts a permission check;
 * its success, either at once or through onRequestPermissionsResult, runs the version-update
 * download. The receiver and the view bindings are released in onDestroyView.
 */
package com.zendebex.informationforrizhao.fragment;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.content.LocalBroadcastManager;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.zendebex.informationforrizhao.R;
import com.zendebex.informationforrizhao.activity.DianZiQiKanActivity;
import com.zendebex.informationforrizhao.activity.DzqkTwoActivity;
import com.zendebex.informationforrizhao.activity.NewsDetailsActivity;
import com.zendebex.informationforrizhao.activity.WebActivity;
import com.zendebex.informationforrizhao.activity.WebViewActivity;
import com.zendebex.informationforrizhao.adapter.GridViewAdapter;
import com.zendebex.informationforrizhao.adapter.MainListAdapter;
import com.zendebex.informationforrizhao.bean.Model_PoliticsNews;
import com.zendebex.informationforrizhao.bean.NewsListObj;
import com.zendebex.informationforrizhao.bean.SimulateData;
import com.zendebex.informationforrizhao.constant.App;
import com.zendebex.informationforrizhao.constant.ConstantPermission;
import com.zendebex.informationforrizhao.constant.LocalBroadcastReceiver;
import com.zendebex.informationforrizhao.utils.permission.PermissionsChecker;
import com.zendebex.informationforrizhao.utils.updateUtil.UtilsVersionUpdate;
import com.zendebex.informationforrizhao.widget.Views;
import com.socks.library.KLog;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

//信息中心
public class MainFragment extends Fragment {

    /**
     * Request code for the permission request, matched again in onRequestPermissionsResult to pick
     * out its result.
     */
    private static final int REQUEST_CODE_CHECK_PERMISSION = 1000;

    /**
     * Set by MainFragment$$ViewBinder on ButterKnife.bind and nulled on unbind, so it is usable
     * only between onCreateView and onDestroyView.
     */
    ListView listview;

    private List<Model_PoliticsNews> list;
    private List<Model_PoliticsNews> list2;

    private MainListAdapter mainListAdapter;

    private NewsListObj newsListObj;
    private NewsListObj newsListObj2;
    /**
     * Rows of the main list; MainListAdapter is built on this object, so responses clear and
     * refill it in place rather than reassigning it.
     */
    private List<NewsListObj.InfoBean> newsList = new ArrayList<>();

    /**
     * Banner items; the mid=269 response replaces this list with its parsed info.
     */
    private List<NewsListObj.InfoBean> newsList2 = new ArrayList<>();

    private GridViewAdapter gridViewAdapter;
    private Context context;

    UtilsVersionUpdate utilsVersionUpdate;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_main, container, false);
        ButterKnife.bind(this, view);

        // getData must run before initViews because it sets context, which initViews passes to
        // UtilsVersionUpdate and MainListAdapter; the requests only start here, and their
        // callbacks use mainListAdapter and list2, which initViews sets right after.
        getData();//数据

        initViews();//视图

        return view;
    }

    /**
     * Two independent requests: mid=269 builds the banner and grid headers, mid=337 fills the main
     * list. A failure of either is told in a toast and leaves that part empty.
     */
    private void getData() {
        // Stored once and read by both callbacks, by initViews and by the click listeners.
        context = getContext();
        //获取头部数据
        OkHttpUtils.get()
                .url("http://news.example/json/new.php?act=list&mid=269")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onResponse(String response) {
                        try {

                            KLog.json(response);

                            // A malformed response throws here; the catch then skips both headers,
                            // so the list has no header rows.
                            newsListObj2 = new Gson().fromJson(response, NewsListObj.class);
                            // A response without an info field gives null here, which throws at
                            // isEmpty and lands in the catch.
                            newsList2 = newsListObj2.getInfo();

                            // An empty banner list still gets its (empty) banner and the menu.
                            if (!newsList2.isEmpty()) {
                                KLog.d("--------", newsList2.get(0).getFile());
                            }
                            //广告
                            listview.addHeaderView(Views.getBanner(context, newsList2));
                            //菜单
                            gridViewAdapter = new GridViewAdapter(context, list2);
                            // The banner and the grid are the two header rows; the main list's
                            // click handler subtracts the header count.
                            listview.addHeaderView(Views.getGridView(context, gridViewAdapter, new AdapterView
                                    .OnItemClickListener() {
                                @Override
                                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                    // Each position indexes list2, the same list the grid shows,
                                    // so that list needs an entry at every grid position.
                                    KLog.d("-----", list2.get(position).getTitle());
                                    // Positions 0 to 6 each open a screen: 0, 1, 2, 3 and 5 open
                                    // DianZiQiKanActivity with different tags, 4 opens
                                    // DzqkTwoActivity with a title and id, 6 opens WebActivity,
                                    // and any later position does nothing.
                                    if (position == 0) {
                                        startActivity(new Intent(context, DianZiQiKanActivity.class)
                                                .putExtra("tag", "tjsj"));
                                    } else if (position == 1) {
                                        startActivity(new Intent(context, DianZiQiKanActivity.class)
                                                .putExtra("tag", "dzqk"));

                                    } else if (position == 2) {
                                        startActivity(new Intent(context, DianZiQiKanActivity.class)
                                                .putExtra("tag", "tjyw"));

                                    } else if (position == 3) {
                                        startActivity(new Intent(context, DianZiQiKanActivity.class)
                                                .putExtra("tag", "tjfx"));
                                    } else if (position == 4) {
                                        startActivity(new Intent(context, DzqkTwoActivity.class)
                                                .putExtra("tag", "tjxx")
                                                .putExtra("title", "统计信息")
                                                .putExtra("id", "266")
                                        );
                                    } else if (position == 5) {
                                        startActivity(new Intent(context, DianZiQiKanActivity.class)
                                                .putExtra("tag", "tjzs"));
                                    } else if (position == 6) {
                                        startActivity(new Intent(context, WebActivity.class));
                                    }
                                }
                            }));

                        } catch (Exception e) {
                            // A parse or header-building exception is only printed, with no toast,
                            // and any header already added stays in the list.
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e) {
                        // Only transport failures reach here; the list is then left without header
                        // rows.
                        Toast.makeText(context, "服务器错误!", Toast.LENGTH_SHORT).show();
                    }
                });

        //列表
        KLog.d("http://news.example/json/new.php?act=list&mid=337");
        // This request runs alongside the header request, so the rows and the headers can arrive
        // in either order.
        OkHttpUtils.get()
                .url("http://news.example/json/new.php?act=list&mid=337")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onResponse(String response) {
                        try {
                            KLog.json(response);

                            // On a parse error or a null info list the catch keeps the previous
                            // rows and only prints the trace.
                            newsListObj = new Gson().fromJson(response, NewsListObj.class);
                            // Both branches clear first, so an empty info list empties the screen
                            // instead of keeping old rows; for example 10 old rows and 3 new ones
                            // leave 3.
                            if (newsListObj.getInfo().isEmpty()) {
                                newsList.clear();
                                mainListAdapter.notifyDataSetChanged();
                            } else {
                                newsList.clear();
                                newsList.addAll(newsListObj.getInfo());
                                mainListAdapter.notifyDataSetChanged();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e) {
                        Toast.makeText(context, "服务器错误!", Toast.LENGTH_SHORT).show();
                    }
                });
    }

    private void initViews() {
        //注册广播
        localManager = LocalBroadcastManager.getInstance(getContext());
        localFilter = new IntentFilter("http://news.example/json/versionbroadcast");
        localManager.registerReceiver(localReceiver, localFilter);
        //验证权限
        mPermissionsChecker = new PermissionsChecker(getContext());
        list = SimulateData.getPoliticsNewsData();
        // list2 must be set before the mid=269 response builds the grid from it.
        list2 = SimulateData.getPoliticsNewsData2();

        utilsVersionUpdate = new UtilsVersionUpdate(context);

        // The adapter starts on the empty newsList and shows rows once the mid=337 response
        // refills it.
        mainListAdapter = new MainListAdapter(context, newsList);
        listview.setAdapter(mainListAdapter);
        // Positions count the header rows that have loaded (none when the mid=269 request
        // failed), so the item index is position less the header count; a tap on a header
        // opens nothing.
        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // With both headers present, a tap at position 2 gives index 0, the first news
                // row, and position 5 gives index 3.
                int index = position - listview.getHeaderViewsCount();
                if (index < 0) {
                    return;
                }
                KLog.d("-----", newsList.get(index).getTitle());
                // The row's id is the only data handed to NewsDetailsActivity.
                startActivity(new Intent(context, NewsDetailsActivity.class)
                        .putExtra("id",newsList.get(index).getId()));
            }
        });

        // The dialog opens while App reports a first entry; enterApp is where the agreement is
        // saved.
        if (App.isFirstEnterApp()) {
            startDialog();
        }
    }

    /**
     * 添加权限的广播
     */
    private void checkPermission() {
        // With a permission missing, the result goes to onRequestPermissionsResult, which
        // downloads only if all are granted; with none missing the download starts at once.
        if (mPermissionsChecker.lacksPermissions(ConstantPermission.PERMISSIONS)) {
            requestPermissions(ConstantPermission.PERMISSIONS, REQUEST_CODE_CHECK_PERMISSION);
        } else {
            utilsVersionUpdate.ensureDownloadNewApk();
        }
    }

    //用来控制dialog弹框的dismiss
    Dialog dialog;
    //必填权限接收
    BroadcastReceiver localReceiver = new LocalBroadcastReceiver() {
        @Override
        protected void onLocalBroadcastGetReceiver(Context context, Intent intent) {
            // The broadcast's contents are ignored; its arrival alone starts the check.
            checkPermission();
        }
    };
    /**
     * Created in initViews and read by checkPermission.
     */
    private PermissionsChecker mPermissionsChecker;
    IntentFilter localFilter;
    LocalBroadcastManager localManager;

    private void startDialog() {
        // Kept in a field so enterApp and startFinish can close it.
        dialog = new AlertDialog.Builder(getContext()).create();
        // show() comes before setContentView because showing installs the AlertDialog's own
        // layout, which would otherwise replace the custom one.
        dialog.show();
        // Not cancelable, so back and outside taps cannot close it; only the two buttons do.
        dialog.setCancelable(false);
        Window window = dialog.getWindow();
        // Without a window no content, links or buttons are set up.
        if (null != window) {
            window.setContentView(R.layout.dialog_intimate);
            window.setGravity(Gravity.CENTER);
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = WindowManager.LayoutParams.MATCH_PARENT;//宽度设置
            // Assigning flags replaces every flag the window had with just the dim flag, which the
            // dimAmount of 0.5 relies on.
            params.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND;
            params.dimAmount = 0.5f;//设置阴影透明度
            window.setAttributes(params);
            TextView textView = (TextView) window.findViewById(R.id.tv_1);
            TextView tvCancle = (TextView) window.findViewById(R.id.tv_cancel);
            TextView tvAgree = (TextView) window.findViewById(R.id.tv_agree);
            tvCancle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //退出
                    startFinish();
                }
            });
            tvAgree.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    enterApp();
                }
            });
            String targetDes =
                    "您需要同意隐私政策后方可使用本软件的所有功能，为了更好地保障您的个人权益，在您使用我们的产品前，请务必审慎阅读《隐私政策》和《用户协议》内的所有条款，主要涉及：" +
                            "1. 我们对您的个人信息的收集/保存/使用/对外提供/保护等规则条款，以及您的用户权利等条款;" +
                            " 可通过人工客服与我们联系。您点击\"同意并继续\"的行为即表示您已阅读完毕并同意以上协议的全部内容。";
            textView.setText(targetDes);
            SpannableStringBuilder spannable = new SpannableStringBuilder();
            spannable.append(targetDes);
            // link
            String privacyPolicy = "《隐私政策》";
            final String privacyPolicyUrl = "file:///android_asset/privacy_policy_cn.html";
            // Both phrases occur in targetDes, so pos is never -1 here; a six-character phrase
            // starting at pos gets a span from pos to pos + 6.
            int pos = targetDes.indexOf(privacyPolicy);
            spannable.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    // Opens the bundled asset page in WebViewActivity; the dialog is not closed
                    // and is still there on return.
                    WebViewActivity.startActivity(getActivity(),privacyPolicyUrl);
                }
            }, pos, pos + privacyPolicy.length(), 0);

            String userAgreement = "《用户协议》";
            final String userAgreementUrl = "file:///android_asset/user_agreement_cn.html";
            pos = targetDes.indexOf(userAgreement);
            spannable.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    WebViewActivity.startActivity(getActivity(), userAgreementUrl);
                }
            }, pos, pos + userAgreement.length(), 0);

            // LinkMovementMethod makes the TextView pass taps to the ClickableSpans; without it
            // the links do nothing.
            textView.setMovementMethod(LinkMovementMethod.getInstance());
            // Replaces the plain text set earlier with the spanned copy, kept as a Spannable.
            textView.setText(spannable, TextView.BufferType.SPANNABLE);
        }
    }

    private void enterApp() {
        // Closes the dialog and records the agreement through App.
        dialog.cancel();
        App.saveFirstEnterApp();
    }

    private void startFinish() {
        dialog.cancel();
        // Refusal closes the whole host activity, not only this fragment.
        getActivity().finish();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Android grant codes are 0 for granted and -1 for denied, so the sum is 0 only when every
        // entry is granted; an empty result array (an interrupted request) grants nothing.
        if (requestCode == REQUEST_CODE_CHECK_PERMISSION) {
            // For three permissions, results 0, 0, 0 sum to 0 and start the download, while 0, -1,
            // 0 sum to -1 and do nothing.
            int temp = 0;
            for (int grant : grantResults) {
                temp += grant;
            }//用了累加的计算，减小判断的难度
            if (grantResults.length > 0 && temp == PackageManager.PERMISSION_GRANTED) {
                utilsVersionUpdate.ensureDownloadNewApk();
            }
        }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Undoes the registration from initViews; ButterKnife.unbind then sets listview to null.
        localManager.unregisterReceiver(localReceiver);
        ButterKnife.unbind(this);
    }

}
