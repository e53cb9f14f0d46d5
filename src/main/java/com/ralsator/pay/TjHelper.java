/*
 * Routes analytics events to one of two SDKs chosen by initTjInfo. create lazily builds one shared
 * instance and refreshes its activity from PayHelper.activity on each call. Until initTjInfo sets
 * a type, tongjitype stays 0 and every event method records nothing.
 */
package com.ralsator.pay;

import android.app.Activity;

import com.dataeye.DCAgent;
import com.dataeye.DCVirtualCurrency;
import com.dataeye.plugin.DCLevels;
import com.tendcloud.tenddata.TDGAAccount;
import com.tendcloud.tenddata.TDGAVirtualCurrency;
import com.tendcloud.tenddata.TalkingDataGA;

import java.util.UUID;

public class TjHelper {
	private int tongjitype = 0;
	public static final int TJTYPE_dataeye = 1;
	public static final int TJTYPE_talkingdata = 2;
	private Activity activity;
	public static TjHelper _tjHelper;

	public static TjHelper create() {
		if (_tjHelper == null)
			_tjHelper = new TjHelper();
		// This is only a warning: the instance is still returned, and later calls on it record
		// nothing.
		if (_tjHelper.tongjitype == 0) 
			System.out.println("还没有设置统计类型");
		
		if(PayHelper.activity==null)
			System.out.println("PayHelper.activity==null");
		else
			_tjHelper.activity = PayHelper.activity;
		return _tjHelper;
	}
	
	public void initTjInfo(int tjType,String KEYID,String AGENTID){
		// Takes the activity straight from PayHelper, so PayHelper.start must have run before
		// this.
		activity = PayHelper.activity;
		this.tongjitype = tjType;
		switch (tjType) {
		case TJTYPE_dataeye:
			DCAgent.initConfig(activity,
					KEYID,
					AGENTID);
			DCAgent.setReportMode(1);
			DCAgent.setDebugMode(false);
			break;
		case TJTYPE_talkingdata:
			TalkingDataGA.init(activity,
					KEYID,
					AGENTID);
			TDGAAccount.setAccount(TalkingDataGA.getDeviceId(activity));				
			break;
		default:
			break;
		}
	}
	
	// data[0]: 0 = level start, 1 = level completed, -1 = level failed; data[1]: level number
	public static void GateTj(int[] data){
		// Reads the static singleton directly, so create must have been called first or this
		// throws NullPointerException. Only the DataEye type records levels, and data needs at
		// least two elements.
		switch (_tjHelper.tongjitype) {
		case TJTYPE_dataeye:
			if(data[0]==0)
				DCLevels.begin("关卡-"+data[1]);
			else if(data[0]==1)
				DCLevels.complete("关卡-"+data[1]);
			else if(data[0]==-1)
				DCLevels.fail("关卡-"+data[1], "闯关失败");
			break;

		default:
			break;
		}
	}
	
	public void onPause(){
		switch (tongjitype) {
		case TJTYPE_dataeye:
			DCAgent.onPause(activity);
			break;
		case TJTYPE_talkingdata:
			TalkingDataGA.onPause(activity);
			break;
		default:
			break;
		}
	}
	
	public void onResume(){
		switch (tongjitype) {
		case TJTYPE_dataeye:
			DCAgent.onResume(activity);
			break;
		case TJTYPE_talkingdata:
			TalkingDataGA.onResume(activity);
			break;
		default:
			break;
		}
	}
	
	public void onDestory(){
		// Only the DataEye type has an exit hook.
		switch (tongjitype) {
		case TJTYPE_dataeye:
			DCAgent.onKillProcessOrExit();  //kill所有进程时调用，如游戏退出时
			break;
		default:
			break;
		}
	}

	public void addTongji(String name, double prices) {
		// A new random ID on each call keeps every recorded charge distinct, even for repeated
		// orders.
		String ordid = UUID.randomUUID() + "";
		System.out.println("tongji= " + name + " / p = " + prices);
		switch(tongjitype){
		case TJTYPE_dataeye:
			DCVirtualCurrency.paymentSuccess(ordid, name, prices, "CNY", "话费"); 
			break;
		case TJTYPE_talkingdata:
			// TalkingData gets the request and its success back to back, tagged with the carrier
			// type.
			TDGAVirtualCurrency.onChargeRequest(ordid, name,
					prices, "CNY", 1, "支付=" + PayHelper.TelphoneType);
			TDGAVirtualCurrency.onChargeSuccess(ordid);
			break;
		}
		
	}
}
