package cafebabe;

import com.huawei.smarthome.httpclient.net.out.DownloadData;

final class FileDownloadStopTask implements Runnable {
    final FileDownloader downloader;
    final String url;

    FileDownloadStopTask(final FileDownloader downloader, String url) {
        this.downloader = downloader;
        this.url = url;
    }

    @Override
    public void run() {
        // Stop only sets status 3; the transfer loop or the retry logic notices it and removes the
        // task. An unknown URL is only logged.
        boolean isUrlValid = true;
        if (!this.downloader.downloadTasks.containsKey(this.url)) {
            isUrlValid = false;
            Logger.printLog(true, FileDownloader.TAG, "stop | url is invalid");
        }
        if (isUrlValid) {
            DownloadData data = this.downloader.downloadTasks.get(this.url);
            if (data != null) {
                data.mStatus = 3;
            }
        }
    }
}
