/*
 * Overrides only the IMSI and operator getters, backed by statics, so every TelephonyManager in
 * the process reports the same SIM. A null imsi stands for a phone with no SIM.
 */
package com.ralsator;

import android.telephony.TelephonyManager;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowTelephonyManager;

/**
 * The device's SIM for every TelephonyManager, so that it can be set before the application
 * starts. With no SIM, the operator is empty, as on a device.
 */
@Implements(TelephonyManager.class)
public class ShadowSim extends ShadowTelephonyManager {
	public static String imsi;
	public static String operator = "";

	@Implementation
	@Override
	protected String getSubscriberId() {
		return imsi;
	}

	@Implementation
	@Override
	protected String getSimOperator() {
		return operator;
	}
}
