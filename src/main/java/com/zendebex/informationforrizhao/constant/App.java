package com.zendebex.informationforrizhao.constant;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

/**
 * The application. Remembers in SharedPreferences whether the user has entered the app once, so
 * the consent dialog shows only until it is agreed to.
 */
public class App extends Application {
    private static final String SP_NAME = "app";
    private static final String KEY_FIRST_ENTER = "first_enter_app";
    /**
     * Set in onCreate. getSp depends on it, so the two static helpers work only after the
     * Application has been created.
     */
    private static Context context;

    @Override
    public void onCreate() {
        super.onCreate();
        context = getApplicationContext();
    }

    /**
     * True until saveFirstEnterApp has been called.
     */
    public static boolean isFirstEnterApp() {
        // Defaults to true when the key is absent, which is the case on first install or after app
        // data is cleared.
        return getSp().getBoolean(KEY_FIRST_ENTER, true);
    }

    public static void saveFirstEnterApp() {
        // apply writes to disk in the background. Later reads in this process already see false.
        getSp().edit().putBoolean(KEY_FIRST_ENTER, false).apply();
    }

    private static SharedPreferences getSp() {
        return context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
    }
}
