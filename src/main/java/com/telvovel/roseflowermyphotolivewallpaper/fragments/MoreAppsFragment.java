/*
 * Builds the third tab's screen: a web view filled with HTML fetched over HTTP, plus two buttons
 * that share one click handler. onCreateView inflates the layout, sets up the web view, starts the
 * fetch and wires the buttons, in that order. When the response arrives, its bytes are rendered
 * into the web view; on a failed request the view stays blank. The first button opens a store
 * search through a market URI, and the second sends a share intent through a chooser.
 */
package com.telvovel.roseflowermyphotolivewallpaper.fragments;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.telvovel.roseflowermyphotolivewallpaper.R;

import org.apache.http.Header;

public class MoreAppsFragment extends Fragment implements OnClickListener {
	Button marketButton;
	Button shareButton;
	/**
	 * Replaced with a new intent on every first-button click in onClick.
	 */
	Intent marketIntent;
	WebView webView;

	AsyncHttpClient adClient;

	/**
	 * The context argument is not used; the signature matches the other tab factories that
	 * TabPagerAdapter calls.
	 */
	public static Fragment newInstance(Context context) {
		return new MoreAppsFragment();
	}

	/**
	 * The subject comes from the app name string resource, and createChooser makes the system show
	 * a picker of apps that accept the text.
	 */
	public void shareApp() {
		Intent i = new Intent(Intent.ACTION_SEND);
		i.setType("text/html");
		i.putExtra(Intent.EXTRA_SUBJECT,
				getString(R.string.app_name));

		i.putExtra(Intent.EXTRA_TEXT,
				"Installed an awesome Livewallpaper on my phone from https://play.google.com/store/apps/details?id=com.samplepublisher.roseflowermyphotolivewallpaper");
		startActivity(Intent.createChooser(i, "Share using"));
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// A null container means there is nowhere to attach a view, so none is built and the fetch
		// below never starts.
		if (container == null) {
			return null;
		}

		LinearLayout myFragmentView = (LinearLayout) inflater.inflate(
				R.layout.layout_four, container, false);

		marketButton = myFragmentView.findViewById(R.id.button1);
		shareButton = myFragmentView.findViewById(R.id.button2);
		webView = myFragmentView.findViewById(R.id.webView1);

		// JavaScript and wide-viewport settings let the fetched HTML run its scripts and scale to
		// the view's width.
		webView.getSettings().setJavaScriptEnabled(true);
		webView.getSettings().setLoadWithOverviewMode(true);
		webView.getSettings().setUseWideViewPort(true);
		webView.setBackgroundColor(Color.BLACK);

		adClient = new AsyncHttpClient();

		// Fetch the ad page and show its HTML in the web view
		try {
			// The get call returns at once and the handler runs later, so the view is returned
			// before any content shows; the catch covers only errors thrown while starting the
			// request, while network errors go to onFailure.
			adClient.get("https://publisher.example/appt/appads/showad.php",
					new AsyncHttpResponseHandler() {
						@Override
						public void onSuccess(int statusCode, Header[] headers,
								final byte[] responseBody) {
							// Decodes with the platform default charset, and the null base URL
							// means relative links in the HTML have no site to resolve against.
							String ad = new String(responseBody);
							webView.loadDataWithBaseURL(
									null, ad, "text/html",
									"utf-8", null);
						}

						@Override
						public void onFailure(int statusCode, Header[] headers,
								byte[] responseBody, Throwable error) {
						}
					});
		} catch (Exception exception) {
			exception.printStackTrace();
		}

		shareButton.setOnClickListener(this);
		marketButton.setOnClickListener(this);

		return myFragmentView;
	}

	@Override
	public void onClick(View v) {
		// Matches against the two layout button IDs; a click from any other view falls through
		// with no action.
		switch (v.getId()) {
		case R.id.button1:
			marketIntent = new Intent(Intent.ACTION_VIEW);
			marketIntent
					.setData(Uri
							.parse("market://search?q=pub:SamplePublisher"));
			startActivity(marketIntent);
			break;
		case R.id.button2:
			shareApp();
			break;
		}
	}

}
