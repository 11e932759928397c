/*
 * Checks fillMivazoList against the bundled database after the app has been started once.
 */
package app.data.mivazo;

import static org.junit.Assert.assertEquals;

import com.mivazo.AppStart;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MivazoQueriesTest {

    @Test
    public void fillsOnlyThatKirtansRowsNumberedByTheirPlaceInTitleOrder() throws Exception {
        // Starting the app through the splash puts the database file in place before
        // fillMivazoList reads it.
        AppStart.launchAndAwaitNext();
        ArrayList<HashMap<String, String>> pads = new ArrayList<>();
        // This placeholder row must not survive: the expected result holds only kirtan 1's three
        // rows.
        pads.add(new HashMap<>());

        MivazoQueries.fillMivazoList(RuntimeEnvironment.getApplication(), pads, "1");

        List<String> seen = new ArrayList<>();
        for (HashMap<String, String> pad : pads) {
            seen.add(pad.get("Mivazo_Id") + "/" + pad.get("Pad") + "/" + pad.get("tempId"));
        }
        // Pads come out as 2, 3, 1 with tempId 0, 1, 2, so the rows follow title order and tempId
        // is each row's index in that order, not its pad number.
        assertEquals(List.of("1/2/0", "1/3/1", "1/1/2"), seen);
    }
}
