package cafebabe;

import android.text.TextUtils;

import com.huawei.smarthome.httpclient.net.out.DownloadData;

final class FileDownloadStartTask implements Runnable {
    final FileDownloader downloader;
    final DownloadData data;
    final DownloadListener2 listener;
    final boolean forceNew;

    FileDownloadStartTask(final FileDownloader downloader,
        DownloadListener2 downloadListener,
        DownloadData data) {
        this.downloader = downloader;
        this.listener = downloadListener;
        this.data = data;
        // forceNew is always false here, so this path never deletes existing files.
        this.forceNew = false;
    }

    @Override
    public void run() {
        // 1 初始化
        if (listener != null) {
            listener.init(data);
        }

        // 2 判断是否重复
        DownloadData cacheTask = this.downloader.downloadTasks.get(data.mUrl);
        // Only a running cached task counts as a duplicate; a paused or stopped one is prepared
        // and started again below.
        if (cacheTask != null && cacheTask.mStatus == 1) {
            // 重复下载
            if (listener != null) {
                listener.repeat(data);
            }
            return;
        }

        // 3 准备下载
        DownloadData task = this.downloader.prepareDownload(data, forceNew);
        if (task == null || TextUtils.isEmpty(task.mUrl) || TextUtils.isEmpty(task.mPath)) {
            // 文件已存在
            if (listener != null) {
                listener.done(data);
            }
            return;
        }

        // 3 放入到队列
        this.downloader.downloadTasks.put(task.mUrl, task);
        this.downloader.startDownload(task, listener);
    }
}
