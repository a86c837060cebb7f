/*
 * Builds the second tab: two checkboxes, a save button and a web view that shows fetched HTML.
 * Only a save click stores anything: it writes both checkbox states through WallpaperPrefs, which
 * commits each one at once, sets the static saved flag and shows a confirmation banner. The
 * checkboxes are not filled from stored values when the view is created, so they start in whatever
 * state the layout gives them.
 */
package com.telvovel.roseflowermyphotolivewallpaper.fragments;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.telvovel.roseflowermyphotolivewallpaper.R;

import de.keyboardsurfer.android.widget.crouton.Crouton;
import de.keyboardsurfer.android.widget.crouton.Style;

import org.apache.http.Header;

public class SettingsFragment extends Fragment implements OnClickListener {
	/**
	 * Static, so these fields point at the most recently created view, and onClick reads the
	 * checkboxes through them.
	 */
	private static Button saveButton;
	private static CheckBox birdsCheckBox;
	private static CheckBox flowerCheckBox;

	WebView webView;
	AsyncHttpClient adClient;

	public static Fragment newInstance(Context context) {
		return new SettingsFragment();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// Without a container no view is built and no fetch is started.
		if (container == null) {
			return null;
		}

		LinearLayout myFragmentView = (LinearLayout) inflater.inflate(
				R.layout.layout_two, container, false);

		saveButton = myFragmentView.findViewById(R.id.button1);

		birdsCheckBox = myFragmentView.findViewById(R.id.birds);
		flowerCheckBox = myFragmentView.findViewById(R.id.flower);

		// The only listener set here, which is why onClick does not check the view ID.
		saveButton.setOnClickListener(this);

		webView = myFragmentView.findViewById(R.id.webView1);
		webView.getSettings().setJavaScriptEnabled(true);
		webView.getSettings().setLoadWithOverviewMode(true);
		webView.getSettings().setUseWideViewPort(true);
		webView.setBackgroundColor(Color.BLACK);

		adClient = new AsyncHttpClient();

		// Fetch the ad page and show its HTML in the web view
		try {
			// Asynchronous: the layout is returned first, onSuccess later renders the body, and
			// onFailure leaves the web view empty.
			adClient.get("https://publisher.example/appt/appads/showad.php",
					new AsyncHttpResponseHandler() {
						@Override
						public void onSuccess(int statusCode, Header[] headers,
								final byte[] responseBody) {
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

		return myFragmentView;
	}

	@Override
	public void onClick(View view) {
		// Each setter commits on its own, so one save makes two writes; WallpaperPrefs.load must
		// have run first, since the setters write through the editor it creates.
		WallpaperPrefs.getInstance().setBirds(birdsCheckBox.isChecked());
		// The flower checkbox is stored under the grass setting.
		WallpaperPrefs.getInstance().setGrass(flowerCheckBox.isChecked());
		// Set true on every save; nothing in these files resets it.
		WallpaperPrefs.saved = true;

		// The banner is shown in the host activity returned by getActivity().
		Crouton.makeText(getActivity(), "Settings saved", Style.CONFIRM)
				.show();

	}
}
