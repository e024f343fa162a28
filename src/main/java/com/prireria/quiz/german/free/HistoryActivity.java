/*
 * Lists saved tests for the category picked in a spinner and lets the user retake one or view its
 * result. Categories and tests come from CRUDManager, and each new category selection reloads the
 * list. Tapping a test opens a dialog with three buttons. Retake and View detail finish this
 * activity and pass their data through static Session fields before starting QuizActivity or
 * ResultActivity. Splash and banner ads are set up in onCreate before the list is wired.
 */
package com.prireria.quiz.german.free;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import com.actionbarsherlock.app.SherlockActivity;
import com.actionbarsherlock.view.MenuItem;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.startapp.android.publish.StartAppAd;
import com.startapp.android.publish.splash.SplashConfig;
import com.prireria.quiz.german.free.dto.Session;
import com.prireria.quiz.german.free.dto.Test;

import java.util.List;

public class HistoryActivity extends SherlockActivity {

	/**
	 * Gives the anonymous dialog listeners a way to finish this activity.
	 */
	public void closeActivity() {
		this.finish();
	}

	private TextView textView;
	private List<Test> tests;
	private ListView listView;
	private TestAdapter listAdapter;
	private String[] categories;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// The theme is set before super.onCreate so that it applies to the views inflated
		// afterwards.
		setTheme(R.style.Theme_Sherlock_Light);
		super.onCreate(savedInstanceState);

		StartAppAd.init(HistoryActivity.this, "YOUR_STARTAPP_DEVELOPER_ID", "YOUR_STARTAPP_APP_ID");
		StartAppAd.showSplash(this, savedInstanceState,
				new SplashConfig().setTheme(SplashConfig.Theme.SKY)
						.setLogo(R.drawable.logo)
						.setAppName(getString(R.string.app_name)));
		setContentView(R.layout.activity_history);

		AdView mAdView = (AdView) findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder().build();
		mAdView.loadAd(adRequest);

		textView = (TextView) findViewById(R.id.hdr_txt);
		textView.setText(getResources().getString(R.string.history));

		// onOptionsItemSelected checks for this same "Home" title when it decides to finish.
		getSupportActionBar().setTitle("Home");
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		getSupportActionBar().setIcon(R.drawable.ic_title_home);

		listView = (ListView) findViewById(R.id.list_test);
		listView.setClickable(true);
		final Spinner spCate = (Spinner) findViewById(R.id.spCategory);
		categories = CRUDManager.instance(HistoryActivity.this).getCategories();
		ArrayAdapter<String> adapter = new ArrayAdapter<String>(this,
				android.R.layout.simple_spinner_item, categories);
		adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		// Apply the adapter to the spinner
		spCate.setAdapter(adapter);
		spCate.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

			@Override
			public void onItemSelected(AdapterView<?> parent, View view,
					int position, long id) {
				// tests is reassigned on each selection, and the click handler reads the field
				// when a row is clicked, so position indexes into the list currently shown.
				tests = CRUDManager.instance(HistoryActivity.this).getTests(categories[position]);
				listAdapter = new TestAdapter(getApplicationContext(), tests);
				listView.setAdapter(listAdapter);

				listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

					@Override
					public void onItemClick(AdapterView<?> parent, View view,
							int position, long id) {
						// Copied into finals so that the dialog listeners, which run later, use
						// the values of the row that was tapped.
						final int testID = tests.get(position).getTestId();
						final String categoryID = tests.get(position).getCategoryId();
						
						AlertDialog.Builder builder = new AlertDialog.Builder(HistoryActivity.this);
						// set title
						builder.setTitle("Choice");

						// set body
						builder.setMessage("What do you want?");

						// set dialog cancelable
						builder.setCancelable(true);
						builder.setNegativeButton("Retake", new DialogInterface.OnClickListener() {
							
							@Override
							public void onClick(DialogInterface dialog, int which) {
								// finish() only marks the activity for closing, and the rest of
								// this handler still runs. The category, test id and that test's
								// stored questions are placed in Session before QuizActivity
								// starts.
								closeActivity();
								Session.CategoryID = categoryID;
								Session.CurrentQuizID = testID;
								Session.questions = CRUDManager.instance(HistoryActivity.this).getHistoryTestQuestions(testID);
								Intent next_screen = new Intent(HistoryActivity.this, QuizActivity.class);
								startActivity(next_screen);
							}
						});
						
						builder.setNeutralButton("View detail", new DialogInterface.OnClickListener() {
							
							@Override
							public void onClick(DialogInterface dialog, int which) {
								closeActivity();
								Intent next_screen = new Intent(HistoryActivity.this, ResultActivity.class);
								// Only the quiz id is set here; Session.CategoryID keeps whatever
								// value it held before.
								Session.CurrentQuizID = testID;
								startActivity(next_screen);
							}
						});
						
						// Cancel only lets the dialog close.
						builder.setPositiveButton("Cancel", new DialogInterface.OnClickListener() {
							
							@Override
							public void onClick(DialogInterface dialog, int which) {

							}
						});
						
						builder.show();
					}
				});
			}

			@Override
			public void onNothingSelected(AdapterView<?> parent) {
			}
		});

	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Finishes when the item title is "Home", then still passes the item on to the superclass.
		String menu = item.getTitle().toString();
		if (menu.equals("Home")) {
			finish();
		}
		return super.onOptionsItemSelected(item);
	}
}
