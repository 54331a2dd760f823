package com.huawei.iotplatform.appcommon.data;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

/**
 * Stored both by Java serialization, which is why serialVersionUID is fixed, and by fastjson
 * through the annotated accessors rather than the field names.
 */
public class UserEntity implements Serializable {
    /**
     * 序列化
     */
    private static final long serialVersionUID = 8317821503680561980L;

    private String mHomeId;

    private String mUserId;

    /**
     * Serialized under the key "mNewCardTip", while the id fields use "HomeId" and "UserId".
     * Getter and setter must keep the same key or values will not round-trip.
     */
    private int mNewCardTip = 0;

    /**
     * 记录是否有联动更新的信息，默认有
     */
    private boolean mIsHasNewSceneTip = true;

    /**
     * 得到home id
     *
     * @return String home id
     */
    @JSONField(name = "HomeId")
    public String getHomeId() {
        return mHomeId;
    }

    /**
     * 得到新卡片信息
     *
     * @return int 新卡片数量
     */
    @JSONField(name = "mNewCardTip")
    public int getNewCardTip() {
        return mNewCardTip;
    }

    /**
     * 获取用户id
     *
     * @return String 用户id
     */
    @JSONField(name = "UserId")
    public String getUserId() {
        return mUserId;
    }

    /**
     * 检查是否有新的联动信息
     *
     * @return boolean 有/没有
     */
    @JSONField(name = "mNewSceneTip")
    public boolean isNewSceneTip() {
        // Read and written under the key "mNewSceneTip". If the key is absent, the field keeps its
        // default of true.
        return mIsHasNewSceneTip;
    }

    /**
     * 设置home id
     *
     * @param homeId String home id
     */
    @JSONField(name = "HomeId")
    public void setHomeId(String homeId) {
        mHomeId = homeId;
    }

    /**
     * 设置新卡片信息
     *
     * @param newCardTip int 卡片数量
     */
    @JSONField(name = "mNewCardTip")
    public void setNewCardTip(int newCardTip) {
        mNewCardTip = newCardTip;
    }

    /**
     * 设置是否有新的联动
     *
     * @param isHasNewSceneTip boolean 是否有新的联动
     */
    @JSONField(name = "mNewSceneTip")
    public void setNewSceneTip(boolean isHasNewSceneTip) {
        mIsHasNewSceneTip = isHasNewSceneTip;
    }

    /**
     * 设置用户id
     *
     * @param userId String 用户id
     */
    @JSONField(name = "UserId")
    public void setUserId(String userId) {
        mUserId = userId;
    }
}
