/*
 * Finishes the share-card background download started by LotteryConfigCallback2. Success writes
 * "true" to the stored flag read by isShareBackgroundDownloaded. Failure deletes the download
 * folder so no partial file remains, and the flag keeps the "false" written before the download.
 */
package cafebabe;

import com.huawei.smarthome.common.db.DataBaseApi;

final class ShareCardDownloadCallback implements DownloadUtil.DownloadCallback {
    final LotteryPreloadManager manager;

    ShareCardDownloadCallback(LotteryPreloadManager manager) {
        this.manager = manager;
    }

    /**
     * 下载成功
     */
    @Override
    public final void onSuccess() {
        DataBaseApi.setInternalStorage("lottery_share_background_download_success", "true");
    }

    /**
     * 下载失败
     */
    @Override
    public final void onFailure() {
        String filePath = BaseUtil2.getAppContext().getCacheDir().getPath() + "/operation/lottery/share_card_bg/";
        FileUtils.deleteDirectory(filePath);
    }
}
