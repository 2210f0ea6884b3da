/*
 * The server stand-in's in-memory state: one JSON object whose top-level keys (users, goods, ...) are
 * merged from every file in the seed folder, changed only by the routes.
 */
package wudiserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.ZoneId;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class State {

    public static final String SEED_DIR = "stubs/server/seed";

    public final JsonObject db = new JsonObject();
    private final Map<String, String> sessions = new HashMap<>();
    /** The server's today; tests may move it. */
    public LocalDate today = LocalDate.now();

    public static State load(String seedDir) throws IOException {
        State state = new State();
        File[] files = new File(seedDir).listFiles((dir, name) -> name.endsWith(".json"));
        if (files == null) {
            throw new IOException("no seed folder: " + seedDir);
        }
        Arrays.sort(files);
        for (File f : files) {
            JsonObject part = JsonParser.parseString(new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8)).getAsJsonObject();
            for (Map.Entry<String, JsonElement> e : part.entrySet()) {
                state.db.add(e.getKey(), e.getValue());
            }
        }
        return state;
    }

    /** The rows of a table, created empty when missing. */
    public JsonArray table(String name) {
        if (!db.has(name)) {
            db.add(name, new JsonArray());
        }
        return db.getAsJsonArray(name);
    }

    /** The row of a table whose "id" is id, or null. */
    public JsonObject find(String table, String id) {
        for (JsonElement e : table(table)) {
            if (e.getAsJsonObject().get("id").getAsString().equals(id)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** Adds a row with the next free id and returns it. */
    public JsonObject insert(String table, JsonObject row) {
        int max = 0;
        for (JsonElement e : table(table)) {
            max = Math.max(max, e.getAsJsonObject().get("id").getAsInt());
        }
        row.addProperty("id", max + 1);
        table(table).add(row);
        return row;
    }

    /** One page (1-based) of rows, limit at a time. */
    public static JsonArray page(JsonArray rows, int page, int limit) {
        JsonArray out = new JsonArray();
        for (int i = Math.max(page - 1, 0) * limit; i < rows.size() && out.size() < limit; i++) {
            out.add(rows.get(i));
        }
        return out;
    }

    public String openSession(JsonObject user) {
        String token = UUID.randomUUID().toString();
        sessions.put(token, user.get("id").getAsString());
        return token;
    }

    public void closeSessions(JsonObject user) {
        sessions.values().removeIf(id -> id.equals(user.get("id").getAsString()));
    }

    public JsonObject userByToken(String token) {
        String id = sessions.get(token);
        return id == null ? null : find("users", id);
    }

    /** Seconds since 1970 at this moment of the server's today. */
    public long nowSeconds() {
        return today.atTime(LocalTime.now()).atZone(ZoneId.systemDefault()).toEpochSecond();
    }

    /**
     * Changes the user's health value (integral_balance) by amount and records it in health_log,
     * where the health-value records are read from.
     */
    public void healthLog(JsonObject user, double amount, String title) {
        double balance = user.get("integral_balance").getAsDouble() + amount;
        // Whole values stay whole numbers, as the app shows them.
        user.addProperty("integral_balance", balance == Math.rint(balance) ? (Number) (long) balance : balance);
        JsonObject row = new JsonObject();
        row.addProperty("agent_id", user.get("id").getAsInt());
        row.addProperty("amount", amount);
        row.addProperty("title", title);
        row.addProperty("create_time", nowSeconds());
        insert("health_log", row);
    }

    /**
     * Changes the user's money (total_money, in hundredths) by amount and records it in money_log,
     * where the income records are read from.
     */
    public void moneyLog(JsonObject user, long amount, String title) {
        user.addProperty("total_money", user.get("total_money").getAsLong() + amount);
        JsonObject row = new JsonObject();
        row.addProperty("agent_id", user.get("id").getAsInt());
        row.addProperty("amount", amount);
        row.addProperty("title", title);
        row.addProperty("create_time", nowSeconds());
        insert("money_log", row);
    }
}
