/*
 * Runs one automatic plugin download pass for the devices of the current home. run logs its start,
 * then stops unless NetworkUtil reports connected type 1 and the stored wifi_auto_download_plugin
 * value is the string "true". Otherwise it asks CommControl for the home's HiLink devices. The
 * result callback collects the distinct product ids whose plugin passes every check, marks each
 * one in the shared PluginAutoDownloader's downloadingPlugins map, and starts its APK download
 * through PluginManager. A nested progress callback only logs when a download reports completion.
 */
package cafebabe;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.huawei.app.devicecontrol.utils.PluginUtil;
import com.huawei.hilink.framework.kit.entity.HiLinkDeviceEntity;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.db.dbtable.othertable.PluginInfoTable;
import com.huawei.smarthome.homeservice.manager.network.NetworkUtil;
import com.huawei.smarthome.httpclient.net.out.DownloadData;

import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

public final class AutoDownloadTask implements Runnable {

    /**
     * Shared downloader whose downloadingPlugins map gets an entry for each product id a download
     * is started for.
     */
    private final PluginAutoDownloader downloader;

    public AutoDownloadTask(PluginAutoDownloader pluginAutoDownloader) {
        this.downloader = pluginAutoDownloader;
    }

    @Override
    public final void run() {
        // Each message is written twice: once to the log with its parts joined by "|", and once to
        // the log file as the raw parts.
        Object[] objArr = {"triggerAutoDownload begin"};
        String str = PluginAutoDownloader.TAG;
        Logger.writeLog(str, Logger.joinLogParts(objArr, "|"));
        Logger.writeLogFile(str, objArr);
        // Any connected type other than 1 is logged as "not wifi condition" and ends the run
        // before the setting is read.
        if (NetworkUtil.getConnectedType() != 1) {
            Object[] objArr2 = {"not wifi condition"};
            String str2 = PluginAutoDownloader.TAG;
            Logger.writeLog(str2, Logger.joinLogParts(objArr2, "|"));
            Logger.writeLogFile(str2, objArr2);
            return;
        }
        // The switch counts as on only when the stored value equals the string "true". A null,
        // absent or any other value falls through to the "not open switch" log.
        Object internalStorage = DataBaseApi.getInternalStorage("wifi_auto_download_plugin");
        if ("true".equals(internalStorage)) {
            // The device list arrives asynchronously, so run returns at once, and all filtering
            // and downloading happen later in onResult.
            CommControl.getInstance().getHomeHilinkDevices(false, DataBaseApi.getCurrentHomeId(), new ResultCallback20() {
                @Override
                public final void onResult(int i, String str, @Nullable Object obj) {
                    // A set holds the product ids, so a product shared by several devices is
                    // checked and downloaded only once.
                    HashSet<String> hashSet = new HashSet();
                    // A null or empty conversion skips the loop and leaves the set empty, so
                    // nothing is downloaded.
                    List convertToList = ObjectConverter.convertToList(obj, HiLinkDeviceEntity.class);
                    if (convertToList != null && !convertToList.isEmpty()) {
                        Iterator it = convertToList.iterator();
                        while (it.hasNext()) {
                            HiLinkDeviceEntity hiLinkDeviceEntity = (HiLinkDeviceEntity) it.next();
                            if (hiLinkDeviceEntity != null) {
                                String prodId = hiLinkDeviceEntity.getProdId();
                                // Empty product ids, hidden plugins and ids already selected are
                                // skipped before any plugin lookup.
                                if (!TextUtils.isEmpty(prodId) && !DeviceVisibilityFilter.isHiddenPlugin(prodId, PluginAutoDownloader.TAG) && !hashSet.contains(prodId)) {
                                    // only plugin devices that pass every check are downloaded
                                    boolean z = false;
                                    // The checks run in a fixed order, and the first one that
                                    // fails logs its reason. They reject, in turn: no matched
                                    // plugin info, a plugin status other than 0, an app-version
                                    // match result other than 0, a download already running for
                                    // the device, no newer version, or a grey publish whose
                                    // upgrade rules are not met.
                                    if (PluginUtil.isPluginDevice(prodId)) {
                                        PluginInfoTable matchedPluginInfo = PluginUtil.getMatchedPluginInfo(prodId);
                                        if (matchedPluginInfo == null) {
                                            Logger.debug(true, PluginAutoDownloader.TAG, prodId, "not match skip");
                                        } else if (matchedPluginInfo.getPluginStatus().intValue() != 0) {
                                            Logger.debug(true, PluginAutoDownloader.TAG, prodId, "plugin status abnomal skip");
                                        } else if (PluginUtil.matchedAppVersionStatus(matchedPluginInfo.getAppVersionMatch()) != 0) {
                                            Logger.debug(true, PluginAutoDownloader.TAG, prodId, "plugin not fit app version skip");
                                        } else if (DownloadStatus.isDownloading(hiLinkDeviceEntity)) {
                                            Logger.debug(true, PluginAutoDownloader.TAG, prodId, "downloading skip");
                                        } else if (!PluginUtil.isExistNewVersion(matchedPluginInfo)) {
                                            Logger.debug(true, PluginAutoDownloader.TAG, prodId, "not new version");
                                        } else if (PluginUtil.isPluginGreyPublish(matchedPluginInfo) && !PluginUtil.isMeetPluginGreyUpgrade(matchedPluginInfo)) {
                                            Logger.debug(true, PluginAutoDownloader.TAG, prodId, "Does not meet plugin grayscale rules");
                                        } else {
                                            z = true;
                                        }
                                    }
                                    if (z) {
                                        hashSet.add(prodId);
                                    }
                                }
                            }
                        }
                    }
                    // Logs how many plugins were selected, then starts one download per id.
                    if (hashSet != null && !hashSet.isEmpty()) {
                        Object[] objArr3 = {"plugin size", Integer.valueOf(hashSet.size())};
                        String str3 = PluginAutoDownloader.TAG;
                        Logger.writeLog(str3, Logger.joinLogParts(objArr3, "|"));
                        Logger.writeLogFile(str3, objArr3);
                        for (String str4 : hashSet) {
                            // The download type is read per product from shared preferences under
                            // "PluginInfo_Type" followed by the id, with -1 when the key is
                            // absent. For example, id "A1" reads the key "PluginInfo_TypeA1".
                            int i3 = SharedPrefsHelper.getInt(BaseUtil2.getAppContext(), "PluginInfo_Type".concat(String.valueOf(str4)), -1);
                            // Plugin info is looked up again because the filter pass did not keep
                            // it. If the lookup now returns null, the id is skipped and is not
                            // marked as downloading.
                            PluginInfoTable matchedPluginInfo3 = PluginUtil.getMatchedPluginInfo(str4);
                            if (matchedPluginInfo3 != null) {
                                // The id is marked as downloading in the shared map before the
                                // download is started.
                                AutoDownloadTask.this.downloader.downloadingPlugins.put(str4, Boolean.TRUE);
                                Object[] objArr4 = {"begin download plugin:", str4, " type:", Integer.valueOf(i3)};
                                String str5 = PluginAutoDownloader.TAG;
                                Logger.writeLog(str5, Logger.joinLogParts(objArr4, "|"));
                                Logger.writeLogFile(str5, objArr4);
                                PluginManager.getInstance().startPluginApkDownload(i3, matchedPluginInfo3, new ResultCallback20() {
                                    @Override
                                    public final void onResult(int i4, String str6, @Nullable Object obj2) {
                                        // Progress reports with any other payload, or with a
                                        // percent of at most 0.999, are ignored. Every
                                        // DownloadData report above 0.999, such as 1.0, logs the
                                        // end of the download.
                                        if ((obj2 instanceof DownloadData) && ((DownloadData) obj2).mPercent > 0.999f) {
                                            Object[] objArr5 = {"end download plugin:", str4};
                                            String str7 = PluginAutoDownloader.TAG;
                                            Logger.writeLog(str7, Logger.joinLogParts(objArr5, "|"));
                                            Logger.writeLogFile(str7, objArr5);
                                        }
                                    }
                                });
                            }
                        }
                    }
                }
            }, 1, true);
            return;
        }
        // Reached only when the auto-download setting is not the string "true".
        Object[] objArr3 = {"not open switch"};
        String str3 = PluginAutoDownloader.TAG;
        Logger.writeLog(str3, Logger.joinLogParts(objArr3, "|"));
        Logger.writeLogFile(str3, objArr3);
    }
}
