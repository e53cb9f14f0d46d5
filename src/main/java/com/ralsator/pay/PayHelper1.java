/*
 * Concrete helper with a 16-item order catalogue. The constructor starts the base helper, sets up
 * TalkingData analytics and picks the cost class from the detected carrier. Any type other than 1
 * or 2, including TEL_NULL, gets SmsCostDX.
 */
package com.ralsator.pay;

import android.app.Activity;

public class PayHelper1 extends PayHelper {
	public PayHelper1(Activity ac) {
		super.start(ac);
		TjHelper.create().initTjInfo(TjHelper.TJTYPE_talkingdata,
				"YOUR_TALKINGDATA_APP_ID", "3WM");
    	
		if (PayHelper.getTelephoneyType() == 1) {
			super.setCost(new SmsCostMM());
		} else if (PayHelper.getTelephoneyType() == 2) {
			super.setCost(new SmsCostLT());
		} else {
			super.setCost(new SmsCostDX());
		}
		super.setPaytest(false);
	}

	static String orderName[] = { "激活游戏", "立即满血复活", "购买2000金币", "购买8000金币",
			"购买50000金币", "购买20000金币", "购买勃朗宁机枪", "购买24式重机枪", "购买MP40冲锋枪",
			"武器全部解锁", "人物属性等级全满", "6个重磅手雷", "5个急救箱", "4个空援", "优惠礼包","感恩回馈" };
	static double rmb[] = { 4, 2, 2, 6, 20, 12, 2, 6, 10, 15, 20, 2, 2, 2, 10,0.1 };

	@Override
	public String getPayName(int orderIndex) {
		// Order indexes are 1-based, so index 1 maps to element 0. An index of 0 or above 16
		// throws ArrayIndexOutOfBoundsException.
		return orderName[orderIndex-1];
	}

	@Override
	public double getPrices(int orderIndex) {
		return rmb[orderIndex-1];
	}
}
