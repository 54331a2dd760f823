/*
 * Colour light control button. It converts any incoming service entity to a ColourEntity, stores
 * the result and shows the off look while its content is disabled. modifyProperty,
 * onServiceTypeChanged and setBtnEnable all pass through updateButtonViewWithEntity, where a null
 * conversion result is logged and nothing is stored. Like the other light buttons, it starts in
 * its off look when it has a sid and leaves setViewBlue to callers.
 */
package com.huawei.smarthome.ecologicaldevice.dynamicview.impl;

import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;

import cafebabe.Logger;
import cafebabe.ObjectConverter;

import com.huawei.smarthome.ecologicaldevice.dynamicview.BaseControlButton;
import com.huawei.smarthome.ecologicaldevice.entity.BaseServiceTypeEntity;
import com.huawei.smarthome.ecologicaldevice.entity.ColourEntity;
import com.huawei.smarthome.experience.R;

/**
 * 彩光控制按钮
 *
 */
public class ColourButton extends BaseControlButton {
    private static final String TAG = ColourButton.class.getSimpleName();

    /**
     * 构造函数
     *
     * @param context 上下文
     * @param params  属性参数
     * @param sid     按钮sid
     */
    public ColourButton(Context context, ViewGroup.LayoutParams params, String sid) {
        super(context, params, sid);
    }

    /**
     * 更新按钮视图 黑色
     */
    public void setViewBlack() {
        nameText.setTextColor(ContextCompat.getColor(getContext(), R.color.emui_color_text_primary));
        iconView.setImageResource(R.drawable.device_aar_ic_function_color);
        getBtbgNewUX().setBackgroundResource(R.drawable.device_aar_bt_toolbar_normal_selector);
    }

    /**
     * 更新按钮视图 蓝色
     */
    public void setViewBlue() {
        nameText.setTextColor(ContextCompat.getColor(getContext(), R.color.emui_color_text_primary));
        iconView.setImageResource(R.drawable.device_aar_ic_function_color_on);
        getBtbgNewUX().setBackgroundResource(R.drawable.device_aar_bt_toolbar_on_selector);
    }

    @Override
    public final void init() {
        // Called by the base constructor; an empty sid leaves the look unset.
        if (!TextUtils.isEmpty(sid)) {
            setViewBlack();
        }
    }

    public final void modifyProperty(BaseServiceTypeEntity entity) {
        // While the content is disabled the call is logged and dropped, so neither the field nor
        // the look changes.
        if (mContentView == null || !mContentView.isEnabled()) {
            Logger.printError(true, TAG, "modifyControlButtonProperty mContentView is null or mContentView is not enabled");
            return;
        }

        // The raw entity is stored first; the converted one replaces it only when conversion gives
        // non-null.
        serviceTypeEntity = entity;
        ColourEntity dto = ObjectConverter.convertTo(entity, ColourEntity.class);
        updateButtonViewWithEntity(dto);
    }

    @Override
    public final void onServiceTypeChanged(BaseServiceTypeEntity dto) {
        // No type check here, so any entity the converter turns into a ColourEntity is accepted.
        updateButtonViewWithEntity(ObjectConverter.convertTo(dto, ColourEntity.class));
    }

    /**
     * Stores the converted entity and reapplies the off look only while the content is disabled; a
     * null entity is logged and changes nothing.
     */
    private void updateButtonViewWithEntity(ColourEntity entity) {
        if (entity == null) {
            Logger.printError(true, TAG, "updateButtonView : entity is null");
            return;
        }
        super.setServiceTypeEntity(entity);

        if (mContentView != null) {
            if (!mContentView.isEnabled()) {
                setViewBlack();
            }
        } else {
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
        super.setBtnEnable(enable);
        if (mContentView != null) {
            mContentView.setEnabled(enable);
            // setEnabled comes first because the update reads isEnabled; the stored entity is
            // converted again and stored back.
            updateButtonViewWithEntity(ObjectConverter.convertTo(serviceTypeEntity, ColourEntity.class));
        }
    }

    @Override
    public final void updateView() {
    }
}
