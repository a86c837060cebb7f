/*
 * Settings screen that shows pages in a ViewPager under action bar tabs, after a series of
 * AdManager ad calls. Selecting a tab moves the pager, and swiping a page selects the tab, so both
 * stay on the same index.
 */
package com.telvovel.roseflowermyphotolivewallpaper;

import android.annotation.SuppressLint;
import android.app.ActionBar;
import android.app.FragmentTransaction;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;

import com.telvovel.roseflowermyphotolivewallpaper.core.AdManager;
import com.telvovel.roseflowermyphotolivewallpaper.fragments.TabPagerAdapter;

public class LiveWallpaperSettings extends FragmentActivity implements ActionBar.TabListener {
	
	private ViewPager pager;
	private TabPagerAdapter pagerAdapter;
	private ActionBar actionBar;
	/**
	 * One action bar tab is added per name, in this order; tab positions are used directly as
	 * pager page indices.
	 */
	private String[] tabNames = {"Image", "Environment", "More"};

	@SuppressLint("InlinedApi") @Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main);
		// The ad calls run after the layout is set but before the pager and tabs are wired up.
		AdManager.getInstance().startMainAds(this);
		AdManager.getInstance().createInterstitial(this);
		AdManager.getInstance().initMobileCore(this);
		AdManager.getInstance().showCachedAd(this);
		AdManager.getInstance().loadAd();
		AdManager.getInstance().showInterstitial(this);
		// Inital page view initialization
		// View Pager, Fragment manager
		pager = findViewById(R.id.pager);
		actionBar = getActionBar();
		pagerAdapter = new TabPagerAdapter(getApplicationContext(), getSupportFragmentManager());

		pager.setAdapter(pagerAdapter);

		actionBar.setHomeButtonEnabled(false);
		actionBar.setNavigationMode(ActionBar.NAVIGATION_MODE_TABS);

		for(String tabName: tabNames){
			actionBar.addTab(actionBar.newTab().setText(tabName).setTabListener(this));
		}

		// Swiping selects the matching tab. onTabSelected then sets the pager to the page it
		// already shows.
		pager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
			
			@Override
			public void onPageSelected(int position) {
				actionBar.setSelectedNavigationItem(position);				
			}
			
			@Override
			public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {}
			
			@Override
			public void onPageScrollStateChanged(int state) {}
		});
	}

	@Override
	public void onTabReselected(ActionBar.Tab tab, FragmentTransaction ft) {}

	@Override
	public void onTabSelected(ActionBar.Tab tab, FragmentTransaction ft) {
		// When the tab is selected, switch to the 
		// the page in the ViewPager
		pager.setCurrentItem(tab.getPosition());
	}

	@Override
	public void onTabUnselected(ActionBar.Tab tab, FragmentTransaction ft) {}

}
