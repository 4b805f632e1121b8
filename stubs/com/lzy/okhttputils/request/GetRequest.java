// Stand-in for OkHttpUtils (com.lzy.net:okhttputils, not served): a GET request.
package com.lzy.okhttputils.request;

import okhttp3.Request;

public class GetRequest extends BaseRequest<GetRequest> {
    public GetRequest(String url) {
        super(url);
    }

    @Override
    protected Request generateRequest() {
        return new Request.Builder().url(url).headers(headers.build()).tag(tag).get().build();
    }
}
