/*
 * Pairs a fixed numeric language id with a language code that can be changed. toString yields the
 * code.
 */
package com.prireria.quiz.german.free.dto;

/**
 * Holds the language data
 * 
 */
public final class Language {

	// language ID
	private final int languageID;

	// language code
	private String languageCode;

	public Language(int id, String code) {
		languageID = id;
		languageCode = code;
	}

	public final String getLanguageCode() {

		return languageCode;
	}

	public final int getLanguageID() {

		return languageID;
	}

	/**
	 * Only the code is mutable; languageID is final and set once by the constructor.
	 */
	public final void setLanguageCode(String code) {

		languageCode = code;
	}

	@Override
	public String toString() {

		return languageCode;
	}
}
