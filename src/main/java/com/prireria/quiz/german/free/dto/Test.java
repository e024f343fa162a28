/*
 * An immutable row of Setting.TABLE_TEST as getTests reads it. endTime is a boxed Long so that
 * null can mark an unfinished test. score and noq are the right answers and question count stored
 * by finishTest, for example 2 and 3 for 2/3.
 */
package com.prireria.quiz.german.free.dto;

/**
 * Holds one test taken: the end time stays null until it is finished.
 */
public class Test {
	private final int testId;
	private final String categoryId;
	private final long startTime;
	private final Long endTime;
	private final int score;
	private final int noq;

	public Test(int testId, String categoryId, long startTime, Long endTime, int score, int noq) {
		this.testId = testId;
		this.categoryId = categoryId;
		this.startTime = startTime;
		this.endTime = endTime;
		this.score = score;
		this.noq = noq;
	}

	public int getTestId() {
		return testId;
	}

	public String getCategoryId() {
		return categoryId;
	}

	public long getStartTime() {
		return startTime;
	}

	public Long getEndTime() {
		return endTime;
	}

	public int getScore() {
		return score;
	}

	public int getNoq() {
		return noq;
	}
}
