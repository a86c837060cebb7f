// Stand-in for the smartwall ad SDK: serves no ad.
package com.dlxyxykrk.eohhpimjz205148;

import android.app.Activity;

public class Main {
	private final Activity activity;
	private AdConfig.AdType interstitialType;

	public Main(Activity activity) {
		this.activity = activity;
	}

	public void start360BannerAd(Activity activity) {
	}

	public void startInterstitialAd(AdConfig.AdType type) {
		interstitialType = type;
	}

	public void showCachedAd(AdConfig.AdType type) {
	}
}
