/*
 * Holds the server base addresses read from a JSON config object, one public text field per key,
 * plus a list of whitelist strings. DeviceLocationHelper reads baiduUrl as the base address for
 * its map-service requests. parseFrom overwrites every field from the given object each time it is
 * called.
 */
package cafebabe;

import androidx.annotation.NonNull;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class ServerUrlConfig extends BaseConfig2 {
    public String iotUrl;
    public String iotPartUrl;
    public String iotGrayUrl;
    public String iotPartGrayUrl;
    public String iotFactoryUrl;
    public String iotPartFactoryUrl;
    public String iotTestUrl;
    public String iotPartTestUrl;
    public String iomCommercialUrl;
    public String iomGrayUrl;
    public String iomFactoryUrl;
    public String iomTestUrl;
    public String vosUrlCommercialApp;
    public String vosUrlCommercialDevice;
    public String vosUrlTest03App;
    public String vosUrlTest03Device;
    public String vosUrlTest01App;
    public String vosUrlTest01Device;
    public String baiduUrl;
    /**
     * Rebuilt on every parse, and holds only the String elements of "whiteList".
     */
    private ArrayList<String> whiteList;

    /**
     * A null argument returns early despite the annotation, leaving all fields unchanged.
     */
    public final void parseFrom(@NonNull JSONObject object) {
        if (object == null) {
            return;
        }
        // optString returns "" for a missing key, so absent addresses become empty strings, not
        // null.
        this.iotUrl = object.optString("iotUrl");
        this.iotPartUrl = object.optString("iotPartUrl");
        this.iotGrayUrl = object.optString("iotGrayUrl");
        this.iotPartGrayUrl = object.optString("iotPartGrayUrl");
        this.iotFactoryUrl = object.optString("iotFactoryUrl");
        this.iotPartFactoryUrl = object.optString("iotPartFactoryUrl");
        this.iotTestUrl = object.optString("iotTestUrl");
        this.iotPartTestUrl = object.optString("iotPartTestUrl");
        this.iomCommercialUrl = object.optString("iomCommercialUrl");
        this.iomGrayUrl = object.optString("iomGrayUrl");
        this.iomFactoryUrl = object.optString("iomFactoryUrl");
        this.iomTestUrl = object.optString("iomTestUrl");
        this.vosUrlCommercialApp = object.optString("vosUrlCommercialApp");
        this.vosUrlCommercialDevice = object.optString("vosUrlCommercialDevice");
        this.vosUrlTest03App = object.optString("vosUrlTest03App");
        this.vosUrlTest03Device = object.optString("vosUrlTest03Device");
        this.vosUrlTest01App = object.optString("vosUrlTest01App");
        this.vosUrlTest01Device = object.optString("vosUrlTest01Device");
        this.baiduUrl = object.optString("baiduUrl");
        // The list is replaced before the array is read, so a config without "whiteList" ends up
        // with an empty list.
        this.whiteList = new ArrayList<>();
        JSONArray array = object.optJSONArray("whiteList");
        if (array == null) {
            return;
        }
        int length = array.length();
        for (int i = 0; i < length; i++) {
            Object element = array.opt(i);
            // Numbers, objects and nulls in the array are skipped rather than converted.
            if (element instanceof String) {
                this.whiteList.add((String) element);
            }
        }
    }
}
