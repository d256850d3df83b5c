/*
 * Turns OkDownload callbacks into ProgressDialog updates: connect sets the maximum to the total
 * byte length and progress sets the current offset. Completion runs the fragment's course import
 * and then closes the dialog. Cancel and error only close it, and warn, retry and started do
 * nothing.
 */
package com.norvero.wordapp.utils;

import android.app.ProgressDialog;
import android.util.Log;

import androidx.annotation.NonNull;

import com.norvero.wordapp.ui.program.ProgramFragment;
import com.liulishuo.okdownload.DownloadTask;
import com.liulishuo.okdownload.core.cause.ResumeFailedCause;
import com.liulishuo.okdownload.core.listener.DownloadListener3;

public class SampleDownloaderListener extends DownloadListener3{
    ProgressDialog progressDialog;
    ProgramFragment fragment;
    public SampleDownloaderListener(ProgressDialog progressDialog, ProgramFragment fragment){
        this.progressDialog = progressDialog;
        this.fragment = fragment;
    }
    @Override
    protected void warn(@NonNull DownloadTask task) {

    }

    @Override
    public void retry(@NonNull DownloadTask task, @NonNull ResumeFailedCause cause) {

    }

    @Override
    public void connected(@NonNull DownloadTask task, int blockCount, long currentOffset, long totalLength) {
        // The cast to int keeps the maximum and the progress value in the same units.
        progressDialog.setMax((int) totalLength); // 设置总大小
    }

    @Override
    public void progress(@NonNull DownloadTask task, long currentOffset, long totalLength) {
        progressDialog.setProgress((int) currentOffset); // 设置当前下载大小
    }

    @Override
    protected void started(@NonNull DownloadTask task) {

    }

    @Override
    protected void completed(@NonNull DownloadTask task) {
        // Import runs before dismissing, so the dialog stays up during importCourseData.
        fragment.importCourseData();
        progressDialog.dismiss();
    }

    @Override
    protected void canceled(@NonNull DownloadTask task) {
        progressDialog.dismiss();
    }

    @Override
    protected void error(@NonNull DownloadTask task, @NonNull Exception e) {
        // On error the dialog closes without calling importCourseData, so the fragment gets no
        // notice of the failure.
        Log.e("wordlog", "download: " + e.getMessage());
        progressDialog.dismiss();
    }
}
