/*
 * Holds the app's configuration in public static fields that any code reads directly.
 * readProperties loads "mumu.properties" from the app's assets and hands it to loadFile. loadFile
 * first lets readUrl set the URL, classIp, LOGSHOW and UDP fields, then sets the remaining keys.
 * When LOGSHOW ends up true, copyAssetsFile2Phone writes many of the current values out as a
 * properties file under the external storage root, named after appName. getFile, hasProperties,
 * readFile and deleteFile use that same path. Fields keep their initial values until a load
 * replaces them.
 */
package com.almevel.base.util;

import android.content.Context;
import android.text.TextUtils;

import com.almevel.base.signalr.CommSignalRConstant;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Properties;

public class PropertiesUtil {

    /**
     * Also names the file on external storage. loadFile replaces it with APP_NAME, and an absent
     * key makes it null, so getFile then builds "null.txt".
     */
    public static String appName = "示例";
    public static String interfaces;//API接口地址
    public static String edu;
    public static String message;
    /**
     * readUrl puts this same default back whenever url_classIp is absent or empty.
     */
    public static String classIp = "http://class.example/";//白板服务器地址
    // The teacher's PC: the multicast group and port of its announcements, the local address whose
    // interface hears them ("" for the system's default), its hub port and its scan-answer port.
    public static String udpIp = CommSignalRConstant.UDP_IP;
    public static int udpPort = CommSignalRConstant.UDP_PORT;
    public static String udpLocalIp = "";
    public static int signalrPort = CommSignalRConstant.SIGNALR_PORT;
    public static int scanPort = 9099;

    //同步积分
    public static String score;
    /**
     * 测评
     */
    public static String evaluate;
    /**
     * 提问
     */
    public static String question;
    /**
     * loadFile overwrites this and the key fields below with null for any key absent from the
     * loaded properties.
     */
    public static String PROCESS_NAME = "";//当前进程
    public static String task;
    public static String wrong;
    public static String UMKEY = "";
    public static String CHANNEL = "";
    public static String WEIXINKEY = "";
    public static String WEIXINVALUE = "";
    public static String WEIBOKEY = "";
    public static String WEIBOVALUE = "";
    public static String QQKEY = "";
    public static String QQVALUE = "";
    public static String BUGLYKEY = "";
    public static boolean gone = false;
    /**
     * Set only by readUrl, so it stays false when url_interfase is missing; when true,
     * readProperties writes the copy file.
     */
    public static boolean LOGSHOW = false;// 是否显示日志

    /**
     * loadFile parses this with Integer.parseInt, so an absent or non-numeric EMAPPKEY throws
     * NumberFormatException, which readProperties catches; every field loadFile sets after it then
     * keeps its old value.
     */
    public static int EMAPPKEY;

    /**
     * With no SD card getFile() is "", and the result of delete is not checked either way.
     */
    public static void deleteFile() {
        File file = new File(getFile());
        file.delete();
    }

    /**
     * 获取配置文件的绝对路径
     *
     * @return
     */
    public static String getFile() {
        return getFile(appName + ".txt");
    }

    /**
     * A file shorter than 10 bytes counts as absent, as does the "" path returned when no SD card
     * is present.
     */
    public static boolean hasProperties() {
        File file = new File(getFile());
        return file.exists() && file.length() >= 10 ? true : false;
    }

    /**
     * readUrl runs first, so the URL fields are set even if a later parse fails; the caller passes
     * an already loaded Properties.
     */
    public static void loadFile(Properties properties) {
        readUrl(properties);
        CHANNEL = properties.getProperty("CHANNEL");

        EMAPPKEY = Integer.parseInt(properties.getProperty("EMAPPKEY"));
        BUGLYKEY = properties.getProperty("BUGLYKEY");

        PROCESS_NAME = properties.getProperty("PROCESS_NAME");

        UMKEY = properties.getProperty("UMKEY");

        WEIXINKEY = properties.getProperty("WEIXINKEY");
        WEIXINVALUE = properties.getProperty("WEIXINVALUE");

        WEIBOKEY = properties.getProperty("WEIBOKEY");
        WEIBOVALUE = properties.getProperty("WEIBOVALUE");

        QQKEY = properties.getProperty("QQKEY");
        QQVALUE = properties.getProperty("QQVALUE");

        appName = properties.getProperty("APP_NAME");

        // parseBoolean gives true only for "true" in any letter case; an absent key gives false.
        gone = Boolean.parseBoolean(properties.getProperty("GONE"));
    }

    /**
     * The caller owns and must close the returned stream; null means the file could not be opened,
     * including the "" path with no SD card.
     */
    public static InputStream readFile() {

        try {
            // 文件输入流实例化
            InputStream inputStream = new FileInputStream(getFile());


            return inputStream;
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Any failure while opening, reading or loading is printed and swallowed, leaving fields
     * partly set; the finally block still writes the copy when LOGSHOW is true, even after such a
     * failure.
     */
    public static void readProperties(Context context) {
        try {

            InputStream inputStream = context.getAssets().open("mumu.properties");
            BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream));
            Properties properties = new Properties();
            properties.load(bufferedReader);
            // 载入配置文件的内容


            loadFile(properties);

        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (LOGSHOW) {
                copyAssetsFile2Phone();
            }
        }
    }

    /**
     * An absent or empty url_interfase returns at once and leaves every field below unchanged,
     * including LOGSHOW and the UDP and port settings.
     */
    public static void readUrl(Properties properties) {

        String inter = properties.getProperty("url_interfase");
        if (TextUtils.isEmpty(inter)) {
            return;
        }
        interfaces = inter;
        edu = properties.getProperty("url_edu");

        //同步积分
        score = properties.getProperty("urlJifen");

        //测评
        evaluate = properties.getProperty("url_evaluate");

        //提问
        question = properties.getProperty("url_qeustion");
        task = properties.getProperty("url_task");
        message = properties.getProperty("url_message");
        wrong = properties.getProperty("url_wrong");

        String wbClassIp = properties.getProperty("url_classIp");
        if (TextUtils.isEmpty(wbClassIp)) {
            classIp = "http://class.example/";
        } else {
            classIp = wbClassIp;
        }
        LOGSHOW = Boolean.parseBoolean(properties.getProperty("LOGSHOW"));
        // Each lookup passes the current value as its default, so an absent key keeps what the
        // field already holds.
        udpIp = properties.getProperty("udp_ip", udpIp);
        // With no udp_port, "" + udpPort is parsed back to the same number; a present but
        // non-numeric value throws NumberFormatException out through loadFile.
        udpPort = Integer.parseInt(properties.getProperty("udp_port", "" + udpPort));
        udpLocalIp = properties.getProperty("udp_local_ip", udpLocalIp);
        signalrPort = Integer.parseInt(properties.getProperty("signalr_port", "" + signalrPort));
        scanPort = Integer.parseInt(properties.getProperty("scan_port", "" + scanPort));

    }

    /**
     * 获取指定文件的绝对路径
     *
     * @param fileName
     * @return
     */
    public static String getFile(String fileName) {
        // Returns "" when FileUtil reports no SD card, and callers pass that path on. mkdir
        // creates only the last directory of the root path, so its parent must already exist.
        String result = "";
        if (FileUtil.isExistSdCard()) {
            File file = new File(FileUtil.getRootPath());
            if (!file.exists()) {
                file.mkdir();
            }
            result = file.getPath() + "/" + fileName;
        }
        return result;
    }


    /**
     * Writes the current field values to getFile() in properties format, replacing the file, with
     * a comment line and a timestamp line before the pairs. EMAPPKEY and LOGSHOW are always
     * written as text, e.g. "0" and "true". Any IOException, including one from an unusable ""
     * path, is printed and the method returns.
     */
    public static void copyAssetsFile2Phone() {
        Properties properties = new Properties();
        //获取.properties中的Key-value对
        try {
            // Properties rejects null values, so any key that was never loaded is left out of the
            // copy.
            setIfPresent(properties, "url_interfase", interfaces);
            setIfPresent(properties, "urlJifen", score);
            setIfPresent(properties, "url_evaluate", evaluate);
            setIfPresent(properties, "url_qeustion", question);
            setIfPresent(properties, "url_task", task);
            setIfPresent(properties, "url_message", message);
            setIfPresent(properties, "url_wrong", wrong);
            setIfPresent(properties, "url_edu", edu);

            setIfPresent(properties, "CHANNEL", CHANNEL);
            properties.setProperty("EMAPPKEY", EMAPPKEY + "");
            setIfPresent(properties, "BUGLYKEY", BUGLYKEY);
            setIfPresent(properties, "PROCESS_NAME", PROCESS_NAME);
            setIfPresent(properties, "UMKEY", UMKEY);
            setIfPresent(properties, "WEIXINKEY", WEIXINKEY);
            setIfPresent(properties, "WEIXINVALUE", WEIXINVALUE);
            setIfPresent(properties, "WEIBOKEY", WEIBOKEY);
            setIfPresent(properties, "WEIBOVALUE", WEIBOVALUE);
            setIfPresent(properties, "QQKEY", QQKEY);
            setIfPresent(properties, "QQVALUE", QQVALUE);
            setIfPresent(properties, "APP_NAME", appName);
            properties.setProperty("LOGSHOW", LOGSHOW + "");
            //文件输出流
            FileWriter fileWriter = new FileWriter(getFile());
            //将Properties集合保存到流中
            properties.store(fileWriter, "This is comment");
        } catch (IOException e) {
            e.printStackTrace();
        }

    }

    /**
     * Leaves the key out for a null value; an empty string is still written.
     */
    private static void setIfPresent(Properties properties, String key, String value) {
        if (value != null) {
            properties.setProperty(key, value);
        }
    }


}
