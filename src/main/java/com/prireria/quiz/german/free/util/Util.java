/*
 * Static helpers for the screens. countCorrect relies on each Question's own check, so unanswered
 * questions count as wrong; for example, right, wrong, right gives 2.
 */
package com.prireria.quiz.german.free.util;

import com.prireria.quiz.german.free.dto.Question;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class Util {

	/**
	 * A time in milliseconds as a short date and time, e.g. "16/12/26 10:20".
	 */
	public static String shortSimpleDate(long time) {
		// Uses the device's default time zone and locale.
		return new SimpleDateFormat("dd/MM/yy HH:mm").format(new Date(time));
	}

	/**
	 * The number of questions answered right.
	 */
	public static int countCorrect(List<Question> questions) {
		int correct = 0;
		for (Question question : questions) {
			if (question.isCorrect()) {
				correct++;
			}
		}
		return correct;
	}
}
