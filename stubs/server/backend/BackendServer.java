/*
 * A small working replacement of the app's backend server, which cannot be had. It is written from the
 * app's own calls: the legacy retrieve_*.php / *.html pages and picture folders (Fast Android Networking,
 * Picasso, WebView), the Retrofit API of network/Api.kt (models/DataModel.kt, Community.kt) and
 * uploadPicture.php. One in-memory store (tables of JSON rows, seeded from stubs/seed.json) and a table of
 * small handlers; endpoints are matched by the path's file name on whatever host they are called.
 * HTTPS only (JDK HttpsServer, Gson); on stubs.address (default 127.0.0.1), port stubs.port (default 443).
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.KeyStore;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.Function;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.imageio.ImageIO;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

/**
 * start() runs once: it loads the seed tables into db, renders the placeholder picture, fills
 * routes and starts HTTPS on a daemon thread pool. serve() keys each request by its decoded last
 * path segment. uploadPicture.php goes to the multipart parser. A routed name merges query fields
 * with any form-encoded body and runs its handler under LOCK; a String answer is sent as HTML,
 * anything else as JSON. Picture-folder paths get an upload or the placeholder, and all other
 * paths a 404. A RuntimeException from a handler becomes a 500 with a fail body, which
 * BackendTest.serverError produces by swapping an entry of routes.
 */
public final class BackendServer {

    private static final Gson GSON = new GsonBuilder().serializeNulls().create();
    private static final DateTimeFormatter STAMP = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static final Object LOCK = new Object();

    /** The store: table name -> rows, in insertion order. */
    private static final Map<String, List<JsonObject>> db = new LinkedHashMap<>();
    /** Uploaded pictures by stored name. */
    private static final Map<String, byte[]> uploads = new ConcurrentHashMap<>();
    private static final AtomicInteger uploadCount = new AtomicInteger();
    /** Endpoint file name -> handler over the posted fields. */
    private static final Map<String, Function<Map<String, String>, Object>> routes = new HashMap<>();
    /** Tables whose rows carry a nested "place" (from n_place_id / place_id). */
    private static final Set<String> WITH_PLACE = Set.of("community", "n_meetups", "n_activity_places");
    private static final Pattern FOLDER = Pattern.compile("[A-Za-z]*(Images|Slides|Logos)|TopAttractions");

    private static HttpsServer server;
    private static byte[] placeholder;

    private BackendServer() {
    }

    public static void main(String[] args) throws Exception {
        start();
        Thread.currentThread().join();
    }

    /** Starts the server once; a second call does nothing. */
    public static synchronized void start() {
        if (server != null) return;
        try {
            seed(System.getProperty("stubs.seed", "stubs/seed.json"));
            placeholder = png(new Color(0x8F, 0xB9, 0xA8));
            routes();
            int port = Integer.parseInt(System.getProperty("stubs.port", "443"));
            HttpsServer s = HttpsServer.create(new InetSocketAddress(System.getProperty("stubs.address", "127.0.0.1"), port), 0);
            s.setHttpsConfigurator(new HttpsConfigurator(tls(System.getProperty("stubs.keystore", "target/stubs/server.p12"))));
            s.setExecutor(Executors.newCachedThreadPool(r -> {
                Thread t = new Thread(r, "stub-backend");
                t.setDaemon(true);
                return t;
            }));
            s.createContext("/", BackendServer::serve);
            // Started from a daemon thread so the dispatcher thread is a daemon too: a test JVM can exit.
            Thread starter = new Thread(s::start);
            starter.setDaemon(true);
            starter.start();
            starter.join();
            server = s;
            System.err.println("stub backend: https://" + s.getAddress().getHostString() + ":" + s.getAddress().getPort()
                    + "/ (" + db.size() + " tables)");
        } catch (Exception e) {
            throw new IllegalStateException("stub backend failed to start", e);
        }
    }

    // ---------------------------------------------------------------- setup

    private static void seed(String path) throws IOException {
        try (Reader r = Files.newBufferedReader(Paths.get(path), StandardCharsets.UTF_8)) {
            for (Map.Entry<String, JsonElement> t : JsonParser.parseReader(r).getAsJsonObject().entrySet()) {
                List<JsonObject> rows = new ArrayList<>();
                for (JsonElement e : t.getValue().getAsJsonArray()) rows.add(e.getAsJsonObject());
                db.put(t.getKey(), rows);
            }
        }
    }

    private static SSLContext tls(String keystore) throws Exception {
        char[] pass = "changeit".toCharArray();
        KeyStore ks = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(keystore)) {
            ks.load(in, pass);
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(ks, pass);
        SSLContext ctx = SSLContext.getInstance("TLS");
        ctx.init(kmf.getKeyManagers(), null, null);
        return ctx;
    }

    private static byte[] png(Color c) throws IOException {
        BufferedImage img = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setColor(c);
        g.fillRect(0, 0, 64, 64);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }

    private static void routes() {
        // Legacy pages: retrieve_<table>.php answers the table's rows, filtered by the posted ids
        // (stay_id, hotel_id, trail_id, explore_id: any posted field that the rows carry).
        for (String t : List.of("hotels", "eat_areas", "stay_categories", "stay_areas", "restaurants", "safaris",
                "trends", "events", "top_attractions", "travel_information", "hotel_slides", "fact_slides",
                "hotel_amenities", "airlines", "facts", "religious_trails", "religious_trail_places", "explores",
                "explore_categories", "car_hire_services")) {
            routes.put("retrieve_" + t + ".php", f -> rows(t, f));
        }
        for (String t : List.of("flights_arrivals", "flights_departures", "exchange_rates")) {
            routes.put(t + ".html", f -> html(t));
        }

        // Retrofit API (network/Api.kt): reads.
        routes.put("get_n_districts.php", f -> rows("n_districts", f));
        routes.put("get_n_places_categories.php", f -> rows("n_places_categories", f));
        routes.put("get_n_places.php", f -> rows("n_places", f));
        routes.put("get_hotel_rooms.php", f -> rows("hotel_rooms", f));
        routes.put("get_hotel_amenities.php", f -> rows("n_hotel_amenities", f));
        routes.put("get_blog.php", f -> rows("blog", f));
        routes.put("get_n_activities.php", f -> rows("n_activities", f));
        routes.put("get_n_places_reviews.php", f -> joined("n_places_reviews", f));
        routes.put("get_blog_comments.php", f -> joined("blog_comments", f));
        routes.put("get_community_comments.php", f -> joined("community_comments", f));
        routes.put("get_n_meetup_comments.php", f -> joined("n_meetup_comments", f));
        routes.put("get_n_activities_comments.php", f -> joined("n_activities_comments", f));
        routes.put("get_n_activities_pictures.php", f -> joined("n_activities_pictures", f));
        routes.put("get_n_user_activities_pictures.php", f -> joined("n_activities_pictures", f));
        routes.put("get_n_activity_places.php", f -> joined("n_activity_places", f));
        routes.put("get_community_v2.php", f -> joined("community", f));
        routes.put("get_n_meetups.php", f -> joined("n_meetups", f));
        routes.put("get_n_meetup_attendants.php", f -> attendants(f.get("meetup_id")));
        routes.put("get_n_meetups_badge.php", f -> badge());
        routes.put("get_n_places_top_attractions.php", f -> topAttractions(f.get("district_id")));

        // Comments and pictures: stored, then the parent's list is answered (what the get_* reads back).
        routes.put("insert_n_places_reviews.php", f -> {
            insert("n_places_reviews", with(row(f, "n_place_id", "user_id"), "comment", f.get("message"), "current_datetime", now()));
            return joined("n_places_reviews", pick(f, "n_place_id"));
        });
        routes.put("insert_blog_comment.php", f -> {
            insert("blog_comments", with(row(f, "user_id", "blog_id", "comment"), "comment_datetime", now()));
            return joined("blog_comments", pick(f, "blog_id"));
        });
        routes.put("insert_community_comment.php", f -> {
            insert("community_comments", with(row(f, "user_id", "community_id", "comment"), "comment_time", now()));
            return joined("community_comments", pick(f, "community_id"));
        });
        routes.put("insert_n_meetup_comments.php", f -> {
            insert("n_meetup_comments", with(row(f, "meetup_id", "comment", "user_id"), "current_datetime", now()));
            return joined("n_meetup_comments", pick(f, "meetup_id"));
        });
        routes.put("insert_n_activity_comments.php", f -> {
            insert("n_activities_comments", with(row(f, "activity_id", "comment", "user_id"), "current_datetime", now()));
            return joined("n_activities_comments", pick(f, "activity_id"));
        });
        routes.put("insert_n_activity_pictures.php", f -> {
            insert("n_activities_pictures", with(row(f, "picture", "user_id", "activity_id"), "current_datetime", now()));
            return joined("n_activities_pictures", pick(f, "activity_id"));
        });
        // The caller posts the user's id in the field "id" (Api.insertCommunityPost(user_id, ...)).
        routes.put("insert_community_v2.php", f -> ok("Post saved", insert("community",
                with(row(f, "picture", "tags", "n_place_id", "message"), "user_id", f.get("id"),
                        "current_datetime", now(), "helpful", "0", "saves", "0"))));
        routes.put("insert_n_meetup.php", f -> ok("MeetUp created", insert("n_meetups",
                with(row(f, "name", "date", "time", "n_place_id", "user_id", "details", "price"), "current_datetime", now()))));
        routes.put("insert_n_meetup_attendance.php", f -> {
            if (find("n_meetup_attendance", "meetup_id", f.get("meetup_id"), "user_id", f.get("user_id")) == null) {
                insert("n_meetup_attendance", with(row(f, "meetup_id", "user_id"), "current_datetime", now()));
            }
            return ok("Attending", null);
        });
        routes.put("delete_n_meetup_attendance.php", f -> {
            JsonObject a = find("n_meetup_attendance", "meetup_id", f.get("meetup_id"), "user_id", f.get("user_id"));
            if (a != null) table("n_meetup_attendance").remove(a);
            return ok(a != null ? "Removed" : "Not attending", null);
        });

        // Bookings.
        routes.put("insert_n_hotels_bookings_v2.php", f -> {
            JsonObject b = insert("n_hotels_bookings", with(row(f, "user_id", "hotel_id", "room_id", "number_of_rooms",
                    "number_of_days", "price_of_each", "check_in_datetime"), "current_datetime", now(),
                    "status", "pending", "deposit_paid", "0"));
            JsonObject answer = b.deepCopy();
            answer.addProperty("success", true);
            answer.addProperty("message", "Booking saved");
            return answer;
        });
        routes.put("update_n_hotels_bookings_to_paid.php", f -> {
            JsonObject b = find("n_hotels_bookings", "id", f.get("id"));
            if (b == null) return fail("No such booking");
            with(b, "status", "paid", "deposit_paid", f.getOrDefault("amount", ""));
            return ok("Booking paid", b);
        });

        // Users.
        routes.put("sign_in.php", f -> {
            JsonObject u = user(f.get("email_address"));
            boolean match = u != null && str(u, "password").equals(f.getOrDefault("password", ""));
            return list(match ? u.deepCopy() : null);
        });
        routes.put("sign_up.php", f -> {
            String email = f.getOrDefault("email_address", "").trim();
            if (email.isEmpty() || user(email) != null) return list(null);
            JsonObject u = with(row(f, "user_name"), "email_address", email, "password", f.getOrDefault("password", ""), "picture", "");
            for (String k : List.of("address", "website", "something_about_you")) u.add(k, JsonNull.INSTANCE);
            return list(insert("users", u).deepCopy());
        });
        routes.put("edit_user.php", f -> {
            JsonObject u = find("users", "id", f.get("id"));
            JsonObject other = user(f.get("email_address"));
            if (u == null || (other != null && other != u)) return list(null);
            for (String k : List.of("user_name", "email_address", "address", "website", "something_about_you")) {
                if (f.containsKey(k)) u.addProperty(k, f.get(k));
            }
            // An empty picture means no new one was uploaded: the stored picture stays.
            if (!f.getOrDefault("picture", "").isEmpty()) u.addProperty("picture", f.get("picture"));
            return list(u.deepCopy());
        });
    }

    // ---------------------------------------------------------------- store helpers

    private static List<JsonObject> table(String name) {
        return db.computeIfAbsent(name, k -> new ArrayList<>());
    }

    private static String str(JsonObject o, String k) {
        JsonElement e = o.get(k);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    private static String now() {
        return LocalDateTime.now().format(STAMP);
    }

    private static JsonObject row(Map<String, String> f, String... keys) {
        JsonObject o = new JsonObject();
        for (String k : keys) o.addProperty(k, f.getOrDefault(k, ""));
        return o;
    }

    private static JsonObject with(JsonObject o, String... kv) {
        for (int i = 0; i < kv.length; i += 2) o.addProperty(kv[i], kv[i + 1] == null ? "" : kv[i + 1]);
        return o;
    }

    private static Map<String, String> pick(Map<String, String> f, String key) {
        return Map.of(key, f.getOrDefault(key, ""));
    }

    /** Stores the row under the next free id (ids are strings, as the models hold them). */
    private static JsonObject insert(String name, JsonObject o) {
        List<JsonObject> t = table(name);
        int max = 0;
        for (JsonObject r : t) {
            try {
                max = Math.max(max, Integer.parseInt(str(r, "id")));
            } catch (NumberFormatException ignored) {
                // a non-numeric id takes no part in numbering
            }
        }
        JsonObject stored = new JsonObject();
        stored.addProperty("id", String.valueOf(max + 1));
        for (Map.Entry<String, JsonElement> e : o.entrySet()) stored.add(e.getKey(), e.getValue());
        t.add(stored);
        return stored;
    }

    /** The first row whose keys equal the given values (key, value, key, value...). */
    private static JsonObject find(String name, String... kv) {
        outer:
        for (JsonObject r : table(name)) {
            for (int i = 0; i < kv.length; i += 2) {
                if (!str(r, kv[i]).equals(kv[i + 1] == null ? "" : kv[i + 1])) continue outer;
            }
            return r;
        }
        return null;
    }

    private static JsonObject user(String email) {
        if (email == null) return null;
        for (JsonObject u : table("users")) if (str(u, "email_address").equalsIgnoreCase(email.trim())) return u;
        return null;
    }

    /** Copies of the table's rows; each posted non-empty field that the rows carry filters them. */
    private static List<JsonObject> select(String name, Map<String, String> f) {
        List<JsonObject> out = new ArrayList<>();
        outer:
        for (JsonObject r : table(name)) {
            for (Map.Entry<String, String> e : f.entrySet()) {
                if (!e.getValue().isEmpty() && r.has(e.getKey()) && !str(r, e.getKey()).equals(e.getValue())) continue outer;
            }
            out.add(r.deepCopy());
        }
        return out;
    }

    private static JsonArray rows(String name, Map<String, String> f) {
        JsonArray a = new JsonArray();
        select(name, f).forEach(a::add);
        return a;
    }

    /** Rows with their nested objects: user (user_id), place (n_place_id / place_id), attendance. */
    private static JsonArray joined(String name, Map<String, String> f) {
        JsonArray a = new JsonArray();
        for (JsonObject r : select(name, f)) {
            if (r.has("user_id")) fill(r, "user", find("users", "id", str(r, "user_id")));
            if (WITH_PLACE.contains(name)) {
                fill(r, "place", find("n_places", "id", str(r, r.has("place_id") ? "place_id" : "n_place_id")));
            }
            if (name.equals("n_meetups")) r.add("attendance", attendants(str(r, "id")));
            a.add(r);
        }
        return a;
    }

    private static JsonObject fill(JsonObject r, String key, JsonObject nested) {
        r.add(key, nested == null ? JsonNull.INSTANCE : nested.deepCopy());
        return r;
    }

    private static JsonArray attendants(String meetupId) {
        JsonArray a = new JsonArray();
        for (JsonObject at : table("n_meetup_attendance")) {
            if (!str(at, "meetup_id").equals(meetupId == null ? "" : meetupId)) continue;
            JsonObject u = find("users", "id", str(at, "user_id"));
            if (u != null) a.add(u.deepCopy());
        }
        return a;
    }

    /** The meet-up badge: how many stored meet-ups are today or later (an unreadable date counts). */
    private static JsonPrimitive badge() {
        LocalDate today = LocalDate.now();
        int n = 0;
        for (JsonObject m : table("n_meetups")) {
            try {
                if (!LocalDate.parse(str(m, "date")).isBefore(today)) n++;
            } catch (RuntimeException e) {
                n++;
            }
        }
        return new JsonPrimitive(n);
    }

    /** Places listed as top attractions, with their category, in the posted district (empty: all). */
    private static JsonArray topAttractions(String districtId) {
        JsonArray a = new JsonArray();
        for (JsonObject t : table("n_places_top_attractions")) {
            JsonObject p = find("n_places", "id", str(t, "n_place_id"));
            if (p == null) continue;
            if (districtId != null && !districtId.isEmpty() && !str(p, "district_id").equals(districtId)) continue;
            a.add(fill(p.deepCopy(), "n_places_categories", find("n_places_categories", "id", str(p, "n_places_category_id"))));
        }
        return a;
    }

    private static JsonArray list(JsonObject o) {
        JsonArray a = new JsonArray();
        if (o != null) a.add(o);
        return a;
    }

    private static JsonObject ok(String message, JsonObject data) {
        JsonObject o = new JsonObject();
        o.addProperty("success", true);
        o.addProperty("message", message);
        if (data != null) {
            o.addProperty("id", str(data, "id"));
            o.add("data", data.deepCopy());
        }
        return o;
    }

    private static JsonObject fail(String message) {
        JsonObject o = new JsonObject();
        o.addProperty("success", false);
        o.addProperty("message", message);
        return o;
    }

    /** A small HTML page with the table's rows (flights, exchange rates), for the WebViews. */
    private static String html(String name) {
        List<JsonObject> rows = table(name);
        String title = name.substring(0, 1).toUpperCase() + name.substring(1).replace('_', ' ');
        StringBuilder b = new StringBuilder("<!DOCTYPE html>\n<html><head><meta charset=\"utf-8\">"
                + "<meta name=\"viewport\" content=\"width=device-width\"><title>" + esc(title) + "</title>"
                + "<style>table{border-collapse:collapse;width:100%}td,th{border:1px solid #ccc;padding:4px}</style>"
                + "</head><body><h3>" + esc(title) + "</h3><table>");
        if (!rows.isEmpty()) {
            b.append("<tr>");
            for (String k : rows.get(0).keySet()) b.append("<th>").append(esc(k.replace('_', ' '))).append("</th>");
            b.append("</tr>");
        }
        for (JsonObject r : rows) {
            b.append("<tr>");
            for (String k : r.keySet()) b.append("<td>").append(esc(str(r, k))).append("</td>");
            b.append("</tr>");
        }
        return b.append("</table></body></html>\n").toString();
    }

    private static String esc(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    // ---------------------------------------------------------------- HTTP

    private static void serve(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            String name = URLDecoder.decode(path.substring(path.lastIndexOf('/') + 1), StandardCharsets.UTF_8);
            byte[] body = ex.getRequestBody().readAllBytes();
            String type = ex.getRequestHeaders().getFirst("Content-Type");
            if (name.equals("uploadPicture.php")) {
                upload(ex, type, body);
                return;
            }
            Function<Map<String, String>, Object> handler = routes.get(name);
            if (handler != null) {
                Map<String, String> form = parseForm(ex.getRequestURI().getRawQuery());
                if (type == null || type.startsWith("application/x-www-form-urlencoded")) {
                    form.putAll(parseForm(new String(body, StandardCharsets.UTF_8)));
                }
                Object answer;
                synchronized (LOCK) {
                    answer = handler.apply(form);
                }
                if (answer instanceof String) {
                    send(ex, 200, "text/html; charset=utf-8", ((String) answer).getBytes(StandardCharsets.UTF_8));
                } else {
                    send(ex, 200, "application/json; charset=utf-8", GSON.toJson((JsonElement) answer).getBytes(StandardCharsets.UTF_8));
                }
            } else if (isPicture(path)) {
                byte[] stored = uploads.get(name);
                byte[] img = stored != null ? stored : placeholder;
                String ct = stored != null ? URLConnection.guessContentTypeFromStream(new ByteArrayInputStream(img)) : null;
                send(ex, 200, ct != null ? ct : "image/png", img);
            } else {
                send(ex, 404, "application/json; charset=utf-8",
                        GSON.toJson(fail("No such endpoint: " + path)).getBytes(StandardCharsets.UTF_8));
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 500, "application/json; charset=utf-8", GSON.toJson(fail(String.valueOf(e))).getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    /** .../Pictures/<Folder>/<name>, .../<Something>Images/<name>, .../FactSlides/, .../AirlineLogos/, .../TopAttractions/ */
    private static boolean isPicture(String path) {
        String[] seg = path.split("/", -1);
        return path.contains("/Pictures/") || (seg.length >= 2 && FOLDER.matcher(seg[seg.length - 2]).matches());
    }

    private static void send(HttpExchange ex, int code, String type, byte[] data) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, data.length == 0 ? -1 : data.length);
        if (data.length > 0) ex.getResponseBody().write(data);
    }

    private static Map<String, String> parseForm(String s) {
        Map<String, String> f = new LinkedHashMap<>();
        if (s == null || s.isEmpty()) return f;
        for (String pair : s.split("&")) {
            if (pair.isEmpty()) continue;
            int i = pair.indexOf('=');
            String k = i < 0 ? pair : pair.substring(0, i);
            String v = i < 0 ? "" : pair.substring(i + 1);
            f.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
        return f;
    }

    /** uploadPicture.php: multipart "picture" (a file) + "folder"; answers {"data": "<stored name>"}. */
    private static void upload(HttpExchange ex, String type, byte[] body) throws IOException {
        Matcher m = Pattern.compile("boundary=\"?([^\";]+)\"?").matcher(type == null ? "" : type);
        byte[] picture = null;
        String fileName = "", folder = "";
        if (m.find()) {
            byte[] delim = ("--" + m.group(1)).getBytes(StandardCharsets.ISO_8859_1);
            int pos = indexOf(body, delim, 0);
            while (pos >= 0) {
                int start = pos + delim.length;
                if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') break;
                int next = indexOf(body, delim, start);
                if (next < 0) break;
                int headEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
                if (headEnd < 0 || headEnd > next) break;
                String head = new String(body, start, headEnd - start, StandardCharsets.UTF_8);
                int end = next - 2; // the CRLF before the next delimiter
                byte[] content = Arrays.copyOfRange(body, headEnd + 4, Math.max(headEnd + 4, end));
                String partName = attr(head, "name");
                if ("picture".equals(partName)) {
                    picture = content;
                    fileName = attr(head, "filename");
                } else if ("folder".equals(partName)) {
                    folder = new String(content, StandardCharsets.UTF_8).trim();
                }
                pos = next;
            }
        }
        if (picture == null || picture.length == 0) {
            send(ex, 400, "application/json; charset=utf-8",
                    GSON.toJson(fail("picture required")).getBytes(StandardCharsets.UTF_8));
            return;
        }
        String ext = fileName != null && fileName.lastIndexOf('.') > 0
                ? fileName.substring(fileName.lastIndexOf('.')).replaceAll("[^A-Za-z0-9.]", "") : ".png";
        String prefix = folder.isEmpty() ? "picture" : folder.replaceAll("[^A-Za-z0-9]", "").toLowerCase();
        String stored = prefix + "_" + System.currentTimeMillis() + "_" + uploadCount.incrementAndGet() + ext;
        uploads.put(stored, picture);
        JsonObject o = new JsonObject();
        o.addProperty("data", stored);
        send(ex, 200, "application/json; charset=utf-8", GSON.toJson(o).getBytes(StandardCharsets.UTF_8));
    }

    private static String attr(String head, String key) {
        Matcher m = Pattern.compile("[;\\s]" + key + "=\"([^\"]*)\"").matcher(head);
        return m.find() ? m.group(1) : null;
    }

    private static int indexOf(byte[] hay, byte[] needle, int from) {
        outer:
        for (int i = Math.max(0, from); i <= hay.length - needle.length; i++) {
            for (int j = 0; j < needle.length; j++) if (hay[i + j] != needle[j]) continue outer;
            return i;
        }
        return -1;
    }
}
