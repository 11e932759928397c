/*
 * Starts the app as the launcher would and follows it to the next activity. launchAndAwaitNext
 * asserts that a launcher entry is declared, starts SplashScreen with that launch intent, keeps
 * the controller in the static splash field for later checks, and waits for the splash to finish.
 * startMain builds MainActivity from the intent that this wait returns.
 */
package com.mivazo;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;

import java.util.function.BooleanSupplier;

import org.robolectric.RuntimeEnvironment;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** Starts the app as the launcher does and follows it to the activity that the splash opens. */
public final class AppStart {

    public static ActivityController<SplashScreen> splash;

    public static Intent launchAndAwaitNext() throws Exception {
        // setPackage limits resolution to this app, so the assertion below fails if its manifest
        // declares no launcher entry.
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage("com.mivazo");
        ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(launcher, 0);
        assertNotNull("no launcher activity", info);
        launcher.setClassName(info.activityInfo.packageName, info.activityInfo.name);
        splash = Robolectric.buildActivity(SplashScreen.class, launcher).setup();
        return awaitNextActivity(splash.get());
    }

    /** Runs the main looper, letting background threads work, until done holds (10 s at most). */
    public static void idleUntil(BooleanSupplier done) throws Exception {
        // 500 rounds of 20 ms make the 10 s cap; on timeout the loop simply returns, so the caller
        // has to check the outcome itself.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    public static Intent awaitNextActivity(Activity activity) throws Exception {
        // Finishing is taken as the sign that the splash has handed off; getNextStartedActivity
        // then yields the intent it started, or null if it started none.
        idleUntil(activity::isFinishing);
        Intent next = shadowOf(activity).getNextStartedActivity();
        if (next == null) {
            throw new AssertionError("no activity started");
        }
        return next;
    }

    public static MainActivity startMain() throws Exception {
        return Robolectric.buildActivity(MainActivity.class, launchAndAwaitNext()).setup().get();
    }
}
