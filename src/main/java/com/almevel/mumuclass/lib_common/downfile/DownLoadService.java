package com.almevel.mumuclass.lib_common.downfile;

import com.almevel.mumuclass.lib_common.base.BaseApplication;

/**
 * Where downloaded resources are saved: DOWNLOAD_URL + the file's real name.
 */
public class DownLoadService {

    /**
     * 下载文件夹，以"/"结尾
     */
    public static final String DOWNLOAD_URL = BaseApplication.CACHEPATH + "download/";
}
