// Local stand-in for the servers the app talks to, which cannot be reached here: the app's backend
// (vocab.example, learning-site.example), the books server (d.books.example), upload storage (Qiniu's
// uc.qbox.me / upload.qiniup.com / up.qiniup.com, read back from d.vocab.example/userupload), audio
// (media.vocab.example), avatars (static.example) and updates (updates.example). It does the work for real:
// users, SMS codes, notes, likes, invites, study logs/records, word edits, error reports, app logs and uploads
// are kept in memory and in target/stub-server/ (state.json, uploads/, server.log).
// Run from the project folder (fastjson2 is the only library):
//   java -cp ~/.m2/repository/com/alibaba/fastjson2/fastjson2/2.0.61.android8/fastjson2-2.0.61.android8.jar \
//        stubs/server/StubServer.java [--make-certs]
// --make-certs only creates target/stub-tls/{server.p12,trust.p12,stub.pem} (password changeit) and exits;
// otherwise it serves HTTPS on 127.0.0.1:443 and prints "stub server ready".
// Clients map the hosts to 127.0.0.1 (-Djdk.net.hosts.file) and trust target/stub-tls/trust.p12.

import com.alibaba.fastjson2.JSON;
import com.alibaba.fastjson2.JSONArray;
import com.alibaba.fastjson2.JSONObject;
import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.nio.file.StandardOpenOption;
import java.security.KeyStore;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;
import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public class StubServer {
    static final String[] HOSTS = {"vocab.example", "learning-site.example", "d.books.example", "d.vocab.example",
            "media.vocab.example", "static.example", "updates.example", "uc.qbox.me", "upload.qiniup.com", "up.qiniup.com"};
    static final Path TLS = Path.of("target/stub-tls");
    static final Path DATA = Path.of("target/stub-server");
    static final Path UPLOADS = DATA.resolve("uploads");
    static final Path LOG = DATA.resolve("server.log");
    static final Path STATE = DATA.resolve("state.json");
    static final Path SRC = Path.of("stubs/server");
    static final String PASS = "changeit";
    static final String AK = "stubAccessKey", SK = "stubSecretKey", BUCKET = "vocab-upload";
    static final int INVITE_COIN = 20;
    static final SecureRandom RND = new SecureRandom();
    static final Object LOCK = new Object();
    static final Set<String> spellSounds = new HashSet<>(), exampleSounds = new HashSet<>();
    static JSONObject db = new JSONObject();
    static JSONObject tips = new JSONObject();

    public static void main(String[] args) throws Exception {
        makeCerts();
        if (Arrays.asList(args).contains("--make-certs")) {
            System.out.println("certificates in " + TLS.toAbsolutePath());
            return;
        }
        Files.createDirectories(UPLOADS);
        if (Files.exists(STATE)) {
            db = JSON.parseObject(Files.readString(STATE));
        }
        Path tipFile = SRC.resolve("tips.json");
        if (Files.exists(tipFile)) {
            tips = JSON.parseObject(Files.readString(tipFile));
        }
        loadSoundNames();
        KeyStore ks = KeyStore.getInstance("PKCS12");
        try (var in = Files.newInputStream(TLS.resolve("server.p12"))) {
            ks.load(in, PASS.toCharArray());
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(ks, PASS.toCharArray());
        SSLContext ssl = SSLContext.getInstance("TLS");
        ssl.init(kmf.getKeyManagers(), null, null);
        HttpsServer server = HttpsServer.create(new InetSocketAddress("127.0.0.1", 443), 64);
        server.setHttpsConfigurator(new HttpsConfigurator(ssl));
        server.createContext("/", StubServer::handle);
        server.setExecutor(Executors.newFixedThreadPool(16));
        server.start();
        System.out.println("stub server ready");
    }

    // ------------------------------------------------------------------ certificates

    static void makeCerts() throws Exception {
        Files.createDirectories(TLS);
        Path ks = TLS.resolve("server.p12"), ts = TLS.resolve("trust.p12"), pem = TLS.resolve("stub.pem");
        if (!Files.exists(ks)) {
            Files.deleteIfExists(ts);
            Files.deleteIfExists(pem);
            StringBuilder san = new StringBuilder("SAN=");
            for (String h : HOSTS) {
                san.append(san.length() > 4 ? ",dns:" : "dns:").append(h);
            }
            keytool("-genkeypair", "-alias", "stub", "-keyalg", "RSA", "-keysize", "2048", "-validity", "3650",
                    "-dname", "CN=stub", "-ext", san.toString(), "-keystore", ks.toString(), "-storetype", "PKCS12",
                    "-storepass", PASS, "-keypass", PASS);
        }
        if (!Files.exists(pem)) {
            keytool("-exportcert", "-rfc", "-alias", "stub", "-keystore", ks.toString(), "-storetype", "PKCS12",
                    "-storepass", PASS, "-file", pem.toString());
        }
        if (!Files.exists(ts)) {
            keytool("-importcert", "-noprompt", "-alias", "stub", "-file", pem.toString(), "-keystore", ts.toString(),
                    "-storetype", "PKCS12", "-storepass", PASS);
        }
    }

    static void keytool(String... args) throws Exception {
        List<String> cmd = new ArrayList<>();
        cmd.add(Path.of(System.getProperty("java.home"), "bin", "keytool").toString());
        cmd.addAll(Arrays.asList(args));
        Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
        String out = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        if (p.waitFor() != 0) {
            throw new IOException("keytool " + args[0] + " failed: " + out);
        }
    }

    // ------------------------------------------------------------------ dispatch

    static void handle(HttpExchange ex) {
        try {
            String host = ex.getRequestHeaders().getFirst("Host");
            host = host == null ? "" : host.toLowerCase();
            if (host.indexOf(':') > 0) {
                host = host.substring(0, host.indexOf(':'));
            }
            String path = ex.getRequestURI().getPath();
            log("REQ " + ex.getRequestMethod() + " https://" + host + ex.getRequestURI().getRawPath()
                    + (ex.getRequestURI().getRawQuery() == null ? "" : "?" + ex.getRequestURI().getRawQuery()));
            switch (host) {
                case "vocab.example", "learning-site.example" -> {
                    JSONObject p = params(ex);
                    JSONObject answer;
                    synchronized (LOCK) {
                        answer = api(path, p);
                        if (answer != null) {
                            save();
                        }
                    }
                    if (answer == null) {
                        notFound(ex);
                    } else {
                        send(ex, 200, answer.toJSONString().getBytes(StandardCharsets.UTF_8), "application/json; charset=utf-8");
                    }
                }
                case "d.books.example" -> {
                    Matcher m = Pattern.compile("/app/curse/(\\d{1,9})\\.zip").matcher(path);
                    byte[] zip = m.matches() ? bookZip(m.group(1)) : null;
                    if (zip == null) notFound(ex); else sendBytes(ex, zip, "application/zip");
                }
                case "uc.qbox.me" -> {
                    if (!path.equals("/v2/query")) {
                        notFound(ex);
                        return;
                    }
                    // The ak and bucket query parameters that Qiniu's /v2/query reads are ignored
                    // here, so every bucket gets the same upload hosts.
                    JSONObject h = JSONObject.of("main", JSONArray.of("upload.qiniup.com"), "backup", JSONArray.of("up.qiniup.com"));
                    JSONObject up = JSONObject.of("acc", h, "src", h, "old_acc", h, "old_src", h);
                    sendJson(ex, 200, JSONObject.of("ttl", 86400, "up", up));
                }
                case "upload.qiniup.com", "up.qiniup.com" -> qiniuUpload(ex, path);
                case "d.vocab.example" -> serveUpload(ex, path.substring(1));
                case "static.example" -> serveUpload(ex, path.startsWith("/headimg/") ? path.substring(1) : "");
                case "media.vocab.example" -> sound(ex, path);
                case "updates.example" -> {
                    if (path.equals("/release/release.json")) {
                        Path f = DATA.resolve("release.json");
                        f = Files.exists(f) ? f : SRC.resolve("release.json");
                        sendBytes(ex, Files.readAllBytes(f), "application/json; charset=utf-8");
                    } else if (path.equals("/release/app.apk")) {
                        Path f = DATA.resolve("app.apk");
                        byte[] apk = Files.exists(f) ? Files.readAllBytes(f) : fakeApk();
                        sendBytes(ex, apk, "application/vnd.android.package-archive");
                    } else {
                        notFound(ex);
                    }
                }
                default -> notFound(ex);
            }
        } catch (Throwable t) {
            t.printStackTrace();
            try {
                sendJson(ex, 500, JSONObject.of("code", 500, "msg", String.valueOf(t)));
            } catch (Exception ignored) {
                // headers may already be sent
            }
        } finally {
            ex.close();
        }
    }

    // ------------------------------------------------------------------ backend API (called under LOCK)

    static JSONObject api(String path, JSONObject p) {
        switch (path) {
            case "/system/applog/add": {
                log("APPLOG " + p.toJSONString());
                return env(0, "ok", null);
            }
            case "/system/login/add": {
                String phone = str(p, "phoneNumber");
                if (!phone.matches("1\\d{10}")) return env(1, "手机号格式不正确", null);
                String code = String.format("%06d", RND.nextInt(1_000_000));
                obj(db, "sms").put(phone, code);
                log("SMS " + phone + " " + code);
                return env(0, "验证码已发送", null);
            }
            case "/system/appuser/login": {
                String phone = str(p, "phoneNumber"), sms = str(p, "smsCode");
                String last = obj(db, "sms").getString(phone);
                if (last == null || !last.equals(sms)) return env(1, "验证码错误", null);
                String userCode = "U" + phone;
                JSONObject u = obj(db, "users").getJSONObject(userCode);
                if (u == null) {
                    u = user(userCode);
                    u.put("phoneNumber", phone);
                }
                return env(0, "登录成功", JSONObject.of("userCode", userCode, "phoneNumber", phone,
                        "nickname", u.getString("nickname"), "headimgurl", str(u, "headimgurl"), "desc", str(u, "desc"),
                        "coin", u.getIntValue("coin"), "vip", u.getIntValue("vip")));
            }
            case "/system/appuser/sync": {
                String userCode = str(p, "userCode");
                if (userCode.isEmpty()) return env(1, "缺少userCode", null);
                JSONObject u = user(userCode);
                if (p.containsKey("phoneNumber") && p.get("phoneNumber") != null) u.put("phoneNumber", p.getString("phoneNumber"));
                if (intOrNull(p.get("coin")) != null) u.put("coin", intOrNull(p.get("coin")));
                if (intOrNull(p.get("vip")) != null) u.put("vip", intOrNull(p.get("vip")));
                if (p.containsKey("currentCurseId")) u.put("currentCurseId", intOrNull(p.get("currentCurseId")));
                return env(0, "ok", null);
            }
            case "/system/appuser/updateUserInfo": {
                String userCode = str(p, "userCode");
                if (userCode.isEmpty()) return env(1, "缺少userCode", null);
                JSONObject u = user(userCode);
                if (p.getString("nickname") != null) u.put("nickname", p.getString("nickname"));
                if (p.getString("headimgurl") != null) u.put("headimgurl", p.getString("headimgurl"));
                return env(0, "ok", null);
            }
            case "/system/appuser/syncFromServer": {
                String userCode = str(p, "userCode");
                if (userCode.isEmpty()) return env(1, "缺少userCode", null);
                JSONObject u = user(userCode);
                if (intOrNull(p.get("coin")) != null) u.put("coin", intOrNull(p.get("coin")));
                if (p.containsKey("currentCurseId")) u.put("currentCurseId", intOrNull(p.get("currentCurseId")));
                int reward = 0;
                for (Object o : arr(db, "invites")) {
                    JSONObject inv = (JSONObject) o;
                    if (userCode.equals(inv.getString("fromUserCode")) && !inv.getBooleanValue("paid")) {
                        reward += inv.getIntValue("shareCoin");
                        inv.put("paid", true);
                    }
                }
                u.put("coin", u.getIntValue("coin") + reward);
                return env(0, "ok", JSONObject.of("rewardCoin", reward));
            }
            case "/system/appshare/add": {
                String from = str(p, "fromUserCode").trim(), to = str(p, "toUserCode");
                if (to.isEmpty()) return env(1, "请先登录", null);
                JSONObject inviter = null;
                for (String code : obj(db, "users").keySet()) {
                    if (code.equals(from) || (from.length() >= 11 && code.endsWith(from))) {
                        inviter = obj(db, "users").getJSONObject(code);
                        break;
                    }
                }
                if (inviter == null) return env(1, "邀请码不存在", null);
                String fromCode = inviter.getString("userCode");
                if (fromCode.equals(to)) return env(1, "不能填写自己的邀请码", null);
                for (Object o : arr(db, "invites")) {
                    JSONObject inv = (JSONObject) o;
                    if (to.equals(inv.getString("toUserCode"))) return env(1, "您已填写过邀请码", null);
                    if (to.equals(inv.getString("fromUserCode"))) return env(1, "您已邀请过好友，不能再填写邀请码", null);
                }
                arr(db, "invites").add(JSONObject.of("fromUserCode", fromCode, "toUserCode", to, "shareCoin", INVITE_COIN,
                        "rewardCoin", INVITE_COIN, "paid", false, "time", System.currentTimeMillis()));
                JSONObject invitee = user(to);
                invitee.put("coin", invitee.getIntValue("coin") + INVITE_COIN);
                log("INVITE " + fromCode + " " + to);
                return env(0, "邀请码提交成功", JSONObject.of("fromUserCode", fromCode, "fromUserName", shortCode(fromCode),
                        "rewardCoin", INVITE_COIN));
            }
            case "/system/appshare/getAppshareList": {
                String userCode = str(p, "userCode");
                if (userCode.isEmpty()) return env(1, "缺少userCode", null);
                JSONArray list = new JSONArray();
                JSONObject inviter = null;
                for (Object o : arr(db, "invites")) {
                    JSONObject inv = (JSONObject) o;
                    if (userCode.equals(inv.getString("fromUserCode"))) {
                        JSONObject to = obj(db, "users").getJSONObject(inv.getString("toUserCode"));
                        String name = to == null ? "" : str(to, "nickname");
                        list.add(JSONObject.of("toUserCode", inv.getString("toUserCode"),
                                "toUserName", name.isEmpty() ? shortCode(inv.getString("toUserCode")) : name,
                                "shareCoin", inv.getIntValue("shareCoin")));
                    }
                    if (userCode.equals(inv.getString("toUserCode"))) {
                        inviter = JSONObject.of("fromUserCode", inv.getString("fromUserCode"),
                                "fromUserName", shortCode(inv.getString("fromUserCode")));
                    }
                }
                JSONObject data = JSONObject.of("inviteList", list, "canBeInvited", inviter == null && list.isEmpty());
                data.put("inviter", inviter);
                return env(0, "ok", data);
            }
            case "/system/appuser/qiniuToken":
            case "/system/appuser/qiniuToken1": {
                boolean byPath = path.endsWith("1");
                if (byPath ? str(p, "filePath").isEmpty() || str(p, "fileName").isEmpty() : str(p, "userCode").isEmpty()) {
                    return env(1, byPath ? "缺少filePath或fileName" : "缺少userCode", null);
                }
                return env(0, "ok", JSONObject.of("token", qiniuToken(), "bucket", BUCKET));
            }
            case "/system/appwordedit/add": {
                if (str(p, "spell").isEmpty()) return env(1, "缺少单词", null);
                p.put("time", System.currentTimeMillis());
                arr(db, "wordEdits").add(p);
                log("WORDEDIT " + p.toJSONString());
                return env(0, "ok", null);
            }
            case "/system/inspiration/increaseinspiration":
            case "/system/inspiration/decreaseinspiration": {
                String spell = str(p, "spell");
                if (spell.isEmpty()) return env(1, "缺少单词", null);
                JSONObject likes = obj(db, "likes");
                int n = Math.max(0, likes.getIntValue(spell) + (path.contains("increase") ? 1 : -1));
                likes.put(spell, n);
                return env(0, "ok", JSONObject.of("likeCount", n));
            }
            case "/system/inspiration/get": {
                String spell = str(p, "spell");
                JSONObject tip = tips.getJSONObject(spell);
                if (tip == null || str(tip, "content").isEmpty()) return env(0, "ok", null);
                return env(0, "ok", JSONObject.of("spell", spell, "content", tip.getString("content"),
                        "likeCount", obj(db, "likes").getIntValue(spell), "authorName", str(tip, "authorName"),
                        "authorImg", str(tip, "authorImg")));
            }
            case "/system/appnote/get": {
                String spell = str(p, "spell");
                JSONObject notes = obj(db, "notes").getJSONObject(str(p, "userCode"));
                String note = notes == null ? null : notes.getString(spell);
                return env(0, "ok", note == null ? null : JSONObject.of("spell", spell, "note", note));
            }
            case "/system/appnote/add": {
                String userCode = str(p, "userCode"), spell = str(p, "spell"), note = str(p, "note");
                if (userCode.isEmpty() || spell.isEmpty()) return env(1, "备注保存失败：缺少用户或单词", null);
                if (note.isEmpty()) obj(obj(db, "notes"), userCode).remove(spell);
                else obj(obj(db, "notes"), userCode).put(spell, note);
                log("NOTE " + p.toJSONString());
                return env(0, "备注已保存", null);
            }
            case "/system/apperror/add": {
                if (str(p, "content").trim().isEmpty()) return env(1, "请填写错误描述", null);
                p.put("time", System.currentTimeMillis());
                arr(db, "errors").add(p);
                log("ERROR " + p.toJSONString());
                return env(0, "感谢反馈，我们会尽快处理", null);
            }
            case "/system/appstudylog/add": {
                String userCode = str(p, "userCode");
                if (userCode.isEmpty()) return env(1, "缺少userCode", null);
                obj(db, "studyLogs").put(userCode + "|" + str(p, "date") + "|" + str(p, "curseId"), p);
                log("STUDYLOG " + p.toJSONString());
                return env(0, "ok", null);
            }
            case "/system/appstudyrecord/add": {
                String userCode = str(p, "userCode");
                if (userCode.isEmpty()) return env(1, "缺少userCode", null);
                String key = userCode + "|" + str(p, "curseId");
                JSONObject old = obj(db, "studyRecords").getJSONObject(key);
                Map<String, Object> words = new java.util.LinkedHashMap<>();
                for (JSONArray a : new JSONArray[]{old == null ? null : old.getJSONArray("words"), p.getJSONArray("words")}) {
                    if (a == null) continue;
                    for (Object w : a) {
                        if (w instanceof JSONObject jw) words.put(jw.getString("wordId"), jw);
                    }
                }
                log("STUDYRECORD " + p.toJSONString());
                p.put("words", new JSONArray(new ArrayList<>(words.values())));
                obj(db, "studyRecords").put(key, p);
                return env(0, "ok", null);
            }
            default:
                return null;
        }
    }

    static JSONObject user(String userCode) {
        JSONObject users = obj(db, "users");
        JSONObject u = users.getJSONObject(userCode);
        if (u == null) {
            String tail = userCode.substring(Math.max(0, userCode.length() - 4));
            u = JSONObject.of("userCode", userCode, "phoneNumber", "", "nickname", "用户" + tail, "headimgurl", "",
                    "desc", "", "coin", 0, "vip", 0);
            u.put("currentCurseId", null);
            users.put(userCode, u);
        }
        return u;
    }

    static String shortCode(String userCode) {
        return userCode.length() <= 11 ? userCode : userCode.substring(userCode.length() - 11);
    }

    // ------------------------------------------------------------------ Qiniu upload

    static String b64(byte[] b) {
        return Base64.getUrlEncoder().encodeToString(b);
    }

    static String sign(String data) throws Exception {
        Mac mac = Mac.getInstance("HmacSHA1");
        mac.init(new SecretKeySpec(SK.getBytes(StandardCharsets.UTF_8), "HmacSHA1"));
        return b64(mac.doFinal(data.getBytes(StandardCharsets.UTF_8)));
    }

    static String qiniuToken() {
        try {
            String policy = b64(JSONObject.of("scope", BUCKET, "deadline", System.currentTimeMillis() / 1000 + 3600)
                    .toJSONString().getBytes(StandardCharsets.UTF_8));
            return AK + ":" + sign(policy) + ":" + policy;
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** Null when the token is ours, unexpired and for this bucket. */
    static String tokenError(String token) throws Exception {
        String[] t = token.split(":");
        if (t.length != 3 || !t[0].equals(AK) || !t[1].equals(sign(t[2]))) return "bad token";
        JSONObject policy = JSON.parseObject(new String(Base64.getUrlDecoder().decode(t[2]), StandardCharsets.UTF_8));
        if (policy.getLongValue("deadline") < System.currentTimeMillis() / 1000) return "expired token";
        // A scope naming one key, as bucket:key, fails here as no such bucket, whereas Qiniu
        // accepts that form and then allows uploads to that key only.
        if (!str(policy, "scope").equals(BUCKET)) return "no such bucket";
        return null;
    }

    static void qiniuUpload(HttpExchange ex, String path) throws Exception {
        ex.getResponseHeaders().set("X-Reqid", Long.toHexString(RND.nextLong()));
        String ct = ex.getRequestHeaders().getFirst("Content-Type");
        Matcher bm = Pattern.compile("boundary=\"?([^\";]+)\"?").matcher(ct == null ? "" : ct);
        // Only form upload to the root path is served here; Qiniu's upload hosts also take chunked
        // uploads on other paths, such as /mkblk and /mkfile, which get 405 here.
        if (!path.equals("/") || !ex.getRequestMethod().equals("POST") || !bm.find()) {
            sendJson(ex, 405, JSONObject.of("error", "only multipart form upload is supported"));
            return;
        }
        Map<String, byte[]> f = multipart(ex.getRequestBody().readAllBytes(), bm.group(1));
        String token = f.containsKey("token") ? new String(f.get("token"), StandardCharsets.UTF_8) : "";
        String key = f.containsKey("key") ? new String(f.get("key"), StandardCharsets.UTF_8) : null;
        byte[] data = f.get("file");
        String error = token.isEmpty() ? "token not specified" : tokenError(token);
        if (error != null) {
            sendJson(ex, 401, JSONObject.of("error", error));
            return;
        }
        if (data == null) {
            sendJson(ex, 400, JSONObject.of("error", "file not specified"));
            return;
        }
        String hash = qetag(data);
        key = key == null ? hash : key;
        Path target = uploadPath(key);
        if (target == null) {
            sendJson(ex, 400, JSONObject.of("error", "invalid key"));
            return;
        }
        Files.createDirectories(target.getParent());
        Path tmp = Files.createTempFile(target.getParent(), ".up", ".tmp");
        Files.write(tmp, data);
        // Any file already under the key is replaced here, whereas Qiniu refuses to overwrite a
        // key that holds different content when the token is scoped to the bucket alone, as the
        // one qiniuToken makes is.
        Files.move(tmp, target, StandardCopyOption.REPLACE_EXISTING, StandardCopyOption.ATOMIC_MOVE);
        log("UPLOAD " + key + " " + data.length + " " + hash);
        sendJson(ex, 200, JSONObject.of("key", key, "hash", hash));
    }

    /** Qiniu's etag: 0x16 + sha1 for up to 4 MB, else 0x96 + sha1 of the 4 MB blocks' sha1s; base64url. */
    static String qetag(byte[] data) throws Exception {
        int block = 4 << 20;
        MessageDigest all = MessageDigest.getInstance("SHA-1");
        if (data.length <= block) {
            byte[] r = new byte[21];
            r[0] = 0x16;
            System.arraycopy(all.digest(data), 0, r, 1, 20);
            return b64(r);
        }
        for (int off = 0; off < data.length; off += block) {
            MessageDigest one = MessageDigest.getInstance("SHA-1");
            one.update(data, off, Math.min(block, data.length - off));
            all.update(one.digest());
        }
        byte[] r = new byte[21];
        r[0] = (byte) 0x96;
        System.arraycopy(all.digest(), 0, r, 1, 20);
        return b64(r);
    }

    static Map<String, byte[]> multipart(byte[] b, String boundary) {
        Map<String, byte[]> out = new HashMap<>();
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        byte[] next = ("\r\n--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        Pattern name = Pattern.compile("(?i)(?:^|[;\\s])name=\"([^\"]*)\"");
        int pos = indexOf(b, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length;
            if (start + 1 < b.length && b[start] == '-' && b[start + 1] == '-') break;
            int hdrEnd = indexOf(b, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            if (hdrEnd < 0) break;
            int end = indexOf(b, next, hdrEnd + 4);
            if (end < 0) break;
            Matcher m = name.matcher(new String(b, start, hdrEnd - start, StandardCharsets.UTF_8));
            if (m.find()) out.put(m.group(1), Arrays.copyOfRange(b, hdrEnd + 4, end));
            pos = end + 2;
        }
        return out;
    }

    static int indexOf(byte[] b, byte[] pat, int from) {
        outer:
        for (int i = Math.max(0, from); i <= b.length - pat.length; i++) {
            for (int j = 0; j < pat.length; j++) {
                if (b[i + j] != pat[j]) continue outer;
            }
            return i;
        }
        return -1;
    }

    /** uploads/<key>, or null when the key is empty or would leave the folder. */
    static Path uploadPath(String key) {
        if (key == null || key.isEmpty() || key.endsWith("/")) return null;
        Path root = UPLOADS.toAbsolutePath().normalize();
        Path p = root.resolve(key).normalize();
        return p.startsWith(root) && !p.equals(root) ? p : null;
    }

    static void serveUpload(HttpExchange ex, String key) throws IOException {
        Path p = uploadPath(key);
        if (p == null || !Files.isRegularFile(p)) {
            notFound(ex);
            return;
        }
        String type = Files.probeContentType(p);
        sendBytes(ex, Files.readAllBytes(p), type == null ? "application/octet-stream" : type);
    }

    // ------------------------------------------------------------------ books, audio, apk

    static byte[] bookZip(String id) throws IOException {
        Path f = SRC.resolve("books").resolve(id + ".json");
        if (!Files.isRegularFile(f)) return null;
        ByteArrayOutputStream bo = new ByteArrayOutputStream();
        try (ZipOutputStream z = new ZipOutputStream(bo)) {
            ZipEntry e = new ZipEntry(id + ".json");
            e.setTime(Files.getLastModifiedTime(f).toMillis()); // same bytes on every request (ranges)
            z.putNextEntry(e);
            z.write(Files.readAllBytes(f));
            z.closeEntry();
        }
        return bo.toByteArray();
    }

    /** Names as MyUtils.buildSpellAudioUrl / buildExampleAudioUrl make them: "<folder>/<name>". */
    static void loadSoundNames() throws IOException {
        try (var files = Files.list(SRC.resolve("books"))) {
            for (Path f : files.filter(x -> x.toString().endsWith(".json")).toList()) {
                JSONArray records = JSON.parseObject(Files.readString(f)).getJSONArray("RECORDS");
                for (Object o : records == null ? new JSONArray() : records) {
                    JSONObject r = (JSONObject) o;
                    String spell = str(r, "spell"), example = str(r, "exampleEn");
                    if (!spell.isEmpty()) spellSounds.add(folder(spell) + "/" + spellName(spell));
                    if (!example.isEmpty()) exampleSounds.add(folder(example) + "/" + exampleName(example));
                }
            }
        }
    }

    static String folder(String text) {
        char c = text.charAt(0);
        return (c >= 'A' && c <= 'Z') || (c >= 'a' && c <= 'z') ? String.valueOf(Character.toLowerCase(c)) : "other";
    }

    static String spellName(String word) {
        StringBuilder b = new StringBuilder();
        for (char c : word.replaceAll("[\\\\/:*?\"<>|\\s]", "_").toCharArray()) {
            if (Character.isUpperCase(c)) b.append('_').append(Character.toLowerCase(c));
            else b.append(c);
        }
        String s = b.toString().replaceAll("_+", "_").replaceAll("^_|_$", "");
        return s.isEmpty() ? "file" : s;
    }

    static String exampleName(String sentence) {
        StringBuilder b = new StringBuilder();
        boolean under = false;
        for (char c : sentence.toCharArray()) {
            if (Character.isLetterOrDigit(c)) {
                b.append(Character.toLowerCase(c));
                under = false;
            } else if (!under && b.length() > 0) {
                b.append('_');
                under = true;
            }
        }
        return b.toString().replaceAll("^_+", "").replaceAll("_+$", "");
    }

    static void sound(HttpExchange ex, String path) throws IOException {
        Matcher m = Pattern.compile("/sound/(spell|example)/(uk|us)/([a-z]|other)/([^/]+)\\.mp3").matcher(path);
        if (!m.matches()) {
            notFound(ex);
            return;
        }
        String name = m.group(3) + "/" + m.group(4);
        if (!(m.group(1).equals("spell") ? spellSounds : exampleSounds).contains(name)) {
            notFound(ex);
            return;
        }
        sendBytes(ex, wav(m.group(1) + "/" + m.group(2) + "/" + name), "audio/wav");
    }

    /** A 0.4 s 16-bit mono 8 kHz PCM tone whose pitch follows the name. */
    static byte[] wav(String name) {
        int rate = 8000, n = rate * 4 / 10;
        double freq = 300 + Math.floorMod(name.hashCode(), 600);
        ByteBuffer bb = ByteBuffer.allocate(44 + 2 * n).order(ByteOrder.LITTLE_ENDIAN);
        bb.put("RIFF".getBytes(StandardCharsets.US_ASCII)).putInt(36 + 2 * n).put("WAVE".getBytes(StandardCharsets.US_ASCII));
        bb.put("fmt ".getBytes(StandardCharsets.US_ASCII)).putInt(16).putShort((short) 1).putShort((short) 1)
                .putInt(rate).putInt(rate * 2).putShort((short) 2).putShort((short) 16);
        bb.put("data".getBytes(StandardCharsets.US_ASCII)).putInt(2 * n);
        for (int i = 0; i < n; i++) {
            double fade = Math.min(1.0, Math.min(i, n - i) / 200.0);
            bb.putShort((short) (Math.sin(2 * Math.PI * freq * i / rate) * 8000 * fade));
        }
        return bb.array();
    }

    static byte[] fakeApk() {
        byte[] b = new byte[1024];
        byte[] text = "stub apk from StubServer (no real package)\n".getBytes(StandardCharsets.US_ASCII);
        for (int i = 0; i < b.length; i++) b[i] = text[i % text.length];
        return b;
    }

    // ------------------------------------------------------------------ HTTP helpers

    static JSONObject params(HttpExchange ex) throws IOException {
        JSONObject p = new JSONObject();
        form(ex.getRequestURI().getRawQuery(), p);
        String text = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).trim();
        String ct = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type")).toLowerCase();
        if (ct.contains("json") || (!ct.contains("form") && text.startsWith("{"))) {
            JSONObject j = text.isEmpty() ? null : JSON.parseObject(text);
            if (j != null) p.putAll(j);
        } else {
            form(text, p);
        }
        return p;
    }

    static void form(String raw, JSONObject into) {
        if (raw == null || raw.isEmpty()) return;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq), v = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
    }

    static JSONObject env(int code, String msg, Object data) {
        JSONObject o = JSONObject.of("code", code, "msg", msg);
        if (data != null) o.put("data", data);
        return o;
    }

    static void notFound(HttpExchange ex) throws IOException {
        sendJson(ex, 404, JSONObject.of("code", 404, "msg", "not found"));
    }

    static void sendJson(HttpExchange ex, int status, JSONObject o) throws IOException {
        send(ex, status, o.toJSONString().getBytes(StandardCharsets.UTF_8), "application/json; charset=utf-8");
    }

    static void send(HttpExchange ex, int status, byte[] body, String type) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        if (body.length > 0) ex.getResponseBody().write(body);
    }

    /** Whole body, or one "bytes=a-b" / "a-" / "-n" range as 206 with Content-Range (416 if unsatisfiable). */
    static void sendBytes(HttpExchange ex, byte[] data, String type) throws IOException {
        Headers h = ex.getResponseHeaders();
        h.set("Accept-Ranges", "bytes");
        int len = data.length, from = 0, to = len - 1, status = 200;
        String range = ex.getRequestHeaders().getFirst("Range");
        Matcher m = Pattern.compile("bytes=\\s*(\\d*)-(\\d*)\\s*").matcher(range == null ? "" : range);
        if (m.matches() && !(m.group(1).isEmpty() && m.group(2).isEmpty())) {
            try {
                if (m.group(1).isEmpty()) {
                    from = (int) Math.max(0, len - Long.parseLong(m.group(2)));
                } else {
                    from = (int) Math.min(Integer.MAX_VALUE, Long.parseLong(m.group(1)));
                    if (!m.group(2).isEmpty()) to = (int) Math.min(len - 1, Long.parseLong(m.group(2)));
                }
            } catch (NumberFormatException e) {
                from = len;
            }
            if (from >= len || from > to) {
                h.set("Content-Range", "bytes */" + len);
                send(ex, 416, new byte[0], type);
                return;
            }
            status = 206;
            h.set("Content-Range", "bytes " + from + "-" + to + "/" + len);
        }
        send(ex, status, Arrays.copyOfRange(data, from, to + 1), type);
    }

    // ------------------------------------------------------------------ state and log

    static JSONObject obj(JSONObject parent, String name) {
        JSONObject o = parent.getJSONObject(name);
        if (o == null) parent.put(name, o = new JSONObject());
        return o;
    }

    static JSONArray arr(JSONObject parent, String name) {
        JSONArray a = parent.getJSONArray(name);
        if (a == null) parent.put(name, a = new JSONArray());
        return a;
    }

    static String str(JSONObject o, String key) {
        String s = o.getString(key);
        return s == null ? "" : s;
    }

    static Integer intOrNull(Object v) {
        if (v instanceof Number n) return n.intValue();
        try {
            return v == null ? null : Integer.valueOf(v.toString().trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }

    static void save() {
        try {
            Path tmp = DATA.resolve("state.json.tmp");
            Files.writeString(tmp, db.toJSONString(com.alibaba.fastjson2.JSONWriter.Feature.WriteNulls));
            Files.move(tmp, STATE, StandardCopyOption.REPLACE_EXISTING, StandardCopyOption.ATOMIC_MOVE);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    static synchronized void log(String line) {
        try {
            Files.writeString(LOG, line.replace("\r", " ").replace("\n", " ") + "\n", StandardCharsets.UTF_8,
                    StandardOpenOption.CREATE, StandardOpenOption.APPEND);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
