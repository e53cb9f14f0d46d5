package cn.egame.terminal.paysdk;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.Map;

/**
 * Stand-in for China Telecom's billing SDK (not served by any registry; no billing service is
 * reached). pay answers on the main thread: payFailed while unpaid, paySuccess only after a
 * test's own call of setPaid(true). A payment with no toolsAlias fails.
 */
public class EgamePay {
	private static final String TAG = "EgamePay";
	static final int UNPAID = -1;
	static final int NO_ALIAS = -2;
	private static boolean paid = false;

	/** For tests only: whether the next payments are paid. */
	public static void setPaid(boolean isPaid) {
		paid = isPaid;
	}

	public static void init(Activity activity) {
		Log.i(TAG, "init " + activity.getClass().getSimpleName());
	}

	public static void pay(Activity activity, final Map<String, String> params,
			final EgamePayListener listener) {
		String alias = params.get("toolsAlias");
		// The error codes -1 and -2 are this stub's own choice, and the result depends only on the
		// alias and the paid flag.
		final int result = alias == null || alias.length() == 0 ? NO_ALIAS : paid ? 0 : UNPAID;
		Log.i(TAG, "pay " + alias + " result " + result);
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			public void run() {
				if (result == 0)
					listener.paySuccess(params);
				else
					listener.payFailed(params, result);
			}
		});
	}
}
