/*
 * Shows the home page's device and scene totals in an inflated layout, and recolors its texts,
 * divider lines and icon to suit the wallpaper. Each constructor stores the context, then inflates
 * and binds the child views. It seeds the totals from DeviceGroupManager2 and SceneRuleUtils once
 * that manager is initialized. Callers later push new totals through setDeviceAndSceneNum, restyle
 * with setStyle, and can hide the whole view with setIsShowFlag. The stored show flag is checked
 * again on totals updates, so a hidden view stays hidden.
 */
package com.huawei.smarthome.homepage.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import cafebabe.DarkModeUtils;
import cafebabe.DeviceGroupManager2;
import cafebabe.HomeWallpaperManager;
import cafebabe.SceneRuleUtils;

import com.huawei.smarthome.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 作用：首页设备数量统计
 *
 */
public class DeviceStatisticsView extends LinearLayout {

    private TextView deviceTotalNumText;
    private TextView sceneTotalNumText;
    private View deviceNumSplitLine;
    private TextView offlineDeviceNumText;
    private TextView normalDeviceNumText;
    private View splitLine1;
    private ImageView devicesIcon;
    private Context mContext;
    /**
     * Starts true. Once it is false, each later totals update that gets past the zero-device check
     * sets the view to GONE again.
     */
    private boolean showFlag = true;

    public DeviceStatisticsView(Context context) {
        super(context);
        // The context must be stored before initView, which inflates the layout with it.
        this.mContext = context;
        initView();
    }

    public DeviceStatisticsView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        initView();
    }

    public DeviceStatisticsView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mContext = context;
        initView();
    }

    /**
     * view init
     */
    private void initView() {
        // Inflating with this view as root attaches the layout's views to this LinearLayout, so
        // the findViewById calls below search that layout.
        LayoutInflater.from(mContext).inflate(R.layout.home_devicenum_view, this);
        deviceTotalNumText = findViewById(R.id.home_devicetotalnum_values);
        sceneTotalNumText = findViewById(R.id.home_scenetotalnum_values);
        deviceNumSplitLine = findViewById(R.id.home_device_num_split_line);
        offlineDeviceNumText = findViewById(R.id.home_deviceofflinenum_value);
        normalDeviceNumText = findViewById(R.id.home_devicenormalnum_value);
        splitLine1 = findViewById(R.id.home_split_line1);
        devicesIcon = findViewById(R.id.devices_icon);
        // Before the manager is initialized the view shows zero devices and zero scenes.
        // Afterwards the first entry of getCounts is used as the device total.
        if (DeviceGroupManager2.isInitialized()) {
            int sceneCount = SceneRuleUtils.getRuleCount();
            int[] counts = DeviceGroupManager2.getCounts();
            setDeviceAndSceneNum(counts[0], sceneCount);
        } else {
            setDeviceAndSceneNum(0, 0);
        }
    }

    public final void setDeviceAndSceneNum(int deviceNum, int sceneNum) {
        // Both the plural form and the inserted number come from deviceNum, so 1 picks the
        // singular string and 3 the plural one.
        String deviceStr = mContext.getResources().getQuantityString(R.plurals.home_devicetotalnum_text, deviceNum, deviceNum);
        deviceTotalNumText.setText(deviceStr);
        // With no devices only the device text is updated. The scene text and split line keep
        // their previous visibility, and the show flag is not applied.
        if (deviceNum == 0) {
            return;
        }
        // A zero scene count hides both the scene text and the divider beside it.
        if (sceneNum == 0) {
            sceneTotalNumText.setVisibility(View.GONE);
            deviceNumSplitLine.setVisibility(View.GONE);
        } else {
            String scene = mContext.getResources().getQuantityString(R.plurals.smarthome_mine_family_desc_scene_count, sceneNum, sceneNum);
            // The split line is shown together with the scene count.
            deviceNumSplitLine.setVisibility(View.VISIBLE);
            sceneTotalNumText.setText(scene);
            sceneTotalNumText.setVisibility(View.VISIBLE);
        }
        if (!showFlag) {
            setVisibility(View.GONE);
        }
    }

    /**
     * 设置是否需要显示
     *
     * @param isShowFlag 是否显示
     */
    public void setIsShowFlag(boolean isShowFlag) {
        showFlag = isShowFlag;
        // This only hides the view; passing true later does not make it visible again.
        if (!showFlag) {
            setVisibility(View.GONE);
        }
    }

    /**
     * 根据壁纸设置图标和文字颜色
     */
    public void setStyle() {
        // The instance is fetched before the static color and position lookups that follow.
        HomeWallpaperManager.getInstance();
        int textColorResId = HomeWallpaperManager.getSelectedSubTextColor();
        // Seven icon ids are passed in this order to selectByPosition, which returns the id to
        // use, so reordering the adds changes which entry it returns.
        List<Integer> resourceList = new ArrayList<>(0);
        resourceList.add(R.drawable.ic_home_devicestatic_light);
        resourceList.add(R.drawable.ic_home_devicestatic_light);
        resourceList.add(R.drawable.ic_home_devicestatic_blue);
        resourceList.add(R.drawable.ic_home_devicestatic_light);
        resourceList.add(R.drawable.ic_home_devicestatic_light);
        resourceList.add(R.drawable.ic_home_devicestatic_deep);
        resourceList.add(R.drawable.ic_home_devicestatic_deep);
        int devicesIconResId = HomeWallpaperManager.selectByPosition(HomeWallpaperManager.toIntArray(resourceList));
        // 深色模式下使用深色图标
        devicesIconResId = DarkModeUtils.isDarkMode() ? R.drawable.ic_home_devicestatic_deep : devicesIconResId;
        setDevicesIcon(devicesIconResId);
        // The color resource is resolved to a color value here, so setTextColor receives a color
        // int despite its parameter name.
        setTextColor(ContextCompat.getColor(mContext, textColorResId));
    }

    /**
     * Applies one color to every count text, the three description labels and both divider lines.
     * Each view is null-checked, so a layout lacking one of them is skipped rather than crashing.
     */
    private void setTextColor(int colorResId) {
        if (deviceTotalNumText != null) {
            deviceTotalNumText.setTextColor(colorResId);
        }
        if (deviceNumSplitLine!=null){
            deviceNumSplitLine.setBackgroundColor(colorResId);
        }
        if (sceneTotalNumText != null) {
            sceneTotalNumText.setTextColor(colorResId);
        }
        if (offlineDeviceNumText != null) {
            offlineDeviceNumText.setTextColor(colorResId);
        }
        if (normalDeviceNumText != null) {
            normalDeviceNumText.setTextColor(colorResId);
        }
        // The description labels are not cached in fields and are looked up on every call.
        TextView offlineDevicesDes =findViewById(R.id.home_offlinedes);
        if (offlineDevicesDes != null) {
            offlineDevicesDes.setTextColor(colorResId);
        }
        TextView normalDevicesDes =findViewById(R.id.home_normaldes);
        if (normalDevicesDes != null) {
            normalDevicesDes.setTextColor(colorResId);
        }
        TextView abnormalDevicesDes =findViewById(R.id.home_abnormaldes);
        if (abnormalDevicesDes != null) {
            abnormalDevicesDes.setTextColor(colorResId);
        }
        if (splitLine1 != null) {
            splitLine1.setBackgroundColor(colorResId);
        }
    }

    /**
     * Does nothing when the layout has no icon view.
     */
    public void setDevicesIcon(int devicesIconResId) {
        if (devicesIcon != null) {
            devicesIcon.setImageResource(devicesIconResId);
        }
    }
}
