package com.mivazo;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** Starts the app as the launcher does and follows it to the activity that the splash opens. */
public final class AppStart {

    public static ActivityController<SplashScreen> splash;

    public static Intent launchAndAwaitNext() throws Exception {
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage("com.mivazo");
        ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(launcher, 0);
        assertNotNull("no launcher activity", info);
        launcher.setClassName(info.activityInfo.packageName, info.activityInfo.name);
        splash = Robolectric.buildActivity(SplashScreen.class, launcher).setup();
        return awaitNextActivity(splash.get());
    }

    public static Intent awaitNextActivity(Activity activity) throws Exception {
        for (int i = 0; i < 500; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next != null) {
                return next;
            }
            Thread.sleep(20);
        }
        throw new AssertionError("no activity started");
    }

    public static MainActivity startMain() throws Exception {
        return Robolectric.buildActivity(MainActivity.class, launchAndAwaitNext()).setup().get();
    }
}
