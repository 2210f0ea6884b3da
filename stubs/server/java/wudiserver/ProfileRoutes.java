/*
 * Server stand-in: the profile and settings paths beyond login: level, rename, mobile, password, logout, cancellation, feedback.
 */
package wudiserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

class ProfileRoutes {

    static void register(StubServer s) {
        State st = s.state;

        // The highest level whose min_health the user's health value reaches (levels are seeded lowest first).
        s.route("agent/Agent/getLevel", req -> {
            double health = req.user().get("integral_balance").getAsDouble();
            JsonObject level = null;
            for (JsonElement e : st.table("levels")) {
                if (health >= e.getAsJsonObject().get("min_health").getAsDouble()) {
                    level = e.getAsJsonObject();
                }
            }
            return level;
        });

        s.route("agent/Agent/updateName", req -> {
            JsonObject user = req.user();
            if (req.str("name").trim().isEmpty()) {
                throw new StubServer.Refused("请输入姓名");
            }
            user.addProperty("name", req.str("name").trim());
            return null;
        });

        s.route("agent/Agent/updateMobile", req -> {
            JsonObject user = req.user();
            String mobile = req.str("mobile").trim();
            if (mobile.isEmpty()) {
                throw new StubServer.Refused("请输入手机号");
            }
            JsonObject other = byMobile(st, mobile);
            if (other != null && other != user) {
                throw new StubServer.Refused("该手机号已被使用");
            }
            user.addProperty("mobile", mobile);
            return null;
        });

        // The logged-in user's own mobile must be given with the new password.
        s.route("agent/Account/updatePwd", req -> {
            JsonObject user = req.user();
            if (!user.get("mobile").getAsString().equals(req.str("mobile").trim())) {
                throw new StubServer.Refused("手机号与当前账号不符");
            }
            if (req.str("password").isEmpty()) {
                throw new StubServer.Refused("请输入新密码");
            }
            user.addProperty("password", req.str("password"));
            return null;
        });

        // By the id the app sends: the app may clear its token before this request leaves.
        s.route("agent/Account/loginOut", req -> {
            JsonObject user = st.find("users", req.str("id"));
            if (user != null) {
                st.closeSessions(user);
            }
            return null;
        });

        // The account is removed, so its mobile no longer logs in.
        s.route("agent/Agent/cancellationAccount", req -> {
            JsonObject user = req.user();
            st.closeSessions(user);
            st.table("users").remove(user);
            return null;
        });

        // Forgets the push device wherever it is bound.
        s.route("agent/Agent/unBindDeviceId", req -> {
            for (JsonElement e : st.table("users")) {
                JsonObject user = e.getAsJsonObject();
                if (user.has("client_no") && user.get("client_no").getAsString().equals(req.str("client_no"))) {
                    user.remove("client_no");
                }
            }
            return null;
        });

        s.route("agent/Opinion/add", req -> {
            JsonObject user = req.user();
            if (req.str("content").trim().isEmpty()) {
                throw new StubServer.Refused("请输入反馈内容");
            }
            JsonObject row = new JsonObject();
            row.addProperty("agent_id", user.get("id").getAsInt());
            row.addProperty("content", req.str("content"));
            row.addProperty("create_time", st.nowSeconds());
            st.insert("opinions", row);
            return null;
        });
    }

    private static JsonObject byMobile(State st, String mobile) {
        for (JsonElement e : st.table("users")) {
            if (e.getAsJsonObject().get("mobile").getAsString().equals(mobile)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }
}
