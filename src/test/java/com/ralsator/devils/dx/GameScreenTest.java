/*
 * Starts the Sms screen under different SIMs and checks what it installs: PayHelper.activity, the
 * PayHelper variant and the payment channel. The first test also checks the screen's startup
 * effects: the native side is asked only for its sign, the cocos2d-x GL view is first in the
 * content view, and TalkingData is initialised before the billing init result is toasted.
 */
package com.ralsator.devils.dx;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;

import com.ralsator.Game;
import com.ralsator.pay.PayHelper;
import com.ralsator.pay.PayHelper1;
import com.ralsator.pay.SmsCostDX;
import com.ralsator.pay.SmsCostLT;
import com.ralsator.pay.SmsCostMM;

import java.util.Arrays;

import org.cocos2dx.lib.Cocos2dxGLSurfaceView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class GameScreenTest {

	@Test
	public void chinaMobileStartsMmBillingAndShowsItsInitResult() {
		Game.newProcess("460021234567890", "");
		DevilsComingSms game = Game.start(DevilsComingSms.class);

		assertSame(game, PayHelper.activity);
		assertTrue(PayHelper.payHelper instanceof PayHelper1);
		assertTrue(PayHelper.smsCost instanceof SmsCostMM);
		assertEquals(Arrays.asList("getSign"), Game.told("cocos2dcpp"));
		assertTrue(((ViewGroup) game.findViewById(android.R.id.content))
				.getChildAt(0) instanceof Cocos2dxGLSurfaceView);
		assertEquals("init YOUR_TALKINGDATA_APP_ID 3WM", Game.told("TalkingDataGA").get(0));
		// Game.start has already idled the main looper, so results posted there, such as this
		// toast, have already been shown.
		assertEquals("初始化结果：初始化成功", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void unicomGetsItsChannelAndEveryOtherSimTelecoms() {
		Game.newProcess("460011234567890", "");
		Game.start(DevilsComingSms.class);
		assertTrue(PayHelper.smsCost instanceof SmsCostLT);

		// Any IMSI prefix other than the MM and Unicom ones falls to the telecom channel.
		Game.newProcess("460111234567890", "");
		Game.start(DevilsComingSms.class);
		assertTrue(PayHelper.smsCost instanceof SmsCostDX);

		// With no IMSI and an empty operator the type stays -1, yet a channel is still installed:
		// the telecom one.
		Game.newProcess(null, "");
		Game.start(DevilsComingSms.class);
		assertEquals(-1, PayHelper.getTelephoneyType());
		assertTrue(PayHelper.smsCost instanceof SmsCostDX);
	}
}
