package cafebabe;

import android.text.TextUtils;

import com.huawei.hilink.framework.kit.entity.MainHelpEntity;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceListManager;
import com.huawei.smarthome.cust.CustCommUtil;

/**
 * Outdoor CPE products: a product whose device table row carries an access domain is reached
 * through that domain and is managed by the outdoor CPE flow (as the QR code page reads it).
 */
public final class DeviceAccessHelper {
    private DeviceAccessHelper() {
    }

    public static boolean needManageOutdoorCpe() {
        return CustCommUtil.isOutdoorCpeRegisterEnabled();
    }

    /**
     * "" when the id is empty or the product has no device table row.
     */
    public static String getAccessDomain(String productId) {
        if (TextUtils.isEmpty(productId)) {
            return "";
        }
        MainHelpEntity deviceListTable = DeviceListManager.getDeviceListTableByDeviceId(productId);
        if (deviceListTable == null || deviceListTable.getAccessDomain() == null) {
            return "";
        }
        return deviceListTable.getAccessDomain();
    }

    public static String getDomainByProdId(String productId) {
        return getAccessDomain(productId);
    }

    public static boolean isOutdoorCpeProduct(String productId) {
        return !TextUtils.isEmpty(getAccessDomain(productId));
    }

    public static boolean isOutdoorCpe(String productId) {
        return isOutdoorCpeProduct(productId);
    }

    public static boolean isNeedManage(String productId) {
        return needManageOutdoorCpe() && isOutdoorCpeProduct(productId);
    }
}
