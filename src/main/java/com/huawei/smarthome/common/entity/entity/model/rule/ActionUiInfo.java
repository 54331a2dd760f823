/*
 * Describes one entry of the action UI as a fastjson-mapped bean: a type and name, the device
 * commands behind it, a prompt code, a conflict code, default choices and its UI type and parent
 * item name. Entries nest through a list of the same type, so one root can carry a tree of any
 * depth. Every value is read and written under the JSON key named on its field and on both of its
 * accessors. Accessors store and return references as given, with no copying or checks.
 */
package com.huawei.smarthome.common.entity.entity.model.rule;

import androidx.annotation.NonNull;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

/**
 * ActionUIInfo信息
 **/
public class ActionUiInfo {
    @JSONField(name = "type")
    private String mType;

    @JSONField(name = "name")
    private String mName;

    /**
     * Null when "deviceCmd" is absent; the getter returns this same list, so changes a caller
     * makes to it are seen by this object too.
     */
    @JSONField(name = "deviceCmd")
    private List<DeviceCmdEntity> mDeviceCmd;

    /**
     * An int, so a missing "promptInfo" key yields 0, not null; callers cannot tell "absent" from
     * an explicit 0.
     */
    @JSONField(name = "promptInfo")
    private int mPromptInfo;

    /**
     * Children have the same shape as this class, which is what makes the UI info a tree; null,
     * not an empty list, when the key is missing.
     */
    @JSONField(name = "subUiInfo")
    private List<ActionUiInfo> mSubUiInfo;

    @JSONField(name = "parentItemName")
    private String mParentItemName;

    @JSONField(name = "itemUiType")
    private String mItemUiType;

    /**
     * An int like the prompt code, so it reads 0 whenever the JSON leaves "conflict" out.
     */
    @JSONField(name = "conflict")
    private int mConflict;

    @JSONField(name = "defaultActionInfo")
    private List<DefaultActionInfo> mDefaultActionInfo;

    /**
     * 获取类型。
     *
     * @return 类型
     */
    @JSONField(name = "type")
    public String getType() {
        return mType;
    }

    /**
     * 设置类型。
     *
     * @param type 类型
     */
    @JSONField(name = "type")
    public void setType(String type) {
        mType = type;
    }

    /**
     * 获取名称。
     *
     * @return 名称
     */
    @JSONField(name = "name")
    public String getName() {
        return mName;
    }

    /**
     * 设置名称。
     *
     * @param name 名称
     */
    @JSONField(name = "name")
    public void setName(String name) {
        mName = name;
    }

    /**
     * 获取设备"命令"实例列表。
     *
     * @return 设备"命令"实例列表
     */
    @JSONField(name = "deviceCmd")
    public List<DeviceCmdEntity> getDeviceCmd() {
        return mDeviceCmd;
    }

    /**
     * 设置设备"命令"实例列表。
     *
     * @param deviceCmd 设备"命令"实例列表
     */
    @JSONField(name = "deviceCmd")
    public void setDeviceCmd(List<DeviceCmdEntity> deviceCmd) {
        mDeviceCmd = deviceCmd;
    }

    /**
     * 获取提示信息。
     *
     * @return 提示信息
     */
    @JSONField(name = "promptInfo")
    public int getPromptInfo() {
        return mPromptInfo;
    }

    /**
     * 设置提示信息。
     *
     * @param promptInfo 提示信息
     */
    @JSONField(name = "promptInfo")
    public void setPromptInfo(int promptInfo) {
        mPromptInfo = promptInfo;
    }

    /**
     * 获取子UI信息列表。
     *
     * @return 子UI信息列表
     */
    @JSONField(name = "subUiInfo")
    public List<ActionUiInfo> getSubUiInfo() {
        return mSubUiInfo;
    }

    /**
     * 设置子UI信息列表。
     *
     * @param subUiInfo 子UI信息列表
     */
    @JSONField(name = "subUiInfo")
    public void setSubUiInfo(List<ActionUiInfo> subUiInfo) {
        mSubUiInfo = subUiInfo;
    }

    /**
     * 获取外层属性name
     *
     * @return 外层属性name
     */
    @JSONField(name = "parentItemName")
    public String getParentItemName() {
        return mParentItemName;
    }

    /**
     * 设置外层属性name
     *
     * @param parentItemName 外层属性name
     */
    @JSONField(name = "parentItemName")
    public void setParentItemName(String parentItemName) {
        mParentItemName = parentItemName;
    }

    /**
     * 获取uiType
     *
     * @return uiType
     */
    @JSONField(name = "itemUiType")
    public String getItemUiType() {
        return mItemUiType;
    }

    /**
     * 设置uiType
     *
     * @param itemUiType uiType
     */
    @JSONField(name = "itemUiType")
    public void setItemUiType(String itemUiType) {
        mItemUiType = itemUiType;
    }

    /**
     * 取得属性角色冲突
     *
     * @return 属性角色冲突
     */
    @JSONField(name = "conflict")
    public int getConflict() {
        return mConflict;
    }

    /**
     * 设置属性角色冲突
     *
     * @param conflict 属性角色冲突
     */
    @JSONField(name = "conflict")
    public void setConflict(int conflict) {
        mConflict = conflict;
    }

    /**
     * 取得默认选择项
     *
     * @return 默认选择项
     */
    @JSONField(name = "defaultActionInfo")
    public List<DefaultActionInfo> getDefaultActionInfo() {
        return mDefaultActionInfo;
    }

    /**
     * 设置默认选择项
     *
     * @param defaultActionInfo 默认选择项
     */
    @JSONField(name = "defaultActionInfo")
    public void setDefaultActionInfo(List<DefaultActionInfo> defaultActionInfo) {
        mDefaultActionInfo = defaultActionInfo;
    }

    /**
     * Never returns null, since the result is always built by string concatenation, with null
     * fields printed as the text null.
     */
    @NonNull
    @Override
    public String toString() {
        // Printing mSubUiInfo goes through List.toString, which calls this method on each child,
        // so the output walks the whole nested tree depth first; the label and field order here
        // differ from the class name and declaration order.
        return "ActionUIInfo{" + "mType='" + mType + '\'' + ", mName='" + mName + '\'' + ", mDeviceCmd=" + mDeviceCmd
                + ", mPromptInfo=" + mPromptInfo + ", mConflict=" + mConflict + ", mSubUiInfo=" + mSubUiInfo
                + ", mParentItemName='" + mParentItemName + '\'' + ", mItemUiType='" + mItemUiType + '\''
                + ", mDefaultActionInfo=" + mDefaultActionInfo + '}';
    }
}
