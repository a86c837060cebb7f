/*
 * Wraps three ad SDKs behind one eagerly created shared instance: a Google interstitial that shows
 * itself as soon as it loads, a MobileCore interstitial, and a Main-based banner plus smartwall
 * interstitial set up through AdConfig. Callers must run createInterstitial before loadAd,
 * initMobileCore before showInterstitial, and configureAds before startMainAds. startMainAds keeps
 * its Main object in a static field, which showCachedAd later reads.
 */
package com.telvovel.roseflowermyphotolivewallpaper.core;

import android.app.Activity;

import com.dlxyxykrk.eohhpimjz205148.AdConfig;
import com.dlxyxykrk.eohhpimjz205148.Main;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.ironsource.mobilcore.MobileCore;

public class AdManager {
	/**
	 * Built at class load, so getInstance never returns null. The public constructor still allows
	 * other instances, and they share the static mainAd and adsEnabled.
	 */
	private static AdManager instance = new AdManager();
	private static Main mainAd;
	private final String adUnitId = "YOUR_AD_UNIT_ID";
	private static boolean adsEnabled=true;
	private InterstitialAd interstitial;
	
	
	public AdManager(){
		
	}
	
	public static AdManager getInstance() {
		return instance;
	}

	public void createInterstitial(Activity activity) {
		 // Create the interstitial.
		 interstitial = new InterstitialAd(activity);
		 interstitial.setAdUnitId(adUnitId);
	}
	
	AdRequest adRequest;
    public void loadAd(){
		if(adsEnabled){
			adRequest = new AdRequest.Builder().build();
			interstitial.loadAd(adRequest);
			// The listener calls show from onAdLoaded, so each successful load displays the
			// interstitial at once without a separate show call.
			interstitial.setAdListener(new AdListener() {
				@Override
				public void onAdLoaded() {
					interstitial.show();
					
				}
				
			});
		}
	}

	public void initMobileCore(Activity activity) {
		MobileCore.init(activity, "YOUR_MOBILECORE_DEV_HASH", MobileCore.LOG_TYPE.DEBUG, MobileCore.AD_UNITS.INTERSTITIAL, MobileCore.AD_UNITS.STICKEEZ);
	}
	
	public void showInterstitial(Activity activity){
		MobileCore.showInterstitial(activity, null);
	}
	
	public void configureAds(Activity activity) {
		AdConfig.setAppId(273197);
		AdConfig.setApiKey("YOUR_API_KEY");
		AdConfig.setCachingEnabled(true);
		AdConfig.setPlacementId(0);
	}
	
	public void startMainAds(Activity activity){
		mainAd = new Main(activity);
		mainAd.start360BannerAd(activity); 
		mainAd.startInterstitialAd(AdConfig.AdType.smartwall);
	}
	
	public void showCachedAd(Activity activity){
		try{
				// mainAd stays null until startMainAds runs. Any exception from the SDK is printed
				// and swallowed, so a failed show never reaches the caller.
				if(mainAd!=null)
					mainAd.showCachedAd(AdConfig.AdType.smartwall);
		}catch(Exception e){e.printStackTrace();}
	}

	
}
