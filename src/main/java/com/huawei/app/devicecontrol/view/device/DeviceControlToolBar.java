/*
 * Builds a horizontal LinearLayout toolbar of equally weighted buttons. Buttons come from
 * ButtonCreator factories, and each one receives the listener registered at the time of creation.
 * Buttons are later found by their user id, so their title or value can be updated in place.
 */
package com.huawei.app.devicecontrol.view.device;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import cafebabe.ScreenLayoutUtils;

import java.util.List;

/**
 * DeviceControlToolBar
 */
public class DeviceControlToolBar extends LinearLayout {
    /**
     * Read only when addButtons runs, so it must be set before buttons are added.
     */
    private OnButtonClickListener onItemClickListener;

    public DeviceControlToolBar(Context context) {
        this(context, null);
    }

    public DeviceControlToolBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DeviceControlToolBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setGravity(Gravity.CENTER);
    }

    /**
     * addButtons
     *
     * @param buttonCreators buttons
     */
    public final void addButtons(List<ButtonCreator> buttonCreators) {
        // An empty list leaves the toolbar unchanged.
        if (buttonCreators.isEmpty()) {
            return;
        }
        // The weight sum counts null entries too, even though they are skipped below.
        setWeightSum(buttonCreators.size());

        for (ButtonCreator buttonCreator : buttonCreators) {
            if (buttonCreator == null) {
                continue;
            }
            // indexOf gives the first match, so a creator that appears twice gets the same index
            // both times.
            DeviceControlButton button = buttonCreator.createButton(getContext(), onItemClickListener,
                    buttonCreators.indexOf(buttonCreator));
            ViewGroup.LayoutParams layoutParams = button.getLayoutParams();
            // Only buttons whose layout params are LinearLayout params are sized and added. A
            // button with null or other params is dropped.
            if (layoutParams instanceof LayoutParams) {
                LayoutParams params = (LayoutParams) layoutParams;
                params.weight = 1;
                params.width = 0;
                // Every button after the first child gets a 4dp left gap.
                if (getChildCount() > 0) {
                    params.leftMargin = ScreenLayoutUtils.dipToPx(getContext(), 4);
                }
                addView(button);
                // 设置布局相关的属性后请求重新布局
                button.setGravity(Gravity.CENTER);
                button.requestLayout();
            }
        }
    }

    public void setOnItemClickListener(OnButtonClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * setItemName
     *
     * @param id     id
     * @param nameId name id
     */
    public void setItemName(int id, int nameId) {
        DeviceControlButton button = findButtonById(id);
        if (button != null) {
            button.setTitle(nameId);
        }
    }

    /**
     * setItemName
     *
     * @param id   id
     * @param name name
     */
    public void setItemName(int id, String name) {
        DeviceControlButton button = findButtonById(id);
        if (button != null) {
            button.setTitle(name);
        }
    }

    /**
     * setItemValue
     *
     * @param id    id
     * @param value value
     */
    public void setItemValue(int id, Object value) {
        DeviceControlButton button = findButtonById(id);
        if (button != null) {
            button.setValue(value);
        }
    }

    /**
     * 根据id查找Button
     *
     * @param id id
     */
    private DeviceControlButton findButtonById(int id) {
        // Returns the first child button whose user id equals id, or null when none matches.
        int count = this.getChildCount();
        if (count <= 0) {
            return null;
        }
        for (int index = 0; index < count; index++) {
            View view = getChildAt(index);
            if (view instanceof DeviceControlButton) {
                DeviceControlButton tempButton = (DeviceControlButton) view;
                if (tempButton.getUserId() == id) {
                    return tempButton;
                }
            }
        }
        return null;
    }

    public interface OnButtonClickListener {
        void onButtonClick(DeviceControlButton button);
    }

    public interface ButtonCreator {
        DeviceControlButton createButton(Context context, OnButtonClickListener listener, int index);
    }

    /**
     * 创建精简的Button结构
     */
    public static final class SimpleButtonCreator implements ButtonCreator {
        public int mId;
        public String mName;
        public int mIconId;

        @Override
        public final DeviceControlButton createButton(Context context,
                                                      final OnButtonClickListener listener, int index) {
            final DeviceControlButton button = new DeviceControlButton(context);
            button.setType(DeviceControlButton.Type.NORMAL);
            button.setIcon(mIconId);
            button.setTitle(mName);
            button.setUserId(mId);
            button.setOnClickListener(view -> {
                if (listener != null) {
                    listener.onButtonClick(button);
                }
            });
            return button;
        }
    }
}
