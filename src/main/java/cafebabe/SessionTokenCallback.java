/*
 * Wraps a ResponseListener so that a successful session-token response updates the shared
 * HttpClient token and session before the wrapped listener receives it.
 */
package cafebabe;

import com.huawei.hilink.framework.kit.entity.model.BaseEntityModel;
import com.huawei.smarthome.hilink.entity.entity.model.WebServerSessionTokenInfoEntityModel;
import com.huawei.smarthome.hilink.lib.utils.CommonLibUtil;

final class SessionTokenCallback implements ResponseListener {
    final ResponseListener callback;

    SessionTokenCallback(ResponseListener responseListener) {
        this.callback = responseListener;
    }

    @Override
    public final void onResponse(BaseEntityModel baseEntityModel) {
        // A null response returns early, so the wrapped listener is never called in that case.
        if (baseEntityModel == null) {
            return;
        }
        // A wrong type or a nonzero errorCode is only logged; the response is still forwarded
        // below.
        if (!(baseEntityModel instanceof WebServerSessionTokenInfoEntityModel) || baseEntityModel.errorCode != 0) {
            Logger.printError(true, SessionTokenRequests.TAG, "getSessionToken fail:", Integer.valueOf(baseEntityModel.errorCode));
        } else {
            WebServerSessionTokenInfoEntityModel webServerSessionTokenInfoEntityModel = (WebServerSessionTokenInfoEntityModel) baseEntityModel;
            // Token and session are stored before logging and forwarding, so they are already set
            // when the wrapped listener runs.
            HttpClient.setToken(webServerSessionTokenInfoEntityModel.getTokInfo());
            HttpClient.setSession(webServerSessionTokenInfoEntityModel.getSesInfo());
            Object[] logParts = {"getSesTokInfo success, token:", CommonLibUtil.formatStringByStar(webServerSessionTokenInfoEntityModel.getTokInfo()), " ssession:", CommonLibUtil.formatStringByStar(webServerSessionTokenInfoEntityModel.getSesInfo())};
            Logger.writeLog(SessionTokenRequests.TAG, Logger.joinLogParts(logParts, "|"));
            Logger.recordLog(SessionTokenRequests.TAG, logParts);
        }
        this.callback.onResponse(baseEntityModel);
    }
}
