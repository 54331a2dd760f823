/*
 * A horizontally scrolling row of device icons, one item per device, built inside a single inner
 * LinearLayout by the nested DeviceListBuilder. The outer view holds the state that the builder
 * reads and writes: screen width, view mode, last-page flag, selected index, the highlighted icon
 * and the tri-band flags read at construction. Callers set screenWidth, viewMode, selectedIndex
 * and lastPage before calling deviceBuilder.update, because update reads them while it rebuilds
 * every item. When the finger lifts, the scroll position snaps to a whole item, and icon taps go
 * to the builder's ItemClickListener with the device's list position.
 */
package com.huawei.mw.plugin.wifiuser.layout;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import cafebabe.CommonUtil2;
import cafebabe.HomeCurrentDeviceUtils;

import com.huawei.hilinkcomp.common.ui.model.DeviceBrandsImageModel;
import com.huawei.hilinkcomp.common.ui.utils.GreenChannelImageUtils;
import com.huawei.hilinkcomp.hilink.entity.entity.model.DeviceInfoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WlanHostInfoIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WlanModeCapResponseEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.gameaccelerate.DeviceInfo;
import com.huawei.mw.plugin.wifiuser.R;

import java.util.ArrayList;
import java.util.List;

public class GameHorizontalView extends HorizontalScrollView {
    /**
     * Read only by the empty-list placeholder; when true, the placeholder's image and caption are
     * made invisible.
     */
    private boolean lastPage;

    /**
     * Both tri-band flags are set once in the constructor and pick the band label text in update;
     * they stay false when no device info is available.
     */
    private boolean supportsTriBandGame;

    private boolean supportsTriBand;

    /**
     * Pixel width that update divides among the items; it must be set before update, or every item
     * width is computed from 0.
     */
    private int screenWidth;

    ItemClickListener listener;

    /**
     * 0 is the selectable mode with band labels and highlight; any other value uses host icon
     * types and shows an add placeholder for an empty list.
     */
    int viewMode;

    /**
     * Icon of the highlighted item, with selectImage as its marker; update sets both for
     * selectedIndex, and a tap moves the highlight to the tapped item.
     */
    ImageView selectedView;

    ImageView selectImage;

    /**
     * Reset to 0 by update when it is not below the new list size.
     */
    int selectedIndex;

    /**
     * Recomputed by each update and also gates the snapping in onTouchEvent.
     */
    private boolean isScrollable = true;

    /**
     * Last horizontal offset reported by onScrollChanged, used to work out how far the row sits
     * past an item boundary.
     */
    int scrollOffset;

    private LinearLayout deviceContainer;

    DeviceListBuilder deviceBuilder;

    public GameHorizontalView(@NonNull Context context) {
        this(context, null);
    }

    public GameHorizontalView(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
        // A scroll view may hold only one direct child, so any existing children are removed and
        // the container becomes the only child.
        deviceContainer = new LinearLayout(context);
        this.removeAllViews();
        this.addView(deviceContainer);
        deviceBuilder = new DeviceListBuilder(context, deviceContainer);
        setHorizontalScrollBarEnabled(false);

        // Capability comes from the current device's WLAN model, falling back to the second
        // capability source when the device carries none; a missing model leaves both flags false.
        DeviceInfoEntityModel deviceInfoModel = HomeCurrentDeviceUtils.getDeviceInfo();
        if (deviceInfoModel != null) {
            WlanModeCapResponseEntityModel wlanModel = deviceInfoModel.getWlanModelFromDevice();
            if (wlanModel == null) {
                wlanModel = CommonUtil2.getDeviceSecondCapability();
            }
            supportsTriBandGame = (wlanModel != null) && (wlanModel.getIsSupportWifiTriBandGame() == 1);

            supportsTriBand = (wlanModel != null) && (wlanModel.getIsSupportWifiTriBand() == 1);
        }
    }

    public void setOnItemClickListener(ItemClickListener listener) {
        // Only the builder's listener is set here; the outer listener field is not assigned by
        // either setter.
        this.deviceBuilder.listener = listener;
    }

    public void setListener(ItemClickListener listener, View.OnClickListener clickListener) {
        this.deviceBuilder.listener = listener;
        // Taps on the container background, outside the icon handlers, are forwarded to
        // clickListener; null is tolerated.
        deviceContainer.setOnClickListener((v) -> {
            if (clickListener != null) {
                clickListener.onClick(v);
            }
        });
    }

    public void setScreenWidth(int width) {
        this.screenWidth = width;
    }

    public void setLastData(boolean isLast) {
        this.lastPage = isLast;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        this.scrollOffset = l;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Snapping uses the first item's width as the step, since every item in a row gets the
        // same layout params.
        if (ev.getAction() == MotionEvent.ACTION_UP) {
            View firstChild = deviceContainer.getChildAt(0);
            int childViewWidth = firstChild == null ? 0 : firstChild.getWidth();
            if ((childViewWidth > 0) && isScrollable) {
                //每次停留在某个子View
                int currentItem = scrollOffset % childViewWidth;
                if (currentItem != 0) {
                    int xScroll;
                    if (currentItem < childViewWidth * 0.3f) {
                        xScroll = -currentItem;
                    } else {
                        xScroll = childViewWidth - currentItem;
                    }
                    smoothScrollBy(xScroll, 0);
                }
            }
            // ACTION_UP is consumed without calling super, so the scroll view's own release
            // handling does not run on lift.
            return true;
        }
        return super.onTouchEvent(ev);
    }

    /**
     * Receives the device's index in the list passed to update; the empty placeholder always
     * reports 0.
     */
    public interface ItemClickListener {
        /**
         * 设备点击事件
         *
         * @param position 选中设备icon
         */
        void onItemClick(int position);
    }

    /**
     * Inner class so it can read and change the outer view's mode, selection, width and scroll
     * state directly.
     */
    final class DeviceListBuilder {
        private Context context;

        ItemClickListener listener;

        private LinearLayout container;

        /**
         * Private copy of the list passed to update; a null list leaves it empty.
         */
        private List<DeviceInfo> devices = new ArrayList<>(10);

        DeviceListBuilder(@NonNull Context context, LinearLayout container) {
            this.context = context;
            this.container = container;
        }

        /**
         * Rebuilds the whole row from scratch on each call, discarding earlier item views and
         * click handlers.
         */
        public final void update(List<DeviceInfo> deviceList) {
            devices.clear();
            if (deviceList != null) {
                devices.addAll(deviceList);
            }
            if (selectedIndex >= devices.size()) {
                selectedIndex = 0;
            }
            container.removeAllViews();
            // Example: screen width 1080 gives 308 px per item, so three and a half items are
            // visible when scrolling.
            int deviceTextWidth = (int) (screenWidth / 3.5F);
            // The size is an int, so this is true for 4 or more devices; up to 3 devices share the
            // full width instead.
            isScrollable = devices.size() > 3.5F;
            LinearLayout.LayoutParams lp;
            if (isScrollable) {
                // 设置LinearLayout childView的LayoutParams
                lp = new LinearLayout.LayoutParams(deviceTextWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
            } else {
                // Example: width 1080 with 3 devices gives 360 each; an empty list divides by 1,
                // so the placeholder gets the whole width.
                int lpWidth = screenWidth / (devices.isEmpty() ? 1 : devices.size());
                lp = new LinearLayout.LayoutParams(lpWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
            lp.weight = 1;
            lp.gravity = Gravity.CENTER_HORIZONTAL;
            // In mode 0 an empty list leaves the row blank; other modes show one add placeholder.
            if (devices.isEmpty()) {
                if (viewMode == 0) {
                    return;
                }
                container.removeAllViews();
                View itemView = LayoutInflater.from(context).inflate(R.layout.game_dev_item, null);
                ImageView phoneImage = itemView.findViewById(R.id.phone_image);
                itemView.setPadding(10, 0, 10, 0);
                phoneImage.setImageResource(R.drawable.game_add_icon);
                TextView wifiText = itemView.findViewById(R.id.wifi_type_text);
                TextView phoneName = itemView.findViewById(R.id.phone_owner_text);
                // INVISIBLE keeps the placeholder's space in the layout while hiding it on the
                // last page.
                if (lastPage) {
                    phoneImage.setBackground(null);
                    phoneImage.setVisibility(INVISIBLE);
                    phoneName.setVisibility(INVISIBLE);
                } else {
                    phoneImage.setVisibility(VISIBLE);
                    phoneName.setVisibility(VISIBLE);
                }
                wifiText.setVisibility(INVISIBLE);
                phoneName.setText(R.string.IDS_main_select_device_title);
                phoneImage.setOnClickListener(v -> {
                    if (listener != null) {
                        listener.onItemClick(0);
                    }
                });
                itemView.setLayoutParams(lp);
                container.addView(itemView);
                return;
            }
            for (int index = 0; index < devices.size(); index++) {
                DeviceInfo info = devices.get(index);
                // Null entries get no view, but the index still advances, so the reported
                // positions stay equal to list indices.
                if (info == null) {
                    continue;
                }
                final int position = index;
                final LinearLayout layout = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.game_dev_item,
                        null);
                ImageView phoneImage = layout.findViewById(R.id.phone_image);
                TextView modeText = layout.findViewById(R.id.wifi_type_text);
                TextView phoneName = layout.findViewById(R.id.phone_owner_text);
                // 设置 childView 间隔(单位 px)
                layout.setPadding(10, 0, 10, 0);
                if (viewMode == 0) {
                    phoneName.setText(info.getHostName());
                    // A status of 0 hides the band label; any other status shows a label derived
                    // from the interface type.
                    if (info.getStatus() == 0) {
                        modeText.setVisibility(INVISIBLE);
                    } else {
                        modeText.setVisibility(VISIBLE);
                        String mode = info.getInterfaceType();

                        //DC显示为GAME TURBO
                        if (info.getStatus() == 0) {
                            mode = getContext().getString(R.string.game_device_offline);
                        } else if ("DC".equals(mode)) {
                            mode = "Game Turbo";
                        } else if ("5GHz_2".equalsIgnoreCase(mode)) {
                            mode = supportsTriBandGame ? "5G_Game" : "5G_2";
                        } else if ("2.4GHz".equalsIgnoreCase(mode) || "5GHz".equalsIgnoreCase(mode)) {
                            // "5GHz" becomes 5G_1 on tri-band without the game band; otherwise the
                            // last two characters are cut, so "2.4GHz" shows "2.4G" and "5GHz"
                            // shows "5G".
                            if (!supportsTriBandGame && supportsTriBand && "5GHz".equalsIgnoreCase(mode)) {
                                mode = "5G_1";
                            } else {
                                mode = mode.substring(0, mode.length() - 2);
                            }
                        }
                        modeText.setText(mode);
                    }
                    // The item at selectedIndex gets the solid circle, its marker and full scale;
                    // every other icon is drawn at 0.8 scale.
                    if (index == selectedIndex) {
                        selectedView = phoneImage;
                        selectImage = layout.findViewById(R.id.select_image);
                        selectedView.setBackgroundResource(R.drawable.solid_circle_shape);
                        selectImage.setVisibility(VISIBLE);
                        selectedView.setScaleX(1);
                        selectedView.setScaleY(1);
                    } else {
                        phoneImage.setScaleX(0.8f);
                        phoneImage.setScaleY(0.8f);
                    }
                    loadBrandIcon(info.getBrand(), info.getIcon(), phoneImage);

                    // Only the item's first child gets the tap handler, and the handler acts only
                    // when that child is an ImageView and a listener is set.
                    if (layout != null && layout.getChildCount() > 0) {
                        View childAt = layout.getChildAt(0);
                        if (childAt != null) {
                            childAt.setOnClickListener(v -> {
                                if (listener != null && v instanceof ImageView) {
                                    ImageView newTarget = (ImageView) v;
                                    layout.getLeft();
                                    layout.getWidth();
                                    // The previous highlight is reverted to the transparent circle
                                    // at 0.8 scale, the tapped icon is highlighted, and the marker
                                    // moves to the tapped item's last child; selectedIndex itself
                                    // is left unchanged.
                                    if (viewMode == 0) {
                                        if (selectedView != null) {
                                            selectedView.setBackgroundResource(R.drawable.transparent_circle_shape);
                                            selectedView.setScaleX(0.8f);
                                            selectedView.setScaleY(0.8f);
                                        }
                                        selectedView = newTarget;
                                        selectedView.setBackgroundResource(R.drawable.solid_circle_shape);
                                        selectedView.setScaleX(1);
                                        selectedView.setScaleY(1);
                                        if (selectImage != null) {
                                            selectImage.setVisibility(INVISIBLE);
                                        }
                                        View viewChild = layout.getChildAt(layout.getChildCount() - 1);
                                        if (viewChild instanceof ImageView) {
                                            selectImage = (ImageView) viewChild;
                                            selectImage.setVisibility(VISIBLE);
                                        }
                                    }
                                    listener.onItemClick(position);
                                }
                            });
                        }
                    }
                } else {
                    // Host mode: a "PC" type gets the computer icon and lookup type "desktop"; a
                    // type containing 主机 is looked up as "game"; any other type gets the default
                    // host icon and is looked up as given.
                    String desc = info.getIconType();
                    if ("PC".equalsIgnoreCase(info.getIconType())) {
                        phoneImage.setImageResource(R.drawable.icon_default_computer);
                        desc = TextUtils.isEmpty(desc) ? "" : "desktop";
                    } else if (desc != null && desc.contains("主机")) {
                        desc = "game";
                    } else {
                        phoneImage.setImageResource(R.drawable.icon_defualt_host);
                    }
                    modeText.setVisibility(INVISIBLE);
                    phoneName.setText(info.getDeviceName());
                    // The brand lookup, which can replace the default drawable, runs only when a
                    // brand or lookup type is non-empty.
                    if (!TextUtils.isEmpty(info.getDeviceBrand()) || !TextUtils.isEmpty(desc)) {
                        loadBrandIcon(info.getDeviceBrand(), desc, phoneImage);
                    }
                }
                layout.setLayoutParams(lp);
                layout.setGravity(Gravity.CENTER_HORIZONTAL);
                // The name width is always the three-and-a-half-per-screen width, even when fewer
                // items share the row.
                phoneName.setWidth(deviceTextWidth);
                container.addView(layout);
            }
        }

        /**
         * 加载品牌图标
         *
         * @param brand 品牌
         * @param desc 类型
         * @param target 控件
         */
        private void loadBrandIcon(String brand, String desc, ImageView target) {
            // Wraps brand and type in a host info model, asks GreenChannelImageUtils for a
            // drawable and cloud icon URL, and applies them to the target.
            WlanHostInfoIoEntityModel.InnerWlanHostInfoIoEntityModel model = new WlanHostInfoIoEntityModel.InnerWlanHostInfoIoEntityModel();
            model.setDevBrands(brand);
            model.setIconType(desc);
            DeviceBrandsImageModel hostInfoDrawable = GreenChannelImageUtils.getHostInfoDrawable(context, model);
            GreenChannelImageUtils.setDeviceImage(hostInfoDrawable.getIconCloudUrl(),
                    hostInfoDrawable.getIconDrawable(), target);
        }
    }
}
