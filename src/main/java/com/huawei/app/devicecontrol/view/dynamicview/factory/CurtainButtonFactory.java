/*
 * Builds the control button for one curtain characteristic: a curtain-specific button for the
 * motor's mode and a generic bottom button for everything else, each tagged with a numeric type.
 * The style given at construction is applied only to the curtain-specific button.
 */
package com.huawei.app.devicecontrol.view.dynamicview.factory;

import android.content.Context;
import android.text.TextUtils;

import cafebabe.ControlButtonFactory5;
import cafebabe.Logger;

import com.huawei.app.devicecontrol.view.device.DeviceBottomControlButton;
import com.huawei.app.devicecontrol.view.dynamicview.BaseControlButton;
import com.huawei.app.devicecontrol.view.dynamicview.CurtainControlButton;
import com.huawei.hilink.framework.kit.entity.deviceprofile.CharacteristicInfo;

public class CurtainButtonFactory extends ControlButtonFactory5 {
    private static final String TAG = CurtainButtonFactory.class.getSimpleName();
    /**
     * Passed unchanged to every CurtainControlButton this factory creates.
     */
    private CurtainStyle style;

    public CurtainButtonFactory(CurtainStyle profile) {
        this.style = profile;
    }

    public enum CurtainStyle {
        NORMAL,
        PUSH,
        ROLL
    }

    /**
     * Returns null when any argument is null; otherwise the service id str and the characteristic
     * name together pick the button class and its type.
     */
    @Override
    public final BaseControlButton createButton(Context context, String str, CharacteristicInfo arrayList) {
        if (context == null || str == null || arrayList == null) {
            return null;
        }
        if (TextUtils.equals(arrayList.getCharacteristicName(), "mode") && TextUtils.equals(str, "motor")) {
            CurtainControlButton curtainControlButton = new CurtainControlButton(context, str, arrayList);
            curtainControlButton.setType(1);
            curtainControlButton.setCurtainStyle(style);
            curtainControlButton.setButtonImgText(context);
            return curtainControlButton;
        } else if (!TextUtils.equals(arrayList.getCharacteristicName(), "level") || !TextUtils.equals(str, "openLevel")) {
            DeviceBottomControlButton deviceBottomControlButton = new DeviceBottomControlButton(context, str, arrayList);
            deviceBottomControlButton.setType(-1);
            return deviceBottomControlButton;
        } else if (TextUtils.equals(arrayList.getCharacteristicName(), "level") || TextUtils.equals(str, "openLevel")) {
            DeviceBottomControlButton deviceBottomControlButton2 = new DeviceBottomControlButton(context, str, arrayList);
            deviceBottomControlButton2.setType(0);
            return deviceBottomControlButton2;
        } else {
            Logger.printLog(true, TAG, "unknown button type");
            return null;
        }
    }
}
