/*
 * Static fields with no checks: each must be set before the screen that reads it starts.
 */
package com.prireria.quiz.german.free.dto;

import java.util.List;

/**
 * What the screens hand on to each other: the category, the test being taken or shown, and its
 * questions.
 */
public class Session {
	public static String CategoryID;
	public static int CurrentQuizID;
	public static List<Question> questions;
}
