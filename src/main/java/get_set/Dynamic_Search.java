/*
 * Holds one form record: single values such as titles, ids, dates, names and GPS coordinates as
 * Strings, and several groups of values as String arrays. Each accessor reads or replaces one
 * field directly, with no copying, validation or cross-field logic, so calls need no particular
 * order and unset fields stay null. Array fields are shared by reference between this object and
 * any code that set or got them.
 */
package get_set;

public class Dynamic_Search {

    public String Form_Id;
    /**
     * Declared in the C-style String x[] form, which Java treats the same as String[] x. Nothing
     * here ties the lengths of the id arrays to their value arrays. Pairing by index, such as
     * Form_Field_Value_Id[2] with Form_Field_Value[2], holds only if the caller built them that
     * way, and reading past the end of the shorter array throws ArrayIndexOutOfBoundsException.
     */
    public String Form_Field_RD_Value_Id[];
    public String Form_Field_Value_Id[];
    public String Form_Field_Value_Title;
    public String Form_Field_Value[];
    public String Form_Spinner_Field_Value_Id[];
    public String Form_Spinner_Field_Value[];
    public String Form_Field_CB_Value_Id[];
    public String Form_Field_CB_Value[];
    public String formTitle;
    public String userForm_id;
    public String formResponseStatus_id;
    /**
     * Dates are kept as text with no parsing. Their format is whatever the caller supplies, and
     * comparing two of them as strings puts them in date order only if that format happens to sort
     * that way.
     */
    public String ValidUpto_dt;
    public String Submited_dt;
    public String gps_location_Lat;
    public String gps_location_Long;
    public String User_name;
    public String formResponseStatus;
    public String status_comment;

    /**
     * Returns the array itself, not a copy, so writing an element through the result changes this
     * object's contents too.
     */
    public String[] getForm_Field_RD_Value_Id() {
        return Form_Field_RD_Value_Id;
    }

    /**
     * Plain assignment without this. works because the parameter name starts in lower case and the
     * field name in upper case. Renaming either to match the other would turn this into a
     * self-assignment of the parameter and leave the field untouched.
     */
    public void setForm_Field_RD_Value_Id(String[] form_Field_RD_Value_Id) {
        Form_Field_RD_Value_Id = form_Field_RD_Value_Id;
    }

    public String getSubmited_dt() {
        return Submited_dt;
    }

    public void setSubmited_dt(String submited_dt) {
        Submited_dt = submited_dt;
    }

    public String[] getForm_Field_Value_Id() {
        return Form_Field_Value_Id;
    }

    public void setForm_Field_Value_Id(String[] form_Field_Value_Id) {
        Form_Field_Value_Id = form_Field_Value_Id;
    }

    public String[] getForm_Field_Value() {
        return Form_Field_Value;
    }

    public void setForm_Field_Value(String[] form_Field_Value) {
        Form_Field_Value = form_Field_Value;
    }

    public String[] getForm_Spinner_Field_Value_Id() {
        return Form_Spinner_Field_Value_Id;
    }

    public void setForm_Spinner_Field_Value_Id(String[] form_Spinner_Field_Value_Id) {
        Form_Spinner_Field_Value_Id = form_Spinner_Field_Value_Id;
    }

    public String[] getForm_Spinner_Field_Value() {
        return Form_Spinner_Field_Value;
    }

    public void setForm_Spinner_Field_Value(String[] form_Spinner_Field_Value) {
        Form_Spinner_Field_Value = form_Spinner_Field_Value;
    }

    public String getForm_Id() {
        return Form_Id;
    }

    public void setForm_Id(String form_Id) {
        Form_Id = form_Id;
    }

    public String[] getForm_Field_CB_Value_Id() {
        return Form_Field_CB_Value_Id;
    }

    public void setForm_Field_CB_Value_Id(String[] form_Field_CB_Value_Id) {
        Form_Field_CB_Value_Id = form_Field_CB_Value_Id;
    }

    public String[] getForm_Field_CB_Value() {
        return Form_Field_CB_Value;
    }

    public void setForm_Field_CB_Value(String[] form_Field_CB_Value) {
        Form_Field_CB_Value = form_Field_CB_Value;
    }

    public String getFormResponseStatus_id() {
        return formResponseStatus_id;
    }

    public void setFormResponseStatus_id(String formResponseStatus_id) {
        this.formResponseStatus_id = formResponseStatus_id;
    }

    public String getUserForm_id() {
        return userForm_id;
    }

    public void setUserForm_id(String userForm_id) {
        this.userForm_id = userForm_id;
    }

    public String getFormTitle() {
        return formTitle;
    }

    public void setFormTitle(String formTitle) {
        this.formTitle = formTitle;
    }

    public String getValidUpto_dt() {
        return ValidUpto_dt;
    }

    public void setValidUpto_dt(String validUpto_dt) {
        ValidUpto_dt = validUpto_dt;
    }

    public String getForm_Field_Value_Title() {
        return Form_Field_Value_Title;
    }

    public void setForm_Field_Value_Title(String form_Field_Value_Title) {
        Form_Field_Value_Title = form_Field_Value_Title;
    }

    public String getGps_location_Lat() {
        return gps_location_Lat;
    }

    public void setGps_location_Lat(String gps_location_Lat) {
        this.gps_location_Lat = gps_location_Lat;
    }

    public String getGps_location_Long() {
        return gps_location_Long;
    }

    public void setGps_location_Long(String gps_location_Long) {
        this.gps_location_Long = gps_location_Long;
    }

    public String getUser_name() {
        return User_name;
    }

    public void setUser_name(String user_name) {
        User_name = user_name;
    }

    public String getFormResponseStatus() {
        return formResponseStatus;
    }

    public void setFormResponseStatus(String formResponseStatus) {
        this.formResponseStatus = formResponseStatus;
    }

    public String getStatus_comment() {
        return status_comment;
    }

    public void setStatus_comment(String status_comment) {
        this.status_comment = status_comment;
    }
}
