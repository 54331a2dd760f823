/*
 * Shows a column of socket jacks plus a master switch icon, inflated from a layout into this
 * RelativeLayout. The count set by setSocketNumber bounds both state setters. updateSocketItem
 * creates missing jack views and rebinds each jack's click. A click reports the opposite of the
 * jack's last set state and its index to the SwitchChangeListener. The master icon takes a plain
 * click listener, and setSwitchOn passes its state on to the custom container.
 */
package com.huawei.app.devicecontrol.view.device;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import cafebabe.AppContextHolder;
import cafebabe.ObjectConverter;

import com.huawei.app.devicecontrol.view.custom.CustomLinearLayoutEmui;
import com.huawei.smarthome.devicecontrol.R;

/**
 * Smart Socket view container EMUI.
 *
 */
public class MultiSocketViewEmui extends RelativeLayout {
    private CustomLinearLayoutEmui socketContainer;
    private ImageView switchView;
    /**
     * Starts at 0, so state calls do nothing until setSocketNumber is called.
     */
    private int socketNumber;
    private SwitchChangeListener switchChangeListener;

    /**
     * SwitchChangeListener.
     *
     */
    public interface SwitchChangeListener {
        void onSwitchChanged(boolean isChecked, int position);
    }

    public MultiSocketViewEmui(Context context) {
        this(context, null);
    }

    public MultiSocketViewEmui(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MultiSocketViewEmui(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater inflater = LayoutInflater.from(context);
        View rootView = inflater.inflate(R.layout.view_multisocket_emui, this);
        socketContainer = rootView.findViewById(R.id.ll_multisocket_container);
        switchView = rootView.findViewById(R.id.iv_multisocket_switch);
    }

    private void updateSocketItem(Context context, final int pos, final boolean selected) {
        View view = socketContainer.getChildAt(pos);
        if (!(view instanceof MultiSocketItemView)) {
            // A missing child is appended at the end, so it only ends up at pos when every earlier
            // index already exists.
            MultiSocketItemView socketView = new MultiSocketItemView(context);
            socketContainer.addView(socketView);
            socketView.setSelected(selected);
            view = socketView;
        }
        ViewGroup.LayoutParams params = view.getLayoutParams();
        // Jacks after the first get a 16 dp top margin, for example 48 px at density 3, using the
        // app-wide display metrics.
        if (pos != 0 && params instanceof LinearLayout.LayoutParams) {
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) params;
            float value = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                    16.0F, AppContextHolder.getAppContext().getResources()
                            .getDisplayMetrics());
            layoutParams.topMargin = ObjectConverter.floatToInt(value);
            view.requestLayout();
        }
        // Reports the opposite of selected as captured now, so each call rebinds the listener;
        // setSwitchChangeListener must have been called before the first click.
        view.setOnClickListener(v -> switchChangeListener.onSwitchChanged(!selected, pos));
    }

    /**
     * 设置插座某一个的状态
     *
     * @param pos 第几个插座
     * @param on  插座状态
     */
    public void setItemSocketState(int pos, boolean on) {
        // Indices at or beyond socketNumber are ignored; unlike setSocketFullState, this path also
        // creates a missing jack.
        if (pos >= socketNumber) {
            return;
        }
        View view = socketContainer.getChildAt(pos);
        if (view != null) {
            view.setSelected(on);
        }
        updateSocketItem(getContext(), pos, on);
    }

    /**
     * 全插座设为带电式
     *
     * @param on true孔为带电
     */
    public void setSocketFullState(boolean on) {
        for (int position = 0; position < socketNumber; position++) {
            View view = socketContainer.getChildAt(position);
            // Only jacks that already exist are updated; missing ones are not created here.
            if (view != null) {
                view.setSelected(on);
                updateSocketItem(getContext(), position, on);
            }
        }
    }

    /**
     * 设置插座的个数
     *
     * @param socketNumber 插座个数
     */
    public void setSocketNumber(int socketNumber) {
        this.socketNumber = socketNumber;
    }

    /**
     * 开关点击事件
     *
     * @param listener OnClickListener
     */
    public void setSwitchListener(OnClickListener listener) {
        // A null listener is ignored, so any earlier listener stays on the switch icon.
        if (listener != null) {
            switchView.setOnClickListener(listener);
        }
    }

    /**
     * 开关变化事件
     *
     * @param listener SwitchChangeListener
     */
    public void setSwitchChangeListener(SwitchChangeListener listener) {
        this.switchChangeListener = listener;
    }

    /**
     * 设置开关图标切换至开
     *
     * @param on 开关图标
     */
    public void setSwitchOn(boolean on) {
        socketContainer.setSwitchOn(on);
    }
}
