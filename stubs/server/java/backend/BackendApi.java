/*
 * Part of the backend stand-in (see StubServer): the app's own backend under /skg/ — the Retrofit endpoints
 * of app.network (MainApi, ContentApi, FindApi, under api/), the OkGo calls (tupian2/ with and without api/,
 * api/common/get_news_day), the version check (api/common/get_version) and the files and pages the data
 * links to (userfiles/img, userfiles/audio, the article pages).
 *
 * Answers: {"status":0,"msg":"success","data":…}; a refused request has status 1 and the reason in msg.
 * Endpoints of a user's own data need the login token in the Authorization header, else HTTP 401.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.function.Function;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Serves the backend by exact path lookup in routes, which the constructor fills once; a path with
 * no route falls back to a stored upload, then a generated PNG or WAV whose name matches
 * IMAGE_FILE or AUDIO_FILE, and otherwise gets a plain-text 404. All changing state lives in the
 * in-memory maps and lists below: accounts, login tokens, SMS codes, per-user body and birthday
 * records, image statuses and uploads. reset() empties all of it and reseeds accounts from
 * users.json, while content handlers read their Data files on each call. Handlers answer through
 * ok, fail and page, which build the status/msg/data envelope. withUser resolves the token to a
 * login name before any per-user handler runs.
 */
final class BackendApi {
    /**
     * A forget_ code is accepted for 300000 ms after it is sent, and SMS_INTERVAL_MS is the
     * shortest gap (60000 ms) between two sends for the same prefix and phone.
     */
    private static final long SMS_VALID_MS = 5 * 60 * 1000;
    private static final long SMS_INTERVAL_MS = 60 * 1000;
    private static final DateTimeFormatter MINUTE = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm");
    private static final DateTimeFormatter SECOND = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    /** The profile fields member_updateinfo may change, by the type the app sends. */
    private static final Map<String, String> PROFILE_FIELDS = Map.of("nickName", "nickName", "motto", "motto",
            "dream", "dream", "hobby", "hobby", "gender", "gender", "constellation", "constellation", "avatarUrl", "avatar");
    /**
     * These are the only fields copied from a users.json seed and the only ones userBean returns,
     * so salt, passwordHash and device never appear in an answer.
     */
    private static final String[] USER_FIELDS = {"loginName", "phone", "userCode", "userName", "nickName", "gender",
            "constellation", "dream", "hobby", "avatar", "motto", "background"};
    /**
     * Group 1 is the picture name (word characters and hyphens) and groups 2 and 3 are its width
     * and height. For example, userfiles/img/tupian-a-1_300x200.png gives tupian-a-1, 300 and 200,
     * which is the form images() writes into its urls.
     */
    private static final Pattern IMAGE_FILE = Pattern.compile("userfiles/img/([\\w-]+)_(\\d+)x(\\d+)\\.png");
    private static final Pattern AUDIO_FILE = Pattern.compile("userfiles/audio/(.+)\\.wav");

    private final Data data;
    private final SecureRandom random = new SecureRandom();
    /**
     * Keyed by the exact path handle receives. There is no prefix matching, so each path form the
     * app uses needs its own entry.
     */
    private final Map<String, Function<Request, Response>> routes = new HashMap<>();

    // state
    private final Map<String, JsonObject> users = new LinkedHashMap<>();
    /**
     * Maps each token to a login name. Every login adds a token and leaves older ones valid;
     * forgetPassword removes all of an account's tokens, and reset removes every token.
     */
    private final Map<String, String> tokens = new HashMap<>();
    /**
     * Keyed by prefix + phone and holding only the latest code for that key. smsOutbox keeps every
     * code ever sent, in order, for lastSmsCode.
     */
    private final Map<String, JsonObject> smsCodes = new HashMap<>();
    private final List<JsonObject> smsOutbox = new ArrayList<>();
    final Map<String, JsonObject> devices = new LinkedHashMap<>();
    final List<JsonObject> feedback = new ArrayList<>();
    final List<JsonObject> crashReports = new ArrayList<>();
    final Map<String, Integer> userCounts = new LinkedHashMap<>();
    /**
     * Records per login name, newest first, because new records are inserted at index 0.
     */
    private final Map<String, List<JsonObject>> bodies = new HashMap<>();
    private final Map<String, List<JsonObject>> births = new HashMap<>();
    /**
     * Category id to a status set by update_status, which overrides the status in images.json.
     */
    private final Map<String, String> imageStatus = new HashMap<>();
    /** Files sent to upload_audio and upload_audio_image, by the name they are served under. */
    final Map<String, byte[]> uploads = new LinkedHashMap<>();
    /**
     * A single counter feeds the ids of both body and birthday records, so an id is never shared
     * between the two stores until reset sets it back to 1.
     */
    private int nextId;

    BackendApi(Data data) {
        this.data = data;
        // MainApi
        routes.put("api/member/member_register2", this::register);
        routes.put("api/member/member_login", this::login);
        routes.put("api/common/send_sms", this::sendSms);
        routes.put("api/member/forget_pwd", this::forgetPassword);
        routes.put("api/android/android_save", this::saveAndroid);
        routes.put("api/android/android_get", this::getAndroid);
        routes.put("api/feedback/user_feedback", this::submitFeedback);
        routes.put("api/idiom/idiom_findlist", this::idiomList);
        routes.put("api/idiom/idiom_solitaire", this::idiomSolitaire);
        // withUser runs first, so each wrapped handler gets both the request and the resolved
        // login name, and an unknown token never reaches it.
        routes.put("api/body/body_save", r -> withUser(r, user -> saveBody(r, user, false)));
        routes.put("api/body/body_update", r -> withUser(r, user -> saveBody(r, user, true)));
        routes.put("api/body/body_findlist", r -> withUser(r, user -> page(r, records(bodies, user))));
        routes.put("api/body/body_delete", r -> withUser(r, user -> delete(r, records(bodies, user))));
        routes.put("api/birth/birth_save", r -> withUser(r, user -> saveBirth(r, user, null)));
        // birth_update passes the id parameter, and saveBirth reads the null passed by birth_save
        // as a request to create a record.
        routes.put("api/birth/birth_update", r -> withUser(r, user -> saveBirth(r, user, r.param("id"))));
        routes.put("api/birth/birth_findlist", r -> withUser(r, user -> page(r, records(births, user))));
        routes.put("api/birth/birth_delete", r -> withUser(r, user -> delete(r, records(births, user))));
        routes.put("api/member/member_updateinfo", r -> withUser(r, user -> updateMemberInfo(r, user)));
        // ContentApi
        for (String family : new String[]{"api/tupian/", "api/tupian2/", "tupian2/"}) {
            routes.put(family + "tupian_findlist_type", this::imageTypes);
            routes.put(family + "tupianlist_findlist", this::imageList);
        }
        routes.put("api/tupian3/tupianlist_findlist3", this::imageList);
        routes.put("api/tupian3/tupian_findlist_type3", this::imagesByStatus);
        routes.put("api/tupian3/update_status", this::updateImageStatus);
        // An unknown fid gets an empty array with status 0, not a failure.
        routes.put("api/function/get_introduce_data", r -> ok(r, introduce(r.param("fid"))));
        routes.put("api/common/user_count_save", this::countUser);
        routes.put("api/common/invisible_findlist", r -> ok(r, names(data.object("tools.json").getAsJsonArray("invisible"))));
        routes.put("api/function/hot_function_list", r -> ok(r, names(data.object("tools.json").getAsJsonArray("hot"))));
        routes.put("api/joke/dddd", r -> page(r, list(data.array("dayimages.json"))));
        routes.put("api/joke/joke_findlist", r -> page(r, jokes()));
        routes.put("api/common/guess_findlist", r -> page(r, list(data.array("guess.json"))));
        routes.put("api/article/article_findlist", this::articleList);
        routes.put("api/crash/crash_report", this::crashReport);
        // FindApi
        routes.put("api/find/find_findlist", r -> page(r, find(r.param("type"), "type", "typee")));
        routes.put("api/find/find_findlist2", r -> page(r, find(r.param("typee"), "typee")));
        routes.put("api/wenan/wenan_title_findlist", r -> ok(r, data.object("wenan.json").getAsJsonArray("titles")));
        routes.put("api/wenan/wenan_content_findlist", this::wenAnContents);
        // OkGo calls and the version check
        routes.put("api/common/get_news_day", this::newsOfTheDay);
        routes.put("api/common/get_version", this::version);
        routes.put("api/common/upload_audio", this::upload);
        routes.put("api/common/upload_audio_image", this::upload);
        // pages the data links to
        routes.put("find/find_detail", r -> detailPage(r, data.array("find.json")));
        routes.put("article/article_detail", r -> detailPage(r, data.array("articles.json")));
        // reset runs last, so the seeded accounts exist before the first request arrives.
        reset();
    }

    void reset() {
        users.clear();
        tokens.clear();
        smsCodes.clear();
        smsOutbox.clear();
        devices.clear();
        feedback.clear();
        crashReports.clear();
        userCounts.clear();
        bodies.clear();
        births.clear();
        imageStatus.clear();
        uploads.clear();
        nextId = 1;
        for (JsonElement element : data.array("users.json")) {
            JsonObject seed = element.getAsJsonObject();
            // Each seed must have password, loginName and phone. A missing one makes remove or get
            // return null, and the call on it throws NullPointerException.
            String password = seed.remove("password").getAsString();
            // newUser assigns default fields and a userCode from the current user count, so seeds
            // get U000001, U000002 and so on in file order. Any USER_FIELDS value present in the
            // seed then overwrites that default, userCode included.
            JsonObject user = newUser(seed.get("loginName").getAsString(), seed.get("phone").getAsString(), password);
            for (String field : USER_FIELDS) {
                if (seed.has(field)) {
                    user.add(field, seed.get(field));
                }
            }
        }
    }

    /**
     * The lookup order is route, upload, image, then audio. Uploads are named under
     * userfiles/upload/, so they match neither file pattern.
     */
    Response handle(Request request, String path) {
        Function<Request, Response> route = routes.get(path);
        if (route != null) {
            return route.apply(request);
        }
        if (uploads.containsKey(path)) {
            return new Response(200, "application/octet-stream", uploads.get(path));
        }
        Matcher image = IMAGE_FILE.matcher(path);
        if (image.matches()) {
            return new Response(200, "image/png",
                    Media.png(image.group(1), Integer.parseInt(image.group(2)), Integer.parseInt(image.group(3))));
        }
        Matcher audio = AUDIO_FILE.matcher(path);
        if (audio.matches()) {
            return new Response(200, "audio/wav", Media.wav(audio.group(1)));
        }
        return Response.text(404, "Not Found");
    }

    // ---- accounts ----

    private JsonObject newUser(String loginName, String phone, String password) {
        JsonObject user = new JsonObject();
        user.addProperty("loginName", loginName);
        user.addProperty("phone", phone);
        // The code comes from the user count before insertion. For example, the third account gets
        // U000003.
        user.addProperty("userCode", String.format("U%06d", users.size() + 1));
        user.addProperty("userName", "");
        // The nickname is 用户 plus the last four characters of the login name, so 13800001234 gives
        // 用户1234; a name shorter than four characters is used whole.
        user.addProperty("nickName", "用户" + loginName.substring(Math.max(0, loginName.length() - 4)));
        for (String field : new String[]{"gender", "constellation", "dream", "hobby", "avatar", "motto", "background"}) {
            user.addProperty(field, "");
        }
        setPassword(user, password);
        // put replaces an account with the same login name, which is why register checks for
        // duplicates before calling this.
        users.put(loginName, user);
        return user;
    }

    private void setPassword(JsonObject user, String password) {
        // A new random salt on every call means the same password gives a different passwordHash
        // each time it is set.
        String salt = UUID.randomUUID().toString();
        user.addProperty("salt", salt);
        user.addProperty("passwordHash", hash(salt + password));
    }

    private static boolean passwordMatches(JsonObject user, String password) {
        return hash(user.get("salt").getAsString() + password).equals(user.get("passwordHash").getAsString());
    }

    /**
     * Returns the SHA-256 digest of the UTF-8 bytes as 64 lowercase hex characters. The catch only
     * rethrows, because every Java platform must provide SHA-256.
     */
    private static String hash(String text) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The user as the app's UserBean reads it, without the password. */
    private static JsonObject userBean(JsonObject user, String token) {
        JsonObject bean = new JsonObject();
        for (String field : USER_FIELDS) {
            // newUser sets every USER_FIELDS entry, so no field is missing here.
            bean.add(field, user.get(field));
        }
        // Only login passes a token. The register answer has none, so the app must log in before
        // using any per-user endpoint.
        if (token != null) {
            bean.addProperty("token", token);
        }
        return bean;
    }

    private JsonObject userByPhone(String phone) {
        // register stores the phone as the login name when no phone is given, so the key lookup is
        // tried first. After that, the first account in insertion order whose phone field matches
        // is returned.
        JsonObject user = users.get(phone);
        if (user != null) {
            return user;
        }
        for (JsonObject candidate : users.values()) {
            if (phone.equals(candidate.get("phone").getAsString())) {
                return candidate;
            }
        }
        return null;
    }

    private Response register(Request r) {
        String loginName = r.bodyString("loginName");
        String password = r.bodyString("password");
        // The checks run in order: empty fields, then a password shorter than 8 characters, then
        // an existing login name. The first failure gives the answer, and a phone already used by
        // another account is not checked.
        if (loginName.isEmpty() || password.isEmpty()) {
            return fail(r, "账号或密码不能为空");
        }
        if (password.length() < 8) {
            return fail(r, "密码不能少于8位");
        }
        if (users.containsKey(loginName)) {
            return fail(r, "该账号已注册");
        }
        String phone = r.bodyString("phone");
        JsonObject user = newUser(loginName, phone.isEmpty() ? loginName : phone, password);
        return ok(r, userBean(user, null));
    }

    private Response login(Request r) {
        JsonObject user = users.get(r.bodyString("loginName"));
        if (user == null || !passwordMatches(user, r.bodyString("password"))) {
            return fail(r, "账号或密码错误");
        }
        // The token is 32 hex characters, a random UUID without its hyphens.
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, user.get("loginName").getAsString());
        // device is stored on the account but is not in USER_FIELDS, so it is never returned.
        user.addProperty("device", r.bodyString("device"));
        return ok(r, userBean(user, token));
    }

    private Response sendSms(Request r) {
        String phone = r.param("phone");
        String prefix = r.param("prefix");
        // Only 11 digits starting with 1 pass, for example 13800001234. Any other prefix value is
        // accepted, but only forget_ requires the phone to belong to an account.
        if (!phone.matches("1\\d{10}")) {
            return fail(r, "手机号码格式不正确");
        }
        if (prefix.equals("forget_") && userByPhone(phone) == null) {
            return fail(r, "该手机号未注册");
        }
        long now = System.currentTimeMillis();
        JsonObject last = smsCodes.get(prefix + phone);
        // The comparison is strict. A second send 30 s after the first is refused, while one
        // exactly 60000 ms later is allowed.
        if (last != null && now - last.get("sentAt").getAsLong() < SMS_INTERVAL_MS) {
            return fail(r, "验证码发送过于频繁，请稍后再试");
        }
        JsonObject sms = new JsonObject();
        sms.addProperty("phone", phone);
        sms.addProperty("prefix", prefix);
        // The code is zero-padded to six digits, so nextInt giving 4321 produces 004321. The
        // answer has no data, so the code can only be read through lastSmsCode.
        sms.addProperty("code", String.format("%06d", random.nextInt(1_000_000)));
        sms.addProperty("sentAt", now);
        smsCodes.put(prefix + phone, sms);
        smsOutbox.add(sms);
        return ok(r, null);
    }

    /**
     * Scans from the newest entry and returns the latest code sent to the phone under any prefix,
     * or null if none was sent.
     */
    String lastSmsCode(String phone) {
        for (int i = smsOutbox.size() - 1; i >= 0; i--) {
            if (smsOutbox.get(i).get("phone").getAsString().equals(phone)) {
                return smsOutbox.get(i).get("code").getAsString();
            }
        }
        return null;
    }

    /** Sets a new password for the phone's account, only with the unexpired code sent by send_sms
     *  (prefix "forget_"); the code is used up and the account's tokens end. */
    private Response forgetPassword(Request r) {
        // The phone comes from the body's phone field, or from loginName when phone is empty. The
        // code comes from the body, or from the query parameters when the body has none.
        String phone = r.bodyString("phone").isEmpty() ? r.bodyString("loginName") : r.bodyString("phone");
        JsonObject user = userByPhone(phone);
        if (user == null) {
            return fail(r, "该手机号未注册");
        }
        String code = r.bodyString("code").isEmpty() ? r.param("code") : r.bodyString("code");
        JsonObject sms = smsCodes.get("forget_" + phone);
        if (sms == null || code.isEmpty() || !code.equals(sms.get("code").getAsString())
                || System.currentTimeMillis() - sms.get("sentAt").getAsLong() > SMS_VALID_MS) {
            return fail(r, "验证码错误或已过期");
        }
        String password = r.bodyString("password");
        // The password length is checked after the code. A short password leaves the code stored,
        // so the same code can be retried with a longer password until it expires.
        if (password.length() < 8) {
            return fail(r, "密码不能少于8位");
        }
        setPassword(user, password);
        smsCodes.remove("forget_" + phone);
        // Removes every token of the account, which ends all of its sessions.
        tokens.values().removeIf(user.get("loginName").getAsString()::equals);
        return ok(r, null);
    }

    /** The logged-in user's login name, or null. */
    private String loginName(Request r) {
        // The header value is trimmed, so surrounding spaces do not change the lookup.
        return r.token == null ? null : tokens.get(r.token.trim());
    }

    private Response withUser(Request r, Function<String, Response> action) {
        String user = loginName(r);
        if (user == null) {
            JsonObject answer = new JsonObject();
            // Unlike fail, which answers HTTP 200 with status 1, this answers HTTP 401 and repeats
            // 401 as the status in the body.
            answer.addProperty("status", 401);
            answer.addProperty("msg", "未登录或登录已过期");
            return Response.json(r, 401, answer);
        }
        return action.apply(user);
    }

    private Response updateMemberInfo(Request r, String loginName) {
        // An unknown type maps to null and is refused. Only avatarUrl is stored under a different
        // field name, avatar.
        String field = PROFILE_FIELDS.get(r.param("type"));
        String value = r.param("value");
        if (field == null) {
            return fail(r, "不支持修改该项资料");
        }
        // Gender accepts only the strings 1 and 2, and a nickname must not be empty. Every other
        // field takes any value, including an empty one.
        if (field.equals("gender") && !value.equals("1") && !value.equals("2")) {
            return fail(r, "性别不正确");
        }
        if (field.equals("nickName") && value.isEmpty()) {
            return fail(r, "昵称不能为空");
        }
        users.get(loginName).addProperty(field, value);
        return ok(r, null);
    }

    // ---- devices, feedback, counts, crash reports ----

    private Response saveAndroid(Request r) {
        String androidId = r.bodyString("androidId");
        if (androidId.isEmpty()) {
            return fail(r, "设备号不能为空");
        }
        JsonObject device = new JsonObject();
        device.addProperty("androidId", androidId);
        device.addProperty("brand", r.bodyString("brand"));
        device.addProperty("serial", r.bodyString("serial"));
        // loginName(r) is null for a request without a valid token, and Gson's addProperty stores
        // that null as JSON null. Saving the same androidId again replaces the earlier entry.
        device.addProperty("loginName", loginName(r));
        device.addProperty("time", LocalDateTime.now().format(SECOND));
        devices.put(androidId, device);
        return ok(r, null);
    }

    /** Status 0 only for a device saved before by android_save. */
    private Response getAndroid(Request r) {
        return devices.containsKey(r.param("androidId")) ? ok(r, null) : fail(r, "设备未登记");
    }

    private Response submitFeedback(Request r) {
        String content = r.param("content");
        if (content.isEmpty()) {
            return fail(r, "反馈内容不能为空");
        }
        JsonObject item = new JsonObject();
        item.addProperty("content", content);
        item.addProperty("type", r.param("type"));
        // This stays JSON null when the sender is not logged in, so feedback is accepted without a
        // login.
        item.addProperty("loginName", loginName(r));
        item.addProperty("time", LocalDateTime.now().format(SECOND));
        feedback.add(item);
        return ok(r, null);
    }

    private Response countUser(Request r) {
        String name = r.param("name");
        if (name.isEmpty()) {
            return fail(r, "名称不能为空");
        }
        // The first report of a name stores 1, and each later one adds 1.
        userCounts.merge(name, 1, Integer::sum);
        return ok(r, null);
    }

    /** Keeps an uploaded file and answers the address it is served at. */
    private Response upload(Request r) {
        Map.Entry<String, byte[]> file = r.part("file");
        if (file == null || file.getValue().length == 0) {
            return fail(r, "文件不能为空");
        }
        // The upload count makes each name unique, so the third upload of a.wav becomes
        // userfiles/upload/3-a.wav. The answer's data is that path prefixed with r.base, and
        // handle serves the bytes back under the same name.
        String name = "userfiles/upload/" + (uploads.size() + 1) + "-" + file.getKey();
        uploads.put(name, file.getValue());
        return ok(r, new JsonPrimitive(r.base + name));
    }

    private Response crashReport(Request r) {
        if (r.bodyString("crashMessage").isEmpty()) {
            return fail(r, "崩溃信息不能为空");
        }
        // The stored report is a copy of the whole body plus the time. Changes to the request body
        // afterwards do not reach it.
        JsonObject report = r.body.deepCopy();
        report.addProperty("time", LocalDateTime.now().format(SECOND));
        crashReports.add(report);
        return ok(r, null);
    }

    // ---- idioms ----

    private Response idiomList(Request r) {
        // An empty keyword is contained in every string, so it returns every idiom, paged.
        String keyword = r.param("keyWord");
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject idiom : list(data.array("idioms.json"))) {
            if (idiom.get("value").getAsString().contains(keyword)) {
                found.add(idiom);
            }
        }
        return page(r, found);
    }

    /** Idioms that start with the last character of wordE. */
    private Response idiomSolitaire(Request r) {
        String word = r.param("wordE");
        if (word.isEmpty()) {
            return fail(r, "请输入成语");
        }
        // Takes the last code point, so a character stored as a surrogate pair counts as one. For
        // example, 一心一意 looks for idioms starting with 意 and leaves out 一心一意 itself. The answer is
        // the whole list, not a page.
        String last = new String(Character.toChars(word.codePointBefore(word.length())));
        JsonArray found = new JsonArray();
        for (JsonObject idiom : list(data.array("idioms.json"))) {
            String value = idiom.get("value").getAsString();
            if (value.startsWith(last) && !value.equals(word)) {
                found.add(idiom);
            }
        }
        return ok(r, found);
    }

    // ---- body and birthday records ----

    private static List<JsonObject> records(Map<String, List<JsonObject>> store, String loginName) {
        // A read also creates and stores an empty list for a user who has none.
        return store.computeIfAbsent(loginName, k -> new ArrayList<>());
    }

    private static JsonObject find(List<JsonObject> records, String id) {
        for (JsonObject record : records) {
            if (record.get("id").getAsString().equals(id)) {
                return record;
            }
        }
        return null;
    }

    /**
     * Accepts any text that parses as a double above zero, such as 1.75. Empty text, 0, negative
     * values and non-numbers are refused.
     */
    private static boolean positiveNumber(String text) {
        try {
            return Double.parseDouble(text) > 0;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    private Response saveBody(Request r, String loginName, boolean update) {
        String height = r.param("height");
        String weight = r.param("weight");
        if (!positiveNumber(height) || !positiveNumber(weight)) {
            return fail(r, "身高体重不正确");
        }
        List<JsonObject> records = records(bodies, loginName);
        JsonObject record;
        if (update) {
            record = find(records, r.param("id"));
            if (record == null) {
                return fail(r, "记录不存在");
            }
        } else {
            record = new JsonObject();
            // An update keeps the record's id and createDate. Height and weight are stored as the
            // strings the app sent, not as parsed numbers.
            record.addProperty("id", String.valueOf(nextId++));
            record.addProperty("createDate", LocalDateTime.now().format(MINUTE));
            records.add(0, record);
        }
        record.addProperty("height", height);
        record.addProperty("weight", weight);
        return ok(r, null);
    }

    private Response saveBirth(Request r, String loginName, String id) {
        String userName = r.param("userName");
        String birthDate = r.param("birthDate");
        if (userName.isEmpty()) {
            return fail(r, "姓名不能为空");
        }
        if (birthDate.isEmpty()) {
            return fail(r, "出生日期不能为空");
        }
        int type;
        int gender;
        int dateType;
        try {
            type = Integer.parseInt(r.param("type"));
            gender = Integer.parseInt(r.param("gender"));
            // type, gender and dateType must each parse as an int, and one bad value refuses the
            // whole request. They are stored as numbers, while birthDate is stored as any
            // non-empty text.
            dateType = Integer.parseInt(r.param("dateType"));
        } catch (NumberFormatException e) {
            return fail(r, "参数不正确");
        }
        List<JsonObject> records = records(births, loginName);
        JsonObject record;
        if (id != null) {
            record = find(records, id);
            if (record == null) {
                return fail(r, "记录不存在");
            }
        } else {
            record = new JsonObject();
            record.addProperty("id", String.valueOf(nextId++));
            records.add(0, record);
        }
        record.addProperty("userName", userName);
        record.addProperty("type", type);
        record.addProperty("gender", gender);
        record.addProperty("birthDate", birthDate);
        record.addProperty("dateType", dateType);
        return ok(r, null);
    }

    private Response delete(Request r, List<JsonObject> records) {
        JsonObject record = find(records, r.param("id"));
        if (record == null) {
            return fail(r, "记录不存在");
        }
        // Removes the exact record found, which is the first one with that id.
        records.remove(record);
        return ok(r, null);
    }

    // ---- images ----

    /** Every image of every category: id "category-n", a generated picture of the category's size. */
    private List<JsonObject> images(String categoryId) {
        List<JsonObject> images = new ArrayList<>();
        for (JsonObject category : list(data.array("images.json"))) {
            String id = category.get("id").getAsString();
            // A null categoryId selects every category. Any other value keeps only the category
            // with that id.
            if (categoryId != null && !categoryId.equals(id)) {
                continue;
            }
            int width = category.get("width").getAsInt();
            int height = category.get("height").getAsInt();
            // Category a with width 300, height 200 and count 2 gives a-1 and a-2. Their urls end
            // in tupian-a-1_300x200.png and tupian-a-2_300x200.png, which handle serves as
            // generated PNGs through IMAGE_FILE. A count of 0 or less gives no images.
            for (int n = 1; n <= category.get("count").getAsInt(); n++) {
                JsonObject image = new JsonObject();
                image.addProperty("id", id + "-" + n);
                image.addProperty("title", category.get("title").getAsString() + " " + n);
                // The url starts with the literal text {base}, which nothing in this class
                // replaces.
                image.addProperty("url", "{base}userfiles/img/tupian-" + id + "-" + n + "_" + width + "x" + height + ".png");
                image.addProperty("width", width);
                image.addProperty("height", height);
                images.add(image);
            }
        }
        return images;
    }

    private Response imageTypes(Request r) {
        JsonArray types = new JsonArray();
        for (JsonObject category : list(data.array("images.json"))) {
            types.add(imageType(category));
        }
        return ok(r, types);
    }

    /** A category as the lists show it: its id, title, picture count, first picture and its size. */
    private JsonObject imageType(JsonObject category) {
        List<JsonObject> images = images(category.get("id").getAsString());
        JsonObject type = new JsonObject();
        type.add("id", category.get("id"));
        type.add("title", category.get("title"));
        // count is sent as a string, and firstImage is an empty string for a category with no
        // pictures.
        type.addProperty("count", String.valueOf(images.size()));
        type.addProperty("firstImage", images.isEmpty() ? "" : images.get(0).get("url").getAsString());
        type.add("width", category.get("width"));
        type.add("height", category.get("height"));
        return type;
    }

    private Response imageList(Request r) {
        return page(r, images(r.param("type")));
    }

    /** Categories whose status (from the data file, then as update_status sets it) is the one asked for. */
    private Response imagesByStatus(Request r) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject category : list(data.array("images.json"))) {
            String id = category.get("id").getAsString();
            // Statuses are compared as strings. An override from update_status wins over the
            // status in images.json until reset clears it.
            if (imageStatus.getOrDefault(id, category.get("status").getAsString()).equals(r.param("status"))) {
                found.add(imageType(category));
            }
        }
        return page(r, found);
    }

    private Response updateImageStatus(Request r) {
        // The category id arrives in the type parameter, and only ids present in images.json are
        // accepted.
        String id = r.param("type");
        for (JsonObject category : list(data.array("images.json"))) {
            if (category.get("id").getAsString().equals(id)) {
                imageStatus.put(id, r.param("status"));
                return ok(r, null);
            }
        }
        return fail(r, "分类不存在");
    }

    // ---- content lists ----

    private JsonArray introduce(String fid) {
        JsonObject all = data.object("introduce.json");
        return all.has(fid) ? all.getAsJsonArray(fid) : new JsonArray();
    }

    private static JsonArray names(JsonArray labels) {
        JsonArray names = new JsonArray();
        for (JsonElement label : labels) {
            JsonObject name = new JsonObject();
            name.add("name", label);
            names.add(name);
        }
        return names;
    }

    private List<JsonObject> jokes() {
        List<JsonObject> jokes = new ArrayList<>();
        for (JsonElement text : data.array("jokes.json")) {
            JsonObject joke = new JsonObject();
            joke.add("content", text);
            jokes.add(joke);
        }
        return jokes;
    }

    /** Articles of the type (and author, status when given) used on or before usedDate, newest first
     *  when orderBy names a date field. */
    private Response articleList(Request r) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject article : list(data.array("articles.json"))) {
            if (matches(article, "type", r.param("type")) && matches(article, "authorId", r.param("authorId"))
                    && matches(article, "status", r.param("status"))
                    && (r.param("usedDate").isEmpty() || article.get("usedDate").getAsString().compareTo(r.param("usedDate")) <= 0)) {
                found.add(article);
            }
        }
        String orderBy = r.param("orderBy");
        if (orderBy.equals("updateDate") || orderBy.equals("createDate")) {
            // Dates are compared as strings, newest first, which orders correctly only when every
            // value has the same zero-padded format. Sorting happens before updateDate is removed
            // below, so the key is still present during the sort.
            found.sort(Comparator.comparing((JsonObject a) -> a.get(orderBy).getAsString()).reversed());
        }
        for (JsonObject article : found) {
            // Fields are removed after filtering and sorting, so status and usedDate can still be
            // used as filters.
            for (String serverOnly : new String[]{"id", "updateDate", "usedDate", "status"}) {
                article.remove(serverOnly);
            }
        }
        return page(r, found);
    }

    private static boolean matches(JsonObject item, String field, String wanted) {
        // An empty wanted value matches every item. A missing field fails only when a value is
        // asked for.
        return wanted.isEmpty() || (item.has(field) && item.get(field).getAsString().equals(wanted));
    }

    /** The items whose type, or sub-type (a video's category), is the value asked for. */
    private List<JsonObject> find(String value, String... fields) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject item : list(data.array("find.json"))) {
            // An item matches when any of the named fields equals the value. The server-only
            // fields are removed after that test, so the removal cannot change the result.
            if (Arrays.stream(fields).anyMatch(field -> item.has(field) && item.get(field).getAsString().equals(value))) {
                for (String serverOnly : new String[]{"id", "type", "typee"}) {
                    item.remove(serverOnly);
                }
                found.add(item);
            }
        }
        return found;
    }

    private Response wenAnContents(Request r) {
        JsonObject contents = data.object("wenan.json").getAsJsonObject("contents");
        String type = r.param("type");
        // An unknown type gives an empty page rather than a failure.
        return page(r, contents.has(type) ? list(contents.getAsJsonArray(type)) : new ArrayList<>());
    }

    /** Today's date with the news of the data file, as {news_date, news_json_data (a NewsBean as JSON text)}. */
    private Response newsOfTheDay(Request r) {
        JsonObject file = data.object("news.json");
        LocalDate today = LocalDate.now();
        JsonArray weiyu = file.getAsJsonArray("weiyu");
        JsonObject day = new JsonObject();
        day.addProperty("date", today.toString());
        // The line changes daily and cycles through the list: day 45 of the year with 7 entries
        // picks index 3. An empty weiyu array makes the remainder divide by zero and throws
        // ArithmeticException.
        day.add("weiyu", weiyu.get(today.getDayOfYear() % weiyu.size()));
        day.addProperty("image", "");
        day.addProperty("head_image", "");
        day.add("news", file.getAsJsonArray("news"));
        JsonObject newsBean = new JsonObject();
        newsBean.addProperty("code", 200);
        newsBean.addProperty("msg", "success");
        newsBean.add("data", day);
        JsonObject result = new JsonObject();
        result.addProperty("news_date", today.toString());
        // news_json_data is the NewsBean serialized to text inside the answer, so the app has to
        // parse it a second time.
        result.addProperty("news_json_data", Response.GSON.toJson(newsBean));
        return ok(r, result);
    }

    private Response version(Request r) {
        JsonObject versions = data.object("versions.json");
        String type = r.param("type");
        return versions.has(type) ? ok(r, versions.get(type)) : fail(r, "未找到该应用的版本信息");
    }

    private Response detailPage(Request r, JsonArray items) {
        for (JsonObject item : list(items)) {
            if (item.get("id").getAsString().equals(r.param("id"))) {
                String author = item.has("author") ? "<p>" + escape(item.get("author").getAsString()) + "</p>" : "";
                // background is used before photo. An item with neither gets no image, and one
                // without author gets no author paragraph.
                String picture = item.has("background") ? item.get("background").getAsString()
                        : item.has("photo") ? item.get("photo").getAsString() : null;
                return Response.html(r, "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>"
                        + escape(item.get("title").getAsString()) + "</title></head><body><h1>"
                        + escape(item.get("title").getAsString()) + "</h1>" + author
                        + (picture != null ? "<img src=\"" + picture + "\" style=\"width:100%\">" : "")
                        + "<p>" + escape(item.get("content").getAsString()) + "</p></body></html>");
            }
        }
        // An id not present in the items gets a plain-text 404, the same answer as an unknown
        // path.
        return Response.text(404, "Not Found");
    }

    private static String escape(String text) {
        // & is replaced first, so the &lt; and &gt; added afterwards are not turned into &amp;lt;
        // and &amp;gt;.
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    // ---- answers ----

    static List<JsonObject> list(JsonArray array) {
        List<JsonObject> items = new ArrayList<>();
        for (JsonElement element : array) {
            // Every element must be a JSON object, or getAsJsonObject throws
            // IllegalStateException.
            items.add(element.getAsJsonObject());
        }
        return items;
    }

    private static int number(String text, int fallback) {
        try {
            int value = Integer.parseInt(text);
            // Zero, negative or unparsable text gives the fallback, so pageNo=0 reads as 1.
            return value > 0 ? value : fallback;
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    /** Page pageNo (from 1) of pageSize items; past the end an empty page. */
    private static Response page(Request r, List<JsonObject> items) {
        int pageNo = number(r.param("pageNo"), 1);
        int pageSize = number(r.param("pageSize"), 20);
        JsonArray page = new JsonArray();
        // The start is computed as a long so that a large pageNo times pageSize cannot overflow
        // int. For example, pageNo 2 with pageSize 20 returns items 20 to 39, and a start past the
        // end gives an empty array.
        long from = (long) (pageNo - 1) * pageSize;
        for (long i = from; i < items.size() && i < from + pageSize; i++) {
            page.add(items.get((int) i));
        }
        return ok(r, page);
    }

    private static Response ok(Request r, JsonElement data) {
        JsonObject answer = new JsonObject();
        answer.addProperty("status", 0);
        answer.addProperty("msg", "success");
        // A null data argument leaves out the data key entirely, rather than sending JSON null.
        if (data != null) {
            answer.add("data", data);
        }
        return Response.json(r, answer);
    }

    private static Response fail(Request r, String message) {
        JsonObject answer = new JsonObject();
        // A refusal always has status 1 and no data, and keeps HTTP 200.
        answer.addProperty("status", 1);
        answer.addProperty("msg", message);
        return Response.json(r, answer);
    }
}
