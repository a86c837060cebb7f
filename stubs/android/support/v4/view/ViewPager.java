// Replacement for the support library's view pager: shows one adapter page at a time, without swiping.
package android.support.v4.view;

import android.content.Context;
import android.support.v4.app.FragmentPagerAdapter;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

public class ViewPager extends FrameLayout {
	private FragmentPagerAdapter adapter;
	private OnPageChangeListener listener;
	private int current;

	public ViewPager(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setAdapter(FragmentPagerAdapter adapter) {
		this.adapter = adapter;
		removeAllViews();
		current = -1;
		setCurrentItem(0);
	}

	/**
	 * The item is not clamped to the adapter's range, unlike the support library, and
	 * onPageScrolled and onPageScrollStateChanged are never called.
	 */
	public void setCurrentItem(int item) {
		if (item == current)
			return;
		current = item;
		for (int i = 0; i < getChildCount(); i++)
			getChildAt(i).setVisibility(GONE);
		View page = adapter.getPageView(this, item);
		if (page.getParent() == null)
			addView(page);
		page.setVisibility(VISIBLE);
		if (listener != null)
			listener.onPageSelected(item);
	}

	public int getCurrentItem() {
		return current;
	}

	public void setOnPageChangeListener(OnPageChangeListener listener) {
		this.listener = listener;
	}

	public interface OnPageChangeListener {
		void onPageSelected(int position);

		void onPageScrolled(int position, float offset, int offsetPixels);

		void onPageScrollStateChanged(int state);
	}
}
