/*
 * Page listener for Main that records the selected page in currentPage and turns on the action
 * bar's Up button only past the first page, or past the second page when there are more than two.
 */
package com.gallatec.flashcardlib;

import android.support.v4.view.ViewPager;

class MainPageChangeListener implements ViewPager.OnPageChangeListener {

	final Main activity;

	MainPageChangeListener(Main activity) {
		this.activity = activity;
	}

	@Override
	public void onPageSelected(int position) {
		// Example: with 3 pages min is 1, so Up shows from page 2; with 2 pages min is 0, so Up
		// shows from page 1.
		boolean usingTabs = activity.pagerAdapter.getCount() > 2;
		int min = usingTabs ? 1 : 0;
		activity.getSupportActionBar().setDisplayHomeAsUpEnabled(
				position > min);
		activity.currentPage = position;
	}

	@Override
	public void onPageScrollStateChanged(int state) {
	}

	@Override
	public void onPageScrolled(int position, float positionOffset,
			int positionOffsetPixels) {
	}

}
