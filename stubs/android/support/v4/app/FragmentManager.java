// Replacement for the support library's fragment manager: the activity and its fragments.
package android.support.v4.app;

import java.util.ArrayList;
import java.util.List;

public class FragmentManager {
	final FragmentActivity activity;
	final List<Fragment> fragments = new ArrayList<>();

	FragmentManager(FragmentActivity activity) {
		this.activity = activity;
	}

	void attach(Fragment fragment) {
		fragment.activity = activity;
		fragments.add(fragment);
	}
}
