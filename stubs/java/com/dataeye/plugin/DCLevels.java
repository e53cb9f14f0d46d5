/*
 * Only logs; nothing reaches DataEye.
 */
package com.dataeye.plugin;

import android.util.Log;

/**
 * Stand-in for DataEye's level statistics (not served by any registry): each call is logged.
 */
public class DCLevels {
	private static final String TAG = "DCLevels";

	public static void begin(String level) {
		Log.i(TAG, "begin " + level);
	}

	public static void complete(String level) {
		Log.i(TAG, "complete " + level);
	}

	public static void fail(String level, String reason) {
		Log.i(TAG, "fail " + level + " " + reason);
	}
}
