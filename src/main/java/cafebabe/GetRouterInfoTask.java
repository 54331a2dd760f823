/*
 * Background task that asks the Wi-Fi gateway for device info over HTTP. createTask builds the URL
 * from the configured domain value, the gateway IP and the builder's URI. It sends a synchronous
 * GET with the builder's timeout and parses the body with the builder. onPostExecute hands the
 * resulting ApiResult to the callback.
 */
package cafebabe;

import com.huawei.smarthome.common.domain.DomainConfig;
import android.text.TextUtils;

import com.huawei.iotplatform.appcommon.base.net.Method;
import com.huawei.iotplatform.appcommon.deviceadd.builder.DeviceInfoBuilder2;
import com.huawei.iotplatform.appcommon.homebase.coap.model.BaseEntityModel;

/**
 * 获取路由信息任务
 *
 */
public class GetRouterInfoTask extends BackgroundTask {
    private static final String TAG = GetRouterInfoTask.class.getSimpleName();
    private ResultCallback<BaseEntityModel> callback;

    @Override
    public final ApiResult<BaseEntityModel> createTask() {
        String routerIp = NetworkUtils3.getWifiGatewayAddress(AppConfig2.getContext());
        if (TextUtils.isEmpty(routerIp) || "0.0.0.0".equals(routerIp)) {
            routerIp = "";
        }
        if (TextUtils.isEmpty(routerIp)) {
            return new ApiResult<>(-1, "routerIp invalid");
        }
        DeviceInfoBuilder2 deviceInfoBuilder = new DeviceInfoBuilder2();
        StringBuilder sb = new StringBuilder();
        sb.append(!TextUtils.isEmpty("domain_ailife_http")
            ? DomainConfig.getInstance().getProperty("domain_ailife_http") : "");
        sb.append("://");
        sb.append(routerIp);
        sb.append(deviceInfoBuilder.getUri());
        ApiResult<String> result = HttpRequestUtil.sendSyncRequestWithHeaders(Method.GET, sb.toString(), null, null,
            deviceInfoBuilder.getTimeout());
        if (result == null) {
            return new ApiResult<>(-1, "result is null");
        }
        // Any non-zero code from the request is returned with its own message and no body is
        // parsed.
        if (!(result.code == 0)) {
            return new ApiResult<>(result.code, result.message);
        }
        BaseEntityModel baseEntityModel =
            deviceInfoBuilder.makeResponseEntity(result.data);
        return new ApiResult<>(0, "GetRouterInfoTask", baseEntityModel);
    }

    @Override
    protected void onPostExecute(Object object) {
        // The result is cast to ApiResult of BaseEntityModel. A null callback or a null result
        // means no callback is made.
        ApiResult<BaseEntityModel> apiResult = (ApiResult<BaseEntityModel>) object;
        if (callback != null && apiResult != null) {
            callback.onResult(apiResult.code, apiResult.message, apiResult.data);
        }
    }

    /**
     * 构造函数
     *
     * @param callback 结果回调
     */
    public GetRouterInfoTask(ResultCallback<BaseEntityModel> callback) {
        this.callback = callback;
    }
}
