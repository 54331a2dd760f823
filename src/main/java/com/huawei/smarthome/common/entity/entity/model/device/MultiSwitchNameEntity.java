/*
 * A fastjson bean holding a device id, an integer id, a name, and a map from integer keys to
 * names. Setters store and getters return the given references without copying, so a map passed in
 * or taken out stays shared with the entity. toString leaves out the device id and passes the name
 * through a static method called by reflection. A failure of that call escapes toString unchecked.
 */
package com.huawei.smarthome.common.entity.entity.model.device;

import cafebabe.ClassResolver;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.Map;

/**
 * 多开关名称设置
 *
 */
public class MultiSwitchNameEntity {
    @JSONField(name = "devId")
    private String mDeviceId;

    @JSONField(name = "id")
    private int mId;

    @JSONField(name = "name")
    private String mName;

    @JSONField(name = "nameSets")
    private Map<Integer, String> mNameSets;

    @JSONField(name = "devId")
    public String getDeviceId() {
        return mDeviceId;
    }

    @JSONField(name = "devId")
    public void setDeviceId(String deviceId) {
        mDeviceId = deviceId;
    }

    @JSONField(name = "id")
    public int getId() {
        return mId;
    }

    @JSONField(name = "id")
    public void setId(int id) {
        mId = id;
    }

    @JSONField(name = "name")
    public String getName() {
        return mName;
    }

    @JSONField(name = "name")
    public void setName(String name) {
        mName = name;
    }

    @JSONField(name = "nameSets")
    public Map<Integer, String> getNameSets() {
        return mNameSets;
    }

    @JSONField(name = "nameSets")
    public void setNameSets(Map<Integer, String> nameSets) {
        mNameSets = nameSets;
    }

    @Override
    public String toString() {
        // Only the name is routed through invokeFuzzy. The id and the map's own toString output
        // are printed as held.
        return "MultiSwitchNameEntity{"
            + "id=" + mId
            + ", name='" + invokeFuzzy("fuzzyData", mName) + '\''
            + ", nameSets=" + mNameSets
            + '}';
    }

    /**
     * 通过反射调用脱敏方法，异常时抛出其原因
     */
    private static String invokeFuzzy(String methodName, String data) {
        // Calls a public static method of the class from ClassResolver.resolve, chosen by name and
        // taking one String, with a null receiver, and casts its result to String.
        try {
            Class<?> target = (Class<?>) ClassResolver.resolve('\u96fb', 22, 11);
            return (String) target.getMethod(methodName, String.class).invoke(null, new Object[]{data});
        } catch (Throwable e) {
            // An InvocationTargetException is unwrapped to the called method's own exception. A
            // throwable without a cause is rethrown as it is.
            Throwable cause = e.getCause();
            throw sneakyThrow(cause != null ? cause : e);
        }
    }

    /**
     * The erased cast lets any throwable, checked or not, leave without a throws clause. The
     * method never returns.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
