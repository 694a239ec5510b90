/*
 * Shows a list and two tables of figures, fetched as JSON over HTTP, on one screen. onCreate binds
 * the views through ButterKnife. initViews then reads the intent extras and starts three separate
 * requests, whose callbacks fill the list adapter and the table cells. The date fields open
 * pickers. etYf fetches a fresh date list and reloads the list for the picked date. etQxyf and
 * etDqyf pick a row from data already stored by the table requests in qxDate/infoqx and
 * dqDate/infodq. onViewClicked switches each table with its web page and handles the back header.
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
import com.zendebex.informationforrizhao.adapter.RjsrAdapter;
import com.zendebex.informationforrizhao.bean.CxTime;
import com.zendebex.informationforrizhao.bean.RjsrBean;
import com.zendebex.informationforrizhao.bean.TableDqData;
import com.zendebex.informationforrizhao.bean.TableQxData;
import com.zendebex.informationforrizhao.view.NoScrollListView;
import com.socks.library.KLog;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import okhttp3.Call;

public class RjsrActivity extends Activity implements Runnable, SwipeRefreshLayout.OnRefreshListener {


    /**
     * These view fields are package-private and are assigned by RjsrActivity$$ViewBinder, so each
     * one is null until onCreate has called ButterKnife.bind.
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
    TextView wlZl;
    TextView wlZs;
    TextView jxZl;
    TextView jxZs;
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
    private String str = "";
    LinearLayout activityDianZiQiKan;
    private Context context;
    /**
     * Created at the end of initViews on the thread running onCreate, so onRefresh's delayed
     * getData is posted there. It is null before that point.
     */
    private Handler handler;
    private RjsrAdapter adapter;
    /**
     * Set in initViews. It is the endpoint for getData and also for the per-date request made from
     * the etYf picker.
     */
    private String url;
    private String addr = "";
    private String gsaddr = "";
    /**
     * Item arrays for the three date dialogs. Each stays null until its response has been handled.
     * qsDate is rebuilt on every etYf click.
     */
    private String qsDate[];
    private String qxDate[];
    private String dqDate[];
    private TableQxData tableQxData;
    private String gqxaddr = "";
    private String name = "";
    /**
     * Starts empty and is replaced by the list from a non-empty TableQxData response. qxDate is
     * built from the same list in the same order, so one dialog index selects both a date and its
     * InfoBean.
     */
    private List<TableQxData.InfoBean> infoqx = new ArrayList<>();
    private TableDqData tableDqData;
    /**
     * Same role as infoqx, for the gsaddr table; dqDate is aligned with it by index.
     */
    private List<TableDqData.InfoBean> infodq = new ArrayList<>();

    /**
     * Order matters here. setContentView inflates the layout that ButterKnife.bind searches, and
     * initViews uses the bound fields before it starts the requests. The listeners below are
     * attached after those first requests have been sent, and the callbacks that follow update the
     * bound views.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rjsr);
        ButterKnife.bind(this);
        // Keeps the soft keyboard hidden when the screen opens, even though several EditTexts are
        // on it.
        getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        initViews();
        // Each click posts a fresh request for the available dates instead of reusing a stored
        // list, builds qsDate from the reply and shows a picker.
        etYf.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                OkHttpUtils.post().url("http://stats.example/json/time.php?act=" + "qsjmrjkzpsr")
                        .build()
                        .execute(new StringCallback() {
                            // Left empty, so a failed date request shows neither a dialog nor a
                            // message.
                            @Override
                            public void onError(Call call, Exception e) {

                            }

                            @Override
                            public void onResponse(String response) {
                                try {
                                    KLog.json(response);
                                    CxTime qsCxTime = new Gson().fromJson(response, CxTime.class);
                                    // Collections.reverse reorders in place the list that getInfo
                                    // returns. qsDate is then filled through getInfo again, so the
                                    // dialog follows the reversed order as long as getInfo hands
                                    // back that same list.
                                    Collections.reverse(qsCxTime.getInfo());
                                    // One slot per date, so the dialog's which index maps straight
                                    // to qsDate[which].
                                    qsDate = new String[qsCxTime.getInfo().size()];
                                    for (int i = 0; i < qsCxTime.getInfo().size(); i++) {
                                        qsDate[i] = qsCxTime.getInfo().get(i).getDate();
                                    }
                                    // Uses the context field, set to this in initViews, because
                                    // inside this anonymous callback this refers to the callback,
                                    // not the activity.
                                    AlertDialog.Builder builder = new AlertDialog.Builder(context);
                                    builder.setItems(qsDate, new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            // The picked date is sent as the "data" parameter, and
                                            // etYf shows it once its data is shown.
                                            final String picked = qsDate[which];
                                            // Posts the picked date to url as the data form
                                            // parameter. The reply is parsed like getData's.
                                            // Unlike getData, failures here are only logged, with
                                            // no toast, and the field shows the picked value
                                            // rather than a date taken from the reply.
                                            OkHttpUtils.post()
                                                    .url(url).addParams("data", picked)
                                                    .build()
                                                    .execute(new StringCallback() {
                                                        @Override
                                                        public void onResponse(String response) {
                                                            try {
                                                                KLog.json(response);
                                                                RjsrBean rjsrBean = new Gson().fromJson(response, RjsrBean.class);
                                                                List<RjsrBean.InfoBean> list = rjsrBean.getInfo();
                                                                // Same two inserts as in getData; the worked example
                                                                // there applies here too.
                                                                list.add(0, new RjsrBean.InfoBean("人均可支配收入"));
                                                                list.add(4, new RjsrBean.InfoBean("人均消费性支出"));
                                                                // A new adapter replaces the old one rather than
                                                                // updating it, so the list holds only this reply's
                                                                // rows.
                                                                adapter = new RjsrAdapter(context, list);
                                                                listview.setAdapter(adapter);
                                                                etYf.setText(picked);
                                                            } catch (Exception e) {
                                                                e.printStackTrace();
                                                            }
                                                        }

                                                        @Override
                                                        public void onError(Call call, Exception e) {

                                                        }
                                                    });

                                        }
                                    });
                                    builder.show();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        });
            }
        });

        // Non-focusable EditTexts deliver a tap straight to their click listener instead of first
        // taking focus and raising the keyboard, which lets these two act as picker buttons.
        etQxyf.setFocusable(false);
        etDqyf.setFocusable(false);
        // The picker lists dqDate as stored by the last non-empty getDataDq reply and does not
        // refetch anything.
        etDqyf.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AlertDialog.Builder builder = new AlertDialog.Builder(RjsrActivity.this);
                builder.setItems(dqDate, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // which indexes both dqDate and infodq, and they line up because both come
                        // from the same list. The cell updates below repeat getDataDq's, using row
                        // which instead of row 0. dqzl and dqzs keep the values set on load.
                        etDqyf.setText(dqDate[which]);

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
                builder.show();
            }
        });

        // Same pattern as etDqyf, for the gqxaddr table.
        etQxyf.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                AlertDialog.Builder builder = new AlertDialog.Builder(RjsrActivity.this);
                builder.setItems(qxDate, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Row which of infoqx goes into the rz to sht cells. qxzl and qxzs keep
                        // the values getDataQx set, since only row cells change here.
                        etQxyf.setText(qxDate[which]);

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
                builder.show();
            }
        });
    }

    /**
     * context must be assigned before the requests start, because their callbacks use it for
     * toasts, dialogs and the adapter. getExtras() is dereferenced directly, so the starting
     * intent must carry extras. gqxaddr and gsaddr are read before getDataQx and getDataDq build
     * their URLs from them. The three requests run independently and may finish in any order,
     * since each fills its own views.
     */
    private void initViews() {
        context = this;
        headerRight.setVisibility(View.GONE);
        headerTitle.setText("全市居民人均可支配收入(季度)");
        url = "http://stats.example/json/you.php";
        addr = getIntent().getExtras().getString("addr");
        name = getIntent().getExtras().getString("title");
        gqxaddr = getIntent().getExtras().getString("gqxaddr");
        gsaddr = getIntent().getExtras().getString("gsaddr");

        qxtitle.setText(name);
        gdstitle.setText(name);
        getData();
        getDataQx();
        getDataDq();
        handler = new Handler();

    }

    /**
     * Posts to url with no parameters and shows the default period: the reply fills the list
     * adapter and etYf. Network errors and parse failures show the same toast, and either one
     * leaves the list as it was.
     */
    private void getData() {


        KLog.d(url);
        OkHttpUtils.post().url(url)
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
                            RjsrBean rjsrBean = new Gson().fromJson(response, RjsrBean.class);
                            List<RjsrBean.InfoBean> list = rjsrBean.getInfo();
                            // Inserts two one-string InfoBeans as extra rows, one at the front and
                            // one at position 4 of the already grown list. With server items a to
                            // e, the list becomes H1,a,b,c,d,e and then H1,a,b,c,H2,d,e. With only
                            // three items, add(4) appends at the end. With fewer than three it is
                            // out of range, so the catch below shows the toast and keeps the old
                            // adapter.
                            list.add(0, new RjsrBean.InfoBean("人均可支配收入"));
                            list.add(4, new RjsrBean.InfoBean("人均消费性支出"));
                            adapter = new RjsrAdapter(context, list);
                            listview.setAdapter(adapter);
                            // Reads the date at index 1 of getInfo(). If getInfo hands back the
                            // list just modified, that is the first server item, because index 0
                            // now holds the inserted row.
                            etYf.setText(rjsrBean.getInfo().get(1).getDate());
                        } catch (Exception e) {
                            e.printStackTrace();
                            Toast.makeText(context, "服务器错误!", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    /**
     * Fetches the gqxaddr table with a GET. If its info list is non-empty, it stores the list in
     * infoqx, shows the totals in qxzl/qxzs, puts row 0 in the cells and shows row 0's date in
     * etQxyf. An empty list changes nothing, so infoqx stays as it was and qxDate may still be
     * null. Request errors are ignored and parse errors are only logged.
     */
    private void getDataQx() {
        OkHttpUtils.get().url("http://stats.example/json/dqsczz.php?act=" + gqxaddr)
                .build().execute(new StringCallback() {
            @Override
            public void onResponse(String response) {
                try {
                    KLog.json(response);
                    tableQxData = new Gson().fromJson(response, TableQxData.class);

                    // This check protects the get(0) calls and the qxDate[0] read below.
                    if (!tableQxData.getInfo().isEmpty()) {
                        infoqx = tableQxData.getInfo();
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
                        // Rebuilt in infoqx order on every reply, which keeps the picker's index
                        // aligned with infoqx.
                        qxDate = new String[infoqx.size()];
                        for (int i = 0; i < infoqx.size(); i++) {
                            qxDate[i] = infoqx.get(i).getDate();
                        }
                        etQxyf.setText(qxDate[0]);
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Call call, Exception e) {

            }
        });
    }

    /**
     * Same flow as getDataQx, using gsaddr. It fills dqzl/dqzs, the qs to hz cells, infodq, dqDate
     * and etDqyf.
     */
    private void getDataDq() {
        OkHttpUtils.get().url("http://stats.example/json/dqsczz.php?act=" + gsaddr)
                .build().execute(new StringCallback() {
            @Override
            public void onResponse(String response) {
                try {
                    KLog.json(response);
                    tableDqData = new Gson().fromJson(response, TableDqData.class);


                    if (!tableDqData.getInfo().isEmpty()) {
                        infodq = tableDqData.getInfo();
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

                        // rzsZl and rzsZs take getRznum and getRzspeed, matching what the etDqyf
                        // picker writes into them.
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

            @Override
            public void onError(Call call, Exception e) {

            }
        });
    }

    /**
     * Receives clicks from the ViewBinder's listeners and switches on the view id. Each button
     * pair works as a two-state toggle. The pressed side gets its press shape and white text, the
     * other side its normal shape and main_color text, and the matching table or web view is shown
     * while the other is hidden.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.button_dq1:
                dqtable.setVisibility(View.VISIBLE);
                webDq.setVisibility(View.GONE);
                buttonDq1.setBackground(getResources().getDrawable(R.drawable.shape_left_press));
                buttonDq1.setTextColor(getResources().getColor(R.color.white));
                buttonDq2.setBackground(getResources().getDrawable(R.drawable.shape_right_normal));
                buttonDq2.setTextColor(getResources().getColor(R.color.main_color));
                break;
            case R.id.button_dq2: {
                webDq.setVisibility(View.VISIBLE);
                dqtable.setVisibility(View.GONE);
                buttonDq2.setBackground(getResources().getDrawable(R.drawable.shape_right_press));
                buttonDq2.setTextColor(getResources().getColor(R.color.white));
                buttonDq1.setBackground(getResources().getDrawable(R.drawable.shape_left_normal));
                buttonDq1.setTextColor(getResources().getColor(R.color.main_color));
                // The load runs in a Runnable posted to webDq, so it executes after this click
                // handler returns. Each press of button_dq2 loads the page again, with the path
                // built from gsaddr.
                webDq.post(new Runnable() {
                    @Override
                    public void run() {
                        webDq.loadUrl("http://stats.example/admin/" + gsaddr + "/h5.php");
                        webDq.getSettings().setJavaScriptEnabled(true);
                    }
                });
            }
            break;
            case R.id.button_qx2: {
                qxtable.setVisibility(View.GONE);
                webQx.setVisibility(View.VISIBLE);
                buttonQx1.setBackground(getResources().getDrawable(R.drawable.shape_left_normal));
                buttonQx1.setTextColor(getResources().getColor(R.color.main_color));
                buttonQx2.setBackground(getResources().getDrawable(R.drawable.shape_right_press));
                buttonQx2.setTextColor(getResources().getColor(R.color.white));

                // Same deferred load for the page built from gqxaddr.
                webQx.post(new Runnable() {
                    @Override
                    public void run() {
                        webQx.loadUrl("http://stats.example/admin/" + gqxaddr + "/h5.php");
                        webQx.getSettings().setJavaScriptEnabled(true);

                    }
                });
            }
            break;
            case R.id.button_qx1:
                qxtable.setVisibility(View.VISIBLE);
                webQx.setVisibility(View.GONE);
                buttonQx1.setBackground(getResources().getDrawable(R.drawable.shape_left_press));
                buttonQx1.setTextColor(getResources().getColor(R.color.white));
                buttonQx2.setBackground(getResources().getDrawable(R.drawable.shape_right_normal));
                buttonQx2.setTextColor(getResources().getColor(R.color.main_color));
                break;
            case R.id.header_back:
                // The back header closes this activity.
                finish();
                break;
            default:
                break;
        }
    }


    /**
     * Waits 1500 ms through handler and then reloads the list with getData. It needs the handler
     * that initViews creates, and it refreshes only the list, not the two tables.
     */
    @Override
    public void onRefresh() {
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                getData();
            }
        }, 1500);
    }

    /**
     * As a Runnable, the activity reloads the list through getData, the same as onRefresh but with
     * no delay.
     */
    @Override
    public void run() {
        getData();
    }


    /**
     * Only calls the superclass, so returning to the screen reloads nothing.
     */
    @Override
    protected void onResume() {
        super.onResume();
    }
}
