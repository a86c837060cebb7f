// Stand-in for the Google Mobile Ads SDK: serves no ad.
package com.google.android.gms.ads;

public abstract class AdListener {
	public void onAdLoaded() {
	}
}
