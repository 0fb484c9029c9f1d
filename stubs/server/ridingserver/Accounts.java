// Part of the server stand-in (see RidingServer): riders' accounts, verification codes and tokens.
package ridingserver;

import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class Accounts {

    /** How long an access token is accepted after it was issued. */
    static final long ACCESS_TOKEN_LIFETIME_MS = 2 * 60 * 60 * 1000L;
    /** How long a refresh token can renew the access token. */
    static final long REFRESH_TOKEN_LIFETIME_MS = 30 * 24 * 60 * 60 * 1000L;

    /** A rider's account; the password is the MD5 hex the app sends. */
    static class User {
        int uid;
        String mobilNo;
        String password;
        String userName;
        String fileName;
        String cycUserCode;
        String cycRecommend;
    }

    private static class Token {
        final User user;
        final long expires;

        Token(User user, long expires) {
            this.user = user;
            this.expires = expires;
        }
    }

    private final RidingServer server;
    private final SecureRandom random = new SecureRandom();
    private final Map<String, User> users = new HashMap<>();
    private final Map<String, String> codes = new HashMap<>();
    private final Map<String, Token> accessTokens = new HashMap<>();
    private final Map<String, Token> refreshTokens = new HashMap<>();
    private int lastUid;

    Accounts(RidingServer server) {
        this.server = server;
        server.route("GET", "system/verificationCode/{phone}", this::sendCode);
        server.route("GET", "system/verificationCode/{phone}/{code}", this::checkCode);
        server.route("POST", "system/user/addAppUser", this::register);
        server.route("POST", "login", this::login);
        server.route("GET", "security/weChatLogin", request -> RidingServer.fail(400, "微信登录暂不可用，请使用手机号登录"));
        server.route("GET", "security/refreshToken", this::refresh);
        server.route("POST", "system/user/resetAppUser", this::resetPassword);
        server.route("POST", "teacherInfo/resetPassword", this::changePassword);
        server.userRoute("GET", "system/user/get/{uid}", (request, me) -> {
            User user = byUid(request.path("uid"));
            return user == null ? RidingServer.fail(400, "用户不存在") : RidingServer.ok(profile(user), "查询成功");
        });
        server.userRoute("POST", "system/user/editAppUser", this::edit);
        server.userRoute("GET", "system/user/delete/{id}", this::delete);
    }

    /** The code last issued to a phone, as the server's log shows it; null if none is pending. */
    public String codeOf(String phone) {
        synchronized (server) {
            return codes.get(phone);
        }
    }

    /** The rider an access token stands for; null if the token is unknown or expired. */
    User userOf(String accessToken) {
        Token token = accessTokens.get(accessToken);
        if (token == null || token.expires < server.now()) {
            accessTokens.remove(accessToken);
            return null;
        }
        return token.user;
    }

    User byUid(String uid) {
        for (User user : users.values()) {
            if (String.valueOf(user.uid).equals(uid)) return user;
        }
        return null;
    }

    /** The rider whose code (cycUserCode) someone gave as their recommender. */
    User byCode(String code) {
        for (User user : users.values()) {
            if (user.cycUserCode.equals(code)) return user;
        }
        return null;
    }

    private static boolean isPhone(String phone) {
        return phone != null && phone.matches("1\\d{10}");
    }

    private JsonObject sendCode(RidingServer.Request request) {
        String phone = request.path("phone");
        if (!isPhone(phone)) return RidingServer.fail(400, "手机号格式不正确");
        String code = String.format("%06d", random.nextInt(1000000));
        codes.put(phone, code);
        // No SMS can be sent from here: the code is printed so that the user can type it.
        System.out.println("[server] verification code for " + phone + ": " + code);
        return RidingServer.ok(null, "验证码已发送");
    }

    private boolean codeMatches(String phone, String code) {
        return code != null && code.equals(codes.get(phone));
    }

    private JsonObject checkCode(RidingServer.Request request) {
        String phone = request.path("phone");
        if (!codeMatches(phone, request.path("code"))) return RidingServer.fail(400, "验证码错误");
        User user = users.get(phone);
        return RidingServer.ok(user == null ? null : profile(user), "验证成功");
    }

    private JsonObject register(RidingServer.Request request) {
        String phone = request.body("mobilNo");
        String password = request.body("password");
        if (!isPhone(phone)) return RidingServer.fail(400, "手机号格式不正确");
        if (!codeMatches(phone, request.body("verification"))) return RidingServer.fail(400, "验证码错误");
        if (users.containsKey(phone)) return RidingServer.fail(400, "该手机号已注册");
        if (RidingServer.isEmpty(password)) return RidingServer.fail(400, "请设置密码");
        User user = new User();
        user.uid = ++lastUid;
        user.mobilNo = phone;
        user.password = password;
        user.userName = "骑友" + phone.substring(7);
        user.cycUserCode = String.format("R%06d", user.uid);
        user.cycRecommend = request.body("cycRecommend");
        users.put(phone, user);
        codes.remove(phone);
        server.content.message(user.uid, "欢迎加入骑行，您的骑者编码是" + user.cycUserCode);
        return RidingServer.ok(null, "注册成功");
    }

    private JsonObject login(RidingServer.Request request) {
        User user = users.get(request.body("username"));
        if (user == null || !user.password.equals(request.body("password"))) {
            return RidingServer.fail(400, "账号或密码错误");
        }
        JsonObject info = profile(user);
        JsonObject token = new JsonObject();
        token.addProperty("accessToken", issue(accessTokens, user, ACCESS_TOKEN_LIFETIME_MS));
        token.addProperty("refreshToken", issue(refreshTokens, user, REFRESH_TOKEN_LIFETIME_MS));
        info.add("userToken", token);
        return RidingServer.ok(info, "登录成功");
    }

    /** A new access token for a live refresh token; the refresh token itself stays as it is. */
    private JsonObject refresh(RidingServer.Request request) {
        String refreshToken = request.query("refreshToken");
        Token token = refreshTokens.get(refreshToken);
        if (token == null || token.expires < server.now()) {
            refreshTokens.remove(refreshToken);
            return RidingServer.fail(1500, "登录会话已过期，请重新登录");
        }
        JsonObject userToken = new JsonObject();
        userToken.addProperty("accessToken", issue(accessTokens, token.user, ACCESS_TOKEN_LIFETIME_MS));
        userToken.addProperty("refreshToken", refreshToken);
        return RidingServer.ok(userToken, "刷新成功");
    }

    private JsonObject resetPassword(RidingServer.Request request) {
        String phone = request.body("mobilNo");
        User user = users.get(phone);
        if (user == null) return RidingServer.fail(400, "该手机号未注册");
        if (!codeMatches(phone, request.body("verificationCode"))) return RidingServer.fail(400, "验证码错误");
        if (RidingServer.isEmpty(request.body("pwd"))) return RidingServer.fail(400, "请设置密码");
        user.password = request.body("pwd");
        codes.remove(phone);
        return RidingServer.ok(null, "密码重置成功");
    }

    /** The change-password screen's form: phone, old and new password (MD5 hex, as login sends them). */
    private JsonObject changePassword(RidingServer.Request request) {
        User user = users.get(request.body("phone"));
        if (user == null || !user.password.equals(request.body("password"))) return RidingServer.fail(400, "原密码错误");
        if (RidingServer.isEmpty(request.body("newpassword"))) return RidingServer.fail(400, "请设置新密码");
        user.password = request.body("newpassword");
        return RidingServer.ok(null, "密码修改成功");
    }

    /** Multipart: uid, optional userName and avatar file "file". */
    private JsonObject edit(RidingServer.Request request, User me) {
        User user = request.body("uid") == null ? me : byUid(request.body("uid"));
        if (user == null) return RidingServer.fail(400, "用户不存在");
        if (!RidingServer.isEmpty(request.body("userName"))) user.userName = request.body("userName");
        for (RidingServer.Upload file : request.files) {
            if ("file".equals(file.name)) user.fileName = server.upload(file);
        }
        return RidingServer.ok(true, "修改成功");
    }

    private JsonObject delete(RidingServer.Request request, User me) {
        User user = byUid(request.path("id"));
        if (user == null) return RidingServer.fail(400, "用户不存在");
        users.remove(user.mobilNo);
        accessTokens.values().removeIf(token -> token.user == user);
        refreshTokens.values().removeIf(token -> token.user == user);
        return RidingServer.ok(null, "账号已注销");
    }

    private String issue(Map<String, Token> tokens, User user, long lifetime) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, new Token(user, server.now() + lifetime));
        return token;
    }

    private static JsonObject profile(User user) {
        JsonObject info = new JsonObject();
        info.addProperty("uid", user.uid);
        info.addProperty("userName", user.userName);
        info.addProperty("mobilNo", user.mobilNo);
        info.addProperty("fileName", user.fileName);
        info.addProperty("cycUserCode", user.cycUserCode);
        return info;
    }
}
