package com.android.unitmdf;

import android.app.Activity;

/**
 * Stand-in for the outside ad SDK, which is not rebuilt here: it loads and shows no ads.
 */
public final class UnityPlayerNative {
    public static void Init(Activity activity) {
    }
}
