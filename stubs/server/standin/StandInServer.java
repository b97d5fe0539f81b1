/*
 * Stand-in for the app's server, which can't be had here. Started on 127.0.0.1 by the start command and
 * by the tests that need it; the app's base-URL setting points at it. It answers with the reply envelope
 * that the app parses (status, msg, model, ext), filled from the request and a little state: the login
 * token and user, coins, check-in days, withdraw records, and the game's resource.json and files.
 * The ad config carries the ad flags signed with the app's secret the way the app checks them
 * (ftSign = md5 of secret, app id, channel, ft and aft).
 */
package standin;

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
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class StandInServer {

    /** The game that resource.json describes: file path → content. */
    private final Map<String, byte[]> gameFiles = new LinkedHashMap<>();
    /** Bytes served for a game file in place of its content (resource.json keeps the content's md5). */
    private final Map<String, byte[]> servedInstead = new LinkedHashMap<>();
    private final List<JSONObject> withdraws = new ArrayList<>();
    private final List<String> requests = new ArrayList<>();
    private final HttpServer server;
    private String token = "";
    private int coins = 0;
    private int checkinDays = 0;
    private double npWithdraw = 0.3;
    /** The app's secret, shared with the server, and the ad flags it signs: aft "01" turns ads on. */
    private String appSecret = "YOUR_APP_SECRET";
    private String adFlags = "01";
    /** The ad config's ft flag, signed with aft: ft "01" turns the earning features (rewards, prompts) on. */
    private String ftFlags = "00";
    /** Fields of the ad config set by a test (its ad networks, captcha page...), over the defaults. */
    private final JSONObject adConfigFields = new JSONObject();
    private boolean loginFails;

    private StandInServer(HttpServer server) {
        this.server = server;
        putGameFile("main.js", "egret.runInEgret();\n".getBytes(StandardCharsets.UTF_8));
        putGameFile("resource.zip", zip("resource/default.res.json", "{\"groups\":[],\"resources\":[]}"));
    }

    /** Starts a server on 127.0.0.1 at a free port. */
    public static StandInServer start() throws IOException {
        HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), 0), 0);
        StandInServer standIn = new StandInServer(http);
        http.createContext("/", standIn::handle);
        http.start();
        return standIn;
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    /** Replaces or adds a game file; resource.json then gives its new md5. */
    public synchronized void putGameFile(String path, byte[] content) {
        gameFiles.put(path, content);
    }

    /** Serves these bytes for the game file while resource.json still lists its content's md5 (a bad download). */
    public synchronized void serveInstead(String path, byte[] served) {
        servedInstead.put(path, served);
    }

    /** Every request seen, as "METHOD path?query body". */
    public synchronized List<String> requests() {
        return new ArrayList<>(requests);
    }

    public synchronized List<JSONObject> withdraws() {
        return new ArrayList<>(withdraws);
    }

    public synchronized void setNpWithdraw(double amount) {
        npWithdraw = amount;
    }

    /** The ad flags (aft) of the ad config, and the secret they are signed with. */
    public synchronized void setAdFlags(String aft, String secret) {
        adFlags = aft;
        appSecret = secret;
    }

    /** The ad config's ft flag ("01": earning features on). */
    public synchronized void setFt(String ft) {
        ftFlags = ft;
    }

    /** Sets a field of the ad config, e.g. "platform": the ad networks with their slot ids. */
    public synchronized void putAdConfig(String key, Object value) throws JSONException {
        adConfigFields.put(key, value);
    }

    /** Makes the login answer with an error status. */
    public synchronized void setLoginFails(boolean fails) {
        loginFails = fails;
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String query = exchange.getRequestURI().getRawQuery();
        String body = new String(readAll(exchange.getRequestBody()), StandardCharsets.UTF_8);
        byte[] reply;
        String type = "application/json; charset=utf-8";
        if ("HEAD".equals(exchange.getRequestMethod())) {
            exchange.sendResponseHeaders(200, -1);
            exchange.close();
            return;
        }
        synchronized (this) {
            requests.add(exchange.getRequestMethod() + " " + path + (query == null ? "" : "?" + query)
                    + (body.isEmpty() ? "" : " " + body));
            try {
                if (path.endsWith("/resource.json")) {
                    reply = resourceJson().toString().getBytes(StandardCharsets.UTF_8);
                } else if (path.startsWith("/game/") && gameFiles.containsKey(path.substring(6))) {
                    reply = servedInstead.getOrDefault(path.substring(6), gameFiles.get(path.substring(6)));
                    type = "application/octet-stream";
                } else {
                    reply = envelope(path, params(query, body)).toString().getBytes(StandardCharsets.UTF_8);
                }
            } catch (JSONException e) {
                throw new IOException(e);
            }
        }
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(200, reply.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(reply);
        }
    }

    /** The reply envelope: the model depends on the path; every reply carries the account as ext. */
    private JSONObject envelope(String path, JSONObject params) throws JSONException {
        JSONObject model = new JSONObject();
        int status = 0;
        if (path.endsWith("/sdk/message")) {
            return new JSONObject();
        } else if (path.endsWith("/sdk/ad/config")) {
            model = adConfig(params);
        } else if (path.endsWith("/application/np-setting")) {
            model.put("npwithdraw", npWithdraw);
        } else if (path.endsWith("/application/per-with-draw-add")) {
            JSONObject record = new JSONObject()
                    .put("amount", npWithdraw)
                    .put("type", params.opt("type"))
                    .put("drawtype", params.opt("drawtype"))
                    .put("time", System.currentTimeMillis());
            withdraws.add(record);
            model.put("result", true).put("amount", npWithdraw).put("time", record.get("time"));
        } else if (path.endsWith("/sdk/user/login") && loginFails) {
            status = 1;
        } else {
            if (token.isEmpty()) {
                token = UUID.randomUUID().toString();
            }
            model.put("id", Math.abs(token.hashCode())).put("time", "2026-12-01 08:00:00")
                    .put("isNewMember", withdraws.isEmpty()).put("params", params);
        }
        long now = System.currentTimeMillis();
        JSONObject ext = new JSONObject().put("token", token).put("coin", coins).put("cash", coins / 10000.0)
                .put("bonusCash", 0).put("systime", now).put("ts", now / 1000).put("checkinDays", checkinDays)
                .put("withdrawCount", withdraws.size());
        return new JSONObject().put("status", status).put("msg", status == 0 ? "ok" : "login refused")
                .put("model", status == 0 ? model : null).put("ext", ext);
    }

    /** The ad config of the app and channel that ask, with its flags signed. */
    private JSONObject adConfig(JSONObject params) throws JSONException {
        int appId = params.optInt("appId");
        String channel = params.optString("channel", "");
        String ft = ftFlags;
        String sign = md5((appSecret + appId + channel + ft + adFlags).getBytes(StandardCharsets.UTF_8));
        JSONObject config = new JSONObject().put("appId", appId).put("channel", channel).put("ft", ft)
                .put("aft", adFlags).put("ftSign", sign).put("platform", new JSONArray())
                .put("position", new JSONArray()).put("priority", new JSONArray());
        for (Iterator<String> keys = adConfigFields.keys(); keys.hasNext(); ) {
            String key = keys.next();
            config.put(key, adConfigFields.get(key));
        }
        return config;
    }

    private JSONObject resourceJson() throws JSONException {
        JSONArray scripts = new JSONArray();
        JSONObject resource = null;
        for (Map.Entry<String, byte[]> file : gameFiles.entrySet()) {
            JSONObject detail = new JSONObject()
                    .put("path", "/" + file.getKey())
                    .put("hash", md5(file.getValue()))
                    .put("size", file.getValue().length)
                    .put("url", baseUrl() + "game/" + file.getKey());
            if (file.getKey().endsWith(".zip")) {
                resource = detail.put("resource", true);
            } else {
                scripts.put(detail);
            }
        }
        return new JSONObject().put("gameVersion", md5(String.valueOf(gameFiles.keySet()).getBytes()))
                .put("isForceUpdate", false).put("resourceChecksum", resource).put("scriptChecksums", scripts);
    }

    private static JSONObject params(String query, String body) {
        JSONObject params = new JSONObject();
        try {
            if (body.startsWith("{")) {
                params = new JSONObject(body);
            }
            if (query != null) {
                for (String pair : query.split("&")) {
                    int eq = pair.indexOf('=');
                    String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
                    params.put(key, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
                }
            }
        } catch (JSONException | IOException e) {
            // a body that is not JSON leaves the params empty
        }
        return params;
    }

    private static String md5(byte[] data) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(data)) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static byte[] zip(String name, String content) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
            zip.putNextEntry(new ZipEntry(name));
            zip.write(content.getBytes(StandardCharsets.UTF_8));
            zip.closeEntry();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return bytes.toByteArray();
    }

    private static byte[] readAll(InputStream in) throws IOException {
        return in.readAllBytes();
    }
}
