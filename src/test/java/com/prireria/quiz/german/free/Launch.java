/*
 * Builds the main screen the way Robolectric's setup does: create, start, resume and visible. It
 * then reads seven rows by id as TextViews, so a row of another view type would fail the cast.
 */
package com.prireria.quiz.german.free;

import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts MainActivity as Android would and prints the words of its rows. No test: its name keeps
 * it out of the test run; `mvn test -Dtest=Launch` starts it.
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {

	@Test
	public void start() {
		// setup runs the whole start sequence, so the rows hold their final text.
		MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		int[] rows = { R.id.row11, R.id.row12, R.id.row21, R.id.row22, R.id.row31, R.id.row32, R.id.row33 };
		for (int row : rows) {
			System.out.println(((TextView) activity.findViewById(row)).getText());
		}
	}
}
