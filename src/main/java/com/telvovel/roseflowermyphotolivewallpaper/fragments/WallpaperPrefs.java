/*
 * Keeps wallpaper settings in static fields behind a lazily created singleton, backed by a private
 * SharedPreferences file. load reads every setting once, falling back to the defaults for missing
 * keys, and keeps the preferences and editor for later use; later calls do nothing. Each setter
 * updates its static value and commits to storage straight away, so load must run before any
 * setter. Because the values are static, every object of this class sees the same ones.
 */
package com.telvovel.roseflowermyphotolivewallpaper.fragments;

import android.content.Context;
import android.content.SharedPreferences;

public class WallpaperPrefs {
	private static String scene;
	private static String image;
	private static boolean sceneSound;
	private static boolean meteor;
	private static boolean grass;
	private static boolean birds;
	private static boolean trees;
	private static boolean autoScene;
	private static boolean star;

	/**
	 * Set only by load, which also treats it as the marker that loading is done.
	 */
	private SharedPreferences preferences;
	private SharedPreferences.Editor editor;

	private static final String PREFERENCE_NAME = "LWP_PREFS";
	private static final String SCENE_KEY = "SCENE";
	private static final String SCENE_SOUND_KEY = "SCENESOUND";
	private static final String METEOR_KEY = "METEOR";
	private static final String BIRDS_KEY = "BIRDS";
	private static final String GRASS_KEY = "GRASS";
	private static final String TREES_KEY = "TREES";
	private static final String AUTOSCENE_KEY = "AUTOSCENE";
	private static final String IMAGE_KEY = "MYIMAGE";
	private static final String STAR_KEY = "STAR";

	/**
	 * Used by load only when a key is absent from storage.
	 */
	private static String defaultScene = "Background Three";
	private static boolean defaultBirds = true;
	private static boolean defaultSceneSound = true;
	private static boolean defaultMeteor = true;
	private static boolean defaultStar = true;
	private static boolean defaultGrass = true;
	private static boolean defaultTrees = true;
	private static boolean defaultAutoScene = true;
	private static String defaultImage = "1";

	/**
	 * Set by the settings screen after a save; nothing here resets it.
	 */
	public static boolean saved = false;

	private static WallpaperPrefs instance;

	/**
	 * Package-private, so other code in this package can create objects, but they still share the
	 * same static values.
	 */
	WallpaperPrefs() {
	}

	/**
	 * Not synchronized; the first caller creates the instance and every later call returns that
	 * same object.
	 */
	public static WallpaperPrefs getInstance() {
		if (instance == null) {
			instance = new WallpaperPrefs();
		}
		return instance;
	}

	public void load(Context context) {
		// The guard makes repeated calls harmless: once preferences is set, a call with a
		// different context changes nothing.
		if (preferences == null) {
			preferences = context.getSharedPreferences(PREFERENCE_NAME,
					Context.MODE_PRIVATE);
			// One editor is created here and reused by every setter.
			editor = preferences.edit();
			scene = preferences.getString(SCENE_KEY, defaultScene);
			image = preferences.getString(IMAGE_KEY, defaultImage);
			sceneSound = preferences.getBoolean(SCENE_SOUND_KEY,
					defaultSceneSound);
			meteor = preferences.getBoolean(METEOR_KEY, defaultMeteor);
			birds = preferences.getBoolean(BIRDS_KEY, defaultBirds);
			grass = preferences.getBoolean(GRASS_KEY, defaultGrass);
			trees = preferences.getBoolean(TREES_KEY, defaultTrees);
			autoScene = preferences.getBoolean(AUTOSCENE_KEY, defaultAutoScene);
			star = preferences.getBoolean(STAR_KEY, defaultStar);
		}
	}

	public void setBirds(Boolean value) {
		birds = value;
		editor.putBoolean(BIRDS_KEY, value);
		// commit writes synchronously on the calling thread, so a save click waits for the disk
		// write.
		editor.commit();
	}

	public void setImage(String absolutePath) {
		image = absolutePath;
		editor.putString(IMAGE_KEY, absolutePath);
		editor.commit();
	}

	/**
	 * Returns null before load has run; afterwards it returns the stored path or the default
	 * value.
	 */
	public String getImage() {
		return image;
	}

	public void setGrass(Boolean value) {
		grass = value;
		editor.putBoolean(GRASS_KEY, value);
		editor.commit();
	}

	public boolean isBirds() {
		return birds;
	}

	public boolean isGrass() {
		return grass;
	}
}
