/*
 * Second stage of the GuideH5Updater download. It reads the version from the saved version.json
 * and downloads myhome.zip into baseDir for ZipDownloadCallback to unpack; a failed download is
 * ignored.
 */
package cafebabe;

import com.huawei.smarthome.common.lib.constants.IotHostManager;
import com.huawei.smarthome.hilink.lib.utils.CommonLibUtil;

import java.io.File;

final class LocalVersionCallback implements DownloadUtil.DownloadCallback {
    final String url;

    final GuideH5Updater updater;

    LocalVersionCallback(GuideH5Updater updater, String url) {
        this.updater = updater;
        this.url = url;
    }

    @Override
    public final void onSuccess() {
        GuideH5Updater updater = this.updater;
        updater.remoteVersion = updater.loadLocalVersion(url);
        File file =
            new File(this.updater.baseDir + this.updater.homePagePath);
        // For example, saved version 3 and downloaded version 4 start the zip download. An
        // unreadable file gives -1, so then only a missing home page triggers the download.
        if (this.updater.remoteVersion > this.updater.localVersion || !file.exists()) {
            IotHostManager.getInstance().setEnvironmentList("/device/guide/");
            StringBuilder sb = new StringBuilder();
            sb.append(IotHostManager.getInstance().getCloudUrlRootPath());
            sb.append("WS331c-80/myhome.zip");
            final String zipUrl = sb.toString();
            CommonLibUtil.fuzzyData(zipUrl);
            DownloadUtil.getInstance().download(zipUrl, updater.baseDir, new ZipDownloadCallback(updater));
        }
    }

    @Override
    public final void onFailure() {
        // 下载失败不处理
    }

}
