/*
 * Base of the screens. Subclasses call setup in place of super.onCreate, and the up button is
 * recognised by the "Home" title that setup gives the bar.
 */
package com.prireria.quiz.german.free;

import android.os.Bundle;

import com.actionbarsherlock.app.SherlockActivity;
import com.actionbarsherlock.view.MenuItem;

/**
 * A screen set up as History and Statistics are: the Sherlock light theme and an action bar titled
 * "Home" that closes the screen.
 */
public abstract class HomeActivity extends SherlockActivity {

	protected void setup(Bundle savedInstanceState, int layout) {
		// The theme is set before super.onCreate so it is in place when the views are inflated.
		setTheme(R.style.Theme_Sherlock_Light);
		super.onCreate(savedInstanceState);
		setContentView(layout);
		getSupportActionBar().setTitle("Home");
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		getSupportActionBar().setIcon(R.drawable.ic_title_home);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Any other item, and this one after finish, still goes to the superclass.
		if (item.getTitle().toString().equals("Home"))
			finish();
		return super.onOptionsItemSelected(item);
	}
}
