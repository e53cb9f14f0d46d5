/*
 * Hosts the Cocos2d-x game in an Android activity and loads the native cocos2dcpp library before
 * the class is used. On creation it stores itself in the static tSMS, keeps the screen on,
 * installs a PayHelper1 as PayHelper.payHelper and calls PayHelper.getSign. Pause and resume are
 * then forwarded to MobileAgent and to that helper. ShowAd can be called statically: on the UI
 * thread it bumps isCount and posts a message to the static handler.
 */
package com.ralsator.devils.dx;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import com.chinaMobile.MobileAgent;
import com.ralsator.pay.PayHelper;
import com.ralsator.pay.PayHelper1;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxGLSurfaceView;

public class DevilsComingSms extends Cocos2dxActivity {	
    static 
    {
        // Runs in the static initializer, so native methods such as nativePlayCount are bound
        // before any instance exists.
        System.loadLibrary("cocos2dcpp");
    }
	/**
	 * Assigned in onCreate; ShowAd and ShowAdTuiTan dereference it, so they may be called only
	 * after the activity is created.
	 */
	public static DevilsComingSms tSMS = null;
	public static int isCount = 1;
	private static RelativeLayout bannerLayout;

	@Override
    protected void onCreate(Bundle savedInstanceState) 
    {
        super.onCreate(savedInstanceState);
        tSMS = this;
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON, WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        
        PayHelper.payHelper = new PayHelper1(this);        
        PayHelper.getSign(DevilsComingSms.this.getApplicationContext());
    }

    @Override
    public Cocos2dxGLSurfaceView onCreateView() 
    {
    	// The config below asks for RGB 5-6-5 with no alpha, a 16-bit depth buffer and an 8-bit
    	// stencil buffer.
    	Cocos2dxGLSurfaceView glSurfaceView = new Cocos2dxGLSurfaceView(this);
    	// DevilsComingSms should create stencil buffer
    	glSurfaceView.setEGLConfigChooser(5, 6, 5, 0, 16, 8);
    	return glSurfaceView;
    }
    @Override
    public void onPause() {
    	super.onPause();
		// MobileAgent exceptions are caught and printed, so the payment helper is still paused.
		try {
			MobileAgent.onPause(this);
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		 	if(PayHelper.payHelper != null)
		 	PayHelper.payHelper.onPause();
    }
    @Override
    public void onResume() {
    	super.onResume();

		try {
			MobileAgent.onResume(this);
		} catch (Exception e) {
			e.printStackTrace();
		}
		if(PayHelper.payHelper != null)
		 	PayHelper.payHelper.onResume();
    }

    public static native void nativePlayCount();
    public static void ShowAd()
	{
		System.out.println("============1");

		tSMS.runOnUiThread(new Runnable(){
			public void run() {
				isCount++;
				// isCount starts at 1 and is incremented first, so the first call sends what=0,
				// the second what=1, and so on in turn.
				if(isCount%2 == 1)
				{
					Message msg = handler.obtainMessage();
					msg.what=1;
					handler.sendMessage(msg) ;
				}else
				{
					Message msg = handler.obtainMessage();
					msg.what=0;
					handler.sendMessage(msg) ;
				}
			}
		});
		System.out.println("============2");
	}

	public static void ShowAdTuiTan() {
		tSMS.runOnUiThread(new Runnable() {

			public void run() {

			}

		});

	}
	public static Handler handler	= new Handler() {
		
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case 0:
				break;
			case 1:
				break;
			}
		}
	};
	
}
