/*
 * Holds one scene row as plain fields that SceneInfoManager reads from and writes to its table;
 * that manager never sets mId. toString routes the user id, home id and scene payload through
 * fuzzyData, which calls a masking method found by reflection and rethrows any failure unchecked
 * through rethrow.
 */
package com.huawei.smarthome.common.db.dbtable.othertable;

import androidx.annotation.NonNull;

import cafebabe.ClassResolver;

/**
 * Row of the scene info table.
 */
public class SceneInfoTable {
    private int mId;

    private String mUserId;

    private String mHomeId;

    /**
     * A long, matching the long sceneid column; selections compare it as a decimal string.
     */
    private long mSceneId;

    private String mSceneInfo;

    public int getId() {
        return mId;
    }

    public void setId(int id) {
        this.mId = id;
    }

    public long getSceneId() {
        return mSceneId;
    }

    public void setSceneId(long sceneId) {
        this.mSceneId = sceneId;
    }

    public String getUserId() {
        return mUserId;
    }

    public void setUserId(String userId) {
        this.mUserId = userId;
    }

    public String getSceneInfo() {
        return mSceneInfo;
    }

    public void setSceneInfo(String sceneInfo) {
        this.mSceneInfo = sceneInfo;
    }

    public String getHomeId() {
        return mHomeId;
    }

    public void setHomeId(String homeId) {
        this.mHomeId = homeId;
    }

    @Override
    @NonNull
    public String toString() {
        // User id, home id and the decrypted scene info are masked, while id and scene id appear
        // as held.
        return "SceneInfoTable{"
                + "id=" + mId
                + ", userId='" + fuzzyData(mUserId) + '\''
                + ", homeId='" + fuzzyData(mHomeId) + '\''
                + ", sceneId=" + mSceneId
                + ", sceneInfo=" + fuzzyData(mSceneInfo)
                + '}';
    }

    // Masks the value through the static fuzzyData method of a class resolved at runtime.
    private static String fuzzyData(String data) {
        try {
            // The reflective lookup is repeated on every call, and invoke with a null receiver
            // requires the target method to be static.
            return (String) ((Class<?>) ClassResolver.resolve('\u96fb', 22, 11))
                    .getMethod("fuzzyData", String.class).invoke(null, data);
        } catch (Throwable e) {
            // InvocationTargetException from invoke carries the target's exception as its cause,
            // which is rethrown instead; errors without a cause are rethrown unchanged.
            Throwable cause = e.getCause();
            throw rethrow(cause != null ? cause : e);
        }
    }

    /**
     * The erased generic cast lets a checked Throwable escape without a throws clause; the return
     * type only allows throw rethrow(...) at the call site.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
