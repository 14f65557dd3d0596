/*
 * Stores the chosen textbook context (study phase, subject, book, directory entry, creation time)
 * as a LitePal row through DataSupport. The static finders return the row with the latest
 * createTime, either for one key or across the whole table. saveResourceId updates the first row
 * sharing the bookId instead of inserting another, and deleteByBookId removes all rows of a book.
 */
package com.almevel.mumuclass.lib_common.entity;

import android.text.TextUtils;

import com.almevel.mumuclass.lib_common.utils.StringUtils;

import java.io.Serializable;
import java.util.List;

import org.litepal.crud.DataSupport;

public class ResourceId extends DataSupport implements Serializable {

    private String studyPhase;//学段ID
    private String studyPhaseName;//学段名称

    private String subjectName;//学科名称
    private String subjectId;//学科ID
    private String bookId;//课本ID
    private String bookName;//课本名称
    private String uid;//用户ID
    private String unit;//教学阶段
    private String dirId;//课本目录ID
    private String content;//课本目录内容
    /**
     * Epoch milliseconds set by saveResourceId; both finders sort on it descending so the newest
     * row comes first.
     */
    private long createTime;//创建时间

    public ResourceId() {
    }

    /**
     * mDirName fills content; studyPhase, uid, unit and createTime stay unset.
     */
    public ResourceId(String mSubjectName, String mSubjectId, String mBookId, String mBookName, String mDirId, String mDirName) {
        this.subjectName = mSubjectName;
        this.subjectId = mSubjectId;
        this.bookId = mBookId;
        this.content = mDirName;
        this.bookName = mBookName;
        this.dirId = mDirId;
    }

    /**
     * A non-empty bookId loads every matching row newest first and returns the first; a null or
     * empty bookId returns the newest row of the whole table. The first element is read only when
     * StringUtils.isEmpty reports the list non-empty; otherwise null comes back, so callers must
     * handle null.
     */
    public static ResourceId findByBookId(String bookId) {
        List<ResourceId> resourceIdList;
        ResourceId resourceId = null;
        if (!TextUtils.isEmpty(bookId)) {
            resourceIdList = DataSupport.where("bookId=?", bookId).order("createTime desc").find(ResourceId.class);
            if (!StringUtils.isEmpty(resourceIdList)) {
                resourceId = resourceIdList.get(0);
            }
        } else {
            resourceIdList = DataSupport.order("createTime desc").limit(1).find(ResourceId.class);
            if (!StringUtils.isEmpty(resourceIdList)) {
                resourceId = resourceIdList.get(0);
            }
        }
        return resourceId;
    }

    /**
     * Same lookup as findByBookId but keyed on subjectId, with the same newest-overall fallback
     * for a null or empty id.
     */
    public static ResourceId findBySubjectId(String SubjectId) {
        List<ResourceId> resourceIdList;
        ResourceId resourceId = null;
        if (!TextUtils.isEmpty(SubjectId)) {
            resourceIdList = DataSupport.where("subjectId=?", SubjectId).order("createTime desc").find(ResourceId.class);
            if (!StringUtils.isEmpty(resourceIdList)) {
                resourceId = resourceIdList.get(0);
            }
        } else {
            resourceIdList = DataSupport.order("createTime desc").limit(1).find(ResourceId.class);
            if (!StringUtils.isEmpty(resourceIdList)) {
                resourceId = resourceIdList.get(0);
            }
        }
        return resourceId;
    }


    /**
     * 保存或更新资源请求参数
     */
    public static void saveResourceId(ResourceId resourceId) {
        // Stamped before the lookup so that a newly inserted row carries the current time.
        resourceId.setCreateTime(System.currentTimeMillis());
        List<ResourceId> resourceIdList = DataSupport.where("bookId=?", resourceId.bookId).find(ResourceId.class);
        if (!StringUtils.isEmpty(resourceIdList)) {
            // Only createTime, dirId and content are copied to the stored row; its subject, book
            // name, study phase, uid and unit keep their old values. A null dirId is stored as an
            // empty string because it passes through getDirId, and when several rows share the
            // bookId only the first is changed.
            resourceIdList.get(0).setCreateTime(System.currentTimeMillis());
            resourceIdList.get(0).setDirId(resourceId.getDirId());
            resourceIdList.get(0).setContent(resourceId.getContent());
            resourceIdList.get(0).save();
        } else {
            resourceId.save();
        }
    }

    public static void deleteByBookId(String bookId) {
        // Removes every row with this bookId, not only the newest.
        DataSupport.deleteAll(ResourceId.class, "bookId=?", bookId);
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public String getSubjectName() {
        return subjectName;
    }

    public void setSubjectName(String subjectName) {
        this.subjectName = subjectName;
    }

    public String getSubjectId() {
        return subjectId;
    }

    public void setSubjectId(String subjectId) {
        this.subjectId = subjectId;
    }

    public String getBookId() {
        // Null or empty becomes an empty string, so callers need no null check; getDirId does the
        // same.
        return TextUtils.isEmpty(bookId) ? "" : bookId;
    }

    public void setBookId(String bookId) {
        this.bookId = bookId;
    }

    public String getDirId() {
        return TextUtils.isEmpty(dirId) ? "" : dirId;
    }

    public void setDirId(String dirId) {
        this.dirId = dirId;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getBookName() {
        return bookName;
    }

    public void setBookName(String bookName) {
        this.bookName = bookName;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public String getStudyPhase() {
        return studyPhase;
    }

    public void setStudyPhase(String studyPhase) {
        this.studyPhase = studyPhase;
    }

    public String getStudyPhaseName() {
        return studyPhaseName;
    }

    public void setStudyPhaseName(String studyPhaseName) {
        this.studyPhaseName = studyPhaseName;
    }
}
