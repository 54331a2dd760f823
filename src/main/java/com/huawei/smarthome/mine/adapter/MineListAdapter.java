/*
 * Builds the rows of a personal menu list once, then renders each row as a list item with its
 * icon, title, lower divider and optional red-dot badge. The constructor picks which rows exist
 * and their order from region, feature switches, simplified mode and the installed version of the
 * fast app package. getView uses each row's MineItem as the view tag, so a recycled view is
 * rebuilt only when it belonged to another item. Badge views are kept in fields as their rows are
 * built, so updateMessageBadge has an effect only after the MSG_CENTER row has been rendered.
 */
package com.huawei.smarthome.mine.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import cafebabe.Logger;
import cafebabe.DeviceUpgradeHelper;
import cafebabe.ThirdPartyManager;
import cafebabe.PackageInfoHelper;
import cafebabe.DebugUtil;
import cafebabe.ScreenLayoutUtils;
import cafebabe.AppContextHolder;

import com.huawei.smarthome.R;
import com.huawei.smarthome.common.db.MineDataBaseApi;
import com.huawei.smarthome.cust.CustCommUtil;
import com.huawei.uikit.phone.hwtextview.widget.HwTextView;

import java.util.ArrayList;
import java.util.List;

public class MineListAdapter extends BaseAdapter {
    private static final String TAG = MineListAdapter.class.getSimpleName();
    private ImageView checkUpdateRedDot;
    /**
     * Holds the badge of the most recently built SETTINGS row and stays null until that row is
     * rendered; thirdDeviceRedDot below follows the same rule for THIRD_DEVICE_MGR.
     */
    public ImageView settingsRedDot;
    public ImageView thirdDeviceRedDot;
    private Context mContext;
    private List<MineItem> mData;
    private ImageView msgRedDot;
    private LayoutInflater mInflater;

    /**
     * Row kinds; DIVIDER is a non-clickable subheader separator, and every other kind renders as a
     * drawer item row.
     */
    public enum MineEnum {
        VIRTUAL_XP,
        FORUM,
        SCAN,
        SCENE_RECORD,
        DIVIDER,
        SETTINGS,
        FAQ,
        CHECK_UPDATE,
        THIRD_DEVICE_MGR,
        ABOUT,
        MSG_CENTER,
        ABILITY_GALLERY,
        CERTIFICATION
    }

    public MineListAdapter(Context context) {
        this.mContext = context;
        this.mInflater = LayoutInflater.from(context);
        // Rows appear in the order they are added here, and the list does not change after
        // construction; 10 is only the initial capacity.
        this.mData = new ArrayList<>(10);
        this.mData.add(new MineItem(R.string.my_qrcode, R.drawable.ic_code_image, MineEnum.SCAN));
        if (!CustCommUtil.isGlobalRegion()) {
            this.mData.add(new MineItem(R.string.settings_my_message, R.drawable.mine_msg_center_drawable, MineEnum.MSG_CENTER));
        }
        // The ability gallery row needs a non-global region and an installed fast app package; for
        // example, versionCode 10201300 hides it and 10201301 shows it.
        boolean isShowServices = true;
        if (CustCommUtil.isGlobalRegion()) {
            isShowServices = false;
        } else {
            PackageInfoHelper.getInstance();
            boolean isFastAppCenterInstalled = PackageInfoHelper.isPackageInstalled("com.huawei.fastapp");
            Logger.debug(true, TAG, "isShowServices : fastAppCenter isFastAppCenterInstalled = ", Boolean.valueOf(isFastAppCenterInstalled));
            if (isFastAppCenterInstalled) {
                PackageInfoHelper.getInstance();
                long versionCode = PackageInfoHelper.getPackageVersionCode(this.mContext, "com.huawei.fastapp");
                Logger.debug(true, TAG, "isShowServices : fastAppCenter versionCode = ", Long.valueOf(versionCode));
                // The ability gallery needs a fast app center of at least this version.
                if (versionCode < 10201301L) {
                    isShowServices = false;
                }
            } else {
                isShowServices = false;
            }
        }
        if (isShowServices) {
            this.mData.add(new MineItem(R.string.ability_gallery, R.drawable.ic_ability_gallery, MineEnum.ABILITY_GALLERY));
        }
        if (CustCommUtil.isFeatureEnabled("forum")) {
            this.mData.add(new MineItem(R.string.smarthome_mine_forum, R.drawable.ic_mine_forum, MineEnum.FORUM));
        }
        if (CustCommUtil.isFeatureEnabled("thirdDevice") && !CustCommUtil.isSimplifiedMode()) {
            this.mData.add(new MineItem(R.string.connected_third, R.drawable.ic_mine_third_device, MineEnum.THIRD_DEVICE_MGR));
        }
        // The DIVIDER item carries a title and icon, but getView inflates a separator layout for
        // it and uses neither.
        this.mData.add(new MineItem(R.string.smarthome_mine_setting, R.drawable.mine_settings_drawable, MineEnum.DIVIDER));
        this.mData.add(new MineItem(R.string.smarthome_mine_setting, R.drawable.ic_mine_settings, MineEnum.SETTINGS));
        // FAQ is always added last, so it is the row that loses its lower divider as the final
        // position; only its title differs by region.
        if (CustCommUtil.isGlobalRegion()) {
            this.mData.add(new MineItem(R.string.smarthome_mine_faq, R.drawable.ic_mine_faq, MineEnum.FAQ));
        } else {
            this.mData.add(new MineItem(R.string.faq_sdk_help_feedback, R.drawable.ic_mine_faq, MineEnum.FAQ));
        }
        DebugUtil.initBuildInfo();
    }

    public int getCount() {
        return this.mData.size();
    }

    public Object getItem(int position) {
        // Out-of-range positions yield null instead of throwing, which getView and isEnabled both
        // check for.
        if (position < 0 || position >= this.mData.size()) {
            return null;
        }
        return this.mData.get(position);
    }

    public long getItemId(int position) {
        // Position works as a stable id because the row list is fixed after construction.
        return (long) position;
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        Object item = getItem(position);
        MineItem menuItem = item instanceof MineItem ? (MineItem) item : null;
        if (menuItem == null) {
            return null;
        }
        int titleResId = menuItem.titleResId;
        int iconResId = menuItem.iconResId;
        MineEnum mineType = menuItem.type;
        // The tag is compared by identity, so a recycled view that belonged to another item is
        // re-inflated. A view already tagged with this item is returned as is, and its badges are
        // not re-evaluated.
        if (convertView == null || convertView.getTag() != menuItem) {
            if (mineType == MineEnum.DIVIDER) {
                // The separator is inflated against the parent without attaching, so it gets
                // layout params from the list; the item row below is inflated with no root.
                convertView = this.mInflater.inflate(R.layout.hwsubheader_spliter, parent, false);
            } else {
                convertView = this.mInflater.inflate(R.layout.drawer_item, null);
                ImageView iconView = convertView.findViewById(R.id.icon);
                if (iconView != null) {
                    iconView.setImageResource(iconResId);
                }
                HwTextView titleView = (HwTextView) convertView.findViewById(R.id.title);
                if (titleView != null) {
                    titleView.setText(titleResId);
                    // The small-screen mode uses an sp size, which follows the user's font scale,
                    // while the other mode uses a fixed dp size.
                    if (AppContextHolder.isSmallScreenMode()) {
                        applyTextSize(titleView, R.dimen.cs_text_size_15sp);
                    } else {
                        applyTextSize(titleView, R.dimen.cs_text_size_15dp);
                    }
                }
                View divider = convertView.findViewById(R.id.mine_divider);
                // Each row's lower divider is hidden before the divider item and on the last row
                // (FAQ). The row just before DIVIDER depends on the enabled features, so the next
                // item is checked. In simplified mode FORUM is that row when present.
                if (mineType != null && divider != null && position >= 0 && position < getCount()) {
                    // Example with rows SCAN, MSG_CENTER, DIVIDER, SETTINGS, FAQ (count 5):
                    // MSG_CENTER at position 1 hides its divider because position 2 is DIVIDER,
                    // FAQ at position 4 hides it as the last row, and SETTINGS keeps it visible.
                    if (CustCommUtil.isSimplifiedMode() && mineType == MineEnum.FORUM) {
                        divider.setVisibility(View.GONE);
                    } else if ((position + 1 < getCount() && this.mData.get(position + 1).type == MineEnum.DIVIDER)
                            || position == getCount() - 1) {
                        divider.setVisibility(View.GONE);
                    } else {
                        divider.setVisibility(View.VISIBLE);
                    }
                }
                if (mineType == MineEnum.CHECK_UPDATE) {
                    this.checkUpdateRedDot = (ImageView) convertView.findViewById(R.id.mine_red_pot);
                    if (DeviceUpgradeHelper.hasNewAppVersion(this.mContext)) {
                        ImageView imageView = this.checkUpdateRedDot;
                        // Visibility 0 is View.VISIBLE, so the badge is changed only when it is
                        // not already in the wanted state.
                        if (imageView != null && imageView.getVisibility() != 0) {
                            this.checkUpdateRedDot.setVisibility(View.VISIBLE);
                        }
                    } else {
                        ImageView imageView2 = this.checkUpdateRedDot;
                        if (imageView2 != null && imageView2.getVisibility() == 0) {
                            this.checkUpdateRedDot.setVisibility(View.GONE);
                        }
                    }
                }
                if (mineType == MineEnum.SETTINGS) {
                    this.settingsRedDot = (ImageView) convertView.findViewById(R.id.mine_red_pot);
                    // The settings badge shows when either a device upgrade or an app upgrade is
                    // pending, and hides only when neither is.
                    boolean hasThingUpgrade = DeviceUpgradeHelper.isDeviceHasNewVersion();
                    boolean hasAppUpgrade = DeviceUpgradeHelper.hasNewAppVersion(this.mContext);
                    if (hasThingUpgrade || hasAppUpgrade) {
                        ImageView imageView3 = this.settingsRedDot;
                        if (imageView3 != null && imageView3.getVisibility() != 0) {
                            this.settingsRedDot.setVisibility(View.VISIBLE);
                        }
                    } else {
                        ImageView imageView4 = this.settingsRedDot;
                        if (imageView4 != null && imageView4.getVisibility() == 0) {
                            this.settingsRedDot.setVisibility(View.GONE);
                        }
                    }
                }
                if (mineType == MineEnum.THIRD_DEVICE_MGR) {
                    this.thirdDeviceRedDot = (ImageView) convertView.findViewById(R.id.mine_red_pot);
                    ImageView imageView5 = this.thirdDeviceRedDot;
                    if (imageView5 != null) {
                        // 8 is View.GONE and 0 is View.VISIBLE; the badge shows only while some
                        // third party still needs a guide.
                        int i = 8;
                        if (ThirdPartyManager.hasThirdPartyNeedingGuide()) {
                            i = 0;
                        }
                        imageView5.setVisibility(i);
                    }
                }
                if (mineType == MineEnum.MSG_CENTER) {
                    this.msgRedDot = (ImageView) convertView.findViewById(R.id.mine_red_pot);
                    // The field is set first because updateMessageBadge returns early while it is
                    // null.
                    updateMessageBadge();
                }
                // The icon1 view holds the trailing arrow shown on every non-divider row.
                ImageView imageView6 = (ImageView) convertView.findViewById(R.id.icon1);
                if (imageView6 != null) {
                    imageView6.setImageResource(R.drawable.mine_arrow_right);
                }
            }
            // Tagging after the view is built lets the next call for the same item skip all of the
            // setup above.
            convertView.setTag(menuItem);
        }
        // Padding is applied on every call, including when a tagged view is reused.
        ScreenLayoutUtils.setViewPaddingDefault(convertView.findViewById(R.id.tile_item_layout));
        return convertView;
    }

    public boolean areAllItemsEnabled() {
        // Returning false makes the list ask isEnabled per position, which is how the DIVIDER row
        // becomes unclickable.
        return false;
    }

    public boolean isEnabled(int position) {
        Object item = getItem(position);
        MineItem menuItem = item instanceof MineItem ? (MineItem) item : null;
        // Positions with no item count as enabled, and only DIVIDER rows are disabled.
        return menuItem == null || menuItem.type != MineEnum.DIVIDER;
    }

    public static final class MineItem {
        int iconResId;
        public MineEnum type;
        int titleResId;

        /**
         * The private constructor means only the adapter creates rows, and the title and icon ids
         * stay package-private.
         */
        private MineItem(int titleId, int iconId, MineEnum type2) {
            this.titleResId = titleId;
            this.iconResId = iconId;
            this.type = type2;
        }
    }

    private static void applyTextSize(TextView textView, int res) {
        if (textView == null) {
            Logger.printLog(true, TAG, "updateTextSize textView is null");
            return;
        }
        // Unit 0 is TypedValue.COMPLEX_UNIT_PX, so the dimension is applied as a pixel size.
        // requestLayout makes the row remeasure for the new text height.
        textView.setTextSize(0, AppContextHolder.getDimension(res));
        textView.requestLayout();
    }

    /**
     * Callers can refresh the message badge without rebinding the list. The badge hides when the
     * stored total is zero or less and shows otherwise, so a total of 0 hides it and 3 shows it.
     */
    public final void updateMessageBadge() {
        if (this.msgRedDot == null) {
            return;
        }
        if (MineDataBaseApi.getMessageTotalNum() <= 0) {
            this.msgRedDot.setVisibility(View.GONE);
        } else {
            this.msgRedDot.setVisibility(View.VISIBLE);
        }
    }
}
