/*
 * Stand-in for the app's server (which can't be had here): a small HTTP server on this machine that
 * answers the app's form POSTs from in-memory state seeded from the JSON files in stubs/server/seed,
 * and the img/ addresses that state names from the placeholder pictures in stubs/server/img.
 * Every answer is {"code":200,"msg":...,"data":...} computed from that state and the request; a
 * refused request answers another code with the reason in msg. Routes live in one class per area
 * (AccountRoutes, ShopRoutes, ...), each registering its paths here.
 */
package wudiserver;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class StubServer {

    /** The port of the app's base_url setting (res/values/app.xml). */
    public static final int PORT = 8097;
    public static final String IMG_DIR = "stubs/server/img";

    public interface Route {
        Object handle(Req req);
    }

    /** A refusal: answered with its code and message instead of data. */
    public static class Refused extends RuntimeException {
        final int code;

        public Refused(int code, String message) {
            super(message);
            this.code = code;
        }

        public Refused(String message) {
            this(400, message);
        }
    }

    /** One request: its form fields and, when its token is known, the logged-in user. */
    public class Req {
        public final Map<String, String> params;
        public final String token;

        Req(Map<String, String> params, String token) {
            this.params = params;
            this.token = token;
        }

        public String str(String key) {
            String v = params.get(key);
            return v == null ? "" : v;
        }

        public int integer(String key, int def) {
            try {
                return Integer.parseInt(str(key).trim());
            } catch (NumberFormatException e) {
                return def;
            }
        }

        /** The logged-in user; refuses the request when there is none. */
        public JsonObject user() {
            JsonObject user = token == null ? null : state.userByToken(token);
            if (user == null) {
                throw new Refused(401, "请先登录");
            }
            return user;
        }
    }

    public final State state;
    /** The paths asked for, in order. */
    public final List<String> requested = new CopyOnWriteArrayList<>();
    private final Map<String, Route> routes = new HashMap<>();
    private final Gson gson = new Gson();
    private HttpServer http;

    public StubServer(State state) {
        this.state = state;
        AccountRoutes.register(this);
        ShopRoutes.register(this);
        CourseRoutes.register(this);
        ProfileRoutes.register(this);
        HabitRoutes.register(this);
        MoneyRoutes.register(this);
    }

    public void route(String path, Route route) {
        routes.put(path, route);
    }

    public StubServer start() throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", PORT), 0);
        http.createContext("/", this::serve);
        http.start();
        return this;
    }

    public void stop() {
        http.stop(0);
    }

    private void serve(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath().replaceFirst("^/+", "");
        requested.add(path);
        if (path.startsWith("img/")) {
            File image = new File(IMG_DIR, path.substring(4));
            if (image.isFile()) {
                send(ex, "image/png", Files.readAllBytes(image.toPath()));
                return;
            }
        }
        Map<String, String> params = parseForm(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
        String query = ex.getRequestURI().getRawQuery();
        if (query != null) {
            params.putAll(parseForm(query));
        }
        JsonObject answer = new JsonObject();
        Route route = routes.get(path);
        synchronized (state) {
            try {
                if (route == null) {
                    throw new Refused(404, "no such path: " + path);
                }
                Object data = route.handle(new Req(params, ex.getRequestHeaders().getFirst("token")));
                answer.addProperty("code", 200);
                answer.addProperty("msg", "成功");
                answer.add("data", gson.toJsonTree(data));
            } catch (Refused r) {
                answer.addProperty("code", r.code);
                answer.addProperty("msg", r.getMessage());
            }
        }
        send(ex, "application/json; charset=utf-8", answer.toString().getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        // No kept-alive connections: a client must not hold on to one across a restart.
        ex.getResponseHeaders().set("Connection", "close");
        ex.sendResponseHeaders(HttpURLConnection.HTTP_OK, body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    static Map<String, String> parseForm(String form) {
        Map<String, String> map = new HashMap<>();
        for (String pair : form.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            map.put(key, value);
        }
        return map;
    }

    /** Runs the server until the process ends: java wudiserver.StubServer [seed folder]. */
    public static void main(String[] args) throws IOException {
        new StubServer(State.load(args.length > 0 ? args[0] : State.SEED_DIR)).start();
        System.out.println("server stand-in on http://127.0.0.1:" + PORT + "/");
    }
}
