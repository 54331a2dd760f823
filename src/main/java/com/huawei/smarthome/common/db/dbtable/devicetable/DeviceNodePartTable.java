/*
 * Holds one partition entry of a device model node: an id, a group name and a room name, set by
 * the constructor and changeable through setters. toString masks the id through a reflectively
 * invoked fuzzyHalfData method and prints both names as they are.
 */
package com.huawei.smarthome.common.db.dbtable.devicetable;

import cafebabe.ClassResolver;

/**
 * 设备物模型节点信息表-存储节点分区信息
 */
public class DeviceNodePartTable {
    /**
     * 数据初始容量
     */
    private static final int INIT_CAPACITY = 8;

    /**
     * id
     */
    private String mId;

    /**
     * 设备IoT的分组名称
     */
    private String mGroupName;

    /**
     * 房间名称
     */
    private String mRoomName;

    /**
     * Stores the arguments without checks; toString prints a null group or room name as "null".
     */
    public DeviceNodePartTable(String id, String groupName, String roomName) {
        this.mId = id;
        this.mGroupName = groupName;
        this.mRoomName = roomName;
    }

    /**
     * 获取id
     *
     * @return id
     */
    public String getPartId() {
        return mId;
    }

    /**
     * 设置id
     *
     * @param id id
     */
    public void setPartId(String id) {
        mId = id;
    }

    /**
     * 获取设备IoT的分组名称
     *
     * @return 设备IoT的分组名称
     */
    public String getPartGroupName() {
        return mGroupName;
    }

    /**
     * 设置设备IoT的分组名称
     *
     * @param groupName 设备IoT的分组名称
     */
    public void setPartGroupName(String groupName) {
        mGroupName = groupName;
    }

    /**
     * 获取房间名称
     *
     * @return 房间名称
     */
    public String getPartRoomName() {
        return mRoomName;
    }

    /**
     * 设置房间名称
     *
     * @param roomName 房间名称
     */
    public void setPartRoomName(String roomName) {
        this.mRoomName = roomName;
    }

    @Override
    public String toString() {
        // 8 is only the starting capacity; the buffer grows as text is appended.
        StringBuffer stringBuffer = new StringBuffer(INIT_CAPACITY);
        stringBuffer.append("id=")
            .append(fuzzyHalfData(mId))
            .append(",")
            .append("groupName=")
            .append(mGroupName)
            .append(",")
            .append("roomName=")
            .append(mRoomName);
        return stringBuffer.toString();
    }

    /**
     * 通过反射调用模糊化处理方法fuzzyHalfData，调用失败时抛出其原因
     *
     * @param data 原始数据
     * @return 模糊化后的数据
     */
    private static String fuzzyHalfData(String data) {
        try {
            Class<?> fuzzyClass = (Class<?>) ClassResolver.resolve('\u96fb', 22, 11);
            // Calls the static fuzzyHalfData(String) of the resolved class with a null receiver.
            // An exception thrown inside it arrives wrapped, so the catch unwraps the cause before
            // rethrowing.
            return (String) fuzzyClass.getMethod("fuzzyHalfData", String.class).invoke(null, new Object[] {data});
        } catch (Throwable e) {
            Throwable cause = e.getCause();
            throw sneakyThrow(cause != null ? cause : e);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // After erasure the cast is unchecked, so any throwable, checked or not, escapes without a
        // throws clause. Callers throw the result only to satisfy the compiler.
        throw (T) thrown;
    }
}
