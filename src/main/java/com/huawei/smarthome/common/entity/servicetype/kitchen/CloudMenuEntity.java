/*
 * Tracks a cloud recipe running on a kitchen appliance as five integers: menu type, menu id, and
 * the current, total and next step. The fields start at zero and can be set one by one, and
 * parseJsonData overlays whichever of them appear in a JSON object and returns this instance.
 */
package com.huawei.smarthome.common.entity.servicetype.kitchen;

import com.huawei.smarthome.common.entity.servicetype.BaseServiceTypeEntity;

import org.json.JSONObject;

/**
 * Kitchen cloud menu entity class
 *
 */
public class CloudMenuEntity extends BaseServiceTypeEntity {
    /**
     * UID
     */
    private static final long serialVersionUID = 2774143325681119085L;

    /**
     * menuType
     */
    private int mMenuType;
    /**
     * menuId
     */
    private int mMenuId;
    /**
     * currentStep
     */
    private int mCurrentStep;
    /**
     * totalStep
     */
    private int mTotalStep;
    /**
     * nextStep
     */
    private int mNextStep;

    public int getMenuType() {
        return mMenuType;
    }

    public int getMenuId() {
        return mMenuId;
    }

    public int getCurrentStep() {
        return mCurrentStep;
    }

    public int getTotalStep() {
        return mTotalStep;
    }

    public int getNextStep() {
        return mNextStep;
    }

    public void setMenuType(int menuType) {
        mMenuType = menuType;
    }

    public void setMenuId(int menuId) {
        mMenuId = menuId;
    }

    public void setCurrentStep(int currentStep) {
        mCurrentStep = currentStep;
    }

    public void setTotalStep(int totalStep) {
        mTotalStep = totalStep;
    }

    public void setNextStep(int nextStep) {
        mNextStep = nextStep;
    }

    @Override
    public BaseServiceTypeEntity parseJsonData(JSONObject jsonObject) {
        // Keys are written as literals, not constants. A null object returns the instance
        // unchanged. For {"currentStep": 3} only the current step becomes 3 and the others keep
        // their values; nothing here checks currentStep against totalStep.
        if (jsonObject != null) {
            mMenuType = jsonObject.optInt("menuType", mMenuType);
            mMenuId = jsonObject.optInt("menuId", mMenuId);
            mCurrentStep = jsonObject.optInt("currentStep", mCurrentStep);
            mTotalStep = jsonObject.optInt("totalStep", mTotalStep);
            mNextStep = jsonObject.optInt("nextStep", mNextStep);
        }
        return this;
    }
}
