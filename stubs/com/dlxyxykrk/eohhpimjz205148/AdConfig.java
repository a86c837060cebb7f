// Stand-in for the smartwall ad SDK's settings: serves no ad.
package com.dlxyxykrk.eohhpimjz205148;

public class AdConfig {
	public enum AdType { smartwall }

	private static int appId, placementId;
	private static String apiKey;
	private static boolean cachingEnabled;

	public static void setAppId(int appId) {
		AdConfig.appId = appId;
	}

	public static void setApiKey(String apiKey) {
		AdConfig.apiKey = apiKey;
	}

	public static void setCachingEnabled(boolean cachingEnabled) {
		AdConfig.cachingEnabled = cachingEnabled;
	}

	public static void setPlacementId(int placementId) {
		AdConfig.placementId = placementId;
	}
}
