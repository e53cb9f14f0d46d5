/*
 * Starts a purchase through the Unicom Utils SDK for item numbers 1 to 16. sms stores the number
 * in orderId, picks a pay code and name, logs the charge with DCVirtualCurrency, and hands the pay
 * code to Utils.pay with a new PayResultListener. That listener reads orderId back from this
 * shared instance to report the outcome.
 */
package com.ralsator.devils.dx;

import com.dataeye.DCVirtualCurrency;
import com.unicom.dcLoader.Utils;

public class LTCostDemo {

	private int orderId = 0;
	public static LTCostDemo instance;

	public static LTCostDemo getInstance() {
		if (instance == null)
			instance = new LTCostDemo();
		return instance;
	}

	public void sms(int which) {
		orderId = which;

		String payCodeStr = "";
		String orderName = "";

		// Items 10 to 15 use pay codes 011 to 016 and item 16 uses 010, so codes stop following
		// item order after item 9.
		switch (which) {
		case 1:
			payCodeStr = "001";
			orderName = "激活游戏";
			break;
		case 2:
			payCodeStr = "002";
			orderName = "立即满血复活";
			break;
		case 3:
			payCodeStr = "003";
			orderName = "购买2000金币";
			break;
		case 4:
			payCodeStr = "004";
			orderName = "购买8000金币";
			break;
		case 5:
			payCodeStr = "005";
			orderName = "购买50000金币";
			break;
		case 6:
			payCodeStr = "006";
			orderName = "购买20000金币";
			break;
		case 7:
			payCodeStr = "007";
			orderName = "购买勃朗宁机枪";
			break;
		case 8:
			payCodeStr = "008";
			orderName = "购买24式重机枪";
			break;
		case 9:
			payCodeStr = "009";
			orderName = "购买MP40冲锋枪";
			break;
		case 10:
			payCodeStr = "011";
			orderName = "武器全部解锁";
			break;
		case 11:
			payCodeStr = "012";
			orderName = "人物属性等级全满";
			break;
		case 12:
			payCodeStr = "013";
			orderName = "6个重磅手雷";
			break;
		case 13:
			payCodeStr = "014";
			orderName = "5个急救箱";
			break;
		case 14:
			payCodeStr = "015";
			orderName = "4个空援";
			break;
		case 15:
			payCodeStr = "016";
			orderName = "优惠礼包";
			break;
		case 16:
			payCodeStr = "010";
			orderName = "感恩回馈";
			break;
		default:
			break;
		}
		// price[which - 1] gives the charge amount; for example, item 16 logs 0.10. A which
		// outside 1 to 16 throws here, before payment starts.
		double[] price = new double[] { 4, 2, 2, 6, 20, 12, 2, 6, 10, 15, 20,
				2, 2, 2, 10,0.10 };
		DCVirtualCurrency.onCharge(orderName, price[which - 1], "RMB",
				"联通用户");
		String paycode = payCodeStr; // 计费点 计费代码
		Utils.getInstances().pay(DevilsComingSms.tSMS, paycode,
				new PayResultListener());
	}


	public int getOrderId() {
		return orderId;
	}

	public void setOrderId(int orderId) {
		this.orderId = orderId;
	}

}
