/*
 * Plain mutable bean for one weight row: row id, user id, measure time text and integer weight.
 * WeightDataManager fills it from queries and reads it back when writing rows. toString prints the
 * id, the user id passed through a reflectively resolved static fuzzyData method, and the measure
 * time.
 */
package com.huawei.smarthome.common.db.dbtable.othertable;

import cafebabe.ClassResolver;

/**
 * 体重数据表
 */
public class WeightDataTable {
    /**
     * Quote character that closes each quoted value in toString.
     */
    private static final String ESCAPE_CHARACTER = "'";

    private int mId;

    private String mUserId;

    private String mMeasureTime;

    /**
     * Plain int here; WeightDataManager stores it encrypted and leaves it 0 when a stored value
     * cannot be decrypted or parsed.
     */
    private int mWeight;

    public String getWeightDataUserId() {
        return mUserId;
    }

    public void setWeightDataUserId(String userId) {
        this.mUserId = userId;
    }

    public String getMeasureTime() {
        return mMeasureTime;
    }

    public void setMeasureTime(String measureTime) {
        this.mMeasureTime = measureTime;
    }

    public int getWeight() {
        return mWeight;
    }

    public void setWeight(int weight) {
        this.mWeight = weight;
    }

    public int getDataId() {
        return mId;
    }

    public void setDataId(int id) {
        this.mId = id;
    }

    @Override
    public String toString() {
        String fuzzyUserId;
        try {
            // Invokes the static fuzzyData(String) of the resolved class with the user id; any
            // failure ends toString with that exception instead of printing.
            fuzzyUserId = (String) ((Class<?>) ClassResolver.resolve('\u96fb', 22, 11))
                .getMethod("fuzzyData", String.class).invoke(null, new Object[] {mUserId});
        } catch (Throwable throwable) {
            // 反射调用失败时抛出实际原因
            Throwable cause = throwable.getCause();
            // Unwraps the InvocationTargetException cause so the invoked method's own exception
            // propagates unchecked.
            throw rethrow(cause != null ? cause : throwable);
        }
        StringBuffer data = new StringBuffer("WeightDataTable{");
        data.append("id=").append(mId);
        data.append(", userId='").append(fuzzyUserId).append(ESCAPE_CHARACTER);
        data.append(", measureTime='").append(mMeasureTime).append(ESCAPE_CHARACTER);
        data.append('}');
        return data.toString();
    }

    /**
     * 不经声明地重新抛出异常
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The erased cast lets a checked Throwable be thrown without a throws clause.
        throw (T) thrown;
    }
}
