/*
 * Checks the private menu screen and the user-groups screen, both reached by tapping rows, found
 * by their text, in the home's main layout. HomeTest's static helpers build the home, settle work,
 * find views and read texts. After each step, the tests read the top screen's view. The last test
 * switches the backend so each group arrives in its own Form entry, and switches it back in
 * finally so later tests get the default replies.
 */
package Fragments;

import static com.soldelix.appsaracms.HomeTest.find;
import static com.soldelix.appsaracms.HomeTest.home;
import static com.soldelix.appsaracms.HomeTest.settle;
import static com.soldelix.appsaracms.HomeTest.tapRow;
import static com.soldelix.appsaracms.HomeTest.texts;
import static com.soldelix.appsaracms.HomeTest.top;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.SearchView;
import android.view.View;
import android.widget.ListView;
import android.widget.Spinner;

import com.soldelix.appsaracms.MainActivity_Dynamic_Home;
import com.soldelix.appsaracms.R;

import get_set.Gridview_search;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MenuAndGroupsTest {

    @BeforeClass
    public static void backend() {
        // Runs once before any test in the class; every screen here loads its data from it.
        backend.Backend.start();
    }

    /**
     * Casts each adapter item to Gridview_search; an item of any other type throws
     * ClassCastException.
     */
    private static List<String> titles(ListView list) {
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            titles.add(((Gridview_search) list.getAdapter().getItem(i)).getProduct_Name());
        }
        return titles;
    }

    @Test
    public void privateMenuListsAndFiltersItsItems() throws Exception {
        MainActivity_Dynamic_Home home = home();
        // The home's main layout lists its menus by name; tapping "Quick links" opens the private
        // menu on top.
        tapRow(find(top(home).findViewById(R.id.lin_main_new), "Quick links"));
        View menu = top(home);
        ListView list = (ListView) menu.findViewById(R.id.private_menu_listview);
        assertEquals(Arrays.asList("Call us", "Brochure (PDF)", "Introduction video", "Our website", "Welcome audio",
                "Products", "Gallery image"), titles(list));

        ((SearchView) menu.findViewById(R.id.private_menu_search)).setQuery("VIDEO", false);
        // The uppercase "VIDEO" still matches, so filtering ignores case; both the adapter's items
        // and the texts shown are checked.
        settle();
        assertEquals(Arrays.asList("Introduction video"), titles(list));
        assertEquals(Arrays.asList("Introduction video"), texts(list));
    }

    @Test
    public void userGroupsSaveThreeChosenGroups() throws Exception {
        MainActivity_Dynamic_Home home = home();
        tapRow(find(top(home).findViewById(R.id.lin_main_new), "My groups"));
        View groups = top(home);
        ((Spinner) groups.findViewById(R.id.selectcat_spinner_main)).setSelection(1);
        // Choosing a main group loads the three sub-spinners' options, which must arrive before
        // they can be set.
        settle();
        int[] ids = {R.id.selectcat_spinner1, R.id.selectcat_spinner2, R.id.selectcat_spinner3};
        // Sets positions 1, 2 and 3 in the three spinners; the account screen then lists them as
        // Class 9, Class 10 and Class 11.
        for (int i = 0; i < 3; i++) {
            ((Spinner) groups.findViewById(ids[i])).setSelection(i + 1);
        }
        settle();
        groups.findViewById(R.id.txt_btn_submit_selectcat).performClick();
        settle();
        assertEquals("Success", ShadowToast.getTextOfLatestToast());

        // The account screen's first text carries the saved groups, showing they were stored and
        // read back.
        home.findViewById(R.id.textView_myaccount).performClick();
        settle();
        assertTrue(texts(top(home)).get(0).contains("Groups: Class 9, Class 10, Class 11"));
    }

    /** A reply may hold each group in its own "Form" entry: each is listed once and saved by its id. */
    @Test
    public void groupsFromSeveralFormEntriesAreSaved() throws Exception {
        // Must be undone in finally: the switch lives in the backend, which every later test in
        // the JVM shares.
        backend.Backend.groupsInOneFormEach(true);
        try {
            MainActivity_Dynamic_Home home = home();
            tapRow(find(top(home).findViewById(R.id.lin_main_new), "My groups"));
            View groups = top(home);
            Spinner main = (Spinner) groups.findViewById(R.id.selectcat_spinner_main);
            // Three distinct main entries show that groups split across Form entries are each
            // listed once.
            assertEquals(3, main.getAdapter().getCount());
            main.setSelection(2);
            settle();
            int[] ids = {R.id.selectcat_spinner1, R.id.selectcat_spinner2, R.id.selectcat_spinner3};
            // Here, positions 0, 1 and 2 are chosen; saving by id makes the account show
            // Mathematics, Science and Languages.
            for (int i = 0; i < 3; i++) {
                ((Spinner) groups.findViewById(ids[i])).setSelection(i);
            }
            settle();
            groups.findViewById(R.id.txt_btn_submit_selectcat).performClick();
            settle();
            home.findViewById(R.id.textView_myaccount).performClick();
            settle();
            assertTrue(texts(top(home)).get(0).contains("Groups: Mathematics, Science, Languages"));
        } finally {
            backend.Backend.groupsInOneFormEach(false);
        }
    }
}
