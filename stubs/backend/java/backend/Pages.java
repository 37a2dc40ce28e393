/*
 * Backend stand-in for the app's server, which can't be had: builds the Dynamic_New pages (ctid 18).
 *
 * PAGE FORMAT (answer of GET {M}18/{page}/{db}/{uid}/{DtTime}[/{deviceId}]/{app_field1}):
 *
 *   {"success":"true",
 *    "save":"yes" | "no",          "yes": the app may cache it (pages that follow server state say "no")
 *    "DtTime":"yyyyMMddHHmmss",    server time
 *    "Reftime":"0",                minutes the cache stays fresh (always 0: the app asks every time)
 *    "imgShare":["url", ...],      images the share button (Adapter_SRW_New) downloads: Dynamic_New.imgShare
 *    "menu":[ MENU ROW, ... ],     the side drawer (Dynamic_New.items_home_new, Product_Adapter)
 *    "blocks":[ BLOCK, ... ]}      the rows of the page, top to bottom
 *   or, for a "save":"yes" page asked with a DtTime not older than the content (the app's cached copy is
 *   current): {"success":"ok", "DtTime":"yyyyMMddHHmmss"}
 *
 *   MENU ROW: {"menu_item_id","menu_item_title","image_url","content_type_id","content_type_value",
 *              "design_layout_id","post_content","APPCFIELD1","border_line", "sub":[ MENU ROW, ... ] (optional)}
 *     A top row is a Product_Adapter header: new PeopleListItem(menu_item_title, image_url, content_type_id,
 *     content_type_value, design_layout_id, post_content, border_line, APPCFIELD1); each "sub" row follows it as
 *     a child: new PeopleListItem(menu_item_title, menu_item_id, image_url, content_type_id, content_type_value,
 *     design_layout_id, post_content, APPCFIELD1, "no").
 *
 *   BLOCK: {"kind":"<kind>", "title":"header text" (optional), "meta":{META}, "items":[ROW, ...]}
 *     META holds every data_meta key, always all of them, as strings; "null" means not set (the app's own
 *     convention): meta_width, meta_height, meta_padding, meta_paddingBc, meta_parts, meta_cborder,
 *     meta_showtext, meta_imagefit, meta_variant, meta_delete, zoom, showhover, hoverbgcolor, devicewidth.
 *     The renderer turns META into the one-element data_meta list and each ROW into a Dynamic_New_Get_Set:
 *     ROW keys are named exactly as the fields of get_set.Dynamic_New_Get_Set, every value is a string
 *     (Gson fills the fields by name). A key a row does not carry stays null.
 *     Text values may hold HTML where the adapter shows them in a WebView (post_title of html, cart, ...).
 *
 *   kind -> adapter (rows it reads):
 *     slider       SlidingImage_Adapter; IMAGES = one {"images": image_url} map per row
 *                  (image_url, hoverhtml, design_layout_id, content_type_id, content_type_value, APPCFIELD1;
 *                  meta: meta_padding, meta_imagefit, meta_height = height / screen width, zoom, showhover, hoverbgcolor)
 *     grid         Adapter_Image_GridView_New (post_title, image_url, valtext "size,style,#color";
 *                  meta: meta_parts = columns, meta_height = cell height / cell width, meta_showtext, meta_cborder,
 *                  meta_imagefit, meta_padding, meta_paddingBc)
 *     list         Adapter_listwith_img_New (post_title, post_excerpt, image_url, backcolor; meta: meta_width = screen
 *                  width / image width, meta_height = image height / image width)
 *     html         AdapterHtmlview_New (post_title is HTML; meta_height "auto" or a multiple of screen width / 9)
 *     text         Adapter_Text_Htmlview_New (post_title)
 *     button       Adapter_TextButton_New (post_title, valtext, backcolor; meta_width = columns, meta_height, meta_cborder)
 *     bottom_menu  Adapter_Bottom_Menu_New into Dynamic_New.lin_home_menuBottom_new (post_title, image_url,
 *                  valtext, backcolor; meta_parts, meta_showtext, meta_cborder, meta_padding, meta_paddingBc)
 *     search       Adapter_SearchView_New (next_pageId: the search page, 4001)
 *     textbox      Adapter_Txtb_New (place_holder, post_title, button_title, content_type_id/value, APPCFIELD1)
 *     dropdown     Adapter_dropd_New (post_title "a,b,c", is_selected, place_holder, design_layout_id,
 *                  content_type_id/value, next_pageId, close_after, APPCFIELD1)
 *     checklist    Adapter_ChechListview_New (list_name, is_selected "1"/"0")
 *     share_rate   Adapter_SRW_New: exactly two rows; row 1 carries the rating call (content_type_id/value, APPCFIELD1)
 *     map          Adapter_MapView_New (latitude, longitude, location)
 *     qr           Adapter_QRB_New (button_title, content_type_id/value, APPCFIELD1)
 *     product_price    Adapter_Productprice_New (item_price, qty, variant_value/price/group "a,b" lists)
 *     product_variant  Adapter_ProductpriceVariant_New, one row per variant (item_price, qty "0", variant_value,
 *                  variant_group); the renderer sizes Dynamic_New.item_price_variant and grp_var_id_variant to
 *                  rows, qty_pprice_variant to rows + 1
 *     cart         Adapter_HT_Productlist_New (post_title, image_url, item_price, qty, APPCFIELD1 "lineId/price",
 *                  groupId, variant_*; content_type_id/value = the cart line call 18/5004; meta_variant)
 *     address      Adapter_Select_Add_New (user_* fields, city_name, state_name, header_title, comment = delivery
 *                  options, APPCFIELD1 "addressId/..." ("0" = none yet), content_type_id/value = 18/5005,
 *                  design_layout_id + next_pageId = the page after "select")
 *     gps_address  Adapter_Select_GPS_Add_New (content_type_id/value = 18/5008, design_layout_id, next_pageId)
 *     gps          a "send my location" button (Dynamic_New.PostGPSLoc): row 1's post_title, content_type_id/value
 *     exam_list    Adapter_HT_exam_listwith_img_New (post_id, post_title, db_name, image_url, post_content,
 *                  vedio_url, exam_time, exam_start_time, total_marks, total_question, par_que_marks,
 *                  par_que_marks_negative)
 *
 *   Taps: adapters without a click of their own (grid, list, button, bottom_menu, ...) open a row with
 *     DesignLayoutIdCall.PageCall_New(ctx, design_layout_id, content_type_id, content_type_value, "", post_title,
 *     <app name>, false, APPCFIELD1, new String[]{post_content, start_time, end_time}); every tappable row
 *     carries design_layout_id, content_type_id, content_type_value and APPCFIELD1 ("0" ids do nothing).
 *   Product rows: "add to cart" posts {M}{content_type_id}/{content_type_value}/{db}/{uid}/123/{pid}/{price}/{qty}/{groupId}
 *     (pid = APPCFIELD1 before "/", price/qty/groupId from Dynamic_New.item_price, qty_pprice, grp_var_id, or one
 *     post per variant row, qty 0 included), body {"":""} (Dynamic_New.PostDataCart / PostDataCart1);
 *     "buy now" then opens design_layout_id / 18 / next_pageId.
 *   GPS "send my location" (Dynamic_New.PostGPSLoc) posts {M}18/5008/{db}/{uid}/123/{lat}/{lng}/0.
 *
 * In data/content.json a page is {"save", "blocks":[...]}; a block with "source" gets its rows from the state
 * (cart, addresses, gps, exams, products, product, product_variants, search) and is left out when it has none;
 * "{name}" in any text is filled per request (user_*, cart_*, query, result_count, product_*, order_*, followup_*);
 * order_mobile is the chosen address's mobile, else the user's.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

final class Pages {

    static final String[] META_KEYS = {"meta_width", "meta_height", "meta_padding", "meta_paddingBc", "meta_parts",
            "meta_cborder", "meta_showtext", "meta_imagefit", "meta_variant", "meta_delete", "zoom", "showhover",
            "hoverbgcolor", "devicewidth"};

    private final JsonObject content;
    private final Store store;
    /** When the content was read: a cached page with a DtTime from then on is still current. */
    private final String loaded = Store.now("yyyyMMddHHmmss");

    Pages(JsonObject content, Store store) {
        this.content = content;
        this.store = store;
    }

    private static String str(JsonObject o, String key) {
        return Store.str(o, key);
    }

    private static JsonObject row(String... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) {
            o.addProperty(kv[i], kv[i + 1]);
        }
        return o;
    }

    static String money(double d) {
        return String.format(Locale.US, "%.2f", d);
    }

    JsonObject page(String page, String uid, String appField, String since) {
        JsonObject pages = content.getAsJsonObject("pages");
        JsonObject def = pages.has(page) ? pages.getAsJsonObject(page) : pages.getAsJsonObject("0");
        if (!(def.has("save") && str(def, "save").equals("no")) && since.compareTo(loaded) >= 0) {
            JsonObject ok = new JsonObject();
            ok.addProperty("success", "ok");
            ok.addProperty("DtTime", Store.now("yyyyMMddHHmmss"));
            return ok;
        }
        Map<String, String> vars = vars(page, uid, appField);

        JsonObject out = new JsonObject();
        out.addProperty("success", "true");
        out.addProperty("save", def.has("save") ? str(def, "save") : "yes");
        out.addProperty("DtTime", Store.now("yyyyMMddHHmmss"));
        out.addProperty("Reftime", "0");
        out.add("imgShare", content.getAsJsonObject("app").get("imgShare").deepCopy());
        out.add("menu", content.get("menu").deepCopy());
        JsonArray blocks = new JsonArray();
        for (JsonElement e : def.getAsJsonArray("blocks")) {
            JsonObject b = e.getAsJsonObject();
            JsonArray items = b.has("source") ? source(str(b, "source"), b, uid, vars) : fill(b.getAsJsonArray("items"), vars).getAsJsonArray();
            if (b.has("source") && items.size() == 0) {
                continue;
            }
            JsonObject block = new JsonObject();
            block.addProperty("kind", str(b, "kind"));
            if (b.has("title")) {
                block.addProperty("title", fill(b.get("title"), vars).getAsString());
            }
            JsonObject meta = new JsonObject();
            for (String key : META_KEYS) {
                JsonObject m = b.getAsJsonObject("meta");
                meta.addProperty(key, m != null && m.has(key) ? str(m, key) : "null");
            }
            block.add("meta", meta);
            block.add("items", items);
            blocks.add(block);
        }
        out.add("blocks", blocks);
        return out;
    }

    /** Copy of e with every {name} of vars filled in its strings. */
    private static JsonElement fill(JsonElement e, Map<String, String> vars) {
        if (e.isJsonPrimitive()) {
            String s = e.getAsString();
            for (Map.Entry<String, String> v : vars.entrySet()) {
                s = s.replace("{" + v.getKey() + "}", v.getValue());
            }
            return new JsonPrimitive(s);
        }
        if (e.isJsonArray()) {
            JsonArray a = new JsonArray();
            for (JsonElement x : e.getAsJsonArray()) {
                a.add(fill(x, vars));
            }
            return a;
        }
        if (e.isJsonObject()) {
            JsonObject o = new JsonObject();
            for (Map.Entry<String, JsonElement> x : e.getAsJsonObject().entrySet()) {
                o.add(x.getKey(), fill(x.getValue(), vars));
            }
            return o;
        }
        return e;
    }

    // ---- values filled into the texts ----

    private Map<String, String> vars(String page, String uid, String appField) {
        Map<String, String> v = new LinkedHashMap<>();
        JsonObject user = store.user(uid);
        v.put("user_name", user == null ? "Guest" : str(user, "name"));
        v.put("user_email", str(user, "email"));
        v.put("user_mobile", str(user, "phone"));
        v.put("user_dob", str(user, "dob"));
        v.put("user_district", str(user, "district"));
        v.put("user_state", str(user, "state"));

        StringBuilder groups = new StringBuilder();
        for (String id : store.groups(uid)) {
            for (JsonElement main : content.getAsJsonArray("user_groups")) {
                for (JsonElement child : main.getAsJsonObject().getAsJsonArray("children")) {
                    if (str(child.getAsJsonObject(), "user_group_id").equals(id)) {
                        groups.append(groups.length() > 0 ? ", " : "").append(str(child.getAsJsonObject(), "user_group_name"));
                    }
                }
            }
        }
        v.put("user_groups", groups.length() > 0 ? groups.toString() : "none");

        StringBuilder results = new StringBuilder();
        for (JsonElement e : content.getAsJsonArray("exams")) {
            JsonObject exam = e.getAsJsonObject();
            List<Map.Entry<String, JsonObject>> ranking = store.ranking(str(exam, "post_id"));
            for (int i = 0; i < ranking.size(); i++) {
                if (ranking.get(i).getKey().equals(uid)) {
                    results.append(results.length() > 0 ? "; " : "").append(str(exam, "post_title")).append(" ")
                            .append(str(ranking.get(i).getValue(), "score")).append(" (rank ").append(i + 1)
                            .append(" of ").append(ranking.size()).append(")");
                }
            }
        }
        v.put("user_results", results.length() > 0 ? results.toString() : "none");

        double total = 0;
        int count = 0;
        StringBuilder items = new StringBuilder();
        for (JsonObject line : store.cartLines(uid)) {
            int qty = line.get("qty").getAsInt();
            total += Store.number(str(line, "price")) * qty;
            count++;
            items.append(items.length() > 0 ? ", " : "").append(qty).append(" x ").append(lineTitle(line));
        }
        v.put("cart_count", String.valueOf(count));
        v.put("cart_total", money(total));
        v.put("cart_summary", count == 0 ? "Your cart is empty." : count + " item(s), total " + money(total));
        v.put("order_items", items.toString());

        if (page.equals("4001")) {
            v.put("query", query(appField));
            v.put("result_count", String.valueOf(search(query(appField)).size()));
        } else if (page.equals("102")) {
            JsonObject p = product(appField.split("/")[0]);
            v.put("product_pid", str(p, "pid"));
            v.put("product_title", str(p, "post_title"));
            v.put("product_description", str(p, "description"));
            v.put("product_image", str(p, "image_url"));
            v.put("product_price", str(p, "item_price"));
        } else if (page.equals("5006")) {
            v.put("order_id", count == 0 ? "-" : store.newOrder(uid, items.toString(), money(total)));
            String[] chosen = store.chosenAddress(uid);
            String address = chosen == null ? "-" : chosen[1];
            String mobile = str(user, "phone");
            if (chosen != null) {
                for (JsonObject a : store.addresses(uid)) {
                    if (str(a, "id").equals(chosen[0])) {
                        address = str(a, "address") + ", " + str(a, "area") + ", " + str(a, "city_name") + ", "
                                + str(a, "state") + " " + str(a, "pin") + " (" + chosen[1] + ")";
                        mobile = str(a, "mobile");
                    }
                }
            }
            v.put("order_address", address);
            v.put("order_mobile", mobile);
        } else if (page.equals("6006")) {
            String[] parts = (appField + "/").split("/", 2);
            String remarks = parts[1].endsWith("/") ? parts[1].substring(0, parts[1].length() - 1) : parts[1];
            store.setFormStatus(parts[0], uid, "91", remarks, Store.now("yyyy-MM-dd HH:mm:ss"));
            v.put("followup_form_id", parts[0]);
            v.put("followup_remarks", remarks);
        }
        return v;
    }

    /** The search words of app_field1: its non-empty "/" parts. */
    static String query(String appField) {
        StringBuilder q = new StringBuilder();
        for (String part : appField.split("/")) {
            if (!part.trim().isEmpty()) {
                q.append(q.length() > 0 ? " " : "").append(part.trim());
            }
        }
        return q.toString();
    }

    JsonObject product(String pid) {
        for (JsonElement e : content.getAsJsonArray("products")) {
            if (str(e.getAsJsonObject(), "pid").equals(pid)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private String lineTitle(JsonObject line) {
        JsonObject p = product(str(line, "pid"));
        String title = p == null ? "Item " + str(line, "pid") : str(p, "post_title");
        String[] groups = str(p, "variant_group").split(",");
        String[] names = str(p, "variant_value").split(",");
        for (int i = 0; i < groups.length && i < names.length; i++) {
            if (groups[i].equals(str(line, "groupId"))) {
                title += " (" + names[i] + ")";
            }
        }
        return title;
    }

    /** Products, exams and posts whose title (or product description) holds the words. */
    private JsonArray search(String query) {
        String q = query.toLowerCase(Locale.ROOT);
        JsonArray rows = new JsonArray();
        for (JsonElement e : content.getAsJsonArray("products")) {
            JsonObject p = e.getAsJsonObject();
            if ((str(p, "post_title") + " " + str(p, "description")).toLowerCase(Locale.ROOT).contains(q)) {
                rows.add(row("post_title", str(p, "post_title"), "post_excerpt", str(p, "description"),
                        "image_url", str(p, "image_url"), "backcolor", "#FFFFFF", "design_layout_id", "26",
                        "content_type_id", "18", "content_type_value", "102", "APPCFIELD1", str(p, "pid"), "post_content", "null"));
            }
        }
        for (JsonElement e : content.getAsJsonArray("exams")) {
            JsonObject x = e.getAsJsonObject();
            if (str(x, "post_title").toLowerCase(Locale.ROOT).contains(q)) {
                rows.add(row("post_title", str(x, "post_title"), "post_excerpt", "Test, " + str(x, "exam_time") + " minutes",
                        "image_url", str(x, "image_url"), "backcolor", "#FFFFFF", "design_layout_id", "26",
                        "content_type_id", "18", "content_type_value", "103", "APPCFIELD1", "", "post_content", "null"));
            }
        }
        for (Map.Entry<String, JsonElement> e : content.getAsJsonObject("posts").entrySet()) {
            JsonObject p = e.getValue().getAsJsonObject();
            if (str(p, "post_title").toLowerCase(Locale.ROOT).contains(q)) {
                rows.add(row("post_title", str(p, "post_title"), "post_excerpt", "", "image_url", "",
                        "backcolor", "#FFFFFF", "design_layout_id", str(p, "design_layout_id"),
                        "content_type_id", "5", "content_type_value", e.getKey(), "APPCFIELD1", "",
                        "post_content", str(p, "post_content")));
            }
        }
        return rows;
    }

    // ---- rows built from the content and the state ----

    private JsonArray source(String source, JsonObject block, String uid, Map<String, String> vars) {
        JsonArray rows = new JsonArray();
        switch (source) {
            case "cart":
                for (JsonObject line : store.cartLines(uid)) {
                    JsonObject p = product(str(line, "pid"));
                    rows.add(row("post_id", str(line, "pid"), "post_title", lineTitle(line),
                            "image_url", str(p, "image_url"), "item_price", str(line, "price"),
                            "qty", line.get("qty").getAsString(), "APPCFIELD1", str(line, "id") + "/" + str(line, "price"),
                            "groupId", str(line, "groupId"), "variant_value", str(p, "variant_value"),
                            "variant_price", str(p, "variant_price"), "variant_group", str(p, "variant_group"),
                            "content_type_id", "18", "content_type_value", "5004"));
                }
                break;
            case "addresses": {
                String next = block.has("next_pageId") ? str(block, "next_pageId") : "5006";
                String options = str(content.getAsJsonObject("app"), "delivery_options");
                JsonObject user = store.user(uid);
                List<JsonObject> list = store.addresses(uid);
                if (list.isEmpty()) {
                    String state = str(user, "state").isEmpty()
                            ? str(content.getAsJsonArray("states").get(0).getAsJsonObject(), "name") : str(user, "state");
                    rows.add(row("APPCFIELD1", "0", "user_cont_id", "0", "user_full_address", "", "user_city_area", "",
                            "city_name", "", "state_name", state, "user_pin_code", "", "user_email", str(user, "email"),
                            "user_mobile", "", "user_city_id", "1", "user_contact_type_id", "1",
                            "header_title", "Add a delivery address", "comment", options,
                            "design_layout_id", "26", "content_type_id", "18", "content_type_value", "5005",
                            "next_pageId", next, "post_content", "null"));
                }
                for (JsonObject a : list) {
                    rows.add(row("APPCFIELD1", str(a, "id") + "/address", "user_cont_id", str(a, "id"),
                            "user_full_address", str(a, "address"), "user_city_area", str(a, "area"),
                            "city_name", str(a, "city_name"), "state_name", str(a, "state"), "user_pin_code", str(a, "pin"),
                            "user_email", str(a, "email"), "user_mobile", str(a, "mobile"), "user_city_id", str(a, "city_id"),
                            "user_contact_type_id", str(a, "contact_type_id"), "header_title", "Add a delivery address",
                            "comment", options, "design_layout_id", "26", "content_type_id", "18",
                            "content_type_value", "5005", "next_pageId", next, "post_content", "null"));
                }
                break;
            }
            case "gps":
                if (!store.cartLines(uid).isEmpty()) {
                    rows.add(row("design_layout_id", "26", "content_type_id", "18", "content_type_value", "5008",
                            "next_pageId", "5006", "post_content", "null"));
                }
                break;
            case "exams":
                for (JsonElement e : content.getAsJsonArray("exams")) {
                    JsonObject x = e.getAsJsonObject();
                    int n = x.getAsJsonArray("questions").size();
                    rows.add(row("post_id", str(x, "post_id"), "post_title", str(x, "post_title"), "db_name", str(x, "db_name"),
                            "image_url", str(x, "image_url"), "post_content", str(x, "post_content"),
                            "vedio_url", str(x, "vedio_url"), "exam_time", str(x, "exam_time"),
                            "exam_start_time", str(x, "exam_start_time"),
                            "total_marks", money(n * Store.number(str(x, "par_que_marks"))), "total_question", String.valueOf(n),
                            "par_que_marks", str(x, "par_que_marks"), "par_que_marks_negative", str(x, "par_que_marks_negative"),
                            "design_layout_id", "0", "content_type_id", "0", "content_type_value", "0", "APPCFIELD1", ""));
                }
                break;
            case "products":
                for (JsonElement e : content.getAsJsonArray("products")) {
                    JsonObject p = e.getAsJsonObject();
                    rows.add(row("post_title", str(p, "post_title") + " - " + str(p, "item_price"), "image_url", str(p, "image_url"),
                            "valtext", "13,bold,#333333", "design_layout_id", "26", "content_type_id", "18",
                            "content_type_value", "102", "APPCFIELD1", str(p, "pid"), "post_content", "null"));
                }
                break;
            case "product": {
                JsonObject p = product(vars.get("product_pid"));
                if (p != null) {
                    rows.add(row("post_id", str(p, "pid"), "post_title", str(p, "post_title"), "item_price", str(p, "item_price"),
                            "qty", "1", "variant_value", str(p, "variant_value"), "variant_price", str(p, "variant_price"),
                            "variant_group", str(p, "variant_group"), "groupId", "0",
                            "APPCFIELD1", str(p, "pid") + "/" + str(p, "item_price"), "content_type_id", "18",
                            "content_type_value", "5001", "design_layout_id", "26", "next_pageId", "5002", "post_content", "null"));
                }
                break;
            }
            case "product_variants": {
                JsonObject p = product(vars.get("product_pid"));
                String[] names = str(p, "variant_value").split(",");
                String[] prices = str(p, "variant_price").split(",");
                String[] groups = str(p, "variant_group").split(",");
                for (int i = 0; p != null && !names[0].isEmpty() && i < names.length; i++) {
                    rows.add(row("post_id", str(p, "pid"), "post_title", str(p, "post_title"), "item_price", prices[i],
                            "qty", "0", "variant_value", names[i], "variant_group", groups[i],
                            "APPCFIELD1", str(p, "pid") + "/" + prices[i], "content_type_id", "18",
                            "content_type_value", "5001", "design_layout_id", "26", "next_pageId", "5002", "post_content", "null"));
                }
                break;
            }
            case "search":
                rows = search(vars.get("query"));
                break;
            default:
                break;
        }
        return rows;
    }
}
