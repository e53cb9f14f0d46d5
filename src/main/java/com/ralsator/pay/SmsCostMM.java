/*
 * Maps order IDs 1 to 16 to billing indexes for the AbsSmsCostMM flow and supplies the app key and
 * app ID it needs. For carrier type 3 it also schedules a payment failure on the UI thread, but it
 * still returns the looked-up index.
 */
package com.ralsator.pay;

import android.widget.Toast;

import com.ralsator.devils.dx.DevilsComingSms;

public class SmsCostMM  extends AbsSmsCostMM {
	
	public SmsCostMM(){
		super();
		this.init();
	}
	
	@Override
	public  String getOrdInfo(final int orderId) {
		String billingIndex="";
		switch (orderId) {
		case 1:
			billingIndex="30000840268401"; 
			break;
		case 2:
			billingIndex="30000840268402";
			break;
		case 3:
			billingIndex="30000840268403";
			break;
		case 4:
			billingIndex="30000840268404";
			break;
		case 5:
			billingIndex="30000840268405";
			break;
		case 6:
			billingIndex="30000840268406";
			break;
		case 7:
			billingIndex="30000840268407";
			break;
		case 8:
			billingIndex="30000840268408";
			break;
		case 9:
			billingIndex="30000840268409";
			break;
		case 10:
			// Indexes follow the same shifted order as the LT codes: IDs 10 to 15 take suffixes 11
			// to 16, and ID 16 takes 10.
			billingIndex="30000840268411";
			break;
		case 11:
			billingIndex="30000840268412";
			break;
		case 12:
			billingIndex="30000840268413";
			break;
		case 13:
			billingIndex="30000840268414";
			break;
		case 14:
			billingIndex="30000840268415";
			break;
		case 15:
			billingIndex="30000840268416"; 
			break;
		case 16:
			billingIndex="30000840268410"; 
			break;
		}
		// China Telecom users cannot pay through this channel
		if (PayHelper.getTelephoneyType() == 3) {
			// Runs later on the UI thread of DevilsComingSms.tSMS, so PayFail reaches the helper
			// after this method has returned.
			DevilsComingSms.tSMS.runOnUiThread(new Runnable(){

				@Override
				public void run() {
					PayHelper.payHelper.PayFail(orderId);
				Toast.makeText(DevilsComingSms.tSMS, "电信用户暂时无法购买!", Toast.LENGTH_LONG).show();
				}
				
			});
			
		}
		
		return billingIndex;
	}

	@Override
	public String getMMAppKey() {
		return "YOUR_MM_APP_KEY";
	}

	@Override
	public String getMMAppId() {
		return "YOUR_MM_APP_ID";
	}
}
