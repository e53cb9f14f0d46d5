/*
 * Receives MM Purchase callbacks and turns billing results into calls on PayHelper.payHelper.
 * onBillingFinish reads the current order index from PayHelper.smsCost. It reports PaySuccess for
 * any of three accepted codes and PayFail otherwise, and builds a result text from the returned
 * map that is only printed. The init result is described through Purchase.getReason and posted to
 * the IAPHandler. The download, apply and unsubscribe callbacks do nothing.
 */
package com.ralsator.pay;

import android.app.Activity;
import android.content.Context;
import android.os.Message;
import android.util.Log;

import java.util.HashMap;

import mm.purchasesdk.OnPurchaseListener;
import mm.purchasesdk.Purchase;

public class IAPListener implements OnPurchaseListener {
	private final String TAG = "IAPListener"; 
	private IAPHandler iapHandler;

	private Activity context;

	public IAPListener(Context context, IAPHandler iapHandler) {

		this.iapHandler = iapHandler;
		// The cast means a Context that is not an Activity throws ClassCastException here.
		this.context = (Activity) context;
	}

	@Override
	public void onAfterApply() {

	}

	@Override
	public void onAfterDownload() {

	}

	@Override
	public void onBeforeApply() {

	}

	@Override
	public void onBeforeDownload() {

	}

	@Override
	public void onBillingFinish(String code, HashMap arg1) {
		
		Log.d(TAG,"billing finish, status code = " + code);
		String result = "订购结果：订购成功";
		Log.d(TAG,"b1111111111= " + code);
		// The index is read once, so both branches report the order index held by
		// PayHelper.smsCost at this moment.
		int tag=PayHelper.smsCost.getOrderId();
		Log.d(TAG,"b122222222222e = " + code);
		if ("1030000"
				.equalsIgnoreCase(code)
				||"1020000"
				.equalsIgnoreCase(code)
				
				||"1090003"
						.equalsIgnoreCase(code)) {
			// A null map still counts as success, and only the extra details are skipped. Each
			// detail is appended only if present and not blank; for example, LeftDay "3" adds
			// ",剩余时间 ： 3".
			if (arg1 != null) {
				String leftday = (String) arg1
						.get("LeftDay");

				if (leftday != null && leftday.trim().length() != 0) {
					result = result + ",剩余时间 ： " + leftday;
				}

				String orderID = (String) arg1
						.get("OrderId");

				if (orderID != null && orderID.trim().length() != 0) {
					result = result + ",OrderID ： " + orderID;
				}

				String paycode = (String) arg1
						.get("Paycode");

				if (paycode != null && paycode.trim().length() != 0) {
					result = result + ",Paycode:" + paycode;
				}
				String tradeID = (String) arg1
						.get("TradeID");

				if (tradeID != null && tradeID.trim().length() != 0) {
					result = result + ",tradeID:" + tradeID;
				}
				String ordertype = (String)arg1.get("OrderType");
				if (ordertype != null && ordertype.trim().length() != 0) {
					result = result + ",ORDERTYPE:" + ordertype;
				}
			}
			PayHelper.payHelper.PaySuccess(tag);
			Log.d(TAG,"b14333344444442222213333e tag= " + tag);
		}
		else{
			Log.d(TAG,"b14333333333333e = " + code);
			 result = "订购结果：" + Purchase.getReason(code);
			Log.d(TAG,"b14333344444443111333e tag = " + tag);
			PayHelper.payHelper.PayFail(tag);
			Log.d(TAG,"b14333344444443222333e tag = " + tag);
		}

		System.out.println(result);
		
	}

	@Override
	public void onInitFinish(String code) {

		Log.d(TAG,"Init finish, status code = " + code);

		// what 10000 marks an init result for IAPHandler, and the reason text goes in obj.
		Message message = iapHandler.obtainMessage(10000);

		String result = "初始化结果：" + Purchase.getReason(code);
		message.obj = result;
		message.sendToTarget();

	}

	@Override
	public void onQueryFinish(String code, HashMap arg1) {

		Log.d(TAG,"license finish, status code = " + code);

		Message message = iapHandler.obtainMessage(10002);

		String result = "";
		// Only code 1050000 is treated as already purchased; any other code is described through
		// Purchase.getReason.
		if (code.compareTo("1050000") != 0) {
			result = "查询结果：" + Purchase.getReason(code);
		} else {
			result = "查询成功,该商品已购买";
			String leftday = (String) arg1.get("LeftDay");

			if (leftday != null && leftday.trim().length() != 0) {
				result = result + ",剩余时间 ： " + leftday;
			}

			String orderID = (String) arg1.get("OrderId");

			if (orderID != null && orderID.trim().length() != 0) {
				result = result + ",OrderID ： " + orderID;
			}

			String paycode = (String) arg1.get("Paycode");

			if (paycode != null && paycode.trim().length() != 0) {
				result = result + ",Paycode:" + paycode;
			}
		}

		System.out.println(result);
	}

	@Override
	public void onUnsubscribeFinish(String code) {

		
	}

}
