/*
 * Server stand-in: the recharge, health-value and income records, performance, agent list, settlement and withdrawal paths.
 * Money is in hundredths (fen); health value in plain units. Recharge orders are never paid here:
 * the billing stand-ins don't pay, so their status stays 0.
 */
package wudiserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.List;

class MoneyRoutes {

    static void register(StubServer s) {
        State st = s.state;

        s.route("agent/RechargeConfig/index", req -> {
            req.user();
            JsonArray items = new JsonArray();
            for (JsonElement e : st.table("recharge_config")) {
                JsonObject item = new JsonObject();
                item.addProperty("money", e.getAsJsonObject().get("money").getAsString());
                items.add(item);
            }
            return itemList(items);
        });

        s.route("agent/ExchangeNumberBuy/add", req -> {
            JsonObject user = req.user();
            String money = req.str("money");
            boolean offered = false;
            for (JsonElement e : st.table("recharge_config")) {
                offered |= e.getAsJsonObject().get("money").getAsString().equals(money);
            }
            if (!offered) {
                throw new StubServer.Refused("充值金额无效");
            }
            if (!req.str("pay_type").equals("1") && !req.str("pay_type").equals("2")) {
                throw new StubServer.Refused("支付方式无效");
            }
            JsonObject order = new JsonObject();
            order.addProperty("agent_id", user.get("id").getAsInt());
            order.addProperty("money", Long.parseLong(money));
            order.addProperty("pay_type", req.str("pay_type"));
            order.addProperty("status", 0);
            order.addProperty("create_time", st.nowSeconds());
            st.insert("recharge_orders", order);
            String id = order.get("id").getAsString();
            String yuan = new BigDecimal(money).movePointLeft(2).toPlainString();
            JsonObject wx = new JsonObject();
            wx.addProperty("partnerid", "1900000109");
            wx.addProperty("prepayid", "wx_recharge_" + id);
            wx.addProperty("package", "Sign=WXPay");
            wx.addProperty("noncestr", "recharge" + id);
            wx.addProperty("timestamp", String.valueOf(st.nowSeconds()));
            // Every field of this WeChat Pay app-payment object is filled in by the stub itself,
            // and the sign is the fixed text "stub". In WeChat Pay, the sign is a signature
            // computed over the other fields with the merchant key, and the prepayid comes from
            // WeChat's unified order. The WeChat SDK would therefore not start a payment with this
            // object.
            wx.addProperty("sign", "stub");
            JsonObject data = new JsonObject();
            data.addProperty("id", id);
            // This Alipay order string carries only three plain fields and no signature. A real
            // Alipay app-payment order string includes the app_id, the method and the biz_content,
            // and it is signed. The Alipay SDK would therefore not open a payment from it.
            data.addProperty("ali", "out_trade_no=R" + id + "&total_amount=" + yuan + "&subject=充值健康值");
            data.addProperty("wx", wx.toString());
            return data;
        });

        s.route("agent/ExchangeNumberBuy/payStatus", req -> {
            JsonObject order = st.find("recharge_orders", req.str("id"));
            if (order == null || order.get("agent_id").getAsInt() != req.user().get("id").getAsInt()) {
                throw new StubServer.Refused("订单不存在");
            }
            JsonObject data = new JsonObject();
            data.addProperty("order_status", order.get("status").getAsInt());
            return data;
        });

        // money_type "16" lists the health-value log (amounts sent in hundredths), any other the money log.
        s.route("agent/AgentMoneyLog/index", req -> {
            JsonObject user = req.user();
            boolean health = "16".equals(req.str("money_type"));
            JsonArray items = new JsonArray();
            for (JsonObject row : newestFirst(st, health ? "health_log" : "money_log", user)) {
                if (inRange(row, req.str("start_time"), req.str("end_time"))) {
                    BigDecimal amount = row.get("amount").getAsBigDecimal();
                    JsonObject item = new JsonObject();
                    item.addProperty("money", (health ? amount.movePointRight(2) : amount).setScale(0, RoundingMode.HALF_UP).toPlainString());
                    item.addProperty("remark", row.get("title").getAsString());
                    item.addProperty("create_time", row.get("create_time").getAsString());
                    items.add(item);
                }
            }
            return itemList(State.page(items, req.integer("page", 1), req.integer("limit", 20)));
        });

        // The user's line: agents whose line_of is the user, searched by agent_field_name containing agent_field_value.
        s.route("agent/Report/AgentList", req -> {
            JsonObject user = req.user();
            String field = req.str("agent_field_name");
            String value = req.str("agent_field_value");
            JsonArray items = new JsonArray();
            for (JsonObject row : newestFirst(st, "agents", user)) {
                boolean found = value.isEmpty() || (row.has(field) && row.get(field).getAsString().contains(value));
                if (found && inRange(row, req.str("start_time"), req.str("end_time"))) {
                    JsonObject item = new JsonObject();
                    item.addProperty("depth", row.get("depth").getAsInt());
                    item.addProperty("name", row.get("name").getAsString());
                    item.addProperty("mobile", row.get("mobile").getAsString());
                    item.addProperty("create_time", row.get("create_time").getAsString());
                    items.add(item);
                }
            }
            return itemList(State.page(items, req.integer("page", 1), req.integer("limit", 20)));
        });

        // total_money: the money log's sum (the balance); all_reward: its incomes; *_health: health-value gains.
        s.route("agent/Report/lineStatistics", req -> {
            JsonObject user = req.user();
            String start = req.str("start_time");
            String end = req.str("end_time");
            String today = st.today.toString();
            BigDecimal total = BigDecimal.ZERO, reward = BigDecimal.ZERO, rewardDay = BigDecimal.ZERO;
            BigDecimal health = BigDecimal.ZERO, healthDay = BigDecimal.ZERO;
            for (JsonObject row : newestFirst(st, "money_log", user)) {
                BigDecimal amount = row.get("amount").getAsBigDecimal();
                if (inRange(row, start, end)) {
                    total = total.add(amount);
                    reward = amount.signum() > 0 ? reward.add(amount) : reward;
                }
                rewardDay = amount.signum() > 0 && inRange(row, today, today) ? rewardDay.add(amount) : rewardDay;
            }
            for (JsonObject row : newestFirst(st, "health_log", user)) {
                BigDecimal amount = row.get("amount").getAsBigDecimal();
                health = amount.signum() > 0 && inRange(row, start, end) ? health.add(amount) : health;
                healthDay = amount.signum() > 0 && inRange(row, today, today) ? healthDay.add(amount) : healthDay;
            }
            int agents = 0, agentsToday = 0;
            for (JsonObject row : newestFirst(st, "agents", user)) {
                agents += inRange(row, start, end) ? 1 : 0;
                agentsToday += inRange(row, today, today) ? 1 : 0;
            }
            JsonObject data = new JsonObject();
            data.addProperty("total_money", total.toPlainString());
            data.addProperty("new_agent_count", String.valueOf(agents));
            data.addProperty("new_agent_count_today", String.valueOf(agentsToday));
            data.addProperty("all_reward", reward.toPlainString());
            data.addProperty("reward_day", rewardDay.toPlainString());
            data.addProperty("all_health", plain(health));
            data.addProperty("health_day", plain(healthDay));
            return data;
        });

        // Real name and bank card (four-factor check of their forms); the profile then shows settle_card_no.
        s.route("agent/Agent/updateSettleInfo", req -> {
            JsonObject user = req.user();
            if (req.str("settle_name").trim().isEmpty() || !req.str("settle_mobile").matches("1\\d{10}")
                    || !req.str("settle_id_card").matches("\\d{17}[\\dXx]") || !req.str("settle_card_no").matches("\\d{12,19}")) {
                throw new StubServer.Refused("银行卡四要素校验不通过");
            }
            for (String key : new String[]{"settle_name", "settle_mobile", "settle_id_card", "settle_card_no"}) {
                user.addProperty(key, req.str(key));
            }
            return null;
        });

        // A withdrawal needs a bound card and at most the balance; it lowers the balance at once and starts as status 0.
        s.route("agent/AgentWithdrawal/add", req -> {
            JsonObject user = req.user();
            if (!user.has("settle_card_no") || user.get("settle_card_no").getAsString().isEmpty()) {
                throw new StubServer.Refused("请先绑定银行卡");
            }
            long money;
            try {
                money = Long.parseLong(req.str("money"));
            } catch (NumberFormatException e) {
                throw new StubServer.Refused("提现金额有误");
            }
            if (money <= 0) {
                throw new StubServer.Refused("提现金额有误");
            }
            if (money > user.get("total_money").getAsLong()) {
                throw new StubServer.Refused("可提现余额不足");
            }
            st.moneyLog(user, -money, "提现");
            JsonObject row = new JsonObject();
            row.addProperty("agent_id", user.get("id").getAsInt());
            row.addProperty("money", money);
            row.addProperty("status", 0);
            row.addProperty("agent_name", user.has("settle_name") ? user.get("settle_name").getAsString() : user.get("name").getAsString());
            row.addProperty("card_no", user.get("settle_card_no").getAsString());
            row.addProperty("with_type", req.str("with_type"));
            row.addProperty("create_time", st.nowSeconds());
            st.insert("withdrawals", row);
            return null;
        });

        s.route("agent/AgentWithdrawal/index", req -> {
            JsonObject user = req.user();
            JsonArray items = new JsonArray();
            for (JsonObject row : newestFirst(st, "withdrawals", user)) {
                if (req.str("status").isEmpty() || row.get("status").getAsString().equals(req.str("status"))) {
                    JsonObject item = new JsonObject();
                    item.addProperty("status", row.get("status").getAsInt());
                    item.addProperty("money", row.get("money").getAsString());
                    item.addProperty("agent_name", row.get("agent_name").getAsString());
                    item.addProperty("create_time", row.get("create_time").getAsString());
                    items.add(item);
                }
            }
            return itemList(State.page(items, req.integer("page", 1), req.integer("limit", 20)));
        });
    }

    /** The user's rows of a table (agent_id, or line_of for agents), last added first. */
    static List<JsonObject> newestFirst(State st, String table, JsonObject user) {
        List<JsonObject> rows = new ArrayList<>();
        String key = table.equals("agents") ? "line_of" : "agent_id";
        for (JsonElement e : st.table(table)) {
            if (e.getAsJsonObject().get(key).getAsInt() == user.get("id").getAsInt()) {
                rows.add(0, e.getAsJsonObject());
            }
        }
        return rows;
    }

    /** Whether the row's create_time falls on a day from start to end (yyyy-MM-dd, empty = open). */
    static boolean inRange(JsonObject row, String start, String end) {
        LocalDate day = Instant.ofEpochSecond(row.get("create_time").getAsLong()).atZone(ZoneId.systemDefault()).toLocalDate();
        return (start.isEmpty() || !day.isBefore(LocalDate.parse(start))) && (end.isEmpty() || !day.isAfter(LocalDate.parse(end)));
    }

    static JsonObject itemList(JsonArray items) {
        JsonObject data = new JsonObject();
        data.add("itemList", items);
        return data;
    }

    /** 5000.0 as "5000", 12.5 as "12.5". */
    static String plain(BigDecimal value) {
        return value.signum() == 0 ? "0" : value.stripTrailingZeros().toPlainString();
    }
}
