/*
 * Holds the relative request paths that the client sends to its servers, one string constant per
 * server operation, grouped by feature: login, courses, resources, the question bank, messages,
 * tasks, wrong-question redo, evaluation, password recovery, live lessons, lesson plans, points,
 * teaching materials, history and chat. No value has a scheme, host or leading slash, so each is a
 * path that gets joined to a server address. The path families differ. Most sit under "api/" or
 * "v1/". The question-bank ones sit under "external/" and end in ".api", and the points ones end
 * in ".do", so the suffix is already part of the constant and must not be added again. Some paths,
 * such as those under "evaluate/", "teachinglive/", "teachingPrepare/" and "userAccount/", start
 * with neither common prefix. Every field is a compile-time constant String, so Java copies its
 * value into each class that reads it. Changing a path therefore only takes effect in callers that
 * are recompiled too.
 */
package com.almevel.base.http;

/**
 * Declares no methods, only constants. Fields in a Java interface are implicitly public, static
 * and final, so the explicit modifiers on each line add nothing. A class that implements this
 * interface can use every name without qualification, and any other class reads them as
 * HttpApi.NAME. Since each value is a string literal, the strings are interned. Two constants with
 * equal text, like the two delete-task paths below, are the same String object.
 */
public interface HttpApi {
	/*++++++++++++++++++++++++++++++++++登陆+++++++++++++++++++*/
	// 登陆
	public static final String BASE_LOGIN_URL = "api/login";

	/**
	 * Path under "api/platform" rather than under login. It sits between the login and person-card
	 * constants but targets a separate endpoint with its own path segment. Keep the "4" in
	 * "findAppList4MobileType" exactly as written, because the server matches the path text
	 * character for character.
	 */
	public static final String BASE_FIND_APP_URL = "api/platform/findAppList4MobileType";
	/*++++++++++++++++++++++++++++++++++获取人员卡片+++++++++++++++++++*/
	// 获取人员卡片
	public static final String BASE_GETPERSONCARD_URL = "api/user/getPersonCard";

	/*++++++++++++++++++++++++++++++++++课程列表start+++++++++++++++++++*/
	// 课程列表
	public static final String BASE_ACTIVITY_LIST_URL = "api/activity/list";
	// 时间查询
	public static final String BASE_V1_CURRENT_URL = "v1/studydate/current";
	// 获取学年学期
	public static final String BASE_V1_STUDYDATE_LIST_URL = "v1/school/studydate/list";
	// 获取班级
	public static final String BASE_V1_CLASS_TREE_URL = "v1/teacher/class/tree";
	// 教师获取教材树
	public static final String BASE_V1_MATERIAL_TREE_URL = "v1/teacher/subject/material/tree";
	// 获取班级树
	public static final String BASE_V1_CLASS_TREE = "v1/student/class/tree";
	// 获取学生教材树
	public static final String BASE_V1_MATERIAL_TREE = "v1/student/subject/material/tree";
	/*++++++++++++++++++++++++++++++++++资源start+++++++++++++++++++*/
	// 获取系统资源页数
	public static final String BASE_RES_FINDSYSTEMFILEPAGE_URL = "api/resource/findSystemFilePage";
	// 获取区域资源页数
	public static final String BASE_RES_FINDAREAFILEPAGE_URL = "api/resource/findAreaFilePage";
	// 获取校本资源页数
	public static final String BASE_RES_FINDSCHOOLFILEPAGE_URL = "api/resource/findSchoolFilePage";
	// 获取学生资源列表
	public static final String BASE_RES_FINDSTURESOURCESPAGE_URL = "api/resource/findStuResourcesPage";
	// 资源列表
	public static final String BASE_RES_FINDRESOURCEFILEPAGE_URL = "api/resource/findResourceFilePage";
	// 我的资源
	public static final String BASE_RES_FINDRESOURCEFILEWITHOUTJIAOANPAGE_URL = "api/resource/findResourceFileWithoutJiaoAnPage";
	// 根据类型获取存储空间内资源
	public static final String BASE_RES_FINDRESOURCEFILEBYTYPE_URL = "api/resource/findResourceFileByType";
	// 分享资源
	public static final String BASE_RES_SHAREDUSERRESOURCE_URL = "api/resource/sharedUserResource";
	// 重命名资源
	public static final String BASE_RES_RENAMEFILERESOURCE_URL = "api/resource/renameFileResource";
	// 取消资源共享
	public static final String BASE_RES_CANCELUSERSHAREDRESOURCE_URL = "api/resource/cancelUserSharedResource";
	// 删除文件资源
	public static final String BASE_RES_DELETERESOURCE_URL = "api/resource/deleteResource";
	// 置顶文件
	public static final String BASE_RES_TOPFILERESOURCE_URL = "api/resource/topFileResource";
	// 下载资源
	public static final String BASE_RES_LOADRESOURCEFILE_URL = "api/resource/loadResourceFile";
	// 收藏资源
	public static final String BASE_RES_ADDFAVORITES_URL = "api/resource/addFavorites";
	// 取消收藏
	public static final String BASE_RES_DELETEFAVERITERESOURCE_URL = "api/resource/deleteFaveriteResource";
	// 移动资源文件
	public static final String BASE_RES_MOVEFILERESOURCE_URL = "api/resource/moveFileResource";
	// 共享资源列表
	public static final String BASE_RES_FINDSHAREDFILEPAGE_URL = "api/resource/findSharedFilePage";
	// 上传资源
	public static final String BASE_RES_UPLOADRESOURCEFILE_URL = "api/resource/uploadResourceFile";
	// 获取共享资源评论
	public static final String BASE_RES_GETSHAREDFILECOMMENT_URL = "api/resource/getSharedFileComment";
	// 点赞
	public static final String BASE_RES_PRAISESHAREDFILE_URL = "api/resource/praiseSharedFile";
	// 微课上传
	public static final String BASE_RES_UPLOADMICROCOURSEWARE_URL = "api/resource/uploadMicroCourseware";
	// 录音课件获取背景音乐
	public static final String BASE_RES_GETBACKGROUNDMUSIC_URL = "api/resource/getBackgroundMusic";
	// 资源编辑点评
	public static final String BASE_RES_EDITCOMMENT_URL = "api/resource/editComment";
	// 点赞增送积分
	public static final String BASE_RES_SENDPOINT_URL = "api/resource/sendPointMsg";

	/*++++++++++++++++++++++++++++++++++七牛start+++++++++++++++++++*/
	// 七牛图片上传，课文上传
	public static final String BASE_QINIU_HANDLEQINIUUPLOADFILE_URL = "api/qiniu/handleQiniuUploadFile";
	// 获取七牛TOKEN
	public static final String BASE_QINIU_GETTOKEN_URL = "api/qiniu/getToken";

	// ++++++++++++++++++++++++++++++++++设备start+++++++++++++++++++//
	/**
	 * 验证设备是否注册
	 */
	public static final String BASE_PAD_CHECK_URL = "api/pad/check";

	// +++++++++++++++++++++++++++题库系统+++++++++++++++++++//
	/**
	 * 获取试题分类
	 */
	public static final String QUESITON_GETQUESTIONTYPEBYSUBJECT_URL = "external/getQuestionTypeBySubject.api";
	/**
	 * 获取适用年级
	 */
	public static final String QUESITON_GETAPPLIEDGRADES_URL = "external/getAppliedGrades.api";
	/**
	 * 章节树
	 */
	public static final String QUESITON_CHAPTERTREE_URL = "external/chapterTree.api";
	/**
	 * 知识点树
	 */
	public static final String QUESITON_POINTTREE_URL = "external/pointTree.api";;
	/**
	 * 根据条件获取试题
	 */
	public static final String QUESITON_QUERYQUESTION_URL = "external/queryQuestion.api";
	/**
	 * 获取已选试题
	 */
	public static final String QUESITON_GETQUESTIONCART_URL = "external/getQuestionCart.api";
	/**
	 * 删除已选试题
	 */
	public static final String QUESITON_DELCART_URL = "external/delCart.api";
	/**
	 * 保存已选试题
	 */
	public static final String QUESITON_SAVEORUPDATEQUESTIONCART_URL = "external/saveOrUpdateQuestionCart.api";
	/**
	 * 获取范围
	 * 
	 * @return
	 */
	public static final String QUESITON_GETSCOPE_URL = "external/getScope.api";
	/**
	 * 获取试题难度
	 * 
	 * @return
	 */
	public static final String QUESITON_GETQUESTIONRATES_URL = "external/getQuestionRates.api";
	/**
	 * 试卷列表
	 * 
	 * @return
	 */
	public static final String QUESITON_QUERYPACK_URL = "external/queryPack.api";
	/**
	 * 试卷详情
	 * 
	 * @return
	 */
	public static final String QUESITON_PACKDETAIL_URL = "external/packDetail.api";
	/**
	 * 删除试卷
	 * 
	 * @return
	 */
	public static final String QUESITON_DELPACK_URL = "external/delPack.api";
	/**
	 * 添加修改试卷
	 * 
	 * @return
	 */

	public static final String QUESITON_SAVEPACK_URL = "external/savePack.api";
	/**
	 * 图片上传
	 * 
	 * @return
	 */

	public static final String QUESITON_UPLOAD_IMGS_URL = "external/uploadImages.api";
	/**
	 * 添加试题收藏
	 * 
	 * @return
	 */

	public static final String QUESITON_ADDQUESTIONFAVORITE_URL = "external/addQuestionFavorite.api";
	/**
	 * 移除试题收藏
	 * 
	 * @return
	 */

	public static final String QUESITON_REMOVEQUESTIONFAVORITE_URL = "external/removeQuestionFavorite.api";
	/**
	 * 我的订正
	 * 
	 * @return
	 */

	public static final String QUESITON_ADDCORRECT_URL = "external/addCorrect.api";
	/**
	 * 我的试卷数量
	 * 
	 * @return
	 */
	public static final String QUESITON_GETMYQUSTIONPACKNUM_URL = "external/getMyQustionPackNum.api";
	/**
	 * 更新试卷查询次数
	 * 
	 * @return
	 */
	public static final String QUESITON_UPDATEPACKSEARCHTIMES_URL = "external/updatePackSearchTimes.api";
	/**
	 * 试题删除
	 * 
	 * @return
	 */
	public static final String QUESITON_REMOVEQUESTIONBYID_URL = "external/removeQuestionById.api";
	/**
	 * 试题移动
	 * 
	 * @return
	 */
	public static final String QUESITON_MOVEQUESTIONCHAPTER_URL = "external/moveQuestionChapter.api";
	/**
	 * 试卷收藏
	 * 
	 * @return
	 */
	public static final String QUESITON_ADDQUESTIONPACKFAVORITE_URL = "external/addQuestionPackFavorite.api";
	/**
	 * 取消收藏
	 * 
	 * @return
	 */
	public static final String QUESITON_REMOVEQUESTIONPACKFAVORITE_URL = "external/removeQuestionPackFavorite.api";
	/**
	 * 试卷共享
	 * 
	 * @return
	 */
	public static final String QUESITON_ADDQUESTIONPACKSHARED_URL = "external/addQuestionPackShared.api";
	/**
	 * 取消试卷共享
	 * 
	 * @return
	 */
	public static final String QUESITON_REMOVEQUESTIONPACKSHARED_URL = "external/removeQuestionPackShared.api";
	/**
	 * 试题共享
	 * 
	 * @return
	 */
	public static final String QUESITON_ADDQUESTIONSHARED_URL = "external/addQuestionShared.api";
	/**
	 * 取消试题共享
	 * 
	 * @return
	 */
	public static final String QUESITON_CANCELQUESTIONSHARED_URL = "external/cancelQuestionShared.api";
	/**
	 * 批量删除试题收藏
	 * 
	 * @return
	 */
	public static final String QUESITON_REMOVEBATCHQUESTIONFAVORITE_URL = "external/removeBatchQuestionFavorite.api";
	/**
	 * 试题学科
	 * 
	 * @return
	 */
	public static final String QUESITON_SELECTQUESTIONSUBJECT_URL = "external/selectQuestionSubject.api";
	/**
	 * 试卷学科
	 * 
	 * @return
	 */
	public static final String QUESITON_SELECTPACKSUBJECT_URL = "external/selectPackSubject.api";
	/**
	 * 个人,共享,公共试题数
	 * 
	 * @return
	 */
	public static final String QUESITON_SELECTMYQUESTIONNUM_URL = "external/selectMyQuestionNum.api";
	/*++++++++++++++++++++++++++++++++++系统消息start+++++++++++++++++++*/
	// 零散的方法
	// 获取是否是班主任
	public static final String BASE_V1_ISHEADTEACHER = "v1/class/isHeadTeacher";
	// +++++++++++++++++++++++++++模块+++++++++++++++++++//
	// 获取模块列表
	public static final String BASE_V1_BOX_LIST = "v1/user/box/list";
	// 版本更新
	public static final String BASE_V1_UPGRADE_INFO = "v1/system/upgrade/info";
	// +++++++++++++++++++++++++++消息+++++++++++++++++++//
	// 获取消息列表
	public static final String BASE_V1_MESSAGE_BOX_LIST = "v1/user/box/message/list";
	// 单体删除
	public static final String BASE_V1_MESSAGE_BOX_DELETE = "v1/user/message/box/delete";
	// 单体标记已读
	public static final String BASE_V1_MESSAGE_BOX_READ = "v1/user/message/box/read";
	// 删除信息
	public static final String BASE_V1_MESSAGE_DELETE = "v1/user/message/delete";
	// 获取未读信息数量
	public static final String BASE_V1_MESSAGE_UNREAD_COUNT = "v1/user/message/unread/count";
	// 检查消息屏蔽
	public static final String BASE_CHECKMESSAGESHIELD_URL = "api/edu/checkMessageShield";

	/*++++++++++++++++++++++++++++++++++任务start+++++++++++++++++++*/
	// 教师获取任务列表
	public static final String TASK_TEACHER_LIST_URL = "api/task/teacher/list";
	// 获取几个状态下任务的数量
	public static final String TASK_GETSETWORKCOUNT_URL = "api/task/student/getSetWorkCount";
	// 发布任务
	public static final String TASK_TEACHER_PUBLISHED_URL = "api/task/teacher/published";
	// 删除任务
	public static final String TASK_TEACHER_DELETETASK = "api/task/teacher/deleteTask";
	/**
	 * Holds exactly the same text as TASK_TEACHER_DELETETASK on the line above, so both names
	 * reach the same endpoint today. They are independent constants, though. Editing one path
	 * leaves the other unchanged, and callers that use the two names would then start hitting
	 * different URLs. Any change to the delete-task path has to be made to both.
	 */
	public static final String TASK_DELETE_TEACHER_TASK_URL = "api/task/teacher/deleteTask";

	// 及时批阅（根据学生）
	public static final String TASK_TEACHER_MARKINGBYSTUDENT_URL = "api/task/teacher/markingByStudent";
	// 根据学生查看客观题的（根据已结束的任务）
	public static final String TASK_TEACHER_GETTASKDETAIL_URL = "api/task/teacher/getTaskDetail";
	// 评语保存
	public static final String TASK_TEACHER_SAVECOMMENTS_URL = "api/task/teacher/saveComments";
	// 根据学生获取老师点评信息（根据已结束的任务）
	public static final String TASK_TEACHER_GETCORRECTEBYSTUDENT = "api/task/teacher/getCorrecteByStudent";

	// 老师根据这个查看学生资料完成情况
	public static final String TASK_GETSTUDENTRESOURCESTATUS_URL = "api/task/teacher/getStudentResourceStatus";
	// 根据教师查看学生主观题（根据已结束的任务）
	public static final String TASK_GETSTUDENTANSWER_URL = "api/task/teacher/getStudentAnswer";
	// 发布答题卡
	public static final String TASK_TEACHER_PUBLISHCARD_URL = "api/task/teacher/publishCard";
	// 获取互动回答率
	public static final String TASK_TEACHER_GETTASKRATE_URL = "api/task/teacher/getTaskRate";
	// 获取题目（根据已结束的任务）
	public static final String TASK_TEACHER_GETQUESTIONBYSTUDENTIDOFMARKING_URL = "api/task/teacher/getQuestionByStudentIdOfMarking";
	// 获取学生（已结束的任务）
	public static final String TASK_TEACHER_GETSTUDENTBYQUESTIONIDOFMARKING_URL = "api/task/teacher/getStudentByQuestionIdOfMarking";
	// 批阅（根据题目）
	public static final String TASK_TEACHER_MARKINGBYQUESTION_URL = "api/task/teacher/markingByQuestion";
	// 根据题目去查看（根据已结束的任务）
	public static final String TASK_TEACHER_GETQUESTIONFORMARKINGVIEW_URL = "api/task/teacher/getQuestionforMarkingView";

	// 新的老师任务服务相关接口
	// 获取已发布任务数量
	public static final String TASK_TEACHER_GETSETTASKNUM = "api/task/teacher/getSetTaskNum";
	/**
	 * Sits under the teacher heading but points to the "api/task/student" branch. It shares only
	 * the "getSetTaskNum" suffix with TASK_TEACHER_GETSETTASKNUM above. The two constants
	 * therefore select different role-specific endpoints, and swapping them would send a student
	 * request to the teacher service or the other way round.
	 */
	public static final String TASK_STUDENT_GETSETTASKNUM = "api/task/student/getSetTaskNum";
	// 获取任务班级
	public static final String TASK_TEACHER_GETTASKCLASSES = "api/task/teacher/getTaskClasses";
	// 根据班级获取任务详情
	public static final String TASK_TEACHER_GETTASKDETAILBYTASK = "api/task/teacher/getTaskDetailByTask";
	// 根据学生获取任务详情
	public static final String TASK_TEACHER_GETTASKDETAILBYSTUDENT = "api/task/teacher/getTaskDetailByStudent";
	// 获取任务题目信息
	public static final String TASK_TEACHER_GETQUESTIONINFO = "api/task/teacher/getQuestionInfo";
	// 获取任务资源信息
	public static final String TASK_TEACHER_GETRESOURCEINFO = "api/task/teacher/getResourceInfo";
	// 知识点分析
	public static final String TASK_TEACHER_GETPOINTANALYSIS = "api/task/teacher/report/getPointAnalysis";
	// 章节分析
	public static final String TASK_TEACHER_GETCHAPTERSANALYSIS = "api/task/teacher/report/getChaptersAnalysis";
	// 错题：获取班级
	public static final String TASK_TEACHER_WRONGQUESTION_SELECTCLASSES = "api/task/teacher/wrongQuestion/selectClasses";
	// 错题：获取错题列表
	public static final String TASK_TEACHER_WRONGQUESTION_GETWRONGQUESTIONS = "api/task/teacher/wrongQuestion/getWrongQuestions";
	// 获取班级之下的任务列表
	public static final String TASK_TEACHER_WRONGQUESTION_SELECTTASKS = "api/task/teacher/wrongQuestion/selectTasks";
	// 发布错题重做
	public static final String TASK_TEACHER_PUBLISHWRONGREDO = "api/task/teacher/wrongQuestion/publishWrongReDo";

	// 教师发布练习
	public static final String TASK_TEACHER_PUBLISHEXERCISES = "api/task/teacher/wrongQuestion/publishExercises";
	// 学生发布练习
	public static final String TASK_STUDENT_PUBLISHEXERCISES = "api/task/student/wrongQuestion/publishExercises";
	// 老师获取系统时间
	public static final String TASK_STUDENT_GETWEBSERVERTIME = "api/task/teacher/getCurrentTime";

	// 学生手录试提示检测
	public static final String TASK_TEACHER_CHECKQUESTIONTYPEANDAUDIO = "api/task/teacher/checkQuestionTypeAndAudio";
	// 结束任务
	public static final String TASK_TEACHER_FINISHTASK = "api/task/teacher/finishTask";

	// +++++++++++++++++++++++++++++++++任务start+++++++++++++++++++++++++++++++++//
	// 获取任务列表
	public static final String TASK_STUDENT_GETSELFTASKS = "api/task/student/getSelfTasks";
	// 获取任务列表
	public static final String TASK_GETSTUDENTTASKS_URL = "api/task/student/getStudentTasks";
	// 获取错题列表
	public static final String TASK_STUDENT_GETWRONGQUESTIONS = "api/task/student/wrongQuestion/getWrongQuestions";
	// 获取错题任务列表
	public static final String TASK_STUDENT_WRONG_SELECTASK = "api/task/student/wrongQuestion/selectTasks";
	// 修改任务状态
	public static final String TASK_CHANGETASKSTATUS_URL = "api/task/student/changeTaskStatus";

	// 获取学科学习情况
	public static final String TASK_STUDENT_GETSUBJECTSTUDYINFO = "api/task/student/getSubjectStudyInfo";
	// 获取明细表
	public static final String TASK_STUDENT_GETTASKDETAIL = "api/task/student/getTaskDetail";
	// 获取任务资源
	public static final String TASK_STUDENT_GETTASKRESOURCES = "api/task/student/getTaskResources";
	// 学生上传文件
	public static final String TASK_STUDENT_UPLOADFILE = "api/task/pc/student/uploadFile";

	// 班级排名
	public static final String TASK_STUDENT_GETCLASSRANK = "api/task/student/report/getClassRank";

	/**
	 * 任务log
	 */
	// 任务状态变更
	public static final String TASK_CHANGESTUDENTSTATUS_URL = "api/taskStudent/changeStudentStatus";
	// 薄弱知识点分析
	public static final String TASK_STUDENT_GETWEAKPOINTSANALYSIS = "api/task/student/report/getWeakPointsAnalysis";
	// 发布错题重做
	public static final String TASK_STUDENT_WRONG_PUBLISHWRONGREDO = "api/task/student/wrongQuestion/publishWrongRedo";
	// 提交答案
	public static final String TASK_SAVEANSWER_URL = "api/task/student/saveAnswer";
	// 获取练习学年
	public static final String TASK_GETQUESTIONFOREXERCISESSTUDYYEAR = "api/wrongQuestion/getQuestionForExercisesStudyYear";

	// +++++++++++++++++++++++++++++++++开学案（任务）+++++++++++++++++++++++++++++++++//

	// 开学案任务详情
	public static final String TASK_OPEN_GETTASKDETAIL_URL = "api/task/teacher/open/getTaskDetail";
	// 开学案发布
	public static final String TASK_OPEN_PUBLISHEDOPEN_URL = "api/task/teacher/open/publishedOpen";
	// 通知任务
	public static final String TASK_OPEN_NOTIFYTASK_URL = "api/task/teacher/open/notifyTask";
	// 提醒提交
	public static final String TASK_OPEN_REMIND_URL = "api/task/teacher/open/remind";
	// 发送空文件
	public static final String TASK_OPEN_PUBLISHOFEMPTYFILE_URL = "api/task/teacher/open/publishOfEmptyFile";
	// 获取学生开学案信息
	public static final String TASK_OPEN_GETOPENTASKSTUDENTDETAIL_URL = "api/task/teacher/open/getOpenTaskStudentDetail";
	// 批阅
	public static final String TASK_OPEN_MARKBYSTUDENT_URL = "api/task/teacher/open/markByStudent";
	// 学生提交答案
	public static final String TASK_OPEN_SAVEANSWER_URL = "api/task/student/open/saveAnswer";
	// 学生空文件提交
	public static final String TASK_OPEN_SAVEANSWEROFEMPTYFILE_URL = "api/task/student/open/saveAnswerOfEmptyFile";
	// 学生获取开学案任务详情
	public static final String TASK_STUDENTOPENTASKDETAIL_URL = "api/task/student/open/studentOpenTaskDetail";

	// +++++++++++++++++++++++++++++++++重做+++++++++++++++++++++++++++++++++//
	// 获取章节
	public static final String WRONG_STUDENT_QUESTION_CHAPTER_URL = "api/wrongQuestion/student/getChapterByClassAndSubjectId";
	// 获取试题来源
	public static final String WRONG_STUDENT_QUESTIONSOURCE_URL = "api/wrongQuestion/student/getQuestionSourceByClassAndSubjectId";
	// 获取考点
	public static final String WRONG_STUDENT_QUESTION_POINT_URL = "api/wrongQuestion/student/getPointByClassAndSubjectId";
	// 获取试题类型
	public static final String WRONG_STUDENT_QUESTION_TYPE_URL = "api/wrongQuestion/student/getQuestionTypeByClassAndSubjectId";
	// 根据条件获取试题
	public static final String WRONG_STUDENT_GETQUESTIONSBYINFO_URL = "api/wrongQuestion/common/getQuestionsByInfo";
	// 重做本
	public static final String WRONG_STUDENT_REDO_URL = "api/wrongQuestion/student/publishWrongReDo";
	// 我的错题
	public static final String WRONG_STUDENT_LIST_URL = "api/wrongQuestion/student/getWrongQuestions";
	// 获取错题数量
	public static final String WRONG_STUDENT_WRONGNUM_URL = "api/wrongQuestion/student/getWrongQuestionSize";
	// 修改查看状态
	public static final String WRONG_STUDENT_CHANGEQUESTIONERRORSTATUS_URL = "api/wrongQuestion/student/changeQuestionErrorStatus";
	// 错题详情
	public static final String WRONG_QUESTION_DETAIL_URL = "api/wrongQuestion/student/getStudentQuestionDetail";
	// 修改备注
	public static final String WRONG_UPDATE_REMARK_URL = "api/wrongQuestion/student/saveOrUpdateRemark";

	// 发布练习
	public static final String WRONG_STUDENT_PUBLISHEXERCISES_URL = "api/wrongQuestion/student/publishExercises";

	/**
	 * 错题（教师）
	 */
	// 获取章节
	public static final String WRONG_TEACHER_QUESTION_CHAPTER_URL = "api/wrongQuestion/teacher/getChapterByClassAndSubjectId";
	// 获取考点
	public static final String WRONG_TEACHER_QUESTION_POINT_URL = "api/wrongQuestion/teacher/getPointByClassAndSubjectId";
	// 发布重做本
	public static final String WRONG_TEACHER_PUBLISHWRONGREDO_URL = "api/wrongQuestion/teacher/publishWrongReDo";
	// 错题列表
	public static final String WRONG_TEACHER_GETWRONGQUESTIONS_URL = "api/wrongQuestion/teacher/getWrongQuestions";
	// 获取试题类型
	public static final String WRONG_TEACHER_QUESTION_TYPE_URL = "api/wrongQuestion/teacher/getQuestionTypeByClassAndSubjectId";
	// 发布练习
	public static final String WRONG_TEACHER_PUBLISHEXERCISES_URL = "api/wrongQuestion/teacher/publishExercises";
	// 下载
	public static final String WRONG_TEACHER_DOWNLOADQUESTIONS_URL = "api/wrongQuestion/teacher/downloadQuestions";

	/** 登录接口 */
	public static final String BASE_MERCLOGINSERVLET_URL = "api/mercLoginServlet";// 登入

	/** 获取平台版本 */
	public static final String BASE_GETANDROIDVERSION_URL = "api/version/getAndroidVersion";
	/** 获取班牌pad的升级信息 */
	public static final String BASE_GETCLASSROOMANDROIDVERSION_URL = "api/version/getClassRoomAndroidVersion";

	/** 获取个人资料 */
	public static final String BASE_USERINFO_URL = "api/user/getUserInfo";
	/** 修改个人姓名 */
	public static final String BASE_MODIFYUSERNAME_URL = "api/user/modifyUserName";
	/** 修改个人资料 */
	public static final String BASE_MODIFYUSER_URL = "api/user/modifyUser";
	/** 修改个人头像 */
	public static final String BASE_MODIFYUSERHEAD_URL = "api/user/modifyUserHead";
	/** 修改个人手机号 */
	public static final String BASE_MODIFYMOBILE_URL = "api/user/modifyMobile";
	/** 修改密码 */
	public static final String BASE_MODIFYPASSWORD_URL = "api/user/modifyPassword";
	/** 检查密码 */
	public static final String BASE_CHECKPASSWORD_URL = "api/user/checkPassword";

	// 批量锁定
	public static final String BASE_V1_LOCK_BATCH_URL = "v1/user/lock/batch";
	// 获取班级所有用户
	public static final String BASE_V1_USER_ALL = "v1/class/users/all";

	// 批量解锁
	public static final String BASE_V1_UNLOCK_BATCH_URL = "v1/user/unlock/batch";

	// +++++++++++++++++++++++++++++效果评价start+++++++++++++++++++++++++++++//
	// 效果评价    按类型获取名单
	public static final String EVALUATE_GETROLLBYTYPE_URL = "evaluate/api/teacher/getRollByType";
	// 效果评价    按分组获取名单
	public static final String EVALUATE_GETROLLBYGROUP_URL = "evaluate/api/teacher/getRollByGroup";
	// 效果评价    按学生获取名单
	public static final String EVALUATE_GETROLLBYSTUDENT_URL = "evaluate/api/teacher/getRollByStudent";
	// 效果评价    获取基本评价
	public static final String EVALUATE_GETCOMMENTS_URL = "evaluate/api/teacher/getComments";
	// 效果评价    创建基本评价
	public static final String EVALUATE_CREATECOMMENT_URL = "evaluate/api/teacher/createComment";
	// 效果评价    删除基本评价
	public static final String EVALUATE_DELETECOMMENT_URL = "evaluate/api/teacher/deleteComment";
	// 效果评价    排序基本评价
	public static final String EVALUATE_SORTCOMMENT_URL = "evaluate/api/teacher/sortComment";
	// 效果评价    同步评价
	public static final String EVALUATE_SYNCCOMMENT_URL = "evaluate/api/teacher/syncComment";
	// 效果评价    获取历史统计
	public static final String EVALUATE_TEACHER_GETHISTORYDETAIL_URL = "evaluate/api/teacher/getHistoryDetail";
	// 效果评价    获取基本评价详情
	public static final String EVALUATE_GETCOMMENTSINFO_URL = "evaluate/pc/history/getCommentsInfo";
	// 效果评价    获取历史评价
	public static final String EVALUATE_GETHISTORYMSG_URL = "evaluate/pc/student/getHistoryMsg";
	// 效果评价    单个基本评价详情
	public static final String EVALUATE_GETHISTORYDETAIL_URL = "evaluate/pc/student/getHistoryDetail";
	// 效果评价    历史排名统计
	public static final String EVALUATE_GETTEACHERCOMMENTSCORE_URL = "evaluate/api/teacher/getTeacherCommentScore";
	// 效果评价    按科目统计
	public static final String EVALUATE_GETTEACHERCOMMENTINFO_URL = "evaluate/api/teacher/getTeacherCommentInfo";
	// 效果评价    获取家长
	public static final String EVALUATE_GETPARENTS_URL = "evaluate/base/getParents";
	// 效果评价    学生评价列表
	public static final String EVALUATE_GETSTUDENTCOMMENT_URL = "evaluate/api/student/getStudentComment";
	// 效果评价    学生基础统计列表
	public static final String EVALUATE_GETSTUDENTCOMMENTSCORE_URL = "evaluate/api/student/getStudentCommentScore";
	// 效果评价    学生科目分类列表
	public static final String EVALUATE_GETSTUDENTCOMMENTSBYSUBJECTID_URL = "evaluate/api/student/getStudentCommentsBySubjectId";
	// 效果评价    学生科目统计列表
	public static final String EVALUATE_GETSTUDENTSUBJECTCOMMENTSCORE_URL = "evaluate/api/student/getStudentSubjectCommentScore";
	// ++++++++++++++++++++++++++++++++   END+++++++++++++++++++++++//

	// 根据题目获取批改情况
	public static final String TASK_TEACHER_GETCORRECTEDBYQUESTION = "api/task/teacher/getCorrectedByQuestion";

	/**
	 * 发送短信
	 */
	public static final String BASE_SENDSMS_URL = "api/sms/sendSms";

	// +++++++++++++++++++++++++++++找回密码+++++++++++++++++++++++++++++++//
	/**
	 * 检测手机号是否绑定
	 */
	public static final String BASE_CHECK_BIND_URL = "api/forgetPassword/check/bind";
	/**
	 * 发送验证码
	 */
	public static final String BASE_SEND_MOBILE_CODE_URL = "api/forgetPassword/send/mobile/code";
	/**
	 * 判断手机验证是否正确
	 */
	public static final String BASE_VALIDATE_MOBILE_CODE_URL = "api/forgetPassword/validate/mobile/code";

	/**
	 * 验证答案是否正确
	 */
	public static final String BASE_VALIDATE_QUESTION_ANSWER_URL = "api/forgetPassword/validate/question/answer";

	/**
	 * 重置密码
	 */
	public static final String BASE_REST_PASSWORD_URL = "api/forgetPassword/reset/password";
	// +++++++++++++++++++++++++++++教学课程表+++++++++++++++++++++++++++++++//
	// 直播授权
	public static final String GET_LIVE_PERMISSION = "v1/school/smartclass/info";
	// 直播链接
	public static final String GET_LESSON_LIVING_URL = "teachinglive/liveurl";
	// 回播
	public static final String GET_LESSON_RECORD_URL = "teachingPrepare/queryRecord";
	// 直播中的课程
	public static final String LIVING_LESSONS_URL = "api/v1/teachinglive/findStudentLiving";
	// 直播TOKEN
	public static final String GET_FUZI_TOKEN_URL = "api/v1/teachinglive/getFuziToken";

	// +++++++++++++++++++++++++++++教案+++++++++++++++++++++++++++++++//
	// 按备课获取资源
	public static final String BASE_EDU_GETRESBYPREPARE = "api/edu/getResByPrepare";
	// 获取班级
	public static final String BASE_EDU_GETCLASSES_URL = "api/edu/getClasses";
	// 获取学年,按班级ID
	public static final String BASE_EDU_GETSTUDENTSTUDYYEAR_URL = "api/edu/getStudentStudyYear";
	// 获取学段
	public static final String BASE_EDU_GETSTUDYPERIOD_URL = "api/edu/getStudyPeriod";
	// 按科目ID取得教材列表
	public static final String BASE_EDU_GETTEACHCLASSLISTBYSUBJECTID_URL = "api/edu/getTeachClassListBySubjectId";
	// 按教材ID取得列表
	public static final String BASE_EDU_GETTEACHCLASSLISTBYBOOKID_URL = "api/edu/getTeachClassListByBookId";
	// 按班级取学年列表
	public static final String BASE_EDU_GETTEACHSTUDYYEARBYCLASS_URL = "api/edu/getTeachStudyYearByClass";
	// 第一次进入(取当前学年)
	public static final String BASE_EDU_GETTEACHSTUDYYEAR_URL = "api/edu/getTeachStudyYear";
	// 按科目
	public static final String BASE_EDU_GETTEACHSTUDYYEARBYSUBJECT_URL = "api/edu/getTeachStudyYearBySubject";
	// 按班级取学科树
	public static final String BASE_EDU_GETTEACHSUBJECTTREEBYYEARANDCLASS_URL = "api/edu/getTeachSubjectTreeByYearAndClass";
	// 按年份取学科树(第一次进入取当前学年)
	public static final String BASE_EDU_GETTEACHSUBJECTTREEBYYEAR = "api/edu/getTeachSubjectTreeByYear";
	// 进入(取当前学年)
	public static final String BASE_EDU_GETTEACHSUBJECTTREE = "api/edu/getTeachSubjectTree";
	// 教案图片
	public static final String BASE_EDU_ADDLESSPLANPICS = "api/edu/addLessPlanPics";
	/**
	 * Pairs with BASE_EDU_ADDLESSPLANPICS above to remove pictures attached to a lesson plan. The
	 * add path is spelled "addLessPlanPics" while this one and the next use "Lesson". Each string
	 * must keep the exact spelling the server expects, so don't make the three consistent by
	 * editing one of them.
	 */
	public static final String BASE_EDU_DELLESSONPICS = "api/edu/delLessonPics";
	/**
	 * Read counterpart of the add and delete picture paths above, also under "api/edu". Like them
	 * it is a relative path with no extension, unlike the ".do" points paths and the ".api"
	 * question-bank paths elsewhere in this interface.
	 */
	public static final String BASE_EDU_FINDLESSONPICS = "api/edu/findLessonPics";
	// 保存教案
	public static final String BASE_EDU_SAVEPREPARE = "api/edu/savePrepare";
	// 是否已编辑过教案
	public static final String BASE_EDU_ISLESSPLANEDITED = "api/edu/isLessplanEdited";
	// 获取学校用户
	public static final String BASE_EDU_GETSCHOOLUSER = "api/edu/getSchoolUser";
	// 添加备课
	public static final String BASE_EDU_ADDPERIOD = "v1/teaching/prepare/add";
	// 删除备课
	public static final String BASE_EDU_DELPERIOD = "v1/teaching/prepare/delete";
	// 备课列表
	public static final String BASE_EDU_FINDPERIODPAGE = "v1/teaching/prepare/list";

	// +++++++++++++++++++++++++++++积分+++++++++++++++++++++++++++++++//
	// 积分明细
	public static final String JIFEN_GETUSERPOINTITEM_URL = "api/UserPointRule/getUserPointItem.do";
	// 积分记录，获取所有积分
	public static final String JIFEN_GETUSERPOINT_URL = "api/UserPointRule/getUserPoint.do";
	// 排名
	public static final String JIFEN_QUERYUSERPOINTRANK_URL = "api/UserPointRule/queryUserPointRank.do";

	// 锁定用户
	public static final String USERACCOUNT_DOLOCKUSER = "userAccount/doLockUser";

	// +++++++++++++++++++++++++++++新课程表+++++++++++++++++++++++++++++++//
	// 年级 activity
	public static final String BASE_V1_TEACHING_GRADE_LIST = "v1/teachingSet/teachingClass/grade/list";
	// 学段学科 Lesson
	public static final String BASE_V1_PHASE_SUBJECT_LIST = "v1/phase/subject/list";
	// 学科 activity
	public static final String BASE_V1_TEACHING_SUBJECT_LIST = "v1/teachingSet/teachingClass/subject/list";
	// 学科版本 activity
	public static final String BASE_V1_TEACHING_SUBJECT_EDITION_LIST = "v1/teachingSet/teachingClass/edition/list";
	// 教材册别 activity
	public static final String BASE_V1_TEACHING_SUBJECT_EDITION_BOOK_LIST = "v1/teachingSet/teachingClass/book/list";
	// 学科版本 Lesson
	public static final String BASE_V1_PHASE_SUBJECT_EDITION_LIST = "v1/phase/subject/edition/list";
	// 教材册别 Lesson
	public static final String BASE_V1_PHASE_SUBJECT_EDITION_BOOK_LIST = "v1/phase/subject/edition/book/list";
	// 学科 学生
	public static final String BASE_V1_SUBJECT_LIST_URL = "v1/teachingSet/grade/subject/list";
	// 密码是否已修改
	public static final String BASE_V1_ISMODIFY = "v1/user/password/isModify";
	// 初始化密码
	public static final String BASE_V1_PASSWORD_INIT_URL = "v1/user/password/init/batch";

	// 学段列表
	public static final String BASE_V1_METADATA_PHASE_LIST = "v1/metadata/phase/list";

	// 年级列表
	public static final String BASE_V1_SCHOOL_GRADE_LIST = "v1/school/grade/list";
	// 学段列表
	public static final String BASE_V1_SCHOOL_PHASE_LIST = "v1/school/phase/list";

	// 教师科目教材列表
	public static final String BASE_V1_SUBJECT_BOOK_LIST_URL = "v1/teacher/subject/book/list";
	// 添加教材
	public static final String BASE_V1_SUBJECT_MATERIAL_ADD_URL = "v1/teachingSet/teachingBook/add";
	// 添加班级教材
	public static final String BASE_V1_CLASS_MATERIAL_ADD_URL = "v1/teachingSet/teachingClass/add";
	// 删除教材
	public static final String BASE_V1_MATERIAL_DELETE_URL = "v1/teachingSet/teachingBook/del";
	// 删除班级教材
	public static final String BASE_V1_CLASS_MATERIAL_DELETE_URL = "v1/teachingSet/teachingClass/del";
	// 设置主教材
	public static final String BASE_V1_MATERIAL_ISMAJOR_URL = "v1/teacher/subject/material/isMajor";
	// 教材列表
	public static final String BASE_V1_MATERIAL_LIST_URL = "v1/teachingSet/teachingBook/list";
	// 班级教材列表
	public static final String BASE_V1_CLASS_MATERIAL_LIST_URL = "v1/teachingSet/teachingClass/list";
	// 班级分组列表
	public static final String BASE_V1_CLASSGROUP_LIST_URL = "v1/classgroup/list";
	// 教师班级分组列表
	public static final String BASE_V1_CLASSGROUP_LIST_TEACHER_URL = "v1/classgroup/list/teacher";
	// 学生班级分组列表
	public static final String BASE_V1_CLASSGROUP_LIST_STUDENT_URL = "v1/classgroup/list/student";
	// 班级列表
	public static final String BASE_V1_GRADE_CLASS_LIST = "v1/grade/class/list";

	// +++++++++++++++++++++++++++++历史接口存储+++++++++++++++++++++++++++++++//
	// 获取学生历史课程数量
	public static final String BASE_GETSTUDENTHISTORYCOUNT_URL = "api/lanclass/teaching/getStudentHistoryCount";
	// 获取学生历史课程列表
	public static final String BASE_GETSTUDENTHISTORYS_URL = "api/lanclass/teaching/getStudentHistorys";
	// 获取老师历史课程数量包括月份
	public static final String BASE_GETTEACHERHISTORYCOUNT_URL = "api/lanclass/teaching/getTeacherHistoryCount";
	// 获取老师历史课程列表
	public static final String BASE_GETTEACHERHISTORYS_URL = "api/lanclass/teaching/getTeacherHistorys";

	// +++++++++++++++++++++++++++++学生即时聊天s+++++++++++++++++++++++++++++++//
	/** 获取自己的所有好友列表 */
	public static final String BASE_IM_GETFRIENDS = "api/im/getFriends";
	/** 获取个人群列表 */
	public static final String BASE_IM_GETIMGROUPS = "api/im/getImGroups";
	/** 获取个人群成员列表 */
	public static final String BASE_IM_GETIMGROUPDETAIL = "api/im/getImGroupDetail";
	/** 添加群成员列表 */
	public static final String BASE_IM_ADDIMGROUPMEMBER = "api/im/addImGroupMember";
	/** 创建群 */
	public static final String BASE_IM_CREATEIMGROUP = "api/im/createImGroup";
	/** 修改群名称 */
	public static final String BASE_IM_MODIFYGROUPNAME = "api/im/modifyGroupName";
	/** 修改群头像 */
	public static final String BASE_IM_MODIFYGROUPHEAD = "api/im/modifyGroupHead";
	/** 添加好友 */
	public static final String BASE_IM_ADDFRIEND = "api/im/addFriend";
	/** 删除好友 */
	public static final String BASE_IM_REMOVEFRIEND = "api/im/removeFriend";
	/** 删除群成员 */
	public static final String BASE_IM_DELETEIMGROUPMEMBER = "api/im/deleteImGroupMember";
	/** 删除申请人 */
	public static final String BASE_IM_DELETEADDFRIENDREQUEST = "api/im/deleteAddFriendRequest";
	/** 申请添加好友 */
	public static final String BASE_IM_SENDADDFRIENDREQUES = "api/im/sendAddFriendReques";
	/** 获取好友申请列表 */
	public static final String BASE_IM_GETADDFRIENDREQUEST = "api/im/getAddFriendRequest";

}
