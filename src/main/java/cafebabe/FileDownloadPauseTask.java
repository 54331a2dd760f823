package cafebabe;

import com.huawei.smarthome.httpclient.net.out.DownloadData;

final class FileDownloadPauseTask implements Runnable {
    final FileDownloader downloader;
    final String url;

    FileDownloadPauseTask(final FileDownloader downloader, final String url) {
        this.downloader = downloader;
        this.url = url;
    }

    @Override
    public void run() {
        // Pause only sets status 2. A running transfer stops at its next chunk and keeps its
        // stored progress for a later resume.
        boolean isUrlValid = true;
        if (!this.downloader.downloadTasks.containsKey(this.url)) {
            isUrlValid = false;
            Logger.printLog(true, FileDownloader.TAG, "pause | url is invalid");
        }
        if (isUrlValid) {
            DownloadData data = this.downloader.downloadTasks.get(this.url);

            // 暂停下载
            if (data != null) {
                data.mStatus = 2;
            }
        }
    }
}
