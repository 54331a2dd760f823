/*
 * Bottom-style control button that maps bound data onto a selected state and one of two title
 * resources given at construction.
 */
package com.huawei.app.devicecontrol.view.dynamicview;

import android.content.Context;

import com.huawei.app.devicecontrol.view.device.DeviceBottomControlButton;
import com.huawei.hilink.framework.kit.entity.deviceprofile.CharacteristicInfo;

/**
 * 开关控制（带有状态较明显的按钮）
 *
 */
public class SwitchControlButton extends DeviceBottomControlButton {
    /**
     * Title resources for the selected and unselected states, fixed when the button is built.
     */
    private int selectedTitleRes;
    private int unselectedTitleRes;

    /**
     * 初始化按钮
     *
     * @param context               上下文
     * @param serviceId             serviceId
     * @param characteristicInfo    characteristicInfo
     * @param selectedTitleRes      selectedTitleRes
     * @param unselectedTitleRes    unselectedTitleRes
     */
    public SwitchControlButton(Context context, String serviceId, CharacteristicInfo characteristicInfo,
                               int selectedTitleRes, int unselectedTitleRes) {
        super(context, serviceId, characteristicInfo);
        this.selectedTitleRes = selectedTitleRes;
        this.unselectedTitleRes = unselectedTitleRes;
    }

    /**
     * Only null or an Integer equal to 1 unselects the button and shows unselectedTitleRes.
     * Anything else, such as Integer 0 or the String "1", selects it and shows selectedTitleRes.
     */
    @Override
    public final void bindData(Object data) {
        //空数据或者值为1时为未选中
        if (data == null) {
            setSelected(false);
            setTitle(unselectedTitleRes);
        } else if (data instanceof Integer && (int) data == 1) {
            setSelected(false);
            setTitle(unselectedTitleRes);
        } else {
            setSelected(true);
            setTitle(selectedTitleRes);
        }
    }
}
