/*
 * Shows a panel telling the user the network is unreachable, and opens NoNetworkActivity when it
 * is tapped. Building the view inflates the layout, finds the two text views, hides the panel and
 * fills in the tip text, whose trailing punctuation depends on a reflective language check. Each
 * visibility change is also written to internal storage under "networkcardvisiable". setStyle
 * recolors both texts from the current wallpaper selection.
 */
package com.huawei.smarthome.homepage.widget;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import cafebabe.ActivityStackManager;
import cafebabe.BaseUtil2;
import cafebabe.HomeWallpaperManager;
import cafebabe.Logger;
import cafebabe.ClassResolver;

import com.huawei.smarthome.R;
import com.huawei.smarthome.activity.NoNetworkActivity;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.ui.layout.BlurLayout;

/**
 * 网络断开
 */
public class HomeNetworkView extends BlurLayout implements View.OnClickListener {
    /**
     * Tag
     */
    private static final String TAG = HomeNetworkView.class.getSimpleName();

    /**
     * 屏幕显示提示文本
     */
    private TextView mNoNetworkDesText;

    /**
     * 点击跳转文本
     */
    private TextView mNoNetworkBtnText;

    private Context mContext;


    public HomeNetworkView(Context context) {
        super(context);
        this.mContext = context;
        initView();
    }

    public HomeNetworkView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        initView();
    }

    private void initView() {
        setDescription("HomeNetworkView", false);
        LayoutInflater.from(mContext).inflate(R.layout.home_nonetwork_view, this);
        setOnClickListener(this);
        mNoNetworkDesText = (TextView) findViewById(R.id.no_network_des);
        mNoNetworkBtnText = (TextView) findViewById(R.id.no_network_btntext);
        // This goes through the overridden setVisibility, so building the view also stores "false"
        // for the visibility key before the tip text is set.
        setVisibility(View.GONE);
        updateNoNetworkTip();
    }

    private void updateNoNetworkTip() {
        String noNetworkTip = getResources().getString(R.string.smarthome_unconnect_network_tip);
        boolean isChinese;
        try {
            // Loads a class through ClassResolver and calls its static no-argument isChinese
            // method. On failure the cause is unwrapped if present (the invoked method's own
            // exception for an InvocationTargetException) and rethrown unchecked, so construction
            // fails with that exception.
            isChinese = (Boolean) ((Class<?>) ClassResolver.resolve('\u96fb', 22, 11))
                .getMethod("isChinese").invoke(null);
        } catch (Throwable throwable) {
            // 反射调用失败时抛出原始异常
            Throwable cause = throwable.getCause();
            throw rethrow(cause != null ? cause : throwable);
        }
        String commaPunctuation;
        // A Chinese locale gets a full-width comma and any other gets a period, each followed by a
        // space; a tip "X" becomes "X. " outside Chinese.
        if (isChinese) {
            commaPunctuation = "，";
            noNetworkTip += commaPunctuation + " ";
        } else {
            commaPunctuation = ".";
            noNetworkTip += commaPunctuation + " ";
        }
        mNoNetworkDesText.setText(noNetworkTip);
    }

    @Override
    public void onClick(View view) {
        String targetActivity = NoNetworkActivity.class.getName();
        Bundle bundle = new Bundle();
        try {
            ActivityStackManager activityStackManager = ActivityStackManager.getInstance();
            // The activity is started with an empty bundle, and nothing happens if no stack
            // manager instance is returned; a missing activity or illegal state is logged instead
            // of crashing the click.
            if (activityStackManager != null) {
                activityStackManager.startSingleTaskActivity(mContext, targetActivity, bundle);
            }
        } catch (ActivityNotFoundException | IllegalStateException exception) {
            Logger.error(TAG, "action is exception", targetActivity, exception.getMessage());
        }
    }

    /**
     * 设置字体与壁纸对应颜色
     */
    public void setStyle() {
        HomeWallpaperManager cardInstance = HomeWallpaperManager.getInstance();
        mNoNetworkBtnText.setTextColor(BaseUtil2.getColor(cardInstance.getSelectedActionColor()));
        mNoNetworkDesText.setTextColor(BaseUtil2.getColor(cardInstance.getSelectedActionTextColor()));
    }

    @Override
    public void setVisibility(int visibility) {
        // Only VISIBLE stores the string "true"; INVISIBLE and GONE both store "false", and the
        // stored value is written before the view itself changes.
        boolean flag = visibility == VISIBLE;
        DataBaseApi.setInternalStorage("networkcardvisiable",
            flag ? String.valueOf(true) : String.valueOf(false));
        super.setVisibility(visibility);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
