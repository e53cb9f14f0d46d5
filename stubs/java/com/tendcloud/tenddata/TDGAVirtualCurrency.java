/*
 * Only logs; nothing reaches TalkingData and no order is tracked.
 */
package com.tendcloud.tenddata;

import android.util.Log;

/**
 * Stand-in for TalkingData's charge statistics (not served by any registry): each call is logged.
 */
public class TDGAVirtualCurrency {
	private static final String TAG = "TDGAVirtualCurrency";

	public static void onChargeRequest(String orderId, String item, double amount, String currency,
			double virtualAmount, String payType) {
		Log.i(TAG, "onChargeRequest " + orderId + " " + item + " " + amount + " " + currency + " "
				+ virtualAmount + " " + payType);
	}

	public static void onChargeSuccess(String orderId) {
		Log.i(TAG, "onChargeSuccess " + orderId);
	}
}
