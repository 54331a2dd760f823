/*
 * Builds the header-and-payload request for the cloud open API, then checks the cloud's JSON reply
 * against that same request. parseResponse works on the ApiResult in place. It leaves a non-zero
 * transport code untouched, and it sets code to -1 with a message when the reply is malformed or
 * rejected. On success it replaces data with the part of the payload that handlePayload selects,
 * using the request's namespace.
 */
package cafebabe;

import android.text.TextUtils;

import com.huawei.iotplatform.appcommon.base.openapi.utils.JsonUtil;
import com.huawei.iotplatform.appcommon.deviceadd.entity.IotCloudOpenApiRspEntity;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

/**
 * 构造云端开放接口请求体，并解析返回的数据
 */
public final class CloudRequestHelper {
    private static final String TAG = "b";

    /**
     * 业务层构建请求体
     *
     * @param namespace 请求类型
     * @param homeId    家庭ID
     * @param devId     设备ID
     * @return HomeInfoOpenEntity
     */
    public static HomeInfoOpenEntity buildRequest(String namespace, String homeId, String devId) {
        HomeInfoOpenEntity.Header2 header2 = new HomeInfoOpenEntity.Header2();

        header2.namespace = namespace;
        header2.thirdPartyId = AppConfig2.getDeviceId();

        String userId = AppConfig2.getHostName();
        // An empty host name falls back to the literal defaultId, so granteeId is never empty.
        if (TextUtils.isEmpty(userId)) {
            userId = "defaultId";
        }
        header2.granteeId = userId;
        header2.timestamp = System.currentTimeMillis();
        // Each call gets a fresh timestamp and a random UUID, so two requests built from the same
        // arguments still differ.
        header2.messageId = UUID.randomUUID().toString();

        HomeInfoOpenEntity request = new HomeInfoOpenEntity();
        request.header = header2;
        Map<String, String> payload = new HashMap<>();
        // Keys are added only for non-empty ids, so with both ids empty the payload is an empty
        // map.
        if (!TextUtils.isEmpty(homeId)) {
            payload.put("homeId", homeId);
        }
        if (!TextUtils.isEmpty(devId)) {
            payload.put("devId", devId);
        }
        request.payload = payload;
        return request;
    }

    /**
     * 解析回调数据
     *
     * @param request HomeInfoOpenEntity
     * @param rspStr  ApiResult
     */
    public static void parseResponse(HomeInfoOpenEntity request, ApiResult<String> rspStr) {
        boolean isOk = rspStr.code == 0;
        if (!isOk) {
            return;
        }
        IotCloudOpenApiRspEntity rsp = JsonUtil.parseObject(rspStr.data, IotCloudOpenApiRspEntity.class);
        // An unparsable body returns here with code still 0 and data still holding the raw string.
        if (rsp == null) {
            return;
        }

        if (rsp.getHeader() == null) {
            rspStr.code = -1;
            rspStr.msg = "rspHeader invalid";
            return;
        }

        String namespace = "";
        if (rsp != null && request.header != null) {
            namespace = request.header.namespace;
            // A reply whose namespace differs from the request's is rejected. If the request has
            // no header, this check is skipped and namespace stays empty.
            if (!TextUtils.equals(namespace, rsp.getHeader().namespace)) {
                rspStr.code = -1;
                rspStr.msg = "namespace invalid";
                return;
            }
        }

        IotCloudOpenApiRspEntity.Payload payload = rsp.getPayload();
        if (payload == null) {
            rspStr.code = -1;
            rspStr.msg = "rsp error";
            return;
        }

        if (payload.code != 0) {
            rspStr.code = -1;
            rspStr.msg = payload.description;
            LogUtil2.warn(true, TAG, "handlePayload:", payload.code);
            return;
        }

        handlePayload(payload, namespace, rspStr);
    }

    private static void handlePayload(IotCloudOpenApiRspEntity.Payload payload, String namespace,
        ApiResult<String> rspStr) {
        // The result is chosen in this order: response if present, else devices but only for
        // DeviceQuery, else description. So a DeviceQuery reply that carries a response still
        // returns the response.
        rspStr.code = 0;
        if (payload.response != null) {
            rspStr.data = payload.response;
            return;
        } else {
            if (TextUtils.equals("DeviceQuery", namespace) && payload.devices != null) {
                // set device info
                rspStr.data = payload.devices;
                return;
            }
        }
        rspStr.data = payload.description;
    }
}
