/*
 * Pairs an integer group id with a framework CmdEntity and a characteristic name in one plain
 * holder. It has no fastjson key annotations and is not Serializable, so any JSON mapping uses the
 * bean names taken from its accessors.
 */
package com.huawei.smarthome.common.entity.entity.model.rule;

import androidx.annotation.NonNull;

import com.huawei.hilink.framework.kit.entity.rule.CmdEntity;

/**
 * 群组命令
 */
public class GroupCmdEntity {
    /**
     * groupId
     */
    private int mGroupId;

    /**
     * cmdEntity
     */
    private CmdEntity mCmdEntity;

    /**
     * characteristic
     */
    private String mCharacteristic;

    /**
     * 获取groupId
     *
     * @return groupId
     */
    public int getGroupId() {
        // Primitive int, so a group id that was never set reads as 0.
        return mGroupId;
    }

    /**
     * 设置groupId
     *
     * @param groupId groupId
     */
    public void setGroupId(int groupId) {
        mGroupId = groupId;
    }

    /**
     * 获取cmdEntity
     *
     * @return cmdEntity
     */
    public CmdEntity getCmdEntity() {
        // Returns the stored reference itself, so changes made through it show up in this object.
        return mCmdEntity;
    }

    /**
     * 设置cmdEntity
     *
     * @param cmdEntity cmdEntity
     */
    public void setCmdEntity(CmdEntity cmdEntity) {
        mCmdEntity = cmdEntity;
    }

    /**
     * 获取characteristic
     *
     * @return characteristic
     */
    public String getCharacteristic() {
        return mCharacteristic;
    }

    /**
     * 设置characteristic
     *
     * @param characteristic characteristic
     */
    public void setCharacteristic(String characteristic) {
        this.mCharacteristic = characteristic;
    }

    @NonNull
    @Override
    public String toString() {
        // The characteristic comes first and the command is embedded through CmdEntity's own
        // toString; a null command prints as null.
        return "GroupCmdEntity{"
                + "mCharacteristic='" + mCharacteristic + '\''
                + ", mGroupId=" + mGroupId
                + ", mCmdEntity=" + mCmdEntity
                + '}';
    }
}
