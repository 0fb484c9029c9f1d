// Part of the server stand-in (see RidingServer): service packages, installation points, orders and
// their payment, the installation of a bike module and its confirmation by the rider, and insurance.
package ridingserver;

import com.google.gson.JsonObject;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.UUID;

public class Orders {

    /** Price of one race point, in yuan. */
    static final double POINT_PRICE = 1.0;
    /** goodsId that race-point orders carry (they buy no service package). */
    static final String POINTS_GOODS_ID = "2001";
    /** Key the stand-in signs payment requests with. */
    private static final String PAY_KEY = "riding-stand-in";

    static class Goods {
        String goodsId;
        String goodsName;
        String goodsDesc;
        double goodsAmount;
    }

    /** An installation point (InstallLocationInfo in lists; its detail is InstallDetailInfo), named without "安装点". */
    static class Point {
        String installId;
        String installName;
        String installAddress;
        transient String number;
        transient String contact;
        transient List<Cars.Pic> picList = new ArrayList<>();
        transient int adcode;
        transient double lon;
        transient double lat;
    }

    /**
     * An order (OrderInfo). orderStatus "0" unpaid, "1" paid. installStatus of an installation
     * order: "0" unpaid, "1" paid and waiting for the shop, "2" installed and waiting for the rider's
     * confirmation, "3" confirmed. Race-point orders have carShopId 0.
     */
    static class Order {
        String id;
        String equipmentId;
        String goodsId;
        String createTime;
        double amount;
        String installStatus;
        int carShopId;
        transient int uid;
        transient String merOrderId;
        transient String orderStatus = "0";
        transient int count;
        transient boolean insured;
    }

    static class Insurance {
        String id;
        String insuranceUsername;
        String certificatesType;
        String certificatesNumber;
        String phone;
        String carNumber;
        String frameNumber;
        String engineNumber;
        String productionDate;
        String burglarAlarm;
        String entryDate;
        String creationTime;
        String insuranceName;
        String free1;
        String free2;
        String insuranceType;
        transient int uid;
    }

    private final RidingServer server;
    private final List<Goods> goods = new ArrayList<>();
    private final List<Point> points = new ArrayList<>();
    private final List<Order> orders = new ArrayList<>();
    private final List<Insurance> insurances = new ArrayList<>();
    private int lastImei;

    Orders(RidingServer server) {
        this.server = server;
        goods("1001", "智能防盗安装服务", "智能中控安装 + 一年定位流量 + 远程锁车寻车", 199);
        goods("1002", "安心骑行套餐", "智能中控安装 + 两年定位流量 + 一年盗抢险", 299);
        point("王府井", "北京市东城区王府井大街100号", "BJ-DC-001", "010-65000001", 110101, 116.4109, 39.9097);
        point("东直门", "北京市东城区东直门内大街8号", "BJ-DC-002", "010-65000002", 110101, 116.4267, 39.9405);
        point("三里屯", "北京市朝阳区三里屯路19号", "BJ-CY-001", "010-65000003", 110105, 116.4551, 39.9375);
        point("南京东路", "上海市黄浦区南京东路300号", "SH-HP-001", "021-63000001", 310101, 121.4837, 31.2377);
        server.route("GET", "api/cycGoods/selectGoods", request -> RidingServer.ok(goods, "查询成功"));
        server.route("GET", "api/cycInstallArea/selectByCounty", request -> {
            List<Point> list = new ArrayList<>();
            for (Point point : points) {
                if (point.adcode == request.intQuery("county", 0)) list.add(point);
            }
            return RidingServer.ok(list, "查询成功");
        });
        server.route("GET", "api/cycInstallArea/selectByCarShopId", this::pointDetail);
        server.userRoute("POST", "api/cycOrder/add", this::addInstallOrder);
        server.userRoute("POST", "api/cycOrder/addGoods", this::addPointsOrder);
        server.userRoute("GET", "api/cycUnionpay/getUnionpay/{merOrderId}", (request, me) -> {
            Order order = find(request.path("merOrderId"));
            if (order == null) return RidingServer.fail(400, "订单不存在");
            String status = "1".equals(order.orderStatus) ? "支付成功" : "未支付";
            return RidingServer.ok(status, status);
        });
        server.userRoute("GET", "api/cycOrder/page", (request, me) -> {
            List<Order> list = new ArrayList<>();
            for (Order order : ordersOf(request.query("createId"))) {
                if (request.query("orderStatus") == null || request.query("orderStatus").equals(order.orderStatus)) list.add(order);
            }
            return RidingServer.ok(RidingServer.page(list, request.intQuery("pageNum", 1), request.intQuery("pageSize", 10)), "查询成功");
        });
        server.userRoute("GET", "api/cycOrder/selectById", (request, me) -> {
            List<Order> list = new ArrayList<>();
            for (Order order : ordersOf(request.query("createId"))) {
                if (insurable(order)) list.add(order);
            }
            return RidingServer.ok(list, "查询成功");
        });
        server.userRoute("POST", "api/cycInstallOrder/getByShopIdOrUserId", (request, me) -> {
            List<Order> list = new ArrayList<>();
            for (Order order : ordersOf(request.body("createrId"))) {
                if (order.carShopId != 0 && (request.body("installStatus") == null || request.body("installStatus").equals(order.installStatus))) {
                    list.add(order);
                }
            }
            return RidingServer.ok(RidingServer.page(list, (int) request.number("pageNum"), (int) request.number("pageSize")), "查询成功");
        });
        server.userRoute("GET", "api/cycOrder/confirmOrder", this::confirm);
        server.userRoute("POST", "api/cycInsurance/add", this::addInsurance);
        server.userRoute("GET", "api/cycInsuranceCustomerDetails/getListByUid", (request, me) -> {
            List<Insurance> list = new ArrayList<>();
            for (Insurance insurance : RidingServer.newestFirst(insurances)) {
                if (String.valueOf(insurance.uid).equals(request.query("uid"))) list.add(insurance);
            }
            return RidingServer.ok(RidingServer.page(list, request.intQuery("pageNum", 1), request.intQuery("pageSize", 10)), "查询成功");
        });
    }

    private void goods(String id, String name, String desc, double amount) {
        Goods item = new Goods();
        item.goodsId = id;
        item.goodsName = name;
        item.goodsDesc = desc;
        item.goodsAmount = amount;
        goods.add(item);
    }

    private void point(String name, String address, String number, String contact, int adcode, double lon, double lat) {
        Point point = new Point();
        point.installId = String.valueOf(points.size() + 1);
        point.installName = name;
        point.installAddress = address;
        point.number = number;
        point.contact = contact;
        point.adcode = adcode;
        point.lon = lon;
        point.lat = lat;
        for (int i = 1; i <= 3; i++) {
            point.picList.add(new Cars.Pic(server.picture("point_" + point.installId + "_" + i + ".png")));
        }
        points.add(point);
    }

    private Point point(String id) {
        for (Point point : points) {
            if (point.installId.equals(id)) return point;
        }
        return null;
    }

    private JsonObject pointDetail(RidingServer.Request request) {
        Point point = point(request.query("carShopId"));
        if (point == null) return RidingServer.fail(400, "安装点不存在");
        JsonObject detail = new JsonObject();
        detail.addProperty("free2", point.number);
        detail.addProperty("installAddress", point.installAddress);
        detail.addProperty("contact", point.contact);
        detail.add("picList", RidingServer.GSON.toJsonTree(point.picList));
        return RidingServer.ok(detail, "查询成功");
    }

    /** An order by its id or its merOrderId. */
    private Order find(String id) {
        for (Order order : orders) {
            if (order.id.equals(id) || order.merOrderId.equals(id)) return order;
        }
        return null;
    }

    /** A rider's orders, newest first. */
    private List<Order> ordersOf(String uid) {
        List<Order> list = new ArrayList<>();
        for (Order order : RidingServer.newestFirst(orders)) {
            if (String.valueOf(order.uid).equals(uid)) list.add(order);
        }
        return list;
    }

    private static boolean insurable(Order order) {
        return order.carShopId != 0 && "1".equals(order.orderStatus) && !order.insured;
    }

    private Order newOrder(Accounts.User me, double amount) {
        Order order = new Order();
        order.id = String.valueOf(orders.size() + 1);
        order.merOrderId = "3194" + server.time().replaceAll("\\D", "") + order.id;
        order.uid = me.uid;
        order.createTime = server.time();
        order.amount = RidingServer.round(amount);
        orders.add(order);
        return order;
    }

    /** ParamSumbitInstallOrder: installId (the point), goodsId (the package), count. The amount is the package's price. */
    private JsonObject addInstallOrder(RidingServer.Request request, Accounts.User me) {
        Point point = point(request.body("installId"));
        Goods chosen = null;
        for (Goods each : goods) {
            if (each.goodsId.equals(request.body("goodsId"))) chosen = each;
        }
        if (point == null || chosen == null) return RidingServer.fail(400, "安装点或服务不存在");
        Order order = newOrder(me, chosen.goodsAmount * Math.max(1, (int) request.number("count")));
        order.goodsId = chosen.goodsId;
        order.carShopId = Integer.parseInt(point.installId);
        order.installStatus = "0";
        return RidingServer.ok(payOrder(order), "下单成功");
    }

    /** ParamRecharge: equipmentId and count (race points). */
    private JsonObject addPointsOrder(RidingServer.Request request, Accounts.User me) {
        Cars.Car car = server.cars.car(request.body("equipmentId"));
        int count = (int) request.number("count");
        if (car == null) return RidingServer.fail(400, "车辆不存在");
        if (count <= 0) return RidingServer.fail(400, "请填写充值点数");
        Order order = newOrder(me, count * POINT_PRICE);
        order.equipmentId = car.cycFacilityId;
        order.goodsId = POINTS_GOODS_ID;
        order.count = count;
        return RidingServer.ok(payOrder(order), "下单成功");
    }

    /** PayOrderInfo: merOrderId and the appPayRequest fields WeChat (1), Alipay mini program (2) and UnionPay (3) read. */
    private JsonObject payOrder(Order order) {
        Map<String, String> fields = new TreeMap<>();
        fields.put("appid", "wx0000000000000000");
        fields.put("partnerid", "1900000000");
        fields.put("prepayid", "wx" + order.merOrderId);
        fields.put("package", "Sign=WXPay");
        fields.put("noncestr", UUID.randomUUID().toString().replace("-", ""));
        fields.put("timestamp", String.valueOf(server.now() / 1000));
        fields.put("miniuser", "gh_0000000000aa");
        fields.put("minipath", "pages/appPay/index/index");
        fields.put("msgType", "trade.appPreOrder");
        fields.put("tn", order.merOrderId);
        StringBuilder signed = new StringBuilder();
        for (Map.Entry<String, String> field : fields.entrySet()) {
            signed.append(field.getKey()).append('=').append(field.getValue()).append('&');
        }
        fields.put("sign", md5(signed.append("key=").append(PAY_KEY).toString()));
        JsonObject pay = new JsonObject();
        pay.addProperty("merOrderId", order.merOrderId);
        pay.add("appPayRequest", RidingServer.GSON.toJsonTree(fields));
        return pay;
    }

    private static String md5(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            return String.format("%032X", new BigInteger(1, digest));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /** orderInstallId and equipmentId: the rider confirms the installation and the bike is bound to them. */
    private JsonObject confirm(RidingServer.Request request, Accounts.User me) {
        Order order = find(request.query("orderInstallId"));
        if (order == null || order.uid != me.uid || order.carShopId == 0) return RidingServer.fail(400, "订单不存在");
        if (!"2".equals(order.installStatus)) return RidingServer.fail(400, "该订单不在待确认状态");
        if (!order.equipmentId.equals(request.query("equipmentId"))) return RidingServer.fail(400, "设备号与订单不符");
        order.installStatus = "3";
        server.cars.bind(me.uid, order.equipmentId, point(String.valueOf(order.carShopId)).adcode);
        Accounts.User recommender = me.cycRecommend == null ? null : server.accounts.byCode(me.cycRecommend);
        if (recommender != null) server.wallet.referral(recommender.uid, order.equipmentId);
        return RidingServer.ok(null, "确认成功");
    }

    /** ParamInsuranceInput for a paid installation order of the rider that is not insured yet. */
    private JsonObject addInsurance(RidingServer.Request request, Accounts.User me) {
        Order order = find(request.body("orderId"));
        if (order == null || order.uid != me.uid || !insurable(order)) return RidingServer.fail(400, "该订单不可参保");
        if (RidingServer.isEmpty(request.body("insuranceUsername")) || RidingServer.isEmpty(request.body("certificatesNumber"))
                || RidingServer.isEmpty(request.body("frameNumber"))) {
            return RidingServer.fail(400, "请完善投保信息");
        }
        Insurance insurance = RidingServer.GSON.fromJson(request.body, Insurance.class);
        insurance.id = String.valueOf(insurances.size() + 1);
        insurance.uid = me.uid;
        insurance.entryDate = server.today().toString();
        insurance.creationTime = order.createTime;
        insurance.insuranceName = "电动车盗抢险";
        insurance.free1 = "中国人保";
        insurance.free2 = "PDZA" + server.today().toString().replace("-", "") + String.format("%06d", Integer.parseInt(insurance.id));
        insurance.insuranceType = "1";
        insurances.add(insurance);
        order.insured = true;
        return RidingServer.ok(null, "提交成功");
    }

    /** Stands for the payment provider's notification that an order (by merOrderId or order id) was paid. */
    public void pay(String orderId) {
        synchronized (server) {
            Order order = find(orderId);
            if (order == null) throw new IllegalArgumentException("no order " + orderId);
            if ("1".equals(order.orderStatus)) return;
            order.orderStatus = "1";
            if (order.carShopId != 0) {
                order.installStatus = "1";
                server.content.message(order.uid, "订单" + order.merOrderId + "支付成功，请到" + point(String.valueOf(order.carShopId)).installName + "安装点安装");
            } else {
                server.races.addPoints(order.equipmentId, order.count);
                server.content.message(order.uid, "订单" + order.merOrderId + "支付成功，车辆" + order.equipmentId + "增加" + order.count + "点参赛点数");
            }
        }
    }

    /**
     * Stands for the shop finishing a paid installation order (by merOrderId or order id): a new
     * module (a new IMEI) is fitted and the order waits for the rider's confirmation. Returns the IMEI.
     */
    public String install(String orderId) {
        synchronized (server) {
            Order order = find(orderId);
            if (order == null || !"1".equals(order.installStatus)) throw new IllegalStateException("no paid installation order " + orderId);
            Point point = point(String.valueOf(order.carShopId));
            order.equipmentId = String.format("86203004%07d", ++lastImei);
            order.installStatus = "2";
            server.devices.add(order.equipmentId, point.lon, point.lat);
            server.content.message(order.uid, "设备" + order.equipmentId + "已在" + point.installName + "安装点安装完毕，请在“安装确认”中确认");
            return order.equipmentId;
        }
    }
}
