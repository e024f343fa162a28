/*
 * Drives the screens end to end under Robolectric against the asset database: first-start copy,
 * taking a test, retaking or viewing one from History, favourites, the pro row and statistics.
 * Android never starts screens here. open reads the Intent the previous screen recorded, checks
 * its target and builds that screen from it. Data is seeded directly through CRUDManager where the
 * UI path is not what is checked. The assertions depend on the asset's content: its category and
 * quiz ids, question texts and each quiz's question count.
 */
package com.prireria.quiz.german.free;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ExpandableListView;
import android.widget.ListView;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import com.prireria.quiz.german.free.dto.Session;
import com.prireria.quiz.german.free.util.Setting;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class QuizAppTest {

	/**
	 * Each call is a fresh start, so the main screen's first-start check runs again.
	 */
	private MainActivity main() {
		return Robolectric.buildActivity(MainActivity.class).setup().get();
	}

	/** Clicks the row and starts the screen it asked for, as Android would. */
	private <T extends Activity> T open(Activity from, int row, Class<T> screen) {
		// Row 0 means the previous step already started the screen, as a list click or a finished
		// quiz does, so only the recorded Intent is read.
		if (row != 0) {
			from.findViewById(row).performClick();
		}
		Intent intent = shadowOf(from).getNextStartedActivity();
		assertEquals(screen.getName(), intent.getComponent().getClassName());
		T activity = Robolectric.buildActivity(screen, intent).setup().get();
		// Runs work the new screen posted, such as list updates, before the test looks at it.
		shadowOf(Looper.getMainLooper()).idle();
		return activity;
	}

	private String text(Activity activity, int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	private String row(ListView list, int position) {
		// The adapter builds a fresh row view, so its text can be read without the list being laid
		// out.
		return ((TextView) list.getAdapter().getView(position, null, list)).getText().toString();
	}

	private void answer(int button) {
		// Presses one button of the newest dialog, such as BUTTON_NEGATIVE, then runs what the
		// click posted.
		ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}

	private void clickHome(Activity activity) {
		// Found by the platform's action_bar id. Its first child is taken as the home button,
		// which must finish the screen.
		ViewGroup bar = (ViewGroup) activity.findViewById(
				activity.getResources().getIdentifier("action_bar", "id", "android"));
		bar.getChildAt(0).performClick();
		assertTrue(activity.isFinishing());
	}

	@Test
	public void firstStartCopiesDatabaseAndLaterStartsKeepIt() {
		File db = new File(Setting.DB_PATH + Setting.DB_NAME);
		db.delete();
		// A copy that fails (here a folder stands where the file goes) leaves the setup to retry.
		db.mkdirs();
		MainActivity main = main();
		// With no setup version recorded, the failed copy was not counted as done.
		assertNull(PreferenceManager.getDefaultSharedPreferences(main).getString(Setting.APP_SETUP, null));
		// Removing the folder lets the next start copy the real file.
		db.delete();
		main = main();
		assertTrue(db.isFile());
		assertEquals("1.0.0", PreferenceManager.getDefaultSharedPreferences(main).getString(Setting.APP_SETUP, null));

		CRUDManager crud = CRUDManager.instance(main);
		// Writes a finished test. The third start must not copy over the file, or this test would
		// be gone.
		crud.finishTest(crud.startTest("test-german-1", "plural"), 2, 3);
		main();
		assertEquals(2, crud.getTests("test-german-1").get(0).getScore());
	}

	@Test
	public void testTakenFromMenuScoresItsChoices() {
		MainActivity main = main();
		ChooseActivity choose = open(main, R.id.row11, ChooseActivity.class);
		ListView quizzes = (ListView) choose.findViewById(R.id.list_quiz);
		// Plural has the lower position, so it comes before Articles.
		assertEquals("Plural", row(quizzes, 0));
		// Sorted by position, not by title.
		assertEquals("Articles", row(quizzes, 1));
		// Starts the Plural test and records the Intent that the next open picks up.
		shadowOf(quizzes).performItemClick(0);

		QuizActivity quiz = open(choose, 0, QuizActivity.class);
		// Äpfel (right), Kinds (wrong), Frauen (right)
		for (int answer : new int[] { 1, 0, 0 }) {
			RadioGroup group = (RadioGroup) quiz.findViewById(R.id.answerGroup);
			// The child index is the answer's place in the group, and its view id is the answer
			// id.
			group.check(group.getChildAt(answer).getId());
			quiz.findViewById(R.id.btnNext).performClick();
		}
		// After the third Next, the quiz has closed itself.
		assertTrue(quiz.isFinishing());

		ResultActivity result = open(quiz, 0, ResultActivity.class);
		// Two right of three.
		assertEquals("2/3", text(result, R.id.hdr_txt));
		ExpandableListView questions = (ExpandableListView) result.findViewById(R.id.list_result);
		// One group per question.
		assertEquals(3, questions.getExpandableListAdapter().getGroupCount());

		HistoryActivity history = open(main, R.id.row31, HistoryActivity.class);
		// History's first row is this newest test, ending with its score.
		assertTrue(row((ListView) history.findViewById(R.id.list_test), 0).endsWith(" - 2/3"));
	}

	@Test
	public void historyRetakesOrShowsTheChosenTest() {
		MainActivity main = main();
		CRUDManager crud = CRUDManager.instance(main);
		int finished = crud.startTest("test-german-1", "articles");
		crud.finishTest(finished, 1, 4);
		// Created after the articles test, so it lists first.
		int incomplete = crud.startTest("test-german-1", "plural");

		HistoryActivity history = open(main, R.id.row31, HistoryActivity.class);
		ListView tests = (ListView) history.findViewById(R.id.list_test);
		// Without an end time, the test shows as incomplete.
		assertTrue(row(tests, 0).endsWith(" - Incomplete"));
		shadowOf(tests).performItemClick(0);
		// The negative button continues the incomplete test: Session gets its id and three
		// questions, and History closes for QuizActivity.
		answer(DialogInterface.BUTTON_NEGATIVE);
		assertTrue(history.isFinishing());
		assertEquals(incomplete, Session.CurrentQuizID);
		assertEquals(3, Session.questions.size());
		open(history, 0, QuizActivity.class);

		history = open(main, R.id.row31, HistoryActivity.class);
		shadowOf((ListView) history.findViewById(R.id.list_test)).performItemClick(1);
		// The neutral button shows the finished test's result.
		answer(DialogInterface.BUTTON_NEUTRAL);
		assertEquals(finished, Session.CurrentQuizID);
		// 0/4 and not the stored 1/4, because the result is recomputed from choices and none were
		// saved for this test.
		assertEquals("0/4", text(open(history, 0, ResultActivity.class), R.id.hdr_txt));

		// Home closes History as well.
		clickHome(open(main, R.id.row31, HistoryActivity.class));
	}

	@Test
	public void markedQuestionShowsInFavourites() {
		MainActivity main = main();
		FavorActivity favor = open(main, R.id.row32, FavorActivity.class);
		ExpandableListView list = (ExpandableListView) favor.findViewById(R.id.list_result);
		// No favourites at the start.
		assertEquals(0, list.getExpandableListAdapter().getGroupCount());

		ChooseActivity choose = open(main, R.id.row21, ChooseActivity.class);
		// Starts the first quiz of the category behind row21.
		shadowOf((ListView) choose.findViewById(R.id.list_quiz)).performItemClick(0);
		QuizActivity quiz = open(choose, 0, QuizActivity.class);
		// The options menu as the window builds it, and its one item chosen.
		RoboMenu menu = new RoboMenu(quiz);
		quiz.onCreatePanelMenu(Window.FEATURE_OPTIONS_PANEL, menu);
		// Marks the first question, the one on screen.
		quiz.onMenuItemSelected(Window.FEATURE_OPTIONS_PANEL, menu.getItem(0));

		favor = open(main, R.id.row32, FavorActivity.class);
		list = (ExpandableListView) favor.findViewById(R.id.list_result);
		assertEquals(1, list.getExpandableListAdapter().getGroupCount());
		TextView header = (TextView) list.getExpandableListAdapter().getGroupView(0, false, null, list)
				.findViewById(R.id.questionHeader);
		// endsWith, since the header puts text before the question.
		assertTrue(header.getText().toString().endsWith("Ich fahre mit ___ Bus."));
	}

	@Test
	public void proRowOpensTheMarket() {
		MainActivity main = main();
		// This row leaves the app with a VIEW intent for the market page instead of opening a
		// screen.
		main.findViewById(R.id.row22).performClick();
		Intent intent = shadowOf(main).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		assertEquals("market://details?id=" + Setting.PRO_ID, intent.getDataString());
	}

	@Test
	public void statisticsSummariseFinishedTests() {
		MainActivity main = main();
		CRUDManager crud = CRUDManager.instance(main);
		crud.finishTest(crud.startTest("test-german-2", "modal"), 3, 4);
		crud.finishTest(crud.startTest("test-german-2", "modal"), 1, 4);
		// Two finished tests at 75% and 25%, and one left unfinished, which the statistics skip.
		crud.startTest("test-german-2", "modal");

		StatisticActivity stats = open(main, R.id.row33, StatisticActivity.class);
		ListView lines = (ListView) stats.findViewById(R.id.list_test);
		// The spinner first shows a category with no finished tests, so only the count line
		// appears.
		assertEquals(1, lines.getAdapter().getCount());
		assertEquals(" Time taking test : 0", row(lines, 0));

		((Spinner) stats.findViewById(R.id.spCategory)).setSelection(1);
		// The selection's reload runs on the looper.
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(" Time taking test : 2", row(lines, 0));
		// Highest 75, average (75+25)/2 = 50, lowest 25. The unfinished test would otherwise have
		// made the count 3.
		assertEquals(" Highest : 75 % correct", row(lines, 1));
		assertEquals(" Average : 50 % correct", row(lines, 2));
		assertEquals(" Lowest : 25 % correct", row(lines, 3));
		clickHome(stats);
	}
}
