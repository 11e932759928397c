/*
 * Checks the home list built from SplashScreen.mivazoList. The rows must show the Gujarati titles,
 * and search must filter on the English title, ignoring case. The filter's worker step must leave
 * the shown rows alone, and a tapped row must open DetailActivity with its kirtan and pad. An
 * empty list must be replaced by a label. Each test first runs a full launch through startMain, so
 * the list is loaded before any check.
 */
package com.mivazo.ui.home;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.Filter;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.item.MivazoItemBindingImpl;
import app.mivazo.adapter.MivazoAdapter;

import com.mivazo.AppStart;
import com.mivazo.MainActivity;
import com.mivazo.R;
import com.mivazo.SplashScreen;
import com.mivazo.ui.detail.DetailActivity;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {

    /**
     * The five titles in the order the list shows them, which matches the English-title order that
     * AppStartTest expects.
     */
    private static final List<String> ALL = List.of("અખિલ બ્રહ્માંડમાં એક તું શ્રીહરિ", "જળકમળ છાંડી જાને બાળા",
            "સકળ લોકમાં સહુને વંદે", "સમદૃષ્ટિ ને તૃષ્ણા ત્યાગી", "વૈષ્ણવ જન તો તેને કહીએ");

    private MainActivity main;
    private RecyclerView list;

    @Before
    public void startApp() throws Exception {
        main = AppStart.startMain();
        list = main.findViewById(R.id.recyclerView);
    }

    /** Runs pending main-thread work until the list has the given size, then lays it out and reads its titles. */
    private List<String> rowTitles(int expectedRows) throws Exception {
        // Filter results arrive through the main looper, so the item count is polled while the
        // looper runs.
        AppStart.idleUntil(() -> list.getAdapter().getItemCount() == expectedRows);
        shadowOf(Looper.getMainLooper()).idle();
        // Robolectric lays nothing out by itself; a fixed 480 by 1600 size makes the RecyclerView
        // create and bind its child views, which here is room for all five rows.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 1600);
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            // Each child view carries its data binding, and the title view of that binding holds
            // the shown text.
            MivazoItemBindingImpl row = DataBindingUtil.getBinding(list.getChildAt(i));
            titles.add(row.titleView.getText().toString());
        }
        return titles;
    }

    private void type(String text) {
        ((EditText) main.findViewById(R.id.edtSearchMivazo)).setText(text);
    }

    @Test
    public void rowsShowTheGujaratiTitlesOfTheDatabase() throws Exception {
        assertEquals(ALL, rowTitles(5));
        assertEquals(View.GONE, main.findViewById(R.id.lblFavDataNotAvailable).getVisibility());
    }

    @Test
    public void searchKeepsRowsWhoseEnglishTitleHoldsTheTextIgnoringCase() throws Exception {
        rowTitles(5);
        // "SA" matches the two rows whose English titles start with Sa, though written in lower
        // case there; the rows still show their Gujarati titles.
        type("SA");
        assertEquals(List.of("સકળ લોકમાં સહુને વંદે", "સમદૃષ્ટિ ને તૃષ્ણા ત્યાગી"), rowTitles(2));
        type("zz");
        assertEquals(List.of(), rowTitles(0));
        // Clearing the text brings back all five rows.
        type("");
        assertEquals(ALL, rowTitles(5));
    }

    @Test
    public void theFiltersWorkerStepLeavesTheShownRowsAlone() throws Exception {
        rowTitles(5);
        // Robolectric runs a Filter on the main thread; this is the step that runs on the worker.
        Method performFiltering = Filter.class.getDeclaredMethod("performFiltering", CharSequence.class);
        // performFiltering is protected, so reflection opens it; calling only this step checks
        // that it does not change the adapter's shown rows.
        performFiltering.setAccessible(true);
        performFiltering.invoke(new MivazoAdapter.MivazoFilter((MivazoAdapter) list.getAdapter()), "zz");
        assertEquals(5, list.getAdapter().getItemCount());
    }

    @Test
    public void tappingAFilteredRowOpensThatKirtanAtItsPad() throws Exception {
        // "sam" leaves one row, pad 3 of kirtan 1, and the click must send the ids of that
        // filtered row.
        type("sam");
        rowTitles(1);
        list.getChildAt(0).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(DetailActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("1", intent.getStringExtra("MIVAZO_ID"));
        assertEquals("3", intent.getStringExtra("PAD_ID"));
    }

    @Test
    public void anEmptyListShowsTheLabelAndHidesTheList() {
        // startApp has already loaded the shared static list, so clearing it here is what makes
        // the new activity start empty.
        SplashScreen.mivazoList.clear();
        MainActivity empty = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(View.VISIBLE, empty.findViewById(R.id.lblFavDataNotAvailable).getVisibility());
        assertEquals(View.GONE, empty.findViewById(R.id.recyclerView).getVisibility());
    }
}
