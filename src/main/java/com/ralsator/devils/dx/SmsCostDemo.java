/*
 * Turns a purchase type number into a payment request and sends the outcome back to the native
 * game. sms records the type as orderId, maps it to a tool alias, and hands both to the payment
 * SDK with egPayListener. The listener shows a toast and reports orderId through the activity's
 * native success or fail method. One lazily created instance holds orderId, so the value reported
 * is whatever the latest sms call stored.
 */
package com.ralsator.devils.dx;

import android.widget.Toast;

import cn.egame.terminal.paysdk.EgamePay;
import cn.egame.terminal.paysdk.EgamePayListener;

import java.util.HashMap;
import java.util.Map;

public class SmsCostDemo {

    public static SmsCostDemo instance = null;

    /**
     * Creates the shared instance on first use and returns that same instance on every later call.
     */
    public static SmsCostDemo getInstance() {
        if (instance == null) {
            instance = new SmsCostDemo();
        }
        
        return instance;
    }

    private int orderId = 0;

    public void sms(int number) {
    	orderId = number;
        HashMap<String, String> applyParams = new HashMap<String, String>();
        String toolAlias = "";
       	// Types 1 to 16 each select a fixed alias; for example, type 3 sends "5037296". Any other
       	// number, 0 included, leaves toolAlias empty, and the request is still sent.
       	switch (number) {
    		case 1:
    		    toolAlias = "5037294";
    			break;
    		case 2:
    		    toolAlias = "5037295";
    			break;
    		case 3:
    		    toolAlias = "5037296";
    			break; 
    		case 4:
    		    toolAlias = "5037297";
    			break;
    		case 5:
    		    toolAlias = "5037298";
    			break;
    		case 6:
    		    toolAlias = "5037299";
    			break;
    		case 7:
    		    toolAlias = "5037300";
    			break;
    		case 8:
    		    toolAlias = "5037301";
    			break;
    		case 9:
    		    toolAlias = "5037302";
    			break;
    		case 10:
    		    toolAlias = "5037303";
    			break;
    		case 11:
    		    toolAlias = "5037304";
    			break; 
    		case 12:
    		    toolAlias = "5037305";
    			break;
    		case 13:
    		    toolAlias = "5037306";
    			break;
    		case 14:
    		    toolAlias = "5037307";
    			break;
    		case 15:
    		    toolAlias = "5037308";
    			break;     			
    		case 16:
    			toolAlias = "30000840268410";
    			break;
    		default:
    			break;
    		}
   	   	
        applyParams.put("toolsAlias", toolAlias);
        applyParams.put("toolsDesc", "");
        // DevilsComingDx.tSMS must already be set by the activity's onCreate when this runs.
        EgamePay.pay( DevilsComingDx.tSMS, applyParams, egPayListener );
    }

    public int getOrderId() {
        return orderId;
    }

    public void setOrderId(int orderId) {
        this.orderId = orderId;
    }
    
	EgamePayListener egPayListener  = new EgamePayListener() {
		@Override
		public void paySuccess(Map<String, String> params) {
			Toast.makeText(DevilsComingDx.tSMS, "购买成功", Toast.LENGTH_LONG).show();
			
			// orderId is the purchase type last passed to sms, not an identifier from the SDK.
			DevilsComingDx.nativePaySuccess(orderId);
			
		}

		@Override
		public void payFailed(Map<String, String> params, int errorInt) {
			Toast.makeText(DevilsComingDx.tSMS, "道具"+params.get("toolsDesc")+"支付失败：错误代码："+errorInt, Toast.LENGTH_LONG).show();
			
			DevilsComingDx.nativePayFail(orderId);
		}

		@Override
		public void payCancel(Map<String, String> params) {
			Toast.makeText(DevilsComingDx.tSMS, "道具"+params.get("toolsDesc")+"支付已取消", Toast.LENGTH_LONG).show();
			
			// Cancellation is reported to native code the same way as a failed payment.
			DevilsComingDx.nativePayFail(orderId);
			
		}

		
	};
}
