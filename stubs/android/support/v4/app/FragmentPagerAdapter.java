// Replacement for the support library's fragment pager adapter: one fragment and one view per page, made once.
package android.support.v4.app;

import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class FragmentPagerAdapter {
	private final FragmentManager manager;
	private final SparseArray<Fragment> fragments = new SparseArray<>();
	private final SparseArray<View> views = new SparseArray<>();

	public FragmentPagerAdapter(FragmentManager manager) {
		this.manager = manager;
	}

	public abstract Fragment getItem(int position);

	public abstract int getCount();

	public View getPageView(ViewGroup pager, int position) {
		if (fragments.get(position) == null) {
			Fragment fragment = getItem(position);
			fragments.put(position, fragment);
			manager.attach(fragment);
			// Only onCreateView runs, with null state; the support library's other fragment
			// lifecycle callbacks are never called here.
			views.put(position, fragment.onCreateView(LayoutInflater.from(pager.getContext()), pager, null));
		}
		return views.get(position);
	}
}
