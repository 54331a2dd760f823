/*
 * Chooses which Activity class opens the control screen for a HiLink device. resolveActivity first
 * asks getUiCategory, which reads the product's UI type from the device profile, and H5 products
 * get one of the H5 activities right away. Every other device goes through staged lookups: first
 * by product id, then by device type code across several switches. Each candidate passes through
 * ActivityJumper.getActivityClass, and the first non-null result wins. The device-type stages also
 * use DeviceRuleUtil.isOldDevice to choose between old and new screens.
 */
package cafebabe;

import android.app.Activity;
import android.text.TextUtils;

import com.huawei.app.devicecontrol.activity.devices.DeviceH5AromaLightActivity;
import com.huawei.app.devicecontrol.activity.devices.DeviceH5CommonActivity;
import com.huawei.app.devicecontrol.activity.devices.DeviceH5ReadingLampActivity;
import com.huawei.app.devicecontrol.activity.devices.DeviceH5SansiActivity;
import com.huawei.hilink.framework.kit.entity.HiLinkDeviceEntity;
import com.huawei.hilink.framework.kit.entity.deviceprofile.DeviceProfileConfig;
import com.huawei.smarthome.common.entity.sdk.DeviceUtils;
import com.huawei.smarthome.homeservice.manager.device.DeviceProfileManager;

public class DeviceActivityResolver {
    private static final String TAG = DeviceActivityResolver.class.getSimpleName();

    private DeviceActivityResolver() {
    }

    /**
     * Returns null for a null entity. str is the device type code; when it is null or empty, only
     * the product-id stage can yield a class, because the method returns right after that stage.
     */
    public static Class<? extends Activity> resolveActivity(String str, HiLinkDeviceEntity hiLinkDeviceEntity) {
        if (hiLinkDeviceEntity == null) {
            return null;
        }
        // Only category 1 (H5) is handled separately; categories 0, 2 and 3 all take the native
        // lookup below.
        int uiCategory = getUiCategory(hiLinkDeviceEntity);
        if (uiCategory == 1) {
            Class<? extends Activity> deviceH5CommonActivity = DeviceH5CommonActivity.class;
            if (hiLinkDeviceEntity == null || hiLinkDeviceEntity.getDeviceInfo() == null) {
                return deviceH5CommonActivity;
            }
            // The product-id checks run in order: two ids map to the Sansi screen, two to the
            // reading lamp and one to the aroma light, and any other id falls back to the common
            // H5 screen.
            if (TextUtils.equals(hiLinkDeviceEntity.getDeviceInfo().getProductId(), "100z") || TextUtils.equals(hiLinkDeviceEntity.getDeviceInfo().getProductId(), "131N")) {
                return DeviceH5SansiActivity.class;
            }
            if (TextUtils.equals(hiLinkDeviceEntity.getDeviceInfo().getProductId(), "101C") || TextUtils.equals(hiLinkDeviceEntity.getDeviceInfo().getProductId(), "134D")) {
                return DeviceH5ReadingLampActivity.class;
            }
            return !TextUtils.equals(hiLinkDeviceEntity.getDeviceInfo().getProductId(), "103O") ? deviceH5CommonActivity : DeviceH5AromaLightActivity.class;
        }
        Logger.printLog(true, TAG, "getDevice other class");

        // Activities chosen by product id
        Class cls2 = null;
        // Product-id matches take precedence over the device type; for example, product 113G
        // resolves to the Sonoff screen whatever str says, as long as getActivityClass gives a
        // class for it.
        if (hiLinkDeviceEntity != null && hiLinkDeviceEntity.getDeviceInfo() != null) {
            String productId = hiLinkDeviceEntity.getDeviceInfo().getProductId();
            if (!TextUtils.isEmpty(productId)) {
                switch (productId) {
                    case "111V":
                        cls2 = ActivityJumper.DeviceReadingLampNativeActivity.class;
                        break;
                    case "128P":
                        cls2 = ActivityJumper.NimovaLampActivity.class;
                        break;
                    case "113G":
                    case "123R":
                    case "123S":
                        cls2 = ActivityJumper.DeviceSonoffActivity.class;
                        break;
                    default:
                        break;
                }
            }
        }
        // A class from this stage is returned. A null result with an empty str also returns null,
        // which keeps the later switches from seeing a null str.
        Class cls = ActivityJumper.getActivityClass(cls2);
        if (cls != null || TextUtils.isEmpty(str)) {
            return cls;
        }

        // Activities chosen by device type, some depending on the device generation
        boolean isOldDevice = DeviceRuleUtil.isOldDevice(hiLinkDeviceEntity);
        Class cls3 = null;
        switch (str) {
            case "012":
                cls3 = isOldDevice ? ActivityJumper.DeviceAirConditionActivity.class : ActivityJumper.DeviceNewAirConditionActivity.class;
                break;
            case "013":
                // The product check runs before the generation check, so product 108T gets its own
                // screen even on an old device.
                if (hiLinkDeviceEntity != null && hiLinkDeviceEntity.getDeviceInfo() != null
                        && TextUtils.equals(hiLinkDeviceEntity.getDeviceInfo().getProductId(), "108T")) {
                    cls3 = ActivityJumper.SpecialOfferAirCleanerActivity.class;
                } else if (isOldDevice) {
                    cls3 = ActivityJumper.DeviceAirPurifierActivity.class;
                } else {
                    cls3 = ActivityJumper.DeviceAirCleanerActivity.class;
                }
                break;
            default:
                break;
        }
        // Runs only when the first switch matched nothing; its cases differ from 012 and 013.
        if (cls3 == null) {
            switch (str) {
                case "01D":
                    cls3 = isOldDevice ? ActivityJumper.DeviceCurtainActivity.class : ActivityJumper.DeviceCurtainActivityNew.class;
                    break;
                case "01E":
                    cls3 = isOldDevice ? ActivityJumper.DeviceOppleLightActivity.class : ActivityJumper.DeviceOppleNewLightActivity.class;
                    break;
                case "01B":
                    // Without device info this case leaves cls3 null. Old devices choose by one
                    // product id and new ones by two, with a generic smart light screen as the
                    // fallback.
                    if (hiLinkDeviceEntity != null && hiLinkDeviceEntity.getDeviceInfo() != null) {
                        if (isOldDevice) {
                            cls3 = TextUtils.equals(hiLinkDeviceEntity.getDeviceInfo().getProductId(), "1007") ? ActivityJumper.DeviceShiningMoonLightActivity.class : ActivityJumper.DeviceSmartLightActivity.class;
                        } else {
                            cls3 = TextUtils.equals(hiLinkDeviceEntity.getDeviceInfo().getProductId(), "103Z") ? ActivityJumper.DeviceDimmingPanelActivity.class : TextUtils.equals(hiLinkDeviceEntity.getDeviceInfo().getProductId(), "127W") ? ActivityJumper.DeviceSenledLightActivity.class : ActivityJumper.DeviceNewSmartLightActivity.class;
                        }
                    }
                    break;
                case "01C":
                    cls3 = isOldDevice ? ActivityJumper.DeviceOppleOldDeskLampActivity.class : ActivityJumper.DeviceOppleDeskLampActivity.class;
                    break;
                // Only old devices of types 046 and 04F get a screen here. A newer one leaves cls3
                // null, matches no case in the later switches, and ends with
                // getActivityClass(null).
                case "046":
                    if (isOldDevice) {
                        cls3 = ActivityJumper.DeviceMultiSocketActivityEmui.class;
                    }
                    break;
                case "04F":
                    if (isOldDevice) {
                        cls3 = ActivityJumper.DeviceType04FActivity.class;
                    }
                    break;
                // Type 027 returns the H5 common screen directly, without going through
                // getActivityClass.
                case "027":
                    return DeviceH5CommonActivity.class;
                default:
                    break;
            }
        }
        // A null here lets the lookup continue to the remaining device types.
        Class activityClass = ActivityJumper.getActivityClass(cls3);
        if (activityClass != null) {
            return activityClass;
        }

        // This is the last stage, and its result is returned as it is, so an unmatched type yields
        // whatever getActivityClass returns for null.
        Class cls6 = null;
        switch (str) {
            case "025":
                cls6 = ActivityJumper.DeviceBodyWeightActivity.class;
                break;
            case "029":
                cls6 = ActivityJumper.DeviceFanActivity.class;
                break;
            case "028":
                cls6 = ActivityJumper.DeviceClothesHangerActivity.class;
                break;
            case "031":
                cls6 = ActivityJumper.DeviceType031Activity.class;
                break;
            case "024":
                cls6 = ActivityJumper.DeviceOvenActivity.class;
                break;
            case "021":
                cls6 = ActivityJumper.DevicekitchenVentilatorActivity.class;
                break;
            case "015":
                cls6 = ActivityJumper.DeviceWasherActivity.class;
                break;
            case "006":
                cls6 = ActivityJumper.DeviceWaterActivity2.class;
                break;
            case "022":
                cls6 = ActivityJumper.DeviceSteamerActivity.class;
                break;
            case "035":
                cls6 = ActivityJumper.DeviceType035Activity.class;
                break;
            case "04D":
                cls6 = ActivityJumper.DeviceType04DActivity.class;
                break;
            default:
                break;
        }
        if (cls6 == null) {
            switch (str) {
                case "020":
                    // For type 020 the product id selects between two fixed screens and a bridge
                    // detail jumper; without device info nothing is chosen.
                    if (hiLinkDeviceEntity != null && hiLinkDeviceEntity.getDeviceInfo() != null) {
                        if (TextUtils.equals(hiLinkDeviceEntity.getDeviceInfo().getProductId(), "113E")) {
                            cls6 = ActivityJumper.DeviceHomeActivity.class;
                        } else if (TextUtils.equals(hiLinkDeviceEntity.getDeviceInfo().getProductId(), "123J")) {
                            cls6 = ActivityJumper.DeviceBridgeControlActivity.class;
                        } else {
                            cls6 = ActivityJumper.DeviceBridgeDetailJumper.class;
                        }
                    }
                    break;
                case "02C":
                    cls6 = ActivityJumper.DeviceCurtainPushActivity.class;
                    break;
                case "052":
                    cls6 = ActivityJumper.DeviceType052Activity.class;
                    break;
                case "003":
                    cls6 = ActivityJumper.DeviceOttActivity.class;
                    break;
                case "04E":
                    cls6 = ActivityJumper.TemperatureHumidityActivity.class;
                    break;
                case "018":
                    cls6 = ActivityJumper.DoorActivity.class;
                    break;
                case "03E":
                    cls6 = ActivityJumper.InfraredActivity.class;
                    break;
                case "06F":
                    cls6 = ActivityJumper.DeviceWaterActivity3.class;
                    break;
                // Type 02E reads getProdId rather than the device info's product id, and only two
                // product ids qualify; any other id leaves cls6 null.
                case "02E":
                    if (hiLinkDeviceEntity.getProdId() != null) {
                        String prodId = hiLinkDeviceEntity.getProdId();
                        if (prodId.equals("003V") || prodId.equals("0072")) {
                            // An offline status, compared case-insensitively, opens the remote
                            // control screen; any other status, including null, opens the smart
                            // screen.
                            cls6 = "offline".equalsIgnoreCase(hiLinkDeviceEntity.getStatus()) ? ActivityJumper.RemoteControlActivity2.class : ActivityJumper.DeviceSmartScreenActivity.class;
                        }
                    }
                    break;
                case "09C":
                    // Type 09C applies the same status rule with no product check.
                    cls6 = "offline".equalsIgnoreCase(hiLinkDeviceEntity.getStatus()) ? ActivityJumper.RemoteControlActivity2.class : ActivityJumper.DeviceSmartScreenActivity.class;
                    break;
                case "00A":
                    cls6 = ActivityJumper.DeviceSmartSpeakerActivity2.class;
                    break;
                default:
                    break;
            }
        }
        return ActivityJumper.getActivityClass(cls6);
    }

    /**
     * Maps the profile UI type to 1 for H5, 2 for PLUGIN, 3 for Ecological and 0 otherwise. It
     * also returns 0 when there is no product id, for smart speakers, and when
     * DeviceProfileManager has no config for the product, so such devices always take the native
     * path in resolveActivity.
     */
    public static int getUiCategory(HiLinkDeviceEntity hiLinkDeviceEntity) {
        if (hiLinkDeviceEntity == null || hiLinkDeviceEntity.getDeviceInfo() == null || TextUtils.isEmpty(hiLinkDeviceEntity.getDeviceInfo().getProductId())) {
            return 0;
        }
        DeviceProfileConfig deviceProfileConfig = DeviceProfileManager.getDeviceProfileConfig(hiLinkDeviceEntity.getDeviceInfo().getProductId());
        if (DeviceUtils.isSmartSpeaker(hiLinkDeviceEntity.getDeviceInfo().getDeviceType(), hiLinkDeviceEntity.getDeviceInfo().getManu()) || deviceProfileConfig == null) {
            return 0;
        }
        String uiType = deviceProfileConfig.getUiType();
        if (isH5UiType(uiType)) {
            return 1;
        }
        if ("PLUGIN".equalsIgnoreCase(uiType)) {
            return 2;
        }
        return "Ecological".equalsIgnoreCase(uiType) ? 3 : 0;
    }

    /**
     * Case-insensitive match against four H5 variants; for example, h5_ble returns true, while
     * PLUGIN or null returns false.
     */
    private static boolean isH5UiType(String str) {
        boolean z = "H5_ANDROID".equalsIgnoreCase(str) || "H5_ANDROID&IOS".equalsIgnoreCase(str);
        boolean z2 = "H5".equalsIgnoreCase(str) || "H5_BLE".equalsIgnoreCase(str);
        if (z || z2) {
            return true;
        }
        return false;
    }
}
