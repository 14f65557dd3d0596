/*
 * Fetches a book's chapter tree as soon as the object is constructed, then finds the first leaf by
 * following first children down. On a success response the parsed node list is stored and walked,
 * and onCallBack receives the full list plus that leaf. onCallBack does nothing here, so callers
 * get the result by overriding it in a subclass.
 */
package com.almevel.mumuclass.lib_common.utils;

import android.content.Context;

import com.almevel.mumuclass.lib_common.base.GlobalVariable;
import com.almevel.base.bean.DirOrPointBean;
import com.almevel.mumuclass.lib_common.entity.ResponseResult;
import com.almevel.base.bean.User;
import com.almevel.mumuclass.lib_common.request.PostListenner;
import com.almevel.mumuclass.lib_common.utils.http.HttpClient;

import java.util.List;
import java.util.TreeMap;

/**
 * 获取第一个资源目录工具类
 */

public class GetFirstDirUtils {
    List<DirOrPointBean> beans;
    private Context context;
    private User user;
    private String bookId;
    public GetFirstDirUtils(Context context,String bookId){
        this.context = context;
        this.bookId = bookId;
        user = GlobalVariable.getInstance().getUser();
        initUnitdata();
    }

    private void initUnitdata() {
        TreeMap<String, String> map = new SortTreeMap ();
        map.put("bookId", bookId);
        PostListenner listenner = new PostListenner(context) {
            @Override
            protected void code2000(ResponseResult r) {
                beans = JsonUtils.listFromJson (r.getResult(),DirOrPointBean.class);
                if (beans!=null && beans.size() > 0){
                    getBottomBean(beans.get(0));
                }
            }
        };
        HttpClient.chapterTree(context, MapUtils.getMap(map), listenner);
    }

    /**
     * Recurses into the first child until it reaches a node with no children. A null node ends the
     * walk without calling onCallBack.
     */
    private void getBottomBean(DirOrPointBean bean) {
        if (bean != null){
            if (bean.getSubTreeList().size() > 0){
                getBottomBean(bean.getSubTreeList().get(0));
            }else {
                onCallBack(beans, bean);
            }
        }
    }
    protected void onCallBack(List<DirOrPointBean> beans, DirOrPointBean first) {
    }
}
