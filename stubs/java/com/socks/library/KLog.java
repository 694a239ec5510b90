// Stand-in for KLog (com.socks.library), a logging library the registry does not serve. It writes
// to android.util.Log under the tag "KLog" (or the tag given); json() indents the text when it
// parses as JSON.
package com.socks.library;

import android.util.Log;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class KLog {
    private static final String TAG = "KLog";

    /**
     * KLog itself prefixes the caller's file and line; this logs the message alone.
     */
    public static void d(Object msg) {
        Log.d(TAG, String.valueOf(msg));
    }

    public static void d(String tag, Object msg) {
        Log.d(tag, String.valueOf(msg));
    }

    public static void json(String json) {
        String text = json;
        try {
            String trimmed = json.trim();
            if (trimmed.startsWith("{")) {
                text = new JSONObject(trimmed).toString(4);
            } else if (trimmed.startsWith("[")) {
                text = new JSONArray(trimmed).toString(4);
            }
        } catch (JSONException e) {
            // not JSON: logged as it came
        }
        Log.d(TAG, String.valueOf(text));
    }
}
