/*
 * Shows stored statistics for one category at a time. On creation it loads the category names from
 * CRUDManager into a spinner. Each spinner selection fetches that category's statistics and sets a
 * new StatisticAdapter on the list view. The action bar item titled "Home" closes the screen.
 */
package com.prireria.quiz.german.free;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import com.actionbarsherlock.app.SherlockActivity;
import com.actionbarsherlock.view.MenuItem;
import com.prireria.quiz.german.free.dto.Statistic;

import java.util.List;

public class StatisticActivity extends SherlockActivity {
	private TextView textView;
	private ListView listView;
	private StatisticAdapter listAdapter;
	private List<Statistic> statistics;
	private String[] categories;

	public void closeActivity() {
		finish();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		// The theme is set before super.onCreate and setContentView so that the views inflated
		// below use it.
		setTheme(R.style.Theme_Sherlock_Light);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_history);
		getSupportActionBar().setTitle("Home");
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		getSupportActionBar().setIcon(R.drawable.ic_title_home);

		textView = (TextView) findViewById(R.id.hdr_txt);
		textView.setText(getResources().getString(R.string.stats));
		listView = (ListView) findViewById(R.id.list_test);
		listView.setClickable(true);

		Spinner spinner = (Spinner) findViewById(R.id.spCategory);
		// Kept in a field because the selection listener maps the spinner position back to a
		// category name through this same array.
		categories = CRUDManager.instance(StatisticActivity.this)
				.getCategories();
		ArrayAdapter<String> adapter = new ArrayAdapter<String>(this,
				android.R.layout.simple_spinner_item, categories);
		adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		spinner.setAdapter(adapter);
		spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			@Override
			public void onItemSelected(AdapterView<?> parent, View view,
					int position, long id) {
				// The position indexes categories, which is also the array behind the spinner
				// adapter, so position 2 always picks the third name shown.
				statistics = CRUDManager.instance(StatisticActivity.this)
						.getStatistics(categories[position]);
				// Every selection builds a new adapter over the freshly loaded list instead of
				// updating the old one.
				listAdapter = new StatisticAdapter(
						StatisticActivity.this.getApplicationContext(),
						statistics);
				listView.setAdapter(listAdapter);
			}

			@Override
			public void onNothingSelected(AdapterView<?> parent) {
			}
		});

	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Only an item whose title is exactly "Home", the title set in onCreate, finishes the
		// activity; every item is still passed to super.
		if (item.getTitle().toString().equals("Home"))
			finish();
		return super.onOptionsItemSelected(item);
	}

}
