/*
 * Fetches the home's device list from the cloud in a background task, choosing between two request
 * paths with AppConfig.isNotCommercialApp. On success it keeps only devices whose product
 * MainHelpManager knows, saves them in BondedDeviceRepo, and returns the unfiltered response text.
 * createTask builds the ApiResult, and onPostExecute casts its argument to ApiResult and forwards
 * the code, message and data to the callback.
 */
package cafebabe;

import android.text.TextUtils;

import com.huawei.iotplatform.appcommon.base.net.Method;
import com.huawei.iotplatform.appcommon.base.openapi.utils.JsonUtil;
import com.huawei.iotplatform.appcommon.homebase.openapi.entity.device.HiLinkDeviceEntity;

import java.util.ArrayList;
import java.util.List;

public class GetAllDevicesTask2 extends BackgroundTask {
    private static final String TAG = GetAllDevicesTask2.class.getSimpleName();

    /**
     * Home whose devices are queried; only the commercial path uses it.
     */
    private String homeId;

    /**
     * May be null, in which case results are not delivered.
     */
    private ResultCallback<Object> callback;

    public GetAllDevicesTask2(String homeId, ResultCallback<Object> callback) {
        this.homeId = homeId;
        this.callback = callback;
    }

    @Override
    public ApiResult<Object> createTask() {
        if (AppConfig.isNotCommercialApp()) {
            // Builds a "DeviceQuery" request with empty second and third arguments, sent as a POST
            // with a 20,000 ms timeout (1000 * 20).
            HomeInfoOpenEntity request = CloudRequestHelper.buildRequest("DeviceQuery", "", "");
            ApiResult<String> result = HttpRequestUtil.sendSyncRequestWithTimeout(Method.POST,
                    AppConfig2.getAppKey() + AppConfig.getCloudApiPath(AppConfig2.getDeviceId()),
                    request, 1000 * 20);
            // The request and result are handed to parseResponse before the null check, so it also
            // sees a null result.
            CloudRequestHelper.parseResponse(request, result);

            if (result == null) {
                return new ApiResult<>(-1, "result is null");
            }

            // The filter only affects what is saved; the returned data is the full unfiltered
            // response.
            if (result.code == 0) {
                filterAndSaveDevices(result.data);
                return new ApiResult<Object>(0, "getAllDeviceFromCloud success", result.data);
            } else {
                return new ApiResult<>(result.code, result.message);
            }
        } else {
            // The commercial path needs a non-empty product name, logged as "at", and a home id.
            // Either missing returns -1 without any request.
            if (TextUtils.isEmpty(AppConfig2.getProductName())) {
                LogUtil2.warn(true, TAG, "at is invalid");
                return new ApiResult<>(-1, "at is invalid");
            }
            if (TextUtils.isEmpty(homeId)) {
                LogUtil2.warn(true, TAG, "homeId is invalid");
                return new ApiResult<>(-1, "homeId is invalid");
            }

            String uri = AppConfig2.getAppKey() + "/smart-life/v2/devices";
            // GET with headers built from the home id and a 10,000 ms timeout.
            ApiResult<String> result = HttpRequestUtil.sendSyncRequestWithHeaders(Method.GET, uri, null,
                    RequestHeaders.buildHeaders(homeId), 10000);

            if (result == null) {
                return new ApiResult<>(-1, "result is null");
            }

            if (result.code == 0) {
                filterAndSaveDevices(result.data);
                return new ApiResult<Object>(0, "getAllDeviceFromCloud success", result.data);
            } else {
                return new ApiResult<>(result.code, result.message);
            }
        }
    }

    @Override
    protected void onPostExecute(Object ret) {
        // Unchecked cast of the task result. A null result or a null callback means no callback is
        // made.
        ApiResult<String> result = (ApiResult<String>) ret;
        if (callback != null && result != null) {
            callback.onResult(result.code, result.message, result.data);
        }
    }

    /**
     * Filters out devices whose product is missing from the main help store and hands the rest on.
     *
     * @param msg cloud msg.
     */
    private static void filterAndSaveDevices(String msg) {
        List<HiLinkDeviceEntity> deviceEntity = JsonUtil.parseArray(msg, HiLinkDeviceEntity.class);
        // A null parse becomes an empty list, so saveDevices is still called, with an empty list.
        if (deviceEntity == null) {
            deviceEntity = new ArrayList<>();
        }
        LogUtil2.info(true, TAG, "getAllDeviceFromCloud, size:", deviceEntity.size());
        List<HiLinkDeviceEntity> array = new ArrayList<>();
        for (HiLinkDeviceEntity device : deviceEntity) {
            // filter
            if (!MainHelpManager.getInstance().hasDevice(device.getProdId())) {
                LogUtil2.warn(true, TAG, "MainHelpStore not exist, productId:", device.getProdId());
                continue;
            }

            array.add(device);
        }

        // Saves only the filtered devices, in cloud response order.
        BondedDeviceRepo.getInstance().saveDevices(array);
        LogUtil2.info(true, TAG, "getAllDeviceFromCloud, after main help filter size:",
                array.size());
    }
}
