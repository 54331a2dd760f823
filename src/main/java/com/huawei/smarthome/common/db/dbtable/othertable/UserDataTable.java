/*
 * Holds one user's profile values (id, name, sort, sex, age, height, weight, head index) as a
 * plain mutable bean that can be cloned and serialized. Values are set and read only through the
 * accessors. clone gives a shallow copy of every field. toString builds a readable summary in
 * which the user id is first passed through a static fuzzyHalfData method found by reflection.
 */
package com.huawei.smarthome.common.db.dbtable.othertable;

import cafebabe.ClassResolver;

import java.io.Serializable;

/**
 * 用户数据表
 */
public class UserDataTable implements Cloneable, Serializable {
    /**
     * Fixed stream version id; changing it makes instances serialized under the old value fail to
     * deserialize.
     */
    private static final long serialVersionUID = -2850284007599964224L;

    /**
     * Quote character that closes each quoted string value in toString.
     */
    private static final String ESCAPE_CHARACTER = "'";

    private String mUserId;
    private String mName;
    private String mSort;
    private int mSex;
    private int mAge;
    private int mHeight;
    private int mWeight;
    private int mHeadIndex;

    public int getSex() {
        return mSex;
    }

    public void setSex(int sex) {
        this.mSex = sex;
    }

    public String getUserDataId() {
        return mUserId;
    }

    public void setUserDataId(String userId) {
        this.mUserId = userId;
    }

    public String getName() {
        return mName;
    }

    public void setName(String name) {
        this.mName = name;
    }

    public String getSort() {
        return mSort;
    }

    public void setSort(String sort) {
        this.mSort = sort;
    }

    public int getAge() {
        return mAge;
    }

    public void setAge(int age) {
        this.mAge = age;
    }

    public int getHeight() {
        return mHeight;
    }

    public void setHeight(int height) {
        this.mHeight = height;
    }

    public int getHeadIndex() {
        return mHeadIndex;
    }

    public void setHeadIndex(int headIndex) {
        this.mHeadIndex = headIndex;
    }

    public int getWeight() {
        return mWeight;
    }

    public void setWeight(int weight) {
        mWeight = weight;
    }

    @Override
    public Object clone() {
        try {
            // Object.clone copies every field as-is; the String references are shared with the
            // copy, which does not matter since String is immutable.
            return super.clone();
        } catch (CloneNotSupportedException e) {
            // Reached only if cloning is refused; callers then get null instead of an exception.
            return null;
        }
    }

    @Override
    public String toString() {
        String fuzzyUserId;
        try {
            // Looks up a class through ClassResolver and invokes its static fuzzyHalfData(String)
            // with the user id, so the printed id is whatever that method returns rather than the
            // raw value.
            fuzzyUserId = (String) ((Class<?>) ClassResolver.resolve('\u96fb', 22, 11))
                .getMethod("fuzzyHalfData", String.class).invoke(null, new Object[] {mUserId});
        } catch (Throwable throwable) {
            // 反射调用失败时抛出实际原因
            Throwable cause = throwable.getCause();
            // Reflection wraps errors from the invoked method in InvocationTargetException, so
            // getCause rethrows that method's own exception; any failure here ends toString with
            // an exception instead of a string.
            throw rethrow(cause != null ? cause : throwable);
        }
        StringBuffer data = new StringBuffer("UserDataTable{");
        data.append("userId='").append(fuzzyUserId).append(ESCAPE_CHARACTER);
        data.append(", name='").append(mName).append(ESCAPE_CHARACTER);
        data.append(", sort='").append(mSort).append(ESCAPE_CHARACTER);
        data.append(", age=").append(mAge);
        data.append(", height=").append(mHeight);
        data.append(", headIndex=").append(mHeadIndex);
        data.append('}');
        return data.toString();
    }

    /**
     * 不经声明地重新抛出异常
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to the type variable T is unchecked and erased, so a checked Throwable can
        // leave a method that declares none; the RuntimeException return type lets callers write
        // throw rethrow(...) to end a code path.
        throw (T) thrown;
    }
}
