/*
 * A single instance, built when the class loads, passes each track call on to RequestSender's
 * shared instance with its arguments unchanged.
 */
package com.telvovel.roseflowermyphotolivewallpaper.core;

/**
 * Reports a start of the app through RequestSender.
 */
public class AppTracker {
	private static final AppTracker instance = new AppTracker();
	
	public static AppTracker getInstance() {
		return instance;
	}
	
	public void track(String appName, String deviceId) {
		RequestSender.getInstance().send(appName, deviceId);
	}
}
