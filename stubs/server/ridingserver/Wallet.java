// Part of the server stand-in (see RidingServer): the rider's profits, bank cards and cash-outs, and
// their mileage (km ridden by their bikes, bonus km received for recommendations and given to bikes).
package ridingserver;

import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

public class Wallet {

    /** Bonus km a rider receives when a rider they recommended has a module installed. */
    static final double REFERRAL_KILO = 100;
    /** Profit (分销收益, profitType 1) for such a recommendation, in yuan. */
    static final double REFERRAL_PROFIT = 20;

    /** Something that belongs to one rider. */
    static class Owned {
        transient int uid;
    }

    /** profitType 1 recommendation, 3 lucky draw, 21 daily race reward. */
    static class Profit extends Owned {
        String incomeSource;
        String createTime;
        int profitType;
        double profitAmount;
    }

    static class Card extends Owned {
        int id;
        int isDefault;
        String payName;
        String payNo;
    }

    static class CashOut extends Owned {
        String rcvAcctNo;
        String createTime;
        double tranAmt;
    }

    /** Bonus km received for a recommended rider's bike (DistanceBenefitInfo). */
    static class Benefit extends Owned {
        String bindEquipmentId;
        String createTime;
        double receivedKilo;
    }

    /** Bonus km given to one of the rider's bikes (DistributeItemInfo). */
    static class Used extends Owned {
        String nickName;
        String equipmentId;
        double usedKilo;
        String fileName;
        String createTime;
        double leftKilo;
    }

    private final RidingServer server;
    private final List<Profit> profits = new ArrayList<>();
    private final List<Card> cards = new ArrayList<>();
    private final List<CashOut> cashOuts = new ArrayList<>();
    private final List<Benefit> benefits = new ArrayList<>();
    private final List<Used> used = new ArrayList<>();
    private int lastCardId;

    Wallet(RidingServer server) {
        this.server = server;
        server.userRoute("GET", "api/cycPersonalProfitRecord/getProfitSum", (request, me) -> {
            int uid = request.intQuery("userId", me.uid);
            JsonObject sum = new JsonObject();
            sum.addProperty("sumProfit", RidingServer.round(profitSum(uid)));
            sum.addProperty("cashSum", RidingServer.round(available(uid)));
            return RidingServer.ok(sum, "查询成功");
        });
        server.userRoute("GET", "api/cycPersonalProfitRecord/page", (request, me) -> RidingServer.ok(RidingServer.page(
                of(profits, request.intQuery("userId", me.uid)), request.intQuery("pageNum", 1), request.intQuery("pageSize", 10)), "查询成功"));
        server.userRoute("GET", "api/userPay/bankCards/mine", (request, me) -> RidingServer.ok(of(cards, me.uid), "查询成功"));
        server.userRoute("POST", "api/userPay/bankCard", this::addCard);
        server.userRoute("GET", "api/userPay/bankCard/default/{id}", (request, me) -> {
            Card card = card(request.path("id"), me.uid);
            if (card == null) return RidingServer.fail(400, "银行卡不存在");
            for (Card each : of(cards, me.uid)) {
                each.isDefault = each == card ? 1 : 0;
            }
            return RidingServer.ok(null, "设置成功");
        });
        server.userRoute("GET", "api/userPay/bankCard/unbind/{id}", (request, me) -> {
            Card card = card(request.path("id"), me.uid);
            if (card == null) return RidingServer.fail(400, "银行卡不存在");
            cards.remove(card);
            List<Card> left = of(cards, me.uid);
            if (card.isDefault == 1 && !left.isEmpty()) left.get(left.size() - 1).isDefault = 1;
            return RidingServer.ok(null, "解绑成功");
        });
        server.userRoute("GET", "api/cycAgentPay/withdrawalPersonal/{uid}/{tranAmt}/{bankCardId}", this::cashOut);
        server.userRoute("GET", "api/cycAgentPay/getUid/{uid}", (request, me) -> {
            Accounts.User user = server.accounts.byUid(request.path("uid"));
            return RidingServer.ok(of(cashOuts, user == null ? me.uid : user.uid), "查询成功");
        });
        server.userRoute("GET", "api/cycCyclingData/getTotalDistanceInfo", (request, me) -> {
            JsonObject total = new JsonObject();
            total.addProperty("totalDistance", RidingServer.round(ridden(me.uid) + received(me.uid)));
            return RidingServer.ok(total, "查询成功");
        });
        server.userRoute("GET", "api/cycCyclingData/distanceInfo", this::kiloDetail);
        server.userRoute("GET", "api/cycCyclingData/getBenefitDistanceUsed", (request, me) -> {
            JsonObject detail = new JsonObject();
            detail.addProperty("totalLeftKilo", RidingServer.round(received(me.uid) - given(me.uid)));
            detail.add("usedList", RidingServer.GSON.toJsonTree(of(used, me.uid)));
            return RidingServer.ok(detail, "查询成功");
        });
        server.userRoute("POST", "api/cycInviteBenefitRecord/using", this::distribute);
    }

    /** The items of one rider, newest first. */
    private static <T extends Owned> List<T> of(List<T> items, int uid) {
        List<T> list = new ArrayList<>();
        for (T item : RidingServer.newestFirst(items)) {
            if (item.uid == uid) list.add(item);
        }
        return list;
    }

    void profit(int uid, int type, String source, double amount) {
        Profit profit = new Profit();
        profit.uid = uid;
        profit.profitType = type;
        profit.incomeSource = source;
        profit.profitAmount = amount;
        profit.createTime = server.time();
        profits.add(profit);
    }

    /** A rider someone recommended had module imei installed: the recommender gets bonus km and a profit. */
    void referral(int uid, String imei) {
        Benefit benefit = new Benefit();
        benefit.uid = uid;
        benefit.bindEquipmentId = imei;
        benefit.receivedKilo = REFERRAL_KILO;
        benefit.createTime = server.time();
        benefits.add(benefit);
        profit(uid, 1, "推荐安装设备" + imei, REFERRAL_PROFIT);
        server.content.message(uid, "您推荐的骑友已安装设备" + imei + "，奖励" + REFERRAL_KILO + "km里程和" + REFERRAL_PROFIT + "元");
    }

    private double profitSum(int uid) {
        double sum = 0;
        for (Profit profit : of(profits, uid)) {
            sum += profit.profitAmount;
        }
        return sum;
    }

    private double available(int uid) {
        double sum = profitSum(uid);
        for (CashOut cashOut : of(cashOuts, uid)) {
            sum -= cashOut.tranAmt;
        }
        return sum;
    }

    private Card card(String id, int uid) {
        for (Card card : of(cards, uid)) {
            if (String.valueOf(card.id).equals(id)) return card;
        }
        return null;
    }

    /** ParamAddBankCard: payName (holder) and payNo (card number); the first card becomes the default. */
    private JsonObject addCard(RidingServer.Request request, Accounts.User me) {
        String number = request.body("payNo");
        if (RidingServer.isEmpty(request.body("payName"))) return RidingServer.fail(400, "请输入持卡人姓名");
        if (number == null || !number.matches("\\d{12,19}")) return RidingServer.fail(400, "银行卡号不正确");
        Card card = new Card();
        card.id = ++lastCardId;
        card.uid = me.uid;
        card.payName = request.body("payName");
        card.payNo = number;
        card.isDefault = of(cards, me.uid).isEmpty() ? 1 : 0;
        cards.add(card);
        return RidingServer.ok(String.valueOf(card.id), "添加成功");
    }

    private JsonObject cashOut(RidingServer.Request request, Accounts.User me) {
        int uid;
        double amount;
        try {
            uid = Integer.parseInt(request.path("uid"));
            amount = RidingServer.round(Double.parseDouble(request.path("tranAmt").trim()));
        } catch (NumberFormatException e) {
            return RidingServer.fail(400, "请输入正确的提现金额");
        }
        Card card = card(request.path("bankCardId"), uid);
        if (!(amount > 0)) return RidingServer.fail(400, "请输入正确的提现金额");
        if (card == null) return RidingServer.fail(400, "银行卡不存在");
        if (amount > RidingServer.round(available(uid))) return RidingServer.fail(400, "提现金额超过可提现金额");
        CashOut cashOut = new CashOut();
        cashOut.uid = uid;
        cashOut.rcvAcctNo = card.payNo;
        cashOut.tranAmt = amount;
        cashOut.createTime = server.time();
        cashOuts.add(cashOut);
        server.content.message(uid, "您已提现" + amount + "元到尾号" + card.payNo.substring(card.payNo.length() - 4) + "的银行卡");
        return RidingServer.ok(null, "提现成功");
    }

    private double ridden(int uid) {
        double km = 0;
        for (Cars.Car car : server.cars.carsOf(String.valueOf(uid))) {
            km += server.devices.distance(car.cycFacilityId, LocalDate.MIN, LocalDate.MAX);
        }
        return km;
    }

    private double received(int uid) {
        double km = 0;
        for (Benefit benefit : of(benefits, uid)) {
            km += benefit.receivedKilo;
        }
        return km;
    }

    private double given(int uid) {
        double km = 0;
        for (Used each : of(used, uid)) {
            km += each.usedKilo;
        }
        return km;
    }

    /** KiloDetailInfo: km ridden per bike, bonus km left to give, bonus km received; total = ridden + received. */
    private JsonObject kiloDetail(RidingServer.Request request, Accounts.User me) {
        List<JsonObject> bikes = new ArrayList<>();
        for (Cars.Car car : server.cars.carsOf(String.valueOf(me.uid))) {
            JsonObject bike = new JsonObject();
            bike.addProperty("fileName", Cars.pictureOf(car));
            bike.addProperty("nickName", car.nickName);
            bike.addProperty("distance", server.devices.distance(car.cycFacilityId, LocalDate.MIN, LocalDate.MAX));
            bikes.add(bike);
        }
        JsonObject detail = new JsonObject();
        detail.addProperty("riddingDistance", RidingServer.round(ridden(me.uid)));
        detail.addProperty("benefitDistance", RidingServer.round(received(me.uid) - given(me.uid)));
        detail.addProperty("totalDistance", RidingServer.round(ridden(me.uid) + received(me.uid)));
        detail.add("equipmentDistance", RidingServer.GSON.toJsonTree(bikes));
        detail.add("benefitDistanceList", RidingServer.GSON.toJsonTree(of(benefits, me.uid)));
        return RidingServer.ok(detail, "查询成功");
    }

    /** ParamDistrKilo: usingEquipmentId (one of the rider's bikes) and usingKilo, at most the bonus km left. */
    private JsonObject distribute(RidingServer.Request request, Accounts.User me) {
        Cars.Car car = server.cars.car(request.body("usingEquipmentId"));
        double kilo = request.number("usingKilo");
        double left = received(me.uid) - given(me.uid);
        if (car == null || !car.userId.equals(String.valueOf(me.uid))) return RidingServer.fail(400, "车辆不存在");
        if (!(kilo > 0)) return RidingServer.fail(400, "请输入要分配的里程");
        if (kilo > left) return RidingServer.fail(400, "可分配里程不足");
        Used each = new Used();
        each.uid = me.uid;
        each.nickName = car.nickName;
        each.equipmentId = car.cycFacilityId;
        each.usedKilo = kilo;
        each.fileName = Cars.pictureOf(car);
        each.createTime = server.time();
        each.leftKilo = RidingServer.round(left - kilo);
        used.add(each);
        return RidingServer.ok(null, "分配成功");
    }
}
