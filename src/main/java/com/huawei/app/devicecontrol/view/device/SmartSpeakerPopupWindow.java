package com.huawei.app.devicecontrol.view.device;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.huawei.smarthome.devicecontrol.R;

/**
 * 自定义弹窗
 */
@SuppressLint("InflateParams")
public class SmartSpeakerPopupWindow extends PopupWindow {
    private View mRootView;

    public LinearLayout deviceSettingLayout;
    public LinearLayout removeDeviceLayout;

    @SuppressLint("InflateParams")
    public SmartSpeakerPopupWindow(Context context) {
        super(context);
        // With a null context the window gets no content view and both layout fields stay null.
        if (context == null) {
            return;
        }

        // Inflated without a parent, so the root's own layout_ attributes are not applied; the
        // width is set explicitly below instead.
        mRootView = LayoutInflater.from(context).inflate(R.layout.speaker_pop_menu, null);
        deviceSettingLayout = mRootView.findViewById(R.id.ll_speaker_device_setting);
        removeDeviceLayout = mRootView.findViewById(R.id.ll_speaker_remove_device);

        // 获取最小宽度
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        int minWidth = Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 141, dm));
        int minOffset = Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 55, dm));

        // 获取自定义布局中的textview的真实宽度
        int rightTextWidth = Math.round(measureTextWidth(R.id.tv_speaker_device_setting));
        int leftTextWidth = Math.round(measureTextWidth(R.id.tv_speaker_remove_device));

        // 获取是使用最小值还是测量值
        int menuWidth = leftTextWidth > rightTextWidth ? leftTextWidth : rightTextWidth;
        menuWidth = menuWidth + minOffset;
        menuWidth = menuWidth > minWidth ? menuWidth : minWidth;

        // 设置控件宽度和高度
        setWidth(menuWidth);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setContentView(mRootView);
    }

    private float measureTextWidth(int id) {
        TextView tv = mRootView.findViewById(id);
        float width = tv.getText() != null ? tv.getPaint().measureText(tv.getText().toString()) : 0;
        // A hidden text counts as 0, so only visible entries can widen the menu.
        return tv.getVisibility() == View.VISIBLE ? width : 0;
    }
}
