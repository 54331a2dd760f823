/*
 * Handles the device API version reply during a history MBB check. A missing reply, a reply
 * without a version or one with an error code is retried once; if the retry also fails, check
 * result -1 is reported. A good reply sets the check result to 0, switches to local mode and
 * requests session and token info over HTTPS, handing the rest of the chain to SesTokInfoCallback.
 */
package cafebabe;

import cafebabe.HistoryMbbDetector.ResultCallback;

import com.huawei.hilinkcomp.hilink.entity.device.HomeDeviceManager;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.xml.device.DeviceApiVersionBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.xml.webserver.WebServerGetSesTokInfoBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.model.DeviceApiVersionEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.hilinkcomp.hilink.entity.restful.RestfulService;
import com.huawei.smarthome.hilinkapi.model.HistoryMbbInfoModel;

public final class ApiVersionCallback implements ResponseCallback4 {
    final ResultCallback callback;
    final HistoryMbbInfoModel historyModel;
    final int retryCount;

    public ApiVersionCallback(HistoryMbbInfoModel historyMbbInfoModel, ResultCallback resultCallback, int i) {
        this.historyModel = historyMbbInfoModel;
        this.callback = resultCallback;
        this.retryCount = i;
    }

    public final void onResponse(BaseEntityModel baseEntityModel) {
        DeviceApiVersionEntityModel deviceApiVersionEntityModel = baseEntityModel instanceof DeviceApiVersionEntityModel ? (DeviceApiVersionEntityModel) baseEntityModel : null;
        if (deviceApiVersionEntityModel == null || deviceApiVersionEntityModel.getVersion() == null || deviceApiVersionEntityModel.errorCode != 0) {
            Object valueOf = Integer.valueOf(this.retryCount);
            // A retryCount of 2 marks the retry itself, so the chain gives up here. For example, a
            // callback built with 0 fails, reissues the request with 2, and if that also fails the
            // callback receives -1.
            if (this.retryCount == 2) {
                this.historyModel.setCheckResult(-1);
                this.callback.onResult(this.historyModel.getCheckResult(), this.historyModel);
                return;
            }
            RestfulService.getRequest(new DeviceApiVersionBuilder(), new ApiVersionCallback(this.historyModel, this.callback, 2));
            return;
        }
        this.historyModel.setCheckResult(0);
        HomeDeviceManager.switchToLocal();
        EntityCache.put("is_device_available", "TRUE");
        WebServerGetSesTokInfoBuilder webServerGetSesTokInfoBuilder = new WebServerGetSesTokInfoBuilder();
        String str2 = "https://";
        // The URL is the scheme, then a host chosen by isLocalMode, then the builder's uri.
        // Passing true tells SesTokInfoCallback that this is the HTTPS try, so a failure can fall
        // back to HTTP.
        HttpSessionHelper.requestAsync(str2 + (HttpSessionHelper.isLocalMode() ? HttpSessionHelper.getCachedToken() : RestfulService.getIp()) + webServerGetSesTokInfoBuilder.uri, new SesTokInfoCallback(webServerGetSesTokInfoBuilder, this.historyModel, true, this.callback));
    }
}
