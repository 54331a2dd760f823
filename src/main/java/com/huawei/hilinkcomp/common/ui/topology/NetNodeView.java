/*
 * Builds and updates one node of the network topology view: a device icon above a single-line name
 * label, with an optional unfold button or connecting line below them. Callers use drawRootNode
 * for the top node, or drawNode with a topology entry, a host-info map keyed by host id and a
 * server device list. drawNode first copies the data it needs into the shared NodeAttrs, then
 * draws the label and then the icon, and the icon helpers read those attributes. The icon depends
 * on whether the node is a Controller/Device-type or root node, on the HOME or MBB device type, on
 * capability models cached in EntityCache, and on the cached "change_info" flag, which switches to
 * loader-based icon loading. A tip badge for a new version, an ongoing upgrade or low link quality
 * can be overlaid on the icon, and taps are passed to an OnNodeClickListener.
 */
package com.huawei.hilinkcomp.common.ui.topology;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import cafebabe.CommonUtil2;
import cafebabe.EntityCache;
import cafebabe.FileLogger;
import cafebabe.RepeaterUtils;

import com.huawei.hilinkcomp.common.lib.base.App;
import com.huawei.hilinkcomp.common.lib.db.DataBaseApi;
import com.huawei.hilinkcomp.common.lib.utils.CommonLibUtils;
import com.huawei.hilinkcomp.common.lib.utils.MacLogoUtils;
import com.huawei.hilinkcomp.common.lib.utils.SharedPreferencesUtil;
import com.huawei.hilinkcomp.common.lib.utils.imageloader.ImageLoader;
import com.huawei.hilinkcomp.common.ui.base.R;
import com.huawei.hilinkcomp.common.ui.model.LoadIconConfig;
import com.huawei.hilinkcomp.common.ui.utils.BitmapUtils;
import com.huawei.hilinkcomp.common.ui.utils.GreenChannelImageUtils;
import com.huawei.hilinkcomp.common.ui.utils.RouterImageUtil;
import com.huawei.hilinkcomp.common.ui.utils.Utils;
import com.huawei.hilinkcomp.hilink.entity.device.HomeDeviceManager;
import com.huawei.hilinkcomp.hilink.entity.entity.Entity;
import com.huawei.hilinkcomp.hilink.entity.entity.model.DeviceInfoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.GlobalModuleSwitchIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.HiLinkIsSupportFreeControlEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.TopologyDeviceEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WifiHostListResponseEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WlanHostInfoIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WlanModeCapResponseEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.cloud.HilinkDeviceEntity;

import java.io.Serializable;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * 拓扑图中的网络节点视图
 */
public class NetNodeView extends RelativeLayout implements View.OnClickListener {
    /**
     * Layer index reported to the listener until setLayerIndex is called.
     */
    private static final int DEFAULT_LAYER_INDEX = -1;

    /**
     * Tag put on both the icon and the label; onClick compares a view's tag with this value to
     * send a tap to onDeviceNodeClick.
     */
    private static final int DEVICE = 0;

    /**
     * Upgrade state that selects the new-version badge; the HOME chain checks only this value,
     * while getNewVersionIconResId also accepts UPDATE_DOWNLOAD_SUCCESS_CONFIRM.
     */
    private static final int DEVICE_HAS_NEW_VERSION = 18;

    /**
     * Second upgrade state that shows the new-version badge, checked only in
     * getNewVersionIconResId.
     */
    private static final int UPDATE_DOWNLOAD_SUCCESS_CONFIRM = 33;

    /**
     * Upgrade state that shows the ic_topo_update badge when the node is the main device or HiLink
     * capability is reported.
     */
    private static final int DEVICE_IS_UPGRADING = 19;

    /**
     * Fixed view id of the unfold button, which carries no DEVICE tag; onClick recognises the
     * button by this id.
     */
    private static final int UNFOLD_BTN_ID = 1;

    /**
     * Value that capability fields, such as the HiLink and hostname-change switches, must equal to
     * count as enabled.
     */
    private static final int HI_LINK_ENABLED = 1;

    /**
     * 屏幕宽度的二分之一
     */
    private static final int DP_VALUE_OR_HALF = 2;

    /**
     * 顶部图片与文字的距离(dp)
     */
    private static final int DP_VALUE = 6;

    /**
     * 256 * 256 * 256 - 1
     */
    private static final int VIEW_INDEX_VALUE = 16777215;

    /**
     * Resource id meaning no drawable: the tip helpers return it when no badge applies, and
     * callers skip the overlay on it.
     */
    private static final int RESOURCE_ID_NULL = 0;

    private static final String TAG = "NetNodeView";

    /**
     * Link-quality string that, in local mode on a Controller or Device node, selects a low-signal
     * badge ahead of any upgrade badge.
     */
    private static final String LINK_QUALITY_LOW = "Low";

    /**
     * HiLink type values; nodes of these types, like the root node, get the HiLink badge beside
     * the name and the tip-overlay paths.
     */
    private static final String TYPE_CONTROLLER = "Controller";

    private static final String TYPE_DEVICE = "Device";

    /**
     * 屏幕宽度
     */
    private static int sScreenWidth;

    /**
     * 主设备名称
     */
    private static String sDeviceMainName;

    /**
     * Source of the icon view ids, starting at 2000 and shared by every instance, so
     * generatesViewId updates it only through compareAndSet.
     */
    private static final AtomicInteger NEXT_GENERATED_ID = new AtomicInteger(2000);

    /**
     * Width given to the unfold button and the connecting line; it is 0 when the one-argument
     * constructor is used.
     */
    private int mWidth;

    private int mLayerIndex = DEFAULT_LAYER_INDEX;

    private Context mContext;

    /**
     * Icon view; its generated id anchors the label below it, and every asynchronous loader
     * receives it as the target view.
     */
    private ImageView mTopImageView;

    /**
     * Name label; its view id is later replaced by a drawable resource id, and the unfold button
     * and line are laid out below that id.
     */
    private TextView mTextView;

    /**
     * Layout of the label, centred horizontally and kept below the icon.
     */
    private RelativeLayout.LayoutParams mLayoutParams;

    /**
     * Created the first time it is needed, then only shown or hidden.
     */
    private ImageView mUnfoldButton;

    /**
     * Created the first time the node is drawn folded; it is hidden whenever the unfold button
     * shows.
     */
    private GreenLine mConnectLine;

    /**
     * Topology entry from the last drawNode call, passed back in onAddButtonClick.
     */
    private TopologyDeviceEntityModel mNode;

    /**
     * Attribute holder that drawNode and drawRootNode fill and that the drawing and click code
     * read; the same object is kept for the life of the view.
     */
    private NodeAttrs mNodeAttrs = new NodeAttrs();

    /**
     * Receiver of node and unfold-button taps; when none is set, a tap on the unfold button does
     * not toggle the fold state.
     */
    private OnNodeClickListener mOnNodeClickListener;

    /**
     * Creates a node with width 0, so an unfold button or line added later also gets width 0.
     */
    public NetNodeView(Context context) {
        this(0, context);
    }

    public NetNodeView(int width, Context context) {
        this(width, context, null);
    }

    /**
     * Builds the icon and label right away, so mTopImageView and mTextView exist before any draw
     * method runs.
     */
    public NetNodeView(int width, @NonNull Context context, AttributeSet attrs) throws NullPointerException {
        super(context, attrs);
        mContext = context;
        mWidth = width;
        initView(context);
    }

    /**
     * 设置屏幕的宽度
     */
    public static void setScreenWidth(int screenWidth) {
        // Shared by all nodes; onClick passes it to getLocation. If it is still 0, getLocation
        // returns LEFT for an x of 0 or less and RIGHT for any other x.
        sScreenWidth = screenWidth;
    }

    public void setLayerIndex(int index) {
        mLayerIndex = index;
    }

    public int getLayerIndex() {
        return mLayerIndex;
    }

    public NodeAttrs getNodeAttrs() {
        return mNodeAttrs;
    }

    /**
     * Only sets the flag; the visible child changes on the next addUnfoldButton call.
     */
    public void setNodeUnfoldStatus(boolean isUnfoldShow) {
        mNodeAttrs.mIsUnfold = isUnfoldShow;
    }

    public void setText(String name) {
        // An empty or null name leaves the current label unchanged. For the current AP the whole
        // name is tinted with mbb_color_text_font through a span, and the view's own text color is
        // left as it is.
        if (!TextUtils.isEmpty(name)) {
            if (mNodeAttrs.mIsCurrentAp) {
                SpannableStringBuilder text = new SpannableStringBuilder(name);
                text.setSpan(new ForegroundColorSpan(ContextCompat.getColor(mContext,
                        R.color.mbb_color_text_font)), 0, name.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                mTextView.setText(text);
            } else {
                mTextView.setText(name);
            }
        }
    }

    /**
     * Builds the fixed children: a centred icon at the 40dp device size showing the default router
     * drawable, then the label below it. The icon needs its generated id before the label's BELOW
     * rule reads it.
     */
    private void initView(Context context) {
        mTopImageView = new ImageView(context);
        int imageSize = context.getResources().getDimensionPixelSize(R.dimen.mbb_dimen_device_img_40dp);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(imageSize, imageSize);
        /* 设置图片居中 */
        mTopImageView.setImageResource(R.drawable.hilink_device_online_honor_router);
        params.addRule(RelativeLayout.CENTER_HORIZONTAL);
        int id = generatesViewId();
        mTopImageView.setId(id);
        mTopImageView.setOnClickListener(this);
        mTopImageView.setTag(DEVICE);
        addView(mTopImageView, params);

        /* 设置文件居中于顶部图片下方 */
        mLayoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);
        /* 设置文字置于底部图片下面 */
        mLayoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        mLayoutParams.addRule(RelativeLayout.BELOW, id);

        mTextView = new TextView(context);
        mTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                getResources().getDimensionPixelSize(R.dimen.module_install_tx_size));
        mTextView.setTextColor(ContextCompat.getColor(context, R.color.mbb_color_text_primary));
        mTextView.setCompoundDrawablePadding(CommonLibUtils.dip2px(mContext, DP_VALUE_OR_HALF));
        mTextView.setGravity(Gravity.CENTER);
        mTextView.setSingleLine(true);
        // valueOf("END") gives TruncateAt.END, so long names end in an ellipsis on the single
        // line.
        mTextView.setEllipsize(TextUtils.TruncateAt.valueOf("END"));
        addView(mTextView, mLayoutParams);
        // Horizontal padding uses the module spacing dimension, and the top padding of DP_VALUE dp
        // forms the gap between icon and name.
        mTextView.setPadding(getResources().getDimensionPixelSize(R.dimen.middle_menu_module_space),
                CommonLibUtils.dip2px(mContext, DP_VALUE), getResources()
                        .getDimensionPixelSize(R.dimen.middle_menu_module_space), 0);
    }

    /**
     * 生成不重复的View ID.
     */
    public static int generatesViewId() {
        int viewId;
        int newViewId;
        // Returns the current counter value and advances it, retrying when another thread changed
        // the counter in between. Past VIEW_INDEX_VALUE the counter wraps to 1: with the counter
        // at 16777215, the call returns 16777215 and stores 1, so the next call returns 1.
        do {
            viewId = NEXT_GENERATED_ID.get();
            newViewId = (viewId + 1) > VIEW_INDEX_VALUE ? 1 : viewId + 1;
        } while (!NEXT_GENERATED_ID.compareAndSet(viewId, newViewId));
        return viewId;
    }

    /**
     * set Backdrop Color
     *
     * @param color int
     */
    public void setBackdropColor(int color) {
        this.setBackgroundColor(color);
    }

    /**
     * 设置设备图标
     *
     * @param deviceIconID resId
     */
    public void setImage(int deviceIconID) {
        // HiLink-type and root nodes show the given icon directly, with the HiLink badge left of
        // the name and an empty spot drawable right of it. Other nodes get a drawable built by
        // Utils.getPhoneBrandDrawable from the phone icon and the given id, and no badges.
        if (TYPE_CONTROLLER.equals(mNodeAttrs.mHiLinkType) || TYPE_DEVICE.equals(mNodeAttrs.mHiLinkType)
                || mNodeAttrs.mIsRootNode) {
            mTopImageView.setImageResource(deviceIconID);
            mTextView.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(mContext,
                    R.drawable.ic_hilink_device_hi), null, ContextCompat.getDrawable(mContext, R.drawable.spot_empty),
                    null);
        } else {
            Drawable brandDrawable = Utils.getPhoneBrandDrawable(mContext, R.drawable.hilink_device_online_phone,
                    deviceIconID);
            mTopImageView.setImageDrawable(brandDrawable);
            mTextView.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        }

        /* 适配本地模式背景 */
        if (HomeDeviceManager.isbLocal()) {
            mTextView.setBackgroundResource(R.drawable.net_node_bg);
        }

        // The label gets the same click handling as the icon and then takes the icon resource id
        // as its view id. addUnfoldButton lays its child below that id, so both steps must come
        // before it.
        mTextView.setOnClickListener(this);
        /* 针对顶级节点图标的点击事件 */
        mTextView.setId(deviceIconID);

        mTextView.setTag(DEVICE);
        if (mNodeAttrs.mIsChildren) {
            addUnfoldButton();
        }
    }

    /**
     * Draws the root icon. One brand overlay is used when there is no bound device or its
     * manufacturer id is empty or "001", and the other brand overlay in all other cases. The
     * main-device tip badge is then added when one applies.
     */
    private void drawRootImage(DeviceInfoEntityModel bindDevice, int deviceIconID, String productId) {
        int brandIconID;
        if (bindDevice == null || bindDevice.getManufacturerId().equals("")
                || TextUtils.equals(bindDevice.getManufacturerId(), "001")) {
            brandIconID = R.drawable.brand_online_phone_huawei;
        } else {
            brandIconID = R.drawable.brand_online_phone_honor;
        }
        Drawable brandDrawable = Utils.getPhoneBrandDrawable(mContext, deviceIconID, brandIconID);

        // 判断是否支持新需求添加红点需求
        int updateIconId = getNetNodeTipResId(true);
        // isMain is true here, so on HOME the new-version or upgrading badge shows even without
        // HiLink capability.
        if (RESOURCE_ID_NULL != updateIconId) {
            brandDrawable = Utils.getPhoneBrandDrawable(mContext, brandDrawable, updateIconId);
            FileLogger.writeLog(Log.INFO, TAG, FileLogger.joinArgs(new Object[]{"draw root image"}));
        }
        /* 按照设备提供的png图片尺寸来对图片可能进行压缩处理，再显示 */
        if (TextUtils.equals("true", EntityCache.getCacheString("change_info"))) {
            // When the cached "change_info" flag is "true", the composed drawable is not used; the
            // icon is loaded by product id, and the same tip id is drawn onto the loaded bitmap.
            loadIconByProId(updateIconId);
        } else {
            mTopImageView.setImageDrawable(brandDrawable);
        }

        if (TYPE_CONTROLLER.equals(mNodeAttrs.mHiLinkType) || TYPE_DEVICE.equals(mNodeAttrs.mHiLinkType)
                || mNodeAttrs.mIsRootNode) {
            mTextView.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(mContext,
                    R.drawable.ic_hilink_device_hi), null, ContextCompat.getDrawable(mContext, R.drawable.spot_empty),
                    null);
        } else {
            mTextView.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        }

        // The displayed name, passed as productId, becomes the icon's content description.
        mTopImageView.setContentDescription(productId);
        if (HomeDeviceManager.isbLocal()) {
            /* 适配本地模式背景 */
            mTextView.setBackgroundResource(R.drawable.net_node_bg);
        }

        mTextView.setOnClickListener(this);
        // As in setImage, the label id must be final before addUnfoldButton lays its child below
        // it.
        mTextView.setId(deviceIconID);

        mTextView.setTag(DEVICE);
        if (mNodeAttrs.mIsChildren) {
            addUnfoldButton();
        }
    }

    /**
     * Hands loading to RouterImageUtil with the icon view as target. The operator resizes each
     * loaded bitmap and overlays the tip icon, so the result reaches the icon through the config
     * and not through a return value.
     */
    private void loadIconByProId(int iconId) {
        LoadIconConfig basicLoadIconConfig = createBasicLoadIconConfig();
        basicLoadIconConfig.setDrawableOperator(new LoadIconConfig.DrawableOperator() {
            @Override
            @Nullable
            public Drawable operateDrawable(Bitmap originalIcon) {
                return composeDeviceIconWithTipIcon(originalIcon, iconId);
            }
        });
        String proId = RepeaterUtils.getProId();
        RouterImageUtil.getInstance().setRouterPicByProId(proId, basicLoadIconConfig);
    }

    /**
     * Scales the bitmap to the 40dp device size, wraps it and overlays the tip icon; returns null
     * when there is no context or resources.
     */
    private Drawable composeDeviceIconWithTipIcon(Bitmap originalBmp, int tipIconResId) {
        Resources resources = mContext == null ? null : mContext.getResources();
        if (resources == null) {
            return null;
        }
        int imageSize = resources.getDimensionPixelSize(R.dimen.mbb_dimen_device_img_40dp);
        Bitmap iconBmp = BitmapUtils.resizeBitmap(originalBmp, imageSize, imageSize);
        Drawable orginDrawable = new BitmapDrawable(resources, iconBmp);
        return Utils.getPhoneBrandDrawable(mContext, orginDrawable, tipIconResId);
    }

    /**
     * 添加展开按钮.
     */
    public void addUnfoldButton() {
        // Adds nothing for nodes without children. One of the two children is visible at a time:
        // the unfold button while mIsUnfold is true, the connecting line while it is false. Each
        // is created once and afterwards only shown or hidden.
        if (!mNodeAttrs.mIsChildren) {
            return;
        }
        LayoutParams params;
        if (mNodeAttrs.mIsUnfold) {
            if (mUnfoldButton == null) {
                mUnfoldButton = new ImageView(mContext);
                ImageLoader.setImageResource(mUnfoldButton, R.drawable.ic_topo_foldbutton);
                /* 设置展开按钮 */
                params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
                params.addRule(RelativeLayout.RIGHT_OF);
                // The BELOW rule reads the label's id at creation time, so the label must have its
                // final id before the first call; the child is not re-anchored later.
                params.addRule(RelativeLayout.BELOW, mTextView.getId());

                params.width = mWidth;
                // Height is fixed at 30dp and width is the node width passed to the constructor;
                // the line below uses the same sizes.
                params.height = CommonLibUtils.dip2px(mContext, 30);
                addView(mUnfoldButton, params);
                // The id is set after addView and is how onClick recognises taps on this button.
                mUnfoldButton.setId(UNFOLD_BTN_ID);
                mUnfoldButton.setOnClickListener(this);
            }
            mUnfoldButton.setVisibility(View.VISIBLE);
            if (null != mConnectLine) {
                mConnectLine.setVisibility(GONE);
            }
        } else {
            if (mConnectLine == null) {
                mConnectLine = new GreenLine(mWidth, mContext, null);
                /* 设置折叠按钮 */
                params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
                params.addRule(RelativeLayout.RIGHT_OF);
                params.addRule(RelativeLayout.BELOW, mTextView.getId());

                params.width = mWidth;
                params.height = CommonLibUtils.dip2px(mContext, 30);
                addView(mConnectLine, params);
            }
            mConnectLine.setVisibility(VISIBLE);
            if (mUnfoldButton != null) {
                mUnfoldButton.setVisibility(GONE);
            }
        }
    }

    private void setNodeAttrs(TopologyDeviceEntityModel node,
            Map<String, WlanHostInfoIoEntityModel.InnerWlanHostInfoIoEntityModel> wlanHostInfoMap,
            List<HilinkDeviceEntity> apDeviceList) {
        // With a null node or map nothing is changed, so values from an earlier draw stay in
        // mNodeAttrs.
        if (node == null || wlanHostInfoMap == null) {
            return;
        }
        mNodeAttrs.mHostId = node.getHostId();
        mNodeAttrs.mLinkQuality = node.getLinkQuality();
        /* 获取设备是否包含子节点，用于是否显示展开按钮 */
        mNodeAttrs.mIsChildren = hasChildren(node, wlanHostInfoMap);
        /* 【该节点是否是当前设备AP】 */
        mNodeAttrs.mIsCurrentAp = isCurrentNode(node);
        mNodeAttrs.mCurrentUpgradeState = node.getUpdateState();
        mNodeAttrs.mIsCurrentDevice = isCurrentDevice(node);
        // May be null when the map has no entry for this host; it is stored anyway, and the later
        // block that needs host data is skipped.
        WlanHostInfoIoEntityModel.InnerWlanHostInfoIoEntityModel wlanHostInfoInEntityModel =
                wlanHostInfoMap.get(node.getHostId());
        mNodeAttrs.mInnerWlanHostInfoModel = wlanHostInfoInEntityModel;
        /* 获取限速设备数量 */
        mNodeAttrs.mSpeedLimitCount = getSpeedLimitCount(wlanHostInfoMap);
        // The RSSI value is truncated to an int.
        mNodeAttrs.mRssi = (int) node.getRssi();
        mNodeAttrs.mRate = node.getRate();
        mNodeAttrs.mIsSupportOnlineUpg = node.getIsSupportOnlineUpg();
        mNodeAttrs.mIsSupportReboot = node.getIsSupportReboot();
        mNodeAttrs.mIsSupportRestore = node.getIsSupportRestore();
        mNodeAttrs.mType = node.getType();
        mNodeAttrs.mProduct = node.getProduct();
        mNodeAttrs.mName = node.getName();
        /* AccessType 接入类型 */
        mNodeAttrs.mAccessType = node.getAccessType();
        /* hiLinkType */
        mNodeAttrs.mHiLinkType = node.getHiLinkType();
        // On MBB the SSID and interface type come from the cached host list, matched by this
        // node's MAC.
        if (Entity.getDeviceType() == Entity.DEVICE_TYPE.MBB) {
            getCurrentNodeSsidAndInterfaceType(node.getMacAddress());
        }
        String hiLinkType = node.getHiLinkType();
        // App and web URLs are collected only for Controller and Device nodes.
        if (TYPE_CONTROLLER.equals(hiLinkType) || TYPE_DEVICE.equals(hiLinkType)) {
            List<TopologyDeviceEntityModel.DeviceUrl> urlList = node.getUrlInfo();
            getUrlInfo(urlList, wlanHostInfoInEntityModel);
        }
        /* 适配本地模式背景 */
        if (HomeDeviceManager.isbLocal()) {
            mTextView.setBackgroundResource(R.drawable.net_node_bg);
        }
        // Host fields, online state and the name are filled only when the map has an entry for
        // this host id.
        WlanHostInfoIoEntityModel.InnerWlanHostInfoIoEntityModel wlanHostInfo = wlanHostInfoMap.get(node.getHostId());
        if (wlanHostInfo != null) {
            setNodeAttrsData(node, wlanHostInfo);
            setDevNameForInfo(apDeviceList, wlanHostInfo);
            String formatDeviceName = CommonLibUtils.formatStringByStar(mNodeAttrs.mDeviceName);
            FileLogger.writeLog(Log.INFO, TAG,
                    FileLogger.joinArgs(new Object[]{"mNodeAttrs.mDeviceName:", formatDeviceName}));
        }
    }

    private void setNodeAttrsData(TopologyDeviceEntityModel node,
            WlanHostInfoIoEntityModel.InnerWlanHostInfoIoEntityModel wlanHostInfo) {
        // The topology MAC is used when it is non-empty, otherwise the host MAC; mMacAddressHost
        // always takes the host MAC.
        mNodeAttrs.mIpAddress = wlanHostInfo.getIpAddress();
        mNodeAttrs.mDeviceType = wlanHostInfo.getVendorClassId();
        mNodeAttrs.mIconType = wlanHostInfo.getIconType();
        mNodeAttrs.mDevBrands = wlanHostInfo.getDevBrands();
        mNodeAttrs.mIsHiLinkDevice = wlanHostInfo.isHiLinkDevice();
        mNodeAttrs.mHostName = wlanHostInfo.getHostName();
        if (!TextUtils.isEmpty(node.getMacAddress())) {
            mNodeAttrs.mMacAddress = node.getMacAddress();
        } else {
            mNodeAttrs.mMacAddress = wlanHostInfo.getMacAddress();
        }
        mNodeAttrs.mMacAddressHost = wlanHostInfo.getMacAddress();
        // An interface name starting with "LAN" marks the node as wired; mIsWireless starts true
        // and is only cleared here.
        if (wlanHostInfo.getLayer2Interface().startsWith("LAN")) {
            mNodeAttrs.mIsWireless = false;
        }
        /* 【获取设备是否在线】 */
        if (wlanHostInfo.isActives() || mNodeAttrs.mIsCurrentDevice) {
            // The current device counts as online even when its host entry is inactive; the flag
            // starts false and this method only sets it true.
            mNodeAttrs.mIsOnline = true;
        }
    }

    /**
     * 【设备名设置】
     *
     * @param apDeviceList   apDeviceList
     * @param wlanHostInfo   wlanHostInfo
     */
    private void setDevNameForInfo(List<HilinkDeviceEntity> apDeviceList,
            WlanHostInfoIoEntityModel.InnerWlanHostInfoIoEntityModel wlanHostInfo) {
        // The name is first computed from host data. Then the first server device whose MAC equals
        // this node's MAC exactly and whose name is non-empty replaces it.
        setDeviceName(wlanHostInfo);
        if (apDeviceList != null && !apDeviceList.isEmpty()) {
            for (HilinkDeviceEntity hilinkDevcie : apDeviceList) {
                String apMacAddress = hilinkDevcie.getDeviceInfo().getMac();
                // This comparison is case-sensitive, unlike the current-device checks, which
                // ignore case.
                if (!TextUtils.isEmpty(apMacAddress) && mNodeAttrs.mMacAddress.equals(apMacAddress)
                        && !TextUtils.isEmpty(hilinkDevcie.getDevName())) {
                    mNodeAttrs.mDeviceName = hilinkDevcie.getDevName();
                    CommonLibUtils.formatStringByStar(hilinkDevcie.getDevName());
                    break;
                }
            }
        }
    }

    private void setDeviceName(WlanHostInfoIoEntityModel.InnerWlanHostInfoIoEntityModel wlanHostInfo) {
        // Order of choice: the host's actual name, else the fallbacks in setDeviceNameInfo. On MBB
        // a name saved in SharedPreferences then wins, unless the cached module switches report
        // both hostname change and HiLink as enabled.
        if (!TextUtils.isEmpty(wlanHostInfo.getActualName())) {
            mNodeAttrs.mDeviceName = wlanHostInfo.getActualName();
        } else {
            setDeviceNameInfo(wlanHostInfo);
        }
        if (Entity.getDeviceType() == Entity.DEVICE_TYPE.MBB) {
            GlobalModuleSwitchIoEntityModel capability = null;
            BaseEntityModel baseEntityModel = EntityCache.getCacheModel("module-switch");
            if (baseEntityModel instanceof GlobalModuleSwitchIoEntityModel) {
                capability = (GlobalModuleSwitchIoEntityModel) baseEntityModel;
            }
            if (capability == null || capability.getHostnameChangeEnabled() != HI_LINK_ENABLED
                    || capability.getHilinkEnabled() != HI_LINK_ENABLED) {
                // The preference key is the upper-cased MAC passed through encryptCbcMode; a null
                // MAC gives an empty string before encryption.
                String deviceLowMacAddress = mNodeAttrs.mMacAddress != null
                        ? mNodeAttrs.mMacAddress.toUpperCase(Locale.ENGLISH) : "";
                /* 【设备显示逻辑】根据SharedPreference来进行获取 */
                String mbbDeviceName = SharedPreferencesUtil.getStringSharedPre(mContext,
                        CommonLibUtils.encryptCbcMode(deviceLowMacAddress), "", false);
                if (!TextUtils.isEmpty(mbbDeviceName)) {
                    mNodeAttrs.mDeviceName = mbbDeviceName;
                }
            }
        }
        String formatDeviceName = CommonLibUtils.formatStringByStar(mNodeAttrs.mDeviceName);
        FileLogger.writeLog(Log.INFO, TAG,
                FileLogger.joinArgs(new Object[]{"mNodeAttrs.mDeviceName:", formatDeviceName}));
    }

    private void setDeviceNameInfo(WlanHostInfoIoEntityModel.InnerWlanHostInfoIoEntityModel wlanHostInfo) {
        // Fallback order: the saved nickname for the MAC, then the host name, then the MAC itself.
        // When the host uses the new type option, the vendor class is appended: host name "pad"
        // with vendor class "X" gives "pad X".
        String nicknameFromProvider
                = MacLogoUtils.getSavedNickname(mContext, mNodeAttrs.mMacAddress);
        if (!TextUtils.isEmpty(nicknameFromProvider)) {
            mNodeAttrs.mDeviceName = nicknameFromProvider;
        } else {
            if (!TextUtils.isEmpty(wlanHostInfo.getHostName())) {
                if (wlanHostInfo.isHwTypeOptionNew()) {
                    mNodeAttrs.mDeviceName
                            = wlanHostInfo.getHostName() + " " + wlanHostInfo.getVendorClassId();
                } else {
                    mNodeAttrs.mDeviceName = wlanHostInfo.getHostName();
                }
            } else {
                mNodeAttrs.mDeviceName = mNodeAttrs.mMacAddress;
            }
        }
    }

    private void getUrlInfo(List<TopologyDeviceEntityModel.DeviceUrl> urlList,
            WlanHostInfoIoEntityModel.InnerWlanHostInfoIoEntityModel wlanHostInfo) {
        if (urlList != null) {
            Iterator<TopologyDeviceEntityModel.DeviceUrl> iterator = urlList.iterator();
            while (iterator.hasNext()) {
                if (getDeviceUrlInfo(iterator)) {
                    break;
                }
            }
        }
        if (wlanHostInfo != null) {
            mNodeAttrs.mWebUrl = "http://" + wlanHostInfo.getIpAddress();
        }
    }

    private boolean getDeviceUrlInfo(Iterator<TopologyDeviceEntityModel.DeviceUrl> iterator) {
        // Consumes one entry. An "android_app" entry whose uuid is one of the two listed package
        // ids ends the scan; any other "android_app" entry overwrites the app URL and package
        // name. Example: for app A, a listed app, then app B, A's URL is kept and B is never read.
        TopologyDeviceEntityModel.DeviceUrl url = iterator.next();
        if (url != null && "android_app".equals(url.getName())) {
            if ("com.huawei.mw".equals(url.getUuid())
                    || "com.huawei.rumate".equals(url.getUuid())) {
                return true;
            } else {
                mNodeAttrs.mAppUrl = url.getUrl();
                mNodeAttrs.mPackageName = url.getUuid();
            }
        }
        return false;
    }

    private void getCurrentNodeSsidAndInterfaceType(String nodeMacAddress) {
        // Finds the node in the cached "wifi_host_list" by exact MAC match. The loop does not stop
        // at a match, so the last matching entry sets the SSID and interface type. With no cached
        // list the fields keep their earlier values.
        BaseEntityModel baseEntityModel = EntityCache.getCacheModel("wifi_host_list");
        WifiHostListResponseEntityModel wifiHostListResponseEntityModel = null;
        if (baseEntityModel instanceof WifiHostListResponseEntityModel) {
            wifiHostListResponseEntityModel = (WifiHostListResponseEntityModel) baseEntityModel;
        }
        if (wifiHostListResponseEntityModel != null && wifiHostListResponseEntityModel.getHostList() != null) {
            for (WifiHostListResponseEntityModel hostInfoModel : wifiHostListResponseEntityModel.getHostList()) {
                if (hostInfoModel != null && hostInfoModel.getMacAddress().equals(nodeMacAddress)) {
                    /* 保存当前对象的SSID */
                    FileLogger.writeLog(Log.INFO, TAG, FileLogger.joinArgs(new Object[]{"currentNodeSsid:",
                            CommonLibUtils.formatStringByStar(hostInfoModel.getAssociatedSsid()),
                            " ,mInterfaceType: ", hostInfoModel.getInterfaceType()}));
                    mNodeAttrs.mCurrentAssociatedSsid = hostInfoModel.getAssociatedSsid();
                    mNodeAttrs.mInterfaceType = hostInfoModel.getInterfaceType();
                }
            }
        }
    }

    /**
     * 判断逻辑
     *
     * @param node               node
     * @param wlanHostInfoMap wlanHostInfoMap
     * @return boolean
     */
    private boolean hasChildren(TopologyDeviceEntityModel node,
            Map<String, WlanHostInfoIoEntityModel.InnerWlanHostInfoIoEntityModel> wlanHostInfoMap) {
        // A node has children when any non-null connected device is either active in the host map
        // or a Controller/Device HiLink node; a null or empty list gives false. The result decides
        // whether an unfold button or line is drawn.
        List<TopologyDeviceEntityModel> nodes = node.getConnectedDevices();
        if (nodes != null && nodes.size() > 0) {
            for (TopologyDeviceEntityModel modelNode : nodes) {
                if (modelNode != null) {
                    WlanHostInfoIoEntityModel.InnerWlanHostInfoIoEntityModel wlanHostInfo =
                            wlanHostInfoMap.get(modelNode.getHostId());
                    boolean isWlanActive = wlanHostInfo != null && wlanHostInfo.isActives();
                    boolean hasValidDeviceType = TYPE_CONTROLLER.equals(modelNode.getHiLinkType())
                            || TYPE_DEVICE.equals(modelNode.getHiLinkType());
                    if (isWlanActive || hasValidDeviceType) {
                        /* 有子节点 */
                        return true;
                    }
                }
            }
        }
        return false;
    }

    private boolean isCurrentNode(TopologyDeviceEntityModel node) {
        // True when a directly connected device has the current MAC from TopologyLayout, compared
        // ignoring case; setText tints the name of such a node.
        List<TopologyDeviceEntityModel> nodes = node.getConnectedDevices();
        if (nodes != null && nodes.size() > 0) {
            for (TopologyDeviceEntityModel nodeModel : nodes) {
                if (nodeModel != null && !TextUtils.isEmpty(TopologyLayout.getCurrentMacAddress())
                        && TopologyLayout.getCurrentMacAddress().equalsIgnoreCase(nodeModel.getMacAddress())) {
                    return true;
                }
            }
        }
        return false;
    }

    private boolean isCurrentDevice(TopologyDeviceEntityModel node) {
        CommonLibUtils.fuzzyDataLikePlatform(TopologyLayout.getCurrentMacAddress());
        // True when the node's own MAC equals the current MAC, ignoring case; an empty current MAC
        // never matches.
        return !TextUtils.isEmpty(TopologyLayout.getCurrentMacAddress())
                && TopologyLayout.getCurrentMacAddress().equalsIgnoreCase(node.getMacAddress());
    }

    /**
     * 绘制节点.
     *
     * @param topologyNode      topologyNode
     * @param wlanHostInfoMap   wlanHostInfoMap
     * @param deviceFromServers deviceFromServers
     */
    public void drawNode(TopologyDeviceEntityModel topologyNode,
            Map<String, WlanHostInfoIoEntityModel.InnerWlanHostInfoIoEntityModel> wlanHostInfoMap,
            List<HilinkDeviceEntity> deviceFromServers) {
        // Order matters: setNodeAttrs fills the attributes that drawText and drawTopoIcon read.
        // The icon is drawn only when the host map has an entry for the node, so a node without
        // host info keeps its earlier or default icon.
        this.mNode = topologyNode;
        setNodeAttrs(topologyNode, wlanHostInfoMap, deviceFromServers);
        drawText();
        WlanHostInfoIoEntityModel.InnerWlanHostInfoIoEntityModel hostinfo = null;
        if (wlanHostInfoMap != null && topologyNode != null) {
            hostinfo = wlanHostInfoMap.get(topologyNode.getHostId());
        }
        if (hostinfo != null) {
            drawTopoIcon(hostinfo);
        }
    }

    private void drawTopoIcon(WlanHostInfoIoEntityModel.InnerWlanHostInfoIoEntityModel wlanHostInfo) {
        // Resolves the brand and icon resource ids and picks the left badge by online state. It
        // then calls one of four helpers, chosen by whether the node is HiLink-type or root and
        // whether a brand icon was found.
        int brandIconId = Utils.getBrandsDrawableResId(mContext, wlanHostInfo, false);
        int iconDrawableId = Utils.getIconDrawableResId(wlanHostInfo, false);
        Drawable updateDrawable = ContextCompat.getDrawable(mContext, R.drawable.ic_hilink_device_hi);
        if (!mNodeAttrs.mIsOnline) {
            updateDrawable = ContextCompat.getDrawable(mContext, R.drawable.ic_hilink_device_offline_hi);
        }

        if (TYPE_CONTROLLER.equals(mNodeAttrs.mHiLinkType) || TYPE_DEVICE.equals(mNodeAttrs.mHiLinkType)
                || mNodeAttrs.mIsRootNode) {
            if (brandIconId != RESOURCE_ID_NULL) {
                showHiLinkDeviceExistBrands(wlanHostInfo, brandIconId, iconDrawableId, updateDrawable);
            } else {
                showHiLinkDeviceNoExistBrands(wlanHostInfo, iconDrawableId, updateDrawable);
            }
        } else {
            if (brandIconId != RESOURCE_ID_NULL) {
                showNoHiLinkDeviceExistBrands(wlanHostInfo, brandIconId, iconDrawableId);
            } else {
                showNoHiLinkDeviceNoExistBrands(wlanHostInfo, brandIconId, iconDrawableId);
            }
        }
        /* 针对顶级节点图标的点击事件进行增加此处点击事件 */
        mTextView.setOnClickListener(this);
        // When no icon id was resolved, the label id falls back to the icon-type drawable id, so
        // an id is still set before addUnfoldButton.
        if (iconDrawableId == 0) {
            int defaultDeviceId = Utils.getIconTypeDrawableResId(mContext, wlanHostInfo);
            mTextView.setId(defaultDeviceId);
        } else {
            mTextView.setId(iconDrawableId);
        }
        mTextView.setTag(DEVICE);
        if (mNodeAttrs.mIsChildren) {
            /* 区分是否展开/折叠 */
            addUnfoldButton();
        }
    }

    private void showHiLinkDeviceExistBrands(WlanHostInfoIoEntityModel.InnerWlanHostInfoIoEntityModel wlanHostInfo,
            int brandIconId, int iconDrawableId, Drawable updateDrawable) {
        Drawable iconBrandDrawable;
        // On HOME the icon is built here, using the icon-type drawable when no icon id was
        // resolved; other device types go to the MBB path with the brand id.
        if (Entity.getDeviceType() == Entity.DEVICE_TYPE.HOME) {
            if (iconDrawableId == 0) {
                int defaultDeviceId = Utils.getIconTypeDrawableResId(mContext, wlanHostInfo);
                iconBrandDrawable = Utils.getIconTypeBrandsDrawable(mContext, defaultDeviceId);
            } else {
                iconBrandDrawable = Utils.getPhoneBrandDrawable(mContext, iconDrawableId, brandIconId);
            }
            setImageDrawableAndText(wlanHostInfo, updateDrawable, iconBrandDrawable);
        } else {
            showHiLinkDeviceIconForMbb(wlanHostInfo, brandIconId, iconDrawableId, updateDrawable);
        }
    }

    /**
     * 显示MBB下hiLink设备图标
     *
     * @param wlanHostInfo 主机信息的数据模型
     * @param brandIconId 品牌图标ID
     * @param iconDrawableId 图标可绘制ID
     * @param updateDrawable 文字左侧显示的HiLink图标
     */
    private void showHiLinkDeviceIconForMbb(WlanHostInfoIoEntityModel.InnerWlanHostInfoIoEntityModel wlanHostInfo,
            int brandIconId, int iconDrawableId, Drawable updateDrawable) {
        // With "change_info" equal to "true", the icon is loaded through the green channel with
        // the tip overlay. Otherwise it is chosen right away: the icon-type drawable when there is
        // no icon id, the plain icon when there is no brand, a composite otherwise, with the tip
        // added by drawLowState. The label badges are set in both cases.
        if (TextUtils.equals("true", EntityCache.getCacheString("change_info"))) {
            // change_info为true时通过绿色通道加载图标
            loadMbbHiLinkDeviceIcon(wlanHostInfo);
        } else {
            Drawable iconBrandDrawable;
            if (iconDrawableId == 0) {
                int defaultDeviceId = Utils.getIconTypeDrawableResId(mContext, wlanHostInfo, false);
                iconBrandDrawable = Utils.getIconTypeBrandsDrawable(mContext, defaultDeviceId);
            } else if (brandIconId == RESOURCE_ID_NULL) {
                iconBrandDrawable = ContextCompat.getDrawable(mContext, iconDrawableId);
            } else {
                iconBrandDrawable = Utils.getPhoneBrandDrawable(mContext, iconDrawableId, brandIconId);
            }
            mTopImageView.setImageDrawable(drawLowState(iconBrandDrawable));
        }
        mTextView.setCompoundDrawablesWithIntrinsicBounds(updateDrawable, null,
                ContextCompat.getDrawable(mContext, R.drawable.spot_empty), null);
    }

    private void loadMbbHiLinkDeviceIcon(WlanHostInfoIoEntityModel.InnerWlanHostInfoIoEntityModel wlanHostInfo) {
        // The tip id is computed once, before loading starts, so the operator draws the state as
        // it was at this call.
        final int stateResId = getHiLinkDeviceTipRes();
        LoadIconConfig basicLoadIconConfig = createBasicLoadIconConfig();
        basicLoadIconConfig.setDrawableOperator(new LoadIconConfig.DrawableOperator() {
            @Override
            public Drawable operateDrawable(Bitmap originalIcon) {
                return composeDeviceIconWithTipIcon(originalIcon, stateResId);
            }
        });
        GreenChannelImageUtils.updateMbbHiLinkDeviceIcon(mContext, wlanHostInfo, basicLoadIconConfig);
    }

    private LoadIconConfig createBasicLoadIconConfig() {
        LoadIconConfig loadIconConfig = new LoadIconConfig();
        // Every icon load through these configs targets the icon view.
        loadIconConfig.setTargetView(mTopImageView);
        return loadIconConfig;
    }

    private void showHiLinkDeviceNoExistBrands(WlanHostInfoIoEntityModel.InnerWlanHostInfoIoEntityModel wlanHostInfo,
            int iconDrawableId, Drawable updateDrawable) {
        Drawable iconBrandDrawable;
        // Same as the brand case but without a brand overlay; the MBB path gets RESOURCE_ID_NULL
        // as the brand, so it uses the plain icon.
        if (Entity.getDeviceType() == Entity.DEVICE_TYPE.HOME) {
            if (iconDrawableId == 0) {
                int defaultDeviceId = Utils.getIconTypeDrawableResId(mContext, wlanHostInfo);
                iconBrandDrawable = Utils.getIconTypeBrandsDrawable(mContext, defaultDeviceId);
            } else {
                iconBrandDrawable = ContextCompat.getDrawable(mContext, iconDrawableId);
            }
            setImageDrawableAndText(wlanHostInfo, updateDrawable, iconBrandDrawable);
        } else {
            showHiLinkDeviceIconForMbb(wlanHostInfo, RESOURCE_ID_NULL, iconDrawableId, updateDrawable);
        }
    }

    private void setImageDrawableAndText(WlanHostInfoIoEntityModel.InnerWlanHostInfoIoEntityModel wlanHostInfo,
            Drawable updateDrawable, Drawable iconBrandDrawable) {
        GlobalModuleSwitchIoEntityModel maintenanceCapability = CommonUtil2.getDeviceCapability();
        // On this HOME path the tip badge is added only when the device capability reports one-key
        // upgrade support and a non-zero tip id applies; the host name becomes the content
        // description.
        if (maintenanceCapability != null && maintenanceCapability.isSupportOneKeyUpgrade()) {
            int updateIconId = getNetNodeTipResId(false);
            if (updateIconId != 0) {
                iconBrandDrawable = Utils.getPhoneBrandDrawable(mContext, iconBrandDrawable, updateIconId);
            }
        }
        mTopImageView.setImageDrawable(iconBrandDrawable);
        mTopImageView.setContentDescription(wlanHostInfo.getHostName());
        mTextView.setCompoundDrawablesWithIntrinsicBounds(updateDrawable, null,
                ContextCompat.getDrawable(mContext, R.drawable.spot_empty), null);
    }

    private void showNoHiLinkDeviceExistBrands(WlanHostInfoIoEntityModel.InnerWlanHostInfoIoEntityModel wlanHostInfo,
            int brandIconId, int iconDrawableId) {
        // Non-HiLink nodes get neither a tip badge nor label badges; with "change_info" equal to
        // "true", the green-channel loader fills the icon view directly.
        if (TextUtils.equals("true", EntityCache.getCacheString("change_info"))) {
            // change_info为true时通过绿色通道加载图标
            GreenChannelImageUtils.updateDeviceIcon(mContext, wlanHostInfo, mTopImageView);
        } else {
            Drawable iconBrandDrawable;
            if (iconDrawableId == 0) {
                int defaultDeviceId = Utils.getIconTypeDrawableResId(mContext, wlanHostInfo);
                iconBrandDrawable = Utils.getIconTypeBrandsDrawable(mContext, defaultDeviceId);
            } else {
                iconBrandDrawable = Utils.getPhoneBrandDrawable(mContext, iconDrawableId, brandIconId);
            }
            mTopImageView.setImageDrawable(iconBrandDrawable);
        }
        mTopImageView.setContentDescription(wlanHostInfo.getHostName());
        mTextView.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
    }

    private void showNoHiLinkDeviceNoExistBrands(
            WlanHostInfoIoEntityModel.InnerWlanHostInfoIoEntityModel wlanHostInfo, int brandIconId,
            int iconDrawableId) {
        if (TextUtils.equals("true", EntityCache.getCacheString("change_info"))) {
            // change_info为true时通过绿色通道加载图标
            GreenChannelImageUtils.updateDeviceIcon(mContext, wlanHostInfo, mTopImageView);
        } else {
            Drawable iconBrandDrawable;
            if (iconDrawableId == 0) {
                int defaultDeviceId = Utils.getIconTypeDrawableResId(mContext, wlanHostInfo);
                iconBrandDrawable = Utils.getIconTypeBrandsDrawable(mContext, defaultDeviceId);
            } else {
                iconBrandDrawable = ContextCompat.getDrawable(mContext, iconDrawableId);
            }
            mTopImageView.setImageDrawable(iconBrandDrawable);
        }
        mTopImageView.setContentDescription(wlanHostInfo.getHostName());
        mTextView.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
    }

    /**
     * 在设备图标上叠加提示图标
     *
     * @param brandDrawable 设备图标
     * @return 叠加后的图标
     */
    private Drawable drawLowState(Drawable brandDrawable) {
        // Returns the input drawable unchanged when no tip applies.
        int updateId = getHiLinkDeviceTipRes();
        if (updateId != 0) {
            brandDrawable = Utils.getPhoneBrandDrawable(mContext, brandDrawable, updateId);
        }
        return brandDrawable;
    }

    /**
     * 获取hiLink设备的提示资源
     *
     * @return 提示图标资源ID，不显示时为0
     */
    private int getHiLinkDeviceTipRes() {
        // Zero unless tip images are supported; otherwise the non-main tip id from
        // getNetNodeTipResId, which is itself 0 for offline nodes.
        int updateId = 0;
        if (isSupportShowTipImage()) {
            updateId = getNetNodeTipResId(false);
        }
        return updateId;
    }

    private boolean isSupportShowTipImage() {
        boolean isSupport = false;
        // HOME uses the one-key-upgrade capability; other types need the cached "module-switch"
        // model with HiLink enabled. A missing model gives false.
        if (Entity.getDeviceType() == Entity.DEVICE_TYPE.HOME) {
            GlobalModuleSwitchIoEntityModel maintenanceCapability = CommonUtil2.getDeviceCapability();
            isSupport = maintenanceCapability != null && maintenanceCapability.isSupportOneKeyUpgrade();
        } else {
            BaseEntityModel baseEntityModel = EntityCache.getCacheModel("module-switch");
            if (baseEntityModel instanceof GlobalModuleSwitchIoEntityModel) {
                GlobalModuleSwitchIoEntityModel capability = (GlobalModuleSwitchIoEntityModel) baseEntityModel;
                isSupport = capability.getHilinkEnabled() == HI_LINK_ENABLED;
            }
        }

        return isSupport;
    }

    /**
     * 【超级节点】
     *
     * @param isChildren  展开和折叠
     * @param isCurrentAp isCurrentAp
     */
    public void drawRootNode(boolean isChildren, boolean isCurrentAp) {
        // Marks the node as an online root node first, so drawRootImage takes the HiLink badge
        // branch and tips are computed as for an online node.
        setNodeAttrsParameter(isChildren, isCurrentAp);
        // On MBB the icon comes from the cached current device information and the name from
        // Utils.getMbbDeviceName; when that cache holds no device info, the default at the end is
        // used.
        if (Entity.getDeviceType() == Entity.DEVICE_TYPE.MBB) {
            BaseEntityModel model = EntityCache.getCacheModel("current_device_information");
            if (model instanceof DeviceInfoEntityModel) {
                DeviceInfoEntityModel deviceInfo = (DeviceInfoEntityModel) model;
                int id = Utils.getMobileRootImage(deviceInfo);
                String productId = Utils.getMbbDeviceName(mContext);
                FileLogger.writeLog(Log.INFO, TAG, FileLogger.joinArgs(new Object[]{"device Name :", productId}));
                setText(productId);
                drawRootImage(deviceInfo, id, productId);
                return;
            }
        } else {
            HomeDeviceManager instance = HomeDeviceManager.getInstance();
            HomeDeviceManager.isbLocal();
            if (instance != null && instance.getBindDevice() != null && instance.getBindDevice().info != null) {
                DeviceInfoEntityModel device = instance.getBindDevice().info;
                String productId = sDeviceMainName;
                device.getFriendlyName();
                // Name choice on HOME: a stored global actual name for the serial number when
                // App.isChinaCountry() is false, else the name set through setDeviceMainName, else
                // the friendly name.
                if (DataBaseApi.isGlobalDeviceActualNameNotNull(device.getSerialNumber()) && !App.isChinaCountry()) {
                    productId = DataBaseApi.getGlobalDeviceActualName(device.getSerialNumber());
                } else if (productId == null) {
                    productId = device.getFriendlyName();
                }
                setText(productId);
                // Router type takes priority over device icon type; with neither, mDeviceType
                // keeps its earlier value, and that value picks the root icon.
                if (!TextUtils.isEmpty(device.getRouterType())) {
                    mNodeAttrs.mDeviceType = device.getRouterType();
                    FileLogger.writeLog(Log.INFO, TAG,
                            FileLogger.joinArgs(new Object[]{"enter mNodeAttrs.routerType"}));
                } else if (!TextUtils.isEmpty(device.getDeviceIconType())) {
                    mNodeAttrs.mDeviceType = device.getDeviceIconType();
                    FileLogger.writeLog(Log.INFO, TAG,
                            FileLogger.joinArgs(new Object[]{"enter mNodeAttrs.deviceIconType"}));
                } else {
                    FileLogger.writeLog(Log.INFO, TAG,
                            FileLogger.joinArgs(new Object[]{"enter drawRootNode() else case"}));
                }
                FileLogger.writeLog(Log.INFO, TAG,
                        FileLogger.joinArgs(new Object[]{" mNodeAttrs.mDeviceType:", mNodeAttrs.mDeviceType}));

                int routerTypeIcon = Utils.getRootDrawableResId(mNodeAttrs.mDeviceType);
                drawRootImage(device, routerTypeIcon, productId);
                return;
            }
        }
        // Reached when no device information is available: the default router icon with a status
        // string and no bound device, so the first brand overlay is used.
        int loginOffDefaultIcon = R.drawable.hilink_device_online_honor_router;
        String productId = getResources().getString(R.string.add_device_hand_device_statu_off_1);
        drawRootImage(null, loginOffDefaultIcon, productId);
    }

    private void setNodeAttrsParameter(boolean isChildren, boolean isCurrentAp) {
        // The root starts folded, so addUnfoldButton shows the connecting line for a root that has
        // children.
        mNodeAttrs.mIsOnline = true;
        mNodeAttrs.mIsUnfold = false;
        mNodeAttrs.mIsChildren = isChildren;
        mNodeAttrs.mIsCurrentAp = isCurrentAp;
        mNodeAttrs.mIsRootNode = true;
    }

    public static void setDeviceMainName(String deviceMainName) {
        // Shared by all nodes and read only by drawRootNode on HOME.
        sDeviceMainName = deviceMainName;
    }

    public void setNodeUpdateState(int  updateState) {
        mNodeAttrs.mCurrentUpgradeState = updateState;
    }

    /**
     * 获取节点图标上叠加的提示图标.
     *
     * @param isMain isMain
     * @return Update Drawable
     */
    public int getNetNodeTipResId(boolean isMain) {
        // Offline nodes never get a tip. On HOME the HiLink capability comes from the cached
        // "device-info" model and the chain in getNetNodeTipResIdOne applies; other types use
        // getNewVersionIconResId. Example: on HOME, an online node in DEVICE_IS_UPGRADING with
        // isMain false and capability 1 gives ic_topo_update; without the capability it gives 0.
        if (mNodeAttrs.mIsOnline) {
            if (Entity.getDeviceType() == Entity.DEVICE_TYPE.HOME) {
                DeviceInfoEntityModel device = null;
                BaseEntityModel cacheModel = EntityCache.getCacheModel("device-info");
                if (cacheModel instanceof DeviceInfoEntityModel) {
                    device = (DeviceInfoEntityModel) cacheModel;
                }
                boolean isSupportHilinkCap = device != null
                        && device.getWlanModelFromDevice() != null
                        && device.getWlanModelFromDevice().getIsSupportHiLinkCap() == HI_LINK_ENABLED;
                GlobalModuleSwitchIoEntityModel maintenanceCapability = CommonUtil2.getDeviceCapability();
                boolean isSupportRemoteUpdate = maintenanceCapability != null
                        && maintenanceCapability.isSupportRemoteUpdate();
                FileLogger.writeLog(Log.INFO, TAG, FileLogger.joinArgs(new Object[]{"mNodeAttrs.mCurrentUpgradeState:",
                        mNodeAttrs.mCurrentUpgradeState}));
                return getNetNodeTipResIdOne(isMain, isSupportRemoteUpdate, isSupportHilinkCap);
            } else {
                return getNewVersionIconResId(isMain);
            }
        } else {
            return 0;
        }
    }

    private int getNewVersionIconResId(boolean isMain) {
        boolean isSupportHilinkCap = isSupportHiLinkCapacity();
        boolean isSupportRemoteUpdate = isSupportRemoteUpdate();
        FileLogger.writeLog(Log.INFO, TAG, FileLogger.joinArgs(
                new Object[]{"mNodeAttrs.mCurrentUpgradeState:", mNodeAttrs.mCurrentUpgradeState}));
        // Checked in this order: low link quality in local mode, then a new or downloaded version,
        // then an upgrade in progress. Example on a non-HOME device: state 33 with isMain true
        // gives btn_new; with isMain false and no HiLink capability it gives 0.
        if (isQualityLow()) {
            return R.drawable.hilink_quality_low_error;
        } else if (mNodeAttrs.mCurrentUpgradeState == DEVICE_HAS_NEW_VERSION
                || mNodeAttrs.mCurrentUpgradeState == UPDATE_DOWNLOAD_SUCCESS_CONFIRM) {
            if (Entity.getDeviceType() == Entity.DEVICE_TYPE.HOME) {
                if (isLocalOrSupportRemoteUpdate(isSupportRemoteUpdate)
                        && isMainDeviceOrSupportHiLinkCapacity(isMain, isSupportHilinkCap)) {
                    return R.drawable.btn_new;
                }
            } else {
                if (isMainDeviceOrSupportHiLinkCapacity(isMain, isSupportHilinkCap)) {
                    return R.drawable.btn_new;
                }
            }
        } else if (mNodeAttrs.mCurrentUpgradeState == DEVICE_IS_UPGRADING) {
            if (isMainDeviceOrSupportHiLinkCapacity(isMain, isSupportHilinkCap)) {
                return R.drawable.ic_topo_update;
            }
        } else {
            FileLogger.writeLog(Log.INFO, TAG,
                    FileLogger.joinArgs(new Object[]{"getNetNodeTipResId goto else case"}));
        }
        return 0;
    }

    private int getNetNodeTipResIdOne(boolean isMain, boolean isSupportRemoteUpdate, boolean isSupportHilinkCap) {
        // The low-signal badge takes precedence over any upgrade badge on HOME.
        if (HomeDeviceManager.isbLocal()
                && TextUtils.equals(LINK_QUALITY_LOW, mNodeAttrs.mLinkQuality)
                && (TYPE_CONTROLLER.equals(mNodeAttrs.mHiLinkType)
                || TYPE_DEVICE.equals(mNodeAttrs.mHiLinkType))) {
            // 本地模式需求增加信号低图标
            return R.drawable.ic_linkquality_low;
        }

        return getNetNodeTipResIdTwo(isMain, isSupportHilinkCap);
    }

    private int getNetNodeTipResIdTwo(boolean isMain, boolean isSupportHilinkCap) {
        // On HOME only DEVICE_HAS_NEW_VERSION gives btn_new; UPDATE_DOWNLOAD_SUCCESS_CONFIRM falls
        // through and yields RESOURCE_ID_NULL.
        if (mNodeAttrs.mCurrentUpgradeState == DEVICE_HAS_NEW_VERSION) {
            if (isMain || isSupportHilinkCap) {
                return R.drawable.btn_new;
            }
        }

        return getNetNodeTipResIdThree(isMain, isSupportHilinkCap);
    }

    private int getNetNodeTipResIdThree(boolean isMain, boolean isSupportHilinkCap) {
        // Last step of the HOME chain; returns RESOURCE_ID_NULL when no badge applies.
        if (mNodeAttrs.mCurrentUpgradeState == DEVICE_IS_UPGRADING) {
            if (isMain || isSupportHilinkCap) {
                return R.drawable.ic_topo_update;
            }
        }

        return RESOURCE_ID_NULL;
    }

    private boolean isLocalOrSupportRemoteUpdate(boolean isSupportRemoteUpdate) {
        return HomeDeviceManager.isbLocal() || isSupportRemoteUpdate;
    }

    private boolean isQualityLow() {
        // Same low-quality condition as in getNetNodeTipResIdOne, used by the non-HOME chain.
        return HomeDeviceManager.isbLocal() && TextUtils.equals(LINK_QUALITY_LOW, mNodeAttrs.mLinkQuality)
                && (TYPE_CONTROLLER.equals(mNodeAttrs.mHiLinkType) || TYPE_DEVICE.equals(mNodeAttrs.mHiLinkType));
    }

    private boolean isSupportRemoteUpdate() {
        GlobalModuleSwitchIoEntityModel maintenanceCapability = CommonUtil2.getDeviceCapability();
        boolean isSupportRemoteUpdate =
                maintenanceCapability != null && maintenanceCapability.isSupportRemoteUpdate();
        return isSupportRemoteUpdate;
    }

    private boolean isSupportHiLinkCapacity() {
        // HOME reads the WLAN mode from the cached "device-info" model; other types read the
        // cached "current_device_slave_cap" model. Either one must report HI_LINK_ENABLED, and a
        // missing cache gives false.
        if (Entity.getDeviceType() == Entity.DEVICE_TYPE.HOME) {
            BaseEntityModel model = EntityCache.getCacheModel("device-info");
            if (model instanceof DeviceInfoEntityModel) {
                DeviceInfoEntityModel deviceInfo = (DeviceInfoEntityModel) model;
                WlanModeCapResponseEntityModel wlanMode = deviceInfo.getWlanModelFromDevice();
                if (wlanMode != null && wlanMode.getIsSupportHiLinkCap() == HI_LINK_ENABLED) {
                    return true;
                }
            }
        } else {
            BaseEntityModel model = EntityCache.getCacheModel("current_device_slave_cap");
            if (model instanceof HiLinkIsSupportFreeControlEntityModel) {
                HiLinkIsSupportFreeControlEntityModel freeControlEntity = (HiLinkIsSupportFreeControlEntityModel) model;
                if (freeControlEntity.getIsSupportHiLinkCap() == HI_LINK_ENABLED) {
                    return true;
                }
            }
        }

        return false;
    }

    private void drawText() {
        // Offline nodes get the greyed color; for an online node the color set earlier stays.
        if (!mNodeAttrs.mIsOnline) {
            /* 设置灰色文字 */
            mTextView.setTextColor(ContextCompat.getColor(mContext, R.color.black_50alpha));
        }

        if (mNodeAttrs.mIsCurrentDevice) {
            // For the current device the label is a prefix string followed by the name, and the
            // span covers only the prefix length, so only the prefix is tinted.
            String currentDeviceStr = mContext.getString(R.string.IDS_plugin_setting_my_device);
            SpannableStringBuilder text = new SpannableStringBuilder(currentDeviceStr + mNodeAttrs.mDeviceName);
            text.setSpan(new ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.mbb_color_text_font)), 0,
                    currentDeviceStr.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            mTextView.setText(text);
        } else {
            setText(mNodeAttrs.mDeviceName);
        }
    }

    /**
     * 获取限速设备数量.
     *
     * @param detailInfo detailInfo
     * @return int
     */
    private int getSpeedLimitCount(Map<String, WlanHostInfoIoEntityModel.InnerWlanHostInfoIoEntityModel> detailInfo) {
        // Counts over the whole host map, not only this node: each host with a non-empty MAC and
        // down-rate limiting enabled adds one, so a map of three hosts where two qualify gives 2.
        int nowSpeedCnt = 0;
        Iterator<Map.Entry<String, WlanHostInfoIoEntityModel.InnerWlanHostInfoIoEntityModel>> speedLimitIterator
                = detailInfo.entrySet().iterator();
        while (speedLimitIterator.hasNext()) {
            Map.Entry<String, WlanHostInfoIoEntityModel.InnerWlanHostInfoIoEntityModel> entry =
                    speedLimitIterator.next();
            WlanHostInfoIoEntityModel.InnerWlanHostInfoIoEntityModel val = entry != null ? entry.getValue() : null;
            if (val != null) {
                if (!TextUtils.isEmpty(val.getMacAddress()) && val.isDeviceDownRateEnable()) {
                    nowSpeedCnt++;
                }
            }
        }
        return nowSpeedCnt;
    }

    @Override
    public void onClick(View view) {
        // The icon and label carry the DEVICE tag and report the node attributes. The unfold
        // button reports the state before the tap and then flips it: an unfolded node reports true
        // and becomes folded. addUnfoldButton then swaps the visible child.
        if (view != null && view.getTag() != null && Integer.valueOf(DEVICE).equals(view.getTag())) {
            if (mOnNodeClickListener != null) {
                mOnNodeClickListener.onDeviceNodeClick(mNodeAttrs, getLayerIndex());
            }
        } else if (view != null && view.getId() == UNFOLD_BTN_ID) {
            if (mOnNodeClickListener != null) {
                if (mNodeAttrs.mIsUnfold) {
                    mOnNodeClickListener.onAddButtonClick(mNode, getLayerIndex(), true,
                            getLocation(sScreenWidth));
                    mNodeAttrs.mIsUnfold = false;
                } else {
                    mOnNodeClickListener.onAddButtonClick(mNode, getLayerIndex(), false,
                            getLocation(sScreenWidth));
                    mNodeAttrs.mIsUnfold = true;
                }
                addUnfoldButton();
            }
        } else {
            FileLogger.writeLog(Log.INFO, TAG, FileLogger.joinArgs(new Object[]{"enter onClick() else case"}));
        }
    }

    /**
     * 设置节点点击监听.
     *
     * @param listener 节点点击监听
     */
    public void setOnNodeClickListener(OnNodeClickListener listener) {
        this.mOnNodeClickListener = listener;
    }

    /**
     * 获取节点在屏幕中的水平位置.
     *
     * @param screenWidth screenWidth
     * @return Location
     */
    public Location getLocation(int screenWidth) {
        // Uses the node's left edge on screen: up to a sixth of the width is LEFT, below half is
        // MIDDLE, and the rest is RIGHT. With width 1080, x of 150 gives LEFT, 400 gives MIDDLE
        // and 540 gives RIGHT.
        int[] location = new int[2];
        this.getLocationOnScreen(location);
        int x = location[0];
        int spaceThird = screenWidth / 6;
        if (x <= spaceThird) {
            return Location.LEFT;
        } else if (x > spaceThird && x < screenWidth / DP_VALUE_OR_HALF) {
            return Location.MIDDLE;
        } else {
            return Location.RIGHT;
        }
    }

    /**
     * 是主设备或支持HiLink能力
     *
     * @param isMain isMain
     * @param isSupportHilinkCapacity isSupportHilinkCapacity
     * @return isMain || isSupportHilinkCapacity
     */
    private boolean isMainDeviceOrSupportHiLinkCapacity(boolean isMain, boolean isSupportHilinkCapacity) {
        return isMain || isSupportHilinkCapacity;
    }

    /**
     * 节点点击监听.
     */
    public interface OnNodeClickListener {
        /**
         * 仅仅跳转详细.
         *
         * @param nodeAttrs  NodeAttrs
         * @param layerIndex layerIndex
         */
        void onDeviceNodeClick(NodeAttrs nodeAttrs, int layerIndex);

        /**
         * 展开/折叠按钮点击.
         *
         * @param node       TopologyDeviceEntityModel
         * @param layerIndex int
         * @param isUnfold   boolean
         * @param location   Location
         */
        void onAddButtonClick(TopologyDeviceEntityModel node, int layerIndex, boolean isUnfold,
                Location location);
    }

    /**
     * 节点属性
     */
    public static class NodeAttrs implements Serializable {
        private static final long serialVersionUID = 8170734562872573431L;

        /**
         * Label text of the node, chosen by setDeviceName and setDevNameForInfo.
         */
        private String mDeviceName = "";

        private String mDeviceType = "";

        private String mHostId = "";

        private String mLinkQuality = "";

        /**
         * Starts false and is set true by setNodeAttrsData and drawRootNode; offline nodes get no
         * tip badge and have greyed text.
         */
        private boolean mIsOnline;

        /**
         * Starts unfolded; drawRootNode clears it and onClick flips it.
         */
        private boolean mIsUnfold = true;

        /**
         * Topology MAC, or the host MAC when the topology entry has none; matched against server
         * devices and used for the nickname and preference lookups.
         */
        private String mMacAddress = "";

        /**
         * Always the MAC from the host entry.
         */
        private String mMacAddressHost = "";

        /**
         * Filled from the topology URL list, only for Controller and Device nodes.
         */
        private String mAppUrl = "";

        private String mPackageName = "";

        private String mWebUrl = "";

        private String mIpAddress = "";

        /**
         * Set by setNodeAttrs when a directly connected device has the current MAC, or by
         * drawRootNode from its argument; the label is tinted when it is true.
         */
        private boolean mIsCurrentAp = false;

        /**
         * Decides whether the unfold button or connecting line is shown.
         */
        private boolean mIsChildren;

        private boolean mIsCurrentDevice = false;

        /**
         * Starts true; setNodeAttrsData clears it when the host interface name starts with "LAN".
         */
        private boolean mIsWireless = true;

        /**
         * Compared with DEVICE_HAS_NEW_VERSION, UPDATE_DOWNLOAD_SUCCESS_CONFIRM and
         * DEVICE_IS_UPGRADING to choose the tip badge.
         */
        private int mCurrentUpgradeState;

        private WlanHostInfoIoEntityModel.InnerWlanHostInfoIoEntityModel mInnerWlanHostInfoModel;

        private boolean mIsBlockUser;

        /**
         * Count over all hosts in the map; see getSpeedLimitCount.
         */
        private int mSpeedLimitCount;

        private int mRssi;

        private int mIsSupportOnlineUpg;

        private int mIsSupportReboot;

        private int mIsSupportRestore;

        private String mType;

        private String mProduct;

        private String mName;

        private int mRate;

        private String mAccessType = "";

        /**
         * Controller or Device marks a HiLink node for the label badges and the tip rules.
         */
        private String mHiLinkType = "";

        /**
         * Set by drawRootNode; a root node is drawn like a HiLink node.
         */
        private boolean mIsRootNode = false;

        private String mIconType = "";

        private String mDevBrands = "";

        /**
         * Filled only on MBB, from the cached host list.
         */
        private String mCurrentAssociatedSsid = "";

        private String mInterfaceType = "";

        private boolean mIsHiLinkDevice = false;

        private String mHostName = "";

        public String getDeviceName() {
            return mDeviceName;
        }

        public void setDeviceName(String deviceName) {
            mDeviceName = deviceName;
        }

        public String getDeviceType() {
            return mDeviceType;
        }

        public void setDeviceType(String deviceType) {
            mDeviceType = deviceType;
        }

        public String getHostId() {
            return mHostId;
        }

        public void setHostId(String hostId) {
            mHostId = hostId;
        }

        public String getLinkQuality() {
            return mLinkQuality;
        }

        public void setLinkQuality(String linkQuality) {
            mLinkQuality = linkQuality;
        }

        public boolean isOnline() {
            return mIsOnline;
        }

        public void setOnline(boolean isOnline) {
            mIsOnline = isOnline;
        }

        public boolean isUnfold() {
            return mIsUnfold;
        }

        public void setUnfold(boolean isUnfold) {
            mIsUnfold = isUnfold;
        }

        public String getMacAddress() {
            return mMacAddress;
        }

        public void setMacAddress(String macAddress) {
            mMacAddress = macAddress;
        }

        public String getMacAddressHost() {
            return mMacAddressHost;
        }

        public void setMacAddressHost(String macAddressHost) {
            mMacAddressHost = macAddressHost;
        }

        public String getPackageName() {
            return mPackageName;
        }

        public void setPackageName(String packageName) {
            mPackageName = packageName;
        }

        public void setWebUrl(String weburl) {
            mWebUrl = weburl;
        }

        public String getWebUrl() {
            return mWebUrl;
        }

        public String getIpAddress() {
            return mIpAddress;
        }

        public void setIpAddress(String ipAddress) {
            mIpAddress = ipAddress;
        }

        public boolean isCurrentDevice() {
            return mIsCurrentDevice;
        }

        public void setCurrentDevice(boolean currentDevice) {
            mIsCurrentDevice = currentDevice;
        }

        public boolean isWireless() {
            return mIsWireless;
        }

        public void setWireless(boolean wireless) {
            mIsWireless = wireless;
        }

        public int getCurrentUpgradeState() {
            return mCurrentUpgradeState;
        }

        public void setCurrentUpgradeState(int currentUpgradeState) {
            mCurrentUpgradeState = currentUpgradeState;
        }

        public WlanHostInfoIoEntityModel.InnerWlanHostInfoIoEntityModel getInnerWlanHostInfoModel() {
            return mInnerWlanHostInfoModel;
        }

        public void setInnerWlanHostInfoModel(
                WlanHostInfoIoEntityModel.InnerWlanHostInfoIoEntityModel innerWlanHostInfoModel) {
            mInnerWlanHostInfoModel = innerWlanHostInfoModel;
        }

        public boolean isBlockUser() {
            return mIsBlockUser;
        }

        public int getSpeedLimitCount() {
            return mSpeedLimitCount;
        }

        public void setSpeedLimitCount(int speedLimitCount) {
            mSpeedLimitCount = speedLimitCount;
        }

        public void setRssi(int rssi) {
            mRssi = rssi;
        }

        public int getIsSupportOnlineUpg() {
            return mIsSupportOnlineUpg;
        }

        public void setIsSupportOnlineUpg(int isSupportOnlineUpg) {
            mIsSupportOnlineUpg = isSupportOnlineUpg;
        }

        public String getType() {
            return mType;
        }

        public void setType(String type) {
            mType = type;
        }

        public String getName() {
            return mName;
        }

        public void setName(String name) {
            mName = name;
        }

        public int getRate() {
            return mRate;
        }

        public void setRate(int rate) {
            mRate = rate;
        }

        public String getAccessType() {
            return mAccessType;
        }

        public void setAccessType(String accessType) {
            mAccessType = accessType;
        }

        public String getHiLinkType() {
            return mHiLinkType;
        }

        public void setHiLinkType(String hiLinkType) {
            mHiLinkType = hiLinkType;
        }

        public String getIconType() {
            return mIconType;
        }

        public void setIconType(String iconType) {
            mIconType = iconType;
        }

        public String getDevBrands() {
            return mDevBrands;
        }

        public void setDevBrands(String devBrands) {
            mDevBrands = devBrands;
        }

        public String getCurrentAssociatedSsid() {
            return mCurrentAssociatedSsid;
        }

        public void setCurrentAssociatedSsid(String currentAssociatedSsid) {
            mCurrentAssociatedSsid = currentAssociatedSsid;
        }

        public String getInterfaceType() {
            return mInterfaceType;
        }

        public void setInterfaceType(String interfaceType) {
            mInterfaceType = interfaceType;
        }

        public boolean isHiLinkDevice() {
            return mIsHiLinkDevice;
        }

        public void setHiLinkDevice(boolean hiLinkDevice) {
            mIsHiLinkDevice = hiLinkDevice;
        }

        public String getHostName() {
            return mHostName;
        }

        public void setHostName(String hostName) {
            mHostName = hostName;
        }

        /**
         * 直接跳转详细时候的 URL
         *
         * @return String
         */
        public String getWebUrlFromHostInfo() {
            // Reads the stored host model directly, so the result can differ from mWebUrl, which
            // is built only for Controller/Device nodes; returns an empty string when there is no
            // host info or IP.
            if (mInnerWlanHostInfoModel != null
                    && !TextUtils.isEmpty(mInnerWlanHostInfoModel.getIpAddress())) {
                return "http://" + mInnerWlanHostInfoModel.getIpAddress();
            }
            return "";
        }
    }

    /**
     * Horizontal screen region of a node, passed along with unfold-button taps.
     */
    public enum Location {
        LEFT,
        MIDDLE,
        RIGHT
    }
}
