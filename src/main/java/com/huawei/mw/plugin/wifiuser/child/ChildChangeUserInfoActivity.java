/*
 * Screen for viewing and editing one child-protection device entry: its avatar, its nickname, or
 * deleting it. initView reads a ChildSafeMainMessageEntity from the launching intent into
 * mainMessage, and every later action reads it while the server callbacks update it in place.
 * Changing the avatar runs in order: storage permission, then gallery pick, then a square crop
 * written to a local file, then an upload of the new icon name. Renaming goes through a dialog
 * that checks length before sending. Leaving returns result 2 with name, icon and device when
 * anything changed, 1 after a successful delete, else the default back behavior.
 */
package com.huawei.mw.plugin.wifiuser.child;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;

import cafebabe.ChildAppUtil;
import cafebabe.FileLogger;
import cafebabe.HilinkEntitySender;
import cafebabe.PermissionUtils2;
import cafebabe.ResponseCallback4;

import com.huawei.hilinkcomp.common.lib.utils.ChildBiUtils;
import com.huawei.hilinkcomp.common.lib.utils.DensityUtils;
import com.huawei.hilinkcomp.common.lib.utils.ToastUtil;
import com.huawei.hilinkcomp.common.ui.base.HiLinkBaseActivity;
import com.huawei.hilinkcomp.common.ui.model.DeviceBrandsImageModel;
import com.huawei.hilinkcomp.common.ui.utils.GreenChannelImageUtils;
import com.huawei.hilinkcomp.common.ui.utils.LoadIconThreads;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WlanHostInfoIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.child.ChildCustomInfoEntity;
import com.huawei.hilinkcomp.hilink.entity.model.child.ChildSafeMainMessageEntity;
import com.huawei.mw.plugin.wifiuser.R;

import java.io.File;
import java.io.Serializable;
import java.util.Locale;

/**
 * 修改用户信息页面
 *
 */
public class ChildChangeUserInfoActivity extends HiLinkBaseActivity implements View.OnClickListener {

    private static final String TAG = "ChildChangeUserInfoActivity";

    /**
     * Request code for the gallery pick; onActivityResult uses it to tell the pick result apart
     * from the crop result.
     */
    private static final int ACTIVITY_REQUEST_IMAGE = 6666;

    /**
     * Request code for the crop step; its success triggers the avatar upload.
     */
    private static final int ACTIVITY_REQUEST_PHOTO = 1004;

    /**
     * Request code for the storage permission prompt, matched in onRequestPermissionsResult.
     */
    private static final int REQUEST_STORAGE_CODE = 101;

    /**
     * Width and height in pixels asked of the crop activity, so uploaded avatars are 800 by 800.
     */
    private static final int AVATAR_SIZE = 800;

    /**
     * Used for both aspectX and aspectY, which makes the crop square.
     */
    private static final int ASPECT_RATIO = 1;

    /**
     * Result code returned to the caller after the server confirms the delete; no data intent goes
     * with it.
     */
    private static final int RESULT_DELETED = 1;

    /**
     * Result code returned when the name or icon differs from what the screen opened with; the
     * intent carries the new values.
     */
    private static final int RESULT_INFO_CHANGED = 2;

    private View headLayout;

    private View customNameLayout;

    private ImageView userImg;

    private RelativeLayout userImgLayout;

    /**
     * Shows the current nickname; onBackPressed and finishWithResult read the returned name from
     * this view, not from a field.
     */
    TextView userName;

    private TextView hostNameText;

    private Button removeButton;

    private Dialog nameEditDialog;

    private EditText nameEditText;

    private Context context;

    /**
     * Snapshot of the displayed name taken each time the rename dialog opens, used to prefill the
     * edit box.
     */
    private String editedName;

    /**
     * Local file path the crop activity writes to; set on each pick and later decoded for display
     * or deleted on upload failure.
     */
    String newIconPath;

    /**
     * Icon file name derived from the device plus the current time, so each pick gets a fresh
     * name; this name, not the path, is sent to the server.
     */
    String newIconName;

    /**
     * Icon name as it was when the screen opened; onBackPressed compares it with mainMessage to
     * detect an avatar change.
     */
    private String customIcon;

    private String address;

    /**
     * Name as it was when the screen opened; a rename updates mainMessage and the label but not
     * this field, so the difference marks a change.
     */
    private String actualName;
    /**
     * Stays null when the intent lacks the entity; the click and result handlers check for that
     * and show a failure toast.
     */
    ChildSafeMainMessageEntity mainMessage;

    @Override
    public void initView() {
        setContentView(R.layout.change_user_info_layout);
        context = this;
        headLayout = findViewById(R.id.change_head_layout);
        customNameLayout = findViewById(R.id.change_custom_name_layout);
        userImg = findViewById(R.id.child_user_img);
        userImgLayout = findViewById(R.id.child_user_img_layout);
        userName = findViewById(R.id.child_user_name);
        hostNameText = findViewById(R.id.child_host_name_name);
        removeButton = findViewById(R.id.child_remove);
        removeButton.setOnClickListener(this);
        headLayout.setOnClickListener(this);
        customNameLayout.setOnClickListener(this);
        Intent intent = getIntent();
        if (intent != null) {
            // Only a ChildSafeMainMessageEntity is accepted; any other extra leaves the screen
            // with empty labels and mainMessage null.
            Serializable serializable = intent.getSerializableExtra("common_data_key");
            if (serializable instanceof ChildSafeMainMessageEntity) {
                mainMessage = (ChildSafeMainMessageEntity) serializable;
                // The host label falls back to the address when no host name is set.
                if (!TextUtils.isEmpty(mainMessage.getHostName())) {
                    hostNameText.setText(mainMessage.getHostName());
                } else {
                    hostNameText.setText(mainMessage.getAddress());
                }
                // Display name falls back from actual name to host name to address; e.g. actual
                // name "" and host name "pad" gives "pad", and if both are empty the address is
                // used.
                actualName = mainMessage.getActualName();
                if (TextUtils.isEmpty(actualName)) {
                    actualName = mainMessage.getHostName();
                }
                if (TextUtils.isEmpty(actualName)) {
                    actualName = mainMessage.getAddress();
                }
                if (actualName != null) {
                    userName.setText(actualName);
                }
                address = mainMessage.getAddress();
                customIcon = mainMessage.getCustomIcon();
                // customIcon may name a cached image; a null bitmap makes showUserImage draw the
                // brand icon instead.
                Bitmap bitmap = LoadIconThreads.getInstance(true).getLoadBitmap(customIcon);
                LoadIconThreads.getInstance(true).getBitmapFilePath(customIcon);
                showUserImage(bitmap);
            }
        }
        // Created up front so nameEditText and its listeners exist before the first rename click.
        createNameDialog();
        ChildBiUtils.childBiEvent("child_device_info_key", "StartDetail");
    }

    @Override
    public void initComplete() {

    }

    /**
     * 返回键监听
     */
    @Override
    public void onBackPressed() {
        // A null actualName is compared as "", so a label that is still empty does not count as a
        // change; e.g. actualName "Tom" with label "Ann" returns the new data.
        if (userName != null && !TextUtils.equals(actualName == null ? "" : actualName,
            userName.getText().toString())) {
            finishWithResult(false);
        } else if (mainMessage != null && !TextUtils.equals(customIcon, mainMessage.getCustomIcon())) {
            finishWithResult(false);
        } else {
            super.onBackPressed();
        }
    }

    /**
     * onClick
     *
     * @param paramView paramView
     */
    @Override
    public void onClick(View paramView) {
        if (paramView == null) {
            return;
        }
        int id = paramView.getId();
        // Without storage permission, the prompt is shown and the pick starts later from
        // onRequestPermissionsResult rather than here.
        if (id == R.id.change_head_layout) {
            PermissionUtils2.getInstance();
            if (!PermissionUtils2.hasStoragePermission()) {
                String[] permissions = {Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE};
                ActivityCompat.requestPermissions(this, permissions, REQUEST_STORAGE_CODE);
                return;
            }
            Intent intent = new Intent(Intent.ACTION_PICK, null);
            intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
            startActivityForResult(intent, ACTIVITY_REQUEST_IMAGE);
        } else if (id == R.id.change_custom_name_layout) {
            if (userName != null) {
                // Reads the label at click time so the dialog shows the latest saved name,
                // including one changed earlier in this session.
                editedName = userName.getText().toString();
                // Guards a dialog that was never built; initView normally creates it already.
                if (nameEditDialog == null) {
                    createNameDialog();
                }
                if (!nameEditDialog.isShowing()) {
                    nameEditDialog.show();
                }
                // An empty name leaves whatever text the edit box last held.
                if (nameEditText != null && ! TextUtils.isEmpty(editedName)) {
                    nameEditText.setText(editedName);
                }
            }
        } else if (id == R.id.child_remove) {
            View view = LayoutInflater.from(this).inflate(R.layout.child_dialog_device_delete_ui, null);
            TextView title = view.findViewById(R.id.tv_child_dialog_common_title);
            title.setVisibility(View.GONE);
            TextView message = view.findViewById(R.id.tv_child_dialog_common_msg);
            message.setText(getResources().getString(R.string.home_child_device_delete_tip));
            // 24 dp is converted to pixels for the current screen density before it is used as the
            // message margins.
            int padding = DensityUtils.dipToPx(this, 24.0f);
            ChildAppUtil.setViewMargins(message, padding, padding, padding);
            TextView yesButton = view.findViewById(R.id.tv_child_dialog_common_ok);
            TextView noButton = view.findViewById(R.id.tv_child_dialog_common_cancel);
            yesButton.setText(getResources().getString(R.string.home_child_device_delete_confirm));
            final Dialog dialog = new Dialog(this, R.style.Custom_Dialog_Style);
            yesButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View paramView) {
                    // Without device data nothing is sent; the toast reports failure and the
                    // dialog still closes below.
                    if (mainMessage == null) {
                        ToastUtil.showShortToast(ChildChangeUserInfoActivity.this,
                            getString(R.string.IDS_common_failed));
                    } else {
                        showLoadingDialog();
                        HilinkEntitySender.getInstance();
                        HilinkEntitySender.sendChildSafeDeviceDelete(mainMessage,
                            new ResponseCallback4() {
                            /**
                             * onResponse
                             *
                             * @param entityModel entityModel
                             */
                            @Override
                            public void onResponse(final BaseEntityModel entityModel) {
                                dismissLoadingDialog();
                                // Only error code 0 counts as success; a null model or any other
                                // code leaves the screen open with a failure toast.
                                if (entityModel != null && entityModel.errorCode == 0) {
                                    finishWithResult(true);
                                } else {
                                    ToastUtil.showShortToast(ChildChangeUserInfoActivity.this,
                                        getString(R.string.IDS_common_failed));
                                }
                            }
                        });
                        ChildBiUtils.childBiEvent("delete_child_device", "delete");
                    }
                    // The confirm dialog closes right after the request is sent, while the loading
                    // dialog covers the wait.
                    dialog.dismiss();
                }
            });
            noButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View paramView) {
                    dialog.dismiss();
                }
            });
            dialog.addContentView(view, new WindowManager.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT));
            dialog.setContentView(view);
            dialog.setCanceledOnTouchOutside(false);
            DensityUtils.setPickerDialogAttributes(dialog.getWindow(), this);
            dialog.show();
        }
    }

    /**
     * Draws a circular avatar when a bitmap is given; otherwise it builds a host model from
     * mainMessage to look up a device brand image, so callers with a null bitmap need mainMessage
     * set, as both callers in this class have.
     */
    final void showUserImage(Bitmap bitmap) {
        if (bitmap != null) {
            // The gray circle background is dropped because the cropped bitmap is already
            // circular.
            userImgLayout.setBackgroundResource(R.color.transparent);
            userImg.setImageBitmap(ChildAppUtil.toCircleBitmap(bitmap));
        } else {
            userImgLayout.setBackgroundResource(R.drawable.shape_gray_image_circle_bg);
            WlanHostInfoIoEntityModel.InnerWlanHostInfoIoEntityModel model =
                new WlanHostInfoIoEntityModel.InnerWlanHostInfoIoEntityModel();
            model.setActualManu(mainMessage.getActualManu());
            model.setActualType(mainMessage.getActualType());
            model.setIconType(mainMessage.getIconType());
            model.setDevBrands(mainMessage.getDevBrands());
            model.setProdId(mainMessage.getProdId());
            DeviceBrandsImageModel deviceBrand = GreenChannelImageUtils.getHostInfoDrawable(context, model);
            GreenChannelImageUtils.setDeviceImage(deviceBrand.getIconCloudUrl(), deviceBrand.getIconDrawable(),
                userImg);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
        @NonNull final int[] grantResults) {
        if (requestCode == REQUEST_STORAGE_CODE) {
            // Only the first result is checked, which is the read permission in the request order;
            // granting it starts the gallery pick at once without a second tap.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                Intent intent = new Intent(Intent.ACTION_PICK, null);
                intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
                startActivityForResult(intent, ACTIVITY_REQUEST_IMAGE);
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick or a null data intent does nothing.
        if (requestCode == ACTIVITY_REQUEST_IMAGE && resultCode == RESULT_OK) {
            if (data != null) {
                Uri uri = data.getData();
                // A picked image with no device data cannot be named or uploaded, so the flow
                // stops with a failure toast.
                if (uri != null && mainMessage == null) {
                    ToastUtil.showShortToast(ChildChangeUserInfoActivity.this,
                        getString(R.string.IDS_common_failed));
                    return;
                }
                if (uri != null) {
                    // The device value plus the current milliseconds makes the name unique per
                    // pick, e.g. a device value with time 1700 appended.
                    newIconName =
                        LoadIconThreads.getInstance(true).getBitmapFileName(mainMessage.getDevice() +
                        System.currentTimeMillis());
                    newIconPath = LoadIconThreads.getInstance(true).getBitmapFilePath(newIconName);
                    // No writable path means the crop has nowhere to write, so the flow stops and
                    // is only logged.
                    if (TextUtils.isEmpty(newIconPath)) {
                        FileLogger.logInfo(TAG, "startPhotoZoom getBitmapFilePath");
                        return;
                    }
                    Intent intent = new Intent("com.android.camera.action.CROP");
                    intent.setDataAndType(uri, "image/*");
                    intent.putExtra("crop", "true");
                    intent.putExtra("aspectX", ASPECT_RATIO);
                    intent.putExtra("aspectY", ASPECT_RATIO);
                    intent.putExtra("outputX", AVATAR_SIZE);
                    intent.putExtra("outputY", AVATAR_SIZE);
                    intent.putExtra("scale", true);
                    // return-data false with EXTRA_OUTPUT makes the crop write the image to
                    // newIconPath instead of sending a bitmap back in the intent.
                    intent.putExtra("return-data", false);
                    intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(new File(newIconPath)));
                    intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
                    intent.putExtra("noFaceDetection", true);
                    startActivityForResult(intent, ACTIVITY_REQUEST_PHOTO);
                }
            }
        } else if (requestCode == ACTIVITY_REQUEST_PHOTO) {
            if (resultCode == RESULT_OK) {
                if (mainMessage == null) {
                    ToastUtil.showShortToast(ChildChangeUserInfoActivity.this,
                        getString(R.string.IDS_common_failed));
                    return;
                }
                showWaitingDialogBase(getString(R.string.IDS_plugin_settings_wifi_save_configure));
                ChildCustomInfoEntity entity = new ChildCustomInfoEntity();
                entity.setDevice(mainMessage.getDevice());
                // The new icon goes up with the current nickname so the server entry keeps its
                // name.
                entity.setCustomIcon(newIconName);
                entity.setNickname(mainMessage.getActualName());
                HilinkEntitySender.getInstance();
                HilinkEntitySender.sendChildCustomInfo(entity, new ResponseCallback4() {
                    @Override
                    public void onResponse(BaseEntityModel entityModel) {
                        dismissWaitingDialogBase();
                        if (entityModel != null && entityModel.errorCode == 0) {
                            // The old cached icon is deleted before mainMessage takes the new
                            // name, since afterwards the old name is no longer at hand.
                            LoadIconThreads.getInstance(true).deleteBitmap(mainMessage.getCustomIcon());
                            mainMessage.setCustomIcon(newIconName);
                            // The cropped file is decoded from disk; a failed decode falls back to
                            // the brand icon in showUserImage.
                            Bitmap bitmap = BitmapFactory.decodeFile(newIconPath);
                            showUserImage(bitmap);
                            ToastUtil.showShortToast(ChildChangeUserInfoActivity.this,
                                getString(R.string.IDS_common_settings_successfull));
                        } else {
                            LoadIconThreads.getInstance(true).deleteBitmap(newIconPath);
                            ToastUtil.showShortToast(ChildChangeUserInfoActivity.this,
                                getString(R.string.IDS_plugin_settings_profile_setting_fail));
                        }
                    }
                });
                ChildBiUtils.childBiEvent("change_icon_key", "ChangeIcon");
            }
        }
    }

    @Override
    public String getSupportRegion() {
        // Returns the fixed region string "ZH" to the base activity.
        return "ZH";
    }

    @Override
    public void onBackClick(View view) {
        // Routes the toolbar back button through onBackPressed so it also returns changed data to
        // the caller.
        onBackPressed();
    }

    /**
     * Sets the result for the caller and closes the screen; true means the device was deleted,
     * false means name or icon changed.
     */
    final void finishWithResult(boolean isDeleted) {
        if (isDeleted) {
            setResult(RESULT_DELETED);
        } else {
            // 设置Intent对象来传递数据
            Intent intent = new Intent();
            // 存入新的用户名
            intent.putExtra("key_name_model", userName.getText().toString());
            // Without device data only the name is returned, with no icon or device extras.
            if (mainMessage != null) {
                // 存入新用户的头像
                intent.putExtra("key_photo_model", mainMessage.getCustomIcon());
                intent.putExtra("device_intent_key", mainMessage.getDevice());
            }
            setResult(RESULT_INFO_CHANGED, intent);
        }
        finish();
    }

    /**
     * Builds the rename dialog once and stores it in nameEditDialog; its edit box, warning and
     * buttons are wired in setupNameEditListeners.
     */
    private void createNameDialog() {
        nameEditDialog = new Dialog(this, R.style.Custom_Dialog_Style);
        View contentView = LayoutInflater.from(context).inflate(R.layout.child_dialog_device_name_edit_ui, null);
        nameEditDialog.addContentView(contentView,
            new WindowManager.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.WRAP_CONTENT));
        nameEditDialog.setContentView(contentView);
        // Outside taps do not close it, so only the cancel or a valid confirm dismisses it.
        nameEditDialog.setCanceledOnTouchOutside(false);
        nameEditText = contentView.findViewById(R.id.dialog_edit_text);
        setupNameEditListeners(contentView);
        contentView.findViewById(R.id.dialog_common_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (nameEditDialog != null) {
                    nameEditDialog.dismiss();
                }
            }
        });
        DensityUtils.setPickerDialogAttributes(nameEditDialog.getWindow(), this);
    }

    /**
     * Wires live validation and the confirm action on the rename dialog; names must be 1 to 12
     * characters and not all spaces.
     */
    private void setupNameEditListeners(View contentView) {
        final View warningLayout = contentView.findViewById(R.id.ll_common_warning_view);
        final TextView warningText = contentView.findViewById(R.id.tv_common_warning_text);
        nameEditText.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            public void afterTextChanged(Editable editable) {
                // The live check covers only length; e.g. 13 characters or an empty box shows the
                // 1-to-12 warning, while all-space text is caught only on confirm.
                if (TextUtils.isEmpty(editable) || editable.length() > 12) {
                    warningLayout.setVisibility(View.VISIBLE);
                    warningText.setText(String.format(
                        Locale.ROOT, getString(R.string.modify_device_location_room_irregularity_info_1), 1, 12));
                } else {
                    warningLayout.setVisibility(View.GONE);
                }
            }
        });
        contentView.findViewById(R.id.dialog_common_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String newName = nameEditText.getText().toString();
                // Length is checked before trimming, so "  Ann " (6 chars) passes here and "Ann"
                // is sent.
                if (TextUtils.isEmpty(newName) || newName.length() > 12) {
                    warningLayout.setVisibility(View.VISIBLE);
                    warningText.setText(String.format(Locale.ROOT,
                        getString(R.string.modify_device_location_room_irregularity_info_1), 1, 12));
                } else {
                    // A name of spaces alone passes the length check but trims to empty, so it
                    // gets its own warning and the dialog stays open.
                    if (TextUtils.isEmpty(newName.trim())) {
                        warningLayout.setVisibility(View.VISIBLE);
                        warningText.setText(R.string.modify_device_location_room_irregularity_info_allspace);
                    } else {
                        FileLogger.printLog(5, TAG, FileLogger.formatMessage(new Object[]{"checkName else"}));
                        final String trimmed = newName.trim();
                        // Without device data nothing is sent; the toast reports failure and the
                        // dialog still closes below.
                        if (mainMessage == null) {
                            ToastUtil.showShortToast(ChildChangeUserInfoActivity.this,
                                getString(R.string.IDS_common_failed));
                        } else {
                            showWaitingDialogBase(getString(R.string.IDS_plugin_settings_wifi_save_configure));
                            ChildCustomInfoEntity entity = new ChildCustomInfoEntity();
                            entity.setDevice(mainMessage.getDevice());
                            entity.setNickname(trimmed);
                            // The current icon goes with the new name so the server entry keeps
                            // its avatar.
                            entity.setCustomIcon(mainMessage.getCustomIcon());
                            HilinkEntitySender.getInstance();
                            HilinkEntitySender.sendChildCustomInfo(entity, new ResponseCallback4() {
                                @Override
                                public void onResponse(BaseEntityModel entityModel) {
                                    dismissWaitingDialogBase();
                                    // On success both the label and mainMessage take the trimmed
                                    // name; actualName stays the same, so onBackPressed will see
                                    // the change.
                                    if (entityModel != null && entityModel.errorCode == 0) {
                                        userName.setText(trimmed);
                                        mainMessage.setActualName(trimmed);
                                        ToastUtil.showShortToast(ChildChangeUserInfoActivity.this,
                                            getString(R.string.IDS_common_settings_successfull));
                                    } else if (entityModel != null && entityModel.errorCode == 9003) {
                                        ToastUtil.showShortToast(ChildChangeUserInfoActivity.this,
                                            getString(R.string.IDS_plugin_wifiuser_devicename_setting_fail));
                                    } else {
                                        ToastUtil.showShortToast(ChildChangeUserInfoActivity.this,
                                            getString(R.string.IDS_plugin_settings_profile_setting_fail));
                                    }
                                }
                            });
                            ChildBiUtils.childBiEvent("change_nickname_key", "ChangeNickname");
                        }
                        // Closes right after sending, before the response arrives; invalid input
                        // above returns without closing so the user can fix it.
                        if (nameEditDialog != null) {
                            nameEditDialog.dismiss();
                        }
                    }
                }
            }
        });
    }
}
