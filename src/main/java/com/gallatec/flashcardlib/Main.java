package com.gallatec.flashcardlib;

import android.content.SharedPreferences;
import android.content.pm.PackageManager.NameNotFoundException;
import android.database.Cursor;
import android.os.Bundle;
import android.support.v4.view.ViewPager;

import com.actionbarsherlock.app.SherlockFragmentActivity;
import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuItem;
import com.gallatec.flashcardlib.cardpack.CardPack;
import com.gallatec.flashcardlib.dialog.AboutDialog;
import com.gallatec.flashcardlib.dialog.MainHelpDialog;
import com.gallatec.flashcardlib.pager.CardPackPagerAdapter;
import com.gallatec.flashcardlib.tasks.CardPackImporter;
import com.viewpagerindicator.TitlePageIndicator;

/**
 * The launcher: imports the card packs from the assets when this version has not done so yet,
 * then shows a pager of the packs.
 */
public class Main extends SherlockFragmentActivity {

	/**
	 * Reached by CardPackListFragment, whose rows open their pack's page.
	 */
	public static ViewPager pager;

	/**
	 * The packs' cursor, kept from one instance to the next.
	 */
	static Cursor cachedData;

	/**
	 * The state that this instance was created from, if any; it holds the page to open on.
	 */
	Bundle cachedState;

	CardPackPagerAdapter pagerAdapter;

	int currentPage;

	private static final String importedVersionKey = "imported_version";

	/**
	 * With a list page, page 1 holds the first pack and shows no up button; without one, page 0.
	 */
	private int getHomePage() {
		return pagerAdapter.getCount() > 2 ? 1 : 0;
	}

	private int getVersionCode() {
		try {
			return getPackageManager().getPackageInfo(getPackageName(), 0).versionCode;
		} catch (NameNotFoundException e) {
			return 0;
		}
	}

	private void showPacks() {
		if (cachedData == null) {
			cachedData = CardPack.queryCardPacks(this);
		}
		pagerAdapter.swapCursor(cachedData);
		int page = getHomePage();
		if (cachedState != null) {
			page = cachedState.getInt("currentPage", page);
		}
		pager.setCurrentItem(page);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);

		setContentView(LayoutResources.main);

		cachedState = savedInstanceState;

		pager = (ViewPager) findViewById(IdResources.pager);
		pagerAdapter = new CardPackPagerAdapter(this, getSupportFragmentManager());
		pager.setAdapter(pagerAdapter);

		// The indicator takes the pager's page changes over and hands them on to this listener.
		TitlePageIndicator indicator = (TitlePageIndicator) findViewById(IdResources.indicator);
		indicator.setViewPager(pager);
		indicator.setOnPageChangeListener(new MainPageChangeListener(this));

		// The packs are imported again whenever the installed version differs from the one that
		// imported them; MainRestartCallback then starts a new Main that shows them.
		SharedPreferences preferences = getPreferences(MODE_PRIVATE);
		int versionCode = getVersionCode();
		if (preferences.getInt(importedVersionKey, -1) != versionCode) {
			preferences.edit().putInt(importedVersionKey, versionCode).commit();
			new CardPackImporter(this, new MainRestartCallback(this)).execute();
		} else {
			showPacks();
		}

	}

	/**
	 * A quiz may have changed the packs' figures while this activity was stopped, so every page
	 * is built anew.
	 */
	@Override
	protected void onRestart() {
		super.onRestart();
		pagerAdapter.notifyDataSetChanged();
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		outState.putInt("currentPage", currentPage);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getSupportMenuInflater().inflate(MenuResources.main_menu, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {

		int itemId = item.getItemId();

		if (itemId == android.R.id.home) {
			pager.setCurrentItem(getHomePage(), true);
		} else if (itemId == IdResources.help) {
			new MainHelpDialog(this).show();
		} else if (itemId == IdResources.about) {
			new AboutDialog(this).show();
		} else {
			return super.onOptionsItemSelected(item);
		}
		return true;

	}

}
