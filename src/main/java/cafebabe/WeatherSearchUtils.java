/*
 * Builds a HAG intent request for today's weather in a named city, posts it as JSON to the weather
 * URL from HagConstant, and reports the outcome through a SearchWeatherCallback. The request has a
 * header of type "IntentRequest", an endpoint describing this device and app, and an inquiry with
 * one intent. That intent holds one weather ability with "city" and "datetime" slots.
 * WeatherResponseCallback turns the reply into either (0, Abilities) or (-1, message), taking the
 * first ability of the first result intent through getAbilities.
 */
package cafebabe;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.huawei.smarthome.common.entity.hag.Abilities;
import com.huawei.smarthome.common.entity.hag.Device;
import com.huawei.smarthome.common.entity.hag.Endpoint;
import com.huawei.smarthome.common.entity.hag.ErrorInfo;
import com.huawei.smarthome.common.entity.hag.ExtendValue;
import com.huawei.smarthome.common.entity.hag.HagConstant;
import com.huawei.smarthome.common.entity.hag.HagIntent;
import com.huawei.smarthome.common.entity.hag.HagRequestInfo;
import com.huawei.smarthome.common.entity.hag.HagResponseBody;
import com.huawei.smarthome.common.entity.hag.Header;
import com.huawei.smarthome.common.entity.hag.IntentAbility;
import com.huawei.smarthome.common.entity.hag.IntentRequest;
import com.huawei.smarthome.common.entity.hag.ResultIntents;
import com.huawei.smarthome.common.entity.hag.SlotInfo;
import com.huawei.smarthome.common.entity.hag.SlotValue;
import com.huawei.smarthome.common.entity.listener.SearchWeatherCallback;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 天气查询工具类
 */
public class WeatherSearchUtils {
    /**
     * 日志标记
     */
    private static final String TAG = WeatherSearchUtils.class.getSimpleName();

    private WeatherSearchUtils() {
    }

    /**
     * 通过城市名查询天气
     *
     * @param cityName 城市名
     * @param callback 回调
     */
    public static void getWeatherByCityName(String cityName, SearchWeatherCallback callback) {
        Logger.printLog(false, "getWeatherByCityName,cityName:", cityName);
        if (TextUtils.isEmpty(cityName)) {
            Logger.printError(false, "params is empty");
        }
        HagRequestInfo requestInfo = new HagRequestInfo();
        // 1: 增加head参数
        Header header = new Header();
        header.setType("IntentRequest");
        requestInfo.setHeader(header);
        // 2: 增加EndPoint参数
        String deviceId = DeviceUtils3.getDeviceId();
        Device device = new Device();
        device.setDeviceId(deviceId);
        // 读取设备应用版本号
        Context appContext = BaseUtil2.getAppContext();
        String appVersionName;
        // The app version is read by looking up a class at run time and invoking its static
        // getAppVersionName(Context). On failure the underlying cause is rethrown unchecked, so an
        // exception thrown inside the invoked method reaches the caller as itself rather than
        // wrapped in InvocationTargetException.
        try {
            Object[] args = {appContext};
            appVersionName = (String) ((Class<?>) ClassResolver.resolve('\u96fb', 22, 11))
                    .getMethod("getAppVersionName", Context.class).invoke(null, args);
        } catch (Throwable e) {
            // 反射调用失败时抛出原始异常
            Throwable cause = e.getCause();
            if (cause != null) {
                throw sneakyThrow(cause);
            }
            throw sneakyThrow(e);
        }
        device.setProductVersion(appVersionName);
        // 获取系统版本号
        device.setSystemVersion(String.valueOf(Build.VERSION.SDK_INT));
        // 不上报设备位置信息
        device.setLocation(null);
        Endpoint endpoint = new Endpoint();
        endpoint.setDevice(device);
        // 区域固定填写zh_ch
        endpoint.setLocale("zh_ch");
        requestInfo.setEndPoint(endpoint);
        // 3: 增加Inquire参数
        // abilities信息
        SlotValue cityValue = new SlotValue();
        cityValue.setReal(cityName);
        SlotInfo atabName = new SlotInfo("city", "string");
        atabName.getValues().add(cityValue);
        HagIntent hagIntent = new HagIntent();
        hagIntent.setChannel("3");
        hagIntent.setIntentCategoryId("100210011002");
        hagIntent.setIntentSn("1");
        IntentAbility intentAbility = new IntentAbility();
        intentAbility.setAbilityId("BUILTIN_WEATHER");
        intentAbility.setIntentName("hw.weather.search");
        Map<String, SlotInfo> slotMap = new HashMap<String, SlotInfo>(16);
        slotMap.put("city", atabName);
        // 查询日期值
        Date date = new Date();
        // The date uses the device's default time zone, so "today" is the local calendar day.
        // Start and end are both that day in yyyy-MM-dd form, which limits the query to a single
        // day.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
        String nowTime = formatter.format(date);
        ExtendValue extendValue = new ExtendValue();
        extendValue.setStart(nowTime);
        extendValue.setEnd(nowTime);
        // 查询日期槽位值
        SlotValue absolutelyValue = new SlotValue();
        absolutelyValue.setExtendValue(extendValue);
        // The slot pairs the literal word for today, as its origin text, with the absolute day
        // range above.
        absolutelyValue.setOrigin("今天");
        SlotInfo regulatorTime = new SlotInfo("datetime", "string");
        regulatorTime.getValues().add(absolutelyValue);
        slotMap.put("datetime", regulatorTime);
        intentAbility.setSlots(slotMap);
        List<IntentAbility> abilityList = new ArrayList<>(10);
        abilityList.add(intentAbility);
        hagIntent.setIntentAbilities(abilityList);
        IntentRequest intentRequest = new IntentRequest();
        intentRequest.setSelectMode("DIRECT_EXECUTE");
        List<HagIntent> intentList = new ArrayList<>(10);
        intentList.add(hagIntent);
        intentRequest.setIntents(intentList);
        requestInfo.setInquire(intentRequest);
        // The reply arrives through WeatherResponseCallback, which passes each outcome on to the
        // given callback.
        HagRestfulService.postJson(HagConstant.getHagWeatherUrl(), requestInfo, new WeatherResponseCallback(callback));
    }

    private static Abilities getAbilities(HagResponseBody responseBody) {
        // Follows body, result intents, first intent, abilities and first ability in turn; a null
        // at any level gives null, which the caller reports as a failed query.
        if (responseBody == null) {
            return null;
        }
        List<ResultIntents> resultIntentsList = responseBody.getResultIntents();
        if (resultIntentsList == null) {
            return null;
        }
        ResultIntents resultIntents = CommonUtils3.first(resultIntentsList);
        if (resultIntents == null) {
            return null;
        }
        List<Abilities> data = resultIntents.getAbilities();
        if (data == null) {
            return null;
        }
        return CommonUtils3.first(data);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Adapts RequestCallback to SearchWeatherCallback; with a null callback both paths only log
     * and return without reporting anything.
     */
    static final class WeatherResponseCallback implements RequestCallback {
        private final SearchWeatherCallback callback;

        WeatherResponseCallback(SearchWeatherCallback callback) {
            this.callback = callback;
        }

        @Override
        public final void onRequestSuccess(int statusCode, Object response) {
            Logger.printLog(true, TAG, "onRequestSuccess, statusCode:", statusCode);
            if (callback == null) {
                Logger.printLog(true, TAG, "mWeatherCallback is null");
                return;
            }
            if (response == null) {
                Logger.printError(true, TAG, "response is null");
                callback.onSearchWeatherResult(-1, "查询天气失败");
                return;
            }
            // The response is re-serialized with toString and parsed by fastjson; only a body
            // whose code is the string "0" counts as success.
            HagResponseBody responseData = JSON.parseObject(response.toString(), HagResponseBody.class);
            if (responseData == null || !TextUtils.equals(responseData.getCode(), "0")) {
                Logger.printError(true, TAG, "responseBody is null or code is 0");
                callback.onSearchWeatherResult(-1, "查询天气失败");
                return;
            }
            Abilities abilities = getAbilities(responseData);
            if (abilities == null) {
                Logger.printError(true, TAG, "abilities is null");
                callback.onSearchWeatherResult(-1, "查询天气失败");
                return;
            }
            // 出错返回errorInfo
            ErrorInfo errorInfo = abilities.getErrorInfo();
            // An ErrorInfo on the ability takes priority over the data: the caller gets -1 with
            // the server's error message in place of the fixed text.
            if (errorInfo != null) {
                Logger.printError(true, TAG, "errorCode = ", errorInfo.getErrorCode());
                Logger.printError(true, TAG, "errorMessage = ", errorInfo.getErrorMessage());
                callback.onSearchWeatherResult(-1, errorInfo.getErrorMessage());
                return;
            }
            // On success the second argument is the Abilities object, while every failure passes a
            // String, so the callback has to check the code before using it.
            callback.onSearchWeatherResult(0, abilities);
        }

        @Override
        public final void onRequestFailure(int statusCode, Object response) {
            // The status code is only logged and the response is ignored; the caller always gets
            // -1 with the same fixed message.
            Logger.printError(true, TAG, "onRequestFailure, statusCode:", statusCode);
            if (callback == null) {
                Logger.printLog(true, TAG, "mWeatherCallback is null");
                return;
            }
            callback.onSearchWeatherResult(-1, "查询天气失败");
        }
    }
}
