/*
 * A toolbar control button that shows and toggles an on/off state for the switch sids ("switch",
 * "switchOff", "switchOn") and for "brightness". init paints the off look. updateView builds a
 * toggled copy of the current BinarySwitchEntity along with a fresh copy of its JSON data, stores
 * it, repaints through onServiceTypeChanged and passes the copy to the registered
 * ButtonClickCallback. onServiceTypeChanged picks the off or on look from the entity's on value.
 * setBtnEnable repaints the off look when the button is disabled. The sid, nameText, iconView and
 * mContentView come from BaseControlButton.
 */
package com.huawei.smarthome.ecologicaldevice.dynamicview.impl;

import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;

import cafebabe.Logger;

import com.huawei.smarthome.ecologicaldevice.dynamicview.BaseControlButton;
import com.huawei.smarthome.ecologicaldevice.entity.BaseServiceTypeEntity;
import com.huawei.smarthome.ecologicaldevice.entity.BinarySwitchEntity;
import com.huawei.smarthome.experience.R;

import org.json.JSONException;
import org.json.JSONObject;

public class CommonButton extends BaseControlButton {
    private static final String TAG = CommonButton.class.getSimpleName();
    /**
     * The last toggled copy built by updateView; it becomes the button's serviceTypeEntity and is
     * what the callback receives.
     */
    private BaseServiceTypeEntity copyEntity;

    public CommonButton(Context context, ViewGroup.LayoutParams layoutParams, String sid) {
        super(context, layoutParams, sid);
    }

    @Override
    public final void init() {
        // Without a sid, no look is painted, because setOffStateView chooses the icon and label by
        // sid.
        if (!TextUtils.isEmpty(sid)) {
            setOffStateView();
        }
    }

    /**
     * Paints the off look: primary text colour, normal toolbar background, and the off power or
     * brightness icon. Brightness also sets its label, while switch sids keep their label. Any
     * other sid gets the colour and background but no icon.
     */
    private void setOffStateView() {
        nameText.setTextColor(ContextCompat.getColor(getContext(), R.color.emui_color_text_primary));
        getBtbgNewUX().setBackgroundResource(R.drawable.device_aar_bt_toolbar_normal_selector);
        if (isSwitchSid()) {
            iconView.setImageResource(R.drawable.device_aar_ic_public_power_off);
        } else if (TextUtils.equals(sid, "brightness")) {
            nameText.setText(R.string.device_aar_brightness_text);
            iconView.setImageResource(R.drawable.device_aar_ic_function_brightness_off);
        } else {
            Logger.printError(true, TAG, "setButtonViewOfNewUxOff : wrong sid");
        }
    }

    @Override
    public final void updateView() {
        // Because && binds tighter than ||, this runs when the content view exists and is enabled,
        // or whenever sid is exactly "switch", even if the view is disabled.
        if (mContentView != null && mContentView.isEnabled() || TextUtils.equals("switch", sid)) {
            if (this.serviceTypeEntity == null) {
                Logger.printError(true, TAG, "modifyControlButtonProperty : serviceTypeEntity is null");
                return;
            }
            if (this.serviceTypeEntity instanceof BinarySwitchEntity) {
                BinarySwitchEntity currentBinarySwitchEntity =
                    (BinarySwitchEntity) this.serviceTypeEntity;
                try {
                    JSONObject data = this.serviceTypeEntity.getmData();
                    // Object.clone is a shallow copy, so the copy starts out sharing the
                    // original's JSONObject. The data is rebuilt from its string form below, so
                    // edits to the copy leave the original's JSON untouched.
                    copyEntity = currentBinarySwitchEntity.clone();
                    JSONObject copyJsonObject;
                    // Missing data becomes an empty object, so the "on" key can still be written
                    // into the copy.
                    if (data != null) {
                        copyJsonObject = new JSONObject(data.toString());
                    } else {
                        copyJsonObject = new JSONObject();
                    }
                    if (copyEntity instanceof BinarySwitchEntity) {
                        // switchOff and switchOn only ever turn the state on: with on 0 the copy
                        // gets 1, and with on already 1 the copy is left unchanged. Every other
                        // sid flips the state: 1 becomes 0, and any other value, 0 included,
                        // becomes 1.
                        if (TextUtils.equals(sid, "switchOff")
                                || TextUtils.equals(sid, "switchOn")) {
                            if (currentBinarySwitchEntity.getOn() == 0) {
                                ((BinarySwitchEntity) copyEntity).setOn(1);
                                copyJsonObject.put("on", 1);
                            }
                        } else {
                            if (1 == currentBinarySwitchEntity.getOn()) {
                                ((BinarySwitchEntity) copyEntity).setOn(0);
                                copyJsonObject.put("on", 0);
                            } else {
                                ((BinarySwitchEntity) copyEntity).setOn(1);
                                copyJsonObject.put("on", 1);
                            }
                        }
                        // Sets the copy's JSON field to match its on value, so callers reading
                        // either one see the same state.
                        copyEntity.setmData(copyJsonObject);
                    }
                } catch (CloneNotSupportedException e) {
                    Logger.printError(true, TAG,"get CloneNotSupportedException");
                    return;
                } catch (JSONException jsonException) {
                    Logger.printError(true, TAG, "modifyControlButtonProperty -> get JSONException");
                    return;
                }
            } else {
                Logger.printError(true, TAG, "modifyControlButtonProperty : other kind entity");
            }
            // The copy replaces the current entity before the repaint and callback, so the next
            // updateView toggles from the new state, e.g. 1 → 0 → 1 for the "switch" sid.
            this.serviceTypeEntity = copyEntity;
            onServiceTypeChanged(this.serviceTypeEntity);
            ButtonClickCallback buttonClickCallback = getCallback();
            if (buttonClickCallback != null) {
                buttonClickCallback.onButtonModify(this, copyEntity);
            }
        }
    }

    /**
     * Stores a non-null entity through the base setter and repaints it. On 0 gives the off look;
     * on 1 gives the on selector background and the on icon. Any other on value leaves the view as
     * it was, and a null entity is ignored entirely.
     */
    @Override
    public final void onServiceTypeChanged(BaseServiceTypeEntity entity) {
        if (entity != null) {
            super.setServiceTypeEntity(entity);
            if (entity != null && entity instanceof BinarySwitchEntity) {
                int isOn = ((BinarySwitchEntity) entity).getOn();
                switch (isOn) {
                    case 0:
                        setOffStateView();
                        break;
                    case 1:
                        nameText.setTextColor(
                                ContextCompat.getColor(getContext(), R.color.emui_color_text_primary));
                        getBtbgNewUX().setBackgroundResource(
                                R.drawable.device_aar_bt_toolbar_on_selector);
                        if (isSwitchSid()) {
                            iconView.setImageResource(R.drawable.device_aar_ic_public_power_on);
                        } else if (TextUtils.equals(sid, "brightness")) {
                            nameText.setText(R.string.device_aar_brightness_text);
                            iconView.setImageResource(R.drawable.device_aar_ic_function_brightness_on);
                        } else {
                            Logger.printError(true, TAG, "setButtonViewOfNewUxOn : not sid for here");
                        }
                        break;
                    default:
                        break;
                }
            } else {
                Logger.printError(true, TAG, "updateCommonButtonView : other kind entity");
            }
        }
    }

    /**
     * Sets the brightness button to its default (off) look.
     */
    public void setBrightnessViewBlack() {
        nameText.setTextColor(ContextCompat.getColor(getContext(), R.color.emui_color_text_primary));
        getBtbgNewUX().setBackgroundResource(R.drawable.device_aar_bt_toolbar_normal_selector);
        iconView.setImageResource(R.drawable.device_aar_ic_function_brightness_off);
    }

    /**
     * Counterpart of setBrightnessViewBlack: paints the on look for brightness whatever the sid or
     * entity state, and leaves the label untouched.
     */
    public void setBrightnessViewBlue() {
        nameText.setTextColor(ContextCompat.getColor(getContext(), R.color.emui_color_text_primary));
        getBtbgNewUX().setBackgroundResource(R.drawable.device_aar_bt_toolbar_on_selector);
        iconView.setImageResource(R.drawable.device_aar_ic_function_brightness_on);
    }

    /**
     * Reports false while there is no content view; otherwise it returns the view's own enabled
     * flag, which setBtnEnable keeps in step.
     */
    @Override
    public final boolean isBtnEnable() {
        if (mContentView == null) {
            return false;
        }
        return mContentView.isEnabled();
    }

    @Override
    public void setBtnEnable(boolean enable) {
        super.setBtnEnable(enable);
        // Without a content view, only the base class records the flag and the look is not
        // repainted.
        if (mContentView != null) {
            mContentView.setEnabled(enable);
            setBtnEnableTrueOrFalse(enable);
        }
    }

    /**
     * Disabling repaints the off look. Unlike setOffStateView, only "switch" and "brightness" get
     * an icon here, so switchOff and switchOn reach the logged branch and keep their current icon.
     * Enabling changes nothing, so the look stays as last painted until onServiceTypeChanged runs.
     */
    private void setBtnEnableTrueOrFalse(boolean enable) {
        if (!enable) {
            nameText.setTextColor(ContextCompat.getColor(getContext(), R.color.emui_color_text_primary));
            getBtbgNewUX().setBackgroundResource(R.drawable.device_aar_bt_toolbar_normal_selector);
            if (TextUtils.equals(sid, "switch")) {
                iconView.setImageResource(R.drawable.device_aar_ic_public_power_off);
            } else if (TextUtils.equals(sid, "brightness")) {
                iconView.setImageResource(R.drawable.device_aar_ic_function_brightness_off);
            } else {
                Logger.printError(true, TAG, "setBtnViewBlack-newUx : not sid for here");
            }
        } else {
            Logger.printError(true, TAG, "setBtnEnableTrueOrFalse : not button for here");
        }
    }

    /**
     * True for the three switch sids. A switch on a String needs sid to be non-null.
     */
    private boolean isSwitchSid() {
        String sid = this.sid;
        switch (sid) {
            case "switch":
            case "switchOff":
            case "switchOn":
                return true;
            default:
                return false;
        }
    }
}
