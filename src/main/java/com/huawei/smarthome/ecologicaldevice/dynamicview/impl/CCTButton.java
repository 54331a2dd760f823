/*
 * Color temperature control button. It starts in its off look when it has a sid, stores a
 * ColorTemperatureEntity when the service state changes, and reapplies the off look while its
 * content view is disabled. The on look of setViewBlue is applied only by callers, since no method
 * in this class calls it. The minimum and maximum color temperatures are plain values held for
 * callers and start at 0.
 */
package com.huawei.smarthome.ecologicaldevice.dynamicview.impl;

import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;

import cafebabe.Logger;

import com.huawei.smarthome.ecologicaldevice.dynamicview.BaseControlButton;
import com.huawei.smarthome.ecologicaldevice.entity.BaseServiceTypeEntity;
import com.huawei.smarthome.ecologicaldevice.entity.ColorTemperatureEntity;
import com.huawei.smarthome.experience.R;

/**
 * 调节色温控制按钮
 *
 */
public class CCTButton extends BaseControlButton {
    private static final String TAG = CCTButton.class.getSimpleName();

    private int minColorTemperature;

    private int maxColorTemperature;

    /**
     * 构造函数
     *
     * @param context 上下文
     * @param params  属性参数
     * @param sid     按钮的sid
     */
    public CCTButton(Context context, ViewGroup.LayoutParams params, String sid) {
        super(context, params, sid);
    }

    @Override
    public final void init() {
        // Runs from the base constructor; with an empty sid no look is set here.
        if (!TextUtils.isEmpty(sid)) {
            setViewBlack();
        }
    }

    public final void modifyProperty(BaseServiceTypeEntity entity) {
        // Does nothing while the content is disabled, so a disabled button keeps its stored
        // entity.
        if (mContentView == null || !mContentView.isEnabled()) {
            Logger.printError(true, TAG, "modifyControlButtonProperty mContentView is null or mContentView is not enabled");
            return;
        }

        // Stores the entity with no type check, whereas onServiceTypeChanged accepts only a
        // ColorTemperatureEntity.
        serviceTypeEntity = entity;
        super.setServiceTypeEntity(entity);

        if (mContentView != null) {
            if (!mContentView.isEnabled()) {
                setViewBlack();
            }
        } else {
            setViewBlack();
        }
    }

    /**
     * 更新按钮视图 黑色
     */
    public void setViewBlack() {
        nameText.setTextColor(ContextCompat.getColor(getContext(), R.color.emui_color_text_primary));
        iconView.setImageResource(R.drawable.device_aar_ic_function_sunlight_off);
        getBtbgNewUX().setBackgroundResource(R.drawable.device_aar_bt_toolbar_normal_selector);
    }

    /**
     * 更新按钮视图 蓝色
     */
    public void setViewBlue() {
        nameText.setTextColor(ContextCompat.getColor(getContext(), R.color.emui_color_text_primary));
        iconView.setImageResource(R.drawable.device_aar_ic_function_sunlight_on);
        getBtbgNewUX().setBackgroundResource(R.drawable.device_aar_bt_toolbar_on_selector);
    }

    @Override
    public final void onServiceTypeChanged(BaseServiceTypeEntity dto) {
        // Other types, including null, are ignored and the stored entity stays as it was. An
        // accepted entity is stored, and the off look is reapplied only while the content is
        // disabled; an enabled button keeps its current look.
        if (dto instanceof ColorTemperatureEntity) {
            super.setServiceTypeEntity(dto);
            if (mContentView != null) {
                if (!mContentView.isEnabled()) {
                    setViewBlack();
                    return;
                } else {
                    return;
                }
            }
            setViewBlack();
        }
    }

    @Override
    public final boolean isBtnEnable() {
        if (mContentView == null) {
            return false;
        } else {
            return mContentView.isEnabled();
        }
    }

    @Override
    public void setBtnEnable(boolean enable) {
        // The base dims or restores name and icon first. setEnabled must come before the replay,
        // because onServiceTypeChanged reads isEnabled to choose whether to reapply the off look.
        super.setBtnEnable(enable);
        if (mContentView != null) {
            mContentView.setEnabled(enable);
            onServiceTypeChanged(serviceTypeEntity);
        }
    }

    @Override
    public final void updateView() {
    }

    public int getMinColorTemperature() {
        return minColorTemperature;
    }

    public void setMinColorTemperature(int minColorTemperature) {
        this.minColorTemperature = minColorTemperature;
    }

    public int getMaxColorTemperature() {
        return maxColorTemperature;
    }

    public void setMaxColorTemperature(int maxColorTemperature) {
        this.maxColorTemperature = maxColorTemperature;
    }
}
