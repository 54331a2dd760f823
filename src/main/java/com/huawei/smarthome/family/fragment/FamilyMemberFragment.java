/*
 * Lists the homes other than the current one that appear in the stored member records of the
 * current home, each with a device count and an account name. onCreateView loads the list through
 * loadShareList and hands it to a FamilyShareAdapter whose count listener shows or hides the empty
 * view. Tapping a home opens FamilyAndShareDeviceActivity. The same reload, assign and notify
 * sequence runs when one of five EventBus actions arrives, and when that activity returns result
 * 90002 for request 10001.
 */
package com.huawei.smarthome.family.fragment;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import cafebabe.ClickGuard;
import cafebabe.CommonUtils3;
import cafebabe.EventBus;
import cafebabe.HiLinkDeviceUtils;
import cafebabe.HomeMemberManager;
import cafebabe.HomeUtils;
import cafebabe.MemberInfoUtils;
import cafebabe.ClassResolver;

import com.huawei.hilink.framework.kit.entity.HomeInfoEntity;
import com.huawei.hilink.framework.kit.entity.MemberInfoEntity;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.db.HomeDataBaseApi;
import com.huawei.smarthome.common.db.MineDataBaseApi;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceInfoTable;
import com.huawei.smarthome.family.R;
import com.huawei.smarthome.family.activity.FamilyAndShareDeviceActivity;
import com.huawei.smarthome.family.adapter.FamilyShareAdapter;
import com.huawei.uikit.hwscrollbarview.widget.HwScrollbarHelper;
import com.huawei.uikit.phone.hwscrollbarview.widget.HwScrollbarView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class FamilyMemberFragment extends Fragment {
    private static final String TAG = FamilyMemberFragment.class.getSimpleName();

    /**
     * 共享设备列表
     */
    private ListView mListView;

    /**
     * app共享Adapter
     */
    FamilyShareAdapter<HomeInfoEntity> shareAdapter;

    /**
     * 无设备界面
     */
    View mEmptyView;

    /**
     * 上下文
     */
    Context mContext;

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // After a configuration change the divider is reapplied and the rows are rebound; both
        // fields are set in onCreateView.
        HiLinkDeviceUtils.setListDivider(mContext, mListView);
        if (shareAdapter != null) {
            shareAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The listener is registered in onCreate rather than with the view, so events can arrive
        // before onCreateView or after the view is gone; the handler checks shareAdapter first.
        EventBus.register(eventListener, 2,
                "delete_home_member_to_family",
                "members_changed",
                "add_home_member_to_family",
                "device_shared",
                "device_shared_cancel");
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
        @Nullable Bundle savedInstanceState) {
        // With no inflater, no view is built and all view fields stay null.
        if (inflater == null) {
            return null;
        }
        mContext = getActivity();

        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.activity_family_membermanager, container, false);

        mListView = view.findViewById(R.id.family_membermanager_lv);
        HwScrollbarView mHwScrollbarView = view.findViewById(R.id.scroll_bar);
        HwScrollbarHelper.bindListView(mListView, mHwScrollbarView);
        mEmptyView = view.findViewById(R.id.family_manager_view);
        ((TextView) mEmptyView.findViewById(R.id.tv_no_members))
            .setText(R.string.smarthome_family_no_shares);
        mListView.setEmptyView(mEmptyView);
        // Because the adapter reports its size on every getCount call, the empty view follows the
        // list whenever the ListView asks; for example, a reload that returns zero homes shows it.
        FamilyShareAdapter.ItemCountListener listener = (count) -> {
            if (count <= 0) {
                mEmptyView.setVisibility(View.VISIBLE);
            } else {
                mEmptyView.setVisibility(View.GONE);
            }
        };
        List<HomeInfoEntity> memberList = loadShareList();
        // An adapter kept from an earlier view is reused; its listener reads mEmptyView through
        // the fragment, so it toggles the current empty view.
        if (shareAdapter == null) {
            shareAdapter = new FamilyShareAdapter<>(mContext, listener);
        }
        shareAdapter.datas = memberList;
        mListView.setAdapter(shareAdapter);
        HiLinkDeviceUtils.setListDivider(mContext, mListView);
        mListView.setOnItemClickListener((parent, clikView, position, id) -> {
            // 600ms内的重复点击忽略
            long currentTimeMillis = System.currentTimeMillis();
            // Clicks within 600 ms of the last accepted one are dropped without moving
            // lastClickTime. Example: with the last accepted click at 1000, a tap at 1400
            // (interval 400) is ignored, and one at 1700 (interval 700) opens the page and becomes
            // the new reference. A zero or negative interval counts as not fast.
            long interval = currentTimeMillis - ClickGuard.lastClickTime;
            boolean isFast;
            if (interval > 0L && interval < 600L) {
                isFast = true;
            } else {
                ClickGuard.lastClickTime = currentTimeMillis;
                isFast = false;
            }
            if (!isFast) {
                Intent intent = new Intent(mContext, FamilyAndShareDeviceActivity.class);
                // The tapped item comes from shareAdapter.datas, the same list the adapter draws,
                // so the position matches the row.
                intent.putExtra("datas", (Serializable) CommonUtils3.getItem(shareAdapter.datas, position));
                intent.putExtra("flag_from", "FamilyMember");
                intent.putExtra("onclik_item", position);
                startActivityForResult(intent, 10001);
            }
        });
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    /**
     * Synchronized on the fragment, so reloads from events, results and view creation run one at a
     * time.
     */
    private synchronized List<HomeInfoEntity> loadShareList() {
        try {
            String userId = DataBaseApi.getInternalStorage("last_id");
            String homeId = DataBaseApi.getCurrentHomeId();
            List<MemberInfoEntity> tempList = MemberInfoUtils.toMemberInfoEntities(
                MineDataBaseApi.getMemberInfo(userId, homeId, 1));
            if (tempList == null) {
                return CommonUtils3.newEmptyArrayList();
            }
            List<HomeInfoEntity> homeListTemp = new ArrayList<>(tempList.size());
            if (!tempList.isEmpty()) {
                for (MemberInfoEntity memberInfoEntity : tempList) {
                    if (memberInfoEntity != null) {
                        String fromHomeId = memberInfoEntity.getHomeId();
                        // Members of the current home are skipped. Example: with current home A,
                        // members from A are dropped and a member from B adds home B. Each
                        // qualifying member adds its own entry, so two members from B add B twice.
                        if (!TextUtils.equals(homeId, fromHomeId)) {
                            HomeInfoEntity home1 = HomeUtils.parseHomeInfo(HomeDataBaseApi.getHomeInfo(userId, fromHomeId));
                            // Homes whose stored info cannot be parsed are left out.
                            if (home1 != null) {
                                ArrayList<DeviceInfoTable> devList = DataBaseApi.getDeviceInfo(userId, fromHomeId);
                                // 反射调用fuzzyData，参数为用户ID
                                try {
                                    ((Class<?>) ClassResolver.resolve('\u96fb', 22, 11))
                                        .getMethod("fuzzyData", String.class).invoke(null, userId);
                                } catch (Throwable throwable) {
                                    // A reflective invoke wraps the called method's own exception
                                    // in InvocationTargetException; rethrowing the cause surfaces
                                    // that exception, and other reflection failures are rethrown
                                    // as they are.
                                    Throwable cause = throwable.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw throwable;
                                }
                                home1.setDeviceNum(HomeMemberManager.getInstance().countDevices(devList));
                                String accountName = memberInfoEntity.getAccountName();
                                // Example: an empty account name with member name "Ann" stores
                                // "Ann" as the home's account name.
                                if (TextUtils.isEmpty(accountName)) {
                                    accountName = memberInfoEntity.getName();
                                }
                                home1.setHwAccountName(accountName);
                                homeListTemp.add(home1);
                            }
                        }
                    }
                }
            }
            return HomeUtils.sort(homeListTemp);
        } catch (Throwable throwable) {
            // Any failure, checked or not, leaves this method unwrapped and reaches the lifecycle
            // method or event handler that asked for the reload.
            throw sneakyThrow(throwable);
        }
    }

    /**
     * 不声明地抛出受检异常
     *
     * @param thrown 异常
     * @return 不会返回
     */
    @SuppressWarnings("unchecked")
    private static <E extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws E {
        // E is inferred as RuntimeException at the call site and the cast is erased, so the
        // original throwable is thrown as it is; the return type only lets callers write throw.
        throw (E) thrown;
    }

    private EventBus.EventListener eventListener = new EventBus.EventListener() {
        @Override
        public void onEvent(EventBus.Event2 event) {
            // Null events or actions are ignored; every listed action reloads the whole list from
            // storage.
            if (event == null //信息为空
                    || event.mAction == null) { //操作为空
                return;
            }
            switch (event.mAction) {
                case "members_changed":
                case "delete_home_member_to_family":
                case "add_home_member_to_family":
                case "device_shared":
                case "device_shared_cancel":
                    // shareAdapter is null until onCreateView runs, so early events change
                    // nothing.
                    if (shareAdapter != null) {
                        List<HomeInfoEntity> memberList = loadShareList();
                        shareAdapter.datas = memberList;
                        shareAdapter.notifyDataSetChanged();
                    }
                    break;
                default:
                    break;
            }
        }
    };

    @Override
    public void onDestroy() {
        EventBus.unregisterAll(eventListener);
        super.onDestroy();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data == null) { //界面无数据
            return;
        }
        if (shareAdapter == null) { //适配器空
            return;
        }
        // Only result 90002 for request 10001 reloads, and only when the returned Intent is not
        // null.
        if (requestCode == 10001 && resultCode == 90002) {
            List<HomeInfoEntity> memberList = loadShareList();
            shareAdapter.datas = memberList;
            shareAdapter.notifyDataSetChanged();
        }
    }
}
