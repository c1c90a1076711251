/*
 * Shows an update dialog that downloads an APK with FileDownloader and opens the system installer
 * on it. showDownloadDialog wires two dialog callbacks. The update button starts a download to
 * saveFileName, and that download's progress, completion and error events drive the dialog's
 * views. The install button and a completed download both call installApk on that same path.
 * installApk uses a FileProvider content URI on Android N and later, and a plain file URI before
 * that.
 */
package com.welleto.promotion.v2.util;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.support.v4.content.FileProvider;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadListener;
import com.liulishuo.filedownloader.FileDownloader;
import com.welleto.promotion.R;
import com.welleto.promotion.v2.view.UpdateDialog;

import java.io.File;

public class UpdateApp {

    /**
     * Used both to build the dialog and to start the installer activity.
     */
    private   Context mContext;
//    进度条
    ProgressDialog progressDialog = null;

    /**
     * 构造器
     * @param context
     */
    public UpdateApp(Context context){
        this.mContext = context;
    }

    /**
     * 获取实例
     * @param context
     * @return
     */
    public static UpdateApp getInstance(Context context){
        // Each call builds a new instance bound to the given context.
        return new UpdateApp(context);
    }

    public final void installApk(String path) {
        File file = new File(path);
        installApk(file);
    }
    public final void installApk(File file) {
        // Without a context there is nothing to start the installer from, so the call does
        // nothing.
        if (mContext == null || mContext == null) {
            return;
        }

        Uri uri = Uri.fromFile(file);

        Intent intent = new Intent(Intent.ACTION_VIEW);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // From Android N a file URI handed to another app fails, so the file is exposed
            // through the FileProvider under this authority, and the installer gets temporary read
            // permission.
            uri = FileProvider.getUriForFile(mContext, "com.welleto.promotion.fileprovider", file);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.setDataAndType(uri, "application/vnd.android.package-archive");
        } else {
            intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
        }
        mContext.startActivity(intent);
    }


    /**
     * As below, for a caller that has no version name or release notes to show.
     */
    public void showDownloadDialog(String updateApkUrl, String saveFileName) {
        showDownloadDialog(updateApkUrl, saveFileName, "", "");
    }

    /**
     * 下载并监听下载状态
     *
     * @param updateApkUrl
     * @param saveFileName
     */
    public void showDownloadDialog(final String updateApkUrl, final String saveFileName, String title, String msg) {

        UpdateDialog update = new UpdateDialog(mContext, title, msg);
        update.setOnInstallListener(new UpdateDialog.InstallListener() {
            @Override
            public void onInstall() {
                // Installs whatever is at saveFileName, which is the file the download below
                // writes.
                installApk(saveFileName);
            }
        });
        update.setOnUpdateListener(new UpdateDialog.UpdateListener() {
            @Override
            public void onUpdate(final LinearLayout progressLayout, final ProgressBar progressBar,
                                 final TextView textView, final TextView tv_complete) {
                FileDownloader
                        .getImpl()
                        .create(updateApkUrl)
                        .setPath(saveFileName)
                        .setListener(new FileDownloadListener() {
                            @Override
                            protected void pending(BaseDownloadTask task, int soFarBytes, int totalBytes) {

                            }

                            @Override
                            protected void progress(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                                // Float math keeps the fraction before truncation, so 2,500,000 of
                                // 10,000,000 bytes gives 25.
                                int percent = (int) (100f * soFarBytes / totalBytes);
                                progressBar.setProgress(percent);
                                textView.setText("已更新 " + percent + "%");
                            }

                            @Override
                            protected void completed(BaseDownloadTask task) {
                                // The label is set to 100% directly rather than from the byte
                                // counts.
                                textView.setText("已更新 " + 100 + "%");
                                progressLayout.setVisibility(View.INVISIBLE);
                                tv_complete.setVisibility(View.VISIBLE);
                                // A finished download launches the installer without waiting for
                                // the install button.
                                installApk(saveFileName);
                            }

                            @Override
                            protected void paused(BaseDownloadTask task, int soFarBytes, int totalBytes) {

                            }

                            @Override
                            protected void error(BaseDownloadTask task, Throwable e) {
                                // The update button comes back, so that a tap tries again.
                                textView.setText("网络异常");
                                update.findViewById(R.id.btn_update).setVisibility(View.VISIBLE);
                            }

                            @Override
                            protected void warn(BaseDownloadTask task) {

                            }
                        }).start();
            }
        });
        // The download starts only when the dialog's update listener fires, not when the dialog is
        // shown.
        update.show();


    }
}
