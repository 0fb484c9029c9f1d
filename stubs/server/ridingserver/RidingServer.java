// Stand-in for the app's own server, which can't be had: a small HTTP server with its state in
// memory that answers the app's calls on this machine's loopback address. Start it on its own with
// the command in the README, or in-process with RidingServer.start(port).
package ridingserver;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class RidingServer {

    public static final int PORT = 8083;

    static final Gson GSON = new Gson();
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    /** A 1x1 PNG: the seeded pictures (brands, installation points, prizes, share image). */
    private static final byte[] PICTURE = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNk+M9QDwADhgGAWjR9awAAAABJRU5ErkJggg==");

    private final HttpServer http;
    private final List<Route> routes = new ArrayList<>();
    /** The files served under annex/, by name: uploads, seeded pictures and the APK (app/...). */
    private final Map<String, byte[]> annex = new HashMap<>();
    private int uploads;
    private long clockOffset;
    public final Accounts accounts = new Accounts(this);
    public final Cars cars = new Cars(this);
    public final Devices devices = new Devices(this);
    public final Orders orders = new Orders(this);
    public final Races races = new Races(this);
    public final Rewards rewards = new Rewards(this);
    public final Wallet wallet = new Wallet(this);
    public final Content content = new Content(this);

    public static void main(String[] args) throws IOException {
        RidingServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : PORT);
        System.out.println("[server] listening on " + server.address());
    }

    public static RidingServer start(int port) throws IOException {
        return new RidingServer(port);
    }

    private RidingServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::serve);
        http.createContext("/annex/", this::serveFile);
        http.start();
    }

    public String address() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public void stop() {
        http.stop(0);
    }

    /** Moves the server's clock on, as if that much time had passed (token lifetimes, race days, reward periods). */
    public synchronized void passTime(long millis) {
        clockOffset += millis;
    }

    long now() {
        return System.currentTimeMillis() + clockOffset;
    }

    LocalDate today() {
        return dateTime().toLocalDate();
    }

    String time() {
        return dateTime().format(TIME);
    }

    private LocalDateTime dateTime() {
        return LocalDateTime.ofInstant(Instant.ofEpochMilli(now()), ZoneId.systemDefault());
    }

    interface Handler {
        JsonObject handle(Request request);
    }

    interface UserHandler {
        JsonObject handle(Request request, Accounts.User me);
    }

    /** One incoming call: the values of the path's {names}, the query, the JSON or form body and its files. */
    static class Request {
        final Map<String, String> path = new HashMap<>();
        final Map<String, String> query = new HashMap<>();
        JsonObject body = new JsonObject();
        final List<Upload> files = new ArrayList<>();
        String token;

        String path(String name) {
            return path.get(name);
        }

        String query(String name) {
            return query.get(name);
        }

        int intQuery(String name, int fallback) {
            try {
                return Integer.parseInt(query.get(name));
            } catch (NumberFormatException e) {
                return fallback;
            }
        }

        String body(String name) {
            JsonElement value = body.get(name);
            return value == null || value.isJsonNull() ? null : value.getAsString();
        }

        double number(String name) {
            try {
                return Double.parseDouble(body(name));
            } catch (NullPointerException | NumberFormatException e) {
                return 0;
            }
        }
    }

    /** A file part of a multipart body. */
    static class Upload {
        final String name;
        final String fileName;
        final byte[] bytes;

        Upload(String name, String fileName, byte[] bytes) {
            this.name = name;
            this.fileName = fileName;
            this.bytes = bytes;
        }
    }

    private static class Route {
        final String method;
        final String[] parts;
        final Handler handler;

        Route(String method, String pattern, Handler handler) {
            this.method = method;
            this.parts = pattern.split("/");
            this.handler = handler;
        }

        boolean matches(String method, String[] segments, Request request) {
            if (!this.method.equals(method) || segments.length != parts.length) return false;
            for (int i = 0; i < parts.length; i++) {
                if (parts[i].startsWith("{")) {
                    request.path.put(parts[i].substring(1, parts[i].length() - 1), segments[i]);
                } else if (!parts[i].equals(segments[i])) {
                    return false;
                }
            }
            return true;
        }
    }

    void route(String method, String pattern, Handler handler) {
        routes.add(new Route(method, pattern, handler));
    }

    /**
     * A call that acts for the signed-in rider: the access token in the header "token" must be
     * known and unexpired, else the answer carries "token失效", on which the app refreshes it.
     */
    void userRoute(String method, String pattern, UserHandler handler) {
        route(method, pattern, request -> {
            Accounts.User me = accounts.userOf(request.token);
            return me == null ? fail(401, "token失效，请重新登录") : handler.handle(request, me);
        });
    }

    /** The main API's envelope: statusCode 200 on success. */
    static JsonObject ok(Object data, String message) {
        JsonObject result = fail(200, message);
        result.add("data", GSON.toJsonTree(data));
        return result;
    }

    static JsonObject fail(int statusCode, String message) {
        JsonObject result = new JsonObject();
        result.addProperty("statusCode", statusCode);
        result.addProperty("message", message);
        return result;
    }

    /** The car/device API's envelope: statusCode 0 on success. */
    static JsonObject carOk(Object data) {
        JsonObject result = ok(data, "操作成功");
        result.addProperty("statusCode", 0);
        return result;
    }

    /** A PageDataContainer: one page (pageNum from 1) of the items, whether it is the last, and their count. */
    static JsonObject page(List<?> items, int pageNum, int pageSize) {
        if (pageSize <= 0) pageSize = 10;
        int from = Math.min(Math.max(pageNum - 1, 0) * pageSize, items.size());
        int to = Math.min(from + pageSize, items.size());
        JsonObject page = new JsonObject();
        page.add("data", GSON.toJsonTree(items.subList(from, to)));
        page.addProperty("lastPage", to >= items.size());
        page.addProperty("totalSize", items.size());
        return page;
    }

    static <T> List<T> newestFirst(List<T> items) {
        List<T> copy = new ArrayList<>(items);
        Collections.reverse(copy);
        return copy;
    }

    static double round(double value) {
        return Math.round(value * 100) / 100.0;
    }

    static boolean isEmpty(String value) {
        return value == null || value.trim().isEmpty();
    }

    /** Keeps a file under annex/ and returns its name. */
    String store(String name, byte[] bytes) {
        annex.put(name, bytes);
        return name;
    }

    String picture(String name) {
        return store(name, PICTURE);
    }

    /** Keeps an uploaded file under its own name (prefixed with a number if that name is taken) and returns that name. */
    String upload(Upload file) {
        String name = file.fileName;
        if (annex.containsKey(name)) name = (++uploads) + "_" + name;
        return store(name, file.bytes);
    }

    private void serveFile(HttpExchange exchange) throws IOException {
        String name = URLDecoder.decode(exchange.getRequestURI().getRawPath().substring("/annex/".length()), "UTF-8");
        byte[] bytes;
        synchronized (this) {
            bytes = annex.get(name);
        }
        if (bytes == null) {
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
            return;
        }
        String type = name.endsWith(".png") ? "image/png" : name.endsWith(".jpg") || name.endsWith(".jpeg") ? "image/jpeg"
                : name.endsWith(".apk") ? "application/vnd.android.package-archive" : "application/octet-stream";
        send(exchange, type, bytes);
    }

    private void serve(HttpExchange exchange) throws IOException {
        String[] segments = exchange.getRequestURI().getRawPath().substring(1).split("/");
        for (int i = 0; i < segments.length; i++) {
            segments[i] = URLDecoder.decode(segments[i], "UTF-8");
        }
        Request request = new Request();
        String rawQuery = exchange.getRequestURI().getRawQuery();
        if (rawQuery != null) {
            pairs(rawQuery, request.query);
        }
        request.token = exchange.getRequestHeaders().getFirst("token");
        byte[] body = readAll(exchange.getRequestBody());
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        if (type != null && type.startsWith("application/json") && body.length > 0) {
            JsonElement json = JsonParser.parseString(new String(body, StandardCharsets.UTF_8));
            if (json.isJsonObject()) request.body = json.getAsJsonObject();
        } else if (type != null && type.startsWith("multipart/form-data")) {
            parseMultipart(body, type.substring(type.indexOf("boundary=") + 9), request);
        } else if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
            Map<String, String> fields = new HashMap<>();
            pairs(new String(body, StandardCharsets.UTF_8), fields);
            fields.forEach(request.body::addProperty);
        }
        JsonObject answer = null;
        synchronized (this) {
            races.settle();
            for (Route route : routes) {
                request.path.clear();
                if (route.matches(exchange.getRequestMethod(), segments, request)) {
                    try {
                        answer = route.handler.handle(request);
                    } catch (RuntimeException e) {
                        answer = fail(500, e.toString());
                    }
                    break;
                }
            }
        }
        if (answer == null) answer = fail(404, "");
        send(exchange, "application/json; charset=utf-8", answer.toString().getBytes(StandardCharsets.UTF_8));
    }

    /** The name=value pairs of a query or of a URL-encoded form. */
    private static void pairs(String raw, Map<String, String> into) throws IOException {
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                into.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        }
    }

    private static void send(HttpExchange exchange, String type, byte[] bytes) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    /** Text parts go into the request's body as strings, file parts into its files. */
    private static void parseMultipart(byte[] body, String boundary, Request request) {
        byte[] delimiter = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        byte[] blankLine = "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1);
        for (int at = indexOf(body, delimiter, 0); at >= 0; ) {
            int start = at + delimiter.length + 2;
            int next = indexOf(body, delimiter, start);
            if (next < 0) break;
            int headersEnd = indexOf(body, blankLine, start);
            String headers = new String(body, start, headersEnd - start, StandardCharsets.UTF_8);
            byte[] content = Arrays.copyOfRange(body, headersEnd + blankLine.length, next - 2);
            String name = attribute(headers, "name");
            String fileName = attribute(headers, "filename");
            if (fileName == null) {
                request.body.addProperty(name, new String(content, StandardCharsets.UTF_8));
            } else {
                request.files.add(new Upload(name, fileName, content));
            }
            at = next;
        }
    }

    private static String attribute(String headers, String name) {
        Matcher matcher = Pattern.compile("(?:^|[;\\s])" + name + "=\"([^\"]*)\"").matcher(headers);
        return matcher.find() ? matcher.group(1) : null;
    }

    private static int indexOf(byte[] data, byte[] part, int from) {
        outer:
        for (int i = Math.max(from, 0); i <= data.length - part.length; i++) {
            for (int j = 0; j < part.length; j++) {
                if (data[i + j] != part[j]) continue outer;
            }
            return i;
        }
        return -1;
    }
}
