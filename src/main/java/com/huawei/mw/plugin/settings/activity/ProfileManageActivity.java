/*
 * Shows the device's dial-up profiles as a list, lets the user open one for editing or add one in
 * ProfileSettingActivity, and deletes selected profiles one request at a time. Replies from the
 * entity service and Timer timeouts are turned into mHandler messages, so list, toast and dialog
 * updates run on the handler's thread. A static mode flag switches the page between normal mode
 * and a selection mode with checkboxes. Several per-row lists are indexed by row position and must
 * stay aligned with mProfileModelList, which is reordered so the current profile comes first
 * before each rebuild. An APN retry switch is shown and synced only when the cached module-switch
 * model enables it.
 */
package com.huawei.mw.plugin.settings.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import cafebabe.DeviceCacheUtils;
import cafebabe.EntityService;
import cafebabe.EventBus;
import cafebabe.Logger3;
import cafebabe.ResponseCallback3;
import cafebabe.StringUtils3;
import cafebabe.ViewUtils5;

import com.huawei.hilinkcomp.common.lib.utils.ToastUtil;
import com.huawei.hilinkcomp.common.ui.base.HiLinkBaseActivity;
import com.huawei.hilinkcomp.common.ui.button.SlipButtonView;
import com.huawei.hilinkcomp.common.ui.title.CustomTitle;
import com.huawei.hilinkcomp.hilink.entity.entity.Entity;
import com.huawei.hilinkcomp.hilink.entity.entity.model.DialupApnRetryEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.DialupConfigEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.DialupProfileRequestEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.DialupProfileResponseEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.GlobalModuleSwitchIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.PinStatusEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.mw.plugin.settings.R;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Requires initView to run before initComplete, onResume and any click, because those use mEntity
 * and the views that initView assigns.
 */
public class ProfileManageActivity extends HiLinkBaseActivity
{
    private static final String TAG = "ProfileManageActivity";

    /**
     * Level codes passed to Logger3.writeLog; 4, 5 and 6 equal the values of Android's Log.INFO,
     * Log.WARN and Log.ERROR.
     */
    private static final int LOG_INFO = 4;

    private static final int LOG_WARN = 5;

    private static final int LOG_ERROR = 6;

    private static final int DELETE_STATUS_CANCEL = 1;

    private static final int DELETE_STATUS_OK = 0;

    /**
     * Milliseconds to wait after confirmation before the first delete request, and after
     * initComplete before the first profile load; both waits go through mHandler.
     */
    private static final int DELAY_TIME = 2000;

    /**
     * Sent as setDefault in the delete request when the profile being deleted is the current one;
     * otherwise mCurrentIndex is sent, so the current profile stays the default.
     */
    private static final int FINISHED_DELETE_SET_DEFAULT = 0;

    /**
     * 0x64 is 100: with 100 or more profiles the add button is disabled and drawn at half alpha,
     * and below that it is enabled.
     */
    private static final int PROFILE_ALL_LIMIT = 0x64;

    /**
     * What-codes for mHandler. For DELETE_PROFILE_HANDLE and DELETE_PROFILE_FAIL_HANDLE, arg1
     * carries the mDeleteSeq value captured when the request or its timeout was set up.
     */
    private static final int LOAD_PROFILE_HANDLE = 0;

    private static final int DELETE_PROFILE_HANDLE = 1;

    private static final int DELETE_PROFILE_FAIL_HANDLE = 2;

    private static final int DELETE_PROFILE_COMPLETE_HANDLE = 3;

    private static final int DELETE_PROFILE_RESUME_HANDLE = 4;

    private static final int INIT_PROFILE_HANDLE = 8;

    private static final int LOAD_PROFILE_FAIL_HANDLE = 7;

    /**
     * Used both as the request code for ProfileSettingActivity and as the result code that
     * onActivityResult requires before it refreshes anything.
     */
    private static final int DELETE_OPERATION = 1;

    /**
     * Milliseconds before a profile load with no non-null reply is reported as failed through
     * LOAD_PROFILE_FAIL_HANDLE.
     */
    private static final long LOAD_PROFILE_DELAY_TIME = 10000;

    /**
     * Milliseconds before a delete request with no accepted reply is counted as failed and the
     * next selected profile is tried.
     */
    private static final long DELETE_PROFILE_DELAY_TIME = 15000;

    /**
     * This is static, so it is shared by every instance of the activity; initView resets it to
     * normal mode. 0 (DELETE_STATUS_OK) is normal mode; 1 (DELETE_STATUS_CANCEL) is selection mode
     * with checkboxes shown.
     */
    private static int sDeleteBtnStatus = DELETE_STATUS_OK;

    /**
     * Request service for the device, set in initView from Entity.getCurrentImpl; results come
     * back through ResponseCallback3 callbacks.
     */
    EntityService mEntity;

    /**
     * The field initialiser runs during construction, so this holds the activity itself; it is
     * used for drawables, colors and toasts.
     */
    Context mContext = this;

    /**
     * Per-row checkboxes; index i matches row i of mList and position i of mProfileModelList.
     * Rebuilt by initProfileListView, and mArrowList and mIsUsingProfileList use the same
     * indexing.
     */
    private List<CheckBox> mCheckBoxList = new ArrayList<>(16);

    /**
     * The device's index of the current profile, compared with getIndex of each model; it is not a
     * position in mProfileModelList.
     */
    private int mCurrentIndex;

    private LinearLayout mAddButton;

    /**
     * Per-row in-use labels, recreated on each rebuild; hideCheckBox acts only when this list is
     * the same size as mCheckBoxList.
     */
    private List<TextView> mIsUsingProfileList;

    private List<View> mArrowList = new ArrayList<>(16);

    /**
     * Profiles from the last successful load, reordered in place so the current profile is first;
     * null until then. Row positions, checkbox indices and the values in mIsCheckProfileModelList
     * all refer to positions in this list.
     */
    private List<DialupProfileResponseEntityModel> mProfileModelList;

    private LinearLayout mDeleteButtonLayout;

    private CustomTitle mTitle;

    private ItemClickListener mListener;

    private LayoutInflater mInflater;

    /**
     * Container holding one inflated row per profile; it is emptied before each rebuild.
     */
    private LinearLayout mList;

    /**
     * Scratch references reassigned for each row inside initProfileListView; after the loop they
     * point at the last row built.
     */
    private View mArrowView;

    private LinearLayout mItemView;

    private CheckBox mCheckBox;

    private TextView mProfileNameView;

    private TextView mIsUsingProfile;

    /**
     * Positions, not profile indices, of checked editable rows in ascending order, rebuilt as a
     * new list by collectCheckedProfiles. During a delete batch it is consumed from the end: the
     * last entry is deleted, then removed once its result is handled.
     */
    private List<Integer> mIsCheckProfileModelList;

    /**
     * True when every editable profile is checked; the select-all button reads it to decide
     * whether its next tap checks or unchecks everything.
     */
    private boolean mAllCheck;

    private ImageView mAddImage;

    private TextView mAddText;

    /**
     * Counts of finished delete requests in the current batch; shown in the result toast and
     * zeroed by resetSelection or by a batch in which every request failed.
     */
    private int mDeleteSuccessNum = 0;

    private int mDeleteFailNum = 0;

    /**
     * One-shot timeout timers, null when nothing is pending; reply callbacks and onStop cancel and
     * null them.
     */
    private Timer mLoadTimer;

    private Timer mDeleteTimer;

    /**
     * Sequence number of the delete in flight. A request and its timeout capture the same value,
     * and the first of the two to be handled advances it, so the other no longer matches and is
     * dropped. Example: a request at seq 3 times out, the fail message moves it to 4, and the late
     * reply carrying 3 returns early.
     */
    private int mDeleteSeq = 0;

    /**
     * Row, switch and divider for APN retry; the row is visible only when the cached module-switch
     * model reports getApnRetryEnabled() == 1 and the page is not in selection mode.
     */
    private LinearLayout mApnRetryLayout;
    SlipButtonView mApnRetrySwitch;
    private View mApnRetryLine;

    /**
     * Created without a looper argument, so it uses the looper of the thread that builds the
     * activity; timer threads and reply callbacks post here so view changes happen on that thread.
     */
    Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg == null) {
                Logger3.writeLog(LOG_ERROR, TAG, Logger3.joinArgs("message is null"));
                return;
            }
            // Messages from timers, delays or replies can arrive after finish(); they are ignored
            // then, so no toast or view update reaches a closing screen.
            if (isFinishing()) {
                return;
            }
            Logger3.writeLog(LOG_INFO, TAG,
                    Logger3.joinArgs("handleMessage, msg is :", msg.what));
            switch (msg.what) {
                case DELETE_PROFILE_FAIL_HANDLE:
                    // A failure carrying an older sequence belongs to a request already resolved
                    // by its reply or timeout; counting it again would skip a selected profile.
                    if (msg.arg1 != mDeleteSeq) {
                        break;
                    }
                    // Advanced before deleteProfile is called below, because that call captures
                    // mDeleteSeq for the next request.
                    mDeleteSeq++;
                    mDeleteFailNum++;
                    Logger3.writeLog(LOG_INFO, TAG, Logger3.joinArgs("deleteProfileItem()"));
                    // Drops the entry just attempted, which is the last one, and deletes the new
                    // last entry; an empty list ends the batch. Example: positions [1, 3, 4]
                    // delete 4, then 3, then 1, then DELETE_PROFILE_COMPLETE_HANDLE is sent.
                    if (mIsCheckProfileModelList != null) {
                        if (mIsCheckProfileModelList.size() - 1 >= 0) {
                            mIsCheckProfileModelList.remove(mIsCheckProfileModelList.size() - 1);
                        }
                        if (!mIsCheckProfileModelList.isEmpty()) {
                            deleteProfile(mIsCheckProfileModelList.get(mIsCheckProfileModelList.size() - 1));
                        } else {
                            mHandler.sendEmptyMessage(DELETE_PROFILE_COMPLETE_HANDLE);
                        }
                    }
                    break;
                case DELETE_PROFILE_COMPLETE_HANDLE:
                    Logger3.writeLog(LOG_INFO, TAG,
                            Logger3.joinArgs("deleteProfileComplete()-->mDeleteFailNum:", mDeleteFailNum,
                                    "-->mDeleteSuccessNum:", mDeleteSuccessNum));
                    // Posted after every batch, whether or not any delete succeeded.
                    EventBus.post(new EventBus.Event2("double_net_add_apn_state"));
                    // At least one success: clear the selection, leave selection mode and reload;
                    // the waiting dialog stays up until the reload's LOAD_PROFILE_HANDLE or
                    // LOAD_PROFILE_FAIL_HANDLE dismisses it. Example: 2 successes and 1 failure
                    // build the toast from 2 and 1.
                    if (mDeleteSuccessNum > 0) {
                        ToastUtil.showLongToast(ProfileManageActivity.this, String.format(
                                getString(R.string.IDS_plugin_settings_profile_delete_success), mDeleteSuccessNum,
                                mDeleteFailNum));
                        resetSelection();
                        changDeleteStatus();
                        initProfile();
                        // Selection mode hid the APN retry row, so it is shown again and its
                        // switch refetched, kept disabled until the reply arrives; any failed
                        // reply leaves it unchecked.
                        GlobalModuleSwitchIoEntityModel globalModuleSwitchIoEntityModel = null;
                        BaseEntityModel entityModel = DeviceCacheUtils.getCachedModel("module-switch");
                        if (entityModel instanceof GlobalModuleSwitchIoEntityModel) {
                            globalModuleSwitchIoEntityModel = (GlobalModuleSwitchIoEntityModel) entityModel;
                        }
                        if (globalModuleSwitchIoEntityModel != null && globalModuleSwitchIoEntityModel.getApnRetryEnabled() == 1) {
                            updateApnRetryVisibility(true);
                            setApnRetryEnabled(false);
                            mEntity.getDialupApnRetry(new ResponseCallback3() {
                                @Override
                                public void onResponse(BaseEntityModel baseEntityModel) {
                                    if (baseEntityModel instanceof DialupApnRetryEntityModel
                                            && baseEntityModel.errorCode == 0) {
                                        DialupApnRetryEntityModel mDialupApnRetrymodel =
                                                (DialupApnRetryEntityModel) baseEntityModel;
                                        Logger3.writeLog(LOG_INFO, TAG,
                                                Logger3.joinArgs("mEntity.retryStatus:",
                                                        mDialupApnRetrymodel.getRetryStatus()));
                                        if (mDialupApnRetrymodel.getRetryStatus() == 1) {
                                            mApnRetrySwitch.setChecked(true);
                                        } else {
                                            mApnRetrySwitch.setChecked(false);
                                        }
                                    } else {
                                        mApnRetrySwitch.setChecked(false);
                                    }
                                    setApnRetryEnabled(true);
                                }
                            });
                        }
                    } else {
                        // Every request failed: the page stays in selection mode with its boxes
                        // still checked so the user can retry, and only the counters are reset.
                        Logger3.writeLog(LOG_INFO, TAG,
                                Logger3.joinArgs("getIsCheckProfile()-->Delete is Fail"));
                        sDeleteBtnStatus = DELETE_STATUS_CANCEL;
                        mDeleteSuccessNum = 0;
                        mDeleteFailNum = 0;
                        dismissWaitingDialogBase();
                        ToastUtil.showLongToast(ProfileManageActivity.this, R.string.IDS_plugin_settings_profile_delete_fail);
                    }
                    break;
                // Mirrors the failure case above with the same sequence check, but counts a
                // success.
                case DELETE_PROFILE_HANDLE:
                    if (msg.arg1 != mDeleteSeq) {
                        break;
                    }
                    mDeleteSeq++;
                    mDeleteSuccessNum++;
                    Logger3.writeLog(LOG_INFO, TAG, Logger3.joinArgs("deleteProfileItem()"));
                    if (mIsCheckProfileModelList != null) {
                        if (mIsCheckProfileModelList.size() - 1 >= 0) {
                            mIsCheckProfileModelList.remove(mIsCheckProfileModelList.size() - 1);
                        }
                        if (!mIsCheckProfileModelList.isEmpty()) {
                            deleteProfile(mIsCheckProfileModelList.get(mIsCheckProfileModelList.size() - 1));
                        } else {
                            mHandler.sendEmptyMessage(DELETE_PROFILE_COMPLETE_HANDLE);
                        }
                    }
                    break;
                case LOAD_PROFILE_HANDLE:
                    // Rebuilds the rows, then sets the add button by PROFILE_ALL_LIMIT; with a
                    // null or empty list the rows are cleared and adding stays possible.
                    if (mProfileModelList != null && mProfileModelList.size() > 0) {
                        initProfileListView();
                        if(mProfileModelList.size() >= PROFILE_ALL_LIMIT) {
                            mAddButton.setEnabled(false);
                            mAddButton.setAlpha(0.5f);
                        } else if (mProfileModelList.size() < PROFILE_ALL_LIMIT) {
                            mAddButton.setEnabled(true);
                            mAddButton.setAlpha(1.0f);
                        } else {
                            Logger3.writeLog(LOG_INFO, TAG,
                                    Logger3.joinArgs("mProfileModelList.size()", mProfileModelList.size()));
                        }
                    } else {
                        mList.removeAllViews();
                        mAddButton.setEnabled(true);
                        mAddButton.setAlpha(1.0f);
                    }
                    // deleting is only possible when at least one profile is not read-only
                    boolean isDeleteData = true;
                    if (mProfileModelList != null && !mProfileModelList.isEmpty()) {
                        for (DialupProfileResponseEntityModel dialupProfileResponseEntityModel : mProfileModelList) {
                            if (dialupProfileResponseEntityModel != null && dialupProfileResponseEntityModel.getReadOnly() == 0) {
                                isDeleteData = false;
                                break;
                            }
                        }
                    }
                    if (isDeleteData) {
                        mDeleteButtonLayout.setAlpha(0.5f);
                        mDeleteButtonLayout.setEnabled(false);
                    } else {
                        mDeleteButtonLayout.setAlpha(1.0f);
                        mDeleteButtonLayout.setEnabled(true);
                    }
                    // End of a load; dismisses the loading dialog from initComplete or the dialog
                    // still shown from a finished delete batch.
                    dismissWaitingDialogBase();
                    break;
                // Sent by the load timer or after a reply that is not a successful
                // DialupProfileResponseEntityModel; the current list and rows are left as they
                // were.
                case LOAD_PROFILE_FAIL_HANDLE:
                    ToastUtil.showLongToast(ProfileManageActivity.this, R.string.IDS_plugin_settings_profile_load_fail);
                    dismissWaitingDialogBase();
                    break;
                // First step of a confirmed batch, reached DELAY_TIME after the positive button;
                // it starts with the last checked position.
                case DELETE_PROFILE_RESUME_HANDLE:
                    if (mIsCheckProfileModelList.size() > 0) {
                        deleteProfile(mIsCheckProfileModelList.get(mIsCheckProfileModelList.size() - 1));
                    }
                    break;
                // Delayed start of the first load, posted by initComplete.
                case INIT_PROFILE_HANDLE:
                    initProfile();
                    break;
                // Sent by initProfile when the cached pin status reports SIM state 255; the
                // reply's list is already stored, but no rows are built.
                case 9:
                    ToastUtil.showLongToast(ProfileManageActivity.this,
                            R.string.IDS_mbb_plugin_settings_profile_get_apn_fail_by_no_sim);
                    dismissWaitingDialogBase();
                    break;
                default:
                    Logger3.writeLog(LOG_INFO, TAG,
                            Logger3.joinArgs("go to default, msg.what is :", msg.what));
                    break;
            }
        }
    };

    /**
     * Confirms deletion: shows the deleting dialog and starts the batch through
     * DELETE_PROFILE_RESUME_HANDLE after DELAY_TIME instead of calling deleteProfile directly.
     */
    private DialogInterface.OnClickListener mPositiveButtonClick = new DialogInterface.OnClickListener() {
        public void onClick(DialogInterface dialog, int which) {
            Logger3.writeLog(LOG_INFO, TAG,
                    Logger3.joinArgs("showDeleteProfileDialog()-->Delete operation"));
            showWaitingDialogBase(getString(R.string.IDS_plugin_settings_profile_deleting));
            mHandler.sendEmptyMessageDelayed(DELETE_PROFILE_RESUME_HANDLE, DELAY_TIME);
        }
    };

    /**
     * Cancelling only closes the dialog; selection mode and the checked boxes stay as they were.
     */
    private DialogInterface.OnClickListener mNegativeButtonClick = new DialogInterface.OnClickListener() {
        public void onClick(DialogInterface dialog, int which) {
            if (dialog != null) {
                dialog.dismiss();
            }
        }
    };

    /**
     * Redraws the title and add button for the current mode. In selection mode the add button
     * becomes select-all and is enabled whatever the profile count; in normal mode it shows the
     * add icon and follows PROFILE_ALL_LIMIT, and is enabled when no list has loaded.
     */
    private void refreshTopBar() {
        if (sDeleteBtnStatus != 0) {
            updateSelectionTitle();
            mAddButton.setEnabled(true);
            mAddButton.setAlpha(1.0f);
            mAddImage.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.ic_mbb_selectall));
            mAddText.setText(getResources().getString(R.string.IDS_plugin_settings_profile_checked_all));
        } else {
            mTitle.setTitleLabel(R.string.IDS_plugin_settings_profile_manage_title);
            Drawable drawable = ContextCompat.getDrawable(mContext, R.drawable.back_btn_arr);
            mTitle.setBackBtnBackground(drawable);
            mTitle.showDeleteNumbers(false);
            if (mProfileModelList != null) {
                if (mProfileModelList.size() >= PROFILE_ALL_LIMIT) {
                    mAddButton.setEnabled(false);
                    mAddButton.setAlpha(0.5f);
                } else {
                    mAddButton.setAlpha(1.0f);
                    mAddButton.setEnabled(true);
                }
            } else {
                mAddButton.setAlpha(1.0f);
                mAddButton.setEnabled(true);
            }
            mAddImage.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.ic_mbb_add_message));
            mAddText.setText(getResources().getString(R.string.IDS_plugin_settings_profile_new));
        }
    }

    /**
     * Back in selection mode returns to normal mode instead of leaving. Unchecking checked boxes
     * in resetSelection fires their listeners, which rewrite the title through
     * updateSelectionTitle, so refreshTopBar at the end restores the normal title.
     */
    @Override
    public void onBackClick(View view) {
        if (sDeleteBtnStatus != 0) {
            changDeleteStatus();
            resetSelection();
            updateApnRetryVisibility(true);
        } else {
            // Normal mode: reports result code 22 with an empty intent and closes the page;
            // refreshTopBar below still runs afterwards.
            setResult(22, new Intent());
            finish();
        }
        refreshTopBar();
    }

    /**
     * Flips between the two modes using the static flag and updates every row. Entering selection
     * mode shows checkboxes only for editable rows; leaving hides them and restores the arrows and
     * in-use label.
     */
    private void changDeleteStatus() {
        Logger3.writeLog(LOG_INFO, TAG,
                Logger3.joinArgs("changDeleteStatus()-->deleteBtnStatus:", sDeleteBtnStatus));
        if (sDeleteBtnStatus != 0) {
            sDeleteBtnStatus = DELETE_STATUS_OK;
            Logger3.writeLog(LOG_INFO, TAG,
                    Logger3.joinArgs("changDeleteStatus()-->set CheckBox Is Invisible:"));
            for (int i = 0; i < mCheckBoxList.size(); i++) {
                hideCheckBox(i);
            }
        } else {
            sDeleteBtnStatus = DELETE_STATUS_CANCEL;
            Logger3.writeLog(LOG_INFO, TAG,
                    Logger3.joinArgs("changDeleteStatus()-->set ChecBox Is Visible:"));
            for (int i = 0; i < mCheckBoxList.size(); i++) {
                showCheckBox(i);
            }
        }
        refreshTopBar();
    }

    /**
     * Selection-mode look for one row: hides the arrow and the label, and shows the checkbox only
     * when the profile's getReadOnly() is 0. Each list access is checked against that list's own
     * size, so a shorter list only logs.
     */
    private void showCheckBox(int checkBoxId) {
        Logger3.writeLog(LOG_INFO, TAG,
                Logger3.joinArgs("setCheckBoxIsVisible()-->CheckBox Id:", checkBoxId));
        if (checkBoxId < mProfileModelList.size()) {
            mArrowList.get(checkBoxId).setVisibility(View.GONE);
            if (mProfileModelList.get(checkBoxId).getReadOnly() == 0) {
                Logger3.writeLog(LOG_INFO, TAG,
                        Logger3.joinArgs("mProfileModelLists model is not readonly"));
                if (checkBoxId < mIsUsingProfileList.size()) {
                    mIsUsingProfileList.get(checkBoxId).setVisibility(View.GONE);
                } else {
                    Logger3.writeLog(LOG_INFO, TAG,
                            Logger3.joinArgs("NOT_READONLY : mIsUsingProfileList index is out of bounds"));
                }

                if (checkBoxId < mCheckBoxList.size()) {
                    mCheckBoxList.get(checkBoxId).setVisibility(View.VISIBLE);
                } else {
                    Logger3.writeLog(LOG_INFO, TAG,
                            Logger3.joinArgs("NOT_READONLY : mCheckBoxList index is out of bounds"));
                }
            } else {
                if (checkBoxId < mCheckBoxList.size()) {
                    mCheckBoxList.get(checkBoxId).setVisibility(View.GONE);
                } else {
                    Logger3.writeLog(LOG_INFO, TAG,
                            Logger3.joinArgs("mCheckBoxList index is out of bounds"));
                }
                if (checkBoxId < mIsUsingProfileList.size()) {
                    mIsUsingProfileList.get(checkBoxId).setVisibility(View.GONE);
                } else {
                    Logger3.writeLog(LOG_INFO, TAG,
                            Logger3.joinArgs("mIsUsingProfileList index is out of bounds"));
                }
            }
        } else {
            Logger3.writeLog(LOG_INFO, TAG,
                    Logger3.joinArgs("mProfileModelList index is out of bounds"));
        }
    }

    /**
     * Normal-mode look for one row. Returns without change for an index outside mCheckBoxList, or
     * when the checkbox and label lists differ in size.
     */
    private void hideCheckBox(int checkBoxId) {
        if ((checkBoxId < 0) || (checkBoxId >= mCheckBoxList.size())) {
            return;
        }
        if (mCheckBoxList.size() != mIsUsingProfileList.size()) {
            return;
        }
        Logger3.writeLog(LOG_INFO, TAG,
                Logger3.joinArgs("setCheckBoxIsInvisible()-->CheckBox Id:", checkBoxId));
        mCheckBoxList.get(checkBoxId).setVisibility(View.GONE);
        mArrowList.get(checkBoxId).setVisibility(View.VISIBLE);
        mIsUsingProfileList.get(checkBoxId).setVisibility(View.VISIBLE);
        // Row 0 holds the current profile after setCurrentProfileFirst, so it gets the connected
        // text in 50% black; every other row had its label detached in initProfileListView and
        // only has its text cleared.
        if (checkBoxId == DELETE_STATUS_OK) {
            mIsUsingProfileList.get(checkBoxId).setTextColor(
                    ContextCompat.getColor(mContext, R.color.mbb_color_black_50alpha));
            mIsUsingProfileList.get(checkBoxId).setText(getResources().getString(R.string.IDS_plugin_offload_connected));
        } else {
            mIsUsingProfileList.get(checkBoxId).setText("");
        }
    }

    /**
     * Clears the selection state and delete counters and unchecks every box; the mode flag and row
     * visibility are left to the caller.
     */
    private void resetSelection() {
        if (mIsCheckProfileModelList != null) {
            mIsCheckProfileModelList.clear();
        }
        mAllCheck = false;
        mDeleteSuccessNum = 0;
        mDeleteFailNum = 0;
        setCheckBoxStatus(false);
    }

    /**
     * One listener for the add button, the delete button and every profile row, told apart by view
     * id; rows carry R.layout.profile_manage_item as their id and their position as tag.
     */
    private class ItemClickListener implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            int position;

            if (view == null) {
                return;
            }
            int id = view.getId();
            // The add button has two roles: in normal mode it opens ProfileSettingActivity to add
            // a profile, and in selection mode it toggles select-all.
            if (R.id.profile_add_btn == id) {
                // add profile
                if (sDeleteBtnStatus == 0) {
                    Logger3.writeLog(LOG_INFO, TAG,
                            Logger3.joinArgs("addButton()--->Delete status is false"));
                    Intent intent = new Intent();
                    intent.setClass(ProfileManageActivity.this, ProfileSettingActivity.class);
                    // The whole list is passed so the setting screen can see the existing
                    // profiles; the cast to Serializable throws if the list object does not
                    // implement it.
                    intent.putExtra("profile_list", (Serializable) mProfileModelList);
                    intent.putExtra("type", "add_apn_type");
                    startActivityForResult(intent, DELETE_OPERATION);
                } else if (sDeleteBtnStatus == DELETE_STATUS_CANCEL) {
                    Logger3.logInfo(TAG, "addButton()--->Delete status is true");
                    // Select-all toggle: setCheckBoxStatus leaves read-only rows unchecked, and
                    // updateSelectionTitle then recomputes mAllCheck from the boxes actually
                    // checked.
                    if (mAllCheck) {
                        setCheckBoxStatus(false);
                        mAllCheck = false;
                    } else {
                        setCheckBoxStatus(true);
                        mAllCheck = true;
                    }
                    updateSelectionTitle();
                } else {
                    Logger3.logWarn(TAG, "addButton()--->Delete status error");
                }
            } else if (R.id.delete_btn_layout == id) {
                // delete profile
                if (mProfileModelList != null && mProfileModelList.size() > 0) {
                    // Only reached with a loaded, non-empty list. The first tap enters selection
                    // mode and hides the APN retry row and all arrows; a second tap collects
                    // checked rows and asks for confirmation, or shows a toast when none are
                    // checked.
                    if (sDeleteBtnStatus == DELETE_STATUS_OK) {
                        Logger3.writeLog(LOG_INFO, TAG,
                                Logger3.joinArgs("deleteBtn()-->Enter Delete Status"));
                        changDeleteStatus();
                        updateApnRetryVisibility(false);
                        for (View view1 : mArrowList) {
                            view1.setVisibility(View.GONE);
                        }
                    } else if (sDeleteBtnStatus == DELETE_STATUS_CANCEL) {
                        collectCheckedProfiles();
                        if (mIsCheckProfileModelList.size() > 0) {
                            createConfirmDialogBase(getString(R.string.IDS_plugin_update_prompt_title),
                                    getString(R.string.IDS_plugin_settings_profile_delete_confirm),
                                    mNegativeButtonClick, mPositiveButtonClick);
                            showConfirmDialogBase();
                        } else {
                            ToastUtil.showLongToast(ProfileManageActivity.this,
                                    R.string.IDS_plugin_settings_profile_delete_not_date);
                        }
                        return;
                    } else {
                        Logger3.writeLog(LOG_INFO, TAG,
                                Logger3.joinArgs("deleteBtnStatus", sDeleteBtnStatus));
                        return;
                    }
                }
            } else if (R.layout.profile_manage_item == id) {
                // modify profile
                Object object = view.getTag();
                // The tag is the row position set in initProfileListView; a missing tag or a
                // negative parsed value stops here.
                if (object == null) {
                    position = -1;
                } else {
                    position = StringUtils3.parseStringNum(object.toString());
                }
                if (position < 0) {
                    return;
                }
                Logger3.writeLog(LOG_INFO, TAG,
                        Logger3.joinArgs("position=", position));

                // In selection mode a tap toggles the row's checkbox, whose listener updates the
                // title; a read-only row's hidden box can toggle too, but collectCheckedProfiles
                // ignores it. In normal mode the tap opens the profile for editing, passing the
                // list, mCurrentIndex and the tapped model.
                if (position < mCheckBoxList.size()) {
                    if (sDeleteBtnStatus != 0) {
                        mCheckBoxList.get(position).setChecked(!mCheckBoxList.get(position).isChecked());
                    } else {
                        Intent intent = new Intent();
                        intent.setClass(ProfileManageActivity.this, ProfileSettingActivity.class);
                        intent.putExtra("profile_list", (Serializable) mProfileModelList);
                        intent.putExtra("profile_current_index", mCurrentIndex);
                        intent.putExtra("type", "modify_apn_type");
                        if (position < mProfileModelList.size()) {
                            intent.putExtra("ModifyProfile", mProfileModelList.get(position));
                        } else {
                            Logger3.logInfo(TAG, "position is out of mProfileModelList bounds");
                        }
                        startActivityForResult(intent, DELETE_OPERATION);
                    }
                } else {
                    Logger3.logInfo(TAG, "position is out of mCheckBoxList bounds");
                }
            } else {
                Logger3.writeLog(LOG_INFO, TAG, Logger3.joinArgs("id=", id));
            }
        }
    }

    /**
     * Sends one delete request for the profile at list position id. The sequence captured here
     * tags both possible outcomes, reply and timeout, so mHandler accepts only the first of them.
     */
    private void deleteProfile(final int id) {
        Logger3.writeLog(LOG_INFO, TAG,
                Logger3.joinArgs("deleteProfile()-->Delete Id:", id));
        final int seq = mDeleteSeq;
        // Armed before the request, so a reply that never arrives still moves the batch on after
        // DELETE_PROFILE_DELAY_TIME.
        checkDeleteProfileTimerOut();
        DialupProfileRequestEntityModel dialupProfileRequestEntityModel = new DialupProfileRequestEntityModel();
        if (id < mProfileModelList.size()) {
            dialupProfileRequestEntityModel.setDelete(mProfileModelList.get(id).getIndex());
            dialupProfileRequestEntityModel.setModify(0);
            // Deleting the current profile sends FINISHED_DELETE_SET_DEFAULT as the new default;
            // deleting any other profile resends mCurrentIndex.
            if (mCurrentIndex == mProfileModelList.get(id).getIndex()) {
                dialupProfileRequestEntityModel.setSetDefault(FINISHED_DELETE_SET_DEFAULT);
            } else {
                dialupProfileRequestEntityModel.setSetDefault(mCurrentIndex);
            }
        } else {
            Logger3.writeLog(LOG_INFO, TAG,
                    Logger3.joinArgs("index is out of mProfileModelList bounds"));
        }
        mEntity.deleteDialupProfileRequest(dialupProfileRequestEntityModel, new ResponseCallback3() {
            @Override
            public void onResponse(BaseEntityModel baseEntityModel) {
                // A null reply returns without cancelling the timer, so the timeout later reports
                // this request as failed.
                if (baseEntityModel == null) {
                    return;
                }
                Logger3.writeLog(LOG_INFO, TAG,
                        Logger3.joinArgs("sendDeleteProfile()-->:errCode:",
                                baseEntityModel.errorCode));
                // A reply for a request already resolved by its timeout returns here and leaves
                // the timer alone, since it may now hold the timeout of the next request.
                if (seq != mDeleteSeq) {
                    return;
                }
                // Cancelling discards the pending timeout; a cancelled Timer cannot schedule
                // again, so the field is nulled and the next request creates a new one.
                if (mDeleteTimer != null) {
                    mDeleteTimer.cancel();
                    mDeleteTimer = null;
                }
                if (baseEntityModel.errorCode == 0) {
                    mHandler.obtainMessage(DELETE_PROFILE_HANDLE, seq, 0).sendToTarget();
                } else {
                    mHandler.obtainMessage(DELETE_PROFILE_FAIL_HANDLE, seq, 0).sendToTarget();
                }
            }
        });
    }

    /**
     * Schedules a one-shot DELETE_PROFILE_FAIL_HANDLE tagged with the current mDeleteSeq. It
     * reuses mDeleteTimer when one exists, which happens after an earlier timeout fired without a
     * matching reply.
     */
    private void checkDeleteProfileTimerOut() {
        Logger3.writeLog(LOG_INFO, TAG,
                Logger3.joinArgs("checkDeleteProfileTimerOut Enter"));
        if (mDeleteTimer == null) {
            mDeleteTimer = new Timer();
        }
        final int seq = mDeleteSeq;
        mDeleteTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                Logger3.writeLog(LOG_INFO, TAG,
                        Logger3.joinArgs("checkDeleteProfileTimerOut TimeOut"));
                mHandler.obtainMessage(DELETE_PROFILE_FAIL_HANDLE, seq, 0).sendToTarget();
            }
        }, DELETE_PROFILE_DELAY_TIME);
    }

    /**
     * Same pattern for loads: after LOAD_PROFILE_DELAY_TIME without a reply that cancels
     * mLoadTimer, LOAD_PROFILE_FAIL_HANDLE is posted. It carries no sequence, so a reply arriving
     * after the timeout still updates the list.
     */
    private void checkLoadProfileTimerOut() {
        Logger3.writeLog(LOG_INFO, TAG,
                Logger3.joinArgs("checkLoadProfileTimerOut Enter"));
        if (mLoadTimer == null) {
            mLoadTimer = new Timer();
        }
        mLoadTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                Logger3.writeLog(LOG_INFO, TAG,
                        Logger3.joinArgs("checkLoadProfileTimerOut TimeOut"));
                mHandler.sendEmptyMessage(LOAD_PROFILE_FAIL_HANDLE);
            }
        }, LOAD_PROFILE_DELAY_TIME);
    }

    /**
     * Reads the cached pin status, then requests the profile list and hands the result to
     * mHandler. On success mCurrentIndex and mProfileModelList are replaced before any message is
     * posted, so the handler sees the new values.
     */
    private void initProfile() {
        PinStatusEntityModel pinStatusModel = null;
        BaseEntityModel entityModel = DeviceCacheUtils.getCachedModel("pin-status");
        if (entityModel instanceof PinStatusEntityModel) {
            pinStatusModel = (PinStatusEntityModel) entityModel;
        }
        Logger3.writeLog(LOG_INFO, TAG, Logger3.joinArgs("initProfile()"));
        checkLoadProfileTimerOut();
        final PinStatusEntityModel finalPinStatusModel = pinStatusModel;
        mEntity.getDialupProfile(new ResponseCallback3() {
            @Override
            public void onResponse(BaseEntityModel baseEntityModel) {
                if (baseEntityModel == null) {
                    return;
                }
                Logger3.writeLog(LOG_INFO, TAG,
                        Logger3.joinArgs("initProfile()-->:errCode:",
                                baseEntityModel.errorCode));
                // Any non-null reply ends the timeout, even an error; an error reply posts
                // LOAD_PROFILE_FAIL_HANDLE itself.
                if (mLoadTimer != null) {
                    mLoadTimer.cancel();
                    mLoadTimer = null;
                }
                if ((baseEntityModel instanceof DialupProfileResponseEntityModel)
                        && baseEntityModel.errorCode == 0) {
                    DialupProfileResponseEntityModel dialupProfileResponseEntityModel =
                            (DialupProfileResponseEntityModel) baseEntityModel;
                    mCurrentIndex = dialupProfileResponseEntityModel.getCurrentProfile();
                    mProfileModelList = dialupProfileResponseEntityModel.getProfileList();
                    if (finalPinStatusModel != null && finalPinStatusModel.getSimState() == 255) {
                        mHandler.sendEmptyMessage(9);
                    } else {
                        mHandler.sendEmptyMessage(LOAD_PROFILE_HANDLE);
                    }
                } else {
                    mHandler.sendEmptyMessage(LOAD_PROFILE_FAIL_HANDLE);
                }
            }
        });
    }

    /**
     * initialize the profile management page
     */
    @Override
    public void initView() {
        mPageTag = "ProfileManageActivity";
        // The flag is static, so it can still hold selection mode from an earlier instance; every
        // new page starts in normal mode.
        sDeleteBtnStatus = DELETE_STATUS_OK;
        setContentView(R.layout.profile_manage_layout);
        createWaitingDialogBase();
        mList = findViewById(R.id.profile_manage_list);
        mAddButton = findViewById(R.id.profile_add_btn);
        mDeleteButtonLayout = findViewById(R.id.delete_btn_layout);
        mApnRetryLayout = findViewById(R.id.apn_retry_layout);
        mApnRetrySwitch = findViewById(R.id.apn_retry_layout_button);
        mApnRetryLine = findViewById(R.id.line_below_apn_retry_view);
        mAddImage = findViewById(R.id.profile_add_image);
        mAddText = findViewById(R.id.profile_add_text);
        mTitle = findViewById(R.id.id_profile_custom_title);
        mTitle.setDeleteFlag(true);
        mInflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mListener = new ItemClickListener();
        // mListener is created just above because setClickListeners attaches it to both buttons.
        setClickListeners(mAddButton, mDeleteButtonLayout);
        mEntity = Entity.getCurrentImpl();
        // Shows the APN retry row only if the cached module-switch model enables it.
        updateApnRetryVisibility(true);
        // A tap anywhere on the row acts like a tap on the switch.
        mApnRetryLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mApnRetrySwitch.performClick();
            }
        });
        mApnRetrySwitch.setOnChangedListener(new SlipButtonView.OnChangedListener() {
            @Override
            public void onChanged(final boolean checkState) {
                // Row and switch stay disabled while the new retry status, 1 for on and 0 for off,
                // is sent; on a null or error reply the switch is set back to the opposite of the
                // requested state and a failure toast appears.
                setApnRetryEnabled(false);
                DialupApnRetryEntityModel mDialupApnRetrymodel = new DialupApnRetryEntityModel();
                mDialupApnRetrymodel.setRetryStatus(checkState ? 1 : 0);
                mEntity.sendDialupApnRetry(mDialupApnRetrymodel, new ResponseCallback3() {
                    @Override
                    public void onResponse(BaseEntityModel baseEntityModel) {
                        if (baseEntityModel == null
                                || baseEntityModel.errorCode != 0) {
                            mApnRetrySwitch.setChecked(!checkState);
                            Logger3.writeLog(LOG_INFO, TAG,
                                    Logger3.joinArgs("setDialupApnRetry Failed checkState :",
                                            checkState));
                            ToastUtil.showShortToast(mContext,
                                    mContext.getString(R.string.IDS_common_failed));
                        } else {
                            Logger3.writeLog(LOG_INFO, TAG,
                                    Logger3.joinArgs("setDialupApnRetry SUCCESS checkState :",
                                            checkState));
                        }
                        setApnRetryEnabled(true);
                    }
                });
            }
        });
    }

    /**
     * Recollects the checked rows, shows the not-chosen text or a plural count in the title with a
     * cancel back button, and updates mAllCheck. Example: 3 editable profiles with 3 checked make
     * mAllCheck true, so the next select-all tap unchecks; with no editable profiles 0 equals 0
     * and it is true as well.
     */
    private void updateSelectionTitle() {
        collectCheckedProfiles();
        mTitle.setDeleteFlag(false);
        int size = 0;
        if (mIsCheckProfileModelList != null) {
            size = mIsCheckProfileModelList.size();
        }
        if (mIsCheckProfileModelList == null || size == 0) {
            mTitle.setTitleText(getString(R.string.hw_otherdevices_setting_not_choose));
        } else {
            int num = mIsCheckProfileModelList.size();
            String message = getResources().getQuantityString(
                    R.plurals.IDS_mbb_message_selected_num, num, num);
            mTitle.setTitleText(message);
        }
        int notReadOnlyProfileSize = countNotReadOnlyProfiles();
        if (mProfileModelList != null) {
            Logger3.writeLog(LOG_INFO, TAG,
                    Logger3.joinArgs("notReadOnlyProfileSize is : ", mProfileModelList.size()));
        }
        mAllCheck = (mIsCheckProfileModelList != null)
                && (mIsCheckProfileModelList.size() == notReadOnlyProfileSize);
        mTitle.showDeleteNumbers(false);
        Drawable drawable = ContextCompat.getDrawable(mContext, R.drawable.btn_cancle_drawable);
        mTitle.setBackBtnBackground(drawable);
    }

    /**
     * Shows loading and schedules the first initProfile after DELAY_TIME through mHandler; the
     * dial-up config request below runs meanwhile.
     */
    @Override
    public void initComplete() {
        // show loading
        showWaitingDialogBase(getString(R.string.IDS_common_loading_label));
        mHandler.sendEmptyMessageDelayed(INIT_PROFILE_HANDLE, DELAY_TIME);
        Logger3.writeLog(LOG_INFO, TAG, Logger3.joinArgs("getDialupConfig()"));
        // On a successful DialupConfigEntityModel reply, only its apn_enabled value is stored in
        // the device cache, as a string.
        mEntity.getDialupConfig(new ResponseCallback3() {
            @Override
            public void onResponse(BaseEntityModel baseEntityModel) {
                if (baseEntityModel == null) {
                    return;
                }
                Logger3.writeLog(LOG_INFO, TAG,
                        Logger3.joinArgs("getDialupConfig()-->errorCode:", baseEntityModel.errorCode));
                if ((baseEntityModel instanceof DialupConfigEntityModel)
                        && baseEntityModel.errorCode == 0) {
                    DialupConfigEntityModel dialupConfigEntityModel = (DialupConfigEntityModel) baseEntityModel;
                    Logger3.writeLog(LOG_INFO, TAG,
                            Logger3.joinArgs("getDialupConfig()-->apn_enabled:",
                                    dialupConfigEntityModel.getApnEnabled()));
                    DeviceCacheUtils.setCacheValue("apn_enabled", String.valueOf(dialupConfigEntityModel.getApnEnabled()));
                }
            }
        });
    }

    /**
     * Each resume refetches the APN retry status when the cached module-switch model enables it.
     * The switch is disabled during the request, and any failed or unexpected reply shows it
     * unchecked.
     */
    @Override
    public void onResume() {
        super.onResume();
        GlobalModuleSwitchIoEntityModel globalModuleSwitchIoEntityModel = null;
        BaseEntityModel entityModel = DeviceCacheUtils.getCachedModel("module-switch");
        if (entityModel instanceof GlobalModuleSwitchIoEntityModel) {
            globalModuleSwitchIoEntityModel = (GlobalModuleSwitchIoEntityModel) entityModel;
        }
        if (globalModuleSwitchIoEntityModel != null && globalModuleSwitchIoEntityModel.getApnRetryEnabled() == 1) {
            setApnRetryEnabled(false);
            mEntity.getDialupApnRetry(new ResponseCallback3() {
                @Override
                public void onResponse(BaseEntityModel baseEntityModel) {
                    if (baseEntityModel instanceof DialupApnRetryEntityModel
                            && baseEntityModel.errorCode == 0) {
                        DialupApnRetryEntityModel mDialupApnRetrymodel =
                                (DialupApnRetryEntityModel) baseEntityModel;
                        Logger3.writeLog(LOG_INFO, TAG,
                                Logger3.joinArgs("mEntity.retryStatus:",
                                        mDialupApnRetrymodel.getRetryStatus()));
                        if (mDialupApnRetrymodel.getRetryStatus() == 1) {
                            mApnRetrySwitch.setChecked(true);
                        } else {
                            mApnRetrySwitch.setChecked(false);
                        }
                    } else {
                        mApnRetrySwitch.setChecked(false);
                    }
                    setApnRetryEnabled(true);
                }
            });
        }
    }

    /**
     * Stops pending timeouts; both timers are nulled because a cancelled Timer cannot be reused. A
     * reply arriving later finds the field null and skips cancelling.
     */
    @Override
    public void onStop() {
        super.onStop();
        if (mDeleteTimer != null) {
            mDeleteTimer.cancel();
            mDeleteTimer = null;
        }
        if (mLoadTimer != null) {
            mLoadTimer.cancel();
            mLoadTimer = null;
        }
    }

    /**
     * Drops selection state and the per-row view references before the base class tears down.
     */
    @Override
    public void onDestroy() {
        resetSelection();
        if (mCheckBoxList != null) {
            mCheckBoxList.clear();
            mArrowList.clear();
        }
        if (mIsUsingProfileList != null) {
            mIsUsingProfileList.clear();
        }
        super.onDestroy();
    }

    /**
     * Attaches mListener to each non-null view; null entries are skipped.
     */
    private void setClickListeners(View... views) {
        for (View view : views) {
            if (view != null) {
                view.setOnClickListener(mListener);
            }
        }
    }

    /**
     * The hardware back key takes the same path as the title back button, so in selection mode it
     * only leaves selection mode.
     */
    @Override
    public void onBackPressed() {
        onBackClick(null);
    }

    /**
     * Sets each editable row's checkbox to isCheck and forces read-only rows unchecked. Stops at
     * the end of mProfileModelList when it is shorter than the checkbox list, and does nothing
     * before the first load.
     */
    private void setCheckBoxStatus(boolean isCheck) {
        if (mCheckBoxList == null || mProfileModelList == null) {
            return;
        }
        Logger3.writeLog(LOG_INFO, TAG,
                Logger3.joinArgs("setCheckBoxStatus()-->mCheckBoxList Size:", mCheckBoxList.size()));
        for (int count = 0; count < mCheckBoxList.size(); count++) {
            if (count >= mProfileModelList.size()) {
                return;
            }
            if (mProfileModelList.get(count).getReadOnly() != 0) {
                mCheckBoxList.get(count).setChecked(false);
            } else {
                mCheckBoxList.get(count).setChecked(isCheck);
            }
        }
    }

    /**
     * Scans checkboxes in row order and keeps positions that are checked and editable, so the
     * result is ascending. Example: rows 1 and 4 checked plus row 2 checked but read-only gives
     * [1, 4].
     */
    private void collectCheckedProfiles() {
        mIsCheckProfileModelList = new ArrayList<>(48);
        for (int i = 0; i < mCheckBoxList.size(); i++) {
            if (mCheckBoxList.get(i).isChecked() && mProfileModelList.get(i).getReadOnly() == 0) {
                mIsCheckProfileModelList.add(i);
            }
        }
        Logger3.logInfo(TAG, "getIsCheckProfile()-->isCheckProfile Size:", mIsCheckProfileModelList.size());
    }

    /**
     * Counts non-null profiles whose getReadOnly() is 0; the count is 0 when nothing has loaded.
     */
    private int countNotReadOnlyProfiles() {
        List<DialupProfileResponseEntityModel> notReadOnlyList = new ArrayList<>(48);
        notReadOnlyList.clear();
        if (mProfileModelList != null) {
            for (DialupProfileResponseEntityModel profileModel : mProfileModelList) {
                if (profileModel != null && profileModel.getReadOnly() == 0) {
                    notReadOnlyList.add(profileModel);
                }
            }
        }
        return notReadOnlyList.size();
    }

    /**
     * Rebuilds every row from mProfileModelList after moving the current profile first, refilling
     * the three per-row lists in step so index i of each refers to row i.
     */
    private void initProfileListView() {
        mCheckBoxList.clear();
        mArrowList.clear();
        mIsUsingProfileList = new ArrayList<>(12);
        // current profile at first
        setCurrentProfileFirst();
        mList.removeAllViews();
        for (int i = 0; i < mProfileModelList.size(); i++) {
            // Each row is inflated without a parent and added to mList at the end of its
            // iteration.
            mItemView = (LinearLayout) mInflater.inflate(R.layout.profile_manage_item, null);
            View lineView = mItemView.findViewById(R.id.line);
            mProfileNameView = mItemView.findViewById(R.id.profile_item_name);
            mIsUsingProfile = mItemView.findViewById(R.id.profile_usering);
            mArrowView = mItemView.findViewById(R.id.arrow);
            mCheckBox = mItemView.findViewById(R.id.profile_checkbox);
            // The position tag lets ItemClickListener find the profile, and the layout id used as
            // view id marks the view as a profile row.
            mItemView.setTag(i);
            mItemView.setId(R.layout.profile_manage_item);
            mCheckBox.setTag(i);
            mCheckBoxList.add(mCheckBox);
            mArrowList.add(mArrowView);
            mIsUsingProfileList.add(mIsUsingProfile);
            LinearLayout.LayoutParams lp = null;
            // Only row 0, the current profile, keeps its in-use label and gets the 64dp height;
            // every other row is 48dp, loses the label view, hides its checkbox and centres its
            // name with no top margin.
            if (i != 0) {
                mCheckBox.setVisibility(View.GONE);
                mIsUsingProfile.setText("");
                mItemView.removeView(mIsUsingProfile);
                lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                        (int) getResources().getDimension(R.dimen.mbb_dimen_48));
                mProfileNameView.setGravity(Gravity.CENTER_VERTICAL);
                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(mProfileNameView.getLayoutParams());
                params.topMargin = 0;
                mProfileNameView.setLayoutParams(params);
            } else {
                lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                        (int) getResources().getDimension(R.dimen.mbb_dimen_64));
            }
            View mProfileCommonLayout = mItemView.findViewById(R.id.profile_item);
            mProfileCommonLayout.setLayoutParams(lp);
            mProfileNameView.setText(mProfileModelList.get(i).getName());
            setClickListeners(mItemView);
            // Every check change, from a tap or from setCheckBoxStatus, refreshes the selection
            // title.
            mCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    updateSelectionTitle();
                }
            });
            // The divider is hidden on the last row only.
            if (mProfileModelList.size() > 0) {
                if (i == mProfileModelList.size() - 1) {
                    lineView.setVisibility(View.GONE);
                } else {
                    lineView.setVisibility(View.VISIBLE);
                }
            }
            mList.addView(mItemView);
        }
        Logger3.logInfo(TAG, "initProfileListView()");
    }

    /**
     * Moves the model whose getIndex equals mCurrentIndex to position 0, keeping the others in
     * order. Example: [A, B, C] with B current becomes [B, A, C], and the loop goes on to check C.
     * With no match the order is unchanged.
     */
    private void setCurrentProfileFirst() {
        Logger3.writeLog(LOG_INFO, TAG,
                Logger3.joinArgs("setCurrentProfile()"));
        for (int i = 0; i < mProfileModelList.size(); i++) {
            DialupProfileResponseEntityModel model = mProfileModelList.get(i);
            if (mCurrentIndex == model.getIndex()) {
                mProfileModelList.remove(i);
                mProfileModelList.add(0, model);
            }
        }
    }

    /**
     * Device availability re-enables the page's controls; a Wi-Fi disconnect below disables them.
     */
    @Override
    public void deviceAvailable() {
        super.deviceAvailable();
        setEnable(true);
    }

    @Override
    public void handleWifiDisConnected() {
        super.handleWifiDisConnected();
        setEnable(false);
    }

    /**
     * Login status 0 enables the page's controls; any other value disables them.
     */
    @Override
    public void handleSendLoginStatus(int loginStatus) {
        super.handleSendLoginStatus(loginStatus);
        if (loginStatus == 0) {
            setEnable(true);
            return;
        }
        setEnable(false);
    }
    /**
     * Only result code DELETE_OPERATION triggers a refresh, whatever the request code was. A null
     * intent returns before the base class sees the result.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (data == null) {
            Logger3.writeLog(LOG_ERROR, TAG, Logger3.joinArgs("data == null!"));
            return;
        }
        super.onActivityResult(requestCode, resultCode, data);
        Logger3.writeLog(LOG_INFO, TAG, Logger3.joinArgs("onActivityResult"));
        if (resultCode == DELETE_OPERATION) {
            boolean isDeleteAll = true;
            // modify profile
            try {
                // The ModifyProfile extra defaults to true, so a missing extra falls back to a
                // full reload through initProfile.
                isDeleteAll = data.getBooleanExtra("ModifyProfile", true);
            } catch (IllegalArgumentException e) {
                Logger3.writeLog(LOG_WARN, TAG,
                        Logger3.joinArgs("IllegalArgumentException"));
            }

            if (isDeleteAll) {
                initProfile();
            } else {
                // false means one profile was edited: the returned Profile replaces the model with
                // the same getIndex, is appended at the end, becomes current, and the rebuild
                // moves it to the front. A missing extra or no matching index leaves the list
                // unchanged.
                DialupProfileResponseEntityModel profileResponseEntityModel = new DialupProfileResponseEntityModel();
                try {
                    profileResponseEntityModel = (DialupProfileResponseEntityModel) data.getSerializableExtra("Profile");
                } catch (ClassCastException | IllegalArgumentException e) {
                    Logger3.writeLog(LOG_WARN, TAG,
                            Logger3.joinArgs(e.toString()));
                }
                if ((mProfileModelList != null) && (null != profileResponseEntityModel)) {
                    for (DialupProfileResponseEntityModel model :
                            mProfileModelList) {
                        if ((null != model)
                                && (model.getIndex() == profileResponseEntityModel.getIndex())) {
                            // The loop breaks right after the list is changed, so the for-each
                            // iterator is never advanced over the modified list.
                            mProfileModelList.remove(model);
                            mProfileModelList.add(profileResponseEntityModel);
                            mCurrentIndex = profileResponseEntityModel.getIndex();
                            initProfileListView();
                            break;
                        }
                    }
                }
            }
        }
    }

    /**
     * set Enable or disable
     *
     * @param isEnable boolean
     */
    private void setEnable(boolean isEnable) {
        // Gathers every row of mList, then enables or disables rows, checkboxes and both buttons
        // together, with alpha 1.0 or 0.5. Enabling does not reapply PROFILE_ALL_LIMIT or the
        // read-only check done in LOAD_PROFILE_HANDLE.
        List<View> allView = new ArrayList<>(48);
        if (mList != null) {
            for (int index = 0; index < mList.getChildCount(); index++) {
                allView.add(mList.getChildAt(index));
            }
        }
        if (mCheckBoxList != null) {
            Iterator<CheckBox> iterator = mCheckBoxList.iterator();
            while (iterator.hasNext()) {
                ViewUtils5.setViewsEnabled(isEnable, iterator.next());
            }
        }
        ViewUtils5.setViewListEnabled(isEnable, allView);
        ViewUtils5.setViewsEnabled(isEnable, mAddButton, mDeleteButtonLayout);
        mAddButton.setEnabled(isEnable);
        mDeleteButtonLayout.setEnabled(isEnable);
        if (isEnable) {
            mAddButton.setAlpha(1.0f);
            mDeleteButtonLayout.setAlpha(1.0f);
        } else {
            mAddButton.setAlpha(0.5f);
            mDeleteButtonLayout.setAlpha(0.5f);
        }
    }

    /**
     * Locks or unlocks the APN retry row and its switch, both enabled state and clickability;
     * callers lock it while a retry request is pending and unlock it in the reply.
     */
    final void setApnRetryEnabled(boolean enabled) {
        mApnRetryLayout.setEnabled(enabled);
        mApnRetryLayout.setClickable(enabled);
        mApnRetrySwitch.setClickable(enabled);
        mApnRetrySwitch.setEnabled(enabled);
    }

    /**
     * false hides the APN retry row and divider, as in selection mode; true shows them only when
     * the cached module-switch model reports getApnRetryEnabled() == 1.
     */
    private void updateApnRetryVisibility(boolean isSimStateReady) {
        if (isSimStateReady) {
            GlobalModuleSwitchIoEntityModel globalModuleSwitchIoEntityModel = null;
            BaseEntityModel entityModel = DeviceCacheUtils.getCachedModel("module-switch");
            if (entityModel instanceof GlobalModuleSwitchIoEntityModel) {
                globalModuleSwitchIoEntityModel = (GlobalModuleSwitchIoEntityModel) entityModel;
            }
            if (globalModuleSwitchIoEntityModel != null &&
                    globalModuleSwitchIoEntityModel.getApnRetryEnabled() == 1) {
                mApnRetryLayout.setVisibility(View.VISIBLE);
                mApnRetryLine.setVisibility(View.VISIBLE);
            } else {
                mApnRetryLayout.setVisibility(View.GONE);
                mApnRetryLine.setVisibility(View.GONE);
            }
        } else {
            mApnRetryLayout.setVisibility(View.GONE);
            mApnRetryLine.setVisibility(View.GONE);
        }
    }

}
