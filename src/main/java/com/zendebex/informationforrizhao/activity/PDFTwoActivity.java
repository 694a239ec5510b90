/*
 * Shows a single PDF whose address comes in the "pdf_url" intent extra, with a page counter next
 * to it. onCreate shows a progress dialog before initViews starts the download, and the first
 * onPageChanged callback closes it. The back header button just finishes the activity.
 */
package com.zendebex.informationforrizhao.activity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.github.barteksc.pdfviewer.PDFView;
import com.github.barteksc.pdfviewer.listener.OnFileDownloadCompleteListener;
import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener;
import com.github.barteksc.pdfviewer.listener.OnPageChangeListener;
import com.zendebex.informationforrizhao.R;
import com.socks.library.KLog;

import java.io.File;

public class PDFTwoActivity extends Activity implements OnPageChangeListener, OnLoadCompleteListener, OnFileDownloadCompleteListener {
    TextView headerBack;//返回
    TextView headerTitle;
    TextView headerRight;
    PDFView pdfView;
    TextView text;
    private String pdf_url;
    private ProgressDialog progressDialog;//创建进度条

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pdftwo);
        ButterKnife.bind(this);
        // The dialog is created before loading starts, so the page callback that closes it always
        // finds a dialog to close.
        showProgressDialog("正在加载 请稍后...");
        initViews();
    }

    private void initViews() {
        headerTitle.setText("附件内容");
        headerRight.setVisibility(View.GONE);
        pdf_url = getIntent().getExtras().getString("pdf_url");
        KLog.d("----", pdf_url);
        // Errors while starting the load are only logged.
        try {
            pdfView.fromUrl(pdf_url)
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

    }

    public void onViewClicked() {
        finish();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        pdfView.destroyDrawingCache();
    }

    @Override
    public void loadComplete(int nbPages) {
    }

    @Override
    public void onPageChanged(int page, int pageCount) {
        cancleProgressDialog();
        // page is zero-based, so page 0 of 3 shows "1/3".
        text.setText((page + 1) + "/" + pageCount);
        KLog.d(page + "/" + pageCount);

    }

    //显示进度条
    private void showProgressDialog(String prompt) {
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage(prompt);
        progressDialog.setCanceledOnTouchOutside(false);
        // Returning false leaves every key to the dialog's default handling, so Back still cancels
        // it; only touches outside are blocked.
        progressDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                return false;
            }
        });

        progressDialog.show();
    }

    //关闭进度条
    private void cancleProgressDialog() {
        // Nulling the field after the first cancel turns every later call from onPageChanged into
        // a no-op.
        if (null != progressDialog && progressDialog.isShowing()) {
            progressDialog.cancel();
            progressDialog = null;
        }


    }

    @Override
    public void onDownloadComplete(File file) {
    }


}
