package com.huawei.smarthome.common.entity.entity.model.rule;

import androidx.annotation.NonNull;

import com.huawei.hilink.framework.kit.entity.rule.CmdEntity;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

/**
 * 创建自动化页面动作列表展示数据实体类
 */
public class ActionDeviceSetItemEntity {
    private String mFirstItemName;

    private String mActionItemType;

    /**
     * Both arrays start empty rather than null, and their setters ignore null, so the array
     * getters never return null.
     */
    private String[] mSecondItemNames = new String[0];

    private Integer[] mSecondItemValues = new Integer[0];

    /**
     * Starts at 0 until set, unlike mUiRatio, which starts at 1.
     */
    private float mSecondItemRatio;

    private String mUnit;

    private int mPromptInfo;

    /**
     * Unlike the arrays, the lists and the map in this class are null until set and are stored and
     * returned by reference, so changes made through a getter's result change this entity.
     */
    private List<CmdEntity> mCmdEntityList;

    private List<Long> mDelayList;

    private String mCharacteristic;

    private int mEditMode;

    private int mWhiteValue;

    private int mMaxNum;

    /**
     * Min and max are stored independently; nothing here orders them or clamps other values into
     * their range.
     */
    private int mMinNum;

    private boolean mIsItemDiffer;

    private List<ParameterEntity> mParameters;

    private String mLabel;

    private List<GroupCmdEntity> mGroupCmdEntityList; // 灯组数据

    private boolean mIsSelected;

    /**
     * Starts at Integer.MAX_VALUE, not 0, as does mColor and the matching fields of
     * ActionsDescription; the getter returns that value until the setter is called.
     */
    private int mColorTemperature = Integer.MAX_VALUE;

    private int mColor = Integer.MAX_VALUE;

    private String mPropertyValue; // 角色属性值

    private Map<Integer, String> mPropertyMap; // 角色属性值

    private String mParentItemName;

    private String mItemUiType;

    private int mConflict;

    private boolean mIsChecked;

    private String mSelectedValue; // 下拉框默认选择值

    private List<String> mCharacterValues; // 动作描述角色值

    private boolean mIsCheckBoxChecked;

    private String mVoiceContent;

    private String mDeviceType;

    /**
     * Defaults to 1 rather than 0, so it has a non-zero value even before setUiRatio is called.
     */
    private float mUiRatio = 1;

    private String mProductId;

    private int mDefaultValue;

    /**
     * 获取第一项名称
     *
     * @return 第一项名称
     */
    public String getFirstItemName() {
        return mFirstItemName;
    }

    /**
     * 设置第一项名称
     *
     * @param firstItemName 第一项名称
     */
    public void setFirstItemName(String firstItemName) {
        mFirstItemName = firstItemName;
    }

    /**
     * 获取动作项内容类型
     *
     * @return 动作项内容类型
     */
    public String getActionItemType() {
        return mActionItemType;
    }

    /**
     * 设置动作项内容类型
     *
     * @param actionItemType 动作项内容类型
     */
    public void setActionItemType(String actionItemType) {
        mActionItemType = actionItemType;
    }

    /**
     * 获取第二个参数列表
     *
     * @return 第二个参数列表
     */
    public String[] getSecondItemNames() {
        // Returns a copy, so callers cannot change this entity's array; the elements are shared,
        // which is harmless because String values are immutable.
        return mSecondItemNames.clone();
    }

    /**
     * 设置第二个参数列表
     *
     * @param secondItemNames 第二个参数列表
     */
    public void setSecondItemNames(String[] secondItemNames) {
        // A null argument is ignored and the previous names stay; pass an empty array to clear
        // them.
        if (secondItemNames != null) {
            // Copied so later writes to the caller's array do not reach this entity.
            mSecondItemNames = secondItemNames.clone();
        }
    }

    /**
     * 获取第二个值列表
     *
     * @return 第二个值列表
     */
    public Integer[] getSecondItemValues() {
        // Returns a copy; the Integer elements are shared but immutable.
        return mSecondItemValues.clone();
    }

    /**
     * 设置第二个值列表
     *
     * @param secondItemValues 第二个值列表
     */
    public void setSecondItemValues(Integer[] secondItemValues) {
        // Same rule as for the names: null keeps the old values and a non-null array is copied.
        if (secondItemValues != null) {
            mSecondItemValues = secondItemValues.clone();
        }
    }

    /**
     * 获取第二个参数精度
     *
     * @return 第二个参数精度
     */
    public float getSecondItemRatio() {
        return mSecondItemRatio;
    }

    /**
     * 设置第二个参数精度
     *
     * @param ratio 第二个参数精度
     */
    public void setSecondItemRatio(float ratio) {
        mSecondItemRatio = ratio;
    }

    /**
     * 单位
     *
     * @return 单位
     */
    public String getUnit() {
        return mUnit;
    }

    /**
     * 设置单位
     *
     * @param unit 单位
     */
    public void setUnit(String unit) {
        mUnit = unit;
    }

    /**
     * 提示信息
     *
     * @return 提示信息
     */
    public int getPromptInfo() {
        return mPromptInfo;
    }

    /**
     * 设置提示信息
     *
     * @param promptInfo 提示信息
     */
    public void setPromptInfo(int promptInfo) {
        mPromptInfo = promptInfo;
    }

    /**
     * 获取命令。
     *
     * @return 命令列表
     */
    public List<CmdEntity> getCmdEntityList() {
        return mCmdEntityList;
    }

    /**
     * 设置命令。
     *
     * @param cmdEntityList 命令列表
     */
    public void setCmdEntityList(List<CmdEntity> cmdEntityList) {
        mCmdEntityList = cmdEntityList;
    }

    /**
     * 获取多组命令延时。
     *
     * @return 多组命令延时列表
     */
    public List<Long> getDelayList() {
        return mDelayList;
    }

    /**
     * 设置多组命令延时。
     *
     * @param delayList 多组命令延时列表
     */
    public void setDelayList(List<Long> delayList) {
        mDelayList = delayList;
    }

    /**
     * 获取设备特征标识符
     *
     * @return 设备特征标识符
     */
    public String getCharacteristic() {
        return mCharacteristic;
    }

    /**
     * 设置设备特征标识符
     *
     * @param characteristic 设备特征标识符
     */
    public void setCharacteristic(String characteristic) {
        mCharacteristic = characteristic;
    }

    /**
     * 编辑模式
     *
     * @return 编辑模式
     */
    public int getEditMode() {
        return mEditMode;
    }

    /**
     * 设置编辑模式
     *
     * @param editMode 编辑模式
     */
    public void setEditMode(int editMode) {
        mEditMode = editMode;
    }

    /**
     * 白色的值
     *
     * @return 白色值
     */
    public int getWhiteValue() {
        return mWhiteValue;
    }

    /**
     * 设置白色值
     *
     * @param whiteValue 白色值
     */
    public void setWhiteValue(int whiteValue) {
        mWhiteValue = whiteValue;
    }

    /**
     * 值的最大值
     *
     * @return 最大值
     */
    public int getMaxNum() {
        return mMaxNum;
    }

    /**
     * 设置值得最大值
     *
     * @param maxNum 最大值
     */
    public void setMaxNum(int maxNum) {
        mMaxNum = maxNum;
    }

    /**
     * 值的最小值
     *
     * @return 最小值
     */
    public int getMinNum() {
        return mMinNum;
    }

    /**
     * 设置值得最小值
     *
     * @param minNum 最小值
     */
    public void setMinNum(int minNum) {
        mMinNum = minNum;
    }

    /**
     * 是否可设置
     *
     * @return true 可设置，false 不可设置
     */
    public boolean isItemDiffer() {
        return mIsItemDiffer;
    }

    /**
     * 设置是否可设置
     *
     * @param isItemDiffer 是否可设置
     */
    public void setItemDiffer(boolean isItemDiffer) {
        mIsItemDiffer = isItemDiffer;
    }

    /**
     * 获取参数。
     *
     * @return 参数
     */
    public List<ParameterEntity> getParameters() {
        return mParameters;
    }

    /**
     * 设置参数。
     *
     * @param parameters 参数
     */
    public void setParameters(List<ParameterEntity> parameters) {
        mParameters = parameters;
    }

    /**
     * 获取标签。
     *
     * @return 标签
     */
    public String getLabel() {
        return mLabel;
    }

    /**
     * 设置标签。
     *
     * @param label 标签
     */
    public void setLabel(String label) {
        mLabel = label;
    }

    /**
     * 获取灯组内容。
     *
     * @return 灯组内容列表
     */
    public List<GroupCmdEntity> getGroupCmdEntityList() {
        return mGroupCmdEntityList;
    }

    /**
     * 设置灯组内容。
     *
     * @param groupCmdEntityList 灯组内容列表
     */
    public void setGroupCmdEntityList(List<GroupCmdEntity> groupCmdEntityList) {
        mGroupCmdEntityList = groupCmdEntityList;
    }

    /**
     * 动作项是否被选中。
     *
     * @return true 动作项被选中，false 动作项未被选中
     */
    public boolean isSelected() {
        return mIsSelected;
    }

    /**
     * 设置动作项是否被选中。
     *
     * @param isSelected 动作项是否被选中
     */
    public void setSelected(boolean isSelected) {
        mIsSelected = isSelected;
    }

    /**
     * 获取色温
     *
     * @return 色温
     */
    public int getColorTemperature() {
        return mColorTemperature;
    }

    /**
     * 设置色温
     *
     * @param colorTemperature 色温
     */
    public void setColorTemperature(int colorTemperature) {
        mColorTemperature = colorTemperature;
    }

    /**
     * 获取颜色
     *
     * @return 颜色
     */
    public int getColor() {
        return mColor;
    }

    /**
     * 设置颜色
     *
     * @param color 颜色
     */
    public void setColor(int color) {
        mColor = color;
    }

    /**
     * 获取属性值
     *
     * @return 属性值
     */
    public String getPropertyValue() {
        return mPropertyValue;
    }

    /**
     * 设置属性值
     *
     * @param propertyValue 属性值
     */
    public void setPropertyValue(String propertyValue) {
        mPropertyValue = propertyValue;
    }

    /**
     * 获取属性map集合
     *
     * @return 属性map集合
     */
    public Map<Integer, String> getPropertyMap() {
        return mPropertyMap;
    }

    /**
     * 设置属性map集合
     *
     * @param propertyMap 属性map集合
     */
    public void setPropertyMap(Map<Integer, String> propertyMap) {
        mPropertyMap = propertyMap;
    }

    /**
     * 获取外层属性name
     *
     * @return name
     */
    public String getParentItemName() {
        return mParentItemName;
    }

    /**
     * 设置外层属性name
     *
     * @param parentItemName name
     */
    public void setParentItemName(String parentItemName) {
        mParentItemName = parentItemName;
    }

    /**
     * 获取uiType
     *
     * @return uiType
     */
    public String getItemUiType() {
        return mItemUiType;
    }

    /**
     * 设置uiType
     *
     * @param itemUiType uiType
     */
    public void setItemUiType(String itemUiType) {
        mItemUiType = itemUiType;
    }

    /**
     * 获取属性/角色冲突
     *
     * @return 冲突
     */
    public int getConflict() {
        return mConflict;
    }

    /**
     * 设置属性/角色冲突
     *
     * @param conflict 冲突
     */
    public void setConflict(int conflict) {
        mConflict = conflict;
    }

    /**
     * 属性项是否被选中
     *
     * @return 属性项是否被选中
     */
    public boolean isChecked() {
        return mIsChecked;
    }

    /**
     * 设置属性项是否被选中
     *
     * @param checked 属性项是否被选中
     */
    public void setChecked(boolean checked) {
        mIsChecked = checked;
    }

    /**
     * 获取下拉框默认选择值
     *
     * @return 下拉框默认选择值
     */
    public String getSelectedValue() {
        return mSelectedValue;
    }

    /**
     * 设置下拉框默认选择值
     *
     * @param selectedValue 下拉框默认选择值
     */
    public void setSelectedValue(String selectedValue) {
        mSelectedValue = selectedValue;
    }

    /**
     * 获取动作描述角色值
     *
     * @return 动作描述角色值
     */
    public List<String> getCharacterValues() {
        return mCharacterValues;
    }

    /**
     * 设置角色值
     *
     * @param characterValues 角色值
     */
    public void setCharacterValues(List<String> characterValues) {
        mCharacterValues = characterValues;
    }

    /**
     * 获取复选框是否被选中
     *
     * @return 复选框是否被选中
     */
    public boolean isCheckBoxChecked() {
        return mIsCheckBoxChecked;
    }

    /**
     * 设置复选框是否被选中
     *
     * @param checkBoxChecked 复选框是否被选中
     */
    public void setCheckBoxChecked(boolean checkBoxChecked) {
        mIsCheckBoxChecked = checkBoxChecked;
    }

    /**
     * 获取语音内容
     *
     * @return 语音内容
     */
    public String getVoiceContent() {
        return mVoiceContent;
    }

    /**
     * 设置语音内容
     *
     * @param voiceContent 语音内容
     */
    public void setVoiceContent(String voiceContent) {
        mVoiceContent = voiceContent;
    }

    /**
     * 获取设备类型
     *
     * @return 设备类型
     */
    public String getDeviceType() {
        return mDeviceType;
    }

    /**
     * 设置设备类型
     *
     * @param deviceType 设备类型
     */
    public void setDeviceType(String deviceType) {
        mDeviceType = deviceType;
    }

    /**
     * 获取ui倍率
     *
     * @return uiRatio
     */
    public float getUiRatio() {
        return mUiRatio;
    }

    /**
     * 设置ui倍率
     *
     * @param uiRatio uiRatio
     */
    public void setUiRatio(float uiRatio) {
        mUiRatio = uiRatio;
    }

    /**
     * 设置产品id
     *
     * @param productId 产品id
     */
    public void setProductId(String productId) {
        mProductId = productId;
    }

    /**
     * 获取产品id
     *
     * @return 产品id
     */
    public String getProductId() {
        return mProductId;
    }

    /**
     * 获取默认值
     *
     * @return 默认值
     */
    public int getDefaultValue() {
        return mDefaultValue;
    }

    /**
     * 设置默认值
     *
     * @param defaultValue 默认值
     */
    public void setDefaultValue(int defaultValue) {
        mDefaultValue = defaultValue;
    }

    @NonNull
    @Override
    public String toString() {
        // Arrays go through Arrays.toString so the log shows their elements. mParameters,
        // mCharacterValues and mUiRatio are not printed; a new field appears here only if added by
        // hand.
        return "ActionDeviceSetItemEntity{" + "mFirstItemName='" + mFirstItemName + '\'' + ", mParentItemName='"
                + mParentItemName + '\'' + ", mItemUiType='" + mItemUiType + '\'' + ", mConflict=" + mConflict
                + ", mIsChecked=" + mIsChecked + ", mSelectedValue='" + mSelectedValue + '\'' + ", mActionItemType='"
                + mActionItemType + '\'' + ", mSecondItemNames=" + Arrays.toString(mSecondItemNames)
                + ", mSecondItemValues=" + Arrays.toString(mSecondItemValues) + ", mSecondItemRatio="
                + mSecondItemRatio + ", mUnit='" + mUnit + '\'' + ", mPromptInfo=" + mPromptInfo + ", mCmdEntityList="
                + mCmdEntityList + ", mDelayList=" + mDelayList + ", mCharacteristic='" + mCharacteristic + '\''
                + ", mEditMode=" + mEditMode + ", mWhiteValue=" + mWhiteValue + ", mMaxNum=" + mMaxNum + ", mMinNum="
                + mMinNum + ", mIsItemDiffer=" + mIsItemDiffer + ", mLabel='" + mLabel + '\'' + ", mGroupCmdEntityList="
                + mGroupCmdEntityList + ", mIsSelected=" + mIsSelected + ", mColorTemperature=" + mColorTemperature
                + ", mColor=" + mColor + ", mPropertyValue='" + mPropertyValue + '\'' + ", mPropertyMap="
                + mPropertyMap + ", mIsCheckBoxChecked=" + mIsCheckBoxChecked + ", mVoiceContent='" + mVoiceContent
                + '\'' + ", mDeviceType='" + mDeviceType + '\'' + ", mProductId='" + mProductId + '\''
                + ", mDefaultValue='" + mDefaultValue + '\'' + '}';
    }
}
