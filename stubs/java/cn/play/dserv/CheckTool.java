package cn.play.dserv;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.util.Log;

/**
 * Stand-in for China Telecom's exit and more-games service (not served by any registry): exit
 * shows a plain quit dialog whose buttons call the callback; more shows a plain more-games dialog.
 */
public class CheckTool {
	private static final String TAG = "CheckTool";

	public static void exit(Activity activity, final ExitCallBack callBack) {
		Log.i(TAG, "exit");
		// setCancelable(false) stops Back from closing the dialog without running one of the two
		// callbacks.
		new AlertDialog.Builder(activity).setMessage("确定退出游戏？")
				.setPositiveButton("退出", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						callBack.exit();
					}
				}).setNegativeButton("取消", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						callBack.cancel();
					}
				}).setCancelable(false).show();
	}

	public static void more(Activity activity) {
		Log.i(TAG, "more");
		new AlertDialog.Builder(activity).setTitle("更多游戏").setMessage("更多精彩游戏")
				.setPositiveButton("关闭", null).show();
	}
}
