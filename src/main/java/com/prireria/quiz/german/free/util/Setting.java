/*
 * Shared constants for the quiz app: home menu layout, the database name and location, table
 * names, quiz marking flags, a log tag, menu bar keys and message strings.
 */
package com.prireria.quiz.german.free.util;

import com.prireria.quiz.german.free.MainActivity;

public class Setting {
	public static final int HOME_MENU_TOTAL_ROW = 3;
	public static final boolean ISBALANCEHOMEMENU = false;
	public static final String DB_NAME = "2900.jpg";
	/**
	 * Built from MainActivity's package when the class loads, giving
	 * "data/data/com.prireria.quiz.german.free/databases/".
	 */
	public static final String DB_PATH = "data/data/"+MainActivity.class.getPackage().getName()+"/databases/"; 
	
	public static final String APP_SETUP = "SETUP";
	public static final String APP_SETUP_VERSION = "1.0.0";
	
	public static final String TABLE_QUIZZES = "Quizzes";
	/**
	 * The category constant maps to a table named "Packs", not "Category".
	 */
	public static final String TABLE_CATEGORY = "Packs";
	public static final String TABLE_QUESTIONS = "Questions";
	public static final String TABLE_CHOICES = "Choices";	
	public static final String TABLE_TESTQUESTION = "Test_Question";
	public static final String TABLE_TEST = "Test";

	//Quiz test markings
	public static final int QUIZ_MARK_DONE = 1;
	/**
	 * The marking values are distinct ints.
	 */
	public static final int QUIZ_MARK_FAV = 2;
	
	public static final String TAG = "QUIZ";
	
	public static final String MENUBAR_FAV = "FAV";
	public static final String MENUBAR_COMMENT = "COMMENT";
	
	public static final String PRO_ID = "com.example.quiz.german.pro";
	
	//MESSAGE
	public static final String MESSAGE_ERROR = "ERROR";
}
