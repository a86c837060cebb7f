/*
 * Builds the first tab: a web view showing fetched HTML and a button that starts CropActivity.
 * newInstance stores the given context in a static field that both onClick and onActivityResult
 * dereference, so it must run before either of them. onActivityResult handles two request codes in
 * turn: a pick result (code 1) becomes a crop request that writes to a fixed file in the app's
 * files directory, and a crop result (code 2) saves that file's absolute path in WallpaperPrefs as
 * the wallpaper image.
 */
package com.telvovel.roseflowermyphotolivewallpaper.fragments;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;

import com.android.camera.CropImageIntentBuilder;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.telvovel.roseflowermyphotolivewallpaper.R;
import com.telvovel.roseflowermyphotolivewallpaper.frames.CropActivity;

import java.io.File;

import org.apache.http.Header;

public class PictureFragment extends Fragment implements OnClickListener{

    LinearLayout rootLayout;
    String pickTitle = "Select picture";
    /**
     * A result with this code is forwarded to the crop step.
     */
    private static int PICK_REQUEST_CODE = 1;
    /**
     * A result with this code stores the cropped file's path.
     */
    private static int CROP_REQUEST_CODE = 2;
    /**
     * Static, so each newly created view replaces the reference held for every instance.
     */
    private static Button cropButton;
    WebView webView;
	AsyncHttpClient adClient;

    /**
     * Set by newInstance and shared by every instance; it stays null until newInstance has been
     * called.
     */
    static Context appContext;
    public static Fragment newInstance(Context context) {
        PictureFragment f = new PictureFragment();
                appContext = context;
        return f;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Without a container no view is built, so the button and the fetch are never set up.
        if (container == null) {
            return null;
        }

        rootLayout =(LinearLayout)inflater.inflate(R.layout.layout_one, container, false);

        cropButton = rootLayout.findViewById(R.id.button2);
        cropButton.setOnClickListener(this);
        
        
        webView = rootLayout.findViewById(R.id.webView1);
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
        
      
        
        return rootLayout;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        // A non-OK result, such as a cancelled pick or crop, is ignored, and so is an OK result
        // that carries no intent data.
        if (resultCode == Activity.RESULT_OK) {
            if(data == null) {
                Log.e("data", "null");
            }
            else {
                super.onActivityResult(requestCode, resultCode, data);
                // Both branches use the same fixed file, so each crop overwrites the last one and
                // the saved path never changes, e.g. the files directory plus /test.jpg.
                String croppedFilename = "test.jpg";
                File croppedFile = new File(appContext.getFilesDir(), croppedFilename);
                Uri croppedUri = Uri.fromFile(croppedFile);
                if (requestCode == PICK_REQUEST_CODE) {
                    // Build the crop request for the picked image, saving into croppedFile
                    CropImageIntentBuilder cropIntentBuilder = new CropImageIntentBuilder(480, 800, croppedUri);
                    cropIntentBuilder.setOutputQuality(100);
                    cropIntentBuilder.setSourceImage(data.getData());
                    Intent cropIntent = cropIntentBuilder.getIntent(appContext);
                      // Starting the crop from this fragment sends its result back to this method
                      // with CROP_REQUEST_CODE.
                      startActivityForResult(cropIntent, CROP_REQUEST_CODE);
                }
                else if (requestCode == CROP_REQUEST_CODE) {
                    if(resultCode == Activity.RESULT_OK) {
                    	// Commits the path through WallpaperPrefs' editor, so WallpaperPrefs.load
                    	// must have run before this point.
                    	WallpaperPrefs.getInstance().setImage(croppedFile.getAbsolutePath());
                    }
                }
            }
        }

    }

	@Override
	public void onClick(View v) {
		if(v.getId() == R.id.button2) {
			// The start goes through appContext with FLAG_ACTIVITY_NEW_TASK instead of
			// startActivityForResult, so no result from CropActivity comes back to
			// onActivityResult.
			Intent picPick = new Intent(appContext, CropActivity.class);
			picPick.putExtra("crop", 1);
			picPick.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			 
			appContext.startActivity(picPick);
		}
	}
}
