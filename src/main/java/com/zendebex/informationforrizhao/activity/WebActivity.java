/*
 * Shows a fixed web page in a WebView with JavaScript enabled, keeping link navigation inside the
 * view. The Back key walks the page history first, and the header's back button closes the
 * activity directly; both paths that close it clear the WebView cache first. JavaScript alerts are
 * shown as native dialogs whose confirm button reloads the page.
 */
package com.zendebex.informationforrizhao.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.zendebex.informationforrizhao.R;

public class WebActivity extends Activity {
    TextView headerBack;
    TextView headerTitle;
    TextView headerRight;
    WebView webView;
    private long exitTime = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web);
        ButterKnife.bind(this);
        headerTitle.setText("联系我们");
        headerRight.setVisibility(View.INVISIBLE);
        webView.loadUrl("http://stats.example/lxwm.php");
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        // Loading the URL in the same view and returning true keeps links from opening in an
        // external browser.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);//在当前的webview中跳转到新的url
                return true;
            }
        });
        webView.setWebChromeClient(new MyWebChromeClient());
    }

//系统控件--手机上的返回键点击事件
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if ((keyCode == KeyEvent.KEYCODE_BACK) && event.getAction() == KeyEvent.ACTION_DOWN) {
            if (webView.canGoBack()){
                webView.goBack();
                return true;
            }else {
                // moveTaskToBack(false) moves the task only when this activity is its root; either
                // way, the code then clears the cache and finishes.
                this.moveTaskToBack(false);
            }
            webView.clearCache(true);
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    public void onViewClicked() {
        webView.clearCache(true);
        finish();
    }

    class MyWebChromeClient extends WebChromeClient {
        //alert弹框样式的各种触发快捷点击事件
        @Override
        public boolean onJsAlert(WebView view, String url, final String message, JsResult result) {
            Log.d("main", "onJsAlert:" + message);
            // The dialog is built on the UI thread.
            WebActivity.this.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    new AlertDialog.Builder(WebActivity.this)
                            .setTitle("提示")
                            .setMessage(message)
                            .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialogInterface, int i) {
                                    // Confirming reloads the current page; the cancel button just
                                    // dismisses the dialog.
                                    webView.reload();
                                }
                            })
                            .setNegativeButton("取消", null)
                            .show();
                }
            });
            // The alert is confirmed at once, before the user answers the native dialog, so the
            // page's script carries on immediately. Returning true stops the WebView from showing
            // its own alert.
            result.confirm();
            return true;
        }
    }
}
