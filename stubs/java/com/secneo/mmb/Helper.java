package com.secneo.mmb;

import android.content.Context;
import android.util.Log;

/**
 * Stand-in for the APK shield's helper (not served by any registry): install is logged.
 */
public class Helper {

	/**
	 * install only logs the class name of the context.
	 */
	public static void install(Context context) {
		Log.i("Helper", "install " + context.getClass().getSimpleName());
	}
}
