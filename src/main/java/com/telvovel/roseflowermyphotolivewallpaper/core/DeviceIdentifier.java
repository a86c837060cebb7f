/*
 * Reads a UUID string from private preferences. On the first call it makes a random one, stores it
 * and parses it back, so later calls return the same UUID.
 */
package com.telvovel.roseflowermyphotolivewallpaper.core;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

/**
 * An id made once at random and kept in the app's preferences, so it stays the same for this
 * install.
 */
public class DeviceIdentifier {
	private static final String PREFERENCE_NAME = "DEVICE_PREFS";
	private static final String ID_KEY = "DEVICEID";
	private SharedPreferences preferences;
	
	public DeviceIdentifier(Context context) {
		preferences = context.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE);
	}
	
	public UUID getId() {
		String id = preferences.getString(ID_KEY, null);
		if (id == null) {
			id = UUID.randomUUID().toString();
			// commit, unlike apply, writes before returning. Every later getId then finds this
			// value instead of making a new one.
			preferences.edit().putString(ID_KEY, id).commit();
		}
		// A stored string that is not a valid UUID makes fromString throw
		// IllegalArgumentException.
		return UUID.fromString(id);
	}
}
