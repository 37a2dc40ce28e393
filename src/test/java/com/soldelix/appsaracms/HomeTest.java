/*
 * Exercises MainActivity_Dynamic_Home as the server draws it. home() passes through
 * Sub_Splash_Screen with a stored login and builds home from the intent the splash starts, so each
 * test begins on the server's home page. The public static helpers top, texts, find and tapRow
 * read and tap the page as a user sees it, and can be called from tests in other packages. The
 * tests cover the blocks, drawer, toolbar search, cached page files and a failing request, each
 * waiting on StartTour.settle after a click.
 */
package com.soldelix.appsaracms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import Healper.ApplicationPreferences;

import Fragments.Dynamic_New;
import Fragments.Help_Fragment;
import LorsaTo.Product_Adapter;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.support.v7.widget.SearchView;
import android.widget.CheckBox;
import android.widget.TextView;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import notification.DBManagerQry;

import org.json.JSONObject;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    @BeforeClass
    public static void backend() {
        // Started once for the class; every test reaches it through home().
        backend.Backend.start();
    }

    /** Starts the app signed in (Sub_Splash_Screen stores the settings) and lets home draw its page. */
    public static MainActivity_Dynamic_Home home() throws Exception {
        Context c = RuntimeEnvironment.getApplication();
        // The splash reads these stored values; with login "yes" its next intent is the one used
        // to build home below.
        ApplicationPreferences.setValue("login", "yes", c);
        ApplicationPreferences.setValue("User_id", "501", c);
        Sub_Splash_Screen splash = Robolectric.buildActivity(Sub_Splash_Screen.class).setup().get();
        // Runs any work the splash posted with a delay of up to 2 s, so that it starts its next
        // activity.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        Intent next = shadowOf(splash).getNextStartedActivity();
        // Built from the splash's intent so home receives whatever extras the splash put in it.
        MainActivity_Dynamic_Home home = Robolectric.buildActivity(MainActivity_Dynamic_Home.class, next).setup().get();
        // Waits for home's page request to answer and for its blocks to be drawn.
        StartTour.settle();
        return home;
    }

    /** StartTour's settle, for the tests of other packages. */
    public static void settle() throws InterruptedException {
        StartTour.settle();
    }

    /** The page on top: the view of the last fragment added to main_fragment. */
    public static View top(MainActivity_Dynamic_Home home) {
        // Fragment.getView is null before the fragment has made its view, and an empty container
        // gives a null fragment, so this must run after settle.
        Fragment f = home.getSupportFragmentManager().findFragmentById(R.id.main_fragment);
        return f.getView();
    }

    /**
     * Depth first, parent before children, in child order: collects non-empty TextView text and
     * the data last loaded into a WebView with loadDataWithBaseURL.
     */
    public static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        // Checked first, so a GONE or INVISIBLE parent hides its whole subtree, as on screen.
        if (view.getVisibility() != View.VISIBLE) {
            return texts;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof WebView && shadowOf((WebView) view).getLastLoadDataWithBaseURL() != null) {
            // A WebView adds its raw HTML, which is why tests compare markup strings.
            texts.add(shadowOf((WebView) view).getLastLoadDataWithBaseURL().data);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }

    /** The first view under root whose text is text. */
    public static View find(View root, String text) {
        // Depth first, first match in child order wins; unlike texts it ignores visibility and
        // needs an exact match, returning null when nothing matches.
        if (root instanceof TextView && ((TextView) root).getText().toString().equals(text)) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View v = find(((ViewGroup) root).getChildAt(i), text);
                if (v != null) {
                    return v;
                }
            }
        }
        return null;
    }

    /** A finger tap on the list row that holds view. */
    public static void tapRow(View view) throws Exception {
        View row = view;
        // Climbs to the RecyclerView's direct child, the row; view must lie inside a RecyclerView,
        // or the climb fails at the top of the tree.
        while (!(row.getParent() instanceof android.support.v7.widget.RecyclerView)) {
            row = (View) row.getParent();
        }
        ViewGroup list = (ViewGroup) row.getParent();
        // Centre of the row in the list's coordinates; for example a row with top 120 and height
        // 80 is hit at y 160.
        float x = row.getLeft() + row.getWidth() / 2f;
        float y = row.getTop() + row.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        // A down and an up 50 ms later at one point make a tap through the list's touch handling,
        // which reaches item touch listeners that performClick would not.
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        StartTour.settle();
    }

    @Test
    public void homeDrawsItsBlocksFromTheServer() throws Exception {
        // Stored before home starts, so the badge checked below counts it.
        new DBManagerQry(RuntimeEnvironment.getApplication()).insertNotification("Hello", "New tests", "", "0", "0", "0", "");
        MainActivity_Dynamic_Home home = home();
        View page = top(home);
        ViewGroup main = (ViewGroup) page.findViewById(R.id.lin_main_new);
        List<String> texts = texts(main);
        // Slider, search, grid, html, text, list, button, dropdown, text box, checklist, share/rate, QR, map.
        assertEquals(13, main.getChildCount());
        // containsAll ignores order and extra strings, so other texts on the page do not break it.
        assertTrue(texts.containsAll(Arrays.asList("Explore", "Products", "Brochure", "Contact", "Call us",
                "Term exams announced", "My cart", "My account", "Quick search", "Send us a message", "Read the brochure",
                "Share", "Rate", "Scan", "Find us")));
        assertTrue(texts.contains("<h3>Welcome, Guest</h3><p>Browse products, take practice tests and send us your feedback.</p>"));
        // The bottom menu is compared in full and in order.
        assertEquals(Arrays.asList("Home", "Tests", "Cart", "Account"), texts(page.findViewById(R.id.lin_home_menuBottom_new)));
        // imgShare is a static list on Dynamic_New filled from the page's share images.
        assertEquals(Arrays.asList("http://127.0.0.1:8089/files/share.png"), Dynamic_New.imgShare);
        assertEquals("1", MainActivity_Dynamic_Home.notification_count_home.getText().toString());

        // "Select all" checks every row of the checklist; its last row shows the submit button.
        View selectAll = page.findViewById(R.id.chk_all_checklist_view_new);
        selectAll.performClick();
        settle();
        // Climbs from the select-all box to the RecyclerView that holds the checklist rows.
        ViewGroup checklist = (ViewGroup) selectAll.getParent();
        while (!(checklist instanceof RecyclerView)) {
            checklist = (ViewGroup) checklist.getParent();
        }
        // Only rows currently attached as children of the list are checked.
        for (int i = 0; i < checklist.getChildCount(); i++) {
            assertTrue(((CheckBox) checklist.getChildAt(i).findViewById(R.id.chk_checklist_view_new)).isChecked());
        }
        View last = checklist.getChildAt(checklist.getChildCount() - 1);
        assertEquals(View.VISIBLE, last.findViewById(R.id.btn_submit_checklist_view_new).getVisibility());
    }

    @Test
    public void tappingAnItemOpensItsPage() throws Exception {
        MainActivity_Dynamic_Home home = home();
        // The tap opens the item's own page, whose rows include the products with their prices.
        tapRow(find(top(home).findViewById(R.id.lin_main_new), "Products"));
        assertTrue(texts(top(home).findViewById(R.id.lin_main_new)).containsAll(Arrays.asList("Notebook - 50", "Backpack - 900")));
        // The toolbar title becomes the opened item's title.
        assertEquals("Products", MainActivity_Dynamic_Home.txt_app_name_home.getText().toString());
    }

    @Test
    public void sideMenuListsTheServerMenuAndItsFixedItemsWork() throws Exception {
        MainActivity_Dynamic_Home home = home();
        home.findViewById(R.id.img_menu).performClick();
        StartTour.settle();
        // The drawer shows the menu's top rows; their "sub" rows stay folded under them.
        List<String> menu = new ArrayList<>();
        for (Product_Adapter.PeopleListItem item : Dynamic_New.items_home_new) {
            // Header rows print plain and other rows get a "- " prefix, so the flat list shows
            // which rows sit under which header.
            menu.add(item.ItemType == Product_Adapter.TYPE_HEADER ? item.Text : "- " + item.Text);
        }
        assertEquals(Arrays.asList("Home", "Products", "Tests", "Forms", "- My feedback", "- New feedback", "- QR check-in",
                "- Attendance", "- Report a violation", "- Report with photos", "Information"), menu.subList(0, 11));
        assertEquals(Arrays.asList("My groups", "Cart", "My account"), menu.subList(menu.size() - 3, menu.size()));
        // 8 equals the header rows in the two assertions above: Home, Products, Tests, Forms,
        // Information, My groups, Cart and My account.
        assertEquals(8, MainActivity_Dynamic_Home.recycler_left_draw_home.getAdapter().getItemCount());

        // find ignores visibility; here it clicks the drawer's own Products row.
        find(MainActivity_Dynamic_Home.recycler_left_draw_home, "Products").performClick();
        StartTour.settle();
        assertTrue(texts(top(home).findViewById(R.id.lin_main_new)).contains("Pen set - 120"));

        home.findViewById(R.id.textView_myaccount).performClick();
        StartTour.settle();
        // On the account page the first visible text is its HTML, starting with the heading.
        assertTrue(texts(top(home)).get(0).startsWith("<h3>Guest</h3>"));

        home.findViewById(R.id.txt_help).performClick();
        StartTour.settle();
        assertTrue(home.getSupportFragmentManager().findFragmentById(R.id.main_fragment) instanceof Help_Fragment);

        home.findViewById(R.id.lin_home).performClick();
        StartTour.settle();
        // Going home again redraws all 13 blocks.
        assertEquals(13, ((ViewGroup) top(home).findViewById(R.id.lin_main_new)).getChildCount());

        home.findViewById(R.id.txt_logout).performClick();
        // Confirms the logout dialog with its positive button; idle then runs what the click
        // queued.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Login_Activity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        // Logout clears the stored login flag and starts Login_Activity.
        assertEquals("", ApplicationPreferences.getValue("login", home));
    }

    @Test
    public void toolbarSearchOpensTheResults() throws Exception {
        MainActivity_Dynamic_Home home = home();
        // The icon is clicked first to show the SearchView; setQuery with submit true fires the
        // query listener.
        home.findViewById(R.id.img_search).performClick();
        ((SearchView) home.findViewById(R.id.img_search1)).setQuery("Backpack", true);
        StartTour.settle();
        List<String> texts = texts(top(home).findViewById(R.id.lin_main_new));
        assertTrue(texts.containsAll(Arrays.asList("1 result(s) for \"Backpack\"", "Backpack")));
    }

    /**
     * A cached page younger than its Reftime is drawn with no call (the server would send the full page
     * for so old a DtTime), leaving out a block kind the renderer does not know; with Reftime 0 the app
     * asks, the server answers "ok", and the cached copy stays, its DtTime now the server's.
     */
    @Test
    public void cachedPagesAndTheNotModifiedAnswer() throws Exception {
        Context c = RuntimeEnvironment.getApplication();
        // The file home reads as its cached page, under the app's files directory.
        File cache = new File(c.getFilesDir(), "1811001501.json");
        String page = "{\"success\":\"true\",\"save\":\"yes\",\"DtTime\":\"%s\",\"Reftime\":\"%s\",\"imgShare\":[],\"menu\":[],"
                + "\"blocks\":[{\"kind\":\"text\",\"meta\":{},\"items\":[{\"post_title\":\"Cached copy\"}]},"
                + "{\"kind\":\"poll\",\"meta\":{},\"items\":[{\"post_title\":\"Unknown kind\"}]}]}";
        // The first slot is DtTime and the second Reftime; the second block's kind is one the
        // renderer skips.
        Files.write(cache.toPath(), String.format(page, "20000101000000", "99999999").getBytes(StandardCharsets.UTF_8));
        MainActivity_Dynamic_Home home = home();
        assertEquals(Arrays.asList("Cached copy"), texts(top(home).findViewById(R.id.lin_main_new)));

        // Same yyyyMMddHHmmss pattern as DtTime, so both strings compare in time order.
        String cachedTime = new SimpleDateFormat("yyyyMMddHHmmss").format(new Date());
        Files.write(cache.toPath(), String.format(page, cachedTime, "0").getBytes(StandardCharsets.UTF_8));
        // Over one second, so the server's DtTime, kept to the second, is strictly later than
        // cachedTime.
        Thread.sleep(1100);
        home.findViewById(R.id.lin_home).performClick();
        StartTour.settle();
        assertEquals(Arrays.asList("Cached copy"), texts(top(home).findViewById(R.id.lin_main_new)));
        String saved = new String(Files.readAllBytes(cache.toPath()), StandardCharsets.UTF_8);
        assertTrue(saved.contains("Cached copy"));
        // compareTo is a time comparison here because both strings have the same fixed width and
        // pattern.
        assertTrue(new JSONObject(saved).getString("DtTime").compareTo(cachedTime) > 0);
    }

    @Test
    public void aFailedAnswerLeavesThePageEmpty() throws Exception {
        MainActivity_Dynamic_Home home = home();
        // A wrong method path makes the next request fail; finally restores the static path so
        // later tests are not affected.
        Sub_Splash_Screen.app_method = "Missing/";
        try {
            home.findViewById(R.id.textView_myaccount).performClick();
            StartTour.settle();
        } finally {
            Sub_Splash_Screen.app_method = "AppsaraPost.svc/GetPostList/";
        }
        // On a failed answer no blocks are drawn and a retry toast shows.
        assertEquals(0, ((ViewGroup) top(home).findViewById(R.id.lin_main_new)).getChildCount());
        assertEquals("Please try again... ", ShadowToast.getTextOfLatestToast());
    }
}
