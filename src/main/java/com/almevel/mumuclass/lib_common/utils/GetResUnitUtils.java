/*
 * Reads a stored ResourceId record, loads the chapter tree for its book, and saves the first leaf
 * directory back into a stored record. getResUnitDetails copies the record's subject, book and
 * phase fields into this object and starts the request with a loading indicator; if no record is
 * found, nothing happens. On a success response the first-child chain is followed down to a leaf,
 * saveUnit stores it, and getResourceId is given the saved record.
 */
package com.almevel.mumuclass.lib_common.utils;

import android.content.Context;

import com.almevel.mumuclass.lib_common.base.GlobalVariable;
import com.almevel.base.bean.DirOrPointBean;
import com.almevel.mumuclass.lib_common.entity.ResourceId;
import com.almevel.mumuclass.lib_common.entity.ResponseResult;
import com.almevel.base.bean.TeaGiveLessons;
import com.almevel.base.bean.User;
import com.almevel.mumuclass.lib_common.request.PostListenner;
import com.almevel.mumuclass.lib_common.utils.http.HttpClient;
import com.almevel.base.view.Loading;

import java.util.List;
import java.util.TreeMap;

/**
 * 根据教材ID获取资源目录第一个目录
 */

public class GetResUnitUtils {
    List<DirOrPointBean> bean;
    private Context context;
    private String subjectId;
    private String subjectName;
    private String bookId;
    private String bookName;
    private User user;
    private String studyPhase;
    private List<TeaGiveLessons> datas;

    public GetResUnitUtils(Context context) {
        this.context = context;
    }

    /**
     * saveUnit reads the fields set here, so calling it before this method has found a record
     * stores null subject, book and phase values.
     */
    public void getResUnitDetails(){
        ResourceId resourceId = ResourceId.findByBookId("");
        if(resourceId!=null){
            subjectId = resourceId.getSubjectId();
            subjectName = resourceId.getSubjectName();
            bookId = resourceId.getBookId();
            bookName = resourceId.getBookName();
            studyPhase=resourceId.getStudyPhase();
            initUnitdata();
        }
    }


    private void initUnitdata() {
        user = GlobalVariable.getInstance().getUser();
        TreeMap<String, String> map = new SortTreeMap ();
        map.put("bookId", bookId);
        PostListenner listenner = new PostListenner(context, Loading.show(null, context, "正在加载")) {
            @Override
            protected void code2000(ResponseResult r) {
                bean = JsonUtils.listFromJson (r.getResult(),DirOrPointBean.class);
                if (bean!=null && bean.size() > 0){
                    getBottomBean(bean.get(0));
                }
            }
        };
        HttpClient.chapterTree(context, MapUtils.getMap(map), listenner);
    }

    /**
     * Does nothing here; a subclass can override it to receive the record saved for the leaf.
     */
    public void getResourceId(ResourceId resourceId){

    }

    /**
     * Reuses the record with an empty book ID or creates one, then overwrites it with the current
     * book fields and the leaf node's name and ID, and saves it.
     */
    public ResourceId saveUnit(DirOrPointBean bean) {
        ResourceId resourceId = ResourceId.findByBookId("");
        if(resourceId == null){
            resourceId = new ResourceId();
        }
        resourceId.setSubjectName(subjectName);
        resourceId.setSubjectId(subjectId);
        resourceId.setBookId(bookId);
        resourceId.setBookName(bookName);
        resourceId.setContent(bean.getNodeName());
        resourceId.setDirId(bean.getNodeId());
        resourceId.setStudyPhase(studyPhase);
        ResourceId.saveResourceId(resourceId);
        return resourceId;
    }

    /**
     * Follows the first child of each node until a node has no children, then saves that node and
     * passes the result to getResourceId. A null node stops the walk without saving anything.
     */
    private void getBottomBean(DirOrPointBean bean) {
        if (bean != null){
            if (bean.getSubTreeList().size() > 0){
                getBottomBean(bean.getSubTreeList().get(0));
            }else {
                ResourceId resourceId = saveUnit(bean);
                getResourceId(resourceId);
            }
        }
    }

}
