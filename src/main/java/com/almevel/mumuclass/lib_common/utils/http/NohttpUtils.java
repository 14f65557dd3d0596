/*
 * Sets up the NoHttp library in one call. init builds an InitializationConfig from
 * Utils.getContext() with 30-second timeouts, a database cache that is turned off, a database
 * cookie store that is turned on, the URLConnection executor and RETRY retries. It then sets
 * NoHttp's logger switch and tag. NoHttp.initialize has to run before any NoHttp request is
 * queued.
 */
package com.almevel.mumuclass.lib_common.utils.http;

import android.content.Context;

import com.almevel.mumuclass.lib_common.utils.Utils;
import com.yanzhenjie.nohttp.InitializationConfig;
import com.yanzhenjie.nohttp.Logger;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.URLConnectionNetworkExecutor;
import com.yanzhenjie.nohttp.cache.DBCacheStore;
import com.yanzhenjie.nohttp.cookie.DBCookieStore;

/**
 * <b>类名</b>：NohttpUtils<br/>
 * <b>功能描述</b>：Nohttp 初始化使用类<br/>
 */

public class NohttpUtils {

    /**
     * 是否打开日志调试
     */
    public static final boolean OPEN_DEBUG = false;
    /**
     * 日志Tag
     */
    public static final String LOG_TAG = "Nohttp_mumu";
    /**
     * 是否打开缓存
     */
    public static final boolean OPEN_CACHE = false;
    /**
     * 请求失败后重试次数
     */
    public static final int RETRY = 2;

    /**
     * 初始化Nohttp
     */
    public static void init() {

        Context context = Utils.getContext();

        InitializationConfig config = InitializationConfig.newBuilder(context)
                // 连接超时30s
                .connectionTimeout(30 * 1000)
                // 读取超时30s
                .readTimeout(30 * 1000)
                // 缓存
                .cacheStore((new DBCacheStore(context).setEnable(false)))
                // cookie管理
                .cookieStore((new DBCookieStore(context).setEnable(true)))
                // 网络情况连接
                .networkExecutor(new URLConnectionNetworkExecutor())
                .retry(RETRY)
                .build();
        NoHttp.initialize(config);

        // OPEN_DEBUG is false, so NoHttp's own logging stays off.
        Logger.setDebug(OPEN_DEBUG);
        Logger.setTag(LOG_TAG);
    }
}
