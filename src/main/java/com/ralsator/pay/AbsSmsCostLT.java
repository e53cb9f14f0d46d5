/*
 * Billing backend built on the Utils payment singleton. sms stores the order index with setOrderId
 * and passes the subclass's pay code from getOrdInfo to Utils.pay. Pause and resume go to the same
 * singleton.
 */
package com.ralsator.pay;

import android.widget.Toast;

import com.unicom.dcLoader.Utils;

public abstract class AbsSmsCostLT extends AbsSmsCost {

	@Override
	public void init() {
		
	}
	
	Utils.UnipayPayResultListener unipayPayResultListener = new Utils.UnipayPayResultListener() {

		@Override
		public void PayResult(String paycode, int flag, int flag2, String error) {
			System.out.println("========falg:"+flag+"--flag2:"+flag2+"--error:"+error);
			// flag 1 reports success with a success toast, and 2 and 3 both report failure with a
			// failure toast. Any other flag reports nothing, so the order stays unresolved.
			switch (flag) {
			case 1:
				Toast.makeText(PayHelper.activity, "支付成功", Toast.LENGTH_SHORT).show();
				PayHelper.payHelper.PaySuccess(orderId);
				break;
			case 2:
				PayHelper.payHelper.PayFail(orderId);
				Toast.makeText(PayHelper.activity, "支付失败", Toast.LENGTH_SHORT).show();
				break;
			case 3:
				PayHelper.payHelper.PayFail(orderId);
				Toast.makeText(PayHelper.activity, "支付失败", Toast.LENGTH_SHORT).show();
				break;
			default:
				break;
			}
		}
	};

	@Override
	public void onPause() {
		Utils.getInstances().onPause(PayHelper.activity);
	}

	@Override
	public void onResume() {
		Utils.getInstances().onResume(PayHelper.activity);
	}

	@Override
	public void sms(int orderIndex) {
		setOrderId(orderIndex);
		Utils.getInstances().pay(PayHelper.activity,getOrdInfo(orderIndex), unipayPayResultListener);
		
	}

	public abstract String getOrdInfo(int orderIndex);
}
