/*
 * Lists the device's dial-up APN profiles and lets the user choose which one is the default.
 * getProfileAndRefreshUi fetches the profiles on first load and whenever an add-APN event arrives
 * through EventBus. It then posts APN_REFRESH_MSG so the handler rebuilds the adapter with the
 * current profile placed first. Tapping a row moves the check mark at once, shows a waiting dialog
 * and sends a request that makes that profile the default. On success the activity closes with
 * RESULT_OK. On failure APN_GET_REFRESH refetches the profiles, puts the check marks back on the
 * device's current profile and dismisses the dialog. The event listener is registered in initView
 * and removed in onDestroy.
 */
package com.huawei.smarthome.hilink.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import cafebabe.DoubleApnSelectAdapter;
import cafebabe.EntityService;
import cafebabe.EventBus;
import cafebabe.EventBus.Event2;
import cafebabe.EventBus.EventListener;
import cafebabe.Logger3;
import cafebabe.ResponseCallback3;

import com.huawei.hilinkcomp.common.lib.utils.ToastUtil;
import com.huawei.hilinkcomp.common.ui.base.HiLinkBaseActivity;
import com.huawei.hilinkcomp.hilink.entity.entity.Entity;
import com.huawei.hilinkcomp.hilink.entity.entity.model.DialupProfileRequestEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.DialupProfileResponseEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.mw.plugin.settings.activity.ProfileManageActivity;
import com.huawei.smarthome.hilink.R;
import com.huawei.smarthome.hilink.view.LinearLayoutBindScorllView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Mbb无线连接设置页面
 *
 */
public class MbbWireLessSettingActivity extends HiLinkBaseActivity {
    private static final String TAG = "MbbWireLessSettingActivity";

    // apn刷新信息码
    private static final int APN_REFRESH_MSG = 1001;

    /**
     * Handler code for refetching after a failed switch and restoring the check marks from the
     * device's answer.
     */
    private static final int APN_GET_REFRESH = 1002;

    // 默认列表的大小
    private static final int INIT_LIST_SIZE = 5;

    /**
     * MODIFY_FIRST and MODIFY_THIRD are the two values setProfileAndRefreshUi puts in the
     * request's modify field, chosen by the profile's read-only flag.
     */
    private static final int MODIFY_FIRST = 0;

    private static final int MODIFY_THIRD = 2;

    // 删除index
    private static final int DELETE_PROFILE_INDEX = 0;

    // 不是只读状态
    private static final int NOT_READONLY = 0;

    // 设置apn模拟数据
    private List<DialupProfileResponseEntityModel> mApnList = new ArrayList<>(INIT_LIST_SIZE);

    // 设置Apn的布局
    private LinearLayout mApnSettingLayout;

    private EntityService mEntity = Entity.getCurrentImpl();

    // Apn列表布局
    private LinearLayoutBindScorllView mApnListLinearLayout;

    // apn列表的适配器
    private DoubleApnSelectAdapter mApnAdapter;

    // 当前apn对象
    private DialupProfileResponseEntityModel mCurrentProfileModel;

    /**
     * Reacts only to the action registered in initView. A newly added APN triggers a full list
     * rebuild, passing false so no waiting dialog is dismissed.
     */
    private EventListener mEventCall = new EventListener() {
        @Override
        public void onEvent(Event2 event) {
            if (event == null) {
                return;
            }
            if (TextUtils.equals("double_net_add_apn_state", event.mAction)) {
                getProfileAndRefreshUi(false);
            }
        }
    };

    /**
     * Created without a Looper argument, so it handles messages on the thread that built the
     * activity.
     */
    private Handler mApnHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg == null) {
                return;
            }
            Logger3.writeLog(4, TAG, Logger3.joinArgs(new Object[]{"msg.what:", msg.what}));
            switch (msg.what) {
                case APN_REFRESH_MSG:
                    if (mCurrentProfileModel != null) {
                        Logger3.writeLog(4, TAG, Logger3.joinArgs(new Object[]{"set apn list"}));
                        // The device's current profile index decides both which row goes first and
                        // which row is checked.
                        int index = mCurrentProfileModel.getCurrentProfile();
                        // A new adapter replaces the empty placeholder set in initView, or the
                        // adapter from the previous refresh.
                        mApnAdapter = new DoubleApnSelectAdapter(MbbWireLessSettingActivity.this, mOnClickListener, handleApnList(mCurrentProfileModel.getProfileList(), index), index);
                        mApnListLinearLayout.setAdapter(mApnAdapter);
                    }
                    break;
                case APN_GET_REFRESH:
                    getProfileAndRefreshUi(true);
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * Each row carries its profile model as its view tag, and taps on views without one are
     * ignored.
     */
    private View.OnClickListener mOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            if (view == null) {
                return;
            }
            Object object = view.getTag();
            if (!(object instanceof DialupProfileResponseEntityModel)) {
                return;
            }
            // The dialog closes when a successful switch finishes the activity or when the refetch
            // after a failure completes.
            showWaitingDialogBase(getString(R.string.IDS_plugin_appmng_processing_wait), 0);
            DialupProfileResponseEntityModel mResponseEntityModel =
                    (DialupProfileResponseEntityModel)object;
            // The check mark moves before the device confirms; if the request fails,
            // APN_GET_REFRESH moves it back.
            handleListCheckState(mResponseEntityModel.getIndex());
            setProfileAndRefreshUi(mResponseEntityModel);
        }
    };

    private void handleListCheckState(int index) {
        // Visits every row and updates only its check box state.
        for (int i = 0; i < mApnListLinearLayout.getChildCount(); i++) {
            View view = mApnListLinearLayout.getChildAt(i);
            if (view == null) {
                continue;
            }
            handleApnCheckState(view, index);
        }
    }

    /**
     * 处理默认列表
     */
    private List<DialupProfileResponseEntityModel> handleApnList(List<DialupProfileResponseEntityModel> apnList,
            int defaultIndex) {
        // Example: profiles with indices [0, 1, 2] and defaultIndex 2 give [2, 0, 1]. Matching
        // entries are removed from apnList itself, so the caller's list is changed as well. With
        // no match the result keeps the original order.
        List<DialupProfileResponseEntityModel> resultModels = new ArrayList<>();
        if (apnList == null) {
            return resultModels;
        }
        Iterator<DialupProfileResponseEntityModel> apnModelIterator = apnList.iterator();
        while (apnModelIterator.hasNext()) {
            DialupProfileResponseEntityModel responseModel = apnModelIterator.next();
            if (responseModel == null) {
                continue;
            }
            // Every entry whose index matches is moved to the front, keeping their relative order.
            if (defaultIndex == responseModel.getIndex()) {
                apnModelIterator.remove();
                resultModels.add(responseModel);
            }
        }
        resultModels.addAll(apnList);
        return resultModels;
    }

    private void handleApnCheckState(View view, int index) {
        ImageView mImageView = view.findViewById(R.id.id_apn_check_box);
        LinearLayout mLayout = view.findViewById(R.id.id_double_net_apn_layout);
        // Rows whose inner layout has no profile tag keep their current check state.
        Object object = mLayout.getTag();
        if (!(object instanceof DialupProfileResponseEntityModel)) {
            return;
        }
        DialupProfileResponseEntityModel mResponseEntityModel = (DialupProfileResponseEntityModel)object;
        // Only the row whose profile index equals index is shown as selected.
        if (mResponseEntityModel.getIndex() == index) {
            mImageView.setSelected(true);
        } else {
            mImageView.setSelected(false);
        }
    }

    @Override
    public void initView() {
        setContentView(R.layout.mbb_double_net_wireless_setting_layout);
        mApnListLinearLayout = findViewById(R.id.id_double_net_apn_linear_layout_view);
        mApnSettingLayout = findViewById(R.id.id_double_net_set_apn_layout);
        // Starts with an empty list and index 0 so the layout has an adapter before the first
        // reply arrives.
        mApnAdapter = new DoubleApnSelectAdapter(this, mOnClickListener, mApnList, 0);
        mApnListLinearLayout.setAdapter(mApnAdapter);
        mApnSettingLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                jumpToApnSettingActivity();
            }
        });
        EventBus.register(mEventCall, 2, "double_net_add_apn_state");
    }

    @Override
    public void initComplete() {
        getProfileAndRefreshUi(false);
    }

    private void jumpToApnSettingActivity() {
        Intent mIntent = new Intent();
        mIntent.setClassName(getPackageName(), ProfileManageActivity.class.getName());
        startActivity(mIntent);
    }

    // 请求Profile Restful接口
    private void getProfileAndRefreshUi(final boolean isDimissDialog) {
        mEntity.getDialupProfile(new ResponseCallback3() {
            @Override
            public void onResponse(BaseEntityModel baseModel) {
                // A null reply or a nonzero errorCode shows the load-failure toast and leaves the
                // list as it was.
                if (baseModel == null || baseModel.errorCode != 0) {
                    ToastUtil.showLongToast(MbbWireLessSettingActivity.this,
                            getString(R.string.IDS_plugin_settings_profile_load_fail));
                } else {
                    if (baseModel instanceof DialupProfileResponseEntityModel) {
                        mCurrentProfileModel = (DialupProfileResponseEntityModel)baseModel;
                        // After a switch attempt only the check marks are updated; otherwise the
                        // handler rebuilds the whole list.
                        if (isDimissDialog) {
                            handleListCheckState(mCurrentProfileModel.getCurrentProfile());
                        } else {
                            mApnHandler.sendEmptyMessage(APN_REFRESH_MSG);
                        }
                    }
                }
                // 切换APN后重新获取时消除弹窗
                if (isDimissDialog) {
                    dismissWattingDialog();
                }
            }
        });
    }

    private void setProfileAndRefreshUi(DialupProfileResponseEntityModel mResponseEntityModel) {
        if (mResponseEntityModel == null) {
            return;
        }
        // The request is built from the tapped profile: delete is 0, setDefault is the chosen
        // index and modify depends on read-only, and each profile field is copied across one by
        // one.
        final DialupProfileRequestEntityModel mRequestEntityModel = new DialupProfileRequestEntityModel();
        mRequestEntityModel.setDelete(DELETE_PROFILE_INDEX);
        mRequestEntityModel.setSetDefault(mResponseEntityModel.getIndex());
        // Example: getReadOnly() of 0 sends modify 2, and any other value sends modify 0.
        mRequestEntityModel.setModify(mResponseEntityModel.getReadOnly() == NOT_READONLY ? MODIFY_THIRD : MODIFY_FIRST);
        mRequestEntityModel.setProfile(mRequestEntityModel.newInstance());
        mRequestEntityModel.getProfile().setIndex(mResponseEntityModel.getIndex());
        mRequestEntityModel.getProfile().setIsValid(mResponseEntityModel.getIsValid());
        mRequestEntityModel.getProfile().setName(mResponseEntityModel.getName());
        mRequestEntityModel.getProfile().setApnName(mResponseEntityModel.getApnName());
        mRequestEntityModel.getProfile().setUsername(mResponseEntityModel.getUsername());
        mRequestEntityModel.getProfile().setPassword(mResponseEntityModel.getPassword());
        mRequestEntityModel.isPwdChanged = mIsCipherChanged;
        mRequestEntityModel.getProfile().setApnIsStatic(mResponseEntityModel.getApnIsStatic());
        mRequestEntityModel.getProfile().setDialupNum(mResponseEntityModel.getDialupNum());
        mRequestEntityModel.getProfile().setAuthMode(mResponseEntityModel.getAuthMode());
        mRequestEntityModel.getProfile().setIpIsStatic(mResponseEntityModel.getIpIsStatic());
        mRequestEntityModel.getProfile().setIpAddress(mResponseEntityModel.getIpAddress());
        mRequestEntityModel.getProfile().setDnsIsStatic(mResponseEntityModel.getDnsIsStatic());
        mRequestEntityModel.getProfile().setPrimaryDns(mResponseEntityModel.getPrimaryDns());
        mRequestEntityModel.getProfile().setSecondaryDns(mResponseEntityModel.getSecondaryDns());
        mRequestEntityModel.getProfile().setReadOnly(mResponseEntityModel.getReadOnly());
        mEntity.deleteDialupProfileRequest(mRequestEntityModel, new ResponseCallback3() {
            @Override
            public void onResponse(BaseEntityModel baseModel) {
                if (baseModel == null || baseModel.errorCode != 0) {
                    ToastUtil.showLongToast(MbbWireLessSettingActivity.this, getString(R.string.IDS_common_setting_failed));
                    // Refetching restores the check marks to the device's real default and closes
                    // the waiting dialog.
                    mApnHandler.sendEmptyMessage(APN_GET_REFRESH);
                } else {
                    Logger3.writeLog(4, TAG, Logger3.joinArgs(new Object[]{"set profile success"}));
                    dismissWattingDialog();
                    Intent intent = new Intent();
                    // On success the activity returns RESULT_OK with an empty intent and closes.
                    setResult(Activity.RESULT_OK, intent);
                    finish();
                }
            }
        });
    }

    private void dismissWattingDialog() {
        dismissWaitingDialogBase();
    }

    @Override
    public void onDestroy() {
        // Unregistering keeps the bus from calling into this activity after it is destroyed.
        EventBus.unregister(mEventCall);
        super.onDestroy();
    }
}
