/*
 * Receives the raw session and token info reply for a history MBB check, first over HTTPS and, if
 * that request fails, once more over HTTP. On a valid reply it records which scheme worked and
 * stores the token and session in the model and in the shared HttpSessionHelper state. It then
 * continues with the basic device info request. Any other outcome reports the model's current
 * check result to the callback.
 */
package cafebabe;

import cafebabe.HistoryMbbDetector.ResultCallback;

import com.huawei.hilinkcomp.hilink.entity.builder.BaseBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.xml.device.DeviceBasicInfoBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.xml.webserver.WebServerGetSesTokInfoBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WebServerSesTokInfoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.hilinkcomp.hilink.entity.restful.RestfulService;
import com.huawei.smarthome.hilinkapi.model.HistoryMbbInfoModel;

import java.io.UnsupportedEncodingException;

final class SesTokInfoCallback implements RequestCallback2 {
    final BaseBuilder builder;
    final ResultCallback callback;
    final boolean isHttps;
    final HistoryMbbInfoModel historyModel;

    SesTokInfoCallback(BaseBuilder baseBuilder, HistoryMbbInfoModel historyMbbInfoModel, boolean z, ResultCallback resultCallback) {
        this.builder = baseBuilder;
        this.historyModel = historyMbbInfoModel;
        this.isHttps = z;
        this.callback = resultCallback;
    }

    public final <T> void onRequestSuccess(int i, T t) {
        try {
            // The payload is cast to byte[] and decoded as UTF-8 before the builder turns it into
            // an entity model.
            BaseEntityModel makeResponseEntity = this.builder.makeResponseEntity(new String((byte[]) t, "UTF-8"));
            if (makeResponseEntity instanceof WebServerSesTokInfoEntityModel && makeResponseEntity.errorCode == 0) {
                // Request method 1 means HTTPS and 0 means HTTP. RestfulService is switched to the
                // same scheme, so later requests use the one that answered.
                this.historyModel.setRequestMethod(this.isHttps ? 1 : 0);
                RestfulService.setUseHttps(this.isHttps);
                WebServerSesTokInfoEntityModel webServerSesTokInfoEntityModel = (WebServerSesTokInfoEntityModel) makeResponseEntity;
                HistoryMbbInfoModel.SessionTokenEntity sessionTokenEntity = new HistoryMbbInfoModel.SessionTokenEntity();
                sessionTokenEntity.setToken(webServerSesTokInfoEntityModel.getTokInfo());
                sessionTokenEntity.setSession(webServerSesTokInfoEntityModel.getSesInfo());
                this.historyModel.setEntity(sessionTokenEntity);
                // The stored session is cleared first, then replaced by the token and session from
                // this reply.
                HttpSessionHelper.clearSession();
                HttpSessionHelper.setToken(webServerSesTokInfoEntityModel.getTokInfo());
                HttpSessionHelper.setSession(webServerSesTokInfoEntityModel.getSesInfo());
                HttpSessionHelper.addTokens(webServerSesTokInfoEntityModel.getTokInfo());
                HttpSessionHelper.setCachedSession(webServerSesTokInfoEntityModel.getSesInfo());
                RestfulService.getRequest(new DeviceBasicInfoBuilder(), new DeviceBasicInfoCallback(this.historyModel, this.callback));
            } else {
                // A reply that is not a session token model, or that carries a nonzero error code,
                // ends the chain without trying HTTP.
                this.callback.onResult(this.historyModel.getCheckResult(), this.historyModel);
            }
        } catch (UnsupportedEncodingException unused) {
            FileLogger.logWarn(HistoryMbbDetector.TAG, "getSesTokInfo() occur error..");
            this.callback.onResult(this.historyModel.getCheckResult(), this.historyModel);
        }
    }

    public final <T> void onRequestFailure(int i, T t) {
        // Only the HTTPS attempt falls back: it switches RestfulService to HTTP and repeats the
        // request with isHttps false. A second failure therefore reaches the last line and reports
        // the current check result.
        if (Boolean.valueOf(this.isHttps).booleanValue()) {
            RestfulService.setUseHttps(false);
            BaseBuilder webServerGetSesTokInfoBuilder = new WebServerGetSesTokInfoBuilder();
            String str2 = "http://";
            HttpSessionHelper.requestAsync(str2 + (HttpSessionHelper.isLocalMode() ? HttpSessionHelper.getCachedToken() : RestfulService.getIp()) + webServerGetSesTokInfoBuilder.uri, new SesTokInfoCallback(webServerGetSesTokInfoBuilder, this.historyModel, false, this.callback));
            return;
        }
        this.callback.onResult(this.historyModel.getCheckResult(), this.historyModel);
    }
}
