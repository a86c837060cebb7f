/*
 * Supplies a pager with three tab fragments: picture at position 0, settings at 1 and more apps at
 * 2. FragmentPagerAdapter calls getItem only when a position has no fragment yet, and each factory
 * receives the context given to the constructor.
 */
package com.telvovel.roseflowermyphotolivewallpaper.fragments;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

public class TabPagerAdapter extends FragmentPagerAdapter {

    private Context context;

    public TabPagerAdapter(Context context, FragmentManager fragment) {
        super(fragment);
        this.context = context;
    }

    @Override
    public Fragment getItem(int pos) {
        // A plain fragment is returned for any position outside 0 to 2, though getCount keeps the
        // pager within that range.
        Fragment out = new Fragment();

        switch (pos) {
            case 0:
                out = PictureFragment.newInstance(context);
                break;
            case 1:
                out = SettingsFragment.newInstance(context);
                break;
            case 2:
                out = MoreAppsFragment.newInstance(context);
                break;
        }

        return out;
    }

    @Override
    public int getCount() {
        return 3;
    }
}
