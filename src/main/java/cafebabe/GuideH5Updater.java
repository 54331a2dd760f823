/*
 * Checks a list of devices for an online device that DeviceUtils.isHuaweiRepeter accepts and, only
 * if one is found, starts a two-stage download of a guide web page. run downloads a version.json
 * from the cloud "/device/guide/" root into baseDir/version. LocalVersionCallback then compares
 * that version with the one saved in preferences and may fetch myhome.zip, which
 * ZipDownloadCallback unpacks. The updater's fields are the state these three classes share, and
 * run must fill them in before either callback reads them.
 */
package cafebabe;

import com.huawei.smarthome.common.entity.sdk.DeviceUtils;
import com.huawei.smarthome.common.lib.constants.IotHostManager;
import com.huawei.smarthome.common.lib.json.JsonParser;
import com.huawei.smarthome.hilink.lib.utils.CommonLibUtil;
import com.huawei.hilink.framework.kit.entity.DeviceInfoEntity;
import com.huawei.hilink.framework.kit.entity.HiLinkDeviceEntity;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Iterator;
import java.util.List;

public class GuideH5Updater implements Runnable {
    static final String TAG = GuideH5Updater.class.getSimpleName();

    /**
     * Set by run just before the first download; both callbacks build their paths from it.
     */
    String baseDir;
    /**
     * Version saved under the "h5_version_s" preference, read in run with 0 as default.
     */
    int localVersion;
    /**
     * Relative to baseDir; if this file is missing, the zip is downloaded again even when the
     * versions match.
     */
    String homePagePath;
    /**
     * Written by LocalVersionCallback from the downloaded version.json (-1 if unreadable) and
     * saved by ZipDownloadCallback after a good unzip.
     */
    int remoteVersion;
    /**
     * 存儲請求結果列表
     */
    private List<HiLinkDeviceEntity> mResultList;

    public GuideH5Updater(List<HiLinkDeviceEntity> hiLinkDeviceEntities) {
        this.localVersion = 0;
        this.homePagePath = "/myhome/myhome/app/home/html/home.html";
        this.mResultList = hiLinkDeviceEntities;
    }

    @Override
    public void run() {
        // A null list logs and returns before the device cache is marked invalid.
        List<HiLinkDeviceEntity> list = this.mResultList;
        if (list == null) {
            Logger.printLog(true, TAG, "mResultList is null ");
            return;
        }
        Iterator<HiLinkDeviceEntity> iterator = list.iterator();
        boolean hasWifiExtender = false;
        // Stops at the first match; later devices are not inspected.
        while (true) {
            if (!iterator.hasNext()) {
                break;
            }
            HiLinkDeviceEntity next = iterator.next();
            if (next != null) {
                DeviceInfoEntity deviceInfo = next.getDeviceInfo();
                // All three conditions must hold: device info present, the type and manufacturer
                // pass the repeater check, and the status string equals "online".
                if (deviceInfo != null && DeviceUtils.isHuaweiRepeter(deviceInfo.getDeviceType(), deviceInfo.getManu()) && StringUtil
                    .isEquals(next.getStatus(), "online")) {
                    hasWifiExtender = true;
                    break;
                }
            }
        }
        // Runs whenever the list is non-null, whether or not a repeater was found.
        DeviceRepository.markDeviceCacheInvalid();
        Logger.printLog(true, TAG, "hasWifiExtender:", Boolean.valueOf(hasWifiExtender));
        if (!hasWifiExtender) {
            return;
        }
        this.baseDir = AppContextHolder.getDirPath("002001");
        Logger.printLog(true, TAG, "mH5File");
        this.localVersion = SharedPrefsHelper.getInt(AppContextHolder.getAppContext(), "h5_version_s", 0);
        // The environment must be set before getCloudUrlRootPath is read, because the URL is built
        // from that root.
        IotHostManager.getInstance().setEnvironmentList("/device/guide/");
        StringBuilder sb = new StringBuilder();
        sb.append(IotHostManager.getInstance().getCloudUrlRootPath());
        sb.append("WS331c-80/version.json");
        String versionUrl = sb.toString();
        CommonLibUtil.fuzzyData(versionUrl);
        // The URL goes to the callback so that loadLocalVersion can find the saved file by the
        // URL's last path segment.
        DownloadUtil.getInstance().download(versionUrl, this.baseDir + "/version",
            new LocalVersionCallback(this, versionUrl));
    }

    /**
     * Reads the "version" value from the downloaded copy of the file named by the URL's last
     * segment. For example, ".../WS331c-80/version.json" maps to baseDir/version/version.json. An
     * empty URL, a missing file, or a file over 5242880 bytes (5 MiB) gives -1. On an IOException
     * the content stays empty and is still parsed, and CommonUtils3.toIntOr receives -1 as its
     * fallback.
     */
    final int loadLocalVersion(String url) {
        if (StringUtil.isEmpty(url)) {
            return -1;
        }
        File file = new File(this.baseDir, "version/".concat(String.valueOf(url.substring(url.lastIndexOf("/") + 1))));
        if (file.exists() && file.length() <= 5242880) {
            String content = "";
            try (InputStream fileInputStream = new FileInputStream(file)) {
                content = FileUtils6.readStreamToString(fileInputStream).trim();
            } catch (IOException e) {
                Logger.printError(true, TAG, "get version catch io exception --- ");
            }
            return CommonUtils3.toIntOr(JsonParser.loadJsonToMap(content).get("version"), -1);
        }
        return -1;
    }

}
