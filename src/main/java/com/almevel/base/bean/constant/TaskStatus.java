package com.almevel.base.bean.constant;

/**
 * Status codes are zero-padded three-digit strings, so "001" does not equal "1".
 */
public interface TaskStatus {
    //001:初始(未下发)
    String NOSEND = "001";
    //002: 已下发
    String ISNDED = "002";
    //003: 不下发
    String DNS = "003";
    //004:进行
    String ING = "004";
    //005:完成
    String COMPLETED = "005";
    //006: 删除
    String DELETED = "006";
    //007:过期
    String EXPIRED = "007";
    //008:停止
    String STOPED = "008";
    //009:批改中
    String CORRECTING = "009";
    //010:批改完成
    String CORRECT = "010";
}
