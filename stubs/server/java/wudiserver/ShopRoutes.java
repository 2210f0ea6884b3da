/*
 * Server stand-in: the shop paths: goods, cart, addresses, shop orders, and the IntegralOrder payment paths (shop and course orders).
 * Seed (shop.json): goods (market_price in hundredths, integral_price in health value), cart
 * ({agent_id, goods_id, goods_amount}), addresses, orders. An "orders" row is {id, kind "goods"|"course",
 * agent_id, price (yuan), market_price (hundredths), status, ...}; a goods order also holds integral_amount,
 * pay_type, the address and the goods it was made with (shop_order_goods).
 * Payment: a health-value amount that covers the price pays the order at once (status 2, balance lowered);
 * otherwise the rest goes to the billing stand-ins (Alipay order string, WeChat pay data), which never pay.
 */
package wudiserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

class ShopRoutes {

    static void register(StubServer s) {
        State st = s.state;

        s.route("agent/IntegralGoods/index", req ->
                itemList(State.page(st.table("goods"), req.integer("page", 1), req.integer("limit", 20))));

        s.route("agent/IntegralGoods/show", req -> goods(st, req.str("goods_id")));

        // The cart rows as goods rows, with goods_id and the count (goods_amount).
        s.route("agent/IntegralShopCart/show", req -> {
            JsonArray list = new JsonArray();
            for (JsonObject row : rowsOf(st, "cart", req.user())) {
                JsonObject goods = goods(st, row.get("goods_id").getAsString()).deepCopy();
                goods.add("goods_id", row.get("goods_id"));
                goods.add("goods_amount", row.get("goods_amount"));
                list.add(goods);
            }
            return list;
        });

        // Sets the count of one goods in the cart, adding the row when absent.
        s.route("agent/IntegralShopCart/edit", req -> {
            JsonObject user = req.user();
            JsonObject goods = goods(st, req.str("goods_id"));
            int number = req.integer("goods_number", 0);
            if (number < 1) {
                throw new StubServer.Refused("商品数量有误");
            }
            JsonObject row = null;
            for (JsonObject r : rowsOf(st, "cart", user)) {
                if (r.get("goods_id").getAsInt() == goods.get("id").getAsInt()) {
                    row = r;
                }
            }
            if (row == null) {
                row = new JsonObject();
                row.addProperty("agent_id", user.get("id").getAsInt());
                row.addProperty("goods_id", goods.get("id").getAsInt());
                st.insert("cart", row);
            }
            row.addProperty("goods_amount", number);
            return null;
        });

        // goods_ids: a JSON array of goods ids, e.g. ["3","7"].
        s.route("agent/IntegralShopCart/delete", req -> {
            JsonObject user = req.user();
            List<String> ids = new ArrayList<>();
            for (JsonElement e : jsonArray(req.str("goods_ids"))) {
                ids.add(e.getAsString());
            }
            for (JsonObject row : rowsOf(st, "cart", user)) {
                if (ids.contains(row.get("goods_id").getAsString())) {
                    st.table("cart").remove(row);
                }
            }
            return null;
        });

        // A goods order from the goods rows (goods_id, goods_amount) to the chosen address; its
        // price is computed from the goods' own prices.
        s.route("agent/IntegralOrder/create", req -> {
            JsonObject user = req.user();
            JsonObject address = own(st, "addresses", req.str("agent_address_id"), user, "请选择收货地址");
            JsonArray list = jsonArray(req.str("goods_list"));
            if (list.size() == 0) {
                throw new StubServer.Refused("请选择商品");
            }
            long total = 0;
            JsonArray orderGoods = new JsonArray();
            for (JsonElement e : list) {
                JsonObject goods = goods(st, e.getAsJsonObject().get("goods_id").getAsString());
                int amount = e.getAsJsonObject().get("goods_amount").getAsInt();
                if (amount < 1) {
                    throw new StubServer.Refused("商品数量有误");
                }
                total += amount * goods.get("market_price").getAsLong();
                JsonObject row = new JsonObject();
                row.add("thumb", goods.get("thumb"));
                row.add("goods_name", goods.get("name"));
                row.add("market_price", goods.get("market_price"));
                row.addProperty("amount", amount);
                orderGoods.add(row);
            }
            JsonObject order = new JsonObject();
            order.addProperty("kind", "goods");
            order.addProperty("agent_id", user.get("id").getAsInt());
            order.addProperty("price", BigDecimal.valueOf(total, 2).stripTrailingZeros().toPlainString());
            order.addProperty("market_price", String.valueOf(total));
            order.addProperty("status", 1);
            order.addProperty("integral_amount", "0");
            order.addProperty("pay_type", 0);
            order.add("recv_name", address.get("name"));
            order.add("mobile", address.get("mobile"));
            order.add("province", address.get("province"));
            order.add("city", address.get("city"));
            order.add("area", address.get("area"));
            order.add("address", address.get("address"));
            order.addProperty("create_time", String.valueOf(st.nowSeconds()));
            order.addProperty("express_type", 0);
            order.addProperty("express_no", "");
            order.add("shop_order_goods", orderGoods);
            st.insert("orders", order);
            JsonObject data = new JsonObject();
            data.addProperty("id", order.get("id").getAsString());
            return data;
        });

        s.route("agent/IntegralOrder/alipay", req -> pay(st, req, 2));

        s.route("agent/IntegralOrder/wxpay", req -> pay(st, req, 1));

        // 2 paid, 1 not yet, other (cancelled) failed.
        s.route("agent/IntegralOrder/status", req -> {
            int status = own(st, "orders", req.str("order_id"), req.user(), "订单不存在").get("status").getAsInt();
            JsonObject data = new JsonObject();
            data.addProperty("order_status", status >= 2 && status <= 4 ? 2 : status);
            return data;
        });

        // One path, two lists: shop orders carry order_status (0 all), my courses carry status.
        s.route("agent/IntegralCourseOrder/index", req -> {
            if (!req.params.containsKey("order_status")) {
                return CourseRoutes.myCourses(st, req);
            }
            int status = req.integer("order_status", 0);
            JsonArray rows = new JsonArray();
            List<JsonObject> orders = rowsOf(st, "orders", req.user());
            for (int i = orders.size() - 1; i >= 0; i--) {
                JsonObject o = orders.get(i);
                if ("goods".equals(o.get("kind").getAsString()) && (status == 0 || o.get("status").getAsInt() == status)) {
                    rows.add(o);
                }
            }
            return itemList(State.page(rows, req.integer("page", 1), req.integer("limit", 10)));
        });

        s.route("agent/ShopOrder/show", req -> shopOrder(st, req.str("id"), req.user()));

        // Confirms receipt: to receive (3) becomes done (4).
        s.route("agent/ShopOrder/sign", req -> {
            JsonObject order = shopOrder(st, req.str("shop_order_id"), req.user());
            if (order.get("status").getAsInt() != 3) {
                throw new StubServer.Refused("订单不是待收货状态");
            }
            order.addProperty("status", 4);
            return null;
        });

        // limit -1 gives all; newest first.
        s.route("agent/AgentAddress/index", req -> {
            JsonArray rows = new JsonArray();
            List<JsonObject> own = rowsOf(st, "addresses", req.user());
            for (int i = own.size() - 1; i >= 0; i--) {
                rows.add(own.get(i));
            }
            int limit = req.integer("limit", 20);
            return itemList(limit < 0 ? rows : State.page(rows, req.integer("page", 1), limit));
        });

        s.route("agent/AgentAddress/add", req -> {
            JsonObject user = req.user();
            JsonObject row = new JsonObject();
            row.addProperty("agent_id", user.get("id").getAsInt());
            fillAddress(row, req);
            st.insert("addresses", row);
            return null;
        });

        s.route("agent/AgentAddress/update", req -> {
            fillAddress(own(st, "addresses", req.str("id"), req.user(), "地址不存在"), req);
            return null;
        });

        s.route("agent/AgentAddress/delete", req -> {
            st.table("addresses").remove(own(st, "addresses", req.str("id"), req.user(), "地址不存在"));
            return null;
        });
    }

    /**
     * Pays an order of any kind (payType 2 Alipay, 1 WeChat). integral_amount is the health value to
     * use: when it covers the price the order is paid now (type 1); else the rest is handed to the
     * billing stand-in (type 0 with its pay data) and the order stays unpaid.
     */
    private static Object pay(State st, StubServer.Req req, int payType) {
        JsonObject user = req.user();
        JsonObject order = own(st, "orders", req.str("order_id"), user, "订单不存在");
        if (order.get("status").getAsInt() != 1) {
            throw new StubServer.Refused("订单已支付");
        }
        BigDecimal price = new BigDecimal(order.get("price").getAsString());
        BigDecimal amount;
        try {
            amount = new BigDecimal(req.str("integral_amount").isEmpty() ? "0" : req.str("integral_amount"));
        } catch (NumberFormatException e) {
            throw new StubServer.Refused("健康值有误");
        }
        if (amount.signum() < 0) {
            throw new StubServer.Refused("健康值有误");
        }
        if (amount.compareTo(user.get("integral_balance").getAsBigDecimal()) > 0) {
            throw new StubServer.Refused("健康值余额不足");
        }
        JsonObject data = new JsonObject();
        if (amount.compareTo(price) >= 0) {
            st.healthLog(user, -price.doubleValue(), "course".equals(order.get("kind").getAsString()) ? "购买课程" : "商城订单支付");
            order.addProperty("status", 2);
            order.addProperty("integral_amount", price.toPlainString());
            order.addProperty("pay_type", 3);
            if ("course".equals(order.get("kind").getAsString())) {
                user.addProperty("course_count", user.get("course_count").getAsInt() + 1);
            }
            data.addProperty("type", 1);
            data.addProperty("url", "");
            return data;
        }
        String rest = price.subtract(amount).toPlainString();
        String id = order.get("id").getAsString();
        data.addProperty("type", 0);
        if (payType == 2) {
            data.addProperty("url", "out_trade_no=" + id + "&total_amount=" + rest + "&subject=order" + id);
        } else {
            JsonObject wx = new JsonObject();
            wx.addProperty("appid", "stub_appid");
            wx.addProperty("partnerid", "stub_partner");
            wx.addProperty("prepayid", "stub_prepay_" + id);
            wx.addProperty("package", "Sign=WXPay");
            wx.addProperty("noncestr", "stub" + id);
            wx.addProperty("timestamp", String.valueOf(st.nowSeconds()));
            wx.addProperty("sign", "stub_sign");
            data.addProperty("url", wx.toString());
        }
        return data;
    }

    private static JsonObject goods(State st, String id) {
        JsonObject goods = st.find("goods", id);
        if (goods == null) {
            throw new StubServer.Refused("商品不存在");
        }
        return goods;
    }

    private static JsonObject shopOrder(State st, String id, JsonObject user) {
        JsonObject order = own(st, "orders", id, user, "订单不存在");
        if (!"goods".equals(order.get("kind").getAsString())) {
            throw new StubServer.Refused("订单不存在");
        }
        return order;
    }

    /** The row of the table with this id that belongs to the user; else refused with the message. */
    private static JsonObject own(State st, String table, String id, JsonObject user, String missing) {
        for (JsonObject row : rowsOf(st, table, user)) {
            if (row.get("id").getAsString().equals(id)) {
                return row;
            }
        }
        throw new StubServer.Refused(missing);
    }

    /** The user's rows of a table, oldest first. */
    private static List<JsonObject> rowsOf(State st, String table, JsonObject user) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement e : st.table(table)) {
            if (e.getAsJsonObject().get("agent_id").getAsInt() == user.get("id").getAsInt()) {
                rows.add(e.getAsJsonObject());
            }
        }
        return rows;
    }

    private static void fillAddress(JsonObject row, StubServer.Req req) {
        for (String key : new String[]{"name", "mobile", "province", "city", "area", "address"}) {
            if (req.str(key).trim().isEmpty()) {
                throw new StubServer.Refused("请填写完整的收货地址");
            }
        }
        for (String key : new String[]{"name", "mobile", "province", "city", "area", "address"}) {
            row.addProperty(key, req.str(key).trim());
        }
    }

    private static JsonArray jsonArray(String text) {
        try {
            return JsonParser.parseString(text).getAsJsonArray();
        } catch (RuntimeException e) {
            throw new StubServer.Refused("参数有误");
        }
    }

    private static JsonObject itemList(JsonArray rows) {
        JsonObject data = new JsonObject();
        data.add("itemList", rows);
        return data;
    }
}
