/*
 * Holds the display data for one condition or action row in a rule or scene: its name,
 * description, icon, the underlying condition and action entities, and the device, gateway, group
 * and product it belongs to. Every field is set and read through plain accessors with no checks,
 * so callers are responsible for filling it consistently. The only logic is in toString, which
 * sends the device and gateway ids through a masking method before printing them. The class
 * implements Serializable, so it can be passed whole, for example between Android components.
 */
package com.huawei.smarthome.common.entity.entity.model.rule;

import cafebabe.ClassResolver;

import androidx.annotation.NonNull;


import com.huawei.hilink.framework.kit.entity.rule.BaseActionEntity;
import com.huawei.hilink.framework.kit.entity.rule.BaseConditionEntity;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 显示Entity条件action字段
 *
 */
public class ConditionActionDisplayEntity implements Serializable {
    /**
     * Fixed stream version, so instances serialized earlier still deserialize after compatible
     * field changes.
     */
    private static final long serialVersionUID = -3190632649890521204L;

    /**
     * name: 名称 ---条件，动作具体的名称
     */
    private String mItemName = "";

    /**
     * description: 描述---条件，动作具体描述
     */
    private String mDescription;

    /**
     * iconResourceId: 图标---条件，动作具体的图标
     */
    private int mIconResourceId;

    /**
     * 条件
     */
    private BaseConditionEntity mConditionEntity;

    /**
     * 动作列表
     */
    private ArrayList<BaseActionEntity> mActionEntityList;

    /**
     * 实体类型---场景（条件，动作的集合）或者规则（动作的集合）
     */
    private String mEntityType;

    /**
     * 状态
     */
    private int mStatus;

    /**
     * 动作描述信息
     */
    private ArrayList<ActionsDescription> mActionsDescriptions;

    // 产品Id
    private String mProductId;

    //设备id
    private String mDeviceId;

    // 规则类型
    private int mRuleType;

    // 设备类型
    private String mDeviceType;

    // 子设备所属网关
    private String mGatewayId;

    /**
     * 设备组
     */
    private String mGroupId;

    /**
     * 提示信息标识
     */
    private int mPromptInfo;

    /**
     * 冲突类型
     */
    private String mConflictType;
    /**
     * Both colour fields start at Integer.MAX_VALUE rather than 0. toString prints that value as
     * it is when no setter has replaced it.
     */
    private int mColor = Integer.MAX_VALUE;
    private int mColorTemperatureColor = Integer.MAX_VALUE;

    public String getItemName()
    {
        return mItemName;
    }

    public void setItemName( String itemName )
    {
        mItemName = itemName;
    }

    public String getItemDescription()
    {
        return mDescription;
    }

    public void setItemDescription( String description )
    {
        mDescription = description;
    }

    public int getIconResourceId()
    {
        return mIconResourceId;
    }

    public void setIconResourceId( int iconResourceId )
    {
        mIconResourceId = iconResourceId;
    }

    public BaseConditionEntity getConditionEntity()
    {
        return mConditionEntity;
    }

    public void setConditionEntity( BaseConditionEntity conditionEntity )
    {
        mConditionEntity = conditionEntity;
    }

    public String getConflictType()
    {
        return mConflictType;
    }

    public void setConflictType( String conflictType )
    {
        mConflictType = conflictType;
    }

    /**
     * Returns the stored list itself, not a copy, so changes a caller makes to it show up in this
     * entity.
     */
    public ArrayList<BaseActionEntity> getActionEntityList()
    {
        return mActionEntityList;
    }

    /**
     * Stores the caller's list by reference; null is accepted and getActionEntityList then returns
     * null.
     */
    public void setActionEntityList( ArrayList<BaseActionEntity> actionEntityList )
    {
        mActionEntityList = actionEntityList;
    }

    public String getEntityType()
    {
        return mEntityType;
    }

    public void setEntityType( String entityType )
    {
        mEntityType = entityType;
    }

    public int getStatus()
    {
        return mStatus;
    }

    public void setStatus( int status )
    {
        mStatus = status;
    }

    public String getProductId()
    {
        return mProductId;
    }

    public void setProductId( String productId )
    {
        mProductId = productId;
    }

    public String getDeviceId()
    {
        return mDeviceId;
    }

    public void setDeviceId( String deviceId )
    {
        mDeviceId = deviceId;
    }

    public int getRuleType()
    {
        return mRuleType;
    }

    public void setRuleType( int ruleType )
    {
        mRuleType = ruleType;
    }

    public String getDeviceType()
    {
        return mDeviceType;
    }

    public void setDeviceType( String deviceType )
    {
        mDeviceType = deviceType;
    }

    public String getGatewayId()
    {
        return mGatewayId;
    }

    public void setGatewayId( String gatewayId )
    {
        mGatewayId = gatewayId;
    }

    public String getGroupId()
    {
        return mGroupId;
    }

    public void setGroupId( String groupId )
    {
        mGroupId = groupId;
    }

    public int getPromptInfo()
    {
        return mPromptInfo;
    }

    public void setPromptInfo( int promptInfo )
    {
        mPromptInfo = promptInfo;
    }

    public int getColor()
    {
        return mColor;
    }

    public void setColor( int color )
    {
        mColor = color;
    }

    public int getColorTemperatureColor()
    {
        return mColorTemperatureColor;
    }

    public void setColorTemperatureColor( int colorTemperatureColor )
    {
        mColorTemperatureColor = colorTemperatureColor;
    }

    public ArrayList<ActionsDescription> getActionsDescriptions()
    {
        return mActionsDescriptions;
    }

    public void setActionsDescriptions( ArrayList<ActionsDescription> actionsDescriptions )
    {
        mActionsDescriptions = actionsDescriptions;
    }

    @NonNull
    @Override
    public String toString()
    {
        // Only mDeviceId and mGatewayId go through fuzzyData. mEntityType, mRuleType and
        // mActionsDescriptions are left out. Any exception from fuzzyData is thrown out of
        // toString, so logging this object can fail.
        return "ConActDisplayEntity{" + "mItemName='"
            + mItemName + '\''
            + ", mDescription='"
            + mDescription + '\''
            + ", mIconResourceId="
            + mIconResourceId
            + ", mConditionEntity="
            + mConditionEntity
            + ", mActionEntityList="
            + mActionEntityList
            + ", mDeviceId='"
            + fuzzyData(mDeviceId)
            + '\''
            + ", mDeviceType='"
            + mDeviceType
            + '\''
            + ", mProductId='"
            + mProductId
            + '\''
            + ", mGatewayId='"
            + fuzzyData(mGatewayId)
            + '\''
            + ", mStatus="
            + mStatus
            + ", mGroupId='"
            + mGroupId
            + '\''
            + ", mPromptInfo="
            + mPromptInfo
            + ", mConflictType='"
            + mConflictType
            + '\''
            + ", mColor="
            + mColor
            + ", mColorTemperatureColor="
            + mColorTemperatureColor
            + '}';
    }

    // 通过反射加载的工具类对数据做模糊处理，异常原样抛出
    private static String fuzzyData( String data )
    {
        try
        {
            Object[] args = {data};
            // The helper class is resolved through ClassResolver and its static fuzzyData(String)
            // method is looked up by reflection on every call. The null receiver passed to invoke
            // requires that method to be static.
            return (String) ((Class) ClassResolver.resolve('\u96fb', 22, 11))
                .getMethod("fuzzyData", String.class).invoke(null, args);
        }
        catch ( Throwable e )
        {
            // Method.invoke wraps an exception thrown inside the target in
            // InvocationTargetException. Taking the cause rethrows the original exception. Lookup
            // failures carry no cause and are rethrown themselves.
            Throwable cause = e.getCause();
            throw sneakyThrow(cause != null ? cause : e);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow( Throwable thrown ) throws T
    {
        // The cast to T is erased at runtime, so a checked exception leaves without a throws
        // clause. The RuntimeException return type only lets callers write "throw
        // sneakyThrow(...)", so the compiler sees that the branch ends.
        throw (T) thrown;
    }
}
