package gameserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.ibm.icu.util.Calendar;
import com.ibm.icu.util.ULocale;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Random;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stand-in for the game's server, not a rebuild of it: it answers the method names that dialog.Progress_Dialog
 * sends, at http://127.0.0.1:PORT/NAME, where PORT is the system property game.server.port (default 8765), the
 * setting native-lib's URL getters read too. GET requests carry their parameters in the query (token, date, id, leagueId);
 * POST requests carry a model as JSON. Every reply is the envelope {"status":"ok","data":...}; a name it does not
 * know, or a post without its model, gets {"status":"error"}; getClient2ByToken asked from another device than the
 * one the account was made on gets "exit" (the single-session check).
 * Its rows come from GameServer.json beside this file and change in memory with what the app posts. Payments are
 * never verified (billing answers unpaid).
 * Start it from the project folder: mvn -q compile exec:java -Dexec.mainClass=gameserver.GameServer
 * [-Dgame.server.port=PORT]
 */
public class GameServer implements HttpHandler {
    public static final String PORT_PROPERTY = "game.server.port";
    public static final int DEFAULT_PORT = 8765;
    public static final String DATA_FILE = "stubs/gameserver/GameServer.json";

    private static final Pattern QUESTION = Pattern.compile("get(\\w+)QuestionById");
    private static final Pattern REPORT = Pattern.compile("report\\w+Questions");
    /** The names that post a model. */
    private static final Pattern POSTED = Pattern.compile("(update|post|report|verify|set)\\w+");

    private final JsonObject tables;
    /** The device each new token was made for. */
    private final Map<String, String> devices = new HashMap<>();
    private final Random random = new Random();
    private int nextBirthId = 1;

    /** The matches are dated from the current day by their "day": -1 for yesterday, 0 for today, 1 for tomorrow. */
    public GameServer(JsonObject tables) {
        this.tables = tables;
        for (JsonElement match : table("matches")) {
            JsonObject row = match.getAsJsonObject();
            row.addProperty("date", persianDate(row.get("day").getAsInt()));
        }
    }

    public static void main(String[] args) throws IOException {
        HttpServer server = start(Integer.getInteger(PORT_PROPERTY, DEFAULT_PORT));
        System.out.println("Game server stand-in at http://127.0.0.1:" + server.getAddress().getPort() + "/");
    }

    /** Starts a server on the loopback port with the rows of DATA_FILE (read from the working folder). */
    public static HttpServer start(int port) throws IOException {
        JsonObject tables;
        try (Reader reader = Files.newBufferedReader(Paths.get(DATA_FILE), StandardCharsets.UTF_8)) {
            tables = new JsonParser().parse(reader).getAsJsonObject();
        }
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", new GameServer(tables));
        server.start();
        return server;
    }

    @Override
    public synchronized void handle(HttpExchange exchange) throws IOException {
        String name = exchange.getRequestURI().getPath().substring(1);
        Map<String, String> query = new HashMap<>();
        String rawQuery = exchange.getRequestURI().getRawQuery();
        if (rawQuery != null) {
            for (String pair : rawQuery.split("&")) {
                String[] keyValue = pair.split("=", 2);
                query.put(keyValue[0], keyValue.length > 1 ? URLDecoder.decode(keyValue[1], "UTF-8") : "");
            }
        }
        JsonObject body = null;
        if (exchange.getRequestMethod().equals("POST")) {
            JsonElement posted = new JsonParser().parse(new InputStreamReader(exchange.getRequestBody(), StandardCharsets.UTF_8));
            if (posted.isJsonObject()) body = posted.getAsJsonObject();
        }
        JsonElement data = null;
        try {
            if (body != null || !POSTED.matcher(name).matches()) data = answer(name, query, body);
        } catch (RuntimeException ignored) {
        }
        JsonObject reply = new JsonObject();
        reply.addProperty("status", data == null ? "error" : name.equals("getClient2ByToken") && otherDevice(query) ? "exit" : "ok");
        reply.add("data", data);
        byte[] bytes = reply.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** The reply's data for a method name, or null for a name it does not know. */
    private JsonElement answer(String name, Map<String, String> query, JsonObject body) {
        String token = query.get("token");
        JsonPrimitive done = new JsonPrimitive("ok");
        switch (name) {
            case "getVersion":
                return table("versions");
            case "getGeo":
                return tables.get("geo");
            case "getNewToken":
                return newToken(query.get("deviceId"));
            case "getDateTime":
                return dateTime();
            case "getGeneralInfo":
                return table("generalInfo");
            case "getClientByToken":
                return rows("clients", "token", token);
            case "getClient2ByToken":
            case "getClient2":
            case "getClient2ByTokenIsTest":
                return rows("clients2", "token", token);
            case "getIsTest":
                return table("isTestUsers");
            case "getMatchByDate":
                return rows("matches", "day", "0");
            case "getMatchTomorrow":
                return rows("matches", "day", "1");
            case "getMatchYesterday":
                return rows("matches", "date", query.get("date"));
            case "getWinnerByLeagueId":
                return rows("winners", "leagueId", query.get("leagueId"));
            case "getHistoryUserPlayByToken":
                return rows("histories", "token", token);
            case "deleteHistoryByToken":
                remove("histories", "token", token);
                return done;
            case "getRecyptByToken":
                return rows("recypts", "token", token);
            case "getMessageByToken":
                return rows("messages", "token", token);
            case "getMessageByDateIsTest":
                return rows("messages", "date", query.get("date"));
            case "getPurchaseByDateIsTest":
                return rows("purchases", "date", query.get("date"));
            case "getRoules":
                return table("roules");
            case "getSentence":
                return table("sentences");
            case "getLeader":
                return table("leaders");
            case "getPackagePrizes":
                return table("packagePrizes");
            case "getBirthByToken":
                return rows("births", "token", token);
            case "deleteBirthById":
                remove("births", "id", query.get("id"));
                return done;
            case "getTamrinQuestionById":
                return question(table("tamrinQuestions"), query.get("id"));
            case "updateClient":
                update("clients", body, "token");
                return done;
            case "updateClient2":
                update("clients2", body, "token");
                return done;
            case "updateHistoryUserPlay_":
                update("histories", body, "token", "leagueId");
                return done;
            case "updateMatch0":
                update("matches", body, "leagueId");
                return done;
            case "postBirth":
                body.addProperty("id", nextBirthId++);
                table("births").add(body);
                return done;
            case "postFcm":
                table("fcms").add(body);
                return done;
            case "postPurchase":
                table("purchases").add(body);
                return done;
            case "postMessage":
                table("messages").add(body);
                return done;
            case "postHistoryUserPlay_":
                table("histories").add(body);
                return done;
            case "setAutoFlag":
                return toggleFlag(body.get("autoFlag").getAsString());
            case "verifyDeveloperPayload":
                return new JsonPrimitive("Error 404");
            case "verifyZarinPalPayment":
                return new JsonPrimitive("nok");
        }
        Matcher question = QUESTION.matcher(name);
        if (question.matches() && tables.getAsJsonObject("questions").has(question.group(1)))
            return question(tables.getAsJsonObject("questions").getAsJsonArray(question.group(1)), query.get("id"));
        if (REPORT.matcher(name).matches()) {
            table("reports").add(body);
            return done;
        }
        return null;
    }

    private JsonArray table(String name) {
        return tables.getAsJsonArray(name);
    }

    private JsonArray rows(String table, String key, String value) {
        JsonArray found = new JsonArray();
        for (JsonElement row : table(table))
            if (has(row.getAsJsonObject(), key, value)) found.add(row);
        return found;
    }

    private static boolean has(JsonObject row, String key, String value) {
        return row.has(key) && !row.get(key).isJsonNull() && row.get(key).getAsString().equals(value);
    }

    private void remove(String table, String key, String value) {
        for (Iterator<JsonElement> it = table(table).iterator(); it.hasNext(); )
            if (has(it.next().getAsJsonObject(), key, value)) it.remove();
    }

    /** Writes the posted values into the row with the same values under keys, or adds the posted row. */
    private void update(String table, JsonObject posted, String... keys) {
        for (JsonElement element : table(table)) {
            JsonObject row = element.getAsJsonObject();
            boolean same = true;
            for (String key : keys)
                same &= posted.has(key) && has(row, key, posted.get(key).getAsString());
            if (same) {
                for (Map.Entry<String, JsonElement> value : posted.entrySet()) row.add(value.getKey(), value.getValue());
                return;
            }
        }
        table(table).add(posted);
    }

    /** The question at position id (counted from 1, wrapping round) of a subject's few, given that id. */
    private static JsonElement question(JsonArray questions, String id) {
        int number = Integer.parseInt(id);
        JsonObject question = questions.get(Math.floorMod(number - 1, questions.size())).getAsJsonObject().deepCopy();
        question.addProperty("id", number);
        return question;
    }

    /** Whether the account asked for is in use on another device than the one asking (the single-session check). */
    private boolean otherDevice(Map<String, String> query) {
        String device = devices.get(query.get("token")), asking = query.get("deviceId");
        return device != null && asking != null && !asking.isEmpty() && !device.equals(asking);
    }

    /** A new user: an 8-digit token (the length an invite code has) with a client row and a client2 row made from
     * the data file's templates. */
    private JsonElement newToken(String device) {
        String token = String.valueOf(10000000 + random.nextInt(90000000));
        if (device != null && !device.isEmpty()) devices.put(token, device);
        for (String table : new String[]{"clients", "clients2"}) {
            JsonObject row = tables.getAsJsonObject(table + "Template").deepCopy();
            row.addProperty("token", token);
            table(table).add(row);
        }
        JsonObject tokenModel = new JsonObject();
        tokenModel.addProperty("token", token);
        return tokenModel;
    }

    /** Switches a robot flag of the version row (LAllRobo is the key lAllRobo) between 1 and 0; gives its new value. */
    private JsonElement toggleFlag(String autoFlag) {
        String flag = Character.toLowerCase(autoFlag.charAt(0)) + autoFlag.substring(1);
        JsonObject version = table("versions").get(0).getAsJsonObject();
        int value = 1 - version.get(flag).getAsInt();
        version.addProperty(flag, value);
        return new JsonPrimitive(String.valueOf(value));
    }

    private static Calendar persianNow() {
        return Calendar.getInstance(new ULocale("fa_IR@calendar=persian"));
    }

    /** The Persian date days from today, as yyyyMMdd. */
    private static String persianDate(int days) {
        Calendar calendar = persianNow();
        calendar.add(Calendar.DATE, days);
        return String.format("%04d%02d%02d", calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1,
                calendar.get(Calendar.DATE));
    }

    /** Now in the Persian calendar; week counts from 0 for Sunday to 6 for Saturday. */
    private static JsonElement dateTime() {
        Calendar now = persianNow();
        JsonObject date = new JsonObject();
        date.addProperty("year", now.get(Calendar.YEAR));
        date.addProperty("month", now.get(Calendar.MONTH) + 1);
        date.addProperty("day", now.get(Calendar.DATE));
        date.addProperty("week", now.get(Calendar.DAY_OF_WEEK) - 1);
        date.addProperty("hour", now.get(Calendar.HOUR_OF_DAY));
        date.addProperty("minute", now.get(Calendar.MINUTE));
        date.addProperty("secound", now.get(Calendar.SECOND));
        date.addProperty("today", persianDate(0));
        date.addProperty("tomorrow", persianDate(1));
        date.addProperty("yesterday", persianDate(-1));
        return date;
    }
}
