/*
 * Shows the devices allowed by the router's MAC whitelist and lets the user remove one of them.
 * Each resume first fetches host info, falling back to a cached copy, and then fetches the WLAN
 * filter config. It merges the first filter entry's whitelisted MACs with host info into the
 * adapter's list, with the local device first. A confirmed removal strips the MAC from every band
 * in the stored filter model and sends the whole model back. It rebuilds the list on success and
 * puts the saved entry back on failure.
 */
package com.huawei.mw.plugin.inspection.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cafebabe.EntityCache;
import cafebabe.OnItemClickListener;
import cafebabe.ResponseCallback4;

import com.huawei.hilinkcomp.common.lib.utils.CommonExtendUtil;
import com.huawei.hilinkcomp.common.lib.utils.CommonLibUtils;
import com.huawei.hilinkcomp.common.lib.utils.ToastUtil;
import com.huawei.hilinkcomp.common.ui.dialog.HomeConfirmDialog;
import com.huawei.hilinkcomp.hilink.entity.entity.Entity;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WlanFilterEnhanceIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WlanFilterEnhanceIoEntityModel.WlanFilterEnhanceItem;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WlanFilterEnhanceIoEntityModel.WlanFilterEnhanceItem.MacItemInfo;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WlanHostInfoIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WlanHostInfoIoEntityModel.InnerWlanHostInfoIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.mw.plugin.inspection.R;
import com.huawei.mw.plugin.inspection.activity.AddDeviceActivity;
import com.huawei.mw.plugin.inspection.activity.NetControlActivity;
import com.huawei.mw.plugin.inspection.adapter.WhiteListInfoAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 白名单模式设备列表页面
 */
public class WhiteListModeFragment extends Fragment implements OnItemClickListener {
    private RecyclerView recyclerView;
    private TextView addDeviceView;
    private View rootView;
    /**
     * Last filter config fetched with errorCode 0. It is passed to the add-device screen, edited
     * in place by removeDevice and restored by restoreRemovedMac.
     */
    WlanFilterEnhanceIoEntityModel filterModel;
    /**
     * Host info from the latest fetch or the cache; it may still be null when the filter list is
     * merged.
     */
    WlanHostInfoIoEntityModel hostInfo;
    WhiteListInfoAdapter adapter;
    /**
     * Scratch list rebuilt on every update and then copied into the adapter's own list.
     */
    List<InnerWlanHostInfoIoEntityModel> deviceList;
    /**
     * The adapter also gets this MAC, so it is read before the adapter is built.
     */
    String localMac;

    /**
     * 移除时物理位置，临时存放，防止删除失败就同步到UI上
     */
    int removedIndex = -1;

    /**
     * 移除的Mac条目，临时存放，删除失败时用于恢复
     */
    MacItemInfo removedMacItem;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Falls back to the fragment's own inflater when none is passed in.
        if (inflater == null) {
            inflater = getLayoutInflater();
        }
        rootView = inflater.inflate(R.layout.fragment_white_mode, container, false);
        recyclerView = (RecyclerView) rootView.findViewById(R.id.recycler_view);
        addDeviceView = (TextView) rootView.findViewById(R.id.add_new_device_tv);
        recyclerView.setNestedScrollingEnabled(false);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        localMac = CommonLibUtils.getCurrentMAC(getActivity());
        deviceList = new ArrayList<>(16);
        adapter = new WhiteListInfoAdapter(getActivity(), this, localMac);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(adapter);
        addDeviceView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                if (getActivity() != null) {
                    Intent addDeviceIntent = new Intent(getActivity(), AddDeviceActivity.class);
                    // 传入当前的白名单列表
                    addDeviceIntent.putExtra("whiteList", filterModel);
                    startActivity(addDeviceIntent);
                }
            }
        });
    }

    @Override
    public final void onItemClick(View view, int position, Object object) {
        if (view == null) {
            return;
        }
        // String.valueOf turns a null object into the text "null", which passes the emptiness
        // check below.
        final String deviceName = String.valueOf(object);
        if (TextUtils.isEmpty(deviceName)) {
            return;
        }

        final HomeConfirmDialog dialog = new HomeConfirmDialog(getActivity());
        dialog.setPromptString(getString(R.string.whitelist_delete_prompt));
        dialog.setConfirmTextViewAttributes(getString(R.string.parent_control_manager_dialog_delete_sure),
            R.color.full_screen_button_warning);
        dialog.setOnCancelClickListener(() -> dialog.dismiss());
        // Removal runs only on confirm; the clicked value is then matched against whitelist MAC
        // addresses.
        dialog.setOnConfirmClickListener(() -> {
            removeDevice(deviceName);
            dialog.dismiss();
        });
        dialog.show();
    }

    void showWaitingDialog(boolean show) {
        // Both showing and hiding do nothing unless the host activity is a NetControlActivity.
        if (!(getActivity() instanceof NetControlActivity)) {
            return;
        }
        NetControlActivity netControlActivity = (NetControlActivity) getActivity();
        if (show) {
            String waitMessage = netControlActivity.getString(R.string.IDS_plugin_settings_wifi_save_configure);
            netControlActivity.showWaitingDialogBase(waitMessage);
        } else {
            netControlActivity.dismissWaitingDialogBase();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // 先获取主机信息，失败时使用缓存的主机信息
        Entity.getCurrentImpl().getHostInfo(new ResponseCallback4() {
            @Override
            public void onResponse(BaseEntityModel mEntityModel) {
                // A fresh result needs both the right model type and errorCode 0; otherwise the
                // cached copy is used, and if there is none, the previous hostInfo is kept.
                if (mEntityModel instanceof WlanHostInfoIoEntityModel && mEntityModel.errorCode == 0) {
                    hostInfo = (WlanHostInfoIoEntityModel) mEntityModel;
                    EntityCache.put("host_info_active", hostInfo);
                } else {
                    Object object = EntityCache.get("host_info_active");
                    if (object instanceof WlanHostInfoIoEntityModel) {
                        hostInfo = (WlanHostInfoIoEntityModel) object;
                    }
                }
                // The filter list is requested whatever happened with host info.
                requestFilterList();
            }
        });
    }

    private void requestFilterList() {
        // fetch white list for displaying
        Entity.getCurrentImpl().getWlanFilterEnhance(new ResponseCallback4() {
            @Override
            public void onResponse(BaseEntityModel wlanFilterEnhanceIoEntityModel) {
                // On a wrong type or non-zero error, filterModel and the list keep their previous
                // contents.
                if (wlanFilterEnhanceIoEntityModel instanceof WlanFilterEnhanceIoEntityModel) {
                    if (wlanFilterEnhanceIoEntityModel.errorCode == 0) {
                        filterModel = (WlanFilterEnhanceIoEntityModel) wlanFilterEnhanceIoEntityModel;
                        updateDeviceList(filterModel);
                    }
                }
            }
        });
    }

    private void updateDeviceList(WlanFilterEnhanceIoEntityModel item) {
        // Emptied first so the early returns below leave no stale entries in deviceList.
        deviceList.clear();
        if (item.getFilterList() == null || item.getFilterList().size() <= 0) {
            return;
        }
        // Only the first filter entry decides the mode and supplies the MACs shown.
        WlanFilterEnhanceItem filterItem = item.getFilterList().get(0);
        // 一步一步的来，这里先确保是白名单模式
        if (filterItem == null || !filterItem.isMacAddressControlEnabled()
            || filterItem.getMacFilterPolicy() != 1) {
            return;
        }

        List<MacItemInfo> wmacAddress = filterItem.getWmacAddress();
        if (wmacAddress == null) {
            return;
        }
        for (MacItemInfo macItemInfo : wmacAddress) {
            // With no host info every entry is listed with the name recorded in the whitelist.
            if (macItemInfo == null) {
                continue;
            }
            // When no host matches the MAC, or hostInfo is null, a new model carrying just the MAC
            // is created.
            InnerWlanHostInfoIoEntityModel hostInfoInside = hostInfo == null ? null
                : hostInfo.getDeviceHostInfo(macItemInfo.getMacAddresses());
            // 不在主机信息中的白名单终端也要展示
            if (hostInfoInside == null) {
                hostInfoInside = new InnerWlanHostInfoIoEntityModel();
                hostInfoInside.setMacAddress(macItemInfo.getMacAddresses());
            }
            // 主机名为空时使用白名单中记录的名称
            if (TextUtils.isEmpty(hostInfoInside.getHostName())) {
                hostInfoInside.setHostName(macItemInfo.getHostName());
            }
            // The local device is inserted at index 0 and the others are appended. Example:
            // whitelist [A, L, B] with local L gives [A], then [L, A], then [L, A, B].
            if (CommonExtendUtil.equalsIgnoreCase(localMac, hostInfoInside.getMacAddress())) {
                // 将本机放在第一位
                deviceList.add(0, hostInfoInside);
            } else {
                deviceList.add(hostInfoInside);
            }
        }
        if (deviceList != null) {
            // The adapter's list is replaced wholesale and fully redrawn.
            adapter.devices.clear();
            adapter.devices.addAll(deviceList);
            adapter.notifyDataSetChanged();
        }
    }

    private void removeDevice(String macToRemove) {
        // 1、从各频段的列表中移除该Mac
        if (filterModel == null || filterModel.getFilterList() == null) {
            return;
        }

        // Every band entry is edited so the MAC leaves all bands before the model is sent.
        for (WlanFilterEnhanceItem item : filterModel.getFilterList()) {
            if (item == null) {
                continue;
            }
            List<MacItemInfo> itemMacList = item.getWmacAddress();
            String frequenceBand = item.getFrequencyBand();
            if (itemMacList == null) {
                continue;
            }
            // Scans from the end and stops at the first match. In each band only the
            // highest-indexed matching entry is removed; in [X, M, Y] the match M is at index 1.
            for (int i = itemMacList.size() - 1; i >= 0; i--) {
                MacItemInfo itemInfo = CommonExtendUtil.getListChild(itemMacList, i);
                if (itemInfo != null && macToRemove.equalsIgnoreCase(itemInfo.getMacAddresses())) {
                    // 目前只需记录一个频段对应的ItemInfo即可，因为恢复时是全列恢复
                    if ("2.4GHz".equals(frequenceBand) || removedMacItem == null) {
                        removedIndex = i;
                        removedMacItem = itemInfo;
                    }
                    // Removed by object, so the item itself rather than an index decides what
                    // goes.
                    itemMacList.remove(itemInfo);
                    break;
                }
            }
        }
        // 2、下发修改后的列表
        showWaitingDialog(true);
        // The edited model is sent as a whole, so the local copy already differs from the router
        // until the response arrives.
        Entity.getCurrentImpl().setWlanFilterEnhance(filterModel, new ResponseCallback4() {
            @Override
            public void onResponse(BaseEntityModel mEntityModel) {
                showWaitingDialog(false);
                // A null response counts as failure just like a non-zero errorCode.
                if (mEntityModel == null || mEntityModel.errorCode != 0) {
                    // 3、失败时恢复被移除的条目
                    if (isAdded()) {
                        ToastUtil.showShortToast(getActivity(), getString(R.string.IDS_common_settings_fail));
                    }
                    // Only the model is restored here; the displayed list is not rebuilt on this
                    // path.
                    restoreRemovedMac();
                } else {
                    // 4、刷新列表，不在成功时重新获取，而是自己手动在列表删除
                    removedIndex = -1;
                    removedMacItem = null;
                    updateDeviceList(filterModel);
                }
            }
        });
    }

    private void restoreRemovedMac() {
        // Nothing was saved, so there is nothing to restore.
        if (removedMacItem == null) {
            return;
        }
        for (WlanFilterEnhanceItem item : filterModel.getFilterList()) {
            if (item == null || item.getWmacAddress() == null) {
                continue;
            }
            List<MacItemInfo> itemMacList = item.getWmacAddress();
            // The saved item goes back at the saved index in every band list that allows it. An
            // index equal to the size appends it. An index of 2 is skipped for a band with one
            // entry.
            if (removedIndex >= 0 && removedIndex <= itemMacList.size()) {
                itemMacList.add(removedIndex, removedMacItem);
            }
        }
        // 重置数据
        removedIndex = -1;
        removedMacItem = null;
    }
}
