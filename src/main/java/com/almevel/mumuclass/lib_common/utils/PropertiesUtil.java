/*
 * Loads assets/mumu.properties into static fields here and in HttpClient (server URLs, SDK keys,
 * channel, log switch). When LOGSHOW ends up true, the asset is also copied to mumuclass.txt under
 * FileUtil's root path, unless a non-empty copy already exists. readFile opens that copy. getFile
 * supplies its path, which is empty when there is no SD card.
 */
package com.almevel.mumuclass.lib_common.utils;

import android.content.Context;

import com.almevel.mumuclass.lib_common.utils.http.HttpClient;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

/**
 * 读取配置文件
 */
public class PropertiesUtil {

    public static boolean LOGSHOW = false;
    public static int EMAPPKEY = 0;
    public static String BUGLYKEY = "";
    public static String PROCESS_NAME = "";

    public static String UMKEY = "";
    public static String WEIXINKEY = "";
    public static String WEIXINVALUE = "";

    public static String WEIBOKEY = "";
    public static String WEIBOVALUE = "";

    public static String QQKEY = "";
    public static String QQVALUE = "";
    public static String CHANNEL = "";
    /** Qiniu's upload host, with its scheme (url_qiniu). */
    public static String QINIU_UP = "";

    /**
     * Properties.getProperty returns null for missing keys, so an absent key overwrites the
     * field's default with null.
     */
    public static void readProperties(Context c) {
        Properties props = new Properties(); //key和value都是字符串的一个类
        InputStream in;
        try {
            in = c.getAssets().open("mumu.properties");
            props.load(in);
            HttpClient.url = props.getProperty("url");
            HttpClient.JIFENURL = props.getProperty("urlJifen");
            HttpClient.URL_CLASS = props.getProperty("url_class");
            HttpClient.resUrl = props.getProperty("url_exercise");
            HttpClient.resHomework = props.getProperty("url_homework");
            QINIU_UP = props.getProperty("url_qiniu");
            CHANNEL = props.getProperty("CHANNEL");

            // parseBoolean gives false for a missing value or anything other than "true" (case
            // ignored).
            LOGSHOW = Boolean.parseBoolean(props.getProperty("LOGSHOW"));

            // A missing or non-numeric EMAPPKEY throws into the catch block, so BUGLYKEY and every
            // field after it keep their previous values.
            EMAPPKEY = Integer.parseInt(props.getProperty("EMAPPKEY"));
            BUGLYKEY = props.getProperty("BUGLYKEY");
            PROCESS_NAME = props.getProperty("PROCESS_NAME");

            UMKEY = props.getProperty("UMKEY");
            WEIXINKEY = props.getProperty("WEIXINKEY");
            WEIXINVALUE = props.getProperty("WEIXINVALUE");
            WEIBOKEY = props.getProperty("WEIBOKEY");
            WEIBOVALUE = props.getProperty("WEIBOVALUE");
            QQKEY = props.getProperty("QQKEY");
            QQVALUE = props.getProperty("QQVALUE");


        } catch (Exception e) {
            e.printStackTrace();
            ToastUtils.showLongToast("读取配置文件出错");
        } finally {

            // Runs even after a read failure, using whatever LOGSHOW holds then; isLoad records
            // that the copy was attempted.
            if (LOGSHOW) {
                isLoad = true;
                copyAssetsFile2Phone(c);
            }


        }
        if (LOGSHOW && !isLoad) {
            readProperties(c);
        }

    }

    /**
     * Set only by readProperties, right before the assets copy.
     */
    private static boolean isLoad = false;

    /**
     * 把assets中的配置文件拷贝到存储卡，文件已存在且非空时跳过
     *
     * @param c 上下文
     */
    public static void copyAssetsFile2Phone(Context c) {

        InputStream inputStream = null;
        FileOutputStream out = null;
        try {
            inputStream = c.getAssets().open("mumu.properties");
            // With no SD card the path is empty; the file does not exist, so opening it fails and
            // the IOException is caught below.
            File file = new File(getFile());
            // An existing non-empty copy is left as is, so the assets version never replaces it.
            if (!file.exists() || file.length() == 0) {
                out = new FileOutputStream(file);
                int len;
                byte bufer[] = new byte[1024];
                // Copies in 1024-byte chunks until read returns -1.
                while ((len = inputStream.read(bufer)) != -1) {
                    out.write(bufer, 0, len);
                }
                out.flush();
            }

        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // Either stream may still be null here if opening failed.
            CloseUtils.closeIO(out, inputStream);
        }
    }


    /**
     * Returns null when the copy is missing or the path is empty; otherwise the caller must close
     * the stream.
     */
    public static InputStream readFile() {
        InputStream in = null;
        try {
            in = new FileInputStream(getFile());
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        return in;
    }

    /**
     * 获取配置文件副本的路径，没有存储卡时为空串
     *
     * @return path
     */
    public static String getFile() {
        String path = "";
        // mkdir creates only the last directory level, so the parent of the root path must already
        // exist.
        if (FileUtil.isExistSdCard()) {
            File kemuFile = new File(FileUtil.getRootPath());
            if (!kemuFile.exists()) {
                kemuFile.mkdir();
            }
            // Gives FileUtil.getRootPath() followed by "/mumuclass.txt".
            path = kemuFile.getPath() + "/" + "mumuclass.txt";
        }
        return path;
    }


}
