/*
 * Stand-in for the school platform's API endpoints (part of PlatformServer): every answer is
 * computed from the request, the data file and the in-memory state kept here (sessions,
 * favourites, likes, points, moved/removed questions, resources recorded after uploads).
 * Replies are {"code": 2000 | error code, "msg": "...", "data": ...}.
 */
package com.almevel.stubs.platform;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.UUID;

class PlatformApi {

    static final int OK = 2000;
    static final int BAD_APP_KEY = 1003;
    static final int BAD_SIGN = 1004;
    static final int LOGIN_EXPIRED = 1007;
    static final int BAD_PARAM = 3000;
    static final int BAD_LOGIN = 3001;
    static final int NOT_FOUND = 3002;
    static final int FORBIDDEN = 3003;
    static final int UPLOAD_MISMATCH = 3004;

    static final class ApiError extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int code;

        ApiError(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    interface Handler {
        JsonElement handle(PlatformServer.Req r, JsonObject user) throws Exception;
    }

    private final JsonObject data;
    private final Path filesDir;
    private final QiniuStandIn qiniu;
    private final Map<String, Handler> routes = new HashMap<>();
    private final Set<String> open = new HashSet<>();

    private final Map<String, JsonObject> users = new LinkedHashMap<>();
    private final Map<String, JsonObject> classes = new LinkedHashMap<>();
    private final Map<String, JsonObject> subjects = new LinkedHashMap<>();
    private final Map<String, JsonObject> books = new LinkedHashMap<>();
    /** nodeId -> {bookId, parentId} for every chapter node of every book. */
    private final Map<String, String[]> nodes = new HashMap<>();
    private final Map<String, List<String>> nodeChildren = new HashMap<>();
    private final List<JsonObject> resources = new ArrayList<>();
    private final Map<String, JsonObject> questions = new LinkedHashMap<>();

    private final Map<String, String> sessions = new HashMap<>();
    /** faId -> {uid, resId} */
    private final Map<String, String[]> favourites = new LinkedHashMap<>();
    private final Set<String> likes = new HashSet<>();
    private final Set<String> pointsAwarded = new HashSet<>();
    private final Map<String, Integer> points = new HashMap<>();
    private int nextId = 1;

    PlatformApi(JsonObject data, Path filesDir, QiniuStandIn qiniu) {
        this.data = data;
        this.filesDir = filesDir;
        this.qiniu = qiniu;
        index(data.getAsJsonArray("users"), "uid", users);
        index(data.getAsJsonArray("classes"), "classId", classes);
        index(data.getAsJsonArray("subjects"), "subjectId", subjects);
        index(data.getAsJsonArray("books"), "bookId", books);
        for (JsonObject b : books.values()) {
            indexNodes(b.get("bookId").getAsString(), "0", b.getAsJsonArray("chapters"));
        }
        for (JsonElement e : data.getAsJsonArray("resources")) {
            resources.add(e.getAsJsonObject().deepCopy());
        }
        index(data.getAsJsonArray("questions"), "questionId", questions);

        String url = "/";
        String res = "/exercise/";
        String homework = "/homework/";
        String cls = "/class/";
        route(url + "api/login", this::login);
        open.add(url + "api/login");
        route(url + "api/user/getUserInfo", this::getUserInfo);
        route(url + "v1/teacher/subject/material/list", this::teachSubjectList);
        route(url + "v1/student/subject/material/tree", this::studentSubjectTree);
        route(res + "external/chapterTree", this::chapterTree);
        route(url + "api/edu/getStudentStudyYear", (r, u) -> studyYears(u, true, true, null, null));
        route(url + "api/edu/getTeachStudyYear", (r, u) -> studyYears(teacher(u), true, true, null, null));
        route(url + "api/edu/getTeachStudyYearBySubject", (r, u) -> studyYears(teacher(u), false, true, r.param("subjectId"), null));
        route(url + "api/edu/getTeachStudyYearByClass", (r, u) -> studyYears(teacher(u), true, false, null, r.param("classId")));
        route(url + "v1/studydate/current", this::currentStudyDate);
        route(url + "api/edu/getClasses", this::getClasses);
        route(url + "api/resource/findResourceFilePage", this::findResourceFilePage);
        route(url + "api/resource/addFavorites", this::addFavorites);
        route(url + "api/resource/deleteFaveriteResource", this::deleteFavorite);
        route(url + "api/resource/praiseSharedFile", this::praise);
        route(url + "api/resource/sendPointMsg", this::sendPoint);
        route(res + "external/removeQuestionById", this::removeQuestion);
        route(res + "external/moveQuestionChapter", this::moveQuestion);
        route(homework + "api/task/student/getStudentTasks", this::studentTasks);
        route(url + "api/edu/getResByPrepare", this::resByPrepare);
        route(url + "api/edu/findLessonPics", this::lessonPics);
        route(cls + "evaluate/pc/student/getHistory", this::evaluationHistory);
        route(url + "api/qiniu/getToken", (r, u) -> new JsonPrimitive(qiniu.issueToken()));
        route(url + "api/qiniu/handleQiniuUploadFile", this::uploadRecorded);
    }

    private void route(String path, Handler h) {
        routes.put(path, h);
    }

    private static void index(JsonArray arr, String key, Map<String, JsonObject> out) {
        for (JsonElement e : arr) {
            JsonObject o = e.getAsJsonObject().deepCopy();
            out.put(o.get(key).getAsString(), o);
        }
    }

    private void indexNodes(String bookId, String parentId, JsonArray list) {
        List<String> ids = new ArrayList<>();
        if (list != null) {
            for (JsonElement e : list) {
                JsonObject n = e.getAsJsonObject();
                String id = n.get("nodeId").getAsString();
                nodes.put(id, new String[]{bookId, parentId});
                ids.add(id);
                indexNodes(bookId, id, n.getAsJsonArray("children"));
            }
        }
        nodeChildren.put(parentId.equals("0") ? bookId + "/0" : parentId, ids);
    }

    /** Answers one request, or null when the path is not an endpoint. */
    synchronized JsonObject handle(PlatformServer.Req r) {
        Handler h = routes.get(r.path);
        if (h == null) {
            return null;
        }
        try {
            checkSign(r);
            JsonObject user = open.contains(r.path) ? null : sessionUser(r);
            return reply(OK, "成功", h.handle(r, user));
        } catch (ApiError e) {
            return reply(e.code, e.getMessage(), JsonNull.INSTANCE);
        } catch (Exception e) {
            e.printStackTrace();
            return reply(BAD_PARAM, "请求参数有误: " + e.getMessage(), JsonNull.INSTANCE);
        }
    }

    private static JsonObject reply(int code, String msg, JsonElement data) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("msg", msg);
        o.add("data", data == null ? JsonNull.INSTANCE : data);
        return o;
    }

    // ---------------------------------------------------------------- signature and session

    /**
     * The appKey header must be the data file's; the sign header = upper-case MD5 of appSecret
     * followed by key+value of the non-empty appKey, timestamp and accessToken headers sorted by key.
     */
    private void checkSign(PlatformServer.Req r) {
        if (!str(data, "appKey").equals(r.header("appKey"))) {
            throw new ApiError(BAD_APP_KEY, "非法请求");
        }
        Map<String, String> signed = new TreeMap<>();
        String sign = r.header("sign");
        for (String k : new String[]{"appKey", "timestamp", "accessToken"}) {
            String v = r.header(k);
            if (v != null && !v.isEmpty()) {
                signed.put(k, v);
            }
        }
        StringBuilder sb = new StringBuilder(str(data, "appSecret"));
        for (Map.Entry<String, String> e : signed.entrySet()) {
            sb.append(e.getKey()).append(e.getValue());
        }
        if (sign == null || !sign.equalsIgnoreCase(md5(sb.toString()))) {
            throw new ApiError(BAD_SIGN, "非法请求");
        }
    }

    private JsonObject sessionUser(PlatformServer.Req r) {
        String token = r.header("accessToken");
        String uid = token == null ? null : sessions.get(token);
        if (uid == null) {
            throw new ApiError(LOGIN_EXPIRED, "登录失效，请重新登录");
        }
        return users.get(uid);
    }

    /** A user-id parameter the app sends must name the signed-in user. */
    private static void self(PlatformServer.Req r, JsonObject user, String... idParams) {
        for (String p : idParams) {
            String v = r.param(p);
            if (!v.isEmpty() && !v.equals(str(user, "uid"))) {
                throw new ApiError(FORBIDDEN, "无权访问其他用户的数据");
            }
        }
    }

    private static JsonObject teacher(JsonObject user) {
        if (user.get("identity").getAsInt() != 1) {
            throw new ApiError(FORBIDDEN, "仅限教师使用");
        }
        return user;
    }

    // ---------------------------------------------------------------- account

    private JsonElement login(PlatformServer.Req r, JsonObject none) {
        String key = r.param("userKey");
        String pwd = r.param("userPassword");
        if (key.isEmpty() || pwd.isEmpty()) {
            throw new ApiError(BAD_PARAM, "请输入用户名和密码");
        }
        JsonObject user = null;
        for (JsonObject u : users.values()) {
            if (key.equals(str(u, "loginName")) || key.equals(str(u, "phone")) || key.equals(str(u, "uid"))) {
                user = u;
                break;
            }
        }
        if (user == null || !pwd.equalsIgnoreCase(str(user, "password"))) {
            throw new ApiError(BAD_LOGIN, "用户名或密码错误");
        }
        String token = UUID.randomUUID().toString().replace("-", "");
        sessions.put(token, str(user, "uid"));
        JsonObject out = userView(user);
        out.addProperty("token", token);
        return out;
    }

    private JsonElement getUserInfo(PlatformServer.Req r, JsonObject user) {
        String uid = r.param("uid").isEmpty() ? r.param("userId") : r.param("uid");
        JsonObject u = uid.isEmpty() ? user : users.get(uid);
        if (u == null) {
            throw new ApiError(NOT_FOUND, "用户不存在");
        }
        return userView(u);
    }

    /** The user as the login reply carries it: no password; identity, classes resolved. */
    private JsonObject userView(JsonObject u) {
        JsonObject out = new JsonObject();
        for (Map.Entry<String, JsonElement> e : u.entrySet()) {
            if (!Set.of("password", "classIds", "bookIds", "identity").contains(e.getKey())) {
                out.add(e.getKey(), e.getValue().deepCopy());
            }
        }
        int identity = u.get("identity").getAsInt();
        JsonObject id = new JsonObject();
        id.addProperty("identity", identity);
        id.addProperty("identityCode", identity == 1 ? "101" : "102");
        id.addProperty("identityName", identity == 1 ? "教师" : "学生");
        out.add("identity", id);
        JsonObject info = new JsonObject();
        info.add("classes", classList(u, str(data, "currentStudyYear")));
        out.add(identity == 1 ? "teacherInfo" : "studentInfo", info);
        return out;
    }

    private JsonElement getClasses(PlatformServer.Req r, JsonObject user) {
        self(r, user, "userId", "teacherId", "studentId");
        String year = r.param("studyYear").isEmpty() ? str(data, "currentStudyYear") : r.param("studyYear");
        return classList(user, year);
    }

    private JsonArray classList(JsonObject user, String year) {
        JsonArray out = new JsonArray();
        for (JsonElement e : user.getAsJsonArray("classIds")) {
            JsonObject c = classes.get(e.getAsString());
            if (c == null || !str(c, "studyYear").equals(year)) {
                continue;
            }
            JsonObject o = new JsonObject();
            o.addProperty("classId", str(c, "classId"));
            o.addProperty("className", str(c, "className"));
            o.addProperty("gradeId", str(c, "gradeId"));
            o.addProperty("gradeCode", str(c, "gradeCode"));
            o.addProperty("gradeClassName", str(c, "className"));
            int count = 0;
            for (JsonObject u : users.values()) {
                if (u.get("identity").getAsInt() == 2 && contains(u.getAsJsonArray("classIds"), str(c, "classId"))) {
                    count++;
                }
            }
            o.addProperty("studentCount", String.valueOf(count));
            JsonArray subs = new JsonArray();
            for (JsonObject s : subjects.values()) {
                for (JsonObject b : userBooks(user, year, "")) {
                    if (str(b, "subjectId").equals(str(s, "subjectId"))) {
                        JsonObject so = new JsonObject();
                        so.addProperty("subjectId", str(s, "subjectId"));
                        so.addProperty("subjectName", str(s, "subjectName"));
                        subs.add(so);
                        break;
                    }
                }
            }
            o.add("subjects", subs);
            out.add(o);
        }
        return out;
    }

    // ---------------------------------------------------------------- books, chapters, study years

    /** The user's books of the year and term; an empty year or term (or term 000) does not filter. */
    private List<JsonObject> userBooks(JsonObject user, String year, String period) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : user.getAsJsonArray("bookIds")) {
            JsonObject b = books.get(e.getAsString());
            if (b == null) {
                continue;
            }
            boolean yearOk = year.isEmpty() || year.equals(str(b, "studyYear"));
            String bp = str(b, "studyPeriod");
            boolean periodOk = period.isEmpty() || period.equals("000") || bp.equals("000") || bp.equals(period);
            if (yearOk && periodOk) {
                out.add(b);
            }
        }
        return out;
    }

    private JsonElement teachSubjectList(PlatformServer.Req r, JsonObject user) {
        teacher(user);
        self(r, user, "teacherId");
        JsonArray out = new JsonArray();
        String uid = str(user, "uid");
        for (JsonObject b : userBooks(user, r.param("studyYear"), r.param("studyPeriod"))) {
            JsonObject s = subjects.get(str(b, "subjectId"));
            JsonObject o = new JsonObject();
            o.addProperty("teachSubjectId", uid + "-" + str(b, "bookId"));
            o.addProperty("teacherId", uid);
            o.addProperty("subjectId", str(b, "subjectId"));
            o.addProperty("subjectName", str(s, "subjectName"));
            o.addProperty("bvId", str(b, "editionId"));
            o.addProperty("bvName", str(b, "editionName"));
            o.addProperty("bookId", str(b, "bookId"));
            o.addProperty("bookName", str(b, "bookName"));
            o.addProperty("isMajor", str(b, "subjectId").equals(str(user, "majorSubjectId")) ? "Y" : "N");
            o.addProperty("state", "1");
            o.addProperty("studyYear", str(b, "studyYear"));
            o.addProperty("studyPeriod", str(b, "studyPeriod"));
            out.add(o);
        }
        return out;
    }

    private JsonElement studentSubjectTree(PlatformServer.Req r, JsonObject user) {
        self(r, user, "studentId");
        List<JsonObject> bookList = userBooks(user, r.param("studyYear"), r.param("studyPeriod"));
        JsonArray out = new JsonArray();
        for (JsonObject s : subjects.values()) {
            JsonArray materials = new JsonArray();
            for (JsonObject b : bookList) {
                if (!str(b, "subjectId").equals(str(s, "subjectId"))) {
                    continue;
                }
                JsonObject m = new JsonObject();
                for (String k : new String[]{"bookId", "bookName", "editionId", "editionName", "subjectId", "studyYear", "studyPeriod", "isWholeBook"}) {
                    m.addProperty(k, str(b, k));
                }
                m.addProperty("subjectName", str(s, "subjectName"));
                m.addProperty("isMajor", "N");
                JsonArray cls = new JsonArray();
                for (JsonElement c : classList(user, str(b, "studyYear"))) {
                    JsonObject co = classes.get(str(c.getAsJsonObject(), "classId"));
                    JsonObject x = new JsonObject();
                    for (String k : new String[]{"schoolId", "schoolName", "gradeId", "gradeName", "classId", "className"}) {
                        x.addProperty(k, str(co, k));
                    }
                    x.addProperty("classNickName", str(co, "className"));
                    cls.add(x);
                }
                m.add("classes", cls);
                materials.add(m);
            }
            if (materials.size() == 0) {
                continue;
            }
            JsonObject o = new JsonObject();
            o.addProperty("subjectId", str(s, "subjectId"));
            o.addProperty("subjectName", str(s, "subjectName"));
            o.addProperty("phaseCode", str(s, "phaseCode"));
            o.addProperty("phaseCodeName", str(s, "phaseCodeName"));
            o.addProperty("studyPhase", str(s, "phaseCode"));
            o.addProperty("studyPhaseName", str(s, "phaseCodeName"));
            o.add("teachingMaterial", materials);
            out.add(o);
        }
        return out;
    }

    private JsonElement chapterTree(PlatformServer.Req r, JsonObject user) {
        JsonObject b = books.get(r.param("bookId"));
        if (b == null) {
            throw new ApiError(NOT_FOUND, "教材不存在");
        }
        return tree(b.getAsJsonArray("chapters"), "0");
    }

    private static JsonArray tree(JsonArray list, String pid) {
        JsonArray out = new JsonArray();
        int sort = 1;
        for (JsonElement e : list == null ? new JsonArray() : list) {
            JsonObject n = e.getAsJsonObject();
            JsonObject o = new JsonObject();
            o.addProperty("nodeId", str(n, "nodeId"));
            o.addProperty("nodeName", str(n, "nodeName"));
            o.addProperty("pid", pid);
            o.addProperty("sort", sort++);
            o.add("subTreeList", tree(n.getAsJsonArray("children"), str(n, "nodeId")));
            out.add(o);
        }
        return out;
    }

    /** Years (data order) in which the user has classes and/or books, optionally of one subject or class. */
    private JsonElement studyYears(JsonObject user, boolean byClasses, boolean byBooks, String subjectId, String classId) {
        Set<String> years = new LinkedHashSet<>();
        if (byClasses) {
            for (JsonElement e : user.getAsJsonArray("classIds")) {
                JsonObject c = classes.get(e.getAsString());
                if (c != null && (classId == null || classId.isEmpty() || classId.equals(str(c, "classId")))) {
                    years.add(str(c, "studyYear"));
                }
            }
        }
        if (byBooks) {
            for (JsonObject b : userBooks(user, "", "")) {
                if (subjectId == null || subjectId.isEmpty() || subjectId.equals(str(b, "subjectId"))) {
                    years.add(str(b, "studyYear"));
                }
            }
        }
        JsonArray out = new JsonArray();
        for (JsonElement e : data.getAsJsonArray("studyYears")) {
            JsonObject y = e.getAsJsonObject();
            if (years.contains(str(y, "studyYear"))) {
                JsonObject o = y.deepCopy();
                o.addProperty("isCurrent", str(y, "studyYear").equals(str(data, "currentStudyYear")) ? "1" : "0");
                out.add(o);
            }
        }
        return out;
    }

    private JsonElement currentStudyDate(PlatformServer.Req r, JsonObject user) {
        JsonObject o = new JsonObject();
        String year = str(data, "currentStudyYear");
        String period = str(data, "currentStudyPeriod");
        o.addProperty("studyYear", year);
        o.addProperty("studyPeriod", period);
        for (JsonElement e : data.getAsJsonArray("studyYears")) {
            if (str(e.getAsJsonObject(), "studyYear").equals(year)) {
                o.addProperty("studyYearDesc", str(e.getAsJsonObject(), "studyYearDesc"));
            }
        }
        for (JsonElement e : data.getAsJsonArray("studyPeriods")) {
            if (str(e.getAsJsonObject(), "studyPeriod").equals(period)) {
                o.addProperty("studyPeriodDesc", str(e.getAsJsonObject(), "studyPeriodDesc"));
            }
        }
        return o;
    }

    // ---------------------------------------------------------------- resources

    private JsonObject resource(String uid) {
        for (JsonObject res : resources) {
            if (str(res, "uid").equals(uid)) {
                return res;
            }
        }
        throw new ApiError(NOT_FOUND, "资源不存在");
    }

    /** A resource as a DataBean: counters, this user's favourite, and a download URL on this server. */
    private JsonObject resourceView(JsonObject res, PlatformServer.Req r, JsonObject user) {
        JsonObject o = new JsonObject();
        for (Map.Entry<String, JsonElement> e : res.entrySet()) {
            if (!e.getKey().equals("file")) {
                o.add(e.getKey(), e.getValue().deepCopy());
            }
        }
        String resId = str(res, "uid");
        String file = str(res, "file");
        if (!file.isEmpty()) {
            o.addProperty("fileLocation", "http://" + r.host + "/files/" + file);
            Path p = filesDir.resolve(file);
            if (Files.isRegularFile(p)) {
                try {
                    long size = Files.size(p);
                    o.addProperty("fileSize", String.valueOf(size));
                    o.addProperty("fileSizeString", String.format("%.1fKB", size / 1024.0));
                } catch (java.io.IOException ignored) {
                    // size left out
                }
            }
        }
        JsonObject creator = users.get(str(res, "creator"));
        if (creator != null) {
            o.addProperty("creatorName", str(creator, "realName"));
            o.addProperty("creatorHead", str(creator, "head"));
        }
        int favCount = 0;
        String myFa = null;
        for (Map.Entry<String, String[]> f : favourites.entrySet()) {
            if (f.getValue()[1].equals(resId)) {
                favCount++;
                if (f.getValue()[0].equals(str(user, "uid"))) {
                    myFa = f.getKey();
                }
            }
        }
        o.addProperty("likeTime", likeCount(resId));
        o.addProperty("favoriteTime", favCount);
        o.addProperty("isFavorite", myFa != null ? "1" : "0");
        if (myFa != null) {
            o.addProperty("faId", myFa);
        }
        return o;
    }

    /** All node ids in the subtree of nodeId (itself included). */
    private Set<String> subtree(String nodeId) {
        Set<String> out = new HashSet<>();
        List<String> todo = new ArrayList<>(List.of(nodeId));
        while (!todo.isEmpty()) {
            String id = todo.remove(todo.size() - 1);
            if (out.add(id)) {
                todo.addAll(nodeChildren.getOrDefault(id, List.of()));
            }
        }
        return out;
    }

    private JsonElement findResourceFilePage(PlatformServer.Req r, JsonObject user) {
        int page = intParam(r, "curPage", 1);
        int size = intParam(r, "recordsPerpage", 10);
        if (page < 1 || size < 1) {
            throw new ApiError(BAD_PARAM, "分页参数有误");
        }
        Set<String> dirs = r.param("dirId").isEmpty() ? null : subtree(r.param("dirId"));
        List<JsonObject> hits = new ArrayList<>();
        for (JsonObject res : resources) {
            if ((r.param("bookId").isEmpty() || r.param("bookId").equals(str(res, "bookId")))
                    && (dirs == null || dirs.contains(str(res, "dirId")))
                    && (r.param("category").isEmpty() || r.param("category").equals(str(res, "category")))
                    && (r.param("fileType").isEmpty() || r.param("fileType").equals(str(res, "fileType")))) {
                hits.add(res);
            }
        }
        JsonArray list = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(hits.size(), page * size); i++) {
            list.add(resourceView(hits.get(i), r, user));
        }
        JsonObject o = new JsonObject();
        o.addProperty("curPage", page);
        o.addProperty("recordsPerpage", size);
        o.addProperty("totalPage", (hits.size() + size - 1) / size);
        o.addProperty("totalRecords", hits.size());
        o.add("dataList", list);
        return o;
    }

    /** Idempotent: favouriting an already favourited resource answers its existing faId. */
    private JsonElement addFavorites(PlatformServer.Req r, JsonObject user) {
        self(r, user, "userId");
        String resId = required(r, "resourceId");
        resource(resId);
        String uid = str(user, "uid");
        String faId = null;
        for (Map.Entry<String, String[]> f : favourites.entrySet()) {
            if (f.getValue()[0].equals(uid) && f.getValue()[1].equals(resId)) {
                faId = f.getKey();
            }
        }
        if (faId == null) {
            faId = "fa" + (nextId++);
            favourites.put(faId, new String[]{uid, resId});
        }
        JsonObject o = new JsonObject();
        o.addProperty("faId", faId);
        o.addProperty("resourceId", resId);
        return o;
    }

    private JsonElement deleteFavorite(PlatformServer.Req r, JsonObject user) {
        self(r, user, "userId");
        String faId = required(r, "faId");
        String[] f = favourites.get(faId);
        if (f == null || !f[0].equals(str(user, "uid"))) {
            throw new ApiError(NOT_FOUND, "收藏不存在或已取消");
        }
        favourites.remove(faId);
        JsonObject o = new JsonObject();
        o.addProperty("faId", faId);
        o.addProperty("resourceId", f[1]);
        return o;
    }

    /** like=1 likes, like=0 takes the like back (both idempotent); answers the like count. */
    private JsonElement praise(PlatformServer.Req r, JsonObject user) {
        self(r, user, "userId");
        String resId = required(r, "resId");
        JsonObject res = resource(resId);
        String sharedId = r.param("sharedId");
        if (!sharedId.isEmpty() && !sharedId.equals(str(res, "sharedId"))) {
            throw new ApiError(NOT_FOUND, "共享资源不存在");
        }
        String like = required(r, "like");
        String key = str(user, "uid") + "|" + resId;
        if (like.equals("1")) {
            likes.add(key);
        } else if (like.equals("0")) {
            likes.remove(key);
        } else {
            throw new ApiError(BAD_PARAM, "like 只能是 0 或 1");
        }
        JsonObject o = new JsonObject();
        o.addProperty("like", like);
        o.addProperty("likeTime", likeCount(resId));
        return o;
    }

    private int likeCount(String resId) {
        int count = 0;
        for (String k : likes) {
            if (k.endsWith("|" + resId)) {
                count++;
            }
        }
        return count;
    }

    /** Points per the data file's pointRules, once per user, resource and type. */
    private JsonElement sendPoint(PlatformServer.Req r, JsonObject user) {
        self(r, user, "userId");
        String resId = required(r, "resId");
        resource(resId);
        String type = required(r, "type");
        JsonElement rule = data.getAsJsonObject("pointRules").get(type);
        if (rule == null) {
            throw new ApiError(BAD_PARAM, "未知的积分类型: " + type);
        }
        String uid = str(user, "uid");
        int awarded = pointsAwarded.add(uid + "|" + resId + "|" + type) ? rule.getAsInt() : 0;
        points.merge(uid, awarded, Integer::sum);
        JsonObject o = new JsonObject();
        o.addProperty("point", awarded);
        o.addProperty("totalPoint", points.get(uid));
        return o;
    }

    // ---------------------------------------------------------------- question bank

    private JsonObject ownQuestion(PlatformServer.Req r, JsonObject user) {
        JsonObject q = questions.get(required(r, "questionId"));
        if (q == null) {
            throw new ApiError(NOT_FOUND, "试题不存在");
        }
        if (!str(q, "creator").equals(str(user, "uid"))) {
            throw new ApiError(FORBIDDEN, "只能操作自己创建的试题");
        }
        return q;
    }

    private JsonElement removeQuestion(PlatformServer.Req r, JsonObject user) {
        JsonObject q = ownQuestion(r, user);
        questions.remove(str(q, "questionId"));
        JsonObject o = new JsonObject();
        o.addProperty("questionId", str(q, "questionId"));
        return o;
    }

    private JsonElement moveQuestion(PlatformServer.Req r, JsonObject user) {
        JsonObject q = ownQuestion(r, user);
        String chapterId = required(r, "chapterId");
        if (!nodes.containsKey(chapterId)) {
            throw new ApiError(NOT_FOUND, "章节不存在");
        }
        q.addProperty("chapterId", chapterId);
        q.addProperty("bookId", nodes.get(chapterId)[0]);
        return q.deepCopy();
    }

    // ---------------------------------------------------------------- tasks, lesson plans, evaluation

    private JsonElement studentTasks(PlatformServer.Req r, JsonObject user) {
        if (user.get("identity").getAsInt() != 2) {
            throw new ApiError(FORBIDDEN, "仅限学生使用");
        }
        self(r, user, "studentId", "userId");
        JsonArray out = new JsonArray();
        for (JsonElement e : data.getAsJsonArray("tasks")) {
            JsonObject t = e.getAsJsonObject();
            if (!contains(user.getAsJsonArray("classIds"), str(t, "classId"))
                    || (!r.param("subjectId").isEmpty() && !r.param("subjectId").equals(str(t, "subjectId")))) {
                continue;
            }
            JsonObject o = t.deepCopy();
            o.addProperty("subjectName", str(subjects.get(str(t, "subjectId")), "subjectName"));
            JsonObject teacher = users.get(str(t, "teacherId"));
            o.addProperty("teacherNo", str(t, "teacherId"));
            o.addProperty("teacherName", str(teacher, "realName"));
            o.addProperty("teacherHead", str(teacher, "head"));
            o.addProperty("fomatterPublishTime", str(t, "publishTime"));
            o.addProperty("status", "0");
            o.addProperty("statusName", "未完成");
            o.addProperty("isStudentDo", "0");
            out.add(o);
        }
        return out;
    }

    private JsonObject prepare(PlatformServer.Req r, JsonObject user) {
        String id = required(r, "prepareId");
        for (JsonElement e : data.getAsJsonArray("prepares")) {
            JsonObject p = e.getAsJsonObject();
            if (str(p, "prepareId").equals(id) && str(p, "teacherId").equals(str(user, "uid"))) {
                return p;
            }
        }
        throw new ApiError(NOT_FOUND, "备课不存在");
    }

    private JsonElement resByPrepare(PlatformServer.Req r, JsonObject user) {
        JsonArray out = new JsonArray();
        for (JsonElement id : prepare(r, user).getAsJsonArray("resourceIds")) {
            out.add(resourceView(resource(id.getAsString()), r, user));
        }
        return out;
    }

    private JsonElement lessonPics(PlatformServer.Req r, JsonObject user) {
        JsonArray out = new JsonArray();
        for (JsonElement e : prepare(r, user).getAsJsonArray("pics")) {
            JsonObject p = e.getAsJsonObject();
            JsonObject o = new JsonObject();
            o.addProperty("id", str(p, "id"));
            o.addProperty("name", str(p, "name"));
            o.addProperty("url", "http://" + r.host + "/files/" + str(p, "file"));
            out.add(o);
        }
        return out;
    }

    private JsonElement evaluationHistory(PlatformServer.Req r, JsonObject user) {
        self(r, user, "studentId", "userId");
        JsonArray out = new JsonArray();
        for (JsonElement e : data.getAsJsonArray("evaluations")) {
            JsonObject h = e.getAsJsonObject();
            if (contains(user.getAsJsonArray("classIds"), str(h, "classId"))
                    && (r.param("subjectId").isEmpty() || r.param("subjectId").equals(str(h, "subjectId")))
                    && (r.param("classId").isEmpty() || r.param("classId").equals(str(h, "classId")))) {
                out.add(h.deepCopy());
            }
        }
        return out;
    }

    // ---------------------------------------------------------------- Qiniu bookkeeping

    /** resContent = JSON {fileKey, fileName, fileSize, category, dirId, userId}; the key must have been uploaded. */
    private JsonElement uploadRecorded(PlatformServer.Req r, JsonObject user) {
        JsonObject c = JsonParser.parseString(required(r, "resContent")).getAsJsonObject();
        String key = str(c, "fileKey");
        byte[] bytes = qiniu.get(key);
        if (bytes == null) {
            throw new ApiError(UPLOAD_MISMATCH, "文件未上传: " + key);
        }
        if (c.has("fileSize") && c.get("fileSize").getAsLong() != bytes.length) {
            throw new ApiError(UPLOAD_MISMATCH, "文件大小不符");
        }
        if (!str(c, "userId").isEmpty() && !str(c, "userId").equals(str(user, "uid"))) {
            throw new ApiError(FORBIDDEN, "无权访问其他用户的数据");
        }
        JsonObject res = new JsonObject();
        res.addProperty("uid", "r-up" + (nextId++));
        res.addProperty("name", str(c, "fileName"));
        res.addProperty("category", str(c, "category"));
        res.addProperty("dirId", str(c, "dirId"));
        if (nodes.containsKey(str(c, "dirId"))) {
            res.addProperty("bookId", nodes.get(str(c, "dirId"))[0]);
        }
        res.addProperty("creator", str(user, "uid"));
        res.addProperty("createTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
        res.addProperty("fileKey", key);
        res.addProperty("fileSize", String.valueOf(bytes.length));
        resources.add(res);
        JsonObject o = new JsonObject();
        o.addProperty("resId", str(res, "uid"));
        o.addProperty("fileKey", key);
        return o;
    }

    // ---------------------------------------------------------------- helpers

    static String str(JsonObject o, String key) {
        if (o == null) {
            return "";
        }
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    private static boolean contains(JsonArray arr, String value) {
        return arr != null && arr.contains(new JsonPrimitive(value));
    }

    private static String required(PlatformServer.Req r, String name) {
        String v = r.param(name);
        if (v.isEmpty()) {
            throw new ApiError(BAD_PARAM, "缺少参数 " + name);
        }
        return v;
    }

    private static int intParam(PlatformServer.Req r, String name, int def) {
        String v = r.param(name);
        try {
            return v.isEmpty() ? def : Integer.parseInt(v);
        } catch (NumberFormatException e) {
            throw new ApiError(BAD_PARAM, "参数 " + name + " 不是数字");
        }
    }

    static String md5(String s) {
        try {
            byte[] d = MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8));
            return String.format("%032x", new BigInteger(1, d)).toUpperCase();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
