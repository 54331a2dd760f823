/*
 * Lazily created singleton that maps each package name, read from string resources, to its list of
 * accepted signature strings from the matching string-array resource, and lists the supported
 * protocols.
 */
package cafebabe;

import android.content.Context;

import com.huawei.iotplatform.appcommon.localcontrol.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class SignatureRegistry {
    private static final Object LOCK = new Object();
    private static volatile SignatureRegistry instance = null;
    /**
     * Keyed by package name; each value is a fixed-size list backed by the resource array.
     */
    private Map<String, List<String>> signatureMap = new HashMap();
    public List<Integer> supportedProtocols = new ArrayList();

    /**
     * Without an application context the constructor returns early, leaving both the map and the
     * protocol list empty.
     */
    private SignatureRegistry() {
        Context context = AppContextHolder2.getContext();
        if (context == null) {
            return;
        }
        this.signatureMap.put(context.getString(R.string.hilinksvc_name), Arrays.asList(context.getResources().getStringArray(R.array.hilinksvc_signature)));
        this.signatureMap.put(context.getString(R.string.msdp_package_name), Arrays.asList(context.getResources().getStringArray(R.array.msdp_signature)));
        this.signatureMap.put(context.getString(R.string.hi_play_package_name), Arrays.asList(context.getResources().getStringArray(R.array.hi_play_signature)));
        this.signatureMap.put(context.getString(R.string.demo_package_name), Arrays.asList(context.getResources().getStringArray(R.array.demo_signature)));
        this.signatureMap.put(context.getString(R.string.waudio_name), Arrays.asList(context.getResources().getStringArray(R.array.waudio_signature)));
        this.supportedProtocols.add(Integer.valueOf(0));
    }

    /**
     * Double-checked locking on LOCK; the volatile field makes the constructed instance visible to
     * threads that skip the lock.
     */
    public static SignatureRegistry getInstance() {
        if (instance == null) {
            synchronized (LOCK) {
                if (instance == null) {
                    instance = new SignatureRegistry();
                }
            }
        }
        return instance;
    }
}
