/*
 * Test helpers that give each test a fresh process: newProcess clears the statics where the
 * carrier type, the channel and the singletons live, sets the SIM, and then starts the
 * application. Tests call it first and then start a screen. After that they use idle to run the
 * answers posted to the main looper, and told or last to read what the native side, the SDKs and
 * the statistics agents logged.
 */
package com.ralsator;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import cn.egame.terminal.paysdk.EgamePay;

import com.ralsator.devils.dx.DxCostDemo;
import com.ralsator.devils.dx.SmsCostDemo;
import com.ralsator.pay.AbsSmsCostDX;
import com.ralsator.pay.PayHelper;
import com.ralsator.pay.TjHelper;
import com.unicom.dcLoader.Utils;

import java.util.ArrayList;
import java.util.List;

import mm.purchasesdk.Purchase;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/**
 * Test helpers: a cold start of the app's process with a given SIM, a screen started as Android
 * starts it, and what the native side and the stand-ins were told.
 */
public final class Game {

	/** The app's statics as a new process has them, the SIM set, and the application started. */
	public static void newProcess(String imsi, String operator) {
		ShadowSim.imsi = imsi;
		ShadowSim.operator = operator;
		// Every static a previous test may have filled is reset here; leaving one out lets that
		// test's carrier or channel leak into the next.
		PayHelper.TelphoneType = -100;
		PayHelper.paytest = false;
		PayHelper.payHelper = null;
		PayHelper.smsCost = null;
		PayHelper.activity = null;
		TjHelper._tjHelper = null;
		AbsSmsCostDX.exitFlag = false;
		SmsCostDemo.instance = null;
		DxCostDemo.instance = null;
		Purchase.setPaid(false);
		Utils.setPaid(false);
		EgamePay.setPaid(false);
		// With lazy application loading, the application is created at this call, after the SIM is
		// set, so its startup reads the SIM above.
		RuntimeEnvironment.getApplication();
	}

	public static <T extends Activity> T start(Class<T> screen) {
		// setup runs create, start, postCreate, resume and visible; idle then runs what those
		// steps posted.
		T activity = Robolectric.buildActivity(screen).setup().get();
		idle();
		return activity;
	}

	/** Runs what is posted to the main thread, as the SDKs' answers are. */
	public static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** The messages logged under tag, oldest first; "cocos2dcpp" is the native side. */
	public static List<String> told(String tag) {
		List<String> messages = new ArrayList<String>();
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag))
			messages.add(item.msg);
		return messages;
	}

	public static String last(String tag) {
		List<String> messages = told(tag);
		// Gives null rather than throwing when nothing was logged under the tag.
		return messages.isEmpty() ? null : messages.get(messages.size() - 1);
	}
}
