/*
 * Only logs; amounts print as Java doubles, such as 20.0, which tests match.
 */
package com.dataeye;

import android.util.Log;

/**
 * Stand-in for DataEye's payment statistics (not served by any registry): each call is logged.
 */
public class DCVirtualCurrency {
	private static final String TAG = "DCVirtualCurrency";

	public static void paymentSuccess(String orderId, String item, double amount, String currency,
			String payType) {
		Log.i(TAG, "paymentSuccess " + orderId + " " + item + " " + amount + " " + currency + " "
				+ payType);
	}

	public static void onCharge(String item, double amount, String currency, String payType) {
		Log.i(TAG, "onCharge " + item + " " + amount + " " + currency + " " + payType);
	}

	public static void onChargeSuccess(String item) {
		Log.i(TAG, "onChargeSuccess " + item);
	}
}
