package com.zendebex.informationforrizhao;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.zendebex.informationforrizhao.activity.*;
import com.zendebex.informationforrizhao.activity.table.AnnotationModeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class TmpResLookTest {

    @Test
    public void inflateAll() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ContextThemeWrapper ctx = new ContextThemeWrapper(app, android.R.style.Theme_Material_Light_NoActionBar);
        for (Field f : R.layout.class.getFields()) {
            View v = LayoutInflater.from(ctx).inflate(f.getInt(null), new FrameLayout(ctx), false);
            System.out.println("inflated " + f.getName() + " -> " + v.getClass().getSimpleName());
        }
    }

    @Test
    public void screens() throws Exception {
        TestHost.startPortal();
        Application app = RuntimeEnvironment.getApplication();
        Shadows.shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        new File("target/look").mkdirs();
        Activity top = Robolectric.buildActivity(TopMainActivity.class).setup().visible().get();
        TestHost.settle(300);
        save(top, "top_splash");
        TestHost.settle(4000);
        save(top, "top_home");
        dialogs("top");
        top.findViewById(R.id.tab1).performClick();
        TestHost.settle(1500);
        save(top, "top_tab1");
        top.findViewById(R.id.tab3).performClick();
        TestHost.settle(1500);
        save(top, "top_tab3");

        run(new Intent(app, MainTwoActivity.class), "main_two");
        run(new Intent(app, AboutActivity.class), "about");
        run(new Intent(app, WebViewActivity.class), "webview");
        run(new Intent(app, WebActivity.class), "web");
        run(new Intent(app, DianZiQiKanActivity.class).putExtra("tag", "tjsj"), "dzqk_tjsj");
        run(new Intent(app, DianZiQiKanActivity.class).putExtra("tag", "dzqk"), "dzqk_dzqk");
        run(new Intent(app, DzqkTwoActivity.class).putExtra("tag", "dzqk").putExtra("title", "日照统计月报").putExtra("id", "35"), "dzqk_two");
        run(new Intent(app, GyActivity.class).putExtra("addr", "gyscz").putExtra("title", "工业生产者价格指数"), "gy");
        run(new Intent(app, QszbActivity.class), "qszb");
        run(new Intent(app, XfzsActivity.class).putExtra("addr", "jmxfzs").putExtra("gqxaddr", "qxjmxfzs").putExtra("gsaddr", "gsjmxfzs").putExtra("title", "居民消费价格指数"), "xfzs");
        Activity rj = run(new Intent(app, RjsrActivity.class).putExtra("addr", "qsjmrjkzpsr").putExtra("gqxaddr", "qxjmrjkzpsr").putExtra("gsaddr", "gsjmrjkzpsr").putExtra("title", "居民人均可支配收入"), "rjsr");
        rj.findViewById(R.id.button_qx2).performClick();
        TestHost.settle(300);
        save(rj, "rjsr_qx2");
        Activity an = run(new Intent(app, AnnotationModeActivity.class).putExtra("addr", "dqsczz").putExtra("gqxaddr", "qxdqsczz").putExtra("gsaddr", "gsdqsczz").putExtra("title", "地区生产总值"), "annotation");
        an.findViewById(R.id.button2).performClick();
        TestHost.settle(500);
        save(an, "annotation_chart");
        run(new Intent(app, PDFActivity.class).putExtra("id", "1004"), "pdf_pdf");
        run(new Intent(app, PDFActivity.class).putExtra("id", "1007"), "pdf_files");
        run(new Intent(app, PDFActivity.class).putExtra("id", "1005"), "pdf_text");
        run(new Intent(app, PDFTwoActivity.class).putExtra("pdf_url", "http://news.example/files/jb201903.pdf"), "pdftwo");
        run(new Intent(app, NewsDetailsActivity.class).putExtra("id", "1001"), "news");
        run(new Intent(app, DzqkDetailsActivity.class).putExtra("id", "1007"), "dzqk_details");

        // the older home fragment
        Activity host = Robolectric.buildActivity(android.support.v4.app.FragmentActivity.class).setup().visible().get();
        host.getFragmentManager().beginTransaction().add(android.R.id.content, new MainActivity()).commitNow();
        TestHost.settle(1000);
        save(host, "main_activity_fragment");
    }

    private Activity run(Intent intent, String name) throws Exception {
        Activity a = Robolectric.buildActivity((Class<? extends Activity>) Class.forName(intent.getComponent().getClassName()), intent)
                .setup().visible().get();
        TestHost.settle(2500);
        save(a, name);
        dialogs(name);
        return a;
    }

    private void dialogs(String name) throws Exception {
        int n = 0;
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing()) {
                View v = d.getWindow().getDecorView();
                write(v, name + "_dialog" + (++n));
                d.dismiss();
            }
        }
    }

    private void save(Activity a, String name) throws Exception {
        write(a.getWindow().getDecorView(), name);
    }

    private void write(View v, String name) throws Exception {
        System.out.println("== " + name);
        print(v);
        Bitmap b = Bitmap.createBitmap(Math.max(1, v.getWidth()), Math.max(1, v.getHeight()), Bitmap.Config.ARGB_8888);
        v.draw(new Canvas(b));
        try (FileOutputStream out = new FileOutputStream("target/look/" + name + ".png")) {
            b.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    private static void print(View view) {
        if (!view.isShown()) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.print(((TextView) view).getText() + " | ");
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) print(((ViewGroup) view).getChildAt(i));
        }
    }
}
