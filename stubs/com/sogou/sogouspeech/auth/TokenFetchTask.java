// Stand-in for the Sogou speech SDK's TokenFetchTask (the cloud's sign-in, not here): a token is issued
// when the app id and key have been stored in CommonSharedPreference; it is kept there as TOKEN with its
// expiry TIMEOUT_STAMP (seconds, 24 h on). The listener is told on the main thread.
package com.sogou.sogouspeech.auth;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.sogou.sogocommon.utils.CommonSharedPreference;

import java.util.UUID;

public class TokenFetchTask {
    public interface TokenFetchListener {
        void onTokenFetchSucc(String result);

        void onTokenFetchFailed(String errMsg);
    }

    private final Context context;
    private final String baseUrl;
    private final TokenFetchListener listener;

    public TokenFetchTask(Context context, String baseUrl, TokenFetchListener listener) {
        this.context = context;
        this.baseUrl = baseUrl;
        this.listener = listener;
    }

    public void execute(Object params) {
        CommonSharedPreference prefs = CommonSharedPreference.getInstance(context);
        String appId = prefs.getString("appid", "");
        String appKey = prefs.getString("appkey", "");
        new Handler(Looper.getMainLooper()).post(() -> {
            if (TextUtils.isEmpty(baseUrl) || TextUtils.isEmpty(appId) || TextUtils.isEmpty(appKey)) {
                listener.onTokenFetchFailed("appid or appkey missing");
                return;
            }
            String token = UUID.nameUUIDFromBytes((appId + ":" + prefs.getString("uuid", "")).getBytes())
                    + "-" + System.currentTimeMillis();
            prefs.setString("TOKEN", token);
            prefs.setLong("TIMEOUT_STAMP", System.currentTimeMillis() / 1000 + 24 * 3600);
            listener.onTokenFetchSucc(token);
        });
    }
}
