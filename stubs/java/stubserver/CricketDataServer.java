// Stand-in for the cricket API servers (scores.example and cricpro.example, ".../api/values/")
// and for the point-table and schedule files, which cannot be reached here. One small HTTP
// server answers them all from the files of a folder:
//   .../<Name>?MatchId=<id>         the member <id> of <Name>.json (a JSON string is sent as a page)
//   .../<Name>?start=<a>&end=<b>    <Name>.json with its array cut to entries a..b (1-based)
//   .../<Name>                      <Name>.json as it is
//   .../<file.ext>                  the file as it is
// and 404 for anything else. The app reaches it through http.proxyHost/http.proxyPort, and the
// files through CLT_Ad_Helper.point_table and schedule_url.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.Map;

public class CricketDataServer {
    private final HttpServer server;
    private final Path folder;

    public CricketDataServer(Path folder, int port) throws IOException {
        this.folder = folder;
        server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String name = path.substring(path.lastIndexOf('/') + 1);
        String answer = null, type = "application/json";
        if (name.matches("[\\w-]+(\\.\\w+)?")) {
            Path file = folder.resolve(name.contains(".") ? name : name + ".json");
            if (Files.isRegularFile(file)) {
                answer = Files.readString(file);
                if (name.contains(".")) {
                    type = "text/plain";
                } else {
                    JsonElement json = select(JsonParser.parseString(answer), query(exchange.getRequestURI().getRawQuery()));
                    answer = json == null ? null : json.isJsonPrimitive() ? json.getAsString() : json.toString();
                    if (json != null && json.isJsonPrimitive()) type = "text/html";
                }
            }
        }
        byte[] body = (answer == null ? "Not found" : answer).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", type + "; charset=utf-8");
        exchange.sendResponseHeaders(answer == null ? 404 : 200, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /** Picks the match by MatchId, and cuts the array of a result page to start..end. */
    static JsonElement select(JsonElement json, Map<String, String> query) {
        if (query.containsKey("MatchId")) {
            json = json.isJsonObject() ? json.getAsJsonObject().get(query.get("MatchId")) : null;
        }
        if (json != null && json.isJsonObject() && query.containsKey("start") && query.containsKey("end")) {
            int start = Integer.parseInt(query.get("start")), end = Integer.parseInt(query.get("end"));
            JsonObject page = new JsonObject();
            for (Map.Entry<String, JsonElement> member : json.getAsJsonObject().entrySet()) {
                JsonElement value = member.getValue();
                if (value.isJsonArray()) {
                    JsonArray cut = new JsonArray();
                    for (int i = Math.max(start, 1); i <= end && i <= value.getAsJsonArray().size(); i++) {
                        cut.add(value.getAsJsonArray().get(i - 1));
                    }
                    value = cut;
                }
                page.add(member.getKey(), value);
            }
            json = page;
        }
        return json;
    }

    static Map<String, String> query(String rawQuery) {
        Map<String, String> query = new HashMap<>();
        if (rawQuery != null) {
            for (String pair : rawQuery.split("&")) {
                String[] kv = pair.split("=", 2);
                query.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8), kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
            }
        }
        return query;
    }

    /** Usage: CricketDataServer FOLDER [PORT]; serves until stopped. */
    public static void main(String[] args) throws IOException {
        CricketDataServer server = new CricketDataServer(Path.of(args[0]), args.length > 1 ? Integer.parseInt(args[1]) : 0);
        System.out.println("Cricket data server on localhost:" + server.port() + " serving " + args[0]);
    }
}
