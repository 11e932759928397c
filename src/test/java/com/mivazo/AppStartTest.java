/*
 * Checks a cold start from end to end. The database file is absent before launch; afterwards the
 * splash must have created it, filled SplashScreen.mivazoList and finished, and it must have
 * started MainActivity. MainActivity must then land on the home destination with its list shown.
 */
package com.mivazo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.navigation.Navigation;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void splashCopiesTheDatabaseLoadsTheKirtansAndOpensTheHomeScreen() throws Exception {
        File db = RuntimeEnvironment.getApplication().getDatabasePath("mivazo.db");
        // Without this check, the later existence check could not show that the splash created the
        // file.
        assertFalse(db.exists());

        Intent next = AppStart.launchAndAwaitNext();

        assertTrue(db.exists());
        List<String> titles = new ArrayList<>();
        for (HashMap<String, String> row : SplashScreen.mivazoList) {
            titles.add(row.get("Title_Eng"));
        }
        // The rows are expected in exactly this order of English titles.
        assertEquals(List.of("akhil brahmandma ek tu Shri Hari", "Jal kamal chhandi jane bala",
                "Sakal lokman sahune vande", "Samdrashti ne trushna tyagi", "Vaishnav jan to tene kahiye"), titles);
        // tempId is the row's position, so the fifth row holds 4.
        assertEquals("4", SplashScreen.mivazoList.get(4).get("tempId"));
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(AppStart.splash.get().isFinishing());

        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        assertEquals(R.id.nav_home, Navigation.findNavController(main, R.id.nav_host_fragment).getCurrentDestination().getId());
        assertEquals("Home", main.getSupportActionBar().getTitle().toString());
        assertTrue(main.findViewById(R.id.recyclerView).isShown());
    }
}
