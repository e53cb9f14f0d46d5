package mm.purchasesdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.HashMap;

/**
 * Stand-in for China Mobile's MM billing SDK (not served by any registry; no billing service is
 * reached). It answers on the main thread: init with onInitFinish, order with onBillingFinish.
 * Orders are unpaid; only a test's own call of setPaid(true) makes them paid.
 */
public class Purchase {
	private static final String TAG = "Purchase";
	static final String INIT_OK = "1000000";
	static final String INIT_NO_APP = "1000001";
	static final String PAID = "1030000";
	static final String UNPAID = "1030001";
	static final String NOT_INITIALIZED = "1030002";

	private static Purchase instance;
	private static boolean paid = false;
	private String appId;
	private boolean initialized;
	private int orders;
	private final Handler main = new Handler(Looper.getMainLooper());

	public static Purchase getInstance() {
		if (instance == null)
			instance = new Purchase();
		return instance;
	}

	/** For tests only: whether the next orders are paid. */
	public static void setPaid(boolean isPaid) {
		paid = isPaid;
	}

	public static String getReason(String code) {
		if (INIT_OK.equals(code))
			return "初始化成功";
		if (INIT_NO_APP.equals(code))
			return "初始化失败：未设置应用信息";
		if (PAID.equals(code))
			return "订购成功";
		if (UNPAID.equals(code))
			return "订购失败：未付费";
		if (NOT_INITIALIZED.equals(code))
			return "订购失败：未初始化";
		return "未知结果：" + code;
	}

	public void setAppInfo(String appId, String appKey, int mode) {
		Log.i(TAG, "setAppInfo " + appId + " mode " + mode);
		this.appId = appId;
	}

	public void init(Context context, final OnPurchaseListener listener) {
		initialized = appId != null && appId.length() > 0;
		final String code = initialized ? INIT_OK : INIT_NO_APP;
		Log.i(TAG, "init " + code);
		main.post(new Runnable() {
			public void run() {
				listener.onInitFinish(code);
			}
		});
	}

	public void order(Context context, final String paycode, final OnPurchaseListener listener) {
		final String code = !initialized ? NOT_INITIALIZED : paid ? PAID : UNPAID;
		final HashMap<String, String> info = new HashMap<String, String>();
		if (PAID.equals(code)) {
			info.put("Paycode", paycode);
			info.put("OrderId", appId + "-" + (++orders));
		}
		Log.i(TAG, "order " + paycode + " " + code);
		main.post(new Runnable() {
			public void run() {
				listener.onBillingFinish(code, info);
			}
		});
	}
}
