// Stand-in for the mobileCore ad SDK: serves no ad.
package com.ironsource.mobilcore;

import android.app.Activity;

public class MobileCore {
	public enum LOG_TYPE { DEBUG }

	public enum AD_UNITS { INTERSTITIAL, STICKEEZ }

	public interface InterstitialListener {
	}

	private static String devHash;
	private static LOG_TYPE logType;
	private static AD_UNITS[] adUnits;

	public static void init(Activity activity, String devHash, LOG_TYPE logType, AD_UNITS... adUnits) {
		MobileCore.devHash = devHash;
		MobileCore.logType = logType;
		MobileCore.adUnits = adUnits;
	}

	/**
	 * Empty here, whereas the real SDK displays an interstitial ad.
	 */
	public static void showInterstitial(Activity activity, InterstitialListener listener) {
	}
}
