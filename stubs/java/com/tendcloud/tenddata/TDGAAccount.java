/*
 * Only logs; nothing is reported.
 */
package com.tendcloud.tenddata;

import android.util.Log;

/**
 * Stand-in for TalkingData's account statistics (not served by any registry): each call is logged.
 */
public class TDGAAccount {
	private static final String TAG = "TDGAAccount";

	public static void setAccount(String accountId) {
		Log.i(TAG, "setAccount " + accountId);
	}
}
