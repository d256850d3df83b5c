/*
 * Runnable posted by MasteredClickListener that redisplays the result on that listener's
 * StudyActivity.
 */
package com.norvero.wordapp;

public class MasteredRefreshTask implements Runnable {
    public final MasteredClickListener owner;

    public MasteredRefreshTask(MasteredClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        StudyActivity.showResult(owner.activity);
    }
}
