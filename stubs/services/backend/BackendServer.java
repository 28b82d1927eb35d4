/*
 * Stand-in for the app's HTTP backend (the api/v1/ endpoints of ApiSource) and for Aliyun OSS
 * (path-style object PUT/GET as sent by the OSS Android SDK to an IP endpoint), for tests and local
 * runs. One in-memory server on 127.0.0.1; SMS codes are printed, not sent.
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.YearMonth;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class BackendServer {

    private static final int OK = 200, FAIL = 1001, NO_LOGIN = 1002;
    private static final int INVITE_SECONDS = 3600;
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static final String APK_PATH = "/api/v1/apk/";

    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private final Random random = new Random();
    private final HttpServer http;
    private final ExecutorService pool = Executors.newCachedThreadPool();

    // Accounts and sessions
    private final List<User> users = new ArrayList<>();
    private final Map<String, User> tokens = new HashMap<>();
    private final Map<String, String> registerCodes = new HashMap<>(), resetCodes = new HashMap<>();
    private final Map<String, String> lastSms = new ConcurrentHashMap<>();
    private final Set<String> verifiedMobiles = new LinkedHashSet<>();
    private final Set<String> spentWeChatCodes = new HashSet<>();
    private final Map<String, Invite> invites = new HashMap<>();
    private final List<String> suggestions = Collections.synchronizedList(new ArrayList<String>());
    // Notes
    private final List<Note> notes = new ArrayList<>();
    private long clock;
    // Version configuration
    private volatile String isUpdate = "0", versionCode = "", apkName = "cysanix.apk";
    private volatile List<String> upgradePoint = new ArrayList<>();
    private volatile byte[] apk = new byte[0];
    // OSS objects, keyed "bucket/key"
    private final Map<String, byte[]> objects = new ConcurrentHashMap<>();

    private static class User {
        int id;
        String mobile, password, oauth, nickname = "", avatar = "", gender = "0", birthday = "", cid;
        String isPush = "0", pushTime, weekDay, pushTitle, pushContent;
        Couple couple;
    }

    private static class Couple {
        User a, b;
        String code, loveTime;

        User partner(User u) {
            return u == a ? b : a;
        }
    }

    private static class Invite {
        User owner;
        long expires;
    }

    private static class Note {
        int id, userId;
        String content, mood, weather, address, status, video, cover;
        List<String> tags, images;
        long publishTime, updated;
        boolean draft;
    }

    /** A business error, answered as {code, message}. */
    private static class Fail extends RuntimeException {
        final int code;

        Fail(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    /** The request's fields: query string and form body together; repeated keys keep their order. */
    private static class Form extends HashMap<String, List<String>> {
        String one(String k) {
            List<String> v = get(k);
            return v == null || v.isEmpty() ? null : v.get(0);
        }

        List<String> all(String k) {
            List<String> v = get(k);
            return v == null ? new ArrayList<String>() : v;
        }
    }

    private BackendServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::handle);
        http.setExecutor(pool);
        http.start();
    }

    public static BackendServer start(int port) {
        try {
            return new BackendServer(port);
        } catch (IOException e) {
            throw new IllegalStateException("cannot start backend on port " + port, e);
        }
    }

    public String url() {
        return "http://" + http.getAddress().getHostString() + ":" + http.getAddress().getPort() + "/";
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    /** The last SMS code "sent" to this mobile (register or reset), or null. */
    public String smsCode(String mobile) {
        return lastSms.get(mobile);
    }

    /** Feedback texts received by suggest, oldest first. */
    public List<String> suggestions() {
        return new ArrayList<>(suggestions);
    }

    /** The push client id last saved (savecid) by the account of this mobile, or null. */
    public synchronized String cid(String mobile) {
        User u = byMobile(mobile);
        return u == null ? null : u.cid;
    }

    /** What checkversion answers: is_update ("0" none, "1" forced, other optional), version_code, notes, APK bytes. */
    public void setVersion(String isUpdate, String versionCode, List<String> upgradePoint, byte[] apk) {
        this.isUpdate = isUpdate;
        this.versionCode = versionCode;
        this.upgradePoint = upgradePoint == null ? new ArrayList<String>() : new ArrayList<>(upgradePoint);
        this.apk = apk == null ? new byte[0] : apk;
        this.apkName = "cysanix-" + versionCode + ".apk";
    }

    /** args: [port (8080)] [is_update version_code apk_file [upgrade_point...]] */
    public static void main(String[] args) throws IOException {
        BackendServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        if (args.length > 3) {
            s.setVersion(args[1], args[2], Arrays.asList(args).subList(4, args.length), Files.readAllBytes(Paths.get(args[3])));
        }
        System.out.println("backend listening on " + s.url());
    }

    // ---------------------------------------------------------------- HTTP

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            if (path.startsWith(APK_PATH) && "GET".equals(ex.getRequestMethod())) {
                send(ex, 200, "application/vnd.android.package-archive", apk);
            } else if (path.startsWith("/api/v1/")) {
                Form f = new Form();
                parse(ex.getRequestURI().getRawQuery(), f);
                parse(new String(readAll(ex.getRequestBody()), StandardCharsets.UTF_8), f);
                Map<String, Object> reply;
                try {
                    synchronized (this) {
                        reply = api(path.substring("/api/v1/".length()), f, ex.getRequestHeaders().getFirst("token"));
                    }
                } catch (Fail e) {
                    reply = envelope(e.code, e.getMessage(), null);
                }
                send(ex, 200, "application/json; charset=utf-8", gson.toJson(reply).getBytes(StandardCharsets.UTF_8));
            } else {
                oss(ex, path);
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    /** Path-style OSS: PUT /BUCKET/KEY stores the body, GET /BUCKET/KEY serves it (query ignored). */
    private void oss(HttpExchange ex, String path) throws IOException {
        // Unlike Aliyun OSS, which answers a missing object with an XML error body (code
        // NoSuchKey), sends an ETag header with a stored object, and serves HEAD and DELETE, this
        // stub never checks a signature, sends no ETag, and gives an empty 404 for a missing key
        // and for every method other than PUT and GET.
        String key = path.substring(1);
        if ("PUT".equals(ex.getRequestMethod())) {
            objects.put(key, readAll(ex.getRequestBody()));
            send(ex, 200, null, new byte[0]);
        } else if ("GET".equals(ex.getRequestMethod()) && objects.containsKey(key)) {
            send(ex, 200, null, objects.get(key));
        } else {
            send(ex, 404, null, new byte[0]);
        }
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        if (type != null) ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        if (body.length > 0) {
            try (OutputStream out = ex.getResponseBody()) {
                out.write(body);
            }
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }

    private static void parse(String encoded, Form f) throws UnsupportedEncodingException {
        if (encoded == null || encoded.isEmpty()) return;
        for (String pair : encoded.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
            String v = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8");
            f.computeIfAbsent(k, x -> new ArrayList<>()).add(v);
        }
    }

    // ---------------------------------------------------------------- API

    private Map<String, Object> api(String name, Form f, String token) {
        switch (name) {
            case "sendregistercode": return sendCode(f.one("mobile"), true);
            case "checkregistercode": return checkRegisterCode(f.one("mobile"), f.one("code"));
            case "mobileregister": return mobileRegister(f.one("mobile"), f.one("password"), f.one("repassword"));
            case "mobilelogin": return mobileLogin(f.one("mobile"), f.one("password"));
            case "sendresetcode": return sendCode(f.one("mobile"), false);
            case "resetpass": return resetPass(f.one("mobile"), f.one("code"), f.one("password"));
            case "oauthlogin": return oauthLogin(f.one("sns_platform"), f.one("code"));
            case "suggest": return suggest(f.one("suggest"));
            case "checkversion": return checkVersion();
            default: break;
        }
        User u = token == null ? null : tokens.get(token);
        if (u == null) return envelope(NO_LOGIN, "登录已失效，请重新登录", null);
        switch (name) {
            case "userinfo": return ok("获取成功", userJson(u, token));
            case "logout": tokens.remove(token); return ok("退出成功", null);
            case "changepass": return changePass(u, f.one("oldpass"), f.one("password"), f.one("repassword"));
            case "changeinfo": return changeInfo(u, token, f);
            case "savecid": u.cid = f.one("cid"); return ok("保存成功", null);
            case "pushtask": return pushTask(u, f);
            case "invitecode": return inviteCode(u);
            case "bind": return bind(u, f.one("invite_code"));
            case "unbind": return unbind(u);
            case "createdynamic": return saveNote(u, null, f, false);
            case "savedraft": return saveNote(u, f.one("id"), f, true);
            case "updatedynamic": return saveNote(u, require(f.one("id"), "缺少日记id"), f, false);
            case "dynamicstatus": return dynamicStatus(u, f.one("id"), f.one("status"));
            case "dynamicinfo": return dynamicInfo(u, f.one("id"));
            case "todaylist": return todayList(u);
            case "dynamiclist": return dynamicList(u, f.one("date"));
            case "dynamiccount": return dynamicCount(u);
            case "dynamicday": return dynamicDay(u, f.one("date"));
            case "draftlist": return draftList(u, f.one("page"), f.one("pagesize"));
            case "tags": return tags(u);
            default: throw new Fail(404, "未知接口 " + name);
        }
    }

    private static Map<String, Object> envelope(int code, String message, Object data) {
        return obj("code", code, "message", message, "data", data);
    }

    private static Map<String, Object> ok(String message, Object data) {
        return envelope(OK, message, data);
    }

    private static Map<String, Object> obj(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    private static boolean empty(String s) {
        return s == null || s.trim().isEmpty();
    }

    private static String require(String s, String message) {
        if (empty(s)) throw new Fail(FAIL, message);
        return s;
    }

    private static ZoneId zone() {
        return ZoneId.systemDefault();
    }

    // ---------------------------------------------------------------- accounts

    private User byMobile(String mobile) {
        for (User u : users) if (mobile != null && mobile.equals(u.mobile)) return u;
        return null;
    }

    private User newUser() {
        User u = new User();
        u.id = users.size() + 1;
        users.add(u);
        return u;
    }

    private Map<String, Object> login(User u, String message) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, u);
        return ok(message, userJson(u, token));
    }

    private Map<String, Object> sendCode(String mobile, boolean register) {
        if (mobile == null || !mobile.matches("1\\d{10}")) throw new Fail(FAIL, "请输入正确的手机号");
        if (register && byMobile(mobile) != null) throw new Fail(FAIL, "该手机号已注册");
        if (!register && byMobile(mobile) == null) throw new Fail(FAIL, "该手机号未注册");
        String code = String.format("%06d", random.nextInt(1000000));
        (register ? registerCodes : resetCodes).put(mobile, code);
        lastSms.put(mobile, code);
        System.out.println("[sms] " + mobile + (register ? " register" : " reset") + " code " + code);
        return ok("验证码已发送", null);
    }

    private Map<String, Object> checkRegisterCode(String mobile, String code) {
        if (code == null || !code.equals(registerCodes.get(mobile))) throw new Fail(FAIL, "验证码错误");
        registerCodes.remove(mobile);
        verifiedMobiles.add(mobile);
        return ok("验证成功", null);
    }

    private Map<String, Object> mobileRegister(String mobile, String password, String repassword) {
        if (!verifiedMobiles.contains(mobile)) throw new Fail(FAIL, "请先验证手机号");
        if (byMobile(mobile) != null) throw new Fail(FAIL, "该手机号已注册");
        if (empty(password) || !password.equals(repassword)) throw new Fail(FAIL, "两次输入的密码不一致");
        verifiedMobiles.remove(mobile);
        User u = newUser();
        u.mobile = mobile;
        u.password = password;
        return login(u, "注册成功");
    }

    private Map<String, Object> mobileLogin(String mobile, String password) {
        User u = byMobile(mobile);
        if (u == null) throw new Fail(FAIL, "该手机号未注册");
        if (!u.password.equals(password)) throw new Fail(FAIL, "密码错误");
        return login(u, "登录成功");
    }

    private Map<String, Object> resetPass(String mobile, String code, String password) {
        User u = byMobile(mobile);
        if (u == null) throw new Fail(FAIL, "该手机号未注册");
        if (code == null || !code.equals(resetCodes.get(mobile))) throw new Fail(FAIL, "验证码错误");
        u.password = require(password, "请输入新密码");
        resetCodes.remove(mobile);
        return ok("重置成功", null);
    }

    private Map<String, Object> changePass(User u, String oldpass, String password, String repassword) {
        if (u.password == null || !u.password.equals(oldpass)) throw new Fail(FAIL, "原密码错误");
        if (empty(password) || !password.equals(repassword)) throw new Fail(FAIL, "两次输入的密码不一致");
        u.password = password;
        return ok("修改成功", null);
    }

    /**
     * QQ sends the user's openid as code. A WeChat code is a one-time ticket "openid.nonce" (as the
     * WeChat stand-in hands it out), exchanged once for its openid, as WeChat's server would.
     */
    private Map<String, Object> oauthLogin(String platform, String code) {
        String openid = require(code, "授权失败");
        if ("weixin".equals(platform)) {
            if (code.lastIndexOf('.') <= 0 || !spentWeChatCodes.add(code)) throw new Fail(FAIL, "授权失败");
            openid = code.substring(0, code.lastIndexOf('.'));
        }
        String identity = require(platform, "缺少登录平台") + ":" + openid;
        for (User u : users) if (identity.equals(u.oauth)) return login(u, "登录成功");
        User u = newUser();
        u.oauth = identity;
        u.nickname = "qq".equals(platform) ? "QQ用户" : "微信用户";
        return login(u, "登录成功");
    }

    private Map<String, Object> changeInfo(User u, String token, Form f) {
        String love = f.one("love_time");
        if (!empty(love)) {
            if (u.couple == null) throw new Fail(FAIL, "还未绑定情侣");
            try {
                LocalDateTime t = love.trim().length() <= 10 ? LocalDate.parse(love.trim()).atStartOfDay()
                        : LocalDateTime.parse(love.trim(), TIME);
                u.couple.loveTime = TIME.format(t);
            } catch (DateTimeParseException e) {
                throw new Fail(FAIL, "日期格式错误");
            }
        }
        if (!empty(f.one("nickname"))) u.nickname = f.one("nickname");
        if (!empty(f.one("gender"))) u.gender = f.one("gender");
        if (!empty(f.one("avatar_url"))) u.avatar = f.one("avatar_url");
        if (!empty(f.one("birthday"))) u.birthday = f.one("birthday");
        return ok("修改成功", userJson(u, token));
    }

    private Map<String, Object> pushTask(User u, Form f) {
        u.isPush = f.one("is_push") == null ? "0" : f.one("is_push");
        u.pushTime = f.one("push_time");
        u.weekDay = f.one("week_day");
        u.pushTitle = f.one("title");
        u.pushContent = f.one("content");
        if (f.one("cid") != null) u.cid = f.one("cid");
        return ok("设置成功", null);
    }

    private Map<String, Object> suggest(String text) {
        suggestions.add(require(text, "请输入反馈内容"));
        return ok("提交成功", null);
    }

    private Map<String, Object> checkVersion() {
        return ok("获取成功", obj("is_update", isUpdate, "version_code", versionCode,
                "apk_url", url() + APK_PATH.substring(1) + apkName, "upgrade_point", upgradePoint));
    }

    private Map<String, Object> userJson(User u, String token) {
        int drafts = 0;
        for (Note n : notes) if (n.userId == u.id && n.draft && !"-1".equals(n.status)) drafts++;
        Map<String, Object> m = obj("id", u.id, "token", token, "nickname", u.nickname, "avatar_url", u.avatar,
                "gender", u.gender, "birthday", u.birthday, "mobile", u.mobile, "draft_count", drafts, "is_push", u.isPush,
                "push", obj("push_time", u.pushTime, "week_day", u.weekDay,
                        "title", u.pushTitle, "content", u.pushContent));
        Couple c = u.couple;
        if (c != null) {
            User p = c.partner(u);
            m.put("bind_info", obj("bind_code", c.code, "love_time", c.loveTime, "bind_user_info",
                    obj("nickname", p.nickname, "avatar_url", p.avatar, "gender", p.gender, "birthday", p.birthday)));
        }
        return m;
    }

    // ---------------------------------------------------------------- couple

    private Map<String, Object> inviteCode(User u) {
        long now = System.currentTimeMillis();
        String code = null;
        for (Map.Entry<String, Invite> e : new ArrayList<>(invites.entrySet())) {
            if (e.getValue().expires <= now) invites.remove(e.getKey());
            else if (e.getValue().owner == u) code = e.getKey();
        }
        if (code == null) {
            do code = String.format("%06d", random.nextInt(1000000)); while (invites.containsKey(code));
            Invite inv = new Invite();
            inv.owner = u;
            inv.expires = now + INVITE_SECONDS * 1000L;
            invites.put(code, inv);
        }
        return ok("获取成功", obj("invite_code", code, "expire_time", (int) ((invites.get(code).expires - now) / 1000)));
    }

    private Map<String, Object> bind(User u, String rawCode) {
        String code = rawCode == null ? "" : rawCode.trim();
        Invite inv = invites.get(code);
        if (inv == null || inv.expires <= System.currentTimeMillis()) throw new Fail(FAIL, "邀请码无效或已过期");
        if (inv.owner == u) throw new Fail(FAIL, "不能使用自己的邀请码");
        if (u.couple != null) throw new Fail(FAIL, "你已经绑定了另一半");
        if (inv.owner.couple != null) throw new Fail(FAIL, "对方已经绑定了另一半");
        Couple c = new Couple();
        c.a = inv.owner;
        c.b = u;
        c.code = code;
        c.loveTime = TIME.format(LocalDateTime.now(zone()));
        c.a.couple = c;
        u.couple = c;
        invites.values().removeIf(i -> i.owner == c.a || i.owner == c.b);
        return ok("绑定成功", null);
    }

    /** Dissolves the couple for both; as the app warns, both partners' published diaries are deleted. */
    private Map<String, Object> unbind(User u) {
        Couple c = u.couple;
        if (c == null) throw new Fail(FAIL, "还未绑定情侣");
        c.a.couple = null;
        c.b.couple = null;
        for (Note n : notes) if (!n.draft && (n.userId == c.a.id || n.userId == c.b.id)) n.status = "-1";
        return ok("解除成功", null);
    }

    // ---------------------------------------------------------------- notes

    private Note note(String id) {
        for (Note n : notes) if (String.valueOf(n.id).equals(id) && !"-1".equals(n.status)) return n;
        return null;
    }

    private static String code0to11(String s) {
        return s != null && s.matches("\\d{1,2}") && Integer.parseInt(s) <= 11 ? String.valueOf(Integer.parseInt(s)) : "11";
    }

    /** createdynamic (id null, published), savedraft (new or that draft) and updatedynamic (publish id). */
    private Map<String, Object> saveNote(User u, String id, Form f, boolean draft) {
        Note n;
        if (id == null) {
            n = new Note();
            n.id = notes.size() + 1;
            n.userId = u.id;
        } else {
            n = note(id);
            if (n == null || n.userId != u.id) throw new Fail(FAIL, "日记不存在");
            if (draft && !n.draft) throw new Fail(FAIL, "已发布的日记不能存为草稿");
        }
        String content = f.one("content") == null ? "" : f.one("content");
        if (!draft && content.trim().isEmpty()) throw new Fail(FAIL, "日记内容不能为空");
        n.content = content;
        n.mood = code0to11(f.one("mood"));
        n.weather = code0to11(f.one("weather"));
        n.address = f.one("address") == null ? "" : f.one("address");
        n.tags = new ArrayList<>();
        if (f.one("tag") != null) for (String t : f.one("tag").split(",")) if (!t.trim().isEmpty()) n.tags.add(t.trim());
        String time = f.one("publish_time");
        n.publishTime = time != null && time.matches("\\d{1,12}") ? Long.parseLong(time) : System.currentTimeMillis() / 1000;
        n.status = "0".equals(f.one("status")) ? "0" : "1";
        n.images = new ArrayList<>(f.all("image[]"));
        String video = empty(f.one("video")) ? null : f.one("video");
        String cover = empty(f.one("cover")) ? null : f.one("cover");
        n.video = video;
        n.cover = video == null ? null : cover;
        n.draft = draft;
        n.updated = ++clock;
        if (id == null) notes.add(n);
        return ok(draft ? "保存成功" : "发布成功", String.valueOf(n.id));
    }

    private Map<String, Object> dynamicStatus(User u, String id, String status) {
        Note n = note(id);
        if (n == null) throw new Fail(FAIL, "日记不存在");
        if (n.userId != u.id) throw new Fail(FAIL, "只能修改自己的日记");
        if (!"1".equals(status) && !"0".equals(status) && !"-1".equals(status)) throw new Fail(FAIL, "状态错误");
        n.status = status;
        n.updated = ++clock;
        return ok("-1".equals(status) ? "删除成功" : "设置成功", null);
    }

    private Map<String, Object> dynamicInfo(User u, String id) {
        Note n = note(id);
        if (n == null || !(visible(u, n) || (n.draft && n.userId == u.id))) throw new Fail(FAIL, "日记不存在");
        return ok("获取成功", noteJson(n));
    }

    /** Own published notes (public or hidden) and the partner's public ones. */
    private static boolean visible(User viewer, Note n) {
        if (n.draft || "-1".equals(n.status)) return false;
        if (n.userId == viewer.id) return true;
        return viewer.couple != null && viewer.couple.partner(viewer).id == n.userId && "1".equals(n.status);
    }

    /** Visible notes, newest publish_time first. */
    private List<Note> visibleNotes(User u) {
        List<Note> out = new ArrayList<>();
        for (Note n : notes) if (visible(u, n)) out.add(n);
        out.sort(Comparator.comparingLong((Note n) -> n.publishTime).thenComparingInt(n -> n.id).reversed());
        return out;
    }

    private static LocalDate day(Note n) {
        return Instant.ofEpochSecond(n.publishTime).atZone(zone()).toLocalDate();
    }

    private List<Object> json(List<Note> list) {
        List<Object> out = new ArrayList<>();
        for (Note n : list) out.add(noteJson(n));
        return out;
    }

    private Map<String, Object> noteJson(Note n) {
        List<Object> media = new ArrayList<>();
        for (String img : n.images) media.add(obj("type", "image", "url", img));
        if (n.video != null) media.add(obj("type", "video", "url", n.video, "cover", n.cover));
        return obj("id", String.valueOf(n.id), "user_id", n.userId, "user_info", obj("avatar_url", users.get(n.userId - 1).avatar),
                "content", n.content, "mood", n.mood, "weather", n.weather, "address", n.address, "tag", n.tags,
                "publish_time", String.valueOf(n.publishTime), "status", n.status, "media", media);
    }

    private Map<String, Object> todayList(User u) {
        LocalDate today = LocalDate.now(zone());
        List<Note> list = new ArrayList<>();
        for (Note n : visibleNotes(u)) if (day(n).equals(today)) list.add(n);
        return ok("获取成功", obj("list", json(list)));
    }

    private static YearMonth month(String date) {
        try {
            String[] p = date.trim().split("-");
            return YearMonth.of(Integer.parseInt(p[0]), Integer.parseInt(p[1]));
        } catch (RuntimeException e) {
            throw new Fail(FAIL, "日期格式错误");
        }
    }

    /** One month per page: the date's month (or the nearest earlier one with notes), with older/newer cursors. */
    private Map<String, Object> dynamicList(User u, String date) {
        TreeMap<YearMonth, List<Note>> months = new TreeMap<>();
        for (Note n : visibleNotes(u)) months.computeIfAbsent(YearMonth.from(day(n)), k -> new ArrayList<>()).add(n);
        YearMonth want = empty(date) ? null : month(date);
        YearMonth page = want == null ? (months.isEmpty() ? null : months.lastKey()) : months.floorKey(want);
        YearMonth pivot = page != null ? page : want;
        YearMonth older = pivot == null ? null : months.lowerKey(pivot);
        YearMonth newer = pivot == null ? null : months.higherKey(pivot);
        String last = older == null ? "" : older.atDay(1).toString(), next = newer == null ? "" : newer.atDay(1).toString();
        return ok("获取成功", obj("list", json(page == null ? new ArrayList<Note>() : months.get(page)),
                "lastDate", last, "nextDate", next));
    }

    private Map<String, Object> dynamicCount(User u) {
        TreeMap<Integer, TreeMap<Integer, Integer>> years = new TreeMap<>(Collections.reverseOrder());
        for (Note n : visibleNotes(u)) {
            LocalDate d = day(n);
            years.computeIfAbsent(d.getYear(), k -> new TreeMap<>(Collections.reverseOrder()))
                    .merge(d.getMonthValue(), 1, Integer::sum);
        }
        List<Object> out = new ArrayList<>();
        for (Map.Entry<Integer, TreeMap<Integer, Integer>> y : years.entrySet()) {
            List<Object> list = new ArrayList<>();
            for (Map.Entry<Integer, Integer> m : y.getValue().entrySet()) {
                list.add(obj("month", String.format("%02d", m.getKey()), "count", m.getValue()));
            }
            out.add(obj("year", String.valueOf(y.getKey()), "list", list));
        }
        return ok("获取成功", out);
    }

    private Map<String, Object> dynamicDay(User u, String date) {
        YearMonth want = empty(date) ? YearMonth.now(zone()) : month(date);
        Set<String> days = new TreeSet<>();
        for (Note n : visibleNotes(u)) if (YearMonth.from(day(n)).equals(want)) days.add(day(n).toString());
        List<Object> out = new ArrayList<>();
        for (String d : days) out.add(obj("days", d));
        return ok("获取成功", out);
    }

    private Map<String, Object> draftList(User u, String page, String pagesize) {
        int p = page != null && page.matches("\\d{1,6}") ? Math.max(1, Integer.parseInt(page)) : 1;
        int size = pagesize != null && pagesize.matches("\\d{1,6}") && Integer.parseInt(pagesize) > 0 ? Integer.parseInt(pagesize) : 15;
        List<Note> drafts = new ArrayList<>();
        for (Note n : notes) if (n.userId == u.id && n.draft && !"-1".equals(n.status)) drafts.add(n);
        drafts.sort(Comparator.comparingLong((Note n) -> n.updated).reversed());
        int from = Math.min(drafts.size(), (p - 1) * size);
        return ok("获取成功", json(drafts.subList(from, Math.min(drafts.size(), from + size))));
    }

    /** The labels the user has used, most recently used first. */
    private Map<String, Object> tags(User u) {
        List<Note> own = new ArrayList<>();
        for (Note n : notes) if (n.userId == u.id && !"-1".equals(n.status)) own.add(n);
        own.sort(Comparator.comparingLong((Note n) -> n.updated).reversed());
        Set<String> seen = new LinkedHashSet<>();
        for (Note n : own) seen.addAll(n.tags);
        List<Object> out = new ArrayList<>();
        for (String t : seen) out.add(obj("tag_name", t));
        return ok("获取成功", out);
    }
}
