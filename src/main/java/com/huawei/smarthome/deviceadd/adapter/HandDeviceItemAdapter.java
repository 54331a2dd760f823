/*
 * Shows the device-adding catalogue as one scrolling list that mixes category header rows with
 * device rows, both read from the caller-supplied items list. getItemViewType maps each element to
 * a view type (MainHelpEntity gives a content row, anything else a title row), onCreateViewHolder
 * inflates the matching layout, and onBindViewHolder fills it. Device rows load an icon chosen by
 * region and asset rules and pass clicks to itemClickListener only if the third-party device
 * manager does not reject the platform. Extra padding for non-normal screen layouts applies only
 * after initDimensions has run, since it is the only method that sets those fields.
 */
package com.huawei.smarthome.deviceadd.adapter;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cafebabe.Logger;
import cafebabe.ObjectConverter;
import cafebabe.AppInitializer;
import cafebabe.ScreenLayoutUtils;

import com.huawei.hilink.framework.kit.entity.MainHelpEntity;
import com.huawei.smarthome.common.entity.sdk.GetDeviceInfoUtils;
import com.huawei.smarthome.common.lib.constants.IotHostManager;
import com.huawei.smarthome.cust.CustCommUtil;
import com.huawei.smarthome.deviceadd.thirdparty.presenter.HandThirdDeviceAddPresenter;
import com.huawei.smarthome.deviceadd.ui.R;
import com.huawei.smarthome.deviceadd.utils.HandDevicesManager;

import java.util.List;

/**
 * 设备列表adapter
 */
public class HandDeviceItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final String TAG = HandDeviceItemAdapter.class.getSimpleName();

    /**
     * Mixed list of MainHelpEntity rows and HandDevicesManager.DeviceCategory headers, assigned
     * directly by the caller; null is treated as an empty list everywhere.
     */
    public List<Object> items;
    /**
     * May be null, in which case device row clicks do nothing.
     */
    public ItemClickListener itemClickListener;
    Context mContext;
    /**
     * Layout mode and pixel paddings below stay null and zero until initDimensions is called.
     */
    private String screenType;
    private int verticalPadding;
    private int titlePadding;
    private int itemPadding;

    public HandDeviceItemAdapter(Context context) {
        mContext = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (parent == null) {
            return null;
        }

        RecyclerView.ViewHolder viewHolder;
        // Codes must match getItemViewType: 1 builds a device row, any other value a title row.
        if (viewType == 1) { // 1:Content
            viewHolder = new ContentViewHolder(
                    LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_hand_content_item, parent, false));
        } else { // 0:Title
            viewHolder = new TitleViewHolder(
                    LayoutInflater.from(parent.getContext()).inflate(R.layout.hand_device_title_layout, parent, false));
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder == null) {
            return;
        }

        // Guards against a list changed or cleared without a matching notify call.
        if (items == null || position < 0 || position >= items.size()) {
            return;
        }

        if (holder instanceof ContentViewHolder) {
            ContentViewHolder contentHolder = (ContentViewHolder) holder;
            // A null or empty screenType means initDimensions has not run, so the row keeps its
            // layout padding.
            if (!TextUtils.isEmpty(screenType) && !"normal".equals(screenType)) {
                // Start padding is 24dp and top and bottom 8dp, with no end padding.
                contentHolder.itemView.setPadding(itemPadding, verticalPadding, 0, verticalPadding);
            }
            Object object = getItem(position);
            if (object instanceof MainHelpEntity) {
                final MainHelpEntity entity = (MainHelpEntity) object;
                contentHolder.nameView.setText(GetDeviceInfoUtils.getDeviceNameSpreading(entity));
                contentHolder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (itemClickListener == null) {
                            return;
                        }
                        // A missing manager lets the click through; only an existing manager that
                        // reports the platform as unsupported blocks it.
                        if (HandThirdDeviceAddPresenter.getDeviceManager() != null
                            && !HandThirdDeviceAddPresenter.getDeviceManager().isSupported(
                                mContext, entity.getPlatform())) {
                            return;
                        }
                        itemClickListener.onItemClick(entity);
                    }
                });
                setIcon(entity, contentHolder);
            }
        } else if (holder instanceof TitleViewHolder) {
            TitleViewHolder viewHolder = (TitleViewHolder) holder;
            Object object = getItem(position);
            // A title holder bound to a non-category object keeps its previous text.
            if (object instanceof HandDevicesManager.DeviceCategory) {
                viewHolder.titleView.setText(((HandDevicesManager.DeviceCategory) object).mName);
                if (!TextUtils.isEmpty(screenType) && !"normal".equals(screenType)) {
                    viewHolder.itemView.setPadding(titlePadding, 0, 0, 0);
                }
            }
        }
    }

    @Override
    public int getItemCount() {
        if (items == null) {
            return 0;
        } else {
            return items.size();
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Out-of-range positions fall back to the content type so a holder can still be created.
        if (items == null || position < 0 || position >= items.size()) {
            return 1; // Content
        }
        Object object = getItem(position);
        if (object instanceof MainHelpEntity) {
            return 1; // Content
        }
        // Categories and any other non-entity object all become title rows.
        return 0; // Title
    }

    /**
     * Returns null rather than throwing for a null list or an index outside 0 to size minus 1.
     */
    private Object getItem(int position) {
        if (items == null) {
            return null;
        }
        if (position >= 0 && position < items.size()) {
            return items.get(position);
        }
        return null;
    }

    private void setIcon(MainHelpEntity entity, ContentViewHolder viewHolder) {
        if (entity == null || viewHolder == null) {
            return;
        }
        String deviceId = entity.getDeviceId();
        String imgUrl;
        // In the global region the local asset URI is used without checking that the asset exists.
        if (CustCommUtil.isGlobalRegion()) {
            imgUrl = AppInitializer.getLocalIconAssetUri(deviceId, "iconB.png");
        } else if (CustCommUtil.isLocalIconPreferred()) {
            // With local icons preferred, the bundled iconB.png is used only if present; otherwise
            // it falls back to the cloud root path plus the entity's icon path.
            if (AppInitializer.isAssetExists(AppInitializer.getLocalIconRelativePath(deviceId, "iconB.png"))) {
                imgUrl = AppInitializer.getLocalIconAssetUri(deviceId, "iconB.png");
            } else {
                imgUrl = IotHostManager.getInstance().getCloudUrlRootPath() + entity.getIcon();
            }
        } else {
            imgUrl = IotHostManager.getInstance().getCloudUrlRootPath() + entity.getIcon();
        }

        // An empty URL leaves the image view untouched, so a recycled row may keep an earlier
        // icon.
        if (!TextUtils.isEmpty(imgUrl)) {
            AppInitializer.setImageWithPlaceholder(viewHolder.iconView, imgUrl, R.drawable.device_img_default);
        }
    }

    /**
     * Must be called after construction and before binding for the wide-screen paddings to take
     * effect; converts 8, 16 and 24 dp to pixels for the current context.
     */
    public final void initDimensions() {
        screenType = ScreenLayoutUtils.getScreenLayoutMode(mContext);
        verticalPadding = ScreenLayoutUtils.dipToPx(mContext, 8);
        titlePadding = ScreenLayoutUtils.dipToPx(mContext, 16);
        itemPadding = ScreenLayoutUtils.dipToPx(mContext, 24);
    }

    // 检测是否为特大字体
    private static boolean isLargeFontScale(Context context) {
        if (context == null) {
            Logger.printLog(true, TAG, "context is null");
            return false;
        }
        Resources resources = context.getResources();
        if (resources == null) {
            Logger.printLog(true, TAG, "resources is null");
            return false;
        }
        Configuration configuration = resources.getConfiguration();
        if (configuration == null) {
            Logger.printLog(true, TAG, "configuration is null");
            return false;
        }
        // Only a scale whose hundredfold value converts to exactly 145 counts, so scales such as
        // 1.0 or 1.3 return false.
        return ObjectConverter.floatToInt(100 * configuration.fontScale) == 145;
    }

    public interface ItemClickListener {
        void onItemClick(MainHelpEntity entity);
    }

    final class ContentViewHolder extends RecyclerView.ViewHolder {
        private ImageView iconView;
        private TextView nameView;

        private ContentViewHolder(View view) {
            super(view);
            iconView = view.findViewById(R.id.iv_device_img);
            nameView = view.findViewById(R.id.tv_device_name);
            // Names get three lines at that font scale and two otherwise, fixed when the holder is
            // created.
            if (isLargeFontScale(mContext)) {
                nameView.setMaxLines(3);
            } else {
                nameView.setMaxLines(2);
            }
        }
    }

    final class TitleViewHolder extends RecyclerView.ViewHolder {
        private TextView titleView;

        private TitleViewHolder(View view) {
            super(view);
            titleView = view.findViewById(R.id.device_title);
        }
    }
}
