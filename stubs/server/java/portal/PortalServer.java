/*
 * Stand-in for the Rizhao statistics bureau's web portal (its json/*.php pages, lxwm.php,
 * admin/<addr>/h5.php and the uploaded files), which cannot be had here. It answers on 127.0.0.1
 * for every *.example host (the app reaches it through the HTTP proxy properties), routes on path
 * and query only, and computes each answer from /portal/portal.json; /portal/files holds the files
 * that the data names. An address it does not know answers 404.
 */
package portal;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class PortalServer {
    private static final JsonObject DATA;
    private static int port;

    static {
        try (InputStream in = PortalServer.class.getResourceAsStream("/portal/portal.json")) {
            DATA = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private PortalServer() {
    }

    /** Starts the portal once at a free port and returns that port; later calls return the same. */
    public static synchronized int start() {
        if (port == 0) {
            final HttpServer[] server = new HttpServer[1];
            // Started from a daemon thread, so that the server's own thread is one too.
            Thread starter = new Thread(() -> {
                try {
                    server[0] = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
                    server[0].createContext("/", PortalServer::handle);
                    server[0].start();
                } catch (IOException e) {
                    throw new IllegalStateException(e);
                }
            });
            starter.setDaemon(true);
            starter.start();
            try {
                starter.join();
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
            port = server[0].getAddress().getPort();
        }
        return port;
    }

    /** Sets the newest app version that json/version.php serves. */
    public static synchronized void setVersion(int code, String name) {
        JsonObject version = DATA.getAsJsonObject("version");
        version.addProperty("versionCode", code);
        version.addProperty("versionName", name);
    }

    private static void handle(HttpExchange exchange) throws IOException {
        try {
            Map<String, String> params = new HashMap<>();
            parse(exchange.getRequestURI().getRawQuery(), params);
            parse(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8), params);
            String path = exchange.getRequestURI().getPath();
            Object answer;
            synchronized (PortalServer.class) {
                answer = route(path, params);
            }
            byte[] body;
            String type;
            if (answer instanceof byte[]) {
                body = (byte[]) answer;
                type = URLConnection.guessContentTypeFromName(path);
                type = type == null ? "application/octet-stream" : type;
            } else if (answer instanceof String) {
                body = ((String) answer).getBytes(StandardCharsets.UTF_8);
                type = "text/html; charset=utf-8";
            } else if (answer != null) {
                body = answer.toString().getBytes(StandardCharsets.UTF_8);
                type = "application/json; charset=utf-8";
            } else {
                body = ("404 Not Found: " + path).getBytes(StandardCharsets.UTF_8);
                type = "text/plain; charset=utf-8";
            }
            exchange.getResponseHeaders().set("Content-Type", type);
            exchange.sendResponseHeaders(answer == null ? 404 : 200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        } finally {
            exchange.close();
        }
    }

    private static void parse(String form, Map<String, String> params) {
        if (form == null || form.isEmpty()) {
            return;
        }
        for (String pair : form.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            params.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
    }

    /** The answer for a path: a JsonElement, an HTML String, a file's bytes, or null for 404. */
    private static Object route(String path, Map<String, String> params) throws IOException {
        JsonObject sets = DATA.getAsJsonObject("sets");
        String act = params.get("act");
        if (path.startsWith("/files/")) {
            try (InputStream in = PortalServer.class.getResourceAsStream("/portal" + path)) {
                return in == null ? null : in.readAllBytes();
            }
        }
        if (path.equals("/lxwm.php")) {
            StringBuilder page = page("联系我们");
            for (JsonElement line : DATA.getAsJsonArray("contact")) {
                JsonArray pair = line.getAsJsonArray();
                page.append("<p>").append(pair.get(0).getAsString()).append("：").append(pair.get(1).getAsString()).append("</p>");
            }
            return page.append("</body></html>").toString();
        }
        if (path.matches("/admin/[^/]+/h5\\.php")) {
            JsonObject set = sets.getAsJsonObject(path.substring(7, path.length() - 7));
            return set == null || !"table".equals(set.get("kind").getAsString()) ? null : h5(set);
        }
        switch (path) {
            case "/json/version.php":
                return info(DATA.get("version"));
            case "/json/new.php":
                return news(act, params);
            case "/json/time.php": {
                if (!sets.has(act)) {
                    return null;
                }
                JsonArray months = new JsonArray();
                for (String month : months(sets.getAsJsonObject(act))) {
                    JsonObject date = new JsonObject();
                    date.addProperty("date", month);
                    months.add(date);
                }
                return info(months);
            }
            case "/json/dqsczz.php":
                if ("type".equals(act)) {
                    return info(DATA.getAsJsonObject("types").get("tjsj"));
                }
                return sets.has(act) ? set(sets.getAsJsonObject(act), params.get("time")) : null;
            default:
                JsonElement name = DATA.getAsJsonObject("posts").get(path.substring(path.lastIndexOf('/') + 1));
                return path.startsWith("/json/") && name != null
                        ? set(sets.getAsJsonObject(name.getAsString()), params.get("data")) : null;
        }
    }

    private static JsonElement news(String act, Map<String, String> params) {
        if ("type".equals(act)) {
            JsonElement types = DATA.getAsJsonObject("types").get(params.get("pid"));
            return info(types == null ? new JsonArray() : types);
        }
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement article : DATA.getAsJsonArray("articles")) {
            JsonObject a = article.getAsJsonObject();
            if ("list".equals(act) && a.getAsJsonArray("mid").contains(new JsonPrimitive(String.valueOf(params.get("mid"))))
                    || "show".equals(act) && a.get("id").getAsString().equals(params.get("id"))) {
                found.add(a);
            }
        }
        if ("show".equals(act)) {
            return found.isEmpty() ? info(new JsonPrimitive("")) : info(pick(found.get(0), "title", "addtime", "content", "newName", "oldName"));
        }
        if (!"list".equals(act)) {
            return null;
        }
        found.sort((a, b) -> b.get("addtime").getAsString().compareTo(a.get("addtime").getAsString()));
        JsonArray list = new JsonArray();
        for (JsonObject a : found) {
            list.add(pick(a, "id", "title", "addtime", "file"));
        }
        return info(list);
    }

    /**
     * A data set's answer for one month (the latest when month is null): "list" sets give
     * {"info":[rows]}, "gy" sets the two tables [{"body":{"data":…}},…], and "table" sets their
     * header with every month's row (or the one asked), newest first.
     */
    private static JsonElement set(JsonObject set, String month) {
        String kind = set.get("kind").getAsString();
        JsonObject rows = set.getAsJsonObject("rows");
        List<String> months = months(set);
        Collections.reverse(months);
        String pick = month != null ? month : months.get(0);
        if (kind.equals("gy")) {
            JsonArray tables = new JsonArray();
            for (JsonElement table : rows.has(pick) ? rows.getAsJsonArray(pick) : new JsonArray()) {
                JsonObject data = new JsonObject();
                data.add("data", table);
                JsonObject body = new JsonObject();
                body.add("body", data);
                tables.add(body);
            }
            return tables;
        }
        JsonArray info = new JsonArray();
        if (kind.equals("list")) {
            for (JsonElement row : rows.has(pick) ? rows.getAsJsonArray(pick) : new JsonArray()) {
                JsonObject item = new JsonObject();
                item.addProperty("date", pick);
                JsonArray fields = set.getAsJsonArray("fields");
                for (int i = 0; i < fields.size(); i++) {
                    item.add(fields.get(i).getAsString(), row.getAsJsonArray().get(i));
                }
                info.add(item);
            }
            return info(info);
        }
        JsonArray regions = DATA.getAsJsonObject("regions").getAsJsonArray(set.get("regions").getAsString());
        for (String m : months) {
            if (month == null || m.equals(month)) {
                JsonObject item = new JsonObject();
                item.addProperty("date", m);
                JsonArray values = rows.getAsJsonArray(m);
                for (int i = 0; i < regions.size(); i++) {
                    String code = regions.get(i).getAsJsonArray().get(1).getAsString();
                    item.add(code + "num", values.get(2 * i));
                    item.add(code + "speed", values.get(2 * i + 1));
                }
                info.add(item);
            }
        }
        JsonObject table = pick(set, "title", "zl", "zs", "time");
        table.add("info", info);
        return table;
    }

    /** The page that admin/&lt;addr&gt;/h5.php shows: each month's values by region. */
    private static String h5(JsonObject set) {
        StringBuilder page = page(set.get("title").getAsString());
        JsonArray regions = DATA.getAsJsonObject("regions").getAsJsonArray(set.get("regions").getAsString());
        List<String> months = months(set);
        Collections.reverse(months);
        for (String month : months) {
            page.append("<h3>").append(month).append("</h3><table border=\"1\"><tr><th>地区</th><th>")
                    .append(set.get("zl").getAsString()).append("</th><th>").append(set.get("zs").getAsString()).append("</th></tr>");
            JsonArray values = set.getAsJsonObject("rows").getAsJsonArray(month);
            for (int i = 0; i < regions.size(); i++) {
                page.append("<tr><td>").append(regions.get(i).getAsJsonArray().get(0).getAsString()).append("</td><td>")
                        .append(values.get(2 * i).getAsString()).append("</td><td>").append(values.get(2 * i + 1).getAsString()).append("</td></tr>");
            }
            page.append("</table>");
        }
        return page.append("</body></html>").toString();
    }

    private static StringBuilder page(String title) {
        return new StringBuilder("<html><head><meta charset=\"utf-8\"><title>").append(title)
                .append("</title></head><body><h2>").append(title).append("</h2>");
    }

    /** The months that a set holds, oldest first. */
    private static List<String> months(JsonObject set) {
        List<String> months = new ArrayList<>(set.getAsJsonObject("rows").keySet());
        Collections.sort(months);
        return months;
    }

    private static JsonObject pick(JsonObject from, String... names) {
        JsonObject to = new JsonObject();
        for (String name : names) {
            if (from.has(name)) {
                to.add(name, from.get(name));
            }
        }
        return to;
    }

    private static JsonObject info(JsonElement value) {
        JsonObject answer = new JsonObject();
        answer.add("info", value);
        return answer;
    }
}
