/*
 * Describes one selection of subject, book, directory and unit, with study phase, user ids and a
 * creation time, and persists it through the DBAppBeenManager singleton. The instance method
 * save() and the static helpers do no work of their own: each forwards straight to
 * DBAppBeenManager.getInstance(), so lookups, saves and deletes behave exactly as that manager
 * does. The class is Serializable with a fixed serialVersionUID, so instances can also be passed
 * or kept in serialized form.
 */
package com.almevel.base.bean;

import android.text.TextUtils;

import com.almevel.base.db.DBAppBeenManager;

import java.io.Serializable;

public class ResourceId implements Serializable {
    private String content;
    private String subjectId;//科目ID
    private String subjectName;//科目名称
    private String bookId;//教材ID
    private String bookName;//教材名称
    private String dirId;//目录id
    private String uid;//当前用户id
    private String unit;//单元ID
    private String studyPhase;//教学期Code
    private String studyPhaseName;//教学期名称

    public void setUserId(String userId) {
        this.userId = userId;
    }

    /**
     * Kept apart from uid: the full constructor and the setters fill each one on its own, and
     * nothing here copies one into the other.
     */
    private String userId;
    /**
     * Set only by setCreateTime or the full constructor; the six-argument constructor leaves it at
     * 0.
     */
    private long createTime;

    /**
     * Boxed so it can stay null until a record has an id; the six-argument constructor leaves it
     * null.
     */
    private Long id;

    public ResourceId() {
    }

    /**
     * Never returns null: a null or empty bookId yields "", so callers can compare or concatenate
     * without a check.
     */
    public String getBookId() {
        return TextUtils.isEmpty(bookId) ? "" : bookId;
    }

    public String getBookName() {
        return bookName;
    }

    public String getContent() {
        return content;
    }

    public long getCreateTime() {
        return createTime;
    }

    /**
     * Same null-to-empty rule as getBookId.
     */
    public String getDirId() {
        return TextUtils.isEmpty(dirId) ? "" : dirId;
    }

    public Long getId() {
        return this.id;
    }

    public String getStudyPhase() {
        return studyPhase;
    }

    public String getStudyPhaseName() {
        return studyPhaseName;
    }

    public String getSubjectId() {
        return subjectId;
    }

    public String getSubjectName() {
        return subjectName;
    }

    public String getUid() {
        return uid;
    }

    public String getUnit() {
        return unit;
    }

    public String getUserId() {
        return userId;
    }

    /**
     * Stores this instance through the static saveResourceId, and so through DBAppBeenManager.
     */
    public void save() {
        saveResourceId(this);
    }

    public void setBookId(String bookId) {
        this.bookId = bookId;
    }

    public void setBookName(String bookName) {
        this.bookName = bookName;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setDirId(String dirId) {
        this.dirId = dirId;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setStudyPhase(String studyPhase) {
        this.studyPhase = studyPhase;
    }

    public void setStudyPhaseName(String studyPhaseName) {
        this.studyPhaseName = studyPhaseName;
    }

    public void setSubjectId(String subjectId) {
        this.subjectId = subjectId;
    }

    public void setSubjectName(String subjectName) {
        this.subjectName = subjectName;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    /**
     * Builds a selection without id, uid, unit, study phase, userId or createTime; those stay null
     * or 0 until set.
     */
    public ResourceId(String subjectName, String subjectId, String bookId, String bookName, String dirId, String content) {
        this.subjectName = subjectName;
        this.subjectId = subjectId;
        this.bookId = bookId;
        this.content = content;
        this.bookName = bookName;
        this.dirId = dirId;
    }

    /**
     * Fills every field, including the database id and the creation time passed as time.
     */
    public ResourceId(Long id, String subjectId, String bookId, String dirId, String content, String bookName, String subjectName, String uid, String unit, String studyPhase, String studyPhaseName, long time,String userId) {
        this.id = id;
        this.subjectId = subjectId;
        this.bookId = bookId;
        this.dirId = dirId;
        this.content = content;
        this.bookName = bookName;
        this.subjectName = subjectName;
        this.uid = uid;
        this.unit = unit;
        this.studyPhase = studyPhase;
        this.studyPhaseName = studyPhaseName;
        this.createTime = time;
        this.userId = userId;
    }

    /**
     * Changing this value makes copies serialized under the old value fail to deserialize.
     */
    public static final long serialVersionUID = 42L;

    /** 根据书籍id查询 */
    public static ResourceId findByBookId(String dirId) {
        // The argument goes unchanged to the manager's book-id lookup; what a missing match
        // returns is decided there.
        return DBAppBeenManager.getInstance().findByBookId(dirId);
    }

    /** 保存历史 */
    public static void saveResourceId(ResourceId id) {
        // Whether an existing row is replaced or a new one added is decided by the manager.
        DBAppBeenManager.getInstance().saveResourceId(id);
    }

    /** 删除所有 */
    public static void deleteAll() {
        DBAppBeenManager.getInstance().deleteAll();
    }

    /** 根据科目id查询 */
    public static ResourceId findBySubjectId(String subjectId) {
        return DBAppBeenManager.getInstance().findBySubjectId(subjectId);
    }

    /** 根据书籍id删除 */
    public static void deleteByBookId(String bookId) {
        DBAppBeenManager.getInstance().deleteByBookId(bookId);
    }
}
