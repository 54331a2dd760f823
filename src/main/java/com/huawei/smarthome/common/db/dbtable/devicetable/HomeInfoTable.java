/*
 * Plain data holder for one home entry: the row id, owning user id, home id, name, role and
 * free-form home info text. toString prints the id and home id directly but passes the user id and
 * home info through fuzzyData.
 */
package com.huawei.smarthome.common.db.dbtable.devicetable;

import cafebabe.ClassResolver;

public class HomeInfoTable {
    private int mId;

    private String mUserId;

    private String mHomeId;

    private String mName;

    private String mRole;

    private String mHomeInfo;

    public String getName() {
        return mName;
    }

    public void setName(String name) {
        this.mName = name;
    }

    public String getRole() {
        return mRole;
    }

    public void setRole(String role) {
        this.mRole = role;
    }

    public int getId() {
        return mId;
    }

    public void setId(int id) {
        this.mId = id;
    }

    public String getHomeId() {
        return mHomeId;
    }

    public void setHomeId(String homeId) {
        this.mHomeId = homeId;
    }

    public String getUserId() {
        return mUserId;
    }

    public void setUserId(String userId) {
        this.mUserId = userId;
    }

    public String getHomeInfo() {
        return mHomeInfo;
    }

    public void setHomeInfo(String homeInfo) {
        this.mHomeInfo = homeInfo;
    }

    @Override
    public String toString() {
        return "HomeInfoTable{"
            + "ID=" + mId
            + ", userid='" + fuzzyData(mUserId) + '\''
            + ", homeid='" + mHomeId + '\''
            + ", homeinfo='" + fuzzyData(mHomeInfo) + '\''
            + '}';
    }

    /**
     * Masks the given value through a reflectively resolved "fuzzyData" method.
     */
    private static String fuzzyData(String data) {
        // Loads a helper class through ClassResolver.resolve and calls its static
        // fuzzyData(String) method reflectively with the given value. Any failure is rethrown
        // unchecked; when the failure has a cause, such as an exception raised inside the invoked
        // method, that cause is thrown instead, so callers see the helper's own exception.
        try {
            Class<?> utilClass = (Class<?>) ClassResolver.resolve('\u96fb', 22, 11);
            return (String) utilClass.getMethod("fuzzyData", String.class).invoke(null, data);
        } catch (Throwable throwable) {
            Throwable cause = throwable.getCause();
            throw sneakyThrow(cause != null ? cause : throwable);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
