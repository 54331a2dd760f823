/*
 * Shows the current home's member list and drives every add, share and delete flow through child
 * activities started for result, reloading the list from HomeMemberManager when they answer.
 * onCreateView binds the adapter, the empty view and the click handlers. onActivityResult looks at
 * the request and result codes: it adds a member returned by the QR screen through the cloud,
 * reloads the list, or both. List refreshes and the share prompt shown after an add all go through
 * FamilyMessageHandler messages, which come either from those callbacks or from EventBus member
 * events registered in onCreate and removed in onDestroy. The customDialog field holds the dialog
 * the handler last built, so a configuration change can re-apply its window attributes.
 */
package com.huawei.smarthome.family.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import cafebabe.BaseUtil2;
import cafebabe.ClickGuard;
import cafebabe.CommonUtils3;
import cafebabe.DeviceProductGroups;
import cafebabe.DialogConfig;
import cafebabe.DialogHelper2;
import cafebabe.EventBus;
import cafebabe.HiLinkDeviceUtils;
import cafebabe.HomeMemberManager;
import cafebabe.HomeUtils;
import cafebabe.Logger;
import cafebabe.MemberInfoUtils;
import cafebabe.MemberManager;
import cafebabe.ObjectConverter;
import cafebabe.ResultCallback20;
import cafebabe.ScreenLayoutUtils;
import cafebabe.WeakRefHandler;

import com.huawei.hilink.framework.kit.entity.HiLinkDeviceEntity;
import com.huawei.hilink.framework.kit.entity.HomeInfoEntity;
import com.huawei.hilink.framework.kit.entity.MemberInfoEntity;
import com.huawei.smarthome.common.db.dbtable.devicetable.HomeInfoTable;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.db.MineDataBaseApi;
import com.huawei.smarthome.common.db.dbtable.othertable.MemberInfoManager;
import com.huawei.smarthome.common.db.dbtable.othertable.MemberInfoTable;
import com.huawei.smarthome.common.lib.utils.SafeIntent;
import com.huawei.smarthome.common.lib.utils.ToastUtil;
import com.huawei.smarthome.family.R;
import com.huawei.smarthome.family.activity.ChoiceSharedMemberActivity;
import com.huawei.smarthome.family.activity.FamilyAndShareDeviceActivity;
import com.huawei.smarthome.family.activity.HomeGroupQrCodeActivity;
import com.huawei.smarthome.family.activity.SharedDeviceSelectActivity;
import com.huawei.smarthome.family.adapter.FamilyShareAdapter;
import com.huawei.smarthome.homecommon.ui.view.CommCustomDialog;
import com.huawei.uikit.hwscrollbarview.widget.HwScrollbarHelper;
import com.huawei.uikit.phone.hwscrollbarview.widget.HwScrollbarView;
import com.huawei.uikit.phone.hwtextview.widget.HwTextView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 家庭成员
 *
 */
public class FamilyFragment extends Fragment implements View.OnClickListener {
    /**
     * Compared with a strict greater-than in onActivityResult. The limit dialog appears only when
     * the adapter already reports 101 or more rows; at exactly 100 the add still goes ahead.
     */
    private static final int MAX_FAMILY_MEMBER_NUMBER = 100;
    /**
     * Posted by the event listener. The handler reloads the list from HomeMemberManager and never
     * reads the message payload for this code.
     */
    static final int MEMBERS_CHANGED = 20005;
    /**
     * Not a handler message: it is the request code used when the share prompt opens
     * SharedDeviceSelectActivity, and a RESULT_OK answer reloads the list.
     */
    private static final int QUIT_SUC = 20006;
    /**
     * Handler message that refreshes the list and, when obj is a MemberInfoEntity, shows the share
     * prompt for that member.
     */
    private static final int ADD_MESSAGE_ID = 20001;
    private static final int NOTIFY_DATA_SET_CHANGE = 20003;
    /**
     * Request code for HomeGroupQrCodeActivity opened from onClick. It counts as an add only when
     * it comes back paired with result code REQUEST_CODE_QR_CODE.
     */
    private static final int ADD_MEMBER_TO_OWNER = 85;
    /**
     * Request code for the member detail screen opened by an item click. Only the exact pair with
     * SHARE_TO_MEMBER_RESULT triggers a reload.
     */
    private static final int SHARE_TO_MEMBERS_REQUEST = 10001;
    private static final int SHARE_TO_MEMBER_RESULT = 90001;

    static final String TAG = FamilyFragment.class.getSimpleName();
    /**
     * 表示查询已有成员返回MemberInfoEntity的key
     */
    private final static String USER_ID = "userId";
    /**
     * 表示返回添加用户的信息MemberInfoEntity
     */
    private final static int REQUEST_CODE_QR_CODE = 20009;
    /**
     * Request code of the long-click ChoiceSharedMemberActivity screen. A RESULT_OK answer reloads
     * the list, as for QUIT_SUC.
     */
    private static final int SHAREDEVICESELECTACTIVITY = 40001;
    Context mContext = null;
    RelativeLayout emptyView = null;
    CommCustomDialog customDialog;
    HwTextView noMembersView = null;
    TextView addDeviceView = null;
    FamilyFragment.FamilyMessageHandler handler = new FamilyFragment.FamilyMessageHandler(this);
    FamilyShareAdapter<MemberInfoEntity> memberAdapter;
    /**
     * Throttle time for onClick only. Item clicks use the static ClickGuard.lastClickTime instead,
     * so the two guards do not affect each other.
     */
    private long lastClickTime;
    private ListView mListView;
    private View footerView;
    /**
     * Forwards three member actions to the handler as MEMBERS_CHANGED. onCreate also registers two
     * more actions, but they reach the default branch and are dropped.
     */
    private EventBus.EventListener eventListener = new EventBus.EventListener() {
        @Override
        public void onEvent(EventBus.Event2 event) {
            if (event == null) {
                Logger.printLog(true, TAG, "onEvent event is null.");
                return;
            }

            String action = event.mAction;
            Intent intent = event.mIntent;
            if (action == null) {
                return;
            }
            // A missing intent and a missing "entity_key" extra are treated the same way: both end
            // the event here, before the action is even checked.
            Serializable serializableExtra;
            if (intent != null) {
                SafeIntent safeIntent = new SafeIntent(intent);
                serializableExtra = safeIntent.getSerializableExtra("entity_key");
            } else {
                serializableExtra = null;
            }
            if (serializableExtra == null) {
                Logger.printLog(true, TAG, "onEvent serializableExtra is null.");
                return;
            }

            switch (action) {
                case "delete_home_member_to_owner":
                case "members_changed":
                case "device_shared_cancel":
                    // The extra is attached as obj, but MEMBERS_CHANGED handling reloads from
                    // HomeMemberManager, so the payload only has to be non-null to get this far.
                    Message message = Message.obtain();
                    message.what = MEMBERS_CHANGED;
                    message.obj = serializableExtra;
                    handler.sendMessage(message);
                    break;
                default:
                    break;
            }
        }
    };

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration is paired with EventBus.unregisterAll in onDestroy, so the listener lives
        // for the whole fragment lifetime, not just the view's.
        EventBus.register(this.eventListener, 2,
                new String[]{"delete_home_member_to_owner",
                        "device_shared_cancel",
                        "members_changed",
                        "delete_home_member_to_family",
                        "add_home_member_to_family"});
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        this.mContext = getActivity();
        // Without an attached activity no view is built. The click and result paths below then
        // find mContext and the view fields unset.
        if (this.mContext == null || inflater == null) {
            return null;
        }

        View view = inflater.inflate(R.layout.family_manager, container, false);
        this.mListView = view.findViewById(R.id.family_manager_lv);
        HwScrollbarView horizontalScrollbar = view.findViewById(R.id.hw_scroll_bar);
        HwScrollbarHelper.bindListView(this.mListView, horizontalScrollbar);
        // The footer is inflated with no parent and added as non-selectable, so tapping it
        // triggers neither listener.
        this.footerView = LayoutInflater.from(this.mContext).inflate(R.layout.myfootview, null);
        ScreenLayoutUtils.setViewPaddingDefault(this.footerView);
        this.mListView.addFooterView(this.footerView, null, false);
        this.addDeviceView = view.findViewById(R.id.familyandsharedeviceactivity_add_device);
        this.addDeviceView.setText(R.string.smarthome_family_add_member);
        this.noMembersView = view.findViewById(R.id.tv_no_members);
        this.emptyView = view.findViewById(R.id.family_manager_view);
        // The ListView shows emptyView whenever the adapter is empty. The count listener below
        // also toggles it and the add button.
        this.mListView.setEmptyView(this.emptyView);
        HiLinkDeviceUtils.setListDivider(this.mContext, this.mListView);
        // The lambda reads emptyView, addDeviceView and noMembersView through the fragment's
        // fields. The adapter keeps the first listener, but after the view is recreated that
        // listener still acts on the new views.
        FamilyShareAdapter.ItemCountListener itemCountListener = itemsCount ->  {
            if (itemsCount <= 0) {
                emptyView.setVisibility(View.VISIBLE);
                addDeviceView.setVisibility(View.GONE);
            } else {
                emptyView.setVisibility(View.GONE);
                addDeviceView.setVisibility(View.VISIBLE);
            }
            // 低于android 7时隐藏相关UI
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                // Runs after the count branch. Below Android 7 the add button and the no-members
                // text stay hidden whatever the count, while the empty view still follows it.
                if (addDeviceView != null) {
                    addDeviceView.setVisibility(View.GONE);
                }

                if (noMembersView != null) {
                    noMembersView.setVisibility(View.GONE);
                }
            }
        };
        List<MemberInfoEntity> memberInfo = HomeMemberManager.getInstance().getMemberList();
        // The adapter is created once per fragment instance and reused when the view is rebuilt;
        // only its datas list is replaced.
        if (this.memberAdapter == null) {
            this.memberAdapter = new FamilyShareAdapter<>(this.mContext, itemCountListener);
        }
        // Every refresh path in this class reassigns datas from HomeMemberManager this way before
        // notifying the adapter.
        this.memberAdapter.datas = memberInfo;
        this.mListView.setAdapter(this.memberAdapter);
        this.mListView.setOnItemClickListener((parent, view1, position, id) -> {
            // 600毫秒内的重复点击不处理
            long currentTime = System.currentTimeMillis();
            long interval = currentTime - ClickGuard.lastClickTime;
            boolean isClickGuard;
            // A click less than 600 ms after the last accepted one is dropped without moving the
            // stored time. Example: accepted at 1000, a tap at 1400 (400 ms) is ignored, and a tap
            // at 1700 (700 ms) is accepted. A zero or negative interval is accepted.
            if (interval > 0L && interval < 600L) {
                isClickGuard = true;
            } else {
                ClickGuard.lastClickTime = currentTime;
                isClickGuard = false;
            }
            if (!isClickGuard) {
                Intent intent = new Intent(mContext, FamilyAndShareDeviceActivity.class);
                // Sends the clicked member and its position. The answer returns as
                // SHARE_TO_MEMBERS_REQUEST and, with SHARE_TO_MEMBER_RESULT, reloads the list.
                intent.putExtra("datas", (Serializable)CommonUtils3.getItem(
                    memberAdapter.datas, position));
                intent.putExtra("flag_from", "FamilyFragment");
                intent.putExtra("onclik_item", position);
                startActivityForResult(intent, SHARE_TO_MEMBERS_REQUEST);
            }
        });
        // Hands the whole member list to the selection screen in delete mode. Returning true
        // consumes the long press, so the item click does not also fire.
        this.mListView.setOnItemLongClickListener((parent, view12, position, id) -> {
            Intent intent = new Intent();
            ArrayList<MemberInfoEntity> convertToList = ObjectConverter.convertToList(
                memberAdapter.datas, MemberInfoEntity.class);
            intent.putExtra("deletemembers",convertToList);
            intent.putExtra("from","delete");
            intent.setClass(mContext, ChoiceSharedMemberActivity.class);
            startActivityForResult(intent,SHAREDEVICESELECTACTIVITY);
            return true;
        });
        // Both the add button and the no-members text lead to the same QR flow in onClick.
        this.addDeviceView.setOnClickListener(this);
        this.noMembersView.setOnClickListener(this);

        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    /**
     * After a configuration change, re-applies padding, the list divider and, if a dialog was
     * built, its window attributes for the new screen.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        if (this.memberAdapter != null) {
            this.memberAdapter.notifyDataSetChanged();
        }

        ScreenLayoutUtils.setViewPaddingDefault(this.footerView);
        HiLinkDeviceUtils.setListDivider(this.mContext, this.mListView);
        if (this.customDialog != null) {
            ScreenLayoutUtils.setDialogAttributes(this.customDialog.getWindow(), this.mContext);
        }
    }

    /**
     * findMemberByUserId
     */
    private synchronized MemberInfoEntity findMemberByUserId(String userId) {
        // 返回用户信息
        if (userId == null) {
            // Null means nothing to look up.
            return null;
        }

        // 找到ownerHomeId
        String currentUserId = DataBaseApi.getInternalStorage("last_id");
        // Finds the home where the stored "last_id" user has the owner role, then reads that
        // user's members for that home from the local database and returns the first one whose id
        // matches. It is synchronized on the fragment, so concurrent lookups from the result
        // callbacks run one at a time.
        List<HomeInfoTable> homeInfo = DataBaseApi.getHomeInfo(currentUserId);
        List<HomeInfoEntity> homeInfoEntityList = HomeUtils.parseHomeInfoList(homeInfo);
        String currentHomeId = null;
        boolean canBreak = false;
        if (homeInfoEntityList != null) {
            for (HomeInfoEntity homeInfoEntity : homeInfoEntityList) {
                if (homeInfoEntity == null) {
                    continue;
                }

                // Stops at the first owner home. Its id is also saved under "ownerhomeid" as a
                // side effect of the lookup.
                if (TextUtils.equals("owner", homeInfoEntity.getRole())) {
                    currentHomeId = homeInfoEntity.getHomeId();
                    DataBaseApi.setInternalStorage("ownerhomeid", currentHomeId);
                    canBreak = true;
                }
                if (canBreak) {
                    break;
                }
            }
        } else {
            // Only a null parse result ends the lookup here. An empty list, or one with no owner
            // home, continues with currentHomeId still null.
            return null;
        }

        // 取得家庭成员信息
        List<MemberInfoEntity> memberInfoEntityList = MemberInfoUtils.toMemberInfoEntities(
                MineDataBaseApi.getMemberInfo(currentUserId, currentHomeId));

        // No local member rows for that user and home means no match.
        if (memberInfoEntityList == null) {
            return null;
        }

        // 找到指定id的成员
        for (MemberInfoEntity memberInfo : memberInfoEntityList) {
            if (memberInfo == null) {
                continue;
            }

            // Uses userId.equals, so members with a null id never match and are skipped.
            if (userId.equals(memberInfo.getUserId())) {
                // 返回成员信息
                return memberInfo;
            }
        }
        return null;
    }

    /**
     * Handles three flows in turn: adding a member scanned by the QR screen, reloading after the
     * member detail screen, and reloading after the share or delete selection screens. Any other
     * request and result pair is ignored.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == ADD_MEMBER_TO_OWNER && resultCode == REQUEST_CODE_QR_CODE) {
            if (data == null) {
                Logger.printLog(true, TAG, "onActivityResult intent data == null");
                return;
            }
            // The scanned member arrives as a serializable under "200010" and is converted. If the
            // conversion fails, nothing is added.
            MemberInfoEntity memberInfo = ObjectConverter.convertTo(data.getSerializableExtra("200010"),
                    MemberInfoEntity.class);
            if (memberInfo == null) {
                Logger.printLog(true, TAG, "addMembers memberInfo is null");
                return;
            }
            String userId = data.getStringExtra(USER_ID);
            String lastUserId = DataBaseApi.getInternalStorage("last_id");
            // TextUtils.equals treats two nulls as equal, so with neither the "userId" extra nor a
            // stored "last_id" this also shows the share-to-self toast.
            if (TextUtils.equals(userId, lastUserId)) {
                ToastUtil.showShortToast(this.mContext, R.string.smarthome_family_unable_share_to_self);
                return;
            }

            // With a non-empty "userId" extra, no cloud add happens. The member is looked up
            // locally by the scanned entity's id and, if found, only the share prompt is posted.
            if (!TextUtils.isEmpty(userId)) {
                MemberInfoEntity finalAddMemberInfo = findMemberByUserId(memberInfo.getUserId());
                if (finalAddMemberInfo != null) {
                    Message message = handler.obtainMessage(ADD_MESSAGE_ID);
                    message.obj = finalAddMemberInfo;
                    message.sendToTarget();
                }
                return;
            }

            // Runs after the cloud add. Success refreshes the list and posts the share prompt,
            // code 205002 reloads members from the cloud before doing the same, and any other code
            // shows a network error toast.
            ResultCallback20 callback = new ResultCallback20() {
                @Override
                public void onResult(int errCode, String errMsg, @Nullable Object object) {
                    Object[] logParts = {"addMember success ", "errCode: ", errCode};
                    Logger.writeLog(TAG, Logger.joinLogParts(logParts, "|"));
                    Logger.writeLogFile(TAG, logParts);
                    // Success also needs a MemberInfoEntity result. The new member is then read
                    // back from the local database by id, so the prompt uses the stored row, not
                    // the scanned one.
                    if (errCode == 0 && object instanceof MemberInfoEntity) {
                        // 根据userId去数据库中找出成员信息
                        MemberInfoEntity finalAddMemberInfo = findMemberByUserId(memberInfo.getUserId());
                        if (finalAddMemberInfo == null || memberAdapter == null) {
                            Logger.printLog(true, TAG, "addMember success but read sql fail");
                            return;
                        }
                        // 刷新列表
                        memberAdapter.datas = HomeMemberManager.getInstance().getMemberList();
                        Message message = handler.obtainMessage(ADD_MESSAGE_ID);
                        if (message == null) {
                            Logger.printLog(true, TAG, "addMemberSuccessHandle message is null");
                            return;
                        }
                        message.obj = finalAddMemberInfo;
                        message.sendToTarget();
                    } else if (errCode == 205002) {
                        // Triggered by error code 205002. The cloud member list for the current
                        // home is written into the local tables first, then this callback repeats
                        // the local lookup and posts the prompt.
                        MemberUpdateCallback callback = new MemberUpdateCallback() {
                            @Override
                            public void update() {
                                MemberInfoEntity addMemberInfo = findMemberByUserId(memberInfo.getUserId());
                                if (addMemberInfo != null && memberAdapter != null) {
                                    // 刷新列表
                                    memberAdapter.datas = HomeMemberManager.getInstance().getMemberList();
                                    Message message = handler.obtainMessage(ADD_MESSAGE_ID);
                                    if (message == null) {
                                        Logger.printLog(true, TAG, "addMemberSuccessHandle message is null");
                                        return;
                                    }
                                    message.obj = addMemberInfo;
                                    message.sendToTarget();
                                } else {
                                    Logger.printLog(true, TAG, "addMember success but read sql fail");
                                }
                            }
                        };

                        Object[] enterLogParts = {"updateMembersFromCloudWhenMemberAlreadyExist enter"};
                        Logger.writeLog(TAG, Logger.joinLogParts(enterLogParts, "|"));
                        Logger.writeLogFile(TAG, enterLogParts);
                        // The home id here comes from getCurrentHomeId, not from the owner home
                        // that findMemberByUserId chooses, so the two can refer to different
                        // homes.
                        String ownerHomeId = DataBaseApi.getCurrentHomeId();
                        String userId = DataBaseApi.getInternalStorage("last_id");
                        MemberManager.getAllMemberFromCloud(
                                1, ownerHomeId, new ResultCallback20() {
                                    @Override
                                    public void onResult(int errCode,
                                                         String errMsg,
                                                         Object errData) {
                                        Object[] resultLogParts = {"getAllMemberFromCloud errorCode=", errCode};
                                        Logger.writeLog(TAG, Logger.joinLogParts(resultLogParts, "|"));
                                        Logger.writeLogFile(TAG, resultLogParts);
                                        // A failed cloud reload shows the member-already-exists
                                        // toast and skips the local update.
                                        if (errCode != 0) {
                                            ToastUtil.showShortToast(mContext, R.string.smarthome_family_member_already_exist);
                                            return;
                                        }
                                        List<MemberInfoEntity> memberInfoEntities = null;
                                        // The payload counts as a member list only when it is a
                                        // List; anything else, including null, leaves
                                        // memberInfoEntities null and ends here.
                                        if (errData instanceof List<?>) {
                                            memberInfoEntities = (List<MemberInfoEntity>) errData;
                                        }
                                        if (memberInfoEntities == null) {
                                            Logger.printLog(true, TAG, "getAllMemberFromCloud memberInfoEntities is null");
                                            return;
                                        }
                                        Object[] updateLogParts = {"getAllMemberFromCloud update local db"};
                                        Logger.writeLog(TAG, Logger.joinLogParts(updateLogParts, "|"));
                                        Logger.writeLogFile(TAG, updateLogParts);
                                        // Each converted row, tagged with the stored user id and
                                        // this home id, is passed to clearOldAddNewBatch one at a
                                        // time before the lookup is repeated.
                                        List<MemberInfoTable> memberInfoTableList = MemberInfoUtils.toMemberInfoTables(
                                                userId, ownerHomeId, memberInfoEntities);
                                        for (MemberInfoTable memberInfoTable : memberInfoTableList) {
                                            MemberInfoManager.clearOldAddNewBatch(memberInfoTable);
                                        }
                                        if (callback != null) {
                                            callback.update();
                                        }
                                    }
                                }, 2);
                    } else {
                        // Any error code other than 0 and 205002, or code 0 without a member
                        // object, ends with this toast.
                        ToastUtil.showShortToast(mContext, R.string.hw_ifttt_delete_rule_network_erro_tip);
                    }
                }
            };
            // The limit check runs only after the callback is built and just before the cloud add.
            // When the context is not a FragmentActivity, no dialog can be shown and the add
            // proceeds.
            boolean flag = (this.memberAdapter != null && this.memberAdapter.getCount() > MAX_FAMILY_MEMBER_NUMBER);
            if (flag && this.mContext instanceof FragmentActivity) {
                String toast = BaseUtil2.getAppContext().getString(R.string.smarthome_family_toast_member_number_limited);
                DialogConfig config = new DialogConfig(null, toast);
                DialogHelper2.showPromptDialog((FragmentActivity)this.mContext, config);
                return;
            }
            // 添加家庭成员
            HomeMemberManager.getInstance().addMember(memberInfo, callback);

        } else if (requestCode == SHARE_TO_MEMBERS_REQUEST && resultCode == SHARE_TO_MEMBER_RESULT) {
            // The detail screen reported a share change. The list is reloaded and the adapter is
            // notified through the handler.
            memberAdapter.datas = HomeMemberManager.getInstance().getMemberList();
            handler.sendEmptyMessage(NOTIFY_DATA_SET_CHANGE);
        } else if (resultCode == Activity.RESULT_OK
                && (requestCode == QUIT_SUC || requestCode == SHAREDEVICESELECTACTIVITY)) {
            // Share selection (QUIT_SUC) and delete selection both end here on RESULT_OK, and the
            // list is reloaded directly.
            if (this.memberAdapter == null) {
                Logger.printLog(true, TAG, "setMemberData mAdapter is null");
                return;
            }

            this.memberAdapter.datas = HomeMemberManager.getInstance().getMemberList();
            this.memberAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Opens the QR screen whose result onActivityResult treats as a member add.
     */
    @Override
    public void onClick(View view) {
        if (view == null) {
            return;
        }

        int viewId = view.getId();
        // 家庭人员
        if (viewId == R.id.familyandsharedeviceactivity_add_device || viewId == R.id.tv_no_members) {
            long currentTime = System.currentTimeMillis();
            // lastClickTime is updated on every click, even ignored ones, so steady tapping keeps
            // the button blocked. Example: clicks at 0 and 500 ms mean a click at 1200 ms is only
            // 700 ms after the last one and is ignored too.
            if (currentTime - this.lastClickTime >= 1000) {
                Intent intent = new Intent();
                intent.setClass(getActivity(), HomeGroupQrCodeActivity.class);
                intent.putExtra("fromActivity", "FamilyFragment");
                startActivityForResult(intent, ADD_MEMBER_TO_OWNER);
            }
            this.lastClickTime = System.currentTimeMillis();
        }
    }

    @Override
    public void onDestroy() {
        // Removes the listener registered in onCreate for all its actions.
        EventBus.unregisterAll(this.eventListener);
        super.onDestroy();
    }

    /**
     * Receives every list refresh and share-prompt request posted by this fragment and its
     * callbacks. Each message is handled against the fragment passed in, and nothing happens when
     * that fragment is null.
     */
    static final class FamilyMessageHandler extends WeakRefHandler<FamilyFragment> {
        private FamilyMessageHandler(FamilyFragment familyFragment) {
            super(familyFragment);
        }

        @Override
        public void handleMessage(FamilyFragment familyFragment, Message message) {
            if (familyFragment == null || message == null) {
                return;
            }

            switch (message.what) {
                case ADD_MESSAGE_ID:
                    // The list is refreshed first, so the new member shows even if no prompt
                    // follows.
                    familyFragment.memberAdapter.notifyDataSetChanged();
                    if (message.obj instanceof MemberInfoEntity) {
                        final MemberInfoEntity info = (MemberInfoEntity)message.obj;
                        ArrayList<HiLinkDeviceEntity> deviceList = HiLinkDeviceUtils.getShareableDeviceList();
                        Context context = familyFragment.getContext();
                        if (context == null) {
                            Logger.printError(true, TAG, "handleMessage context is null");
                            return;
                        }
                        // With no shareable devices, a non-cancelable one-button notice naming the
                        // member is shown and stored in customDialog.
                        if (deviceList == null || deviceList.isEmpty()) {
                            final String noDeviceTip = context.getString(R.string.share_device_add_member_no_device_tip, info.getName());
                            info.getHeadPortrait();
                            CommCustomDialog.Builder builder = new CommCustomDialog.Builder(familyFragment.mContext)
                                    .setCancelable(false);
                            builder.contentText = noDeviceTip;
                            familyFragment.customDialog = builder
                                    .setPositiveButtonResId(R.string.ifttt_condition_conflict_cant_change_logic_confirm,
                                            (dialog, view, dialogTag) -> {
                                                if (familyFragment.customDialog != null && familyFragment.customDialog.isShowing()) {
                                                    familyFragment.customDialog.dismiss();
                                                }
                                            }).getCommCustomDialog();
                            familyFragment.customDialog.adjustTextInfoMargin();
                            familyFragment.customDialog.show();
                            break;
                        }
                        // Devices are sorted before being passed on, so the selection screen
                        // receives them in DeviceProductGroups order.
                        ArrayList<HiLinkDeviceEntity> deviceEntityList = DeviceProductGroups.sortDevices(deviceList);
                        final String hasDeviceTip = context.getString(R.string.share_device_add_member_has_device_tip, info.getName());
                        // The share prompt is shown only while the fragment has an activity,
                        // because its positive button starts an activity from the fragment.
                        if (familyFragment.getActivity() != null) {
                            CommCustomDialog.Builder builder = new CommCustomDialog.Builder(familyFragment.mContext)
                                    .setCancelable(false);
                            builder.contentText = hasDeviceTip;
                            familyFragment.customDialog = builder
                                    .setNegativeButtonResId(R.string.Later_on, (dialog, view, dialogTag) -> {
                                        if (familyFragment.customDialog != null && familyFragment.customDialog.isShowing()) {
                                            familyFragment.customDialog.dismiss();
                                        }
                                    })
                                    .setPositiveButtonResId(R.string.smarthome_family_add_share, (dialog, view, dialogTag) -> {
                                        // Opens device selection for this member with request code
                                        // QUIT_SUC. A RESULT_OK answer reloads the list in
                                        // onActivityResult.
                                        Intent intent = new Intent();
                                        intent.setClass(familyFragment.getActivity(), SharedDeviceSelectActivity.class);
                                        intent.putExtra("deviceList", deviceEntityList);
                                        intent.putExtra("memberinfo", info);
                                        intent.putExtra("from", "FamilyActivity");
                                        familyFragment.startActivityForResult(intent, QUIT_SUC);
                                        if (familyFragment.customDialog != null && familyFragment.customDialog.isShowing()) {
                                            familyFragment.customDialog.dismiss();
                                        }
                                    }).getCommCustomDialog();
                            familyFragment.customDialog.adjustTextInfoMargin();
                            familyFragment.customDialog.show();
                        }
                    }
                    break;
                case NOTIFY_DATA_SET_CHANGE:
                    // Only re-renders: datas has already been reassigned by the sender.
                    familyFragment.memberAdapter.notifyDataSetChanged();
                    break;
                case MEMBERS_CHANGED:
                    // Reloads the list from HomeMemberManager whatever the triggering event
                    // carried. This case alone checks memberAdapter for null.
                    List<MemberInfoEntity> memberInfo = HomeMemberManager.getInstance().getMemberList();
                    if (familyFragment.memberAdapter != null) {
                        familyFragment.memberAdapter.datas = memberInfo;
                        familyFragment.memberAdapter.notifyDataSetChanged();
                    }
                    break;
                default:
            }
        }
    }

    /**
     * Lets the 205002 path run the local lookup and share prompt only after the cloud member list
     * has been written to the database.
     */
    interface MemberUpdateCallback {
        /**
         * 刷新成员信息
         */
        void update();
    }
}
