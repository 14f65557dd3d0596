/*
 * Maps the three-digit task status codes "001" through "010" to Chinese display labels through
 * getStatusName.
 */
package com.almevel.mumuclass.lib_common.ConstInterface;

public class TaskStatus {

    /** 未发布 */
    public static final String NOSEND="001";
    /** 已经发布 */
    public static final String ISNDED="002";
    /** 未开始 DNS-->Did not start*/
    public static final String DNS="003";
    /** 进行中 */
    public static final String ING="004";
    /** 已经完成 */
    public static final String COMPLETED="005";
    /** 已经删除 */
    public static final String DELETED="006";
    /** 已经过期*/
    public static final String EXPIRED="007";
    /** 已经终止 */
    public static final String STOPED="008";
    /** 待批阅 */
    public static final String CORRECTING="009";
    /** 已批阅 */
    public static final String CORRECT="010";





    /**
     * The checks call equals on the constants, so a null status throws nothing and, like any
     * unknown code, returns an empty string. For example, "004" gives 进行中 and "011" gives "".
     */
    public static String getStatusName(String status){

        // This empty default is what gets returned when no branch matches.
        String content="";
        if(NOSEND.equals(status)){
            content="未发布";
        }else if(ISNDED.equals(status)){
            content="已发布";
        }else if(DNS.equals(status)){
            content="未开始";
        }else if(ING.equals(status)){
            content="进行中";
        }else if(COMPLETED.equals(status)){
            content="已完成";
        }else if(DELETED.equals(status)){
            content="已删除";
        }else if(EXPIRED.equals(status)){
            content="已过期";
        }else if(STOPED.equals(status)){
            content="已终止";
        }else if(CORRECTING.equals(status)){
            content="待批阅";
        }else if(CORRECT.equals(status)){
            content="已批阅";
        }
        return content;
    }
}
