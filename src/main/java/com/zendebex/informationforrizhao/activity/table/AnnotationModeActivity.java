/*
 * Shows a statistics screen in three sections, each fed by its own JSON request to the same
 * endpoint; the act parameter comes from the intent extras addr, gqxaddr and gsaddr. onCreate
 * binds the views, reads those extras, and starts getData, getDataQx and getDataDq. Each response
 * is parsed with Gson into info, infoqx or infodq, which the rest of the class reads. The first
 * section turns info into tableData, drawn through handleMessage as a fixed-header table, and
 * button2 redraws it as a combined chart. The other two sections show one dated entry at a time,
 * picked from a dialog, or a web page.
 */
package com.zendebex.informationforrizhao.activity.table;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.graphics.Matrix;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.bin.david.form.core.SmartTable;
import com.github.mikephil.charting.charts.CombinedChart;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.utils.ViewPortHandler;
import com.google.gson.Gson;
import com.inqbarna.tablefixheaders.TableFixHeaders;
import com.zendebex.informationforrizhao.R;
import com.zendebex.informationforrizhao.adapter.MatrixTableAdapter;
import com.zendebex.informationforrizhao.bean.TableDqData;
import com.zendebex.informationforrizhao.bean.TableQxData;
import com.zendebex.informationforrizhao.bean.UserInfo;
import com.zendebex.informationforrizhao.obj.TableDataObj;
import com.zendebex.informationforrizhao.utils.MPChartHelper;
import com.zendebex.informationforrizhao.view.QuickChartDialog;
import com.socks.library.KLog;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import okhttp3.Call;

/**
 * The Handler built in onCreate passes its messages to handleMessage. It is tied to the thread
 * that runs onCreate, so showTable2 runs there.
 */
public class AnnotationModeActivity extends Activity implements Handler.Callback{
    /**
     * These fields are filled by the view binder during ButterKnife.bind in onCreate and nulled by
     * its unbind. They must stay non-private for the binder to assign them.
     */
    TextView headerBack;
    TextView headerTitle;
    TextView headerRight;
    LinearLayout header2;
    Button button1;
    Button button2;
    LinearLayout tablefixLl;
    EditText etWjj;
    EditText etTjr;
    EditText etBlr;
    Button textQk;
    CombinedChart lineChart;
    Button buttonQx1;
    Button buttonQx2;
    EditText etQxnd;
    EditText etQxyf;
    EditText etQsjj;
    /**
     * Each ...Zl/...Zs pair from rzZl to shtZs shows two values of one infoqx entry: entry 0 when
     * the response arrives, then whichever date is picked from etQxyf.
     */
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
    LinearLayout linQx;
    TableFixHeaders tablefixheaders;
    LinearLayout qxtable;
    Button buttonDq1;
    Button buttonDq2;
    EditText etDqnd;
    EditText etDqyf;
    /**
     * The pairs from qsZl to hzZs, with wfZl and wfZs, show one infodq entry the same way: entry 0
     * first, then the date picked from etDqyf.
     */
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
    CombinedChart lineChartdq;
    LinearLayout linDq;
    TextView wfZl;
    TextView wfZs;

    /**
     * Replaced in onCreate by the intent extras. addr names the first section's data and also
     * decides, in getDataDq, whether the ...Zl column is hidden; gqxaddr and gsaddr name the other
     * two sections' data and pages.
     */
    private String addr="";
    private String gsaddr="";
    private String gqxaddr="";
    private String name ="";
    /**
     * qsDate is rebuilt from info on every tap of etQsjj, while qxDate and dqDate are built once
     * per response. Each array keeps its list's order, so a dialog index is also a list index.
     */
    private String[] qsDate;
    private String[] qxDate;
    private String[] dqDate;
    private String[] zsdgq;
    private String[] zsgxq;
    private String[] zsjx;
    private String[] zskfq;
    private String[] zslsq;
    private String[] zsrz;
    private String[] zsshtq;
    private String[] zswlx;
    private QuickChartDialog quickChartDialog;
    /**
     * These lists start empty and are replaced wholesale by a successful response whose info list
     * is not empty.
     */
    private List<TableDataObj.InfoBean> info = new ArrayList<>();
    private List<TableQxData.InfoBean> infoqx = new ArrayList<>();
    private List<TableDqData.InfoBean> infodq = new ArrayList<>();
    private TableDataObj tableDataObj;
    private TableQxData tableQxData;
    private TableDqData tableDqData;
    /**
     * tableData is the grid given to MatrixTableAdapter. Row 0 holds the header values from
     * tableDataObj, and each further row holds one entry's date and two values; tableChild is a
     * scratch row while the grid is built.
     */
    private String[] tableChild;
    private String[][] tableData;
    private SmartTable<UserInfo> table;
    private Handler handler;
    ProgressDialog progressDialog;
    private String url;

    //曲线表
    WebView webQx;
    WebView webDq;
    TextView tableTitle;

    /**
     * Rebuilt by initChartData for each draw; the three lists stay index-aligned, one element per
     * entry whose numbers parse.
     */
    private List<String> xAxisValues;
    private List<Float> yAxisValues;
    private List<Float> barValues;

    //曲线图 
    List<List<Float>> entriesList;
    /**
     * entriesList holds one series per element of titles, in the same order; showChartqx rebuilds
     * both on each call.
     */
    List<String> titles;
    LineChart lineChartqx;
    TextView qxtitle;
    TextView gdstitle;
    TextView qxzl;
    TextView qxzs;
    TextView dqzl;
    TextView dqzs;
    LinearLayout linLw;
    /**
     * Records whether info has already been reversed. getData clears it with each new list, and
     * initChartData sets it after reversing.
     */
    private boolean isDx = false;//倒序

    /**
     * setContentView must come before ButterKnife.bind, because bind looks up every view as
     * required and fails when the layout is not in place.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_annotation);
        ButterKnife.bind(this);
        headerTitle.setText("图表");
        headerRight.setVisibility(View.GONE);

        // The starting intent must carry extras, since getExtras returns null when there are none.
        addr = getIntent().getExtras().getString("addr");
        name = getIntent().getExtras().getString("title");
        gqxaddr = getIntent().getExtras().getString("gqxaddr");
        gsaddr = getIntent().getExtras().getString("gsaddr");
        url = "http://data.example/json/dqsczz.php?act=" + addr;
        KLog.d("----",url);
        // Created before getData starts, so the response callback always has a Handler to post the
        // table message to.
        handler = new Handler(this);
        qxtitle.setText(name);
        gdstitle.setText(name);
        // The three requests start back to back and do not wait for one another. Each callback
        // fills only its own section, in whatever order the responses arrive.
        getData();
        getDataQx();
        getDataDq();


        // Making the field unfocusable keeps a tap from opening the keyboard, so the tap reaches
        // the click listener and the date can only be set from the dialog.
        etQsjj.setFocusable(false);
        etQsjj.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Rebuilt from info on each tap. After the chart has reversed info, the dialog
                // lists dates in reversed order, and which still indexes the same entry of info.
                qsDate = new String[info.size()];
                for (int i = 0; i < info.size(); i++) {
                    qsDate[i] = info.get(i).getDate();
                }
                AlertDialog.Builder builder = new AlertDialog.Builder(AnnotationModeActivity.this);
                builder.setItems(qsDate, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, final int which) {
                        etQsjj.setText(qsDate[which]);

                        // Picking a date replaces tableData with two rows, so the table shows only
                        // that entry until getData stores a new list. For example, picking the
                        // third item gives {time, zl, zs}, then {date, znum, zspeed} of
                        // info.get(2). tableDataObj is set here, because info only gains entries
                        // together with it.
                        tableData = new String[2][];
                        tableChild = new String[]{
                                tableDataObj.getTime(),
                                tableDataObj.getZl(),
                                tableDataObj.getZs()
                        };
                        tableData[0] = tableChild;
                        tableChild = new String[]{
                                info.get(which).getDate(),
                                info.get(which).getZnum(),
                                info.get(which).getZspeed(),
                        };
                        tableData[1] = tableChild;
                        // Redraws through handleMessage, the same path getData uses.
                        handler.sendEmptyMessage(0);
                    }
                });
                builder.show();
            }
        });

        etQxyf.setFocusable(false);
        etDqyf.setFocusable(false);
        // Items come from dqDate, which getDataDq builds in infodq order, so which indexes infodq
        // directly.
        etDqyf.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AlertDialog.Builder builder = new AlertDialog.Builder(AnnotationModeActivity.this);
                builder.setItems(dqDate, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, final int which) {

                        try{
                            // The first four characters of the date are read as a year: a date
                            // starting with 2019 hides linLw, while one starting with 2018 or
                            // earlier shows it.
                            if(Integer.valueOf(dqDate[which].substring(0,4))>2018)
                            {
                                linLw.setVisibility(View.GONE);
                            } else {
                                linLw.setVisibility(View.VISIBLE);
                            }
                        }catch (NumberFormatException e)
                        {
                            e.printStackTrace();
                            // A date whose first four characters are not a number also hides the
                            // block.
                            linLw.setVisibility(View.GONE);
                        }
                        etDqyf.setText(dqDate[which]);

                        // setText does not change visibility, so ...Zl fields that getDataDq hid
                        // stay hidden while their text is updated.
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
        etQxyf.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AlertDialog.Builder builder = new AlertDialog.Builder(AnnotationModeActivity.this);
                builder.setItems(qxDate, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, final int which) {
                        // Only the eight rows of the second section change; qxzl and qxzs keep the
                        // totals from the response.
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
     * Requests the first section's data from url. A network error shows a toast. A response that
     * fails to parse, or has no info list, throws inside the try and is only printed, leaving
     * info, tableData and the table as they were.
     */
    private void getData() {
        KLog.d("----",url);
        OkHttpUtils.get().url(url).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                Toast.makeText(AnnotationModeActivity.this, "服务器错误!", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(String response) {
                try {
                    KLog.json(response);
                    Gson gson = new Gson();
                    tableDataObj = gson.fromJson(response, TableDataObj.class);
                    if(!tableDataObj.getInfo().isEmpty()){
                        info = tableDataObj.getInfo();
                        // The new list is in the server's order; the chart reverses it again.
                        isDx = false;

                        // The grid gets one row more than info, for the header. With three entries
                        // it has four rows, and info.get(2) lands in tableData[3].
                        tableData = new String[info.size()+1][];
                        tableChild = new String[]{
                                tableDataObj.getTime(),
                                tableDataObj.getZl(),
                                tableDataObj.getZs()
                        };
                        tableData[0] = tableChild;
                        for (int i=0;i<info.size();i++){
                            tableChild = new String[]{
                                    info.get(i).getDate(),
                                    info.get(i).getZnum(),
                                    info.get(i).getZspeed(),
                            };
                            tableData[i+1] = tableChild;
                        }

                        handler.sendEmptyMessage(0);
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }

            }
        });
    }

    /**
     * Requests the second section's data with gqxaddr. Network errors are ignored, and a response
     * that fails to parse is only printed, so the section keeps what it showed before.
     */
    private void getDataQx() {
        OkHttpUtils.get().url("http://data.example/json/dqsczz.php?act=" + gqxaddr).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {
            }

            @Override
            public void onResponse(String response) {
                try {
                    KLog.json(response);
                    Gson gson = new Gson();
                    tableQxData = gson.fromJson(response, TableQxData.class);
                    if(!tableQxData.getInfo().isEmpty()){
                        infoqx = tableQxData.getInfo();
                        // Totals come from the response itself and the eight rows from entry 0.
                        // Entry 0's date also goes into etQxyf, so the picker and the rows agree
                        // until another date is picked.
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
                        
                        // qxDate follows infoqx index for index; the etQxyf dialog relies on this
                        // to map a picked item back to its entry.
                        qxDate = new String[infoqx.size()];
                        for (int i = 0; i < infoqx.size(); i++) {
                            qxDate[i] = infoqx.get(i).getDate();
                        }
                        etQxyf.setText(qxDate[0]);

                    }
                }catch (Exception e){
                    e.printStackTrace();
                }

            }
        });
    }


    /**
     * Requests the third section's data with gsaddr; errors are handled as in getDataQx.
     */
    private void getDataDq() {
        OkHttpUtils.get().url("http://data.example/json/dqsczz.php?act=" + gsaddr).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {
            }

            @Override
            public void onResponse(String response) {
                try {
                    KLog.json(response);
                    Gson gson = new Gson();
                    tableDqData = gson.fromJson(response, TableDqData.class);
                    if(!tableDqData.getInfo().isEmpty()){
                        infodq = tableDqData.getInfo();

                        // For this one addr value, the total dqzl and every ...Zl field of the
                        // third section are hidden, leaving only the ...Zs values. Nothing in this
                        // class shows them again, and addr is fixed after onCreate.
                        if("gmysgyzjz".equals(addr))
                        {
                            dqzl.setVisibility(View.GONE);
                            qsZl.setVisibility(View.GONE);
                            jnZl.setVisibility(View.GONE);
                            qdZl.setVisibility(View.GONE);
                            zbZl.setVisibility(View.GONE);
                            zzZl.setVisibility(View.GONE);
                            dyZl.setVisibility(View.GONE);
                            ytZl.setVisibility(View.GONE);
                            wfZl.setVisibility(View.GONE);
                            jniZl.setVisibility(View.GONE);
                            taZl.setVisibility(View.GONE);
                            whZl.setVisibility(View.GONE);
                            rzsZl.setVisibility(View.GONE);
                            lyZl.setVisibility(View.GONE);
                            dzZl.setVisibility(View.GONE);
                            lwZl.setVisibility(View.GONE);
                            lcZl.setVisibility(View.GONE);
                            bzZl.setVisibility(View.GONE);
                            hzZl.setVisibility(View.GONE);
                        }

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
                        
                        // dqDate follows infodq index for index, and entry 0's date goes into
                        // etDqyf to match the values just shown.
                        dqDate = new String[infodq.size()];
                        for (int i = 0; i < infodq.size(); i++) {
                            dqDate[i] = infodq.get(i).getDate();
                        }
                        etDqyf.setText(dqDate[0]);
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }

            }
        });
    }

    /**
     * Sets zoom, animation and x axis on lineChart, then fills the three chart lists from info.
     * The matrix starts the chart at 1.5 times along x and unscaled along y; refresh applies it to
     * the viewport, and animateX draws the x range over 1000 ms.
     */
    private void initChartData() {
        Matrix matrix = new Matrix();
        matrix.postScale(1.5f, 1);
        ViewPortHandler viewPortHandler = lineChart.getViewPortHandler();
        viewPortHandler.refresh(matrix, lineChart, false);
        lineChart.animateX(1000);

        XAxis xAxis = lineChart.getXAxis();
        xAxis.setLabelRotationAngle(45f);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);

        // New lists on every call, so pressing button2 again redraws from scratch instead of
        // appending.
        xAxisValues = new ArrayList<>();//X轴上面数据
        yAxisValues = new ArrayList<>();//Y轴上面的变量y数据
        barValues = new ArrayList<>();
        // Collections.reverse works in place on the shared info list, which also changes the order
        // the etQsjj picker lists from then on. The flag makes sure this happens once a list.
        if(!isDx)
        {
            Collections.reverse(info);
            isDx=true;
        }

        // Example: entries (A, znum 120, zspeed 3.5) and (B, znum --, zspeed 2.0) give xAxisValues
        // [A], yAxisValues [3.5] and barValues [120]. B is dropped because its znum does not
        // parse.
        for (int i = 0; i < info.size(); i++) {

            TableDataObj.InfoBean infox = info.get(i);
            // Both numbers are parsed before anything is added, so an entry with a value that
            // does not parse is left out of all three lists, which stay aligned.
            try {
                float speed = Float.parseFloat(infox.getZspeed());
                float number = Float.parseFloat(infox.getZnum());
                xAxisValues.add(infox.getDate());
                yAxisValues.add(speed);
                barValues.add(number);

            } catch (NumberFormatException e) {
                e.printStackTrace();
            }

        }
    }

    /**
     * Builds the second section's three-series line chart from the zspeed, dgspeed and lsspeed of
     * each infoqx entry. All parsing sits in one try, so a single value that does not parse stops
     * the method before setLinesChart, and nothing is drawn.
     */
    private void showChartqx() {
        try {
            Matrix matrix = new Matrix();
            matrix.postScale(1.5f, 1);
            ViewPortHandler viewPortHandler = lineChartqx.getViewPortHandler();
            viewPortHandler.refresh(matrix, lineChartqx, false);
            lineChartqx.animateX(1000);

            XAxis xAxis = lineChartqx.getXAxis();
            xAxis.setLabelRotationAngle(45f);
            xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);

            // These locals shadow the fields of the same name, so this chart leaves the first
            // section's lists untouched.
            List<String> xAxisValues = new ArrayList<>();//X轴上面数据
            List<Float> yAxisValuesd = new ArrayList<>();//Y轴上面的变量y数据
            List<Float> yAxisValuest = new ArrayList<>();//Y轴上面的变量y数据
            List<Float> barValues = new ArrayList<>();
            entriesList = new ArrayList<>();
            titles = new ArrayList<>();

            for (int i = 0; i < infoqx.size(); i++) {

                TableQxData.InfoBean infox = infoqx.get(i);
                xAxisValues.add(infox.getDate());
                yAxisValuesd.add(Float.parseFloat(infox.getZspeed()));
                yAxisValuest.add(Float.parseFloat(infox.getDgspeed()));
                barValues.add(Float.parseFloat(infox.getLsspeed()));
            }
            // Series are added in the order their titles are added below, so entriesList.get(k)
            // and titles.get(k) describe the same line.
            entriesList.add(yAxisValuesd);
            entriesList.add(yAxisValuest);
            entriesList.add(barValues);

            titles.add("日照");
            titles.add("东港区");
            titles.add("岚山区");

            MPChartHelper.setLinesChart(lineChartqx, xAxisValues, entriesList, titles, false, null);


        } catch (Exception e) {
            e.printStackTrace();
        }
    }



    /**
     * Rebuilds the first section's chart data and hands it to MPChartHelper with the response
     * totals. Before getData has succeeded, tableDataObj is null, getZs throws, and the catch
     * leaves the chart undrawn.
     */
    private void showChart() {

        try {
            initChartData();
            MPChartHelper.setCombineChart(lineChart, xAxisValues, yAxisValues, barValues,tableDataObj.getZs(),tableDataObj.getZl());
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Gives TableFixHeaders a new MatrixTableAdapter over the current tableData on each call, so
     * the table always reflects the latest grid. A failure before setAdapter leaves the previous
     * adapter in place.
     */
    private void showTable2() {

        try {
            tablefixLl.setVisibility(View.VISIBLE);
            tableTitle.setText(tableDataObj.getTitle());
            MatrixTableAdapter mAdapter = new MatrixTableAdapter(this, tableData);
            tablefixheaders.setAdapter(mAdapter);
        }catch (Exception e)
        {
            e.printStackTrace();
        }

    }

    /**
     * Only message 0, sent by getData and the etQsjj picker, draws anything. Returning false lets
     * the Handler go on to its own handleMessage, which a plain Handler leaves empty.
     */
    @Override
    public boolean handleMessage(Message msg) {
        if(msg.what==0)
            showTable2();
        return false;
    }

    /**
     * Receives the clicks the view binder wires for seven ids. Each button pair works as a two-way
     * switch: the pressed button gets the press drawable and white text, the other gets the normal
     * drawable and main_color text, and the matching container is shown while the other is hidden.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.header_back:
                finish();
                break;
            case R.id.button1:
                tablefixLl.setVisibility(View.VISIBLE);
                lineChart.setVisibility(View.GONE);
                button1.setBackground(getResources().getDrawable(R.drawable.shape_left_press));
                button1.setTextColor(getResources().getColor(R.color.white));
                button2.setBackground(getResources().getDrawable(R.drawable.shape_right_normal));
                button2.setTextColor(getResources().getColor(R.color.main_color));
                break;
            case R.id.button2:
                tablefixLl.setVisibility(View.GONE);
                lineChart.setVisibility(View.VISIBLE);
                button1.setBackground(getResources().getDrawable(R.drawable.shape_left_normal));
                button1.setTextColor(getResources().getColor(R.color.main_color));
                button2.setBackground(getResources().getDrawable(R.drawable.shape_right_press));
                button2.setTextColor(getResources().getColor(R.color.white));
                // The chart is rebuilt on every press, after the views are switched.
                showChart();
                break;

            case R.id.button_qx1:
                qxtable.setVisibility(View.VISIBLE);
                webQx.setVisibility(View.GONE);
                buttonQx1.setBackground(getResources().getDrawable(R.drawable.shape_left_press));
                buttonQx1.setTextColor(getResources().getColor(R.color.white));
                buttonQx2.setBackground(getResources().getDrawable(R.drawable.shape_right_normal));
                buttonQx2.setTextColor(getResources().getColor(R.color.main_color));
                break;
            case R.id.button_qx2:
                qxtable.setVisibility(View.GONE);
                webQx.setVisibility(View.VISIBLE);
                buttonQx1.setBackground(getResources().getDrawable(R.drawable.shape_left_normal));
                buttonQx1.setTextColor(getResources().getColor(R.color.main_color));
                buttonQx2.setBackground(getResources().getDrawable(R.drawable.shape_right_press));
                buttonQx2.setTextColor(getResources().getColor(R.color.white));
                // The page for gqxaddr loads again on every press; post runs the load on the UI
                // thread after this click has been handled.
                webQx.post(new Runnable() {
                    @Override
                    public void run() {
                        webQx.loadUrl("http://data.example/admin/"+gqxaddr+"/h5.php");
                        //启用支持javascript
                        WebSettings settings = webQx.getSettings();
                        settings.setJavaScriptEnabled(true);
                    }
                });
                break;
            case R.id.button_dq1:
                dqtable.setVisibility(View.VISIBLE);
                webDq.setVisibility(View.GONE);
                buttonDq1.setBackground(getResources().getDrawable(R.drawable.shape_left_press));
                buttonDq1.setTextColor(getResources().getColor(R.color.white));
                buttonDq2.setBackground(getResources().getDrawable(R.drawable.shape_right_normal));
                buttonDq2.setTextColor(getResources().getColor(R.color.main_color));
                break;
            case R.id.button_dq2:
                webDq.setVisibility(View.VISIBLE);
                dqtable.setVisibility(View.GONE);
                buttonDq2.setBackground(getResources().getDrawable(R.drawable.shape_right_press));
                buttonDq2.setTextColor(getResources().getColor(R.color.white));
                buttonDq1.setBackground(getResources().getDrawable(R.drawable.shape_left_normal));
                buttonDq1.setTextColor(getResources().getColor(R.color.main_color));
                webDq.post(new Runnable() {
                    @Override
                    public void run() {
                        webDq.loadUrl("http://data.example/admin/"+gsaddr+"/h5.php");
                        //启用支持javascript
                        WebSettings settings = webDq.getSettings();
                        settings.setJavaScriptEnabled(true);
                    }
                });
                break;
        }
    }

    /**
     * Shows a progress dialog with msg that touches outside do not close. The key listener returns
     * false, so keys, back included, get their normal handling. The dialog is kept in
     * progressDialog for cancleProgressDialog.
     */
    private void showProgressDialog(String msg) {
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage(msg);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                return false;
            }
        });
        progressDialog.show();
    }

    //取消对话框显示
    private void cancleProgressDialog() {
        // Cancels only a dialog that is still showing, then drops the reference. With no dialog,
        // or one already closed, nothing happens and the field is left as it is.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.cancel();
            progressDialog = null;
        }
    }

}
