/*
 * Toasts the object each message carries, turned to text by String.valueOf, so a null obj shows
 * "null"; the message's what field is never read.
 */
package com.ralsator.pay;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

/**
 * Shows the billing SDK's result texts (msg.obj) to the player.
 */
public class IAPHandler extends Handler {
	private Activity context;

	public IAPHandler(Activity context) {
		this.context = context;
	}

	@Override
	public void handleMessage(Message msg) {
		Toast.makeText(context, String.valueOf(msg.obj), Toast.LENGTH_SHORT).show();
	}
}
