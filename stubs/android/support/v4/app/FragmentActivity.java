// Replacement for the support library's fragment activity: owns the fragment manager and routes fragments' results.
package android.support.v4.app;

import android.app.Activity;
import android.content.Intent;

public class FragmentActivity extends Activity {
	private final FragmentManager manager = new FragmentManager(this);

	public FragmentManager getSupportFragmentManager() {
		return manager;
	}

	void startFromFragment(Fragment fragment, Intent intent, int code) {
		// Codes needing more than 16 bits go through unchecked, while the support library throws
		// IllegalArgumentException for them.
		startActivityForResult(intent, (manager.fragments.indexOf(fragment) + 1) << 16 | code);
	}

	@Override
	protected void onActivityResult(int code, int result, Intent data) {
		int index = (code >> 16) - 1;
		if (index >= 0)
			manager.fragments.get(index).onActivityResult(code & 0xffff, result, data);
		else
			super.onActivityResult(code, result, data);
	}
}
