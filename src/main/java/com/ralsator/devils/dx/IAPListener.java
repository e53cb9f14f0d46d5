/*
 * Receives the MM purchase SDK callbacks and turns their status codes into game and analytics
 * reports. The item number comes from MMCostDemo's shared instance, which stores it when an order
 * is placed, so orders must go through MMCostDemo.sms for the right item to be credited. Billing
 * success goes to DevilsComingSms.nativePaySuccess and DCVirtualCurrency, and any other billing
 * code goes to nativePayFail. Init results are sent to iapHandler as message 10000, while query
 * and unsubscribe results are only printed.
 */
package com.ralsator.devils.dx;

import android.content.Context;
import android.os.Message;
import android.util.Log;

import com.dataeye.DCVirtualCurrency;

import java.util.HashMap;

import mm.purchasesdk.OnPurchaseListener;
import mm.purchasesdk.Purchase;

public class IAPListener implements OnPurchaseListener {

	private DevilsComingSms context;
	private IAPHandler iapHandler;
	private final String TAG = "IAPListener";

	/**
	 * The context is cast to DevilsComingSms, so passing any other Context type throws
	 * ClassCastException here.
	 */
	public IAPListener(Context context, IAPHandler iapHandler) {
		this.context = (DevilsComingSms) context;
		this.iapHandler = iapHandler;
	}

	/**
	 * The download and apply hooks are required by OnPurchaseListener and do nothing.
	 */
	public void onAfterApply() {

	}

	public void onAfterDownload() {

	}

	public void onBeforeApply() {

	}

	public void onBeforeDownload() {

	}

	public void onBillingFinish(int code, HashMap arg1) {
		Log.d(TAG, "billing finish, status code = " + code);
		String result = "订购结果：订购成功";
		iapHandler.obtainMessage(10001);
		int orderId = MMCostDemo.getInstance().getOrderId();
		// 商品订购成功
		if (code == 102 || code == 104 || code == 1001) {
			// The extra fields only enrich the printed result, so a null map still credits the
			// item.
			if (arg1 != null) {

				// 用户剩余时间
				String LeftDay = (String) arg1.get("LeftDay");
				// Each field is appended only when it is present and not blank.
				if (!(LeftDay == null || LeftDay.trim().length() == 0)) {
					result = result + ",剩余时间 ： " + LeftDay;
				}

				// 用户购买的商品的OrderID
				String OrderID = (String) arg1.get("OrderId");
				if (!(OrderID == null || OrderID.trim().length() == 0)) {
					result = result + ",OrderID ： " + OrderID;
				}
				// 商品的paycode
				String Paycode = (String) arg1.get("Paycode");
				if (!(Paycode == null || Paycode.trim().length() == 0)) {
					result = result + ",Paycode:" + Paycode;
				}
				// 商品的tradeID
				String TradeID = (String) arg1.get("TradeID");
				if (!(TradeID == null || TradeID.trim().length() == 0)) {
					result = result + ",tradeID:" + TradeID;
				}
				// 商品的ordertype
				String ORDERTYPE = (String) arg1
						.get("OrderType");
				if (!(ORDERTYPE == null || ORDERTYPE.trim().length() == 0)) {
					result = result + ",ORDERTYPE:" + ORDERTYPE;
				}

			}
			DevilsComingSms.nativePaySuccess(orderId);

			String[] orderName = new String[] { "激活游戏", "立即满血复活", "购买2000金币",
					"购买8000金币", "购买50000金币", "购买20000金币", "购买勃朗宁机枪",
					"购买24式重机枪", "购买MP40冲锋枪", "武器全部解锁", "人物属性等级全满",
					"6个重磅手雷", "5个急救箱", "4个空援", "优惠礼包", "感恩回馈" };
			// orderId comes from MMCostDemo and must be 1 to 16 to index this list, with item 16
			// mapping to the last name.
			DCVirtualCurrency.onChargeSuccess(orderName[orderId - 1]);
		} else {// 商品订购失败
			result = "订购结果：" + Purchase.getReason(code);
			DevilsComingSms.nativePayFail(orderId);
		}

		System.out.println(result);
	}

	public void onInitFinish(int code) {
		Log.d(TAG, "Init finish, status code = " + code);
		String result = "初始化结果：" + Purchase.getReason(code);
		// Only the init result is passed on to iapHandler, as message 10000 carrying the result
		// text in obj.
		Message msg = iapHandler.obtainMessage(10000);
		msg.obj = result;
		msg.sendToTarget();
	}

	public void onQueryFinish(int code, HashMap arg1) {
		Log.d(TAG, "license finish, status code = " + code);
		iapHandler.obtainMessage(10002);
		// 查询成功
		String result = "查询成功,该商品已购买";
		// Code 101 is the case where the item is found as bought, and its details come from arg1.
		// Every other code prints the SDK reason instead.
		if (code == 101) {
			// 用户剩余时间
			String LeftDay = (String) arg1.get("LeftDay");
			if (!(LeftDay == null || LeftDay.trim().length() == 0)) {
				result = result + ",剩余时间 ： " + LeftDay;
			}

			// 用户购买的商品的OrderID
			String OrderID = (String) arg1.get("OrderId");
			if (!(OrderID == null || OrderID.trim().length() == 0)) {
				result = result + ",OrderID ： " + OrderID;
			}
			// 商品的paycode
			String Paycode = (String) arg1.get("Paycode");
			if (!(Paycode == null || Paycode.trim().length() == 0)) {
				result = result + ",Paycode:" + Paycode;
			}
		} else
		{
			result = "查询结果：" + Purchase.getReason(code);
		}

		System.out.println(result);
	}

	/**
	 * Unsubscribe results are only printed and change no state.
	 */
	public void onUnsubscribeFinish(int code) {
		String result = "退订结果：" + Purchase.getReason(code);
		System.out.println(result);
	}

}
