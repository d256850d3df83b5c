/*
 * Handles the tap that marks the current word as mastered. A confirm dialog is shown first. On
 * confirm, markMastered updates the shared settings record in AppContext and saves it once, closes
 * the dialog, and posts a MasteredRefreshTask that redisplays StudyActivity's result.
 */
package com.norvero.wordapp;

import android.content.DialogInterface;
import android.os.Handler;
import android.view.View;

import app.constant.ReviewSession;
import app.data.AppContext;
import app.data.DbUtil;
import app.data.DialogUtil;

public class MasteredClickListener implements android.view.View.OnClickListener {
    public final StudyActivity activity;

    public MasteredClickListener(StudyActivity activity) {
        this.activity = activity;
    }

    public final void markMastered(DialogInterface dialog, int which) {
        // Three fields are set before a single save. The review count becomes the maximum. The
        // next review time becomes now in epoch seconds plus 20 * 3600 * 1000000 = 72,000,000,000
        // seconds; the long cast keeps that product from overflowing int. The dropped flag becomes
        // 1.
        AppContext.getInstance().settings.setReviewCount(ReviewSession.maxReviewCount);
        // pushes the next review far into the future so the word is no longer scheduled
        AppContext.getInstance().settings.setNextReviewTime(System.currentTimeMillis() / 1000 + 20 * 3600 * (long) 1000000);
        AppContext.getInstance().settings.setDroped(1);
        DbUtil.saveOrUpdateEntity(AppContext.getInstance().settings);
        dialog.dismiss();
        // Runs showResult 100 ms later on this thread's looper, not inside the dialog callback.
        new Handler().postDelayed(new MasteredRefreshTask(MasteredClickListener.this), 100);
    }

    @Override
    public void onClick(View v) {
        DialogUtil.showConfirmDialog(activity, "标记为熟词", "1. 标记为熟词后，该单词不再安排复习。\n2. 已标记为熟词的词汇可通过「首页-查看单词」查看或重新标记为生词。",
                     "确认", (dialog, which) -> markMastered(dialog, which),
                     "取消", (dialog, which) -> dialog.dismiss());
    }
}
