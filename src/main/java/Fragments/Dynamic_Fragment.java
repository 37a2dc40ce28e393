package Fragments;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

/**
 * The dynamic form screen (content type 7): create a form submission, or edit one opened from the
 * submissions list. The arguments below are what the callers pass; the page is a plain container.
 */
public class Dynamic_Fragment extends Fragment_Base_Fragment
{
    /**
     * Last QR scan result, written by QRScannerActivity and sent as a field value by it and by
     * AttendanceActivity; a location code reads "lat,lon".
     */
    public static String scanValue = "";

    String P_Id, content_type_id, content_type_value, back, app_field1, content_type_value_id;
    String From_Shopping, form_resp_status_id, userForm_id, fromChild, parent_userForm_id;
    String IsUpdate, status_id_submit_btn;
    String[] STR_FIELD_ID, STR_FIELD_VALUE, STR_SPINNER_FIELD_ID, STR_SPINNER_FIELD_VALUE;
    String[] STR_FIELD_CB_ID, STR_FIELD_RD_ID;
    String LATITUDE, LONGITUDE;

    LinearLayout lin_form;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Bundle extras = getArguments();
        if (extras != null) {
            P_Id = extras.getString("P_Id", "");
            content_type_id = extras.getString("content_type_id", "7");
            content_type_value = extras.getString("content_type_value", "");
            back = extras.getString("back", "");
            app_field1 = extras.getString("app_field1", "");
            content_type_value_id = extras.getString("content_type_value_id", "");
            From_Shopping = extras.getString("From_Shopping", "0");
            form_resp_status_id = extras.getString("form_resp_status_id", "");
            userForm_id = extras.getString("userForm_id", "");
            fromChild = extras.getString("fromChild", "0");
            parent_userForm_id = extras.getString("parent_userForm_id", "");
            IsUpdate = extras.getString("IsUpdate", "no");
            status_id_submit_btn = extras.getString("status_id_submit_btn", "");
            STR_FIELD_ID = extras.getStringArray("STR_FIELD_ID");
            STR_FIELD_VALUE = extras.getStringArray("STR_FIELD_VALUE");
            STR_SPINNER_FIELD_ID = extras.getStringArray("STR_SPINNER_FIELD_ID");
            STR_SPINNER_FIELD_VALUE = extras.getStringArray("STR_SPINNER_FIELD_VALUE");
            // These four are put with putSerializable, so they are read the same way.
            STR_FIELD_CB_ID = (String[]) extras.getSerializable("STR_FIELD_CB_ID");
            STR_FIELD_RD_ID = (String[]) extras.getSerializable("STR_FIELD_RD_ID");
            LATITUDE = (String) extras.getSerializable("LATITUDE");
            LONGITUDE = (String) extras.getSerializable("LONGITUDE");
        }

        // Opaque and clickable, as it is added on top of the page below.
        lin_form = new LinearLayout(getActivity());
        lin_form.setOrientation(LinearLayout.VERTICAL);
        lin_form.setBackgroundColor(Color.WHITE);
        lin_form.setClickable(true);
        return lin_form;
    }
}
