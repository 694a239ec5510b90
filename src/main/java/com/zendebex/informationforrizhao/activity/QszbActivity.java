/*
 * Loads a list of records from a JSON endpoint into a ListView and lets the user reload it or pick
 * another month. initViews posts the activity itself as a Runnable to the refresh layout, so run
 * shows the spinner and calls getData once the layout is ready. Pulling down calls onRefresh,
 * which calls getData after a delay. getData posts to url, parses the reply into QszbBean, swaps
 * in a new adapter and fills the month labels from the first entry. Tapping the month field first
 * fetches the available dates and shows them in a dialog, then posts the chosen date and renders
 * the reply the same way.
 */
package com.zendebex.informationforrizhao.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.zendebex.informationforrizhao.R;
import com.zendebex.informationforrizhao.adapter.DszbAdapter;
import com.zendebex.informationforrizhao.bean.CxTime;
import com.zendebex.informationforrizhao.bean.QszbBean;
import com.socks.library.KLog;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.Collections;

import okhttp3.Call;

public class QszbActivity extends Activity implements Runnable, SwipeRefreshLayout.OnRefreshListener {
    TextView headerBack;
    TextView headerTitle;
    TextView headerRight;
    ListView listview;
    SwipeRefreshLayout refreshLayout;
    EditText etYf;
    TextView tvYf1;
    TextView tvYf2;
    private Context context;
    /**
     * Created in initViews; it runs the delayed pull-to-refresh reload on the main thread.
     */
    private Handler handler;
    private DszbAdapter adapter;
    private String url;
    /**
     * Dates from the latest month-list reply, in reversed reply order; the picker's click index i
     * indexes this same array.
     */
    private String[] qsDate;
    private String text = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qszb);
        ButterKnife.bind(this);
        //软键盘始终隐藏
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        // initViews must run after ButterKnife.bind, because it writes to the bound header and
        // refresh views.
        initViews();
        // Each tap fetches the month list again, and the picker only opens after that reply
        // arrives.
        etYf.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //点击月份获取月份
                OkHttpUtils.post().url("http://stats.example/json/time.php?act=qszyjjzb").build().execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        Toast.makeText(context, "服务器错误!", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onResponse(String response) {
                        try {
                            KLog.json(response);
                            Gson gson = new Gson();
                            CxTime cxTime = gson.fromJson(response, CxTime.class);
                            // Reversing in place changes the parsed list before it is copied, so
                            // the dialog shows dates in the reverse of the reply's order.
                            Collections.reverse(cxTime.getInfo());
                            // One slot per date, so an empty info list gives an empty picker. Any
                            // exception while parsing or building the dialog lands in the catch
                            // below, which shows the error toast.
                            qsDate = new String[cxTime.getInfo().size()];
                            for (int i = 0; i < cxTime.getInfo().size(); i++) {
                                qsDate[i] = cxTime.getInfo().get(i).getDate();
                            }
                            //取得月份完毕进行点击选取月份
                            AlertDialog.Builder builder=new AlertDialog.Builder(context);
                            builder.setItems(qsDate, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialogInterface, int i) {
                                    final String month = qsDate[i];
                                    // The chosen month is sent as the "data" parameter. The reply
                                    // goes through the same parsing as getData, and the month field
                                    // shows the month once its data is shown.
                                    OkHttpUtils.post().url(url).addParams("data", month).build().execute(new StringCallback() {
                                        @Override
                                        public void onError(Call call, Exception e) {
                                            // A failure only stops the spinner; the list and
                                            // labels keep their earlier content.
                                            refreshLayout.setRefreshing(false);
                                        }

                                        @Override
                                        public void onResponse(String response) {
                                            try {
                                                refreshLayout.setRefreshing(false);
                                                KLog.json(response);
                                                Gson gson = new Gson();
                                                QszbBean qszbBean = gson.fromJson(response, QszbBean.class);
                                                adapter = new DszbAdapter(context, qszbBean.getInfo());
                                                listview.setAdapter(adapter);
                                                // Both labels come from the first entry. If the info
                                                // list is empty, get(0) throws after the adapter is
                                                // already set, and the catch leaves the labels
                                                // unchanged.
                                                tvYf1.setText(qszbBean.getInfo().get(0).getDate());
                                                String yf = qszbBean.getInfo().get(0).getDate();
                                                tvYf2.setText("1" + yf.substring(4, yf.length()) + "月");
                                                // Here the month field gets the picked string,
                                                // whereas getData writes the first entry's date.
                                                etYf.setText(month);
                                            } catch (Exception e) {
                                                e.printStackTrace();
                                            }
                                        }
                                    });
                                }
                            });
                            builder.show();
                        } catch (Exception e) {
                            e.printStackTrace();
                            Toast.makeText(context, "服务器错误!", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
            }
        });
    }

    private void initViews() {
        context = this;
        headerRight.setVisibility(View.GONE);
        headerTitle.setText("全市主要经济指标");
        // The same endpoint serves the default load, which sends no params, and a chosen month,
        // which sends the data param.
        url = "http://stats.example/json/qszyjjzb.php";
        handler = new Handler();
        // Posting defers run until the layout is attached, so setRefreshing(true) takes effect for
        // the first load.
        refreshLayout.post(this);
        refreshLayout.setOnRefreshListener(this);
    }

    private void getData() {
        KLog.d(url);
        OkHttpUtils.post().url(url).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                refreshLayout.setRefreshing(false);
            }

            @Override
            public void onResponse(String response) {
                try {
                    // The spinner is stopped before parsing, so a reply that fails to parse still
                    // clears it.
                    refreshLayout.setRefreshing(false);
                    KLog.json(response);
                    Gson gson = new Gson();
                    QszbBean qszbBean = gson.fromJson(response, QszbBean.class);
                    // A new adapter is built for each reply, so the old list is replaced rather
                    // than appended to.
                    adapter = new DszbAdapter(context, qszbBean.getInfo());
                    listview.setAdapter(adapter);
                    tvYf1.setText(qszbBean.getInfo().get(0).getDate());
                    String yf = qszbBean.getInfo().get(0).getDate();
                    // The label is "1", then the date from index 4 on, then 月. For a date of
                    // 2018-05, substring(4) is -05 and the text becomes 1-05月.
                    tvYf2.setText("1" + yf.substring(4, yf.length()) + "月");
                    etYf.setText(qszbBean.getInfo().get(0).getDate());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Only header_back has a case. A click on header_right, which the binder also routes here,
     * does nothing; that view is hidden in initViews anyway.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.header_back:
                finish();
                break;
        }
    }

    @Override
    public void onRefresh() {
        // The reload starts 1500 ms after the pull.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // The spinner shown by the pull stays on until getData's callback clears it.
                getData();
            }
        }, 1500);
    }

    @Override
    public void run() {
        // Shows the spinner for the first load, which no pull gesture has triggered.
        refreshLayout.setRefreshing(true);
        getData();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }
}
