/*
 * An immutable answer row. Its boxed id doubles as a radio button id in QuizActivity and is
 * matched against Question's choice id with equals.
 */
package com.prireria.quiz.german.free.dto;

/**
 * Holds one answer of a question.
 */
public class Answer {
	private final Integer answerId;
	private final String answerText;
	private final boolean answerCorrect;

	public Answer(Integer answerId, String answerText, boolean answerCorrect) {
		this.answerId = answerId;
		this.answerText = answerText;
		this.answerCorrect = answerCorrect;
	}

	public Integer getAnswerId() {
		return answerId;
	}

	public String getAnswerText() {
		return answerText;
	}

	public boolean isAnswerCorrect() {
		return answerCorrect;
	}
}
