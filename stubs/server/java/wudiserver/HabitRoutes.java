/*
 * Server stand-in: the sign-in, task, smoke plan, poster and ranking paths.
 * Seed (habit.json): sign_config (health value of streak day 1..7; later days get day 7's),
 * tasks (kind "sign" is done by signing today, kind "wx" by agent/Task/wxTask, once a day),
 * plans (the plans one can join; days = length), posters. State: signs, task_log, agent_plans.
 */
package wudiserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

class HabitRoutes {

    static void register(StubServer s) {
        State st = s.state;

        s.route("agent/Sign/getIsSign", req -> signed(st, req.user(), st.today));

        s.route("agent/Sign/add", req -> {
            JsonObject user = req.user();
            if (signed(st, user, st.today)) {
                throw new StubServer.Refused("今日已签到");
            }
            int day = streak(st, user, st.today.minusDays(1)) + 1;
            String health = reward(st, day);
            JsonObject row = new JsonObject();
            row.addProperty("agent_id", user.get("id").getAsInt());
            row.addProperty("date", st.today.toString());
            row.addProperty("day", day);
            row.addProperty("health", health);
            st.insert("signs", row);
            st.healthLog(user, Double.parseDouble(health), "签到");
            return null;
        });

        s.route("agent/sign/rowSignDay", req -> {
            JsonObject user = req.user();
            JsonObject data = new JsonObject();
            data.addProperty("day", streak(st, user, signed(st, user, st.today) ? st.today : st.today.minusDays(1)));
            return data;
        });

        // The rewards of the seven columns today, tomorrow, ... as the streak would go on.
        s.route("agent/Sign/index", req -> {
            int first = nextDay(st, req.user());
            JsonArray list = new JsonArray();
            for (int i = 0; i < 7; i++) {
                JsonObject row = new JsonObject();
                row.addProperty("health", reward(st, first + i));
                list.add(row);
            }
            return list;
        });

        s.route("agent/Task/index", req -> {
            JsonObject user = req.user();
            JsonArray list = new JsonArray();
            for (JsonElement e : st.table("tasks")) {
                JsonObject task = e.getAsJsonObject();
                JsonObject row = new JsonObject();
                row.addProperty("title", task.get("title").getAsString());
                if ("sign".equals(task.get("kind").getAsString())) {
                    row.addProperty("health", reward(st, nextDay(st, user)));
                    row.addProperty("status", signed(st, user, st.today) ? 1 : 0);
                } else {
                    row.addProperty("health", task.get("health").getAsString());
                    row.addProperty("status", taskDone(st, user, task) ? 1 : 0);
                }
                list.add(row);
            }
            return list;
        });

        // The poster was shared to WeChat: the first share of a day completes the task and pays it.
        s.route("agent/Task/wxTask", req -> {
            JsonObject user = req.user();
            for (JsonElement e : st.table("tasks")) {
                JsonObject task = e.getAsJsonObject();
                if ("wx".equals(task.get("kind").getAsString()) && !taskDone(st, user, task)) {
                    JsonObject row = new JsonObject();
                    row.addProperty("agent_id", user.get("id").getAsInt());
                    row.addProperty("task_id", task.get("id").getAsInt());
                    row.addProperty("date", st.today.toString());
                    st.insert("task_log", row);
                    st.healthLog(user, Double.parseDouble(task.get("health").getAsString()), task.get("title").getAsString());
                }
            }
            return null;
        });

        s.route("agent/Plan/index", req -> {
            req.user();
            return st.table("plans");
        });

        // Joining freezes the amount: it leaves the health value until the plan is settled.
        s.route("agent/AgentPlan/create", req -> {
            JsonObject user = req.user();
            JsonObject plan = st.find("plans", req.str("plan_id"));
            if (plan == null) {
                throw new StubServer.Refused("计划不存在");
            }
            BigDecimal amount;
            try {
                amount = new BigDecimal(req.str("amount").trim());
            } catch (NumberFormatException e) {
                throw new StubServer.Refused("请输入正确的健康值");
            }
            if (amount.signum() <= 0) {
                throw new StubServer.Refused("请输入正确的健康值");
            }
            if (amount.compareTo(user.get("integral_balance").getAsBigDecimal()) > 0) {
                throw new StubServer.Refused("健康值不足");
            }
            JsonObject row = new JsonObject();
            row.addProperty("agent_id", user.get("id").getAsInt());
            row.addProperty("plan_id", plan.get("id").getAsInt());
            row.addProperty("plan_name", plan.get("name").getAsString());
            row.addProperty("start_date", st.today.toString());
            row.addProperty("end_date", st.today.plusDays(plan.get("days").getAsInt()).toString());
            row.addProperty("plan_monthly_rate", plan.get("monthly_rate").getAsString());
            row.addProperty("freeze_amount", plain(amount));
            row.addProperty("unfreeze_amount", "0");
            row.addProperty("rewarded_amount", "0");
            row.addProperty("status", 1);
            st.insert("agent_plans", row);
            st.healthLog(user, -amount.doubleValue(), "参与" + plan.get("name").getAsString());
            return null;
        });

        // My plans, newest first.
        s.route("agent/AgentPlan/index", req -> {
            JsonObject user = req.user();
            JsonArray mine = new JsonArray();
            JsonArray rows = st.table("agent_plans");
            for (int i = rows.size() - 1; i >= 0; i--) {
                if (rows.get(i).getAsJsonObject().get("agent_id").getAsInt() == user.get("id").getAsInt()) {
                    mine.add(rows.get(i));
                }
            }
            JsonObject data = new JsonObject();
            data.add("itemList", State.page(mine, req.integer("page", 1), req.integer("limit", 20)));
            return data;
        });

        // Applying to end a running plan (status 1) sends it to review (status 2).
        s.route("agent/AgentPlan/apply", req -> {
            JsonObject user = req.user();
            JsonObject row = st.find("agent_plans", req.str("agent_plan_id"));
            if (row == null || row.get("agent_id").getAsInt() != user.get("id").getAsInt()) {
                throw new StubServer.Refused("计划不存在");
            }
            if (row.get("status").getAsInt() != 1) {
                throw new StubServer.Refused("计划不在进行中");
            }
            row.addProperty("status", 2);
            return null;
        });

        s.route("agent/Poster/index", req -> {
            req.user();
            return st.table("posters");
        });

        // All users, highest health value first.
        s.route("agent/Leaderboard/ranking", req -> {
            req.user();
            List<JsonObject> users = new ArrayList<>();
            for (JsonElement e : st.table("users")) {
                users.add(e.getAsJsonObject());
            }
            users.sort((a, b) -> b.get("integral_balance").getAsBigDecimal().compareTo(a.get("integral_balance").getAsBigDecimal()));
            JsonArray list = new JsonArray();
            for (JsonObject u : users) {
                JsonObject row = new JsonObject();
                row.addProperty("name", u.get("name").getAsString());
                row.addProperty("integral_balance", plain(u.get("integral_balance").getAsBigDecimal()));
                list.add(row);
            }
            JsonObject data = new JsonObject();
            data.add("itemList", list);
            return data;
        });
    }

    static boolean signed(State st, JsonObject user, LocalDate day) {
        for (JsonElement e : st.table("signs")) {
            JsonObject row = e.getAsJsonObject();
            if (row.get("agent_id").getAsInt() == user.get("id").getAsInt() && row.get("date").getAsString().equals(day.toString())) {
                return true;
            }
        }
        return false;
    }

    /** The number of consecutive signed days ending at last. */
    static int streak(State st, JsonObject user, LocalDate last) {
        int days = 0;
        for (LocalDate d = last; signed(st, user, d); d = d.minusDays(1)) {
            days++;
        }
        return days;
    }

    /** The streak day today stands for: signed today's, or the one a sign today would make. */
    static int nextDay(State st, JsonObject user) {
        return signed(st, user, st.today) ? streak(st, user, st.today) : streak(st, user, st.today.minusDays(1)) + 1;
    }

    /** The health value of streak day (1-based); days past the configured ones get the last. */
    static String reward(State st, int day) {
        JsonArray config = st.table("sign_config");
        return config.get(Math.min(day, config.size()) - 1).getAsJsonObject().get("health").getAsString();
    }

    static boolean taskDone(State st, JsonObject user, JsonObject task) {
        for (JsonElement e : st.table("task_log")) {
            JsonObject row = e.getAsJsonObject();
            if (row.get("agent_id").getAsInt() == user.get("id").getAsInt()
                    && row.get("task_id").getAsInt() == task.get("id").getAsInt()
                    && row.get("date").getAsString().equals(st.today.toString())) {
                return true;
            }
        }
        return false;
    }

    static String plain(BigDecimal value) {
        return value.stripTrailingZeros().toPlainString();
    }
}
