/*
 * Shows a tappable function tile with an icon, a name and a status text, inflated from one of two
 * layouts depending on the mode-item attribute. setStatus keeps two separate states: on or off (1
 * or 0) in mStatus, and available or unavailable (-2 or -1) in enableStatus. Type 3 items are
 * redrawn by updateWindMode, which uses mValue 1 to 4 to pick a wind animation and a gear label.
 * The type and the public icon resource fields are read by setStatus, so they need to be set
 * before it is called. Taps on the root layout are passed to the status listener.
 */
package com.huawei.app.devicecontrol.view.custom;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import cafebabe.Logger;

import com.huawei.smarthome.common.ui.AnimationImageView;
import com.huawei.smarthome.devicecontrol.R;

/**
 * 功能项布局，包括类型标识，与功能名，功能状态
 */
public class FunctionItem extends RelativeLayout {
    /**
     * TAG
     */
    private static final String TAG = FunctionItem.class.getSimpleName();

    /**
     * 风速动画资源文件列表
     */
    private static final int[] windAnimationResIds = {R.drawable.aircleaner_wind_quiet_animation,
            R.drawable.aircleaner_wind_slow_animation, R.drawable.aircleaner_wind_standard_animation,
            R.drawable.aircleaner_wind_fast_animation};

    /**
     * 风速档位标识列表
     */
    private static final int[] gearStringIds = {R.string.IDS_Airpurifier_Gear_One, R.string.IDS_Airpurifier_Gear_Two,
            R.string.IDS_Airpurifier_Gear_Three, R.string.IDS_Airpurifier_Gear_Four};

    /**
     * root layout
     */
    private RelativeLayout rootLayout;

    /**
     * 设备名称
     */
    public TextView nameView;

    /**
     * 设备状态描述
     */
    private TextView statusView;

    /**
     * 自定义状态描述
     */
    private TextView customStatusView;

    /**
     * 设备状态 0表示未启用，1表示已启用
     */
    private int mStatus;

    /**
     * 功能项类型
     */
    private int mType;

    /**
     * 未启用显示的图标
     */
    public int disabledIconRes;

    /**
     * 已启用显示的图标
     */
    public int enabledIconRes;

    /**
     * 可用状态 -1表示不可用，-2表示可用
     */
    private int enableStatus = -2;

    /**
     * 设备值，此处仅限档位时有效
     */
    private int mValue;
    /**
     * When true, taps are not reported while the item is on (status 1).
     */
    public boolean clickEnabled = false;
    private AnimationImageView iconView;

    /**
     * 模式选择
     */
    public boolean modeItem = false;
    // 手动模式下的三角符号
    private ImageView triangleImage;

    /**
     * 状态回调监听
     */
    private OnStatusListener statusListener;
    /**
     * Used to look up the status strings in setStatus and setValueForTimer.
     */
    private Context mContext;

    public FunctionItem(Context context) {
        super(context);
        mContext = context;
        initView(context);
    }

    public FunctionItem(Context context, AttributeSet itemAttrs) {
        super(context, itemAttrs);
        // A null context returns before initView, so no child views are bound.
        if (context == null) {
            return;
        }
        mContext = context;
        TypedArray typedArray = context.obtainStyledAttributes(itemAttrs, R.styleable.FunctionItem);
        try {
            // modeItem has to be known before initView because it selects the inflated layout. The
            // one-argument constructor always leaves it false.
            modeItem = typedArray.getBoolean(R.styleable.FunctionItem_isModeItem, false);
        } catch (UnsupportedOperationException | Resources.NotFoundException exception) {
            Logger.printError(true, TAG, "init() UnsupportedOperationException or NotFoundException");
        } finally {
            typedArray.recycle();
        }
        initView(context);
    }

    private void initView(Context context) {
        View view;
        if (modeItem) {
            // Only the mode layout has the triangle image; otherwise triangleImage stays null,
            // which is why updateWindMode checks it.
            view = View.inflate(context, R.layout.layout_model_item, this);
            triangleImage = view.findViewById(R.id.aircleaner_wind_triangle);
        } else {
            view = View.inflate(context, R.layout.layout_function_item, this);
        }
        rootLayout = view.findViewById(R.id.root_rl);
        nameView = view.findViewById(R.id.name_tv);
        statusView = view.findViewById(R.id.status_tv);
        customStatusView = view.findViewById(R.id.tv_custom_status_function_item);
        iconView = view.findViewById(R.id.icon_iv);

        rootLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener fires unless both clickEnabled is set and the item is on.
                if (!(clickEnabled && (mStatus == 1)) && statusListener != null) {
                    statusListener.onStatusChanged(FunctionItem.this);
                }
            }
        });
    }

    /**
     * 设置开关状态
     *
     * @param status -2表示可用，-1表示不可用，0表示未启用，1表示已启用
     */
    public void setStatus(int status) {
        // A repeated "on" is ignored, but a repeated 0, -1 or -2 is applied again.
        if (status == mStatus && status == 1) {
            return;
        }

        // 0 and 1 update mStatus, while -2 and -1 update enableStatus; each state is kept
        // independently of the other.
        if (status == 1 || status == 0) {
            mStatus = status;
        } else if (status == -2 || status == -1) {
            enableStatus = status;
        } else {
            Logger.printLog(true, TAG, "other status");
        }

        // wind type
        if (mType == 3) {
            if (status == -1) {
                rootLayout.setEnabled(false);
                rootLayout.setAlpha(0.3f);
            } else if (status == -2) {
                rootLayout.setEnabled(true);
                rootLayout.setAlpha(1.0f);
            } else {
                Logger.printLog(true, TAG, "other status when type is TYPE_WIND");
            }
            updateWindMode();
            return;
        }
        if (status == -1) {
            rootLayout.setEnabled(false);
            rootLayout.setAlpha(0.3f);
        } else if (status == -2) {
            rootLayout.setEnabled(true);
            rootLayout.setAlpha(1.0f);
        } else if (status == 0) {
            nameView.setSelected(false);
            statusView.setSelected(false);
            statusView.setText(mContext.getString(R.string.aircleaner_Not_Enabled));
            // The "not enabled" text is set but hidden, and it serves as a marker for the check in
            // the status 1 branch.
            statusView.setVisibility(View.GONE);
            setSelected(false);
            updateIcon(disabledIconRes, false);
        } else if (status == 1) {
            nameView.setSelected(true);
            statusView.setSelected(true);
            if (modeItem) {
                statusView.setVisibility(View.GONE);
            } else {
                statusView.setVisibility(View.VISIBLE);
            }
            setSelected(false);
            // The placeholder is replaced only when it is the current text, so text set earlier,
            // for example by setValueForTimer, is kept.
            if (TextUtils.equals(statusView.getText().toString(), mContext.getString(R.string.aircleaner_Not_Enabled))) {
                statusView.setText(mContext.getString(R.string.aircleaner_activated));
            }
            setSelected(true);
            updateIcon(enabledIconRes, true);
        } else {
            Logger.printLog(true, TAG, "other type and status");
        }
    }

    /**
     * 设置自定义的功能项状态数据
     *
     * @param statusValue 功能项的数据
     */
    public void setCustomStatusDisplay(String statusValue) {
        statusView.setVisibility(View.GONE);
        if (TextUtils.isEmpty(statusValue)) {
            customStatusView.setVisibility(View.GONE);
            return;
        }
        customStatusView.setVisibility(View.VISIBLE);
        customStatusView.setText(statusValue);
    }

    private void updateIcon(int iconResId, boolean enable) {
        // Non-positive ids are ignored, so icon fields left at 0 change nothing.
        if (iconResId <= 0) {
            return;
        }
        // Mode items swap their circle background between selected and unselected states. Enabled
        // items use setImageResource and are made visible, while disabled non-mode items go
        // through ContextCompat.getDrawable.
        if (modeItem && enable) {
            iconView.setBackgroundResource(R.drawable.aircleaner_circle_background_selected);
            setGifBackGround(iconResId);
            return;
        } else if (modeItem) {
            iconView.setBackgroundResource(R.drawable.aircleaner_circle_background);
        } else if (enable) {
            setGifBackGround(iconResId);
            return;
        }
        iconView.setImageDrawable(ContextCompat.getDrawable(getContext(), iconResId));
    }

    private void setGifBackGround(int iconResId) {
        iconView.setImageResource(iconResId);
        iconView.setVisibility(View.VISIBLE);
    }

    /**
     * 设置设备名称
     */
    public void setName(String name) {
        if (name == null) {
            return;
        }
        nameView.setText(name);
    }

    private void updateWindMode() {
        // Highlighted only when the item is both on and available.
        if ((mStatus == 1) && (enableStatus == -2)) {
            nameView.setSelected(true);
            statusView.setSelected(true);
            if (triangleImage != null) {
                triangleImage.setVisibility(View.VISIBLE);
            }
            setSelected(true);
            // Values 1 to 4 map to array indexes 0 to 3; for example, 2 picks the slow animation
            // and the gear-two label after the mode-hand prefix. Other values set the highlight
            // but leave the icon and name unchanged.
            if ((mValue > 0) && (mValue <= 4)) {
                updateIcon(windAnimationResIds[mValue - 1], true);
                String windLevel = getResources().getString(gearStringIds[mValue - 1]);
                String modeHand = getResources().getString(R.string.mode_hand);
                String windLevelStatus = modeHand + windLevel;
                nameView.setText(windLevelStatus);
            }
        } else {
            // Any other state resets the name to the bare mode-hand text and shows the disabled
            // icon.
            nameView.setText(R.string.mode_hand);
            nameView.setSelected(false);
            statusView.setSelected(false);
            if (triangleImage != null) {
                triangleImage.setVisibility(View.GONE);
            }
            setSelected(false);
            updateIcon(disabledIconRes, false);
        }
    }

    public int getStatus() {
        return mStatus;
    }

    public int getEnableStatus() {
        return enableStatus;
    }

    /**
     * 设置定时功能状态
     *
     * @param timerStatus 定时数据
     */
    public void setValueForTimer(String timerStatus) {
        // Non-null text is shown as the status and highlights the item; null restores the "not
        // enabled" text and the disabled icon.
        if (timerStatus != null) {
            statusView.setText(timerStatus);
            nameView.setSelected(true);
            statusView.setSelected(true);
            setSelected(true);
            updateIcon(enabledIconRes, true);
        } else {
            nameView.setSelected(false);
            statusView.setSelected(false);
            statusView.setText(mContext.getString(R.string.aircleaner_Not_Enabled));
            setSelected(false);
            updateIcon(disabledIconRes, false);
        }
    }

    public void setValueForWindMode(int value) {
        // mValue starts at 0, so a first call with 0 returns without redrawing.
        if (mValue == value) {
            return;
        }
        mValue = value;
        updateWindMode();
    }

    public int getValue() {
        return mValue;
    }

    public void setOnStatusListener(OnStatusListener listener) {
        statusListener = listener;
    }

    /**
     * Only stores the type; setStatus checks it on each call, with 3 selecting the wind handling.
     */
    public void setType(int type) {
        this.mType = type;
    }

    /**
     * Receives the tapped item, so one listener can serve several tiles.
     */
    public interface OnStatusListener {
        void onStatusChanged(FunctionItem item);
    }
}
