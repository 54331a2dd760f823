/*
 * Builds an Android Bundle of launch parameters by filling placeholders in a query string with
 * data from one device. The string is appended to a configured base URL plus "?" and parsed as a
 * Uri. Each value of the "param" query parameter names another parameter whose value may hold a
 * "{...}" placeholder. A "$" placeholder takes a device field, and an "@" placeholder takes an
 * app-wide value. A "/" placeholder takes a "service/characteristic" property, optionally followed
 * by "%E" to get an enum description or "%n" to divide by n. The id helpers split these
 * placeholders for both the property read and the enum lookup in the device profile.
 */
package cafebabe;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import com.huawei.app.devicecontrol.utils.PluginUtil;
import com.huawei.hilink.framework.kit.entity.HiLinkDeviceEntity;
import com.huawei.hilink.framework.kit.entity.deviceprofile.CharacteristicInfo;
import com.huawei.hilink.framework.kit.entity.deviceprofile.DeviceProfileConfig;
import com.huawei.hilink.framework.kit.entity.deviceprofile.EnumInfo;
import com.huawei.hilink.framework.kit.entity.deviceprofile.ServiceInfo;
import com.huawei.smarthome.common.domain.DomainConfig;
import com.huawei.smarthome.homeservice.manager.device.DeviceProfileManager;

import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;

public class DeviceUriParser {
    private static final String TAG = DeviceUriParser.class.getSimpleName();

    private DeviceUriParser() {
    }

    public static Bundle parseLauncherParams(String str, HiLinkDeviceEntity hiLinkDeviceEntity, boolean z) {
        Bundle bundle = new Bundle();
        if (TextUtils.isEmpty(str) || hiLinkDeviceEntity == null) {
            Logger.printLog(true, TAG, "parseLauncherParams launcherParams is empty or entity is null");
            return bundle;
        }
        StringBuilder sb = new StringBuilder();
        // The base URL only lets Uri parse str as a query string; it never reaches the bundle.
        sb.append(DomainConfig.getInstance().getProperty("domain_ailife_huawei_url"));
        sb.append("?");
        String sb2 = sb.toString();
        if (!UriUtils.checkUri(sb2)) {
            return bundle;
        }
        Uri parse = Uri.parse(new StringBuilder(sb2.length()).append(sb2).append(str).toString());
        Set<String> queryParameterNames = parse.getQueryParameterNames();
        // Without a "param" parameter nothing is read and the bundle stays empty.
        if (queryParameterNames != null && !queryParameterNames.isEmpty() && queryParameterNames.contains("param")) {
            List<String> queryParameters = parse.getQueryParameters("param");
            if (queryParameters == null || queryParameters.isEmpty()) {
                Logger.printLog(true, TAG, " parseLauncherParams params = null");
            } else {
                for (String str2 : queryParameters) {
                    String queryParameter = parse.getQueryParameter(str2);
                    // A name with a missing or empty value gets no entry, and so does a value
                    // lacking either brace, since no branch matches.
                    if (TextUtils.isEmpty(queryParameter) || TextUtils.isEmpty(str2)) {
                        Logger.printLog(true, TAG, "parseValueAndPutBundle value = null or param = null");
                    } else if (queryParameter.contains("{") && queryParameter.contains("}")) {
                        // Only the text from the first "{" to the first "}" counts as the
                        // placeholder. String.replace keeps the text around it and replaces every
                        // copy of that placeholder.
                        String substring = queryParameter.substring(queryParameter.indexOf("{"), queryParameter.indexOf("}") + 1);
                        if (substring.contains("$")) {
                            String str3 = "";
                            // Keywords are matched with contains in the order listed, so the first
                            // keyword found decides the field. An empty field becomes "".
                            if (substring.contains("deviceId")) {
                                str3 = queryParameter.replace(substring, getParseValue(hiLinkDeviceEntity.getDeviceId()));
                            } else if (substring.contains("deviceName")) {
                                str3 = queryParameter.replace(substring, getParseValue(hiLinkDeviceEntity.getDeviceName()));
                            } else if (substring.contains("deviceRoomName")) {
                                str3 = queryParameter.replace(substring, getParseValue(hiLinkDeviceEntity.getRoomName()));
                            } else if (substring.contains("mac")) {
                                str3 = queryParameter.replace(substring, getParseValue(hiLinkDeviceEntity.getDeviceInfo().getMac()));
                            } else if (substring.contains("sn")) {
                                str3 = queryParameter.replace(substring, getParseValue(hiLinkDeviceEntity.getDeviceInfo().getSn()));
                            } else if (substring.contains("role")) {
                                str3 = queryParameter.replace(substring, getParseValue(hiLinkDeviceEntity.getRole()));
                            } else if (substring.contains("deviceStatus")) {
                                str3 = queryParameter.replace(substring, getParseValue(hiLinkDeviceEntity.getStatus()));
                            } else if (substring.contains("sdkVersion")) {
                                str3 = queryParameter.replace(substring, getParseValue(hiLinkDeviceEntity.getDeviceInfo().getSoftwareVersion()));
                            } else if (substring.contains("autoUpdate")) {
                                str3 = queryParameter.replace(substring, getParseValue(String.valueOf(DeviceProductGroups.getAutoUpgradeStatus(hiLinkDeviceEntity))));
                            } else {
                                bundle.putString(str2, str3);
                                continue;
                            }
                            Logger.printLog(true, TAG, "parseValueAndPutBundle $ out == ", fuzzyData(str3));
                            bundle.putString(str2, str3);
                        } else if (substring.contains("@")) {
                            // "@" placeholders store a whole value under the name rather than
                            // substituting text: a room name array, the z flag, the access id, or
                            // "" for any other keyword.
                            if (substring.contains("roomList")) {
                                bundle.putStringArray(str2, RoomUtils.getCurrentRoomNamesArray());
                            } else if (substring.contains("hasNewVersion")) {
                                bundle.putBoolean(str2, z);
                            } else if (substring.contains("accessId")) {
                                bundle.putString(str2, PluginUtil.getAccessId());
                            } else {
                                bundle.putString(str2, "");
                            }
                        } else if (substring.contains("/")) {
                            // With "%", the conversion in replaceServiceValue applies. Without it,
                            // a null property leaves "". The "" returned for an incomplete service
                            // or characteristic still replaces the placeholder, which keeps the
                            // surrounding text.
                            String replace = substring.contains("%") ? replaceServiceValue(hiLinkDeviceEntity, queryParameter, substring) : "";
                            if (!substring.contains("%")) {
                                Object serviceEntityValue = getServiceEntityValue(substring, hiLinkDeviceEntity);
                                if (serviceEntityValue != null) {
                                    replace = queryParameter.replace(substring, serviceEntityValue.toString());
                                }
                                Logger.printLog(true, TAG, "parseValueAndPutBundle,out == ", fuzzyData(replace));
                            }
                            bundle.putString(str2, replace);
                        } else {
                            // Braces with none of "$", "@" or "/" store "".
                            bundle.putString(str2, "");
                        }
                    }
                }
            }
        }
        return bundle;
    }

    /**
     * str is the whole value and str2 is its placeholder, such as "{svc/char%E}" or
     * "{svc/char%100}". Splitting at "%" rebuilds "{svc/char}" for the lookup and keeps the suffix
     * without "}". "E" maps the integer property to its enum description, and any other suffix is
     * a divisor. Example: property 2550 with suffix "100" gives 25.5, written "25.50". The result
     * is "" when the property is null, the divisor is 0, or a number fails to parse.
     */
    private static String replaceServiceValue(HiLinkDeviceEntity hiLinkDeviceEntity, String str, String str2) {
        String[] split = str2.split("%");
        if (split.length <= 1) {
            Logger.printLog(true, TAG, "getReplaceContentByServiceEntity splitStrings.length = ", Integer.valueOf(split.length));
            return "";
        }
        StringBuilder sb = new StringBuilder(split.length);
        sb.append(split[0]);
        sb.append("}");
        String sb2 = sb.toString();
        String replace = split[1].replace("}", "");
        Object serviceEntityValue = getServiceEntityValue(sb2, hiLinkDeviceEntity);
        String str3 = "";
        if (serviceEntityValue == null) {
            Logger.printLog(true, TAG, "serviceEntityValue == null");
            return "";
        } else if (TextUtils.equals(replace, "E")) {
            try {
                // The property's text must parse as an int. Otherwise the catch leaves the result
                // "".
                String enumDesc = getEnumDesc(sb2, hiLinkDeviceEntity, Integer.parseInt(serviceEntityValue.toString()));
                StringBuilder sb3 = new StringBuilder();
                sb3.append(getParseValue(enumDesc));
                str3 = str.replace(str2, sb3.toString());
                Logger.debug(true, TAG, "parseValueAndPutBundle E out == ", fuzzyData(str));
            } catch (NumberFormatException unused) {
                Logger.printError(true, TAG, "getReplaceContentByServiceEntity NumberFormatException");
            }
            return str3;
        } else {
            try {
                int parseInt = Integer.parseInt(replace);
                if (parseInt == 0) {
                    Logger.printLog(true, TAG, "replacedInt == Constants.DEFAULT_INT_ZERO");
                    return "";
                }
                // Float division keeps fractions, e.g. 7 / 2 gives 3.5 and is written "3.50".
                float parseInt2 = (((float) Integer.parseInt(serviceEntityValue.toString())) * 1.0f) / ((float) parseInt);
                StringBuilder sb4 = new StringBuilder();
                // Locale.ENGLISH keeps "." as the decimal separator whatever the device locale is.
                sb4.append(getParseValue(String.format(Locale.ENGLISH, "%.2f", new Object[]{Float.valueOf(parseInt2)})));
                str3 = str.replace(str2, sb4.toString());
                Logger.debug(true, TAG, "parseValueAndPutBundle !E out == ", fuzzyData(str));
            } catch (NumberFormatException unused2) {
                Logger.printError(true, TAG, "getReplaceContentByServiceEntity exception");
            }
            return str3;
        }
    }

    // Calls fuzzyData through reflection and rethrows the underlying cause of any failure.
    private static Object fuzzyData(String data) {
        try {
            // In this class the returned object is used only as a log argument.
            return ((Class<?>) ClassResolver.resolve('\u96fb', 22, 11)).getMethod("fuzzyData", String.class)
                    .invoke(null, data);
        } catch (Throwable e) {
            // invoke wraps anything the called method throws in an InvocationTargetException, so
            // its cause is the real error. A failure without a cause is rethrown as it is.
            Throwable cause = e.getCause();
            if (cause != null) {
                throw sneakyThrow(cause);
            }
            throw sneakyThrow(e);
        }
    }

    /**
     * The cast to T is unchecked and erased, so any Throwable, checked or not, is thrown unchanged
     * without a throws clause. The RuntimeException return type lets callers write "throw
     * sneakyThrow(...)", though the method never returns.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Maps null or empty to "", because String.replace throws on a null replacement.
     */
    private static String getParseValue(String str) {
        if (!TextUtils.isEmpty(str)) {
            return str;
        }
        Logger.printLog(true, TAG, "getParseValue isEmpty");
        return "";
    }

    /**
     * Returns "" rather than null when the service id or characteristic name is missing, so the
     * caller substitutes it. Otherwise it returns the PluginUtil result, which may be null.
     */
    private static Object getServiceEntityValue(String str, HiLinkDeviceEntity hiLinkDeviceEntity) {
        String serviceId = getServiceId(str);
        String characteristicName = getCharacteristicName(str);
        if (!TextUtils.isEmpty(serviceId) && !TextUtils.isEmpty(characteristicName)) {
            return PluginUtil.getDeviceServiceProperty(hiLinkDeviceEntity, serviceId, characteristicName);
        }
        Logger.printLog(true, TAG, "serviceEntityServiceId= null or serviceEntityKey = null");
        return "";
    }

    /**
     * Takes the text between the first "{" and the first "/", at least one character long, e.g.
     * "{power/on}" gives "power". The result is "" when either mark is missing or "/" does not
     * follow "{" with text between.
     */
    private static String getServiceId(String str) {
        int indexOf = str.indexOf("{");
        int indexOf2 = str.indexOf("/");
        return (indexOf < 0 || indexOf2 < 0 || indexOf2 <= indexOf + 1) ? "" : str.substring(indexOf + 1, indexOf2);
    }

    /**
     * Takes the text between the first "/" and the first "}", e.g. "{power/on}" gives "on". The
     * result is "" when either mark is missing or nothing lies between them.
     */
    private static String getCharacteristicName(String str) {
        int indexOf = str.indexOf("/");
        int indexOf2 = str.indexOf("}");
        return (indexOf < 0 || indexOf2 < 0 || indexOf2 <= indexOf + 1) ? "" : str.substring(indexOf + 1, indexOf2);
    }

    /**
     * Finds the profile by product id, passing null when the entity or its info is missing. Then
     * it takes the first service with the id, the first characteristic with the name, and the
     * first enum entry equal to i, and returns its getChineseDesc. Any miss, including no matching
     * enum value, gives "--".
     */
    public static String getEnumDesc(String str, HiLinkDeviceEntity hiLinkDeviceEntity, int i) {
        String str2 = "--";
        DeviceProfileConfig deviceProfileConfig = DeviceProfileManager.getDeviceProfileConfig(hiLinkDeviceEntity != null
                && hiLinkDeviceEntity.getDeviceInfo() != null ? hiLinkDeviceEntity.getDeviceInfo().getProductId() : null);
        if (deviceProfileConfig == null) {
            Logger.printLog(true, TAG, "deviceProfileConfig == null");
            return str2;
        }
        String serviceId = getServiceId(str);
        List<ServiceInfo> services = deviceProfileConfig.getServices();
        ServiceInfo serviceInfo = null;
        if (services != null && services.size() > 0) {
            for (ServiceInfo serviceInfo2 : services) {
                if (TextUtils.equals(serviceId, serviceInfo2.getServiceId())) {
                    serviceInfo = serviceInfo2;
                    break;
                }
            }
        }
        if (serviceInfo == null) {
            Logger.printLog(true, TAG, "matchedServiceInfo == null");
            return str2;
        }
        List<CharacteristicInfo> characteristics = serviceInfo.getCharacteristics();
        int indexOf = str.indexOf("/");
        int indexOf2 = str.indexOf("}");
        // Same extraction as getCharacteristicName.
        String substring = (indexOf < 0 || indexOf2 < 0 || indexOf2 <= indexOf + 1) ? "" : str.substring(indexOf + 1, indexOf2);
        CharacteristicInfo characteristicInfo = null;
        if (characteristics != null && characteristics.size() > 0) {
            Iterator<CharacteristicInfo> it = characteristics.iterator();
            while (true) {
                if (!it.hasNext()) {
                    break;
                }
                CharacteristicInfo characteristicInfo2 = it.next();
                if (TextUtils.equals(substring, characteristicInfo2.getCharacteristicName())) {
                    characteristicInfo = characteristicInfo2;
                    break;
                }
            }
        }
        if (characteristicInfo == null) {
            Logger.printLog(true, TAG, "matchedCharacteristicInfo == null");
            return str2;
        }
        List<EnumInfo> enumList = characteristicInfo.getEnumList();
        if (enumList == null || enumList.size() <= 0) {
            return str2;
        }
        for (EnumInfo enumInfo : enumList) {
            if (i == enumInfo.getEnumValue()) {
                str2 = enumInfo.getChineseDesc();
                break;
            }
        }
        return str2;
    }
}
