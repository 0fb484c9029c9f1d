// Part of the server stand-in (see RidingServer): system messages, feedback, share texts, protocol
// texts, the newest app version and its APK, delivery addresses and the rider's recommendation code.
package ridingserver;

import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Content {

    static class Message {
        String msgContent;
        String time;
        transient int uid;
    }

    static class Address {
        String id;
        String personName;
        String contact;
        String address;
        String isDefalut;
        transient int uid;
    }

    private final RidingServer server;
    private final List<Message> messages = new ArrayList<>();
    private final List<String> feedback = new ArrayList<>();
    private final List<Address> addresses = new ArrayList<>();
    /** Protocol texts by type; "##" marks a new line. */
    private final Map<String, String> texts = new HashMap<>();
    private final Map<String, JsonObject> shares = new HashMap<>();
    private String version;
    private int lastAddressId;

    Content(RidingServer server) {
        this.server = server;
        texts.put("1", "隐私政策##我们仅在提供骑行服务所必需的范围内收集您的手机号、车辆位置与骑行数据。##"
                + "未经您的同意，我们不会向第三方提供您的个人信息。##您可随时在“设置”中注销账号。");
        texts.put("2", "账号注销须知##1. 注销后账号的全部数据将被清除且无法恢复。##2. 注销前请先提取可提现的收益。##"
                + "3. 已绑定的车辆将与账号解除关联。");
        texts.put("3", "用户协议##1. 请妥善保管您的账号与密码。##2. 参赛点数一经购买不予退还，比赛未成团时退还报名点数。##"
                + "3. 比赛奖励与抽奖现金计入“我的收益”，可提现至本人银行卡。");
        share("1", "一起来参加每日骑行赛", "骑得越远排名越高，赢取现金奖励");
        share("2", "我在骑行抽奖中赢得了好礼", "参加比赛即可获得抽奖机会");
        share("3", "看看我的骑行比赛成绩", "每日骑行赛，等你来挑战");
        share("4", "邀请你一起智能骑行", "安装智能中控，骑行更安心");
        publishVersion("1.0.3");
        server.userRoute("GET", "jgSms/page", (request, me) -> {
            List<Message> list = new ArrayList<>();
            for (Message message : RidingServer.newestFirst(messages)) {
                if (message.uid == me.uid) list.add(message);
            }
            return RidingServer.ok(RidingServer.page(list, request.intQuery("pageNum", 1), request.intQuery("pageSize", 10)), "查询成功");
        });
        server.userRoute("POST", "api/cycAppFeedBack/add", (request, me) -> {
            if (RidingServer.isEmpty(request.body("feedBackInfo"))) return RidingServer.fail(400, "请输入反馈内容");
            feedback.add(request.body("phoneNo") + ": " + request.body("feedBackInfo"));
            return RidingServer.ok(true, "感谢您的反馈");
        });
        server.route("GET", "api/cycShare/getType/{type}", request -> {
            JsonObject share = shares.get(request.path("type"));
            return share == null ? RidingServer.fail(400, "暂无分享内容") : RidingServer.ok(share, "查询成功");
        });
        server.route("GET", "api/protocolService/get/{type}", request -> {
            String text = texts.get(request.path("type"));
            if (text == null) return RidingServer.fail(400, "暂无该协议");
            JsonObject des = new JsonObject();
            des.addProperty("remark", text);
            return RidingServer.ok(des, "查询成功");
        });
        server.route("GET", "api/sysAppVersion/getNewestVersion", request -> {
            JsonObject info = new JsonObject();
            info.addProperty("appVersion", version);
            info.addProperty("fileName", apkName(version));
            return RidingServer.ok(info, "查询成功");
        });
        server.userRoute("GET", "api/cycGoodsReceivingAddress/page", (request, me) -> {
            List<Address> list = new ArrayList<>();
            for (Address address : RidingServer.newestFirst(addresses)) {
                if (String.valueOf(address.uid).equals(request.query("createrId"))) list.add("1".equals(address.isDefalut) ? 0 : list.size(), address);
            }
            return RidingServer.ok(RidingServer.page(list, request.intQuery("pageNum", 1), request.intQuery("pageSize", 10)), "查询成功");
        });
        server.userRoute("POST", "api/cycGoodsReceivingAddress/add", (request, me) -> {
            if (RidingServer.isEmpty(request.body("personName")) || RidingServer.isEmpty(request.body("contact"))
                    || RidingServer.isEmpty(request.body("address"))) {
                return RidingServer.fail(400, "请完善收货信息");
            }
            Address address = RidingServer.GSON.fromJson(request.body, Address.class);
            address.id = String.valueOf(++lastAddressId);
            address.uid = me.uid;
            address.isDefalut = hasAddress(me.uid) ? address.isDefalut : "1";
            addresses.add(address);
            if ("1".equals(address.isDefalut)) makeDefault(address);
            return RidingServer.ok(address.id, "添加成功");
        });
        server.userRoute("POST", "api/cycGoodsReceivingAddress/edit", (request, me) -> {
            Address address = address(request.body("id"), me.uid);
            if (address == null) return RidingServer.fail(400, "地址不存在");
            if (request.body("personName") != null) address.personName = request.body("personName");
            if (request.body("contact") != null) address.contact = request.body("contact");
            if (request.body("address") != null) address.address = request.body("address");
            if ("1".equals(request.body("isDefalut"))) makeDefault(address);
            else if (request.body("isDefalut") != null) address.isDefalut = request.body("isDefalut");
            return RidingServer.ok(null, "修改成功");
        });
        server.userRoute("GET", "api/cycGoodsReceivingAddress/del/{id}", (request, me) -> {
            Address address = address(request.path("id"), me.uid);
            if (address == null) return RidingServer.fail(400, "地址不存在");
            addresses.remove(address);
            return RidingServer.ok(null, "删除成功");
        });
        server.userRoute("GET", "api/cycGoodsReceivingAddress/getRecommendedRegistrations/{uid}", (request, me) -> {
            Accounts.User user = server.accounts.byUid(request.path("uid"));
            if (user == null) return RidingServer.fail(400, "用户不存在");
            JsonObject code = new JsonObject();
            code.addProperty("userCode", user.cycUserCode);
            code.addProperty("url", shareUrl());
            return RidingServer.ok(code, "查询成功");
        });
    }

    /** The page a recommendation leads to (the app adds ?userCode=); the stand-in does not serve it. */
    private String shareUrl() {
        return "http://127.0.0.1:" + RidingServer.PORT + "/share/register";
    }

    private void share(String type, String title, String des) {
        JsonObject share = new JsonObject();
        share.addProperty("title", title);
        share.addProperty("url", shareUrl());
        share.addProperty("des", des);
        share.addProperty("imagePath", server.picture("share_logo.png"));
        shares.put(type, share);
    }

    private static String apkName(String version) {
        return "ridingrider-" + version + ".apk";
    }

    /** Publishes a newer app version: its APK (a placeholder file) is served under annex/app/ and the version check answers it. */
    public void publishVersion(String version) {
        synchronized (server) {
            this.version = version;
            server.store("app/" + apkName(version), ("placeholder APK of version " + version).getBytes(StandardCharsets.UTF_8));
        }
    }

    /** The feedback riders sent, as "phone: text", oldest first, as the operators read it. */
    public List<String> feedback() {
        synchronized (server) {
            return new ArrayList<>(feedback);
        }
    }

    void message(int uid, String text) {
        Message message = new Message();
        message.uid = uid;
        message.msgContent = text;
        message.time = server.time();
        messages.add(message);
    }

    boolean hasAddress(int uid) {
        for (Address address : addresses) {
            if (address.uid == uid) return true;
        }
        return false;
    }

    private Address address(String id, int uid) {
        for (Address address : addresses) {
            if (address.id.equals(id) && address.uid == uid) return address;
        }
        return null;
    }

    private void makeDefault(Address chosen) {
        for (Address address : addresses) {
            if (address.uid == chosen.uid) address.isDefalut = address == chosen ? "1" : "0";
        }
    }
}
