/*
 * Reuses the result layout with its header replaced, reading the favourites afresh each time the
 * screen is created.
 */
package com.prireria.quiz.german.free;

import android.os.Bundle;
import android.widget.ExpandableListView;
import android.widget.TextView;

/**
 * The questions marked as favourites, each with its answers.
 */
public class FavorActivity extends HomeActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		setup(savedInstanceState, R.layout.activity_result);

		((TextView) findViewById(R.id.hdr_txt)).setText(R.string.favourites);
		ExpandableListAdapter adapter = new ExpandableListAdapter(this);
		((ExpandableListView) findViewById(R.id.list_result)).setAdapter(adapter);
		adapter.setupQuestions(CRUDManager.instance(this).getFavourites());
	}
}
