/*
 * Server stand-in: the course, comment, benefits, about and message paths.
 * Course orders are "orders" rows of kind "course"; a course is bought when a paid one (status 2) of
 * the user exists. Comments are one table for courses (type "1") and benefits items (type "2").
 */
package wudiserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;

class CourseRoutes {

    static void register(StubServer s) {
        State st = s.state;

        s.route("agent/IntegralCourse/show", req -> {
            JsonObject user = req.user();
            JsonObject course = course(st, req.str("goods_id"));
            boolean bought = bought(st, user, course.get("id").getAsInt());
            JsonObject data = new JsonObject();
            data.add("id", course.get("id"));
            data.add("name", course.get("name"));
            data.add("market_price", course.get("market_price"));
            data.add("thumb", course.get("thumb"));
            data.add("content", course.get("content"));
            data.addProperty("bought", bought);
            JsonArray chapters = new JsonArray();
            for (JsonElement e : course.getAsJsonArray("chapters")) {
                JsonObject chapter = e.getAsJsonObject().deepCopy();
                chapter.addProperty("bought", bought);
                chapters.add(chapter);
            }
            data.add("chapters", chapters);
            return data;
        });

        s.route("agent/IntegralCourse/share", req -> {
            req.user();
            JsonObject course = course(st, req.str("goods_id"));
            JsonObject data = new JsonObject();
            data.add("name", course.get("name"));
            data.add("desc", course.get("desc"));
            data.add("thumb", course.get("thumb"));
            data.addProperty("url", "http://127.0.0.1:" + StubServer.PORT + "/course/" + course.get("id").getAsInt());
            return data;
        });

        s.route("agent/IntegralCourseOrder/create", req -> {
            JsonObject user = req.user();
            JsonObject course = course(st, req.str("course_id"));
            int courseId = course.get("id").getAsInt();
            if (bought(st, user, courseId)) {
                throw new StubServer.Refused("已购买该课程");
            }
            JsonObject order = new JsonObject();
            order.addProperty("kind", "course");
            order.addProperty("agent_id", user.get("id").getAsInt());
            order.addProperty("course_id", courseId);
            // price in yuan, market_price in hundredths
            order.addProperty("price", new BigDecimal(course.get("market_price").getAsString())
                    .movePointLeft(2).stripTrailingZeros().toPlainString());
            order.addProperty("market_price", course.get("market_price").getAsString());
            order.addProperty("status", 1);
            order.addProperty("create_time", String.valueOf(st.nowSeconds()));
            st.insert("orders", order);
            JsonObject data = new JsonObject();
            data.addProperty("order_id", order.get("id").getAsString());
            return data;
        });

        s.route("agent/CourseComment/index", req -> {
            JsonObject user = req.user();
            JsonArray rows = new JsonArray();
            JsonArray all = st.table("course_comments");
            for (int i = all.size() - 1; i >= 0; i--) {
                JsonObject c = all.get(i).getAsJsonObject();
                if (c.get("course_id").getAsString().equals(req.str("course_id"))
                        && c.get("type").getAsString().equals(req.str("type"))) {
                    JsonArray praisedBy = c.getAsJsonArray("praised_by");
                    JsonObject row = new JsonObject();
                    row.add("id", c.get("id"));
                    row.add("agent_name", c.get("agent_name"));
                    row.add("content", c.get("content"));
                    row.add("create_time", c.get("create_time"));
                    row.addProperty("praise", praisedBy.size());
                    row.addProperty("praised", praisedBy.contains(user.get("id")));
                    rows.add(row);
                }
            }
            return itemList(State.page(rows, req.integer("page", 1), req.integer("limit", 50)));
        });

        s.route("agent/CourseComment/create", req -> {
            JsonObject user = req.user();
            if (req.str("content").trim().isEmpty()) {
                throw new StubServer.Refused("请输入评论内容");
            }
            JsonObject c = new JsonObject();
            c.addProperty("course_id", req.str("course_id"));
            c.addProperty("type", req.str("type"));
            c.add("agent_id", user.get("id"));
            c.add("agent_name", user.get("name"));
            c.addProperty("content", req.str("content").trim());
            c.addProperty("create_time", String.valueOf(st.nowSeconds()));
            c.add("praised_by", new JsonArray());
            st.insert("course_comments", c);
            return null;
        });

        s.route("agent/CourseComment/praise", req -> {
            JsonObject user = req.user();
            JsonObject c = st.find("course_comments", req.str("comment_id"));
            if (c == null) {
                throw new StubServer.Refused("评论不存在");
            }
            JsonArray praisedBy = c.getAsJsonArray("praised_by");
            if (!praisedBy.remove(user.get("id"))) {
                praisedBy.add(user.get("id"));
            }
            return null;
        });

        s.route("agent/HarmBenefits/benefits", req -> st.table("harm_benefits"));

        s.route("agent/About/index", req -> st.db.getAsJsonObject("about"));

        s.route("agent/MessageCenter/index", req -> {
            JsonObject user = req.user();
            JsonArray rows = new JsonArray();
            JsonArray all = st.table("messages");
            for (int i = all.size() - 1; i >= 0; i--) {
                JsonObject m = all.get(i).getAsJsonObject();
                if (m.get("agent_id").getAsInt() == user.get("id").getAsInt()) {
                    rows.add(m);
                }
            }
            return itemList(State.page(rows, req.integer("page", 1), req.integer("limit", 20)));
        });

        s.route("agent/MessageCenter/indexSystem", req -> {
            req.user();
            JsonArray rows = new JsonArray();
            JsonArray all = st.table("system_messages");
            for (int i = all.size() - 1; i >= 0; i--) {
                rows.add(all.get(i));
            }
            return itemList(State.page(rows, req.integer("page", 1), req.integer("limit", 20)));
        });
    }

    /**
     * agent/IntegralCourseOrder/index for the course form (ShopRoutes dispatches it): the user's paid
     * course orders, newest first, as my-course rows.
     */
    static Object myCourses(State st, StubServer.Req req) {
        JsonObject user = req.user();
        JsonArray rows = new JsonArray();
        JsonArray orders = st.table("orders");
        for (int i = orders.size() - 1; i >= 0; i--) {
            JsonObject o = orders.get(i).getAsJsonObject();
            if (isPaidCourseOrder(o, user)) {
                JsonObject course = st.find("courses", o.get("course_id").getAsString());
                JsonObject row = new JsonObject();
                row.add("course_id", o.get("course_id"));
                row.add("name", course.get("name"));
                row.add("thumb", course.get("thumb"));
                row.add("market_price", o.get("market_price"));
                row.add("create_time", o.get("create_time"));
                rows.add(row);
            }
        }
        return itemList(State.page(rows, req.integer("page", 1), req.integer("limit", 20)));
    }

    private static JsonObject course(State st, String id) {
        JsonObject course = st.find("courses", id);
        if (course == null) {
            throw new StubServer.Refused("课程不存在");
        }
        return course;
    }

    private static boolean isPaidCourseOrder(JsonObject o, JsonObject user) {
        return "course".equals(o.get("kind").getAsString())
                && o.get("agent_id").getAsInt() == user.get("id").getAsInt()
                && o.get("status").getAsInt() == 2;
    }

    private static boolean bought(State st, JsonObject user, int courseId) {
        for (JsonElement e : st.table("orders")) {
            JsonObject o = e.getAsJsonObject();
            if (isPaidCourseOrder(o, user) && o.get("course_id").getAsInt() == courseId) {
                return true;
            }
        }
        return false;
    }

    private static JsonObject itemList(JsonArray rows) {
        JsonObject data = new JsonObject();
        data.add("itemList", rows);
        return data;
    }
}
