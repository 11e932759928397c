package hm.mod.update;

import android.app.Activity;

/**
 * Stand-in for the outside update-check service, which can't be had here: it checks nothing and
 * lets the app start.
 */
public final class up {
    public static void process(Activity activity) {
    }
}
