/*
 * Mutable bag of per-category counts and percentages. Every field starts at -1, the value
 * StatisticAdapter treats as "not set".
 */
package com.prireria.quiz.german.free.dto;

public class Statistic {
	/**
	 * Boxed Integers compared against -1 are unboxed, so a null set through a setter would throw
	 * in StatisticAdapter.
	 */
	private Integer takeCount =-1;
	private Integer unfinishCount =-1;
	private Integer highest =-1;
	private Integer lowest =-1;
	private Integer average =-1;
	public Integer getTakeCount() {
		return takeCount;
	}
	public void setTakeCount(Integer takeCount) {
		this.takeCount = takeCount;
	}
	public Integer getUnfinishCount() {
		return unfinishCount;
	}
	public void setUnfinishCount(Integer unfinishCount) {
		this.unfinishCount = unfinishCount;
	}
	public Integer getHighest() {
		return highest;
	}
	public void setHighest(Integer highest) {
		this.highest = highest;
	}
	public Integer getLowest() {
		return lowest;
	}
	public void setLowest(Integer lowest) {
		this.lowest = lowest;
	}
	public Integer getAverage() {
		return average;
	}
	public void setAverage(Integer average) {
		this.average = average;
	}
}
