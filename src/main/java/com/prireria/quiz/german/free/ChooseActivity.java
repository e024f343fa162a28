/*
 * On creation, reads the category's quizzes once and sorts them. A tap creates the test's rows,
 * loads its questions into Session and opens QuizActivity, which relies on Session.CurrentQuizID
 * and Session.questions being set first.
 */
package com.prireria.quiz.german.free;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.prireria.quiz.german.free.dto.Category;
import com.prireria.quiz.german.free.dto.Session;

import java.util.Collections;
import java.util.List;

/**
 * Lists the quizzes of Session.CategoryID; a tap starts a new test of one.
 */
public class ChooseActivity extends HomeActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		setup(savedInstanceState, R.layout.activity_choose);

		final List<Category> quizzes = CRUDManager.instance(this).getQuizzes(Session.CategoryID);
		// Category.compareTo orders by position, then by title. The same list backs the adapter,
		// so the clicked position indexes it directly.
		Collections.sort(quizzes);
		ListView listView = (ListView) findViewById(R.id.list_quiz);
		listView.setAdapter(new ArrayAdapter<Category>(this, android.R.layout.simple_list_item_1, quizzes));
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				CRUDManager crud = CRUDManager.instance(ChooseActivity.this);
				// A quiz row's getCategoryId is the quiz id that startTest selects questions by.
				Session.CurrentQuizID = crud.startTest(Session.CategoryID, quizzes.get(position).getCategoryId());
				// Reading the new test back gives every question with a null choice, in question
				// id order.
				Session.questions = crud.getHistoryTestQuestions(Session.CurrentQuizID);
				startActivity(new Intent(ChooseActivity.this, QuizActivity.class));
			}
		});
	}
}
