/*
 * Handles the outcome of a changelog download for HOTAService. A file that selectLocalizedFiles
 * accepts records HAS_NEW_VERSION and announces a new version. A rejected file causes the local
 * COTA files to be deleted and the version state to be broadcast. A download that fails over plain
 * http is retried once over https with this same listener.
 */
package com.huawei.perrier.ota.base.network;

import cafebabe.Logger5;
import cafebabe.ConnectHelper;

import java.io.File;
import java.net.URI;

/**
 * Changelog.xml
 *
 */
class ChangelogDownloadListener implements DownloadCallback<File> {
    @Override
    public void onProgress(long total, long current) {
    }

    @Override
    public void onSuccess(File file) {
        Logger5.info(HOTAService.TAG, "download changelog xml success " + file.getPath());
        final boolean isChangelogValidate = hotaService.selectLocalizedFiles(file);
        if (isChangelogValidate) {
            ConnectHelper.put("HAS_NEW_VERSION", Boolean.TRUE);
            hotaService.broadcastNewVersion(false);
        } else {
            hotaService.deleteCotaLocalFiles();
            hotaService.broadcastVersionState(notifyFailure);
        }
    }

    @Override
    public void onFailure(String error) {
        try {
            final URI uri = new URI(hotaService.changeLogUrl);
            if ("http".equalsIgnoreCase(uri.getScheme())) {
                hotaService.changeLogUrl = "https" + hotaService.changeLogUrl.substring(uri.getScheme().length());
                OkhttpUtils.getInstance().resumeDownload(hotaService.getApplicationContext(), hotaService.changeLogUrl,
                        hotaService.changeLogFileName, this);
            } else {
                hotaService.broadcastVersionState(notifyFailure);
            }
        } catch (Exception e) {
            // A null or malformed changeLogUrl makes the URI constructor throw, which ends here as
            // a plain state broadcast.
            hotaService.broadcastVersionState(notifyFailure);
        }
    }

    ChangelogDownloadListener(HOTAService hotaService, boolean notifyFailure) {
        this.hotaService = hotaService;
        this.notifyFailure = notifyFailure;
    }

    /**
     * 通知标记
     */
    final boolean notifyFailure;

    final HOTAService hotaService;
}
