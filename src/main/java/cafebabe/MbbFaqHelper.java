/*
 * Recognizes a fixed set of product ids and opens the device FAQ page for them after setting a
 * flag on the shared FaqApi instance.
 */
package cafebabe;

import android.content.Context;

import com.huawei.hilink.framework.kit.entity.HiLinkDeviceEntity;
import com.huawei.smarthome.local.faq.model.FaqApi;

/**
 * mbb产品跳转帮助类
 */

public class MbbFaqHelper {
    private static final String TAG = MbbFaqHelper.class.getSimpleName();

    /**
     * 判断是否是mbb类型产品
     *
     * @param deviceEntity 设备实体
     * @return true mbb类型产品false 非mbb类型产品
     */
    public static boolean isSupportedDevice(HiLinkDeviceEntity deviceEntity){
        // A null entity, device info or product id counts as unsupported; otherwise only the four
        // listed ids return true.
        if (deviceEntity == null || deviceEntity.getDeviceInfo() == null
            || deviceEntity.getDeviceInfo().getProductId() == null) {
            return false;
        }
        switch (deviceEntity.getDeviceInfo().getProductId()) {
            case "003V":
            case "0072":
            case "V001":
            case "W001":
                return true;
            default:
                return false;
        }
    }

    /**
     * 开启mbb设备专用页面
     *
     * @param deviceEntity 当前设备
     * @param context 当前上下文
     */
    public static void startMbbFaqPage(HiLinkDeviceEntity deviceEntity,Context context){
        if (deviceEntity == null) {
            Logger.printLog(true, TAG, "startMbbFaqPage mDeviceEntity null return");
            return;
        }
        // This id comes from getProdId(), not from the device info that isSupportedDevice reads.
        String productId = deviceEntity.getProdId();
        // 设置标志位，让他跳转mbb专用页面
        FaqApi.getInstance().setIsMbbDevice(true);
        DeviceFaqManager manager = new DeviceFaqManager();
        manager.openDeviceFaq(productId,null,null,context);
    }
}
