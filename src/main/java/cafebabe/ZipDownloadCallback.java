/*
 * Last stage of the guide update: unpacks baseDir/myhome.zip into baseDir/myhome; a failed
 * download is ignored.
 */
package cafebabe;

import com.huawei.smarthome.hilink.lib.utils.CommonLibUtil;

final class ZipDownloadCallback implements DownloadUtil.DownloadCallback {
    final GuideH5Updater updater;

    ZipDownloadCallback(GuideH5Updater updater) {
        this.updater = updater;
    }

    @Override
    public final void onSuccess() {
        StringBuilder sb = new StringBuilder();
        sb.append(this.updater.baseDir);
        sb.append("/myhome.zip");
        // The new version is saved only after a successful unzip, so a failed unzip leaves the old
        // version for the next comparison.
        if (CommonLibUtil.unzipFile(sb.toString(), this.updater.baseDir + "/myhome")) {
            SharedPrefsHelper.putInt(AppContextHolder.getAppContext(), "h5_version_s",
                this.updater.remoteVersion);
        }
    }

    @Override
    public final void onFailure() {
        // 下载失败不处理
    }

}
