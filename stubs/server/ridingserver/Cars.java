// Part of the server stand-in (see RidingServer): the riders' bound bikes (CarInfo) and the bike brands.
package ridingserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class Cars {

    static class Pic {
        final String fileName;

        Pic(String fileName) {
            this.fileName = fileName;
        }
    }

    static class Brand {
        String id;
        String brandChineseName;
        List<Pic> picList = new ArrayList<>();
    }

    /** A bike bound to a rider; cycFacilityId is its module's IMEI. */
    static class Car {
        String userId;
        String cycFacilityId;
        String brandName;
        String brandPicPath;
        String nickName;
        String installTime;
        String delFlag = "0";
        String isDefault;
        List<Pic> picList = new ArrayList<>();
        transient String brandId;
        /** County adcode of the installation point: the bike's area in the cumulative rankings. */
        transient int adcode;
    }

    private final RidingServer server;
    private final List<Brand> brands = new ArrayList<>();
    private final Map<String, Car> cars = new LinkedHashMap<>();

    Cars(RidingServer server) {
        this.server = server;
        brand("1", "雅迪");
        brand("2", "爱玛");
        brand("3", "台铃");
        brand("4", "小牛");
        server.route("GET", "api/cycBrandPic/select", request -> RidingServer.ok(brands, "查询成功"));
        server.userRoute("GET", "api/cycFacilityUser/getByUserId/{userId}", (request, me) ->
                RidingServer.ok(carsOf(request.path("userId")), "查询成功"));
        server.userRoute("GET", "api/cycFacilityUser/getById/{id}", (request, me) -> {
            Car car = cars.get(request.path("id"));
            return car == null ? RidingServer.fail(400, "车辆不存在") : RidingServer.ok(car, "查询成功");
        });
        server.userRoute("POST", "api/cycFacilityUser/editDefault", this::setDefault);
        server.userRoute("POST", "api/cycFacilityUser/editByImeiID", this::edit);
        server.userRoute("GET", "api/cycFacilityUser/getImgList/{cycFacilityId}", this::banners);
    }

    private void brand(String id, String name) {
        Brand brand = new Brand();
        brand.id = id;
        brand.brandChineseName = name;
        brand.picList.add(new Pic(server.picture("brand_" + id + ".png")));
        brands.add(brand);
    }

    Car car(String imei) {
        return imei == null ? null : cars.get(imei);
    }

    Collection<Car> all() {
        return cars.values();
    }

    List<Car> carsOf(String uid) {
        List<Car> list = new ArrayList<>();
        for (Car car : cars.values()) {
            if (car.userId.equals(uid)) list.add(car);
        }
        return list;
    }

    /** The picture that stands for a bike in rankings and lists: its first photo, else its brand's. */
    static String pictureOf(Car car) {
        return car.picList.isEmpty() ? car.brandPicPath : car.picList.get(0).fileName;
    }

    /** Binds a newly installed bike to its rider; the first bike becomes the default one. */
    Car bind(int uid, String imei, int adcode) {
        Car car = new Car();
        car.userId = String.valueOf(uid);
        car.cycFacilityId = imei;
        car.nickName = "我的电动车" + imei.substring(imei.length() - 4);
        car.installTime = server.time();
        car.isDefault = carsOf(car.userId).isEmpty() ? "1" : "0";
        car.adcode = adcode;
        cars.put(imei, car);
        return car;
    }

    /** Body cycFacilityId (the bike) and userId (its rider). */
    private JsonObject setDefault(RidingServer.Request request, Accounts.User me) {
        Car car = car(request.body("cycFacilityId"));
        if (car == null || !car.userId.equals(request.body("userId"))) return RidingServer.fail(400, "车辆不存在");
        for (Car other : carsOf(car.userId)) {
            other.isDefault = other == car ? "1" : "0";
        }
        return RidingServer.ok(null, "设置成功");
    }

    /** Multipart: cycFacilityId, optional nickName, brandId (set once) and photos "picAnnex". */
    private JsonObject edit(RidingServer.Request request, Accounts.User me) {
        Car car = car(request.body("cycFacilityId"));
        if (car == null) return RidingServer.fail(400, "车辆不存在");
        String brandId = request.body("brandId");
        if (brandId != null) {
            Brand brand = null;
            for (Brand each : brands) {
                if (each.id.equals(brandId)) brand = each;
            }
            if (brand == null) return RidingServer.fail(400, "品牌不存在");
            if (car.brandId != null && !car.brandId.equals(brandId)) return RidingServer.fail(400, "品牌一旦选择将无法更改");
            car.brandId = brandId;
            car.brandName = brand.brandChineseName;
            car.brandPicPath = brand.picList.get(0).fileName;
        }
        if (!RidingServer.isEmpty(request.body("nickName"))) car.nickName = request.body("nickName");
        List<Pic> photos = new ArrayList<>();
        for (RidingServer.Upload file : request.files) {
            if ("picAnnex".equals(file.name)) photos.add(new Pic(server.upload(file)));
        }
        if (!photos.isEmpty()) car.picList = photos;
        return RidingServer.ok(true, "修改成功");
    }

    /** The race tab's banner: the bike's photos, else its brand's pictures (DB_Banner). */
    private JsonObject banners(RidingServer.Request request, Accounts.User me) {
        Car car = car(request.path("cycFacilityId"));
        if (car == null) return RidingServer.fail(400, "车辆不存在");
        List<String> names = new ArrayList<>();
        for (Pic pic : car.picList) {
            names.add(pic.fileName);
        }
        if (names.isEmpty() && car.brandPicPath != null) names.add(car.brandPicPath);
        JsonArray banners = new JsonArray();
        for (int i = 0; i < names.size(); i++) {
            JsonObject banner = new JsonObject();
            banner.addProperty("id", i + 1);
            banner.addProperty("fileName", names.get(i));
            banners.add(banner);
        }
        return RidingServer.ok(banners, "查询成功");
    }
}
