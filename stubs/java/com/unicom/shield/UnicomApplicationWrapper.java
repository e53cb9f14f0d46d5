package com.unicom.shield;

import android.app.Application;

/**
 * Stand-in for China Unicom's APK shield application wrapper (not served by any registry): a plain
 * Application.
 */
public class UnicomApplicationWrapper extends Application {
}
