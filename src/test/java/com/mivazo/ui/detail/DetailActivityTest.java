/*
 * Opens DetailActivity with a kirtan id and a pad id in its extras and checks the tabs and text it
 * shows. The app is started first, so the database is in place. Both a known kirtan and an id with
 * no rows are covered.
 */
package com.mivazo.ui.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;
import com.mivazo.AppStart;
import com.mivazo.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DetailActivityTest {

    @Before
    public void startApp() throws Exception {
        // Runs the splash before each test so that the database file exists when DetailActivity
        // reads it.
        AppStart.launchAndAwaitNext();
    }

    /**
     * Both ids travel as strings under MIVAZO_ID and PAD_ID, the same extras that a tap on a home
     * list row sends.
     */
    private DetailActivity open(String mivazoId, String padId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DetailActivity.class)
                .putExtra("MIVAZO_ID", mivazoId).putExtra("PAD_ID", padId);
        return Robolectric.buildActivity(DetailActivity.class, intent).setup().get();
    }

    private static String text(DetailActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void showsATabForEachPadAndTheChosenPad() {
        DetailActivity detail = open("1", "2");
        TabLayout tabs = detail.findViewById(R.id.tabLayout);

        // Kirtan 1 has three pads, so there are three tabs labelled Pad 1 to Pad 3.
        assertEquals(3, tabs.getTabCount());
        for (int i = 0; i < 3; i++) {
            assertEquals("Pad " + (i + 1), tabs.getTabAt(i).getText());
        }
        // Here pad 2 opens at tab position 1.
        assertEquals(1, tabs.getSelectedTabPosition());
        assertEquals("સકળ લોકમાં સહુને વંદે", text(detail, R.id.tvMivazoTitle));
        assertTrue(text(detail, R.id.tvMivazo).startsWith("સકળ લોકમાં સહુને વંદે, નિંદા ન કરે કેની રે,"));

        // Selecting another tab must swap both the title and the body to that pad's text.
        tabs.getTabAt(2).select();
        assertEquals("સમદૃષ્ટિ ને તૃષ્ણા ત્યાગી", text(detail, R.id.tvMivazoTitle));
        assertTrue(text(detail, R.id.tvMivazo).endsWith("પરધન નવ ઝાલે હાથ રે."));
    }

    @Test
    public void anUnknownKirtanShowsNoTab() {
        // An id with no rows leaves no tabs and an empty body instead of failing.
        DetailActivity detail = open("99", "1");
        assertEquals(0, ((TabLayout) detail.findViewById(R.id.tabLayout)).getTabCount());
        assertEquals("", text(detail, R.id.tvMivazo));
    }
}
