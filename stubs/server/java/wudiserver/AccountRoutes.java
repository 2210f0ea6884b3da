/*
 * Server stand-in: the account paths (login and the profile).
 */
package wudiserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

public class AccountRoutes {

    static void register(StubServer s) {
        State st = s.state;

        s.route("agent/Account/login", req -> {
            JsonObject user = null;
            for (JsonElement e : st.table("users")) {
                if (e.getAsJsonObject().get("mobile").getAsString().equals(req.str("mobile"))) {
                    user = e.getAsJsonObject();
                }
            }
            if (user == null || !user.get("password").getAsString().equals(req.str("password"))) {
                throw new StubServer.Refused("账号或密码错误");
            }
            JsonObject profile = profile(user);
            profile.addProperty("token", st.openSession(user));
            return profile;
        });

        s.route("agent/Agent/me", req -> profile(req.user()));
    }

    /** The user as the app sees it: every stored field but the password. */
    public static JsonObject profile(JsonObject user) {
        JsonObject profile = user.deepCopy();
        profile.remove("password");
        return profile;
    }
}
