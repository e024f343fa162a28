/*
 * Keeps its place in index, an offset into Session.questions, which the screen that starts this
 * one must fill. showQuestion rebuilds the radio buttons for the question at index. onClick stores
 * the checked answer both in the Question and in the database, then advances. After the last
 * question, the score is counted from the in-memory choices, written with finishTest, and
 * ResultActivity replaces this screen. The one menu item marks the question on screen as a
 * favourite.
 */
package com.prireria.quiz.german.free;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuItem;
import com.prireria.quiz.german.free.dto.Answer;
import com.prireria.quiz.german.free.dto.Question;
import com.prireria.quiz.german.free.dto.Session;
import com.prireria.quiz.german.free.util.Setting;
import com.prireria.quiz.german.free.util.Util;

/**
 * Takes the test Session.CurrentQuizID one question of Session.questions at a time, saving each
 * choice, and shows its result after the last one.
 */
public class QuizActivity extends HomeActivity implements View.OnClickListener {

	/**
	 * Always starts at 0, so a test resumes from its first question even if some questions already
	 * have choices.
	 */
	private int index = 0;
	private TextView questionText;
	private RadioGroup answerGroup;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		setup(savedInstanceState, R.layout.activity_quiz);
		questionText = (TextView) findViewById(R.id.questionText);
		answerGroup = (RadioGroup) findViewById(R.id.answerGroup);
		findViewById(R.id.btnNext).setOnClickListener(this);
		showQuestion();
	}

	private void showQuestion() {
		// Session.questions must hold at least one question here.
		Question question = Session.questions.get(index);
		questionText.setText((index + 1) + ". " + question.getQuestionText());
		// Old buttons are removed first so answers do not pile up across questions.
		answerGroup.removeAllViews();
		for (Answer answer : question.getAnswers()) {
			RadioButton button = new RadioButton(this);
			// The answer id becomes the view id, so the checked id read in onClick is the answer
			// id itself.
			button.setId(answer.getAnswerId());
			button.setText(answer.getAnswerText());
			answerGroup.addView(button);
		}
	}

	@Override
	public void onClick(View v) {
		// Nothing happens until an answer is chosen.
		int choiceId = answerGroup.getCheckedRadioButtonId();
		if (choiceId == View.NO_ID) {
			return;
		}
		Question question = Session.questions.get(index);
		// Kept in memory as well, since the final score is counted from Session.questions rather
		// than re-read from the database.
		question.setChoiceId(choiceId);
		CRUDManager.instance(this).saveChoice(Session.CurrentQuizID, question.getQuestionId(), choiceId);

		index++;
		if (index < Session.questions.size()) {
			showQuestion();
			return;
		}
		// For example, 2 right out of 3 stores score 2 and noq 3.
		CRUDManager.instance(this).finishTest(Session.CurrentQuizID,
				Util.countCorrect(Session.questions), Session.questions.size());
		startActivity(new Intent(this, ResultActivity.class));
		// Finishing removes the quiz from the back stack, so Back from the result does not return
		// to a spent test.
		finish();
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// onOptionsItemSelected matches the item by this title.
		menu.add(Setting.MENUBAR_FAV);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		if (item.getTitle().toString().equals(Setting.MENUBAR_FAV)) {
			// index still points at the question on screen, because it moves only after a choice
			// is saved.
			CRUDManager.instance(this).markFavourite(Session.questions.get(index).getQuestionId());
		}
		return super.onOptionsItemSelected(item);
	}
}
