package cafebabe;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.huawei.smarthome.common.entity.sdk.DeviceUtils;
import com.huawei.smarthome.cust.CustCommUtil;
import com.huawei.smarthome.deviceadd.ui.R;

/**
 * 帮助中心跳转参数工具类
 */
public class FaqIntentHelper {
    private static final String TAG = FaqIntentHelper.class.getSimpleName();

    private FaqIntentHelper() {
    }

    /**
     * 获取跳转帮助中心Intent
     *
     * @param context context
     * @return Intent intent
     */
    public static Intent getHelpIntent(Context context) {
        // A null context gives null rather than an intent.
        if (context == null) {
            Logger.printLog(true, TAG, "getHelpIntent : content is invalid, return empty intent");
            return null;
        }
        Intent intent = new Intent();
        // The global region opens the FAQ screen with a topic key. Other regions open the detail
        // screen with a fixed error code and issue types.
        if (CustCommUtil.isGlobalRegion()) {
            intent.setClassName(context.getPackageName(),
                    "com.huawei.smarthome.about.FaqActivity");
            intent.putExtra("goto_help", "no_device_found_helper");
        } else {
            intent.setClassName(context.getPackageName(),
                    "com.huawei.smarthome.local.faq.ui.FaqDetailActivity");
            intent.putExtra("whereToDetail", "scanDevice");
            intent.putExtra("faqErrorCode", "s0001000001");
            intent.putExtra("1stIssueType", "app");
            // 16 is only the initial capacity; the builder grows as needed.
            StringBuilder issueTypeBuilder = new StringBuilder(16);
            intent.putExtra("2stIssueType", issueTypeBuilder.append("HL-20000021_")
                    .append(context.getResources().getString(R.string.add_device_scan)).toString());
        }
        return intent;
    }

    /**
     * 判断是否是支持的id
     *
     * @param faqId id
     * @return 是否支持 boolean
     */
    public static boolean isFaqSupportedId(String faqId) {
        // Null or empty gives false. Only the four ids listed are supported.
        if (TextUtils.isEmpty(faqId)) {
            return false;
        }
        return "a0001000001".equals(faqId) || "a0001000006".equals(faqId)
                || "a0001000009".equals(faqId) || "a0001000013".equals(faqId);
    }

    /**
     * 判断是否是海外智能音箱
     *
     * @param productId 产品id
     * @return boolean
     */
    public static boolean isOverseaSpeakerDevice(String productId) {
        if (TextUtils.isEmpty(productId)) {
            return false;
        }
        return DeviceUtils.isOverseaSpeaker(productId);
    }

    /**
     * 放入参数
     *
     * @param intent      意图
     * @param deviceType  设备类型
     * @param issueDevice 设备问题分类
     */
    public static void putIssueExtras(Intent intent, String deviceType, String issueDevice) {
        // An empty deviceType adds no extras. Otherwise intent must be non-null. For example,
        // "001" gives "HL-20000100_router", and an unknown type gives plain "thirdDevice".
        // "2stIssueType" is always set.
        if (TextUtils.isEmpty(deviceType)) {
            return;
        }
        // 3 is only the initial capacity; appending grows the builder.
        StringBuilder stringBuilder = new StringBuilder(3);
        if ("001".equals(deviceType)) {
            String issue = "router";
            intent.putExtra("1stIssueType", stringBuilder.append("HL-20000100").append("_")
                    .append(issue).toString());
        } else if ("06E".equals(deviceType) || "06D".equals(deviceType)) {
            String issue = "wearable";
            intent.putExtra("1stIssueType", stringBuilder.append("HL-20000400").append("_")
                    .append(issue).toString());
        } else if (TextUtils.equals(deviceType, "00A")) {
            String issue = "speaker";
            intent.putExtra("1stIssueType", stringBuilder.append("HL-20000200").append("_").append(issue).toString());
        } else {
            String issue = "thirdDevice";
            intent.putExtra("1stIssueType", issue);
        }
        intent.putExtra("2stIssueType", issueDevice);
    }

    /**
     * Serves HandDeviceAddFaqClickListener: the device type and name extras, as putIssueExtras puts
     * them.
     */
    public static void putDeviceExtras(Intent intent, String deviceType, String deviceName) {
        putIssueExtras(intent, deviceType, deviceName);
    }

    /**
     * Serves HandDeviceAddActivity (help links of the add flow): the FAQ name of a product is its
     * device name.
     */
    public static String getFaqNameByProductId(String productId) {
        return com.huawei.smarthome.common.entity.sdk.GetDeviceInfoUtils.getDeviceNameByProductId(productId);
    }

    /**
     * Serves HandDeviceAddActivity (help links of the add flow): the FAQ detail screen of the add
     * flow for the product, the FAQ name and the issue text as its two issue types.
     */
    public static Intent getFaqIntentWithProIdAndDesc(String faqName, Context context, String productId, String desc) {
        if (context == null) {
            return null;
        }
        Intent intent = new Intent();
        intent.setClassName(context.getPackageName(), "com.huawei.smarthome.local.faq.ui.FaqDetailActivity");
        intent.putExtra("whereToDetail", "addDevice");
        intent.putExtra("prodId", productId);
        intent.putExtra("1stIssueType", faqName);
        intent.putExtra("2stIssueType", desc);
        return intent;
    }
}
