/*
 * Builds a display item from an authorized-device record by copying its product id, icon type,
 * name, MAC and vendor and reformatting its access time.
 */
package cafebabe;

import com.huawei.hilinkcomp.hilink.entity.entity.model.DeviceAuthEntityModel;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

public final class AccessDeviceItem {
    public String accessTime;

    public String iconType;

    public String name;

    public String productId;

    public String vendor;

    public String result;

    private String mac;

    public AccessDeviceItem(DeviceAuthEntityModel.AuthDevice authDevice) {
        // A null record leaves every field null.
        if (authDevice == null) {
            return;
        }
        productId = authDevice.getProductId();
        iconType = authDevice.getIconType();
        name = authDevice.getAccessName();
        mac = authDevice.getMacAddress();
        vendor = authDevice.getVendorName();
        DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        try {
            // The access time must match "yyyy-MM-dd HH:mm:ss" under the default locale; if
            // parsing fails, only a warning is logged and accessTime stays null.
            accessTime = CommonUtils4.convertTimeFormat(dateFormat.parse(authDevice.getAccessTime()));
        } catch (ParseException parseException) {
            FileLogger.warn("AccessDeviceItem", "AccessDeviceItem ParseException");
        }
    }
}
