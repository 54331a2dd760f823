/*
 * Screen that confirms sharing a set of devices with one account identified by phone number.
 * onCreate reads the phone number, an optional display name, the device list and an entrance tag
 * from the launching intent, shows the number, and fills the device list through
 * DeviceListAdapter. Pressing OK turns the number into a single MemberInfoEntity, reports the
 * entrance event and passes the devices and member to HomeMemberManager. On success the callback
 * posts message 1010 to ShareHandler, which opens the main screen and finishes this one; on
 * failure it maps the result code to a dialog or a toast. Cancel, back and the app bar's back icon
 * all just finish.
 */
package com.huawei.smarthome.family.activity;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import cafebabe.BaseUtil2;
import cafebabe.BiEventReporter2;
import cafebabe.CommonUtils3;
import cafebabe.DeviceUtils2;
import cafebabe.HomeMemberManager;
import cafebabe.Logger;
import cafebabe.ObjectConverter;
import cafebabe.ResultCallback20;
import cafebabe.ScreenLayoutUtils;
import cafebabe.StringUtils3;
import cafebabe.WeakRefHandler;

import com.huawei.hilink.framework.kit.entity.HiLinkDeviceEntity;
import com.huawei.hilink.framework.kit.entity.MemberInfoEntity;
import com.huawei.smarthome.common.lib.utils.SafeIntent;
import com.huawei.smarthome.common.lib.utils.ToastUtil;
import com.huawei.smarthome.common.ui.view.HwAppBar;
import com.huawei.smarthome.family.R;
import com.huawei.smarthome.homecommon.ui.base.BaseActivity;
import com.huawei.smarthome.homecommon.ui.view.CustomDialog;
import com.huawei.uikit.phone.hwbutton.widget.HwButton;

import java.util.ArrayList;
import java.util.List;

/**
 * 分享设备到用户手机号
 */
public class SharedPhoneMemberInfoActivity extends BaseActivity
implements View.OnClickListener {
    /**
     * Log tag shared by the activity and its nested handler for logging.
     */
    static final String TAG = SharedPhoneMemberInfoActivity.class.getSimpleName();
    private HwAppBar appBar;
    private TextView accountValue;
    private TextView shareInfo;
    private ListView shareAccountList;
    private RelativeLayout accountNameItem;
    private RelativeLayout phoneNumItem;
    private HwButton okButton;
    private TextView cancelButton;
    private LinearLayout shareLayout;
    private View deviceShareSubheader;
    private String phoneNumber;
    /**
     * Views whose margins updateView recomputes at creation and on each configuration change;
     * onCreate fills it before its first updateView call.
     */
    private List<View> mItems = CommonUtils3.newArrayList();
    /**
     * Default entrance tag for reporting; onCreate replaces it with the intent's value, or with ""
     * when the launching intent carries none.
     */
    private String shareEntranceFrom = "upperRightAddShare";
    /**
     * Created in onCreate after the views are set up; the share callback checks it for null before
     * posting.
     */
    ShareHandler shareHandler;

    /**
     * Turns the success message into navigation; it receives the activity as an Object and ignores
     * the message if either the activity or the message is null.
     */
    private static final class ShareHandler extends WeakRefHandler {
        private ShareHandler(SharedPhoneMemberInfoActivity memberInfoActivity) {
            super(memberInfoActivity);
        }

        @Override
        public void handleMessage(Object object, Message msg) {
            SharedPhoneMemberInfoActivity refResource = (SharedPhoneMemberInfoActivity) object;
            if (refResource == null || msg == null) {
                return;
            }
            // 1010 is the only value handled, and it is the one the share callback sends on
            // success; CLEAR_TOP with SINGLE_TOP brings an existing main activity to the front and
            // removes the activities above it, instead of stacking a new one.
            if (msg.what == 1010) {
                try {
                    Intent intent = new Intent();
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    intent.setClassName(refResource, "com.huawei.smarthome.activity.MainActivity");
                    refResource.startActivity(intent);
                } catch (ActivityNotFoundException eq) {
                    Logger.error(TAG, "goToMainActivity ActivityNotFoundException");
                }
                // Runs whether or not the start succeeded, so this screen closes even when the
                // main activity cannot be found.
                refResource.finish();
            }
        }
    }

    /**
     * Drops the first length characters, e.g. ("+8613800000000", 3) gives "13800000000"; null
     * comes back as null, and a length past the end gives "" after logging.
     */
    private static String substringOrEmpty(String accountId, int length) {
        if (accountId == null) {
            return accountId;
        }
        try {
            String subString = accountId.substring(length);
            return subString;
        } catch (IndexOutOfBoundsException e) {
            Logger.printError(false, TAG, "substring--Exception");
            return "";
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // Recomputes margins and button widths for the new screen size, then lets updateDialog
        // adjust the error dialog, which is still null if showCustomDialog has never run.
        super.onConfigurationChanged(newConfig);
        updateView();
        updateDialog(dialog);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_phone_member_info);
        changeAbStatusBar(ContextCompat.getColor(this, R.color.common_emui_background_color));

        // 初始化Widget
        // 初始化标题
        appBar = findViewById(R.id.phone_member_bar);
        // Each view added to mItems here gets its margins from updateView, so any new view that
        // needs the same margins must be added before the call further down.
        mItems.add(appBar);
        appBar.setTitle(R.string.smarthome_family_my_share_account);

        appBar.setAppBarListener(new HwAppBar.AppBarListener() {

            @Override
            public void onLeftIconClick() {
                onBackPressed();
            }

            @Override
            public void onRightIconClick() {
            }
        });
        // 初始化华为账号
        TextView accountTitle = findViewById(R.id.hw_account_title);
        accountTitle.setText(R.string.share_huawei_account);
        accountValue = findViewById(R.id.hw_account_value);

        // 初始化分享子标题
        deviceShareSubheader = findViewById(R.id.device_share_subheader);
        mItems.add(deviceShareSubheader);
        TextView subTitle = deviceShareSubheader.findViewById(R.id.hwsubheader_title_left);
        subTitle.setText(R.string.share_devices);
        int padding = (int) getResources().getDimension(R.dimen.smarthome_max_padding);
        accountTitle.setPadding(padding, 0, padding, 0);
        deviceShareSubheader.setPadding(padding, 0, padding, 0);

        // 初始化分享账号帐号姓名Item
        accountNameItem = findViewById(R.id.item_account_name);
        mItems.add(accountNameItem);
        // 初始化分享账号帐号列表
        shareAccountList = findViewById(R.id.share_account_list);
        mItems.add(shareAccountList);
        adapter = new DeviceListAdapter(this);
        accountNameItem.setOnClickListener(this);

        // 初始化分享账号手机号Item
        phoneNumItem = findViewById(R.id.item_account_phone_num);
        mItems.add(phoneNumItem);
        phoneNumItem.setOnClickListener(this);

        // 初始化分享提示
        shareLayout = findViewById(R.id.layout_share);
        shareInfo = findViewById(R.id.share_info);

        // 初始化确定按钮
        okButton = findViewById(R.id.ok_btn);
        okButton.setOnClickListener(this);

        // 初始化取消按钮
        cancelButton = findViewById(R.id.cancel_btn);
        cancelButton.setOnClickListener(this);
        // 处理不同分辨率适配
        updateRootViewMargin(findViewById(R.id.phone_member_root), 0, 0);
        updateView();

        // 初始化页面数据
        Intent intent = getIntent();
        // With no intent, phoneNumber and selecteddevices stay null: the list shows no rows and OK
        // only shows the account error toast.
        if (intent != null) {
            SafeIntent safeIntent = new SafeIntent(intent);
            phoneNumber = safeIntent.getStringExtra("phoneNum");
            selecteddevices = ObjectConverter.convertToList(safeIntent.getSerializableExtra("selecteddevices"),
                    HiLinkDeviceEntity.class);
            String from = safeIntent.getStringExtra("shareEntranceFrom");
            shareEntranceFrom = TextUtils.isEmpty(from) ? "" : from;
            String phoneName = safeIntent.getStringExtra("phoneName");
            // When both extras are present, the phone number set below overwrites the name in
            // accountValue; a missing name hides the name row instead.
            if (phoneName != null) {
                accountValue.setText(phoneName.trim());
            } else {
                accountNameItem.setVisibility(View.GONE);
            }
            if (phoneNumber != null) {
                accountValue.setText(phoneNumber.trim());
            }
        }
        shareHandler = new ShareHandler(this);
        // The adapter is built before the intent is read, so its device list is attached here; a
        // null list yields zero rows through getCount.
        adapter.mDevices = selecteddevices;
        shareAccountList.setAdapter(adapter);
    }

    private void updateView() {
        for (View item : mItems) {
            updateViewMargin(item);
        }
        ScreenLayoutUtils.updateViewMarginByOffset(shareInfo, 0);
        ScreenLayoutUtils.updateViewMarginByOffset(shareLayout, 0);
        updateButtonWidth(R.id.cancel_btn);
        updateButtonWidth(R.id.ok_btn);
        // Spaces the cancel and OK buttons after both widths are updated.
        ScreenLayoutUtils.setAdjacentMargins(this, cancelButton, okButton);
    }

    @Override
    public void onClick(View view) {
        if (view == null) {
            return;
        }
        int viewId = view.getId();
        if (viewId == R.id.item_account_name) {
            return;
        }
        if (viewId == R.id.item_account_phone_num) {
            return;
        }
        if (viewId == R.id.ok_btn) {
            MemberInfoEntity memberInfoPhoneNum = new MemberInfoEntity();
            // Without a number from the intent, nothing is shared.
            if (phoneNumber == null) {
                ToastUtil.showShortToast(this, getResources().getString(R.string.family_account_error));
                return;
            }
            // Whitespace is stripped first so the prefix checks see only the number; e.g. "+86 138
            // 0000 0000" becomes "+8613800000000", matches the "+86" branch, and the account id
            // becomes "13800000000". The "0086" test runs first, and a number with neither prefix
            // is sent unchanged.
            String phoneNum = phoneNumber.replaceAll("\\s*", "");
            String phoneNumTemp4 = StringUtils3.safeSubstring(phoneNum, 4);
            String phoneNumTemp3 = StringUtils3.safeSubstring(phoneNum, 3);
            if (TextUtils.equals(phoneNumTemp4, "0086")) {
                phoneNum = substringOrEmpty(phoneNum, 4);
            } else if (TextUtils.equals(phoneNumTemp3, "+86")) {
                phoneNum = substringOrEmpty(phoneNum, 3);
            }
            memberInfoPhoneNum.setAccountId(phoneNum);
            // A single-entry member list; the callback also reads it to get the account id for
            // reporting.
            final List<MemberInfoEntity> list = new ArrayList<>(1);
            list.add(memberInfoPhoneNum);

            // 分享入口埋点
            BiEventReporter2.reportShareDeviceEntrance(shareEntranceFrom, selecteddevices, list);
            // 执行分享
            final List<HiLinkDeviceEntity> selecteddevices1 = selecteddevices;
            HomeMemberManager.getInstance().shareAllResToMember(selecteddevices1, list, 1, new ResultCallback20() {
                @Override
                public void onResult(int resultCode, String message, @Nullable Object obj) {
                    // Result 0 is success; navigation goes through shareHandler, so the screen
                    // change runs in handleMessage rather than directly in this callback.
                    if (resultCode == 0) {
                        if (shareHandler != null) {
                            shareHandler.obtainMessage(1010).sendToTarget();
                        }
                        MemberInfoEntity firstInviteInfo = CommonUtils3.first(list);
                        // Falls back to an empty account id when the list has no first entry.
                        String firstMemberAccountId = (firstInviteInfo != null ? firstInviteInfo.getAccountId() : "");
                        BiEventReporter2.reportShareDeviceAccount(firstMemberAccountId, selecteddevices1);
                        Object[] logParts = {" reportShareDueToAccount succeed "};
                        String totalTag = Logger.joinLogParts(logParts, "|");
                        Logger.writeLog(TAG, totalTag);
                        Logger.writeLogFile(TAG, logParts);
                    } else {
                        Logger.printLog(true, TAG, "shared fail ", resultCode);
                        // The private "schedule" preferences hold "time", the deadline in
                        // milliseconds used by the frequent-operation branch below; commit writes
                        // it synchronously.
                        SharedPreferences shareDevicePhone = getSharedPreferences("schedule", 0);
                        SharedPreferences.Editor editor = shareDevicePhone.edit();
                        if (resultCode == 100310032) {
                            String message1 = getResources().getString(R.string.family_not_add_self);
                            showCustomDialog(message1);
                        } else if (resultCode == 100310040 || resultCode == 100310036) {
                            String message1 = getResources().getString(R.string.family_not_found);
                            showCustomDialog(message1);
                            // Clearing "time" means the next frequent-operation result starts a
                            // fresh deadline instead of counting down an old one.
                            editor.putLong("time", 0L);
                            editor.commit();
                        } else if (resultCode == 100310038) {
                            long lasttimeL = shareDevicePhone.getLong("time", 0L);
                            long current = System.currentTimeMillis();
                            // With a stored deadline still ahead, the wait shown is the remaining whole
                            // minutes, truncated; e.g. 210000 ms left gives 3.
                            if (lasttimeL != 0 && lasttimeL > current) {
                                lasttimeL = lasttimeL - current;
                                lasttimeL = lasttimeL / 1000 / 60;
                            } else {
                                // First refusal or passed deadline: records now plus 6 minutes (360000 ms) but shows
                                // 5, so the message errs on the short side.
                                editor.putLong("time", current + 1000 * 60 * 6);
                                editor.commit();
                                lasttimeL = 5L;
                            }
                            // The minute count both selects the plural form and fills the
                            // placeholder, cast to int for the quantity.
                            ToastUtil.showShortToast(SharedPhoneMemberInfoActivity.this, getResources()
                                    .getQuantityString(R.plurals.frequent_opration_new, (int) lasttimeL, lasttimeL));
                        } else {
                            // Any other failure code gets the generic share-failed toast and is
                            // logged.
                            String error = getResources().getString(R.string.share_faild);
                            ToastUtil.showShortToast(SharedPhoneMemberInfoActivity.this, error);
                            Logger.printLog(true, TAG, "processShareFail errCode:", resultCode);
                        }
                    }
                }
            });
        } else if (viewId == R.id.cancel_btn) {
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        finish();
    }

    /**
     * Binds each selected device to a row with an icon and a name; the activity sets mDevices
     * after construction, and it may be null.
     */
    public static final class DeviceListAdapter extends BaseAdapter {
        private Context mContext = null;
        List<HiLinkDeviceEntity> mDevices;

        private DeviceListAdapter(Context context) {
            mContext = context;
        }

        @Override
        public int getCount() {
            if (mDevices == null) {
                return 0;
            }
            return mDevices.size();
        }

        @Override
        public Object getItem(int position) {
            return CommonUtils3.getItem(mDevices, position);
        }

        @Override
        public long getItemId(int position) {
            // The row id is simply the position; the adapter does not report stable ids.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Reuses convertView and its ViewHolder tag, so the layout is inflated and
            // findViewById runs only when a row is first created.
            View view = convertView;
            ViewHolder viewHolder;
            if (view == null) {
                view = LayoutInflater.from(mContext).inflate(R.layout.swipelistview_item, parent, false);
                viewHolder = new ViewHolder();
                viewHolder.iconView = view.findViewById(R.id.hwlistpattern_icon);
                viewHolder.titleView = view.findViewById(R.id.hwlistpattern_title);
                view.setTag(viewHolder);
            } else {
                viewHolder = ObjectConverter.convertTo(view.getTag(), ViewHolder.class);
            }
            HiLinkDeviceEntity deviceInfoEntity = CommonUtils3.getItem(mDevices, position);
            // The row is returned without binding when there is no device at that position or the
            // tag cannot be converted to a ViewHolder.
            if (deviceInfoEntity == null || viewHolder == null) {
                return view;
            }
            // The icon is chosen by the product id derived from the device id, and the title is
            // the device name.
            String pId = DeviceUtils2.getProductIdOfDevice(deviceInfoEntity.getDeviceId());
            DeviceUtils2.setDeviceIcon(viewHolder.iconView, pId);
            viewHolder.titleView.setText(deviceInfoEntity.getDeviceName());
            return view;
        }

        static class ViewHolder {
            private ImageView iconView;
            private TextView titleView;
        }
    }

    private DeviceListAdapter adapter;
    private List<HiLinkDeviceEntity> selecteddevices;

    /**
     * The last dialog built by showCustomDialog, kept so that onConfigurationChanged can pass it
     * to updateDialog.
     */
    private CustomDialog dialog;

    /**
     * 错误信息提示
     *
     * @param error 提示内容
     */
    final void showCustomDialog(String error) {
        // Builds a cancelable dialog that shows the message as its title and has a single negative
        // button, labelled OK, which only dismisses it.
        CustomDialog.Builder builder = new CustomDialog.Builder(this);
        builder.mStyle = CustomDialog.Style.USER_NONENTITY;
        builder.mTitle = error;
        builder.mIsCancelable = true;
        CustomDialog.Builder okBuilder = builder.setNegativeButton(BaseUtil2.getString(R.string.IDS_common_ok),
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                    }
                });
        if (TextUtils.equals("", "choose")) {
            dialog = okBuilder.createItemChooser();
        } else {
            dialog = okBuilder.create();
        }
        // The dialog is stored in the field before it is shown, so a later configuration change
        // can update it.
        dialog.show();
    }
}
