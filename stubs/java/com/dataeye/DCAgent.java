/*
 * Each method only logs; no data reaches DataEye, and the settings have no effect.
 */
package com.dataeye;

import android.content.Context;
import android.util.Log;

/**
 * Stand-in for the DataEye statistics agent (not served by any registry): each call is logged.
 */
public class DCAgent {
	private static final String TAG = "DCAgent";

	public static void initConfig(Context context, String appId, String channel) {
		Log.i(TAG, "initConfig " + appId + " " + channel);
	}

	public static void setReportMode(int mode) {
		Log.i(TAG, "setReportMode " + mode);
	}

	public static void setDebugMode(boolean debug) {
		Log.i(TAG, "setDebugMode " + debug);
	}

	public static void onPause(Context context) {
		Log.i(TAG, "onPause");
	}

	public static void onResume(Context context) {
		Log.i(TAG, "onResume");
	}

	public static void onKillProcessOrExit() {
		Log.i(TAG, "onKillProcessOrExit");
	}
}
