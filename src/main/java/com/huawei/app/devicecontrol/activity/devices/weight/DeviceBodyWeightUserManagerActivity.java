/*
 * Runs a screen for managing the users of a body weight scale: a three-column grid of user tiles,
 * plus a two-step dialog flow for adding a user. Adding opens a wheel dialog for sort, age, height
 * and weight, then a name dialog with a head-icon gallery. Every wheel, gallery and dialog button
 * writes into the shared currentUser, which NameConfirmListener finally saves through
 * BodyWeightDataManager. The manager calls back into this activity as its DataChangeListener, and
 * onUserDataChanged refreshes the grid. Editing an existing user starts
 * DeviceBodyWeightEditActivity, and onResume then reloads the data when the activity comes back.
 */
package com.huawei.app.devicecontrol.activity.devices.weight;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cafebabe.ActivityStackManager;
import cafebabe.AppUtils;
import cafebabe.ArrayWheelAdapter2;
import cafebabe.ForegroundOverlayHelper;
import cafebabe.Logger;
import cafebabe.ObjectConverter;
import cafebabe.OnWheelChangedListener;
import cafebabe.RangeWheelAdapter;
import cafebabe.ClassResolver;
import cafebabe.UserDataCallback;
import cafebabe.ViewHolder;
import cafebabe.ViewUtils6;

import com.huawei.app.devicecontrol.adapter.GalleryPagerAdapter;
import com.huawei.app.devicecontrol.dialog.DevicePromptGeneralDialog;
import com.huawei.app.devicecontrol.utils.BodyWeightData;
import com.huawei.app.devicecontrol.utils.BodyWeightDataManager;
import com.huawei.app.devicecontrol.view.custom.CustomGallery;
import com.huawei.hilink.framework.kit.entity.HiLinkDeviceEntity;
import com.huawei.smarthome.common.db.dbtable.othertable.UserDataManager;
import com.huawei.smarthome.common.db.dbtable.othertable.UserDataTable;
import com.huawei.smarthome.common.db.dbtable.othertable.WeightDataManager;
import com.huawei.smarthome.common.db.dbtable.othertable.WeightDataTable;
import com.huawei.smarthome.common.lib.utils.SafeIntent;
import com.huawei.smarthome.devicecontrol.R;
import com.huawei.smarthome.homecommon.ui.base.BaseActivity;
import com.huawei.smarthome.homecommon.ui.view.wheel.VerticalWheelView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.UUID;

/**
 * 用户管理页面
 *
 */
public class DeviceBodyWeightUserManagerActivity extends BaseActivity
    implements BodyWeightDataManager.DataChangeListener {
    /**
     * TAG
     */
    static final String TAG = DeviceBodyWeightUserManagerActivity.class.getSimpleName();

    /**
     * Head icons in gallery order. A user's head index selects from this array, so any stored
     * index must lie in 0..10. updateHeadIconByAge hard-codes positions in it, so reordering the
     * array changes the icons it picks.
     */
    private static final Integer[] lightAvatarResIds = {R.drawable.image_baby_boy,
        R.drawable.image_baby_girl, R.drawable.image_brother_white_72dp, R.drawable.image_default,
        R.drawable.image_father, R.drawable.image_grandfather, R.drawable.image_grandmother,
        R.drawable.image_monther_white_72dp, R.drawable.image_sister, R.drawable.image_infantboy_white_72dp,
        R.drawable.image_infantgirl_white_72dp};

    /**
     * The user being built or edited. Wheel, gallery and dialog listeners all write into this
     * object, and NameConfirmListener replaces it with a fresh instance after each save.
     */
    UserDataTable currentUser = new UserDataTable();

    /**
     * Labels for the sort wheel, loaded in onCreate before any code reads sortNames[0]. An empty
     * array would make initUserInfo throw.
     */
    String[] sortNames;

    private ForegroundOverlayHelper windowHelper;

    private Context mContext;

    private RecyclerView mRecyclerView;

    private CustomGallery headGallery;

    private List<Integer> headIcons;

    private View wheelView;

    private VerticalWheelView sortWheel;

    private VerticalWheelView ageWheel;

    private VerticalWheelView heightWheel;

    private VerticalWheelView weightWheel;

    /**
     * Receives add, delete and edit actions from the grid tiles; created in onCreate and handed to
     * UserGridAdapter.
     */
    private UserDataCallback userActionListener;

    /**
     * Rebuilt by buildWheelDialog each time it is shown, so the field always points at the latest
     * instance.
     */
    private DevicePromptGeneralDialog wheelDialog;

    private DevicePromptGeneralDialog nameDialog;

    private View nameDialogView;

    private EditText nameEdit;

    /**
     * Holds the in-memory user, weight and body weight lists shared with the grid; this activity
     * is registered as its listener.
     */
    private BodyWeightDataManager dataManager;

    private ImageView deleteButton;

    private ImageView editButton;

    private UserGridAdapter userGridAdapter;

    /**
     * Starts true, so the first onResume does not reload. onEditUser sets it to false, so every
     * later onResume reloads the data; nothing sets it back to true.
     */
    private boolean skipReload;

    private HiLinkDeviceEntity mDeviceInfo;

    /**
     * Order matters here: sortNames must be loaded before initUserInfo, the manager must exist
     * before the adapter reads its user list, and the wheels and dialog views must exist before
     * buildNameDialog and buildWheelDialog use them.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        windowHelper = new ForegroundOverlayHelper();
        // Applied before super.onCreate and setContentView; keep it ahead of both.
        ForegroundOverlayHelper.applyDialogWindowStyle(this, true);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bodyweight_usermanager_layout);
        skipReload = true;
        mContext = this;
        sortNames = getResources().getStringArray(R.array.bodyweight_sort_1);
        Intent intent = getIntent();
        if (intent != null) {
            SafeIntent safeIntent = new SafeIntent(intent);
            // The device entity arrives as a Serializable extra. Any other type leaves mDeviceInfo
            // null, and that null is passed on to the data manager and the edit screen.
            Serializable body_weight_device = safeIntent.getSerializableExtra("body_weight_device");
            if (body_weight_device instanceof HiLinkDeviceEntity) {
                mDeviceInfo = (HiLinkDeviceEntity) body_weight_device;
            }
        }
        dataManager = new BodyWeightDataManager();
        dataManager.mDeviceInfo = this.mDeviceInfo;

        // Registering the activity makes the manager's change callbacks reach onUserDataChanged,
        // which redraws the grid.
        dataManager.listener = this;
        // Seeds currentUser with default values (sort 0, age 25, 175 cm, 60 kg, head 2) before the
        // wheels exist.
        initUserInfo();
        userActionListener = new UserDataCallback() {
            @Override
            public void onAddUser(int position) {
                List<UserDataTable> userDatas = dataManager.userDatas;
                // The cap counts the manager's full user list, not the filtered grid list. With 8
                // or more entries a toast is shown and no dialog opens.
                if (userDatas != null && userDatas.size() >= 8) {
                    BodyWeightDataManager.showUserFullToast();
                    return;
                }
                // Each add starts from a fresh object with defaults, so values from an earlier add
                // or edit do not carry over.
                currentUser = new UserDataTable();
                initUserInfo();
                // The wheel dialog is rebuilt and its wheels are synced to currentUser only when
                // no wheel dialog is already up. This relies on onCreate having already built
                // wheelDialog.
                if (!isFinishing() && !wheelDialog.isShowing()) {
                    buildWheelDialog();
                    updateWheelPositions();
                    wheelDialog.show();
                }
            }

            @Override
            public void onDeleteUser(UserDataTable userData) {
                BodyWeightDataManager manager = dataManager;
                if (userData == null) {
                    return;
                }
                // The user id goes through the reflective static call before any removal takes
                // place.
                invokeStatic("fuzzyData", userData.getUserDataId());
                if (manager.userDatas.contains(userData)) {
                    manager.userDatas.remove(userData);
                }
                // The listener is normally this activity, so this line redraws the grid without
                // the removed user.
                if (manager.listener != null) {
                    manager.listener.onUserDataChanged(manager.userDatas);
                }

                // Drop the weight records that belong to the deleted user
                List<WeightDataTable> removedWeights = new ArrayList<>(10);
                // Weight and body weight records are matched to the user by id string.
                // TextUtils.equals also treats two null ids as equal.
                String userDataId = userData.getUserDataId();
                for (WeightDataTable weightData : manager.weightDatas) {
                    if (weightData != null && TextUtils.equals(userDataId, weightData.getWeightDataUserId())) {
                        removedWeights.add(weightData);
                    }
                }
                if (!removedWeights.isEmpty()) {
                    manager.weightDatas.removeAll(removedWeights);
                    if (manager.listener != null) {
                        manager.listener.onWeightDataChanged(manager.weightDatas);
                    }
                }

                // Drop the body weight records that belong to the deleted user
                List<BodyWeightData> removedBodyWeights = new ArrayList<>(10);
                for (BodyWeightData bodyWeightData : manager.bodyWeightDatas) {
                    if (bodyWeightData != null && TextUtils.equals(userDataId, bodyWeightData.getUserId())) {
                        removedBodyWeights.add(bodyWeightData);
                    }
                }
                if (!removedBodyWeights.isEmpty()) {
                    manager.bodyWeightDatas.removeAll(removedBodyWeights);
                    manager.notifyDataChanged();
                }
                // The user row is always deleted from storage. Weight rows are deleted only when
                // matching records were found in memory.
                UserDataManager.delete(userDataId);
                if (!removedWeights.isEmpty()) {
                    WeightDataManager.delete(userDataId);
                }
                // Reloads the manager's lists after the in-memory removals and storage deletes.
                manager.reloadData();
            }

            @Override
            public void onEditUser(UserDataTable userData) {
                // Kept as currentUser, but the actual editing happens in
                // DeviceBodyWeightEditActivity, which receives the user and the device through the
                // bundle.
                currentUser = userData;
                Bundle bundle = new Bundle();
                bundle.putSerializable("TendencyBodyWeightData", userData);
                bundle.putSerializable("body_weight_device", mDeviceInfo);
                ActivityStackManager.getInstance()
                    .startSingleTaskActivity(mContext, DeviceBodyWeightEditActivity.class.getName(), bundle);
                // Turns on reloading in onResume, so changes made on the edit screen show up when
                // this screen returns.
                skipReload = false;
            }
        };
        // The grid shows the user list without the default user, and onUserDataChanged applies the
        // same filter on every refresh.
        List<UserDataTable> users = BodyWeightDataManager.excludeDefaultUser(this.dataManager.userDatas);
        userGridAdapter = new UserGridAdapter(users, userActionListener);
        deleteButton = (ImageView) findViewById(R.id.bodyweight_del_btn);
        editButton = (ImageView) findViewById(R.id.bodyweight_edt_btn);
        final int spanCount = 3;
        GridLayoutManager layoutManager = new GridLayoutManager(this, spanCount);
        mRecyclerView = (RecyclerView) findViewById(R.id.bodyweight_users_grid);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setAdapter(userGridAdapter);

        // The wheel layout is inflated once and reused as the content view of every rebuilt wheel
        // dialog.
        wheelView = LayoutInflater.from(mContext)
            .inflate(R.layout.bodyweight_user_vaule_dialog_content, null);
        sortWheel = wheelView.findViewById(R.id.user_sort_wheel);
        final int minAge = 0;
        final int maxAge = 100;
        final int minHeight = 50;
        final int maxHeight = 250;
        final int minWeight = 2;
        final int maxWeight = 150;
        ageWheel = wheelView.findViewById(R.id.user_age_wheel);
        heightWheel = wheelView.findViewById(R.id.user_height_wheel);
        weightWheel = wheelView.findViewById(R.id.user_weight_wheel);
        // Sort is the only wheel that does not wrap around.
        sortWheel.setCircularScroll(false);
        ageWheel.setCircularScroll(true);
        heightWheel.setCircularScroll(true);
        weightWheel.setCircularScroll(true);
        final ArrayWheelAdapter2 sortAdapter = new ArrayWheelAdapter2(sortNames);
        // Wheel indexes are offsets from each range's minimum. Age index equals age (minimum 0),
        // height index 125 means 175 cm, and weight index 58 means 60 kg.
        final RangeWheelAdapter ageAdapter = new RangeWheelAdapter(minAge, maxAge);
        final RangeWheelAdapter heightAdapter = new RangeWheelAdapter(minHeight, maxHeight);
        final RangeWheelAdapter weightAdapter = new RangeWheelAdapter(minWeight, maxWeight);
        sortWheel.setWheelAdapter(sortAdapter);
        ageWheel.setWheelAdapter(ageAdapter);
        heightWheel.setWheelAdapter(heightAdapter);
        weightWheel.setWheelAdapter(weightAdapter);
        ageWheel.setScaleUnit(getResources().getString(R.string.bodyweight_uint_age));
        heightWheel.setScaleUnit(getResources().getString(R.string.bodyweight_uint_cm));
        weightWheel.setScaleUnit(getResources().getString(R.string.bodyweight_kg_1));
        // Runs once here, when currentUser still holds the initUserInfo defaults.
        updateWheelPositions();
        sortWheel.setVerticalWheelChangedListeners(new OnWheelChangedListener() {
            @Override
            public void onChanged(VerticalWheelView wheel, int oldValue, int newValue) {
                // Out-of-range indexes are logged and ignored, which leaves the previous sort in
                // place.
                if (sortNames == null || newValue < 0 || newValue >= sortNames.length) {
                    Logger.printLog(true, TAG, "onChanged newValue = ", newValue);
                    return;
                }
                currentUser.setSort(sortNames[newValue]);
            }
        });
        ageWheel.setVerticalWheelChangedListeners(new OnWheelChangedListener() {
            @Override
            public void onChanged(VerticalWheelView wheel, int oldValue, int newValue) {
                currentUser.setAge(newValue);
            }
        });
        heightWheel.setVerticalWheelChangedListeners(new OnWheelChangedListener() {
            @Override
            public void onChanged(VerticalWheelView wheel, int oldValue, int newValue) {
                // Converts the wheel index back to centimetres: index 125 plus 50 gives 175.
                currentUser.setHeight(newValue + minHeight);
            }
        });
        weightWheel.setVerticalWheelChangedListeners(new OnWheelChangedListener() {
            @Override
            public void onChanged(VerticalWheelView wheel, int oldValue, int newValue) {
                // Converts the wheel index back to kilograms: index 58 plus 2 gives 60.
                currentUser.setWeight(newValue + minWeight);
            }
        });
        // Puts the wheels on the same values as initUserInfo. Only the wheel positions change
        // here; currentUser is not written directly.
        resetWheelsToDefault();

        nameDialogView = LayoutInflater.from(mContext).inflate(R.layout.bodyweight_user_info_dialog_content, null);
        nameEdit = nameDialogView.findViewById(R.id.bodyweight_outh_user_name);
        headGallery = nameDialogView.findViewById(R.id.user_chose_grally_view);

        // Wraps the fixed icon array in a list so the gallery pages line up one-to-one with head
        // indexes.
        headIcons = new ArrayList<>(lightAvatarResIds.length);
        headIcons.addAll(Arrays.asList(lightAvatarResIds));
        headGallery.setAdapter(new HeadIconPagerAdapter(mContext, R.layout.custom_gallery_item, headIcons));
        // Selecting a gallery page stores its position as the head index, which later selects the
        // grid tile icon from lightAvatarResIds.
        headGallery.setOnPageSelectedListener(new CustomGallery.OnPageSelectedListener() {
            @Override
            public void onPageSelected(int position) {
                currentUser.setHeadIndex(position);
            }
        });
        headGallery.setCurrentSelectedPage(0);
        buildNameDialog();
        buildWheelDialog();
    }

    /**
     * Defaults for a new user. sortNames must hold at least one entry, and head index 2 selects
     * the third icon.
     */
    private void initUserInfo() {
        currentUser.setSort(sortNames[0]);
        currentUser.setAge(25);
        currentUser.setHeight(175);
        currentUser.setWeight(60);
        currentUser.setHeadIndex(2);
    }

    /**
     * Moves each wheel to the value held in currentUser and writes a floor value back when a field
     * is at its floor or unset. For example, height 175 goes to index 125, while height 0 or 50
     * goes to index 0 and is stored as 50.
     */
    private void updateWheelPositions() {
        String sort = currentUser.getSort();
        final int invalidAge = 0;
        final int invalidHeight = 50;
        final int invalidWeight = 2;
        int age = currentUser.getAge();
        int height = currentUser.getHeight();
        // A sort with no match in sortNames leaves the sort wheel where it was. Only a null sort
        // resets the wheel to the first entry.
        if (sort != null) {
            for (int i = 0; i < sortNames.length; i++) {
                if (TextUtils.equals(sort, sortNames[i])) {
                    sortWheel.setCurrentItem(i, false);
                    break;
                }
            }
        } else {
            sortWheel.setCurrentItem(0, false);
            currentUser.setSort(sortNames[0]);
        }
        // Age needs no offset, because the age range starts at 0.
        if (age != invalidAge) {
            ageWheel.setCurrentItem(age, false);
        } else {
            ageWheel.setCurrentItem(0, false);
            currentUser.setAge(invalidAge);
        }
        // Height 0 counts as unset, just like the 50 cm floor; both put the wheel at index 0.
        if (height != 0 && height != invalidHeight) {
            heightWheel.setCurrentItem(height - invalidHeight, false);
        } else {
            heightWheel.setCurrentItem(0, false);
            currentUser.setHeight(invalidHeight);
        }
        int weight = currentUser.getWeight();
        if (weight != 0 && weight != invalidWeight) {
            weightWheel.setCurrentItem(weight - invalidWeight, false);
        } else {
            weightWheel.setCurrentItem(0, false);
            currentUser.setWeight(invalidWeight);
        }
    }

    /**
     * Builds a new wheel dialog around the shared wheelView. Cancel goes to CancelWheelListener
     * and Next goes to ShowNameDialogListener.
     */
    private void buildWheelDialog() {
        DialogInterface.OnClickListener wheelCancelListener = new CancelWheelListener(this);
        DialogInterface.OnClickListener wheelConfirmListener = new ShowNameDialogListener(this);
        DevicePromptGeneralDialog.Builder dialogBuilder = new DevicePromptGeneralDialog.Builder(mContext);
        dialogBuilder.mTitle = getString(R.string.bodyweight_user_info);
        dialogBuilder.mContentView = wheelView;
        CharSequence cancelText = getString(R.string.bodyweight_dialog_cancel);
        if (!TextUtils.isEmpty(cancelText)) {
            dialogBuilder.negativeText = cancelText.toString();
        }
        dialogBuilder.negativeListener = wheelCancelListener;
        CharSequence nextText = getString(R.string.bodyweight_dialog_next);
        if (!TextUtils.isEmpty(nextText)) {
            dialogBuilder.positiveText = nextText.toString();
        }
        dialogBuilder.positiveListener = wheelConfirmListener;
        wheelDialog = dialogBuilder.create();
    }

    /**
     * Builds a new name dialog. Previous leads back to the wheels, and OK validates and saves the
     * user.
     */
    private void buildNameDialog() {
        DevicePromptGeneralDialog.Builder dialogBuilder = new DevicePromptGeneralDialog.Builder(mContext);
        dialogBuilder.mContentView = nameDialogView;
        // Together with keepOpenOnClick, this leaves dismissal to the button listeners. The name
        // dialog closes only when a listener calls dismiss.
        dialogBuilder.mIsCancelable = false;
        dialogBuilder.keepOpenOnClick = true;
        CharSequence previousText = getString(R.string.bodyweight_dialog_pre);
        DialogInterface.OnClickListener nameCancelListener = new CancelNameListener(this);
        if (!TextUtils.isEmpty(previousText)) {
            dialogBuilder.negativeText = previousText.toString();
        }
        dialogBuilder.negativeListener = nameCancelListener;
        CharSequence okText = getString(R.string.bodyweight_dialog_ok);
        DialogInterface.OnClickListener nameConfirmListener = new NameConfirmListener(this);
        if (!TextUtils.isEmpty(okText)) {
            dialogBuilder.positiveText = okText.toString();
        }
        dialogBuilder.positiveListener = nameConfirmListener;
        nameDialog = dialogBuilder.create();
    }

    /**
     * UserManager Back Click
     *
     * @param view View
     */
    public void onBodyWeightUserBackClick(View view) {
        this.finish();
    }

    /**
     * UserManager Complete Click
     *
     * @param view View
     */
    public void onBodyWeightUserManagerClick(View view) {
        // Hides the delete button, shows the edit button, and puts the grid in the mode that shows
        // per-tile delete icons and no add tile.
        deleteButton.setVisibility(View.GONE);
        editButton.setVisibility(View.VISIBLE);
        userGridAdapter.editMode = false;
        userGridAdapter.notifyDataSetChanged();
    }

    /**
     * UserManager Edit Click
     *
     * @param view View
     */
    public void onBodyWeightUserEdtClick(View view) {
        // Shows the delete button and puts the grid in the mode that shows per-tile edit icons and
        // the add tile.
        editButton.setVisibility(View.GONE);
        deleteButton.setVisibility(View.VISIBLE);
        userGridAdapter.editMode = true;
        userGridAdapter.notifyDataSetChanged();
    }

    @Override
    public void onUserDataChanged(List<UserDataTable> users) {
        // Applies the same default-user filter as onCreate, then replaces the adapter's list and
        // redraws the grid.
        List<UserDataTable> r = BodyWeightDataManager.excludeDefaultUser(users);
        userGridAdapter.users = r;
        userGridAdapter.notifyDataSetChanged();
    }

    /**
     * Weight and body weight changes do not affect this screen, so both callbacks are empty.
     */
    @Override
    public void onWeightDataChanged(List<WeightDataTable> weightData) {
    }

    @Override
    public void onBodyWeightDataChanged(List<BodyWeightData> bodyWeightData) {
    }

    /**
     * Index values follow the wheel offsets: age 25, height 125 + 50 = 175 cm, weight 58 + 2 = 60
     * kg, which matches initUserInfo.
     */
    private void resetWheelsToDefault() {
        sortWheel.setCurrentItem(0, false);
        ageWheel.setCurrentItem(25, false);
        heightWheel.setCurrentItem(125, false);
        weightWheel.setCurrentItem(58, false);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The reload is skipped until an edit has been opened (see skipReload), and also when the
        // manager is absent.
        if (dataManager != null && !skipReload) {
            dataManager.reloadData();
        }
    }

    /**
     * Picks a head index from sex and age band. For example, sex 0 at age 30 gives index 2 and sex
     * 1 at age 30 gives index 8. Ages over 100, or any sex value other than 0 and 1, leave the
     * current index unchanged.
     */
    private void updateHeadIconByAge() {
        // A negative age falls back to index 3, the default image.
        if (currentUser.getAge() < 0) {
            currentUser.setHeadIndex(3);
            return;
        }

        // 0: male, 1: female
        if (currentUser.getSex() == 0) {
            if (currentUser.getAge() <= 5) {
                currentUser.setHeadIndex(9);
            } else if (currentUser.getAge() <= 15) {
                currentUser.setHeadIndex(0);
            } else if (currentUser.getAge() <= 35) {
                currentUser.setHeadIndex(2);
            } else if (currentUser.getAge() <= 60) {
                currentUser.setHeadIndex(4);
            } else if (currentUser.getAge() <= 100) {
                currentUser.setHeadIndex(5);
            } else {
                Logger.printLog(true, TAG, "illegal age data");
            }
        } else if (currentUser.getSex() == 1) {
            if (currentUser.getAge() <= 5) {
                currentUser.setHeadIndex(10);
            } else if (currentUser.getAge() <= 15) {
                currentUser.setHeadIndex(1);
            } else if (currentUser.getAge() <= 35) {
                currentUser.setHeadIndex(8);
            } else if (currentUser.getAge() <= 60) {
                currentUser.setHeadIndex(7);
            } else if (currentUser.getAge() <= 100) {
                currentUser.setHeadIndex(6);
            } else {
                Logger.printLog(true, TAG, "illegal age data");
            }
        } else {
            Logger.printLog(true, TAG, "unknown sex");
        }
    }

    /**
     * Calls a static String method on the class resolved by the reflection helper.
     */
    private static void invokeStatic(String methodName, String value) {
        // Resolves a class through ClassResolver, then calls its public static method of the given
        // name that takes one String. Any failure is rethrown unchecked, with the reflective
        // wrapper unwrapped to its cause when one exists.
        try {
            ((Class<?>) ClassResolver.resolve('\u96fb', 22, 11)).getMethod(methodName, String.class)
                .invoke(null, value);
        } catch (Throwable e) {
            Throwable cause = e.getCause();
            throw sneakyThrow(cause != null ? cause : e);
        }
    }

    /**
     * Generic erasure lets this rethrow any Throwable, checked or not, without declaring it.
     * Callers write "throw sneakyThrow(...)" so the compiler sees that the method never returns
     * normally.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Confirms the entered name and saves the user.
     */
    static final class NameConfirmListener implements DialogInterface.OnClickListener {
        /**
         * Holds the owning activity so this listener can read the name field and save currentUser.
         */
        private DeviceBodyWeightUserManagerActivity me;

        NameConfirmListener(DeviceBodyWeightUserManagerActivity activity) {
            this.me = activity;
        }

        @Override
        public void onClick(DialogInterface dialog, int which) {
            // The trimmed text is checked first so an invalid name keeps the dialog open without
            // saving.
            if (me.nameEdit.getText() == null) {
                BodyWeightDataManager.showUserEmptyToast();
                return;
            }
            String nickName = me.nameEdit.getText().toString().trim();
            if (TextUtils.isEmpty(nickName)) {
                BodyWeightDataManager.showUserEmptyToast();
                return;
            }
            if (!BodyWeightDataManager.checkName(nickName)) {
                BodyWeightDataManager.showNameLengthError();
                return;
            }
            // Dismissal happens only after the name passes validation. Failures while dismissing
            // are logged and the save continues.
            try {
                if (dialog != null) {
                    dialog.dismiss();
                }
            } catch (IllegalArgumentException e) {
                Logger.printError(true, TAG, "IllegalArgumentException");
            } catch (WindowManager.BadTokenException e) {
                Logger.printError(true, TAG, "BadTokenException");
            }
            // The trimmed name is what gets stored.
            String name = me.nameEdit.getText().toString().trim();
            if (TextUtils.isEmpty(name)) {
                BodyWeightDataManager.showUserEmptyToast();
            } else {
                if (!BodyWeightDataManager.checkName(name)) {
                    BodyWeightDataManager.showNameLengthError();
                } else {
                    me.currentUser.setName(name);
                }
            }
            // Only a user without an id gets a new one: a random UUID built from two secure random
            // longs. The id, name and sort are then passed to the reflective calls.
            if (me.currentUser.getUserDataId() == null) {
                String serialNumStr =
                    new UUID(AppUtils.createSecureRandom().nextLong(), AppUtils.createSecureRandom().nextLong())
                        .toString();
                me.currentUser.setUserDataId(serialNumStr);
                invokeStatic("fuzzyData", serialNumStr);
                serialNumStr = me.currentUser.getName();
                invokeStatic("fuzzyHalfData", serialNumStr);
                serialNumStr = me.currentUser.getSort();
                invokeStatic("fuzzyHalfData", serialNumStr);
            }
            // Nothing is saved unless the user has an id, a name and a sort.
            if (me.currentUser.getUserDataId() != null && me.currentUser.getName() != null
                && me.currentUser.getSort() != null) {
                me.dataManager.updateUser(me.currentUser);
            }
            // Resets the shared state for the next add: empty user, blank name, first gallery page
            // and default wheel positions.
            me.currentUser = new UserDataTable();
            me.nameEdit.setText("");
            me.nameEdit.invalidate();
            me.headGallery.setCurrentSelectedPage(0);
            me.resetWheelsToDefault();
        }
    }

    /**
     * Leaves the name dialog and goes back to the value wheels.
     */
    static final class CancelNameListener implements DialogInterface.OnClickListener {
        private DeviceBodyWeightUserManagerActivity me;

        CancelNameListener(DeviceBodyWeightUserManagerActivity activity) {
            this.me = activity;
        }

        @Override
        public void onClick(DialogInterface dialog, int which) {
            // Clears the name and gallery selection before going back, so a later return to the
            // name dialog starts blank apart from currentUser's stored name.
            try {
                me.nameEdit.setText("");
                me.nameEdit.invalidate();
                me.headGallery.setCurrentSelectedPage(0);
                if (dialog != null) {
                    dialog.dismiss();
                }
            } catch (IllegalArgumentException e) {
                Logger.printError(true, TAG, "IllegalArgumentException");
            } catch (WindowManager.BadTokenException e) {
                Logger.printError(true, TAG, "BadTokenException");
            }
            // The wheel dialog is rebuilt and re-synced from currentUser, so the values chosen
            // before Next are shown again.
            if (me.isFinishing() || me.wheelDialog.isShowing()) {
                return;
            }
            me.buildWheelDialog();
            me.updateWheelPositions();
            me.wheelDialog.show();
        }
    }

    /**
     * Leaves the value wheels and opens the name dialog.
     */
    static final class ShowNameDialogListener implements DialogInterface.OnClickListener {
        private DeviceBodyWeightUserManagerActivity me;

        ShowNameDialogListener(DeviceBodyWeightUserManagerActivity activity) {
            this.me = activity;
        }

        @Override
        public void onClick(DialogInterface dialog, int which) {
            try {
                if (dialog != null) {
                    dialog.dismiss();
                }
                // Sets the head index from the chosen age before the gallery is shown. Any icon
                // picked earlier in the gallery is overwritten here.
                me.updateHeadIconByAge();
            } catch (IllegalArgumentException e) {
                Logger.printError(true, TAG, "IllegalArgumentException");
            } catch (WindowManager.BadTokenException e) {
                Logger.printError(true, "BadTokenException");
            }
            if (me.isFinishing() || me.nameDialog.isShowing()) {
                return;
            }
            // Rebuilds the name dialog, then puts the gallery on the computed icon and fills in
            // currentUser's current name.
            me.buildNameDialog();
            int headIndex = me.currentUser.getHeadIndex();
            me.headGallery.setCurrentSelectedPage(headIndex);
            me.nameEdit.setText(me.currentUser.getName());
            me.nameDialog.show();
        }
    }

    /**
     * Closes the value wheels and resets them.
     */
    static final class CancelWheelListener implements DialogInterface.OnClickListener {
        private DeviceBodyWeightUserManagerActivity me;

        CancelWheelListener(DeviceBodyWeightUserManagerActivity activity) {
            this.me = activity;
        }

        @Override
        public void onClick(DialogInterface dialog, int which) {
            // Resets only the wheel positions and leaves currentUser unchanged; the next add
            // replaces currentUser anyway.
            try {
                me.resetWheelsToDefault();
                if (dialog != null) {
                    dialog.dismiss();
                }
            } catch (IllegalArgumentException e) {
                Logger.printError(true, TAG, "IllegalArgumentException");
            } catch (WindowManager.BadTokenException e) {
                Logger.printError(true, TAG, "BadTokenException");
            }
        }
    }

    /**
     * Shows one head-icon drawable per gallery page. Null items and null holders are skipped.
     */
    static final class HeadIconPagerAdapter extends GalleryPagerAdapter<Integer> {
        /**
         * Constructor.
         *
         * @param context      context
         * @param itemLayoutId item resource
         * @param items        data
         */
        HeadIconPagerAdapter(Context context, int itemLayoutId, List<Integer> items) {
            super(context, itemLayoutId, items);
        }

        @Override
        public void bindItem(ViewHolder holder, Integer item) {
            if (item != null && holder != null) {
                ImageView icon = ObjectConverter.convertTo(holder.getView(R.id.custom_gallery_image_view),
                    ImageView.class);
                if (icon != null) {
                    icon.setImageResource(item);
                }
            }
        }
    }

    /**
     * Inner class, so it reads mContext and getString from the activity. It shows one tile per
     * user plus one extra slot.
     */
    final class UserGridAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        List<UserDataTable> users;

        /**
         * When true, tiles show edit icons and the extra slot becomes an add tile. When false,
         * tiles show delete icons and the extra slot is hidden.
         */
        boolean editMode = true;

        UserDataCallback actionListener;

        UserGridAdapter(List<UserDataTable> users, UserDataCallback userActionListener) {
            this.users = users;
            this.actionListener = userActionListener;
        }

        @Override
        public int getItemCount() {
            // The extra slot is always counted; onBindViewHolder decides whether it shows as the
            // add tile or stays hidden.
            return users.size() + 1;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
            return new UserGridViewHolder(
                LayoutInflater.from(mContext).inflate(R.layout.bodyweight_user_grid_item_layout, parent, false));
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
            UserGridViewHolder userHolder = (UserGridViewHolder) holder;
            if (userHolder == null) {
                return;
            }
            // Holders are never recycled, and each bind first makes all four views visible before
            // hiding the ones the tile does not need.
            userHolder.setIsRecyclable(false);
            setItemVisibility(true, userHolder);
            // The slot after the last user becomes the add tile only when editMode is true.
            // Outside editMode it falls through to the hidden branch.
            if (position == users.size() && editMode) {
                ViewUtils6.setImageResource(userHolder.iconView,
                    R.drawable.bodyweight_icon_add);
                userHolder.iconView.setContentDescription(getString(R.string.add));
                userHolder.nameText.setText(getString(R.string.add_device_dialog_btn_add));
                userHolder.editView.setVisibility(View.GONE);
                userHolder.deleteView.setVisibility(View.GONE);
                userHolder.iconView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (actionListener != null) {
                            actionListener.onAddUser(position);
                        }
                    }
                });
            } else if (position < users.size()) {
                UserDataTable user = users.get(position);
                String nickName = user.getName();
                // Assumes the stored head index lies in 0..10; any other value throws
                // ArrayIndexOutOfBoundsException.
                int resId = lightAvatarResIds[user.getHeadIndex()];
                userHolder.iconView.setImageResource(resId);
                userHolder.iconView.setContentDescription(nickName);
                userHolder.nameText.setText(nickName);
                if (editMode) {
                    userHolder.editView.setVisibility(View.VISIBLE);
                    userHolder.deleteView.setVisibility(View.GONE);
                } else {
                    userHolder.editView.setVisibility(View.GONE);
                    userHolder.deleteView.setVisibility(View.VISIBLE);
                }
                // Both listeners are attached regardless of mode; visibility alone decides which
                // icon can be tapped.
                userHolder.deleteView.setOnClickListener(new DeleteClickListener(position));
                userHolder.editView.setOnClickListener(new EditClickListener(position));
            } else {
                setItemVisibility(false, userHolder);
            }
        }

        /**
         * Shows or hides all four views of a tile together. It is used to reset a tile before
         * binding and to hide the unused slot.
         */
        private static void setItemVisibility(boolean visibility, UserGridViewHolder userHolder) {
            if (visibility) {
                userHolder.iconView.setVisibility(View.VISIBLE);
                userHolder.nameText.setVisibility(View.VISIBLE);
                userHolder.editView.setVisibility(View.VISIBLE);
                userHolder.deleteView.setVisibility(View.VISIBLE);
            } else {
                userHolder.iconView.setVisibility(View.GONE);
                userHolder.nameText.setVisibility(View.GONE);
                userHolder.editView.setVisibility(View.GONE);
                userHolder.deleteView.setVisibility(View.GONE);
            }
        }

        final class UserGridViewHolder extends RecyclerView.ViewHolder {
            private TextView nameText;

            private ImageView iconView;

            private ImageView editView;

            private ImageView deleteView;

            UserGridViewHolder(View itemView) {
                super(itemView);
                this.nameText = itemView.findViewById(R.id.user_manager_name);
                this.iconView = itemView.findViewById(R.id.user_manager_icon);
                this.editView = itemView.findViewById(R.id.user_manager_edt);
                this.deleteView = itemView.findViewById(R.id.user_manager_del);
            }
        }

        final class EditClickListener implements View.OnClickListener {
            private int position;

            EditClickListener(int position) {
                this.position = position;
            }

            @Override
            public void onClick(View view) {
                // The position is captured at bind time and checked against the current list when
                // tapped; out-of-range positions do nothing.
                if (actionListener == null || position < 0 || position >= users.size()) {
                    return;
                }
                UserDataTable user = users.get(position);
                actionListener.onEditUser(user);
            }
        }

        final class DeleteClickListener implements View.OnClickListener {
            private int position;

            DeleteClickListener(int position) {
                this.position = position;
            }

            @Override
            public void onClick(View view) {
                // Uses the same bound-position check as the edit listener before passing the user
                // to onDeleteUser.
                if (actionListener == null || position < 0 || position >= users.size()) {
                    return;
                }
                UserDataTable user = users.get(position);
                actionListener.onDeleteUser(user);
            }
        }
    }
}
