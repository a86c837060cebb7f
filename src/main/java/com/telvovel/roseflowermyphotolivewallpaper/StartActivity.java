/*
 * Entry screen that configures ads before inflating its layout and reports the device id through
 * AppTracker. It fills a WebView with HTML fetched from an ad server and sends the user on to
 * Preview when the start text is tapped. LiveWallpaperService also opens this screen on a double
 * tap.
 */
package com.telvovel.roseflowermyphotolivewallpaper;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Display;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.telvovel.roseflowermyphotolivewallpaper.core.AppTracker;
import com.telvovel.roseflowermyphotolivewallpaper.core.AdManager;
import com.telvovel.roseflowermyphotolivewallpaper.core.DeviceIdentifier;

import org.apache.http.Header;

public class StartActivity extends Activity implements View.OnClickListener {

	TextView startButton;
	WebView webView; 
	AsyncHttpClient httpClient;
	int screenHeight; 
	int screenWidth; 
	@Override
	public void onClick(View v) {
		// Only the start text is handled; it opens Preview and finishes, so Back from Preview does
		// not return here.
		switch (v.getId()) {
		case R.id.textView1: 
			startActivity(new Intent(getApplicationContext(), Preview.class));
			finish();
			break;
		}	
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Ads are configured before setContentView, ahead of any view lookup.
		AdManager.getInstance().configureAds(this);
		setContentView(R.layout.activity_main);
		DeviceIdentifier deviceIdentifier = new DeviceIdentifier(this);
		AppTracker.getInstance().track(getString(R.string.name), deviceIdentifier.getId().toString());	
		Display display = getWindowManager().getDefaultDisplay(); 
		screenWidth = display.getWidth();
		screenHeight = display.getHeight();
		
		startButton = findViewById(R.id.textView1);
		webView = findViewById(R.id.webView1);
		webView.getSettings().setJavaScriptEnabled(true);
		webView.getSettings().setLoadWithOverviewMode(true);
		webView.getSettings().setUseWideViewPort(true);
		webView.setBackgroundColor(Color.BLACK);
		startButton.setOnClickListener(this);
		
		
		httpClient = new AsyncHttpClient();
		try {
			// The fetch is asynchronous. The response body becomes the WebView's HTML, decoded in
			// the platform default charset, and a failure leaves the view blank.
			httpClient.get("https://adserver.example/appt/appads/showad.php", new AsyncHttpResponseHandler() {
				
				@Override
				public void onFailure(int statusCode, Header[] headers, byte[] responseBody,
						Throwable error) {
				}
				
				@Override
				public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
					String html = new String(responseBody);
					StartActivity.this.webView.loadDataWithBaseURL(null, html, "text/html", "utf-8", null);
					
				}
			});
		} catch(Exception e) {
			e.printStackTrace();
		}
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
	}
	

}
