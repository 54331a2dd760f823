/*
 * Lets the user pick the account that the selected devices are shared with, either by typing it
 * into the edit field or by choosing a system contact. onCreate reads the selected devices and the
 * entrance tag from the incoming intent, and goToPhoneNumInfoActivity passes both to
 * SharedPhoneMemberInfoActivity along with a name and a number. On the contact path, tapping the
 * select image checks READ_CONTACTS and asks for it if needed; the permission result either opens
 * the picker or offers a go-to-settings dialog. The picked contact URI comes back through
 * onActivityResult, and getContactInfo resolves it to a name and number before forwarding.
 */
package com.huawei.smarthome.family.activity;

import android.Manifest;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.ContentResolver;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.database.Cursor;
import android.database.StaleDataException;
import android.database.sqlite.SQLiteException;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.OperationCanceledException;
import android.provider.ContactsContract;
import android.text.Editable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import cafebabe.CommonUtils3;
import cafebabe.DeviceUtils2;
import cafebabe.DialogConfig;
import cafebabe.DialogHelper2;
import cafebabe.Logger;
import cafebabe.ObjectConverter;
import cafebabe.ScreenLayoutUtils;

import com.huawei.hilink.framework.kit.entity.HiLinkDeviceEntity;
import com.huawei.smarthome.common.lib.utils.SafeIntent;
import com.huawei.smarthome.common.lib.utils.ToastUtil;
import com.huawei.smarthome.common.ui.view.HwAppBar;
import com.huawei.smarthome.family.R;
import com.huawei.smarthome.homecommon.ui.base.BaseActivity;
import com.huawei.smarthome.login.ui.PermissionActivity;
import com.huawei.uikit.phone.hwbutton.widget.HwButton;
import com.huawei.uikit.phone.hwtextview.widget.HwTextView;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 选择账号界面（联系人选择）
 */
public class ShareSelectAccountActivity extends BaseActivity implements View.OnClickListener {
    /**
     * 日志tag
     */
    static final String TAG = ShareSelectAccountActivity.class.getSimpleName();

    /**
     * Request code for the READ_CONTACTS permission request; onRequestPermissionsResult returns
     * early for any other code.
     */
    private static final int REQUEST_CODE = 1;

    /**
     * Request code for the system contact picker; onActivityResult only acts on results with this
     * code.
     */
    private static final int PICK_CONTACT_REQUEST = 0;

    /**
     * Request code used when opening SharedPhoneMemberInfoActivity; onActivityResult here does
     * nothing with it beyond calling super.
     */
    private static final int INPUT_SHARE_INFO_REQUEST = 1000;

    private ImageView rightNumSelectImage;

    // 从右上角点击进入 upperRightAddShare
    private String shareEntranceFrom = "upperRightAddShare";

    private View accountEditUnderline;

    private HwButton okButton;

    private EditText mEditText;

    private RelativeLayout phoneNumLayout;

    private RelativeLayout rootLayout;

    private HwAppBar appBar;

    /**
     * Stays null unless the incoming extra converts to a non-null list, and is forwarded
     * unchanged, null included, to the next screen.
     */
    private ArrayList<HiLinkDeviceEntity> selectedDevices;

    private ImageView deviceArrow;

    /**
     * Binds the views, wires this activity as the click listener for the edit field, select image
     * and OK button, then reads the intent extras.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_account_info);
        changeAbStatusBar(ContextCompat.getColor(this, R.color.common_emui_background_color));
        accountEditUnderline = findViewById(R.id.account_edit_underline);
        rightNumSelectImage = findViewById(R.id.img_right_num_select);
        okButton = findViewById(R.id.ok_btn);
        deviceArrow = findViewById(R.id.img_device_arrow);
        // The button layout is applied here and again in onConfigurationChanged so it follows the
        // current screen size.
        ScreenLayoutUtils.updateButtonLayout(okButton, ShareSelectAccountActivity.this);

        appBar = findViewById(R.id.select_account_bar);
        updateViewMargin(appBar);
        appBar.setAppBarListener(new HwAppBar.AppBarListener() {
            @Override
            public void onLeftIconClick() {
                finish();
            }
        });
        mEditText = findViewById(R.id.account_num_edit);
        mEditText.setOnClickListener(this);
        rightNumSelectImage.setOnClickListener(this);
        okButton.setOnClickListener(this);
        mEditText.setEnabled(true);
        phoneNumLayout = findViewById(R.id.item_account_phone_num);
        updateContentLayoutMargin(phoneNumLayout);
        rootLayout = findViewById(R.id.select_account_root);
        updateRootViewMargin(rootLayout, 0, 0);
        // 获取到传递过来的信息
        Intent intent = getIntent();
        if (intent != null) {
            SafeIntent safeIntent = new SafeIntent(intent);
            Serializable device = safeIntent.getSerializableExtra("selecteddevices");
            String viewId = intent.getStringExtra("shareEntranceFrom");
            // Whenever an intent exists, a missing or empty extra becomes "", so the
            // "upperRightAddShare" default survives only when getIntent returns null.
            shareEntranceFrom = TextUtils.isEmpty(viewId) ? "" : viewId;
            // A null conversion result leaves selectedDevices as it was, which is null at this
            // point.
            ArrayList<HiLinkDeviceEntity> devices = ObjectConverter.convertToList(device, HiLinkDeviceEntity.class);
            if (devices != null) {
                selectedDevices = devices;
            }
        }
        // The device icon replaces the arrow image only for exactly one device; with two or more
        // devices, or none, the layout's image stays.
        if (selectedDevices != null && selectedDevices.size() == 1) {
            HiLinkDeviceEntity deviceInfo = CommonUtils3.first(selectedDevices);
            if (deviceInfo != null) {
                String productId = DeviceUtils2.getProductIdOfDevice(deviceInfo.getDeviceId());
                DeviceUtils2.setDeviceIcon(deviceArrow, productId);
            }
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // Reapplies the app bar, content and button layout after rotation or a window size change,
        // because these depend on the current configuration.
        super.onConfigurationChanged(newConfig);
        updateViewMargin(appBar);
        updateContentLayoutMargin(phoneNumLayout);
        ScreenLayoutUtils.updateButtonLayout(okButton, ShareSelectAccountActivity.this);
    }

    @Override
    public void onClick(View view) {
        // Dispatches on the view id to three paths: submit the typed account, pick a contact, or
        // highlight the edit field's underline.
        if (view == null) {
            return;
        }
        int viewId = view.getId();
        if (viewId == R.id.ok_btn) {
            Editable editable = mEditText.getText();
            // Emptiness is checked after trimming, so whitespace-only input shows the empty-account
            // toast.
            if (editable != null && !TextUtils.isEmpty(editable.toString().trim())) {
                // Typed input carries no contact name, so name is null; the trimmed text is sent,
                // e.g. " 123 " becomes "123".
                goToPhoneNumInfoActivity(null, editable.toString().trim());
            } else {
                ToastUtil.showShortToast(ShareSelectAccountActivity.this, R.string.toast_family_account_is_null);
            }
        } else if (viewId == R.id.img_right_num_select) {
            // Below Android M, permissions are granted at install time, so the picker opens
            // without a runtime check.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                int hasReadContactsPermission = checkSelfPermission(Manifest.permission.READ_CONTACTS);
                if (hasReadContactsPermission != PackageManager.PERMISSION_GRANTED) {
                    // 申请一个（或多个）权限，并提供用于回调返回的获取码（用户定义）
                    requestPermissions(new String[] {Manifest.permission.READ_CONTACTS}, REQUEST_CODE);
                } else {
                    goToContactsNumActivity();
                }
            } else {
                goToContactsNumActivity();
            }
        } else if (viewId == R.id.account_num_edit) {
            // 获取下划线颜色变化
            if (accountEditUnderline == null) {
                return;
            }
            accountEditUnderline.setBackgroundColor(ContextCompat.getColor(this, R.color.color_line_activate));
            ViewGroup.LayoutParams layoutParams = accountEditUnderline.getLayoutParams();
            // Only RelativeLayout params are resized; the height of 2 is in raw pixels, thickening
            // the underline once the field is tapped.
            if (layoutParams instanceof RelativeLayout.LayoutParams) {
                RelativeLayout.LayoutParams rlLayoutParam = (RelativeLayout.LayoutParams) accountEditUnderline.getLayoutParams();
                rlLayoutParam.height = 2;
                accountEditUnderline.setLayoutParams(rlLayoutParam);
            }
        }
    }

    /**
     * Starts SharedPhoneMemberInfoActivity with an explicit component in this app's package.
     * Launch exceptions are logged and swallowed, so on failure the user stays on this screen.
     */
    private void goToPhoneNumInfoActivity(String name, String num) {
        Object[] logContent = {"goToPhoneNumInfoActivity start "};
        Logger.writeLog(TAG, Logger.joinLogParts(logContent, "|"));
        Logger.logParts(TAG, logContent);
        try {
            Intent intent = new Intent();
            ComponentName componentName = new ComponentName(getPackageName(), SharedPhoneMemberInfoActivity.class.getName());
            intent.setComponent(componentName);
            intent.putExtra("phoneName", name);
            intent.putExtra("phoneNum", num);
            intent.putExtra("selecteddevices", selectedDevices);
            intent.putExtra("shareEntranceFrom", shareEntranceFrom);
            startActivityForResult(intent, INPUT_SHARE_INFO_REQUEST);
        } catch (IllegalArgumentException exception) {
            Logger.printError(true, TAG, "goToPhoneNumInfoActivity IllegalArgumentException");
        } catch (ActivityNotFoundException exception) {
            Logger.printError(true, TAG, "goToPhoneNumInfoActivity ActivityNotFoundException");
        }
    }

    /**
     * ACTION_PICK on the contacts URI opens the system picker, which returns the chosen contact's
     * URI in the result intent's data.
     */
    private void goToContactsNumActivity() {
        try {
            Intent intent1 = new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI);
            startActivityForResult(intent1, PICK_CONTACT_REQUEST);
        } catch (IllegalArgumentException e) {
            Logger.error(TAG, "goToContactsNumActivity IllegalArgumentException");
        } catch (ActivityNotFoundException e) {
            Logger.error(TAG, "goToContactsNumActivity ActivityNotFoundException");
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // An empty grantResults, as when the request is interrupted, is ignored so that index 0
        // below is safe to read.
        if (grantResults.length <= 0) {
            return;
        }
        if (requestCode != REQUEST_CODE) {
            return;
        }
        // After a denial, a false rationale result means the system will not show the prompt
        // again, so only the settings page can grant access.
        boolean noShowRequestPermission = !ActivityCompat.shouldShowRequestPermissionRationale(this, permissions[0]);
        // Denied while a rationale can still be shown matches neither branch, so nothing happens
        // and the user can tap the select image again.
        if (grantResults[0] == PackageManager.PERMISSION_DENIED && noShowRequestPermission) {
            Object[] logContent = {" showPermissionDeniedDialog"};
            Logger.writeLog(TAG, Logger.joinLogParts(logContent, "|"));
            Logger.logParts(TAG, logContent);
            String permissionName = getResources().getString(R.string.app_permission_contacts_title);
            String permissionDescription = getResources().getString(R.string.app_permission_contacts);
            LayoutInflater inflater = LayoutInflater.from(this);
            if (inflater != null) {
                // Inflated without a parent because the prompt dialog hosts the view through the
                // DialogConfig custom view.
                View showPermissionText = inflater.inflate(R.layout.permission_goto_setting, null);
                HwTextView title = showPermissionText.findViewById(R.id.title);
                title.setText(permissionName);
                HwTextView message = showPermissionText.findViewById(R.id.message);
                message.setText(permissionDescription);
                DialogConfig dialogConfig = new DialogConfig();
                dialogConfig.setCustomView(showPermissionText);
                dialogConfig.setButtonText(getResources().getString(R.string.app_cancel));
                dialogConfig.setSubtitle(getResources().getString(R.string.app_go_to_seting));
                // The confirm callback sends the user to this app's system settings page; the
                // action callback only logs the cancel click.
                dialogConfig.setCallbacks(new DialogConfig.ConfirmCallback() {
                    @Override
                    public void onConfirm() {
                        PermissionActivity.openAppSettings(ShareSelectAccountActivity.this);
                    }
                }, new DialogConfig.ActionCallback() {
                    @Override
                    public void onAction() {
                        Object[] cancelLogContent = {"cancel button click"};
                        Logger.writeLog(TAG, Logger.joinLogParts(cancelLogContent, "|"));
                        Logger.logParts(TAG, cancelLogContent);
                    }
                });
                DialogHelper2.showPromptDialog(this, dialogConfig);
            }
        } else if (grantResults[0] != PackageManager.PERMISSION_DENIED) {
            goToContactsNumActivity();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Results without data are ignored whatever the resultCode, so a picker closed without a
        // choice changes nothing.
        if (data == null) {
            return;
        }

        // 联系人选择界面
        if (requestCode == PICK_CONTACT_REQUEST) {
            Uri uri = data.getData(); // 获取uri对象
            String[] contacts = getContactInfo(uri); // 获取联系人的姓名与号码
            // An empty array from getContactInfo stops here. A found contact yields a two-element
            // array whose entries may still be null, and it is forwarded as is.
            if (contacts == null || contacts.length < 2) {
                return;
            }
            goToPhoneNumInfoActivity(contacts[0], contacts[1]);
        }
    }

    /**
     * 通过uri返回联系人的姓名与号码
     *
     * @param uri 通过系统返回的内容提供者给的uri
     * @return string数组（姓名与号码）
     */
    private String[] getContactInfo(Uri uri) {
        // Returns an empty array for a null URI or resolver, otherwise {display name, phone
        // number}.
        if (uri == null) {
            return CommonUtils3.emptyStringArray();
        }
        String[] contact = new String[2];
        // 得到ContentResolver对象
        ContentResolver cr = getContentResolver();
        if (cr == null) {
            return CommonUtils3.emptyStringArray();
        }
        // 取得联系人名字
        Cursor cursor = null;
        Cursor phone = null;
        try {
            // First query reads the picked contact row for its display_name and _id; the _id then
            // filters the phone data table.
            cursor = cr.query(uri, null, null, null, null);
            // A contact URI with no row, e.g. a contact removed before the result arrived, yields
            // the empty array.
            if (cursor == null || !cursor.moveToFirst()) {
                return CommonUtils3.emptyStringArray();
            }
            contact[0] = cursor.getString(cursor.getColumnIndex("display_name"));
            // 取得电话号码
            String contactId = cursor.getString(cursor.getColumnIndex("_id"));
            // Looks up phone rows whose contact_id equals the picked contact's _id; data1 in those
            // rows holds the number.
            phone = cr.query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null,
                "contact_id=?", new String[] {String.valueOf(contactId)}, null);
            if (phone != null) {
                // Only the first phone row is read, so for a contact with several numbers the
                // first row returned is used.
                phone.moveToFirst();
                contact[1] = phone.getString(phone.getColumnIndex("data1"));
            }
        } catch (OperationCanceledException
            | StaleDataException
            | IllegalStateException
            | SQLiteException
            | IndexOutOfBoundsException exception) {
            // On any of the listed errors the array is returned with whatever was filled before
            // the failure, e.g. a name and a null number.
            Logger.printError(false, TAG, "get Contacts error");
        } finally {
            // The finally block closes both cursors on every path, including the early return when
            // the first cursor is empty.
            if (phone != null) {
                phone.close();
            }
            if (cursor != null) {
                cursor.close();
            }
        }
        return contact;
    }
}
