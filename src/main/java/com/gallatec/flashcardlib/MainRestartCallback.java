/*
 * Runs after an import finishes and restarts Main with its own intent and no transition
 * animations, first dropping the pager adapter and the cached data so the new instance rebuilds
 * them.
 */
package com.gallatec.flashcardlib;

import android.content.Intent;

import com.gallatec.flashcardlib.tasks.ImportListener;

class MainRestartCallback implements ImportListener {

	final Main activity;

	MainRestartCallback(Main activity) {
		this.activity = activity;
	}

	@Override
	public void onUpdateFinished() {
		Intent intent = activity.getIntent();
		activity.overridePendingTransition(0, 0);
		intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
		activity.pagerAdapter = null;
		// cachedData is static and outlives the finished activity, so it must be cleared here or
		// the new instance would reuse it.
		Main.cachedData = null;
		activity.cachedState = null;
		activity.finish();
		activity.overridePendingTransition(0, 0);
		activity.startActivity(intent);
	}
}
