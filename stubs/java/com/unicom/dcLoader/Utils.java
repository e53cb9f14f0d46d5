package com.unicom.dcLoader;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

/**
 * Stand-in for China Unicom's billing SDK (not served by any registry; no billing service is
 * reached). pay answers on the main thread: flag 2 (failed) while unpaid, flag 1 (paid) only
 * after a test's own call of setPaid(true).
 */
public class Utils {
	private static final String TAG = "Unipay";
	private static Utils instance;
	private static boolean paid = false;
	private final Handler main = new Handler(Looper.getMainLooper());

	public interface UnipayPayResultListener {
		void PayResult(String paycode, int flag, int flag2, String error);
	}

	public static Utils getInstances() {
		if (instance == null)
			instance = new Utils();
		return instance;
	}

	/** For tests only: whether the next payments are paid. */
	public static void setPaid(boolean isPaid) {
		paid = isPaid;
	}

	public void pay(Context context, final String paycode, final UnipayPayResultListener listener) {
		// Only the paid flag decides the answer: flag is always 1 or 2, and flag2 is always 0.
		final int flag = paid ? 1 : 2;
		Log.i(TAG, "pay " + paycode + " flag " + flag);
		main.post(new Runnable() {
			public void run() {
				listener.PayResult(paycode, flag, 0, flag == 1 ? "" : "not paid");
			}
		});
	}

	public void onPause(Context context) {
		Log.i(TAG, "onPause");
	}

	public void onResume(Context context) {
		Log.i(TAG, "onResume");
	}
}
