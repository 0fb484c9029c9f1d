// Part of the server stand-in (see RidingServer): the car/device API (api/device/*), a plain stand-in
// for the bikes' tracking modules. Each bike keeps its state, applies the commands sent to it and keeps
// its alarms and its rides.
package ridingserver;

import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.function.Function;

public class Devices {

    /** Alarm pushes a new bike sends: speed 29, shake 39, move 40, battery 23. */
    static final String DEFAULT_PUSH_SETTING = "29,39,40,23,";

    /** A bike's state, as getState reports it (the CarStateInfo fields). */
    static class State {
        String imei;
        double lon;
        double lat;
        int outsidePower = 1;
        int isSpeedAlarm;
        double rideMileage;
        int ACC;
        int electricity = 100;
        double outsideVoltage = 48.0;
        double speed;
        int status;
        int direct;
        int fortify;
        int chargeStatus;
        int rideTime;
        int locTime;
        int locType = 1;
        String rideSpeed = "0";
        int isAlarmRing;
        int isStart;
        int isSpeedAlarmRing;
        int onlineState = 1;
        int isLockMachinery;
        int isLimitSpeed;
        transient String pushSetting = DEFAULT_PUSH_SETTING;
        transient List<Alarm> alarms = new ArrayList<>();
        /** Per day: km ridden and seconds ridden. */
        transient TreeMap<LocalDate, double[]> rides = new TreeMap<>();
    }

    static class Alarm {
        String AlarmContent;
        long alarmTime;
        String imei;
    }

    private final RidingServer server;
    private final Map<String, State> states = new HashMap<>();

    Devices(RidingServer server) {
        this.server = server;
        server.route("POST", "api/device/getState", request -> withBike(request, bike -> {
            double[] today = bike.rides.get(server.today());
            bike.rideMileage = today == null ? 0 : RidingServer.round(today[0]);
            bike.rideTime = today == null ? 0 : (int) today[1];
            return RidingServer.carOk(bike);
        }));
        server.route("POST", "api/device/sendCommand", request -> withBike(request, bike -> command(bike, request)));
        server.route("POST", "api/device/getAlarmPushSetting", request -> withBike(request, bike -> {
            JsonObject setting = new JsonObject();
            setting.addProperty("value", bike.pushSetting);
            return RidingServer.carOk(setting);
        }));
        server.route("POST", "api/device/saveAlarmPushSetting", request -> withBike(request, bike -> {
            bike.pushSetting = request.body("value") == null ? "" : request.body("value");
            return RidingServer.carOk(bike.pushSetting);
        }));
        server.route("POST", "api/device/getAlarms", request -> withBike(request, bike -> {
            int pageSize = (int) request.number("pageSize");
            JsonObject page = RidingServer.page(RidingServer.newestFirst(bike.alarms), (int) request.number("pageIndex"), pageSize);
            JsonObject container = new JsonObject();
            container.add("data", page.get("data"));
            container.addProperty("total", bike.alarms.size());
            return RidingServer.carOk(container);
        }));
    }

    private JsonObject withBike(RidingServer.Request request, Function<State, JsonObject> action) {
        State bike = states.get(request.body("imei"));
        return bike == null ? RidingServer.fail(1, "设备不存在") : action.apply(bike);
    }

    /** CC_2 lock 1 / unlock 2, CC_17 alarm siren on 1 / off 2, CC_28 start 1 / stop 2, CC_29 find (the bike beeps). */
    private JsonObject command(State bike, RidingServer.Request request) {
        if (bike.onlineState != 1) return RidingServer.fail(2, "设备不在线");
        int on = (int) request.number("cmdData") == 1 ? 1 : 0;
        String code = String.valueOf(request.body("cmdCode"));
        switch (code) {
            case "CC_2":
                bike.fortify = on;
                bike.isLockMachinery = on;
                break;
            case "CC_17":
                bike.isAlarmRing = on;
                break;
            case "CC_28":
                bike.ACC = on;
                bike.isStart = on;
                break;
            case "CC_29":
                break;
            default:
                return RidingServer.fail(3, "不支持的指令");
        }
        return RidingServer.carOk(true);
    }

    /** A module fitted at an installation point. */
    void add(String imei, double lon, double lat) {
        State bike = new State();
        bike.imei = imei;
        bike.lon = lon;
        bike.lat = lat;
        bike.locTime = (int) (server.now() / 1000);
        states.put(imei, bike);
    }

    /** Km a bike rode between two days, both included. */
    double distance(String imei, LocalDate from, LocalDate to) {
        State bike = states.get(imei);
        double km = 0;
        if (bike != null) {
            for (double[] day : bike.rides.subMap(from, true, to, true).values()) {
                km += day[0];
            }
        }
        return RidingServer.round(km);
    }

    /** Stands for a bike reporting a ride today (km, minutes); riding it while locked raises a 位移报警. */
    public void ride(String imei, double km, int minutes) {
        synchronized (server) {
            State bike = states.get(imei);
            if (bike == null) throw new IllegalArgumentException("no bike " + imei);
            double[] today = bike.rides.computeIfAbsent(server.today(), day -> new double[2]);
            today[0] += km;
            today[1] += minutes * 60;
            bike.speed = minutes > 0 ? RidingServer.round(km * 60 / minutes) : 0;
            bike.rideSpeed = String.valueOf(bike.speed);
            bike.locTime = (int) (server.now() / 1000);
            if (bike.fortify == 1) alarm(imei, "位移报警");
        }
    }

    /** Stands for a bike reporting an alarm, e.g. "超速报警", "震动报警", "位移报警", "断电报警". */
    public void alarm(String imei, String content) {
        synchronized (server) {
            State bike = states.get(imei);
            if (bike == null) throw new IllegalArgumentException("no bike " + imei);
            Alarm alarm = new Alarm();
            alarm.AlarmContent = content;
            alarm.alarmTime = server.now() / 1000;
            alarm.imei = imei;
            bike.alarms.add(alarm);
        }
    }
}
