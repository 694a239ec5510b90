/*
 * Shows a list of index figures plus two tables of rows, each table keyed by a value passed in the
 * Intent, and lets each table be switched to a web page. onCreate binds the views, hides the soft
 * keyboard and calls initViews. initViews reads the extras and starts three independent requests
 * (getData, getDataQx, getDataDq), whose responses fill their own views in whatever order they
 * arrive. The two table requests also keep their parsed rows and a matching array of dates. The
 * pickers on etQxyf and etDqyf read these by index when a row is chosen. onRefresh and run both
 * repeat only getData.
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
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.github.mikephil.charting.charts.CombinedChart;
import com.github.mikephil.charting.charts.LineChart;
import com.google.gson.Gson;
import com.zendebex.informationforrizhao.R;
import com.zendebex.informationforrizhao.adapter.XfzsAdapter;
import com.zendebex.informationforrizhao.bean.CxTime;
import com.zendebex.informationforrizhao.bean.TableDqData;
import com.zendebex.informationforrizhao.bean.TableQxData;
import com.zendebex.informationforrizhao.bean.XfzsBean;
import com.zendebex.informationforrizhao.view.NoScrollListView;
import com.socks.library.KLog;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import okhttp3.Call;

/**
 * 居民消费价格指数数据展示
 */
public class XfzsActivity extends Activity implements Runnable, SwipeRefreshLayout.OnRefreshListener {

    /**
     * The view fields are package-private so XfzsActivity$$ViewBinder can assign them. They hold
     * null until ButterKnife.bind runs in onCreate.
     */
    TextView headerBack;
    TextView headerTitle;
    TextView headerRight;
    NoScrollListView listview;
    EditText etYf;
    TextView tvYf1;
    TextView tvYf2;
    Button buttonQx1;
    Button buttonQx2;
    EditText etQxnd;
    EditText etQxyf;
    TextView qxtitle;
    TextView qxzl;
    TextView qxzs;
    TextView rzZl;
    TextView rzZs;
    TextView dgqZl;
    TextView dgqZs;
    TextView lsqZl;
    TextView lsqZs;
    TextView jxZl;
    TextView jxZs;
    TextView wlZl;
    TextView wlZs;
    TextView kfqZl;
    TextView kfqZs;
    TextView gxqZl;
    TextView gxqZs;
    TextView shtZl;
    TextView shtZs;
    LinearLayout qxtable;
    WebView webQx;
    LineChart lineChartqx;
    LinearLayout linQx;
    Button buttonDq1;
    Button buttonDq2;
    EditText etDqnd;
    EditText etDqyf;
    TextView gdstitle;
    TextView dqzl;
    TextView dqzs;
    TextView qsZl;
    TextView qsZs;
    TextView jnZl;
    TextView jnZs;
    TextView qdZl;
    TextView qdZs;
    TextView zbZl;
    TextView zbZs;
    TextView zzZl;
    TextView zzZs;
    TextView dyZl;
    TextView dyZs;
    TextView ytZl;
    TextView ytZs;
    TextView wfZl;
    TextView wfZs;
    TextView jniZl;
    TextView jniZs;
    TextView taZl;
    TextView taZs;
    TextView whZl;
    TextView whZs;
    TextView rzsZl;
    TextView rzsZs;
    TextView lwZl;
    TextView lwZs;
    TextView lyZl;
    TextView lyZs;
    TextView dzZl;
    TextView dzZs;
    TextView lcZl;
    TextView lcZs;
    TextView bzZl;
    TextView bzZs;
    TextView hzZl;
    TextView hzZs;
    LinearLayout dqtable;
    WebView webDq;
    CombinedChart lineChartdq;
    LinearLayout linDq;
    LinearLayout activityDianZiQiKan;
    /**
     * context is set to this in initViews, and the dialogs and toasts created later in callbacks
     * use it, so it must be assigned before any request starts.
     */
    private Context context;
    private XfzsAdapter adapter;
    /**
     * qsDate holds the dates from the time endpoint in reversed order. It is rebuilt on each tap
     * of etYf and indexed by the dialog's which.
     */
    private String[] qsDate;
    /**
     * handler is created at the end of initViews, and onRefresh posts to it, so onRefresh depends
     * on onCreate having completed.
     */
    private Handler handler;
    private String str = "";
    private String addr = "";
    private String gsaddr = "";
    private String gqxaddr = "";
    private String name = "";
    /**
     * url serves both the default list request in getData and the per-date request made from the
     * etYf picker, which adds a data parameter.
     */
    private String url;
    /**
     * qxDate[i] is the date of infoqx.get(i), because getDataQx builds it from that same list in
     * order; the etQxyf picker relies on this to use one index for both.
     */
    private String[] qxDate;
    private TableQxData tableQxData;
    /**
     * infoqx starts as an empty list and is replaced, not appended to, only when a table response
     * has at least one row.
     */
    private List<TableQxData.InfoBean> infoqx = new ArrayList<>();
    private TableDqData tableDqData;
    /**
     * dqDate mirrors infodq in the same way qxDate mirrors infoqx.
     */
    private String[] dqDate;
    private List<TableDqData.InfoBean> infodq = new ArrayList<>();

    /**
     * The order matters here. bind needs the layout set by setContentView, and initViews needs the
     * bound fields because it writes headerRight, headerTitle, qxtitle and gdstitle straight away.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_xfzs);
        ButterKnife.bind(this);
        // ALWAYS_HIDDEN keeps the keyboard down when the window gains focus, even though EditText
        // fields are on screen.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        initViews();

        // Each tap on etYf re-fetches the list of available dates before showing the picker, so
        // the choices come from the latest server response and not a stored copy.
        etYf.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                OkHttpUtils
                        .post()
                        .url("http://stats.example/json/time.php?act=jmxfzs")
                        .build()
                        .execute(new StringCallback() {
                            @Override
                            public void onError(Call call, Exception e) {

                            }

                            @Override
                            public void onResponse(String response) {
                                try {
                                    KLog.json(response);
                                    CxTime cxTime = new Gson().fromJson(response, CxTime.class);
                                    // The list is reversed in place before the array is built, so
                                    // the first dialog entry is the server's last date. For
                                    // example, server order A, B, C is shown as C, B, A.
                                    Collections.reverse(cxTime.getInfo());
                                    // qsDate is replaced on every response, and the dialog built
                                    // below takes this array, so its which indexes this same
                                    // array.
                                    qsDate = new String[cxTime.getInfo().size()];
                                    for (int i = 0; i < cxTime.getInfo().size(); i++) {
                                        qsDate[i] = cxTime.getInfo().get(i).getDate();
                                    }
                                    // The dialog needs the activity as its Context, which the
                                    // context field holds; this inside the anonymous callback
                                    // would be the callback.
                                    AlertDialog.Builder qsbuilder = new AlertDialog.Builder(context);
                                    qsbuilder.setItems(qsDate, new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            // The picked month is sent as the "data" parameter, and
                                            // etYf shows it once its data is shown.
                                            final String picked = qsDate[which];
                                            // This request goes to the same url as getData, with
                                            // the chosen date added. Its response is handled as in
                                            // getData, except that etYf shows the picked string
                                            // rather than the first row's date.
                                            OkHttpUtils
                                                    .post()
                                                    .url(url)
                                                    .addParams("data", picked)
                                                    .build()
                                                    .execute(new StringCallback() {
                                                        @Override
                                                        public void onError(Call call, Exception e) {

                                                        }

                                                        @Override
                                                        public void onResponse(String response) {
                                                            // Any failure in parsing or in reading the first row
                                                            // is only printed; unlike getData, this path shows
                                                            // no toast.
                                                            try {
                                                                KLog.json(response);
                                                                XfzsBean xfzsBean = new Gson().fromJson(response, XfzsBean.class);
                                                                // A new adapter replaces the old one on every
                                                                // selection; the existing adapter's data is not
                                                                // updated.
                                                                adapter = new XfzsAdapter(context, xfzsBean.getInfo());
                                                                listview.setAdapter(adapter);
                                                                tvYf1.setText(xfzsBean.getInfo().get(0).getDate());
                                                                String month = xfzsBean.getInfo().get(0).getDate();
                                                                // tvYf2 is "1", then the date from its fifth
                                                                // character on, then 月. For a date "201805",
                                                                // substring(4) is "05" and the text is "105月". A
                                                                // date shorter than four characters throws here and
                                                                // is caught below, after tvYf1 is set but before
                                                                // etYf is.
                                                                tvYf2.setText("1" + month.substring(4, month.length()) + "月");
                                                                etYf.setText(picked);

                                                            } catch (Exception e) {
                                                                e.printStackTrace();
                                                            }
                                                        }
                                                    });
                                        }
                                    });
                                    // show is called inside the network callback, so the picker
                                    // appears only after the date list arrives.
                                    qsbuilder.show();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }

                            }
                        });
            }
        });
        // With focus disabled, a tap on these two fields reaches their click listeners instead of
        // placing a cursor for typing.
        etQxyf.setFocusable(false);
        etDqyf.setFocusable(false);
        // Shows the dates kept by getDataDq and, on a pick, copies that row into the eighteen
        // Zl/Zs pairs. The dialog's which is used as the index into both dqDate and infodq.
        etDqyf.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AlertDialog.Builder qsbuilder = new AlertDialog.Builder(XfzsActivity.this);
                qsbuilder.setItems(dqDate, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        etDqyf.setText(dqDate[which]);
                        // The headline dqzl and dqzs are not touched here; they keep the top-level
                        // values set by getDataDq.
                        qsZl.setText(infodq.get(which).getZnum());
                        qsZs.setText(infodq.get(which).getZspeed());
                        jnZl.setText(infodq.get(which).getJnnum());
                        jnZs.setText(infodq.get(which).getJnspeed());
                        qdZl.setText(infodq.get(which).getQdnum());
                        qdZs.setText(infodq.get(which).getQdspeed());
                        zbZl.setText(infodq.get(which).getZbnum());
                        zbZs.setText(infodq.get(which).getZbspeed());
                        zzZl.setText(infodq.get(which).getZznum());
                        zzZs.setText(infodq.get(which).getZzspeed());
                        dyZl.setText(infodq.get(which).getDynum());
                        dyZs.setText(infodq.get(which).getDyspeed());
                        ytZl.setText(infodq.get(which).getYtnum());
                        ytZs.setText(infodq.get(which).getYtspeed());
                        wfZl.setText(infodq.get(which).getWfnum());
                        wfZs.setText(infodq.get(which).getWfspeed());
                        jniZl.setText(infodq.get(which).getJninum());
                        jniZs.setText(infodq.get(which).getJnispeed());
                        taZl.setText(infodq.get(which).getTanum());
                        taZs.setText(infodq.get(which).getTaspeed());
                        whZl.setText(infodq.get(which).getWhnum());
                        whZs.setText(infodq.get(which).getWhspeed());
                        rzsZl.setText(infodq.get(which).getRznum());
                        rzsZs.setText(infodq.get(which).getRzspeed());
                        lwZl.setText(infodq.get(which).getLwnum());
                        lwZs.setText(infodq.get(which).getLwspeed());
                        lyZl.setText(infodq.get(which).getLynum());
                        lyZs.setText(infodq.get(which).getLyspeed());
                        dzZl.setText(infodq.get(which).getDznum());
                        dzZs.setText(infodq.get(which).getDzspeed());
                        lcZl.setText(infodq.get(which).getLcnum());
                        lcZs.setText(infodq.get(which).getLcspeed());
                        bzZl.setText(infodq.get(which).getBznum());
                        bzZs.setText(infodq.get(which).getBzspeed());
                        hzZl.setText(infodq.get(which).getHznum());
                        hzZs.setText(infodq.get(which).getHzspeed());
                    }
                });
                qsbuilder.show();
            }
        });
        // Works the same way for the first table: qxDate gives the labels, infoqx gives the row,
        // and eight Zl/Zs pairs are filled.
        etQxyf.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AlertDialog.Builder qsbuilder = new AlertDialog.Builder(XfzsActivity.this);
                qsbuilder.setItems(qxDate, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        etQxyf.setText(qxDate[which]);
                        // rzZl and rzZs take the row's getZnum and getZspeed, the same getters
                        // that fill qsZl and qsZs in the second table.
                        rzZl.setText(infoqx.get(which).getZnum());
                        rzZs.setText(infoqx.get(which).getZspeed());
                        dgqZl.setText(infoqx.get(which).getDgnum());
                        dgqZs.setText(infoqx.get(which).getDgspeed());
                        lsqZl.setText(infoqx.get(which).getLsnum());
                        lsqZs.setText(infoqx.get(which).getLsspeed());
                        wlZl.setText(infoqx.get(which).getWlnum());
                        wlZs.setText(infoqx.get(which).getWlspeed());
                        jxZl.setText(infoqx.get(which).getJxnum());
                        jxZs.setText(infoqx.get(which).getJxspeed());
                        kfqZl.setText(infoqx.get(which).getKfqnum());
                        kfqZs.setText(infoqx.get(which).getKfqspeed());
                        gxqZl.setText(infoqx.get(which).getGxqnum());
                        gxqZs.setText(infoqx.get(which).getGxqspeed());
                        shtZl.setText(infoqx.get(which).getShtnum());
                        shtZs.setText(infoqx.get(which).getShtspeed());
                    }
                });
                qsbuilder.show();
            }
        });
    }

    /**
     * Reads four String extras through getExtras(), so the activity must be started with an Intent
     * that carries a Bundle of extras.
     */
    private void initViews() {
        context = this;
        headerRight.setVisibility(View.GONE);
        headerTitle.setText("居民消费价格指数");
        // url is assigned before getData runs, because getData reads it.
        url = "http://stats.example/json/only.php";
        addr = getIntent().getExtras().getString("addr");
        name = getIntent().getExtras().getString("title");
        gqxaddr = getIntent().getExtras().getString("gqxaddr");
        gsaddr = getIntent().getExtras().getString("gsaddr");

        // Both table titles show the same title extra.
        qxtitle.setText(name);
        gdstitle.setText(name);
        // The three requests start back to back and do not wait for one another. Each callback
        // writes only its own views and fields, so the order in which they finish does not matter.
        getData();
        getDataQx();
        getDataDq();

        // handler is created after the requests have started, which is fine because only onRefresh
        // uses it.
        handler = new Handler();
    }

    /**
     * POSTs to url with no parameters and shows whatever list the server returns by default. A
     * transport error and any failure while parsing or reading the first row both end in the same
     * toast.
     */
    private void getData() {
        KLog.d(url);
        OkHttpUtils
                .post()
                .url(url)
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
                            XfzsBean xfzsBean = new Gson().fromJson(response, XfzsBean.class);
                            adapter = new XfzsAdapter(context, xfzsBean.getInfo());
                            listview.setAdapter(adapter);
                            // An empty info list makes get(0) throw. The catch turns that into the
                            // toast, after the adapter for the empty list has already been set.
                            tvYf1.setText(xfzsBean.getInfo().get(0).getDate());
                            String month = xfzsBean.getInfo().get(0).getDate();
                            tvYf2.setText("1" + month.substring(4, month.length()) + "月");
                            // Unlike the picker path, etYf here shows the first row's date.
                            etYf.setText(xfzsBean.getInfo().get(0).getDate());
                        } catch (Exception e) {
                            e.printStackTrace();
                            Toast.makeText(context, "服务器错误!", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    /**
     * GETs the first table, with the gqxaddr extra appended as the act query parameter exactly as
     * given.
     */
    private void getDataQx() {
        OkHttpUtils
                .get()
                .url("http://stats.example/json/dqsczz.php?act=" + gqxaddr)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {

                    }

                    @Override
                    public void onResponse(String response) {
                        // Parse and view errors are printed and otherwise ignored, and onError is
                        // empty, so a failed request leaves this table's views as they were.
                        try {
                            KLog.json(response);
                            tableQxData = new Gson().fromJson(response, TableQxData.class);
                            // An empty info list leaves every view, infoqx and qxDate unchanged; a
                            // null info throws inside the try and is caught below.
                            if (!tableQxData.getInfo().isEmpty()) {
                                infoqx = tableQxData.getInfo();
                                // qxzl and qxzs come from the response's top level, while the
                                // pairs below come from the first row.
                                qxzl.setText(tableQxData.getZl());
                                qxzs.setText(tableQxData.getZs());
                                rzZl.setText(infoqx.get(0).getZnum());
                                rzZs.setText(infoqx.get(0).getZspeed());
                                dgqZl.setText(infoqx.get(0).getDgnum());
                                dgqZs.setText(infoqx.get(0).getDgspeed());
                                lsqZl.setText(infoqx.get(0).getLsnum());
                                lsqZs.setText(infoqx.get(0).getLsspeed());
                                wlZl.setText(infoqx.get(0).getWlnum());
                                wlZs.setText(infoqx.get(0).getWlspeed());
                                jxZl.setText(infoqx.get(0).getJxnum());
                                jxZs.setText(infoqx.get(0).getJxspeed());
                                kfqZl.setText(infoqx.get(0).getKfqnum());
                                kfqZs.setText(infoqx.get(0).getKfqspeed());
                                gxqZl.setText(infoqx.get(0).getGxqnum());
                                gxqZs.setText(infoqx.get(0).getGxqspeed());
                                shtZl.setText(infoqx.get(0).getShtnum());
                                shtZs.setText(infoqx.get(0).getShtspeed());
                                // qxDate is built from infoqx in its own order, which keeps the
                                // picker's index and the row index in step.
                                qxDate = new String[infoqx.size()];
                                for (int i = 0; i < infoqx.size(); i++) {
                                    qxDate[i] = infoqx.get(i).getDate();
                                }
                                // etQxyf starts on the first row's date, matching the values just
                                // shown.
                                etQxyf.setText(qxDate[0]);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * Follows the same flow as getDataQx for the second table, keyed by the gsaddr extra and
     * filling eighteen pairs.
     */
    private void getDataDq() {

        OkHttpUtils
                .get()
                .url("http://stats.example/json/dqsczz.php?act=" + gsaddr)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {

                    }

                    @Override
                    public void onResponse(String response) {
                        try {
                            KLog.json(response);
                            tableDqData = new Gson().fromJson(response, TableDqData.class);
                            // An empty list again changes nothing, leaving infodq, dqDate and the
                            // views as they were.
                            if (!tableDqData.getInfo().isEmpty()) {
                                infodq = tableDqData.getInfo();
                                // The headline values come from the top level of the response, and
                                // the pairs below come from row zero.
                                dqzl.setText(tableDqData.getZl());
                                dqzs.setText(tableDqData.getZs());
                                qsZl.setText(infodq.get(0).getZnum());
                                qsZs.setText(infodq.get(0).getZspeed());
                                jnZl.setText(infodq.get(0).getJnnum());
                                jnZs.setText(infodq.get(0).getJnspeed());
                                qdZl.setText(infodq.get(0).getQdnum());
                                qdZs.setText(infodq.get(0).getQdspeed());
                                zbZl.setText(infodq.get(0).getZbnum());
                                zbZs.setText(infodq.get(0).getZbspeed());
                                zzZl.setText(infodq.get(0).getZznum());
                                zzZs.setText(infodq.get(0).getZzspeed());
                                dyZl.setText(infodq.get(0).getDynum());
                                dyZs.setText(infodq.get(0).getDyspeed());
                                ytZl.setText(infodq.get(0).getYtnum());
                                ytZs.setText(infodq.get(0).getYtspeed());
                                wfZl.setText(infodq.get(0).getWfnum());
                                wfZs.setText(infodq.get(0).getWfspeed());
                                jniZl.setText(infodq.get(0).getJninum());
                                jniZs.setText(infodq.get(0).getJnispeed());
                                taZl.setText(infodq.get(0).getTanum());
                                taZs.setText(infodq.get(0).getTaspeed());
                                whZl.setText(infodq.get(0).getWhnum());
                                whZs.setText(infodq.get(0).getWhspeed());
                                rzsZl.setText(infodq.get(0).getRznum());
                                rzsZs.setText(infodq.get(0).getRzspeed());
                                lwZl.setText(infodq.get(0).getLwnum());
                                lwZs.setText(infodq.get(0).getLwspeed());
                                lyZl.setText(infodq.get(0).getLynum());
                                lyZs.setText(infodq.get(0).getLyspeed());
                                dzZl.setText(infodq.get(0).getDznum());
                                dzZs.setText(infodq.get(0).getDzspeed());
                                lcZl.setText(infodq.get(0).getLcnum());
                                lcZs.setText(infodq.get(0).getLcspeed());
                                bzZl.setText(infodq.get(0).getBznum());
                                bzZs.setText(infodq.get(0).getBzspeed());
                                hzZl.setText(infodq.get(0).getHznum());
                                hzZs.setText(infodq.get(0).getHzspeed());
                                // dqDate is rebuilt from infodq in order, so dqDate[i] labels
                                // infodq.get(i) for the etDqyf picker.
                                dqDate = new String[infodq.size()];
                                for (int i = 0; i < infodq.size(); i++) {
                                    dqDate[i] = infodq.get(i).getDate();
                                }
                                etDqyf.setText(dqDate[0]);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * Handles the five views that the binder wired with click listeners, by id; any other id falls
     * through the switch and does nothing.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Back finishes the activity without setting a result.
            case R.id.header_back: {
                finish();
                break;
            }
            case R.id.button_qx1: {
                // Shows the table and hides the web page, then swaps the pressed and normal
                // drawables and text colours so the left button reads as selected.
                qxtable.setVisibility(View.VISIBLE);
                webQx.setVisibility(View.GONE);
                buttonQx1.setBackground(getResources().getDrawable(R.drawable.shape_left_press));
                buttonQx1.setTextColor(getResources().getColor(R.color.white));
                buttonQx2.setBackground(getResources().getDrawable(R.drawable.shape_right_normal));
                buttonQx2.setTextColor(getResources().getColor(R.color.main_color));
                break;

            }
            case R.id.button_qx2: {
                qxtable.setVisibility(View.GONE);
                webQx.setVisibility(View.VISIBLE);
                buttonQx1.setBackground(getResources().getDrawable(R.drawable.shape_left_normal));
                buttonQx1.setTextColor(getResources().getColor(R.color.main_color));
                buttonQx2.setBackground(getResources().getDrawable(R.drawable.shape_right_press));
                buttonQx2.setTextColor(getResources().getColor(R.color.white));
                // The load is posted to the WebView's queue, so it runs after this click returns.
                // Each tap on button_qx2 reloads the page whose path is built from gqxaddr.
                webQx.post(new Runnable() {
                    @Override
                    public void run() {
                        webQx.loadUrl("http://stats.example/admin/" + gqxaddr + "/h5.php");
                        webQx.getSettings().setJavaScriptEnabled(true);
                    }
                });
                break;
            }
            case R.id.button_dq1: {
                // Same as the button_qx1 case, but for the second table and its buttons.
                dqtable.setVisibility(View.VISIBLE);
                webDq.setVisibility(View.GONE);
                buttonDq1.setBackground(getResources().getDrawable(R.drawable.shape_left_press));
                buttonDq1.setTextColor(getResources().getColor(R.color.white));
                buttonDq2.setBackground(getResources().getDrawable(R.drawable.shape_right_normal));
                buttonDq2.setTextColor(getResources().getColor(R.color.main_color));
                break;

            }
            case R.id.button_dq2: {
                webDq.setVisibility(View.VISIBLE);
                dqtable.setVisibility(View.GONE);
                buttonDq2.setBackground(getResources().getDrawable(R.drawable.shape_right_press));
                buttonDq2.setTextColor(getResources().getColor(R.color.white));
                buttonDq1.setBackground(getResources().getDrawable(R.drawable.shape_left_normal));
                buttonDq1.setTextColor(getResources().getColor(R.color.main_color));
                // As with webQx, the page path is built from the gsaddr extra, and the page
                // reloads on every tap.
                webDq.post(new Runnable() {
                    @Override
                    public void run() {
                        webDq.loadUrl("http://stats.example/admin/" + gsaddr + "/h5.php");
                        webDq.getSettings().setJavaScriptEnabled(true);
                    }
                });
                break;
            }
        }
    }


    /**
     * 进行网络信息更新
     */


    @Override
    public void onRefresh() {
        // The reload starts 1500 ms after the pull.
        handler.postDelayed(new Runnable() {
            // onRefresh reloads only the list through getData; the two tables keep their current
            // data.
            @Override
            public void run() {

                getData();
            }
        }, 1500);
    }


    @Override
    protected void onResume() {
        // Nothing beyond the superclass runs on resume, so coming back to the activity does not
        // refetch anything.
        super.onResume();

    }

    /**
     * run calls getData directly on whatever thread invokes it.
     */
    @Override
    public void run() {
        getData();
    }


}
