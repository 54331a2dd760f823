/*
 * Parses device QR code text into a key-value map and checks it for the t, s and b keys. It
 * resolves the p value to a stored device entity and starts the follow-up flows for a scanned
 * result. parseQueryParams feeds isValidQuery, getHelpEntity and handleScanResult. startQrCodeScan
 * opens the scanner screen that fits the Android version.
 */
package cafebabe;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;

import com.huawei.hilink.framework.kit.entity.MainHelpEntity;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceListManager;
import com.huawei.smarthome.deviceadd.ui.activity.AddDeviceQrCodeScanActivity;
import com.huawei.smarthome.hilinkapi.utils.IntentBuilder;

import java.util.HashMap;

/**
 * 二维码管理相关
 **/
public class QrCodeUtils {
    private static final String TAG = QrCodeUtils.class.getSimpleName();

    private QrCodeUtils() {
    }

    /**
     * 解析恢复二维码
     *
     * @param qrCodeInfo 二维码信息
     * @return 参数Map
     */
    public static HashMap<String, String> parseQueryParams(String qrCodeInfo) {
        // A new map is returned for every input, so callers always get a non-null, possibly empty
        // map.
        HashMap<String, String> qrCodeMap = new HashMap<>();
        if (TextUtils.isEmpty(qrCodeInfo)) {
            return qrCodeMap;
        }

        int index = qrCodeInfo.indexOf("?");
        // 是url格式，取?之后的数据，无？,对全文转换。 都有？且？后全是空
        if (index != -1 && (index + 1) <= qrCodeInfo.length()) {
            qrCodeInfo = qrCodeInfo.substring(index + 1);
        }
        if (TextUtils.isEmpty(qrCodeInfo)) {
            return qrCodeMap;
        }
        // Pairs are split on & and then on =, and only pieces that yield exactly two parts are
        // kept. For example, "x?t=1&s=2&b=&p=9&q=a=b" gives {t=1, s=2, p=9}. "b=" splits to one
        // part because trailing empty strings are dropped, and "q=a=b" splits to three. A repeated
        // key keeps its last value.
        String[] qrValues = qrCodeInfo.split("&");
        for (String qrValue : qrValues) {
            if (TextUtils.isEmpty(qrValue)) {
                continue;
            }
            String[] splitArray = qrValue.split("=");
            if (splitArray.length == 2) {
                qrCodeMap.put(splitArray[0], splitArray[1]);
            }
        }
        return qrCodeMap;
    }


    /**
     * 判断二维码是否有效
     *
     * @param resultMap 结果Map
     * @return 是否有效
     */
    public static boolean isValidQuery(HashMap<String, String> resultMap) {
        // Only t, s and b are required, and p is not checked here. For the example above, the
        // result is false because b is missing.
        return resultMap != null
            && resultMap.get("t") != null
            && resultMap.get("s") != null
            && resultMap.get("b") != null;
    }

    /**
     * 根据resultMap 获取设备辅助类
     *
     * @param resultMap 结果Map
     * @return 主页辅助类
     */
    public static MainHelpEntity getHelpEntity(HashMap<String, String> resultMap) {
        if (resultMap == null) {
            return null;
        }
        // 取出产品Id
        String productId = resultMap.get("p");
        if (TextUtils.isEmpty(productId)) {
            Logger.printLog(true, TAG, "not find product Id");
            return null;
        }
        // The p value from the QR code is used as the device id for the lookup. A null map or
        // missing p gives null before any lookup.
        return DeviceListManager.getDeviceListTableByDeviceId(productId);
    }

    /**
     * 二维码扫描成功后处理结果
     *
     * @param resultMap 二维码参数Map
     * @param context   context
     */
    public static void handleScanResult(HashMap<String, String> resultMap, Context context) {
        if (resultMap == null || context == null) {
            return;
        }
        // 取出产品Id
        String productId = resultMap.get("p");
        // The p value is passed on as read, which may be null when the code had no p entry.
        DeviceConnectHelper.handleScan5gCpe(productId);

        // The MBB guide monitor starts listening before the outdoor CPE guide is launched with the
        // full parameter map.
        HomeMbbGuideMonitor.getInstance().startListen();
        RouterHelper.startOutdoorCpeGuide(context, resultMap);
    }

    /**
     * 启动二维码扫描
     *
     * @param context context
     */
    public static void startQrCodeScan(Context context) {
        if (context == null) {
            return;
        }
        // 根据安卓版本判断，7.0及以上走扫卡界面
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // Opens AddDeviceQrCodeScanActivity in this package by class name with deviceAddFlag
            // set. CLEAR_TOP and SINGLE_TOP reuse an existing scanner instead of stacking a new
            // one.
            Intent intent = new Intent();
            intent.setClassName(context.getPackageName(), AddDeviceQrCodeScanActivity.class.getName());
            intent.putExtra("deviceAddFlag", true);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            context.startActivity(intent);
            // 关闭不在使用的页面
            ActivityStackUtil.closeUnusedActivities();
        } else {
            // Below Android 7.0, the QR code Wi-Fi connect screen is opened in a new task.
            // from_hand_activity is passed as the string "true", not a boolean.
            Bundle bundle = new Bundle();
            bundle.putString("from_hand_activity", "true");
            IntentBuilder intentBuilder = new IntentBuilder(
                context, IntentBuilder.ActivityEnum.QR_CODE_CONNECT_WIFI_ACTIVITY);
            if (intentBuilder.intent != null) {
                intentBuilder.intent.putExtras(bundle);
            }
            ActivityNavigator.startActivityNewTask(context, intentBuilder);
            // 关闭不在使用的页面
            ActivityStackUtil.closeUnusedActivities();
        }
    }
}
