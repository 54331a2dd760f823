/*
 * Sends local device requests through HttpRequestHelper. getSessionToken fetches a new token and
 * session through SessionTokenCallback, and writeAdvancedIdentify issues its POST only after that
 * fetch answers.
 */
package cafebabe;

import com.huawei.hilink.framework.kit.entity.model.BaseBuilder;
import com.huawei.hilink.framework.kit.entity.model.BaseEntityModel;
import com.huawei.smarthome.common.entity.entity.builder.json.homedevice.WritesAdvancedIdentifyBuilder;
import com.huawei.smarthome.common.entity.entity.model.home.WritesAdvancedIdentifyModel;
import com.huawei.smarthome.hilink.entity.entity.builder.json.device.DeviceInfoBuilder;
import com.huawei.smarthome.hilink.entity.entity.builder.xml.device.DeviceBasicInfoBuilder;
import com.huawei.smarthome.hilink.entity.entity.builder.xml.webserver.WebServerGetSessionTokenBuilder;

public class SessionTokenRequests {

    static final String TAG = SessionTokenRequests.class.getSimpleName();

    private SessionTokenRequests() {
    }

    public static void getDeviceInfo(ResponseListener listener) {
        HttpRequestHelper.get(new DeviceInfoBuilder(), listener, true);
    }

    public static void getDeviceBasicInfo(ResponseListener listener) {
        HttpRequestHelper.get(new DeviceBasicInfoBuilder(), listener, true);
    }

    /**
     * The POST starts only after the token response arrives and ignores its content, so it goes
     * out even when the token fetch reported an error; a null token response stops the chain,
     * because SessionTokenCallback does not forward it.
     */
    public static void writeAdvancedIdentify(final WritesAdvancedIdentifyModel writesAdvancedIdentifyModel, final ResponseListener callback) {
        getSessionToken(new ResponseListener() {
            @Override
            public final void onResponse(BaseEntityModel baseEntityModel) {
                HttpRequestHelper.post(new WritesAdvancedIdentifyBuilder(writesAdvancedIdentifyModel), callback);
            }
        });
    }

    public static void getSessionToken(ResponseListener listener) {
        SessionTokenCallback sessionTokenCallback = new SessionTokenCallback(listener);
        BaseBuilder webServerGetSessionTokenBuilder = new WebServerGetSessionTokenBuilder();
        // mIsNeedLocalIp is set on the builder before the GET; SessionTokenCallback stores the
        // returned token and session in HttpClient before calling the listener.
        webServerGetSessionTokenBuilder.mIsNeedLocalIp = true;
        HttpRequestHelper.get(webServerGetSessionTokenBuilder, sessionTokenCallback, true);
    }
}
