/*
 * Reads the test back from the database instead of Session.questions, so the score is recomputed
 * from the saved choices and not taken from the stored score. The header shows right/total, such
 * as "2/3", and the expandable list gets the same questions.
 */
package com.prireria.quiz.german.free;

import android.os.Bundle;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.prireria.quiz.german.free.dto.Question;
import com.prireria.quiz.german.free.dto.Session;
import com.prireria.quiz.german.free.util.Util;

import java.util.List;

/**
 * The score of the test Session.CurrentQuizID and each of its questions with the chosen and the
 * right answer.
 */
public class ResultActivity extends HomeActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		setup(savedInstanceState, R.layout.activity_result);

		List<Question> questions = CRUDManager.instance(this).getHistoryTestQuestions(Session.CurrentQuizID);
		((TextView) findViewById(R.id.hdr_txt)).setText(Util.countCorrect(questions) + "/" + questions.size());
		ExpandableListAdapter adapter = new ExpandableListAdapter(this);
		((ExpandableListView) findViewById(R.id.list_result)).setAdapter(adapter);
		adapter.setupQuestions(questions);
	}
}
