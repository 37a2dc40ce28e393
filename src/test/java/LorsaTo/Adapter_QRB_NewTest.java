/*
 * Drives one QR block row of Adapter_QRB_New end to end. The scan button starts the scanner
 * activity and the test hands it a decoded QR result. The scanned text must land in the row's edit
 * box, and submit then posts it. The backend's request log is read to see what arrived, followed
 * by the row's APPCFIELD1 value.
 */
package LorsaTo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import backend.Backend;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.soldelix.appsaracms.FieldWork;
import com.soldelix.appsaracms.R;
import com.soldelix.appsaracms.ShowScannerActivity;

import get_set.Dynamic_New_Get_Set;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The QR block of a page: "scan" opens the scanner, its result fills the box, "submit" sends it. */
@RunWith(RobolectricTestRunner.class)
public class Adapter_QRB_NewTest {

    /**
     * One sequential test: the scan, both submits and the log checks share one page, one adapter
     * row and one backend, so the order of steps matters.
     */
    @Test
    public void theScannedCodeIsSentToTheServer() throws Exception {
        // Started before the page is built so the adapter's requests reach it; its log is read
        // newest-last at the end.
        Backend server = Backend.start();
        // User 7321 is stored as the signed-in user; every log line checked below carries this id.
        FieldWork.signIn("7321");
        Dynamic_New_Get_Set row = new Dynamic_New_Get_Set();
        row.setButton_title("Send");
        row.setContent_type_id("18");
        row.setContent_type_value("5012");
        // APPCFIELD1 "home" is what the posted line ends with, joined by a slash, as in
        // "PARCEL-4711/home".
        row.setAPPCFIELD1("home");
        List<Dynamic_New_Get_Set> rows = new ArrayList<>();
        rows.add(row);

        FragmentActivity page = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        RecyclerView list = new RecyclerView(page);
        list.setLayoutManager(new LinearLayoutManager(page));
        list.setAdapter(new Adapter_QRB_New(page, rows));
        page.setContentView(list);
        // Lets the RecyclerView lay out its single row so the ids looked up below exist.
        FieldWork.settle();

        list.findViewById(R.id.txt_btn_scane).performClick();
        // The scanner is built from the very intent the scan button started, so it gets the same
        // extras.
        Intent scannerIntent = shadowOf(page).getNextStartedActivity();
        ShowScannerActivity scanner = Robolectric.buildActivity(ShowScannerActivity.class, scannerIntent).setup().get();
        // Hands over a decoded result with format QR_CODE and no raw bytes or points, in place of
        // a camera frame.
        scanner.handleResult(new Result("PARCEL-4711", null, null, BarcodeFormat.QR_CODE));
        FieldWork.settle();
        // Handling one result finishes the scanner, and after settle the text must show in the
        // row's edit box.
        assertTrue(scanner.isFinishing());
        assertEquals("PARCEL-4711", ((EditText) list.findViewById(R.id.edt_qrb_new)).getText().toString());

        list.findViewById(R.id.btn_submit_qrb_new).performClick();
        FieldWork.settle();
        assertEquals("Success...", ShadowToast.getTextOfLatestToast());
        // Only the newest log entry is checked; endsWith skips its leading part, which the test
        // does not fix.
        assertTrue(server.log().get(server.log().size() - 1).endsWith(" 7321 QR PARCEL-4711/home"));

        // Typed text reaches the server whole, "/" and "?" included.
        ((EditText) list.findViewById(R.id.edt_qrb_new)).setText("BOX 7/B?");
        list.findViewById(R.id.btn_submit_qrb_new).performClick();
        FieldWork.settle();
        // Expected "BOX 7/B?/home": the typed value keeps its space, slash and question mark and
        // is still joined to "home" by one slash.
        assertTrue(server.log().get(server.log().size() - 1).endsWith(" 7321 QR BOX 7/B?/home"));
    }
}
