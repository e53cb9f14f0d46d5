/*
 * Base for a game's carrier SMS billing. start stores this instance and the activity in static
 * fields, detects the carrier once and creates the Pzm instance. A subclass then installs an
 * AbsSmsCost through setCost. Static entry points such as setSMSType, ShowAd, MoreGame and
 * GameExit act through those shared statics, so start and setCost must run before any of them.
 * Payment outcomes return through PaySuccess or PayFail, which call native code and, on success,
 * record revenue through TjHelper.
 */
package com.ralsator.pay;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.telephony.TelephonyManager;

import com.zk.bgk.Pzm;

import java.util.Hashtable;

public abstract class PayHelper {
	public static Pzm pm;
	public static PayHelper payHelper;
	public static AbsSmsCost smsCost;
	public static Activity activity;
	/**
	 * Stays at -100 until setTelephonyType first runs. After that it holds 1, 2, 3 or TEL_NULL,
	 * and later calls never detect the carrier again.
	 */
	public static int TelphoneType = -100;
	public static boolean swangFlag = true;
	private static int TEL_NULL = -1;
	public static boolean paytest = false;
	public static boolean exitFlag=false;

	Hashtable<String, String> hKeyValue;

	@SuppressLint("HandlerLeak")
	public Handler mHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			smsCost.sms(msg.what);
		}
	};

	public void start(Activity ac) {
		payHelper = this;
		activity = ac;
		setTelephonyType(activity);
		pm=Pzm.getInstance(ac.getApplicationContext(),"YOUR_PZM_APP_KEY");
	}
	public static void ShowAd(){
		System.out.println("============1");
		activity.runOnUiThread(new Runnable() {
			
			@Override
			public void run() {
				pm.show(activity);
			}
		});
		System.out.println("============2");
	}

	public void setCost(AbsSmsCost cost) {
		smsCost = cost;
	}

	public static void setSMSType(int type) {
		Message message = new Message();
		message.what = type;
		// Needs start to have set payHelper first; otherwise this throws NullPointerException.
		payHelper.mHandler.sendMessage(message);
	}

	// 1 = China Mobile, 2 = China Unicom, 3 = China Telecom, TEL_NULL = unknown
	public static void setTelephonyType(Context context) {
		if (TelphoneType == -100) {
			TelephonyManager telManager = (TelephonyManager) context
					.getSystemService(Context.TELEPHONY_SERVICE);
			String imsi = telManager.getSubscriberId();
			String plmn = telManager.getSimOperator();
			// The subscriber ID is checked first, and the SIM operator code only when it is null.
			// An IMSI that matches no prefix does not fall back to the operator code.
			if (imsi != null) {
				if (imsi.startsWith("46000") || imsi.startsWith("46002")|| imsi.startsWith("46007")|| imsi.startsWith("46020")) {
					TelphoneType = 1;
				}

				else if (imsi.startsWith("46001") || imsi.startsWith("46006") || imsi.startsWith("46009")) {
					TelphoneType = 2;
				}

				else if (imsi.startsWith("46003") || imsi.startsWith("46005") || imsi.startsWith("46011") || imsi.startsWith("20404")) {
					TelphoneType = 3;
				}
			} else {
				if (plmn.startsWith("46000") || plmn.startsWith("46002") || plmn.startsWith("46007")) {
					TelphoneType = 1;
				}
				else if (plmn.startsWith("46001") || plmn.startsWith("46006")) {
					TelphoneType = 2;
				}
				else if (plmn.startsWith("46003") || plmn.startsWith("46005")) {
					TelphoneType = 3;
				}
			}

			// No prefix matched, so the sentinel becomes TEL_NULL. Since that differs from -100,
			// detection is not retried.
			if (TelphoneType == -100) {
				TelphoneType = TEL_NULL;
			}
		}

		System.out.println("telphone = " + TelphoneType);
	}

	public static int IsOpenSound() {
		if (smsCost != null && smsCost.isSoundOpen() == false)
			return 0;
		else
			return 1;
	}

	public static int getTelephoneyType() {
		return TelphoneType;
	}

	public static int getVersionType() {
		return 11;
	}

	public abstract String getPayName(int orderIndex);

	public abstract double getPrices(int orderIndex);

	public void onPause() {
		if (smsCost != null)
			smsCost.onPause();
		TjHelper.create().onPause();
	}

	public void onResume() {
		if (smsCost != null)
				smsCost.onResume();
		TjHelper.create().onResume();
	}

	public static void MoreGame() {
		activity.runOnUiThread(new Runnable() {
			public void run() {
				smsCost.moregame();
			}
		});
	}

	public void onDestory() {
		TjHelper.create().onDestory();
	}

	public static void GameExit() {
		if (smsCost != null)
			smsCost.exitgame();
	}

	public static void dcAgentOnExit() {
	}

	public void PaySuccess(int order) {
		// With paytest set, the outcomes are swapped: a reported success calls nativePayFail, and
		// a failure is passed to native code as a success and recorded.
		if (payHelper.isPaytest())
			nativePayFail(order);
		else {
			nativePaySuccess(order);
			setTjData(order);
		}
	}

	public void PayFail(int order) {
		if (payHelper.isPaytest()) {
			nativePaySuccess(order);
			setTjData(order);
		} else
			nativePayFail(order);
	}

	public void setTjData(int order) {
		double prices = getPrices(order);
		String name = getPayName(order);
		// For example, with TelphoneType 3 an order priced 25 is recorded as 20. Every other case
		// records the listed price.
		if (TelphoneType == 3 && prices == 25)
			TjHelper.create().addTongji(name, 20);
		else
			TjHelper.create().addTongji(name, prices);
	}

	public boolean isPaytest() {
		return paytest;
	}

	public void setPaytest(boolean paytest) {
		PayHelper.paytest = paytest;
	}

	public static native void nativePaySuccess(int order);

	public static native void nativePayFail(int order);

	public static native String getSign(Context context);

	public static native void nativeCancelExit();

}
