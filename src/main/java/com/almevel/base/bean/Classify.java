/*
 * Holds a count, a float total score and a type string, with plain getters and setters. The fields
 * default to 0, 0.0 and null, and nothing here links totalScore to count.
 */
package com.almevel.base.bean;

import java.io.Serializable;

public class Classify implements Serializable {

	private int count;
	private float totalScore;
	private String type;

	public int getCount() {
		return count;
	}

	public float getTotalScore() {
		return totalScore;
	}

	public String getType() {
		return type;
	}

	public void setCount(int count) {
		this.count = count;
	}

	public void setTotalScore(float totalScore) {
		this.totalScore = totalScore;
	}

	public void setType(String type) {
		this.type = type;
	}
}
