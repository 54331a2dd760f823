/*
 * Fetches the home's devices from the cloud with a GET carrying per-request headers, keeps only
 * devices whose product id MainHelpManager knows, saves that list to BondedDeviceRepo and returns
 * it in an ApiResult that onPostExecute passes to the callback. While filtering, it starts a
 * ProfileVersionTask on the shared thread pool for each distinct kept product id. It does this for
 * all of them when the last profile refresh stored in InternalManager is a day old or absent, and
 * otherwise only for ids without a cached profile. It then stamps the refresh time.
 */
package cafebabe;

import android.content.res.Resources;
import android.os.Build;

import com.huawei.iotplatform.appcommon.base.net.Method;
import com.huawei.iotplatform.appcommon.base.openapi.utils.JsonUtil;
import com.huawei.iotplatform.appcommon.devicemanager.database.InternalManager;
import com.huawei.iotplatform.appcommon.homebase.openapi.entity.device.HiLinkDeviceEntity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

public class GetAllDevicesTask extends BaseAsyncTask {
    private static final String TAG = GetAllDevicesTask.class.getSimpleName();
    private String homeId;
    private ResultCallback<List<HiLinkDeviceEntity>> callback;

    public GetAllDevicesTask(String homeId, ResultCallback<List<HiLinkDeviceEntity>> callback) {
        this.homeId = homeId;
        this.callback = callback;
    }

    @Override
    public final ApiResult<List<HiLinkDeviceEntity>> createTask() {
        String homeId = this.homeId;
        String url = new StringBuilder().append(CloudConfig.getCloudUrl()).append("/smart-life/v2/devices").toString();
        Method method = Method.GET;
        Map<String, String> headers = new HashMap<>(7);
        headers.put("x-homeId", homeId);
        headers.put("x-phoneOs", AppInfoUtil.getEmuiVersion());
        headers.put("x-appVersion", AppInfoUtil.getAppVersion());
        headers.put("x-requestId", UUID.randomUUID().toString());
        headers.put("x-appId", AppConfig2.getDeviceId());
        // An absent product key is sent as an empty header value rather than null.
        headers.put("x-huid", AppConfig2.getProductKey() == null ? "" : AppConfig2.getProductKey());
        String language = AppConfig2.getAppChannel();
        Locale locale;
        // Before Android N only the single Configuration.locale exists; from N on the first entry
        // of the locale list is used.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            locale = Resources.getSystem().getConfiguration().locale;
        } else {
            locale = Resources.getSystem().getConfiguration().getLocales().get(0);
        }
        String localeName = locale == null ? "" : locale.toString();
        // Chinese is chosen only for a zh channel value with a non-Traditional locale: "zh" with
        // locale "zh_CN" gives "zh-CN", while locale "zh_TW_#Hant" or value "en" gives "en-UK".
        headers.put("x-language", language.startsWith("zh") && !localeName.contains("Hant") ? "zh-CN" : "en-UK");
        ApiResult result = HttpRequestUtil.sendSyncRequestWithHeaders(method, url, "", headers, 10000);
        if (result.code != 0) {
            return new ApiResult<>(result.code, result.message);
        }
        // A null parse result becomes an empty list, so the filter and save below still run.
        List<HiLinkDeviceEntity> deviceList = JsonUtil.parseArray((String) result.data, HiLinkDeviceEntity.class);
        if (deviceList == null) {
            deviceList = new ArrayList<>();
        }
        LogUtil2.info(true, TAG, "getAllDeviceFromCloud, size:", deviceList.size());
        List<HiLinkDeviceEntity> filteredList = new ArrayList<>();
        List<String> productIds = new ArrayList<>();
        InternalManager.InternalInfo info = InternalManager.getInstance().get();
        // Profiles are refreshed at most once a day
        boolean needUpdateProfile;
        // Example: a last refresh at 1,000,000 ms and now at 50,000,000 ms gives 87,400,000 >=
        // now, so there is no forced refresh; a missing InternalInfo forces one.
        if (info != null && info.getLastUpdateProfileTime() + 86400000L >= System.currentTimeMillis()) {
            needUpdateProfile = false;
        } else {
            needUpdateProfile = true;
        }
        for (HiLinkDeviceEntity entity : deviceList) {
            if (!MainHelpManager.getInstance().hasDevice(entity.getProdId())) {
                LogUtil2.warn(true, TAG, "MainHelpStore not exist, productId:", entity.getProdId());
                continue;
            }
            filteredList.add(entity);
            // productIds lets each product id start at most one ProfileVersionTask per call, even
            // when several devices share it.
            if (!productIds.contains(entity.getProdId())) {
                productIds.add(entity.getProdId());
                if (!needUpdateProfile && DeviceConfigManager3.getInstance().getDeviceProfile(entity.getProdId()) != null) {
                    continue;
                }
                new ProfileVersionTask(entity.getProdId()).executeOnExecutor(ThreadPoolUtil.getExecutor(), new Void[0]);
            }
        }
        // The time is stamped right after the tasks are queued, not after they finish, so a failed
        // profile fetch is retried within the day only for a product that still has no cached
        // profile.
        if (needUpdateProfile) {
            InternalManager dataManager = InternalManager.getInstance();
            long currentTimeMillis = System.currentTimeMillis();
            // The info is read again instead of reusing the earlier one, and a new InternalInfo is
            // created when none is stored.
            InternalManager.InternalInfo updatedInfo = dataManager.get();
            if (updatedInfo == null) {
                updatedInfo = new InternalManager.InternalInfo();
            }
            updatedInfo.setLastUpdateProfileTime(currentTimeMillis);
            dataManager.set(updatedInfo);
        }
        BondedDeviceRepo.getInstance().saveDevices(filteredList);
        LogUtil2.info(true, TAG, "getAllDeviceFromCloud, after main help filter size:", filteredList.size());
        return new ApiResult<>(0, "getAllDeviceFromCloud success", filteredList);
    }

    @Override
    protected void onPostExecute(Object o) {
        ApiResult result = (ApiResult) o;
        ResultCallback callback = this.callback;
        if (callback != null && result != null) {
            callback.onResult(result.code, result.message, result.data);
        }
    }
}
