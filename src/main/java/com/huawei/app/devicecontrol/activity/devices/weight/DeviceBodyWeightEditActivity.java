/*
 * Lets the user view and edit one body-weight scale user's profile: head image, name, sex, age,
 * height and weight. The user record comes in as an intent extra. A BodyWeightDataManager reloads
 * stored users on every resume and calls back onUserDataChanged, which fills the user gallery,
 * selects the matching user and copies its stored values into the shared userData field. Tapping a
 * setting row opens a dialog whose controls write into userData as they change. OK passes userData
 * to updateUser; Cancel reloads the stored users and copies the saved values back, undoing those
 * live edits. One stored headIndex selects the entry at that position in both of two parallel
 * head-image arrays.
 */
package com.huawei.app.devicecontrol.activity.devices.weight;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import cafebabe.Logger;
import cafebabe.ObjectConverter;
import cafebabe.ForegroundOverlayHelper;
import cafebabe.ViewHolder;
import cafebabe.RangeWheelAdapter;
import cafebabe.OnWheelChangedListener;

import com.huawei.app.devicecontrol.adapter.GalleryPagerAdapter;
import com.huawei.app.devicecontrol.dialog.DevicePromptGeneralDialog;
import com.huawei.app.devicecontrol.utils.BodyWeightData;
import com.huawei.app.devicecontrol.utils.BodyWeightDataManager;
import com.huawei.app.devicecontrol.view.SettingItemView;
import com.huawei.app.devicecontrol.view.custom.CustomGallery;
import com.huawei.hilink.framework.kit.entity.HiLinkDeviceEntity;
import com.huawei.smarthome.common.db.dbtable.othertable.UserDataTable;
import com.huawei.smarthome.common.db.dbtable.othertable.WeightDataTable;
import com.huawei.smarthome.common.lib.utils.SafeIntent;
import com.huawei.smarthome.devicecontrol.R;
import com.huawei.smarthome.homecommon.ui.base.BaseActivity;
import com.huawei.smarthome.homecommon.ui.view.wheel.VerticalWheelView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 编辑体重用户信息页面
 *
 */
public class DeviceBodyWeightEditActivity extends BaseActivity
        implements BodyWeightDataManager.DataChangeListener, View.OnClickListener {
    /**
     * Large head images shown in the user gallery, indexed by each user's stored headIndex. It
     * must keep the same order and length (11 entries) as SMALL_HEAD_IMAGES, because an index
     * chosen in the small-image gallery is later looked up here.
     */
    private static final Integer[] LARGE_HEAD_IMAGES = {R.drawable.image_baby_boy_1, R.drawable.image_baby_girl_1,
            R.drawable.image_brother_1, R.drawable.image_default_72dp,
            R.drawable.image_father_1, R.drawable.image_grandfather_1,
            R.drawable.image_grandmother_1, R.drawable.image_monther_1,
            R.drawable.image_sister_1, R.drawable.image_infantboy, R.drawable.image_infantgirl};
    /**
     * Small head images listed in the name dialog's gallery. A gallery position is saved directly
     * as headIndex, so entry i here and entry i in LARGE_HEAD_IMAGES must be the same head.
     */
    private static final Integer[] SMALL_HEAD_IMAGES = {R.drawable.image_baby_boy, R.drawable.image_baby_girl,
            R.drawable.image_brother_40dp, R.drawable.image_default,
            R.drawable.image_father, R.drawable.image_grandfather,
            R.drawable.image_grandmother, R.drawable.image_monther_40dp,
            R.drawable.image_sister, R.drawable.image_infantboy_white,
            R.drawable.image_infantgirl_white};
    /**
     * Device taken from the body_weight_device extra and handed to the data manager; it stays null
     * when the extra is missing or of another type.
     */
    private HiLinkDeviceEntity mDeviceInfo;
    /**
     * Name dialog content, inflated once in onCreate and reused each time initNameDialog rebuilds
     * the dialog.
     */
    private View nameDialogContent;
    private EditText nameEditText;
    private CustomGallery headGallery;

    static final String TAG = DeviceBodyWeightEditActivity.class.getSimpleName();

    /**
     * Sex picker view, inflated once and reused as the content of the shared value dialog.
     */
    private View sortDialogContent;
    /**
     * Wheel dialog content; initWheelView replaces it with a fresh inflation before every age,
     * height or weight dialog.
     */
    private View valueDialogContent;
    private VerticalWheelView valueWheel;
    private TextView userNameText;

    private SettingItemView heightItem;
    private SettingItemView ageItem;
    private SettingItemView sexItem;
    private SettingItemView nameItem;
    private SettingItemView weightItem;
    private CustomGallery userGallery;
    private GalleryPagerAdapter<Integer> headAdapter;
    private GalleryPagerAdapter<Integer> userAdapter;
    private DevicePromptGeneralDialog nameDialog;
    /**
     * One dialog field serves the sex, age, height and weight rows; showContentDialog replaces it
     * on each open, so only the latest dialog is tracked.
     */
    private DevicePromptGeneralDialog valueDialog;
    private Context mContext;
    /**
     * Created in onCreate with this activity as its listener; it loads the users and persists
     * confirmed edits.
     */
    private BodyWeightDataManager dataManager;
    private CustomGallery.OnPageSelectedListener pageSelectedListener;

    /**
     * 头像图片资源列表
     */
    private List<Integer> headImages = new ArrayList<>(SMALL_HEAD_IMAGES.length);

    /**
     * Sex labels from a string array. The row listeners treat index 0 as men and index 1 as women,
     * so the array needs at least two entries.
     */
    String[] sortNames;
    ImageView menRadio;
    ImageView womenRadio;
    /**
     * The user being edited. Every dialog listener reads this field when its event fires, so once
     * the intent or the user gallery swaps in another object, later edits go to that object.
     */
    UserDataTable userData = new UserDataTable();
    private ForegroundOverlayHelper statusBarHelper;

    /**
     * Switches the edited user when the user gallery page changes. It rebuilds the list from
     * dataManager.userDatas the same way onUserDataChanged does when it fills the gallery, so page
     * i maps to list element i. Positions outside the list are ignored.
     */
    static final class UserPageSelectedListener implements CustomGallery.OnPageSelectedListener {
        DeviceBodyWeightEditActivity activity;

        UserPageSelectedListener(DeviceBodyWeightEditActivity activity) {
            this.activity = activity;
        }

        @Override
        public final void onPageSelected(int i) {
            List<UserDataTable> users = BodyWeightDataManager.excludeDefaultUser(activity.dataManager.userDatas);
            if (i >= 0 && i < users.size()) {
                DeviceBodyWeightEditActivity target = activity;
                UserDataTable selected = users.get(i);
                // userData now refers to that list element itself, not a copy, so later edits
                // change that element.
                target.userData = selected;
                activity.showUserInfo(activity.userData);
            }
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        statusBarHelper = new ForegroundOverlayHelper();
        ForegroundOverlayHelper.applyDialogWindowStyle(this, true);
        super.onCreate(bundle);
        setContentView(R.layout.activity_bodyweight_edit_layout);
        // 设置状态栏颜色
        setWindowStatusBarColor(ContextCompat.getColor(this, R.color.bodyweight_top_bg_color));
        this.mContext = this;
        this.userNameText = (TextView) findViewById(R.id.user_chose_name);
        this.userGallery = (CustomGallery) findViewById(R.id.user_chose_grally_view);
        this.nameItem = (SettingItemView) findViewById(R.id.bodyweight_user_name);
        this.sexItem = (SettingItemView) findViewById(R.id.bodyweight_user_sex);
        this.ageItem = (SettingItemView) findViewById(R.id.bodyweight_user_age);
        this.heightItem = (SettingItemView) findViewById(R.id.bodyweight_user_height);
        this.weightItem = (SettingItemView) findViewById(R.id.bodyweight_user_wight);
        this.sortNames = getResources().getStringArray(R.array.bodyweight_sort_1);

        // Inflated with a null parent so the view can be placed into a dialog later.
        this.nameDialogContent = LayoutInflater.from(this.mContext).inflate(R.layout.bodyweight_user_info_dialog_content, null);
        this.nameEditText = (EditText) this.nameDialogContent.findViewById(R.id.bodyweight_outh_user_name);
        this.headGallery = (CustomGallery) this.nameDialogContent.findViewById(R.id.user_chose_grally_view);

        // Adds the images in array order, so each gallery position equals the index into
        // SMALL_HEAD_IMAGES.
        for (int i = 0; i < SMALL_HEAD_IMAGES.length; i++) {
            headImages.add(SMALL_HEAD_IMAGES[i]);
        }
        this.headAdapter = new ImageGalleryAdapter(this.mContext, R.layout.custom_gallery_item, headImages);
        GalleryPagerAdapter<Integer> galleryPagerAdapter = this.headAdapter;
        this.headGallery.setAdapter(galleryPagerAdapter);
        // Starts on the first head; onClick moves the gallery to the user's headIndex before each
        // showing.
        this.headGallery.setCurrentSelectedPage(0);
        this.sortDialogContent = LayoutInflater.from(this.mContext).inflate(R.layout.bodyweight_user_sort_dialog_content, null);
        this.menRadio = (ImageView) this.sortDialogContent.findViewById(R.id.bodyweight_user_sort_men_radio);
        this.womenRadio = (ImageView) this.sortDialogContent.findViewById(R.id.bodyweight_user_sort_women_radio);

        this.nameItem.setOnClickListener(this);
        this.sexItem.setOnClickListener(this);
        this.ageItem.setOnClickListener(this);
        this.heightItem.setOnClickListener(this);
        this.weightItem.setOnClickListener(this);
        // 保存头像
        this.headGallery.setOnPageSelectedListener(new CustomGallery.OnPageSelectedListener() {
            @Override
            public final void onPageSelected(int i) {
                // The chosen head goes into userData at once. Only Cancel on the name dialog
                // undoes it, by copying the stored values back.
                userData.setHeadIndex(i);
            }
        });

        RelativeLayout relativeLayout = (RelativeLayout) this.sortDialogContent.findViewById(R.id.ll_bodyweight_user_sort_men);
        RelativeLayout relativeLayout2 = (RelativeLayout) this.sortDialogContent.findViewById(R.id.ll_bodyweight_user_sort_women);
        // The men and women rows act as a radio pair. Each click selects its own icon, clears the
        // other and writes the matching sortNames label into userData immediately.
        relativeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                menRadio.setSelected(true);
                womenRadio.setSelected(false);
                userData.setSort(sortNames[0]);
            }
        });
        relativeLayout2.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                menRadio.setSelected(false);
                womenRadio.setSelected(true);
                userData.setSort(sortNames[1]);
            }
        });


        // Builds a first name dialog; onClick rebuilds it before every showing.
        initNameDialog();
        Intent intent = getIntent();
        if (intent != null) {
            SafeIntent safeIntent = new SafeIntent(intent);
            Serializable serializable = safeIntent.getSerializableExtra("TendencyBodyWeightData");
            // Because of the type checks, userData stays the empty default instance and
            // mDeviceInfo stays null when an extra is missing or of another type.
            if (serializable instanceof UserDataTable) {
                this.userData = (UserDataTable) serializable;
            }
            Serializable serializable2 = safeIntent.getSerializableExtra("body_weight_device");
            if (serializable2 instanceof HiLinkDeviceEntity) {
                this.mDeviceInfo = (HiLinkDeviceEntity) serializable2;
            }
        }

        // Created after the extras are read so the device can be passed in. Loading starts in
        // onResume, which runs after onCreate.
        this.dataManager = new BodyWeightDataManager();
        this.dataManager.mDeviceInfo = this.mDeviceInfo;
        this.dataManager.listener = this;
        // Only the listener is attached here; the user gallery gets its adapter later, in
        // onUserDataChanged.
        this.pageSelectedListener = new UserPageSelectedListener(this);
        this.userGallery.setOnPageSelectedListener(this.pageSelectedListener);
    }

    /**
     * 初始化滚轮dialog
     */
    private void initWheelView() {
        // Inflates a new view and wheel on every call, so a dialog never shares a wheel, range or
        // change listener with an earlier one.
        this.valueDialogContent = LayoutInflater.from(this.mContext).inflate(R.layout.bodyweight_user_single_value_dialog_content, null);
        this.valueWheel = (VerticalWheelView) this.valueDialogContent.findViewById(R.id.user_sigle_value_wheel);
    }

    /**
     * 创建带内容视图的dialog
     *
     */
    private void showContentDialog(View view, String str) {
        // Builds the value dialog but does not show it; callers call show() on valueDialog.
        // Cancelable is turned off, leaving the two buttons to close it.
        DevicePromptGeneralDialog.Builder builder = new DevicePromptGeneralDialog.Builder(this.mContext);
        builder.mTitle = str;
        builder.mContentView = view;
        builder.mIsCancelable = false;
        CharSequence string = getString(R.string.bodyweight_dialog_ok);
        DialogInterface.OnClickListener onClickListener = new DeviceBodyWeightEditActivity.OkClickListener(this);
        // Button text is set only when the string is non-empty, but the listener is always set.
        if (!TextUtils.isEmpty(string)) {
            builder.positiveText = string.toString();
        }
        builder.positiveListener = onClickListener;
        CharSequence string2 = getString(R.string.bodyweight_dialog_cancel);
        DialogInterface.OnClickListener onClickListener2 = new CancelClickListener(this);
        if (!TextUtils.isEmpty(string2)) {
            builder.negativeText = string2.toString();
        }
        builder.negativeListener = onClickListener2;
        this.valueDialog = builder.create();
    }

    /**
     * Discards the live edits made in a value dialog. After dismissing, it reloads the stored
     * users and copies the saved fields of the entry whose id matches userData back into userData.
     * Nothing is copied when the list is empty, the id is empty or no entry matches.
     */
    static final class CancelClickListener implements DialogInterface.OnClickListener {
        private DeviceBodyWeightEditActivity activity;

        CancelClickListener(DeviceBodyWeightEditActivity deviceBodyWeightEditActivity) {
            this.activity = deviceBodyWeightEditActivity;
        }

        @Override
        public final void onClick(DialogInterface dialog, int which) {
            try {
                if (dialog != null) {
                    dialog.dismiss();
                    activity.dataManager.reloadData();
                    List<UserDataTable> users = BodyWeightDataManager.excludeDefaultUser(activity.dataManager.userDatas);
                    if (!users.isEmpty() && activity.userData != null && !TextUtils.isEmpty(activity.userData.getUserDataId())) {
                        for (UserDataTable table : users) {
                            if (table != null && TextUtils.equals(table.getUserDataId(), activity.userData.getUserDataId())) {
                                activity.copyUserData(table);
                                break;
                            }
                        }
                    }
                }
            } catch (IllegalArgumentException e) {
                // Dismissing can throw once the window is gone. The error is logged, and the
                // reload and restore after the failing call are skipped.
                Logger.printError(true, DeviceBodyWeightEditActivity.TAG, "IllegalArgumentException");
            } catch (WindowManager.BadTokenException e) {
                Logger.printError(true, DeviceBodyWeightEditActivity.TAG, "BadTokenException");
            }
        }
    }

    /**
     * Saves the value dialog's result. The controls have already written their values into
     * userData, so confirming only dismisses the dialog and passes userData to updateUser.
     */
    static final class OkClickListener implements DialogInterface.OnClickListener {
        private DeviceBodyWeightEditActivity activity;

        OkClickListener(DeviceBodyWeightEditActivity deviceBodyWeightEditActivity) {
            this.activity = deviceBodyWeightEditActivity;
        }

        @Override
        public final void onClick(DialogInterface dialogInterface, int i) {
            try {
                if (dialogInterface != null) {
                    dialogInterface.dismiss();
                }
            } catch (IllegalArgumentException e) {
                Logger.printError(true, DeviceBodyWeightEditActivity.TAG, "IllegalArgumentException");
            } catch (WindowManager.BadTokenException e) {
                Logger.printError(true, "BadTokenException");
            }
            // Sits outside the try, so the update runs even when dismissing throws.
            activity.dataManager.updateUser(activity.userData);
        }
    }


    /**
     * Rebuilds the name dialog around the shared content view. OK checks the trimmed text and
     * Cancel restores the stored values. The head gallery has already written headIndex into
     * userData, so Cancel undoes the head choice as well.
     */
    private void initNameDialog() {
        DevicePromptGeneralDialog.Builder builder = new DevicePromptGeneralDialog.Builder(this.mContext);

        builder.mContentView = this.nameDialogContent;
        CharSequence string = getString(R.string.bodyweight_dialog_ok);
        DialogInterface.OnClickListener onClickListener = new DialogInterface.OnClickListener() {
            @Override
            public final void onClick(DialogInterface dialog, int which) {
                String trimmedName = nameEditText.getText().toString().trim();
                // Empty or whitespace-only input, and names rejected by checkName, show a toast
                // and return without dismissing the dialog.
                if (TextUtils.isEmpty(trimmedName)) {
                    BodyWeightDataManager.showUserEmptyToast();
                    return;
                }
                if (!BodyWeightDataManager.checkName(trimmedName)) {
                    BodyWeightDataManager.showNameLengthError();
                    return;
                }
                try {
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                } catch (IllegalArgumentException e) {
                    Logger.printError(true, TAG, "IllegalArgumentException");
                } catch (WindowManager.BadTokenException e) {
                    Logger.printError(true, "BadTokenException");
                }
                // The trimmed name that passed the checks is the one saved.
                String newName = trimmedName;
                userData.setName(newName);
                // The name is always stored in userData, but it reaches updateUser only when the
                // record has an id, a name and a sex. For example, a user whose sex was never set
                // keeps the new name in memory only.
                if (userData.getUserDataId() != null && userData.getName() != null && userData.getSort() != null) {
                    dataManager.updateUser(userData);
                }
            }
        };
        if (!TextUtils.isEmpty(string)) {
            builder.positiveText = string.toString();
        }
        builder.positiveListener = onClickListener;
        builder.keepOpenOnClick = true;
        builder.mIsCancelable = false;

        CharSequence string2 = getString(R.string.bodyweight_dialog_cancel);
        DialogInterface.OnClickListener onClickListener2 = new DialogInterface.OnClickListener() {
            @Override
            public final void onClick(DialogInterface dialog, int which) {
                // The cancel is written both to the log and to the log file.
                Object[] logArgs = {"cancel "};
                Logger.writeLog(TAG, Logger.join(logArgs, "|"));
                Logger.writeLogFile(TAG, logArgs);
                try {
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                    // Same restore as CancelClickListener: reload, find the stored user with the
                    // same id, copy its fields back and stop at the first match.
                    dataManager.reloadData();
                    List<UserDataTable> excludeDefaultUser = BodyWeightDataManager.excludeDefaultUser(dataManager.userDatas);
                    if (!excludeDefaultUser.isEmpty() && userData != null && !TextUtils.isEmpty(userData.getUserDataId())) {
                        for (UserDataTable table : excludeDefaultUser) {
                            if (table != null && TextUtils.equals(table.getUserDataId(), userData.getUserDataId())) {
                                copyUserData(table);
                                return;
                            }
                        }
                    }
                } catch (IllegalArgumentException e) {
                    Logger.printError(true, TAG, "IllegalArgumentException");
                } catch (WindowManager.BadTokenException e) {
                    Logger.printError(true, TAG, "BadTokenException");
                }
            }
        };
        if (!TextUtils.isEmpty(string2)) {
            builder.negativeText = string2.toString();
        }
        builder.negativeListener = onClickListener2;
        this.nameDialog = builder.create();
    }

    @Override
    public void onResume() {
        // Reloads on every resume. The null check covers a manager that has not been created yet.
        super.onResume();
        BodyWeightDataManager bodyWeightDataManager = this.dataManager;
        if (bodyWeightDataManager != null) {
            bodyWeightDataManager.reloadData();
        }
    }

    /**
     * Closes the screen without saving; this handler does not call updateUser.
     */
    public void onBodyWeightEditBackClick(View view) {
        finish();
    }

    /**
     * Rebuilds the user gallery from the manager's list (the list argument is not read) and
     * reselects the edited user. It does nothing unless the list without the default user is
     * non-empty and userData has an id.
     */
    @Override
    public final void onUserDataChanged(List<UserDataTable> list) {
        List<UserDataTable> excludeDefaultUser = BodyWeightDataManager.excludeDefaultUser(this.dataManager.userDatas);
        if (!excludeDefaultUser.isEmpty() && !TextUtils.isEmpty(this.userData.getUserDataId())) {
            if (!excludeDefaultUser.isEmpty()) {
                List<Integer> userImages = new ArrayList<>(excludeDefaultUser.size());
                for (UserDataTable table : excludeDefaultUser) {
                    //转换成和tendency一样的列表中的下标
                    int lightImageIndex = LARGE_HEAD_IMAGES[table.getHeadIndex()];
                    // headIndex must be a valid index, 0 to 10, into LARGE_HEAD_IMAGES. A user
                    // with headIndex 3 shows the fourth large image.
                    userImages.add(lightImageIndex);
                }
                // A fresh adapter is made on every change, and its positions follow the
                // excludeDefaultUser order, which UserPageSelectedListener relies on.
                this.userAdapter = new DeviceBodyWeightTendencyActivity.MyGalleryPagerAdapter(this, R.layout.custom_gallery_item, userImages);
                this.userGallery.setAdapter(this.userAdapter);
            }
            UserDataTable header = null;
            int i = 0;
            // Finds the edited user's position by id. With no match, the page stays 0 and header
            // stays null, so nothing is copied. If an id appears twice, the last match wins.
            for (int i2 = 0; i2 < excludeDefaultUser.size(); i2++) {
                UserDataTable table = excludeDefaultUser.get(i2);
                if (this.userData != null && table != null && TextUtils.equals(this.userData.getUserDataId(), table.getUserDataId())) {
                    header = table;
                    i = i2;
                }
            }
            if (header != null) {
                // Copies the stored values into userData instead of replacing the object, so the
                // id, and the reference that the listeners read, stay the same.
                copyUserData(header);
            }
            this.userGallery.setCurrentSelectedPage(i);
            showUserInfo(this.userData);
        }
    }

    /**
     * Writes the user's values into the header and the five setting rows, adding unit strings to
     * age, height and weight; height 170 shows as 170 followed by the cm unit. A null user leaves
     * the views unchanged.
     */
    private void showUserInfo(UserDataTable userDataTable) {
        if (userDataTable != null) {
            this.userNameText.setText(userDataTable.getName());
            this.nameItem.setItemValue(userDataTable.getName());
            this.sexItem.setItemValue(userDataTable.getSort());
            StringBuilder sb = new StringBuilder();
            sb.append(userDataTable.getAge());
            sb.append(getResources().getString(R.string.bodyweight_uint_age));
            this.ageItem.setItemValue(sb.toString());
            StringBuilder sb2 = new StringBuilder();
            sb2.append(userDataTable.getHeight());
            sb2.append(getResources().getString(R.string.bodyweight_uint_cm));
            this.heightItem.setItemValue(sb2.toString());
            StringBuilder sb3 = new StringBuilder();
            sb3.append(userDataTable.getWeight());
            sb3.append(getResources().getString(R.string.bodyweight_kg_1));
            this.weightItem.setItemValue(sb3.toString());
        }
    }

    /**
     * Copies sex, age, head index, height, name and weight from source into the current userData.
     * The id is not copied, so userData keeps its identity. A null source is ignored.
     */
    private void copyUserData(UserDataTable source) {
        if (source != null) {
            userData.setSort(source.getSort());
            userData.setAge(source.getAge());
            userData.setHeadIndex(source.getHeadIndex());
            userData.setHeight(source.getHeight());
            userData.setName(source.getName());
            userData.setWeight(source.getWeight());
        }
    }

    /**
     * This screen does not use body or weight record changes; only onUserDataChanged reacts.
     */
    @Override
    public final void onBodyWeightDataChanged(List<BodyWeightData> list) {
    }

    @Override
    public final void onWeightDataChanged(List<WeightDataTable> list) {
    }

    /**
     * Each row opens its dialog only when that dialog is not already showing and the activity is
     * not finishing; a null dialog always passes. The name row rebuilds and pre-fills the name
     * dialog, and the other rows rebuild the shared valueDialog.
     */
    @Override
    public void onClick(View view) {
        if (view != null) {
            if (view.getId() == R.id.bodyweight_user_name) {
                if (nameDialog == null || (!isFinishing() && !nameDialog.isShowing())) {
                    initNameDialog();
                    // Both are set from userData on every open, because the shared content view
                    // still holds the values from the previous showing.
                    headGallery.setCurrentSelectedPage(userData.getHeadIndex());
                    nameEditText.setText(userData.getName());
                    nameDialog.show();
                }
            } else if (view.getId() == R.id.bodyweight_user_sex) {
                if (valueDialog == null || (!isFinishing() && !valueDialog.isShowing())) {
                    showContentDialog(sortDialogContent, getResources().getString(R.string.bodyweight_user_sex));
                    // Any sort other than the men label, including null, preselects women.
                    if (TextUtils.equals(userData.getSort(), getResources().getString(R.string.bodyweight_user_men))) {
                        menRadio.setSelected(true);
                        womenRadio.setSelected(false);
                    } else {
                        menRadio.setSelected(false);
                        womenRadio.setSelected(true);
                    }
                    valueDialog.show();
                }
            } else if (view.getId() == R.id.bodyweight_user_age) {
                if (valueDialog == null || (!isFinishing() && !valueDialog.isShowing())) {
                    // Age wheel: values 0 to 100, and the wheel index equals the age. Age 30 opens
                    // at index 30, and index 42 stores 42.
                    initWheelView();
                    VerticalWheelView verticalWheelView = valueWheel;
                    verticalWheelView.setCircularScroll(true);
                    verticalWheelView.setWheelAdapter(new RangeWheelAdapter(0, 100));
                    verticalWheelView.setNormalItemsTextSize(15);
                    verticalWheelView.setSelectedItemTextSize(18);
                    verticalWheelView.setScaleUnit(getResources().getString(R.string.bodyweight_uint_age));
                    // The listener is set before the dialog opens and writes each new position
                    // into userData at once; Cancel undoes this by copying the stored values back.
                    verticalWheelView.setVerticalWheelChangedListeners(new OnWheelChangedListener() {
                        @Override
                        public final void onChanged(VerticalWheelView wheelView, int oldIndex, int newIndex) {
                            if (userData != null) {
                                Integer.valueOf(userData.getAge());
                                userData.setAge(newIndex);
                            }
                        }
                    });
                    showContentDialog(valueDialogContent, getResources().getString(R.string.bodyweight_user_age));
                    valueWheel.setCurrentItem(userData.getAge(), false);
                    valueDialog.show();
                }
            } else if (view.getId() == R.id.bodyweight_user_height) {
                if (valueDialog == null || (!isFinishing() && !valueDialog.isShowing())) {
                    initWheelView();
                    VerticalWheelView verticalWheelView2 = valueWheel;
                    verticalWheelView2.setCircularScroll(true);
                    // Heights 50 to 250 cm map to indexes 0 to 200. A height of 170 cm opens at
                    // index 120, and index 120 stores back as 170.
                    verticalWheelView2.setWheelAdapter(new RangeWheelAdapter(50, 250));
                    verticalWheelView2.setNormalItemsTextSize(15);
                    verticalWheelView2.setSelectedItemTextSize(18);
                    verticalWheelView2.setScaleUnit(getResources().getString(R.string.bodyweight_uint_cm));
                    verticalWheelView2.setVerticalWheelChangedListeners(new OnWheelChangedListener() {
                        @Override
                        public final void onChanged(VerticalWheelView wheelView, int oldIndex, int newIndex) {
                            // 滚轮下标从 50cm 开始
                            userData.setHeight(newIndex + 50);
                        }
                    });
                    showContentDialog(valueDialogContent, getResources().getString(R.string.bodyweight_user_height));
                    valueWheel.setCurrentItem(userData.getHeight() - 50, false);
                    valueDialog.show();
                }
            } else if (view.getId() == R.id.bodyweight_user_wight && (valueDialog == null || (!isFinishing() && !valueDialog.isShowing()))) {
                initWheelView();
                VerticalWheelView verticalWheelView3 = valueWheel;
                verticalWheelView3.setCircularScroll(true);
                // Weights 2 to 150 kg map to indexes 0 to 148. A weight of 65 kg opens at index
                // 63, and index 63 stores back as 65.
                verticalWheelView3.setWheelAdapter(new RangeWheelAdapter(2, 150));
                verticalWheelView3.setNormalItemsTextSize(15);
                verticalWheelView3.setSelectedItemTextSize(18);
                verticalWheelView3.setScaleUnit(getResources().getString(R.string.bodyweight_kg_1));
                verticalWheelView3.setVerticalWheelChangedListeners(new OnWheelChangedListener() {
                    @Override
                    public final void onChanged(VerticalWheelView wheelView, int oldIndex, int newIndex) {
                        // 滚轮下标从 2kg 开始
                        userData.setWeight(newIndex + 2);
                    }
                });
                showContentDialog(valueDialogContent, getResources().getString(R.string.bodyweight_user_weight));
                valueWheel.setCurrentItem(userData.getWeight() - 2, false);
                valueDialog.show();
            }
        }
    }

    /**
     * Adapter for the name dialog's head gallery. Each item is a drawable resource id, bound into
     * the custom_gallery_image_view of the item layout.
     */
    static final class ImageGalleryAdapter extends GalleryPagerAdapter<Integer> {
        @Override
        public final void bindItem(ViewHolder viewHolder, Integer num) {
            // Null items, null holders and holders without an ImageView are skipped, leaving that
            // item's view unchanged.
            if (num != null && viewHolder != null) {
                int imageViewId = R.id.custom_gallery_image_view;
                int intValue = num.intValue();
                ImageView imageView = ObjectConverter.convertTo(viewHolder.getView(imageViewId), ImageView.class);
                if (imageView != null) {
                    imageView.setImageResource(intValue);
                }
            }
        }

        ImageGalleryAdapter(Context context, int i, List<Integer> list) {
            super(context, i, list);
        }
    }
}
