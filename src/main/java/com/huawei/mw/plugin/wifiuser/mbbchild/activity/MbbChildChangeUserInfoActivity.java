/*
 * Shows the profile of one protected child device and lets the user change its icon or nickname,
 * or remove it. The device record arrives as a serialized extra and is kept in childEntity, which
 * every request below reads and every successful change updates. An icon change runs as a chain:
 * confirm dialog, storage permission, gallery pick, system crop into a local file, then an upload
 * of the new file name. A rename goes through a validated edit dialog before its request. On
 * leaving, the opening name and icon are compared with the current ones, and a difference is
 * reported back to the caller through the result.
 */
package com.huawei.mw.plugin.wifiuser.mbbchild.activity;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.BadParcelableException;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import cafebabe.ChildAppUtil;
import cafebabe.FileLogger;
import cafebabe.HiLinkRequestApi;
import cafebabe.ResponseCallback4;

import com.huawei.hilinkcomp.common.lib.utils.DensityUtils;
import com.huawei.hilinkcomp.common.lib.utils.ToastUtil;
import com.huawei.hilinkcomp.common.ui.base.HiLinkBaseActivity;
import com.huawei.hilinkcomp.common.ui.model.DeviceBrandsImageModel;
import com.huawei.hilinkcomp.common.ui.utils.GreenChannelImageUtils;
import com.huawei.hilinkcomp.common.ui.utils.LoadIconThreads;
import com.huawei.hilinkcomp.hilink.entity.entity.Entity;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WlanHostInfoIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.child.ChildCustomInfoEntity;
import com.huawei.hilinkcomp.hilink.entity.model.child.ChildSafeMainMessageEntity;
import com.huawei.mw.plugin.wifiuser.R;
import com.huawei.mw.plugin.wifiuser.mbbchild.adapter.MbbChildViewPageAdapter;

import java.io.File;
import java.io.Serializable;
import java.util.Locale;

/**
 * 修改用户信息页面（头像和用户自定义名称）
 */
public class MbbChildChangeUserInfoActivity extends HiLinkBaseActivity implements View.OnClickListener {
    private static final String TAG = MbbChildChangeUserInfoActivity.class.getSimpleName();
    /**
     * Request code for the gallery pick; onActivityResult uses it to tell this stage from the crop
     * stage.
     */
    private static final int SELECT_IMG_PIC = 6666;
    /**
     * Request code for the crop step, the second stage of choosing an icon.
     */
    private static final int SELECT_IMG_PIC_REQUEST = 1004;
    /**
     * Request code for the storage permission; onRequestPermissionsResult ignores any other code.
     */
    private static final int REQUEST_EXTERNAL_STORAGE_CODE = 101;
    /**
     * Upper limit on nickname length, counted with length(); the lower limit is 1, and both go
     * into the warning text.
     */
    private static final int NAME_MAX_NUMBER = 12;
    /**
     * Set only when the intent extra is a ChildSafeMainMessageEntity, otherwise null; each request
     * path checks it and shows a failure toast when it is null.
     */
    ChildSafeMainMessageEntity childEntity;
    private Context mContext;
    private View changeHeadLayout;
    private View changeCustomNameLayout;
    private ImageView childUserImg;
    TextView mUserName;
    private TextView hostNameText;
    private Button removeButton;
    /**
     * Request interface taken once when the activity is created; used for both the delete request
     * and the custom-info request.
     */
    HiLinkRequestApi mEntity = Entity.getCurrentImpl();
    /**
     * Created in initView and created again lazily in onClick if it is null; the same dialog is
     * reused for every rename.
     */
    private Dialog nameDialog;
    /**
     * Name shown when the screen opened, and the baseline for the change check in onBackPressed;
     * renames do not update it.
     */
    private String actualName;
    private String address;
    /**
     * Snapshot of the name label, taken each time the rename dialog is opened.
     */
    private String newName;
    /**
     * Full path of the file the cropper writes to; it is decoded after a successful upload and
     * deleted after a failed one.
     */
    String mIconPath;
    /**
     * File name reported to the server as the new custom icon; it is built from the device id and
     * the current time.
     */
    String newIconName;
    /**
     * Icon name when the screen opened; onBackPressed compares it with the entity's current icon.
     */
    private String customIcon;
    private EditText mNameEdit;

    @Override
    public String getSupportRegion() {
        return "ZH";
    }

    @Override
    public void initComplete() {

    }

    /**
     * Binds the views, makes this activity the click handler for the icon, name and remove rows,
     * fills the labels from the extra, draws the icon, and builds the rename dialog.
     */
    @Override
    public void initView() {
        setContentView(R.layout.mbb_layout_change_user_info_layout);
        mContext = this;
        changeHeadLayout = findViewById(R.id.change_head_layout);
        changeCustomNameLayout = findViewById(R.id.change_custom_name_layout);
        childUserImg = findViewById(R.id.child_user_img);
        mUserName = findViewById(R.id.child_user_name);
        hostNameText = findViewById(R.id.child_host_name_name);
        removeButton = findViewById(R.id.child_remove);
        removeButton.setOnClickListener(this);
        changeHeadLayout.setOnClickListener(this);
        changeCustomNameLayout.setOnClickListener(this);

        Intent intent = this.getIntent();
        if (intent != null) {
            Serializable serializable = null;
            // A malformed parcel is logged and treated as a missing extra, so childEntity stays
            // null and the labels keep their layout defaults.
            try {
                serializable = intent.getSerializableExtra("common_data_key");
            } catch (BadParcelableException e) {
                serializable = null;
                FileLogger.log(5, TAG, FileLogger.buildMessage(new Object[]{"initIntent exception"}));
            }
            if (serializable instanceof ChildSafeMainMessageEntity) {
                childEntity = (ChildSafeMainMessageEntity) serializable;
                // The host label falls back to the address when the host name is empty.
                if (!TextUtils.isEmpty(childEntity.getHostName())) {
                    hostNameText.setText(childEntity.getHostName());
                } else {
                    hostNameText.setText(childEntity.getAddress());
                }
                // Display name fallback is actual name, then host name, then address; e.g. actual
                // "" and host "Pad" gives "Pad". If all three are null, the label is left as is
                // and actualName stays null.
                actualName = childEntity.getActualName();
                if (TextUtils.isEmpty(actualName)) {
                    actualName = childEntity.getHostName();
                }
                if (TextUtils.isEmpty(actualName)) {
                    actualName = childEntity.getAddress();
                }
                if (actualName != null) {
                    mUserName.setText(actualName);
                }
                address = childEntity.getAddress();
                customIcon = childEntity.getCustomIcon();
                // Looks up a cached bitmap by the custom icon name; when it returns null, showIcon
                // falls back to a brand or type image.
                Bitmap iconBitMap = LoadIconThreads.getInstance(true).getLoadBitmap(customIcon);
                LoadIconThreads.getInstance(true).getBitmapFilePath(customIcon);
                showIcon(iconBitMap);
            }
        }
        initNameDialog();
    }

    @Override
    public void onBackPressed() {
        // A null actualName counts as "", so a label that was never filled does not count as a
        // change.
        if (mUserName != null && !TextUtils.equals(actualName == null ? "" : actualName,
            mUserName.getText().toString())) {
            // The name was changed, so the caller gets the new name, icon and device through
            // finishWithResult(false) instead of a plain back.
            finishWithResult(false);
            return;
        }
        // The icon stays unchanged unless an upload succeeded, because only a successful upload
        // calls setCustomIcon on the entity.
        if (childEntity != null && !TextUtils.equals(customIcon, childEntity.getCustomIcon())) {
            finishWithResult(false);
            return;
        }
        super.onBackPressed();
    }

    @Override
    public void onClick(View v) {
        if (v == null) {
            return;
        }
        // One listener handles three views, so it dispatches on the view id.
        int id = v.getId();
        // Icon change: a confirm dialog first; its OK button either requests storage permission,
        // which then continues in onRequestPermissionsResult, or opens the gallery directly.
        if (id == R.id.change_head_layout) {
            final Dialog dialog = new Dialog(this, R.style.Custom_Dialog_Style);
            View view = LayoutInflater.from(this).inflate(R.layout.dialog_common_remind_ui, null);
            TextView determineTextView = view.findViewById(R.id.tv_dialog_common_ok);
            TextView cancleTextView = view.findViewById(R.id.tv_dialog_common_cancel);
            TextView messageView = view.findViewById(R.id.tv_dialog_common_msg);
            messageView.setText(R.string.IDS_mbb_plugin_children_change_icon_remind);
            determineTextView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    if (ContextCompat.checkSelfPermission(MbbChildChangeUserInfoActivity.this,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(MbbChildChangeUserInfoActivity.this,
                            new String[] {Manifest.permission.WRITE_EXTERNAL_STORAGE}, REQUEST_EXTERNAL_STORAGE_CODE);
                    } else {
                        openGallery();
                    }
                }
            });
            cancleTextView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
            dialog.addContentView(view, new WindowManager.LayoutParams(WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT));
            dialog.setContentView(view);
            // Touches outside the dialog do not close it, so only its buttons close it.
            dialog.setCanceledOnTouchOutside(false);
            DensityUtils.setPickerDialogAttributes(dialog.getWindow(), this);
            dialog.show();
        } else if (id == R.id.change_custom_name_layout) {
            // The edit field is filled only when the current label is non-empty; otherwise it
            // keeps whatever text the dialog held last.
            if (mUserName != null) {
                newName = mUserName.getText().toString();
                if (nameDialog == null) {
                    initNameDialog();
                }
                // The dialog is shown before setText, so the text watcher checks the filled-in
                // name at once.
                if (!nameDialog.isShowing()) {
                    nameDialog.show();
                }
                if (mNameEdit != null && !TextUtils.isEmpty(newName)) {
                    mNameEdit.setText(newName);
                }
            }
        } else if (id == R.id.child_remove) {
            final Dialog dialog = new Dialog(this, R.style.Custom_Dialog_Style);
            View view = LayoutInflater.from(this).inflate(R.layout.child_dialog_device_delete_ui, null);
            TextView titleText = view.findViewById(R.id.tv_child_dialog_common_title);
            titleText.setVisibility(View.GONE);

            TextView messageView = view.findViewById(R.id.tv_child_dialog_common_msg);
            String tips = getResources().getString(R.string.home_child_device_delete_tip);
            messageView.setText(tips);
            // 24 dp converted to pixels and used for the message margins passed to
            // ChildAppUtil.setViewMargins.
            int padding = DensityUtils.dipToPx(this, 24.0F);
            ChildAppUtil.setViewMargins(messageView, padding, padding, padding);

            TextView determineTextView = view.findViewById(R.id.tv_child_dialog_common_ok);
            TextView cancleTextView = view.findViewById(R.id.tv_child_dialog_common_cancel);
            String btnText = getResources().getString(R.string.home_child_device_delete_confirm);
            determineTextView.setText(btnText);
            determineTextView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Without an entity nothing can be deleted, so only a failure toast is shown.
                    if (childEntity == null) {
                        ToastUtil.showShortToast(MbbChildChangeUserInfoActivity.this,
                            getString(R.string.IDS_common_failed));
                    } else {
                        showLoadingDialog();
                        mEntity.deleteChildSafeMainMessage(childEntity, new ResponseCallback4() {
                            @Override
                            public void onResponse(BaseEntityModel baseEntityModel) {
                                dismissLoadingDialog();
                                // errorCode 0 is success: the screen closes with RESULT_FIRST_USER
                                // and no data; any other response, including null, leaves the
                                // screen open and shows a failure toast.
                                if (baseEntityModel != null && baseEntityModel.errorCode == 0) {
                                    finishWithResult(true);
                                } else {
                                    ToastUtil.showShortToast(MbbChildChangeUserInfoActivity.this,
                                        getString(R.string.IDS_common_failed));
                                }
                            }
                        });
                    }
                    // The confirm dialog closes as soon as the request is sent; the loading dialog
                    // covers the wait for the response.
                    dialog.dismiss();
                }
            });
            cancleTextView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
            dialog.addContentView(view, new WindowManager.LayoutParams(WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT));
            dialog.setContentView(view);
            dialog.setCanceledOnTouchOutside(false);
            DensityUtils.setPickerDialogAttributes(dialog.getWindow(), this);
            dialog.show();
        }
    }

    /**
     * Draws a non-null bitmap clipped to a circle. For null it builds host info from the entity's
     * manufacturer, type, icon type and brands and lets GreenChannelImageUtils pick a drawable or
     * cloud URL, so childEntity must be non-null on that path; both callers ensure this.
     */
    void showIcon(Bitmap bitmap) {
        if (bitmap != null) {
            childUserImg.setImageBitmap(ChildAppUtil.toCircleBitmap(bitmap));
        } else {
            WlanHostInfoIoEntityModel.InnerWlanHostInfoIoEntityModel lanHostInfo
                = new WlanHostInfoIoEntityModel.InnerWlanHostInfoIoEntityModel();
            lanHostInfo.setActualManu(childEntity.getActualManu());
            lanHostInfo.setActualType(childEntity.getActualType());
            lanHostInfo.setIconType(childEntity.getIconType());
            lanHostInfo.setDevBrands(childEntity.getDevBrands());
            MbbChildViewPageAdapter.fillLayer2Interface(childEntity.getAddress(), lanHostInfo);
            DeviceBrandsImageModel deviceBrandsImageModel =
                    GreenChannelImageUtils.getHostInfoDrawable(mContext, lanHostInfo);
            GreenChannelImageUtils.setDeviceImage(deviceBrandsImageModel.getIconCloudUrl(),
                    deviceBrandsImageModel.getIconDrawable(), childUserImg);
        }
    }

    /**
     * Asks for a single image from external media storage; the answer comes back to
     * onActivityResult under SELECT_IMG_PIC. With no app to handle it, nothing happens.
     */
    void openGallery() {//打开图库
        try {
            Intent openAlbumIntent = new Intent(Intent.ACTION_PICK, null);
            openAlbumIntent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                "image/*");
            startActivityForResult(openAlbumIntent, SELECT_IMG_PIC);
        } catch (ActivityNotFoundException exception) {
            // 没有可用的图库应用时忽略
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] result) {
        // Ignores other request codes and empty results, which can occur when the request is
        // interrupted.
        if (requestCode != REQUEST_EXTERNAL_STORAGE_CODE || result.length <= 0) {
            return;
        }
        // Only one permission was requested, so only the first entry is checked; a denial just
        // ends the flow.
        if (result[0] == PackageManager.PERMISSION_GRANTED) {
            openGallery();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultId, Intent data) {
        super.onActivityResult(requestCode, resultId, data);
        // Stage one: the user picked an image, and it is sent on to the system cropper.
        if (requestCode == SELECT_IMG_PIC && resultId == Activity.RESULT_OK) {//从图库选择图片后调用系统裁剪
            if (data == null) {
                return;
            }
            Uri uri = data.getData();
            // A null uri ends the flow silently; a uri without an entity cannot be given a file
            // name, so a failure toast is shown.
            if (uri != null && childEntity == null) {
                ToastUtil.showShortToast(this, getString(R.string.IDS_common_failed));
                return;
            }
            if (uri != null) {
                // Device id plus the current milliseconds, e.g. device "dev1" at time 12345 gives
                // "dev112345", so each pick gets a fresh file name and path.
                String name = childEntity.getDevice() + System.currentTimeMillis();
                newIconName = LoadIconThreads.getInstance(true).getBitmapFileName(name);
                mIconPath = LoadIconThreads.getInstance(true).getBitmapFilePath(newIconName);
                // Crops to a 1:1 square scaled to 800 by 800 and writes a JPEG to mIconPath;
                // return-data is false, so stage two reads the file, not the result intent.
                Intent i = new Intent("com.android.camera.action.CROP");
                i.setDataAndType(uri, "image/*");
                i.putExtra("crop", "true");
                i.putExtra("aspectX", 1);
                i.putExtra("aspectY", 1);
                i.putExtra("outputX", 800);
                i.putExtra("outputY", 800);
                i.putExtra("scale", true);
                i.putExtra("return-data", false);
                i.putExtra("output", Uri.fromFile(new File(mIconPath)));
                i.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
                i.putExtra("noFaceDetection", true);
                startActivityForResult(i, SELECT_IMG_PIC_REQUEST);
            }
        } else if (requestCode == SELECT_IMG_PIC_REQUEST && resultId == Activity.RESULT_OK) {
            if (childEntity == null) {
                ToastUtil.showShortToast(this, getString(R.string.IDS_common_failed));
            } else {
                showWaitingDialogBase(getString(R.string.IDS_plugin_settings_wifi_save_configure));
                ChildCustomInfoEntity model = new ChildCustomInfoEntity();
                model.setDevice(childEntity.getDevice());
                model.setCustomIcon(newIconName);
                // The entity's current name is sent along, and a successful rename updates it, so
                // changing the icon keeps the latest nickname.
                model.setNickname(childEntity.getActualName());
                mEntity.fetchChildCustomInfo(model, new ResponseCallback4() {
                    @Override
                    public void onResponse(BaseEntityModel baseEntityModel) {
                        dismissWaitingDialogBase();
                        // On success the old cached icon is deleted before the entity points to
                        // the new name, and the new file is drawn from disk; on failure the new
                        // file is deleted and the old icon stays.
                        if (baseEntityModel != null && baseEntityModel.errorCode == 0) {
                            LoadIconThreads.getInstance(true).deleteBitmap(childEntity.getCustomIcon());
                            childEntity.setCustomIcon(newIconName);
                            Bitmap bitmap = BitmapFactory.decodeFile(mIconPath);
                            showIcon(bitmap);
                            ToastUtil.showShortToast(MbbChildChangeUserInfoActivity.this,
                                getString(R.string.IDS_common_settings_successfull));
                        } else {
                            LoadIconThreads.getInstance(true).deleteBitmap(mIconPath);
                            ToastUtil.showShortToast(MbbChildChangeUserInfoActivity.this,
                                getString(R.string.IDS_plugin_settings_profile_setting_fail));
                        }
                    }
                });
            }
        }
    }

    @Override
    public void onBackClick(View v) {
        // The toolbar back button goes through the same change check as the system back key.
        onBackPressed();
    }

    /**
     * true marks a deletion and returns RESULT_FIRST_USER with no data; false returns
     * RESULT_FIRST_USER + 1 with the shown name and, when the entity exists, its icon and device
     * id.
     */
    void finishWithResult(boolean isOk) {
        if (isOk) {
            setResult(Activity.RESULT_FIRST_USER);
        } else {
            Intent intent = new Intent();
            intent.putExtra("key_name_model", mUserName.getText().toString());
            if (childEntity != null) {
                intent.putExtra("key_photo_model", childEntity.getCustomIcon());
                intent.putExtra("device_intent_key", childEntity.getDevice());
            }
            setResult(Activity.RESULT_FIRST_USER + 1, intent);
        }
        finish();
    }

    /**
     * Builds the rename dialog and sets mNameEdit again on each call; cancel only closes the
     * dialog, and confirm is wired in bindNameDialogListeners.
     */
    private void initNameDialog() {
        nameDialog = new Dialog(this, R.style.Custom_Dialog_Style);
        View view = LayoutInflater.from(mContext)
                .inflate(R.layout.mbb_layout_child_dialog_device_name_edit_ui, null);
        nameDialog.addContentView(view, new WindowManager.LayoutParams(
                WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT));
        nameDialog.setContentView(view);
        nameDialog.setCanceledOnTouchOutside(false);
        mNameEdit = view.findViewById(R.id.dialog_edit_text);
        bindNameDialogListeners(view);
        view.findViewById(R.id.dialog_common_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (nameDialog != null) {
                    nameDialog.dismiss();
                }
            }
        });
        DensityUtils.setPickerDialogAttributes(nameDialog.getWindow(), this);
    }

    private void bindNameDialogListeners(View view) {
        // Warning row and text shared by the live check and the confirm button.
        final View warningView = view.findViewById(R.id.ll_common_warning_view);
        final TextView warningText = view.findViewById(R.id.tv_common_warning_text);
        mNameEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Live check: empty text or text longer than 12 shows the "1 to 12" warning,
                // formatted with Locale.ROOT; any valid length hides it again.
                if (TextUtils.isEmpty(editable) || editable.length() > NAME_MAX_NUMBER) {
                    warningView.setVisibility(View.VISIBLE);
                    warningText.setText(String.format(Locale.ROOT, getString(
                            R.string.modify_device_location_room_irregularity_info_1), 1, NAME_MAX_NUMBER));
                    return;
                }
                warningView.setVisibility(View.GONE);
            }
        });
        view.findViewById(R.id.dialog_common_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Confirm repeats the length check because it can be pressed while the text is
                // still invalid, e.g. right after opening with an empty label.
                final String editStr = mNameEdit.getText().toString();
                if (TextUtils.isEmpty(editStr) || editStr.length() > NAME_MAX_NUMBER) {
                    warningView.setVisibility(View.VISIBLE);
                    warningText.setText(String.format(Locale.ROOT, getString(
                            R.string.modify_device_location_room_irregularity_info_1), 1, NAME_MAX_NUMBER));
                    return;
                } else {
                    // The length check counts spaces, so "   " passes it; trimming catches text
                    // made only of spaces and shows its own warning.
                    if (TextUtils.isEmpty(editStr.trim())) {
                        warningView.setVisibility(View.VISIBLE);
                        warningText.setText(
                                R.string.modify_device_location_room_irregularity_info_allspace);
                        return;
                    } else {
                        FileLogger.log(5, TAG, FileLogger.buildMessage(new Object[]{"checkName else"}));
                        // Surrounding spaces are dropped before sending, e.g. " Ann " is saved as
                        // "Ann".
                        final String name = editStr.trim();
                        if (childEntity == null) {
                            ToastUtil.showShortToast(MbbChildChangeUserInfoActivity.this,
                                getString(R.string.IDS_common_failed));
                        } else {
                            showWaitingDialogBase(
                                getString(R.string.IDS_plugin_settings_wifi_save_configure));
                            ChildCustomInfoEntity model = new ChildCustomInfoEntity();
                            model.setDevice(childEntity.getDevice());
                            model.setNickname(name);
                            model.setCustomIcon(childEntity.getCustomIcon());
                            //修改用户名称的网络请求
                            mEntity.fetchChildCustomInfo(model, new ResponseCallback4() {
                                @Override
                                public void onResponse(BaseEntityModel baseEntityModel) {
                                    dismissWaitingDialogBase();
                                    // On success both the label and the entity name change; the
                                    // label now differs from actualName, so leaving the screen
                                    // reports the rename.
                                    if (baseEntityModel != null && baseEntityModel.errorCode == 0) {
                                        mUserName.setText(name);
                                        childEntity.setActualName(name);
                                        ToastUtil.showShortToast(MbbChildChangeUserInfoActivity.this,
                                            getString(R.string.IDS_common_settings_successfull));
                                    } else if (baseEntityModel != null && baseEntityModel.errorCode == 9003) {
                                        ToastUtil.showShortToast(
                                            MbbChildChangeUserInfoActivity.this,
                                            getString(R.string.IDS_plugin_wifiuser_devicename_setting_fail));
                                    } else {
                                        ToastUtil.showShortToast(MbbChildChangeUserInfoActivity.this,
                                            getString(R.string.IDS_plugin_settings_profile_setting_fail));
                                    }
                                }
                            });
                        }
                        // After valid input the dialog closes at once, both after a missing-entity
                        // toast and before the response arrives; invalid input keeps it open with
                        // the warning shown.
                        if (nameDialog != null) {
                            nameDialog.dismiss();
                        }
                    }
                }
            }
        });
    }
}
