/*
 * Shows a list loaded from the mid=253 request with pull-to-refresh. After layout the fragment
 * posts itself as a Runnable that turns the spinner on and loads, a pull waits 1500 ms on a
 * Handler before loading, and each onResume loads again. Every load clears and refills the
 * adapter's list and stops the spinner, and a tap opens PDFActivity with that row's id. Callbacks
 * return early once the view is unbound, and onDestroyView drops pending delayed reloads.
 */
package com.zendebex.informationforrizhao.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.zendebex.informationforrizhao.R;
import com.zendebex.informationforrizhao.activity.PDFActivity;
import com.zendebex.informationforrizhao.adapter.DzqkTypeTwoAdapter;
import com.zendebex.informationforrizhao.obj.DzqkType;
import com.socks.library.KLog;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class ThreeFragment extends Fragment implements Runnable,SwipeRefreshLayout.OnRefreshListener{

    SwipeRefreshLayout refreshLayout;

    ListView listview;

    /**
     * Shown by DzqkTypeTwoAdapter; each response refills it in place rather than replacing it.
     */
    private List<DzqkType.InfoBean> info = new ArrayList<>();
    private Handler handler;
    private DzqkType dzqkType;
    private String url;
    private Context context;
    private DzqkTypeTwoAdapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_three, container, false);
        ButterKnife.bind(this, view);

        initViews();
        return view;
    }

    private void initViews() {
        context = getContext();
        url = "http://news.example/json/new.php?act=list&mid=253";
        adapter = new DzqkTypeTwoAdapter(context, info);
        listview.setAdapter(adapter);

        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                KLog.d("----", "点击事件1");
                // There are no header rows, so position indexes info directly.
                startActivity(new Intent(context, PDFActivity.class)
                .putExtra("id", info.get(position).getId()));
            }
        });

        // Bound to the thread that creates the view and used only for the delayed pull reload.
        handler = new Handler();
        // Posting defers run() until the layout is attached, so the first load starts with the
        // spinner on.
        refreshLayout.post(this);
        refreshLayout.setOnRefreshListener(this);
    }

    private void getData() {
        OkHttpUtils.get()
                .url(url)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onResponse(String response) {
                        // Once onDestroyView has run, the binder has nulled refreshLayout and late
                        // answers are dropped.
                        if (refreshLayout == null) {
                            return;
                        }
                        try {
                            KLog.json(response);
                            // Stopped before parsing, so a malformed response still ends the
                            // spinner before the toast.
                            refreshLayout.setRefreshing(false);
                            KLog.json(response);
                            dzqkType = new Gson().fromJson(response, DzqkType.class);
                            // Both branches clear first, so an empty info list empties the screen;
                            // a null one throws and keeps the old rows.
                            if (dzqkType.getInfo().isEmpty()) {
                                info.clear();
                                adapter.notifyDataSetChanged();
                            } else {
                                info.clear();
                                info.addAll(dzqkType.getInfo());
                                adapter.notifyDataSetChanged();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            Toast.makeText(context, "服务器错误!", Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e) {
                        // The view may be gone (and unbound) by the time the answer comes.
                        if (refreshLayout == null) {
                            return;
                        }
                        refreshLayout.setRefreshing(false);
                    }
                });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // A reload still waiting for its delay is dropped with the view.
        handler.removeCallbacksAndMessages(null);
        ButterKnife.unbind(this);
    }

    /**
     * The pull has already turned the spinner on; it stays on through the 1500 ms delay and until
     * the answer or error arrives.
     */
    @Override
    public void onRefresh() {

        //--------当下拉刷新是回调
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                //这里获取服务器数据
                getData();
            }
        };
        handler.postDelayed(runnable, 1500);
    }

    /**
     * Runs once through refreshLayout.post in initViews: shows the spinner, then loads.
     */
    @Override
    public void run() {
        //开始下拉
        refreshLayout.setRefreshing(true);
        //这里获取服务器数据
        getData();
    }

    @Override
    public void onResume() {
        // Reloads on each resume without turning the spinner on; on first display both this and
        // the posted run() start a request.
        super.onResume();
        //在这里访问网络获取全部数据
        getData();
    }

}
