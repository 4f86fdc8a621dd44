// Stands in for the SnapGoal API: a small in-memory HTTP server (JDK com.sun.net.httpserver) that answers every
// ApiHelper call as AppApiHelper/ApiEndPoint send it, starting from seed.json beside it.
package snapgoal.apiserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import javax.imageio.ImageIO;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.DateTimeException;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Function;
import java.util.stream.Collectors;

public final class ApiServer {

    public static final class User {
        public long id, credits;
        public String name, email, source, profileId, image, updatedAt;
        public boolean featured, muted;
        public final Set<Long> teams = new LinkedHashSet<>(), following = new LinkedHashSet<>();
        public final JsonObject options = new JsonObject();
        public JsonObject extra = new JsonObject();
    }

    public static final class Snap {
        public long id, userId;
        public Long matchId, storyId, teamId;
        public String type, title, description, src, thumbnail, videoHls, createdAt;
        public int width, height;
        public boolean confirmed = true;
        public final Set<Long> likes = new LinkedHashSet<>(), views = new LinkedHashSet<>();
    }

    /** A comment on a snap (kind "SNAP") or on a post ("POST"); parent 0 for a top-level one. */
    public static final class Comment {
        public long id, targetId, userId, parent;
        public String kind, text, createdAt;
        public final Set<Long> likes = new LinkedHashSet<>();
    }

    public static final class Note {
        public long userId, actorId;
        public Long snapId, matchId;
        public String type, body, createdAt;
    }

    static final class ApiError extends RuntimeException {
        final int code;

        ApiError(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    static final String API_KEY = "ABCXYZ123TEST";
    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("yyyy-MM-dd");
    static final DateTimeFormatter DMY = DateTimeFormatter.ofPattern("d,M,yyyy");
    static final Gson GSON = new Gson();

    // State: the seed's catalog and what requests changed. Tests read it once the app's calls have settled.
    public final Map<Long, JsonObject> countries = new LinkedHashMap<>(), leagues = new LinkedHashMap<>(),
            teams = new LinkedHashMap<>(), matches = new LinkedHashMap<>(), events = new LinkedHashMap<>(),
            posts = new LinkedHashMap<>(), videos = new LinkedHashMap<>();
    public final Map<Long, User> users = new LinkedHashMap<>();
    public final Map<Long, Snap> snaps = new LinkedHashMap<>();
    public final Map<Long, Comment> comments = new LinkedHashMap<>();
    public final List<Note> notifications = new ArrayList<>();
    /** token -> user id */
    public final Map<String, Long> tokens = new HashMap<>();
    public final Map<Long, Set<Long>> postLikes = new HashMap<>();
    /** match id -> (user id -> "scoreA-scoreB") */
    public final Map<Long, Map<Long, String>> predictions = new HashMap<>();
    /** Contact and rating messages (field "kind"), and reports, as received. */
    public final List<JsonObject> messages = new ArrayList<>(), reports = new ArrayList<>();
    /** Served files (uploads and generated pictures) by name. */
    public final Map<String, byte[]> files = new HashMap<>();
    /** The requests answered so far, in order ("GET /users/1/followers?viewerId=1&page=0&limit=6"). */
    public final List<String> requests = new CopyOnWriteArrayList<>();
    /** The app config (GET config): "version": {"android": latest app version}. */
    public final JsonObject config = new JsonObject();
    private final JsonArray badges = new JsonArray();
    private long nextId = 10000;

    private final Map<String, Function<Req, Object>> routes = new LinkedHashMap<>();
    private HttpServer http;
    private ExecutorService pool;

    /** Starts on 127.0.0.1; port 0 takes a free one. */
    public static ApiServer start(int port) throws IOException {
        ApiServer s = new ApiServer();
        s.http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        s.pool = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "snapgoal-api");
            t.setDaemon(true);
            return t;
        });
        s.http.setExecutor(s.pool);
        s.http.createContext("/", s::handle);
        s.seed();
        s.routes();
        s.http.start();
        return s;
    }

    public static void main(String[] args) throws IOException {
        ApiServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("SnapGoal API stand-in at " + s.baseUrl());
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** What the system property snapgoal.baseUrl must be set to. */
    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    // ---------------------------------------------------------------- HTTP

    static final class Req {
        final Map<String, String> p = new HashMap<>();
        final List<String> args = new ArrayList<>();
        final Map<String, byte[]> files = new HashMap<>();
        byte[] body;
        HttpExchange ex;

        String s(String k) {
            return p.get(k);
        }

        String need(String k) {
            String v = p.get(k);
            if (v == null || v.trim().isEmpty()) throw new ApiError(400, "missing parameter " + k);
            return v;
        }

        int num(String k, int def) {
            return p.get(k) == null ? def : Integer.parseInt(p.get(k).trim());
        }

        /** Paging as the app sends it: a 0-based page index and a page size. */
        int from() {
            return num("page", 0) * num("limit", 10);
        }

        int limit() {
            return num("limit", 10);
        }

        String arg() {
            return args.get(0);
        }
    }

    private void handle(HttpExchange ex) throws IOException {
        int code = 200;
        byte[] out;
        String type = "application/json";
        try {
            Req r = parse(ex);
            Object res;
            synchronized (this) {
                res = dispatch(r, ex.getRequestMethod(), ex.getRequestURI().getRawPath());
            }
            if (res instanceof byte[]) {
                out = (byte[]) res;
                String path = ex.getRequestURI().getPath();
                type = path.endsWith(".mp4") ? "video/mp4" : path.endsWith(".png") ? "image/png" : "image/jpeg";
            } else {
                out = GSON.toJson(res).getBytes(StandardCharsets.UTF_8);
            }
        } catch (ApiError e) {
            code = e.code;
            out = error(e.getMessage());
        } catch (DateTimeException | NumberFormatException | IllegalStateException | JsonParseException e) {
            code = 400;
            out = error("bad request: " + e.getMessage());
        } catch (RuntimeException e) {
            code = 500;
            out = error(String.valueOf(e));
        }
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
        requests.add(ex.getRequestMethod() + " " + ex.getRequestURI());
    }

    /** The error body the app's BasePresenter.handleApiError reads. */
    private static byte[] error(String message) {
        return GSON.toJson(obj("status", false, "message", message)).getBytes(StandardCharsets.UTF_8);
    }

    /** Query, form, JSON-object and multipart parameters all land in Req.p; file parts in Req.files. */
    private static Req parse(HttpExchange ex) throws IOException {
        Req r = new Req();
        r.ex = ex;
        form(ex.getRequestURI().getRawQuery(), r.p);
        r.body = ex.getRequestBody().readAllBytes();
        String rawType = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type")), type = rawType.toLowerCase();
        String text = new String(r.body, StandardCharsets.UTF_8);
        if (type.startsWith("application/x-www-form-urlencoded")) {
            form(text, r.p);
        } else if (type.startsWith("application/json") && text.trim().startsWith("{")) {
            JsonParser.parseString(text).getAsJsonObject().entrySet().forEach(e -> r.p.put(e.getKey(),
                    e.getValue().isJsonPrimitive() ? e.getValue().getAsString() : e.getValue().toString()));
        } else if (type.startsWith("multipart/form-data")) {
            multipart(r, rawType.substring(type.indexOf("boundary=") + 9).replace("\"", ""));
        }
        return r;
    }

    private static void form(String s, Map<String, String> into) {
        if (s == null || s.isEmpty()) return;
        for (String kv : s.split("&")) {
            int i = kv.indexOf('=');
            into.put(URLDecoder.decode(i < 0 ? kv : kv.substring(0, i), StandardCharsets.UTF_8),
                    i < 0 ? "" : URLDecoder.decode(kv.substring(i + 1), StandardCharsets.UTF_8));
        }
    }

    private static void multipart(Req r, String boundary) {
        byte[] b = r.body, delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        for (int at = indexOf(b, delim, 0), next; at >= 0; at = next) {
            int start = at + delim.length + 2;
            next = indexOf(b, delim, start);
            if (next < 0) break;
            int headEnd = indexOf(b, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            String head = new String(b, start, headEnd - start, StandardCharsets.UTF_8);
            byte[] content = Arrays.copyOfRange(b, headEnd + 4, next - 2);
            String name = attr(head, "name");
            if (attr(head, "filename") != null) r.files.put(name, content);
            else if (name != null) r.p.put(name, new String(content, StandardCharsets.UTF_8));
        }
    }

    private static String attr(String head, String key) {
        int i = head.indexOf(" " + key + "=\"");
        if (i < 0) return null;
        int s = i + key.length() + 3;
        return head.substring(s, head.indexOf('"', s));
    }

    private static int indexOf(byte[] b, byte[] pat, int from) {
        outer:
        for (int i = from; i <= b.length - pat.length; i++) {
            for (int j = 0; j < pat.length; j++) if (b[i + j] != pat[j]) continue outer;
            return i;
        }
        return -1;
    }

    /** Routes are "METHOD /a/{}/b"; each {} segment goes to Req.args. */
    private Object dispatch(Req r, String method, String path) {
        String[] seg = path.replaceAll("^/+|/+$", "").split("/");
        for (Map.Entry<String, Function<Req, Object>> e : routes.entrySet()) {
            String[] mp = e.getKey().split(" /");
            String[] t = mp[1].split("/");
            if (!mp[0].equals(method) || t.length != seg.length) continue;
            List<String> args = new ArrayList<>();
            int i = 0;
            for (; i < t.length; i++) {
                String v = URLDecoder.decode(seg[i], StandardCharsets.UTF_8);
                if (t[i].equals("{}")) args.add(v);
                else if (!t[i].equals(v)) break;
            }
            if (i < t.length) continue;
            r.args.addAll(args);
            return e.getValue().apply(r);
        }
        throw new ApiError(404, "no such endpoint " + method + " " + path);
    }

    /** The user of the accessToken header (null without one); a wrong api key or an unknown token is refused. */
    Long me(Req r) {
        if (!API_KEY.equals(r.ex.getRequestHeaders().getFirst("apiKey"))) throw new ApiError(401, "bad api key");
        String token = r.ex.getRequestHeaders().getFirst("accessToken");
        if (token == null || token.isEmpty()) return null;
        Long id = tokens.get(token);
        if (id == null) throw new ApiError(401, "bad token");
        return id;
    }

    private void route(String key, Function<Req, Object> f) {
        routes.put(key, r -> {
            me(r);
            return f.apply(r);
        });
    }

    // ApiEndPoint's paths, with the parameter names AppApiHelper sends
    private void routes() {
        routes.put("GET /files/{}", r -> {
            byte[] b = files.get(r.arg());
            if (b == null) throw new ApiError(404, "no such file " + r.arg());
            return b;
        });
        route("POST /upload/{}", r -> upload(r.arg(), r.files.isEmpty() ? r.body : r.files.values().iterator().next()));
        route("GET /countries", r -> getStarted(me(r)));
        route("GET /countries/{}/leagues", r -> countryLeagues(r.arg()));
        route("POST /users", r -> logIn(signIn(r.s("source"), r.s("sourceId"), r.s("email"), r.s("name"), r.s("image"),
                r.s("options"), r.s("extra"))));
        route("POST /sessions", r -> {
            Long id = tokens.get(r.need("token"));
            if (id == null) throw new ApiError(401, "bad token");
            return logIn(users.get(id));
        });
        route("POST /auth/token", r -> authToken(r.need("hash")));
        route("PUT /users/{}", r -> logIn(update(find(users, r.arg(), "user"), r.s("source"), r.s("sourceId"), r.s("email"),
                r.s("name"), r.s("image"), r.s("options"), r.s("extra"))));
        route("GET /users/{}", r -> profileInfo(find(users, r.arg(), "user")));
        route("POST /users/{}/logout", r -> {
            User u = find(users, r.arg(), "user");
            tokens.values().removeIf(id -> id == u.id);
            return logIn(u);
        });
        route("PUT /users/{}/options", r -> {
            User u = find(users, r.arg(), "user");
            setOptions(u, r.need("options"));
            return logIn(u);
        });
        route("POST /users/{}/mute", r -> {
            find(users, r.arg(), "user").muted = true;
            return ok();
        });
        route("POST /subscriptions", r -> subscribe(r.body, null));
        route("POST /users/{}/subscriptions", r -> subscribe(r.body, find(users, r.arg(), "user")));
        route("POST /follows", r -> {
            User u = find(users, r.s("followerId"), "user");
            JsonObject res = ok();
            for (long t : ids(r.s("followedIds"))) res = follow(u, find(users, "" + t, "user"));
            return res;
        });
        route("GET /users/{}/followers", r -> people(find(users, r.arg(), "user"), viewer(r.s("viewerId")), true, r.from(), r.limit()));
        route("GET /users/{}/following", r -> people(find(users, r.arg(), "user"), viewer(r.s("viewerId")), false, r.from(), r.limit()));
        route("GET /users/{}/snaps", r -> {
            long id = find(users, r.arg(), "user").id;
            return snapList(s -> s.userId == id, null, viewer(r.s("viewerId")), r.from(), r.limit());
        });
        route("GET /users/{}/notifications", r -> notificationsOf(find(users, r.arg(), "user"), r.from(), r.limit()));
        route("GET /featured-users", r -> featured(viewer(r.s("userId")), r.from(), r.limit()));
        route("GET /search", r -> search(r.need("term"), viewer(r.s("userId"))));
        route("GET /config", r -> ok("configApp", config));
        route("POST /contact", r -> message("CONTACT", r, null));
        route("POST /ratings", r -> message("RATING", r, Integer.parseInt(r.need("rating").replaceAll("\\..*", ""))));
        route("GET /snaps", r -> snaps(r.s("type"), ids(r.s("teamIds")), viewer(r.s("userId")), r.from(), r.limit()));
        route("POST /snaps", r -> storeSnap(r, false));
        route("POST /snaps/batch", r -> storeSnap(r, true));
        route("GET /snaps/{}", r -> ok("snap", snapJson(find(snaps, r.arg(), "snap"), viewer(r.s("userId")))));
        routes.put("DELETE /snaps/{}", r -> {
            Long me = me(r);
            Snap s = find(snaps, r.arg(), "snap");
            own(me, s.userId);
            snaps.remove(s.id);
            comments.values().removeIf(c -> c.kind.equals("SNAP") && c.targetId == s.id);
            return rec("snap deleted", s.id);
        });
        route("POST /snaps/{}/confirm", r -> confirm(find(snaps, r.arg(), "snap"), find(users, r.s("userId"), "user"), r));
        route("POST /snaps/{}/likes", r -> likeSnap(find(snaps, r.arg(), "snap"), find(users, r.s("userId"), "user")));
        route("GET /snaps/{}/comments", r -> snapComments(find(snaps, r.arg(), "snap"), viewer(r.s("userId")), r.from(), r.limit()));
        route("POST /snaps/{}/comments", r -> addSnapComment(find(snaps, r.arg(), "snap"), find(users, r.s("userId"), "user"),
                r.s("parentId"), r.s("content")));
        routes.put("DELETE /comments/{}", r -> {
            Long me = me(r);
            Comment c = find(comments, r.arg(), "comment");
            own(me, c.userId);
            comments.values().removeIf(x -> x.id == c.id || x.parent == c.id);
            return ok("message", "comment deleted", "commentModels", commentJson(c, me));
        });
        route("POST /comments/{}/likes", r -> {
            Comment c = find(comments, r.arg(), "comment");
            toggle(c.likes, find(users, r.s("userId"), "user").id);
            return ok();
        });
        route("POST /reports", r -> report(r));
        route("POST /views", r -> {
            User u = find(users, r.s("userId"), "user");
            for (long id : ids(r.need("snapIds"))) find(snaps, "" + id, "snap").views.add(u.id);
            return ok("message", "viewed");
        });
        route("POST /uploads", r -> uploadInfo(find(users, r.s("userId"), "user"), story(r.s("storyId")), r.s("extension")));
        route("GET /calendar", r -> calendar(ids(r.s("teamIds")), r.s("date")));
        route("GET /matches", r -> matchesBetween(ids(r.s("teamIds")), LocalDate.parse(r.need("startDate"), DMY),
                LocalDate.parse(r.need("endDate"), DMY)));
        route("GET /matches/{}", r -> ok("match", matchJson(find(matches, r.arg(), "match"))));
        route("GET /matches/{}/snaps", r -> matchSnaps(find(matches, r.arg(), "match"), me(r), r.s("type"), r.from(), r.limit()));
        route("GET /matches/{}/videos", r -> ok("mySnaps", array(of(videos, r.arg()), v ->
                obj("title", v.get("title"), "description", v.get("description"), "link", v.get("link"), "thumbnail", v.get("thumbnail")))));
        route("GET /matches/{}/posts", r -> ok("mySnaps", array(of(posts, r.arg()), p -> postJson(p, viewer(r.s("userId"))))));
        route("POST /matches/{}/predictions", r -> predict(find(matches, r.arg(), "match"), find(users, r.s("userId"), "user"), r));
        route("GET /posts/{}/comments", r -> {
            long id = find(posts, r.arg(), "post").get("id").getAsLong();
            return ok("comments", array(page(commentsOf("POST", id, 0), r.from(), r.limit()), this::postComment));
        });
        route("POST /posts/{}/comments", r -> ok("commentModel", postComment(addComment("POST",
                find(posts, r.arg(), "post").get("id").getAsLong(), find(users, r.s("userId"), "user"), null, r.s("comment")))));
        route("GET /posts/{}/likes", r -> {
            Long viewer = viewer(r.s("userId"));
            return ok("likes", array(page(new ArrayList<>(likesOf(find(posts, r.arg(), "post"))), r.from(), r.limit()),
                    id -> obj("user", userJson(users.get(id), viewer), "status", followStatus(viewer, id))));
        });
        route("POST /posts/{}/likes", r -> {
            JsonObject p = find(posts, r.arg(), "post");
            boolean liked = toggle(likesOf(p), find(users, r.s("userId"), "user").id);
            return rec(liked ? "liked" : "unliked", p.get("id").getAsLong());
        });
        route("GET /stories", r -> stories(ids(r.s("teamIds")), viewer(r.s("userId")), r.from(), r.limit()));
        route("GET /stories/{}", r -> "teams".equals(r.arg()) ? teamStories(ids(r.s("teamIds")), r.from(), r.limit())
                : openStories(ids(r.s("teamIds")), r.arg(), r.from(), r.limit()));
    }

    // ---------------------------------------------------------------- JSON views

    /** A JSON object of key/value pairs; null values are left out. */
    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2)
            if (kv[i + 1] != null) o.add((String) kv[i], kv[i + 1] instanceof JsonElement ? (JsonElement) kv[i + 1] : GSON.toJsonTree(kv[i + 1]));
        return o;
    }

    static JsonObject ok(Object... kv) {
        JsonObject o = obj(kv);
        o.addProperty("status", true);
        return o;
    }

    /** A StatusModel: status, message and the record it concerns. */
    static JsonObject rec(String message, long id) {
        return ok("message", message, "record", obj("id", id));
    }

    static <T> JsonArray array(List<T> items, Function<T, JsonElement> f) {
        JsonArray a = new JsonArray();
        items.forEach(i -> a.add(f.apply(i)));
        return a;
    }

    static <T> List<T> page(List<T> all, int from, int limit) {
        int f = Math.min(Math.max(from, 0), all.size());
        return all.subList(f, limit <= 0 ? all.size() : Math.min(all.size(), f + limit));
    }

    static <T> T find(Map<Long, T> m, String id, String what) {
        T t = id == null || !id.matches("\\d+") ? null : m.get(Long.parseLong(id));
        if (t == null) throw new ApiError(404, "unknown " + what + " " + id);
        return t;
    }

    static void own(Long me, long owner) {
        if (me != null && me != owner) throw new ApiError(401, "not yours");
    }

    static boolean toggle(Set<Long> set, long id) {
        if (set.add(id)) return true;
        set.remove(id);
        return false;
    }

    static Set<Long> ids(String csv) {
        Set<Long> s = new LinkedHashSet<>();
        if (csv != null) for (String t : csv.split("[^0-9]+")) if (!t.isEmpty()) s.add(Long.parseLong(t));
        return s;
    }

    Long viewer(String id) {
        return id != null && id.matches("\\d+") && users.containsKey(Long.parseLong(id)) ? Long.parseLong(id) : null;
    }

    /** The viewer's follow button for the target: "UNFOLLOW" once the viewer follows them. */
    String followStatus(Long viewer, long target) {
        return viewer != null && users.get(viewer).following.contains(target) ? "UNFOLLOW" : "FOLLOW";
    }

    long followers(long id) {
        return users.values().stream().filter(u -> u.following.contains(id)).count();
    }

    long snapCount(long id) {
        return snaps.values().stream().filter(s -> s.confirmed && s.userId == id).count();
    }

    JsonObject userJson(User u, Long viewer) {
        long n = snapCount(u.id);
        JsonArray earned = new JsonArray();
        for (JsonElement b : badges) if (n >= b.getAsJsonObject().get("minSnaps").getAsLong()) earned.add(b);
        return obj("userId", u.id, "name", u.name, "email", u.email, "image", u.image, "profileId", u.profileId,
                "source", u.source, "status", followStatus(viewer, u.id), "updated_at", u.updatedAt, "completed", n,
                "count", obj("followersCount", followers(u.id), "followingCount", u.following.size(), "snapsCount", n,
                        "creditsCount", u.credits),
                "counts", obj("following", "" + u.following.size(), "followers", followers(u.id), "snaps", n,
                        "credits", u.credits).toString(),
                "badges", earned);
    }

    JsonObject logIn(User u) {
        return ok("user", userJson(u, u.id), "subscription_ids", GSON.toJsonTree(u.teams));
    }

    static JsonObject team(JsonObject t) {
        return obj("id", t.get("id"), "name", t.get("name"), "image", t.get("image"));
    }

    /** A country, league or team as CTResponse; a container lists its teams. */
    static JsonObject record(JsonObject o, List<JsonObject> teams) {
        return obj("sourceId", o.get("id"), "name", o.get("name"), "image", o.get("image"), "checked", false,
                "auto_selected", o.has("autoSelected") ? o.get("autoSelected") : 0,
                "teams", teams == null ? null : array(teams, t -> record(t, null)));
    }

    static LocalDateTime kickOff(JsonObject m) {
        return LocalDate.now().plusDays(m.get("day").getAsInt()).atTime(LocalTime.parse(m.get("time").getAsString()));
    }

    /** A match; one not played yet has a result without digits ("-"), for which MatchAdapter shows the status. */
    JsonObject matchJson(JsonObject m) {
        LocalDateTime k = kickOff(m), now = LocalDateTime.now();
        String status = now.isBefore(k) ? "SCHEDULED" : now.isBefore(k.plusHours(2)) ? "RUNNING" : "FINISHED";
        return obj("userId", m.get("id"), "actionTime", k.format(TIME), "matchListSeperatorTime", k.format(DAY),
                "status", status, "result", status.equals("SCHEDULED") ? "-" : m.has("score") ? m.get("score") : "0-0",
                "ownerTeam", team(teams.get(m.get("team1").getAsLong())),
                "oppositeTeam", team(teams.get(m.get("team2").getAsLong())),
                "tournament", team(leagues.get(m.get("leagueId").getAsLong())));
    }

    static boolean plays(JsonObject m, Set<Long> teamIds) {
        return teamIds.contains(m.get("team1").getAsLong()) || teamIds.contains(m.get("team2").getAsLong());
    }

    JsonObject snapJson(Snap s, Long viewer) {
        User u = users.get(s.userId);
        JsonObject t = s.teamId == null ? new JsonObject() : teams.get(s.teamId);
        boolean video = s.type.equals("VIDEO");
        return obj("id", s.id, "userId", s.userId, "name", u.name, "userImage", u.image, "status", followStatus(viewer, s.userId),
                "storyId", s.storyId, "teamId", s.teamId, "teamName", t.get("name"), "teamImage", t.get("image"),
                "type", s.type, "src", s.src, "thumbnail", s.thumbnail, "shownImage", video ? s.thumbnail : s.src,
                "videoHls", s.videoHls != null ? s.videoHls : video ? s.src : null, "width", s.width, "height", s.height,
                "likes", s.likes.size(), "comments", commentsOf("SNAP", s.id, -1).size(), "views", s.views.size(),
                "likedByUser", s.likes.contains(viewer), "viewedByUser", s.views.contains(viewer), "createdAt", s.createdAt);
    }

    /** Published snaps matching the filter, newest first (or most liked and viewed first), paged. */
    JsonObject snapList(java.util.function.Predicate<Snap> filter, String order, Long viewer, int from, int limit) {
        Comparator<Snap> c = "popular".equalsIgnoreCase(order) || "featured".equalsIgnoreCase(order)
                ? Comparator.comparing((Snap s) -> s.likes.size() + s.views.size())
                : Comparator.comparing((Snap s) -> s.createdAt).thenComparing(s -> s.id);
        List<Snap> all = snaps.values().stream().filter(s -> s.confirmed).filter(filter).sorted(c.reversed()).collect(Collectors.toList());
        return ok("snaps", array(page(all, from, limit), s -> snapJson(s, viewer)));
    }

    /** Comments of a snap or post; parent -1 for all of them. */
    List<Comment> commentsOf(String kind, long targetId, long parent) {
        return comments.values().stream().filter(c -> c.kind.equals(kind) && c.targetId == targetId
                && (parent < 0 || c.parent == parent)).collect(Collectors.toList());
    }

    JsonObject commentJson(Comment c, Long viewer) {
        return obj("id", c.id, "userId", c.userId, "user", userJson(users.get(c.userId), viewer), "comment", c.text,
                "created_at", c.createdAt, "likes", c.likes.size(), "likedByUser", c.likes.contains(viewer), "parent", c.parent,
                "commnetReplies", c.parent != 0 ? null : array(comments.values().stream().filter(x -> x.parent == c.id)
                        .collect(Collectors.toList()), x -> commentJson(x, viewer)));
    }

    JsonObject postComment(Comment c) {
        return obj("comment", c.text, "createdAt", c.createdAt, "user", userJson(users.get(c.userId), null));
    }

    Set<Long> likesOf(JsonObject post) {
        return postLikes.computeIfAbsent(post.get("id").getAsLong(), k -> new LinkedHashSet<>());
    }

    JsonObject postJson(JsonObject p, Long viewer) {
        return obj("id", p.get("id"), "title", p.get("title"), "content", p.get("content"), "image", p.get("image"),
                "createdAt", kickOff(matches.get(p.get("matchId").getAsLong())).format(TIME), "likes", likesOf(p).size(),
                "likeStatus", likesOf(p).contains(viewer), "comments", commentsOf("POST", p.get("id").getAsLong(), -1).size());
    }

    /** Posts or videos of a match. */
    List<JsonObject> of(Map<Long, JsonObject> items, String matchId) {
        JsonElement id = find(matches, matchId, "match").get("id");
        return items.values().stream().filter(v -> v.get("matchId").equals(id)).collect(Collectors.toList());
    }

    /** A match's or an event's story, with its published snaps, newest first. */
    JsonObject story(long id, Long viewer) {
        JsonObject m = matches.get(id), e = events.get(id);
        List<Snap> items = snaps.values().stream().filter(s -> s.confirmed && Long.valueOf(id).equals(s.storyId))
                .sorted(Comparator.comparing((Snap s) -> s.createdAt).reversed()).collect(Collectors.toList());
        JsonObject t1 = m == null ? null : teams.get(m.get("team1").getAsLong()), t2 = m == null ? null : teams.get(m.get("team2").getAsLong());
        return obj("id", id, "type", m != null ? "MATCH" : "EVENT",
                "event", obj("id", id, "name", m != null ? t1.get("name").getAsString() + " - " + t2.get("name").getAsString() : e.get("name")),
                "ownerTeam", t1 == null ? null : team(t1), "oppositeTeam", t2 == null ? null : team(t2),
                "thumbnail", !items.isEmpty() ? items.get(0).thumbnail : (m != null ? t1 : e).get("image").getAsString(),
                "snaps", array(items, s -> snapJson(s, viewer)));
    }

    long story(String id) {
        if (id == null || !id.matches("\\d+")) throw new ApiError(400, "missing parameter storyId");
        if (!matches.containsKey(Long.parseLong(id)) && !events.containsKey(Long.parseLong(id))) throw new ApiError(404, "unknown story " + id);
        return Long.parseLong(id);
    }

    JsonObject noteJson(Note n, Long viewer) {
        if (n.matchId != null) {
            JsonObject m = matchJson(matches.get(n.matchId)), t1 = m.getAsJsonObject("ownerTeam"), t2 = m.getAsJsonObject("oppositeTeam");
            return obj("notification", obj("type", n.type, "headLine", t1.get("name").getAsString() + " - " + t2.get("name").getAsString(),
                    "body", n.body, "createdAt", n.createdAt, "activityId", String.valueOf(n.matchId), "match", m,
                    "teamImageOne", t1.get("image"), "teamImageTwo", t2.get("image")));
        }
        User a = users.get(n.actorId);
        Snap s = n.snapId == null ? null : snaps.get(n.snapId);
        return obj("notification", obj("type", n.type, "headLine", a.name, "body", n.body, "createdAt", n.createdAt,
                "activityId", String.valueOf(n.snapId != null ? n.snapId : n.actorId), "statusUser", followStatus(viewer, a.id),
                "userName", a.name, "userImage", a.image,
                "user", obj("userId", a.id, "name", a.name, "image", a.image, "status", followStatus(viewer, a.id)),
                "snapModel", s == null ? null : snapJson(s, viewer), "thumbnail", s == null ? null : s.thumbnail));
    }

    /** Records a notification for the user an action concerns (not for one's own action, nor for a muted user). */
    void notify(long userId, long actorId, String type, Long snapId, String body) {
        if (userId == actorId || !users.containsKey(userId) || users.get(userId).muted) return;
        Note n = new Note();
        n.userId = userId;
        n.actorId = actorId;
        n.type = type;
        n.snapId = snapId;
        n.body = users.get(actorId).name + " " + body;
        n.createdAt = now();
        notifications.add(n);
    }

    // ---------------------------------------------------------------- operations

    /** Countries with all their teams (IntroPresenter); for a signed-in user with teams (AddTeamPresenter), the leagues
     *  of the user's country (options) and of the user's teams, with their teams. */
    JsonObject getStarted(Long me) {
        User u = me == null ? null : users.get(me);
        if (u != null && !u.teams.isEmpty()) {
            String country = u.options.has("country") ? u.options.get("country").getAsString() : "";
            return ok("records", array(leagues.values().stream().filter(l -> country.equalsIgnoreCase(countries.get(
                    l.get("countryId").getAsLong()).get("code").getAsString()) || u.teams.stream().anyMatch(t ->
                    teams.get(t).get("leagueId").equals(l.get("id")))).collect(Collectors.toList()), l -> record(l,
                    teams.values().stream().filter(t -> t.get("leagueId").equals(l.get("id"))).collect(Collectors.toList()))));
        }
        return ok("records", array(new ArrayList<>(countries.values()), c -> record(c, teams.values().stream().filter(t ->
                leagues.get(t.get("leagueId").getAsLong()).get("countryId").equals(c.get("id"))).collect(Collectors.toList()))));
    }

    /** The leagues (with their teams) of the country with this code. */
    JsonObject countryLeagues(String code) {
        List<JsonObject> ls = leagues.values().stream().filter(l ->
                countries.get(l.get("countryId").getAsLong()).get("code").getAsString().equalsIgnoreCase(code)).collect(Collectors.toList());
        if (ls.isEmpty()) throw new ApiError(404, "unknown country " + code);
        return ok("records", array(ls, l -> record(l, teams.values().stream().filter(t -> t.get("leagueId").equals(l.get("id")))
                .collect(Collectors.toList()))));
    }

    /** Finds the account of this identity, or creates it. */
    User signIn(String source, String profileId, String email, String name, String image, String options, String extra) {
        if (source == null || profileId == null) throw new ApiError(400, "missing parameter source or sourceId");
        User u = users.values().stream().filter(x -> source.equalsIgnoreCase(x.source) && profileId.equals(x.profileId))
                .findFirst().orElseGet(() -> newUser(newId(), source, profileId, name));
        return update(u, source, profileId, email, name, image, options, extra);
    }

    User newUser(long id, String source, String profileId, String name) {
        User u = new User();
        u.id = id;
        u.source = source;
        u.profileId = profileId;
        u.name = name;
        users.put(u.id, u);
        return u;
    }

    /** Sets the identity and profile of the account; an identity that already has another account goes to that one. */
    User update(User u, String source, String profileId, String email, String name, String image, String options, String extra) {
        User owner = users.values().stream().filter(x -> profileId != null && profileId.equals(x.profileId)
                && x.source.equalsIgnoreCase(String.valueOf(source))).findFirst().orElse(u);
        if (source != null) owner.source = source;
        if (profileId != null) owner.profileId = profileId;
        if (email != null) owner.email = email;
        if (name != null) owner.name = name;
        if (image != null && !image.isEmpty()) owner.image = image;
        if (owner.image == null) owner.image = picture("user-" + owner.id + ".png");
        setOptions(owner, options);
        if (extra != null && extra.startsWith("{")) owner.extra = JsonParser.parseString(extra).getAsJsonObject();
        owner.updatedAt = now();
        return owner;
    }

    static void setOptions(User u, String options) {
        if (options != null && options.startsWith("{"))
            JsonParser.parseString(options).getAsJsonObject().entrySet().forEach(e -> u.options.add(e.getKey(), e.getValue()));
    }

    /** Stores the teams of the body {"items":[..]} (or {"teams":{"items":[..]}}) as the user's, for a new guest without one. */
    JsonObject subscribe(byte[] body, User user) {
        JsonObject b = JsonParser.parseString(new String(body, StandardCharsets.UTF_8)).getAsJsonObject();
        if (b.has("teams")) b = b.getAsJsonObject("teams");
        if (!b.has("items")) throw new ApiError(400, "missing parameter items");
        Set<Long> ts = new LinkedHashSet<>();
        for (JsonElement e : b.getAsJsonArray("items")) ts.add(find(teams, e.getAsString(), "team").get("id").getAsLong());
        User u = user;
        if (u == null) {
            u = newUser(newId(), "GUEST", null, null);
            update(u, null, "guest-" + u.id, null, "Guest " + u.id, null, null, null);
        }
        u.teams.clear();
        u.teams.addAll(ts);
        return ok("user", userJson(u, u.id));
    }

    /** The app's hash is "profileId_(updatedAtMillis + nonce)_nonce": a known profile gets a new token. */
    JsonObject authToken(String hash) {
        String[] h = hash.split("_");
        if (h.length < 3) throw new ApiError(400, "bad hash");
        String profileId = String.join("_", Arrays.copyOf(h, h.length - 2));
        User u = users.values().stream().filter(x -> profileId.equals(x.profileId)).findFirst()
                .orElseThrow(() -> new ApiError(401, "unknown profile " + profileId));
        String token = UUID.randomUUID().toString();
        tokens.put(token, u.id);
        return ok("data", obj("token", token));
    }

    JsonObject profileInfo(User u) {
        JsonObject j = userJson(u, u.id);
        return ok("count", j.get("count"), "counts", j.get("counts"), "badges", j.get("badges"));
    }

    /** Toggles following; the message says "followed" or "unfollowed". */
    JsonObject follow(User u, User t) {
        if (u.id == t.id) throw new ApiError(400, "cannot follow oneself");
        boolean now = toggle(u.following, t.id);
        if (now) notify(t.id, u.id, "FOLLOW", null, "started following you");
        return rec(now ? "followed" : "unfollowed", t.id);
    }

    JsonObject people(User u, Long viewer, boolean followers, int from, int limit) {
        List<Long> list = followers ? users.values().stream().filter(x -> x.following.contains(u.id)).map(x -> x.id)
                .collect(Collectors.toList()) : new ArrayList<>(u.following);
        return ok("users", array(page(list, from, limit), id ->
                obj("userId", id, "user", userJson(users.get(id), viewer), "status", followStatus(viewer, id))));
    }

    /** Users to follow: featured ones first, then by followers; never guests nor the viewer. */
    JsonObject featured(Long viewer, int from, int limit) {
        List<User> list = users.values().stream().filter(u -> !"GUEST".equals(u.source) && !Long.valueOf(u.id).equals(viewer))
                .sorted(Comparator.comparing((User u) -> !u.featured).thenComparing(u -> -followers(u.id))).collect(Collectors.toList());
        return ok("usersData", array(page(list, from, limit), u -> {
            JsonObject j = userJson(u, viewer);
            return obj("id", u.id, "name", u.name, "image", u.image, "status", j.get("status"), "checked", false,
                    "auto_selected", u.featured ? 1 : 0, "count", j.get("count"), "counts", j.get("counts"));
        }));
    }

    JsonObject search(String term, Long viewer) {
        String t = term.trim().toLowerCase();
        return ok("users", array(users.values().stream().filter(u -> !"GUEST".equals(u.source) && u.name != null
                && u.name.toLowerCase().contains(t) && !Long.valueOf(u.id).equals(viewer)).collect(Collectors.toList()), u -> userJson(u, viewer)));
    }

    JsonObject message(String kind, Req r, Integer rating) {
        User u = find(users, r.s("userId"), "user");
        String email = r.s("email");
        if (email != null && !email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) throw new ApiError(400, "bad email " + email);
        JsonObject m = obj("id", newId(), "kind", kind, "userId", u.id, "name", r.s("name"), "email", email,
                "message", r.need("message"), "rating", rating, "createdAt", now());
        messages.add(m);
        return rec(kind.toLowerCase() + " received", m.get("id").getAsLong());
    }

    JsonObject report(Req r) {
        String type = r.need("type");
        long target = "COMMENT".equalsIgnoreCase(type) ? find(comments, r.s("targetId"), "comment").id : find(snaps, r.s("targetId"), "snap").id;
        JsonObject m = obj("id", newId(), "type", type, "targetId", target, "userId", find(users, r.s("userId"), "user").id,
                "ownerId", r.s("ownerId"), "message", r.s("message"));
        reports.add(m);
        return rec("report received", m.get("id").getAsLong());
    }

    /** One prediction per user and match: a second one is refused. */
    JsonObject predict(JsonObject m, User u, Req r) {
        int a = Integer.parseInt(r.need("scoreA")), b = Integer.parseInt(r.need("scoreB"));
        Map<Long, String> p = predictions.computeIfAbsent(m.get("id").getAsLong(), k -> new LinkedHashMap<>());
        if (p.containsKey(u.id)) throw new ApiError(400, "already predicted this match");
        p.put(u.id, a + "-" + b);
        return rec("prediction saved", m.get("id").getAsLong());
    }

    JsonObject notificationsOf(User u, int from, int limit) {
        List<Note> list = notifications.stream().filter(n -> n.userId == u.id).collect(Collectors.toList());
        predictions.forEach((m, p) -> guess(u, matches.get(m), p.get(u.id), list));
        list.sort(Comparator.comparing((Note n) -> n.createdAt));
        Collections.reverse(list);
        return ok("notifications", array(page(list, from, limit), n -> noteJson(n, u.id)));
    }

    /** A finished match that the user guessed becomes a GUESS notification about that match: its result and the guess. */
    void guess(User u, JsonObject m, String guess, List<Note> into) {
        if (guess == null || !"FINISHED".equals(matchJson(m).get("status").getAsString())) return;
        Note n = new Note();
        n.userId = n.actorId = u.id;
        n.type = "GUESS";
        n.matchId = m.get("id").getAsLong();
        n.body = "full time " + matchJson(m).get("result").getAsString() + ", your guess " + guess;
        n.createdAt = kickOff(m).plusHours(2).format(TIME);
        into.add(n);
    }

    /** The days with matches of the teams (the asked day when none), ascending. */
    JsonObject calendar(Set<Long> ts, String date) {
        Set<LocalDate> days = new TreeSet<>();
        for (JsonObject m : matches.values()) if (plays(m, ts)) days.add(kickOff(m).toLocalDate());
        if (days.isEmpty()) days.add(date == null ? LocalDate.now() : LocalDate.parse(date, DMY));
        return ok("dates", array(new ArrayList<>(days), d -> obj("day", d.format(DAY))));
    }

    /** Matches of the teams between the two days, latest first. */
    JsonObject matchesBetween(Set<Long> ts, LocalDate from, LocalDate to) {
        return ok("matches", array(matches.values().stream().filter(m -> plays(m, ts) && !kickOff(m).toLocalDate().isBefore(from)
                        && !kickOff(m).toLocalDate().isAfter(to)).sorted(Comparator.comparing(ApiServer::kickOff).reversed())
                .collect(Collectors.toList()), this::matchJson));
    }

    /** The stories that have snaps: those of the teams' matches, and the events'; latest snap first. */
    JsonObject stories(Set<Long> ts, Long viewer, int from, int limit) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject m : matches.values()) if (plays(m, ts)) out.add(story(m.get("id").getAsLong(), viewer));
        for (long e : events.keySet()) out.add(story(e, viewer));
        out.removeIf(s -> s.getAsJsonArray("snaps").size() == 0);
        out.sort(Comparator.comparing((JsonObject o) -> o.getAsJsonArray("snaps").get(0).getAsJsonObject().get("createdAt").getAsString()).reversed());
        return ok("stories", array(page(out, from, limit), o -> o));
    }

    /** The stories a snap can be sent to: the events, or the teams' matches nearest to today first. */
    JsonObject openStories(Set<Long> ts, String type, int from, int limit) {
        List<Long> ids = "events".equals(type) ? new ArrayList<>(events.keySet()) : matches.values().stream().filter(m -> plays(m, ts))
                .sorted(Comparator.comparing(m -> Math.abs(m.get("day").getAsInt()))).map(m -> m.get("id").getAsLong()).collect(Collectors.toList());
        return ok("stories", array(page(ids, from, limit), id -> story(id, null)));
    }

    /** Per team, the story of its match nearest to today (TeamStoryModel). */
    JsonObject teamStories(Set<Long> ts, int from, int limit) {
        List<JsonObject> out = new ArrayList<>();
        for (long t : ts)
            matches.values().stream().filter(m -> plays(m, Set.of(t))).min(Comparator.comparing(m -> Math.abs(m.get("day").getAsInt())))
                    .ifPresent(m -> out.add(obj("id", t, "storyId", m.get("id"), "ids", "" + t, "name",
                            teams.get(m.get("team1").getAsLong()).get("name").getAsString() + " - "
                                    + teams.get(m.get("team2").getAsLong()).get("name").getAsString())));
        return ok("stories", array(page(out, from, limit), o -> o));
    }

    /** Snaps of the teams (no type), of the followed users ("following"), or all, most popular first ("popular"). */
    JsonObject snaps(String type, Set<Long> ts, Long viewer, int from, int limit) {
        Set<Long> f = viewer == null ? Set.of() : users.get(viewer).following;
        return snapList(s -> type == null ? ts.contains(s.teamId) : !"following".equalsIgnoreCase(type) || f.contains(s.userId),
                type, viewer, from, limit);
    }

    /** A match's snaps: "featured" (most popular first), "following" (followed users') or "recent". */
    JsonObject matchSnaps(JsonObject m, Long viewer, String type, int from, int limit) {
        long id = m.get("id").getAsLong();
        Set<Long> f = viewer == null ? Set.of() : users.get(viewer).following;
        return snapList(s -> Long.valueOf(id).equals(s.matchId) && (!"following".equalsIgnoreCase(type) || f.contains(s.userId)),
                type, viewer, from, limit);
    }

    /** Toggles the user's like of the snap. */
    JsonObject likeSnap(Snap s, User u) {
        boolean liked = toggle(s.likes, u.id);
        if (liked) notify(s.userId, u.id, "LIKESNAP", s.id, "liked your snap");
        return rec(liked ? "liked" : "unliked", s.id);
    }

    JsonObject snapComments(Snap s, Long viewer, int from, int limit) {
        return ok("commentModels", array(page(commentsOf("SNAP", s.id, 0), from, limit), c -> commentJson(c, viewer)));
    }

    /** A comment, or a reply to a top-level comment (a reply to a reply joins the same thread). */
    Comment addComment(String kind, long targetId, User u, String parentId, String text) {
        if (text == null || text.trim().isEmpty()) throw new ApiError(400, "missing parameter comment");
        Comment c = new Comment();
        c.id = newId();
        c.kind = kind;
        c.targetId = targetId;
        c.userId = u.id;
        c.text = text;
        c.createdAt = now();
        if (parentId != null && !parentId.matches("0?")) {
            Comment p = find(comments, parentId, "comment");
            c.parent = p.parent != 0 ? p.parent : p.id;
            notify(p.userId, u.id, "COMMENTSNAP", targetId, "replied to your comment");
        }
        comments.put(c.id, c);
        return c;
    }

    JsonObject addSnapComment(Snap s, User u, String parentId, String text) {
        Comment c = addComment("SNAP", s.id, u, parentId, text);
        notify(s.userId, u.id, "COMMENTSNAP", s.id, "commented on your snap");
        return ok("message", "comment added", "commentModels", commentJson(c, u.id));
    }

    // ---------------------------------------------------------------- uploads

    /** Names the file of a new snap, and says where to upload it and where it will be served. */
    JsonObject uploadInfo(User u, long story, String ext) {
        String name = u.id + "_" + story + "_" + newId() + "." + (ext == null ? "jpg" : ext), src = baseUrl() + "files/" + name;
        return ok("fileName", name, "uploadUrl", baseUrl() + "upload/" + name, "src", src,
                "thumbnail", "mp4".equals(ext) ? picture(name + ".png") : src);
    }

    byte[] upload(String name, byte[] bytes) {
        if (bytes.length == 0) throw new ApiError(400, "empty upload");
        files.put(name, bytes);
        return ("uploaded " + name).getBytes(StandardCharsets.UTF_8);
    }

    /** Stores a snap, unpublished until its upload is confirmed; the batch endpoint stores one per team. */
    JsonObject storeSnap(Req r, boolean batch) {
        User u = find(users, r.s("userId"), "user");
        long story = story(r.s("storyId"));
        String src = r.need("attachment");
        List<Long> ts = new ArrayList<>(ids(r.s("teamIds")));
        if (ts.isEmpty()) ts.add(null);
        JsonArray records = new JsonArray();
        for (Long t : batch ? ts : ts.subList(0, 1)) {
            if (t != null) find(teams, "" + t, "team");
            Snap s = new Snap();
            s.id = newId();
            s.userId = u.id;
            s.storyId = story;
            s.matchId = matches.containsKey(story) ? story : events.get(story).get("matchId").getAsLong();
            s.teamId = t;
            s.title = r.s("title");
            s.description = r.s("description");
            s.type = "VIDEO".equalsIgnoreCase(r.s("mediaType")) ? "VIDEO" : "IMAGE";
            s.src = src;
            s.thumbnail = r.s("thumbnail") != null ? r.s("thumbnail") : src;
            s.confirmed = false;
            s.createdAt = now();
            snaps.put(s.id, s);
            records.add(obj("id", s.id));
        }
        return batch ? ok("message", "snaps stored", "record", records) : rec("snap stored", records.get(0).getAsJsonObject().get("id").getAsLong());
    }

    /** Publishes a stored snap (and the others of the same upload) once its file has arrived; tells the followers. */
    JsonObject confirm(Snap s, User u, Req r) {
        own(u.id, s.userId);
        if (!"1".equals(r.s("completed"))) throw new ApiError(400, "upload not completed: " + r.s("error"));
        if (!files.containsKey(s.src.substring(s.src.lastIndexOf('/') + 1))) throw new ApiError(400, "file not uploaded " + s.src);
        for (Snap x : snaps.values()) {
            if (x.confirmed || x.userId != s.userId || !x.src.equals(s.src)) continue;
            x.confirmed = true;
            x.videoHls = r.s("videoHls");
            x.width = r.num("width", 0);
            x.height = r.num("height", 0);
        }
        for (User f : users.values()) if (f.following.contains(u.id)) notify(f.id, u.id, "FRIENDSNAP", s.id, "posted a snap");
        return rec("snap published", s.id);
    }

    // ---------------------------------------------------------------- seed

    private void seed() throws IOException {
        JsonObject s;
        try (InputStreamReader in = new InputStreamReader(ApiServer.class.getResourceAsStream("seed.json"), StandardCharsets.UTF_8)) {
            s = JsonParser.parseReader(in).getAsJsonObject();
        }
        Map<String, Map<Long, JsonObject>> catalog = Map.of("countries", countries, "leagues", leagues, "teams", teams,
                "matches", matches, "events", events, "posts", posts, "videos", videos);
        catalog.forEach((key, map) -> s.getAsJsonArray(key).forEach(e -> map.put(e.getAsJsonObject().get("id").getAsLong(), e.getAsJsonObject())));
        for (String key : List.of("countries", "leagues", "teams", "events", "posts", "videos"))
            for (JsonObject o : catalog.get(key).values()) o.addProperty("image", picture(key + "-" + o.get("id") + ".png"));
        for (JsonObject v : videos.values()) {
            v.add("thumbnail", v.get("image"));
            v.addProperty("link", store("video-" + v.get("id") + ".mp4", new byte[16]));
        }
        for (JsonElement e : s.getAsJsonArray("users")) {
            JsonObject o = e.getAsJsonObject();
            User u = newUser(o.get("id").getAsLong(), o.get("source").getAsString(), o.get("profileId").getAsString(), o.get("name").getAsString());
            u.email = o.get("email").getAsString();
            u.credits = o.get("credits").getAsLong();
            u.featured = o.has("featured");
            u.image = picture("user-" + u.id + ".png");
            u.updatedAt = now();
            o.getAsJsonArray("teams").forEach(t -> u.teams.add(t.getAsLong()));
            o.getAsJsonArray("following").forEach(t -> u.following.add(t.getAsLong()));
        }
        for (JsonElement e : s.getAsJsonArray("snaps")) {
            JsonObject o = e.getAsJsonObject();
            Snap n = new Snap();
            n.id = o.get("id").getAsLong();
            n.userId = o.get("userId").getAsLong();
            n.storyId = o.get("storyId").getAsLong();
            n.matchId = matches.containsKey(n.storyId) ? n.storyId : events.get(n.storyId).get("matchId").getAsLong();
            n.teamId = o.has("teamId") ? o.get("teamId").getAsLong() : null;
            n.type = o.get("type").getAsString();
            n.title = o.get("title").getAsString();
            n.thumbnail = picture("snap-" + n.id + ".png");
            n.src = n.type.equals("VIDEO") ? store("snap-" + n.id + ".mp4", new byte[16]) : n.thumbnail;
            n.width = n.height = 16;
            n.createdAt = LocalDateTime.now(ZoneOffset.UTC).plusDays(o.get("day").getAsInt()).withNano(0).format(TIME);
            snaps.put(n.id, n);
        }
        for (JsonElement b : s.getAsJsonArray("badges")) {
            b.getAsJsonObject().addProperty("image", picture("badge-" + b.getAsJsonObject().get("id") + ".png"));
            badges.add(b);
        }
        config.add("version", s.getAsJsonObject("version"));
    }

    /** Stores a generated one-colour picture and returns its URL. */
    private String picture(String name) {
        BufferedImage img = new BufferedImage(16, 16, BufferedImage.TYPE_INT_RGB);
        for (int i = 0; i < 256; i++) img.setRGB(i % 16, i / 16, name.hashCode() & 0xffffff);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(img, "png", out);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return store(name, out.toByteArray());
    }

    private String store(String name, byte[] bytes) {
        files.put(name, bytes);
        return baseUrl() + "files/" + name;
    }

    static String now() {
        return LocalDateTime.now(ZoneOffset.UTC).withNano(0).format(TIME);
    }

    long newId() {
        return ++nextId;
    }
}
