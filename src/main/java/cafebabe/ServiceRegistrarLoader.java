/*
 * Finds service registrars declared as meta-data on the ServiceDiscovery service component, orders
 * them by priority, creates each one by reflection and gathers the ClassHolder entries they
 * provide. loadServices drives the flow: getServiceNames reads and sorts the names,
 * createServiceInstance builds each registrar, and their getEntities lists are joined in that
 * order.
 */
package cafebabe;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.os.Bundle;

import com.huawei.agconnect.core.ServiceDiscovery;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class ServiceRegistrarLoader {
    private static final String REGISTRAR_KEY = "com.huawei.agconnect.core.ServiceRegistrar";
    private Context context;

    public ServiceRegistrarLoader(Context context2) {
        this.context = context2;
    }

    /**
     * A meta-data key counts only when its value equals REGISTRAR_KEY. The key is either a bare
     * class name, which gets priority 1000, or name:priority; for example, a.B:5 and c.D give the
     * order a.B, then c.D. A non-numeric priority or a key with more than one colon is skipped. If
     * a class name appears twice, it keeps whichever priority is put last.
     */
    private List<String> getServiceNames() {
        ArrayList arrayList = new ArrayList();
        Bundle metaData = getMetaData();
        if (metaData == null) {
            return arrayList;
        }
        HashMap hashMap = new HashMap(10);
        for (String str : metaData.keySet()) {
            if (REGISTRAR_KEY.equals(metaData.getString(str))) {
                String[] split = str.split(":");
                if (split.length == 2) {
                    try {
                        hashMap.put(split[0], Integer.valueOf(split[1]));
                    } catch (NumberFormatException e) {
                        e.getMessage();
                    }
                } else if (split.length == 1) {
                    hashMap.put(split[0], 1000);
                }
            }
        }
        ArrayList arrayList2 = new ArrayList(hashMap.entrySet());
        // Sorts by ascending priority, so lower numbers load first; entries with equal priority
        // keep the HashMap's iteration order, which is not defined.
        Collections.sort(arrayList2, new ServiceOrderComparator((byte) 0));
        Iterator it = arrayList2.iterator();
        while (it.hasNext()) {
            arrayList.add(((String) ((Map.Entry) it.next()).getKey()));
        }
        return arrayList;
    }

    private Bundle getMetaData() {
        PackageManager packageManager = this.context.getPackageManager();
        if (packageManager == null) {
            return null;
        }
        try {
            // 128 is PackageManager.GET_META_DATA, which is needed for metaData to be filled in; a
            // missing component yields null.
            ServiceInfo serviceInfo = packageManager.getServiceInfo(new ComponentName(this.context, ServiceDiscovery.class), 128);
            if (serviceInfo != null) {
                return serviceInfo.metaData;
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.getLocalizedMessage();
        }
        return null;
    }

    static final class ServiceOrderComparator implements Serializable, Comparator {
        private ServiceOrderComparator() {
        }

        ServiceOrderComparator(byte b) {
            this();
        }

        @Override
        public final int compare(Object obj, Object obj2) {
            return ((Integer) ((Map.Entry) obj).getValue()).intValue() - ((Integer) ((Map.Entry) obj2).getValue()).intValue();
        }
    }

    /**
     * Returns null when the class is missing, does not implement EntityProvider, or cannot be
     * created through its no-argument constructor.
     */
    private static <T extends EntityProvider> T createServiceInstance(String str) {
        try {
            if (!EntityProvider.class.isAssignableFrom(Class.forName(str))) {
                return null;
            }
            return (T) Class.forName(str).newInstance();
        } catch (ClassNotFoundException e) {
            e.getMessage();
            return null;
        } catch (InstantiationException | IllegalAccessException e2) {
            e2.getLocalizedMessage();
            return null;
        }
    }

    /**
     * Registrars that fail to load or return a null list are skipped, so the result may be empty
     * but is never null.
     */
    public final List<ClassHolder> loadServices() {
        List<String> serviceNames = getServiceNames();
        ArrayList arrayList = new ArrayList();
        for (String str : serviceNames) {
            EntityProvider createServiceInstance = createServiceInstance(str);
            if (createServiceInstance != null) {
                List<ClassHolder> entities = createServiceInstance.getEntities();
                if (entities != null) {
                    arrayList.addAll(entities);
                }
            }
        }
        return arrayList;
    }
}
