/*
 * Lists the articles of category 254 and opens PDFActivity with the tapped article's id. The
 * control path runs as follows. onCreateView finds the views and calls initViews, which binds the
 * adapter to the info list. initViews posts this fragment to the refresh layout, and run() then
 * shows the spinner and fetches. A pull calls onRefresh, which fetches after 1500 ms. onResume
 * also fetches. Each response is parsed into DzqkType, the info list is replaced in place, and the
 * adapter is notified.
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

/**
 * 普查公报: the articles of category 254, refreshed by a pull; an item opens PDFActivity.
 */
public class FourFragment extends Fragment implements Runnable, SwipeRefreshLayout.OnRefreshListener {

    SwipeRefreshLayout refreshLayout;

    ListView listview;

    /**
     * The adapter's backing list. It must be cleared and refilled, never reassigned, or the
     * adapter keeps showing the old object.
     */
    private List<DzqkType.InfoBean> info = new ArrayList<>();
    private Handler handler;
    private DzqkType dzqkType;
    private String url;
    private Context context;
    private DzqkTypeTwoAdapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_four, container, false);
        listview = (ListView) view.findViewById(R.id.listview);
        refreshLayout = (SwipeRefreshLayout) view.findViewById(R.id.refreshLayout);

        initViews();
        return view;
    }

    private void initViews() {
        context = getContext();
        // mid selects the category, and act=list asks for its articles.
        url = "http://news.example/json/new.php?act=list&mid=254";
        adapter = new DzqkTypeTwoAdapter(context, info);
        listview.setAdapter(adapter);

        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position indexes info, which is the adapter's own list, so the id belongs to the
                // tapped row.
                startActivity(new Intent(context, PDFActivity.class)
                        .putExtra("id", info.get(position).getId()));
            }
        });

        handler = new Handler();
        // post defers run() until the view is attached, so the spinner is started on a laid-out
        // layout.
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
                        try {
                            KLog.json(response);
                            // The spinner stops before parsing, so a malformed response still ends
                            // the refresh.
                            refreshLayout.setRefreshing(false);
                            // A parse failure, or a null info that makes addAll throw, lands in
                            // the catch. Either way the list keeps its previous contents.
                            dzqkType = new Gson().fromJson(response, DzqkType.class);
                            info.clear();
                            info.addAll(dzqkType.getInfo());
                            adapter.notifyDataSetChanged();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e) {
                        // On a network error only the spinner stops. The rows already shown stay.
                        refreshLayout.setRefreshing(false);
                    }
                });
    }

    @Override
    public void onRefresh() {
        // The fetch starts 1500 ms after the pull, with the layout's own spinner showing
        // meanwhile.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                getData();
            }
        }, 1500);
    }

    @Override
    public void run() {
        // Shows the spinner by hand for the first load, since no pull gesture started it.
        refreshLayout.setRefreshing(true);
        getData();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refetches every time the fragment resumes, for example on returning from PDFActivity.
        getData();
    }
}
