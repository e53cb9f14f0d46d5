/*
 * Billing backend built on the MM Purchase singleton. init wires an IAPHandler into a new
 * IAPListener, sets the subclass's app id and key, and initialises the SDK. After that, sms places
 * orders with the pay code from getOrdInfo, and results come back through IAPListener.
 */
package com.ralsator.pay;

import com.chinaMobile.MobileAgent;

import mm.purchasesdk.Purchase;

public abstract class AbsSmsCostMM extends AbsSmsCost {

	public Purchase purchase;
	public IAPListener mListener;

	public abstract String getMMAppId();
	public abstract String getMMAppKey();

	// 初始化接口
	@Override
	public void init() {
		IAPHandler iapHandler = new IAPHandler(PayHelper.activity);
		// 构造监听器对象
		mListener = new IAPListener(PayHelper.activity, iapHandler);
		// 构造计费sdk入口对象
		purchase = Purchase.getInstance();

		// Each SDK step is caught separately, so a failure in setAppInfo still lets init run.
		try {
			purchase.setAppInfo(getMMAppId(), getMMAppKey(), 3);
		} catch (Exception e1) {
			e1.printStackTrace();
		}

		try {
			purchase.init(PayHelper.activity, mListener);
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	// 支付接口
	@Override
	public void sms(int orderIndex) {
		// purchase and mListener are assigned only in init, so init must run before this.
		orderId = orderIndex;
		try {
			// 请求计费
			purchase.order(PayHelper.activity, getOrdInfo(orderIndex), mListener);
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	@Override
	public void onPause() {
		try {
			MobileAgent.onPause(PayHelper.activity);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public void onResume() {
		try {
			MobileAgent.onResume(PayHelper.activity);
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	@Override
	public void moregame() {
		
	}

	public abstract String getOrdInfo(int orderIndex);
	
}
