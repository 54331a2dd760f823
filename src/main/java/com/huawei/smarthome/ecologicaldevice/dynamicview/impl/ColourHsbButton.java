/*
 * HSB colour light button. It stores only ColourHsbEntity updates, keeps its off look while the
 * content is disabled, and sets that look at start-up when it has a sid. Its only constructor is
 * protected and passes null for context, params and sid to the base.
 */
package com.huawei.smarthome.ecologicaldevice.dynamicview.impl;

import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import cafebabe.Logger;

import com.huawei.smarthome.ecologicaldevice.dynamicview.BaseControlButton;
import com.huawei.smarthome.ecologicaldevice.entity.BaseServiceTypeEntity;
import com.huawei.smarthome.ecologicaldevice.entity.ColourHsbEntity;
import com.huawei.smarthome.experience.R;

/**
 * hsb彩光控制按钮
 *
 */
public class ColourHsbButton extends BaseControlButton {
    private static final String TAG = ColourHsbButton.class.getSimpleName();

    /**
     * 构造函数
     */
    protected ColourHsbButton() {
        super(null, null, null);
    }

    /**
     * 更新按钮视图 黑色
     */
    public void setViewBlack() {
        nameText.setTextColor(ContextCompat.getColor(getContext(), R.color.emui_color_text_primary));
        iconView.setImageResource(R.drawable.device_aar_ic_function_color);
        getBtbgNewUX().setBackgroundResource(R.drawable.device_aar_bt_toolbar_normal_selector);
    }

    @Override
    public final void init() {
        if (!TextUtils.isEmpty(sid)) {
            setViewBlack();
        }
    }

    @Override
    public final void onServiceTypeChanged(BaseServiceTypeEntity dto) {
        // Only a ColourHsbEntity is stored; any other type, and null, is ignored.
        if (dto instanceof ColourHsbEntity) {
            ColourHsbEntity entity = (ColourHsbEntity) dto;
            if (entity == null) {
                Logger.printError(true, TAG, "updateButtonView : entity is null");
                return;
            }
            super.setServiceTypeEntity(entity);

            // An enabled button keeps its current look; only a disabled one is set back to the off
            // look.
            if (mContentView != null) {
                if (!mContentView.isEnabled()) {
                    setViewBlack();
                }
            } else {
                setViewBlack();
            }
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
        // The content's enabled flag is set before the replay, because onServiceTypeChanged reads
        // isEnabled to decide on the off look.
        super.setBtnEnable(enable);
        if (mContentView != null) {
            mContentView.setEnabled(enable);
            onServiceTypeChanged(serviceTypeEntity);
        }
    }

    @Override
    public final void updateView() {
    }
}
