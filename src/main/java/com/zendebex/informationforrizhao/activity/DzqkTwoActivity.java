/*
 * Lists the items of one category, identified by the "id" extra, and opens a tapped item in
 * `PDFActivity`. `getData` fetches the list JSON, parses it into `DzqkType`, and replaces the
 * contents of `info`, which the adapter displays. Loads start from three places: the refresh
 * spinner posted in `initViews`, the pull-to-refresh callback after a delay, and every `onResume`.
 */
package com.zendebex.informationforrizhao.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.zendebex.informationforrizhao.R;
import com.zendebex.informationforrizhao.adapter.DzqkTypeTwoAdapter;
import com.zendebex.informationforrizhao.obj.DzqkType;
import com.socks.library.KLog;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class DzqkTwoActivity extends Activity implements Runnable, SwipeRefreshLayout.OnRefreshListener{
    TextView headerBack;
    TextView headerTitle;
    TextView headerRight;
    ListView listview;
    SwipeRefreshLayout refreshLayout;
    private DzqkType dzqkType;
    /**
     * The adapter keeps this same list instance, so updates must mutate it in place; assigning a
     * new list would leave the adapter showing the old one.
     */
    private List<DzqkType.InfoBean> info = new ArrayList<>();
    private String title;
    private String id;
    private DzqkTypeTwoAdapter adapter;
    private String tag;
    private Context context;
    private String url;
    private Handler handler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dzqk_two);
        ButterKnife.bind(this);
        initViews();
    }

    private void getData() {
        OkHttpUtils.get().url(url).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                refreshLayout.setRefreshing(false);
            }

            @Override
            public void onResponse(String response) {
                try {
                    KLog.json(response);
                    // The spinner is stopped before parsing, so it also stops when parsing throws.
                    refreshLayout.setRefreshing(false);
                    KLog.json(response);
                    dzqkType = new Gson().fromJson(response,DzqkType.class);
                    // A null info list throws on `isEmpty()` and ends in the catch's toast rather
                    // than clearing the list.
                    if (dzqkType.getInfo().isEmpty()){
                        info.clear();
                        adapter.notifyDataSetChanged();
                    }else {
                        // Clear-then-add replaces the rows. For example, a reload returning 3
                        // items after 5 leaves exactly 3.
                        info.clear();
                        info.addAll(dzqkType.getInfo());
                        adapter.notifyDataSetChanged();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    Toast.makeText(context, "服务器错误!", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    private void initViews() {
        context = this;
        title = getIntent().getExtras().getString("title");
        id = getIntent().getExtras().getString("id");
        tag = getIntent().getExtras().getString("tag");

        headerTitle.setText(title);
        headerRight.setVisibility(View.GONE);
        url = "http://portal.example/json/new.php?act=list&mid="+id;
        KLog.d(url);
        adapter = new DzqkTypeTwoAdapter(context,info);
        listview.setAdapter(adapter);

        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Passes the tapped item's id under "id"; `position` indexes `info` because the
                // adapter was built on that list.
                startActivity(new Intent(context, PDFActivity.class).putExtra("id",info.get(position).getId()));
            }
        });

        handler = new Handler();
        // Posting defers the spinner start and first load until the refresh layout is attached and
        // laid out; calling `setRefreshing(true)` directly in `onCreate` may not display it.
        refreshLayout.post(this);
        refreshLayout.setOnRefreshListener(this);
    }

    public void onViewClicked(View v) {
        if (v.getId() == R.id.header_back) {
            finish();
        }
    }

    @Override
    public void onRefresh() {
        // The fetch starts 1500 ms after the pull, on the main-thread handler created in
        // `initViews`, and the spinner stays on until the response or error arrives.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                getData();
            }
        }, 1500);
    }

    @Override
    public void run() {
        // Runs from the post in `initViews`: it shows the spinner itself, since no pull gesture
        // started it.
        refreshLayout.setRefreshing(true);
        getData();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // `onResume` also runs right after `onCreate`, so a fresh start triggers this fetch as
        // well as the posted one. Returning from `PDFActivity` reloads the list too.
        getData();
    }
}
