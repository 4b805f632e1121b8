/*
 * Catches server error payloads in text responses and turns them into TRSEditException. It is
 * added to the OkHttp builder as a network interceptor. For each text body it reads a copy of the
 * buffered bytes, parses that copy with Gson into ErrorBean, and throws when the payload marks an
 * error; otherwise the response passes through unchanged.
 */
package com.calbedor.mediacloud.base.net.error;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.calbedor.library.rx2.http.HttpUtil;

import java.io.IOException;
import java.nio.charset.StandardCharsets;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * 错误信息处理 会自动gson解析 然后抛出异常 方便统一处理
 */
public class ErrorHandlerInterceptor  implements HttpUtil.HttpInterceptorSetter,Interceptor{

    Gson gson = new Gson();

    /**
     * As a network interceptor it sees each response coming off the network.
     */
    @Override
    public void onAddInterceptor(OkHttpClient.Builder builder) {
        //网络拦截器
        builder.addNetworkInterceptor(this);
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Response response = chain.proceed(chain.request());
        ResponseBody responseBody = response.body();
        if (responseBody!=null){
            MediaType mediaType = responseBody.contentType();
            // Only media types whose main type contains "text" are inspected. A body labelled
            // application/json has the main type "application", so it is not checked.
            if ( mediaType!=null && mediaType.type().contains("text") ){
                //切记切记 不要直接操作response.body（）.string 要复制出来操作 并且不要动它的实际数据
                responseBody.source().request(Long.MAX_VALUE);
                String str = responseBody.source().buffer().clone().readString(StandardCharsets.UTF_8);
                try {
                    // A body that is not JSON, or does not fit ErrorBean, throws here. The catch
                    // below swallows that, and the response is returned as is.
                    ErrorBean errorBean = gson.fromJson(str, ErrorBean.class);
                    //解析到了 并且符合错误
                    if (errorBean!=null && "-1".equals(errorBean.getStatus()) && !TextUtils.isEmpty(errorBean.getDetail())){
                        String errorMessage = "服务器出错[" + errorBean.getMessage() + "]";
                        throw new TRSEditException(errorMessage,errorBean);
                    }
                }catch (Exception ex){
                    // Rethrows only the error built above, so parse failures never reach the
                    // caller.
                    if (ex instanceof TRSEditException){
                        throw ex;
                    }
                }
            }
        }

        return response;
    }
}
