// Stand-in for okhttputils' StringCallback (com.zhy.http.okhttp.callback), which the registry does
// not serve: hands the response body on as a String.
package com.zhy.http.okhttp.callback;

import java.io.IOException;

import okhttp3.Response;

public abstract class StringCallback extends Callback<String> {

    @Override
    public String parseNetworkResponse(Response response) throws IOException {
        return response.body().string();
    }
}
