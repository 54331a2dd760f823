package com.huawei.app.devicecontrol.view.device;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cafebabe.Logger;
import cafebabe.ViewUtils;

import com.huawei.smarthome.devicecontrol.R;

/**
 * 智慧插座控制信息显示与事件处理类
 */
public class SmallMultiSwitchView extends RelativeLayout implements View.OnClickListener {
    private static final String TAG = SmallMultiSwitchView.class.getSimpleName();

    private Context mContext;

    private ViewGroup layoutContainer;

    public ImageView iconView;

    private TextView nameView;

    public ProgressBar mProgressBar;

    private OnItemClickListener onItemClickListener;

    private String mServiceId;

    private boolean mIsEnable = false;

    /**
     * 点击图标或者名称回调
     */
    public interface OnItemClickListener {
        /**
         * 回调icon的点击事件
         *
         * @param serviceId serviceId
         */
        void onIconClick(String serviceId);

        /**
         * 回调Name的点击事件
         *
         * @param serviceId serviceId
         * @param name name
         */
        void onNameClick(String serviceId, String name);
    }

    public SmallMultiSwitchView(Context context) {
        super(context);
        mContext = context;
        // Inflated with this as parent, so the layout's views become children of this view and the
        // lookups below find them.
        View view = View.inflate(context, R.layout.view_small_multi_switch_view, this);
        layoutContainer = view.findViewById(R.id.multi_switch_layout);
        iconView = view.findViewById(R.id.iv);
        nameView = view.findViewById(R.id.tv);
        mProgressBar = view.findViewById(R.id.multi_switch_control_progress_bar);
        ViewUtils.setImageResource(iconView, R.drawable.icon_socket_24);
        iconView.setOnClickListener(this);
        nameView.setOnClickListener(this);
    }

    /**
     * 设置点击事件
     *
     * @param onItemClickListener 点击事件
     */
    public void setOnItemClickListener(final OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * 设置ServiceId
     *
     * @param serviceId serviceId
     */
    public void setServiceId(String serviceId) {
        mServiceId = serviceId;
    }

    /**
     * 获取ServiceId
     *
     * @return ServiceId
     */
    public String getServiceId() {
        return TextUtils.isEmpty(mServiceId) ? "" : mServiceId;
    }

    /**
     * 设置名称是否可点击
     *
     * @param isEnable 是否可点击
     */
    public void setChangeNameEnable(boolean isEnable) {
        mIsEnable = isEnable;
    }

    /**
     * 设置名称文本
     *
     * @param resId 名称文本
     */
    public void setName(String resId) {
        nameView.setText(resId);
    }

    @Override
    public void setSelected(boolean selected) {
        // Only the container's selected state changes here; the icon is drawn at half alpha when
        // not selected.
        if (selected) {
            layoutContainer.setSelected(true);
            iconView.setAlpha(1.0f);
        } else {
            layoutContainer.setSelected(false);
            iconView.setAlpha(0.5f);
        }
    }

    @Override
    public void onClick(View view) {
        if (onItemClickListener == null || view == null) {
            return;
        }
        // Icon clicks always reach the listener; name clicks only after setChangeNameEnable(true).
        // mServiceId is passed as stored and may be null, whereas getServiceId returns "" in that
        // case.
        if (view.getId() == R.id.iv) {
            onItemClickListener.onIconClick(mServiceId);
        } else if (view.getId() == R.id.tv) {
            if (mIsEnable) {
                String name = nameView.getText().toString();
                onItemClickListener.onNameClick(mServiceId, name);
            }
        } else {
            Logger.printLog(true, TAG, "unexpected id");
        }
    }

    /**
     * 设置文本颜色
     *
     * @param resId 颜色值
     */
    public void setTextColor(int resId) {
        nameView.setTextColor(resId);
    }

    /**
     * 获取数据
     *
     * @return 文本
     */
    public String getName() {
        // An empty name is returned as "".
        return (!TextUtils.isEmpty(nameView.getText().toString()) ? nameView.getText().toString() : "");
    }
}
