/*
 * Only logs; nothing reaches China Mobile.
 */
package com.chinaMobile;

import android.content.Context;
import android.util.Log;

/**
 * Stand-in for China Mobile's statistics agent (not served by any registry): each call is logged.
 */
public class MobileAgent {
	private static final String TAG = "MobileAgent";

	public static void onPause(Context context) {
		Log.i(TAG, "onPause");
	}

	public static void onResume(Context context) {
		Log.i(TAG, "onResume");
	}
}
