/*
 * Mutable record of one result for a category, stamped with a start time. Its natural order is
 * chronological by start time, so sorting a list of results puts the oldest first.
 */
package com.prireria.quiz.german.free.dto;

/**
 * Holds the result data
 *
 */
public class Result implements Comparable<Result> {

    private int categoryId;
    private String categoryTitle;
    private int result;
    private long startTime;

    public Result(int categoryId, int result, long startTime) {
        // Delegates with an empty title, so getCategoryTitle never returns null for objects built
        // this way.
        this(categoryId, "", result, startTime);
    }

    public Result(int categoryId, String categoryTitle, int result, long startTime) {
        this.categoryId = categoryId;
        this.categoryTitle = categoryTitle;
        this.result = result;
        this.startTime = startTime;
    }

    public int compareTo(Result otherResult) {
        // Math.signum reduces the long difference to -1, 0 or 1 before the int cast. A gap of
        // 5,000,000,000 ms therefore yields 1 instead of a truncated int value.
        return (int) Math.signum(startTime - otherResult.getStartTime());
    }

    public final int getCategoryId() {
        return categoryId;
    }

    public final String getCategoryTitle() {
        return categoryTitle;
    }

    public final int getResult() {
        return result;
    }

    public final long getStartTime() {
        return startTime;
    }

    public final void setCategoryId(int categoryId) {
        this.categoryId = categoryId;
    }

    public final void setCategoryTitle(String categoryTitle) {
        this.categoryTitle = categoryTitle;
    }

    public final void setResult(int result) {
        this.result = result;
    }

    public final void setStartTime(long startTime) {
        this.startTime = startTime;
    }
}
