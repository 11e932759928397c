/*
 * Sets up drawer navigation for the main screen. onCreate inflates the layout, builds an
 * AppBarConfiguration with the home and contact destinations as top-level, and wires both the
 * action bar and the drawer's NavigationView to one NavController. onSupportNavigateUp reuses that
 * configuration, so onCreate must run first, since the lateinit field is only set there.
 */
package com.mivazo

import android.os.Bundle
import androidx.drawerlayout.widget.DrawerLayout
import androidx.navigation.Navigation
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.NavigationUI
import app.binding.BaseActivity
import app.binding.BooleanFunctionWrapper
import com.google.android.material.navigation.NavigationView

/**
 * Hosts the home and contact screens behind a navigation drawer.
 */
class MainActivity : BaseActivity() {

    private lateinit var appBarConfiguration: AppBarConfiguration

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        val drawerLayout = findViewById<DrawerLayout>(R.id.drawer_layout)!!
        val navController = Navigation.findNavController(this, R.id.nav_host_fragment)
        // Both destinations are top-level, so on either of them Up opens the drawer instead of
        // popping back; when nothing can handle Up, the fallback listener answers false.
        appBarConfiguration = AppBarConfiguration.Builder(R.id.nav_home, R.id.nav_contact_us)
            .setDrawerLayout(drawerLayout)
            .setFallbackOnNavigateUpListener(BooleanFunctionWrapper { false })
            .build()
        NavigationUI.setupActionBarWithNavController(this, navController, appBarConfiguration)
        NavigationUI.setupWithNavController(findViewById<NavigationView>(R.id.nav_view)!!, navController)
    }

    override fun onSupportNavigateUp(): Boolean {
        val navController = Navigation.findNavController(this, R.id.nav_host_fragment)
        // When NavigationUI cannot handle Up, the activity's own handling decides.
        return NavigationUI.navigateUp(navController, appBarConfiguration) || super.onSupportNavigateUp()
    }
}
