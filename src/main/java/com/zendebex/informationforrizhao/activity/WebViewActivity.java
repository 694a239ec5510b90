/*
 * Shows a local HTML document, either the bundled privacy policy or a path passed in, under a
 * matching title. startActivity stores the path in the intent under INTENT_KEY_LOCAL_PATH, and
 * onCreate reads it back under the same key.
 */
package com.zendebex.informationforrizhao.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.zendebex.informationforrizhao.R;

public class WebViewActivity extends Activity {

    /**
     * Asset URL of the default page; onCreate compares a passed path against it to pick the
     * privacy title.
     */
    private static final String privacy = "file:///android_asset/privacy_policy_cn.html";

    TextView headerBack;
    TextView headerTitle;
    TextView headerRight;
    private static final String INTENT_KEY_LOCAL_PATH = "WebViewActivity.INTENT_KEY_LOCAL_PATH";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_view);
        ButterKnife.bind(this);

        // The web view is looked up directly because the binder covers only the header views.
        WebView webView = (WebView) findViewById(R.id.wvWebView);
        String path = getIntent().getStringExtra(INTENT_KEY_LOCAL_PATH);
        // A missing extra means the privacy page. Any path other than the privacy URL, such as
        // another asset, gets the user-agreement title.
        if (path == null) {
            webView.loadUrl(privacy);
            headerTitle.setText(getText(R.string.privacy_policy));
        } else {
            webView.loadUrl(path);
            if (path.equals(privacy)) {
                headerTitle.setText(getText(R.string.privacy_policy));
            } else {
                headerTitle.setText(getText(R.string.user_agreement));
            }
        }
        // Links load in this same view instead of leaving the app.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);//在当前的webview中跳转到新的url
                return true;
            }
        });
        headerRight.setVisibility(View.GONE);
        headerBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    /**
     * WebPath may be null, which onCreate treats as the privacy page.
     */
    public static void startActivity(Activity activity, String WebPath) {
        Intent intent = new Intent(activity, WebViewActivity.class);
        intent.putExtra(INTENT_KEY_LOCAL_PATH, WebPath);
        activity.startActivity(intent);
    }
}
