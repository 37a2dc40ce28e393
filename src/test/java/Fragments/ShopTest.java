/*
 * Exercises the shop screens on the home activity, against the backend started once per class. It
 * covers the product page, cart, delivery-address form, location-based address and sending the
 * user's location. Each test sets its own User_id, 601 to 605, so carts and addresses saved by one
 * test do not show up in another. Small helpers search the view tree: all finds views by exact
 * text, row climbs to a list row, and line finds a cart line by the HTML loaded into its WebView
 * title. click taps a view and then settles, so replies and posted UI work finish before
 * assertions.
 */
package Fragments;

import static com.soldelix.appsaracms.HomeTest.find;
import static com.soldelix.appsaracms.HomeTest.home;
import static com.soldelix.appsaracms.HomeTest.settle;
import static com.soldelix.appsaracms.HomeTest.tapRow;
import static com.soldelix.appsaracms.HomeTest.texts;
import static com.soldelix.appsaracms.HomeTest.top;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import Healper.ApplicationPreferences;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.soldelix.appsaracms.MainActivity_Dynamic_Home;
import com.soldelix.appsaracms.R;
import com.soldelix.appsaracms.payments.FPActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ShopTest {

    @BeforeClass
    public static void backend() {
        backend.Backend.start();
    }

    /** Home, then a user of its own (the stand-in keeps carts and addresses per user), on a product's page. */
    private static MainActivity_Dynamic_Home product(String uid, String product) throws Exception {
        // Each call starts a fresh home screen, then sets the user and opens the "Products" row
        // followed by the named product row.
        MainActivity_Dynamic_Home home = home();
        ApplicationPreferences.setValue("User_id", uid, home);
        tapRow(find(top(home).findViewById(R.id.lin_main_new), "Products"));
        tapRow(find(top(home).findViewById(R.id.lin_main_new), product));
        return home;
    }

    private static List<View> all(View root, String text) {
        // Searches depth-first in tree order, so when tests index with get(0) and get(1), the
        // product block's buttons come before the variant block's.
        List<View> found = new ArrayList<>();
        if (root instanceof TextView && ((TextView) root).getText().toString().equals(text)) {
            found.add(root);
        }
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            found.addAll(all(((ViewGroup) root).getChildAt(i), text));
        }
        return found;
    }

    /** The list row that holds view. */
    private static View row(View view) {
        // Stops at the RecyclerView's direct child. The view passed in must therefore sit inside a
        // RecyclerView.
        while (!(view.getParent() instanceof RecyclerView)) {
            view = (View) view.getParent();
        }
        return view;
    }

    /** The cart row whose title (a WebView) is title. */
    private static View line(View root, String title) {
        // Cart titles are WebViews rather than TextViews, so a line is matched by the data last
        // passed to loadDataWithBaseURL. The first match in depth-first order wins, and null means
        // no line has that title.
        if (root instanceof WebView && shadowOf((WebView) root).getLastLoadDataWithBaseURL() != null
                && shadowOf((WebView) root).getLastLoadDataWithBaseURL().data.equals(title)) {
            return row(root);
        }
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            View found = line(((ViewGroup) root).getChildAt(i), title);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static String count() {
        // This is the toolbar cart badge, which Utility.callCartCount sets from the server's
        // cart_count.
        return MainActivity_Dynamic_Home.notif_count_home_dynamic.getText().toString();
    }

    private static void click(View view) throws Exception {
        view.performClick();
        // Settling after each tap lets the network reply and any UI updates run before the next
        // assertion.
        settle();
    }

    @Test
    public void addToCartFromAProductBlockUpdatesTheToolbarCount() throws Exception {
        MainActivity_Dynamic_Home home = product("601", "Notebook - 50");
        View page = top(home);
        page.findViewById(R.id.max_productprice).performClick();
        click(all(page, "Add to cart").get(0));
        assertEquals("Item added to cart", ShadowToast.getTextOfLatestToast());
        assertEquals("1", count());

        // Quantities per variant: one post per variant row, and the count after the last reply.
        View a4 = row(find(page, "A4"));
        a4.findViewById(R.id.max_productprice).performClick();
        a4.findViewById(R.id.max_productprice).performClick();
        click(all(page, "Add to cart").get(1));
        // The badge counts cart lines, not units. After the plain product and the A4 variant are
        // added, it reads "2".
        assertEquals("2", count());

        click(all(page, "Buy now").get(0));
        List<String> cart = texts(top(home));
        // The totals add up as 200.0 + 160.0 = 360.00. At index 1, "Your cart" follows the summary
        // line.
        assertTrue(cart.containsAll(Arrays.asList("2 item(s), total 360.00", "Notebook", "Notebook (A4)", "200.0", "160.0")));
        assertEquals("Your cart", cart.get(1));

        // "Buy now" of the variants opens the checkout once, after the last variant's reply.
        int pages = home.getSupportFragmentManager().getBackStackEntryCount();
        click(all(page, "Buy now").get(1));
        assertEquals(pages + 1, home.getSupportFragmentManager().getBackStackEntryCount());
    }

    @Test
    public void cartPageChangesQuantityAndVariantAndDeletesLines() throws Exception {
        MainActivity_Dynamic_Home home = product("602", "Notebook - 50");
        View page = top(home);
        click(all(page, "Add to cart").get(0));
        row(find(page, "A4")).findViewById(R.id.max_productprice).performClick();
        click(all(page, "Add to cart").get(1));
        click(home.findViewById(R.id.fr_cart_home));

        View line = line(top(home), "Notebook");
        line.findViewById(R.id.max_htproductlist).performClick();
        ((Spinner) line.findViewById(R.id.spinner_htproductlist)).setSelection(1);
        click(line.findViewById(R.id.add_btn_htproductlist));
        List<String> texts = texts(top(home));
        // After the change the two lines total 100.0 + 80.0 = 180.00.
        assertTrue(texts.containsAll(Arrays.asList("2 item(s), total 180.00", "Notebook (A5)", "100.0", "Notebook (A4)", "80.0")));

        click(line(top(home), "Notebook (A5)").findViewById(R.id.delete_htproductlist));
        assertEquals("Item deleted.", ShadowToast.getTextOfLatestToast());
        // Each delete lowers the badge through the new cart count, here from 2 to 1.
        assertEquals("1", count());
        assertEquals("1 item(s), total 80.00", texts(top(home)).get(0));

        // The last line gone, the cart page closes: back to the product.
        click(line(top(home), "Notebook (A4)").findViewById(R.id.delete_htproductlist));
        assertEquals("0", count());
        // That text appears only on the product page, so finding it proves the emptied cart page
        // closed.
        assertTrue(texts(top(home)).contains("Or pick quantities per variant"));
    }

    private static Dialog addressForm() {
        // Picks the last shown dialog that holds the city spinner and is still showing. It returns
        // null when no address form is open.
        Dialog form = null;
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.findViewById(R.id.spinner_city) != null && d.isShowing()) {
                form = d;
            }
        }
        return form;
    }

    private static void type(Dialog form, int id, String text) {
        ((EditText) form.findViewById(id)).setText(text);
    }

    @Test
    public void addEditAndSelectADeliveryAddress() throws Exception {
        // The city spinner selects the saved city from its own selection event, as on a device.
        System.setProperty("robolectric.useRealSpinnerSelection", "true");
        try {
            MainActivity_Dynamic_Home home = product("603", "Pen set - 120");
            click(find(top(home), "Add to cart"));
            click(home.findViewById(R.id.fr_cart_home));
            click(top(home).findViewById(R.id.btn_txt_update_add));
            Dialog form = addressForm();
            assertEquals("Karnataka", ((EditText) form.findViewById(R.id.edt_p_state)).getText().toString());
            Spinner city = (Spinner) form.findViewById(R.id.spinner_city);
            // The spinner is filled per state. For Karnataka it has three entries, with "Hubballi"
            // at index 2.
            assertEquals(3, city.getAdapter().getCount());
            assertEquals("Hubballi", city.getAdapter().getItem(2));

            // Submitting the empty form is refused with a toast before any field is typed.
            click(form.findViewById(R.id.txt_update_p));
            assertEquals("Please enter address", ShadowToast.getTextOfLatestToast());
            city.setSelection(1);
            // Settling lets the spinner's own selection event deliver "Mysuru" to the form before
            // the text fields are filled.
            settle();
            type(form, R.id.edt_user_full_address, "12 Park Street");
            type(form, R.id.edt_city_area, "Central");
            type(form, R.id.edt_p_pin_code, "570001");
            type(form, R.id.edt_p_email, "guest@example.com");
            type(form, R.id.edt_p_mobile, "9000000001");
            click(form.findViewById(R.id.txt_update_p));
            // The first address reloads the page: the row now shows it.
            assertEquals("12 Park Street, Central, Mysuru, Karnataka, 570001,\nguest@example.com,\n9000000001",
                    ((TextView) top(home).findViewById(R.id.txt_full_addr)).getText().toString());

            click(top(home).findViewById(R.id.btn_txt_update_add));
            // Reopening the form edits the saved address. Its city spinner must come back on the
            // saved "Mysuru".
            form = addressForm();
            assertEquals("Mysuru", ((Spinner) form.findViewById(R.id.spinner_city)).getSelectedItem());
            type(form, R.id.edt_user_full_address, "14 Park Street");
            click(form.findViewById(R.id.txt_update_p));
            assertEquals("Successfully updated...", ShadowToast.getTextOfLatestToast());

            click(top(home).findViewById(R.id.btn_txt_select_add));
            List<String> order = texts(top(home));
            assertTrue(order.get(0).contains("Deliver to: 14 Park Street, Central, Mysuru, Karnataka 570001 (Home delivery)"));
            // The pay button's label carries the order total of 120.00.
            click(find(top(home), "Pay 120.00 now"));
            Intent pay = shadowOf(home).getNextStartedActivity();
            assertEquals(FPActivity.class.getName(), pay.getComponent().getClassName());
            assertEquals("120.00", pay.getStringExtra("amount"));
            assertEquals("9000000001", pay.getStringExtra("number"));
            // The order_id sent to the payment screen must match the order number shown in the
            // summary.
            assertTrue(order.get(0).contains("Order " + pay.getStringExtra("order_id")));
        } finally {
            System.clearProperty("robolectric.useRealSpinnerSelection");
        }
    }

    /**
     * Grants fine location, enables GPS and sets a last known fix at 12.9716, 77.5946, which the
     * later tests read back.
     */
    private static void placeThePhone(Context c) {
        shadowOf((android.app.Application) c.getApplicationContext()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        LocationManager lm = (LocationManager) c.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(12.9716);
        here.setLongitude(77.5946);
        shadowOf(lm).setLastKnownLocation(LocationManager.GPS_PROVIDER, here);
    }

    @Test
    public void theCurrentLocationAsTheDeliveryAddress() throws Exception {
        MainActivity_Dynamic_Home home = product("604", "Pen set - 120");
        LocationManager lm = (LocationManager) home.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        click(find(top(home), "Add to cart"));
        click(home.findViewById(R.id.fr_cart_home));
        // No location permission yet: no fix, nothing to select.
        assertFalse(top(home).findViewById(R.id.btn_txt_select_gps_add).isEnabled());

        placeThePhone(home);
        // Refreshing looks the fix up through the reverse-geocoding address and shows the reply's
        // formatted address.
        click(top(home).findViewById(R.id.img_update_gps_add));
        assertEquals("MG Road, Bengaluru, Karnataka 560001, India", ((TextView) top(home).findViewById(R.id.txt_full_addr_gps)).getText().toString());
        click(top(home).findViewById(R.id.btn_txt_select_gps_add));
        // The delivery line for a chosen location shows its coordinates, not the geocoded text.
        assertTrue(texts(top(home)).get(0).contains("Deliver to: location 12.9716, 77.5946"));
    }

    @Test
    public void sendMyLocation() throws Exception {
        MainActivity_Dynamic_Home home = home();
        ApplicationPreferences.setValue("User_id", "605", home);
        click(home.findViewById(R.id.textView_myaccount));
        click(find(top(home), "Send my location"));
        // The first send happens without permission or a fix, so it fails with the retry toast.
        // The second send, after placeThePhone, succeeds.
        assertEquals("Please try again... ", ShadowToast.getTextOfLatestToast());
        placeThePhone(home);
        click(find(top(home), "Send my location"));
        assertEquals("Success", ShadowToast.getTextOfLatestToast());
    }
}
