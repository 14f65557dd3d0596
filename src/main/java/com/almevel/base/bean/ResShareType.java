package com.almevel.base.bean;

/**
 * 资源表contentTag:收藏,共享,教案,专题
 */
public interface ResShareType {
    /**
     * 开放资源:QUYU题库 SHARE共享 COMMON公共 SYSTEM系统 UPLOAD上传 JIAOBEN教案 FAVORITE收藏
     */
    String FAVORITE = "FAVORITE";
    String COMMON = "COMMON";
    String SYSTEM = "SYSTEM";
    String UPLOAD = "UPLOAD";
    String QUYU = "QUYU";
    String JIAOBEN = "JIAOBEN";
    String SHARE = "SHARE";
}
