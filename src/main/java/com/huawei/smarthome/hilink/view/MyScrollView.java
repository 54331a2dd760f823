/*
 * Shows a guide pager of one or two images with step descriptions for the bound device, and moves
 * through the images on its own. The constructor inflates the layout and reads the bound device's
 * WAN/LAN self-adaption capability and the cached "device-info" model. From these it picks the
 * images and description texts, builds one page and one dot per image, then sets up the pager.
 * After that, a page-change listener and the message handler keep the pages, dots and currentPage
 * index moving. The inflated views, switchHandler and mViewList must exist before initPageViews
 * runs, because it fills the list and schedules the first page switch.
 */
package com.huawei.smarthome.hilink.view;

import android.content.Context;
import android.os.Message;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import cafebabe.EntityCache;
import cafebabe.FileLogger;
import cafebabe.PagerMessageHandler;

import com.huawei.hilinkcomp.common.lib.utils.CommonLibUtil;
import com.huawei.hilinkcomp.common.lib.utils.CommonLibUtils;
import com.huawei.hilinkcomp.common.lib.utils.imageloader.ImageLoader;
import com.huawei.hilinkcomp.common.ui.utils.GuideImageSetUtils;
import com.huawei.hilinkcomp.common.ui.view.CustomViewPager;
import com.huawei.hilinkcomp.hilink.entity.device.Device;
import com.huawei.hilinkcomp.hilink.entity.device.HomeDeviceManager;
import com.huawei.hilinkcomp.hilink.entity.entity.model.DeviceInfoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.GlobalModuleSwitchIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.smarthome.hilink.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class MyScrollView extends FrameLayout {
    /**
     * One dot per entry in imageResIds, in the same order as the pages, so a page index is also a
     * dot index.
     */
    private List<ImageView> dotViews = new ArrayList<>(16);
    private String[] descriptions;
    private DeviceInfoEntityModel deviceInfo;
    private HomeDeviceManager homeDeviceManager = HomeDeviceManager.getInstance();
    /**
     * Starts as two images chosen by isSelfAdaption; getScrollViewImage may swap this for one
     * model-specific image.
     */
    private int[] imageResIds;
    private boolean isSelfAdaption = false;
    private Context mContext;
    private List<View> mViewList;
    private View mView;
    /**
     * Page that scheduleNextPage counts on from; this class only sets it to 0 and reads it, and it
     * is package-visible so other code in the package can change it.
     */
    int currentPage = 0;
    private LinearLayout dotLayout;
    private TextView descriptionView;
    private CustomViewPager viewPager;
    private PagerMessageHandler switchHandler;

    public MyScrollView(@NonNull Context context) throws NullPointerException {
        this(context, null);
    }

    public MyScrollView(Context context, AttributeSet attrs) throws NullPointerException {
        this(context, attrs, 0);
    }

    public MyScrollView(@NonNull Context context, AttributeSet attrs, int defStyleAttr) throws NullPointerException {
        super(context, attrs, defStyleAttr);
        mContext = context;
        // Inflated with a null parent and then added by hand, so the layout's root params come
        // from this FrameLayout's addView defaults.
        mView = LayoutInflater.from(mContext).inflate(R.layout.pppoe_guide_set, null);
        viewPager = mView.findViewById(R.id.view_pager_pppoe);
        descriptionView = mView.findViewById(R.id.pppoe_pager_des);
        dotLayout = mView.findViewById(R.id.dotLayout_ll);
        addView(mView);
        Device device = homeDeviceManager.getBindDevice();
        // Stays null unless the cache holds a DeviceInfoEntityModel under this key; each later use
        // checks for null first.
        BaseEntityModel device_info = EntityCache.getEntityModel("device-info");
        if (device_info instanceof DeviceInfoEntityModel) {
            deviceInfo = (DeviceInfoEntityModel) device_info;
        }
        if (device != null) {
            GlobalModuleSwitchIoEntityModel capability = device.getDeviceCapability();
            // A bound device with no capability model counts as not self-adapting, the same as
            // having no bound device.
            if (capability != null && capability.isSupportWanOrLanSelfAdaption()) {
                isSelfAdaption = true;
            }
            FileLogger.logInfo("MyScrollView", "WanLanIsSelfAdaption capability = ", isSelfAdaption);
        }
        String text;
        if (isSelfAdaption) {
            imageResIds = new int[]{R.drawable.pppoe_pager_image01, R.drawable.pppoe_pager_image02};
            text = getTitle();
        } else {
            imageResIds = new int[]{R.drawable.pppoe_pager_image01_not_wan_lan, R.drawable.pppoe_pager_image02_not_wan_lan};
            // The first placeholder is the step number 2; the second is the device's friendly name
            // if it has one, else a default step label.
            text = String.format(Locale.ENGLISH, this.mContext.getString(R.string.pppoe_guide_set_promote_two_not_wan_lan_new1), 
            Integer.valueOf(2), this.mContext.getString(R.string.IDS_plugin_learn_network_config_third_step_default));
            if (deviceInfo != null && !TextUtils.isEmpty(deviceInfo.getFriendlyName())) {
                text = String.format(Locale.ENGLISH, this.mContext.getString(R.string.pppoe_guide_set_promote_two_not_wan_lan_new1), 
                Integer.valueOf(2), this.deviceInfo.getFriendlyName());
            }
        }
        // Two descriptions are always built, even when getScrollViewImage later cuts the pager
        // down to one image.
        descriptions = new String[]{String.format(Locale.ENGLISH, this.mContext.getString(R.string.pppoe_guide_set_promote_one_new), Integer.valueOf(1)), text};
        // Must run after dotLayout is found, because it may hide the dots.
        getScrollViewImage();
        mViewList = new ArrayList<>(16);
        // Created before initPageViews, because that call ends in scheduleNextPage, which sends
        // messages through this handler.
        switchHandler = new PagerMessageHandler(viewPager);
        initPageViews();
    }

    /**
     * Swaps in a single image for the device model and hides the dots. If custInfo exists but its
     * device name is empty, it returns early and keeps the two default images. The friendly-name
     * lookup is used only when custInfo is null.
     */
    private void getScrollViewImage() {
        int resources;
        if (deviceInfo != null && deviceInfo.getCustInfo() != null) {
            if (TextUtils.isEmpty(deviceInfo.getCustInfo().getCustDeviceName())) {
                return;
            }
            resources = GuideImageSetUtils.getResourcesByDeviceModel(deviceInfo.getSmartDevProdId(), 
            this.deviceInfo.getCustInfo().getCustDeviceName(), "OLDROUTER_LEARING_SCROLLVIEW");
            imageResIds = new int[]{resources};
            dotLayout.setVisibility(View.GONE);
        } else if (deviceInfo != null && deviceInfo.getFriendlyName() != null) {
            resources = GuideImageSetUtils.getResourcesByDeviceModel(deviceInfo.getSmartDevProdId(), 
            this.deviceInfo.getFriendlyName(), "OLDROUTER_LEARING_SCROLLVIEW");
            imageResIds = new int[]{resources};
            dotLayout.setVisibility(View.GONE);
        }
    }

    private void initViewPager() {
        viewPager.setViewCountOnEachPage(1);
        viewPager.addViews(mViewList);
        viewPager.setAdapter();
        viewPager.setCurrentItem(0);
        StringBuilder builder = new StringBuilder();
        // Empty descriptions are skipped and the rest are joined with the platform newline, so "A"
        // and "B" give "A\nB", with no leading separator.
        for (String description : this.descriptions) {
            if (!TextUtils.isEmpty(description)) {
                if (builder.length() > 0) {
                    builder.append(CommonLibUtils.getNewLineCharacter()).append(description);
                } else {
                    builder.append(description);
                }
            }
        }
        descriptionView.setText(builder.toString());
        viewPager.addOnPageChangeListener(new MyScrollViewPageChangeListener(this));
        // Highlights dot 0 to match setCurrentItem(0) before any swipe happens.
        setSelectPosition(0);
        scheduleNextPage();
    }

    final void setSelectPosition(int index) {
        // An empty dot list skips the loop, so the modulo below never divides by zero.
        for (int i = 0; i < dotViews.size(); i++) {
            if (dotViews.get(i) != null) {
                // The index wraps over the dot count: with 2 dots, index 3 highlights dot 1.
                if (index % dotViews.size() == i) {
                    dotViews.get(i).setBackgroundResource(R.drawable.bg_device_switch_list);
                } else {
                    dotViews.get(i).setBackgroundResource(R.drawable.bg_home_off_device);
                }
            }
        }
    }

    // Switches to the next page after two seconds when there is more than one page.
    final void scheduleNextPage() {
        // A single page (the model-specific image case) never auto-advances.
        if (!this.mViewList.isEmpty() && mViewList.size() > 1) {
            // Clears any pending switch so that only one delayed message is queued at a time.
            this.switchHandler.removeMessages(0);
            // Wraps to the first page: currentPage 1 with two images gives (1+1)%2 = 0.
            int nextIndex = (currentPage + 1) % this.imageResIds.length;
            Message msg = this.switchHandler.obtainMessage(0);
            msg.arg1 = nextIndex;
            this.switchHandler.sendMessageDelayed(msg, 2000);
        }
    }

    private void initPageViews() {
        // Page height is 100 resolution units turned into pixels; one params object is shared by
        // all page images.
        int descHeight = CommonLibUtil.parseResolutionToPixel(mContext, 100.0f);
        LinearLayout.LayoutParams layoutParams =  new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, descHeight);
        dotLayout.removeAllViews();
        // Dots are 10 units square with 5-unit margins on each side, so neighbouring dots sit 10
        // units apart.
        int roundSize = CommonLibUtil.parseResolutionToPixel(mContext, 10.0f);
        int miniSize = CommonLibUtil.parseResolutionToPixel(mContext, 5.0f);
        for (int index = 0; index < this.imageResIds.length; index++) {
            LinearLayout.LayoutParams dotsLayoutParams = new LinearLayout.LayoutParams(
                new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            dotsLayoutParams.leftMargin = miniSize;
            dotsLayoutParams.rightMargin = miniSize;
            dotsLayoutParams.height = roundSize;
            dotsLayoutParams.width = roundSize;
            ImageView imageView = new ImageView(mContext);
            imageView.setLayoutParams(layoutParams);
            ImageLoader.setImageResource(imageView, imageResIds[index]);
            mViewList.add(imageView);
            ImageView dot = new ImageView(mContext);
            // The first dot starts highlighted, matching the first page shown.
            if (index == 0) {
                dot.setBackgroundResource(R.drawable.bg_device_switch_list);
            } else {
                dot.setBackgroundResource(R.drawable.bg_home_off_device);
            }
            dotLayout.addView(dot, dotsLayoutParams);
            dotLayout.setGravity(Gravity.CENTER);
            this.dotViews.add(dot);
        }
        // Called only after every page is in mViewList, since the pager adds that list once.
        initViewPager();
    }

    /**
     * Builds the second description for self-adapting devices. It fills step 2 with the device's
     * friendly name when one is set, and with the default step label otherwise.
     */
    private String getTitle() {
        String text = String.format(Locale.ENGLISH, this.mContext.getString(R.string.pppoe_guide_set_promote_two_new), 2, this.mContext.getString(R.string.IDS_plugin_learn_network_config_third_step_default));
        if (deviceInfo != null && !TextUtils.isEmpty(deviceInfo.getFriendlyName())) {
            return String.format(Locale.ENGLISH, this.mContext.getString(R.string.pppoe_guide_set_promote_two_new), 2, deviceInfo.getFriendlyName());
        }

        return text;
    }
}
