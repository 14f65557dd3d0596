/*
 * Holds one resource or exercise-pack record and turns several raw fields into display values when
 * they are read. Most members are plain accessors, but the derived getters fall back across
 * fields: getCategory reports code C007 when only packId is set, getName falls back to packName,
 * getUid falls back to id and then packId, getQuestionCount falls back to the size of resumes, and
 * getFileName falls back to name. packId is shared by the category and uid fallbacks.
 * getCategoryName writes its computed label back into categoryName, so reading it changes the
 * object.
 */
package com.almevel.base.bean;

import android.text.TextUtils;

import com.almevel.base.util.StringUtils;

import java.io.Serializable;
import java.util.List;

/**
 * 习题数据实体
 */

public class DataBean implements Serializable {

    private String category;//作业类型   null  表示只有packid    ===习题包
    private String categoryName;//作业类型  C001  ==微课    C002==教案  C003  ==课件  C004=素材   C005==习题   C006==试卷 C007==习题包

    /**
     * Returns C007 when a pack id is present but no category is set, e.g. packId "p1" with
     * category null gives "C007". The field itself is left unchanged, so getCategoryNameByType,
     * which reads the field, still sees null in that case and yields an empty label.
     */
    public String getCategory() {
        if (!TextUtils.isEmpty(packId) && TextUtils.isEmpty(category)) {
            return "C007";
        }
        return category;
    }

    /**
     * Computes the label from the category code only while categoryName is empty, then stores it.
     * After that, a later setCategory does not change the label unless setCategoryName clears it.
     * An unknown code yields "", which leaves the field empty, so the lookup repeats on every
     * call.
     */
    public String getCategoryName() {
        if (TextUtils.isEmpty(categoryName)) {
            categoryName = getCategoryNameByType();
        }
        return categoryName;
    }

    /**
     * Maps codes C001 to C009 to fixed Chinese labels; null or any other code returns the empty
     * string.
     */
    public String getCategoryNameByType() {
        String type = "";
        if (category == null) {
            return type;
        }
        switch (category) {
            case "C001":
                type = "微课";
                break;
            case "C002":
                type = "教案";
                break;
            case "C003":
                type = "课件";
                break;
            case "C004":
                type = "素材";
                break;
            case "C005":
                type = "习题";
                break;
            case "C006":
                type = "试卷";
                break;
            case "C007":
                type = "习题包";
                break;
            case "C008":
                type = "其他";
                break;
            case "C009":
                type = "任务";
                break;
            default:
                break;
        }
        return type;
    }
    /**
     * Starts as "" rather than null, so getName falls back to packName until a non-empty name is
     * set.
     */
    private String name = "";//作业名字
    private String createTime;//创建时间
    private String fileType;//节点类型
    private String creator;//创建用户id
    private String id;//lesson文件id/pdf文件id  例：/v2/res/efs/a78f6bd82b964d48b20caf9dc3a82831/  则需要传a78f6bd82b964d48b20caf9dc3a82831
    private String uid;//任务id 文件夹Id 用于添加习题时候使用
    private String subId;//封面数据当中是子目录id,拼接字段传此变量
    private String sharedId;//文本反馈当中,后台给到的参数
    private String packId;//习题包id
    private int commentTime;//评论数量
    private int likeTime;//点赞数量
    private int dislikeTime;//点踩数量
    private int favoriteTime;//收藏数量
    private int useTime;//应用数量
    private int viewTime;//点击数量
    private float totalScore;//总分
    private String packName;
    private int questionCount;
    private int times;
    private int seek;//是否收藏教师作业的字段   0 未收藏  1收藏
    private String creatorName;//创建人名字，老师上传做详情的时候需要展示
    private String creatorHead;//创建人头像，老师上传做详情的时候需要展示


    public String getSharedId() {
        return sharedId;
    }

    public void setSharedId(String sharedId) {
        this.sharedId = sharedId;
    }

    public String getFaId() {
        return faId;
    }

    public void setFaId(String faId) {
        this.faId = faId;
    }

    private String faId;//收藏id，列表返回的习题id是以个字段，详情返回的习题id是另外一个字段，收藏接口需要传第二个字段

    public String getThumbnail() {
        return thumbnail;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    private String thumbnail;//老师上传习题包创建时候返回的其中一个字段，点赞，点踩的时候带上

    private String top;

    public String getTop() {
        return top;
    }

    public void setTop(String top) {
        this.top = top;
    }

    public boolean isShowTitle() {
        return showTitle;
    }

    public void setShowTitle(boolean showTitle) {
        this.showTitle = showTitle;
    }

    private boolean showTitle;
    private String status;//0为结构化习题  1复合习题
    private String statusInfo;//习题包内的习题数目
    private String location;
    private List<String> locationUrl;

    public List<String> getLocationUrl() {
        return locationUrl;
    }

    public void setLocationUrl(List<String> locationUrl) {
        this.locationUrl = locationUrl;
    }

    private List<ResQuestionListBean> questions;
    private List<ResumesBean> resumes;
    private String uploadTime;
    private String urls;
    private int innovateLevel;
    private int qualityLevel;
    /**
     * Kept as text and parsed only in getFileSize, which treats it as a byte count.
     */
    private String fileSize;//文件大小
    private String localPath;//本地文件路径
    private String isFavorite;//收藏是或否
    private String fileSizeString;
    private String fileTypeName;
    private String fileLocation;

    public String getFileLocation() {
        return fileLocation;
    }

    public void setFileLocation(String fileLocation) {
        this.fileLocation = fileLocation;
    }

    private boolean isChecked;

    /**
     * Builds an entry with only a name and a question count; every other field keeps its default,
     * so category, uid, questions, resumes and locationUrl stay null.
     */
    public DataBean(String name, int questionCount) {
        this.name = name;
        this.questionCount = questionCount;
    }

    /**
     * Builds an entry from its category, file type, name, uid and location data; getFileName later
     * uses locationUrl when fileType is T003 and fileLocation otherwise.
     */
    public DataBean(String category, String fileType, String name, String uid, List<String> locationUrl, String fileLocation) {
        this.category = category;
        this.name = name;
        this.fileType = fileType;
        this.uid = uid;
        this.locationUrl = locationUrl;
        this.fileLocation = fileLocation;
    }

    public DataBean() {
    }

    private boolean isDowned = false;

    public boolean isDowned() {
        return isDowned;
    }

    public void setDowned(boolean downed) {
        isDowned = downed;
    }

    /**
     * Derives a display file name from the stored location. For type T003 it uses the first
     * locationUrl entry, otherwise fileLocation. An empty result falls back to the name field
     * directly, not to getName, so packName is not consulted.
     */
    public String getFileName() {
        String str = "";
        if ("T003".equals(getFileType())) {
            if (StringUtils.isEmpty(getLocationUrl())) {
                str = "";
            } else {
                str = getLocationUrl().get(0);
            }
        } else {
            str = getFileLocation();
        }

        if (TextUtils.isEmpty(str)) {
            return name;
        }
        // Keeps the text after the last slash, so "/res/a/b.pdf" gives "b.pdf". A path with no
        // slash gives lastIndexOf -1, so substring starts at 0 and returns the whole string; a
        // path ending in "/" returns "".
        return str.substring(str.lastIndexOf("/") + 1, str.length());
    }

    /**
     * Falls back to packName when name is null or empty; packName may itself be null.
     */
    public String getName() {
        if (TextUtils.isEmpty(name)) {
            return packName;
        }
        return name;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getLocalPath() {
        return localPath;
    }

    public void setLocalPath(String localPath) {
        this.localPath = localPath;
    }

    public String getFileType() {
        return fileType;
    }

    public String getCreator() {
        return creator;
    }

    public String getCreatorName() {
        return creatorName;
    }

    public void setCreatorName(String creatorName) {
        this.creatorName = creatorName;
    }

    public String getCreatorHead() {
        return creatorHead;
    }

    public void setCreatorHead(String creatorHead) {
        this.creatorHead = creatorHead;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getSubId() {
        return subId;
    }

    public void setSubId(String subId) {
        this.subId = subId;
    }

    public int getCommentTime() {
        return commentTime;
    }

    public int getLikeTime() {
        return likeTime;
    }

    public int getDislikeTime() {
        return dislikeTime;
    }

    public int getFavoriteTime() {
        return favoriteTime;
    }

    public int getUseTime() {
        return useTime;
    }

    public int getViewTime() {
        return viewTime;
    }

    public void setCommentTime(int commentTime) {
        this.commentTime = commentTime;
    }

    public void setLikeTime(int likeTime) {
        this.likeTime = likeTime;
    }

    public void setDislikeTime(int dislikeTime) {
        this.dislikeTime = dislikeTime;
    }

    public void setFavoriteTime(int favoriteTime) {
        this.favoriteTime = favoriteTime;
    }

    public void setUseTime(int useTime) {
        this.useTime = useTime;
    }

    public void setViewTime(int viewTime) {
        this.viewTime = viewTime;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getUrls() {
        return urls;
    }

    public void setUrls(String urls) {
        this.urls = urls;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public List<ResQuestionListBean> getQuestions() {
        return questions;
    }

    public void setQuestions(List<ResQuestionListBean> questions) {
        this.questions = questions;
    }

    public List<ResumesBean> getResumes() {
        return resumes;
    }

    public void setResumes(List<ResumesBean> resumes) {
        this.resumes = resumes;
    }

    /**
     * Resolves an id in the order uid, id, packId, taking the first non-empty one. With uid "", id
     * null and packId "p1" it returns "p1"; when all three are empty it returns uid as stored,
     * null or "".
     */
    public String getUid() {
        if (TextUtils.isEmpty(uid)) {
            if (!TextUtils.isEmpty(id)) {
                return id;
            }
            if (!TextUtils.isEmpty(packId)) {
                return packId;
            }
        }
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getPackId() {
        return packId;
    }

    public void setPackId(String packId) {
        this.packId = packId;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setFileType(String fileType) {
        this.fileType = fileType;
    }

    public void setCreator(String creator) {
        this.creator = creator;
    }

    public String getPackName() {
        return packName;
    }

    public void setPackName(String packName) {
        this.packName = packName;
    }

    /**
     * A stored count of zero is replaced by the number of resumes entries when that list is
     * non-empty, e.g. questionCount 0 and three resumes give 3. A non-zero stored count always
     * wins, and the field itself is not updated.
     */
    public int getQuestionCount() {
        if (questionCount == 0 && resumes != null && resumes.size() > 0) {
            return resumes.size();
        }
        return questionCount;
    }

    public void setQuestionCount(int questionCount) {
        this.questionCount = questionCount;
    }

    public int getTimes() {
        return times;
    }

    public void setTimes(int times) {
        this.times = times;
    }

    public int getSeek() {
        return seek;
    }

    public void setSeek(int seek) {
        this.seek = seek;
    }

    public float getTotalScore() {
        return totalScore;
    }

    public void setTotalScore(float totalScore) {
        this.totalScore = totalScore;
    }

    public String getStatusInfo() {
        return statusInfo;
    }

    public void setStatusInfo(String statusInfo) {
        this.statusInfo = statusInfo;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public String getUploadTime() {
        return uploadTime;
    }

    public void setUploadTime(String uploadTime) {
        this.uploadTime = uploadTime;
    }

    public int getInnovateLevel() {
        return innovateLevel;
    }

    public void setInnovateLevel(int innovateLevel) {
        this.innovateLevel = innovateLevel;
    }

    public int getQualityLevel() {
        return qualityLevel;
    }

    public void setQualityLevel(int qualityLevel) {
        this.qualityLevel = qualityLevel;
    }

    /**
     * Formats the stored byte count as megabytes, truncated to two decimals, with an M suffix. A
     * null or non-numeric fileSize makes parseFloat throw; the exception is printed and "" is
     * returned.
     */
    public String getFileSize() {
        float parseLong;
        try {
            parseLong = Float.parseFloat(fileSize);
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
        // Divides by 1024 twice, scales by 100, truncates with the int cast and scales back. For
        // example, 1300000 bytes is 1.2398 MB, then 123.98, then 123, then 1.23, giving "1.23M".
        // Float concatenation prints whole numbers with a decimal, e.g. "1.0M".
        parseLong = (int) ((parseLong / 1024f / 1024f) * 100) / 100f;
        return parseLong + "M";
    }

    public void setFileSize(String fileSize) {
        this.fileSize = fileSize;
    }

    public void setIsFavorite(String isFavorite) {
        this.isFavorite = isFavorite;
    }

    public String getIsFavorite() {
        return isFavorite;
    }

    /**
     * Gets item time.
     *
     * @return the item time
     */
    //统一格式时间
    public String getItemTime() {
        // Keeps the text before the first space, turning "yyyy-MM-dd HH:mm:ss" into "yyyy-MM-dd";
        // text without a space is returned whole. createTime must be non-null here, since split is
        // called on it directly.
        return createTime.split(" ")[0];
    }


    /**
     * Gets file size string.
     *
     * @return the file size string
     */
    public String getFileSizeString() {
        // The exact text "0 B" is shown as "--"; any other value, including null, passes through
        // unchanged.
        if ("0 B".equals(fileSizeString)) {
            return "--";
        }
        return fileSizeString;
    }

    /**
     * Sets file size string.
     *
     * @param fileSizeString the file size string
     */
    public void setFileSizeString(String fileSizeString) {
        this.fileSizeString = fileSizeString;
    }

    /**
     * Sets file type name.
     *
     * @param fileTypeName the file type name
     */
    public void setFileTypeName(String fileTypeName) {
        this.fileTypeName = fileTypeName;
    }

    /**
     * Gets file type name.
     *
     * @return the file type name
     */
    public String getFileTypeName() {
        return fileTypeName;
    }

    //是否是试卷或者习题
    public boolean isFile() {
        // fileType must be set before calling, because a switch on a null String throws
        // NullPointerException. Only T001, T002, T007, T008 and T009 give true; the other listed
        // codes and any unlisted value give false.
        switch (fileType) {
            case "T001":
            case "T002":
            case "T007":
            case "T008":
            case "T009":
                return true;
            case "T003":
            case "T004":
            case "T005":
            case "T006":
            case "T010":
                return false;
            default:
                return false;
        }
    }

    /**
     * Plain flag, false until setAddScroe is called; no other method in this class reads it.
     */
    private boolean isAddScroe;

    //用于上传建议反馈，用于判断是否是题目满意度得分，习题评价习题得分用的
    public boolean isAddScroe() {
        return isAddScroe;
    }

    public void setAddScroe(boolean addScroe) {
        isAddScroe = addScroe;
    }
}
