/*
 * Builds one ViewPager page per ChildSafeMainMessageEntity in entityList, each showing the device
 * icon, name and online state plus three control panels: delayed network access, network time
 * limit and app control. Every page is inflated fresh in instantiateItem, and because
 * getItemPosition always returns POSITION_NONE, notifyDataSetChanged makes the pager rebuild every
 * page from the current list. Three frame animations are loaded once in the constructor and shared
 * by all pages. A caller sets one of the public pending flags, and the next page built with that
 * control switched on starts the matching animation and clears the flag. All clickable areas
 * forward to the single listener given at construction.
 */
package com.huawei.mw.plugin.wifiuser.mbbchild.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.PagerAdapter;

import cafebabe.ChildAppUtil;
import cafebabe.EntityCache;

import com.huawei.hilinkcomp.common.lib.utils.DensityUtils;
import com.huawei.hilinkcomp.common.ui.model.DeviceBrandsImageModel;
import com.huawei.hilinkcomp.common.ui.utils.GreenChannelImageUtils;
import com.huawei.hilinkcomp.common.ui.utils.LoadIconThreads;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WlanHostInfoIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.child.ChildSafeMainMessageEntity;
import com.huawei.hilinkcomp.hilink.entity.model.child.DelayTimeModel;
import com.huawei.mw.plugin.wifiuser.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class MbbChildViewPageAdapter extends PagerAdapter {
    /**
     * 子设备信息列表
     */
    public List<ChildSafeMainMessageEntity> entityList = new ArrayList<>(16);

    /**
     * 控制项动画
     */
    private AnimationDrawable networkConnectAnim = new AnimationDrawable();
    /**
     * These animations, with networkConnectAnim above, are filled in the constructor and reused by
     * every page, so each is stopped before being attached to a newly built page's icon.
     */
    private AnimationDrawable safeLimitAnim = new AnimationDrawable();
    private AnimationDrawable customControlAnim = new AnimationDrawable();

    /**
     * 动画待播放标识
     */
    public boolean networkAnimPending = false;
    /**
     * Each flag, with networkAnimPending above, is set by the caller and cleared by the first page
     * build whose entity has that control on; if no such page is built, the flag stays set for a
     * later build.
     */
    public boolean safeLimitAnimPending = false;
    public boolean customControlAnimPending = false;

    private Context mContext = null;

    private View.OnClickListener mClickListener = null;

    /**
     * 构造
     *
     * @param mContext mContext
     * @param listener listener
     */
    public MbbChildViewPageAdapter(Context mContext, View.OnClickListener listener) {
        // The context has to be stored before the three init calls, because each of them returns
        // without adding frames when mContext is null.
        this.mContext = mContext;
        this.mClickListener = listener;
        initNetworkConnectAnim();
        initSafeLimitAnim();
        initCustomControlAnim();
    }

    @Override
    public int getCount() {
        return entityList == null ? 0 : entityList.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public int getItemPosition(Object object) {
        // Reporting every page as gone forces the pager to destroy and re-create all pages on each
        // data change, which is how new entity values and pending animations reach the screen.
        return POSITION_NONE;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view =
                LayoutInflater.from(mContext).inflate(R.layout.mbb_layout_child_viewpager_item_adapter, container, false);
        // A null entity yields an inflated view that is returned without being tagged, filled or
        // added to the container.
        ChildSafeMainMessageEntity entity = ChildAppUtil.getItemAt(entityList, position);
        if (entity == null) {
            return view;
        }
        view.setTag(position);
        setIconAndName(view, entity);
        setNetWorkView(view, entity);
        initLimitTime(view, entity);
        setCustomView(view, entity);
        setClickEvent(view);

        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        if (object instanceof View) {
            // Only View objects are removed, matching instantiateItem, which returns the page view
            // itself as the page key.
            container.removeView((View) object);
        }
    }

    /**
     * 设置网络界面
     *
     * @param view   view
     * @param entity entity
     */
    private void setNetWorkView(View view, ChildSafeMainMessageEntity entity) {
        // 网络接入
        ImageView networkConnectIcon = view.findViewById(R.id.iv_child_network_connect_manager);
        TextView networkConnectText = view.findViewById(R.id.tv_child_network_connect_manager_text);
        ImageView networkConnectMoreIcon = view.findViewById(R.id.iv_child_network_connect_manager_more);
        TextView networkConnectMsg = view.findViewById(R.id.tv_child_network_connect_manager_msg);
        DelayTimeModel delayTimeModel = entity.getDelayNet();
        // The panel counts as on only when a delay model exists and its enable value is 1;
        // otherwise it shows the idle frame, a black label, the spinner arrow and no message.
        if (delayTimeModel != null && delayTimeModel.getEnable() == 1) {
            // A pending request is consumed here: the shared animation restarts on this page's
            // icon and the flag is cleared, so the next rebuild shows the static end frame.
            if (networkAnimPending) {
                networkConnectAnim.stop();
                networkConnectIcon.setImageDrawable(networkConnectAnim);
                networkConnectAnim.start();
                networkConnectAnim.setOneShot(true);
                networkAnimPending = false;
            } else {
                // Frame 28 is the last frame of networkConnectAnim, so the static icon matches
                // where a played animation ends.
                networkConnectIcon.setImageResource(R.drawable.child_network_connect_28);
            }
            networkConnectText.setTextColor(ContextCompat.getColor(mContext, R.color.router_button_color));
            networkConnectMoreIcon.setImageResource(R.drawable.ic_blue_down);
            networkConnectMsg.setVisibility(View.VISIBLE);
            // Integer division by 60, capped at 59: a rest value of 150 gives 2, 4000 gives 66 and
            // is shown as 59, and anything below 60 gives 0 and takes the keep-open branch.
            int restTime = delayTimeModel.getRestTime() / 60;
            if (restTime >= 60) {
                restTime = 59;
            }
            // A positive count shows the expand arrow and the formatted remaining value; zero
            // hides the arrow with INVISIBLE, so the row keeps its layout.
            if (restTime > 0) {
                networkConnectMoreIcon.setVisibility(View.VISIBLE);
                networkConnectMsg.setText(
                        String.format(Locale.ROOT, mContext.getString(R.string.home_child_network_outage_time),
                                String.valueOf(restTime)));
                networkConnectText.setText(R.string.home_child_delay_network);
            } else {
                networkConnectMoreIcon.setVisibility(View.INVISIBLE);
                networkConnectMsg.setText(mContext.getResources().getString(R.string.home_one_day_keep_open));
                networkConnectText.setText(R.string.home_child_limit_network);
            }
        } else {
            networkConnectIcon.setImageResource(R.drawable.child_network_connect_0);
            networkConnectText.setTextColor(ContextCompat.getColor(mContext, R.color.mbb_color_gui_black));
            networkConnectText.setText(R.string.home_child_limit_network);
            networkConnectMoreIcon.setImageResource(R.drawable.ic_spinner);
            networkConnectMsg.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * 设置APP管控界面
     *
     * @param view   view
     * @param entity entity
     */
    private void setCustomView(View view, ChildSafeMainMessageEntity entity) {
        // APP管控
        ImageView customControlIcon = view.findViewById(R.id.iv_child_safe_custom_control);
        TextView customControlText = view.findViewById(R.id.tv_child_safe_custom_control);
        TextView customControlDescribe = view.findViewById(R.id.tv_child_safe_custom_control_describe);
        // The app status name, when present and non-empty, replaces the default app-control label.
        if (entity.getAppStatus() != null && !TextUtils.isEmpty(entity.getAppStatus().getName())) {
            customControlText.setText(entity.getAppStatus().getName());
        } else {
            customControlText.setText(R.string.home_app_control_limit);
        }
        // A custom status of 1 means on; any other value shows the idle frame and hides the
        // description.
        if (entity.getCustomStatus() == 1) {
            if (customControlAnimPending) {
                customControlAnim.stop();
                customControlIcon.setImageDrawable(customControlAnim);
                customControlAnim.setOneShot(true);
                customControlAnim.start();
                customControlAnimPending = false;
            } else {
                // Frame 30 is the last frame of customControlAnim, matching the end of a played
                // animation.
                customControlIcon.setImageResource(R.drawable.child_safe_custom_control_30);
            }
            customControlText.setTextColor(ContextCompat.getColor(mContext, R.color.router_button_color));
            customControlDescribe.setVisibility(View.VISIBLE);
            customControlDescribe.setText(R.string.home_one_day_keep_open);
        } else {
            customControlIcon.setImageResource(R.drawable.child_safe_custom_control_0);
            customControlText.setTextColor(ContextCompat.getColor(mContext, R.color.mbb_color_gui_black));
            customControlDescribe.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * 设置图标与名字
     *
     * @param view   view
     * @param entity entity
     */
    private void setIconAndName(View view, ChildSafeMainMessageEntity entity) {
        Bitmap bitmap = null;
        // 设备图标
        ImageView deviceImage = view.findViewById(R.id.device_img);
        // The custom icon is looked up only when its key is non-empty; a key that yields no bitmap
        // falls through to the brand-based icon below.
        if (!TextUtils.isEmpty(entity.getCustomIcon())) {
            bitmap = LoadIconThreads.getInstance(true).getLoadBitmap(entity.getCustomIcon());
        }
        if (!TextUtils.isEmpty(entity.getCustomIcon()) && bitmap != null) {
            deviceImage.setImageBitmap(ChildAppUtil.toCircleBitmap(bitmap));
        } else {
            // The fallback icon is chosen from the entity's manufacturer, type, icon type and
            // brands, with the layer-2 interface added only when all four are empty.
            WlanHostInfoIoEntityModel.InnerWlanHostInfoIoEntityModel model =
                    new WlanHostInfoIoEntityModel.InnerWlanHostInfoIoEntityModel();
            model.setActualManu(entity.getActualManu());
            model.setActualType(entity.getActualType());
            model.setIconType(entity.getIconType());
            model.setDevBrands(entity.getDevBrands());
            fillLayer2Interface(entity.getAddress(), model);
            DeviceBrandsImageModel imageModel = GreenChannelImageUtils.getHostInfoDrawable(mContext, model);
            GreenChannelImageUtils.setDeviceImage(imageModel.getIconCloudUrl(), imageModel.getIconDrawable(), deviceImage);
        }

        // 设备名
        TextView deviceName = view.findViewById(R.id.device_name);
        // Name fallback order is actual name, then host name, then address.
        if (!TextUtils.isEmpty(entity.getActualName())) {
            deviceName.setText(entity.getActualName());
        } else if (!TextUtils.isEmpty(entity.getHostName())) {
            deviceName.setText(entity.getHostName());
        } else {
            deviceName.setText(entity.getAddress());
        }
        Drawable drawable = mContext.getResources().getDrawable(R.drawable.ic_edit_black);
        // Bounds start 3 px down and end at the pixel values DensityUtils.dipToPx returns for 12
        // and 14, so the edit icon sits slightly lower than the text's top.
        drawable.setBounds(0, 3, DensityUtils.dipToPx(mContext, 12.0F), DensityUtils.dipToPx(mContext, 14.0F));
        deviceName.setCompoundDrawables(null, null, drawable, null);

        // 在线状态
        TextView deviceStatus = view.findViewById(R.id.device_status);
        View deviceStatusIcon = view.findViewById(R.id.device_status_icon);
        // An active value of 1 shows the green point and the online text; any other value counts
        // as offline.
        if (entity.getActive() == 1) {
            deviceStatusIcon.setBackground(mContext.getResources().getDrawable(R.drawable.circle_green_point_bg));
            deviceStatus.setText(mContext.getString(R.string.control_online));
        } else {
            deviceStatusIcon.setBackground(mContext.getResources().getDrawable(R.drawable.circle_gray_point_bg));
            deviceStatus.setText(mContext.getString(R.string.IDS_plugin_devicelist_remote_state_outline));
        }
    }

    private void initLimitTime(View view, ChildSafeMainMessageEntity entity) {
        // 安心控制-网络限时
        ImageView safeLimitIcon = view.findViewById(R.id.iv_child_safe_limit_control);
        TextView safeLimitText = view.findViewById(R.id.tv_child_safe_limit_control);
        TextView safeLimitDescribe = view.findViewById(R.id.tv_child_safe_limit_control_describe);
        // A deny value of 1 means the time limit is on; any other value shows the idle frame and
        // hides the description.
        if (entity.getDenyNet() == 1) {
            if (safeLimitAnimPending) {
                safeLimitAnim.stop();
                safeLimitIcon.setImageDrawable(safeLimitAnim);
                safeLimitAnim.setOneShot(true);
                safeLimitAnim.start();
                safeLimitAnimPending = false;
            } else {
                // Frame 29 is the last frame of safeLimitAnim, matching the end of a played
                // animation.
                safeLimitIcon.setImageResource(R.drawable.child_safe_limit_control_29);
            }
            safeLimitText.setTextColor(ContextCompat.getColor(mContext, R.color.router_button_color));
            safeLimitDescribe.setVisibility(View.VISIBLE);
            safeLimitDescribe.setText(R.string.home_one_day_keep_open);
        } else {
            safeLimitIcon.setImageResource(R.drawable.child_safe_limit_control_0);
            safeLimitText.setTextColor(ContextCompat.getColor(mContext, R.color.mbb_color_gui_black));
            safeLimitDescribe.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * All five areas share one listener, which therefore has to tell them apart by the clicked
     * view it receives.
     */
    private void setClickEvent(View view) {
        // 网络接入
        view.findViewById(R.id.rl_child_network_connect_manager_layout).setOnClickListener(mClickListener);
        // 安心控制-网络限时
        view.findViewById(R.id.rl_child_safe_limit_control_layout).setOnClickListener(mClickListener);
        // APP管控
        view.findViewById(R.id.iv_child_safe_custom_control).setOnClickListener(mClickListener);
        // 编辑
        view.findViewById(R.id.child_safe_custom_edit_control).setOnClickListener(mClickListener);
        // 设备图片
        view.findViewById(R.id.device_img_layout).setOnClickListener(mClickListener);
    }

    /**
     * 填充接口类型（仅当设备识别信息全部为空时）
     *
     * @param macAddress macAddress
     * @param model      model
     */
    public static void fillLayer2Interface(String macAddress,
            WlanHostInfoIoEntityModel.InnerWlanHostInfoIoEntityModel model) {
        // The interface is only filled when all four recognition fields are empty; if any one is
        // set, the model is left unchanged.
        if (!(TextUtils.isEmpty(model.getIconType()) && TextUtils.isEmpty(model.getActualManu()) && TextUtils.isEmpty(
                model.getActualType()) && TextUtils.isEmpty(model.getDevBrands()))) {
            return;
        }
        if (TextUtils.isEmpty(macAddress)) {
            return;
        }
        // The host list comes from the shared entity cache; a missing entry, a different type or a
        // null list leaves the model unchanged.
        BaseEntityModel baseEntityModel = EntityCache.getEntity("mbb_system_host_info");
        if (baseEntityModel instanceof WlanHostInfoIoEntityModel) {
            List<WlanHostInfoIoEntityModel.InnerWlanHostInfoIoEntityModel> hostInfo =
                    ((WlanHostInfoIoEntityModel) baseEntityModel).getWlanHostList();
            if (hostInfo == null) {
                return;
            }
            // The first non-null host whose MAC equals the given address supplies the layer-2
            // interface and ends the search; later duplicates are ignored.
            for (WlanHostInfoIoEntityModel.InnerWlanHostInfoIoEntityModel innerModel : hostInfo) {
                if (innerModel == null || !TextUtils.equals(macAddress, innerModel.getMacAddress())) {
                    continue;
                }
                model.setLayer2Interface(innerModel.getLayer2Interface());
                return;
            }
        }
    }

    /**
     * 初始化网络状态动画
     */
    private void initNetworkConnectAnim() {
        if (mContext == null) {
            return;
        }
        // 29 frames, numbered 0 to 28, each shown for 15 ms, so one full run lasts 435 ms.
        int[] picId = new int[] {
                R.drawable.child_network_connect_0, R.drawable.child_network_connect_1,
                R.drawable.child_network_connect_2, R.drawable.child_network_connect_3,
                R.drawable.child_network_connect_4, R.drawable.child_network_connect_5,
                R.drawable.child_network_connect_6, R.drawable.child_network_connect_7,
                R.drawable.child_network_connect_8, R.drawable.child_network_connect_9,
                R.drawable.child_network_connect_10, R.drawable.child_network_connect_11,
                R.drawable.child_network_connect_12, R.drawable.child_network_connect_13,
                R.drawable.child_network_connect_14, R.drawable.child_network_connect_15,
                R.drawable.child_network_connect_16, R.drawable.child_network_connect_17,
                R.drawable.child_network_connect_18, R.drawable.child_network_connect_19,
                R.drawable.child_network_connect_20, R.drawable.child_network_connect_21,
                R.drawable.child_network_connect_22, R.drawable.child_network_connect_23,
                R.drawable.child_network_connect_24, R.drawable.child_network_connect_25,
                R.drawable.child_network_connect_26, R.drawable.child_network_connect_27,
                R.drawable.child_network_connect_28
                };
        Resources resources = mContext.getResources();
        // With null resources no frames are added and the animation stays empty.
        if (resources != null) {
            for (int id : picId) {
                networkConnectAnim.addFrame(resources.getDrawable(id), 15);
            }
        }
    }

    /**
     * 初始化限时状态动画
     */
    private void initSafeLimitAnim() {
        if (mContext == null) {
            return;
        }
        // 30 frames, numbered 0 to 29, at 15 ms each, giving a 450 ms run.
        int[] picId = new int[] {
                R.drawable.child_safe_limit_control_0, R.drawable.child_safe_limit_control_1,
                R.drawable.child_safe_limit_control_2, R.drawable.child_safe_limit_control_3,
                R.drawable.child_safe_limit_control_4, R.drawable.child_safe_limit_control_5,
                R.drawable.child_safe_limit_control_6, R.drawable.child_safe_limit_control_7,
                R.drawable.child_safe_limit_control_8, R.drawable.child_safe_limit_control_9,
                R.drawable.child_safe_limit_control_10, R.drawable.child_safe_limit_control_11,
                R.drawable.child_safe_limit_control_12, R.drawable.child_safe_limit_control_13,
                R.drawable.child_safe_limit_control_14, R.drawable.child_safe_limit_control_15,
                R.drawable.child_safe_limit_control_16, R.drawable.child_safe_limit_control_17,
                R.drawable.child_safe_limit_control_18, R.drawable.child_safe_limit_control_19,
                R.drawable.child_safe_limit_control_20, R.drawable.child_safe_limit_control_21,
                R.drawable.child_safe_limit_control_22, R.drawable.child_safe_limit_control_23,
                R.drawable.child_safe_limit_control_24, R.drawable.child_safe_limit_control_25,
                R.drawable.child_safe_limit_control_26, R.drawable.child_safe_limit_control_27,
                R.drawable.child_safe_limit_control_28, R.drawable.child_safe_limit_control_29
                };
        Resources resources = mContext.getResources();
        if (resources != null) {
            for (int id : picId) {
                safeLimitAnim.addFrame(resources.getDrawable(id), 15);
            }
        }
    }

    /**
     * 初始化APP管控状态动画
     */
    private void initCustomControlAnim() {
        if (mContext == null) {
            return;
        }
        // 31 frames, numbered 0 to 30, at 15 ms each, giving a 465 ms run.
        int[] picId = new int[] {
                R.drawable.child_safe_custom_control_0, R.drawable.child_safe_custom_control_1,
                R.drawable.child_safe_custom_control_2, R.drawable.child_safe_custom_control_3,
                R.drawable.child_safe_custom_control_4, R.drawable.child_safe_custom_control_5,
                R.drawable.child_safe_custom_control_6, R.drawable.child_safe_custom_control_7,
                R.drawable.child_safe_custom_control_8, R.drawable.child_safe_custom_control_9,
                R.drawable.child_safe_custom_control_10, R.drawable.child_safe_custom_control_11,
                R.drawable.child_safe_custom_control_12, R.drawable.child_safe_custom_control_13,
                R.drawable.child_safe_custom_control_14, R.drawable.child_safe_custom_control_15,
                R.drawable.child_safe_custom_control_16, R.drawable.child_safe_custom_control_17,
                R.drawable.child_safe_custom_control_18, R.drawable.child_safe_custom_control_19,
                R.drawable.child_safe_custom_control_20, R.drawable.child_safe_custom_control_21,
                R.drawable.child_safe_custom_control_22, R.drawable.child_safe_custom_control_23,
                R.drawable.child_safe_custom_control_24, R.drawable.child_safe_custom_control_25,
                R.drawable.child_safe_custom_control_26, R.drawable.child_safe_custom_control_27,
                R.drawable.child_safe_custom_control_28, R.drawable.child_safe_custom_control_29,
                R.drawable.child_safe_custom_control_30
                };
        Resources resources = mContext.getResources();
        if (resources != null) {
            for (int id : picId) {
                customControlAnim.addFrame(resources.getDrawable(id), 15);
            }
        }
    }
}
