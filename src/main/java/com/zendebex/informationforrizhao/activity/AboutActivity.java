/*
 * Shows the about screen: a header whose back view closes it, the app's version name, and two
 * texts that open bundled privacy-policy and user-agreement pages in WebViewActivity. Other
 * screens open it through startActivity. onCreate binds the views with ButterKnife before touching
 * any field, because only the binder fills the fields.
 */
package com.zendebex.informationforrizhao.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.zendebex.informationforrizhao.R;
import com.zendebex.informationforrizhao.utils.updateUtil.UtilsVersionUpdate;

public class AboutActivity extends Activity {


    TextView headerBack;
    TextView headerTitle;
    TextView headerRight;
    TextView tvPrivacyPolicy;
    TextView tvUserAgreement;
    TextView tvVersion;

    /**
     * Static launcher that uses the calling activity as context and passes no extras.
     */
    public static void startActivity(Activity activity) {
        Intent intent = new Intent(activity, AboutActivity.class);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);
        ButterKnife.bind(this);
        // The right header slot is not used on this screen.
        headerRight.setVisibility(View.GONE);
        headerBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        headerTitle.setText(getText(R.string.about));

        // If reading the version name throws, the error is printed and the version text keeps its
        // value from the layout.
        try {
            tvVersion.setText(UtilsVersionUpdate.getVersionName(this));
        } catch (Exception e) {
            e.printStackTrace();
        }

        tvPrivacyPolicy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The page is an HTML file in the app's assets folder, opened by its asset URL.
                WebViewActivity.startActivity(AboutActivity.this, "file:///android_asset/privacy_policy_cn.html");
            }
        });


        tvUserAgreement.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WebViewActivity.startActivity(AboutActivity.this, "file:///android_asset/user_agreement_cn.html");
            }
        });
    }
}
