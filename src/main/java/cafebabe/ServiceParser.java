/*
 * Turns ServiceEntity lists into typed entities for the "cube", "airDetector" and "city" services,
 * and adds small range and format helpers. Each parse method creates an empty entity and hands it
 * to parseService, which passes the data of the first entry with a matching service id to
 * parseJsonData; on a null list or no match the entity is returned as constructed.
 */
package cafebabe;

import android.text.TextUtils;

import com.huawei.hilink.framework.kit.entity.ServiceEntity;
import com.huawei.smarthome.common.entity.servicetype.BaseServiceTypeEntity;
import com.huawei.smarthome.common.entity.servicetype.CityEntity;
import com.huawei.smarthome.common.entity.servicetype.environment.AirDetectorCubeEntity;
import com.huawei.smarthome.common.entity.servicetype.environment.AirDetectorEntity;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.TimeZone;

public class ServiceParser {
    private static final String TAG = ServiceParser.class.getSimpleName();

    private ServiceParser() {
    }

    public static AirDetectorCubeEntity parseCube(List<ServiceEntity> serviceList) {
        AirDetectorCubeEntity cube = new AirDetectorCubeEntity();
        parseService(serviceList, cube, "cube");
        return cube;
    }

    public static AirDetectorEntity parseAirDetector(List<ServiceEntity> serviceList) {
        AirDetectorEntity airDetector = new AirDetectorEntity();
        parseService(serviceList, airDetector, "airDetector");
        return airDetector;
    }

    /**
     * Returns null if the list is null, has no airDetector entry, or that entry's timestamp is
     * null; a timestamp that fails the yyyyMMdd'T'HHmmss'Z' pattern, read as GMT, yields the
     * current time instead.
     */
    public static Date getAirDetectorServiceTimeStamp(List<ServiceEntity> serviceList) {
        String timeStamp = null;
        Date date = null;
        if (serviceList != null) {
            Iterator<ServiceEntity> it = serviceList.iterator();
            while (it.hasNext()) {
                ServiceEntity service = it.next();
                if (TextUtils.equals(service.getServiceId(), "airDetector")) {
                    timeStamp = service.getTimeStamp();
                    break;
                }
            }
        }
        if (timeStamp != null) {
            DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd'T'HHmmss'Z'");
            try {
                dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
                date = dateFormat.parse(timeStamp);
            } catch (ParseException e) {
                date = new Date();
                Logger.printError(true, TAG, "getAirDetectorTimeStamp() date ParseException ts=", timeStamp);
            }
        }
        return date;
    }

    public static CityEntity parseCity(List<ServiceEntity> serviceList) {
        CityEntity city = new CityEntity();
        parseService(serviceList, city, "city");
        return city;
    }

    /**
     * Stops at the first match, so later entries with the same service id are ignored.
     */
    private static void parseService(List<ServiceEntity> serviceList, BaseServiceTypeEntity object, String serviceId) {
        if (serviceList != null) {
            Iterator<ServiceEntity> it = serviceList.iterator();
            while (it.hasNext()) {
                ServiceEntity service = it.next();
                if (TextUtils.equals(service.getServiceId(), serviceId)) {
                    object.parseJsonData(service.getData());
                    return;
                }
            }
        }
    }

    /**
     * The argument is ignored; the result is always "--".
     */
    public static String getPlaceholder(boolean z) {
        return "--";
    }

    /**
     * Returns -1 for values below 0 or above f2, otherwise f unchanged: f=12.5 with f2=10 gives
     * -1.
     */
    public static float checkFloatRange(float f, float f2) {
        if (f < 0.0f) {
            return -1.0f;
        }
        if (f > f2) {
            return -1.0f;
        }
        return f;
    }

    /**
     * The upper bound is fixed at 99 and Integer.MAX_VALUE marks out of range: with minVal 0,
     * i=100 gives MAX_VALUE and i=42 gives 42.
     */
    public static int checkIntRange(int i, int minVal) {
        if (i < minVal) {
            return Integer.MAX_VALUE;
        }
        if (i > 99) {
            return Integer.MAX_VALUE;
        }
        return i;
    }

    /**
     * true selects two fixed decimals, false whole numbers.
     */
    public static String getDecimalPattern(boolean z) {
        if (z) {
            return "#0.00";
        }
        return "##0";
    }

    /**
     * Clamps to 0..5: 7 gives 5 and -3 gives 0.
     */
    public static int clampLevel(int i) {
        if (i < 0) {
            return 0;
        }
        if (i > 5) {
            return 5;
        }
        return i;
    }
}
