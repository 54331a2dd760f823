/*
 * Pairs a feed key with a condition id for fastjson mapping and is cloned element by element
 * inside FeedInfo.clone(). Its toString() passes the key through fuzzyData(), so a printed
 * FeedInfo shows the key only as fuzzyData() returns it.
 */
package com.huawei.smarthome.common.entity.entity.model.feed;

import cafebabe.ClassResolver;

import com.alibaba.fastjson.annotation.JSONField;

public class FeedKeyEntity implements Cloneable {
    @JSONField(name = "conditionId")
    private String mConditionId;

    @JSONField(name = "key")
    private String mFeedKey;

    @JSONField(name = "key")
    public String getFeedKey() {
        return this.mFeedKey;
    }

    @JSONField(name = "key")
    public void setFeedKey(String feedKey) {
        this.mFeedKey = feedKey;
    }

    @JSONField(name = "conditionId")
    public String getConditionId() {
        return this.mConditionId;
    }

    @JSONField(name = "conditionId")
    public void setConditionId(String conditionId) {
        this.mConditionId = conditionId;
    }

    @Override // java.lang.Object
    protected FeedKeyEntity clone() throws CloneNotSupportedException {
        Object clone = super.clone();
        return clone instanceof FeedKeyEntity ? (FeedKeyEntity) clone : new FeedKeyEntity();
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("FeedKeyEntity{");
        sb.append("mFeedKey='");
        // Can throw whatever fuzzyData() rethrows, so printing this object may fail instead of
        // falling back to the raw key.
        sb.append(fuzzyData(this.mFeedKey));
        sb.append('\'');
        sb.append(", mConditionId='");
        sb.append(this.mConditionId);
        sb.append('\'');
        sb.append('}');
        return sb.toString();
    }

    // Masks the key through a reflectively resolved helper; invocation failures are rethrown unwrapped.
    private static String fuzzyData(String data) {
        try {
            Class<?> helperClass = (Class<?>) ClassResolver.resolve('\u96fb', 22, 11);
            return (String) helperClass.getMethod("fuzzyData", String.class).invoke(null, new Object[] {data});
        } catch (Throwable e) {
            Throwable cause = e.getCause();
            throw sneakyThrow(cause != null ? cause : e);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
