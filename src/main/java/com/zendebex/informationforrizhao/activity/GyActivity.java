/*
 * Shows two tables of figures for a region named by the launching intent, plus a month picker that
 * reloads them. onCreate binds the views, initViews builds url from the addr extra, and getData
 * posts to it and fills listview and listview1 from elements 0 and 1 of the JSON array reply. A
 * separate request to the time endpoint puts the last entry of the month list into etYf and the
 * four month labels. Tapping etYf fetches that list again, shows it in a dialog, and the chosen
 * month is sent as a time parameter to the same url.
 */
package com.zendebex.informationforrizhao.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.zendebex.informationforrizhao.R;
import com.zendebex.informationforrizhao.adapter.GyAdapter;
import com.zendebex.informationforrizhao.bean.CxTime;
import com.zendebex.informationforrizhao.view.NoScrollListView;
import com.socks.library.KLog;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.Collections;

import okhttp3.Call;

import org.json.JSONArray;

public class GyActivity extends Activity implements Runnable {

    private Handler handler;
    TextView headerBack;
    TextView headerTitle;
    TextView headerRight;
    NoScrollListView listview;
    EditText etYf;
    TextView tvYf1;
    TextView tvYf2;
    NoScrollListView listview1;
    TextView tv1;
    TextView tv2;
    TextView tv3;
    TextView tv4;
    private Context context;
    private String url;
    private GyAdapter adapter;
    private GyAdapter adapter1;
    /**
     * Month strings from the latest picker request, in reversed server order; the dialog's item
     * index is looked up in this array.
     */
    private String[] qsDate;
    private String str="";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gy);
        // Binding must follow setContentView because every view lookup is required, and initViews
        // below already uses the bound header views.
        ButterKnife.bind(this);
        // Keeps the soft keyboard hidden even though etYf is an EditText, since the field serves
        // as the tap target that opens the month picker.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        // initViews must run before getData, because getData posts to url and its callbacks use
        // context, and both are set there.
        initViews();
        getData();
        // This request runs alongside getData, so the tables and the month labels can arrive in
        // either order.
        OkHttpUtils
                .post()
                .url("http://data.example/json/time.php?act=gyscz")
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
                            Gson gson = new Gson();
                            CxTime cxtime = gson.fromJson(response, CxTime.class);
                            // Reversing puts the server's last entry at index 0, and that entry
                            // becomes the displayed month; an empty list makes get(0) throw, which
                            // the catch turns into the error toast.
                            Collections.reverse(cxtime.getInfo());
                            etYf.setText(cxtime.getInfo().get(0).getDate());
                            // Takes characters 5 and 6 of the month text: for a value shaped like
                            // xxxx-07 this gives 07, so tv2 and tv4 read 01-07. A value shorter
                            // than seven characters throws and ends in the catch.
                            String str = etYf.getText().toString().substring(5,7);
                            tv1.setText(str);
                            tv2.setText("01-"+str);
                            tv3.setText(str);
                            tv4.setText("01-"+str);
                        } catch (Exception e) {
                            e.printStackTrace();
                            Toast.makeText(context, "服务器错误!", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
        etYf.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tap repeats the month request instead of reusing the earlier reply, so the
                // picker lists whatever the server returns at that moment.
                OkHttpUtils
                        .post()
                        .url("http://data.example/json/time.php?act=gyscz")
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
                                    Gson gson = new Gson();
                                    CxTime cxtime = gson.fromJson(response, CxTime.class);
                                    Collections.reverse(cxtime.getInfo());
                                    // qsDate is rebuilt and sized to the list on every reply; the
                                    // dialog items and the which index in the listener both refer
                                    // to this array.
                                    qsDate = new String[cxtime.getInfo().size()];
                                    for (int i=0;i<cxtime.getInfo().size();i++){
                                        qsDate[i]=cxtime.getInfo().get(i).getDate();
                                    }
                                    AlertDialog.Builder builder = new AlertDialog.Builder(context);
                                    builder.setItems(qsDate, new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            // The month field and labels show the picked month
                                            // once its tables are shown.
                                            final String picked = qsDate[which];
                                            OkHttpUtils
                                                    .post()
                                                    .url(url + "&time=" + picked)
                                                    .build()
                                                    .execute(new StringCallback() {
                                                        @Override
                                                        public void onError(Call call, Exception e) {
                                                        }

                                                        @Override
                                                        public void onResponse(String response) {
                                                            try {
                                                                JSONArray array = new JSONArray(response);
                                                                JSONArray array1 = array.getJSONObject(0).getJSONObject("body").getJSONArray("data");
                                                                // Each successful pick replaces both adapters with
                                                                // new ones, reading the same reply layout that
                                                                // getData expects.
                                                                adapter = new GyAdapter(context, array1);
                                                                listview.setAdapter(adapter);
                                                                JSONArray array2 = array.getJSONObject(1).getJSONObject("body").getJSONArray("data");
                                                                adapter1 = new GyAdapter(context, array2);
                                                                listview1.setAdapter(adapter1);
                                                                etYf.setText(picked);
                                                                String str = etYf.getText().toString().substring(5,7);
                                                                tv1.setText(str);
                                                                tv2.setText("01-"+str);
                                                                tv3.setText(str);
                                                                tv4.setText("01-"+str);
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
                                }
                            }
                        });
            }
        });
    }

    /**
     * Must run after binding; getExtras() is used directly, so the launching intent has to carry
     * extras, and a missing addr extra puts the text null into the query.
     */
    private void initViews() {
        context = this;
        headerRight.setVisibility(View.GONE);
        String addr = getIntent().getExtras().getString("addr");
        headerTitle.setText("工业生产者价格指数");
        url = "http://data.example/json/dqsczz.php?act=" + addr;
        handler = new Handler();
    }

    /**
     * Posts to url and expects a JSON array whose elements 0 and 1 each hold a body object with a
     * data array; element 0 feeds listview and element 1 feeds listview1 through separate
     * GyAdapter instances. Any missing key or element throws, and the catch shows the error toast.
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
                            JSONArray array = new JSONArray(response);
                            JSONArray array1 = array.getJSONObject(0).getJSONObject("body").getJSONArray("data");
                            adapter = new GyAdapter(context, array1);
                            // The first table is set before the second element is read, so a reply
                            // with only one element still fills listview.
                            listview.setAdapter(adapter);
                            JSONArray array2 = array.getJSONObject(1).getJSONObject("body").getJSONArray("data");
                            adapter1 = new GyAdapter(context, array2);
                            listview1.setAdapter(adapter1);

                        } catch (Exception e) {
                            e.printStackTrace();
                            Toast.makeText(context, "服务器错误!", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    /**
     * Receives taps from the header listeners set up by the binder; back closes the screen, and
     * the header_right case does nothing.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.header_back:
                finish();
                break;
            case R.id.header_right:
                break;
        }
    }

    /**
     * Reloads both tables from url as it stands, which never includes a time parameter, since a
     * month pick only appends one to that request.
     */
    @Override
    public void run() {
        getData();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }
}
