/*
 * Holds pending requests keyed by their IBinder token, with every map access guarded by mLock. A
 * request pushed on one thread can be taken back by its token on another, and it leaves the map
 * when popped.
 */
package com.garsadex.sandbox.common.media;

import android.os.IBinder;

import com.garsadex.sdk.utils.SFLogN;

import java.util.HashMap;
import java.util.Map;

/**
 * Activity请求信息管理器
 */
public class ActivityInfoManager {

    private static final String TAG = "ActivityInfoManager";

    // 请求队列
    private Map<IBinder, RequestInfo> mRequest;
    // 锁
    private Object mLock;

    /**
     * 构造函数
     */
    public ActivityInfoManager() {
        mLock = new Object();
        mRequest = new HashMap<IBinder, RequestInfo>();
    }

    /**
     * 插入请求
     * 
     */
    public void pushRequest(RequestInfo info) {
        synchronized (mLock) {
            // A second request with the same token replaces the first one.
            mRequest.put(info.token, info);
        }
    }

    /**
     * 删除请求
     * 
     * @param token 请求对应的token
     * 
     * @return 被删除的请求，不存在则返回null
     */
    public RequestInfo popRequest(IBinder token) {
        RequestInfo ret = null;

        synchronized (mLock) {
            // The get and the remove happen under one lock, so two callers popping the same token
            // cannot both receive it.
            ret = mRequest.get(token);
            if (ret != null) {
                mRequest.remove(token);
            }
        }

        return ret;
    }

    /**
     * dump日志信息
     * 
     */
    public void dumpString() {
        synchronized (mLock) {
            SFLogN.info(TAG, "count is " + mRequest.size());
        }
    }

}
