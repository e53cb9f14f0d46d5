/*
 * Application subclass that, after the wrapper's own start-up, records the telephony type in
 * PayHelper and calls Helper.install.
 */
package com.ralsator.devils.dx;

import com.ralsator.pay.PayHelper;
import com.secneo.mmb.Helper;
import com.unicom.shield.UnicomApplicationWrapper;

public class MyApplication extends UnicomApplicationWrapper {

	@Override
	public void onCreate() {
		super.onCreate();
		PayHelper.setTelephonyType(MyApplication.this);
		Helper.install(MyApplication.this);
		if(PayHelper.TelphoneType == 1)
		{
		}else if(PayHelper.TelphoneType == 0)
		{
		}
	}
}
