package com.telvovel.roseflowermyphotolivewallpaper;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Display;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.loopj.android.http.AsyncHttpResponseHandler;
import com.telvovel.roseflowermyphotolivewallpaper.core.AppTracker;
import com.telvovel.roseflowermyphotolivewallpaper.core.AdManager;
import com.telvovel.roseflowermyphotolivewallpaper.core.DeviceIdentifier;

import org.apache.http.Header;

public class StartActivity extends Activity implements View.OnClickListener {

	TextView startButton;
	WebView webView; 
	com.loopj.android.http.AsyncHttpClient httpClient;
	int screenHeight; 
	int screenWidth; 
	@Override
	public void onClick(View v) {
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
		AdManager.getInstance().configureAds(this);
		setContentView(R.layout.activity_main);
		DeviceIdentifier deviceIdentifier = new DeviceIdentifier(this);
		AppTracker.getInstance().track(getString(R.string.name), deviceIdentifier.getId().toString());	
		Display display = getWindowManager().getDefaultDisplay(); 
		screenWidth = display.getWidth();
		screenHeight = display.getHeight();
		
		startButton = (TextView)findViewById(R.id.textView1);
		webView = (WebView)findViewById(R.id.webView1);
		webView.getSettings().setJavaScriptEnabled(true);
		webView.getSettings().setLoadWithOverviewMode(true);
		webView.getSettings().setUseWideViewPort(true);
		webView.setBackgroundColor(0xff000000);
		startButton.setOnClickListener(this);
		
		
		httpClient = new com.loopj.android.http.AsyncHttpClient();
		try {
			httpClient.get("https://adserver.example/appt/appads/showad.php", new AsyncHttpResponseHandler() {
				
				@Override
				public void onFailure(int arg0, Header[] arg1, byte[] arg2,
						Throwable arg3) {
				}
				
				@Override
				public void onSuccess(int arg0, Header[] arg1, byte[] arg2) {
					String html = new String(arg2);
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
