// Replacement for the support library's fragment: a page attached to a FragmentActivity.
package android.support.v4.app;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class Fragment {
	FragmentActivity activity;

	public FragmentActivity getActivity() {
		return activity;
	}

	/**
	 * When no activity is attached, this throws NullPointerException, where the support library
	 * throws IllegalStateException.
	 */
	public String getString(int id) {
		return activity.getString(id);
	}

	public void startActivity(Intent intent) {
		activity.startActivity(intent);
	}

	public void startActivityForResult(Intent intent, int code) {
		activity.startFromFragment(this, intent, code);
	}

	public void onActivityResult(int code, int result, Intent data) {}

	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle state) {
		return null;
	}
}
