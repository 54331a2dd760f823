/*
 * Shows the home's devices as a grid of cards and keeps that grid in step with the device
 * database. onCreateView builds a RecyclerView on a 420-span GridLayoutManager, sizes the cards
 * from the screen width, attaches drag support and calls refreshData. onConfigurationChanged
 * recomputes the same column count, spacing and card width when the screen changes. refreshData
 * merges the adapter's current list with the database rows, keeping the existing order, dropping
 * removed devices and appending new ones. It then places a router device first and a CPE device
 * last before handing the list to the adapter.
 */
package com.huawei.smarthome.commoversea.ui.fragment;

import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import cafebabe.CommonUtils3;
import cafebabe.DeviceConfigManager;
import cafebabe.DeviceItem2;
import cafebabe.Logger;
import cafebabe.ClassResolver;
import cafebabe.ScreenLayoutUtils;
import cafebabe.StringUtils3;

import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceInfoManager;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceInfoTable;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceProfileManager;
import com.huawei.smarthome.commoversea.R;
import com.huawei.smarthome.commoversea.ui.adapter.RecycleViewAdapter;
import com.huawei.smarthome.commoversea.ui.adapter.decoration.GridItemDecoration;
import com.huawei.smarthome.commoversea.ui.animation.RecycleTouchCallback;
import com.huawei.smarthome.homeservice.manager.router.HomeMbbDeviceControlManager;
import com.huawei.smarthome.homeservice.manager.router.OutdoorCpeControlManager;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.ListIterator;
import java.util.Set;

/**
 * 全屋智能-设备首页的Fragment
 *
 */
public class DeviceWidgetFragment extends Fragment {
    private static final String TAG = DeviceWidgetFragment.class.getSimpleName();

    private TextView mTextView;
    private RecyclerView recyclerView;
    private ItemTouchHelper itemTouchHelper;
    /**
     * 拖拽排序适配器
     */
    RecycleViewAdapter adapter;
    /**
     * Created in onCreateView and changed in place by onConfigurationChanged, so the decoration
     * already added to the RecyclerView picks up the new column count and spacing.
     */
    private GridItemDecoration itemDecoration;
    private GridLayoutManager gridLayoutManager;
    /**
     * Set only when the parent fragment is a GlobalHomeFragment; it stays null otherwise.
     */
    private GlobalHomeFragment parentHomeFragment;

    /**
     * Assumes onCreateView has already run, since gridLayoutManager is used without a check.
     * Margins are updated first so that getItemWidth below reads the new recyclerView margins.
     */
    @Override
    public void onConfigurationChanged(Configuration config) {
        super.onConfigurationChanged(config);
        ScreenLayoutUtils.updateViewMarginByOffset(mTextView, 0);
        ScreenLayoutUtils.updateViewMarginByOffset(recyclerView, 4);
        // The lookup set in onCreateView captured the old span size, so a new one is installed.
        // Example: going from 3 to 5 columns changes each item's span from 140 to 84 of the 420.
        final int itemNum = 420 / getSpanCount();
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return itemNum;
            }
        });
        if (itemDecoration != null) {
            itemDecoration.mSpanCount = getSpanCount();
            // Same rule as onCreateView: 4 dp gaps only when the screen is wider than 470, none
            // otherwise.
            int space = ScreenLayoutUtils.getScreenWidth(getContext()) > 470
                    ? 4
                    : 0;
            itemDecoration.mSpace = ScreenLayoutUtils.dipToPxAppContext(space);
        }
        if (adapter != null) {
            adapter.cardWidth = getItemWidth();
            // Full rebind so that cards already bound take the new cardWidth.
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Without an inflater no view is created and null is returned.
        if (inflater == null) {
            Logger.printLog(true, TAG, "inflater is null");
            return null;
        }
        View view = inflater.inflate(R.layout.fragment_device_widget, container, false);
        if (view == null) {
            Logger.printLog(true, TAG, "view is null");
            return view;
        }
        mTextView = view.findViewById(R.id.device_title);
        recyclerView = view.findViewById(R.id.global_recycle_view);
        // 420 is divisible by 3, 4, 5 and 7, the only column counts getSpanCount returns. So 420 /
        // columns gives a whole span per item: 140, 105, 84 or 60.
        gridLayoutManager = new GridLayoutManager(view.getContext(), 420);
        recyclerView.setLayoutManager(gridLayoutManager);
        final int itemNum = 420 / getSpanCount();
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return itemNum;
            }
        });
        adapter = new RecycleViewAdapter(view.getContext());
        // getItemWidth reads the recyclerView margins as they stand here, before
        // updateViewMarginByOffset runs at the end of this method.
        adapter.cardWidth = getItemWidth();
        recyclerView.setAdapter(adapter);
        int spanCount = getSpanCount();
        int space = ScreenLayoutUtils.dipToPxAppContext(ScreenLayoutUtils.getScreenWidth(getContext()) > 470
                ? 4 : 0);
        if (recyclerView != null) {
            itemDecoration = new GridItemDecoration(spanCount, space);
            recyclerView.addItemDecoration(itemDecoration);
        }
        // Drag gestures go through RecycleTouchCallback, which is given the adapter.
        itemTouchHelper = new ItemTouchHelper(new RecycleTouchCallback(adapter));
        itemTouchHelper.attachToRecyclerView(recyclerView);
        // Must run after the adapter is created, because refreshData returns early while adapter
        // is null.
        refreshData();
        ScreenLayoutUtils.updateViewMarginByOffset(mTextView, 0);
        ScreenLayoutUtils.updateViewMarginByOffset(recyclerView, 4);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Shows the parent's add-device layout once this grid is created. Nothing happens if the
        // parent is another fragment type or its layout is null.
        Fragment parentFragment = getParentFragment();
        if (parentFragment instanceof GlobalHomeFragment) {
            parentHomeFragment = (GlobalHomeFragment) parentFragment;
        }
        if (parentHomeFragment != null && parentHomeFragment.addDeviceLayout != null) {
            parentHomeFragment.addDeviceLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Splits the screen width, converted from dp to px, among the columns after removing the
     * recyclerView's start and end margins and the gaps between columns. Integer division drops
     * the remainder. Example: a 1440 px screen, 48 px margins on each side, 4 columns and 12 px
     * gaps give (1440 - 96 - 36) / 4 = 327 px. Returns 0 before the RecyclerView exists.
     */
    private int getItemWidth() {
        if (recyclerView == null) {
            return 0;
        }
        int spanCount = getSpanCount();
        if (spanCount == 0) {
            return 0;
        }
        int space = ScreenLayoutUtils.getScreenWidth(getContext()) > 470
                ? 4
                : 0;
        space = ScreenLayoutUtils.dipToPxAppContext(space);
        int screenWidth = ScreenLayoutUtils.getScreenWidth(getContext());
        int screenWidthPx = ScreenLayoutUtils.dipToPxAppContext(screenWidth);
        ViewGroup.LayoutParams layoutParams = recyclerView.getLayoutParams();
        int startMargin = 0;
        int endMargin = 0;
        // Margins count only when the layout params carry them; otherwise both stay 0.
        if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
            startMargin = ((ViewGroup.MarginLayoutParams) layoutParams).getMarginStart();
            endMargin = ((ViewGroup.MarginLayoutParams) layoutParams).getMarginEnd();
        }
        return (screenWidthPx - startMargin - endMargin - space * (spanCount - 1)) / spanCount;
    }

    /**
     * For each database row with a non-empty product id, loads the local profile only when
     * DeviceProfileManager has none for it, so profiles that are already present are kept. Null
     * rows and blank ids are skipped, and an empty list is logged and ignored.
     */
    private static void loadDeviceProfiles(List<DeviceInfoTable> deviceInfoTableList) {
        if (StringUtils3.isListEmpty(deviceInfoTableList)) {
            Logger.printLog(true, TAG, "deviceInfoTableList is empty");
            return;
        }
        for (DeviceInfoTable deviceInfoTable : deviceInfoTableList) {
            if (deviceInfoTable == null) {
                continue;
            }
            String productId = deviceInfoTable.getProductId();
            if (StringUtils3.isEmpty(productId)) {
                continue;
            }
            if (DeviceProfileManager.getDeviceProfile(productId) != null) {
                Object[] logArgs = {"not load local profile, deviceProfileConfig exist:", productId};
                Logger.recordLog(TAG, Logger.joinArgs(logArgs, "|"));
                Logger.printInfo(TAG, logArgs);
                continue;
            }
            DeviceConfigManager.loadLocalProfile(productId);
        }
    }

    /**
     * Rebuilds the card list from the database while keeping the order the adapter already shows.
     * Example: adapter [B, A, X] and database [A, B, C] give [B, A, C]. B and A keep their places
     * with fresh database fields, X is dropped, and C is appended.
     */
    final void refreshData() {
        List<DeviceItem2> deviceItemList;
        if (adapter == null) {
            Logger.printLog(true, TAG, "mAdapter is null ");
            return;
        }
        //1.获取adapter设备列表和数据库设备列表
        deviceItemList = adapter.devices;
        if (deviceItemList == null) {
            deviceItemList = CommonUtils3.newEmptyArrayList();
        }
        ArrayList<DeviceInfoTable> dataBaseDeviceInfoTableList = DeviceInfoManager.getAllDeviceInfoTables();
        loadDeviceProfiles(dataBaseDeviceInfoTableList);

        //2.比较数据,过滤掉数据库已被删除的设备
        int size = dataBaseDeviceInfoTableList.size();
        List<DeviceItem2> tempList = new ArrayList<>(size);
        Set<String> deviceIdSet = new HashSet<>(size);
        // The iterator lets stale entries be removed from the list taken from adapter.devices
        // while it is walked. A null entry is neither removed nor copied. Each entry is matched by
        // scanning the whole database list, so the cost grows with the product of both sizes.
        for (ListIterator<DeviceItem2> iterator = deviceItemList.listIterator(); iterator.hasNext(); ) {
            DeviceItem2 deviceItem2 = iterator.next();
            if (deviceItem2 != null) {
                boolean hasData = false;
                for (int i = 0; i < size; i++) {
                    DeviceInfoTable databaseTable = dataBaseDeviceInfoTableList.get(i);
                    if (databaseTable == null) {
                        continue;
                    }
                    if (!TextUtils.equals(deviceItem2.mDeviceId, databaseTable.getDeviceId())) {
                        continue;
                    }
                    // A new item is built from the database row instead of reusing the adapter's
                    // item, so name, status and type reflect the database.
                    DeviceItem2 tempDeviceItem = new DeviceItem2(databaseTable.getDeviceName(),
                            databaseTable.getStatus(), databaseTable.getDeviceId(), databaseTable.getDeviceType());
                    tempDeviceItem.mProductId = databaseTable.getProductId();
                    tempList.add(tempDeviceItem);
                    // Recorded so that step 3 does not add this device a second time.
                    deviceIdSet.add(databaseTable.getDeviceId());
                    hasData = true;
                    break;
                }
                if (!hasData) {
                    iterator.remove();
                }
            }
        }

        //3.添加数据库中有而列表中没有的设备，得到一致的设备列表
        for (int i = 0; i < size; i++) {
            DeviceInfoTable deviceInfoTable = dataBaseDeviceInfoTableList.get(i);
            // Database rows not matched above go to the end, in database order.
            if (deviceInfoTable != null && !deviceIdSet.contains(deviceInfoTable.getDeviceId())) {
                DeviceItem2 deviceItem = new DeviceItem2(deviceInfoTable.getDeviceName(),
                        deviceInfoTable.getStatus(), deviceInfoTable.getDeviceId(), deviceInfoTable.getDeviceType());
                deviceItem.mProductId = deviceInfoTable.getProductId();
                tempList.add(deviceItem);
            }
        }

        //4. 添加Mbb绑定的路由器作为一个设备
        addHomeMbbDevice(tempList);
        //5. 添加MBB连接CPE作为一个设备
        addOutdoorCpeDevice(tempList);

        // 6. 刷新UI数据
        adapter.setData(tempList);
    }

    /**
     * Inserts the router device at index 0 so that it leads the list. Nothing is added when there
     * is no device info or it has no product id.
     */
    private static void addHomeMbbDevice(List<DeviceItem2> deviceItemList) {
        DeviceInfoTable mobileBroadBandInfo = HomeMbbDeviceControlManager.getHomeMbbDeviceInfo();
        DeviceItem2 deviceItem2 = createDeviceItem(mobileBroadBandInfo);
        if (mobileBroadBandInfo != null && deviceItem2 != null) {
            deviceItemList.add(0, deviceItem2);
            Object[] logArgs = {"refreshData ", mobileBroadBandInfo.getDeviceName(), ", ",
                mobileBroadBandInfo.getStatus()};
            Logger.recordLog(TAG, Logger.joinArgs(logArgs, "|"));
            Logger.printInfo(TAG, logArgs);
        }
    }

    /**
     * Appends the CPE device at the end, then removes an entry whose device id contains the CPE
     * serial, so the CPE is not listed twice.
     */
    private static void addOutdoorCpeDevice(List<DeviceItem2> deviceItemList) {
        DeviceInfoTable outdoorCpePhoneInfo = OutdoorCpeControlManager.getDeviceInfo();
        DeviceItem2 deviceItem3 = createDeviceItem(outdoorCpePhoneInfo);
        if (outdoorCpePhoneInfo != null && deviceItem3 != null) {
            deviceItemList.add(deviceItem3);
            removeOutdoorCpeDuplicate(deviceItemList);
            Object[] logArgs = {"setOutdoorCpeItemData:", outdoorCpePhoneInfo.getProductId(),
                    ",", outdoorCpePhoneInfo.getStatus()};
            Logger.recordLog(TAG, Logger.joinArgs(logArgs, "|"));
            Logger.printInfo(TAG, logArgs);
        }
    }

    /**
     * Removes only the first item, scanning from index 0, whose device id contains the serial from
     * OutdoorCpeControlManager. Items with empty ids never match, and nothing matches when the
     * serial is empty. The loop breaks right after the removal, because continuing the for-each
     * over a changed list would throw ConcurrentModificationException.
     */
    private static void removeOutdoorCpeDuplicate(List<DeviceItem2> deviceItemList) {
        for (DeviceItem2 deviceItem : deviceItemList) {
            if (deviceItem == null) {
                continue;
            }
            String deviceId = deviceItem.mDeviceId;
            String cpeSn = OutdoorCpeControlManager.getDeviceSn();
            if (TextUtils.isEmpty(deviceId) || TextUtils.isEmpty(cpeSn) || !deviceId.contains(cpeSn)) {
                continue;
            }
            Object fuzzyDeviceId;
            try {
                // the masking helper is resolved reflectively
                fuzzyDeviceId = ((Class<?>) ClassResolver.resolve('\u96fb', 22, 11))
                        .getMethod("fuzzyData", String.class).invoke(null, deviceId);
            } catch (Throwable e) {
                // A failure inside the invoked method arrives wrapped, so its cause is rethrown
                // when there is one. Any other failure is rethrown as it is, unchecked, through
                // sneakyThrow.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw sneakyThrow(cause);
                }
                throw sneakyThrow(e);
            }
            // Only the value returned by fuzzyData is logged, never the raw device id.
            Object[] logArgs = {"remove deviceId:", fuzzyDeviceId};
            Logger.recordLog(TAG, Logger.joinArgs(logArgs, "|"));
            Logger.printInfo(TAG, logArgs);
            deviceItemList.remove(deviceItem);
            break;
        }
    }

    /**
     * Returns null when the table is null or its product id is empty, so callers add nothing.
     * Otherwise copies name, status, id, type and product id into a new item.
     */
    private static DeviceItem2 createDeviceItem(DeviceInfoTable infoTable) {
        if (infoTable == null) {
            Logger.printLog(true, TAG, "routeInfoTable is null ");
            return null;
        }
        String mobileProductId = infoTable.getProductId();
        if (TextUtils.isEmpty(mobileProductId)) {
            Logger.printLog(true, TAG, "productId is empty ");
            return null;
        }
        DeviceItem2 dateItem2 = new DeviceItem2(infoTable.getDeviceName(),
                infoTable.getStatus(), infoTable.getDeviceId(), infoTable.getDeviceType());
        dateItem2.mProductId = mobileProductId;
        return dateItem2;
    }

    /**
     * Thresholds on the screen width pick 7, 5, 4 or 3 columns; for example 720 gives 5 and 400
     * gives 3. It never returns 0.
     */
    private int getSpanCount() {
        int screenWidth = ScreenLayoutUtils.getScreenWidth(getContext());
        int col;
        if (screenWidth >= 840) {
            col = 7;
        } else if (screenWidth >= 600) {
            col = 5;
        } else if (screenWidth >= 470) {
            col = 4;
        } else {
            col = 3;
        }
        return col;
    }

    // rethrows a checked throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
