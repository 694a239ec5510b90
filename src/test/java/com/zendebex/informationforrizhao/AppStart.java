package com.zendebex.informationforrizhao;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The start of the app here (README: mvn -B test -Dtest=AppStart), left out of the normal test
 * run. Robolectric is the host: this runs the portal stand-in, starts the launcher, lets the
 * splash pass and the portal's answers arrive, then prints the texts on the screen and writes it
 * to target/app-start.png (and each open dialog to target/app-start-dialogN.png).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppStart {

    @Test
    public void start() throws Exception {
        // The portal must be up before the activity is built, because its first requests go out
        // during create.
        TestHost.startPortal();
        Activity activity = Robolectric.buildActivity(TopMainActivity.class)
                .create().start().resume().visible().get();
        // 4 s covers the splash, which HomeTabsTest sees gone by 3.5 s, and the portal's answers.
        TestHost.settle(4000);
        System.out.println("== " + activity.getClass().getSimpleName());
        print(activity.getWindow().getDecorView());
        save(activity.getWindow().getDecorView(), new File("target/app-start.png"));
        // Only dialogs still showing are counted, so the files are numbered 1, 2 and so on with no
        // gaps.
        int n = 0;
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing()) {
                System.out.println("== dialog");
                print(dialog.getWindow().getDecorView());
                save(dialog.getWindow().getDecorView(), new File("target/app-start-dialog" + ++n + ".png"));
            }
        }
    }

    private static void print(View view) {
        // A view that is not shown is skipped along with all its children, so only visible text is
        // printed.
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }

    private static void save(View view, File file) throws Exception {
        // A view never laid out has width or height 0, which createBitmap rejects, so the image is
        // at least 1 by 1.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, view.getWidth()), Math.max(1, view.getHeight()),
                Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("(screen written to " + file + ")");
    }
}
