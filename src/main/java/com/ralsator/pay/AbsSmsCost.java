/*
 * Carrier payment channels extend this base: each implements init, the sms purchase call and the
 * pause and resume hooks. A channel's result listener reports the purchase back to the game under
 * the current orderId; tests set that number by hand and the listeners report it. Sound, more
 * games and quit have defaults that a channel may override.
 */
package com.ralsator.pay;

import android.app.AlertDialog;
import android.content.DialogInterface;

/**
 * A carrier's cost channel. orderId holds the item of the latest sms call, which the result
 * listeners report.
 */
public abstract class AbsSmsCost {
	protected int orderId;

	public int getOrderId() {
		return orderId;
	}

	public void setOrderId(int orderId) {
		this.orderId = orderId;
	}

	public abstract void init();

	public abstract void sms(int orderIndex);

	public abstract void onPause();

	public abstract void onResume();

	public boolean isSoundOpen() {
		return true;
	}

	public void moregame() {
	}

	// Quitting ends the game as AbsSmsCostDX's exit callback does; cancelling tells the game.
	public void exitgame() {
		// runOnUiThread lets any thread call this, while the dialog is built and shown on the main
		// thread.
		PayHelper.activity.runOnUiThread(new Runnable() {

			@Override
			public void run() {
				new AlertDialog.Builder(PayHelper.activity).setMessage("确定要退出游戏吗？")
						.setPositiveButton("退出", new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog, int which) {
								System.exit(0);
							}
						}).setNegativeButton("取消", new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog, int which) {
								PayHelper.nativeCancelExit();
							}
						}).show();
			}
		});
	}
}
