/*
 * Shows a list loaded as JSON from a fixed URL in a pull-to-refresh list, and opens PDFActivity
 * with the id of a tapped row. Loading starts three ways: run(), posted to the refresh layout once
 * the views are set up, shows the spinner and fetches; onResume fetches; and a pull waits 1500 ms
 * on the handler before fetching. Each answer refills the info list that the adapter draws from.
 * The callbacks return early once unbinding has set refreshLayout to null.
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

public class TwoFragment extends Fragment implements Runnable, SwipeRefreshLayout.OnRefreshListener {
    private DzqkTypeTwoAdapter adapter;
    /**
     * The adapter is built on this very list, and it is only cleared and refilled in place, never
     * reassigned, so the adapter always sees current rows.
     */
    private List<DzqkType.InfoBean> info = new ArrayList<>();
    /**
     * These two fields are set by the generated view binder, which needs them package-visible, and
     * they are null again after onDestroyView.
     */
    ListView listview;
    SwipeRefreshLayout refreshLayout;
    private Handler handler;
    private DzqkType dzqkType;
    private String url;
    private Context context;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_two, container, false);
        // Binding must come before initViews, which uses listview and refreshLayout straight away.
        ButterKnife.bind(this, view);
        initViews();
        return view;
    }

    private void initViews() {
        context = getContext();
        url = "http://sjrz.example/json/new.php?act=list&mid=32";
        adapter = new DzqkTypeTwoAdapter(context, info);
        listview.setAdapter(adapter);

        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                KLog.d("----", "点击事件1");
                // position is used directly as an index into info, the same list the adapter
                // shows.
                startActivity(new Intent(context, PDFActivity.class)
                        .putExtra("id", info.get(position).getId())
                );
            }
        });
        handler = new Handler();
        // Posting defers run() until the layout is attached, so setRefreshing(true) has a laid-out
        // view to act on.
        refreshLayout.post(this);
        refreshLayout.setOnRefreshListener(this);
    }

    private void getData() {
        OkHttpUtils.get().url(url).build().execute(new StringCallback() {

            @Override
            public void onError(Call call, Exception e) {
                // The view may be gone (and unbound) by the time the answer comes.
                if (refreshLayout == null) {
                    return;
                }
                refreshLayout.setRefreshing(false);
            }

            @Override
            public void onResponse(String response) {
                if (refreshLayout == null) {
                    return;
                }
                try {
                    KLog.json(response);
                    refreshLayout.setRefreshing(false);
                    KLog.json(response);
                    // A Gson parse failure, or getInfo() returning null, falls into the catch and
                    // shows the server-error toast; the spinner was already stopped above.
                    dzqkType = new Gson().fromJson(response, DzqkType.class);
                    // Both branches clear first, so an empty answer empties the list instead of
                    // leaving old rows on screen.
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
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // A reload still waiting for its delay is dropped with the view.
        handler.removeCallbacksAndMessages(null);
        ButterKnife.unbind(this);
    }

    @Override
    public void onRefresh() {
        // The reload starts 1500 ms after the pull.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                getData();
            }
        }, 1500);
    }

    @Override
    public void run() {
        // This start does not come from a pull gesture, so the spinner has to be switched on by
        // hand.
        refreshLayout.setRefreshing(true);
        getData();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every return to the foreground, replacing whatever the list held.
        getData();
    }
}
