// Part of the server stand-in (see RidingServer): lucky draws. A bike that took part in enough races in
// a week, month or year may draw once in that period; the prize is drawn at random from the draw's prizes.
package ridingserver;

import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class Rewards {

    static class Prize {
        /** "1" cash, "2" goods. */
        String bonusType;
        String bonusName;
        String picture;
        double bonus;
    }

    /** A lucky draw (RewardCategoryInfo); managementType "1" week, "2" month, "3" year; jackpot = races needed. */
    static class Category {
        String id;
        String name;
        String managementType;
        int jackpot;
        double moneyAll;
        List<Prize> prizes = new ArrayList<>();
    }

    /** A draw's result (RewardRecordInfo; free1 is the draw's managementType). */
    static class Draw {
        String createTime;
        String free1;
        String bonusType;
        String bonusName;
        double money;
        String picture;
        transient int uid;
        transient String facilityId;
        transient String luckid;
        transient LocalDate date;
    }

    private final RidingServer server;
    private final Random random = new Random();
    private final List<Category> categories = new ArrayList<>();
    private final List<Draw> draws = new ArrayList<>();

    Rewards(RidingServer server) {
        this.server = server;
        category("1", "每周幸运抽奖", "1", 1, 500, 1, 5, 10);
        category("2", "每月幸运抽奖", "2", 5, 2000, 10, 20, 50);
        category("3", "年度幸运抽奖", "3", 50, 10000, 100, 200, 500);
        server.userRoute("GET", "api/cycLuckdrawManagement/appSelect", (request, me) -> {
            String imei = request.query("free1");
            List<JsonObject> list = new ArrayList<>();
            for (Category category : categories) {
                LocalDate[] period = period(category);
                JsonObject info = new JsonObject();
                info.addProperty("id", category.id);
                info.addProperty("name", category.name);
                info.addProperty("startTime", period[0].toString());
                info.addProperty("endTime", period[1].toString());
                info.addProperty("free1", drawn(category, imei) ? "1" : "0");
                info.addProperty("free3", qualified(category, imei) ? "1" : "0");
                info.addProperty("managementType", category.managementType);
                info.addProperty("jackpot", category.jackpot);
                info.addProperty("moneyAll", category.moneyAll);
                list.add(info);
            }
            return RidingServer.ok(list, "查询成功");
        });
        server.userRoute("GET", "api/cycLuckdrawManagement/selectLuckdraw", (request, me) -> {
            Category category = category(request.query("id"));
            if (category == null) return RidingServer.fail(400, "抽奖不存在");
            return RidingServer.ok(canDraw(category, request.query("free1")), "查询成功");
        });
        server.userRoute("GET", "api/cycLuckdrawResult/Lottery", this::draw);
        server.userRoute("GET", "api/cycLuckdrawResult/luckdrawResult", (request, me) -> {
            List<Draw> list = new ArrayList<>();
            for (Draw draw : RidingServer.newestFirst(draws)) {
                if (String.valueOf(draw.uid).equals(request.query("uid"))
                        && (RidingServer.isEmpty(request.query("facilityId")) || draw.facilityId.equals(request.query("facilityId")))
                        && (RidingServer.isEmpty(request.query("luckid")) || draw.luckid.equals(request.query("luckid")))) {
                    list.add(draw);
                }
            }
            return RidingServer.ok(RidingServer.page(list, request.intQuery("pageNum", 1), request.intQuery("pageSize", 10)), "查询成功");
        });
    }

    private void category(String id, String name, String type, int jackpot, double moneyAll, double... cash) {
        Category category = new Category();
        category.id = id;
        category.name = name;
        category.managementType = type;
        category.jackpot = jackpot;
        category.moneyAll = moneyAll;
        for (double amount : cash) {
            category.prizes.add(prize("1", "现金红包", null, amount));
        }
        category.prizes.add(prize("2", "骑行头盔", server.picture("prize_helmet.png"), 0));
        category.prizes.add(prize("2", "手机支架", server.picture("prize_holder.png"), 0));
        categories.add(category);
    }

    private static Prize prize(String type, String name, String picture, double bonus) {
        Prize prize = new Prize();
        prize.bonusType = type;
        prize.bonusName = name;
        prize.picture = picture;
        prize.bonus = bonus;
        return prize;
    }

    private Category category(String id) {
        for (Category category : categories) {
            if (category.id.equals(id)) return category;
        }
        return null;
    }

    private LocalDate[] period(Category category) {
        return server.races.period(String.valueOf(Integer.parseInt(category.managementType) + 2));
    }

    private boolean qualified(Category category, String imei) {
        LocalDate[] period = period(category);
        return server.races.raceCount(imei, period[0], period[1]) >= category.jackpot;
    }

    private boolean drawn(Category category, String imei) {
        LocalDate[] period = period(category);
        for (Draw draw : draws) {
            if (draw.luckid.equals(category.id) && draw.facilityId.equals(imei) && !draw.date.isBefore(period[0])) return true;
        }
        return false;
    }

    private boolean canDraw(Category category, String imei) {
        return server.cars.car(imei) != null && qualified(category, imei) && !drawn(category, imei);
    }

    /** facilityId, uid, luckid: needs a chance and a delivery address (error 8106 sends the app to add one). */
    private JsonObject draw(RidingServer.Request request, Accounts.User me) {
        Category category = category(request.query("luckid"));
        String imei = request.query("facilityId");
        if (category == null || !canDraw(category, imei)) return RidingServer.fail(400, "暂无抽奖机会");
        if (!server.content.hasAddress(me.uid)) return RidingServer.fail(8106, "请先添加收货地址");
        List<Prize> prizes = new ArrayList<>();
        for (Prize prize : category.prizes) {
            if (prize.bonus <= category.moneyAll) prizes.add(prize);
        }
        Prize prize = prizes.get(random.nextInt(prizes.size()));
        Draw draw = new Draw();
        draw.createTime = server.time();
        draw.free1 = category.managementType;
        draw.bonusType = prize.bonusType;
        draw.bonusName = prize.bonusName;
        draw.money = prize.bonus;
        draw.picture = prize.picture;
        draw.uid = me.uid;
        draw.facilityId = imei;
        draw.luckid = category.id;
        draw.date = server.today();
        draws.add(draw);
        String won = "2".equals(prize.bonusType) ? prize.bonusName : "现金" + prize.bonus + "元";
        if ("1".equals(prize.bonusType)) {
            category.moneyAll = RidingServer.round(category.moneyAll - prize.bonus);
            server.wallet.profit(me.uid, 3, category.name, prize.bonus);
        }
        server.races.announce("恭喜骑友" + me.mobilNo.substring(0, 3) + "****" + me.mobilNo.substring(7) + "在" + category.name + "中抽中" + won);
        return RidingServer.ok(prize, "抽奖成功");
    }
}
