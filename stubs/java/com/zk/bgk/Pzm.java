package com.zk.bgk;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.util.Log;

/**
 * Stand-in for the ad SDK (not served by any registry; no ad is fetched): show shows a plain
 * placeholder ad dialog.
 */
public class Pzm {
	private static final String TAG = "Pzm";
	private static Pzm instance;

	public static Pzm getInstance(Context context, String appKey) {
		Log.i(TAG, "getInstance " + appKey);
		if (instance == null)
			instance = new Pzm();
		return instance;
	}

	public void show(Activity activity) {
		Log.i(TAG, "show");
		new AlertDialog.Builder(activity).setTitle("广告").setMessage("广告位")
				.setPositiveButton("关闭", null).show();
	}
}
