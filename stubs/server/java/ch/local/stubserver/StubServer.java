// A test stand-in for the app's backend: a small HTTP server on 127.0.0.1 that computes every
// answer from the request and the data files under /stubserver/ on the test class path.
package ch.local.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class StubServer {
    private final HttpServer http;
    private final List<String> requests = new CopyOnWriteArrayList<>();
    private final List<String> pushTokens = new CopyOnWriteArrayList<>();
    private final List<JsonObject> analytics = new CopyOnWriteArrayList<>();
    private volatile boolean failing;
    private volatile int syncPageSize = Integer.MAX_VALUE;
    private volatile JsonObject callers = data("callers.json").getAsJsonObject();
    private volatile JsonObject categories = data("categories.json").getAsJsonObject();
    private final JsonArray discovery = data("discovery.json").getAsJsonArray();
    private final JsonArray lookup = data("lookup.json").getAsJsonArray();
    private final JsonArray entries = Results.data(data("entries.json").getAsJsonArray());
    private final JsonArray suggestions = data("suggestions.json").getAsJsonArray();
    private final JsonArray cities = data("cities.json").getAsJsonArray();
    private volatile JsonObject pages = data("bartender.json").getAsJsonObject();
    private final Accounts accounts = new Accounts();
    private final Feedbacks feedbacks = new Feedbacks();
    private final Details details = new Details(entries);
    private final UserInputs userInputs = new UserInputs(entries);

    private StubServer() throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        http.createContext("/", this::handle);
        http.createContext("/weather", Places::weatherImage);
    }

    /** Starts a server on a free port of 127.0.0.1. */
    public static StubServer start() throws IOException {
        StubServer server = new StubServer();
        server.http.start();
        return server;
    }

    private static StubServer shared;

    /**
     * One server for the whole test run, never stopped: for clients whose host is read once per
     * process (ch.local.android.Config). Tests reset the state they change.
     */
    public static synchronized StubServer shared() throws IOException {
        if (shared == null) {
            shared = start();
        }
        return shared;
    }

    /** Like http://127.0.0.1:PORT/ (ends with a slash). */
    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public void stop() {
        http.stop(0);
    }

    /** While true every request is answered with HTTP 500. */
    public void setFailing(boolean failing) {
        this.failing = failing;
    }

    /** Replaces the caller-ID data with another file, e.g. "callers-changed.json". */
    public void loadCallers(String name) {
        callers = data(name).getAsJsonObject();
    }

    /** Replaces the server-driven pages with another file, e.g. "bartender-winter.json". */
    public void loadPages(String name) {
        pages = data(name).getAsJsonObject();
    }

    /** Replaces the indexable categories with another file, e.g. "categories-v2.json". */
    public void loadCategories(String name) {
        categories = data(name).getAsJsonObject();
    }

    /** Caps the rows of a caller-ID sync page below the client's limit, as a server's own maximum does. */
    public void setSyncPageSize(int rows) {
        syncPageSize = rows;
    }

    /** Path and raw query of every request received, in order. */
    public List<String> requests() {
        return List.copyOf(requests);
    }

    /** The entry detail endpoints' state: favorites, offer views, visit reports. */
    public Details details() {
        return details;
    }

    /** The entry editing endpoints' state: the reports of changed and missing entries. */
    public UserInputs userInputs() {
        return userInputs;
    }

    /** Push tokens registered so far, in order. */
    public List<String> pushTokens() {
        return List.copyOf(pushTokens);
    }

    /** Actions posted to the analytics endpoint so far, in order. */
    public List<JsonObject> analytics() {
        return List.copyOf(analytics);
    }

    /** Reads /stubserver/<name>; Gson reads it leniently, so the "//" line at its top is skipped. */
    static JsonElement data(String name) {
        InputStream in = StubServer.class.getResourceAsStream("/stubserver/" + name);
        if (in == null) {
            throw new IllegalArgumentException("no data file " + name);
        }
        try (Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(reader);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            URI uri = exchange.getRequestURI();
            requests.add(uri.getRawPath() + (uri.getRawQuery() == null ? "" : "?" + uri.getRawQuery()));
            Reply reply;
            try {
                reply = failing ? Reply.error(500, "failing") : route(new Request(exchange));
            } catch (IllegalArgumentException e) {
                reply = Reply.error(400, String.valueOf(e.getMessage()));
            }
            reply.send(exchange);
        } finally {
            exchange.close();
        }
    }

    private Reply route(Request r) {
        String p = r.path;
        if (Accounts.handles(p)) {
            return accounts.route(r);
        }
        if (p.startsWith("/bookings/slots/") && r.method.equals("GET")) {
            String[] parts = p.split("/");
            return parts[3].equals("default") ? Bookings.defaults(entries, parts[4]) : Bookings.slots(entries, r, parts[3]);
        }
        if (p.matches("/v1/entries/[^/]+/feedback")) {
            String entryId = p.split("/")[3];
            return r.method.equals("POST") ? feedbacks.store(r, entryId) : feedbacks.query(r, entryId);
        }
        Reply userInput = userInputs.route(r);
        if (userInput != null) {
            return userInput;
        }
        Reply detail = details.route(r);
        if (detail != null) {
            return detail;
        }
        if (r.method.equals("POST")) {
            if (p.equals("/analytics")) {
                return Analytics.track(r, analytics);
            }
            return p.equals("/v1/users/push_tokens") ? registerPush(r) : Reply.error(404, p);
        }
        if (!r.method.equals("GET")) {
            return Reply.error(405, r.method);
        }
        if (p.matches("/v\\d+/sync/callerids")) {
            return Callers.sync(callers, "callers", r, syncPageSize);
        }
        if (p.matches("/v\\d+/sync/categories")) {
            return Callers.sync(categories, "categories", r, syncPageSize);
        }
        if (p.equals("/v1/phonelookup")) {
            return Callers.lookup(lookup, r);
        }
        if (p.equals("/v2/bartender/search/suggestions")) {
            return Pages.searchSuggestions(suggestions, r);
        }
        if (p.equals("/v2/bartender") || p.startsWith("/v2/bartender/")) {
            return Pages.page(pages, lookup, r, p.substring("/v2/bartender".length()));
        }
        if (p.equals("/v2/cities")) {
            return Directory.city(cities, r);
        }
        if (p.matches("/v\\d+/entries\\.json")) {
            return Results.entries(entries, r);
        }
        if (p.equals("/v1/widgets/discovery")) {
            return Widgets.discovery(discovery, r);
        }
        if (p.equals("/geocode/json")) {
            return Places.geocode(entries, r);
        }
        if (p.equals("/v1/suggestions")) {
            return Directory.suggestions(suggestions, r);
        }
        return Reply.error(404, p);
    }

    // The client sends token and system as query parameters of an empty POST.
    private Reply registerPush(Request r) {
        String token = r.param("token", "");
        if (token.isEmpty()) {
            return Reply.error(400, "token missing");
        }
        pushTokens.add(token);
        return Reply.status(204);
    }
}
