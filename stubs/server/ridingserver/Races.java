// Part of the server stand-in (see RidingServer): daily races (groups and areas, race points, sign-up,
// rankings by the km each bike rides on the race day, records, rewards once the day is over), the
// cumulative rankings and reward pools, and the marquee announcements.
package ridingserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Races {

    /** Share of the race points spent in a period (1 point = 1 yuan) that goes into that period's cumulative pool. */
    static final double POOL_SHARE = 0.5;

    static class Group {
        final int id;
        final String groupName;
        /** Riders an area needs on the day for its race to take place. */
        final int minRiders;
        final List<Area> areas = new ArrayList<>();

        Group(int id, String groupName, int minRiders) {
            this.id = id;
            this.groupName = groupName;
            this.minRiders = minRiders;
        }
    }

    static class Area {
        final int id;
        final String areaName;
        final int cost;
        final double[] rewards;
        final Group group;

        Area(Group group, int id, String areaName, int cost, double... rewards) {
            this.group = group;
            this.id = id;
            this.areaName = areaName;
            this.cost = cost;
            this.rewards = rewards;
        }
    }

    /** A bike's sign-up for the race of one day in one area. */
    static class Entry {
        int id;
        String imei;
        int uid;
        LocalDate date;
        Area area;
        int ranking;
        boolean settled;
        boolean failed;
        double reward;
    }

    private final RidingServer server;
    private final List<Group> groups = new ArrayList<>();
    private final List<Entry> entries = new ArrayList<>();
    private final Map<String, Integer> points = new HashMap<>();
    private final List<String> announcements = new ArrayList<>();
    private boolean advance;

    Races(RidingServer server) {
        this.server = server;
        Group two = group(1, "2人以上赛道", 2);
        two.areas.add(new Area(two, 11, "普通赛区", 2, 10, 6, 3));
        two.areas.add(new Area(two, 12, "高级赛区", 5, 30, 15, 8));
        two.areas.add(new Area(two, 13, "精英赛区", 10, 60, 30, 15));
        Group five = group(2, "5人以上赛道", 5);
        five.areas.add(new Area(five, 21, "普通赛区", 2, 20, 10, 5));
        five.areas.add(new Area(five, 22, "高级赛区", 5, 50, 25, 12));
        five.areas.add(new Area(five, 23, "精英赛区", 10, 100, 50, 25));
        announcements.addAll(Arrays.asList("每日骑行赛火热报名中，骑得越远排名越高！",
                "累计骑行冠军赛奖池持续累积，周榜、月榜、年榜等你来战", "参加比赛即可获得抽奖机会，好礼等你拿"));
        server.route("GET", "api/sysDailyRiddingCompetitionParam/getRiddingCompetitonControl", request -> {
            JsonObject control = new JsonObject();
            control.addProperty("comFlag", advance ? 2 : 1);
            control.addProperty("comDate", server.today().toString());
            return RidingServer.ok(control, "查询成功");
        });
        server.route("GET", "api/cycAnnouncement/getBubble", request -> {
            JsonArray list = new JsonArray();
            for (String text : RidingServer.newestFirst(announcements)) {
                JsonObject item = new JsonObject();
                item.addProperty("id", list.size() + 1);
                item.addProperty("content", text);
                list.add(item);
            }
            return RidingServer.ok(list, "查询成功");
        });
        server.userRoute("GET", "api/cycDailyRiddingCompetitionParam/leftCountAll/{equipmentId}", (request, me) ->
                RidingServer.ok(pointsOf(request.path("equipmentId")), "查询成功"));
        server.userRoute("GET", "api/cycDailyRiddingCompetitionParam/getCompetitionForAll", this::raceGroups);
        server.userRoute("POST", "api/cycDailyRiddingCompetitionRecord/signUp", this::signUp);
        server.userRoute("GET", "api/cycDailyRiddingCompetitionRecord/getSingleDailyRankingInfo", this::dailyRanking);
        server.userRoute("GET", "api/cycDailyRiddingCompetitionRecord/getNearRanking", this::nearRanking);
        server.userRoute("GET", "api/cycDailyRiddingCompetitionRecord/getRecordList", (request, me) -> {
            List<Entry> mine = RidingServer.newestFirst(entries);
            mine.sort((a, b) -> b.date.compareTo(a.date));
            List<JsonObject> list = new ArrayList<>();
            for (Entry entry : mine) {
                if (!entry.imei.equals(request.query("equipmentId"))) continue;
                rank(entry.date, entry.area);
                JsonObject record = new JsonObject();
                record.addProperty("id", entry.id);
                record.addProperty("areaName", entry.area.areaName);
                record.addProperty("groupName", entry.area.group.groupName);
                record.addProperty("ranking", entry.failed ? 0 : entry.ranking);
                record.addProperty("competitionDate", entry.date.toString());
                list.add(record);
            }
            return RidingServer.ok(RidingServer.page(list, request.intQuery("pageNum", 1), request.intQuery("pageSize", 10)), "查询成功");
        });
        server.userRoute("GET", "api/cycDailyRiddingCompetitionRecord/getRecordDetail", this::recordDetail);
        server.userRoute("GET", "api/cycCumulativeChampionParam/getCompetitionPricePool", this::pools);
        server.userRoute("GET", "api/cycCumulativeChampionParam/getCompetitionCumulativeRewardHistory", this::history);
        server.userRoute("GET", "api/cycCumulativeChampionParam/getRiddingRankingList", this::stars);
    }

    private Group group(int id, String name, int minRiders) {
        Group group = new Group(id, name, minRiders);
        groups.add(group);
        return group;
    }

    /** Stands for the operators opening a group that offers only two areas. */
    public void openTwoAreaGroup() {
        synchronized (server) {
            Group ten = group(3, "10人以上赛道", 10);
            ten.areas.add(new Area(ten, 31, "普通赛区", 2, 40, 20, 10));
            ten.areas.add(new Area(ten, 32, "高级赛区", 5, 100, 50, 25));
        }
    }

    /** Opens advance sign-up (comFlag 2: sign up today for tomorrow's race), or goes back to the day's race (comFlag 1). */
    public void setAdvanceSignUp(boolean open) {
        synchronized (server) {
            advance = open;
        }
    }

    /** The day sign-ups go to. */
    private LocalDate raceDate() {
        return advance ? server.today().plusDays(1) : server.today();
    }

    int pointsOf(String imei) {
        Integer left = points.get(imei);
        return left == null ? 0 : left;
    }

    void addPoints(String imei, int count) {
        points.put(imei, pointsOf(imei) + count);
    }

    void announce(String text) {
        announcements.add(text);
    }

    private Area area(int id) {
        for (Group group : groups) {
            for (Area area : group.areas) {
                if (area.id == id) return area;
            }
        }
        return null;
    }

    private Entry entry(String imei, LocalDate date) {
        for (Entry entry : entries) {
            if (entry.imei.equals(imei) && entry.date.equals(date)) return entry;
        }
        return null;
    }

    /** The entries of a day's race in an area, best first; sets their rankings. */
    private List<Entry> rank(LocalDate date, Area area) {
        List<Entry> field = new ArrayList<>();
        for (Entry entry : entries) {
            if (entry.area == area && entry.date.equals(date)) field.add(entry);
        }
        field.sort((a, b) -> Double.compare(km(b), km(a)));
        for (int i = 0; i < field.size(); i++) {
            field.get(i).ranking = i + 1;
        }
        return field;
    }

    private double km(Entry entry) {
        return server.devices.distance(entry.imei, entry.date, entry.date);
    }

    /** Races a bike took part in between two days (those that took place or still may). */
    int raceCount(String imei, LocalDate from, LocalDate to) {
        int count = 0;
        for (Entry entry : entries) {
            if (entry.imei.equals(imei) && !entry.failed && !entry.date.isBefore(from) && !entry.date.isAfter(to)) count++;
        }
        return count;
    }

    /**
     * Ends the races of past days: the first three of an area that had enough riders get its
     * rewards as profit; an area without enough riders did not race and its points are given back.
     */
    void settle() {
        LocalDate today = server.today();
        for (Entry entry : new ArrayList<>(entries)) {
            if (entry.settled || !entry.date.isBefore(today)) continue;
            List<Entry> field = rank(entry.date, entry.area);
            boolean raced = field.size() >= entry.area.group.minRiders;
            for (Entry each : field) {
                each.settled = true;
                String race = entry.date + " " + entry.area.group.groupName + entry.area.areaName;
                if (!raced) {
                    each.failed = true;
                    addPoints(each.imei, each.area.cost);
                    server.content.message(each.uid, race + "未能组队成功，已退还" + each.area.cost + "点参赛点数");
                } else if (each.ranking <= each.area.rewards.length) {
                    each.reward = each.area.rewards[each.ranking - 1];
                    server.wallet.profit(each.uid, 21, race + "第" + each.ranking + "名", each.reward);
                    server.content.message(each.uid, race + "您获得第" + each.ranking + "名，奖励" + each.reward + "元");
                }
            }
        }
    }

    /** RaceCategoryInfo per group, each with its three areas (RaceCategoryInnerInfo) as the bike sees them. */
    private JsonObject raceGroups(RidingServer.Request request, Accounts.User me) {
        String imei = request.query("equipmentId");
        if (server.cars.car(imei) == null) return RidingServer.fail(400, "车辆不存在");
        LocalDate date = raceDate();
        Entry mine = entry(imei, date);
        JsonArray list = new JsonArray();
        for (Group group : groups) {
            JsonArray inner = new JsonArray();
            for (Area area : group.areas) {
                int signedUp = rank(date, area).size();
                boolean formed = signedUp >= group.minRiders;
                boolean joined = mine != null && mine.area == area;
                JsonObject info = new JsonObject();
                info.addProperty("id", area.id);
                info.addProperty("areaName", area.areaName);
                info.addProperty("groupName", group.groupName);
                info.addProperty("groupId", group.id);
                info.addProperty("groupStatus", joined ? (formed ? 3 : 1) : 0);
                info.addProperty("leftCount", pointsOf(imei));
                info.addProperty("signUpCount", area.cost);
                info.addProperty("signUpId", joined ? mine.id : 0);
                info.addProperty("competitionId", 0);
                info.addProperty("firstReward", area.rewards[0]);
                info.addProperty("secondReward", area.rewards[1]);
                info.addProperty("thirdReward", area.rewards[2]);
                info.addProperty("alreadySignCount", signedUp);
                info.addProperty("alreadyCompetitionCount", formed ? 1 : 0);
                info.addProperty("undoCompetitionCount", formed ? 0 : signedUp);
                info.addProperty("groupCount", group.minRiders);
                info.addProperty("adjustId", 0);
                info.addProperty("adjustAreaName", "无");
                info.addProperty("adjustGroupName", "无");
                inner.add(info);
            }
            JsonObject category = new JsonObject();
            category.addProperty("groupName", group.groupName);
            category.addProperty("riddingEndDatePeriod", date + " 23:59");
            category.add("innerList", inner);
            list.add(category);
        }
        return RidingServer.ok(list, "查询成功");
    }

    /** ParamSignUp: equipmentId and signUpId (the area's id); costs the area's points. */
    private JsonObject signUp(RidingServer.Request request, Accounts.User me) {
        String imei = request.body("equipmentId");
        Area area = area((int) request.number("signUpId"));
        if (server.cars.car(imei) == null || area == null) return RidingServer.fail(400, "车辆或赛区不存在");
        LocalDate date = raceDate();
        if (entry(imei, date) != null) return RidingServer.fail(400, "该车辆已报名" + date + "的比赛");
        if (pointsOf(imei) < area.cost) return RidingServer.fail(400, "参赛点数不足，请先充值");
        addPoints(imei, -area.cost);
        Entry entry = new Entry();
        entry.id = entries.size() + 1;
        entry.imei = imei;
        entry.uid = me.uid;
        entry.date = date;
        entry.area = area;
        entries.add(entry);
        return RidingServer.ok(null, "报名成功");
    }

    private JsonObject standing(Entry entry) {
        Cars.Car car = server.cars.car(entry.imei);
        JsonObject item = new JsonObject();
        item.addProperty("fileName", car == null ? null : Cars.pictureOf(car));
        item.addProperty("nickName", car == null ? entry.imei : car.nickName);
        item.addProperty("distance", km(entry));
        item.addProperty("ranking", entry.ranking);
        return item;
    }

    /** The bike's race today: its area, ranking and km, and the area's first five. */
    private JsonObject dailyRanking(RidingServer.Request request, Accounts.User me) {
        Entry mine = entry(request.query("equipmentId"), server.today());
        if (mine == null) return RidingServer.fail(201, "今日未参加比赛");
        List<Entry> field = rank(mine.date, mine.area);
        JsonObject info = new JsonObject();
        info.addProperty("areaName", mine.area.areaName);
        info.addProperty("groupName", mine.area.group.groupName);
        info.addProperty("ranking", mine.ranking);
        info.addProperty("groupId", String.valueOf(mine.area.id));
        info.addProperty("distance", km(mine));
        JsonArray top = new JsonArray();
        for (Entry entry : field.subList(0, Math.min(5, field.size()))) {
            top.add(standing(entry));
        }
        JsonObject result = new JsonObject();
        result.add("infoMap", info);
        result.add("rankingList", top);
        return RidingServer.ok(result, "查询成功");
    }

    /** Today's standings of an area (groupId) within two places of currentRanking. */
    private JsonObject nearRanking(RidingServer.Request request, Accounts.User me) {
        Area area = area(request.intQuery("groupId", 0));
        int current = request.intQuery("currentRanking", 0);
        JsonArray list = new JsonArray();
        if (area != null) {
            for (Entry entry : rank(server.today(), area)) {
                if (Math.abs(entry.ranking - current) <= 2) list.add(standing(entry));
            }
        }
        return RidingServer.ok(list, "查询成功");
    }

    private JsonObject recordDetail(RidingServer.Request request, Accounts.User me) {
        int id = request.intQuery("id", 0);
        if (id < 1 || id > entries.size()) return RidingServer.fail(400, "记录不存在");
        Entry entry = entries.get(id - 1);
        List<Entry> field = rank(entry.date, entry.area);
        JsonObject detail = new JsonObject();
        detail.addProperty("areaName", entry.area.areaName);
        detail.addProperty("groupName", entry.area.group.groupName);
        detail.addProperty("competitionDate", entry.date.toString());
        detail.addProperty("signUpCount", entry.area.cost);
        detail.addProperty("totalDistance", String.valueOf(km(entry)));
        detail.addProperty("ranking", entry.failed ? 0 : entry.ranking);
        detail.addProperty("rewardAmount", entry.reward);
        JsonArray top = new JsonArray();
        for (Entry each : entry.failed ? new ArrayList<Entry>() : field.subList(0, Math.min(3, field.size()))) {
            Accounts.User rider = server.accounts.byUid(String.valueOf(each.uid));
            JsonObject item = new JsonObject();
            item.addProperty("userName", rider == null ? each.imei : rider.userName);
            item.addProperty("totalDistance", km(each));
            top.add(item);
        }
        JsonObject result = new JsonObject();
        result.add("detailInfo", detail);
        result.add("topThreeList", top);
        return RidingServer.ok(result, "查询成功");
    }

    // 累计排名：tabType 1 区县 2 城市 3 省 4 全国；rankType 1 上周 2 上月 3 本周 4 本月 5 本年

    /** First and last day of a period by rankType. */
    LocalDate[] period(String rankType) {
        LocalDate today = server.today();
        LocalDate week = today.with(DayOfWeek.MONDAY);
        LocalDate month = today.withDayOfMonth(1);
        switch (rankType) {
            case "1":
                return new LocalDate[]{week.minusWeeks(1), week.minusDays(1)};
            case "2":
                return new LocalDate[]{month.minusMonths(1), month.minusDays(1)};
            case "3":
                return new LocalDate[]{week, today};
            case "4":
                return new LocalDate[]{month, today};
            default:
                return new LocalDate[]{today.withDayOfYear(1), today};
        }
    }

    private static boolean sameScope(Cars.Car a, Cars.Car b, int tabType) {
        int[] divisors = {1, 100, 10000};
        return tabType < 1 || tabType > 3 || a.adcode / divisors[tabType - 1] == b.adcode / divisors[tabType - 1];
    }

    /** The bikes in the car's scope that rode in the period, most km first. */
    private List<Cars.Car> standings(Cars.Car car, int tabType, LocalDate[] period) {
        List<Cars.Car> list = new ArrayList<>();
        for (Cars.Car other : server.cars.all()) {
            if (sameScope(car, other, tabType) && server.devices.distance(other.cycFacilityId, period[0], period[1]) > 0) list.add(other);
        }
        list.sort((a, b) -> Double.compare(server.devices.distance(b.cycFacilityId, period[0], period[1]),
                server.devices.distance(a.cycFacilityId, period[0], period[1])));
        return list;
    }

    private JsonObject rankItem(String rankType, Cars.Car car, int ranking, LocalDate[] period) {
        JsonObject item = new JsonObject();
        item.addProperty("rankType", rankType);
        item.addProperty("ranking", ranking);
        item.addProperty("totalDistance", server.devices.distance(car.cycFacilityId, period[0], period[1]));
        item.addProperty("equipmentId", car.cycFacilityId);
        return item;
    }

    private JsonObject pools(RidingServer.Request request, Accounts.User me) {
        Cars.Car car = server.cars.car(request.query("equipmentId"));
        if (car == null) return RidingServer.fail(400, "车辆不存在");
        JsonArray list = new JsonArray();
        String[][] pools = {{"WEEK", "3"}, {"MONTH", "4"}, {"YEAR", "5"}};
        for (String[] pool : pools) {
            LocalDate from = period(pool[1])[0];
            double points = 0;
            for (Entry entry : entries) {
                Cars.Car other = server.cars.car(entry.imei);
                if (!entry.failed && !entry.date.isBefore(from) && other != null && sameScope(car, other, request.intQuery("tabType", 4))) {
                    points += entry.area.cost;
                }
            }
            JsonObject item = new JsonObject();
            item.addProperty("type", pool[0]);
            item.addProperty("amount", RidingServer.round(points * POOL_SHARE));
            list.add(item);
        }
        JsonObject result = new JsonObject();
        result.add("pricePoolList", list);
        return RidingServer.ok(result, "查询成功");
    }

    /** The bike's own place in each period it rode, with its place in its county, city, province and country. */
    private JsonObject history(RidingServer.Request request, Accounts.User me) {
        Cars.Car car = server.cars.car(request.query("equipmentId"));
        if (car == null) return RidingServer.fail(400, "车辆不存在");
        JsonArray list = new JsonArray();
        for (String rankType : new String[]{"1", "2", "3", "4", "5"}) {
            LocalDate[] period = period(rankType);
            int ranking = standings(car, request.intQuery("tabType", 4), period).indexOf(car) + 1;
            if (ranking == 0) continue;
            JsonObject item = rankItem(rankType, car, ranking, period);
            String[] scopes = {"county", "city", "province", "country"};
            for (int tab = 1; tab <= 4; tab++) {
                item.addProperty(scopes[tab - 1], standings(car, tab, period).indexOf(car) + 1);
            }
            list.add(item);
        }
        JsonObject result = new JsonObject();
        result.add("historyList", list);
        return RidingServer.ok(result, "查询成功");
    }

    /** The first three of this week, month and year in the bike's scope. */
    private JsonObject stars(RidingServer.Request request, Accounts.User me) {
        Cars.Car car = server.cars.car(request.query("equipmentId"));
        if (car == null) return RidingServer.fail(400, "车辆不存在");
        JsonArray list = new JsonArray();
        for (String rankType : new String[]{"3", "4", "5"}) {
            LocalDate[] period = period(rankType);
            List<Cars.Car> standings = standings(car, request.intQuery("tabType", 4), period);
            for (int i = 0; i < Math.min(3, standings.size()); i++) {
                list.add(rankItem(rankType, standings.get(i), i + 1, period));
            }
        }
        JsonObject result = new JsonObject();
        result.add("rankList", list);
        return RidingServer.ok(result, "查询成功");
    }
}
