/*
 * Loads one item by the id it receives in its intent, parses the JSON reply into DzqkType2, and
 * then shows a PDF, a tappable attachment list or HTML text. onCreate binds the views and runs
 * initViews first. It then either fetches at once or sends the user to PermissionsActivity and
 * fetches from onActivityResult. The network callback picks a case and posts message 0, 1 or 2 to
 * a Handler built on this activity, and handleMessage does the view work; the info field is shared
 * between them. A non-cancelable progress dialog, shown in initViews, is dismissed by whichever
 * path ends the load.
 */
package com.zendebex.informationforrizhao.activity;

import android.Manifest;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.github.barteksc.pdfviewer.PDFView;
import com.github.barteksc.pdfviewer.listener.OnFileDownloadCompleteListener;
import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener;
import com.github.barteksc.pdfviewer.listener.OnPageChangeListener;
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

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import okhttp3.Call;

public class PDFActivity extends Activity implements OnPageChangeListener, OnLoadCompleteListener, OnFileDownloadCompleteListener, Handler.Callback {

    TextView headerBack;
    TextView headerTitle;
    TextView headerRight;
    TextView title;
    TextView time;
    TextView qszt;
    PDFView pdfView;
    TextView text;
    FrameLayout framePdfview;
    NoScrollListView fileList;
    LinearLayout fujianLl2;
    WebView textCont;
    /**
     * Comes from the "id" intent extra and is appended to url as is.
     */
    private String id;
    private String url;
    private ProgressDialog progressDialog;
    /**
     * Both are set in onResponse before any message is sent, and handleMessage reads info without
     * checking it.
     */
    private DzqkType2 dzqkType;
    /**
     * Paired with filepathList by position: a tap on row i reads entry i of both lists.
     */
    private List<String> filenameList = new ArrayList<String>();
    private List<String> filepathList = new ArrayList<String>();
    private Context context;
    /**
     * Built with this activity as its callback, so every message lands in handleMessage.
     */
    private Handler handler;
    private DzqkType2.InfoBean info;
    // 所需的全部权限
    static final String[] PERMISSIONS = new String[]{
            Manifest.permission.INTERNET,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE};
    private PermissionsChecker mPermissionsChecker; // 权限检测器
    /**
     * Passed to PermissionsActivity and checked in onActivityResult to tell its result apart from
     * others.
     */
    private static final int REQUEST_CODE = 0; // 请求码

    /**
     * initViews must run before the permission check, because it creates mPermissionsChecker and
     * builds url. The dialog it shows stays up while the permission screen is open.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pdf);
        ButterKnife.bind(this);
        initViews();
        // 缺少权限时, 进入权限配置页面
        if (mPermissionsChecker.lacksPermissions(PERMISSIONS)) {
            PermissionsActivity.startActivityForResult(this, REQUEST_CODE, PERMISSIONS);
        } else {
            getData();
        }

    }

    private void initViews() {
        context = this;
        mPermissionsChecker = new PermissionsChecker(this);
        // If the activity is started without extras, getExtras() returns null and this line
        // throws.
        id = getIntent().getExtras().getString("id");
        url = "http://app.example/json/new.php?act=show&id=" + id;
        headerRight.setVisibility(View.GONE);
        headerTitle.setText("详情");

        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("正在加载 请稍后...");
        progressDialog.setCancelable(false);
        // setCancelable(false) stops Back from closing the dialog, so this button is the only way
        // out. It closes the whole activity, not just the dialog.
        progressDialog.setButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                finish();
            }
        });
        progressDialog.show();
        //加载网络图片, 支持 JavaScript
        textCont.getSettings().setBlockNetworkImage(false);
        textCont.getSettings().setJavaScriptEnabled(true);
        // 支持放大、缩小
        textCont.getSettings().setSupportZoom(true);
        // 设置出现缩放工具
        textCont.getSettings().setBuiltInZoomControls(true);
        textCont.getSettings().setDisplayZoomControls(false);
        //自适应屏幕
        textCont.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        textCont.getSettings().setLoadWithOverviewMode(true);

        handler = new Handler(this);
        KLog.d(url);
    }

    /**
     * Fetches asynchronously. On a network error it shows a toast and dismisses the dialog,
     * leaving only the header on screen.
     */
    private void getData() {
        OkHttpUtils.get().url(url).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                Toast.makeText(context, "服务器错误!", Toast.LENGTH_SHORT).show();
                progressDialog.dismiss();
            }

            @Override
            public void onResponse(String response) {
                try {
                    KLog.json(response);
                    // A parse failure or any exception in the view calls below falls to the catch,
                    // which reacts the same way as onError.
                    dzqkType = new Gson().fromJson(response, DzqkType2.class);
                    if (dzqkType.getInfo() != null) {
                        info = dzqkType.getInfo();
                        title.setText(info.getTitle());
                        time.setText(info.getAddtime());
                        // OldName wins over Content. An OldName with ".pdf" anywhere in it, such
                        // as "a.pdf|b.doc", sends 0. Any other OldName, including "" or "A.PDF"
                        // because the check is case-sensitive, sends 1. Content is used (2) only
                        // when OldName is null, and with neither one the dialog just closes.
                        if (info.getOldName() != null) {
                            if (info.getOldName().contains(".pdf")) {
                                KLog.d("---运行了", "---pdf");
                                handler.sendEmptyMessage(0);
                            } else {
                                KLog.d("---运行了", "---1");
                                handler.sendEmptyMessage(1);
                            }
                        } else if (info.getContent() != null && !info.getContent().equals("")) {
                            KLog.d("---运行了", "---2");
                            handler.sendEmptyMessage(2);
                        } else {
                            progressDialog.dismiss();
                        }
                    } else {
                        progressDialog.dismiss();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    Toast.makeText(context, "服务器错误!", Toast.LENGTH_SHORT).show();
                    progressDialog.dismiss();
                }
            }
        });

    }

    /**
     * Only header_back acts. The header_right id falls through with no effect.
     */
    public void onViewClicked(View view) {
        if (view.getId() == R.id.header_back) {
            finish();
        }
    }

    @Override
    public boolean handleMessage(Message msg) {
        switch (msg.what) {
            // The dialog stays up on this path until onPageChanged reports the first page.
            case 0:
                try {
                    KLog.d("----", "运行了----0");
                    framePdfview.setVisibility(View.VISIBLE);
                    fujianLl2.setVisibility(View.GONE);
                    // The PDF address is the part of NewName before the first "|", so "p1|p2"
                    // gives "p1". With no "|", indexOf returns -1 and substring throws; the catch
                    // only logs it.
                    int index = info.getNewName().indexOf("|");
                    String path = info.getNewName().substring(0, index);
                    KLog.d(path);
                    // loadFromUrl downloads the file before rendering it. onFileDownload, onLoad
                    // and onPageChange route the results back to this activity's listener methods.
                    pdfView.fromUrl(path)
                            .enableSwipe(true)
                            .defaultPage(0)
                            .onLoad(this)
                            .onPageChange(this)
                            .swipeHorizontal(true)
                            .enableAntialiasing(true)
                            .onFileDownload(this)
                            .loadFromUrl();
                } catch (Exception e) {
                    e.printStackTrace();
                }

                break;
            // The dialog is dismissed first, so it closes even when the list is not built.
            case 1:
                try {
                    progressDialog.dismiss();
                    framePdfview.setVisibility(View.GONE);
                    if (info.getNewName() != null && info.getOldName() != null
                            && !info.getNewName().equals("") && !info.getOldName().equals("")) {
                        fujianLl2.setVisibility(View.VISIBLE);
                        // Both strings are split by FileUtils.convertStrToArray into fixed-size
                        // lists. The names feed the adapter, and a tap looks up the path at the
                        // same position.
                        filepathList = Arrays.asList(FileUtils.convertStrToArray(info.getNewName()));
                        filenameList = Arrays.asList(FileUtils.convertStrToArray(info.getOldName()));
                        NewFileAdapter fileAdapter = new NewFileAdapter(context, filenameList);
                        fileList.setAdapter(fileAdapter);
                        fileList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                            @Override
                            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                String fileName = filenameList.get(position);
                                String filePath = filepathList.get(position);
                                KLog.d("-----", "非pdf");
                                OtherPdfUtils.openAttachment(context, filePath, fileName);
                            }
                        });
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            // The content is loaded as an HTML string with no base URL.
            case 2:
                textCont.setVisibility(View.VISIBLE);
                textCont.loadDataWithBaseURL(null, info.getContent(), "text/html", "UTF-8", null);
                progressDialog.dismiss();
                break;
        }
        return false;
    }

    /**
     * Only logs. The dialog is closed by onPageChanged instead.
     */
    @Override
    public void onDownloadComplete(File file) {
        KLog.d("运行了---", "---1");
    }

    @Override
    public void loadComplete(int nbPages) {
        KLog.d("运行了---", nbPages);
    }

    /**
     * page is zero-based, so the first of 5 pages shows "1/5". Each page change calls dismiss
     * again, and that has no effect once the dialog is closed.
     */
    @Override
    public void onPageChanged(int page, int pageCount) {
        progressDialog.dismiss();
        KLog.d(page + "/" + pageCount);
        text.setText((page + 1) + "/" + pageCount);
    }

    /**
     * Any result code other than PERMISSIONS_DENIED on this request code starts the fetch.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE) {
            // 权限被拒绝时退出
            if (resultCode == PermissionsActivity.PERMISSIONS_DENIED) {
                finish();
                return;
            } else {
                getData();
            }
        }
    }
}
