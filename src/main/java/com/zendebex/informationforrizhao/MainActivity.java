/*
 * Shows a home screen with a header and six rows, and each row opens a listing screen.
 * onCreateView inflates the layout and binds the views, then initViews sets up the header, loads
 * image data and starts an update check. onDestroyView unbinds the views. Row clicks reach
 * onViewClicked, which picks the activity and extras by view id.
 */
package com.zendebex.informationforrizhao;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zendebex.informationforrizhao.activity.DianZiQiKanActivity;
import com.zendebex.informationforrizhao.activity.DzqkTwoActivity;
import com.zendebex.informationforrizhao.obj.ImgData;
import com.zendebex.informationforrizhao.obj.LunBo;
import com.zendebex.informationforrizhao.utils.updateUtil.UtilsVersionUpdate;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends Fragment {
    @Bind(R.id.header_back)
    TextView headerBack;
    @Bind(R.id.header_title)
    TextView headerTitle;
    @Bind(R.id.header_right)
    TextView headerRight;
    @Bind(R.id.linear)
    LinearLayout linear;
    @Bind(R.id.linear1)
    LinearLayout linear1;
    @Bind(R.id.linear2)
    LinearLayout linear2;
    @Bind(R.id.linear3)
    LinearLayout linear3;
    @Bind(R.id.linear4)
    LinearLayout linear4;
    @Bind(R.id.linear5)
    LinearLayout linear5;
    @Bind(R.id.linear6)
    LinearLayout linear6;
    /**
     * This is set in initViews and used to build every launch intent.
     */
    private Context context;
    private List<ImgData> info = new ArrayList<>();
    private static final int REQUEST_CODE = 0;
    private long exitTime = 0;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.activity_main, container, false);
        // Binding has to come before initViews, because initViews writes to the header fields and
        // would throw on null without it.
        ButterKnife.bind(this, view);
        initViews();
        return view;
    }

    /**
     * 初始化ui
     */
    private void initViews() {
        context = getContext();
        info = LunBo.getImgData();
        headerTitle.setText("数据日照");
        headerRight.setVisibility(View.GONE);
        headerBack.setVisibility(View.GONE);
        //检测更新
        new UtilsVersionUpdate(context);
    }

    /**
     * These ids match the ones the generated binder attaches listeners to.
     */
    @OnClick({R.id.linear1, R.id.linear2, R.id.linear3, R.id.linear4, R.id.linear5, R.id.linear6})
    public void onViewClicked(View view) {
        // linear1 and linear2 open DianZiQiKanActivity with only a tag, "tjsj" or "dzqk". linear3
        // to linear6 open DzqkTwoActivity with a tag, a title and an id. Any other id does
        // nothing.
        switch (view.getId()) {
            case R.id.linear1:
                startActivity(new Intent(context, DianZiQiKanActivity.class).putExtra("tag", "tjsj"));
                break;
            case R.id.linear2:
                startActivity(new Intent(context, DianZiQiKanActivity.class).putExtra("tag", "dzqk"));
                break;
            case R.id.linear3:
                // The id extra is a String, such as "260", and not a number.
                startActivity(new Intent(context, DzqkTwoActivity.class).putExtra("tag", "tjzs").putExtra("title", "统计知识").putExtra("id", "260"));
                break;
            case R.id.linear4:
                startActivity(new Intent(context, DzqkTwoActivity.class).putExtra("tag", "tjfx").putExtra("title", "统计分析").putExtra("id", "263"));
                break;
            case R.id.linear5:
                startActivity(new Intent(context, DzqkTwoActivity.class).putExtra("tag", "tjxx").putExtra("title", "统计信息").putExtra("id", "266"));
                break;
            case R.id.linear6:
                startActivity(new Intent(context, DzqkTwoActivity.class).putExtra("tag", "tjyw").putExtra("title", "统计要闻").putExtra("id", "337"));
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding after super nulls the bound fields.
        ButterKnife.unbind(this);
    }
}
