/*
 * Places a purchase through the MM purchase SDK for item numbers 1 to 16. sms records the number
 * in orderId, which IAPListener reads back when billing finishes. It also logs the charge with
 * DCVirtualCurrency and orders the matching pay code. The static purchase and mListener fields are
 * never set here, so they must be assigned before sms runs.
 */
package com.ralsator.devils.dx;

import com.dataeye.DCVirtualCurrency;

import mm.purchasesdk.Purchase;

public class MMCostDemo {

	private int orderId = 0;
	public static MMCostDemo instance;
	/**
	 * Shared SDK handle and callback used by every order.
	 */
	public static Purchase purchase;
	public static IAPListener mListener;
	
	public static MMCostDemo getInstance() {
		if (instance == null)
			instance = new MMCostDemo();
		return instance;
	}

	public void sms(int which) {
		orderId = which;
		String paycode = "";
		String ordername = "";
		switch (which) {
		case 1:
			paycode = "30000840268401";
			ordername = "激活游戏";
			break;
		case 2:
			paycode = "30000840268402";
			ordername = "立即满血复活";
			break;
		case 3:
			paycode = "30000840268403";
			ordername = "购买2000金币";
			break;
		case 4:
			paycode = "30000840268404";
			ordername = "购买8000金币";
			break;
		case 5:
			paycode = "30000840268405";
			ordername = "购买50000金币";
			break;
		case 6:
			paycode = "30000840268406";
			ordername = "购买20000金币";
			break;
		case 7:
			paycode = "30000840268407";
			ordername = "购买勃朗宁机枪";
			break;
		case 8:
			paycode = "30000840268408";
			ordername = "购买24式重机枪";
			break;
		case 9:
			paycode = "30000840268409";
			ordername = "购买MP40冲锋枪";
			break;
		case 10:
			paycode = "30000840268411";
			ordername = "武器全部解锁";
			break;
		case 11:
			paycode = "30000840268412";
			ordername = "人物属性等级全满";
			break;
		case 12:
			paycode = "30000840268413";
			ordername = "6个重磅手雷";
			break;
		case 13:
			paycode = "30000840268414";
			ordername = "5个急救箱";
			break;
		case 14:
			paycode = "30000840268415";
			ordername = "4个空援";
			break;
		case 15:
			paycode = "30000840268416";
			ordername = "优惠礼包";
			break;
		case 16:
			// Item 16 takes the pay code ending in 10, so the codes skip 10 between items 9 and
			// 10.
			paycode = "30000840268410";
			ordername = "感恩回馈";
			break;
		default:
			break;
		}

		// Prices follow item order, so item 15 logs 10 and item 16 logs 0.1, and a which outside 1
		// to 16 throws here before ordering.
		double[] price = new double[] { 4, 2, 2, 6, 20, 12, 2, 6, 10, 15, 20,
				2, 2, 2, 10,0.1 };
		DCVirtualCurrency.onCharge(ordername, price[which - 1], "RMB", "移动用户");
		purchase.order(DevilsComingSms.tSMS, paycode, mListener);
	}

	public int getOrderId() {
		return orderId;
	}

	public void setOrderId(int orderId) {
		this.orderId = orderId;
	}

}
