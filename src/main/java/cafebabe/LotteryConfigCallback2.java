/*
 * Handles the lottery configuration result. On success it caches the advertisement spaces on the
 * manager, stores the config, posts "preload_config_data" and prefetches each banner image through
 * Picasso. It may then start a download of the share-card background into a fixed folder under the
 * app cache before clearing configPending. The download starts only when the incoming config has a
 * share-card URL, the stored config's share card also has one, and no download is already flagged
 * as running. ShareCardDownloadCallback records success in internal storage, and that stored value
 * decides whether the next config result downloads again.
 */
package cafebabe;

import androidx.annotation.Nullable;

import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.db.dbtable.othertable.LotteryConfigManager;
import com.huawei.smarthome.common.db.dbtable.othertable.LotteryConfigTable;
import com.huawei.smarthome.common.entity.lottery.entity.AdvertisementSpaceEntity;
import com.huawei.smarthome.common.entity.lottery.entity.LotteryConfigEntity;
import com.huawei.smarthome.common.entity.lottery.entity.LotteryShareCardEntity;
import com.huawei.smarthome.common.lib.constants.IotHostManager;
import com.squareup.picasso.Picasso;

import android.text.TextUtils;

import java.util.List;

final class LotteryConfigCallback2 implements ResultCallback20 {
    final LotteryPreloadManager manager;

    LotteryConfigCallback2(LotteryPreloadManager manager) {
        this.manager = manager;
    }

    /**
     * 回调方法
     */
    @Override
    public final void onResult(int code, String errCode, @Nullable Object objValue) {
        if (code == 0 && objValue instanceof LotteryConfigEntity) {
            LotteryConfigEntity configEntity = (LotteryConfigEntity) objValue;
            manager.mAdvertisementSpaceList = configEntity.getAdvertisementSpaceList();
            LotteryStorage.saveLotteryConfig(configEntity);
            EventBus.post(new EventBus.Event2("preload_config_data"));
            List<AdvertisementSpaceEntity> advertisementSpaceList = manager.mAdvertisementSpaceList;
            if (advertisementSpaceList != null) {
                // Each banner URL is the cloud root path followed by the relative picture source;
                // entries with an empty source are skipped.
                for (AdvertisementSpaceEntity spaceEntity : advertisementSpaceList) {
                    String pictureSrc = spaceEntity.getPictureSrc();
                    if (!TextUtils.isEmpty(pictureSrc)) {
                        try {
                            String spaceUrl = new StringBuilder().append(IotHostManager.getInstance().getCloudUrlRootPath())
                                    .append(pictureSrc).toString();
                            Picasso.get().load(spaceUrl).fetch();
                        } catch (IllegalArgumentException e) {
                            Logger.printError(true, LotteryPreloadManager.TAG, "loadingBannerPicture illegalArgument");
                        }
                    }
                }
            }
            if (configEntity != null) {
                LotteryShareCardEntity shareCardEntity = configEntity.getShareCardInfo();
                if (shareCardEntity != null && !TextUtils.isEmpty(shareCardEntity.getShareCardBgUrl())) {
                    LotteryConfigTable lotteryConfigTable = new LotteryConfigManager().getConfig();
                    if (lotteryConfigTable != null) {
                        // The URL actually downloaded is parsed from the share-card JSON of the
                        // stored config row; the incoming entity only decides whether this step
                        // runs.
                        LotteryShareCardEntity cardEntity = JsonUtil2.parseObject(lotteryConfigTable.getShareCardInfo(), LotteryShareCardEntity.class);
                        // Skips this step while a download started by an earlier result is flagged
                        // as running on this manager.
                        if (cardEntity != null && !manager.shareCardDownloading) {
                            String shareCardUrl = cardEntity.getShareCardBgUrl();
                            if (!TextUtils.isEmpty(shareCardUrl)) {
                                String url = new StringBuilder().append(IotHostManager.getInstance().getCloudUrlRootPath())
                                        .append(shareCardUrl).toString();
                                if (!TextUtils.isEmpty(url)) {
                                    String filePath = BaseUtil2.getAppContext().getCacheDir().getPath() + "/operation/lottery/share_card_bg/";
                                    String fileName = FileUtils.getFileName(url);
                                    // A URL with no resolvable file name starts no download.
                                    if (!TextUtils.isEmpty(fileName)) {
                                        String localFilePath = FileUtils.resolveCanonicalPath(new StringBuilder().append(filePath)
                                                .append(fileName).toString());
                                        String isDownloaded = DataBaseApi.getInternalStorage("lottery_share_background_download_success");
                                        // 本地无背景图或上次未下载成功时重新下载
                                        if (TextUtils.isEmpty(localFilePath) || !TextUtils.equals(isDownloaded, "true")) {
                                            // The whole folder is removed first so that only the
                                            // new background is left. The stored flag is set to
                                            // "false" before the download starts, so an
                                            // interrupted download reads as not downloaded.
                                            boolean deleted = FileUtils.deleteDirectory(filePath);
                                            Logger.printLog(true, LotteryPreloadManager.TAG, "delete share card filePath result = ", deleted);
                                            manager.shareCardDownloading = true;
                                            DataBaseApi.setInternalStorage("lottery_share_background_download_success", "false");
                                            DownloadUtil.getInstance().download(url, filePath, new ShareCardDownloadCallback(manager));
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Cleared on every successful result, whether or not a download started; failed
            // results leave it true so the config is requested again.
            manager.configPending = false;
        }
    }
}
