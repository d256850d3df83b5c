/*
 * Describes one daily-quota option for a course and labels it for a wheel picker through
 * provideText. The constructor works out how many words are left once, from the user's stored
 * progress or from the course total. getTaskDays divides that figure by the quota.
 */
package com.norvero.wordapp.model;

import com.github.gzuliyujiang.wheelview.contract.TextProvider;
import com.norvero.wordapp.utils.AppContext;
import com.norvero.wordapp.utils.DbUtil;

import java.io.Serializable;

public class TaskBean implements Serializable, TextProvider {
	private int id;

	private Curse curse;

	private int leftNum;

	private int dailyNum;

	public TaskBean(int id, int dailyNum, Curse curse) {
		this.id = id;
		this.dailyNum = dailyNum;
		this.curse = curse;
		// Needs AppContext to already hold a user. Without a saved progress row, the course's full
		// word count is used.
		UserCurse userCurse = DbUtil.getUserCurse(
				AppContext.getInstance().user.getUserCode(), curse.getId());
		if (null == userCurse) {
			this.leftNum = curse.getTotalWordNum();
		} else {
			this.leftNum = userCurse.getTotalWordNum()
					- userCurse.getDropNum() - userCurse.getLearnNum();
		}

	}

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public int getDailyNum() {
		return dailyNum;
	}

	public void setDailyNum(int dailyNum) {
		this.dailyNum = dailyNum;
	}

	public int getTaskDays() {
		// Ceiling division: 250 left at 20 a day gives 249/20+1 = 13 days. A leftNum of 0 still
		// gives 1, and a dailyNum of 0 throws ArithmeticException.
		return (leftNum - 1) / dailyNum + 1;
	}

	@Override
	public String provideText() {
		return "每天学习 " + dailyNum + " 个，需要 " + getTaskDays() + " 天";
	}
}
