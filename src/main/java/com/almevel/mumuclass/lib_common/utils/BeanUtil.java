/*
 * Copies the values of a DataBean map into a new list, and returns null rather than an empty list
 * when the map is null or empty.
 */
package com.almevel.mumuclass.lib_common.utils;

import com.almevel.base.bean.DataBean;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class BeanUtil {


    public static List<DataBean> switchDataBean(Map<String,DataBean> map){
        List<DataBean> mDatas = null;
        if (map != null && map.size() != 0) {
            mDatas = new ArrayList<>();
            for (DataBean action:map.values()
                    ) {
                mDatas.add(action);
            }
        }
        return mDatas;

    }


}
