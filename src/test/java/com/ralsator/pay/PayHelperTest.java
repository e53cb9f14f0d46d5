/*
 * Exercises PayHelper's purchase flow on the Sms screen for each carrier channel. Purchases run
 * unpaid and then paid, and the native callbacks, toasts and statistics lines are read from the
 * log. Some tests set orderId and call a channel's result listener directly, to pin down how each
 * result code maps to success or failure without calling pay. Others cover test mode, ads, more
 * games, quit, pause and resume forwarding, and DataEye level and payment statistics.
 */
package com.ralsator.pay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;

import cn.egame.terminal.paysdk.EgamePay;

import com.ralsator.Game;
import com.ralsator.devils.dx.DevilsComingSms;
import com.unicom.dcLoader.Utils;

import java.util.Arrays;
import java.util.HashMap;

import mm.purchasesdk.Purchase;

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
public class PayHelperTest {
	/**
	 * IMSIs whose leading digits select the MM, Unicom and telecom channels, as AppStartTest and
	 * GameScreenTest show.
	 */
	private static final String MOBILE = "460001234567890";
	private static final String UNICOM = "460011234567890";
	private static final String TELECOM = "460031234567890";

	private static void startGame(String imsi) {
		Game.newProcess(imsi, "");
		Game.start(DevilsComingSms.class);
	}

	private static void buy(int item) {
		// Idling runs the answer the SDK posted, so the native callback has already happened when
		// buy returns.
		PayHelper.setSMSType(item);
		Game.idle();
	}

	private static String charge() {
		// Only the first TalkingData line is read. Its order id, if it is 36 hex digits and
		// dashes, is replaced by ID, so the line can be compared exactly.
		return Game.told("TDGAVirtualCurrency").get(0).replaceFirst("[0-9a-f-]{36}", "ID");
	}

	@Test
	public void chinaMobileBuyReachesMmAndTellsTheGame() {
		startGame(MOBILE);
		buy(3);
		assertEquals("order 30000840268403 1030001", Game.last("Purchase"));
		assertEquals("nativePayFail(3)", Game.last("cocos2dcpp"));
		// A failed MM purchase records no TalkingData charge; the request appears only for the
		// paid purchase below.
		assertTrue(Game.told("TDGAVirtualCurrency").isEmpty());

		Purchase.setPaid(true);
		buy(3);
		assertEquals("nativePaySuccess(3)", Game.last("cocos2dcpp"));
		// The charge line carries the item name, the price, CNY, 1.0 and the pay type. The pay
		// type is 支付=1 here, 支付=2 for Unicom and 支付=3 for telecom.
		assertEquals("onChargeRequest ID 购买2000金币 2.0 CNY 1.0 支付=1", charge());
	}

	@Test
	public void mmCountsThreeCodesAsPaidAndAnyOtherAsFailed() {
		startGame(MOBILE);
		// The listener reports the orderId set here, so each callback below is for item 5.
		PayHelper.smsCost.setOrderId(5);
		IAPListener listener = ((AbsSmsCostMM) PayHelper.smsCost).mListener;
		// Codes 1020000 and 1090003 count as paid and 1040000 as failed; a null or an empty data
		// map is accepted.
		listener.onBillingFinish("1020000", null);
		listener.onBillingFinish("1090003", new HashMap<String, String>());
		listener.onBillingFinish("1040000", null);
		assertEquals(Arrays.asList("getSign", "nativePaySuccess(5)", "nativePaySuccess(5)",
				"nativePayFail(5)"), Game.told("cocos2dcpp"));
	}

	@Test
	public void unicomBuyShowsItsToastsAndTellsTheGame() {
		startGame(UNICOM);
		buy(10);
		// Item 10 goes to Unicom as pay code 011, and flag 2 is the unpaid answer.
		assertEquals("pay 011 flag 2", Game.last("Unipay"));
		assertEquals("支付失败", ShadowToast.getTextOfLatestToast());
		assertEquals("nativePayFail(10)", Game.last("cocos2dcpp"));

		Utils.setPaid(true);
		buy(10);
		assertEquals("支付成功", ShadowToast.getTextOfLatestToast());
		assertEquals("nativePaySuccess(10)", Game.last("cocos2dcpp"));
		assertEquals("onChargeRequest ID 武器全部解锁 15.0 CNY 1.0 支付=2", charge());
	}

	@Test
	public void unicomFlagThreeFailsAndOtherFlagsTellNothing() {
		startGame(UNICOM);
		// Flag 3 fails as flag 2 does, with the toast and nativePayFail. Flag 9 does nothing: the
		// native log gains no line and the toast count stays at one.
		PayHelper.smsCost.setOrderId(4);
		((AbsSmsCostLT) PayHelper.smsCost).unipayPayResultListener.PayResult("004", 3, 0, "");
		assertEquals("支付失败", ShadowToast.getTextOfLatestToast());
		((AbsSmsCostLT) PayHelper.smsCost).unipayPayResultListener.PayResult("004", 9, 0, "");
		assertEquals(Arrays.asList("getSign", "nativePayFail(4)"), Game.told("cocos2dcpp"));
		assertEquals(1, ShadowToast.shownToastCount());
	}

	@Test
	public void telecomBuyTellsTheGameAndAnItemWithoutAliasPaysNothing() {
		startGame(TELECOM);
		buy(3);
		assertEquals("pay 5037296 result -1", Game.last("EgamePay"));
		assertEquals("nativePayFail(3)", Game.last("cocos2dcpp"));

		EgamePay.setPaid(true);
		buy(3);
		assertEquals("nativePaySuccess(3)", Game.last("cocos2dcpp"));
		assertEquals("onChargeRequest ID 购买2000金币 2.0 CNY 1.0 支付=3", charge());

		// Item 16 has no telecom alias, so pay is never reached (no fourth EgamePay line) and the
		// game is told nothing (still getSign and the two results).
		buy(16);
		assertEquals(Arrays.asList("init DevilsComingSms", "pay 5037296 result -1",
				"pay 5037296 result 0"), Game.told("EgamePay"));
		assertEquals(3, Game.told("cocos2dcpp").size());
	}

	@Test
	public void telecomCancelIsAFailure() {
		startGame(TELECOM);
		// payCancel is reported to the game like payFailed, as nativePayFail for the current
		// orderId.
		PayHelper.smsCost.setOrderId(7);
		((AbsSmsCostDX) PayHelper.smsCost).egamePayListener.payCancel(new HashMap<String, String>());
		assertEquals("nativePayFail(7)", Game.last("cocos2dcpp"));
	}

	@Test
	public void testModeSwapsTheOutcomes() {
		startGame(TELECOM);
		// Test mode swaps the outcomes: the unpaid answer reports success and records a charge,
		// and the paid answer reports failure.
		PayHelper.payHelper.setPaytest(true);
		buy(2);
		assertEquals("nativePaySuccess(2)", Game.last("cocos2dcpp"));
		assertEquals("onChargeRequest ID 立即满血复活 2.0 CNY 1.0 支付=3", charge());

		EgamePay.setPaid(true);
		buy(2);
		assertEquals("nativePayFail(2)", Game.last("cocos2dcpp"));
		assertEquals(2, Game.told("TDGAVirtualCurrency").size());
	}

	@Test
	public void telecomShowsAdsMoreGamesAndItsQuitDialog() {
		startGame(TELECOM);
		// ShowAd and MoreGame each show a dialog, identified here by its message.
		PayHelper.ShowAd();
		assertEquals("广告位", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
		PayHelper.MoreGame();
		assertEquals("更多精彩游戏", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());

		PayHelper.GameExit();
		AlertDialog quit = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("确定退出游戏？", shadowOf(quit).getMessage());
		// Cancelling the telecom quit leaves exitFlag false and tells the native side nothing. The
		// MM channel's quit in the next test does tell it.
		quit.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
		Game.idle();
		assertFalse(AbsSmsCostDX.exitFlag);
		assertEquals(Arrays.asList("getSign"), Game.told("cocos2dcpp"));
		// The telecom channel's sound flag reads as 1.
		assertEquals(1, PayHelper.IsOpenSound());
	}

	@Test
	public void otherCarriersHaveNoMoreGamesAndTheirQuitCancelTellsTheGame() {
		startGame(MOBILE);
		PayHelper.MoreGame();
		// On the MM channel MoreGame shows no dialog.
		assertNull(ShadowAlertDialog.getLatestAlertDialog());

		PayHelper.GameExit();
		AlertDialog quit = ShadowAlertDialog.getLatestAlertDialog();
		// This message belongs to AbsSmsCost.exitgame's dialog, whose Cancel calls
		// PayHelper.nativeCancelExit.
		assertEquals("确定要退出游戏吗？", shadowOf(quit).getMessage());
		quit.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
		Game.idle();
		assertEquals("nativeCancelExit", Game.last("cocos2dcpp"));
	}

	@Test
	public void pauseAndResumeReachTheAgentsTheChannelAndStatistics() {
		Game.newProcess(UNICOM, "");
		// setup then pause sends onPause to every agent and to the Unicom channel; resume then
		// reaches Unipay and TalkingData again.
		ActivityController<DevilsComingSms> game = Robolectric.buildActivity(DevilsComingSms.class)
				.setup().pause();
		assertEquals("onPause", Game.last("MobileAgent"));
		assertEquals("onPause", Game.last("Unipay"));
		assertEquals("onPause", Game.last("TalkingDataGA"));
		game.resume();
		assertEquals("onResume", Game.last("Unipay"));
		assertEquals("onResume", Game.last("TalkingDataGA"));
	}

	@Test
	public void dataEyeRecordsLevelsAndPaymentsAndTalkingDataNoLevels() {
		startGame(MOBILE);
		// Before DataEye is initialised, level reports log nothing.
		TjHelper.GateTj(new int[] { 0, 5 });
		assertTrue(Game.told("DCLevels").isEmpty());

		TjHelper tj = TjHelper.create();
		tj.initTjInfo(TjHelper.TJTYPE_dataeye, "KEY", "CHANNEL");
		assertEquals("initConfig KEY CHANNEL", Game.told("DCAgent").get(0));
		// GateTj takes {state, level}: 0 begins level 5, 1 completes it, -1 fails it, and 2 logs
		// nothing, as the three DCLevels lines show.
		TjHelper.GateTj(new int[] { 0, 5 });
		TjHelper.GateTj(new int[] { 1, 5 });
		TjHelper.GateTj(new int[] { -1, 5 });
		TjHelper.GateTj(new int[] { 2, 5 });
		assertEquals(Arrays.asList("begin 关卡-5", "complete 关卡-5", "fail 关卡-5 闯关失败"),
				Game.told("DCLevels"));

		// PaySuccess(5) records a DataEye payment for item 5, 购买50000金币 at 20.0 CNY, under a
		// generated order id that is matched as any text without spaces.
		PayHelper.payHelper.PaySuccess(5);
		assertTrue(Game.last("DCVirtualCurrency").matches("paymentSuccess \\S+ 购买50000金币 20.0 CNY 话费"));
		// onDestory ends with DataEye's onKillProcessOrExit.
		tj.onPause();
		tj.onDestory();
		assertEquals(Arrays.asList("initConfig KEY CHANNEL", "setReportMode 1", "setDebugMode false",
				"onPause", "onKillProcessOrExit"), Game.told("DCAgent"));
	}
}
