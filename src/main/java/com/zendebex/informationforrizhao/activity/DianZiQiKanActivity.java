/*
 * Lists the categories of one section, chosen by the "tag" extra, and opens the matching detail
 * screen when a row is tapped. initViews picks the title and request URL from the tag, then posts
 * the activity itself as a Runnable so the first load starts with the refresh spinner showing.
 * Pulling to refresh calls getData again after a delay. getData parses the JSON into DzqkType,
 * keeps the full list in info and hands it to filterData, which builds filterDateList from the
 * search box text and installs a new adapter.
 */
package com.zendebex.informationforrizhao.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.CardView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.zendebex.informationforrizhao.R;
import com.zendebex.informationforrizhao.activity.table.AnnotationModeActivity;
import com.zendebex.informationforrizhao.adapter.DzqkTypeAdapter;
import com.zendebex.informationforrizhao.obj.DzqkType;
import com.zendebex.informationforrizhao.utils.CharacterParser;
import com.zendebex.informationforrizhao.utils.ClearEditText;
import com.socks.library.KLog;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * Runnable drives the first load through run(); OnRefreshListener handles pulls on refreshLayout.
 */
public class DianZiQiKanActivity extends Activity implements Runnable, SwipeRefreshLayout.OnRefreshListener {

    TextView headerBack;
    TextView headerTitle;
    TextView headerRight;
    ListView listview;
    SwipeRefreshLayout refreshLayout;
    private String url;
    /**
     * Full, unfiltered category list from the latest successful response; filterData reads from
     * it.
     */
    private List<DzqkType.InfoBean> info = new ArrayList<>();
    private DzqkTypeAdapter adapter;
    private DzqkType dzqkType;
    private Context context;

    private String tag;
    private Handler handler;

    ClearEditText editText;
    TextView tvQs;
    CardView cvQs;


    private CharacterParser characterParser;
    /**
     * Rows currently shown and tapped; filterData reassigns it, so code must read the field each
     * time rather than keep a reference.
     */
    List<DzqkType.InfoBean> filterDateList = new ArrayList<>();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dian_zi_qi_kan);
        ButterKnife.bind(this);
        // Keeps the keyboard hidden on entry, even though the filter box is visible for tjsj.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        initViews();
        // Must be set before filterData runs a non-empty query, since the match calls
        // characterParser.
        characterParser = CharacterParser.getInstance();
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                //根据输入框中的值来过滤数据并更新ListView
                filterData(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });


    }

    private void initViews() {
        context = this;
        headerRight.setVisibility(View.GONE);

        // The extras bundle and the tag must be present; if either is missing, getString or equals
        // throws here.
        tag = getIntent().getExtras().getString("tag");

        // Each known tag sets the header title and the category URL. Only tjsj shows the cvQs card
        // and keeps the filter box; every other tag hides the filter box.
        if (tag.equals("tjsj")) {
            headerTitle.setText("统计数据");
            url = "http://stats-portal.example/json/dqsczz.php?act=type";
            cvQs.setVisibility(View.VISIBLE);
        } else if (tag.equals("dzqk")) {
            headerTitle.setText("电子期刊");
            url = "http://stats-portal.example/json/new.php?act=type&pid=31";
            editText.setVisibility(View.GONE);
        } else if (tag.equals("tjzs")) {
            headerTitle.setText("统计知识");
            url = "http://stats-portal.example/json/new.php?act=type&pid=260";
            editText.setVisibility(View.GONE);
        } else if (tag.equals("tjfx")) {
            headerTitle.setText("统计分析");
            url = "http://stats-portal.example/json/new.php?act=type&pid=263";
            editText.setVisibility(View.GONE);
        } else if (tag.equals("tjyw")) {
            headerTitle.setText("日照要闻");
            url = "http://stats-portal.example/json/new.php?act=type&pid=337";
            editText.setVisibility(View.GONE);
        }

        // The adapter starts on the empty filterDateList; filterData replaces both the list and
        // the adapter once data arrives.
        adapter = new DzqkTypeAdapter(this, filterDateList);
        listview.setAdapter(adapter);

        // The listener reads filterDateList at tap time, so positions match whichever list the
        // latest adapter shows.
        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                try {
                    // Rows whose theme_type is "1" open GyActivity with their addr and name,
                    // whatever the tag. If reading the row throws, the error is printed and the
                    // tap falls through to the tag-based routing below.
                    if ("1".equals(filterDateList.get(position).getTheme_type())) {
                        startActivity(new Intent(context, GyActivity.class)
                                .putExtra("addr", filterDateList.get(position).getAddr())
                                .putExtra("title", filterDateList.get(position).getName()));
                        return;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // dzqk, and through the final else every tag except tjsj, opens DzqkTwoActivity
                // with the tag, the row name and the id.
                if (tag.equals("dzqk")) {
                    startActivity(new Intent(context, DzqkTwoActivity.class)
                            .putExtra("tag", tag)
                            .putExtra("title", filterDateList.get(position).getName())
                            .putExtra("id", filterDateList.get(position).getId())
                    );
                } else if (tag.equals("tjsj")) {
                    // Under tjsj, ids "326" and "282" have their own screens, and every other id
                    // opens AnnotationModeActivity; all three receive addr, gqxaddr, title and
                    // gsaddr.
                    if ("326".equals(filterDateList.get(position).getId())) {
                        startActivity(new Intent(context, XfzsActivity.class)
                                .putExtra("addr", filterDateList.get(position).getAddr())
                                .putExtra("gqxaddr", filterDateList.get(position).getGqxaddr())
                                .putExtra("title", filterDateList.get(position).getName())
                                .putExtra("gsaddr", filterDateList.get(position).getGsaddr()));
                    } else if ("282".equals(filterDateList.get(position).getId())) {
                        startActivity(new Intent(context, RjsrActivity.class)
                                .putExtra("addr", filterDateList.get(position).getAddr())
                                .putExtra("gqxaddr", filterDateList.get(position).getGqxaddr())
                                .putExtra("title", filterDateList.get(position).getName())
                                .putExtra("gsaddr", filterDateList.get(position).getGsaddr()));
                    } else {
                        startActivity(new Intent(context, AnnotationModeActivity.class)
                                .putExtra("addr", filterDateList.get(position).getAddr())
                                .putExtra("gqxaddr", filterDateList.get(position).getGqxaddr())
                                .putExtra("title", filterDateList.get(position).getName())
                                .putExtra("gsaddr", filterDateList.get(position).getGsaddr()));
                    }
                } else {
                    startActivity(new Intent(context, DzqkTwoActivity.class)
                            .putExtra("tag", tag)
                            .putExtra("title", filterDateList.get(position).getName())
                            .putExtra("id", filterDateList.get(position).getId())
                    );
                }
            }
        });

        // The cvQs card, visible only for tjsj, holds this text; tapping it opens QszbActivity.
        tvQs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(context, QszbActivity.class));
            }
        });

        handler = new Handler();
        // post defers run() until the layout is attached, so setRefreshing(true) shows the spinner
        // for the first load.
        refreshLayout.post(this);
        refreshLayout.setOnRefreshListener(this);

    }


    /**
     * 期刊种类
     */
    private void getData() {
        KLog.d(url);
        OkHttpUtils
                .get()
                .url(url)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        // A failed request only stops the spinner; the current list stays on
                        // screen.
                        refreshLayout.setRefreshing(false);
                    }

                    @Override
                    public void onResponse(String response) {
                        try {
                            // The spinner is stopped first, so a parse failure below still ends
                            // it. Any exception, including malformed JSON or a null info list,
                            // shows the server-error toast.
                            refreshLayout.setRefreshing(false);
                            KLog.json(response);
                            dzqkType = new Gson().fromJson(response, DzqkType.class);
                            // An empty result clears both lists and refreshes the current adapter;
                            // a non-empty one goes through filterData, which builds a new adapter.
                            if (dzqkType.getInfo().isEmpty()) {
                                info.clear();
                                filterDateList.clear();
                                adapter.notifyDataSetChanged();
                            } else {
                                info.clear();
                                filterDateList.clear();
                                info.addAll(dzqkType.getInfo());
                                // The query still in the filter box applies to the new list.
                                filterData(editText.getText().toString());
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            Toast.makeText(context, "服务器错误!", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }


    /**
     * Click target for header_back and header_right through the binder; only header_back acts,
     * closing the screen, and header_right is hidden in initViews.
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
        // Pulling to refresh waits 1500 ms on the main-thread handler before requesting; the
        // spinner, started by the pull, stops in the response callback.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                getData();
            }
        }, 1500);
    }

    @Override
    public void run() {
        // Called once from the post in initViews; later loads come through onRefresh.
        refreshLayout.setRefreshing(true);
        getData();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * 根据输入框中的值来过滤数据并更新ListView
     */
    private void filterData(String filterStr) {
        // filterData replaces the list object and its adapter, so after filtering, filterDateList
        // no longer matches the adapter made in initViews; getData runs it again on each load.
        filterDateList = new ArrayList<>();

        // An empty query copies every item of info into the fresh list.
        if (TextUtils.isEmpty(filterStr)) {
            filterDateList.clear();
            filterDateList.addAll(info);
        } else {
            filterDateList.clear();
            try {
                for (DzqkType.InfoBean sortModel : info) {
                    String name = sortModel.getName();
                    // A row matches when its name contains the query anywhere, or when
                    // characterParser.getSelling(name) starts with it. For example, the query 日照
                    // keeps any name containing 日照. A null name throws, which ends the loop and
                    // keeps only the rows matched so far.
                    if (name.indexOf(filterStr) != -1 || characterParser.getSelling(name).startsWith(filterStr)) {
                        filterDateList.add(sortModel);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Setting a new adapter makes the ListView redraw from filterDateList, and the click
        // listener reads the same field, so tapped positions line up with the rows shown.
        adapter = new DzqkTypeAdapter(DianZiQiKanActivity.this, filterDateList);
        listview.setAdapter(adapter);
    }


}
