/*
 * Runs the control screen for a body-weight scale: it shows the newest measurement, a history list
 * the spinner can filter, and dialogs that add users and assign measurements that have no user.
 * Readings fetched from the device go through DeviceCallback and handleWeightEntity, which keeps
 * only entries newer than the stored measure time and hands them to BodyWeightDataManager. The
 * manager calls back through the DataChangeListener methods, which post messages 11 to 13 to
 * MessageHandler, and the handler redraws the views. The bit flags in mStatus decide which layouts
 * are visible. init reads sortNames and currentUser, which initView creates, so initView has to
 * run first.
 */
package com.huawei.app.devicecontrol.activity.devices.weight;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import cafebabe.AppUtils;
import cafebabe.ResultCallback;
import cafebabe.ArrayWheelAdapter2;
import cafebabe.BodyWeightDataAdapter;
import cafebabe.BodyWeightListener;
import cafebabe.BodyWeightUserAdapter;
import cafebabe.DateUtils4;
import cafebabe.DeviceFacade;
import cafebabe.Logger;
import cafebabe.ObjectConverter;
import cafebabe.OnWheelChangedListener;
import cafebabe.RangeWheelAdapter;
import cafebabe.ClassResolver;
import cafebabe.ResultCallback20;
import cafebabe.ScreenLayoutUtils;
import cafebabe.ViewHolder;
import cafebabe.WeakRefHandler;

import com.huawei.app.devicecontrol.activity.devices.BaseDeviceActivity;
import com.huawei.app.devicecontrol.adapter.GalleryPagerAdapter;
import com.huawei.app.devicecontrol.dialog.DevicePromptGeneralDialog;
import com.huawei.app.devicecontrol.utils.BodyWeightData;
import com.huawei.app.devicecontrol.utils.BodyWeightDataManager;
import com.huawei.app.devicecontrol.view.custom.CustomGallery;
import com.huawei.app.devicecontrol.view.custom.SliderListView;
import com.huawei.hilink.framework.kit.entity.HiLinkDeviceEntity;
import com.huawei.hilink.framework.kit.entity.ServiceEntity;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.db.dbtable.othertable.UserDataManager;
import com.huawei.smarthome.common.db.dbtable.othertable.UserDataTable;
import com.huawei.smarthome.common.db.dbtable.othertable.WeightDataTable;
import com.huawei.smarthome.common.entity.servicetype.BaseServiceTypeEntity;
import com.huawei.smarthome.common.entity.servicetype.BodyWeightCharEntity;
import com.huawei.smarthome.common.entity.servicetype.BodyWeightEntity;
import com.huawei.smarthome.devicecontrol.R;
import com.huawei.smarthome.homecommon.ui.view.wheel.VerticalWheelView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.UUID;

/**
 * The activity registers itself as the data manager's listener in init. Its three change callbacks
 * do no view work themselves; each one only forwards the list it receives to mHandler.
 */
public class DeviceBodyWeightActivity extends BaseDeviceActivity implements BodyWeightDataManager.DataChangeListener {
    /**
     * The two icon arrays run in parallel, with 11 entries in the same order, so one head index
     * picks the same picture in full size (header) and thumbnail size (gallery); for example,
     * index 3 is the default picture and index 9 the infant boy.
     */
    private static final Integer[] headIconsFull = {R.drawable.image_baby_boy_1, R.drawable.image_baby_girl_1, R.drawable.image_brother_1, R.drawable.image_default_72dp, R.drawable.image_father_1, R.drawable.image_grandfather_1, R.drawable.image_grandmother_1, R.drawable.image_monther_1, R.drawable.image_sister_1, R.drawable.image_infantboy, R.drawable.image_infantgirl};
    private static final Integer[] headIconsThumb = {R.drawable.image_baby_boy, R.drawable.image_baby_girl, R.drawable.image_brother_40dp, R.drawable.image_default, R.drawable.image_father, R.drawable.image_grandfather, R.drawable.image_grandmother, R.drawable.image_monther_40dp, R.drawable.image_sister, R.drawable.image_infantboy_white, R.drawable.image_infantgirl_white};
    /**
     * Status values are bit flags: 1 and 2 are independent bits, 3 is both set, and 0 is neither.
     * setStatusFlag changes one bit, and updateViewState switches on the combined value.
     */
    private static final int STATUS_MODIFY_LAYOUT = 3;
    private static final int STATUS_NO_USER = 0;
    private static final int STATUS_NO_WEIGHT = 2;
    private static final int STATUS_WEIGHT_DATA_EXIST = 1;
    static final String TAG = DeviceBodyWeightActivity.class.getSimpleName();
    /**
     * The position of a name in this array is also the sex code stored on the user (the sort wheel
     * listener calls setSex with the index), and NextClickListener reads codes 0 and 1.
     */
    String[] sortNames;
    /**
     * Draft of the user being created: the wheels, the gallery and the name dialog fill it in, and
     * init gives it starting values that match resetWheels.
     */
    UserDataTable currentUser;
    DevicePromptGeneralDialog userInfoDialog;
    /**
     * User that ConfirmClickListener and NameConfirmListener pass to assignUserToData; it is set
     * by tapping a row in the user list, by message 14, or by a successful name confirmation.
     */
    UserDataTable selectedUser;
    private BodyWeightListener dataListener;
    /**
     * Measurement shown in the header, or null after showCurrentData(null);
     * onMainUserSubscriptClick does nothing while it is null.
     */
    private BodyWeightData currentData = new BodyWeightData();
    private BodyWeightDataAdapter dataAdapter;
    private BodyWeightDataManager dataManager;
    private DevicePromptGeneralDialog preDialog;
    private DevicePromptGeneralDialog userListDialog;
    private EditText userNameEdit;
    private FrameLayout tipLayout;
    private GalleryPagerAdapter<Integer> headAdapter;
    /**
     * Copy of headIconsThumb used as the gallery data, so gallery page n shows head index n.
     */
    private List<Integer> headIndexes;
    private Context mContext;
    private ResultCallback mCallback;
    private View mContentView;
    private Handler mHandler;
    /**
     * Read by the handler and written through the synchronized setStatusFlag; volatile makes each
     * write visible to the next reader.
     */
    private volatile int mStatus;
    private CustomGallery userGallery;
    private ImageView exchangeUserIcon;
    private ImageView noUserHeadIcon;
    private ImageView userHeadIcon;
    private ListView userListView;
    private RelativeLayout noUserLayout;
    private RelativeLayout noWeightLayout;
    private RelativeLayout userContentLayout;
    private SliderListView dataListView;
    private Spinner mSpinner;
    /**
     * Measure time of the newest reading already stored for this device. Only readings later than
     * this are added, and it is saved again after each batch.
     */
    private String lastMeasureTime;
    private TextView curTimeText;
    private TextView curWeightText;
    private TextView mUserName;
    private VerticalWheelView ageWheel;
    private VerticalWheelView heightWheel;
    private VerticalWheelView sortWheel;
    private VerticalWheelView weightWheel;
    private View userListContent;
    private View userInfoView;
    private View wheelContentView;
    /**
     * Measurement waiting for a user; the user-list and name dialogs assign selectedUser to it
     * when confirmed.
     */
    private BodyWeightData pendingData;

    /**
     * Sets mContext before the base activity is created.
     *
     * @param savedInstanceState the saved instance state to judge this activity is first time to run
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // initView and init inflate views and build dialogs from mContext, so the field has to be
        // set before any of them runs.
        mContext = this;
        super.onCreate(savedInstanceState);
    }

    /**
     * Activity is onResume firstly.
     * Used to implement the original onResume function and
     * Update weight data of the body through the body weight manager.
     */
    @Override
    public void onResume() {
        super.onResume();
        // dataManager exists only after init has run, so the reload is skipped before that.
        if (dataManager != null) {
            dataManager.reloadData();
        }
        // Clears the list's slider-open flag whenever the screen comes back.
        dataListView.isSliderOpened = false;
    }

    @Override
    public final void initView() {
        // initView and initContentView both create the layout lazily, so whichever runs first
        // inflates it and both work on one shared instance.
        if (mContentView == null) {
            mContentView = getLayoutInflater().inflate(R.layout.activity_bodyweight_layout, null);
        }
        // The tip layout and the spinner are looked up on the activity window, not in
        // mContentView.
        tipLayout = findViewById(R.id.fl_device_tip);
        tipLayout.setVisibility(View.GONE);
        int color = ContextCompat.getColor(this, R.color.bodyweight_top_bg_color);
        setTitleBackgroundColor(color);
        setWindowStatusBarColor(color);
        // Loaded here because the sort wheel adapter below and the default sort in init both
        // depend on it.
        sortNames = getResources().getStringArray(R.array.bodyweight_sort_1);
        noUserLayout = mContentView.findViewById(R.id.no_user);
        userContentLayout = mContentView.findViewById(R.id.user_bg);
        noWeightLayout = mContentView.findViewById(R.id.no_weight_data_page);
        dataListView = mContentView.findViewById(R.id.list);
        dataListView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        // One listener instance, attached to every data adapter that setupDataList creates.
        dataListener = new WeightItemListener();
        userHeadIcon = mContentView.findViewById(R.id.user_head_icon);
        exchangeUserIcon = mContentView.findViewById(R.id.exchangeUserData);
        curWeightText = mContentView.findViewById(R.id.cur_weight_value);
        curTimeText = mContentView.findViewById(R.id.cur_time);
        mUserName = mContentView.findViewById(R.id.user_name);
        // Inflated once; every recreated userInfoDialog reuses this same wheel view, so wheel
        // positions carry over between dialogs until resetWheels runs.
        wheelContentView = LayoutInflater.from(mContext)
                .inflate(R.layout.bodyweight_user_vaule_dialog_content, null);
        sortWheel = wheelContentView.findViewById(R.id.user_sort_wheel);
        ageWheel = wheelContentView.findViewById(R.id.user_age_wheel);
        heightWheel = wheelContentView.findViewById(R.id.user_height_wheel);
        weightWheel = wheelContentView.findViewById(R.id.user_weight_wheel);
        currentUser = new UserDataTable();
        // Only the sort wheel is non-circular, so it stops at its first and last name instead of
        // wrapping around.
        sortWheel.setCircularScroll(false);
        ageWheel.setCircularScroll(true);
        heightWheel.setCircularScroll(true);
        weightWheel.setCircularScroll(true);
        ArrayWheelAdapter2<String> sortAdapter = new ArrayWheelAdapter2<>(sortNames);
        // Value ranges: age 0 to 100, height 50 to 250 cm, weight 2 to 150 kg. The listeners below
        // add each range's start to the wheel index.
        RangeWheelAdapter ageAdapter = new RangeWheelAdapter(0, 100);
        RangeWheelAdapter heightAdapter = new RangeWheelAdapter(50, 250);
        RangeWheelAdapter weightAdapter = new RangeWheelAdapter(2, 150);
        sortWheel.setWheelAdapter(sortAdapter);
        ageWheel.setWheelAdapter(ageAdapter);
        heightWheel.setWheelAdapter(heightAdapter);
        weightWheel.setWheelAdapter(weightAdapter);
        sortWheel.setNormalItemsTextSize(15);
        sortWheel.setSelectedItemTextSize(18);
        ageWheel.setNormalItemsTextSize(15);
        ageWheel.setSelectedItemTextSize(18);
        ageWheel.setScaleUnit(getResources().getString(R.string.bodyweight_uint_age));
        heightWheel.setNormalItemsTextSize(15);
        heightWheel.setSelectedItemTextSize(18);
        heightWheel.setScaleUnit(getResources().getString(R.string.bodyweight_uint_cm));
        weightWheel.setNormalItemsTextSize(15);
        weightWheel.setSelectedItemTextSize(18);
        weightWheel.setScaleUnit(getResources().getString(R.string.bodyweight_kg_1));
        sortWheel.setVerticalWheelChangedListeners(new OnWheelChangedListener() {
            @Override
            public final void onChanged(VerticalWheelView view, int oldIndex, int newIndex) {
                // Guards the array access in case the wheel reports an index outside sortNames.
                if (newIndex < sortNames.length && newIndex >= 0) {
                    String sort = sortNames[newIndex];
                    currentUser.setSort(sort);
                    currentUser.setSex(newIndex);
                }
            }
        });
        ageWheel.setVerticalWheelChangedListeners(new OnWheelChangedListener() {
            @Override
            public final void onChanged(VerticalWheelView view, int oldIndex, int newIndex) {
                // The age range starts at 0, so the wheel index is the age itself.
                currentUser.setAge(newIndex);
            }
        });
        heightWheel.setVerticalWheelChangedListeners(new OnWheelChangedListener() {
            @Override
            public final void onChanged(VerticalWheelView view, int oldIndex, int newIndex) {
                // the height wheel starts at 50 cm
                currentUser.setHeight(newIndex + 50);
            }
        });
        weightWheel.setVerticalWheelChangedListeners(new OnWheelChangedListener() {
            @Override
            public final void onChanged(VerticalWheelView view, int oldIndex, int newIndex) {
                // the weight wheel starts at 2 kg
                currentUser.setWeight(newIndex + 2);
            }
        });
        // Moves the wheels to the positions that match the draft user's defaults: 25 years, 175
        // cm, 60 kg.
        resetWheels();
        noUserHeadIcon = mContentView.findViewById(R.id.no_user_head_icon);
        userInfoView = LayoutInflater.from(mContext).inflate(R.layout.bodyweight_user_info_dialog_content, null);
        userNameEdit = userInfoView.findViewById(R.id.bodyweight_outh_user_name);
        userGallery = userInfoView.findViewById(R.id.user_chose_grally_view);
        // The gallery pages follow the order of headIconsThumb, so the page a user picks is a
        // valid index into headIconsFull as well.
        headIndexes = new ArrayList<>(headIconsThumb.length);
        headIndexes.addAll(Arrays.asList(headIconsThumb));
        headAdapter = new HeadGalleryAdapter(mContext, R.layout.custom_gallery_item, headIndexes);
        userGallery.setAdapter(headAdapter);
        userGallery.setCurrentSelectedPage(0);
        mSpinner = findViewById(R.id.bodyweight_user_spiner);
        userListContent = LayoutInflater.from(mContext).inflate(R.layout.bodyweight_user_list_dialog_content, null);
        userListView = userListContent.findViewById(R.id.user_list);
        userListView.setDividerHeight(0);
        // Single choice mode keeps exactly one user row checked, which is the row that
        // setItemChecked marks.
        userListView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        noUserHeadIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // Shows a newly built dialog only if none exists yet, or if the old one is not
                // showing and the activity is not finishing; this keeps one from stacking on top
                // of another.
                if (userInfoDialog == null || (!isFinishing() && !userInfoDialog.isShowing())) {
                    createUserInfoDialog();
                    userInfoDialog.show();
                }
            }
        });
        userGallery.setOnPageSelectedListener(new CustomGallery.OnPageSelectedListener() {
            @Override
            public final void onPageSelected(int pos) {
                // Stores the picked page directly as the head index; showCurrentData later uses it
                // to index headIconsFull.
                currentUser.setHeadIndex(pos);
            }
        });
        // The dialogs are built last because they embed userInfoView, wheelContentView and
        // userListContent, which are set up above.
        createNameInputDialog();
        createUserListDialog();
        createUserInfoDialog();
        mTitle.setStyle(2);
    }

    @Override
    public final void init() {
        // Starts from "no user". The code below ORs in bit 2 when there is more than one user and
        // bit 1 when there is weight data.
        mStatus = STATUS_NO_USER;
        if (mDeviceInfo != null) {
            // Restores the newest measure time saved for this device, so handleWeightEntity skips
            // readings that were already stored.
            lastMeasureTime = BodyWeightDataManager.getMeasureTimeByDeviceId(mDeviceInfo.getDeviceId());
        }
        // The handler is created before the activity becomes the manager's listener, so a change
        // callback never finds mHandler null.
        mHandler = new MessageHandler(this);
        dataManager = new BodyWeightDataManager();
        dataManager.mDeviceInfo = mDeviceInfo;
        dataManager.listener = this;
        // An empty name array would make sortNames[0] throw, so the default sort is set only when
        // at least one name exists.
        if (sortNames.length > 0) {
            currentUser.setSort(sortNames[0]);
        }
        // These defaults match resetWheels: age index 25 is 25 years, height index 125 plus 50 is
        // 175 cm, weight index 58 plus 2 is 60 kg.
        currentUser.setAge(25);
        currentUser.setHeight(175);
        currentUser.setWeight(60);
        currentUser.setHeadIndex(2);

        // The manager's lists may be null, so each one is checked before use.
        List<UserDataTable> users = dataManager.userDatas;
        if (users != null) {
            setupUserList(users);
            setupSpinnerUsers(users);
            // Bit 2 is set only for two or more user records; with exactly one, the status stays 0
            // unless weight data sets bit 1.
            if (users.size() > 1) {
                setStatusFlag(STATUS_NO_WEIGHT, true);
            }
        }
        List<BodyWeightData> weightDatas = dataManager.bodyWeightDatas;
        // With data present, the header shows the newest record from getLatestBodyWeightData and
        // the list shows all of them.
        if (weightDatas != null && !weightDatas.isEmpty()) {
            setStatusFlag(STATUS_WEIGHT_DATA_EXIST, true);
            BodyWeightData latest = BodyWeightDataManager.getLatestBodyWeightData(weightDatas);
            showCurrentData(latest);
            setupDataList(weightDatas);
        }
        updateViewState(mStatus);
        mCallback = new DeviceCallback();
        DeviceFacade facade = DeviceFacade.getInstance();
        // Without device info the request goes out with an empty device id.
        String deviceId = mDeviceInfo == null ? "" : mDeviceInfo.getDeviceId();
        facade.homeId = DataBaseApi.getCurrentHomeId();
        // The answer arrives in DeviceCallback, which sends any bodyWeight service data through
        // handleWeightEntity.
        DeviceFacade.getDeviceProperty(true, facade.homeId, deviceId, mCallback);
    }

    @Override
    public final void release() {
    }

    @Override
    public final void finishPage() {
    }

    /**
     * Returns the same view that initView uses; whichever method runs first inflates it.
     */
    @Override
    public final View initContentView() {
        if (mContentView == null) {
            mContentView = getLayoutInflater().inflate(R.layout.activity_bodyweight_layout, null);
        }
        return mContentView;
    }

    @Override
    public final BaseServiceTypeEntity getService(@NonNull String serviceId) {
        // Only the "bodyWeight" service id gets an entity; every other id returns null.
        BaseServiceTypeEntity entity = null;
        if (TextUtils.equals(serviceId, "bodyWeight")) {
            entity = new BodyWeightEntity();
        }
        return entity;
    }

    @Override
    public final void putService(String serviceId, BaseServiceTypeEntity serviceTypeEntity) {
        // Both the id and the entity type must match before the history is processed; anything
        // else is ignored.
        if (TextUtils.equals(serviceId, "bodyWeight") && (serviceTypeEntity instanceof BodyWeightEntity)) {
            handleWeightEntity((BodyWeightEntity) serviceTypeEntity);
        }
    }

    @Override
    public final void onUserDataChanged(List<UserDataTable> users) {
        // Sends the list to MessageHandler as code 11, where it is rebuilt into the user list and
        // spinner.
        Message message = Message.obtain();
        message.what = 11;
        message.obj = users;
        mHandler.sendMessage(message);
    }

    @Override
    public final void onWeightDataChanged(List<WeightDataTable> weightDatas) {
        // Code 13: MessageHandler sets or clears bit 1 depending on whether this list is empty.
        Message message = Message.obtain();
        message.what = 13;
        message.obj = weightDatas;
        mHandler.sendMessage(message);
    }

    @Override
    public final void onBodyWeightDataChanged(List<BodyWeightData> weightDatas) {
        // Code 12: MessageHandler redraws the header and the history list from this list.
        Message message = Message.obtain();
        message.what = 12;
        message.obj = weightDatas;
        mHandler.sendMessage(message);
    }

    /**
     * 0 shows the no-user and no-weight pages; 1 and 3 show the user header and data list; 2 shows
     * the header with the no-weight page. Any other value leaves the views unchanged.
     */
    private void updateViewState(int status) {
        switch (status) {
            case STATUS_NO_USER:
                noUserLayout.setVisibility(View.VISIBLE);
                userContentLayout.setVisibility(View.GONE);
                noWeightLayout.setVisibility(View.VISIBLE);
                dataListView.setVisibility(View.GONE);
                return;
            case STATUS_WEIGHT_DATA_EXIST:
            case STATUS_MODIFY_LAYOUT:
                noUserLayout.setVisibility(View.GONE);
                userContentLayout.setVisibility(View.VISIBLE);
                noWeightLayout.setVisibility(View.GONE);
                dataListView.setVisibility(View.VISIBLE);
                return;
            case STATUS_NO_WEIGHT:
                noUserLayout.setVisibility(View.GONE);
                userContentLayout.setVisibility(View.VISIBLE);
                noWeightLayout.setVisibility(View.VISIBLE);
                dataListView.setVisibility(View.GONE);
                return;
            default:
                return;
        }
    }

    /**
     * To clear, the status is ANDed with the other bit: clearing 2 computes 2 XOR 3 = 1, so a
     * status of 3 becomes 3 AND 1 = 1, and bit 1 survives.
     */
    private synchronized void setStatusFlag(int flag, boolean isSet) {
        if (isSet) {
            mStatus |= flag;
        } else {
            mStatus &= (flag ^ STATUS_MODIFY_LAYOUT);
        }
    }

    /**
     * The list omits the default user, so row positions match datas. Tapping a row only checks it
     * and records the user; ConfirmClickListener applies the choice.
     */
    private void setupUserList(List<UserDataTable> users) {
        if (users == null) {
            return;
        }
        final List<UserDataTable> datas = BodyWeightDataManager.excludeDefaultUser(users);
        BodyWeightUserAdapter userAdapter = new BodyWeightUserAdapter(mContext, datas);
        userListView.setAdapter(userAdapter);
        userListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // A position equal to datas.size(), the row after the last user entry, starts the
                // add-user flow instead of selecting someone.
                if (position == datas.size()) {
                    int size = 0;
                    List<UserDataTable> totalList = DeviceBodyWeightActivity.this.dataManager.userDatas;
                    if (totalList != null) {
                        size = totalList.size();
                    }
                    // The limit counts the manager's full list, default user included; with 8
                    // records a toast appears and no dialog opens.
                    if (size >= 8) {
                        BodyWeightDataManager.showUserFullToast();
                        return;
                    }
                    // The list dialog is closed before the user-info dialog opens, so the two are
                    // never shown together.
                    DeviceBodyWeightActivity.this.userListDialog.dismiss();
                    if (DeviceBodyWeightActivity.this.userInfoDialog == null || (!DeviceBodyWeightActivity.this.isFinishing() && !DeviceBodyWeightActivity.this.userInfoDialog.isShowing())) {
                        DeviceBodyWeightActivity.this.createUserInfoDialog();
                        DeviceBodyWeightActivity.this.userInfoDialog.show();
                        return;
                    }
                    return;
                }
                DeviceBodyWeightActivity.this.userListView.setItemChecked(position, true);
                UserDataTable user = datas.get(position);
                DeviceBodyWeightActivity.this.selectedUser = user;
            }
        });
    }

    /**
     * Fills the header from one measurement; null switches it to an unassigned placeholder and
     * clears currentData.
     */
    private void showCurrentData(BodyWeightData data) {
        if (data == null) {
            mUserName.setText(R.string.bodyweight_sort_unselect_1);
            curWeightText.setText("--");
            curTimeText.setVisibility(View.INVISIBLE);
            currentData = null;
            userHeadIcon.setImageResource(R.drawable.image_default_72dp);
            exchangeUserIcon.setVisibility(View.VISIBLE);
            return;
        }
        currentData = data;
        // Weights are stored in tenths, so 653 is shown as 65.3. A zero weight leaves the previous
        // text in place.
        if (data.getWeight() != 0) {
            double weight = ((double) data.getWeight()) / 10.0d;
            curWeightText.setText(String.valueOf(weight));
        }
        String name = data.getName();
        // An empty name or "default" means the measurement has no user; the exchange icon then
        // stays visible so the reading can be assigned.
        if (TextUtils.isEmpty(name) || TextUtils.equals(name, "default")) {
            mUserName.setText(R.string.bodyweight_sort_unselect_1);
            exchangeUserIcon.setVisibility(View.VISIBLE);
        } else {
            mUserName.setText(name);
            exchangeUserIcon.setVisibility(View.GONE);
        }
        int headIndex = data.getHeadIndex();
        // The head index must be inside headIconsFull (0 to 10) for the icon and time to be
        // updated; outside that range both keep their earlier state.
        if (headIndex >= 0 && headIndex < headIconsFull.length) {
            userHeadIcon.setImageResource(headIconsFull[headIndex].intValue());
            String timeStr = DateUtils4.utcTimeToDateString(data.getMeasureTime());
            curTimeText.setVisibility(View.VISIBLE);
            curTimeText.setText(timeStr);
        }
    }

    /**
     * Turns a device history into new records. Only entries later than lastMeasureTime pass, and
     * the saved time moves forward before the new entries go to the manager.
     */
    private void handleWeightEntity(BodyWeightEntity weightEntity) {
        if (weightEntity == null) {
            return;
        }
        List<BodyWeightCharEntity> weightList = weightEntity.getHistoryList();
        if (weightList == null || weightList.isEmpty()) {
            return;
        }
        List<BodyWeightCharEntity> newList = new ArrayList<>(weightList.size());
        Integer.valueOf(weightList.size());
        String str = this.lastMeasureTime;
        // Without a stored time, every history entry counts as new.
        if (str != null) {
            Date lastDate = DateUtils4.utcTimeToDate(str);
            for (BodyWeightCharEntity temp : weightList) {
                // Date.compareTo returns -1 only when the stored time is earlier, so an entry with
                // exactly the stored time is skipped; this keeps the last saved reading from being
                // added twice.
                if (lastDate.compareTo(DateUtils4.utcTimeToDate(temp.getMeasureTime())) == -1) {
                    // Inserting at the front reverses the history order: entries A, B, C that are
                    // all newer end up as C, B, A.
                    newList.add(0, temp);
                }
            }
        } else {
            newList.addAll(weightList);
        }
        // Runs whether or not any entry was new, so the stored time always reflects the newest
        // entry seen in this history.
        saveLastMeasureTime(weightList);
        // The manager is called only when at least one entry is new.
        if (!newList.isEmpty()) {
            this.dataManager.addWeightEntities(newList);
        }
    }

    /**
     * Saves the time under the device id only when device info exists, so nothing is stored for an
     * unknown device.
     */
    private void saveLastMeasureTime(List<BodyWeightCharEntity> weightList) {
        if (weightList != null && this.mDeviceInfo != null) {
            this.lastMeasureTime = findLatestMeasureTime(this.lastMeasureTime, weightList);
            if (this.lastMeasureTime != null) {
                BodyWeightDataManager.saveMeasureTime(this.mDeviceInfo.getDeviceId(), this.lastMeasureTime);
            }
        }
    }

    /**
     * Returns the later of the given time and every entry's time. For example, with a given t1 and
     * entries t0 and t2, the result is t2. An empty list returns the empty string.
     */
    private static String findLatestMeasureTime(String latestTime, List<BodyWeightCharEntity> characterList) {
        if (characterList == null || characterList.isEmpty()) {
            return "";
        }
        // When no time is given, the first entry's time is the starting candidate.
        String latestTime2 = characterList.get(0).getMeasureTime();
        if (latestTime == null) {
            latestTime = latestTime2;
        }
        for (BodyWeightCharEntity entity : characterList) {
            String compareTime = entity.getMeasureTime();
            // Replaces the candidate only when it is strictly earlier, so equal times keep the
            // earlier candidate.
            if (DateUtils4.utcTimeToDate(latestTime).compareTo(DateUtils4.utcTimeToDate(compareTime)) == -1) {
                latestTime = compareTime;
            }
        }
        return latestTime;
    }

    /**
     * The spinner lists three fixed filters followed by the names of non-default users; it is left
     * unchanged when there are no such users.
     */
    private void setupSpinnerUsers(List<UserDataTable> users) {
        if (users == null || users.isEmpty()) {
            return;
        }
        List<UserDataTable> users2 = BodyWeightDataManager.excludeDefaultUser(users);
        if (users2.isEmpty()) {
            return;
        }
        List<String> userNames = new ArrayList<>(users2.size());
        // The order of these three entries fixes spinner positions 0, 1 and 2, which
        // SpinnerSelectListener maps to ALL, SELECT and UNSELECTED.
        userNames.add(getString(R.string.bodyweight_sort_all));
        userNames.add(getString(R.string.bodyweight_sort_select));
        userNames.add(getString(R.string.bodyweight_sort_unselect_1));
        for (UserDataTable user : users2) {
            if (user != null && user.getName() != null) {
                userNames.add(user.getName());
            }
        }
        // SpinnerSelectListener maps a spinner position p of 3 or more to users2 entry p minus 3.
        ArrayAdapter<String> spinnerAdapter = new SpinnerAdapter(mContext, R.layout.activity_bodyweight_spinner_item, userNames);
        spinnerAdapter.setDropDownViewResource(R.layout.activity_bodyweight_spinner_dropdown);
        bindSpinner(spinnerAdapter, users2);
    }

    private void bindSpinner(ArrayAdapter<String> adapter, List<UserDataTable> users) {
        mSpinner.setAdapter(adapter);
        mSpinner.setPopupBackgroundResource(R.drawable.spinner_menu_no_dark);
        // The drop-down starts at 136 dp; SpinnerAdapter resizes it between 136 and 260 dp when it
        // builds an item.
        mSpinner.setDropDownWidth(ScreenLayoutUtils.dipToPx(mContext, 136.0f));
        mSpinner.setOnItemSelectedListener(new SpinnerSelectListener(users));
    }

    private void setupDataList(List<BodyWeightData> bodyWeightDatas) {
        // Nothing changes without data or device info; the old adapter stays attached, which is
        // why message 12 hides the list when it is empty.
        if (bodyWeightDatas != null && !bodyWeightDatas.isEmpty() && mDeviceInfo != null) {
            dataAdapter = new BodyWeightDataAdapter(mContext, bodyWeightDatas);
            dataAdapter.listener = dataListener;
            dataListView.setAdapter(dataAdapter);
            dataListView.setDividerHeight(0);
            dataListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public final void onItemClick(AdapterView<?> parent, View view, int pos, long id) {
                    // Checks the tapped position against the list this listener captured before
                    // reading an item.
                    if (pos < bodyWeightDatas.size() && pos >= 0) {
                        BodyWeightData data = bodyWeightDatas.get(pos);
                        if (data == null) {
                            return;
                        }
                        Intent intent = new Intent();
                        // SINGLE_TOP with CLEAR_TOP reuses a trend screen already on the stack
                        // instead of stacking another copy.
                        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        intent.putExtra("TendencyBodyWeightData", data);
                        intent.putExtra("body_weight_device", mDeviceInfo);
                        intent.setClassName(DeviceBodyWeightActivity.this.mContext.getPackageName(), DeviceBodyWeightTendencyActivity.class.getName());
                        DeviceBodyWeightActivity.this.startActivity(intent);
                    }
                }
            });
        }
    }

    /**
     * Positions match init's defaults: sort 0, age 25, height 125 + 50 = 175 cm, weight 58 + 2 =
     * 60 kg.
     */
    private void resetWheels() {
        sortWheel.setCurrentItem(0, false);
        ageWheel.setCurrentItem(25, false);
        heightWheel.setCurrentItem(125, false);
        weightWheel.setCurrentItem(58, false);
    }

    /**
     * Builds a new user-info dialog on every call around the shared wheel view. Cancel resets the
     * wheels, and Next chooses a head icon and opens the name dialog.
     */
    final void createUserInfoDialog() {
        DevicePromptGeneralDialog.Builder infoBuilder = new DevicePromptGeneralDialog.Builder(mContext);
        infoBuilder.mTitle = getString(R.string.bodyweight_user_info);
        // The wheel view is the same instance every time, so it carries the wheel positions the
        // user set in any earlier dialog.
        infoBuilder.mContentView = wheelContentView;
        CharSequence cancelText = getString(R.string.bodyweight_dialog_cancel);
        CancelClickListener cancelListener = new CancelClickListener(this);
        if (!TextUtils.isEmpty(cancelText)) {
            infoBuilder.negativeText = cancelText.toString();
        }
        infoBuilder.negativeListener = cancelListener;
        CharSequence nextText = getString(R.string.bodyweight_dialog_next);
        NextClickListener nextListener = new NextClickListener(this);
        if (!TextUtils.isEmpty(nextText)) {
            infoBuilder.positiveText = nextText.toString();
        }
        infoBuilder.positiveListener = nextListener;
        // The old reference is replaced; callers check isShowing on it before calling this, so a
        // showing dialog is never replaced.
        userInfoDialog = infoBuilder.create();
    }

    /**
     * Create name input dialog
     * Used to enter the name and head icon of a new user
     */
    private void createNameInputDialog() {
        // The name dialog's content is userInfoView, which holds the name field and the head
        // gallery.
        DevicePromptGeneralDialog.Builder inputBuilder = new DevicePromptGeneralDialog.Builder(mContext);
        inputBuilder.mContentView = userInfoView;
        CharSequence preText = getString(R.string.bodyweight_dialog_pre);
        DialogInterface.OnClickListener preListener = new DialogInterface.OnClickListener() {
            @Override
            public final void onClick(DialogInterface dialog, int which) {
                // Dismissing can throw if the window is already gone; both exceptions are logged
                // so the rest of the step still runs.
                if (dialog != null) {
                    try {
                        dialog.dismiss();
                    } catch (IllegalArgumentException e) {
                        Logger.printError(true, TAG, "IllegalArgumentException");
                    } catch (WindowManager.BadTokenException e2) {
                        Logger.printError(true, TAG, "BadTokenException");
                    }
                }
                // Going back clears the typed name and puts the gallery on the draft's head index
                // before the user-info dialog reopens.
                userNameEdit.setText("");
                userNameEdit.invalidate();
                userGallery.setCurrentSelectedPage(currentUser.getHeadIndex());
                if (userInfoDialog == null || (!isFinishing() && !userInfoDialog.isShowing())) {
                    DeviceBodyWeightActivity.this.createUserInfoDialog();
                    userInfoDialog.show();
                }
            }
        };
        if (!TextUtils.isEmpty(preText)) {
            inputBuilder.negativeText = preText.toString();
        }
        inputBuilder.negativeListener = preListener;
        // The dialog cannot be cancelled, and with keepOpenOnClick set it stays open after a
        // button press; NameConfirmListener dismisses it itself only after the name passes its
        // checks.
        inputBuilder.mIsCancelable = false;
        inputBuilder.keepOpenOnClick = true;
        CharSequence nextText = getString(R.string.bodyweight_dialog_ok);
        NameConfirmListener confirmListener = new NameConfirmListener();
        if (!TextUtils.isEmpty(nextText)) {
            inputBuilder.positiveText = nextText.toString();
        }
        inputBuilder.positiveListener = confirmListener;
        preDialog = inputBuilder.create();
    }

    /**
     * Create user list dialog
     * Used to create users list dialog
     */
    private void createUserListDialog() {
        // Builds the dialog around the shared user list view; OK assigns selectedUser to
        // pendingData and Cancel only closes it.
        DevicePromptGeneralDialog.Builder builder = new DevicePromptGeneralDialog.Builder(mContext);
        builder.mTitle = getString(R.string.bodyweight_dispose_user);
        builder.mContentView = userListContent;
        CharSequence cancelText = getString(R.string.dialog_cancel);
        DismissClickListener dismissListener = new DismissClickListener();
        if (!TextUtils.isEmpty(cancelText)) {
            builder.negativeText = cancelText.toString();
        }
        builder.negativeListener = dismissListener;
        CharSequence okText = getString(R.string.dialog_ok);
        ConfirmClickListener confirmListener = new ConfirmClickListener(this);
        if (!TextUtils.isEmpty(okText)) {
            builder.positiveText = okText.toString();
        }
        builder.positiveListener = confirmListener;
        userListDialog = builder.create();
    }

    private void showUserListDialog() {
        // Uses the same guard as the other dialogs: build and show only when none exists yet, or
        // when the old one is not showing and the activity is not finishing.
        if (userListDialog == null || (!isFinishing() && !userListDialog.isShowing())) {
            createUserListDialog();
            userListDialog.show();
        }
    }

    /**
     * Tapping the header either assigns an unowned reading or opens its trend screen.
     */
    public void onMainUserSubscriptClick(View view) {
        if (currentData == null) {
            return;
        }
        // A reading whose user id is "default" has no user yet, so it becomes pendingData and the
        // user list opens to pick an owner.
        if (TextUtils.equals(currentData.getUserId(), "default")) {
            pendingData = currentData;
            showUserListDialog();
            return;
        }
        Intent intent = new Intent();
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("TendencyBodyWeightData", currentData);
        intent.putExtra("body_weight_device", mDeviceInfo);
        intent.setClassName(getPackageName(), DeviceBodyWeightTendencyActivity.class.getName());
        startActivity(intent);
    }

    /**
     * Throws any Throwable without declaring it, because the unchecked cast to T is erased at
     * runtime. Returning RuntimeException lets callers write throw sneakyThrow(e) inside catch
     * blocks that have to end in a throw.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Holds the activity so that Cancel can put the shared wheels back to their defaults after
     * closing.
     */
    static final class CancelClickListener implements DialogInterface.OnClickListener {
        private DeviceBodyWeightActivity activity;

        CancelClickListener(DeviceBodyWeightActivity activity) {
            this.activity = activity;
        }

        @Override
        public final void onClick(DialogInterface dialog, int which) {
            try {
                if (dialog != null) {
                    dialog.dismiss();
                }
                // Runs inside the same try as the dismiss, so a window exception skips the wheel
                // reset.
                activity.resetWheels();
            } catch (IllegalArgumentException e) {
                Logger.printError(true, TAG, "IllegalArgumentException");
            } catch (WindowManager.BadTokenException e2) {
                Logger.printError(true, TAG, "BadTokenException");
            }
        }
    }

    /**
     * Next picks a head icon from the draft's sex code and age, then opens the name dialog on that
     * icon.
     */
    static final class NextClickListener implements DialogInterface.OnClickListener {
        private DeviceBodyWeightActivity activity;

        NextClickListener(DeviceBodyWeightActivity activity) {
            this.activity = activity;
        }

        @Override
        public final void onClick(DialogInterface dialog, int which) {
            try {
                if (dialog != null) {
                    dialog.dismiss();
                }
                // A negative age gets head index 3, the default picture.
                if (this.activity.currentUser.getAge() < 0) {
                    this.activity.currentUser.setHeadIndex(3);
                } else if (this.activity.currentUser.getSex() == 0) {
                    // Sex code 0, by age bracket: up to 5 gets 9, up to 15 gets 0, up to 35 gets
                    // 2, up to 60 gets 4, up to 100 gets 5. For example, age 40 gives 4.
                    if (this.activity.currentUser.getAge() <= 5) {
                        this.activity.currentUser.setHeadIndex(9);
                    } else if (activity.currentUser.getAge() <= 15) {
                        activity.currentUser.setHeadIndex(0);
                    } else if (activity.currentUser.getAge() <= 35) {
                        activity.currentUser.setHeadIndex(2);
                    } else if (activity.currentUser.getAge() <= 60) {
                        activity.currentUser.setHeadIndex(4);
                    } else if (activity.currentUser.getAge() <= 100) {
                        activity.currentUser.setHeadIndex(5);
                    } else {
                        Logger.printLog(true, TAG, "illegal age");
                    }
                } else if (this.activity.currentUser.getSex() == 1) {
                    // Sex code 1, by age bracket: up to 5 gets 10, up to 15 gets 1, up to 35 gets
                    // 8, up to 60 gets 7, up to 100 gets 6. For example, age 30 gives 8.
                    if (this.activity.currentUser.getAge() <= 5) {
                        this.activity.currentUser.setHeadIndex(10);
                    } else if (activity.currentUser.getAge() <= 15) {
                        activity.currentUser.setHeadIndex(1);
                    } else if (activity.currentUser.getAge() <= 35) {
                        activity.currentUser.setHeadIndex(8);
                    } else if (activity.currentUser.getAge() <= 60) {
                        activity.currentUser.setHeadIndex(7);
                    } else if (activity.currentUser.getAge() <= 100) {
                        activity.currentUser.setHeadIndex(6);
                    } else {
                        Logger.printLog(true, TAG, "illegal age");
                    }
                } else {
                    Logger.printLog(true, TAG, "unknown sex");
                }
            } catch (IllegalArgumentException e) {
                Logger.printError(true, TAG, "IllegalArgumentException");
            } catch (WindowManager.BadTokenException e2) {
                Logger.printError(true, TAG, "BadTokenException");
            }
            // This step is outside the try, so the name dialog still opens when dismiss threw; the
            // gallery is moved first so it shows the chosen head.
            if (activity.preDialog == null || (!activity.isFinishing() && !activity.preDialog.isShowing())) {
                activity.userGallery.setCurrentSelectedPage(activity.currentUser.getHeadIndex());
                activity.createNameInputDialog();
                activity.preDialog.show();
            }
        }
    }

    /**
     * Only closes the dialog, logging window exceptions; it changes no other state.
     */
    static final class DismissClickListener implements DialogInterface.OnClickListener {
        private DismissClickListener() {
        }

        DismissClickListener(byte b) {
            this();
        }

        @Override
        public final void onClick(DialogInterface dialog, int which) {
            if (dialog == null) {
                return;
            }
            try {
                dialog.dismiss();
            } catch (IllegalArgumentException e) {
                Logger.printError(true, TAG, "IllegalArgumentException");
            } catch (WindowManager.BadTokenException e2) {
                Logger.printError(true, TAG, "BadTokenException");
            }
        }
    }

    /**
     * Closes the user list, then hands pendingData and selectedUser to the manager; the manager's
     * assignUserToData decides what happens when either one is null.
     */
    static final class ConfirmClickListener implements DialogInterface.OnClickListener {
        private DeviceBodyWeightActivity activity;

        ConfirmClickListener(DeviceBodyWeightActivity activity) {
            this.activity = activity;
        }

        @Override
        public final void onClick(DialogInterface dialog, int which) {
            if (dialog != null) {
                try {
                    dialog.dismiss();
                } catch (IllegalArgumentException e) {
                    Logger.printError(true, TAG, "IllegalArgumentException");
                } catch (WindowManager.BadTokenException e2) {
                    Logger.printError(true, "BadTokenException");
                }
            }
            // Runs after the dismiss attempt, even if that attempt threw, because both exceptions
            // are caught above.
            activity.dataManager.assignUserToData(activity.pendingData, activity.selectedUser);
        }
    }

    /**
     * Each gallery item holds a thumbnail resource id; the view is converted to an ImageView
     * before use, and a view that is not an ImageView is left unchanged.
     */
    static final class HeadGalleryAdapter extends GalleryPagerAdapter {
        @Override
        public final void bindItem(ViewHolder viewHolder, Object data) {
            Integer headIconResource = (Integer) data;
            if (viewHolder != null) {
                int resourceId = headIconResource.intValue();
                ImageView convertTo = ObjectConverter.convertTo(viewHolder.getView(R.id.custom_gallery_image_view), ImageView.class);
                if (convertTo != null) {
                    convertTo.setImageResource(resourceId);
                }
            }
        }

        HeadGalleryAdapter(Context context, int i, List list) {
            super(context, i, list);
        }
    }

    public final class WeightItemListener implements BodyWeightListener {
        @Override
        public final void onWeightUpdated(BodyWeightData bodyWeightData) {
            BodyWeightDataManager manager = DeviceBodyWeightActivity.this.dataManager;
            if (bodyWeightData != null) {
                String measureTime = bodyWeightData.getMeasureTime();
                BodyWeightData selectData = new BodyWeightData();
                boolean hit = false;
                // The measure time serves as the key; only the first match is removed.
                for (BodyWeightData data : manager.bodyWeightDatas) {
                    if (data != null && TextUtils.equals(data.getMeasureTime(), measureTime)) {
                        selectData = data;
                        hit = true;
                        break;
                    }
                }
                if (hit) {
                    manager.bodyWeightDatas.remove(selectData);
                }
                // The list re-sorted under the current filter goes to the listener, which posts
                // code 12 to redraw the header and list.
                List<BodyWeightData> datas = manager.getSortedBodyWeightDatas();
                if (manager.listener != null) {
                    manager.listener.onBodyWeightDataChanged(datas);
                }
                WeightDataTable selectWeightData = new WeightDataTable();
                for (WeightDataTable weight : manager.weightDatas) {
                    if (weight != null && TextUtils.equals(measureTime, weight.getMeasureTime())) {
                        selectWeightData = weight;
                        break;
                    }
                }
                // If no table row matched, a new empty WeightDataTable is removed, which leaves
                // the list unchanged.
                manager.weightDatas.remove(selectWeightData);
                if (manager.listener != null) {
                    // The weight table list goes out as code 13, so the handler recomputes bit 1
                    // from what is left.
                    manager.listener.onWeightDataChanged(manager.weightDatas);
                }
                // Deletes from storage after the in-memory lists are updated, then calls the
                // manager's pushDataChange.
                manager.weightDataManager.delete(selectWeightData);
                manager.pushDataChange();
            }
        }

        /**
         * On a new reading this opens the user list and guesses its owner. The guess goes to the
         * handler as code 14, and the reading becomes pendingData for the confirm button.
         */
        @Override
        public final void onWeightReceived(BodyWeightData bodyWeightData) {
            try {
                DeviceBodyWeightActivity.this.showUserListDialog();
                BodyWeightDataManager manager = DeviceBodyWeightActivity.this.dataManager;
                // The guess starts as the default user and changes only when a nearby earlier
                // weight is found below.
                UserDataTable selectedUser = UserDataManager.getDefaultUser();
                if (bodyWeightData == null) {
                    Logger.printLog(false, BodyWeightDataManager.TAG, "getPredetermineUser bodyWeightData is null");
                } else {
                    String currentUserId = bodyWeightData.getUserId();
                    // Reflectively resolves a class through ClassResolver and calls its static
                    // fuzzyData(String) with the reading's user id. On failure the wrapped cause,
                    // if any, is rethrown; otherwise the throwable itself is.
                    try {
                        Object[] args = {currentUserId};
                        ((Class) ClassResolver.resolve('\u96fb', 22, 11)).getMethod("fuzzyData", String.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    WeightDataTable preWeightData = null;
                    List<WeightDataTable> datas = new ArrayList<>(10);
                    // Collects the last stored weight of every non-default user, then, once the
                    // iterator is exhausted, picks the closest one and leaves the loop.
                    Iterator<UserDataTable> it = manager.userDatas.iterator();
                    while (true) {
                        if (it.hasNext()) {
                            UserDataTable user = it.next();
                            if (user != null && !TextUtils.equals(user.getUserDataId(), "default")) {
                                WeightDataTable last = manager.getLastWeightData(user);
                                if (last != null) {
                                    datas.add(last);
                                }
                            }
                        } else {
                            Integer.valueOf(datas.size());
                            WeightDataTable pre = new WeightDataTable();
                            // Only a gap below 20 can win, and later rows must beat the current
                            // best: for a reading of 655, rows of 640 (gap 15) and 660 (gap 5)
                            // give 660's user.
                            int differValue = 20;
                            if (!datas.isEmpty()) {
                                for (WeightDataTable tempData : datas) {
                                    if (tempData != null) {
                                        int tempValue = Math.abs(tempData.getWeight() - bodyWeightData.getWeight());
                                        if (tempValue < differValue) {
                                            pre = tempData;
                                            differValue = tempValue;
                                        }
                                    }
                                }
                            }
                            // With no row inside the gap, pre stays a new empty WeightDataTable
                            // and its user id decides the lookup below.
                            preWeightData = pre;
                            break;
                        }
                    }
                    preWeightData.getMeasureTime();
                    String uerId = preWeightData.getWeightDataUserId();
                    // The guessed user is the one whose id matches the nearest row; an empty id,
                    // or one that matches nobody, keeps the default user.
                    if (!TextUtils.isEmpty(uerId)) {
                        Iterator<UserDataTable> it2 = manager.userDatas.iterator();
                        while (true) {
                            if (it2.hasNext()) {
                                UserDataTable user2 = it2.next();
                                if (user2 != null && TextUtils.equals(user2.getUserDataId(), uerId)) {
                                    selectedUser = user2;
                                    break;
                                }
                            } else {
                                break;
                            }
                        }
                    }
                }
                // The list selection runs in MessageHandler as code 14 instead of here.
                Message message = Message.obtain();
                message.what = 14;
                message.obj = selectedUser;
                DeviceBodyWeightActivity.this.mHandler.sendMessage(message);
                DeviceBodyWeightActivity.this.pendingData = bodyWeightData;
            } catch (Throwable thrown) {
                // Any checked throwable from the reflective call leaves the method unchecked
                // through sneakyThrow.
                throw sneakyThrow(thrown);
            }
        }
    }

    /**
     * OK in the name dialog: it checks the name, saves the draft as a new user, and assigns the
     * pending reading to it.
     */
    final class NameConfirmListener implements DialogInterface.OnClickListener {
        private NameConfirmListener() {
        }

        NameConfirmListener(byte b) {
            this();
        }

        @Override
        public final void onClick(DialogInterface dialog, int which) {
            // Surrounding whitespace is trimmed before the checks, so a name of only spaces counts
            // as empty.
            String newName = userNameEdit.getText().toString().trim();
            // An empty or invalid name only shows a toast; the dialog stays open because
            // keepOpenOnClick is set.
            if (TextUtils.isEmpty(newName)) {
                BodyWeightDataManager.showUserEmptyToast();
            } else if (!BodyWeightDataManager.checkName(newName)) {
                BodyWeightDataManager.showNameLengthError();
            } else {
                if (dialog != null) {
                    try {
                        dialog.dismiss();
                    } catch (IllegalArgumentException e) {
                        Logger.printError(true, TAG, "IllegalArgumentException");
                    } catch (WindowManager.BadTokenException e2) {
                        Logger.printError(true, TAG, "BadTokenException");
                    }
                }
                try {
                    // The trimmed name that passed the checks is the one stored.
                    currentUser.setName(newName);
                    // The id is a UUID built from two random longs taken from
                    // AppUtils.createSecureRandom.
                    String userDataId = new UUID(AppUtils.createSecureRandom().nextLong(), AppUtils.createSecureRandom().nextLong()).toString();
                    currentUser.setUserDataId(userDataId);
                    // Passes the new id, and then the name, to fuzzyData through the same
                    // reflective lookup; a failure escapes through sneakyThrow.
                    try {
                        Object[] args = {userDataId};
                        ((Class) ClassResolver.resolve('\u96fb', 22, 11)).getMethod("fuzzyData", String.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    String userName = currentUser.getName();
                    try {
                        Object[] args = {userName};
                        ((Class) ClassResolver.resolve('\u96fb', 22, 11)).getMethod("fuzzyData", String.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // The user is stored and made the selected user only when id, name and sort
                    // are all set; sort stays null if sortNames was empty and the wheel never
                    // moved.
                    if (!(currentUser.getUserDataId() == null || currentUser.getName() == null || currentUser.getSort() == null)) {
                        selectedUser = currentUser;
                        dataManager.updateUser(selectedUser);
                    }
                } catch (Throwable thrown) {
                    throw sneakyThrow(thrown);
                }
                // The assignment runs even if the user was not stored, so it then uses whatever
                // selectedUser held before.
                BodyWeightData pendingData = DeviceBodyWeightActivity.this.pendingData;
                UserDataTable user = selectedUser;
                DeviceBodyWeightActivity.this.dataManager.assignUserToData(pendingData, user);
            }
            // These resets run in every branch, including after a failed check, so the wheels
            // return to their defaults and the name field is cleared each time OK is pressed.
            DeviceBodyWeightActivity.this.resetWheels();
            DeviceBodyWeightActivity.this.userNameEdit.setText("");
            DeviceBodyWeightActivity.this.userNameEdit.invalidate();
            DeviceBodyWeightActivity.this.userGallery.setCurrentSelectedPage(DeviceBodyWeightActivity.this.currentUser.getHeadIndex());
        }
    }

    /**
     * mDataList is the non-default user list that built the spinner, so entry p minus 3 belongs to
     * spinner item p.
     */
    final class SpinnerSelectListener implements AdapterView.OnItemSelectedListener {
        private List<UserDataTable> mDataList;

        SpinnerSelectListener(List<UserDataTable> users) {
            this.mDataList = users;
        }

        @Override
        public final void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
            try {
                // Each branch sets the manager's filter, re-sorts, and passes the result to the
                // listener, which posts code 12 to redraw the list.
                switch (position) {
                    case 0:
                        BodyWeightDataManager manager = DeviceBodyWeightActivity.this.dataManager;
                        manager.sort = BodyWeightDataManager.DataSort.ALL;
                        List<BodyWeightData> sorted = manager.getSortedBodyWeightDatas();
                        if (manager.listener != null) {
                            manager.listener.onBodyWeightDataChanged(sorted);
                            return;
                        }
                        return;
                    case 1:
                        BodyWeightDataManager manager2 = DeviceBodyWeightActivity.this.dataManager;
                        manager2.sort = BodyWeightDataManager.DataSort.SELECT;
                        List<BodyWeightData> sorted2 = manager2.getSortedBodyWeightDatas();
                        if (manager2.listener != null) {
                            manager2.listener.onBodyWeightDataChanged(sorted2);
                        }
                        return;
                    case 2:
                        BodyWeightDataManager manager3 = DeviceBodyWeightActivity.this.dataManager;
                        manager3.sort = BodyWeightDataManager.DataSort.UNSELECTED;
                        List<BodyWeightData> sorted3 = manager3.getSortedBodyWeightDatas();
                        if (manager3.listener != null) {
                            manager3.listener.onBodyWeightDataChanged(sorted3);
                        }
                        return;
                    default:
                        // the first three items are the fixed sort options
                        int index = position - 3;
                        // Positions that map outside the user list are ignored.
                        if (index >= 0 && index < this.mDataList.size()) {
                            String name = this.mDataList.get(index).getName();
                            // Passes the selected name to fuzzyData through the reflective lookup
                            // before filtering; a failure escapes through sneakyThrow.
                            try {
                                Object[] args = {name};
                                ((Class) ClassResolver.resolve('\u96fb', 22, 11)).getMethod("fuzzyData", String.class).invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            BodyWeightDataManager manager4 = DeviceBodyWeightActivity.this.dataManager;
                            UserDataTable user = this.mDataList.get(index);
                            // SELECT_USER filters by selectedUserId; a null user leaves the
                            // previous id in place.
                            manager4.sort = BodyWeightDataManager.DataSort.SELECT_USER;
                            if (user != null) {
                                manager4.selectedUserId = user.getUserDataId();
                            }
                            List<BodyWeightData> sorted4 = manager4.getSortedBodyWeightDatas();
                            if (manager4.listener != null) {
                                manager4.listener.onBodyWeightDataChanged(sorted4);
                                return;
                            }
                            return;
                        }
                        return;
                }
            } catch (Throwable thrown) {
                throw sneakyThrow(thrown);
            }
        }

        @Override // android.widget.AdapterView.OnItemSelectedListener
        public final void onNothingSelected(AdapterView<?> adapterView) {
        }
    }

    /**
     * Draws spinner items and resizes the drop-down as each item is built.
     */
    final class SpinnerAdapter extends ArrayAdapter<String> {
        SpinnerAdapter(@NonNull Context context, int resource, @NonNull List<String> result) {
            super(context, resource, result);
        }

        @Override // android.widget.ArrayAdapter, android.widget.BaseAdapter, android.widget.Adapter
        public final View getView(int position, @Nullable View view, @NonNull ViewGroup parent) {
            int width;
            View newView = super.getView(position, view, parent);
            // Before KitKat, a view without layout params gets wrap-content params, so the width
            // check below has something to read.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT && newView.getLayoutParams() == null) {
                newView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            }
            newView.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.EXACTLY));
            ViewGroup.LayoutParams params = newView.getLayoutParams();
            if (params != null) {
                // Compares the params width, not the measured width, with the limits: a
                // WRAP_CONTENT value of -2 is below 136 dp, so the drop-down is set to 136 dp.
                // Only values above 260 dp are cut back to 260 dp.
                if (params.width < ScreenLayoutUtils.dipToPx(DeviceBodyWeightActivity.this.mContext, 136.0f)) {
                    width = ScreenLayoutUtils.dipToPx(DeviceBodyWeightActivity.this.mContext, 136.0f);
                } else if (params.width > ScreenLayoutUtils.dipToPx(DeviceBodyWeightActivity.this.mContext, 260.0f)) {
                    width = ScreenLayoutUtils.dipToPx(DeviceBodyWeightActivity.this.mContext, 260.0f);
                } else {
                    return newView;
                }
                DeviceBodyWeightActivity.this.mSpinner.setDropDownWidth(width);
                return newView;
            }
            return newView;
        }
    }

    /**
     * WeakRefHandler passes the activity as owner, and nothing is done when the owner is null.
     */
    static final class MessageHandler extends WeakRefHandler {
        MessageHandler(DeviceBodyWeightActivity activity) {
            super(activity);
        }

        @Override
        public final void handleMessage(Object owner, Message message) {
            DeviceBodyWeightActivity activity = (DeviceBodyWeightActivity) owner;
            if (activity != null && message != null) {
                Integer.valueOf(message.what);
                switch (message.what) {
                    // Code 11: bit 2 is set for more than one user and cleared otherwise; the list
                    // and spinner are rebuilt only for a non-empty list, and the layout is redrawn
                    // in both cases.
                    case 11:
                        List<UserDataTable> datas = AppUtils.toList(message.obj, UserDataTable.class);
                        if (datas != null && datas.size() > 1) {
                            activity.setStatusFlag(DeviceBodyWeightActivity.STATUS_NO_WEIGHT, true);
                        } else {
                            activity.setStatusFlag(DeviceBodyWeightActivity.STATUS_NO_WEIGHT, false);
                        }
                        if (datas != null && !datas.isEmpty()) {
                            activity.setupUserList(datas);
                            activity.setupSpinnerUsers(datas);
                        }
                        activity.updateViewState(activity.mStatus);
                        return;
                    case 12:
                        List<BodyWeightData> datas2 = AppUtils.toList(message.obj, BodyWeightData.class);
                        // Code 12 with no data: the header shows the placeholder and the list is
                        // hidden, because setupDataList does nothing with an empty list.
                        if (datas2 == null || datas2.isEmpty()) {
                            activity.showCurrentData((BodyWeightData) null);
                            activity.setupDataList(datas2);
                            activity.dataListView.setVisibility(View.INVISIBLE);
                            return;
                        }
                        Integer.valueOf(datas2.size());
                        // The header shows the newest record and the list shows the full list it
                        // was taken from.
                        BodyWeightData data2 = BodyWeightDataManager.getLatestBodyWeightData(datas2);
                        activity.dataListView.setVisibility(View.VISIBLE);
                        activity.showCurrentData(data2);
                        activity.setupDataList(datas2);
                        return;
                    // Code 13 only decides bit 1, from whether any weight table rows remain, then
                    // redraws the layout.
                    case 13:
                        List<WeightDataTable> datas3 = AppUtils.toList(message.obj, WeightDataTable.class);
                        if (datas3 == null || datas3.isEmpty()) {
                            activity.setStatusFlag(DeviceBodyWeightActivity.STATUS_WEIGHT_DATA_EXIST, false);
                        } else {
                            activity.setStatusFlag(DeviceBodyWeightActivity.STATUS_WEIGHT_DATA_EXIST, true);
                        }
                        activity.updateViewState(activity.mStatus);
                        return;
                    // Code 14 checks the guessed user in the list dialog and makes that user
                    // selectedUser.
                    case 14:
                        if (message.obj instanceof UserDataTable) {
                            UserDataTable user = (UserDataTable) message.obj;
                            if (user != null) {
                                BodyWeightDataManager manager = activity.dataManager;
                                List<UserDataTable> users = new ArrayList<>(10);
                                // Rebuilds the non-default list in the manager's order so that
                                // positions match the rows setupUserList created.
                                for (UserDataTable temp : manager.userDatas) {
                                    if (temp != null && !"default".equals(temp.getUserDataId())) {
                                        users.add(temp);
                                    }
                                }
                                // Defaults to position 0, so if the guess is not in the list the
                                // first user is checked instead.
                                int select = 0;
                                for (int i = 0; i < users.size(); i++) {
                                    if (users.get(i) != null && TextUtils.equals(user.getUserDataId(), users.get(i).getUserDataId())) {
                                        select = i;
                                        break;
                                    }
                                }
                                activity.userListView.setSelection(select);
                                // Only an empty list fails this test (0 < 0 is false); the guessed
                                // user is then used directly.
                                if (select < users.size()) {
                                    activity.userListView.setItemChecked(select, true);
                                    activity.selectedUser = users.get(select);
                                } else {
                                    activity.selectedUser = user;
                                }
                                return;
                            }
                            return;
                        }
                        return;
                    default:
                        return;
                }
            }
        }
    }

    /**
     * Device property answers come here; only a success code with a HiLinkDeviceEntity goes on.
     */
    final class DeviceCallback implements ResultCallback20 {
        private DeviceCallback() {
        }

        DeviceCallback(byte b) {
            this();
        }

        @Override
        public final void onResult(int resultCode, String resultMsg, Object deviceData) {
            if (resultCode != 0) {
                return;
            }
            if (!(deviceData instanceof HiLinkDeviceEntity)) {
                return;
            }
            HiLinkDeviceEntity deviceEntity = (HiLinkDeviceEntity) deviceData;
            List<ServiceEntity> serviceList = deviceEntity.getServices();
            if (serviceList == null) {
                return;
            }
            // Each bodyWeight service is parsed into a new entity and passed through
            // handleWeightEntity, the same path that putService uses.
            for (ServiceEntity entity : serviceList) {
                if (entity != null && TextUtils.equals(entity.getServiceId(), "bodyWeight")) {
                    BodyWeightEntity weightEntity = new BodyWeightEntity();
                    weightEntity.parseJsonData(entity.getData());
                    handleWeightEntity(weightEntity);
                }
            }
        }
    }
}
