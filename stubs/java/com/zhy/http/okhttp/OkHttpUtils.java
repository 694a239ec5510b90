// Stand-in for okhttputils (com.zhy.http.okhttp), which the registry does not serve. It keeps the
// call form the app uses (get()/post(), url, addParams, build, execute(callback)) and hands the
// HTTP to OkHttp 3, asynchronously; every callback runs on the main thread.
package com.zhy.http.okhttp;

import android.os.Handler;
import android.os.Looper;

import com.zhy.http.okhttp.callback.Callback;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class OkHttpUtils {
    private static final OkHttpClient client = new OkHttpClient();

    public static GetBuilder get() {
        return new GetBuilder();
    }

    public static PostFormBuilder post() {
        return new PostFormBuilder();
    }

    /**
     * Only a url is kept here. okhttputils' GetBuilder also takes params, which it appends to the
     * query string, and headers.
     */
    public static class GetBuilder {
        private String url;

        public GetBuilder url(String url) {
            this.url = url;
            return this;
        }

        public RequestCall build() {
            return new RequestCall(new Request.Builder().url(url).get().build());
        }
    }

    /**
     * Sends its params as a form body.
     */
    public static class PostFormBuilder {
        private String url;
        private final Map<String, String> params = new LinkedHashMap<>();

        public PostFormBuilder url(String url) {
            this.url = url;
            return this;
        }

        /**
         * Only string fields are sent here. okhttputils' PostFormBuilder can also add files, and
         * then it sends a multipart body instead of a form.
         */
        public PostFormBuilder addParams(String key, String value) {
            params.put(key, value);
            return this;
        }

        public RequestCall build() {
            FormBody.Builder body = new FormBody.Builder();
            for (Map.Entry<String, String> param : params.entrySet()) {
                body.add(param.getKey(), param.getValue());
            }
            return new RequestCall(new Request.Builder().url(url).post(body.build()).build());
        }
    }

    /**
     * Unlike okhttputils' RequestCall, this one has no cancel() and no per-call read, write or
     * connect timeouts.
     */
    public static class RequestCall {
        private final Request request;

        RequestCall(Request request) {
            this.request = request;
        }

        /**
         * Runs the request on OkHttp's threads; the body is read there (parseNetworkResponse), and
         * onResponse or onError is posted to the main thread. A non-2xx answer is an error.
         */
        public <T> void execute(final Callback<T> callback) {
            final Handler handler = new Handler(Looper.getMainLooper());
            client.newCall(request).enqueue(new okhttp3.Callback() {
                @Override
                public void onFailure(final Call call, final IOException e) {
                    postError(handler, callback, call, e);
                }

                @Override
                public void onResponse(final Call call, Response response) {
                    try {
                        if (!response.isSuccessful()) {
                            postError(handler, callback, call,
                                    new IOException("HTTP " + response.code() + " for " + request.url()));
                            return;
                        }
                        final T result = callback.parseNetworkResponse(response);
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                callback.onResponse(result);
                            }
                        });
                    } catch (Exception e) {
                        postError(handler, callback, call, e);
                    } finally {
                        response.close();
                    }
                }
            });
        }

        private static void postError(Handler handler, final Callback<?> callback, final Call call, final Exception e) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    callback.onError(call, e);
                }
            });
        }
    }
}
