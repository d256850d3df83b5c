/*
 * Handles the tap that marks the current word as new again, mirroring the mastered flow. After the
 * confirm dialog, the shared settings record gets the new-word fail review count, a near review
 * time and a cleared dropped flag, and is saved once. NewWordRefreshTask is then posted 100 ms
 * later to redisplay StudyActivity's result.
 */
package com.norvero.wordapp;

import android.content.DialogInterface;
import android.os.Handler;
import android.view.View;

import app.constant.ReviewSession;
import app.data.AppContext;
import app.data.DbUtil;
import app.data.DialogUtil;

public class NewWordClickListener implements android.view.View.OnClickListener {
    public final StudyActivity activity;

    public NewWordClickListener(StudyActivity activity) {
        this.activity = activity;
    }

    public final void markNewWord(DialogInterface dialog, int which) {
        AppContext.getInstance().settings.setReviewCount(ReviewSession.newFailReviewCount);
        // review again in two minutes
        AppContext.getInstance().settings.setNextReviewTime(System.currentTimeMillis() / 1000 + 2 * 60);
        // A dropped flag of 0 undoes the 1 set by the mastered action, so the word is scheduled
        // again.
        AppContext.getInstance().settings.setDroped(0);
        DbUtil.saveOrUpdateEntity(AppContext.getInstance().settings);
        dialog.dismiss();
        new Handler().postDelayed(new NewWordRefreshTask(NewWordClickListener.this), 100);
    }

    @Override
    public void onClick(View v) {
        DialogUtil.showConfirmDialog(activity, "标记为生词", "标记为生词后，该单词将作为生词进行循环记忆。",
                     "确认", (dialog, which) -> markNewWord(dialog, which),
                     "取消", (dialog, which) -> dialog.dismiss());
    }
}
