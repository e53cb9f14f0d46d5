/*
 * Billing backend built on EgamePay, where subclasses map an order index to a tool alias through
 * getOrdInfo. sms stores the index in orderId and starts a payment. The shared listener reports
 * success, failure or cancellation for that stored orderId to PayHelper.payHelper. All SDK calls
 * use PayHelper.activity, and exitgame shows the CheckTool exit dialog.
 */
package com.ralsator.pay;

import cn.egame.terminal.paysdk.EgamePay;
import cn.egame.terminal.paysdk.EgamePayListener;
import cn.egame.terminal.sdk.log.EgameAgent;
import cn.play.dserv.CheckTool;
import cn.play.dserv.ExitCallBack;

import java.util.HashMap;
import java.util.Map;

public abstract class AbsSmsCostDX extends AbsSmsCost{

	@Override
	public void init() {
		EgamePay.init(PayHelper.activity);
		
	}

	@Override
	public void sms(int orderIndex) {
		orderId=orderIndex;
		// An empty alias means the index has no product, so no payment starts and no listener
		// callback follows.
		if(!getOrdInfo(orderIndex).equals("")){
			HashMap<String, String> payParams = new HashMap<String, String>();
			/**
		     * toolsAlias对应计费道具化名
		     */
			payParams.put("toolsAlias", getOrdInfo(orderIndex));
			EgamePay.pay(PayHelper.activity, payParams, egamePayListener);
		}

		
	}

	EgamePayListener egamePayListener = new EgamePayListener() {
		
		@Override
		public void paySuccess(Map<String, String> params) {
			PayHelper.payHelper.PaySuccess(orderId);
		}
		
		@Override
		public void payFailed(Map<String, String> params, int errorInt) {
			System.out.println("payFailed="+errorInt);
			PayHelper.payHelper.PayFail(orderId);
		}
		
		@Override
		public void payCancel(Map<String, String> params) {
			System.out.println("payCancel");
			// Cancellation is reported as a failure, the same as payFailed.
			PayHelper.payHelper.PayFail(orderId);
		}
	};

	@Override
	public void onPause() {
		EgameAgent.onPause(PayHelper.activity);
	}
	
	@Override
	public void onResume() {
		EgameAgent.onResume(PayHelper.activity);
	}

	@Override
	public void moregame() {
		CheckTool.more(PayHelper.activity);
	}

	public abstract String getOrdInfo(int orderIndex);

	public static boolean exitFlag = false;
	
	@Override
	public void exitgame() {
		
		// exitFlag keeps a second dialog from opening while one is showing. A call made while the
		// flag is set only clears it, so the next call opens the dialog again.
		if (!exitFlag) {
			exitFlag = true;
			PayHelper.activity.runOnUiThread(new Runnable() {

				@Override
				public void run() {
					CheckTool.exit(PayHelper.activity, new ExitCallBack() {

						@Override
						public void exit() {
							exitFlag = false;

							System.exit(0);
						}

						@Override
						public void cancel() {
							exitFlag = false;

						}
					});
				}
			});
		} else {
			exitFlag = false;
		}
	
	}

}
