/*
 * Drives the drawer by hand. The checks cover that Up opens the drawer on a top-level screen and
 * that the drawer's menu switches between the home and contact screens. Each switch must change
 * both the action bar title and the visible content.
 */
package com.mivazo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.Menu;

import java.time.Duration;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NavigationTest {

    /**
     * The drawer is closed first, so the open check can only pass because Up opened it.
     */
    private static void upOpensTheDrawer(MainActivity main) {
        DrawerLayout drawer = main.findViewById(R.id.drawer_layout);
        drawer.closeDrawers();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(main.onSupportNavigateUp());
        // 60 steps of 16 ms give about one second of simulated frames for the drawer to slide
        // open.
        for (int frame = 0; frame < 60; frame++) {
            // Robolectric draws no frames: scroll the drawer as each frame would
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            drawer.computeScroll();
        }
        assertTrue(drawer.isDrawerOpen(GravityCompat.START));
    }

    @Test
    public void theDrawerSwitchesBetweenHomeAndContactUs() throws Exception {
        MainActivity main = AppStart.startMain();
        Menu drawerMenu = ((NavigationView) main.findViewById(R.id.nav_view)).getMenu();
        upOpensTheDrawer(main);

        // performIdentifierAction goes through the item listener that setupWithNavController
        // installed, as a tap on the item would.
        drawerMenu.performIdentifierAction(R.id.nav_contact_us, 0);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Contact us", main.getSupportActionBar().getTitle().toString());
        assertTrue(main.findViewById(R.id.contact_us_text).isShown());
        // The contact screen is top-level too, so Up must open the drawer here as well.
        upOpensTheDrawer(main);

        drawerMenu.performIdentifierAction(R.id.nav_home, 0);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Home", main.getSupportActionBar().getTitle().toString());
        assertTrue(main.findViewById(R.id.recyclerView).isShown());
    }
}
