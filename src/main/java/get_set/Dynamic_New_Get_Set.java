/*
 * Holds one record as a flat set of String values. Every field is public, starts as null, and is
 * read or written either directly or through a matching getter and setter that pass the reference
 * through with no validation, trimming or conversion. No accessor reads any other field, so
 * properties share no state, calls need no particular order, and no value is derived. Whatever a
 * caller stores is exactly what a later get returns. Fields named like counts, prices, coordinates
 * or switches all stay as text, so parsing and defaulting are left to the code that fills or reads
 * the object.
 */
package get_set;

/**
 * No constructor is declared, so Java supplies a public no-argument one, and a new instance has
 * every field null until something sets it.
 */
public class Dynamic_New_Get_Set {

    /**
     * All fields are public, so code can assign them directly and skip the setters entirely. A
     * check later added to a setter would not cover those direct writes unless the fields were
     * also made private.
     */
    public String list_name;
    public String post_id;
    public String db_name;
    public String post_title;
    public String content_type_id;
    public String content_type_value;
    public String order_id;
    /**
     * item_price, qty and amount are separate strings. Nothing here computes amount from the other
     * two, so they can disagree. Arithmetic on them needs parsing first, which fails on null or
     * non-numeric text: Integer.parseInt(null) and Integer.parseInt("2.5") both throw
     * NumberFormatException.
     */
    public String item_price;
    public String qty;
    public String amount;
    public String variant_value;
    public String variant_price;
    public String variant_group;
    public String post_password;
    public String image_url;
    public String APPCFIELD1;
    public String valtext;
    public String list_id;
    /**
     * Held as text rather than boolean, so a test must compare strings with equals and not ==,
     * which compares references. Calling is_selected.equals(...) while the field is still null
     * throws NullPointerException, whereas putting a literal first, as in "x".equals(is_selected),
     * just returns false.
     */
    public String is_selected;
    public String post_content;
    public String post_excerpt;
    public String start_time;
    public String end_time;
    /**
     * total_marks, total_question, par_que_marks and par_que_marks_negative are independent
     * strings. No method here derives one from the others or checks that they agree, so a caller
     * that needs a consistent set must keep them in step itself.
     */
    public String total_marks;
    public String total_question;
    public String par_que_marks;
    public String par_que_marks_negative;
    public String exam_time;
    public String exam_start_time;
    public String vedio_url;
    public String backcolor;
    public String gpsloc;
    public String next_pageId;
    public String close_after;
    public String groupId;
    public String header_title;
    /**
     * The meta_ fields are opaque text with no unit, range or format check, so "100", "100px" and
     * an empty string are all stored exactly as given, and any interpretation happens wherever
     * they are read.
     */
    public String meta_width;
    public String meta_height;
    public String meta_padding;
    public String meta_paddingBc;
    public String meta_showtext;
    public String meta_parts;
    /**
     * latitude, longitude, location and gpsloc are set independently. Updating one leaves the
     * others unchanged, so code that writes one must also write its counterparts if they are meant
     * to match.
     */
    public String latitude;
    public String longitude;
    public String location;
    public String user_cont_id;
    /**
     * The user_ fields carry no format checks. Null and the empty string are both accepted and
     * remain distinct states, which a reader may need to test for separately.
     */
    public String user_email;
    public String user_mobile;
    public String user_full_address;
    public String user_pin_code;
    public String user_city_area;
    public String user_city_id;
    public String city_name;
    public String user_contact_type_id;
    public String design_layout_id;
    public String place_holder;
    public String button_title;
    public String state_id;
    public String state_name;
    public String name;
    public String number;
    public String comment;
    public String meta_variant;
    public String zoom;
    public String hoverhtml;
    public String hoverbgcolor;
    public String showhover;
    public String video_title;
    public String video_uri;
    public String meta_imagefit;
    public String meta_cborder;
    public String meta_delete;
    /**
     * visible, like showhover and meta_delete, is text rather than boolean, so the same
     * equals-based comparison applies.
     */
    public String visible;
    public String devicewidth;


    /**
     * Each getter returns the stored reference as is, null included. Because String is immutable,
     * a caller cannot change the field through the returned value, only by calling the setter or
     * assigning the public field.
     */
    public String getVideo_title() {
        return video_title;
    }

    /**
     * Setters use this. because the parameter has the same name as the field and shadows it.
     * Without the prefix, the assignment would write only to the parameter and the field would
     * stay unchanged.
     */
    public void setVideo_title(String video_title) {
        this.video_title = video_title;
    }

    public String getVideo_uri() {
        return video_uri;
    }

    public void setVideo_uri(String video_uri) {
        this.video_uri = video_uri;
    }

    public String getMeta_delete() {
        return meta_delete;
    }

    public void setMeta_delete(String meta_delete) {
        this.meta_delete = meta_delete;
    }

    public String getMeta_variant() {
        return meta_variant;
    }

    public void setMeta_variant(String meta_variant) {
        this.meta_variant = meta_variant;
    }

    public String getVisible() {
        return visible;
    }

    public void setVisible(String visible) {
        this.visible = visible;
    }

    public String getContent_type_id() {
        return content_type_id;
    }

    public void setContent_type_id(String content_type_id) {
        this.content_type_id = content_type_id;
    }

    public String getContent_type_value() {
        return content_type_value;
    }

    public void setContent_type_value(String content_type_value) {
        this.content_type_value = content_type_value;
    }

    public String getDesign_layout_id() {
        return design_layout_id;
    }

    public void setDesign_layout_id(String design_layout_id) {
        this.design_layout_id = design_layout_id;
    }

    public String getPost_title() {
        return post_title;
    }

    public void setPost_title(String post_title) {
        this.post_title = post_title;
    }

    public String getImage_url() {
        return image_url;
    }

    public void setImage_url(String image_url) {
        this.image_url = image_url;
    }

    public String getAPPCFIELD1() {
        return APPCFIELD1;
    }

    public void setAPPCFIELD1(String APPCFIELD1) {
        this.APPCFIELD1 = APPCFIELD1;
    }

    public String getValtext() {
        return valtext;
    }

    public void setValtext(String valtext) {
        this.valtext = valtext;
    }

    public String getItem_price() {
        return item_price;
    }

    public void setItem_price(String item_price) {
        this.item_price = item_price;
    }

    public String getQty() {
        return qty;
    }

    public void setQty(String qty) {
        this.qty = qty;
    }


    public String getVariant_value() {
        return variant_value;
    }

    public void setVariant_value(String variant_value) {
        this.variant_value = variant_value;
    }

    public String getVariant_price() {
        return variant_price;
    }

    public void setVariant_price(String variant_price) {
        this.variant_price = variant_price;
    }

    public String getVariant_group() {
        return variant_group;
    }

    public void setVariant_group(String variant_group) {
        this.variant_group = variant_group;
    }

    public String getList_id() {
        return list_id;
    }

    public void setList_id(String list_id) {
        this.list_id = list_id;
    }

    public String getList_name() {
        return list_name;
    }

    public void setList_name(String list_name) {
        this.list_name = list_name;
    }

    public String getIs_selected() {
        return is_selected;
    }

    public void setIs_selected(String is_selected) {
        this.is_selected = is_selected;
    }

    public String getPost_content() {
        return post_content;
    }

    public void setPost_content(String post_content) {
        this.post_content = post_content;
    }

    public String getPost_excerpt() {
        return post_excerpt;
    }

    public void setPost_excerpt(String post_excerpt) {
        this.post_excerpt = post_excerpt;
    }

    public String getStart_time() {
        return start_time;
    }

    public void setStart_time(String start_time) {
        this.start_time = start_time;
    }

    public String getEnd_time() {
        return end_time;
    }

    public void setEnd_time(String end_time) {
        this.end_time = end_time;
    }

    public String getPost_password() {
        return post_password;
    }

    public void setPost_password(String post_password) {
        this.post_password = post_password;
    }

    public String getExam_time() {
        return exam_time;
    }

    public void setExam_time(String exam_time) {
        this.exam_time = exam_time;
    }

    public String getTotal_marks() {
        return total_marks;
    }

    public void setTotal_marks(String total_marks) {
        this.total_marks = total_marks;
    }

    public String getPar_que_marks() {
        return par_que_marks;
    }

    public void setPar_que_marks(String par_que_marks) {
        this.par_que_marks = par_que_marks;
    }

    public String getPar_que_marks_negative() {
        return par_que_marks_negative;
    }

    public void setPar_que_marks_negative(String par_que_marks_negative) {
        this.par_que_marks_negative = par_que_marks_negative;
    }

    public String getPost_id() {
        return post_id;
    }

    public void setPost_id(String post_id) {
        this.post_id = post_id;
    }

    public String getDb_name() {
        return db_name;
    }

    public void setDb_name(String db_name) {
        this.db_name = db_name;
    }

    public String getTotal_question() {
        return total_question;
    }

    public void setTotal_question(String total_question) {
        this.total_question = total_question;
    }

    public String getExam_start_time() {
        return exam_start_time;
    }

    public void setExam_start_time(String exam_start_time) {
        this.exam_start_time = exam_start_time;
    }

    /**
     * vedio_url and video_uri are separate fields with separate accessors; setting one leaves the
     * other as it was.
     */
    public String getVedio_url() {
        return vedio_url;
    }

    public void setVedio_url(String vedio_url) {
        this.vedio_url = vedio_url;
    }

    public String getBackcolor() {
        return backcolor;
    }

    public void setBackcolor(String backcolor) {
        this.backcolor = backcolor;
    }

    public String getGpsloc() {
        return gpsloc;
    }

    public void setGpsloc(String gpsloc) {
        this.gpsloc = gpsloc;
    }

    public String getNext_pageId() {
        return next_pageId;
    }

    public void setNext_pageId(String next_pageId) {
        this.next_pageId = next_pageId;
    }

    public String getClose_after() {
        return close_after;
    }

    public void setClose_after(String close_after) {
        this.close_after = close_after;
    }

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    /**
     * The accessor pairs appear in a different order from the field declarations. The order
     * carries no meaning, since no accessor depends on another.
     */
    public String getMeta_height() {
        return meta_height;
    }

    public void setMeta_height(String meta_height) {
        this.meta_height = meta_height;
    }

    public String getMeta_width() {
        return meta_width;
    }

    public void setMeta_width(String meta_width) {
        this.meta_width = meta_width;
    }

    public String getMeta_padding() {
        return meta_padding;
    }

    public void setMeta_padding(String meta_padding) {
        this.meta_padding = meta_padding;
    }

    public String getMeta_paddingBc() {
        return meta_paddingBc;
    }

    public void setMeta_paddingBc(String meta_paddingBc) {
        this.meta_paddingBc = meta_paddingBc;
    }

    public String getMeta_showtext() {
        return meta_showtext;
    }

    public void setMeta_showtext(String meta_showtext) {
        this.meta_showtext = meta_showtext;
    }


    public String getMeta_cborder() {
        return meta_cborder;
    }

    public void setMeta_cborder(String meta_cborder) {
        this.meta_cborder = meta_cborder;
    }

    public String getMeta_imagefit() {
        return meta_imagefit;
    }

    public void setMeta_imagefit(String meta_imagefit) {
        this.meta_imagefit = meta_imagefit;
    }

    public String getDevicewidth() {
        return devicewidth;
    }

    public void setDevicewidth(String devicewidth) {
        this.devicewidth = devicewidth;
    }

    public String getMeta_parts() {
        return meta_parts;
    }

    public void setMeta_parts(String meta_parts) {
        this.meta_parts = meta_parts;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public String getUser_email() {
        return user_email;
    }

    public void setUser_email(String user_email) {
        this.user_email = user_email;
    }

    public String getUser_mobile() {
        return user_mobile;
    }

    public void setUser_mobile(String user_mobile) {
        this.user_mobile = user_mobile;
    }

    public String getUser_full_address() {
        return user_full_address;
    }

    public void setUser_full_address(String user_full_address) {
        this.user_full_address = user_full_address;
    }

    public String getUser_pin_code() {
        return user_pin_code;
    }

    public void setUser_pin_code(String user_pin_code) {
        this.user_pin_code = user_pin_code;
    }

    public String getUser_city_area() {
        return user_city_area;
    }

    public void setUser_city_area(String user_city_area) {
        this.user_city_area = user_city_area;
    }

    /**
     * Stored as text, so ids must be compared with equals, and "07" and "7" count as different
     * values.
     */
    public String getUser_contact_type_id() {
        return user_contact_type_id;
    }

    public void setUser_contact_type_id(String user_contact_type_id) {
        this.user_contact_type_id = user_contact_type_id;
    }

    public String getHeader_title() {
        return header_title;
    }

    public void setHeader_title(String header_title) {
        this.header_title = header_title;
    }

    /**
     * user_city_id and city_name, like state_id and state_name, are not linked. Setting an id
     * neither looks up nor clears the matching name, so both must be set together if they are to
     * agree.
     */
    public String getUser_city_id() {
        return user_city_id;
    }

    public void setUser_city_id(String user_city_id) {
        this.user_city_id = user_city_id;
    }

    public String getCity_name() {
        return city_name;
    }

    public void setCity_name(String city_name) {
        this.city_name = city_name;
    }

    public String getState_name() {
        return state_name;
    }

    public void setState_name(String state_name) {
        this.state_name = state_name;
    }

    public String getPlace_holder() {
        return place_holder;
    }

    public void setPlace_holder(String place_holder) {
        this.place_holder = place_holder;
    }

    public String getButton_title() {
        return button_title;
    }

    public void setButton_title(String button_title) {
        this.button_title = button_title;
    }

    public String getState_id() {
        return state_id;
    }

    public void setState_id(String state_id) {
        this.state_id = state_id;
    }

    public String getUser_cont_id() {
        return user_cont_id;
    }

    public void setUser_cont_id(String user_cont_id) {
        this.user_cont_id = user_cont_id;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getOrder_id() {
        return order_id;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getZoom() {
        return zoom;
    }

    public void setZoom(String zoom) {
        this.zoom = zoom;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    /**
     * The text is stored verbatim. Any markup in it is neither parsed nor escaped here, so
     * whatever renders it decides how it is handled.
     */
    public String getHoverhtml() {
        return hoverhtml;
    }

    public void setHoverhtml(String hoverhtml) {
        this.hoverhtml = hoverhtml;
    }

    public String getHoverbgcolor() {
        return hoverbgcolor;
    }

    public void setHoverbgcolor(String hoverbgcolor) {
        this.hoverbgcolor = hoverbgcolor;
    }

    public String getShowhover() {
        return showhover;
    }

    /**
     * This is the last accessor pair. A new field gets a getter and setter only if they are
     * written by hand, since the class has no annotations that would generate them.
     */
    public void setShowhover(String showhover) {
        this.showhover = showhover;
    }

}
