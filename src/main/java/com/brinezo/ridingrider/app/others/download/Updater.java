/*
 * Enqueues a file download with Android's DownloadManager using an UpdaterConfig. The get method
 * returns a lazily created shared Updater, showLog returns that same object for chaining, and each
 * download call enqueues one request.
 */
package com.brinezo.ridingrider.app.others.download;

import android.app.DownloadManager;
import android.content.Context;
import android.net.Uri;
import android.os.Environment;

import com.brinezo.ridingrider.utils.LogUtil;

/**
 * 通过系统DownloadManager下载安装包
 */
public class Updater {

    private static final String TAG = Updater.class.getSimpleName();
    private static Updater instance;

    private boolean showLog;

    public static Updater get() {
        if (instance == null) {
            instance = new Updater();
        }
        return instance;
    }

    public Updater showLog(boolean showLog) {
        this.showLog = showLog;
        return this;
    }

    public void download(UpdaterConfig config) {
        Uri uri = Uri.parse(config.fileUrl);
        // The notification stays visible during and after the download. The file is saved in the
        // app's external Downloads folder under the URL's last path segment, so a path ending in
        // /pkg/app.apk gives app.apk.
        DownloadManager.Request request = new DownloadManager.Request(uri)
                .setTitle(config.title)
                .setDescription(config.description)
                .setAllowedNetworkTypes(config.allowedNetworkTypes)
                .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                .setDestinationInExternalFilesDir(config.context, Environment.DIRECTORY_DOWNLOADS, uri.getLastPathSegment());
        if (config.canMediaScanner) {
            request.allowScanningByMediaScanner();
        }
        DownloadManager manager = (DownloadManager) config.context.getSystemService(Context.DOWNLOAD_SERVICE);
        // The enqueue call returns the download id, which is used here only in the log line.
        long id = manager.enqueue(request);
        if (showLog) {
            LogUtil.d(TAG, "download " + config.fileUrl + " as " + id);
        }
    }
}
