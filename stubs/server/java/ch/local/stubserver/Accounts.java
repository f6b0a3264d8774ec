// Account endpoints of the test stand-in backend: oauth/token (password and login-ticket grants
// checked against accounts.json), and the user endpoints that require the token it issued.
package ch.local.stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

final class Accounts {
    private final JsonObject data = StubServer.data("accounts.json").getAsJsonObject();
    /** Issued access token -> e-mail of its user. */
    private final Map<String, String> tokens = new ConcurrentHashMap<>();
    /** Tickets already exchanged: a login ticket is good for one login. */
    private final Map<String, Boolean> usedTickets = new ConcurrentHashMap<>();
    private final AtomicInteger devices = new AtomicInteger();

    static boolean handles(String path) {
        return path.equals("/oauth/token") || path.startsWith("/v1/users/") && !path.equals("/v1/users/push_tokens")
                || path.equals("/v1/suggestions/clear");
    }

    Reply route(Request r) {
        String p = r.path;
        if (p.equals("/oauth/token") && r.method.equals("POST")) {
            return token(r);
        }
        String user = user(r);
        if (user == null) {
            return Reply.error(401, "unauthorized");
        }
        if (p.equals("/v1/users/me") && r.method.equals("GET")) {
            JsonObject info = account(user).deepCopy();
            info.remove("password");
            return Reply.json(info);
        }
        if (p.matches("/v1/users/[^/]+/clients") && r.method.equals("POST")) {
            JsonObject client = new JsonObject();
            client.addProperty("device_id", p.split("/")[3]);
            return Reply.json(client);
        }
        if (p.equals("/v1/users/user_profile_link") && r.method.equals("POST")) {
            JsonObject link = new JsonObject();
            link.addProperty("user_profile_link", "http://127.0.0.1/profile?user=" + user
                    + "&error_redirect_uri=" + r.param("error_redirect_uri", ""));
            return Reply.json(link);
        }
        if (p.equals("/v1/suggestions/clear") && r.method.equals("DELETE")) {
            return Reply.status(204);
        }
        return Reply.error(404, p);
    }

    /** The e-mail of the user whose issued token the Authorization header carries, else null. */
    private String user(Request r) {
        String auth = r.header("Authorization");
        return auth == null || !auth.startsWith("Bearer ") ? null : tokens.get(auth.substring("Bearer ".length()));
    }

    private Reply token(Request r) {
        String grant = r.param("grant_type", "");
        String email = null;
        if (grant.equals("password") && r.param("client_id", "").equals("android_localch")) {
            JsonObject account = account(r.param("username", ""));
            if (account != null && account.get("password").getAsString().equals(r.param("password", ""))) {
                email = account.get("email").getAsString();
            }
        } else if (grant.equals("urn:ietf:params:oauth:grant-type:login-ticket")) {
            String ticket = r.param("ticket", "");
            JsonElement owner = data.getAsJsonObject("tickets").get(ticket);
            if (owner != null && usedTickets.putIfAbsent(ticket, true) == null) {
                email = owner.getAsString();
            }
        }
        if (email == null) {
            return Reply.error(400, "invalid_grant");
        }
        String token = UUID.randomUUID().toString();
        tokens.put(token, email);
        JsonObject answer = new JsonObject();
        answer.addProperty("token_type", "Bearer");
        answer.addProperty("access_token", token);
        answer.addProperty("scope", "user");
        Reply reply = Reply.json(answer);
        // A device without an id yet gets one, as the backend hands it out in its device_id cookie.
        String cookie = r.header("Cookie");
        if (r.param("device_id", "").isEmpty() && (cookie == null || !cookie.contains("device_id="))) {
            reply.header("Set-Cookie", "device_id=device-" + devices.incrementAndGet() + "; Path=/");
        }
        return reply;
    }

    private JsonObject account(String email) {
        for (JsonElement user : data.getAsJsonArray("users")) {
            if (user.getAsJsonObject().get("email").getAsString().equalsIgnoreCase(email)) {
                return user.getAsJsonObject();
            }
        }
        return null;
    }
}
