/*
 * Built by CRUDManager.getQuestions. Only the choice changes afterwards, set by QuizActivity as
 * the user answers and read by isCorrect when scoring.
 */
package com.prireria.quiz.german.free.dto;

import java.util.List;

/**
 * Holds a question with its answers and the id of the chosen one, null while none is chosen.
 */
public class Question {
	private final int questionId;
	private final String questionText;
	private final List<Answer> answers;
	private Integer choiceId;

	public Question(int questionId, String questionText, Integer choiceId, List<Answer> answers) {
		this.questionId = questionId;
		this.questionText = questionText;
		this.choiceId = choiceId;
		this.answers = answers;
	}

	public int getQuestionId() {
		return questionId;
	}

	public String getQuestionText() {
		return questionText;
	}

	public List<Answer> getAnswers() {
		return answers;
	}

	public Integer getChoiceId() {
		return choiceId;
	}

	public void setChoiceId(Integer choiceId) {
		this.choiceId = choiceId;
	}

	/**
	 * True only when the chosen answer is a right one.
	 */
	public boolean isCorrect() {
		// With no choice (null) or an id that is not among these answers, nothing matches and the
		// result is false. equals compares the boxed values, whereas == would compare references.
		for (Answer answer : answers) {
			if (answer.getAnswerId().equals(choiceId)) {
				return answer.isAnswerCorrect();
			}
		}
		return false;
	}
}
