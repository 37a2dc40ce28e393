/*
 * Backend stand-in for the app's server, which can't be had: the state it keeps between calls.
 * Everything is in memory and starts empty on each run (the content itself is in data/content.json).
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

final class Store {

    final JsonObject content;
    private final Random random = new Random();

    // uid -> {uid, name, email, phone, dob, district, state, image, device, token, user_type_id}
    private final Map<String, JsonObject> users = new LinkedHashMap<>();
    private final Map<String, String> otps = new LinkedHashMap<>();
    private int nextUid = 1001;

    // user_form_id -> {user_form_id, form_id, user_id, parent_user_form_id, lat, lng, submited_dt,
    // status_id, fields:[...], history:[{user_name, user_comment, form_response_status_name, comment_dt}]}
    private final Map<String, JsonObject> forms = new LinkedHashMap<>();
    private int nextFormId = 1;

    // uid -> lines {id, pid, price, qty, groupId}
    private final Map<String, List<JsonObject>> carts = new LinkedHashMap<>();
    private int nextLineId = 1;

    // uid -> addresses {id, address, area, city_id, city_name, state, pin, email, mobile, contact_type_id}
    private final Map<String, List<JsonObject>> addresses = new LinkedHashMap<>();
    private int nextAddressId = 1;
    private final Map<String, String> cityListState = new LinkedHashMap<>();   // uid -> state of the last 18/6001 call
    private final Map<String, String[]> chosenAddress = new LinkedHashMap<>(); // uid -> {address id, delivery option}

    // exam id -> uid -> {score, time, user_name}
    private final Map<String, Map<String, JsonObject>> results = new LinkedHashMap<>();
    private final Map<String, List<String>> groups = new LinkedHashMap<>();
    private final List<JsonObject> orders = new ArrayList<>();
    private int nextOrder = 1;
    final List<String> log = new ArrayList<>();

    Store(JsonObject content) {
        this.content = content;
    }

    static String now(String pattern) {
        return new SimpleDateFormat(pattern).format(new Date());
    }

    static String str(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    synchronized void log(String uid, String what) {
        log.add(now("yyyy-MM-dd HH:mm:ss") + " " + uid + " " + what);
    }

    // ---- users and OTP ----

    synchronized String newOtp(String mobile) {
        String otp = String.valueOf(1000 + random.nextInt(9000));
        otps.put(mobile, otp);
        return otp;
    }

    /** Registers the body PostUserRegDetail sends, or updates the user with that id or phone. */
    synchronized JsonObject register(JsonObject body, String imageUrl) {
        JsonObject user = users.get(str(body, "id"));
        if (user == null) {
            for (JsonObject u : users.values()) {
                if (str(u, "phone").equals(str(body, "Phone"))) {
                    user = u;
                }
            }
        }
        if (user == null) {
            user = new JsonObject();
            user.addProperty("uid", String.valueOf(nextUid++));
            users.put(str(user, "uid"), user);
        }
        String[] place = (str(body, "Password") + "#").split("#", -1);
        String[] device = (str(body, "Emi") + "#").split("#", -1);
        user.addProperty("name", str(body, "UserName"));
        user.addProperty("email", str(body, "Email"));
        user.addProperty("phone", str(body, "Phone"));
        user.addProperty("dob", str(body, "FullName"));
        user.addProperty("district", place[0]);
        user.addProperty("state", place[1]);
        if (imageUrl != null || !user.has("image")) {
            user.addProperty("image", imageUrl);
        }
        user.addProperty("device", device[0]);
        user.addProperty("token", device[1]);
        user.addProperty("user_type_id", str(content.getAsJsonObject("app"), "user_type_id"));
        return user;
    }

    synchronized JsonObject user(String uid) {
        return users.get(uid);
    }

    synchronized String userName(String uid) {
        JsonObject u = users.get(uid);
        return u == null ? "Guest" : str(u, "name");
    }

    // ---- forms ----

    /** Stores a PostUserForm body (a new record when user_form_id is "0"); returns its id. */
    synchronized String saveForm(JsonObject body) {
        String id = str(body, "user_form_id");
        JsonObject record = forms.get(id);
        String user = str(body, "user_id");
        if (record == null) {
            id = String.valueOf(nextFormId++);
            record = new JsonObject();
            record.addProperty("user_form_id", id);
            record.addProperty("user_id", user);
            record.addProperty("submited_dt", now("yyyy-MM-dd'T'HH:mm:ss"));
            record.addProperty("status_id", "1");
            record.add("history", new JsonArray());
            forms.put(id, record);
            addHistory(record, user, "1", str(body, "user_comment"), now("yyyy-MM-dd HH:mm:ss"));
        }
        String parent = str(body, "parent_user_form_id");
        record.addProperty("form_id", str(body, "form_id"));
        record.addProperty("parent_user_form_id", parent.isEmpty() ? "null" : parent);
        record.addProperty("lat", str(body, "user_loc_lat"));
        record.addProperty("lng", str(body, "user_loc_long"));
        record.add("fields", body.has("fields") ? body.get("fields") : new JsonArray());
        return id;
    }

    synchronized void setFormStatus(String userFormId, String user, String statusId, String comment, String date) {
        JsonObject record = forms.get(userFormId);
        if (record != null) {
            record.addProperty("status_id", statusId);
            addHistory(record, user, statusId, comment, date);
        }
    }

    private void addHistory(JsonObject record, String user, String statusId, String comment, String date) {
        JsonObject h = new JsonObject();
        h.addProperty("user_name", userName(user));
        h.addProperty("user_comment", comment);
        h.addProperty("form_response_status_name", statusName(statusId));
        h.addProperty("comment_dt", date);
        record.getAsJsonArray("history").add(h);
    }

    String statusName(String statusId) {
        for (JsonElement e : content.getAsJsonArray("response_status")) {
            if (str(e.getAsJsonObject(), "form_response_status_id").equals(statusId)) {
                return str(e.getAsJsonObject(), "form_response_status_name");
            }
        }
        return statusId;
    }

    synchronized List<JsonObject> forms(String formId, String uid) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject f : forms.values()) {
            if (str(f, "form_id").equals(formId) && str(f, "user_id").equals(uid)) {
                list.add(f.deepCopy());
            }
        }
        return list;
    }

    synchronized JsonObject form(String userFormId) {
        JsonObject f = forms.get(userFormId);
        return f == null ? null : f.deepCopy();
    }

    // ---- cart ----

    /** Adds qty of (pid, group) to the cart, or sets it when set is true; a quantity of 0 removes the line. */
    synchronized void cart(String uid, String pid, String price, String qty, String groupId, boolean set) {
        List<JsonObject> lines = carts.computeIfAbsent(uid, k -> new ArrayList<>());
        JsonObject line = null;
        for (JsonObject l : lines) {
            if (str(l, "pid").equals(pid) && str(l, "groupId").equals(groupId)) {
                line = l;
            }
        }
        int n = (int) Double.parseDouble(qty);
        if (line == null) {
            if (n <= 0) {
                return;
            }
            line = new JsonObject();
            line.addProperty("id", String.valueOf(nextLineId++));
            line.addProperty("pid", pid);
            line.addProperty("groupId", groupId);
            line.addProperty("qty", 0);
            lines.add(line);
        }
        n = set ? n : line.get("qty").getAsInt() + n;
        if (n <= 0) {
            lines.remove(line);
        } else {
            line.addProperty("qty", n);
            line.addProperty("price", price);
        }
    }

    /** Sets a cart line's price, quantity and variant group; a quantity of 0 removes it. */
    synchronized void setLine(String uid, String lineId, String price, String qty, String groupId) {
        List<JsonObject> lines = carts.getOrDefault(uid, new ArrayList<>());
        for (JsonObject l : lines) {
            if (str(l, "id").equals(lineId)) {
                int n = (int) Double.parseDouble(qty);
                if (n <= 0) {
                    lines.remove(l);
                } else {
                    l.addProperty("qty", n);
                    l.addProperty("price", price);
                    l.addProperty("groupId", groupId);
                }
                return;
            }
        }
    }

    synchronized List<JsonObject> cartLines(String uid) {
        List<JsonObject> copy = new ArrayList<>();
        for (JsonObject l : carts.getOrDefault(uid, new ArrayList<>())) {
            copy.add(l.deepCopy());
        }
        return copy;
    }

    synchronized void clearCart(String uid) {
        carts.remove(uid);
    }

    // ---- addresses ----

    synchronized void setCityListState(String uid, String state) {
        cityListState.put(uid, state);
    }

    synchronized String cityListState(String uid) {
        return cityListState.get(uid);
    }

    /** Adds (cont_id "0" or unknown) or updates an address. */
    synchronized void saveAddress(String uid, String contId, JsonObject values) {
        List<JsonObject> list = addresses.computeIfAbsent(uid, k -> new ArrayList<>());
        for (JsonObject a : list) {
            if (str(a, "id").equals(contId)) {
                for (String key : values.keySet()) {
                    a.add(key, values.get(key));
                }
                return;
            }
        }
        values.addProperty("id", String.valueOf(nextAddressId++));
        list.add(values);
    }

    synchronized List<JsonObject> addresses(String uid) {
        List<JsonObject> copy = new ArrayList<>();
        for (JsonObject a : addresses.getOrDefault(uid, new ArrayList<>())) {
            copy.add(a.deepCopy());
        }
        return copy;
    }

    synchronized void chooseAddress(String uid, String addressId, String option) {
        chosenAddress.put(uid, new String[]{addressId, option});
    }

    synchronized String[] chosenAddress(String uid) {
        return chosenAddress.get(uid);
    }

    // ---- exams ----

    synchronized void saveResult(String uid, String examId, String score, String seconds) {
        JsonObject r = new JsonObject();
        r.addProperty("user_name", userName(uid));
        r.addProperty("score", score);
        r.addProperty("time_taken_inSec", seconds);
        results.computeIfAbsent(examId, k -> new LinkedHashMap<>()).put(uid, r);
    }

    /** Results of an exam, best first: higher score, then less time. */
    synchronized List<Map.Entry<String, JsonObject>> ranking(String examId) {
        List<Map.Entry<String, JsonObject>> list = new ArrayList<>(results.getOrDefault(examId, new LinkedHashMap<>()).entrySet());
        list.sort((a, b) -> {
            int c = Double.compare(number(str(b.getValue(), "score")), number(str(a.getValue(), "score")));
            return c != 0 ? c : Double.compare(number(str(a.getValue(), "time_taken_inSec")), number(str(b.getValue(), "time_taken_inSec")));
        });
        return list;
    }

    static double number(String s) {
        try {
            return Double.parseDouble(s);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    // ---- groups, orders ----

    synchronized void setGroups(String uid, List<String> ids) {
        groups.put(uid, ids);
    }

    synchronized List<String> groups(String uid) {
        return groups.getOrDefault(uid, new ArrayList<>());
    }

    synchronized String newOrder(String uid, String what, String amount) {
        String id = "ORD" + (1000 + nextOrder++);
        JsonObject o = new JsonObject();
        o.addProperty("order_id", id);
        o.addProperty("user_id", uid);
        o.addProperty("items", what);
        o.addProperty("amount", amount);
        orders.add(o);
        return id;
    }
}
