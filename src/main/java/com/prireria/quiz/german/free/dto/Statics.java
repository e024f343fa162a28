package com.prireria.quiz.german.free.dto;

/**
 * Contains the static configurations for the game
 * 
 *
 */
public final class Statics {

    // Name of the database file
    public static final String DATABASE_FILE = "quiz.db";

    /**
     * Name of the source database file.
     */
    public static final String DATABASE_SOURCE = "input.db";

    // Database version
    public static final int DATABASE_VERSION = 1;

    // url of the database update
    public static final String dbUpdateUrl = "http://www.example.com/test.db";

    // Allowed time in milliseconds
    public static final int allowedTime = 60000;

    // true if going back is allowed
    public static final boolean backAllowed = true;

    // true if the amount of correct answers should be shown
    public static final boolean showAmountCorrectAnswers = true;

    // percent of correct answers needed for success
    public static final int percentForSuccess = 85;

    // Color used for right answers
    public static final int  goodColor = 0xFF007700;

    // Color used for wrong answers
    public static final int  badColor = 0xFF770000;

}
