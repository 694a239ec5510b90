/*
 * Shows one item fetched by id. initViews reads the id extra and sets up the WebView, then getData
 * requests the item and fills the title, time and HTML body, or reveals nodata when the reply has
 * no item or cannot be parsed. The header right view is hidden, and back finishes the activity.
 */
package com.zendebex.informationforrizhao.activity;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.zendebex.informationforrizhao.R;
import com.zendebex.informationforrizhao.obj.DzqkType2;
import com.zendebex.informationforrizhao.view.NoScrollListView;
import com.socks.library.KLog;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

public class NewsDetailsActivity extends Activity {

    TextView headerBack;
    TextView headerTitle;
    TextView headerRight;
    TextView title;
    TextView time;
    TextView qszt;
    WebView cont;
    NoScrollListView fileList;
    LinearLayout fujianLl2;
    TextView nodata;
    private DzqkType2 dzqkType;
    private DzqkType2.InfoBean info;
    private Context context;
    private String id;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_news_details);
        ButterKnife.bind(this);
        initViews();
        // getData depends on id and context, which initViews sets just before.
        getData();
    }

    private void getData() {
        KLog.d("http://data.example/json/new.php?act=show&id=" + id);
        OkHttpUtils
                .get()
                .url("http://data.example/json/new.php?act=show&id=" + id)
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
                            // Gson maps the reply onto DzqkType2; an empty reply makes fromJson
                            // return null, getInfo then throws, and the catch shows nodata.
                            dzqkType = gson.fromJson(response, DzqkType2.class);
                            if (dzqkType.getInfo() != null) {
                                info = dzqkType.getInfo();
                                title.setText(info.getTitle());
                                time.setText(info.getAddtime());
                                // With a null base URL, relative links and image paths in the
                                // content have nothing to resolve against; the body is read as
                                // UTF-8 HTML.
                                cont.loadDataWithBaseURL(null, info.getContent(), "text/html", "UTF-8", null);
                            } else {
                                nodata.setVisibility(View.VISIBLE);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            nodata.setVisibility(View.VISIBLE);
                        }
                    }
                });
    }


    private void initViews() {
        context = this;
        // The launching intent must carry extras; a missing id extra makes the request end in
        // id=null.
        id = getIntent().getExtras().getString("id");
        headerTitle.setText("详情");
        headerRight.setVisibility(View.GONE);

        // Lets network images inside the loaded HTML display.
        cont.getSettings().setBlockNetworkImage(false);
        // 支持播放JavaScript
        cont.getSettings().setJavaScriptEnabled(true);
        // 设置可以支持缩放
        cont.getSettings().setSupportZoom(true);
        // 设置出现缩放工具
        cont.getSettings().setBuiltInZoomControls(true);
        //隐藏缩放按钮
        cont.getSettings().setDisplayZoomControls(false);
        // 单列布局
        cont.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        // 自适应屏幕
        cont.getSettings().setLoadWithOverviewMode(true);
    }


    /**
     * Taps from the binder's header listeners arrive here; only header_back has an effect, which
     * is to close the screen.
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
}
