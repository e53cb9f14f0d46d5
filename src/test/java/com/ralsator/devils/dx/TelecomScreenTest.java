/*
 * Exercises DevilsComingDx, the screen with its own telecom purchase, more-games and quit entry
 * points, and DxCostDemo run from the Sms screen. Each purchase is made unpaid first and then
 * again after EgamePay.setPaid(true), with the main looper idled after each because the EgamePay
 * answer is posted there. The toasts, native callbacks and DataEye lines show which result path
 * ran. Native calls from the Dx screen are logged with the screen's class name as a prefix.
 */
package com.ralsator.devils.dx;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;

import cn.egame.terminal.paysdk.EgamePay;

import com.ralsator.Game;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class TelecomScreenTest {

	@Test
	public void screenBuysThroughTelecomAndTellsItsOwnCallbacks() {
		Game.newProcess("460031234567890", "");
		ActivityController<DevilsComingDx> screen = Robolectric.buildActivity(DevilsComingDx.class)
				.setup();
		// EgamePay.init logs the simple name of the activity, which shows that the Dx screen
		// itself initialised the SDK.
		assertEquals("init DevilsComingDx", Game.told("EgamePay").get(0));
		// DataEye is configured during creation and then receives onResume from the resume step of
		// setup.
		assertEquals(Arrays.asList("setReportMode 1", "setDebugMode false", "onResume"),
				Game.told("DCAgent"));

		// Item 3 pays alias 5037296 through the screen but 5046852 through DxCostDemo below, so
		// the two purchase paths map items to aliases separately.
		DevilsComingDx.setSMSType(3);
		// Without idle the posted answer would not have run yet, and neither the toast nor the
		// native call would exist.
		Game.idle();
		assertEquals("pay 5037296 result -1", Game.last("EgamePay"));
		assertEquals("道具支付失败：错误代码：-1", ShadowToast.getTextOfLatestToast());
		EgamePay.setPaid(true);
		DevilsComingDx.setSMSType(3);
		Game.idle();
		assertEquals("购买成功", ShadowToast.getTextOfLatestToast());
		// getSign comes from creating the screen; each of the two purchases then adds one native
		// result.
		assertEquals(Arrays.asList("DevilsComingDx.getSign", "DevilsComingDx.nativePayFail(3)",
				"DevilsComingDx.nativePaySuccess(3)"), Game.told("cocos2dcpp"));

		screen.pause();
		assertEquals("onPause", Game.last("DCAgent"));
	}

	@Test
	public void screenOpensMoreGamesAndItsQuitCancelKeepsTheGame() {
		Game.newProcess(null, "");
		DevilsComingDx screen = Game.start(DevilsComingDx.class);
		DevilsComingDx.bbxMoreGame();
		assertEquals("更多精彩游戏", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());

		DevilsComingDx.bbxGameExit();
		AlertDialog quit = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("确定退出游戏？", shadowOf(quit).getMessage());
		// Cancel on the quit dialog leaves the activity running, so it is not finishing.
		quit.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
		Game.idle();
		assertFalse(screen.isFinishing());
	}

	@Test
	public void dxCostDemoChargesPaysAndTellsTheGame() {
		Game.newProcess("460031234567890", "");
		Game.start(DevilsComingSms.class);
		DxCostDemo.getInstance().sms(3);
		Game.idle();
		// The failed attempt leaves DataEye's onCharge as the last line, while onChargeSuccess
		// appears only after the paid attempt.
		assertEquals("onCharge 购买2000金币 2.0 RMB 电信用户", Game.last("DCVirtualCurrency"));
		assertEquals("pay 5046852 result -1", Game.last("EgamePay"));
		assertEquals("道具支付失败：错误代码：-1", ShadowToast.getTextOfLatestToast());
		assertEquals("nativePayFail(3)", Game.last("cocos2dcpp"));

		EgamePay.setPaid(true);
		DxCostDemo.getInstance().sms(3);
		Game.idle();
		assertEquals("购买成功", ShadowToast.getTextOfLatestToast());
		assertEquals("nativePaySuccess(3)", Game.last("cocos2dcpp"));
		assertEquals("onChargeSuccess 购买2000金币", Game.last("DCVirtualCurrency"));
	}
}
