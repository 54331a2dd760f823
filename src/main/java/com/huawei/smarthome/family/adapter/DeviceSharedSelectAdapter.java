/*
 * Drives a RecyclerView that lists devices grouped under room title rows and lets the user pick
 * the ones that can be shared. The adapter copies the given list and keys selections by list
 * position in a SparseBooleanArray. It also caches a count of title rows and non-shareable
 * devices, so "all selected" means the selected count equals the list size minus that count.
 * checkAll and toggleSelectAll change checkedStates; device rows get a
 * DeviceShareItemCheckClickListener tied to their position. updateSelectionUi then syncs the
 * caller-assigned select-all text and icon, confirm icon and count text. onBindViewHolder uses
 * view type 0 for titles and 1 for devices to fill room names, device names, icons, dimming and
 * dividers.
 */
package com.huawei.smarthome.family.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cafebabe.AppContextHolder;
import cafebabe.DeviceUtils2;
import cafebabe.ClassResolver;
import cafebabe.ScreenLayoutUtils;

import com.huawei.hilink.framework.kit.entity.DeviceInfoEntity;
import com.huawei.hilink.framework.kit.entity.HiLinkDeviceEntity;
import com.huawei.smarthome.common.entity.sdk.GetDeviceInfoUtils;
import com.huawei.smarthome.family.R;
import com.huawei.smarthome.family.view.SharedDeviceListCommItemView;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * 分享设备选择页面
 */
public class DeviceSharedSelectAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
{
    private static final String TAG = DeviceSharedSelectAdapter.class.getSimpleName();

    /**
     * 选择全选文本
     */
    public TextView selectAllText;

    /**
     * 选择全选图标
     */
    public ImageView selectAllIcon;

    /**
     * 选择确认图标
     */
    public ImageView confirmIcon;

    /**
     * 选择设备个数文本
     */
    public TextView selectedCountText;

    /**
     * 设置当前选择的项目
     */
    SparseBooleanArray checkedStates;

    /**
     * A private copy of the caller's list; its indices are the adapter positions and the keys of
     * checkedStates.
     */
    private List<HiLinkDeviceEntity> mDeviceList;

    /**
     * Title rows plus devices without share support; 0 also means "not counted yet", so
     * countNonSelectable scans only while it is 0.
     */
    private int nonSelectableCount = 0;

    /**
     * 上下文
     */
    private Context mContext;

    /**
     * DeviceSharedSelectAdapter的构造函数
     *
     * @param context    上下文
     * @param deviceList 设备列表
     */
    public DeviceSharedSelectAdapter(Context context, List<HiLinkDeviceEntity> deviceList)
    {
        checkedStates = new SparseBooleanArray();
        mDeviceList = new ArrayList<>(10);
        this.mContext = context;
        // deviceList must be non-null because addAll is called on it; counting runs only after the
        // copy exists.
        mDeviceList.addAll(deviceList);
        countNonSelectable();
    }

    /**
     * 全选可分享的设备
     *
     * @param root 是否全选
     */
    public final void checkAll(boolean root)
    {
        // Only a true argument acts; false leaves the current selections alone. Null entries,
        // titles and devices without share support are never marked.
        if (root && mDeviceList != null)
        {
            int itemCount = mDeviceList.size();
            for (int i = 0; i < itemCount; i++)
            {
                HiLinkDeviceEntity hiLinkDeviceEntity = mDeviceList.get(i);
                if (hiLinkDeviceEntity != null && !hiLinkDeviceEntity.isTitle()
                    && hiLinkDeviceEntity.getSupportShare())
                {
                    checkedStates.put(i, true);
                }
            }
            updateSelectionUi();
        }
    }

    /**
     * 选择设备
     */
    public final ArrayList<HiLinkDeviceEntity> getSelectedDevices()
    {
        // Built fresh on each call by walking positions in order, so the result keeps list order;
        // updateSelectionUi may call this twice in one refresh.
        ArrayList<HiLinkDeviceEntity> emptyList = new ArrayList<>(10);
        int size = mDeviceList.size();
        for (int i = 0; i < size; i++)
        {
            if (checkedStates.get(i))
            {
                HiLinkDeviceEntity hiLinkDeviceEntity = mDeviceList.get(i);
                emptyList.add(hiLinkDeviceEntity);
            }
        }
        return emptyList;
    }

    /**
     * 全选反选
     */
    public final void toggleSelectAll()
    {
        // Because counting runs only while the cached value is 0, a list in which every device is
        // shareable is rescanned on each toggle.
        countNonSelectable();
        int size = mDeviceList.size();
        // If every selectable device is already checked, the toggle clears them all; e.g. 10 rows
        // with 2 titles and 1 non-shareable device give 7, so 7 selected leads to clearing.
        if (getSelectedDevices().size() == size - nonSelectableCount)
        {
            for (int i = 0; i < size; i++)
            {
                HiLinkDeviceEntity hiLinkDeviceEntity = mDeviceList.get(i);
                if (hiLinkDeviceEntity.isTitle() || !hiLinkDeviceEntity.getSupportShare())
                {
                    continue;
                }
                checkedStates.put(i, false);
            }

            // 切换文本为“全选”
            if (selectAllText != null)
            {
                selectAllText.setText(R.string.ifttt_select_all);
            }

            // 切换图标为“全选”图标
            if (selectAllIcon != null)
            {
                ScreenLayoutUtils.setImageOrBackgroundResource(selectAllIcon, R.drawable.public_bottom_select_all);
            }
        }
        else
        {
            // Otherwise every shareable device is marked, including ones already checked.
            for (int i = 0; i < size; i++)
            {
                HiLinkDeviceEntity hiLinkDeviceEntity = mDeviceList.get(i);
                if (hiLinkDeviceEntity != null && !hiLinkDeviceEntity.isTitle() && hiLinkDeviceEntity.getSupportShare())
                {
                    checkedStates.put(i, true);
                }
            }

            if (selectAllText != null)
            {
                selectAllText.setText(R.string.IDS_common_all_deselect);
            }

            if (selectAllIcon != null)
            {
                ScreenLayoutUtils.setImageOrBackgroundResource(selectAllIcon, R.drawable.public_bottom_unselect_all);
            }
        }
        // The rebind shows the new check marks; updateSelectionUi then sets the text, icon and
        // count again from the resulting state whenever its required views are set.
        notifyDataSetChanged();
        updateSelectionUi();
    }

    private void countNonSelectable()
    {
        // The count is computed once and reused; after the first non-zero result, later calls
        // return at once.
        if (nonSelectableCount != 0)
        {
            return;
        }

        for (HiLinkDeviceEntity entity : mDeviceList)
        {
            // Null entries are counted as neither selectable nor non-selectable.
            if (entity != null && (entity.isTitle() || !entity.getSupportShare()))
            {
                nonSelectableCount++;
            }
        }
    }

    /**
     * 更新选择UI
     */
    public final void updateSelectionUi()
    {
        // Does nothing until selectAllText, confirmIcon and selectAllIcon have all been assigned;
        // the count text is optional.
        if (selectAllText == null || confirmIcon == null || selectAllIcon == null)
        {
            return;
        }
        if (selectedCountText != null)
        {
            int selectedDevicesSize = getSelectedDevices().size();
            if (selectedDevicesSize > 0)
            {
                // The count is passed both to choose the plural form and as the format argument.
                String plural = mContext.getResources()
                    .getQuantityString(R.plurals.shared_select_device_items, selectedDevicesSize,
                        selectedDevicesSize);
                selectedCountText.setText(plural);
                confirmIcon.setClickable(true);
                confirmIcon.setAlpha(1f);
            }
            else
            {
                selectedCountText.setText(R.string.hw_otherdevices_setting_not_choose);
                confirmIcon.setClickable(false);
                // With no selection the confirm icon is dimmed to 0.3 alpha and stops taking
                // clicks.
                confirmIcon.setAlpha(0.3f);
            }
        }

        // Example: if all 5 rows are titles or non-shareable, 0 selected equals 5 - 5, so the
        // deselect text and icon are shown.
        if (getSelectedDevices().size() == mDeviceList.size() - nonSelectableCount)
        {
            selectAllText.setText(R.string.IDS_common_all_deselect);
            ScreenLayoutUtils.setImageOrBackgroundResource(selectAllIcon, R.drawable.public_bottom_unselect_all);
        }
        else
        {
            selectAllText.setText(R.string.ifttt_select_all);
            ScreenLayoutUtils.setImageOrBackgroundResource(selectAllIcon, R.drawable.public_bottom_select_all);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        // Type 1 is a device row; every other type, including the 0 used for titles and
        // out-of-range positions, gets the title layout.
        if (viewType == 1)
        {
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_shared_device_list_comm, null);
            return new SharedDeviceListCommItemHolder(view);
        }
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_shared_device_list_header, null);
        return new SharedDeviceListTitleHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position)
    {
        if (holder == null)
        {
            return;
        }

        // Positions beyond the list are ignored.
        if (position > mDeviceList.size() - 1)
        {
            return;
        }

        HiLinkDeviceEntity deviceEntity = mDeviceList.get(position);
        if (deviceEntity == null)
        {
            return;
        }
        if (deviceEntity.isTitle())
        {
            if (holder instanceof SharedDeviceListTitleHolder)
            {
                SharedDeviceListTitleHolder headerItemHolder = (SharedDeviceListTitleHolder)holder;
                ScreenLayoutUtils
                    .setViewPaddingByScreen(headerItemHolder.headerView, 48, 48, 16, 16);
                String roomName = deviceEntity.getRoomName();
                if (headerItemHolder.mTitle != null)
                {
                    headerItemHolder.mTitle.setText(roomName);
                }
                // Only the first title hides its divider; every later title shows one, separating
                // it from the previous room's rows.
                if (position == 0)
                {
                    if (headerItemHolder.divider != null)
                    {
                        headerItemHolder.divider.setVisibility(View.GONE);
                    }
                }
                else
                {
                    if (headerItemHolder.divider != null)
                    {
                        headerItemHolder.divider.setVisibility(View.VISIBLE);
                    }
                }
            }
        }
        else
        {
            if (holder instanceof SharedDeviceListCommItemHolder)
            {
                SharedDeviceListCommItemHolder commItemHolder = (SharedDeviceListCommItemHolder)holder;
                if (deviceEntity != null && commItemHolder != null)
                {
                    SharedDeviceListCommItemView commItemView = commItemHolder.commItemView;
                    if (commItemView != null)
                    {
                        String deviceId = deviceEntity.getDeviceId();
                        // 通过反射调用 fuzzyHalfData 处理设备ID
                        try
                        {
                            // A class is resolved through ClassResolver, and its static
                            // fuzzyHalfData(String) method is invoked reflectively with the device
                            // id.
                            Object[] args = {deviceId};
                            ((Class<?>) ClassResolver.resolve('\u96fb', 22, 11))
                                .getMethod("fuzzyHalfData", String.class)
                                .invoke(null, args);
                        }
                        catch (Throwable e)
                        {
                            // Method.invoke wraps exceptions from the called method in
                            // InvocationTargetException, so that cause is rethrown when present.
                            // Otherwise the lookup or access error itself is rethrown; both pass
                            // through rethrow unchecked.
                            Throwable cause = e.getCause();
                            if (cause != null)
                            {
                                throw rethrow(cause);
                            }
                            throw rethrow(e);
                        }
                        DeviceInfoEntity deviceInfo = deviceEntity.getDeviceInfo();
                        if (deviceInfo != null)
                        {
                            String productId = deviceInfo.getProductId();
                            String deviceType = deviceInfo.getDeviceType();
                            if (deviceEntity != null && commItemView != null)
                            {
                                String deviceName = deviceEntity.getDeviceName();
                                // An empty device name falls back to a name derived from the
                                // device type.
                                if (TextUtils.isEmpty(deviceName))
                                {
                                    deviceName = GetDeviceInfoUtils.getDeviceTypeName(deviceType);
                                }
                                if (!deviceEntity.getSupportShare())
                                {
                                    // Non-shareable devices show their name inside the "not
                                    // support share" format string.
                                    deviceName = String.format(Locale.ROOT,
                                        AppContextHolder.getString(R.string.smarthome_device_not_support_share),
                                        deviceName);
                                }
                                if (!TextUtils.isEmpty(deviceName))
                                {
                                    // Calling equalsIgnoreCase on the constant tolerates a null
                                    // status.
                                    if (TextUtils.equals(deviceType, "001") && deviceEntity.getDevice() != null
                                        && "online".equalsIgnoreCase(deviceEntity.getStatus())
                                        && !deviceEntity.getDevice().getIsLocal())
                                    {
                                        // 远程公网路由
                                        commItemView.setNameText(
                                            String.format(Locale.ROOT, AppContextHolder.getString(R.string.device_list_router_remote), deviceName));
                                    }
                                    else
                                    {
                                        commItemView.setNameText(deviceName);
                                    }
                                }
                            }
                            // The icon is set only when device info is present, since the product
                            // id comes from it.
                            DeviceUtils2.setDeviceIconOnline(commItemView.getDeviceIcon(),
                                productId);
                        }

                        ScreenLayoutUtils.setViewPaddingDefault(commItemView);

                        // Non-shareable rows still show their stored check state but are dimmed to
                        // 0.5 alpha, disabled and given no new click listener.
                        if (!deviceEntity.getSupportShare())
                        {
                            commItemView.setSelectStatus(checkedStates.get(position));
                            commItemView.setAlpha(0.5f);
                            commItemView.setEnabled(false);
                        }
                        else
                        {
                            commItemView.setSelectStatus(checkedStates.get(position));
                            commItemView.setAlpha(1.0f);
                            commItemView.setEnabled(true);
                            // The listener captures this adapter and the position at bind time.
                            commItemView.setOnClickListener(new DeviceShareItemCheckClickListener(this, position));
                        }

                        // The divider is hidden on the last row or before a title; e.g. rows
                        // [title, A, B, title, C]: A shows it, while B and C hide it.
                        if (position >= (getItemCount() - 1) || (getItemViewType(position + 1) == 0))
                        {
                            commItemView.setDividerVisibility(false);
                        }
                        else
                        {
                            commItemView.setDividerVisibility(true);
                        }
                    }
                }
            }
        }
    }

    @Override
    public int getItemCount()
    {
        if (mDeviceList == null)
        {
            return 0;
        }
        return mDeviceList.size();
    }

    @Override
    public int getItemViewType(int position)
    {
        // Null entries and positions outside the list map to type 0, the title layout.
        boolean predicateRes = mDeviceList != null && position >= 0 && position < mDeviceList.size();
        HiLinkDeviceEntity deviceEntity = predicateRes ? mDeviceList.get(position) : null;
        if (deviceEntity == null)
        {
            return 0;
        }
        if (deviceEntity.isTitle())
        {
            return 0;
        }
        return 1;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView)
    {
        if (recyclerView == null)
        {
            return;
        }
        super.onAttachedToRecyclerView(recyclerView);
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        // In a grid every position takes one span, titles included.
        if (layoutManager instanceof GridLayoutManager)
        {
            ((GridLayoutManager)layoutManager).setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup()
            {
                @Override
                public final int getSpanSize(int position)
                {
                    return 1;
                }
            });
        }
    }

    /**
     * 不经包装地重新抛出任意异常
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
    {
        // Casting to the inferred T lets checked exceptions leave without being declared or
        // wrapped; the RuntimeException return type only lets callers write "throw rethrow(...)".
        throw (T) thrown;
    }
}
