/*
 * Starts a paid item purchase through the EgamePay SDK and relays its outcome. sms maps an item
 * number from 1 to 15 to a pay code and a display name. It then records the charge with
 * DCVirtualCurrency and calls EgamePay.pay with egPayListener. The item number is kept in orderId
 * so that the listener, called later, can tell PayHelper which item succeeded or failed and can
 * mark the analytics charge as done. One shared instance is reached through getInstance, and only
 * the most recent order is tracked.
 */
package com.ralsator.devils.dx;

import android.widget.Toast;

import cn.egame.terminal.paysdk.EgamePay;
import cn.egame.terminal.paysdk.EgamePayListener;

import com.dataeye.DCVirtualCurrency;
import com.ralsator.pay.PayHelper;

import java.util.HashMap;
import java.util.Map;

public class DxCostDemo {

	/**
	 * Item number of the latest sms call, read back by the listener callbacks. A new call made
	 * before a callback arrives replaces it.
	 */
	private int orderId = 0;
	public static DxCostDemo instance;

	/**
	 * Creates the shared instance on the first call and returns that same one afterwards.
	 */
	public static DxCostDemo getInstance() {
		if (instance == null)
			instance = new DxCostDemo();
		return instance;
	}

	/**
	 * Display names indexed by item number minus one, so item 3 reads orderName[2]. The same name
	 * is used for both the charge record and its success report.
	 */
	String[] orderName = new String[] { "激活游戏", "立即满血复活", "购买2000金币",
			"购买8000金币", "购买50000金币", "购买20000金币", "购买勃朗宁机枪", "购买24式重机枪",
			"购买MP40冲锋枪", "武器全部解锁", "人物属性等级全满", "6个重磅手雷", "5个急救箱", "4个空援",
			"优惠礼包", "感恩回馈" };

	/**
	 * which must be 1 to 15, because prices has fifteen entries and any other value makes
	 * prices[which - 1] throw after orderId is already set. For example, which 5 sends pay code
	 * 5046854 with price prices[4] = 20.
	 */
	public void sms(int which) {
		orderId = which;
		HashMap<String, String> payParams = new HashMap<String, String>();
		String payCodeStr = "";
		String orderNameStr = "";
		switch (which) {
		case 1:
			payCodeStr = "5046850";
			orderNameStr = orderName[0];
			break;
		case 2:
			payCodeStr = "5046851";
			orderNameStr = orderName[1];
			break;
		case 3:
			payCodeStr = "5046852";
			orderNameStr = orderName[2];
			break;
		case 4:
			payCodeStr = "5046853";
			orderNameStr = orderName[3];
			break;
		case 5:
			payCodeStr = "5046854";
			orderNameStr = orderName[4];
			break;
		case 6:
			payCodeStr = "5046855";
			orderNameStr = orderName[5];
			break;
		case 7:
			payCodeStr = "5046856";
			orderNameStr = orderName[6];
			break;
		case 8:
			payCodeStr = "5046857";
			orderNameStr = orderName[7];
			break;
		case 9:
			payCodeStr = "5046858";
			orderNameStr = orderName[8];
			break;
		case 10:
			payCodeStr = "5046859";
			orderNameStr = orderName[9];
			break;
		case 11:
			payCodeStr = "5046860";
			orderNameStr = orderName[10];
			break;
		case 12:
			payCodeStr = "5046861";
			orderNameStr = orderName[11];
			break;
		case 13:
			payCodeStr = "5046862";
			orderNameStr = orderName[12];
			break;
		case 14:
			payCodeStr = "5046863";
			orderNameStr = orderName[13];
			break;
		case 15:
			payCodeStr = "5046864";
			orderNameStr = orderName[14];
			break;
		default:
			break;
		}

		// 价格（人民币），按订单序号排列
		double[] prices = new double[] { 4, 2, 2, 6, 20, 12, 2, 6, 10, 15, 20,
				2, 2, 2, 10 };
		// The charge is logged before payment starts. Only paySuccess reports its completion, and
		// failure or cancel send nothing more to DCVirtualCurrency.
		DCVirtualCurrency.onCharge(orderNameStr, prices[which - 1], "RMB",
				"电信用户");

		// toolsAlias carries the pay code chosen above, and toolsDesc is left empty.
		payParams.put("toolsAlias", payCodeStr);
		payParams.put("toolsDesc", "");
		EgamePay.pay(DevilsComingSms.tSMS, payParams, egPayListener);
	}

	EgamePayListener egPayListener = new EgamePayListener() {

		// Success is reported to PayHelper with the stored orderId, and then the charge name at
		// orderId - 1 is marked complete.
		@Override
		public void paySuccess(Map<String, String> params) {
			Toast.makeText(DevilsComingSms.tSMS, "购买成功", Toast.LENGTH_LONG)
					.show();
			PayHelper.nativePaySuccess(orderId);
			DCVirtualCurrency.onChargeSuccess(orderName[orderId - 1]);
		}

		@Override
		public void payFailed(final Map<String, String> params,
				final int errorInt) {
			// Failure and cancel both end in PayHelper.nativePayFail, so the two differ only in
			// their toast text.
			Toast.makeText(
					DevilsComingSms.tSMS,
					"道具" + params.get("toolsDesc")
							+ "支付失败：错误代码：" + errorInt, Toast.LENGTH_LONG)
					.show();
			PayHelper.nativePayFail(orderId);
		}

		@Override
		public void payCancel(Map<String, String> params) {
			Toast.makeText(
					DevilsComingSms.tSMS,
					"道具" + params.get("toolsDesc")
							+ "支付已取消", Toast.LENGTH_LONG).show();
			PayHelper.nativePayFail(orderId);
		}
	};

	public int getOrderId() {
		return orderId;
	}

	public void setOrderId(int orderId) {
		this.orderId = orderId;
	}

}
