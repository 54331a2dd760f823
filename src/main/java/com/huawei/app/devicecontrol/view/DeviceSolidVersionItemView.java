/*
 * A firmware version row that switches between display states: a new version offered, upgrading
 * with a progress bar, a disabled reset button, the current version with an arrow, and an upgrade
 * result. Each show method sets the visibility of the arrow, upgrade button, progress block and
 * result block together, so the last state shown decides what is visible. The product id from
 * setProductId decides whether the new-version state offers an arrow or the upgrade button, so it
 * has to be set before showNewVersion.
 */
package com.huawei.app.devicecontrol.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.huawei.smarthome.devicecontrolh5.R;

import java.util.Arrays;
import java.util.List;

/**
 * 固件版本更新项
 *
 */
public class DeviceSolidVersionItemView extends RelativeLayout {
    /**
     * 箭头标识
     */
    public ImageView arrowView;

    /**
     * 升级按钮
     */
    public TextView upgradeButton;

    /**
     * 升级结束标识视图
     */
    public View doneLayout;

    /**
     * 升级进度视图
     */
    public View progressLayout;

    /**
     * 版本号view
     */
    public TextView versionText;

    /**
     * 显示箭头而不显示升级按钮的productId列表
     */
    private static final List<String> productIds = Arrays.asList("163Q","164A","164B");

    /**
     * Starts empty, which showNewVersion treats as not listed in productIds, so the upgrade button
     * is shown.
     */
    private String mProductId  = "";
    private TextView nameText;
    private ProgressBar mProgressBar;
    private TextView progressText;
    private ImageView doneImage;
    private TextView doneText;
    /**
     * Kept for the ContextCompat colour lookups in showUpgradeResult.
     */
    private Context mContext;

    public DeviceSolidVersionItemView(Context context) {
        this(context, null);
    }

    public DeviceSolidVersionItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DeviceSolidVersionItemView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mContext = context;
        // Inflating with this as root attaches the layout, so the views found below are children
        // of this row.
        final View itemView = LayoutInflater.from(context).inflate(R.layout.layout_device_solid_version_item, this);
        nameText = itemView.findViewById(R.id.device_solid_version_item_name);
        versionText = itemView.findViewById(R.id.device_solid_version_item_version);
        upgradeButton = itemView.findViewById(R.id.device_solid_version_item_upgrade_btn);
        arrowView = itemView.findViewById(R.id.device_solid_version_arrow);
        progressLayout = itemView.findViewById(R.id.item_device_update_progress_ll);
        mProgressBar = (ProgressBar) itemView.findViewById(R.id.item_device_update_progress_bar);
        progressText = (TextView) itemView.findViewById(R.id.item_device_update_tv_progress);
        doneLayout = itemView.findViewById(R.id.item_device_update_done_ll);
        doneImage = (ImageView) itemView.findViewById(R.id.item_device_update_tv_done_image);
        doneText = (TextView) itemView.findViewById(R.id.item_device_update_tv_done_text);
    }

    /**
     * 设置版本更新项名称
     *
     * @param name 版本更新项名称
     */
    public void setName(String name) {
        nameText.setText(name);
    }

    /**
     * 设置版本更新项名称
     *
     * @param resId 版本更新项名称
     */
    public void setName(int resId) {
        nameText.setText(resId);
    }

    /**
     * 显示新版本信息
     *
     * @param currentVersion 当前版本号
     * @param newVersion 新版本号
     */
    public final void showNewVersion(String currentVersion, String newVersion) {
        setNewVersion(currentVersion, newVersion);
        // True only when the product id is non-empty and listed in productIds; such rows show the
        // arrow instead of the upgrade button.
        final boolean isHasNewVersion = !TextUtils.isEmpty(mProductId) && productIds.contains(mProductId);
        if (isHasNewVersion) {
            upgradeButton.setVisibility(View.GONE);
            arrowView.setVisibility(View.VISIBLE);
        } else {
            upgradeButton.setVisibility(View.VISIBLE);
            arrowView.setVisibility(View.GONE);
        }
        progressLayout.setVisibility(View.GONE);
        doneLayout.setVisibility(View.GONE);
        // The button is re-enabled and its label restored because showUpgradeReset leaves it
        // disabled with a different text.
        upgradeButton.setEnabled(true);
        upgradeButton.setText(getResources().getString(R.string.update));
    }
    /**
     * 设置ProductId
     *
     * @param productId productId
     */
    public  void setProductId(String productId) {
        mProductId = productId;
    }

    /**
     * 设置升级按钮的监听器
     *
     * @param listener 按钮的监听器
     */
    public void setUpgradeClickListener(OnClickListener listener) {
        // A null listener is ignored, so a listener set earlier stays in place.
        if (listener != null) {
            upgradeButton.setOnClickListener(listener);
        }
    }

    /**
     * 设置升级进度
     *
     * @param progress 升级进度
     */
    public void setProgress(int progress) {
        // Out-of-range values are clamped to 0..100 before display, e.g. -5 shows "0%" and 150
        // shows "100%", so the text and the bar always agree.
        if (progress < 0) {
            progress = 0;
        }
        if (progress > 100) {
            progress = 100;
        }
        progressText.setText(new StringBuilder().append(progress).append("%").toString());
        mProgressBar.setProgress(progress);
    }

    /**
     * 设置新版本信息
     *
     * @param currentVersion 当前版本号
     * @param newVersion 新版本号
     */
    public void setNewVersion(String currentVersion, String newVersion) {
        // Makes the version line visible again in case showCurrentVersion hid it for an empty
        // version.
        versionText.setVisibility(View.VISIBLE);
        versionText.setText(getResources().getString(
            R.string.update_current_to_new_version_message, currentVersion, newVersion));
    }

    /**
     *  显示升级中视图
     */
    public final void showUpgrading() {
        // Only the progress block stays visible; its content is updated through setProgress.
        arrowView.setVisibility(View.GONE);
        upgradeButton.setVisibility(View.GONE);
        doneLayout.setVisibility(View.GONE);
        progressLayout.setVisibility(View.VISIBLE);
    }

    /**
     *  显示升级重启视图
     */
    public final void showUpgradeReset() {
        progressLayout.setVisibility(View.GONE);
        upgradeButton.setVisibility(View.VISIBLE);
        arrowView.setVisibility(View.GONE);
        doneLayout.setVisibility(View.GONE);
        // The button stays visible but disabled, showing the reset label instead of the update
        // label.
        upgradeButton.setText(getResources().getString(R.string.update_device_upgrade_reset));
        upgradeButton.setEnabled(false);
    }

    /**
     * 显示当前版本信息
     *
     * @param curVersion 版本号
     */
    public final void showCurrentVersion(String curVersion) {
        // An empty or null version hides the version line instead of showing a message with a
        // blank version.
        if (!TextUtils.isEmpty(curVersion)) {
            versionText.setText(getResources().getString(R.string.update_current_version_message, curVersion));
            versionText.setVisibility(View.VISIBLE);
        } else {
            versionText.setVisibility(View.GONE);
        }
        upgradeButton.setVisibility(View.GONE);
        progressLayout.setVisibility(View.GONE);
        doneLayout.setVisibility(View.GONE);
        arrowView.setVisibility(View.VISIBLE);
    }

    /**
     * 设置升级结果信息
     *
     * @param isSuccess 是否成功
     * @param newVersion 新版本号
     */
    public final void showUpgradeResult(boolean isSuccess, String newVersion) {
        progressLayout.setVisibility(View.GONE);
        arrowView.setVisibility(View.GONE);
        upgradeButton.setVisibility(View.GONE);
        doneLayout.setVisibility(View.VISIBLE);
        versionText.setVisibility(View.VISIBLE);
        // The image's selected state carries the outcome: true for success, false for failure.
        doneImage.setSelected(isSuccess);
        if (isSuccess) {
            doneText.setText(getResources().getString(R.string.update_upgrade_success));
            doneText.setTextColor(ContextCompat.getColor(mContext, R.color.upgrade_success_text));
            // The version line is rewritten to the new version only on success; on failure it
            // keeps whatever text it showed before.
            versionText.setText(getResources().getString(R.string.update_current_version_message, newVersion));
        } else {
            // The failure message is formatted with an empty string as its argument.
            doneText.setText(getResources().getString(R.string.update_upgrade_failed, ""));
            doneText.setTextColor(ContextCompat.getColor(mContext, R.color.upgrade_fail_text));
        }
    }
}
