/*
 * Builds one HTTP request per server endpoint and hands it to the queue that Queue.getQueue
 * returns for the caller's Context; every method is static and follows the same two steps. Four
 * request classes are used: form POST (CustomPostRequest), multipart POST carrying FormFile arrays
 * (CustomPostMultipartRequest), JSON POST taking Object-valued maps with a PostJsonListenner
 * (CustomPostJsonRequest), and GET with a fully joined URL (CustomGetRequest). The public static
 * base fields resHomework, resUrl and URL_CLASS are read each time a method runs, so they must be
 * assigned before the calls that use them. Calls that pass no base leave host resolution to the
 * request classes. No method returns a value, so a response can reach the caller only through the
 * listener it passed in.
 */
package com.almevel.mumuclass.lib_common.utils.http;

import android.content.Context;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.model.FormFile;
import com.almevel.mumuclass.lib_common.request.CustomGetRequest;
import com.almevel.mumuclass.lib_common.request.CustomPostJsonRequest;
import com.almevel.mumuclass.lib_common.request.CustomPostMultipartRequest;
import com.almevel.mumuclass.lib_common.request.CustomPostRequest;
import com.almevel.mumuclass.lib_common.request.PostJsonListenner;
import com.almevel.mumuclass.lib_common.request.PostListenner;
import com.almevel.mumuclass.lib_common.request.Queue;

import java.util.HashMap;
import java.util.Map;

/***
 *  请求管理类
 */

public class HttpClient {

    public static String url;

    public static String JIFENURL;

    /**
     * Base address for the question-bank calls, used in two different ways. The JSON POST methods
     * pass it as a separate first constructor argument. The GET methods such as chapterTree,
     * delPack and packDetail instead join it to the path with plain string concatenation. In Java,
     * concatenating a null reference yields the text null, so if this field is still unassigned
     * when a GET method runs, the URL starts with null followed by the path.
     */
    public static String resUrl;

    /**
     * Base address for the homework and task endpoints. It is passed as the first argument of the
     * four-argument form constructor or the five-argument multipart constructor rather than
     * concatenated, so joining base and path happens inside the request classes. The field is read
     * at the moment each method builds its request. Reassigning it therefore changes only requests
     * built afterwards; a request already queued keeps the string reference it was constructed
     * with.
     */
    public static String resHomework;

    /**
     * Base address for the classroom evaluation endpoints, whose paths start with evaluate/. Like
     * resHomework, it is supplied as the first constructor argument of a form POST, not
     * concatenated onto the path.
     */
    public static String URL_CLASS;


    /**
     * 用户登录接口
     */
    public static void login(Context mContext, Map<String, String> data, PostListenner postListenner) {

        // Uses the three-argument constructor with no base, so which host receives the login is
        // decided inside CustomPostRequest. The caller's map is handed over as the body. The
        // outcome arrives only through postListenner, since this method returns nothing and keeps
        // no state.
        CustomPostRequest request = new CustomPostRequest("api/login", data, postListenner);
        // Queue.getQueue is looked up with the caller's Context on each call instead of being
        // stored, so this class holds no reference to any Context between calls.
        Queue.getQueue(mContext).add(request);

    }

    /**
     * Android PC应用列表
     *
     * @param getApplicationListener
     */
    public static void getApplications(Context mContext, Map<String, String> data, PostListenner getApplicationListener) {

        // Same form-POST shape as login; only the path differs. No method in this class adds,
        // removes or checks keys in data, so whatever fields the endpoint needs must already be in
        // the map the caller builds.
        CustomPostRequest request = new CustomPostRequest("api/platform/findAppList4MobileType", data, getApplicationListener);
        Queue.getQueue(mContext).add(request);

    }

    /***
     * 根据userid获取用户信息
     * @param mContext
     * @param data
     * @param postListenner
     */
    public static void getUserDetails(Context mContext, Map<String, String> data, PostListenner postListenner) {
        CustomPostRequest request = new CustomPostRequest("api/user/getUserInfo", data, postListenner);
        Queue.getQueue(mContext).add(request);
    }

    public static void test(Context mContext, Map<String, String> data, PostListenner postListenner) {

        CustomPostRequest request = new CustomPostRequest("", data, postListenner);
        Queue.getQueue(mContext).add(request);
    }

    /**
     * 下载资源使社区获得积分
     *
     * @param mContext
     * @param postListenner
     */
    public static void addScroeAfterDown(Context mContext, Map<String, String> data, PostListenner postListenner) {
        CustomPostRequest request = new CustomPostRequest("api/resource/sendPointMsg", data, postListenner);
        Queue.getQueue(mContext).add(request);
    }

    public static void getCode(Context mContext, Map<String, String> data, PostListenner postListenner) {

        // Posts to the sms/sendSms path. sendCode further down posts to a different path under
        // api/forgetPassword/, so the two are not interchangeable even though both deal with
        // codes.
        CustomPostRequest request = new CustomPostRequest("api/sms/sendSms", data, postListenner);
        Queue.getQueue(mContext).add(request);
    }

    /**
     * 作业接口
     */
    public static void studentSaveAnswer(Context mContext, Map<String, String> data, FormFile[] formFile, PostListenner postListenner) {

        // Multipart POST against resHomework using the five-argument constructor: base, path,
        // field map, FormFile array, listener. How the array is turned into parts is up to
        // CustomPostMultipartRequest.
        CustomPostMultipartRequest request = new CustomPostMultipartRequest(resHomework, "api/task/student/saveAnswer", data, formFile, postListenner);
        Queue.getQueue(mContext).add(request);
    }

    public static void saveAnswerOfEmptyFile(Context mContext, Map<String, String> data, PostListenner postListenner) {
        // Has no FormFile parameter and uses the plain form-POST class, so it is the way to submit
        // an answer to the sibling saveAnswerOfEmptyFile path when there is nothing to attach.
        CustomPostRequest request = new CustomPostRequest(resHomework, "api/task/student/saveAnswerOfEmptyFile", data, postListenner);
        Queue.getQueue(mContext).add(request);
    }


    public static void changeResStatus(Context mContext, Map<String, String> data, PostListenner postListenner) {
        CustomPostRequest request = new CustomPostRequest(resHomework, "api/task/student/changeTaskStatus", data, postListenner);
        Queue.getQueue(mContext).add(request);
    }

    public static void getStudentResourceStatus(Context mContext, Map<String, String> data, PostListenner postListenner) {
        // Teacher-side query sent to resHomework, just like the student calls above it. The
        // student/teacher split exists only in the path segment, not in the base or the request
        // class.
        CustomPostRequest request = new CustomPostRequest(resHomework, "api/task/teacher/getStudentResourceStatus", data, postListenner);
        Queue.getQueue(mContext).add(request);
    }

    public static void getStudentAnswer(Context mContext, Map<String, String> data, PostListenner postListenner) {
        CustomPostRequest request = new CustomPostRequest(resHomework, "api/task/teacher/getStudentAnswer", data, postListenner);
        Queue.getQueue(mContext).add(request);
    }

    public static void getClasses(Context mContext, Map<String, String> data, PostListenner postListenner) {
        // Uses the default base under api/edu/. getEduClass further down returns classes from a
        // resHomework path instead, so the two class lookups reach different services.
        CustomPostRequest request = new CustomPostRequest("api/edu/getClasses", data, postListenner);
        Queue.getQueue(mContext).add(request);
    }

    public static void getAndroidVersion(Context mContext, Map<String, String> data, PostListenner postListenner) {

        // getAndroidVersion and getAndroidPadVersion differ only in path (getAndroidVersion versus
        // getClassRoomAndroidVersion). Both use the default base and pass the caller's map through
        // unchanged.
        CustomPostRequest request = new CustomPostRequest("api/version/getAndroidVersion", data, postListenner);
        Queue.getQueue(mContext).add(request);
    }

    // 获取 pad 版本数据
    public static void getAndroidPadVersion(Context mContext, Map<String, String> data, PostListenner postListenner) {
        CustomPostRequest request = new CustomPostRequest("api/version/getClassRoomAndroidVersion", data, postListenner);
        Queue.getQueue(mContext).add(request);
    }

    public static void saveWK(Context mContext, Map<String, String> data, FormFile[] formFile, PostListenner postListenner) {

        // Four-argument multipart form with no base. The homework uploads, by contrast, pass
        // resHomework first.
        CustomPostMultipartRequest request = new CustomPostMultipartRequest("api/resource/uploadMicroCourseware", data, formFile, postListenner);
        // Volley's DefaultRetryPolicy takes an initial timeout in milliseconds, a maximum retry
        // count and a backoff multiplier. Here 60 * 1000 gives 60000 ms, and 0 retries means one
        // attempt, so the 1.0f multiplier is never applied. A retried multipart request would send
        // its whole body again. This is the only method in the class that replaces a request's
        // retry policy; all others keep what their request class sets.
        request.setRetryPolicy(new DefaultRetryPolicy(60 * 1000, 0, 1.0f));
        Queue.getQueue(mContext).add(request);
    }


    /*************************** 资源模块接口 ******************************************/

    public static void getMusicList(Context mContext, Map<String, String> data, PostListenner postListenner) {

        CustomPostRequest request = new CustomPostRequest("api/resource/getBackgroundMusic", data, postListenner);
        Queue.getQueue(mContext).add(request);
    }

    // 视频
    public static void findResourceFilePage(Context mContext, Map<String, String> data, PostListenner postListenner) {

        // findResourceFilePage and findResourceFilePageByType share everything but the final path
        // segment. Paging or type keys can only travel inside data, because neither method adds
        // parameters of its own.
        CustomPostRequest request = new CustomPostRequest("api/resource/findResourceFilePage", data, postListenner);
        Queue.getQueue(mContext).add(request);
    }

    public static void findResourceFilePageByType(Context mContext, Map<String, String> data, PostListenner postListenner) {

        CustomPostRequest request = new CustomPostRequest("api/resource/findResourceFileByType", data, postListenner);
        Queue.getQueue(mContext).add(request);
    }

    public static void findStuResourcesPage(Context mContext, Map<String, String> data, PostListenner postListenner) {

        CustomPostRequest request = new CustomPostRequest("api/resource/findStuResourcesPage", data, postListenner);
        Queue.getQueue(mContext).add(request);
    }

    public static void findResourceImagePage(Context mContext, Map<String, String> data, PostListenner postListenner) {

        // The method name says Image, but the path is findResourcePicturePage. Callers searching
        // by endpoint should match on the path string.
        CustomPostRequest request = new CustomPostRequest("api/resource/findResourcePicturePage", data, postListenner);
        Queue.getQueue(mContext).add(request);
    }
    public static void findSystemFilePage(Context mContext, Map<String, String> data, PostListenner postListenner) {

        CustomPostRequest request = new CustomPostRequest("api/resource/findSystemFilePage", data, postListenner);
        Queue.getQueue(mContext).add(request);

    }

    public static void findSchoolBookResPage(Context mContext, Map<String, String> data, PostListenner postListenner) {
        // findSchoolBookResPage and findRegionResPage post to findSchoolFilePage and
        // findAreaFilePage respectively. The scope of the results is chosen by path, not by any
        // field this class sets.
        CustomPostRequest request = new CustomPostRequest("api/resource/findSchoolFilePage", data, postListenner);
        Queue.getQueue(mContext).add(request);
    }

    public static void findRegionResPage(Context mContext, Map<String, String> data, PostListenner postListenner) {
        CustomPostRequest request = new CustomPostRequest("api/resource/findAreaFilePage", data, postListenner);
        Queue.getQueue(mContext).add(request);
    }

    //资源添加到素材库的接口
    public static void addFavorites(Context mContext, Map<String, String> data, PostListenner postListenner) {
        // Form POST to api/resource/addFavorites. deleteFaveriteResource below posts to the
        // matching delete path with the same request class and default base.
        CustomPostRequest request = new CustomPostRequest("api/resource/addFavorites", data, postListenner);
        Queue.getQueue(mContext).add(request);
    }
    /*************************** 系统资源模块接口 ****************************************/

    public static void getSharedFileComment(Context mContext, Map<String, String> data, PostListenner postListenner) {
        // Starts the comment and praise calls. All four use the default base and the api/resource/
        // prefix, and each is an independent request with no ordering enforced here.
        CustomPostRequest request = new CustomPostRequest("api/resource/getSharedFileComment", data, postListenner);
        Queue.getQueue(mContext).add(request);
    }

    public static void editComment(Context mContext, Map<String, String> data, PostListenner postListenner) {
        CustomPostRequest request = new CustomPostRequest("api/resource/editComment", data, postListenner);
        Queue.getQueue(mContext).add(request);
    }

    public static void praiseSharedFile(Context mContext, Map<String, String> data, PostListenner postListenner) {
        CustomPostRequest request = new CustomPostRequest("api/resource/praiseSharedFile", data, postListenner);
        Queue.getQueue(mContext).add(request);
    }

    public static void getMyCommentMsg(Context mContext, Map<String, String> data, PostListenner postListenner) {
        CustomPostRequest request = new CustomPostRequest("api/resource/getMyCommentMsg", data, postListenner);
        Queue.getQueue(mContext).add(request);
    }

    /*************************** 我的资源模块接口 ******************************************/
    public static void deleteFaveriteResource(Context mContext, Map<String, String> data, PostListenner postListenner) {

        // The path keeps the method's own spelling, deleteFaveriteResource. Changing the method
        // name would not change the endpoint, and changing the string would change the endpoint.
        CustomPostRequest request = new CustomPostRequest("api/resource/deleteFaveriteResource", data, postListenner);
        Queue.getQueue(mContext).add(request);
    }

    public static void toTop(Context mContext, Map<String, String> data, PostListenner postListenner) {
        // toTop and moveTo post to topFileResource and moveFileResource. The file or folder ids
        // and the target location can only come from data, because neither method adds anything.
        CustomPostRequest request = new CustomPostRequest("api/resource/topFileResource", data, postListenner);
        Queue.getQueue(mContext).add(request);
    }

    public static void moveTo(Context mContext, Map<String, String> data, PostListenner postListenner) {
        CustomPostRequest request = new CustomPostRequest("api/resource/moveFileResource", data, postListenner);
        Queue.getQueue(mContext).add(request);
    }

//-----------------------

    public static void questionMoveTo(Context mContext, Map<String, Object> data, PostJsonListenner postListenner) {
        // Switches to the JSON request class. The map is typed Map<String, Object>, so values need
        // not be strings, and the listener must be a PostJsonListenner instead of a PostListenner.
        // resUrl goes in as a separate base argument, unlike the question-bank GETs that
        // concatenate it.
        CustomPostJsonRequest request = new CustomPostJsonRequest(resUrl, "external/moveQuestionChapter", data, postListenner);
        Queue.getQueue(mContext).add(request);
    }

    public static void questionShared(Context mContext, Map<String, Object> data, PostJsonListenner postListenner) {
        // questionShared and cancelShared post to addQuestionShared and cancelQuestionShared with
        // the same JSON shape. Sharing and unsharing are two separate requests, and nothing here
        // tracks which state a question is in.
        CustomPostJsonRequest request = new CustomPostJsonRequest(resUrl, "external/addQuestionShared", data, postListenner);
        Queue.getQueue(mContext).add(request);
    }

    public static void cancelShared(Context mContext, Map<String, Object> data, PostJsonListenner postListenner) {
        CustomPostJsonRequest request = new CustomPostJsonRequest(resUrl, "external/cancelQuestionShared", data, postListenner);
        Queue.getQueue(mContext).add(request);
    }

    public static void removeQuestionById(Context mContext, Map<String, String> data, PostListenner postListenner) {
        // GET built from resUrl plus the path with no separator inserted, so resUrl must end with
        // one for the joined URL to be well formed. The data map is passed separately, and how it
        // is placed into the request is left to CustomGetRequest.
        CustomGetRequest request = new CustomGetRequest(resUrl+"external/removeQuestionById", data, postListenner);
        Queue.getQueue(mContext).add(request);
    }

    //------------

    public static void reName(Context mContext, Map<String, String> data, PostListenner postListenner) {
        // Renaming goes to api/resource/renameFileResource with the default base, unlike the
        // question calls just above, which use resUrl.
        CustomPostRequest request = new CustomPostRequest("api/resource/renameFileResource", data, postListenner);
        Queue.getQueue(mContext).add(request);
    }
//--------------------------------------------------

    public static void findSharedFilePage(Context mContext, Map<String, String> data, PostListenner postListenner) {
        // Starts the shared-resource calls: paging the shared list, sharing, cancelling a share
        // and deleting. Each builds its own form POST, so a share followed by a delete needs the
        // caller to wait for the first listener before sending the second.
        CustomPostRequest request = new CustomPostRequest("api/resource/findSharedFilePage", data, postListenner);
        Queue.getQueue(mContext).add(request);
    }

    public static void sharedUserResource(Context mContext, Map<String, String> data, PostListenner postListenner) {
        CustomPostRequest request = new CustomPostRequest("api/resource/sharedUserResource", data, postListenner);
        Queue.getQueue(mContext).add(request);
    }

    public static void cancelUserSharedResource(Context mContext, Map<String, String> data, PostListenner postListenner) {
        CustomPostRequest request = new CustomPostRequest("api/resource/cancelUserSharedResource", data, postListenner);
        Queue.getQueue(mContext).add(request);
    }

    public static void deleteResource(Context mContext, Map<String, String> data, PostListenner postListenner) {
        CustomPostRequest request = new CustomPostRequest("api/resource/deleteResource", data, postListenner);
        Queue.getQueue(mContext).add(request);
    }

    public static void getStudentStudyYear(Context mContext, Map<String, String> data, PostListenner postListenner) {
        // The study-year calls split by who is asking: student, teacher, teacher by subject,
        // teacher by class. Only the path differs between them; request class, base and map
        // handling are identical.
        CustomPostRequest request = new CustomPostRequest("api/edu/getStudentStudyYear", data, postListenner);
        Queue.getQueue(mContext).add(request);
    }

    public static void getTeachStudyYear(Context mContext, Map<String, String> data, PostListenner postListenner) {
        CustomPostRequest request = new CustomPostRequest("api/edu/getTeachStudyYear", data, postListenner);
        Queue.getQueue(mContext).add(request);
    }

    public static void getTeachStudyYearBySubject(Context mContext, Map<String, String> data, PostListenner postListenner) {
        CustomPostRequest request = new CustomPostRequest("api/edu/getTeachStudyYearBySubject", data, postListenner);
        Queue.getQueue(mContext).add(request);
    }

    public static void getTeachStudyYearByClass(Context mContext, Map<String, String> data, PostListenner postListenner) {
        CustomPostRequest request = new CustomPostRequest("api/edu/getTeachStudyYearByClass", data, postListenner);
        Queue.getQueue(mContext).add(request);
    }

    public static void getStudyYear(Context mContext, Map<String, String> data, PostListenner postListenner) {
        // Posts to a v1/ path while its neighbours use api/edu/. No base is passed, so both path
        // styles are resolved by the same three-argument constructor.
        CustomPostRequest request = new CustomPostRequest("v1/studydate/current", data, postListenner);
        Queue.getQueue(mContext).add(request);
    }

    public static void getStudyPeriod(Context mContext, Map<String, String> data, PostListenner postListenner) {
        CustomPostRequest request = new CustomPostRequest("api/edu/getStudyPeriod", data, postListenner);
        Queue.getQueue(mContext).add(request);
    }

    public static void getStudentStudySubjectTree(Context mContext, Map<String, String> data, PostListenner postListenner) {
        // Builds exactly the same request as getStudentSubjectList further down: same path, same
        // request class, no base. Either method reaches the same endpoint.
        CustomPostRequest request = new CustomPostRequest("v1/student/subject/material/tree", data, postListenner);
        Queue.getQueue(mContext).add(request);
    }

    // 更新作业状态
    public static void changeStudentStatus(Context mContext, Map<String, String> data, PostListenner postListenner) {
        // Uses the api/taskStudent/ prefix rather than the api/task/student/ prefix of the other
        // student homework calls, while still sending to resHomework.
        CustomPostRequest request = new CustomPostRequest(resHomework, "api/taskStudent/changeStudentStatus", data, postListenner);
        Queue.getQueue(mContext).add(request);
    }

    /************************************** pc端作业模块 ************************************/

    /**
     * 获取七牛的token
     */
    public static void getToken(Context mContext, PostListenner postListenner) {
        // Takes no data parameter and sends a freshly created empty HashMap, so the request
        // carries no fields from the caller. The raw HashMap type converts to the Map<String,
        // String> parameter with an unchecked-conversion warning rather than an error.
        CustomPostRequest request = new CustomPostRequest("api/qiniu/getToken", new HashMap(), postListenner);
        Queue.getQueue(mContext).add(request);
    }

    /**
     * 通知web 上传完毕
     *
     * @param mContext
     * @param data
     * @param postListenner
     */
    public static void notifiSucc2Web(Context mContext, Map<String, String> data, PostListenner postListenner) {
        // Posts to handleQiniuUploadFile under the same api/qiniu/ prefix as getToken. Nothing in
        // this class links the two calls, so any order between them must be arranged by the caller
        // through their listeners.
        CustomPostRequest request = new CustomPostRequest("api/qiniu/handleQiniuUploadFile", data, postListenner);
        Queue.getQueue(mContext).add(request);
    }

    /**
     * 课堂评价
     */
    public static void getPcStudentHistoryEvaluate(Context mContext, Map<String, String> data, PostListenner postListenner) {
        // First of the classroom evaluation calls sent to URL_CLASS with the four-argument
        // constructor. getHistory, getHistoryInfo, getHistoryDetail and getHistoryMsg are separate
        // endpoints, each needing its own request.
        CustomPostRequest request = new CustomPostRequest(URL_CLASS, "evaluate/pc/student/getHistory", data, postListenner);
        Queue.getQueue(mContext).add(request);
    }

    /**
     * 评价详情
     */
    public static void getPcStudentHistoryEvaluateInfo(Context mContext, Map<String, String> data, PostListenner postListenner) {
        CustomPostRequest request = new CustomPostRequest(URL_CLASS, "evaluate/pc/student/getHistoryInfo", data, postListenner);
        Queue.getQueue(mContext).add(request);
    }

    /**
     * 评价详情 评论
     */
    public static void getPcStudentHistoryEvaluateDetail(Context mContext, Map<String, String> data, PostListenner postListenner) {
        CustomPostRequest request = new CustomPostRequest(URL_CLASS, "evaluate/pc/student/getHistoryDetail", data, postListenner);
        Queue.getQueue(mContext).add(request);
    }

    /**
     * 课堂评价 详情评论列表
     */
    public static void getClassComment(Context mContext, Map<String, String> data, PostListenner postListenner) {
        // getClassComment and getClassCommentList differ by the Info suffix in the path
        // (getCommentsInfo versus getComments). Both take the same map and listener types.
        CustomPostRequest request = new CustomPostRequest(URL_CLASS, "evaluate/pc/student/getCommentsInfo", data, postListenner);
        Queue.getQueue(mContext).add(request);
    }

    /**
     * 课堂评论
     */
    public static void getClassCommentList(Context mContext, Map<String, String> data, PostListenner postListenner) {
        CustomPostRequest request = new CustomPostRequest(URL_CLASS, "evaluate/pc/student/getComments", data, postListenner);
        Queue.getQueue(mContext).add(request);
    }

    /**
     * 学生作业列表
     */
    public static void getStudentTaskList(Context mContext, Map<String, String> data, PostListenner postListenner) {
        // The listener is tagged, not the request, and the tag is the relative endpoint path. Code
        // reading that listener's tag later sees this path. setTag is called on the caller's
        // object before anything is built, so a null postListenner throws NullPointerException and
        // nothing is queued. The tag also stays on that listener after this call returns.
        postListenner.setTag("api/task/student/getStudentTasks");
        CustomPostRequest request = new CustomPostRequest(resHomework, "api/task/student/getStudentTasks", data, postListenner);
        Queue.getQueue(mContext).add(request);
    }

    public static void getPcStudentHistoryEvaluateMsg(Context mContext, Map<String, String> data, PostListenner postListenner) {
        CustomPostRequest request = new CustomPostRequest(URL_CLASS, "evaluate/pc/student/getHistoryMsg", data, postListenner);
        Queue.getQueue(mContext).add(request);
    }


    /**
     * 通过用户ID获取用户作业数(未开始、进行中、已完成)
     */
    public static void getPcStudentWorkCount(Context mContext, Map<String, String> data, PostListenner postListenner) {
        // Counts come back in whatever form the endpoint returns. This method only forwards data,
        // so filtering by user id relies on the caller putting that id into the map.
        CustomPostRequest request = new CustomPostRequest(resHomework, "api/task/student/getSetWorkCount", data, postListenner);
        Queue.getQueue(mContext).add(request);
    }

    public static void getWorkSummaryByStudent(Context mContext, Map<String, String> data, PostListenner postListenner) {
        // Uses the api/task/pc/ prefix, shared only with the uploadFile overloads at the end of
        // the class. Other student homework calls use api/task/student/.
        CustomPostRequest request = new CustomPostRequest(resHomework, "api/task/pc/getWorkSummaryByStudent", data, postListenner);
        Queue.getQueue(mContext).add(request);
    }

    public static void getStudentOpenTaskDetail(Context mContext, Map<String, String> data, PostListenner postListenner) {
        CustomPostRequest request = new CustomPostRequest(resHomework, "api/task/student/open/studentOpenTaskDetail", data, postListenner);
        Queue.getQueue(mContext).add(request);
    }

    /**
     * 开放性作业-->提交空白作业
     */
    public static void saveStudentAnswerOfEmptyFile(Context mContext, Map<String, String> data, PostListenner postListenner, String tag) {
        // Open-task counterpart of saveAnswerOfEmptyFile, posting to the open/ sub-path on
        // resHomework.
        CustomPostRequest request = new CustomPostRequest(resHomework, "api/task/student/open/saveAnswerOfEmptyFile", data, postListenner);
        // Here the tag comes from the caller and goes on the request itself, the reverse of
        // getStudentTaskList, which puts a fixed path on the listener. It is set before add, so
        // the request already carries it when the queue first receives it.
        request.setTag(tag);
        Queue.getQueue(mContext).add(request);
    }

    /**
     * 开放性作业->提交作业
     */
    public static void saveStudentAnswer(Context mContext, Map<String, String> data, FormFile[] formFile, PostListenner postListenner, String tag) {

        // Open-task multipart submission. It mirrors studentSaveAnswer but targets
        // open/saveAnswer.
        CustomPostMultipartRequest request = new CustomPostMultipartRequest(resHomework, "api/task/student/open/saveAnswer", data, formFile, postListenner);
        // Tagged the same way as the empty-file variant above, so a caller can give both
        // submission forms the same string and identify them through one tag.
        request.setTag(tag);
        Queue.getQueue(mContext).add(request);
    }

    /* -----------------------------------------手机端-----------------------------------------------------*/

    /**
     * 重置密码
     *
     * @param context
     * @param data    phone和password
     * @param l
     */
    public static void setPwd(Context context, Map<String, String> data, PostListenner l) {
        // Sends only what the caller puts in data, which the javadoc describes as phone and
        // password. No token from validateCode or validateAnswer is attached here, so any link
        // between those steps has to be carried in the map by the caller.
        CustomPostRequest request = new CustomPostRequest("api/forgetPassword/reset/password", data, l);
        Queue.getQueue(context).add(request);
    }

    /**
     * 验证是否绑定过
     *
     * @param mContext
     * @param data
     * @param postListenner
     */
    public static void checkBind(Context mContext, Map<String, String> data, PostListenner postListenner) {
        // checkBind, sendCode, validateCode, validateAnswer and setPwd all post to
        // api/forgetPassword/ paths as independent requests. This class keeps no state between
        // them, so the order of steps is entirely the caller's.
        CustomPostRequest request = new CustomPostRequest("api/forgetPassword/check/bind", data, postListenner);
        Queue.getQueue(mContext).add(request);
    }

    /**
     * 发送验证码
     *
     * @param mContext
     * @param data
     * @param postListenner
     */
    public static void sendCode(Context mContext, Map<String, String> data, PostListenner postListenner) {
        // Posts to forgetPassword/send/mobile/code. getCode near the top posts to sms/sendSms, a
        // different endpoint.
        CustomPostRequest request = new CustomPostRequest("api/forgetPassword/send/mobile/code", data, postListenner);
        Queue.getQueue(mContext).add(request);
    }

    /**
     * 验证验证码
     *
     * @param mContext
     * @param data
     * @param postListenner
     */
    public static void validateCode(Context mContext, Map<String, String> data, PostListenner postListenner) {
        CustomPostRequest request = new CustomPostRequest("api/forgetPassword/validate/mobile/code", data, postListenner);
        Queue.getQueue(mContext).add(request);
    }

    /**
     * 验证答案
     *
     * @param mContext
     * @param data
     * @param postListenner
     */
    public static void validateAnswer(Context mContext, Map<String, String> data, PostListenner postListenner) {
        CustomPostRequest request = new CustomPostRequest("api/forgetPassword/validate/question/answer", data, postListenner);
        Queue.getQueue(mContext).add(request);
    }


    /************************************新版题库*************************************************************/

    /**
     * 获取教材章节树(题库用 抽奖插件也用)
     */
    public static void chapterTree(Context mContext, Map<String, String> data, PostListenner postListenner) {
        // Tags the listener with the relative path external/chapterTree, not the full URL built on
        // the next line, so the tag stays the same whatever resUrl holds. As with
        // getStudentTaskList, a null listener fails here before any request exists.
        postListenner.setTag("external/chapterTree");
        // GET with resUrl concatenated to the path. Per the javadoc, the same tree serves both the
        // question bank and another feature, so changes to this path affect both.
        CustomGetRequest request = new CustomGetRequest(resUrl+"external/chapterTree", data, postListenner);
        Queue.getQueue(mContext).add(request);
    }
    //获取老师的科目
    public static void getTeachSubjectList(Context mContext, Map<String, String> data, PostListenner postListenner) {
        // Posts to a v1/teacher/ path with the default base. The result is the teacher's subject
        // list that the study-year and class calls above are typically filtered by.
        CustomPostRequest request = new CustomPostRequest("v1/teacher/subject/material/list", data, postListenner);
        Queue.getQueue(mContext).add(request);
    }
    /**
     * 老师作业列表
     *
     * @param mContext      上下文
     * @param data          参数
     * @param postListenner 回调
     */
    public static void queueTeacherTask(Context mContext, Map<String, String> data, PostListenner postListenner) {
        CustomPostRequest request = new CustomPostRequest(resHomework, "api/task/teacher/list", data, postListenner);
        // Like every other method, this adds the request to the shared queue from Queue.getQueue.
        Queue.getQueue(mContext).add(request);
    }

    /**
     * 获取作业按题型统计
     *
     * @param mContext
     * @param data
     * @param postListenner
     */
    public static void getTaskRateByQuestion(Context mContext, Map<String, String> data, PostListenner postListenner) {
        // getTaskRateByQuestion and getTotalDetails post to getTaskRate and getTaskDetail on
        // resHomework. Both are read-only statistics requests whose task id, if needed, comes from
        // data.
        CustomPostRequest request = new CustomPostRequest(resHomework, "api/task/teacher/getTaskRate", data, postListenner);
        Queue.getQueue(mContext).add(request);
    }

    /**
     * 获取作业统计详情
     *
     * @param mContext
     * @param data
     * @param postListenner
     */
    public static void getTotalDetails(Context mContext, Map<String, String> data, PostListenner postListenner) {
        CustomPostRequest request = new CustomPostRequest(resHomework, "api/task/teacher/getTaskDetail", data, postListenner);
        Queue.getQueue(mContext).add(request);
    }

    /**
     * 获取作业题目列表
     *
     * @param mContext
     * @param data
     * @param postListenner
     */
    public static void getQuestionforMarkingView(Context mContext, Map<String, String> data, PostListenner postListenner) {
        // The marking-by-question sequence has three parts: list the questions
        // (getQuestionforMarkingView), list the students' answers for one question
        // (getStudentByQuestionIdOfMarking), then submit marks (markingByQuestion). Each call is
        // separate, and ids from earlier responses must be put into later maps by the caller.
        CustomPostRequest request = new CustomPostRequest(resHomework, "api/task/teacher/getQuestionforMarkingView", data, postListenner);
        Queue.getQueue(mContext).add(request);
    }

    /**
     * 获取主观题批改列表
     *
     * @param mContext
     * @param data
     * @param postListenner
     */
    public static void getSubjectiveOrderByQuestionId(Context mContext, Map<String, String> data, PostListenner postListenner) {
        CustomPostRequest request = new CustomPostRequest(resHomework, "api/task/teacher/getStudentByQuestionIdOfMarking", data, postListenner);
        Queue.getQueue(mContext).add(request);
    }

    /**
     * 批改作业（按题目）
     *
     * @param mContext
     * @param data
     * @param postListenner
     */
    public static void markingByQuestion(Context mContext, Map<String, String> data, PostListenner postListenner) {
        CustomPostRequest request = new CustomPostRequest(resHomework, "api/task/teacher/markingByQuestion", data, postListenner);
        Queue.getQueue(mContext).add(request);
    }

    /**
     * 保存批注
     *
     * @param mContext
     * @param data
     * @param formFile
     * @param postListenner
     */
    public static void saveCommentImg(Context mContext, Map<String, String> data, FormFile[] formFile, PostListenner postListenner) {
        // Multipart POST of annotation images to resHomework. This is the only teacher marking
        // call that carries files; the other marking calls are form posts.
        CustomPostMultipartRequest request = new CustomPostMultipartRequest(resHomework, "api/task/teacher/saveComments", data, formFile, postListenner);
        Queue.getQueue(mContext).add(request);
    }

    /**
     * 获取学生的主观题
     *
     * @param mContext
     * @param data
     * @param postListenner
     */
    public static void getSubjectiveByTaskIdAndStudentId(Context mContext, Map<String, String> data, PostListenner postListenner) {
        // Per-student counterpart of the per-question marking flow: fetch one student's subjective
        // questions here, then submit with markingByStudent.
        CustomPostRequest request = new CustomPostRequest(resHomework, "api/task/teacher/getQuestionByStudentIdOfMarking", data, postListenner);
        Queue.getQueue(mContext).add(request);
    }

    /**
     * 批改 主观题
     *
     * @param mContext
     * @param data
     * @param postListenner
     */
    public static void markingByStudent(Context mContext, Map<String, String> data, PostListenner postListenner) {
        CustomPostRequest request = new CustomPostRequest(resHomework, "api/task/teacher/markingByStudent", data, postListenner);
        Queue.getQueue(mContext).add(request);
    }

    /**
     * 课堂群组（带科目）
     *
     * @param mContext
     * @param data
     * @param postListenner
     */
    public static void getClassGroupsWithSubject(Context mContext, Map<String, String> data, PostListenner postListenner) {
        // Posts to v1/classgroup/list with the default base. No subject filter is added here, so
        // any such filter has to be put in data.
        CustomPostRequest request = new CustomPostRequest("v1/classgroup/list", data, postListenner);
        Queue.getQueue(mContext).add(request);
    }

    /**
     * 查询五合一
     *
     * @param mContext
     * @param param
     * @param postListenner
     */
    public static void queryPack(Context mContext, Map<String, Object> param, PostJsonListenner postListenner) {
        // JSON POST to resUrl. The parameter is named param instead of data, but it is the same
        // Map<String, Object> shape the other JSON calls take.
        CustomPostJsonRequest request = new CustomPostJsonRequest(resUrl, "external/queryPack", param, postListenner);
        Queue.getQueue(mContext).add(request);
    }

    /**
     * 布置作业
     *
     * @param mContext
     * @param data
     * @param postListenner
     */
    public static void taskCreate(Context mContext, Map<String, String> data,
                                  PostListenner postListenner) {
        // Publishes a task as a form POST with no attachments. taskCreateCard below posts to
        // publishCard as multipart, so sending files requires that method.
        CustomPostRequest request = new CustomPostRequest(resHomework, "api/task/teacher/published", data, postListenner);
        Queue.getQueue(mContext).add(request);
    }

    /**
     * 拍照布置作业
     * @param mContext
     * @param data
     * @param formFile
     * @param postListenner
     */
    public static void taskCreateCard(Context mContext, Map<String, String> data, FormFile[] formFile, PostListenner postListenner) {
        // Five-argument multipart form to resHomework, carrying the FormFile array alongside the
        // task fields.
        CustomPostMultipartRequest request = new CustomPostMultipartRequest(resHomework, "api/task/teacher/publishCard", data,formFile, postListenner);
        Queue.getQueue(mContext).add(request);
    }

    public static void getTeachClassListByBookId(Context mContext, Map<String, String> data,
                                                 PostListenner postListenner) {
        CustomPostRequest request = new CustomPostRequest("api/edu/getTeachClassListByBookId", data, postListenner);
        Queue.getQueue(mContext).add(request);
    }

    public static void findResourceFileWithoutJiaoAnPage(Context mContext, Map<String, String> data,
                                                         PostListenner postListenner) {
        // Posts to findResourceFileWithoutJiaoAnPage, a sibling of findResourceFilePage. It
        // differs only in path and keeps the default base.
        CustomPostRequest request = new CustomPostRequest("api/resource/findResourceFileWithoutJiaoAnPage", data, postListenner);
        Queue.getQueue(mContext).add(request);
    }

    public static void uploadResourceFile(Context mContext, Map<String, String> data,
                                          FormFile[] formFile, PostListenner postListenner) {
        // The constructor call spans two lines but is the four-argument multipart form with no
        // base, like saveWK. It does not override the retry policy, so it keeps the request
        // class's own timeout and retry settings.
        CustomPostMultipartRequest request = new CustomPostMultipartRequest(
                "api/resource/uploadResourceFile", data, formFile, postListenner);
        Queue.getQueue(mContext).add(request);
    }

    public static void getExercisesType(Context mContext, Map<String, String> data, PostListenner postListenner) {
        // GET under resUrl, joined by concatenation. As with other GETs, the subject filter
        // travels in data, separate from the URL string built here.
        CustomGetRequest request = new CustomGetRequest(resUrl+"external/getQuestionTypeBySubject", data, postListenner);
        Queue.getQueue(mContext).add(request);
    }

    public static void queryQuestion(Context mContext, Map<String, Object> data, PostJsonListenner postListenner) {
        // JSON POST whose Object-valued map can hold nested filter values. The response comes back
        // through a PostJsonListenner.
        CustomPostJsonRequest request = new CustomPostJsonRequest(resUrl, "external/queryQuestion", data, postListenner);
        Queue.getQueue(mContext).add(request);
    }

    public static void delPack(Context mContext, Map<String, String> data, PostListenner postListenner) {
        // Deleting a pack is a GET with string values, while savePack below is a JSON POST with
        // Object values. Because their listener types differ, one listener object can serve both
        // only if its type fits both PostListenner and PostJsonListenner.
        CustomGetRequest request = new CustomGetRequest(resUrl+"external/delPack", data, postListenner);
        Queue.getQueue(mContext).add(request);
    }

    public static void savePack(Context mContext, Map<String, Object> data, PostJsonListenner postListenner) {
        CustomPostJsonRequest request = new CustomPostJsonRequest(resUrl, "external/savePack", data, postListenner);
        Queue.getQueue(mContext).add(request);
    }

    public static void addCorrect(Context mContext, Map<String, Object> data, PostJsonListenner postListenner) {
        // JSON POST to external/addCorrect, using the same constructor order as savePack: base,
        // path, map, listener.
        CustomPostJsonRequest request = new CustomPostJsonRequest(resUrl, "external/addCorrect", data, postListenner);
        Queue.getQueue(mContext).add(request);
    }

    /*==----------------------------习题通-----------------------------------------*/
    /**
     * 获取科目下班级
     *
     * @param mContext
     * @param data
     * @param postListenner
     */
    public static void getTeachingSubjectTreeHasClass(Context mContext, Map<String, String> data, PostListenner postListenner) {
        // Posts to getTeachSubjectTreeByYearAndClass. getTeachingSubjectTree later posts to
        // getTeachSubjectTreeByYear, so the two methods differ only in the final path segment.
        CustomPostRequest request = new CustomPostRequest("api/edu/getTeachSubjectTreeByYearAndClass", data, postListenner);
        Queue.getQueue(mContext).add(request);
    }

    /**
     * 通过科目id获取 班级
     *
     * @param mContext
     * @param data
     * @param postListenner
     */
    public static void getTeachClassListBySubjectId(Context mContext, Map<String, String> data, PostListenner postListenner) {
        CustomPostRequest request = new CustomPostRequest("api/edu/getTeachClassListBySubjectId", data, postListenner);
        Queue.getQueue(mContext).add(request);
    }

    // -----------------------------开放性作业接口--------------------------------------------//

    /**
     * 布置作业
     */
    public static void createOpenTask(Context mContext, Map<String, String> data, FormFile[] formFile, PostListenner postListenner) {
        // Open-task publishing with attachments as multipart. createOpenTaskEmptyFile below is the
        // file-free form POST to publishOfEmptyFile.
        CustomPostMultipartRequest request = new CustomPostMultipartRequest(resHomework, "api/task/teacher/open/publishedOpen", data, formFile, postListenner);
        Queue.getQueue(mContext).add(request);
    }

    /**
     * 布置作业 空资源
     *
     * @param mContext
     * @param data
     * @param postListenner
     */
    public static void createOpenTaskEmptyFile(Context mContext, Map<String, String> data, PostListenner postListenner) {
        CustomPostRequest request = new CustomPostRequest(resHomework, "api/task/teacher/open/publishOfEmptyFile", data, postListenner);
        Queue.getQueue(mContext).add(request);
    }

    /**
     * 布置作业 获取班级
     *
     * @param mContext
     * @param data
     * @param postListenner
     */
    public static void getEduClass(Context mContext, Map<String, String> data, PostListenner postListenner) {
        // Fetches classes from a resHomework task path rather than api/edu/, so its result comes
        // from the homework service.
        CustomPostRequest request = new CustomPostRequest(resHomework, "api/task/teacher/getTaskClasses", data, postListenner);
        Queue.getQueue(mContext).add(request);
    }

    /**
     * 作业详情
     *
     * @param mContext
     * @param data
     * @param postListenner
     */
    public static void getOpenTaskDetail(Context mContext, Map<String, String> data, PostListenner postListenner) {
        CustomPostRequest request = new CustomPostRequest(resHomework, "api/task/teacher/open/getTaskDetail", data, postListenner);
        Queue.getQueue(mContext).add(request);
    }

    /**
     * 催交
     */
    public static void getOpenTaskRemindStudent(Context mContext, Map<String, String> data, PostListenner postListenner) {
        // Posts to open/remind. The students to remind are whatever data names, and one request is
        // sent regardless of how many students are included.
        CustomPostRequest request = new CustomPostRequest(resHomework, "api/task/teacher/open/remind", data, postListenner);
        Queue.getQueue(mContext).add(request);
    }

    /**
     * 关闭作业
     */
    public static void openTaskNotifyTask(Context mContext, Map<String, String> data, PostListenner postListenner) {
        // Posts to open/notifyTask on resHomework. The action taken depends only on the endpoint
        // and the map; nothing local changes.
        CustomPostRequest request = new CustomPostRequest(resHomework, "api/task/teacher/open/notifyTask", data, postListenner);
        Queue.getQueue(mContext).add(request);
    }

    /**
     * 作业详情（按学生）
     */
    public static void getOpenTaskStudentDetail(Context mContext, Map<String, String> data, PostListenner postListenner) {
        CustomPostRequest request = new CustomPostRequest(resHomework, "api/task/teacher/open/getOpenTaskStudentDetail", data, postListenner);
        Queue.getQueue(mContext).add(request);
    }

    /**
     * 作业批改
     */
    public static void openTaskMarkByStudent(Context mContext, Map<String, String> data, PostListenner postListenner) {
        // Marks an open task per student. Scores and comments must already be in data, since the
        // method adds nothing.
        CustomPostRequest request = new CustomPostRequest(resHomework, "api/task/teacher/open/markByStudent", data, postListenner);
        Queue.getQueue(mContext).add(request);
    }

    // ---------------------错题重做(学生端)--------------//

    /**
     * 布置错题重做
     */
    public static void getStudentExercises(Context mContext, Map<String, String> data, PostListenner postListenner) {
        // Student-side wrongQuestion publishExercises path. getExercisesNew below posts to the
        // same final segment under the teacher path, so swapping the two methods changes which
        // endpoint answers.
        CustomPostRequest request = new CustomPostRequest(resHomework, "api/task/student/wrongQuestion/publishExercises", data, postListenner);
        Queue.getQueue(mContext).add(request);
    }

    //--------------------错题重做(老师端)-------------------------

    // 布置错题重做
    public static void getTeaAgainErEx(Context mContext, Map<String, String> data, PostListenner postListenner) {
        // Teacher path publishWrongReDo on resHomework. It sits alongside getExercisesNew, which
        // posts to publishExercises.
        CustomPostRequest request = new CustomPostRequest(resHomework, "api/task/teacher/wrongQuestion/publishWrongReDo", data, postListenner);
        Queue.getQueue(mContext).add(request);
    }

    public static void getExercisesNew(Context mContext, Map<String, String> data, PostListenner postListenner) {
        CustomPostRequest request = new CustomPostRequest(resHomework, "api/task/teacher/wrongQuestion/publishExercises", data, postListenner);
        Queue.getQueue(mContext).add(request);
    }
    //---------------------教案接口------------------------------

    public static void getPeriodList(Context mContext, Map<String, String> data, PostListenner postListenner) {
        // Only findPeriodPage and addPeriod use the api/edu/2/ prefix. delPeriod and the other
        // lesson-plan calls sit directly under api/edu/, so each path in this group has to be
        // checked on its own.
        CustomPostRequest request = new CustomPostRequest("api/edu/2/findPeriodPage", data, postListenner);
        Queue.getQueue(mContext).add(request);
    }


    public static void addPeriod(Context mContext, Map<String, String> data, PostListenner postListenner) {
        CustomPostRequest request = new CustomPostRequest("api/edu/2/addPeriod", data, postListenner);
        Queue.getQueue(mContext).add(request);
    }

    public static void isLessplanEdited(Context mContext, Map<String, String> data, PostListenner postListenner) {
        CustomPostRequest request = new CustomPostRequest("api/edu/isLessplanEdited", data, postListenner);
        Queue.getQueue(mContext).add(request);
    }

    public static void delPeriod(Context mContext, Map<String, String> data, PostListenner postListenner) {
        CustomPostRequest request = new CustomPostRequest("api/edu/delPeriod", data, postListenner);
        Queue.getQueue(mContext).add(request);
    }

    public static void getResByPrepare(Context mContext, Map<String, String> data, PostListenner postListenner) {
        CustomPostRequest request = new CustomPostRequest("api/edu/getResByPrepare", data, postListenner);
        Queue.getQueue(mContext).add(request);
    }

    public static void loadResourceFile(Context mContext, Map<String, String> data, PostListenner postListenner) {
        // Lives under api/resource/ although it sits among the lesson-plan calls. It still uses
        // the default base.
        CustomPostRequest request = new CustomPostRequest("api/resource/loadResourceFile", data, postListenner);
        Queue.getQueue(mContext).add(request);
    }

    public static void savePrepare(Context mContext, Map<String, String> data, PostListenner postListenner) {
        CustomPostRequest request = new CustomPostRequest("api/edu/savePrepare", data, postListenner);
        Queue.getQueue(mContext).add(request);
    }

    public static void addLessPlanPics(Context mContext, Map<String, String> data, FormFile[] formFile, PostListenner postListenner) {
        // Four-argument multipart form with no base, uploading lesson-plan pictures.
        // findLessonPics and delLessonPics below are the form-POST read and delete for the same
        // pictures.
        CustomPostMultipartRequest request = new CustomPostMultipartRequest("api/edu/addLessPlanPics", data, formFile, postListenner);
        Queue.getQueue(mContext).add(request);
    }

    public static void findLessonPics(Context mContext, Map<String, String> data, PostListenner postListenner) {
        CustomPostRequest request = new CustomPostRequest("api/edu/findLessonPics", data, postListenner);
        Queue.getQueue(mContext).add(request);
    }

    public static void delLessonPics(Context mContext, Map<String, String> data, PostListenner postListenner) {
        CustomPostRequest request = new CustomPostRequest("api/edu/delLessonPics", data, postListenner);
        Queue.getQueue(mContext).add(request);
    }

    public static void selectTeacherClassHasError(Context mContext, Map<String, String> data, PostListenner postListenner) {
        // selectTeacherClassHasError and getTeacherErrorExercisesList post to
        // wrongQuestion/selectClasses and selectTasks. A class chosen from the first response has
        // to be copied into data for the second call.
        CustomPostRequest request = new CustomPostRequest(resHomework, "api/task/teacher/wrongQuestion/selectClasses", data, postListenner);
        Queue.getQueue(mContext).add(request);
    }

    public static void getTeacherErrorExercisesList(Context mContext, Map<String, String> data, PostListenner postListenner) {
        CustomPostRequest request = new CustomPostRequest(resHomework, "api/task/teacher/wrongQuestion/selectTasks", data, postListenner);
        Queue.getQueue(mContext).add(request);
    }

    public static void getTeacherSchool(Context mContext, Map<String, String> data, PostListenner postListenner) {
        // Posts to v1/teacher/class/tree with the default base, while the wrong-question calls
        // around it go to resHomework.
        CustomPostRequest request = new CustomPostRequest("v1/teacher/class/tree", data, postListenner);
        Queue.getQueue(mContext).add(request);
    }

    /**
     * 根据班级和错题重做任务获取错题列表
     *
     * @param mContext
     * @param data
     * @param postListenner
     */
    public static void getTeacherErrorExercisesByTaskIds(Context mContext, Map<String, String> data, PostListenner postListenner) {
        // Takes class and task ids from data and posts to wrongQuestion/getWrongQuestions on
        // resHomework.
        CustomPostRequest request = new CustomPostRequest(resHomework, "api/task/teacher/wrongQuestion/getWrongQuestions", data, postListenner);
        Queue.getQueue(mContext).add(request);
    }

    /**
     * pad 知识点统计及错题
     *
     * @param mContext
     * @param data
     * @param postListenner
     */
    public static void getKonwLedgeStatistics(Context mContext, Map<String, String> data, PostListenner postListenner) {
        CustomPostRequest request = new CustomPostRequest(resHomework, "api/task/teacher/report/getPointAnalysis", data, postListenner);
        Queue.getQueue(mContext).add(request);
    }

    public static void getQuestionForExercises(Context mContext, Map<String, String> data, PostListenner postListenner) {
        // Uses api/wrongQuestion/ without the task segment, unlike the other resHomework
        // wrong-question paths, which start with api/task/.
        CustomPostRequest request = new CustomPostRequest(resHomework, "api/wrongQuestion/getQuestionForExercisesStudyYear", data, postListenner);
        Queue.getQueue(mContext).add(request);
    }

    /**
     * pad 章节统计及错题
     *
     * @param mContext
     * @param data
     * @param postListenner
     */
    public static void getChapterStatistics(Context mContext, Map<String, String> data, PostListenner postListenner) {
        // getKonwLedgeStatistics and getChapterStatistics differ only in the report path:
        // getPointAnalysis versus getChaptersAnalysis.
        CustomPostRequest request = new CustomPostRequest(resHomework, "api/task/teacher/report/getChaptersAnalysis", data, postListenner);
        Queue.getQueue(mContext).add(request);
    }

//-------------------学生端

    /**
     * 学情-薄弱知识点 学生版
     *
     * @param mContext
     * @param data
     * @param postListenner
     */
    public static void getChpaterStatistics(Context mContext, Map<String, String> data, PostListenner postListenner) {
        // The method name resembles getChapterStatistics, but the path is the student
        // getWeakPointsAnalysis report. Callers should choose by endpoint, not by name.
        CustomPostRequest request = new CustomPostRequest(resHomework, "api/task/student/report/getWeakPointsAnalysis", data, postListenner);
        Queue.getQueue(mContext).add(request);
    }


    /******************************************老师pad端接口***************************************************/


    /**
     * 根据 任务ID 获取统计报表
     *
     * @param mContext
     * @param data
     * @param postListenner
     */
    public static void getTeacherTaskDetailByTask(Context mContext, Map<String, String> data, PostListenner postListenner) {
        // The teacher pad statistics calls (by task, resource info, question info, by student)
        // each post a separate request to resHomework. A report screen needing all four makes four
        // independent calls.
        CustomPostRequest request = new CustomPostRequest(resHomework, "api/task/teacher/getTaskDetailByTask", data, postListenner);
        Queue.getQueue(mContext).add(request);
    }

    /**
     * 根据 任务ID 获取资源统计
     *
     * @param mContext
     * @param data
     * @param postListenner
     */
    public static void getTeacherTaskResInfos(Context mContext, Map<String, String> data, PostListenner postListenner) {
        CustomPostRequest request = new CustomPostRequest(resHomework, "api/task/teacher/getResourceInfo", data, postListenner);
        Queue.getQueue(mContext).add(request);
    }

    /**
     * 根据 任务ID 获取题目统计
     *
     * @param mContext
     * @param data
     * @param postListenner
     */
    public static void getTeacherTaskQuestionsInfos(Context mContext, Map<String, String> data, PostListenner postListenner) {
        CustomPostRequest request = new CustomPostRequest(resHomework, "api/task/teacher/getQuestionInfo", data, postListenner);
        Queue.getQueue(mContext).add(request);
    }

    /**
     * 根据 任务ID\学生Id 获取学生任务情况
     *
     * @param mContext
     * @param data
     * @param postListenner
     */
    public static void getTeacherTaskDetialByStudent(Context mContext, Map<String, String> data, PostListenner postListenner) {
        CustomPostRequest request = new CustomPostRequest(resHomework, "api/task/teacher/getTaskDetailByStudent", data, postListenner);
        Queue.getQueue(mContext).add(request);
    }

    /**
     * 结束作业
     *
     * @param mContext
     * @param data
     * @param postListenner
     */
    public static void getTeaFinishTask(Context mContext, Map<String, String> data, PostListenner postListenner) {
        // Posts to teacher/finishTask. Despite the get prefix, it sends the caller's map to an
        // endpoint whose path names an action.
        CustomPostRequest request = new CustomPostRequest(resHomework, "api/task/teacher/finishTask", data, postListenner);
        Queue.getQueue(mContext).add(request);
    }

    /**
     * 按学生批改 获取已批改数
     *
     * @param mContext
     * @param data
     * @param postListenner
     */
    public static void getCorrecteByStudent(Context mContext, Map<String, String> data, PostListenner postListenner) {
        CustomPostRequest request = new CustomPostRequest(resHomework, "api/task/teacher/getCorrecteByStudent", data, postListenner);
        Queue.getQueue(mContext).add(request);
    }

    /**
     * 按题目批改 获取已批改数
     *
     * @param mContext
     * @param data
     * @param postListenner
     */
    public static void getCorrecteByQuestion(Context mContext, Map<String, String> data, PostListenner postListenner) {
        // The method name says Correcte, but the path is getCorrectedByQuestion. The path string,
        // not the method name, determines the endpoint.
        CustomPostRequest request = new CustomPostRequest(resHomework, "api/task/teacher/getCorrectedByQuestion", data, postListenner);
        Queue.getQueue(mContext).add(request);
    }


    public static void getCommentsInfo(Context mContext, Map<String, String> data, PostListenner postListenner) {
        // Path is evaluate/pc/history/getCommentsInfo, while getClassComment uses
        // evaluate/pc/student/getCommentsInfo. Both go to URL_CLASS and end in getCommentsInfo, so
        // only the middle segment decides which endpoint answers.
        CustomPostRequest request = new CustomPostRequest(URL_CLASS, "evaluate/pc/history/getCommentsInfo", data, postListenner);
        Queue.getQueue(mContext).add(request);
    }


    /**
     * 锁定学生
     *
     * @param mContext
     * @param data
     * @param postListenner
     */
    public static void lockStudents(Context mContext, Map<String, String> data, PostListenner postListenner) {
        // lockStudents, unlockStudents and resetPWD post to v1/user/ batch paths. Each sends one
        // request covering whatever users are listed in data.
        CustomPostRequest request = new CustomPostRequest("v1/user/lock/batch", data, postListenner);
        Queue.getQueue(mContext).add(request);
    }

    /**
     * 解锁学生
     *
     * @param mContext
     * @param data
     * @param postListenner
     */
    public static void unlockStudents(Context mContext, Map<String, String> data, PostListenner postListenner) {
        CustomPostRequest request = new CustomPostRequest("v1/user/unlock/batch", data, postListenner);
        Queue.getQueue(mContext).add(request);
    }

    /**
     * 批量重置学生密码
     *
     * @param mContext
     * @param data
     * @param postListenner
     */
    public static void resetPWD(Context mContext, Map<String, String> data, PostListenner postListenner) {
        CustomPostRequest request = new CustomPostRequest("v1/user/password/init/batch", data, postListenner);
        Queue.getQueue(mContext).add(request);
    }

    /**
     * 检查题目/听力类型
     *
     * @param context
     * @param data
     * @param listener
     */

    public static void checkResourceType(Context context, Map<String, String> data, PostListenner listener) {
        // The listener parameter is named listener here, but it is the same PostListenner type.
        // The request goes to resHomework.
        CustomPostRequest request = new CustomPostRequest(resHomework, "api/task/teacher/checkQuestionTypeAndAudio", data, listener);
        Queue.getQueue(context).add(request);
    }

    /**
     * 五合一解析
     *
     * @param context
     * @param data
     * @param listener
     */
    public static void packDetail(Context context, Map<String, String> data, PostListenner listener) {

        // GET under resUrl, joined by concatenation. queryPack uses JSON POST for the same pack
        // data, so the request class depends on which method is called.
        CustomGetRequest request = new CustomGetRequest(resUrl+"external/packDetail", data, listener);
        Queue.getQueue(context).add(request);
    }

    /************************************* 学情分析--PC端接口 *************************/

    /**
     * 获取任教科目树
     *
     * @param mContext
     * @param data
     * @param postListenner
     */
    public static void getTeachingSubjectTree(Context mContext, Map<String, String> data, PostListenner postListenner) {
        // Posts to getTeachSubjectTreeByYear with the default base. It differs from
        // getTeachingSubjectTreeHasClass only in the AndClass suffix of the path.
        CustomPostRequest request = new CustomPostRequest("api/edu/getTeachSubjectTreeByYear", data, postListenner);
        Queue.getQueue(mContext).add(request);
    }

    public static void getSubjectStudyInfo(Context mContext, Map<String, String> data, PostListenner postListenner) {
        CustomPostRequest request = new CustomPostRequest(resHomework, "api/task/student/getSubjectStudyInfo", data, postListenner);
        Queue.getQueue(mContext).add(request);
    }

  /**
     * 获取优质资源
     *
     * @param context
     */
    public static void getTaskResources(Context context, Map<String, String> param, PostListenner listener) {
        // getTaskResources, getTaskDetail and getSelfTasks post to sibling api/task/student/ paths
        // on resHomework. They use the parameter names param and listener but the same types as
        // the other calls.
        CustomPostRequest  request = new CustomPostRequest(resHomework,"api/task/student/getTaskResources",param,listener);
        Queue.getQueue(context).add(request);
    }


    public static void getTaskDetail(Context context, Map<String, String> param, PostListenner listener) {
        CustomPostRequest  request = new CustomPostRequest(resHomework,"api/task/student/getTaskDetail",param,listener);
        Queue.getQueue(context).add(request);
    }

    public static void getSelfTasks(Context context, Map<String, String> param, PostListenner listener) {
        CustomPostRequest  request = new CustomPostRequest(resHomework,"api/task/student/getSelfTasks",param,listener);
        Queue.getQueue(context).add(request);
    }
    public static void getStudentSubjectList(Context mContext, Map<String, String> data, PostListenner postListenner) {
        // Identical request to getStudentStudySubjectTree: same path, no base, same request class.
        CustomPostRequest request = new CustomPostRequest("v1/student/subject/material/tree", data, postListenner);
        Queue.getQueue(mContext).add(request);
    }



    public static void isClassManager(Context mContext, Map<String, String> data, PostListenner postListenner) {
        // Posts to v1/class/isHeadTeacher. Any answer is delivered only through the listener,
        // since the method itself returns nothing.
        CustomPostRequest request = new CustomPostRequest("v1/class/isHeadTeacher", data, postListenner);
        Queue.getQueue(mContext).add(request);
    }

   public static void deleteTask(Context mContext, Map<String, String> data, PostListenner postListenner) {
        // Posts to teacher/deleteTask on resHomework. No confirmation or state change happens
        // locally; the result arrives through the listener.
        CustomPostRequest request = new CustomPostRequest(resHomework, "api/task/teacher/deleteTask", data, postListenner);
        Queue.getQueue(mContext).add(request);
    }

    public static void uploadFile(Context mContext, Map<String, String> data, PostListenner postListenner) {
        // Overloaded by parameter count. Calls without a FormFile array resolve to this form POST,
        // while the four-argument-plus-files version below sends a multipart request to the same
        // api/task/pc/student/uploadFile path.
        CustomPostRequest request = new CustomPostRequest(resHomework, "api/task/pc/student/uploadFile", data, postListenner);
        Queue.getQueue(mContext).add(request);
    }

    public static void uploadFile(Context mContext, Map<String, String> data, FormFile[] files, PostListenner postListenner) {
        // Multipart variant of uploadFile with the same base and path as the form version above.
        // Only the request class and the added files differ.
        CustomPostMultipartRequest request = new CustomPostMultipartRequest(resHomework, "api/task/pc/student/uploadFile", data, files, postListenner);
        Queue.getQueue(mContext).add(request);
    }

}
