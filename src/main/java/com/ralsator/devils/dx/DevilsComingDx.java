/*
 * Hosts the native cocos2d-x game and links it to Java services: static entry points post work to
 * the UI thread to show a more-games screen or an exit dialog, and turn a numeric purchase type
 * into a payment request. Each static entry point goes through tSMS, which onCreate sets, so
 * onCreate must run before any of them. Purchase requests pass through mHandler to SmsCostDemo.
 * Payment results come back through the native pay methods. Pause and resume are forwarded to the
 * analytics agent.
 */
package com.ralsator.devils.dx;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.WindowManager;

import cn.egame.terminal.paysdk.EgamePay;
import cn.play.dserv.CheckTool;
import cn.play.dserv.ExitCallBack;

import com.dataeye.DCAgent;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxGLSurfaceView;

public class DevilsComingDx extends Cocos2dxActivity {

	public static final String egameAppPackageName = "com.egame";

	public static DevilsComingDx tSMS;

	static {
		// Runs once when the class initializes, so the native methods declared at the end of the
		// class are bound before any call.
		System.loadLibrary("cocos2dcpp");
	}

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON,
				WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

		tSMS = this;
		getSign(getApplicationContext());

		// The payment SDK is initialized here, before setSMSType can start a payment.
		EgamePay.init(this);

		// 数据眼
		DCAgent.setReportMode(1);
		DCAgent.setDebugMode(false);
		
		
	};

	public Cocos2dxGLSurfaceView onCreateView() {
		Cocos2dxGLSurfaceView glSurfaceView = new Cocos2dxGLSurfaceView(this);
		// RGB565，无 alpha，16 位深度，8 位模板
		glSurfaceView.setEGLConfigChooser(5, 6, 5, 0, 16, 8);
		return glSurfaceView;
	}

	public static void bbxMoreGame() {

		tSMS.runOnUiThread(new Runnable() {
			public void run() {
				CheckTool.more(tSMS);
			}
		});
		System.out.println("bbxMoreGame");
	}

	private boolean IsAppExist(String appPackageName) {
		boolean bRet = false;
		// A null or empty name returns false without asking the package manager. Any exception
		// from the lookup, such as a missing package, also gives false.
		if (null != appPackageName && !appPackageName.equals("")) {
			try {
				getPackageManager().getApplicationInfo(
						appPackageName,
						PackageManager.GET_UNINSTALLED_PACKAGES);
				bRet = true;
			} catch (Exception e) {
				bRet = false;
			}
		}
		return bRet;
	}

	public static void bbxGameExit() {
		tSMS.runOnUiThread(new Runnable() {
			public void run() {
				CheckTool.exit(tSMS, new ExitCallBack() {
					// 确认退出后结束游戏
					@Override
					public void exit() {
						// finish followed by System.exit ends the whole process, native engine
						// included.
						tSMS.finish();
						System.exit(0);
					}

					@Override
					public void cancel() {

					}
				});
			}
		});
	}

	public static void setSMSType(int stype) {
		Message msg = new Message();
		msg.what = stype;
		// mHandler was created with the activity, so handleMessage, and with it the payment call,
		// runs on that thread's looper whichever thread calls setSMSType.
		tSMS.mHandler.sendMessage(msg);
	}

	private void sendSMS(int stype) {

		SmsCostDemo.getInstance().sms(stype);

	}

	public Handler mHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			// msg.what carries the purchase type unchanged into SmsCostDemo.sms.
			sendSMS(msg.what);
		}
	};

	@Override
	public void onPause() {
		super.onPause();
		DCAgent.onPause(tSMS);
	}

	@Override
	public void onResume() {
		super.onResume();
		DCAgent.onResume(tSMS);
	}

	public static native String getSign(Context mcontext);

	public static native void nativePayFail(int orderid);

	public static native void nativePaySuccess(int orderid);

	public static native void nativePlayCount();
}
