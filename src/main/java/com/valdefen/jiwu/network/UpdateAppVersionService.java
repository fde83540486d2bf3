/*
 * Downloads an APK from the URL in the bind intent through the system DownloadManager, reports
 * progress to a listener, and opens the package installer once the file is complete. onBind queues
 * the download. A content observer on the downloads provider then starts a 200 ms poll that reads
 * bytes and status and posts them to a Handler, which turns them into a fraction. On success, the
 * poll calls close(), which it shares with onDestroy to tear down the observer, the scheduler and
 * any pending messages, and then launches the installer through a FileProvider URI.
 */
package com.valdefen.jiwu.network;

import android.annotation.SuppressLint;
import android.app.DownloadManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.database.ContentObserver;
import android.database.Cursor;
import android.net.Uri;
import android.os.Binder;
import android.os.Environment;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.text.TextUtils;

import androidx.core.content.FileProvider;

import com.valdefen.jiwu.R;

import java.io.File;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

@SuppressLint("HandlerLeak")
public class UpdateAppVersionService extends Service {
    public static final int HANDLE_DOWNLOAD = 1;
    public static final float UNBIND_SERVICE = 2;

    public Handler downLoadHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (onProgressListener == null) {
                return;
            }
            // arg1 carries the bytes downloaded and arg2 the total size, both filled from the
            // getBytesAndStatus array.
            if (HANDLE_DOWNLOAD == msg.what) {
                int CurrentProgress = msg.arg1;//已下载字节数
                int AppProgress = msg.arg2;//文件总长度字节数
                // A total of 0 or -1 (unknown size, or no row found) is dropped so the division
                // cannot fail; for example, 512000 of 1024000 bytes is reported as 0.5.
                if ( CurrentProgress < 0 || AppProgress <= 0) {
                    return;
                }
                onProgressListener.onProgress((float) msg.arg1 / msg.arg2);
            }
        }
    };


    public interface OnProgressListener {
        void onProgress(float progress);
    }

    private DownloadBinder binder;

    private String url;

    private long downloadId;

    DownloadManager manager;

    private ScheduledExecutorService scheduledExecutorService;

    private DownloadChangeObserver downloadObserver;

    private OnProgressListener onProgressListener;

    public UpdateAppVersionService() {
    }

    @Override
    public IBinder onBind(Intent intent) {
        url = intent.getStringExtra("url");
        // Only URLs beginning with "http" queue a download; any other URL still returns the
        // binder, but no progress ever arrives.
        if (!TextUtils.isEmpty(url) && (url.startsWith("http") || url.startsWith("https"))) {
            initDownManager();
        }
        // binder is never null here because onCreate runs before onBind.
        return binder;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        binder = new DownloadBinder();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // close() nulls downloadObserver, so the unregister below is skipped after it.
        close();
        if (downloadObserver != null) {
            getContentResolver().unregisterContentObserver(downloadObserver);
        }
    }

    /**
     * 开启下载
     */
    private void initDownManager() {
        try {
            manager = (DownloadManager) getSystemService(DOWNLOAD_SERVICE);
            // Building the observer also creates the scheduler, and it is registered before
            // enqueue so the first change notifications are seen.
            downloadObserver = new DownloadChangeObserver();
            registerContentObserver();
            DownloadManager.Request down = new DownloadManager.Request(Uri.parse(url));
            // 设置允许使用的网络类型，这里是移动网络和wifi都可以
            down.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_MOBILE | DownloadManager.Request.NETWORK_WIFI);
            down.setVisibleInDownloadsUi(true);
            // A leftover jiwu.apk from an earlier run is removed so the new download can take the
            // same name.
            File file = new File(Environment.getExternalStorageDirectory().toString() + File.separator + Environment.DIRECTORY_DOWNLOADS + File.separator + "jiwu.apk");
            if (file.exists()) {
                file.delete();
            }
            //设置下载后文件存放的位置
            down.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, "jiwu.apk");
            down.setDescription(getString(R.string.app_name) + "新版本下载");
            down.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
            down.setMimeType("application/vnd.android.package-archive");
            down.allowScanningByMediaScanner();
            // downloadId is what every later poll and the completion query filter on.
            downloadId = manager.enqueue(down);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 注册监听下载进度的contentObserver
     */
    private void registerContentObserver() {
        if (downloadObserver != null) {
            getContentResolver().registerContentObserver(Uri.parse("content://downloads/my_downloads"), false, downloadObserver);
        }
    }

    /**
     * 更新下载进度
     */
    private void updateProgress() {
        int[] bytesAndStatus = getBytesAndStatus(downloadId);
        // The status travels boxed in obj; posting through the Handler moves the result from the
        // scheduler thread to the Handler's thread before the listener is called.
        downLoadHandler.sendMessage(downLoadHandler.obtainMessage(HANDLE_DOWNLOAD, bytesAndStatus[0], bytesAndStatus[1], bytesAndStatus[2]));
    }

    /**
     * 获取下载进度和下载状态
     */
    private int[] getBytesAndStatus(long downloadId) {
        // The defaults {-1, -1, 0} stand when no row matches, and the Handler then ignores the
        // message.
        int[] bytesAndStatus = new int[]{-1, -1, 0};
        DownloadManager.Query query = new DownloadManager.Query().setFilterById(downloadId);
        Cursor cursor = null;
        try {
            cursor = manager.query(query);
            if (cursor != null && cursor.moveToFirst()) {
                //已经下载的字节数
                bytesAndStatus[0] = cursor.getInt(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR));
                //总需下载的字节数
                bytesAndStatus[1] = cursor.getInt(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_TOTAL_SIZE_BYTES));
                //下载状态
                bytesAndStatus[2] = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS));
                // Success is acted on inside the poll itself, so completion needs no separate
                // broadcast.
                if (bytesAndStatus[2] == DownloadManager.STATUS_SUCCESSFUL) {
                    downComplete(query);
                }
            }
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return bytesAndStatus;
    }

    /**
     * 下载完成
     */
    private void downComplete(DownloadManager.Query query) {
        // A second query reads the local URI, since the first cursor was opened only for progress
        // columns.
        Cursor mCursor = manager.query(query);
        if (mCursor.moveToFirst()) {
            //文件路径
            String address = null;
            String uriString = mCursor.getString(mCursor.getColumnIndex(DownloadManager.COLUMN_LOCAL_URI));
            if (uriString != null) {
                Uri uri = Uri.parse(uriString);
                //返回一个COLUMN_LOCAL_URI对应的文件路径
                address = uri.getPath();
            }
            if (address != null) {
                File file = new File(address);
                // Only an existing file ending in ".apk" is installed; close() runs first so the
                // periodic poll is cancelled and does not call installApk again.
                if (file.exists() && address.endsWith(".apk")) {
                    //关闭下载timer
                    close();
                    //下载完成，安装app
                    installApk(getBaseContext(), file);
                }
            }
        }
        mCursor.close();
    }

    private void close() {
        if (downloadObserver != null) {
            getContentResolver().unregisterContentObserver(downloadObserver);
            downloadObserver = null;
        }
        // Under the default policy, shutdown() cancels periodic tasks, and a new scheduler is made
        // only by a new observer.
        if (scheduledExecutorService != null && !scheduledExecutorService.isShutdown()) {
            scheduledExecutorService.shutdown();
        }
        if (downLoadHandler != null) {
            // Dropping queued progress messages means the listener gets no update after close().
            downLoadHandler.removeCallbacksAndMessages(null);
        }
    }

    /*下载成功后安装应用*/
    private void installApk(Context context, File file) {
        Intent i = new Intent(Intent.ACTION_VIEW);
        // NEW_TASK is needed because the activity is started from a service context rather than an
        // activity.
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        i.addCategory(Intent.CATEGORY_DEFAULT);
        // The authority is built from the package name, so it must match a FileProvider entry with
        // that authority.
        String authority = context.getPackageName() + ".fileprovider";
        // The read grant lets the installer open the content URI that FileProvider returns.
        i.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        i.setDataAndType(FileProvider.getUriForFile(context, authority, file), "application/vnd.android.package-archive");
        context.startActivity(i);
    }

    public class DownloadBinder extends Binder {
        public UpdateAppVersionService getService() {
            return UpdateAppVersionService.this;
        }
    }

    /**
     * Change notifications are delivered on downLoadHandler's thread because that handler is
     * passed to super.
     */
    private class DownloadChangeObserver extends ContentObserver {

        public DownloadChangeObserver() {
            super(downLoadHandler);
            scheduledExecutorService = Executors.newSingleThreadScheduledExecutor();
        }

        @Override
        public void onChange(boolean selfChange) {
            // Each notification schedules progressRunnable to run at once and then every 200 ms
            // until close() shuts the scheduler down.
            scheduledExecutorService.scheduleAtFixedRate(progressRunnable, 0, 200, TimeUnit.MILLISECONDS);
        }
    }

    private Runnable progressRunnable = new Runnable() {
        @Override
        public void run() {
            updateProgress();
        }
    };

    /**
     * A null listener makes the Handler drop every progress message.
     */
    public void setOnProgressListener(OnProgressListener onProgressListener) {
        this.onProgressListener = onProgressListener;
    }

}
