// Part of the server stand-in (see RidingServer): riders' accounts, verification codes and tokens.
package ridingserver;

import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class Accounts {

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

    private final SecureRandom random = new SecureRandom();
    private final Map<String, User> users = new HashMap<>();
    private final Map<String, String> codes = new HashMap<>();
    private final Map<String, User> accessTokens = new HashMap<>();
    private final Map<String, User> refreshTokens = new HashMap<>();

    Accounts(RidingServer server) {
        server.route("GET", "system/verificationCode/{phone}", this::sendCode);
        server.route("GET", "system/verificationCode/{phone}/{code}", this::checkCode);
        server.route("POST", "system/user/addAppUser", this::register);
        server.route("POST", "login", this::login);
    }

    /** The code last issued to a phone, as the server's log shows it; null if none is pending. */
    public synchronized String codeOf(String phone) {
        return codes.get(phone);
    }

    private static boolean isPhone(String phone) {
        return phone != null && phone.matches("1\\d{10}");
    }

    private synchronized JsonObject sendCode(RidingServer.Request request) {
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

    private synchronized JsonObject checkCode(RidingServer.Request request) {
        String phone = request.path("phone");
        if (!codeMatches(phone, request.path("code"))) return RidingServer.fail(400, "验证码错误");
        User user = users.get(phone);
        return RidingServer.ok(user == null ? null : profile(user), "验证成功");
    }

    private synchronized JsonObject register(RidingServer.Request request) {
        String phone = request.body("mobilNo");
        String password = request.body("password");
        if (!isPhone(phone)) return RidingServer.fail(400, "手机号格式不正确");
        if (!codeMatches(phone, request.body("verification"))) return RidingServer.fail(400, "验证码错误");
        if (users.containsKey(phone)) return RidingServer.fail(400, "该手机号已注册");
        if (password == null || password.isEmpty()) return RidingServer.fail(400, "请设置密码");
        User user = new User();
        user.uid = users.size() + 1;
        user.mobilNo = phone;
        user.password = password;
        user.userName = "骑友" + phone.substring(7);
        user.cycUserCode = String.format("R%06d", user.uid);
        user.cycRecommend = request.body("cycRecommend");
        users.put(phone, user);
        codes.remove(phone);
        return RidingServer.ok(null, "注册成功");
    }

    private synchronized JsonObject login(RidingServer.Request request) {
        User user = users.get(request.body("username"));
        if (user == null || !user.password.equals(request.body("password"))) {
            return RidingServer.fail(400, "账号或密码错误");
        }
        JsonObject info = profile(user);
        JsonObject token = new JsonObject();
        token.addProperty("accessToken", issue(accessTokens, user));
        token.addProperty("refreshToken", issue(refreshTokens, user));
        info.add("userToken", token);
        return RidingServer.ok(info, "登录成功");
    }

    private String issue(Map<String, User> tokens, User user) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, user);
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
