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

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RidingServer {

    public static final int PORT = 8083;

    static final Gson GSON = new Gson();

    private final HttpServer http;
    private final List<Route> routes = new ArrayList<>();
    public final Accounts accounts = new Accounts(this);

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
        http.start();
    }

    public String address() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public void stop() {
        http.stop(0);
    }

    interface Handler {
        JsonObject handle(Request request);
    }

    /** One incoming call: the values of the path's {names}, the query and the JSON body. */
    static class Request {
        final Map<String, String> path = new HashMap<>();
        final Map<String, String> query = new HashMap<>();
        JsonObject body = new JsonObject();

        String path(String name) {
            return path.get(name);
        }

        String body(String name) {
            JsonElement value = body.get(name);
            return value == null || value.isJsonNull() ? null : value.getAsString();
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

    private void serve(HttpExchange exchange) throws IOException {
        String[] segments = exchange.getRequestURI().getRawPath().substring(1).split("/");
        for (int i = 0; i < segments.length; i++) {
            segments[i] = URLDecoder.decode(segments[i], "UTF-8");
        }
        Request request = new Request();
        String rawQuery = exchange.getRequestURI().getRawQuery();
        if (rawQuery != null) {
            for (String pair : rawQuery.split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) {
                    request.query.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"),
                            URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
                }
            }
        }
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        if (type != null && type.startsWith("application/json")) {
            JsonElement body = JsonParser.parseReader(new InputStreamReader(exchange.getRequestBody(), StandardCharsets.UTF_8));
            if (body.isJsonObject()) request.body = body.getAsJsonObject();
        }
        JsonObject answer = null;
        for (Route route : routes) {
            request.path.clear();
            if (route.matches(exchange.getRequestMethod(), segments, request)) {
                answer = route.handler.handle(request);
                break;
            }
        }
        if (answer == null) answer = fail(404, "");
        byte[] bytes = answer.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
