// Stand-in for okhttputils' callback base (com.zhy.http.okhttp.callback), which the registry does
// not serve: parseNetworkResponse turns the body into T on OkHttp's thread; onResponse and onError
// are called on the main thread.
package com.zhy.http.okhttp.callback;

import okhttp3.Call;
import okhttp3.Response;

/**
 * okhttputils' Callback also has onBefore, onAfter and inProgress, which this lacks.
 */
public abstract class Callback<T> {

    public abstract T parseNetworkResponse(Response response) throws Exception;

    public abstract void onError(Call call, Exception e);

    public abstract void onResponse(T response);
}
