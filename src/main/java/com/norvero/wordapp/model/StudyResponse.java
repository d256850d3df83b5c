/*
 * Holds a learner's answer to one word: an initial response, a confirmed response, and a response
 * time in seconds.
 */
package com.norvero.wordapp.model;

public class StudyResponse {
	/**
	 * The YES/NO/MAYBE codes and the RIGHT/WRONG codes share values, so 1 means both YES and
	 * RIGHT.
	 */
	public final static int USER_RESPONSE_YES = 1;
	public final static int USER_RESPONSE_NO = 2;
	public final static int USER_RESPONSE_MAYBE = 3;

	public final static int USER_RESPONSE_RIGHT = 1;
	public final static int USER_RESPONSE_WRONG = 2;

	private int initResp = 1;

	private int confirmResp = 1;

	private int responseTime = 0;

	public void setResp(int initResp, int confirmResp) {
		this.initResp = initResp;
		this.confirmResp = confirmResp;
	}

	public int getInitResp() {
		return initResp;
	}

	public void setInitResp(int initResp) {
		this.initResp = initResp;
	}

	public int getConfirmResp() {
		return confirmResp;
	}

	public void setConfirmResp(int confirmResp) {
		this.confirmResp = confirmResp;
	}

	public int getResponseTime() {
		return responseTime;
	}

	public void setResponseTime(int responseTime) {
		// Clamps to at least 1, so 0 or a negative time is stored as 1.
		if (responseTime > 1) {
			this.responseTime = responseTime;
		} else {
			this.responseTime = 1;
		}
	}

}
