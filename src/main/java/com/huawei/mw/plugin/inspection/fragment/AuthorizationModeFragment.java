/*
 * Polls the router every five seconds for device-authorization data while the fragment is resumed.
 * It splits that data into two lists: the apply list holds pending devices plus devices handled
 * here into blackDevices, and the authorize list holds delete-able devices plus locally trusted
 * ones, with the local device first. Both adapters send row actions to onItemClick, which pauses
 * polling, sends a set request with the row's MAC and the view tag as operator flag, records the
 * outcome, then refreshes and resumes polling. handledMacs is shared by both steps: once a MAC
 * succeeds, server entries with it are left out of both lists. onViewCreated must run before
 * polling starts, because it creates the lists and sets firstLoad, which hides the loading dialog
 * after the first successful poll.
 */
package com.huawei.mw.plugin.inspection.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cafebabe.FileLogger;
import cafebabe.OnItemClickListener;
import cafebabe.ResponseCallback4;

import com.huawei.hilinkcomp.common.lib.utils.CommonExtendUtil;
import com.huawei.hilinkcomp.common.lib.utils.CommonLibUtils;
import com.huawei.hilinkcomp.common.lib.utils.HomeBiReportUtils;
import com.huawei.hilinkcomp.common.lib.utils.ToastUtil;
import com.huawei.hilinkcomp.hilink.entity.entity.Entity;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.json.wlan.DeviceAuthBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.json.wlan.DeviceAuthModeBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.model.DeviceAuthEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.DeviceAuthModeEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.mw.plugin.inspection.R;
import com.huawei.mw.plugin.inspection.activity.NetControlActivity;
import com.huawei.mw.plugin.inspection.adapter.AuthorizationListAdapter;
import com.huawei.mw.plugin.inspection.model.NetControlDeviceModel;

import java.util.ArrayList;
import java.util.List;

public class AuthorizationModeFragment extends Fragment implements OnItemClickListener {
    RecyclerView authorizeRecyclerView;
    ImageView authorizeMark;
    ImageView applyMark;
    RelativeLayout applyContentLayout;
    private RecyclerView recyclerView;
    private AuthorizationListAdapter applyListAdapter;
    private AuthorizationListAdapter authorizeListAdapter;
    DeviceAuthEntityModel authEntityModel;
    private List<NetControlDeviceModel> authorizeDevices;
    private List<NetControlDeviceModel> deleteAbleDevices;
    List<NetControlDeviceModel> trustedDevices;
    List<NetControlDeviceModel> blackDevices;
    List<String> handledMacs;
    private View rootView;
    private RelativeLayout applyTitle;
    private RelativeLayout noDeviceLayout;
    private RelativeLayout authorizeTitle;
    private String localMac;
    boolean applyExpanded = true;
    boolean authorizeExpanded = true;
    Handler handler = new Handler();
    /**
     * Each run sends one query and schedules the next one.
     */
    Runnable startLoopRunnable = new Runnable() {
        @Override
        // Send a device request to obtain the authorization mode through loop requests.
        public final void run() {
            Entity entity = Entity.getInstance();
            entity.builder = new DeviceAuthBuilder();
            Entity.sendQueryRequest(entity.builder, new ResponseCallback4() {
                @Override
                public final void onResponse(BaseEntityModel response) {
                    // Only a successful DeviceAuthEntityModel updates state. Failed or other
                    // responses leave the lists as they were.
                    if (response instanceof DeviceAuthEntityModel && response.errorCode == 0) {
                        if (firstLoad) {
                            if (getActivity() instanceof NetControlActivity) {
                                ((NetControlActivity) getActivity()).dismissLoadingDialog();
                            }
                            firstLoad = false;
                        }
                        authEntityModel = (DeviceAuthEntityModel) response;
                        refreshDeviceLists();
                    }
                }
            });
            // Scheduled right after sending, not in the callback, so queries go out every 5000 ms
            // whether or not earlier responses have arrived.
            handler.postDelayed(startLoopRunnable, 5000L);
        }
    };
    private LinearLayout authorizeLayout;
    boolean deleteAbleEnabled;
    boolean firstLoad;

    @Nullable
    @Override
    public View onCreateView(final LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Falls back to the fragment's own inflater when none is passed in.
        LayoutInflater inflate = inflater == null ? getLayoutInflater() : inflater;
        rootView = inflate.inflate(R.layout.fragment_permission_mode, container, false);
        noDeviceLayout = rootView.findViewById(R.id.permission_no_device);
        applyTitle = rootView.findViewById(R.id.permission_apply_title);
        applyContentLayout = rootView.findViewById(R.id.permission_apply_content);
        authorizeTitle = rootView.findViewById(R.id.permission_authorize_title);
        applyMark = rootView.findViewById(R.id.permission_apply_mark);
        authorizeMark = rootView.findViewById(R.id.permission_authorize_mark);
        recyclerView = rootView.findViewById(R.id.recycler_view);
        authorizeRecyclerView = rootView.findViewById(R.id.permission_authorize_recycler_view);
        authorizeLayout = rootView.findViewById(R.id.permission_authorize_layout);
        // Nested scrolling is off for both lists, so they don't dispatch nested scroll events to a
        // scrolling parent.
        recyclerView.setNestedScrollingEnabled(false);
        authorizeRecyclerView.setNestedScrollingEnabled(false);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Shared by both adapters and by the move-to-front step in refreshDeviceLists.
        localMac = CommonLibUtils.getCurrentMAC(getActivity());
        // refreshDeviceLists and onItemClick use these lists, so they depend on this method having
        // run first.
        authorizeDevices = new ArrayList<>(6);
        blackDevices = new ArrayList<>(6);
        handledMacs = new ArrayList<>(6);
        deleteAbleDevices = new ArrayList<>(6);
        trustedDevices = new ArrayList<>(6);
        // Both adapters use this fragment as their click listener, so onItemClick handles actions
        // from either list.
        applyListAdapter = new AuthorizationListAdapter(getActivity(), this, localMac);
        authorizeListAdapter = new AuthorizationListAdapter(getActivity(), this, localMac);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(applyListAdapter);
        authorizeRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        authorizeRecyclerView.setAdapter(authorizeListAdapter);
        applyTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // A hidden mark means there is no delete-able section, and then the apply section
                // cannot be collapsed.
                if (applyMark.getVisibility() == View.GONE) {
                    return;
                }
                if (applyExpanded) {
                    applyContentLayout.setVisibility(View.GONE);
                    applyMark.setImageResource(R.drawable.ic_public_down);
                    applyExpanded = false;
                } else {
                    applyContentLayout.setVisibility(View.VISIBLE);
                    applyMark.setImageResource(R.drawable.ic_public_up);
                    applyExpanded = true;
                }
            }
        });
        authorizeTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // Only the recycler is toggled here, so the authorize title stays visible.
                if (authorizeExpanded) {
                    authorizeRecyclerView.setVisibility(View.GONE);
                    authorizeMark.setImageResource(R.drawable.ic_public_down);
                    authorizeExpanded = false;
                } else {
                    authorizeRecyclerView.setVisibility(View.VISIBLE);
                    authorizeMark.setImageResource(R.drawable.ic_public_up);
                    authorizeExpanded = true;
                }
            }
        });
        // firstLoad is set to true here, so the first successful poll dismisses this dialog.
        if (getActivity() instanceof NetControlActivity) {
            ((NetControlActivity) getActivity()).showLoadingDialog();
        }
        firstLoad = true;
    }

    /**
     * Used when the router sends no delete-able devices. It hides the authorize section and the
     * collapse mark, and lets the apply content fill the parent.
     */
    private void resetApplyLayout() {
        applyMark.setVisibility(View.GONE);
        authorizeLayout.setVisibility(View.GONE);
        ViewGroup.LayoutParams applyContentParams = applyContentLayout.getLayoutParams();
        applyContentParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        applyContentParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
        applyContentLayout.setLayoutParams(applyContentParams);
    }

    final void refreshDeviceLists() {
        // A missing model or disabled authorization returns early, so both adapters keep their
        // previous rows.
        if (authEntityModel == null || !authEntityModel.isAuthEnable()) {
            return;
        }

        // Show the authorization apply list
        authorizeDevices.clear();
        List<DeviceAuthEntityModel.AuthDevice> apply = authEntityModel.getAuthDevices();
        if (apply != null) {
            for (DeviceAuthEntityModel.AuthDevice device : apply) {
                NetControlDeviceModel model = new NetControlDeviceModel(device);
                // Leaves out devices already acted on in this fragment, even if the router still
                // reports them.
                if (!handledMacs.contains(model.getDeviceMac())) {
                    authorizeDevices.add(model);
                }
            }
        }
        // Locally recorded devices follow the server entries. For example, server entries A and B,
        // with B's MAC handled and C in blackDevices, give the list A, C.
        authorizeDevices.addAll(blackDevices);
        // The empty-state view depends only on the apply list.
        if (authorizeDevices.isEmpty()) {
            noDeviceLayout.setVisibility(View.VISIBLE);
        } else {
            noDeviceLayout.setVisibility(View.GONE);
        }
        if (authorizeDevices != null) {
            applyListAdapter.deviceList.clear();
            applyListAdapter.deviceList.addAll(authorizeDevices);
            applyListAdapter.notifyDataSetChanged();
        }

        // Show delete able list
        List<DeviceAuthEntityModel.DeleteAbleDevice> deleteAbleList = authEntityModel.getDeleteAbleDeviceList();
        // A null list turns deleteAbleEnabled off, which changes how onItemClick stores results.
        // An empty list keeps it on but still hides the authorize section.
        if (deleteAbleList == null) {
            deleteAbleEnabled = false;
            resetApplyLayout();
        } else {
            deleteAbleEnabled = true;
            if (deleteAbleList.isEmpty()) {
                resetApplyLayout();
            } else {
                applyMark.setVisibility(View.VISIBLE);
                authorizeLayout.setVisibility(View.VISIBLE);
                ViewGroup.LayoutParams applyContentParams = applyContentLayout.getLayoutParams();
                applyContentParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                applyContentParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                applyContentLayout.setLayoutParams(applyContentParams);
            }
        }

        // Return if delete able feature is not supported.
        if (!deleteAbleEnabled) {
            // When control gets past this point, deleteAbleList is non-null.
            return;
        }
        deleteAbleDevices.clear();
        for (DeviceAuthEntityModel.DeleteAbleDevice device : deleteAbleList) {
            if (device == null) {
                continue;
            }
            NetControlDeviceModel model = new NetControlDeviceModel(device);
            if (!handledMacs.contains(model.getDeviceMac())) {
                // Gets the same handle result that onItemClick gives a device it moves into
                // trustedDevices.
                model.setHandleResult(5);
                deleteAbleDevices.add(model);
            }
        }
        // Locally trusted devices follow the server's delete-able entries.
        deleteAbleDevices.addAll(trustedDevices);

        // Move local device in front of the list.
        NetControlDeviceModel localDevice = null;
        // Finds the first entry whose MAC matches localMac, ignoring case. For example, [X, local,
        // Y] becomes [local, X, Y].
        for (NetControlDeviceModel deviceModel : deleteAbleDevices) {
            if (deviceModel == null) {
                continue;
            }
            String mac = deviceModel.getDeviceMac();
            if (CommonExtendUtil.equalsIgnoreCase(localMac, mac)) {
                localDevice = deviceModel;
                break;
            }
        }
        if (localDevice != null) {
            // Removes by that same reference, then inserts it at index 0.
            deleteAbleDevices.remove(localDevice);
            deleteAbleDevices.add(0, localDevice);
        }

        if (deleteAbleDevices != null) {
            authorizeListAdapter.deviceList.clear();
            authorizeListAdapter.deviceList.addAll(deleteAbleDevices);
            authorizeListAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public final void onItemClick(View view, final int position, Object object) {
        // The row's Integer tag becomes the operator flag. Clicks without an Integer tag, or
        // without a NetControlDeviceModel, are ignored.
        if (view == null || !(view.getTag() instanceof Integer) || !(object instanceof NetControlDeviceModel)) {
            return;
        }
        final int tag = (Integer) view.getTag();
        final NetControlDeviceModel model = (NetControlDeviceModel) object;

        FileLogger.writeLog(Log.INFO, "AuthorizationModeFragment",
            FileLogger.joinArgs(new Object[]{"operationalCommand:", tag}));
        // Polling stops while the set request is pending. Both outcomes of the callback post it
        // again.
        handler.removeCallbacks(startLoopRunnable);
        if (getActivity() instanceof NetControlActivity) {
            NetControlActivity activity = ((NetControlActivity) getActivity());
            activity.showWaitingDialogBase(activity.getString(R.string.IDS_plugin_settings_wifi_save_configure));
        }

        DeviceAuthModeEntityModel entityModel = new DeviceAuthModeEntityModel(true);
        entityModel.setMac(model.getDeviceMac());
        entityModel.setOperatorFlag(tag);
        Entity entity = Entity.getInstance();
        entity.builder = new DeviceAuthModeBuilder(entityModel);
        Entity.sendSetRequest(entity.builder, new ResponseCallback4() {
            @Override
            public final void onResponse(BaseEntityModel response) {
                if (getActivity() instanceof NetControlActivity) {
                    ((NetControlActivity) getActivity()).dismissWaitingDialogBase();
                }

                if (response != null && response.errorCode == 0) {
                    // When delete-able support is on and the tag is not 2, tag 1 puts the model
                    // first in trustedDevices and tag 5 removes it. Other tags record nothing in
                    // either list. When support is off, or the tag is 2, the model takes the tag
                    // as its handle result and goes first in blackDevices.
                    if (deleteAbleEnabled && tag != 2) {
                        if (tag == 1) {
                            model.setHandleResult(5);
                            trustedDevices.add(0, model);
                        } else if (tag == 5) {
                            trustedDevices.remove(model);
                        }
                    } else {
                        model.setHandleResult(tag);
                        blackDevices.add(0, model);
                    }
                    // Added on every success and never cleared, so the MAC stays filtered from
                    // both server lists for the fragment's lifetime.
                    handledMacs.add(model.getDeviceMac());
                    refreshDeviceLists();
                    handler.post(startLoopRunnable);
                    return;
                }

                // getString and the toast need an attached fragment, so failures after detaching
                // show nothing.
                if (isAdded()) {
                    // Error 9004 shows a specific toast only for tags 2 and 1. With any other tag
                    // it shows no toast. Every other failure shows the generic one.
                    if (response != null && response.errorCode == 9004) {
                        if (tag == 2) {
                            ToastUtil.showShortToast(getActivity(), getString(R.string.home_blacklist_full));
                        } else if (tag == 1) {
                            ToastUtil.showShortToast(getActivity(), getString(R.string.home_trusted_list_full));
                        }
                    } else {
                        ToastUtil.showShortToast(getActivity(), getString(R.string.IDS_common_settings_fail));
                    }
                }

                handler.post(startLoopRunnable);
            }
        });
        // Reported as soon as the request is sent, whatever the outcome, with the tag as the
        // value.
        HomeBiReportUtils.getInstance().addSingleBiData(getActivity(),
            "key_firewall", "authorization_action_times", String.valueOf(tag));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Removing callbacks first keeps repeated resumes from running two polling loops at once.
        handler.removeCallbacks(startLoopRunnable);
        handler.post(startLoopRunnable);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops future polls, but a response already in flight can still call refreshDeviceLists.
        handler.removeCallbacks(startLoopRunnable);
    }
}
