/*
 * Runnable posted by NewWordClickListener that redisplays the result on that listener's
 * StudyActivity.
 */
package com.norvero.wordapp;

public class NewWordRefreshTask implements Runnable {
    public final NewWordClickListener owner;

    public NewWordRefreshTask(NewWordClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        StudyActivity.showResult(owner.activity);
    }
}
