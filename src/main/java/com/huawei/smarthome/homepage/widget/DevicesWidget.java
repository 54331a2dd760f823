/*
 * Runs the home page device grid. It inflates a layout holding a ClassifyView and attaches
 * DeviceAdapter2 to it. The DeviceGroupManager singleton's groupBeans list is the model that both
 * the widget callbacks and the adapter read and change in place. Each bean in it is either one
 * device card or a folder of several devices. Drag, merge, split, rename and share callbacks edit
 * that list, call syncGroups, usually save the new membership through modifyDeviceGroup, and then
 * redraw through refreshDevices or regroupDevices. Bulk data arrives through setDeviceAdapter and
 * single-device updates through setSingleDeviceAdapter; both are skipped while refreshPending or
 * mIsScrolling is set. MessageHandler turns message 1 into an end-of-edit notice for the view
 * unless the device named in the message is still syncing.
 */
package com.huawei.smarthome.homepage.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import cafebabe.BaseUtil2;
import cafebabe.BiEventReporter2;
import cafebabe.BluetoothDeviceManager;
import cafebabe.CommonUtils3;
import cafebabe.DeepLinkState;
import cafebabe.DeviceGroupManager;
import cafebabe.DeviceHelper;
import cafebabe.DeviceInfoUtils;
import cafebabe.DeviceListUtils;
import cafebabe.DeviceListView2;
import cafebabe.DeviceRuleUtil;
import cafebabe.DeviceStatusHelper;
import cafebabe.DeviceUtils2;
import cafebabe.EventCenter;
import cafebabe.HomePageLayoutView;
import cafebabe.Logger;
import cafebabe.ScreenColumns;
import cafebabe.ScreenLayoutUtils;
import cafebabe.StringMaskUtils;
import cafebabe.StringUtils3;
import cafebabe.SubDialog;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.huawei.hilink.framework.kit.entity.HiLinkDeviceEntity;
import com.huawei.smarthome.R;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.db.data.bean.GroupBean;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceInfoTable;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceNodePartTable;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceNodeTable;
import com.huawei.smarthome.common.db.utils.DeviceUriCommUtils;
import com.huawei.smarthome.common.lib.utils.ToastUtil;
import com.huawei.smarthome.family.activity.ChoiceSharedMemberActivity;
import com.huawei.smarthome.family.activity.SharedDeviceSelectActivity;
import com.huawei.smarthome.homecommon.ui.base.BaseActivity;
import com.huawei.smarthome.homepage.classify.ClassifyView;
import com.huawei.smarthome.homepage.classify.SelectedDeviceView;
import com.huawei.smarthome.homepage.classify.simple.PrimitiveSimpleAdapter;
import com.huawei.smarthome.homepage.classify.util.GridItemDecoration;
import com.huawei.smarthome.homepage.shortcut.ShortCutCreateManager;
import com.huawei.smarthome.homeservice.manager.router.HomeMbbDeviceControlManager;
import com.huawei.smarthome.view.MainLayer;
import com.huawei.uikit.phone.hwswiperefreshlayout.widget.HwSwipeRefreshLayout;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 * Serves as the DeviceListView2 callback target for its ClassifyView and registers itself with
 * BaseActivity as the file-dismiss listener. Every group index these callbacks take is a position
 * in dataManager.groupBeans. A device index is a position inside that bean's device list.
 */
public class DevicesWidget extends RelativeLayout implements DeviceListView2, BaseActivity.OnFileDismissListener {
    private static final String TAG = DevicesWidget.class.getSimpleName();
    public ClassifyView devicesView;
    public GridItemDecoration itemDecoration;
    private FragmentActivity activity;
    /**
     * Stays true until refreshDevices first sees a device map that is not exactly the single
     * "infrared" entry. At that point the startup performance line is logged once and the flag
     * drops to false for good.
     */
    private boolean firstLaunch = true;
    /**
     * Scratch result for canMergeItems. It is written on every call and returned at the end, so
     * its value between calls means nothing.
     */
    private boolean canMergeGroups = true;
    /**
     * While true, setDeviceAdapter and setSingleDeviceAdapter discard the data they are given and
     * leave groupBeans and the adapter untouched.
     */
    private boolean mIsScrolling;
    private boolean switchClicked;
    /**
     * Set by showEmptyView and cleared by setEditMode. While it is set, bulk and single-device
     * data updates are dropped just as they are while scrolling.
     */
    private boolean refreshPending;
    private boolean supportsSpreadLayout;
    /**
     * Host page callbacks. Toolbar index changes, header binding, recycler binding and layout
     * refresh are each skipped while this is null, so setDeviceListener must run before those
     * features work.
     */
    private HomePageLayoutView listener = null;
    private DeviceAdapter2 adapter = new DeviceAdapter2();
    /**
     * Shared singleton. Its groupBeans list is the data behind every main-grid row, and the
     * adapter and the widget change it in place without making copies.
     */
    private DeviceGroupManager dataManager = DeviceGroupManager.getInstance();
    /**
     * setToolBarMode forwards to it only when it is non-null, and onDataChanged clears it.
     */
    private HomeToolBar toolBar;
    /**
     * Lets setDeviceAdapter tell its first non-empty delivery apart from later ones. It flips to
     * false once and is not reset here.
     */
    private volatile boolean firstSetAdapter = true;
    /**
     * Scratch list that getDevicesInGroup fills only when the opened group holds exactly two
     * devices. Its contents are then copied into dataManager.deviceNodes, which the fallback
     * branch of updateDeviceName reads.
     */
    private List<DeviceNodeTable> subList = new ArrayList(10);
    /**
     * Posts message 1 for onFileDismiss. It is also handed to every DevicesViewHolder, so cards
     * can post to the same queue.
     */
    private MessageHandler handler = new MessageHandler();

    public DevicesWidget(Context kitAppContext, AttributeSet attributeSet) {
        super(kitAppContext, attributeSet);
        // A spread layout needs both checks to pass: landscape on the first check and small screen
        // on the second.
        supportsSpreadLayout = ScreenLayoutUtils.isMateXLandscape(getContext());
        supportsSpreadLayout = supportsSpreadLayout && ScreenLayoutUtils.isSmallScreen(getContext());
        LayoutInflater.from(kitAppContext).inflate(R.layout.smarthome_devices_1_layout, this);
        this.devicesView = (ClassifyView) findViewById(R.id.smarthome_homes_devicesview);
        // Keeps up to 30 detached card views cached, so scrolling back to them does not go through
        // the adapter's bind step again.
        this.devicesView.getMainRecyclerView().setItemViewCacheSize(30);
        this.devicesView.setAdapter(this.adapter);
        // Gap size for the grid decoration. The wide-column value from ScreenColumns is converted
        // from dp to pixels, and the column count comes from getScreenColumns.
        int dipToPxAppContext = ScreenLayoutUtils.dipToPxAppContext(ScreenColumns.getWideColumns(getContext()));
        RecyclerView mainRecyclerView = this.devicesView.getMainRecyclerView();
        if (mainRecyclerView != null) {
            this.itemDecoration = new GridItemDecoration(ScreenColumns.getScreenColumns(getContext()), dipToPxAppContext);
            mainRecyclerView.addItemDecoration(this.itemDecoration);
        }
        // Registers this widget so that onFileDismiss is called when BaseActivity reports a
        // dismissal.
        BaseActivity.setOnFileDismissListener(this);
    }

    @Override
    public final void onFileDismiss() {
        // Removes any queued message 1 before sending a new one, so several dismissals in a row
        // produce one end-of-edit notice. The message carries no obj, so MessageHandler skips its
        // syncing check for it.
        if (this.handler.hasMessages(1)) {
            this.handler.removeMessages(1);
        }
        this.handler.sendEmptyMessage(1);
    }

    public void setDepthAnimationView(List<View> list, MainLayer mainLayer) {
        this.devicesView.setDepthAnimationView(list, mainLayer);
    }

    public void setRefreshLayout(HwSwipeRefreshLayout hwSwipeRefreshLayout) {
        this.devicesView.setRefreshLayout(hwSwipeRefreshLayout);
    }

    public void setAppBarLayout(boolean z) {
        this.devicesView.setAppBarLayoutVisible(z);
    }

    /**
     * Sums device counts over all groups and skips null beans and beans with a null device list.
     * For example, a three-device folder plus two single cards gives 5.
     */
    public void setDeviceNum(List<GroupBean> list) {
        ClassifyView classifyView = this.devicesView;
        int i = 0;
        for (GroupBean next : list) {
            if (!(next == null || next.getDeviceList() == null)) {
                i += next.getDeviceList().size();
            }
        }
        classifyView.setDeviceNum(i);
    }

    public void setDeviceListener(HomePageLayoutView homePageLayoutView) {
        this.listener = homePageLayoutView;
    }

    /**
     * Keeps the activity because moveDevice and hideGroup pass it to ShortCutCreateManager when
     * they create a shortcut.
     */
    public void setShortcutAndDeleteView(View view, View view2, FragmentActivity fragmentActivity) {
        if (this.devicesView != null) {
            this.devicesView.setShortcutAndDeleteView(this, view, view2);
        }
        this.activity = fragmentActivity;
    }

    @Override
    public final void moveDevice(int i, int i2) {
        GroupBean groupBean = (i >= 0 && i < this.dataManager.groupBeans.size()) ? this.dataManager.groupBeans.get(i) : null;
        if (groupBean == null) {
            Logger.printError(true, TAG, "groupBean is null");
            return;
        }
        List deviceList = groupBean.getDeviceList();
        if (deviceList != null && deviceList.size() > i2) {
            DeviceNodeTable deviceNodeTable = (DeviceNodeTable) deviceList.get(i2);
            if (deviceNodeTable != null) {
                ShortCutCreateManager.addDeviceShortcut(this.activity, deviceNodeTable, ShortCutCreateManager.ShortcutType.DEVICE_TYPE);
            }
        }
    }

    @Override
    public final void updateDeviceName(String str, int i, int i2) {
        boolean z = false;
        int size = this.dataManager.groupBeans.size();
        Iterator it = this.dataManager.groupBeans.iterator();
        while (true) {
            if (it.hasNext()) {
                GroupBean groupBean = (GroupBean) it.next();
                if (groupBean != null && TextUtils.equals(str, groupBean.getGroupId())) {
                    String groupName = groupBean.getName();
                    // The source bean at index i is removed before the insert. If i came before
                    // the found folder, the folder's index drops by one, but the code already
                    // holds groupBean by reference, so the device still lands in the right folder
                    // at position i2.
                    DeviceNodeTable deviceNodeTable = this.dataManager.groupBeans.remove(i).getDeviceList().get(0);
                    List<DeviceNodeTable> deviceList = groupBean.getDeviceList();
                    deviceNodeTable.setGroupName(groupName);
                    deviceList.add(i2, deviceNodeTable);
                    // Only editable devices have their new group name saved through
                    // modifyDeviceGroup. The in-memory move happens either way.
                    if (deviceNodeTable.isCanEdit()) {
                        ArrayList<DeviceNodeTable> arrayList = new ArrayList<>(10);
                        arrayList.add(deviceNodeTable);
                        this.dataManager.modifyDeviceGroup(arrayList, groupName);
                    }
                    z = true;
                    break;
                }
            } else {
                break;
            }
        }
        // A size of exactly 2 means getDevicesInGroup last opened a two-device folder; any other
        // size leaves this fallback off. Ids are collected into a set so the loop below can match
        // single cards by id.
        if (!z && this.dataManager.deviceNodes.size() == 2) {
            HashSet hashSet = new HashSet(5);
            Iterator<DeviceNodeTable> it2 = this.dataManager.deviceNodes.iterator();
            while (it2.hasNext()) {
                DeviceNodeTable next = it2.next();
                if (next != null) {
                    hashSet.add(next.getId());
                }
            }
            ArrayList<GroupBean> arrayList2 = new ArrayList<>(10);
            // Tracks the lowest index among the matching single cards. For example, matches at 4
            // and 7 give i3 = 4, so the rebuilt folder takes the place of the earlier card.
            int i3 = Integer.MAX_VALUE;
            for (int i4 = 0; i4 < size; i4++) {
                GroupBean groupBean2 = this.dataManager.groupBeans.get(i4);
                List<DeviceNodeTable> deviceList2 = groupBean2.getDeviceList();
                if (deviceList2.size() == 1 && hashSet.contains(deviceList2.get(0).getId())) {
                    if (i3 > i4) {
                        i3 = i4;
                    }
                    arrayList2.add(groupBean2);
                }
            }
            // The new folder is inserted before the old single cards are removed. The removal
            // below goes by object reference rather than index, so the shift caused by the insert
            // does not matter. With matches at 4 and 7, the cards move to 5 and 8, get removed,
            // and the folder stays at 4.
            GroupBean groupBean3 = new GroupBean(this.dataManager.deviceNodes);
            this.dataManager.groupBeans.add(i3, groupBean3);
            for (GroupBean groupBean4 : arrayList2) {
                if (groupBean4 != null) {
                    this.dataManager.groupBeans.remove(groupBean4);
                }
            }
            // Saving depends on the new folder's representative device from getDeviceNodeTable.
            // Both devices are saved under the group name that getDevicesInGroup stored in
            // mGroupName.
            if (groupBean3.getDeviceNodeTable().isCanEdit()) {
                ArrayList<DeviceNodeTable> arrayList3 = new ArrayList<>(10);
                arrayList3.addAll(this.dataManager.deviceNodes);
                this.dataManager.modifyDeviceGroup(arrayList3, this.dataManager.mGroupName);
            }
        }
        // Runs after either path, and even when neither path changed anything, so the grid and sub
        // adapter always redraw.
        this.dataManager.syncGroups();
        refreshDevices();
    }

    @Override
    public final boolean isGroupEditable(int i) {
        List<GroupBean> list = this.dataManager.groupBeans;
        GroupBean groupBean = null;
        if (i < list.size() && i >= 0) {
            groupBean = list.get(i);
        }
        if (groupBean == null || groupBean.getDeviceNodeTable() == null) {
            return false;
        }
        return groupBean.getDeviceNodeTable().isCanEdit();
    }

    @Override
    public final void hideGroup(int i) {
        if (this.listener != null) {
            this.listener.setCurrentIndex(0);
        }
        GroupBean groupBean = (i >= 0 && i < this.dataManager.groupBeans.size()) ? this.dataManager.groupBeans.get(i) : null;
        if (groupBean != null) {
            DeviceNodeTable deviceNodeTable = groupBean.getDeviceNodeTable();
            if (deviceNodeTable != null) {
                ShortCutCreateManager.addDeviceShortcut(this.activity, deviceNodeTable, ShortCutCreateManager.ShortcutType.DEVICE_TYPE);
            }
        }
    }

    @Override
    public final void notifyItemChanged(int i, int i2) {
        GroupBean groupBean = (i >= 0 && i < this.dataManager.groupBeans.size()) ? this.dataManager.groupBeans.get(i) : null;
        if (groupBean == null) {
            Logger.printError(true, TAG, "groupBean is null");
            return;
        }
        DeviceNodeTable deviceNodeTable = CommonUtils3.getItem(groupBean.getDeviceList(), i2);
        if (deviceNodeTable == null) {
            return;
        }
        HiLinkDeviceEntity deviceEntity = DeviceUtils2.getDeviceEntity(deviceNodeTable.getId());
        ArrayList<HiLinkDeviceEntity> arrayList = new ArrayList<>(10);
        arrayList.add(deviceEntity);
        if (deviceEntity != null) {
            startShareMember(arrayList);
        }
    }

    @Override
    public final void showGroup(int i) {
        GroupBean groupBean = (i >= 0 && i < this.dataManager.groupBeans.size()) ? this.dataManager.groupBeans.get(i) : null;
        if (groupBean == null) {
            Logger.printError(true, TAG, "groupBean is null");
            return;
        }
        ArrayList<HiLinkDeviceEntity> arrayList = new ArrayList<>(10);
        for (DeviceNodeTable next : groupBean.getDeviceList()) {
            if (next != null) {
                HiLinkDeviceEntity deviceEntity = DeviceUtils2.getDeviceEntity(next.getId());
                if (deviceEntity != null) {
                    // The product check sets the share flag, and the per-device check can only
                    // clear it. A device is therefore shareable only when both checks pass.
                    if (DeviceStatusHelper.isDeviceSupportShare(next.getProductId())) {
                        deviceEntity.setSupportShare(true);
                    } else {
                        deviceEntity.setSupportShare(false);
                    }
                    if (!DeviceStatusHelper.canShareDevice(deviceEntity.getDeviceId())) {
                        deviceEntity.setSupportShare(false);
                    }
                    arrayList.add(deviceEntity);
                }
            }
        }
        Logger.debug(true, TAG, "selectData size ", Integer.valueOf(arrayList.size()));
        if (arrayList.size() == 1) {
            startShareMember(arrayList);
        } else if (arrayList.size() > 1) {
            Intent intent = new Intent();
            intent.setClass(getContext(), SharedDeviceSelectActivity.class);
            intent.putExtra("deviceList", arrayList);
            intent.putExtra("from", "DevicesWidget");
            getContext().startActivity(intent);
        }
    }

    /**
     * Opens ChoiceSharedMemberActivity with the chosen entities, marked as coming from the
     * long-press share entry point.
     */
    private void startShareMember(ArrayList<HiLinkDeviceEntity> arrayList) {
        Intent intent = new Intent();
        intent.putExtra("shareEntranceFrom", "longPressShare");
        intent.putExtra("selecteddevices", arrayList);
        intent.putExtra("from", "share");
        intent.setClass(getContext(), ChoiceSharedMemberActivity.class);
        getContext().startActivity(intent);
    }

    @Override
    public final int getDevicePosition(String str) {
        List<GroupBean> list = this.dataManager.groupBeans;
        int size = list.size();
        for (int i = 0; i < size; i++) {
            GroupBean groupBean = list.get(i);
            if (groupBean != null && TextUtils.equals(str, groupBean.getGroupId())) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public final List<GroupBean> getGroupBeans(int i) {
        GroupBean groupBean = (i >= 0 && i < this.dataManager.groupBeans.size()) ? this.dataManager.groupBeans.get(i) : null;
        ArrayList arrayList = new ArrayList(10);
        if (groupBean != null) {
            for (DeviceNodeTable groupBean2 : groupBean.getDeviceList()) {
                arrayList.add(new GroupBean(groupBean2));
            }
        }
        return arrayList;
    }

    @Override
    public final List<SelectedDeviceView.DeviceItem> getDevicesInGroup(int i) {
        GroupBean groupBean = (i >= 0 && i < this.dataManager.groupBeans.size()) ? this.dataManager.groupBeans.get(i) : null;
        // subList is cleared before anything else. On an out-of-range index the method returns
        // early, so deviceNodes and mGroupName keep whatever the previous call left in them.
        this.subList.clear();
        if (groupBean == null) {
            Logger.printLog(true, TAG, "getSubList---groupBean is null, getSubList return empty list");
            return CommonUtils3.newEmptyArrayList();
        }
        List<DeviceNodeTable> deviceList = groupBean.getDeviceList();
        int size = deviceList.size();
        List<SelectedDeviceView.DeviceItem> arrayList = new ArrayList<>(size);
        for (DeviceNodeTable next : deviceList) {
            if (next != null) {
                // Accessory and eyewear devices get their connection status text written into the
                // node before it is copied into the item's mStatus.
                setHeadsetStatus(next);
                // size counts null entries too, so a folder of three devices with one null entry
                // still does not qualify as a pair.
                if (size == 2) {
                    this.subList.add(next);
                }
                SelectedDeviceView.DeviceItem deviceItem = new SelectedDeviceView.DeviceItem();
                deviceItem.mId = next.getId();
                deviceItem.mName = next.getName();
                deviceItem.mStatus = next.getStatus();
                deviceItem.checked = "true";
                deviceItem.mIcon = DeviceUriCommUtils.getOnlineDeviceUriByProductId(next.getProductId());
                arrayList.add(deviceItem);
            }
        }
        DeviceGroupManager deviceGroupManager = this.dataManager;
        deviceGroupManager.deviceNodes.clear();
        deviceGroupManager.deviceNodes.addAll(this.subList);
        deviceGroupManager.mGroupName = groupBean.getGroupName();
        return arrayList;
    }

    /**
     * Overwrites the node's status with the connected or not-connected string, depending on
     * BluetoothDeviceManager.isConnected for its id. Other product types and null nodes are left
     * unchanged.
     */
    private void setHeadsetStatus(DeviceNodeTable deviceNodeTable) {
        if (deviceNodeTable != null && DeviceHelper.isAccessoryOrEyeWear(deviceNodeTable.getProductId())) {
            if (BluetoothDeviceManager.isConnected(deviceNodeTable.getId())) {
                deviceNodeTable.setStatus(BaseUtil2.getString(R.string.smarthome_smarthome_devices_device_connected));
            } else {
                deviceNodeTable.setStatus(BaseUtil2.getString(R.string.smarthome_smarthome_devices_device_not_connected));
            }
        }
    }

    @Override
    public final String getGroupIdAtPosition(int i) {
        // Returns an empty string rather than null for an out-of-range index.
        GroupBean groupBean = (i >= 0 && i < this.dataManager.groupBeans.size()) ? this.dataManager.groupBeans.get(i) : null;
        return groupBean != null ? groupBean.getGroupId() : "";
    }

    @Override
    public final void refreshView() {
        // Mode 0 resets the host index to 0 and, through setToolBarMode, puts the toolbar in mode
        // 3.
        setToolBarMode(0);
    }

    @Override
    public List<SelectedDeviceView.DeviceItem> getAllSingleDevice() {
        List<SelectedDeviceView.DeviceItem> arrayList = new ArrayList<>(10);
        for (GroupBean next : this.dataManager.groupBeans) {
            if (next != null && ((!HomeMbbDeviceControlManager.isEnableHomeMbbLocalManager() || !TextUtils.equals(next.getGroupId(), "local_router")) && next.getDeviceList().size() == 1)) {
                List<DeviceNodeTable> deviceList = next.getDeviceList();
                if (deviceList.get(0).isCanEdit()) {
                    setHeadsetStatus(CommonUtils3.first(deviceList));
                    SelectedDeviceView.DeviceItem deviceItem = new SelectedDeviceView.DeviceItem();
                    deviceItem.mId = deviceList.get(0).getId();
                    deviceItem.mName = deviceList.get(0).getName();
                    deviceItem.mStatus = deviceList.get(0).getStatus();
                    deviceItem.checked = "false";
                    deviceItem.mIcon = DeviceUriCommUtils.getOnlineDeviceUriByProductId(deviceList.get(0).getProductId());
                    arrayList.add(deviceItem);
                }
            }
        }
        return arrayList;
    }

    public void setIsScrolling(boolean z) {
        this.mIsScrolling = z;
    }

    /**
     * Marks that a device card's switch was tapped (DevicesViewHolder sets it on every switch tap).
     */
    public void setSwitchClicked(boolean isSwitchClicked) {
        this.switchClicked = isSwitchClicked;
    }

    @Override
    public final void showEmptyView() {
        // Blocks data updates from setDeviceAdapter and setSingleDeviceAdapter until setEditMode
        // clears the flag.
        this.refreshPending = true;
    }

    @Override
    public final void setEditMode(boolean z) {
        // Always clears refreshPending. Only true also regroups every device and posts the
        // DataBaseApi_Device_Change event after the redraw.
        this.refreshPending = false;
        if (z) {
            regroupDevices();
            EventCenter.post(new EventCenter.Event2("DataBaseApi_Device_Change"));
        }
    }

    @Override
    public final void setSelectedDevices(int i, Set<String> set) {
        if (set == null || this.devicesView == null) {
            Logger.printError(true, TAG, "input params is null");
            return;
        }
        GroupBean groupBean = (i >= 0 && i < this.dataManager.groupBeans.size()) ? this.dataManager.groupBeans.get(i) : null;
        if (groupBean == null) {
            Logger.printError(true, TAG, "groupBean is null");
            return;
        }
        List<DeviceNodeTable> arrayList = new ArrayList<>(10);
        // Works on a copy of the device list. Removing the unchecked nodes from the copy leaves
        // exactly the kept members, while the bean's own list is changed later by
        // removeDevicesFromGroup.
        List<DeviceNodeTable> arrayList2 = new ArrayList<>(groupBean.getDeviceList());
        for (DeviceNodeTable next : arrayList2) {
            if (next != null && !set.contains(next.getId())) {
                arrayList.add(next);
            }
        }
        for (DeviceNodeTable remove : arrayList) {
            arrayList2.remove(remove);
        }
        // The name is read before removeDevicesFromGroup runs. addDevicesToGroup uses it as the
        // fallback name when the bean's group name is empty.
        String groupName = groupBean.getGroupName();
        removeDevicesFromGroup(i, groupBean, arrayList);
        for (DeviceNodeTable next2 : arrayList2) {
            if (next2 != null) {
                set.remove(next2.getId());
            }
        }
        // After the kept ids are removed, the set holds only ids that were not in the folder, so
        // every string left becomes a device to add.
        int size = set.size();
        String[] strArr = new String[size];
        set.toArray(strArr);
        List<DeviceNodeTable> arrayList3 = new ArrayList<>(10);
        for (int i2 = 0; i2 < size; i2++) {
            // Placeholder node that carries only the id. addDevicesToGroup resolves the real node
            // through findDeviceById and reads the stored row through getSingleDevice.
            arrayList3.add(new DeviceNodeTable(new DeviceNodePartTable(strArr[i2], "", ""), "", 0, 0));
        }
        addDevicesToGroup(i, groupBean, arrayList3, groupName);
        // Regrouping after both edits rebuilds the whole grouping, and refreshSubDialog then
        // redraws the open folder editor.
        regroupDevices();
        this.devicesView.refreshSubDialog();
    }

    /**
     * Adds devices by id into group i. The analytics report comes first. Then each device's single
     * card is removed, and the real node is appended to the folder, with the name str set on the
     * folder for each node found. Finally the membership is saved. An empty list does nothing at
     * all.
     */
    private void addDevicesToGroup(int i, GroupBean groupBean, List<DeviceNodeTable> list, String str) {
        if (list.size() > 0) {
            JSONArray jSONArray = new JSONArray();
            for (DeviceNodeTable next : list) {
                JSONObject jSONObject = new JSONObject();
                // A node without an id still adds an empty JSON object, so the report array always
                // has as many entries as the list. The masked product id is preferred, and the
                // masked sn is used when no stored product id exists.
                if (!(next == null || next.getId() == null)) {
                    DeviceInfoTable singleDevice = DataBaseApi.getSingleDevice(next.getId());
                    if (singleDevice == null || singleDevice.getProductId() == null) {
                        jSONObject.put("device_sn", StringMaskUtils.maskSensitive(String.valueOf(next.getSn())));
                    } else {
                        jSONObject.put("device_sn", StringMaskUtils.maskSensitive(singleDevice.getProductId()));
                    }
                }
                jSONArray.add(jSONObject);
            }
            if (groupBean.getName() != null) {
                BiEventReporter2.reportDeviceGroupOper(groupBean.getName(), "add_dev", jSONArray);
            }
            DeviceGroupManager deviceGroupManager = this.dataManager;
            if (list.size() <= 0) {
                Logger.printError(true, DeviceGroupManager.TAG, "removeFromSubList the list is null or size is 0");
            } else {
                GroupBean groupBean2;
                if (deviceGroupManager.groupBeans == null) {
                    Logger.printError(true, DeviceGroupManager.TAG, "getValidData the mGroupList is null");
                    groupBean2 = null;
                } else {
                    int size = deviceGroupManager.groupBeans.size();
                    // The target folder is looked up again by index, and the single-card removals
                    // below do not move a bean that is already held by reference.
                    groupBean2 = (i >= 0 && i < size) ? deviceGroupManager.groupBeans.get(i) : null;
                }
                if (groupBean2 == null) {
                    Logger.printError(true, DeviceGroupManager.TAG, "removeFromSubList the bean is null");
                } else {
                    for (DeviceNodeTable next2 : list) {
                        if (next2 != null) {
                            String id = next2.getId();
                            DeviceNodeTable findDeviceById = deviceGroupManager.findDeviceById(id);
                            GroupBean groupBean3 = null;
                            Iterator<GroupBean> it = deviceGroupManager.groupBeans.iterator();
                            while (true) {
                                if (!it.hasNext()) {
                                    break;
                                }
                                GroupBean next3 = it.next();
                                // Finds the standalone card for this id: the first non-folder bean
                                // whose first device matches. Removing it stops the device from
                                // showing both as a card and inside the folder.
                                if (next3 != null && !next3.isGroup() && next3.getDeviceList() != null && !next3.getDeviceList().isEmpty() && TextUtils.equals(id, next3.getDeviceList().get(0).getId())) {
                                    groupBean3 = next3;
                                    break;
                                }
                            }
                            if (groupBean3 != null) {
                                deviceGroupManager.groupBeans.remove(groupBean3);
                            }
                            // When findDeviceById finds no node, the device is not appended in
                            // memory. It is still passed to modifyDeviceGroup below.
                            if (findDeviceById != null) {
                                groupBean2.getDeviceList().add(findDeviceById);
                                groupBean2.setGroupName(str);
                            }
                        }
                    }
                    deviceGroupManager.syncGroups();
                }
            }
            // The folder's own non-empty name wins over str. The saving call receives the
            // placeholder nodes, which carry the ids.
            if (!"".equals(groupBean.getGroupName())) {
                str = groupBean.getGroupName();
            }
            this.dataManager.modifyDeviceGroup(list, str);
        }
    }

    /**
     * Splits devices out of group i. Each removed device gets a new single card right after the
     * folder, in list order. For example, a folder at 3 losing X and Y puts X at 4 and Y at 5. The
     * devices are then saved with an empty group name.
     */
    private void removeDevicesFromGroup(int i, GroupBean groupBean, List<DeviceNodeTable> list) {
        if (list.size() > 0) {
            JSONArray jSONArray = new JSONArray();
            for (DeviceNodeTable next : list) {
                if (next != null) {
                    JSONObject jSONObject = new JSONObject();
                    // Unlike addDevicesToGroup, null nodes add no JSON entry here. Only the masked
                    // sn is reported.
                    jSONObject.put("device_sn", StringMaskUtils.maskSensitive(String.valueOf(next.getSn())));
                    jSONArray.add(jSONObject);
                }
            }
            if (groupBean.getName() != null) {
                BiEventReporter2.reportDeviceGroupOper(groupBean.getName(), "rmv_dev", jSONArray);
            }
            List list2 = this.dataManager.groupBeans;
            GroupBean groupBean2 = (GroupBean) list2.get(i);
            int size = list.size();
            for (int i2 = 0; i2 < size; i2++) {
                groupBean2.getDeviceList().remove(list.get(i2));
                // The index i + i2 + 1 keeps the split cards in their original order right after
                // the folder, because each insert lands just past the previous one.
                list2.add(i + i2 + 1, new GroupBean(list.get(i2)));
            }
            this.dataManager.syncGroups();
            this.dataManager.modifyDeviceGroup(list, "");
        }
    }

    /**
     * Replaces the whole grid model unless refreshPending or scrolling is set. Both branches call
     * refreshDevices, and the first non-empty delivery only flips firstSetAdapter. The host header
     * is then bound only for a non-empty list, a present listener and no pending deep link.
     */
    public void setDeviceAdapter(List<GroupBean> list) {
        if (list == null) {
            Logger.printError(true, TAG, "setDeviceAdapter beans is null");
        } else if (!this.refreshPending && !this.mIsScrolling) {
            this.dataManager.setGroupsBeans(list);
            if (list.isEmpty() || !this.firstSetAdapter) {
                Logger.printLog(true, TAG, "setDeviceAdapter diff");
                refreshDevices();
            } else {
                this.firstSetAdapter = false;
                Logger.printLog(true, TAG, "setDeviceAdapter direct");
                refreshDevices();
            }
            if (list.size() == 0) {
                Logger.printError(true, TAG, "setDeviceAdapter beans.size() is 0");
            } else if (this.listener == null) {
                Logger.printError(true, TAG, "setDeviceAdapter mListener is null");
            } else if (DeepLinkState.getInstance().hasDeepLink()) {
                Logger.printError(true, TAG, "onResume : deviceWidget : deepLink pull up app does not show user guide");
            } else {
                // Posting defers the check until the RecyclerView has laid out its children. The
                // header binds only when more than one child is shown and the adapter has not seen
                // any folder.
                this.devicesView.getMainRecyclerView().post(new Runnable() {
                    @Override
                    public final void run() {
                        if (DevicesWidget.this.devicesView.getMainRecyclerView().getChildCount() > 1 && !DevicesWidget.this.getAdapter().hasSubItems) {
                            DevicesWidget.this.listener.bindHeader(DevicesWidget.this.devicesView.getMainRecyclerView());
                        }
                    }
                });
            }
        }
    }

    /**
     * Redraws the main adapter fully and asks the view to refresh its sub adapter. The startup log
     * waits while deviceIdMap is exactly {"infrared"}. Any other map, including an empty one,
     * writes it once, using the first-start wording and clearing that flag the first time the app
     * runs.
     */
    public final void refreshDevices() {
        this.adapter.mainAdapter.notifyDataSetChanged();
        this.devicesView.notifySubAdapterChanged();
        if (this.firstLaunch) {
            DeviceGroupManager instance = DeviceGroupManager.getInstance();
            boolean z = true;
            if (!(instance.deviceIdMap.size() == 1) || !instance.deviceIdMap.containsKey("infrared")) {
                z = false;
            }
            if (!z) {
                this.firstLaunch = false;
                String str = "App start the end time";
                if (BaseUtil2.isFirstStart()) {
                    BaseUtil2.setFirstStart(false);
                    str = "App First start the end time";
                }
                Logger.logPerformance(TAG, str);
            }
        }
    }

    /**
     * Finds device str and redraws only its view. Inside a folder, which here means any bean whose
     * size is not 1, the sub item at its column is updated. A single card's main row is marked
     * changed. Beans or device lists that are null are logged and skipped.
     */
    public final void updateDeviceItem(String str) {
        DeviceGroupManager deviceGroupManager = this.dataManager;
        int count = deviceGroupManager.groupBeans == null ? 0 : deviceGroupManager.groupBeans.size();
        DeviceGroupManager.ItemPosition itemPosition = null;
        // The label lets a match inside the inner loop leave both loops at once. For example, the
        // id at position 2 of the folder in row 5 gives ItemPosition(5, 2, true), and
        // updateSubItem(2) is called.
        search:
        for (int i = 0; i < count; i++) {
            GroupBean groupBean = deviceGroupManager.groupBeans.get(i);
            if (groupBean == null) {
                Logger.printError(true, DeviceGroupManager.TAG, "getPositionById groupBean is null");
                continue;
            }
            List<DeviceNodeTable> deviceList = groupBean.getDeviceList();
            if (deviceList == null) {
                Logger.printError(true, DeviceGroupManager.TAG, "getPositionById devices is null");
                continue;
            }
            int size = deviceList.size();
            if (size != 1) {
                for (int i2 = 0; i2 < size; i2++) {
                    if (deviceList.get(i2) != null && TextUtils.equals(deviceList.get(i2).getId(), str)) {
                        itemPosition = new DeviceGroupManager.ItemPosition(i, i2, true);
                        break search;
                    }
                }
            } else if (deviceList.get(0) != null && TextUtils.equals(deviceList.get(0).getId(), str)) {
                itemPosition = new DeviceGroupManager.ItemPosition(i, 0, false);
                break;
            }
        }
        if (itemPosition == null) {
            Logger.printError(true, TAG, "updateDeviceItem position is null");
        } else if (itemPosition.selected) {
            this.devicesView.updateSubItem(itemPosition.column);
        } else {
            this.adapter.mainAdapter.notifyItemChanged(itemPosition.row);
        }
    }

    /**
     * Replaces the matching node in place in whichever bean holds it, then redraws that one item.
     * If no bean holds the id, nothing is replaced, and updateDeviceItem logs that it has no
     * position.
     */
    public void setSingleDeviceAdapter(DeviceNodeTable deviceNodeTable) {
        if (deviceNodeTable == null) {
            Logger.printError(true, TAG, "setSingleDeviceAdapter devNode is null");
        } else if (!this.refreshPending && !this.mIsScrolling) {
            DeviceGroupManager deviceGroupManager = this.dataManager;
            if (deviceNodeTable != null) {
                search:
                for (GroupBean next : deviceGroupManager.groupBeans) {
                    if (next == null) {
                        Logger.printError(true, DeviceGroupManager.TAG, "setSingleGroupsBean groupBean is null");
                        continue;
                    }
                    List<DeviceNodeTable> deviceList = next.getDeviceList();
                    int size = deviceList.size();
                    for (int i = 0; i < size; i++) {
                        if (deviceList.get(i) != null && TextUtils.equals(deviceList.get(i).getId(), deviceNodeTable.getId())) {
                            // The old node's sn is copied onto the incoming one before it is put
                            // in place, so the order value stored on the node survives the
                            // replacement.
                            deviceNodeTable.setSn(deviceList.get(i).getSn());
                            next.getDeviceList().set(i, deviceNodeTable);
                            break search;
                        }
                    }
                }
            } else {
                Logger.printError(true, DeviceGroupManager.TAG, "setSingleGroupsBean the deviceNodeTable is null");
            }
            updateDeviceItem(deviceNodeTable.getId());
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent motionEvent) {
        return super.dispatchTouchEvent(motionEvent);
    }

    /**
     * Flattens every group into the values of DeviceListUtils.buildDeviceIdMap. groupDeviceNodes
     * rebuilds folders and cards from them, and the result becomes the manager's groups before the
     * grid redraws.
     */
    private void regroupDevices() {
        ArrayList arrayList = this.dataManager.groupBeans;
        ArrayList<DeviceNodeTable> arrayList2 = new ArrayList<>(10);
        arrayList2.addAll(DeviceListUtils.buildDeviceIdMap(arrayList).values());
        ArrayList groupDeviceNodes = DeviceListUtils.groupDeviceNodes(arrayList2);
        this.dataManager.setGroups(groupDeviceNodes);
        refreshDevices();
    }

    public DeviceAdapter2 getAdapter() {
        return this.adapter;
    }

    public ClassifyView getDevicesView() {
        return this.devicesView;
    }

    /**
     * Does nothing without a listener. Mode 0 sets index 0 on the host but puts the toolbar in
     * mode 3, while any other value goes to both unchanged.
     */
    public void setToolBarMode(int i) {
        if (this.listener != null) {
            this.listener.setCurrentIndex(i);
            if (this.toolBar != null) {
                if (i == 0) {
                    this.toolBar.setToolBarMode(3);
                } else {
                    this.toolBar.setToolBarMode(i);
                }
            }
        }
    }

    @Override
    public void setDevicesAnimVisiable(int i) {
        this.devicesView.setDevicesAnimVisiable(i);
    }

    @Override
    public final void bindRecyclerView(ViewGroup viewGroup, SafeLayoutRecyclerView safeLayoutRecyclerView) {
        // Forwards to the host only when a listener is set; otherwise the recycler view is not
        // bound.
        if (this.listener != null) {
            this.listener.bindRecyclerView(viewGroup, safeLayoutRecyclerView);
        }
    }

    @Override
    public final void hideEmptyView() {
        // Instead of hiding a view, asks the host to refresh its layout, and only when a listener
        // is set.
        if (this.listener != null) {
            this.listener.refreshLayout();
        }
    }

    /**
     * Adapter over dataManager.groupBeans. The main position i is a bean, and the sub position i2
     * is a device inside a folder; -1 marks the main card itself. Its move and merge callbacks
     * change the shared list and then call syncGroups.
     */
    public class DeviceAdapter2 extends PrimitiveSimpleAdapter {
        private LayoutInflater mLayoutInflater;
        /**
         * Set to true by getGroupIndex, canMergeItems and isItemMovable whenever they count a
         * group with more than one device. The header post in setDeviceAdapter reads it.
         */
        boolean hasSubItems = false;

        public DeviceAdapter2() {
        }

        @Override
        public final int getItemViewTypeAt(int i, int i2) {
            int i3;
            if (i2 == -1) {
                i3 = DevicesWidget.this.dataManager.getItemSpan(i);
            } else {
                i3 = 3;
            }
            if (ScreenLayoutUtils.isScreenSpreaded(DevicesWidget.this.getContext())) {
                return i3 == 2 ? 5 : i3 == 1 ? 4 : 6;
            }
            return i3;
        }

        @Override
        public final void onSubItemChanged(int i, int i2, int i3) {
            DeviceGroupManager deviceGroupManager = DevicesWidget.this.dataManager;
            if (deviceGroupManager.groupBeans != null && deviceGroupManager.groupBeans.size() > i2) {
                List<DeviceNodeTable> deviceList = deviceGroupManager.groupBeans.get(i2).getDeviceList();
                if (!StringUtils3.isListEmpty(deviceList) && deviceList.size() > i3) {
                    if (i == 1) {
                        DeviceNodeTable deviceNodeTable = deviceList.remove(i3);
                        if (deviceGroupManager.mEachPageItemCount + i3 < deviceList.size()) {
                            deviceList.add(i3 + deviceGroupManager.mEachPageItemCount, deviceNodeTable);
                        } else {
                            deviceList.add(deviceNodeTable);
                        }
                    } else {
                        DeviceNodeTable deviceNodeTable = deviceList.remove(i3);
                        deviceList.add(i3 - deviceGroupManager.mEachPageItemCount, deviceNodeTable);
                    }
                    deviceGroupManager.syncGroups();
                }
            }
        }

        @Override
        public final int getSubItemSpanSize(int i, int i2) {
            DeviceGroupManager deviceGroupManager = DevicesWidget.this.dataManager;
            if (deviceGroupManager.groupBeans != null && deviceGroupManager.groupBeans.size() > i) {
                List deviceList = deviceGroupManager.groupBeans.get(i).getDeviceList();
                if (deviceList != null && i2 >= deviceList.size()) {
                    i2 = deviceList.size() - 1;
                }
            }
            return i2 % deviceGroupManager.mEachPageItemCount;
        }

        @Override
        public final int getItemCount() {
            DeviceGroupManager deviceGroupManager = DevicesWidget.this.dataManager;
            if (deviceGroupManager.groupBeans == null) {
                return 0;
            }
            return deviceGroupManager.groupBeans.size();
        }

        @Override
        public final int getGroupIndex(int i) {
            int deviceCount = DevicesWidget.this.dataManager.getDeviceCount(i);
            if (deviceCount > 1) {
                this.hasSubItems = true;
            }
            return deviceCount;
        }

        @Override
        public final GroupBean getGroupBean(int i) {
            DeviceGroupManager deviceGroupManager = DevicesWidget.this.dataManager;
            return (i >= 0 && i < deviceGroupManager.groupBeans.size()) ? deviceGroupManager.groupBeans.get(i) : null;
        }

        @Override
        public final void moveMainItem(int i, int i2) {
            DeviceGroupManager deviceGroupManager = DevicesWidget.this.dataManager;
            boolean z = false;
            boolean z2 = (-1 == i || -1 == i2) ? false : true;
            if (z2) {
                int size = deviceGroupManager.groupBeans.size();
                if (!(i >= size || i2 >= size)) {
                    z = true;
                }
            }
            if (z) {
                GroupBean remove = deviceGroupManager.groupBeans.remove(i);
                deviceGroupManager.groupBeans.add(i2, remove);
                deviceGroupManager.syncGroups();
            }
        }

        @Override
        public final void onMoveItem(int i, int i2, int i3) {
            DeviceGroupManager deviceGroupManager = DevicesWidget.this.dataManager;
            if (deviceGroupManager.groupBeans != null && deviceGroupManager.groupBeans.size() > i) {
                GroupBean groupBean = deviceGroupManager.groupBeans.get(i);
                boolean z = (-1 == i2 || -1 == i3) ? false : true;
                if (z && i2 < groupBean.getDeviceList().size() && i3 < groupBean.getDeviceList().size()) {
                    List deviceList = groupBean.getDeviceList();
                    deviceList.add(i3, (DeviceNodeTable) deviceList.remove(i2));
                    deviceGroupManager.syncGroups();
                }
            }
        }

        @Override
        public final boolean canMergeItems(int i, int i2) {
            boolean isGroupEditable = DevicesWidget.this.dataManager.isGroupEditable(i);
            boolean isGroupEditable2 = DevicesWidget.this.dataManager.isGroupEditable(i2);
            DeviceNodeTable deviceAt = DevicesWidget.this.dataManager.getDeviceAt(i, -1);
            DeviceNodeTable deviceAt2 = DevicesWidget.this.dataManager.getDeviceAt(i2, -1);
            boolean z = false;
            if (deviceAt != null && deviceAt2 != null && (DeviceInfoUtils.isLocalRouterOrCard(deviceAt.getId()) || DeviceInfoUtils.isLocalRouterOrCard(deviceAt2.getId()))) {
                z = true;
            }
            if (z) {
                return false;
            }
            // A missing node or home id is logged and counted as length 0, so it falls into the
            // short class.
            int selectLength;
            if (deviceAt != null && deviceAt.getHomeId() != null) {
                selectLength = deviceAt.getHomeId().length();
            } else {
                Logger.printError(true, DevicesWidget.TAG, "NullPointerException happened to selectNode or it's homeID");
                selectLength = 0;
            }
            int targetLength;
            if (deviceAt2 != null && deviceAt2.getHomeId() != null) {
                targetLength = deviceAt2.getHomeId().length();
            } else {
                Logger.printError(true, DevicesWidget.TAG, "NullPointerException happened to targetNode or it's homeID");
                targetLength = 0;
            }
            // Home ids of length 3 or less and longer ones form two classes, and a merge across
            // classes is refused. For example, lengths 2 and 8 set z2 and block the merge.
            boolean z2 = selectLength <= 3 && targetLength > 3;
            boolean z3 = selectLength > 3 && targetLength <= 3;
            ArrayList<GroupBean> arrayList = DevicesWidget.this.dataManager.groupBeans;
            DeviceGroupManager deviceGroupManager = DevicesWidget.this.dataManager;
            GroupBean selectBean = (i >= 0 && i < deviceGroupManager.groupBeans.size()) ? deviceGroupManager.groupBeans.get(i) : null;
            GroupBean targetBean = (i2 >= 0 && i2 < deviceGroupManager.groupBeans.size()) ? deviceGroupManager.groupBeans.get(i2) : null;
            if (selectBean == null || targetBean == null) {
                DevicesWidget.this.canMergeGroups = false;
            } else if (DeviceListUtils.countCardFolders(arrayList) <= 49 || selectBean.getDeviceList().size() != 1 || targetBean.getDeviceList().size() != 1) {
                DevicesWidget.this.canMergeGroups = true;
            } else {
                DevicesWidget.this.canMergeGroups = false;
                ToastUtil.showShortToast(DevicesWidget.this.getContext(), DevicesWidget.this.getContext().getResources().getString(R.string.folder_number_limit));
            }
            int selectCount = DevicesWidget.this.dataManager.getDeviceCount(i);
            if (selectCount > 1) {
                this.hasSubItems = true;
            }
            // A source folder is always refused, and the later checks only ever set the result to
            // false. A false from the bean or limit check therefore stays false.
            if (selectCount > 1) {
                DevicesWidget.this.canMergeGroups = false;
            } else {
                int targetCount = DevicesWidget.this.dataManager.getDeviceCount(i2);
                if (targetCount > 1) {
                    this.hasSubItems = true;
                }
                if (targetCount >= 36) {
                    DevicesWidget.this.canMergeGroups = false;
                } else if (!isGroupEditable) {
                    DevicesWidget.this.canMergeGroups = false;
                } else if (!isGroupEditable2) {
                    DevicesWidget.this.canMergeGroups = false;
                } else if (z2 || z3) {
                    DevicesWidget.this.canMergeGroups = false;
                }
            }
            return DevicesWidget.this.canMergeGroups;
        }

        @Override
        public final void moveItem(int i, int i2) {
            DeviceGroupManager deviceGroupManager = DevicesWidget.this.dataManager;
            GroupBean groupBean = null;
            GroupBean groupBean2 = (i < 0 || i >= deviceGroupManager.groupBeans.size()) ? null : deviceGroupManager.groupBeans.get(i);
            DeviceGroupManager targetManager = DevicesWidget.this.dataManager;
            GroupBean groupBean3 = (i2 < 0 || i2 >= targetManager.groupBeans.size()) ? null : targetManager.groupBeans.get(i2);
            if (groupBean2 != null && groupBean3 != null) {
                DeviceNodeTable deviceNodeTable = groupBean3.getDeviceNodeTable();
                String defaultFolderName = (groupBean2.getDeviceList().size() == 1 && groupBean3.getDeviceList().size() == 1) ? DeviceListUtils.getDefaultFolderName(DevicesWidget.this.getContext(), DevicesWidget.this.dataManager.groupBeans) : StringUtils3.isEmpty(deviceNodeTable.getGroupName()) ? DeviceListUtils.getDefaultFolderName(DevicesWidget.this.getContext(), DevicesWidget.this.dataManager.groupBeans) : deviceNodeTable.getGroupName();
                // Collected before bean i is removed, so the saving call covers the source device
                // and every device already in the target.
                List<DeviceNodeTable> arrayList = new ArrayList<>(10);
                arrayList.addAll(groupBean2.getDeviceList());
                arrayList.addAll(groupBean3.getDeviceList());
                Logger.printLog(true, DevicesWidget.TAG, "onMerged groupName =", defaultFolderName);
                DeviceGroupManager mergeManager = DevicesWidget.this.dataManager;
                if (mergeManager.groupBeans != null && mergeManager.groupBeans.size() > i2) {
                    groupBean = mergeManager.groupBeans.get(i2);
                }
                JSONArray jSONArray = new JSONArray();
                if (mergeManager.groupBeans != null && mergeManager.groupBeans.size() > i && groupBean != null) {
                    JSONObject jSONObject = new JSONObject();
                    GroupBean groupBean4 = mergeManager.groupBeans.get(i);
                    if (groupBean4 != null) {
                        jSONObject.put("device_sn", StringMaskUtils.maskSensitive(String.valueOf(groupBean4.getSerialNumber())));
                    }
                    jSONArray.add(jSONObject);
                    // Only the first device of the source bean is moved into the target, which
                    // fits because canMergeItems refuses a source that is a folder. Bean i is
                    // removed from the list in the same step.
                    groupBean.addDevice(mergeManager.groupBeans.remove(i).getDeviceList().get(0), defaultFolderName);
                    mergeManager.syncGroups();
                    if (groupBean.getName() != null) {
                        BiEventReporter2.reportDeviceGroupOper(groupBean.getName(), "add_dev", jSONArray);
                    }
                }
                DevicesWidget.this.dataManager.modifyDeviceGroup(arrayList, defaultFolderName);
            }
        }

        @Override
        public final int getInsertPosition(int i, int i2) {
            // Read before the removal below, so it still refers to the pulled device when its
            // group name is cleared.
            DeviceNodeTable deviceAt = DevicesWidget.this.dataManager.getDeviceAt(i, i2);
            DeviceGroupManager deviceGroupManager = DevicesWidget.this.dataManager;
            int size = deviceGroupManager.groupBeans.size();
            JSONArray jSONArray = new JSONArray();
            if (size > i) {
                GroupBean groupBean = deviceGroupManager.groupBeans.get(i);
                if (groupBean.getDeviceList() != null && groupBean.getDeviceList().size() > i2) {
                    JSONObject jSONObject = new JSONObject();
                    jSONObject.put("device_sn", StringMaskUtils.maskSensitive(String.valueOf(groupBean.getDeviceList().get(i2).getSn())));
                    jSONArray.add(jSONObject);
                    DeviceNodeTable removeDevice = groupBean.removeDevice(i2);
                    int insertIndex = deviceGroupManager.groupBeans.size();
                    if (removeDevice == null) {
                        Logger.printError(true, DeviceGroupManager.TAG, "addDataGroup deviceInfo is null");
                    } else {
                        String id = removeDevice.getId();
                        if (!deviceGroupManager.deviceIdMap.containsKey(id)) {
                            deviceGroupManager.deviceIdMap.put(removeDevice.getId(), removeDevice);
                        }
                        removeDevice.setSn(insertIndex);
                        GroupBean newGroupBean = new GroupBean(removeDevice);
                        deviceGroupManager.groupBeans.add(insertIndex, newGroupBean);
                        deviceGroupManager.syncGroups();
                    }
                    if (!(removeDevice == null || removeDevice.getGroupName() == null)) {
                        BiEventReporter2.reportDeviceGroupOper(removeDevice.getGroupName(), "rmv_dev", jSONArray);
                    }
                }
            }
            if (deviceAt != null && deviceAt.isCanEdit()) {
                List<DeviceNodeTable> arrayList = new ArrayList<>(10);
                arrayList.add(deviceAt);
                // When only one device is left in the folder after the pull, that device is saved
                // with an empty group name too, so the stored folder membership is cleared for
                // both.
                if (DevicesWidget.this.dataManager.getDeviceCount(i) == 1) {
                    Logger.printLog(true, DevicesWidget.TAG, "just two item in group, so set this two,s group mName to empty");
                    arrayList.add(DevicesWidget.this.dataManager.getDeviceAt(i, 0));
                }
                DevicesWidget.this.dataManager.modifyDeviceGroup(arrayList, "");
            }
            return size;
        }

        @Override
        public final void onBindItem(DevicesViewHolder devicesViewHolder, int i) {
            if (devicesViewHolder != null) {
                devicesViewHolder.updateCard(i, -1);
                devicesViewHolder.updateTouchDelegate();
            }
        }

        @Override
        public final void bindViewHolder(DevicesViewHolder devicesViewHolder, int i, int i2) {
            if (devicesViewHolder != null) {
                devicesViewHolder.updateCard(i, i2);
                devicesViewHolder.updateTouchDelegate();
            }
        }

        @Override
        public final void onSubDialogAction(SubDialog subDialog, int i) {
            if (subDialog == null) {
                Logger.printError(true, DevicesWidget.TAG, "onSubDialogAction dialog is null");
                return;
            }
            DevicesWidget.this.setToolBarMode(0);
            TextView textView = (TextView) subDialog.findViewById(R.id.smarthome_devices_1_groupname_new);
            TextView textView2 = (TextView) subDialog.findViewById(R.id.smarthome_devices_1_groupname_old);
            TextView textView3 = (TextView) subDialog.findViewById(R.id.smarthome_devices_1_groupname_shareinfo);
            if (DevicesWidget.this.dataManager.isGroupEditable(i)) {
                textView.setEnabled(true);
            } else {
                textView.setEnabled(false);
                DeviceGroupManager deviceGroupManager = DevicesWidget.this.dataManager;
                GroupBean groupBean = null;
                if (i >= 0 && i < deviceGroupManager.groupBeans.size()) {
                    groupBean = deviceGroupManager.groupBeans.get(i);
                }
                String str = null;
                if (groupBean != null) {
                    List deviceList = groupBean.getDeviceList();
                    if (deviceList != null && deviceList.size() > 0) {
                        str = ((DeviceNodeTable) deviceList.get(0)).getShareInfo();
                    }
                }
                if (!TextUtils.isEmpty(str)) {
                    textView3.setVisibility(View.VISIBLE);
                    textView3.setText(DevicesWidget.this.getContext().getResources().getString(R.string.main_fragment_widget_shareinfo, new Object[]{str}));
                }
            }
            DeviceGroupManager nameManager = DevicesWidget.this.dataManager;
            String groupName = nameManager.groupBeans.size() > i ? nameManager.groupBeans.get(i).getGroupName() : "DefaultName";
            textView.setText(groupName);
            textView2.setText(groupName);
        }

        @Override
        public final boolean onDialogConfirm(Dialog dialog, int i) {
            if (dialog == null) {
                Logger.printError(true, DevicesWidget.TAG, "onGroupNameFocusChange dialog is null");
                return false;
            }
            TextView textView = (TextView) dialog.findViewById(R.id.smarthome_devices_1_groupname_new);
            TextView textView2 = (TextView) dialog.findViewById(R.id.smarthome_devices_1_groupname_old);
            String newGroupName = textView.getText().toString();
            if (!newGroupName.equals(textView2.getText().toString()) && DevicesWidget.this.listener != null && DevicesWidget.this.dataManager.groupBeans.size() > i) {
                GroupBean groupBean = DevicesWidget.this.dataManager.groupBeans.get(i);
                if (DeviceListUtils.containsGroupName(DevicesWidget.this.dataManager.groupBeans, newGroupName)) {
                    ToastUtil.showShortToast(DevicesWidget.this.getContext(), R.string.smarthome_home_home_foldername_exist);
                    return false;
                } else if (groupBean != null) {
                    groupBean.setGroupName(newGroupName);
                    DevicesWidget.this.dataManager.syncGroups();
                    ArrayList arrayList = new ArrayList(10);
                    arrayList.addAll(groupBean.getDeviceList());
                    DevicesWidget.this.dataManager.modifyDeviceGroup(arrayList, newGroupName);
                    if (DevicesWidget.this.devicesView != null && DevicesWidget.this.devicesView.getMainRecyclerView() != null) {
                        // Writes the new name straight into the visible holder instead of
                        // rebinding the row. Rows that are off screen pick up the name from the
                        // bean on their next bind.
                        RecyclerView.ViewHolder findViewHolderForAdapterPosition = DevicesWidget.this.devicesView.getMainRecyclerView().findViewHolderForAdapterPosition(i);
                        if (findViewHolderForAdapterPosition instanceof DevicesViewHolder) {
                            ((DevicesViewHolder) findViewHolderForAdapterPosition).nameView.setText(newGroupName);
                        }
                    }
                }
            }
            return true;
        }

        @Override
        public final void onDataChanged() {
            // Drops the toolbar reference, so setToolBarMode stops forwarding modes to it.
            if (DevicesWidget.this.toolBar != null) {
                DevicesWidget.this.toolBar = null;
            }
        }

        @Override
        public final boolean isItemMovable(int i) {
            int deviceCount = DevicesWidget.this.dataManager.getDeviceCount(i);
            if (deviceCount > 1) {
                this.hasSubItems = true;
            }
            return deviceCount > 1;
        }

        @Override
        public final void updateItemVisibility(DevicesViewHolder devicesViewHolder, boolean z) {
            if (devicesViewHolder != null) {
                if (z) {
                    devicesViewHolder.deviceEmptyFlag.setVisibility(View.VISIBLE);
                    devicesViewHolder.topLayout.setVisibility(View.INVISIBLE);
                    return;
                }
                devicesViewHolder.deviceEmptyFlag.setVisibility(View.INVISIBLE);
                devicesViewHolder.topLayout.setVisibility(View.VISIBLE);
            }
        }

        @Override
        public final DevicesViewHolder createViewHolder(ViewGroup viewGroup, int i) {
            int i2;
            if (i == 5 || i == 4) {
                i2 = R.layout.smarthome_devices_type_large;
            } else if (i == 6) {
                i2 = R.layout.smarthome_devices_type_sub_large;
            } else if (i == 3) {
                i2 = R.layout.smarthome_device_1_listitem_type_sub;
            } else {
                i2 = R.layout.smarthome_devices_1_listitem_type1;
            }
            if (this.mLayoutInflater == null) {
                this.mLayoutInflater = LayoutInflater.from(DevicesWidget.this.getContext());
            }
            // Every holder gets this widget, the shared handler, the adapter and the ClassifyView,
            // so the card can call back into the same state.
            return new DevicesViewHolder(this.mLayoutInflater.inflate(i2, viewGroup, false), DevicesWidget.this, DevicesWidget.this.handler, DevicesWidget.this.adapter, DevicesWidget.this.devicesView);
        }
    }

    /**
     * Handles messages in dispatchMessage before the Handler's normal routing. Message 1 becomes
     * an end-of-edit notice for the ClassifyView, and other message codes only go through the
     * normal routing.
     */
    final class MessageHandler extends Handler {
        MessageHandler() {
        }

        @Override
        public final void dispatchMessage(Message message) {
            boolean z = true;
            if (message == null) {
                Logger.printError(true, DevicesWidget.TAG, "dispatchMessage msg is null");
                return;
            }
            if (message.what != 1) {
                z = false;
            }
            if (z) {
                // When message 1 carries an obj, its string form is looked up in
                // DeviceRuleUtil.syncingDevices. A key mapped to true drops the message entirely,
                // without notifyEditEnd or super.dispatchMessage.
                if (message.obj != null) {
                    String key = message.obj.toString();
                    if (DeviceRuleUtil.syncingDevices.containsKey(key) && DeviceRuleUtil.syncingDevices.get(key).booleanValue()) {
                        return;
                    }
                }
                if (DevicesWidget.this.devicesView != null) {
                    // Passes false to notifyEditEnd. This runs for every message 1 that is not
                    // dropped, including the ones without an obj that onFileDismiss sends.
                    DevicesWidget.this.devicesView.notifyEditEnd(false);
                }
            }
            super.dispatchMessage(message);
        }
    }
}
