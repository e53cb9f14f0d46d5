/*
 * Checks how the carrier type is chosen when the application starts. When there is an IMSI, its
 * leading digits decide. The operator code decides only when the IMSI is null. An IMSI with an
 * unknown prefix gives -1 even when a readable operator is set. Application start also installs
 * the shield helper.
 */
package com.ralsator.devils.dx;

import static org.junit.Assert.assertEquals;

import com.ralsator.Game;
import com.ralsator.pay.PayHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;

@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class AppStartTest {

	@Test
	public void imsiPrefixDecidesTheCarrierAndTheShieldIsInstalled() {
		Game.newProcess("460001234567890", "46003");
		assertEquals(1, PayHelper.getTelephoneyType());
		assertEquals("install MyApplication", Game.last("Helper"));
	}

	@Test
	public void simOperatorDecidesWhenThereIsNoImsi() {
		Game.newProcess(null, "46001");
		assertEquals(2, PayHelper.getTelephoneyType());
	}

	@Test
	public void unknownImsiIsMinusOneWithoutReadingTheOperator() {
		Game.newProcess("310260000000000", "46000");
		assertEquals(-1, PayHelper.getTelephoneyType());
	}
}
