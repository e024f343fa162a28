/*
 * Serves every screen's data from one SQLite file at Setting.DB_PATH + Setting.DB_NAME:
 * categories, quizzes, tests, per-question choices, favourite marks and score statistics. A test
 * is one row in Setting.TABLE_TEST plus one row in Setting.TABLE_TESTQUESTION per question of its
 * quiz. startTest creates both, saveChoice fills the choice of one question row, and finishTest
 * stamps end time, score and question count. Questions come back through getQuestions, which
 * attaches each one's answers from Setting.TABLE_CHOICES. copyDataBase must have run before any
 * other call, because open does not create the file.
 */
package com.prireria.quiz.german.free;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.prireria.quiz.german.free.dto.Answer;
import com.prireria.quiz.german.free.dto.Category;
import com.prireria.quiz.german.free.dto.Question;
import com.prireria.quiz.german.free.dto.Statistic;
import com.prireria.quiz.german.free.dto.Test;
import com.prireria.quiz.german.free.util.Setting;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Reads and writes the quiz database that the first start copies from the assets. Every call opens
 * the file and closes it again, so nothing holds it open while copyDataBase writes over it.
 */
public class CRUDManager {

	/**
	 * Used only to reach the assets in copyDataBase.
	 */
	private final Context context;

	private CRUDManager(Context context) {
		this.context = context;
	}

	/**
	 * Each call makes a new manager. Since no connection is kept, instances share nothing but the
	 * file.
	 */
	public static CRUDManager instance(Context context) {
		return new CRUDManager(context);
	}

	/**
	 * Creates the folder, then streams the asset into the file 1 KB at a time. FileOutputStream
	 * truncates, so an existing database is overwritten with the asset's contents.
	 */
	public void copyDataBase() throws IOException {
		new File(Setting.DB_PATH).mkdirs();
		InputStream input = context.getAssets().open(Setting.DB_NAME);
		OutputStream output = new FileOutputStream(Setting.DB_PATH + Setting.DB_NAME);
		byte[] buffer = new byte[1024];
		int length;
		while ((length = input.read(buffer)) > 0) {
			output.write(buffer, 0, length);
		}
		output.close();
		input.close();
	}

	/**
	 * Opened read-write without OPEN_CREATE, so a missing file makes this throw instead of
	 * creating an empty database.
	 */
	private SQLiteDatabase open() {
		return SQLiteDatabase.openDatabase(Setting.DB_PATH + Setting.DB_NAME, null,
				SQLiteDatabase.OPEN_READWRITE);
	}

	/**
	 * The array is sized from the row count, and each id lands at the cursor's position, so index
	 * 0 holds the lowest id. No rows give an empty array.
	 */
	public String[] getCategories() {
		SQLiteDatabase db = open();
		Cursor cursor = db.rawQuery("SELECT id FROM " + Setting.TABLE_CATEGORY + " ORDER BY id", null);
		String[] categories = new String[cursor.getCount()];
		while (cursor.moveToNext()) {
			categories[cursor.getPosition()] = cursor.getString(0);
		}
		cursor.close();
		db.close();
		return categories;
	}

	/**
	 * The category's quizzes, each with the category's title as its parent.
	 */
	public List<Category> getQuizzes(String category) {
		SQLiteDatabase db = open();
		// The join brings in the category's title as the third column, which Category takes as its
		// parent. The inner join drops a quiz whose pack has no category row. No ORDER BY is
		// given, so ChooseActivity sorts the result itself.
		Cursor cursor = db.rawQuery("SELECT q.id, q.title, p.title, q.description, q.position FROM "
				+ Setting.TABLE_QUIZZES + " q JOIN " + Setting.TABLE_CATEGORY
				+ " p ON p.id = q.pack WHERE q.pack = ?", new String[] { category });
		List<Category> quizzes = new ArrayList<Category>();
		while (cursor.moveToNext()) {
			quizzes.add(new Category(cursor.getString(0), cursor.getString(1), cursor.getString(2),
					cursor.getString(3), cursor.getInt(4)));
		}
		cursor.close();
		db.close();
		return quizzes;
	}

	/**
	 * The category's tests, the newest first.
	 */
	public List<Test> getTests(String category) {
		SQLiteDatabase db = open();
		Cursor cursor = db.rawQuery("SELECT id, category, start_time, end_time, score, noq FROM "
				+ Setting.TABLE_TEST + " WHERE category = ? ORDER BY id DESC", new String[] { category });
		List<Test> tests = new ArrayList<Test>();
		while (cursor.moveToNext()) {
			tests.add(new Test(cursor.getInt(0), cursor.getString(1), cursor.getLong(2),
					cursor.isNull(3) ? null : cursor.getLong(3), cursor.getInt(4), cursor.getInt(5)));
		}
		cursor.close();
		db.close();
		return tests;
	}

	/**
	 * Starts a test of the quiz with none of its questions answered, and gives the test's id.
	 */
	public int startTest(String category, String quizId) {
		SQLiteDatabase db = open();
		ContentValues values = new ContentValues();
		values.put("category", category);
		values.put("start_time", System.currentTimeMillis());
		// The test row must exist first, because its new row id tags the question rows below.
		// end_time, score and noq stay unset until finishTest.
		int testId = (int) db.insert(Setting.TABLE_TEST, null, values);
		// Copies every question of the quiz into the test in one statement, each row with no
		// choice. A quiz with no questions gives a test with no question rows.
		db.execSQL("INSERT INTO " + Setting.TABLE_TESTQUESTION + " (test, question) SELECT ?, id FROM "
				+ Setting.TABLE_QUESTIONS + " WHERE quiz = ?", new Object[] { testId, quizId });
		db.close();
		return testId;
	}

	/**
	 * Only the row for this test and question changes. If there is no such row, nothing is
	 * written, and saving again overwrites the earlier choice.
	 */
	public void saveChoice(int testId, int questionId, int choiceId) {
		ContentValues values = new ContentValues();
		values.put("choice", choiceId);
		update(Setting.TABLE_TESTQUESTION, values, "test = ? AND question = ?",
				String.valueOf(testId), String.valueOf(questionId));
	}

	/**
	 * The end time is what getStatistics uses to count a test as finished. noq is the number of
	 * questions the score is out of.
	 */
	public void finishTest(int testId, int score, int noq) {
		ContentValues values = new ContentValues();
		values.put("end_time", System.currentTimeMillis());
		values.put("score", score);
		values.put("noq", noq);
		update(Setting.TABLE_TEST, values, "id = ?", String.valueOf(testId));
	}

	/**
	 * The mark lives on the shared question row, so it outlives the test, and marking twice
	 * changes nothing.
	 */
	public void markFavourite(int questionId) {
		ContentValues values = new ContentValues();
		values.put("mark", Setting.QUIZ_MARK_FAV);
		update(Setting.TABLE_QUESTIONS, values, "id = ?", String.valueOf(questionId));
	}

	/**
	 * Shared by the three writers. It binds whereArgs to the ? marks in order.
	 */
	private void update(String table, ContentValues values, String where, String... whereArgs) {
		SQLiteDatabase db = open();
		db.update(table, values, where, whereArgs);
		db.close();
	}

	/**
	 * The test's questions with their answers and the one chosen in it.
	 */
	public List<Question> getHistoryTestQuestions(int testId) {
		// The join keeps only questions that have a row in this test, ordered by question id.
		// choice is NULL where nothing was saved yet, and Question keeps that as null.
		return getQuestions("SELECT q.id, q.text, t.choice FROM " + Setting.TABLE_TESTQUESTION + " t JOIN "
				+ Setting.TABLE_QUESTIONS + " q ON q.id = t.question WHERE t.test = ? ORDER BY q.id",
				String.valueOf(testId));
	}

	/**
	 * The questions marked as favourites, with their answers and none chosen.
	 */
	public List<Question> getFavourites() {
		// The NULL third column gives every favourite no choice, so the same reader serves both
		// queries.
		return getQuestions("SELECT id, text, NULL FROM " + Setting.TABLE_QUESTIONS
				+ " WHERE mark = ? ORDER BY id", String.valueOf(Setting.QUIZ_MARK_FAV));
	}

	/**
	 * Reads the question id, text and chosen answer id that the query gives, with each question's
	 * answers.
	 */
	private List<Question> getQuestions(String sql, String arg) {
		// The database stays open while a second query on the same connection fetches each
		// question's answers in id order. That costs one extra query per question row.
		SQLiteDatabase db = open();
		Cursor cursor = db.rawQuery(sql, new String[] { arg });
		List<Question> questions = new ArrayList<Question>();
		while (cursor.moveToNext()) {
			Cursor choices = db.rawQuery("SELECT id, text, correct FROM " + Setting.TABLE_CHOICES
					+ " WHERE question = ? ORDER BY id", new String[] { cursor.getString(0) });
			List<Answer> answers = new ArrayList<Answer>();
			while (choices.moveToNext()) {
				// correct is stored as an integer, and only 1 counts as right.
				answers.add(new Answer(choices.getInt(0), choices.getString(1), choices.getInt(2) == 1));
			}
			choices.close();
			questions.add(new Question(cursor.getInt(0), cursor.getString(1),
					cursor.isNull(2) ? null : cursor.getInt(2), answers));
		}
		cursor.close();
		db.close();
		return questions;
	}

	/**
	 * One Statistic a line, each with one field set: the times the category's tests were finished,
	 * then the highest, average and lowest percent correct, which a category with no finished test
	 * leaves out.
	 */
	public List<Statistic> getStatistics(String category) {
		SQLiteDatabase db = open();
		// The inner query turns each finished test into its percent correct, and 100.0 makes the
		// division real. For example, scores 3/4 and 1/4 give 75 and 25, so MAX is 75, AVG is 50
		// and MIN is 25. An aggregate without GROUP BY always yields exactly one row, so
		// moveToFirst always lands on it.
		Cursor cursor = db.rawQuery("SELECT COUNT(*), MAX(p), AVG(p), MIN(p) FROM (SELECT 100.0 * score / noq AS p FROM "
				+ Setting.TABLE_TEST + " WHERE category = ? AND end_time IS NOT NULL)", new String[] { category });
		cursor.moveToFirst();
		List<Statistic> statistics = new ArrayList<Statistic>();
		Statistic taken = new Statistic();
		taken.setTakeCount(cursor.getInt(0));
		statistics.add(taken);
		// With no finished test, MAX, AVG and MIN are NULL, so only the count line is added.
		if (cursor.getInt(0) > 0) {
			Statistic highest = new Statistic();
			// Percents are rounded to whole numbers, so 66.67 becomes 67.
			highest.setHighest((int) Math.round(cursor.getDouble(1)));
			Statistic average = new Statistic();
			average.setAverage((int) Math.round(cursor.getDouble(2)));
			Statistic lowest = new Statistic();
			lowest.setLowest((int) Math.round(cursor.getDouble(3)));
			statistics.add(highest);
			statistics.add(average);
			statistics.add(lowest);
		}
		cursor.close();
		db.close();
		return statistics;
	}
}
