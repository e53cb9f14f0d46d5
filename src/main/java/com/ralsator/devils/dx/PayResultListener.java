/*
 * Handles the Unicom payment result for the item number stored in LTCostDemo. Codes 9 and 15
 * credit the item through DevilsComingSms.nativePaySuccess and mark its charge done in
 * DCVirtualCurrency. Codes 2 and 3 report nativePayFail with a failure or cancel toast, and any
 * other code does nothing.
 */
package com.ralsator.devils.dx;

import android.widget.Toast;

import com.dataeye.DCVirtualCurrency;
import com.unicom.dcLoader.Utils;

public class PayResultListener implements Utils.UnipayPayResultListener {

	@Override
	public void PayResult(String transactionid, int resultCode, String reason) {

		int orderId = LTCostDemo.getInstance().getOrderId();
		String[] orderName = new String[] { "激活游戏", "立即满血复活", "购买2000金币",
				"购买8000金币", "购买50000金币", "购买20000金币", "购买勃朗宁机枪",
				"购买24式重机枪", "购买MP40冲锋枪", "武器全部解锁", "人物属性等级全满",
				"6个重磅手雷", "5个急救箱", "4个空援", "优惠礼包", "感恩回馈" };
		// 返回码 9、15 为支付成功，2 为支付失败，3 为支付取消
		if (resultCode == 9) {

			Toast.makeText(DevilsComingSms.tSMS, "支付成功", Toast.LENGTH_SHORT)
					.show();
			DevilsComingSms.nativePaySuccess(orderId);
			DCVirtualCurrency.onChargeSuccess(orderName[orderId-1]);
			
		}
		// This chain is separate from the check for 9. Since 9 matches none of 15, 2 or 3, code 9
		// runs only the success branch above.
		if (resultCode == 15) {
			Toast.makeText(DevilsComingSms.tSMS, "支付成功", Toast.LENGTH_SHORT)
			.show();
			DevilsComingSms.nativePaySuccess(orderId);
			DCVirtualCurrency.onChargeSuccess(orderName[orderId-1]);
		} else if (resultCode == 2) {
			Toast.makeText(DevilsComingSms.tSMS, "支付失败", Toast.LENGTH_SHORT)
					.show();
			DevilsComingSms.nativePayFail(orderId);
		} else if (resultCode == 3) {
			Toast.makeText(DevilsComingSms.tSMS, "支付取消", Toast.LENGTH_SHORT)
					.show();
			DevilsComingSms.nativePayFail(orderId);
		}
	}

}
