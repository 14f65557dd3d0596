/*
 * Application entry point that sets up shared helpers when the process starts, in a fixed order:
 * Utils, logging, the GlobalVariable context (which also calls PropertiesUtil.readProperties),
 * then ARouter. The LOGSHOW check comes after that read.
 */
package com.almevel.mumuclass.lib_common.base;

import android.os.Environment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.almevel.mumuclass.lib_common.utils.LogUtil;
import com.almevel.mumuclass.lib_common.utils.PropertiesUtil;
import com.almevel.mumuclass.lib_common.utils.Utils;

import org.litepal.LitePalApplication;

/**
 * 基类Application
 */
public class BaseApplication extends LitePalApplication {
    public static String bookId;
    public static String subjectId;


    /**
     * Built once when the class loads: the external storage root plus "/sundata/". The trailing
     * slash lets callers append file names directly.
     */
    public static String CACHEPATH = Environment.getExternalStorageDirectory().getAbsolutePath() + "/sundata/";
    @Override
    public void onCreate() {
        super.onCreate();
        Utils.init(this);
        // 初始化log
        LogUtil.init(true);
        // 全局变量
        GlobalVariable.getInstance().setContext(this);
        // 路由
        if (PropertiesUtil.LOGSHOW) {
            // openDebug and openLog are called before ARouter.init so that they apply to the
            // initialised router.
            ARouter.openDebug();
            ARouter.openLog();
        }
        ARouter.init(this);
    }

}
