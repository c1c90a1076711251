/*
 * Handles DownloadManager broadcasts for the one download whose id matches
 * ActivityDetailActivity.downloadId. On a completion broadcast it queries DownloadManager for that
 * id. If the recorded status is successful, it posts a MsgEvent of type DOWNLOAD_APK_SUCCESS on
 * the default EventBus; every other status is ignored.
 */
package com.welleto.promotion.v2.listener;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.util.Log;

import com.welleto.promotion.v2.data.EventType;
import com.welleto.promotion.v2.data.MsgEvent;
import com.welleto.promotion.v2.home.ActivityDetailActivity;

import org.greenrobot.eventbus.EventBus;

public class DownloadReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        // -1 is returned when the intent carries no download id.
        long id = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1);

        Log.i("DownloadReceiver","ID = "+id);
        // A broadcast whose id differs from the static ActivityDetailActivity.downloadId is logged
        // and then ignored.
        if(id == ActivityDetailActivity.downloadId){
            if(DownloadManager.ACTION_DOWNLOAD_COMPLETE.equals(intent.getAction())){
                Log.i("DownloadReceiver","下载完成");
                DownloadManager.Query query = new DownloadManager.Query();
                query.setFilterById(id);
                DownloadManager downloadManager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
                Cursor cursor = downloadManager.query(query);
                // A null or empty cursor posts nothing.
                if(cursor!=null && cursor.moveToFirst()){
                    //下载状态
                    int status = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS));
                    int reason = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_REASON));
                    switch (status) {
                        case DownloadManager.STATUS_PAUSED:
                            break;
                        case DownloadManager.STATUS_PENDING:
                            break;
                        case DownloadManager.STATUS_RUNNING:
                            break;
                        // Only this status produces an event, and the event carries just its type,
                        // with no id or file path attached.
                        case DownloadManager.STATUS_SUCCESSFUL:
                            MsgEvent msg = new MsgEvent();
                            msg.type = EventType.DOWNLOAD_APK_SUCCESS;
                            EventBus.getDefault().post(msg);
                            break;
                        case DownloadManager.STATUS_FAILED:
                            break;
                    }
                }
                // Closed whether or not a row was read.
                if(cursor!=null){
                    cursor.close();
                }
            }
        }
    }
}
