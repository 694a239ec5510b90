/*
 * Shows one item fetched by id: its title, time and HTML body, plus an optional attachment list
 * whose entries open through `OtherPdfUtils`. `onCreate` binds views and reads the id, then checks
 * storage and internet permissions. If any are missing, `PermissionsActivity` runs first and
 * `onActivityResult` either finishes or loads. `getData` parses the JSON into `DzqkType2` and
 * fills the views on success. When there is no info or any step throws, it shows the `nodata`
 * text.
 */
package com.zendebex.informationforrizhao.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.zendebex.informationforrizhao.R;
import com.zendebex.informationforrizhao.adapter.NewFileAdapter;
import com.zendebex.informationforrizhao.obj.DzqkType2;
import com.zendebex.informationforrizhao.utils.FileUtils;
import com.zendebex.informationforrizhao.utils.OtherPdfUtils;
import com.zendebex.informationforrizhao.utils.permission.PermissionsActivity;
import com.zendebex.informationforrizhao.utils.permission.PermissionsChecker;
import com.zendebex.informationforrizhao.view.NoScrollListView;
import com.socks.library.KLog;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import okhttp3.Call;

public class DzqkDetailsActivity extends Activity {
    TextView headerBack;
    TextView headerTitle;
    TextView headerRight;
    TextView title;
    TextView time;
    TextView qszt;
    NoScrollListView fileList;
    LinearLayout fujianLl2;
    WebView cont;
    TextView nodata;
    private Context context;
    /**
     * Parallel lists: the display name at a position belongs to the stored path at the same
     * position.
     */
    private List<String> filenameList = new ArrayList<>();
    private List<String> filepathList = new ArrayList<>();
    private DzqkType2 dzqkType;
    private DzqkType2.InfoBean info;
    private String url;
    private String id;
    private PermissionsChecker mPermissionsChecker;
    // 所需的全部权限
    static final String[] PERMISSIONS = new String[]{
            Manifest.permission.INTERNET,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };

    /**
     * Matched in `onActivityResult` to recognise the permission screen's result.
     */
    private static final int REQUEST_CODE = 0; // 请求码

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dzqk_details);
        // Binding must precede `initViews`, which writes to `headerTitle` and configures `cont`.
        ButterKnife.bind(this);
        initViews();

        // `mPermissionsChecker` is created in `initViews`, so that call has to come first or this
        // line fails on null.
        if (mPermissionsChecker.lacksPermissions(PERMISSIONS)) {
            PermissionsActivity.startActivityForResult(this, REQUEST_CODE, PERMISSIONS);
        } else {
            getData();
        }
    }

    private void getData() {
        OkHttpUtils.get().url(url).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                Toast.makeText(context,"服务器错误!", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(String response) {
                try {
                    KLog.json(response);

                    // A malformed body throws here and lands in the catch below, which shows
                    // `nodata`.
                    dzqkType = new Gson().fromJson(response,DzqkType2.class);
                    if (dzqkType.getInfo() != null){
                        info = dzqkType.getInfo();
                        title.setText(info.getTitle());
                        time.setText(info.getAddtime());

                        // With a null base URL the HTML string is rendered directly, with no page
                        // fetch.
                        cont.loadDataWithBaseURL(null,info.getContent(),"text/html","UTF-8",null);
                        // Attachments are shown only when both name strings are non-null and
                        // non-empty; otherwise the container keeps its layout visibility.
                        if (info.getNewName()!=null&&info.getOldName()!=null&&!info.getNewName().equals("")&&!info.getOldName().equals("")){
                            fujianLl2.setVisibility(View.VISIBLE);
                            // `Arrays.asList` returns fixed-size lists backed by the split arrays.
                            // The fields are replaced, not filled, and the click listener reads
                            // these new lists.
                            filepathList = Arrays.asList(FileUtils.convertStrToArray(info.getNewName()));
                            filenameList = Arrays.asList(FileUtils.convertStrToArray(info.getOldName()));
                            NewFileAdapter adapter = new NewFileAdapter(context,filenameList);
                            fileList.setAdapter(adapter);
                            fileList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                @Override
                                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                    // The adapter is built from `filenameList`, so `position`
                                    // indexes it directly. `filepathList` needs at least as many
                                    // entries for the same index to be valid.
                                    String filename = filenameList.get(position);
                                    String filePath = filepathList.get(position);
                                    KLog.d("-----","非pdf");
                                    OtherPdfUtils.openAttachment(context, filePath, filename);
                                }
                            });
                        }
                    } else {
                        nodata.setVisibility(View.VISIBLE);
                    }
                } catch (Exception e) {
                    // Any failure while parsing or filling views, including a null `getInfo` text
                    // passed on, ends in the empty-state view instead of a crash.
                    e.printStackTrace();
                    nodata.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    private void initViews() {
        context = this;
        mPermissionsChecker = new PermissionsChecker(this);

        headerTitle.setText("详情");
        headerRight.setVisibility(View.GONE);
        // Requires the starting intent to carry extras with an "id" entry. `getExtras()` returning
        // null would throw here.
        id = getIntent().getExtras().getString("id");
        url = "http://portal.example/json/new.php?act=show&id="+id;
        KLog.d(url);

        // The settings let the web view load images and run scripts. Pinch zoom is on but the
        // on-screen zoom buttons are hidden, and content is laid out in a single column fitted to
        // the screen width.
        cont.getSettings().setBlockNetworkImage(false);
        cont.getSettings().setJavaScriptEnabled(true);
        cont.getSettings().setSupportZoom(true);
        cont.getSettings().setBuiltInZoomControls(true);
        cont.getSettings().setDisplayZoomControls(false);
        cont.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        cont.getSettings().setLoadWithOverviewMode(true);


    }

    /**
     * Both header views forward here. Only the back id finishes; `headerRight` is hidden in
     * `initViews`.
     */
    public void onViewClicked(View v) {
        if (v.getId() == R.id.header_back) {
            finish();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE) {
            // Any result other than `PERMISSIONS_DENIED`, including a plain back-out of the
            // permission screen, proceeds to load the data.
            if (resultCode == PermissionsActivity.PERMISSIONS_DENIED) {
                finish();
            } else {
                getData();
            }
        }
    }
}
