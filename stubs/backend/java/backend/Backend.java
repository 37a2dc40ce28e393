/*
 * Backend stand-in for the app's server, which can't be had. A small working replacement on 127.0.0.1:
 * the JDK's HttpServer answers the app's calls (routes below; JSON shapes as the app's parsers read them,
 * see ../shared/reference/api.md), its content comes from data/content.json, what the app posts is kept
 * in memory (Store), and an FTP server hands out the exam databases (Ftp, ExamDbs).
 *
 * Routes (paths matched case-insensitively, GET and POST alike):
 *   .../GetPostList/{ctid}/{ctv}/{db}/{uid}/...   the app's {api_url}{app_method} calls, by (ctid, ctv):
 *       18/{page}   Dynamic_New pages (Pages.java); 18/332 states, 18/333 districts, 18/6001 cities,
 *       18/6002 update address, 18/441 form status history, 18/888 exam result, 18/889 rank,
 *       18/11 attendance points, 18/6, 18/7, 18/10 user groups (one Form entry, or one per group after a test's
 *       groupsInOneFormEach(true)), 18/7474 fonePaisa merchant, 18/202 payment done,
 *       18/5001 cart add, 18/5003 cart count, 18/5004 cart line set by line id (qty 0 = delete), 18/5005 choose address,
 *       18/5007 order id, 18/5008 GPS address, 18/5009 text box, 18/5011 rating, 18/5012 QR text;
 *       7/{formId} form definition, 13/{formId} the user's records of a form, 3/{menuId} menu, 5/{postId} post.
 *   .../GetUserRegDetail/{mobile}/{storeId}, .../PostUserRegDetail, .../PostUserForm, .../formstatusupdate
 *   /ConvoqueAPI/placeACall.jsp?...        voice OTP
 *   /maps/api/geocode/json?latlng=..       reverse geocoding (nearest place of the content)
 *   /payment/initTrans (POST), /payment/{redirect,cancel}?..   the payment gateway's page, a billing service:
 *                                          it answers unpaid (on to cancel_url, order_status=Failure) unless a
 *                                          test called payNextPayment() (on to redirect_url, Success)
 *   /ytstreams/{videoId}                   video streams for the downloader
 *   /files/{name}                          data/files, generated images and video, feed.xml (from "rss")
 *
 * System properties: backend.port (8089), backend.ftpPort (2121), backend.data (stubs/backend/data).
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.BindException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.KeyPairGenerator;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;

public final class Backend {

    private static Backend instance;

    private final int port;
    private final String base;
    private final JsonObject content;
    private final Store store;
    private final Pages pages;
    private final File files;
    private final File generated;
    private final String payKey;
    private HttpServer http;
    private Ftp ftp;

    /** JVM-wide, as the running instance may belong to another test sandbox's class loader. */
    private static final String NEXT_PAYMENT_PAID = "backend.nextPaymentPaid";

    /** For tests only: the payment gateway answers the next payment paid; otherwise it answers unpaid. */
    public static void payNextPayment() {
        System.setProperty(NEXT_PAYMENT_PAID, "true");
    }

    private static final String GROUPS_FORM_EACH = "backend.groupsFormEach";

    /** For tests only: the user group lists (18/6, 18/7) come as one "Form" entry per group, or as one entry again. */
    public static void groupsInOneFormEach(boolean on) {
        System.setProperty(GROUPS_FORM_EACH, String.valueOf(on));
    }

    /** Starts the stand-in once per JVM and returns it; a port another instance holds is left to it. */
    public static synchronized Backend start() {
        if (instance == null) {
            try {
                instance = new Backend();
            } catch (Exception e) {
                throw new IllegalStateException("backend stand-in did not start", e);
            }
        }
        return instance;
    }

    public static void main(String[] args) throws Exception {
        start();
        Thread.currentThread().join();
    }

    /** What the stand-in logged ("time uid what"), for tests to read. */
    public List<String> log() {
        synchronized (store) {
            return new ArrayList<>(store.log);
        }
    }

    public void stop() {
        synchronized (Backend.class) {
            if (http != null) {
                http.stop(0);
            }
            if (ftp != null) {
                ftp.stop();
            }
            instance = null;
        }
    }

    private Backend() throws Exception {
        port = Integer.getInteger("backend.port", 8089);
        int ftpPort = Integer.getInteger("backend.ftpPort", 2121);
        File data = new File(System.getProperty("backend.data", "stubs/backend/data"));
        base = "http://127.0.0.1:" + port + "/";
        String text = new String(Files.readAllBytes(new File(data, "content.json").toPath()), StandardCharsets.UTF_8);
        content = JsonParser.parseString(text.replace("{base}", base)).getAsJsonObject();
        store = new Store(content);
        pages = new Pages(content, store);
        files = new File(data, "files");

        generated = Files.createTempDirectory("backend-files").toFile();
        for (JsonElement e : content.getAsJsonArray("images")) {
            JsonObject image = e.getAsJsonObject();
            Files.write(new File(generated, Store.str(image, "file")).toPath(), png(image.get("width").getAsInt(),
                    image.get("height").getAsInt(), Integer.parseInt(Store.str(image, "color").substring(1), 16)));
        }
        Files.write(new File(generated, "sample.mp4").toPath(), mp4());
        Files.write(new File(generated, "feed.xml").toPath(), rss().getBytes(StandardCharsets.UTF_8));

        KeyPairGenerator rsa = KeyPairGenerator.getInstance("RSA");
        rsa.initialize(2048);
        payKey = Base64.getEncoder().encodeToString(rsa.generateKeyPair().getPrivate().getEncoded());

        File exams = Files.createTempDirectory("backend-exams").toFile();
        ExamDbs.build(content.getAsJsonArray("exams"), exams);
        for (File dir : new File[]{generated, exams}) {
            dir.deleteOnExit();
            for (File f : dir.listFiles()) {
                f.deleteOnExit();
            }
        }

        try {
            http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
            http.createContext("/", this::handle);
            http.setExecutor(Executors.newCachedThreadPool(r -> {
                Thread t = new Thread(r, "backend-http");
                t.setDaemon(true);
                return t;
            }));
            http.start();
        } catch (BindException e) {
            http = null;
            System.out.println("backend: port " + port + " is in use, the running instance answers");
        }
        try {
            JsonObject account = content.getAsJsonObject("ftp");
            ftp = new Ftp(ftpPort, Store.str(account, "user"), Store.str(account, "password"), exams);
        } catch (Exception e) {
            ftp = null;
            System.out.println("backend: FTP on port " + ftpPort + " not started (" + e + "), the running instance answers");
        }
        System.out.println("backend: " + base + " , ftp 127.0.0.1:" + ftpPort + " , exams in " + exams);
    }

    // ---- HTTP ----

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getRawPath();
            String lower = path.toLowerCase(Locale.ROOT);
            String type = ex.getRequestHeaders().getFirst("Content-Type");
            Charset charset = type != null && type.toLowerCase(Locale.ROOT).contains("utf-8")
                    ? StandardCharsets.UTF_8 : StandardCharsets.ISO_8859_1;
            String body = new String(ex.getRequestBody().readAllBytes(), charset);
            System.out.println("backend: " + ex.getRequestMethod() + " " + ex.getRequestURI());

            if (lower.startsWith("/files/")) {
                sendFile(ex, decode(path.substring(7)));
                return;
            }
            if (lower.startsWith("/payment/")) {
                payment(ex, lower, body);
                return;
            }
            JsonObject out;
            int i = lower.indexOf("getpostlist/");
            if (i >= 0) {
                out = getPostList(segments(path.substring(i + 12)));
            } else if (lower.contains("/getuserregdetail/")) {
                List<String> s = segments(path.substring(lower.indexOf("/getuserregdetail/") + 18));
                out = ok();
                out.addProperty("Otp", store.newOtp(s.get(0)));
            } else if (lower.endsWith("/postuserregdetail")) {
                out = register(JsonParser.parseString(body).getAsJsonObject());
            } else if (lower.endsWith("/postuserform")) {
                out = ok();
                out.addProperty("user_form_id", store.saveForm(JsonParser.parseString(body).getAsJsonObject()));
            } else if (lower.endsWith("/formstatusupdate")) {
                JsonObject b = JsonParser.parseString(body).getAsJsonObject();
                store.setFormStatus(Store.str(b, "user_form_id"), Store.str(b, "user_id"), Store.str(b, "status_id"),
                        Store.str(b, "comment"), Store.str(b, "commnetdt"));
                out = ok();
            } else if (lower.endsWith("/placeacall.jsp")) {
                Map<String, String> q = query(ex.getRequestURI().getRawQuery());
                store.log(q.get("dst"), "voice OTP " + q.get("refID"));
                out = new JsonObject();
                out.addProperty("status", "success");
                out.addProperty("message", "Calling " + q.get("dst") + " with your code.");
            } else if (lower.startsWith("/maps/api/geocode/json")) {
                out = geocode(query(ex.getRequestURI().getRawQuery()).get("latlng"));
            } else if (lower.startsWith("/ytstreams/")) {
                out = streams(decode(path.substring(11)));
            } else {
                out = new JsonObject();
                out.addProperty("success", "false");
                send(ex, 404, "application/json; charset=utf-8", out.toString().getBytes(StandardCharsets.UTF_8));
                return;
            }
            send(ex, 200, "application/json; charset=utf-8", out.toString().getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            e.printStackTrace();
            send(ex, 500, "application/json; charset=utf-8", "{\"success\":\"false\"}".getBytes(StandardCharsets.UTF_8));
        }
    }

    private static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(bytes);
        }
    }

    private void sendFile(HttpExchange ex, String name) throws IOException {
        File f = new File(files, name);
        if (name.contains("/") || name.contains("\\") || !f.isFile()) {
            f = new File(generated, name);
        }
        if (name.contains("/") || name.contains("\\") || !f.isFile()) {
            send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
            return;
        }
        String n = name.toLowerCase(Locale.ROOT);
        String type = n.endsWith(".pdf") ? "application/pdf" : n.endsWith(".png") ? "image/png"
                : n.endsWith(".jpg") ? "image/jpeg" : n.endsWith(".html") ? "text/html; charset=utf-8"
                : n.endsWith(".xml") ? "application/rss+xml; charset=utf-8" : n.endsWith(".mp4") ? "video/mp4"
                : "application/octet-stream";
        send(ex, 200, type, Files.readAllBytes(f.toPath()));
    }

    /** Path segments, percent-decoded, empty ones kept. */
    private static List<String> segments(String raw) {
        List<String> list = new ArrayList<>();
        for (String s : raw.split("/", -1)) {
            list.add(decode(s));
        }
        return list;
    }

    private static String decode(String s) {
        try {
            return URLDecoder.decode(s.replace("+", "%2B"), StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            return s;
        }
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> q = new java.util.LinkedHashMap<>();
        for (String pair : (raw == null ? "" : raw).split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                q.put(pair.substring(0, eq), decode(pair.substring(eq + 1)));
            }
        }
        return q;
    }

    private static JsonObject ok() {
        JsonObject o = new JsonObject();
        o.addProperty("success", "true");
        return o;
    }

    /** {"success":"true","Form":[{"qt":[...]}, ...]} */
    private static JsonObject form(JsonArray... qts) {
        JsonObject o = ok();
        JsonArray form = new JsonArray();
        for (JsonArray qt : qts) {
            JsonObject f = new JsonObject();
            f.add("qt", qt);
            form.add(f);
        }
        o.add("Form", form);
        return o;
    }

    private static JsonObject groups(JsonArray qt) {
        if (!Boolean.getBoolean(GROUPS_FORM_EACH)) {
            return form(qt);
        }
        JsonArray[] each = new JsonArray[qt.size()];
        for (int i = 0; i < each.length; i++) {
            each[i] = new JsonArray();
            each[i].add(qt.get(i));
        }
        return form(each);
    }

    private static JsonObject row(String... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) {
            o.addProperty(kv[i], kv[i + 1]);
        }
        return o;
    }

    private static String last(List<String> s) {
        return s.isEmpty() ? "" : s.get(s.size() - 1);
    }

    private static String at(List<String> s, int i) {
        return i < s.size() ? s.get(i) : "";
    }

    // ---- GetPostList ----

    private JsonObject getPostList(List<String> s) {
        List<String> p = new ArrayList<>(s);
        while (p.size() < 4) {
            p.add("");
        }
        String ctid = p.get(0);
        String ctv = p.get(1);
        String uid = p.get(3);
        List<String> rest = new ArrayList<>(p.subList(4, p.size()));
        // Widget calls put a fixed "123" first.
        List<String> args = !rest.isEmpty() && rest.get(0).equals("123") ? rest.subList(1, rest.size()) : rest;

        switch (ctid) {
            case "18":
                return data18(ctv, uid, rest, args);
            case "7": {
                JsonObject forms = content.getAsJsonObject("forms");
                JsonArray list = new JsonArray();
                if (forms.has(ctv)) {
                    JsonObject f = forms.getAsJsonObject(ctv).deepCopy();
                    f.addProperty("FormId", ctv);
                    list.add(f);
                }
                JsonObject o = ok();
                o.add("Form", list);
                return o;
            }
            case "13":
                return formRecords(ctv, uid);
            case "3": {
                JsonObject menus = content.getAsJsonObject("menus");
                JsonObject m = new JsonObject();
                m.add("Item", menus.has(ctv) ? menus.get(ctv).deepCopy() : new JsonArray());
                JsonArray menu = new JsonArray();
                menu.add(m);
                JsonObject o = ok();
                o.add("Menu", menu);
                return o;
            }
            case "5": {
                JsonObject posts = content.getAsJsonObject("posts");
                JsonArray list = new JsonArray();
                if (posts.has(ctv)) {
                    JsonObject post = posts.getAsJsonObject(ctv);
                    list.add(row("post_title", Store.str(post, "post_title"), "post_content", Store.str(post, "post_content"),
                            "content_type_value", ctv));
                }
                JsonObject d = new JsonObject();
                d.add("Post", list);
                JsonObject o = ok();
                o.add("data", d);
                return o;
            }
            default:
                return ok();
        }
    }

    private JsonObject data18(String ctv, String uid, List<String> rest, List<String> args) {
        switch (ctv) {
            case "332": {
                JsonArray qt = new JsonArray();
                for (JsonElement e : content.getAsJsonArray("states")) {
                    qt.add(row("name", Store.str(e.getAsJsonObject(), "name")));
                }
                return form(qt);
            }
            case "333": {
                JsonArray qt = new JsonArray();
                JsonObject state = state(last(rest));
                if (state != null) {
                    for (JsonElement d : state.getAsJsonArray("districts")) {
                        qt.add(row("name", d.getAsString()));
                    }
                }
                return form(qt);
            }
            case "6001": {
                // user_city_id is the 1-based place in this list: the app selects index id - 1.
                JsonArray qt = new JsonArray();
                JsonObject state = state(last(rest));
                if (state != null) {
                    store.setCityListState(uid, Store.str(state, "name"));
                    JsonArray cities = state.getAsJsonArray("cities");
                    for (int i = 0; i < cities.size(); i++) {
                        qt.add(row("city_name", cities.get(i).getAsString(), "user_city_id", String.valueOf(i + 1)));
                    }
                }
                return form(qt);
            }
            case "6002":
                saveAddress(uid, args);
                return ok();
            case "441": {
                JsonObject f = store.form(last(rest));
                return form(f == null ? new JsonArray() : f.getAsJsonArray("history"));
            }
            case "888":
                // {dt}/{examId}/{attempted}/{unattempted}/{right}/{wrong}/0/{exitTimeSec}/{startTime}/{score}
                store.saveResult(uid, at(rest, 1), last(rest), at(rest, 7));
                return ok();
            case "889": {
                List<Map.Entry<String, JsonObject>> ranking = store.ranking(at(rest, 1));
                String rank = "0";
                JsonArray toppers = new JsonArray();
                for (int i = 0; i < ranking.size(); i++) {
                    if (ranking.get(i).getKey().equals(uid)) {
                        rank = String.valueOf(i + 1);
                    }
                    if (i < 10) {
                        toppers.add(ranking.get(i).getValue());
                    }
                }
                JsonArray mine = new JsonArray();
                mine.add(row("rank", rank, "Trank", String.valueOf(ranking.size())));
                return form(mine, toppers);
            }
            case "11":
                return form(content.getAsJsonArray("attendance_points").deepCopy());
            case "6": {
                JsonArray qt = new JsonArray();
                for (JsonElement e : content.getAsJsonArray("user_groups")) {
                    JsonObject g = e.getAsJsonObject();
                    qt.add(row("user_group_id", Store.str(g, "user_group_id"), "user_group_name", Store.str(g, "user_group_name")));
                }
                return groups(qt);
            }
            case "7": {
                JsonArray qt = new JsonArray();
                for (JsonElement e : content.getAsJsonArray("user_groups")) {
                    if (Store.str(e.getAsJsonObject(), "user_group_id").equals(last(rest))) {
                        qt = e.getAsJsonObject().getAsJsonArray("children").deepCopy();
                    }
                }
                return groups(qt);
            }
            case "10":
                store.setGroups(uid, new ArrayList<>(rest));
                return ok();
            case "7474": {
                JsonObject fp = content.getAsJsonObject("fonepaisa");
                JsonArray qt = new JsonArray();
                qt.add(row("id", Store.str(fp, "id"), "apikey", Store.str(fp, "apikey"), "key", payKey));
                return form(qt);
            }
            case "202":
                store.log(uid, "payment done");
                store.clearCart(uid);
                return ok();
            case "5001":
                // {pid}/{price}/{qty}/{groupId}: adds to the product's line of that group
                store.cart(uid, at(args, 0), at(args, 1), at(args, 2).isEmpty() ? "0" : at(args, 2),
                        at(args, 3).isEmpty() ? "0" : at(args, 3), false);
                return ok();
            case "5004":
                // {lineId}/{price}/{qty}/{groupId}: sets the cart line, its variant too (qty 0 deletes)
                store.setLine(uid, at(args, 0), at(args, 1), at(args, 2).isEmpty() ? "0" : at(args, 2),
                        at(args, 3).isEmpty() ? "0" : at(args, 3));
                return ok();
            case "5003": {
                JsonObject o = ok();
                o.addProperty("cart_count", String.valueOf(store.cartLines(uid).size()));
                return o;
            }
            case "5005":
                store.chooseAddress(uid, at(args, 0), String.join("/", args.subList(Math.min(1, args.size()), args.size())));
                return ok();
            case "5007": {
                // {pid}/{price}/{qty}
                JsonArray qt = new JsonArray();
                qt.add(row("Order_id", store.newOrder(uid, at(rest, 2) + " x " + at(rest, 0), at(rest, 1))));
                return form(qt);
            }
            case "5008":
                store.chooseAddress(uid, "0", "location " + at(args, 0) + ", " + at(args, 1));
                store.log(uid, "GPS " + at(args, 0) + "," + at(args, 1));
                return ok();
            case "5009":
            case "5011":
            case "5012":
                store.log(uid, (ctv.equals("5009") ? "text " : ctv.equals("5011") ? "rating " : "QR ") + String.join("/", args));
                return ok();
            default: {
                // A page: drop the DtTime segment, and the device id on the home page; the rest is app_field1.
                List<String> a = new ArrayList<>(rest);
                String since = "";
                if (!a.isEmpty() && a.get(0).matches("\\d{14}")) {
                    since = a.remove(0);
                }
                if (ctv.equals("1") && !a.isEmpty()) {
                    a.remove(0);
                }
                return pages.page(ctv, uid, String.join("/", a), since);
            }
        }
    }

    private JsonObject state(String name) {
        for (JsonElement e : content.getAsJsonArray("states")) {
            if (Store.str(e.getAsJsonObject(), "name").equalsIgnoreCase(name.trim())) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** 18/6002: {address}/{area}/{cityId}/{pin}/{email}/{mobile}/{user_cont_id}/{user_contact_type_id}, read from the end. */
    private void saveAddress(String uid, List<String> a) {
        int n = a.size();
        if (n < 8) {
            return;
        }
        JsonObject user = store.user(uid);
        String stateName = store.cityListState(uid) != null ? store.cityListState(uid) : Store.str(user, "state");
        JsonObject state = state(stateName) != null ? state(stateName) : content.getAsJsonArray("states").get(0).getAsJsonObject();
        String cityId = a.get(n - 6);
        String cityName = "";
        JsonArray cities = state.getAsJsonArray("cities");
        int c = (int) Store.number(cityId);
        if (c >= 1 && c <= cities.size()) {
            cityName = cities.get(c - 1).getAsString();
        }
        JsonObject values = new JsonObject();
        values.addProperty("address", String.join("/", a.subList(0, n - 7)));
        values.addProperty("area", a.get(n - 7));
        values.addProperty("city_id", cityId.isEmpty() ? "1" : cityId);
        values.addProperty("city_name", cityName);
        values.addProperty("state", Store.str(state, "name"));
        values.addProperty("pin", a.get(n - 5));
        values.addProperty("email", a.get(n - 4));
        values.addProperty("mobile", a.get(n - 3));
        values.addProperty("contact_type_id", a.get(n - 1));
        store.saveAddress(uid, a.get(n - 2), values);
    }

    /** 13/{formId}: the user's records of the form, as Dynamic_Search_Fragment reads them. */
    private JsonObject formRecords(String formId, String uid) {
        JsonObject def = content.getAsJsonObject("forms").getAsJsonObject(formId);
        JsonArray list = new JsonArray();
        for (JsonObject r : store.forms(formId, uid)) {
            JsonArray answers = new JsonArray();
            for (JsonElement e : r.getAsJsonArray("fields")) {
                JsonObject f = e.getAsJsonObject();
                String comp = "TextBox";
                if (def != null) {
                    for (JsonElement d : def.getAsJsonArray("Field")) {
                        if (Store.str(d.getAsJsonObject(), "FldId").equals(Store.str(f, "fld_id"))) {
                            comp = Store.str(d.getAsJsonObject(), "CompName");
                        }
                    }
                }
                boolean option = comp.equals("DropDown") || comp.equals("CheckBox") || comp.equals("RedioButton");
                answers.add(row("form_field_value_id", option ? Store.str(f, "field_op_id") : Store.str(f, "fld_id"),
                        "form_field_value", Store.str(f, "field_op_value"), "comp_name", comp));
            }
            String status = Store.str(r, "status_id");
            list.add(row("form_title", def == null ? "" : Store.str(def, "FormTitle"),
                    "parent_user_form_id", Store.str(r, "parent_user_form_id"), "user_name", store.userName(uid),
                    "gps_location_Lat", Store.str(r, "lat").isEmpty() ? "0" : Store.str(r, "lat"),
                    "gps_location_Long", Store.str(r, "lng").isEmpty() ? "0" : Store.str(r, "lng"),
                    "submited_dt", Store.str(r, "submited_dt"),
                    "valid_upto", def == null ? "null" : Store.str(def, "valid_upto"), "FormId", formId,
                    "subm_limit", def == null ? "0" : Store.str(def, "subm_limit"), "user_form_id", Store.str(r, "user_form_id"),
                    "form_response_status_id", status, "form_response_status", store.statusName(status)));
            list.get(list.size() - 1).getAsJsonObject().add("user_response", answers);
        }
        JsonObject o = ok();
        o.add("response_status", content.getAsJsonArray("response_status").deepCopy());
        o.add("Form", list);
        return o;
    }

    // ---- post service, geocoder, video ----

    private JsonObject register(JsonObject body) throws IOException {
        String image = Store.str(body, "Image");
        String imageUrl = null;
        JsonObject user = store.register(body, null);
        String uid = Store.str(user, "uid");
        if (!image.isEmpty()) {
            File photo = new File(generated, "user_" + uid + ".jpg");
            Files.write(photo.toPath(), Base64.getMimeDecoder().decode(image));
            photo.deleteOnExit();
            imageUrl = base + "files/user_" + uid + ".jpg";
            user = store.register(body, imageUrl);
        }
        JsonObject o = ok();
        o.addProperty("uid", uid);
        o.addProperty("UserImage", Store.str(user, "image").isEmpty() ? base + "files/avatar.png" : Store.str(user, "image"));
        o.addProperty("HomePageDesign", Store.str(content.getAsJsonObject("app"), "home_page_design"));
        o.addProperty("user_type_id", Store.str(user, "user_type_id"));
        return o;
    }

    /**
     * The payment gateway: initTrans takes the order's form and sends the browser on to cancel_url
     * (unpaid) or redirect_url (paid, only after payNextPayment()) with the outcome; those pages show
     * it as the app's StatusActivity reads it.
     */
    private void payment(HttpExchange ex, String lower, String body) throws IOException {
        if (lower.equals("/payment/inittrans")) {
            Map<String, String> f = query(body);
            boolean paid = System.clearProperty(NEXT_PAYMENT_PAID) != null;
            String order = f.getOrDefault("order_id", "");
            String to = (paid ? f.get("redirect_url") : f.get("cancel_url")) + "?order_id=" + order
                    + "&tracking_id=" + (paid ? "TR" + order : "0") + "&bank_ref_no=" + (paid ? "BR" + order : "0")
                    + "&order_status=" + (paid ? "Success" : "Failure");
            ex.getResponseHeaders().set("Location", to);
            send(ex, 302, "text/html; charset=utf-8", new byte[0]);
            return;
        }
        Map<String, String> q = query(ex.getRequestURI().getRawQuery());
        String html = "<html><body>order_id=" + xml(q.getOrDefault("order_id", "")) + "<br>tracking_id="
                + xml(q.getOrDefault("tracking_id", "")) + "<br>bank_ref_no=" + xml(q.getOrDefault("bank_ref_no", ""))
                + "<br>order_status=" + xml(q.getOrDefault("order_status", "")) + "</body></html>";
        send(ex, 200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
    }

    /**
     * Unlike Google's Geocoding API, which refuses a request without a key or without latlng, and
     * answers ZERO_RESULTS where it finds no address, this stub reads only latlng and ignores
     * every other parameter. It treats a missing latlng as 0,0 and always answers status OK. Its
     * answer is the content place with the smallest squared difference in degrees, however far
     * away that place is, rather than a distance measured on the globe.
     */
    private JsonObject geocode(String latlng) {
        String[] ll = (latlng == null ? "0,0" : latlng).replace("+", "").replace(" ", "").split(",");
        double lat = Store.number(ll[0]);
        double lng = Store.number(ll.length > 1 ? ll[1] : "0");
        JsonObject best = null;
        double bestDistance = Double.MAX_VALUE;
        for (JsonElement e : content.getAsJsonArray("places")) {
            JsonObject place = e.getAsJsonObject();
            double d = Math.pow(place.get("lat").getAsDouble() - lat, 2) + Math.pow(place.get("lng").getAsDouble() - lng, 2);
            if (d < bestDistance) {
                bestDistance = d;
                best = place;
            }
        }
        // For a reverse lookup the real service usually returns several results, each with address
        // components, geometry, a place id and types. This stub returns exactly one result, and
        // that result holds only formatted_address.
        JsonObject result = row("formatted_address", Store.str(best, "address"));
        JsonArray results = new JsonArray();
        results.add(result);
        JsonObject o = new JsonObject();
        o.addProperty("status", "OK");
        o.add("results", results);
        return o;
    }

    private JsonObject streams(String videoId) {
        JsonObject video = content.getAsJsonObject("videos").getAsJsonObject(videoId);
        JsonObject o = new JsonObject();
        if (video == null) {
            o.addProperty("success", "false");
            return o;
        }
        o.addProperty("success", "true");
        o.addProperty("title", Store.str(video, "title"));
        JsonArray list = new JsonArray();
        for (JsonElement e : video.getAsJsonArray("streams")) {
            JsonObject s = e.getAsJsonObject().deepCopy();
            s.addProperty("url", base + "files/" + Store.str(s, "file"));
            s.remove("file");
            list.add(s);
        }
        o.add("streams", list);
        return o;
    }

    // ---- generated files ----

    private String rss() {
        JsonObject rss = content.getAsJsonObject("rss");
        StringBuilder x = new StringBuilder("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<rss version=\"2.0\"><channel>");
        x.append("<title>").append(xml(Store.str(rss, "title"))).append("</title><link>").append(xml(Store.str(rss, "link")))
                .append("</link><description>").append(xml(Store.str(rss, "description"))).append("</description>\n");
        for (JsonElement e : rss.getAsJsonArray("items")) {
            JsonObject item = e.getAsJsonObject();
            x.append("<item><title>").append(xml(Store.str(item, "title"))).append("</title><link>")
                    .append(xml(Store.str(item, "link"))).append("</link><description>")
                    .append(xml(Store.str(item, "description"))).append("</description><pubDate>")
                    .append(xml(Store.str(item, "pubDate"))).append("</pubDate></item>\n");
        }
        return x.append("</channel></rss>\n").toString();
    }

    private static String xml(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    /** A plain RGB PNG of one colour with a darker 4-pixel border. */
    private static byte[] png(int w, int h, int rgb) throws IOException {
        int dark = ((rgb >> 17 & 0x7f) << 16) | ((rgb >> 9 & 0x7f) << 8) | (rgb >> 1 & 0x7f);
        ByteArrayOutputStream raw = new ByteArrayOutputStream();
        try (DeflaterOutputStream z = new DeflaterOutputStream(raw)) {
            byte[] line = new byte[1 + w * 3];
            for (int y = 0; y < h; y++) {
                for (int x = 0; x < w; x++) {
                    int c = x < 4 || y < 4 || x >= w - 4 || y >= h - 4 ? dark : rgb;
                    line[1 + x * 3] = (byte) (c >> 16);
                    line[2 + x * 3] = (byte) (c >> 8);
                    line[3 + x * 3] = (byte) c;
                }
                z.write(line);
            }
        }
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        png.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
        ByteArrayOutputStream ihdr = new ByteArrayOutputStream();
        ihdr.write(int32(w));
        ihdr.write(int32(h));
        ihdr.write(new byte[]{8, 2, 0, 0, 0});
        chunk(png, "IHDR", ihdr.toByteArray());
        chunk(png, "IDAT", raw.toByteArray());
        chunk(png, "IEND", new byte[0]);
        return png.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) throws IOException {
        out.write(int32(data.length));
        byte[] t = type.getBytes(StandardCharsets.US_ASCII);
        out.write(t);
        out.write(data);
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(data);
        out.write(int32((int) crc.getValue()));
    }

    private static byte[] int32(int v) {
        return new byte[]{(byte) (v >> 24), (byte) (v >> 16), (byte) (v >> 8), (byte) v};
    }

    /** The smallest MP4 container: an ftyp box and a movie header with no tracks. */
    private static byte[] mp4() throws IOException {
        ByteArrayOutputStream b = new ByteArrayOutputStream();
        b.write(int32(28));
        b.write("ftypisom".getBytes(StandardCharsets.US_ASCII));
        b.write(int32(512));
        b.write("isomiso2mp41".getBytes(StandardCharsets.US_ASCII));
        b.write(int32(116));
        b.write("moov".getBytes(StandardCharsets.US_ASCII));
        b.write(int32(108));
        b.write("mvhd".getBytes(StandardCharsets.US_ASCII));
        b.write(new byte[12]);                  // version, flags, creation and modification time
        b.write(int32(1000));                   // time scale
        b.write(int32(0));                      // duration
        b.write(int32(0x00010000));             // rate 1.0
        b.write(new byte[]{1, 0});              // volume 1.0
        b.write(new byte[10]);                  // reserved
        for (int m : new int[]{0x00010000, 0, 0, 0, 0x00010000, 0, 0, 0, 0x40000000}) {
            b.write(int32(m));                  // unity matrix
        }
        b.write(new byte[24]);                  // pre-defined
        b.write(int32(1));                      // next track id
        return b.toByteArray();
    }
}
