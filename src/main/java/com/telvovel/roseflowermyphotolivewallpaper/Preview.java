/*
 * Landing screen with three buttons: set the wallpaper, rate the app, and search the store for
 * more listings. On creation it starts ads, loads HTML fetched from an ad server into a WebView,
 * and reports a device id through AppTracker. The wallpaper button opens the system picker and
 * closes this screen. onActivityResult also finishes the screen if a result arrives.
 */
package com.telvovel.roseflowermyphotolivewallpaper;

import android.app.Activity;
import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.Display;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;
import android.widget.Toast;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.telvovel.roseflowermyphotolivewallpaper.core.AppTracker;
import com.telvovel.roseflowermyphotolivewallpaper.core.AdManager;
import com.telvovel.roseflowermyphotolivewallpaper.core.DeviceIdentifier;

import org.apache.http.Header;

public class Preview extends Activity implements View.OnClickListener {

	TextView lwpButton;
	TextView rateButton;
	TextView moreButton;
	WebView webView; 
	AsyncHttpClient httpClient;
	int screenHeight; 
	int screenWidth; 
	String deviceId; 

	/**
	 * Any result from the picker closes the screen, whatever the request or result code.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
	    super.onActivityResult(requestCode, resultCode, data);
	    finish();
	}

	@Override
	public void onClick(View view) {
		// Each id is tested in its own if, but a view has one id, so a click runs at most one
		// action.
		if(view.getId() == R.id.lwpbutton) {
			Intent intent = new Intent();
			// From Jelly Bean on, the intent names this app's LiveWallpaperService directly. The
			// component class is built as the package name plus .LiveWallpaperService, so the
			// service must stay at that path.
			if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
				intent.setAction(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER);
				String packageName = getApplicationContext().getPackageName();
				String className = getApplicationContext().getPackageName() + ".LiveWallpaperService";
				intent.putExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT, new ComponentName(packageName, className));
			} else {
				// Older releases only offer the general chooser, so a toast built from prefix, app
				// name and suffix strings tells the user what to pick.
				intent.setAction(WallpaperManager.ACTION_LIVE_WALLPAPER_CHOOSER);
				Resources resources = getResources();
				Toast.makeText(this, resources.getString(R.string.pickerprefix) + resources.getString(R.string.app_name) + resources.getString(R.string.pickersuffix), Toast.LENGTH_LONG).show();
			}
			startActivityForResult(intent, 0);
			// The activity finishes right after launching the picker instead of waiting for the
			// result.
			finish();
		}
		if(view.getId() == R.id.ratebutton) {
			Intent intent = new Intent(Intent.ACTION_VIEW);
			intent.setData(Uri.parse("market://details?id=" + getPackageName()));
			startActivity(intent);
		}
		if(view.getId() == R.id.morebutton) {
			Intent intent = new Intent(Intent.ACTION_VIEW);
			intent.setData(Uri.parse("market://search?q=Free+3D+Games"));
			startActivity(intent);
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.preview);
		AdManager.getInstance().startMainAds(this);
		AdManager.getInstance().createInterstitial(this);
		AdManager.getInstance().showCachedAd(this);
		AdManager.getInstance().loadAd();
		Display display = getWindowManager().getDefaultDisplay(); 
		screenWidth = display.getWidth();
		screenHeight = display.getHeight();
		
		webView = findViewById(R.id.webView1);
		// JavaScript and a wide viewport let the fetched HTML lay out at its own width, and
		// overview mode scales it to fit.
		webView.getSettings().setJavaScriptEnabled(true);
		webView.getSettings().setLoadWithOverviewMode(true);
		webView.getSettings().setUseWideViewPort(true);
		webView.setBackgroundColor(Color.BLACK);
		
		httpClient = new AsyncHttpClient();
		try {
			// The request is asynchronous. On success, the body is decoded with the platform
			// default charset and loaded as HTML with no base URL. A failure leaves the WebView
			// empty.
			httpClient.get("https://adserver.example/appt/appads/showad.php", new AsyncHttpResponseHandler() {
				
				@Override
				public void onFailure(int statusCode, Header[] headers, byte[] responseBody,
						Throwable error) {
					
				}
				
				@Override
				public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
					String html = new String(responseBody);
					Preview.this.webView.loadDataWithBaseURL(null, html, "text/html", "utf-8", null);
					
				}
			});
		} catch(Exception e) {
			e.printStackTrace();
		}
		
		// The device id string is kept in deviceId and sent to AppTracker together with the app
		// name.
		deviceId = new DeviceIdentifier(this).getId().toString();
		AppTracker.getInstance().track(getString(R.string.name), deviceId);
		
		lwpButton = findViewById(R.id.lwpbutton);
		rateButton = findViewById(R.id.ratebutton);
		moreButton = findViewById(R.id.morebutton);

		lwpButton.setOnClickListener(this);
		rateButton.setOnClickListener(this);
		moreButton.setOnClickListener(this);	
	}

	@Override
	public void onResume() {
		super.onResume();
	}

}
