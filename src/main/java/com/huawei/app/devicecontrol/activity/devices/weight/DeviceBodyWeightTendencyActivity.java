/*
 * Shows one user's latest body weight, its BMI band and a weight tendency chart, with a swipeable
 * gallery of head images for the users that have weight data. onCreate reads the starting record
 * and the device from the intent, then creates a BodyWeightDataManager that holds the device and
 * uses this activity as its listener. onResume asks the manager to reload. onUserDataChanged
 * rebuilds the gallery, picks the record to show and draws it. PageSelectedListener redraws the
 * screen when the user swipes. Both paths read and replace currentData, and both rely on gallery
 * position i being entry i of filterUsersWithWeightData, so the two must filter the same user list
 * in the same order.
 */
package com.huawei.app.devicecontrol.activity.devices.weight;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import cafebabe.ActivityStackManager;
import cafebabe.AppUtils;
import cafebabe.DateUtils4;
import cafebabe.ForegroundOverlayHelper;
import cafebabe.Logger;
import cafebabe.ObjectConverter;
import cafebabe.ClassResolver;
import cafebabe.ViewHolder;

import com.huawei.app.devicecontrol.adapter.GalleryPagerAdapter;
import com.huawei.app.devicecontrol.utils.BodyWeightData;
import com.huawei.app.devicecontrol.utils.BodyWeightDataManager;
import com.huawei.app.devicecontrol.view.custom.CustomGallery;
import com.huawei.app.devicecontrol.view.device.WeightTendencyChatView;
import com.huawei.hilink.framework.kit.entity.HiLinkDeviceEntity;
import com.huawei.smarthome.common.db.dbtable.othertable.UserDataTable;
import com.huawei.smarthome.common.db.dbtable.othertable.WeightDataTable;
import com.huawei.smarthome.common.lib.utils.SafeIntent;
import com.huawei.smarthome.devicecontrol.R;
import com.huawei.smarthome.homecommon.ui.base.BaseActivity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 体重设备体重趋势界面
 */
public class DeviceBodyWeightTendencyActivity extends BaseActivity implements BodyWeightDataManager.DataChangeListener {
    private static final String TAG = DeviceBodyWeightTendencyActivity.class.getSimpleName();
    /**
     * A user's head index selects its element here, so the order of this array is the mapping from
     * stored index to drawable.
     */
    private static final Integer[] HEAD_IMAGE_RES_IDS = new Integer[] {
            R.drawable.image_baby_boy_1, R.drawable.image_baby_girl_1, R.drawable.image_brother_1,
            R.drawable.image_default_72dp, R.drawable.image_father_1, R.drawable.image_grandfather_1,
            R.drawable.image_grandmother_1, R.drawable.image_monther_1, R.drawable.image_sister_1,
            R.drawable.image_infantboy, R.drawable.image_infantgirl
    };

    private CustomGallery gallery;

    /**
     * Refilled on each user data change; entry i is the head image of the i-th filtered user and
     * gallery page i.
     */
    private List<Integer> headImageIds = new ArrayList<>(HEAD_IMAGE_RES_IDS.length);

    private TextView nameText;

    private TextView weightValueText;

    private TextView measureTimeText;

    private LinearLayout lowLevelLayout;

    private LinearLayout normalLevelLayout;

    private LinearLayout highLevelLayout;

    private WeightTendencyChatView tendencyChartView;

    /**
     * Starts as an empty record so the user id reads below have an object before the intent or a
     * selection supplies a real one.
     */
    private BodyWeightData currentData = new BodyWeightData();

    private BodyWeightDataManager dataManager;

    private GalleryPagerAdapter<Integer> adapter;

    private CustomGallery.OnPageSelectedListener pageSelectedListener;

    private HiLinkDeviceEntity mDeviceInfo;

    private ForegroundOverlayHelper statusBarHelper;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        statusBarHelper = new ForegroundOverlayHelper();
        // The window style is set before super.onCreate and setContentView run.
        ForegroundOverlayHelper.applyDialogWindowStyle(this, true);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bodyweight_tendency_layout);
        setWindowStatusBarColor(ContextCompat.getColor(this, R.color.bodyweight_top_bg_color));
        gallery = findViewById(R.id.user_chose_grally_view);
        nameText = findViewById(R.id.user_chose_name);
        weightValueText = findViewById(R.id.cur_weight_value);
        measureTimeText = findViewById(R.id.cur_weight_measuretime);
        lowLevelLayout = findViewById(R.id.cur_weight_level_low);
        normalLevelLayout = findViewById(R.id.cur_weight_level_normal);
        highLevelLayout = findViewById(R.id.cur_weight_level_high);
        tendencyChartView = findViewById(R.id.WeightTendencyChatView);
        Intent intent = getIntent();
        if (intent != null) {
            SafeIntent safeIntent = new SafeIntent(intent);
            // The instanceof checks mean a missing or wrongly typed extra keeps the empty default
            // record or leaves the device null.
            Serializable tempData = safeIntent.getSerializableExtra("TendencyBodyWeightData");
            if (tempData instanceof BodyWeightData) {
                currentData = (BodyWeightData) tempData;
            }

            Serializable serializable = safeIntent.getSerializableExtra("body_weight_device");
            if (serializable instanceof HiLinkDeviceEntity) {
                mDeviceInfo = (HiLinkDeviceEntity) serializable;
            }
        }
        // The device and listener are set here, before onResume first calls reloadData.
        dataManager = new BodyWeightDataManager();
        dataManager.mDeviceInfo = mDeviceInfo;
        dataManager.listener = this;

        // The listener is a static nested class holding an explicit activity reference rather than
        // an anonymous inner class.
        pageSelectedListener = new PageSelectedListener(this);
        gallery.setOnPageSelectedListener(pageSelectedListener);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (dataManager != null) {
            // Reloading on every resume picks up changes made in other screens, such as the user
            // manager, when returning here.
            dataManager.reloadData();
        }
    }

    private void updateBodyWeightView(final BodyWeightData data) {
        if (data == null) {
            Logger.printLog(true, TAG, "updateBodyWeightView data is null");
            return;
        }
        // Weight is stored in tenths; for example 653 becomes 65.3.
        double weightValue = (double) data.getWeight() / 10;
        weightValueText.setText(String.valueOf(weightValue));
        measureTimeText.setText(DateUtils4.utcTimeToDateString(data.getMeasureTime()));
        if (data != null) {
            float bmiValue = (float) AppUtils.calculateBmi(data.getHeight(), data.getWeight());
            // Index 0, 1 and 2 show the low, normal and high band; any other value leaves the
            // three layouts as they were.
            int bmiLevel = AppUtils.getBmiLevelIndex(bmiValue);
            switch (bmiLevel) {
                case 0:
                    lowLevelLayout.setVisibility(View.VISIBLE);
                    normalLevelLayout.setVisibility(View.INVISIBLE);
                    highLevelLayout.setVisibility(View.INVISIBLE);
                    break;
                case 1:
                    lowLevelLayout.setVisibility(View.INVISIBLE);
                    normalLevelLayout.setVisibility(View.VISIBLE);
                    highLevelLayout.setVisibility(View.INVISIBLE);
                    break;
                case 2:
                    lowLevelLayout.setVisibility(View.INVISIBLE);
                    normalLevelLayout.setVisibility(View.INVISIBLE);
                    highLevelLayout.setVisibility(View.VISIBLE);
                    break;
                default:
                    break;
            }
        }
    }

    public void onUserEditClick(View view) {
        Bundle bundle = new Bundle();
        // The device is passed on under the same key this activity reads in onCreate.
        bundle.putSerializable("body_weight_device", mDeviceInfo);
        ActivityStackManager.getInstance().startSingleTaskActivity(this,
                DeviceBodyWeightUserManagerActivity.class.getName(), bundle);
    }

    public void onBodyWeightTendencyBackClick(View view) {
        finish();
    }

    /**
     * Weight record list changes are not handled on this screen.
     */
    @Override
    public final void onBodyWeightDataChanged(List<BodyWeightData> localBodyWeightData) {

    }

    @Override
    public final void onUserDataChanged(List<UserDataTable> userDatas) {
        Logger.writeLog(TAG, Logger.join(new Object[] {"onUserDataChanged"}, "|"));
        // A null or empty list is ignored and the current view stays as it is.
        if (userDatas == null || userDatas.isEmpty()) {
            return;
        }
        List<UserDataTable> users = dataManager.filterUsersWithWeightData(userDatas);

        // With no user that has weight data there is nothing to show, so the screen closes.
        if (users.isEmpty()) {
            finish();
            return;
        }
        // If the shown record's user is no longer in the filtered list, the first record of the
        // first user is used instead, or an empty record if that user has none.
        boolean havenWeightData = false;
        if (currentData != null) {
            for (UserDataTable user : users) {
                if (user != null && TextUtils.equals(user.getUserDataId(), currentData.getUserId())) {
                    havenWeightData = true;
                    break;
                }
            }
        }
        if (!havenWeightData) {
            BodyWeightData tempBodyWeightData = new BodyWeightData();
            if (!users.isEmpty()) {
                List<BodyWeightData> tempData = dataManager.getBodyWeightDatasByUser(users.get(0));
                if (!tempData.isEmpty()) {
                    tempBodyWeightData = tempData.get(0);
                }
            }
            this.currentData = tempBodyWeightData;
        }
        // A record without a user id cannot be drawn or charted, so the screen closes.
        if (TextUtils.isEmpty(currentData.getUserId())) {
            finish();
            return;
        }

        if (!users.isEmpty()) {
            // A new adapter is built from the refreshed head image list on every call rather than
            // the old one being updated.
            headImageIds.clear();
            for (UserDataTable user : users) {
                int imgRes = HEAD_IMAGE_RES_IDS[user.getHeadIndex()];
                headImageIds.add(imgRes);
            }
            MyGalleryPagerAdapter galleryAdapter =
                    new MyGalleryPagerAdapter(this, R.layout.custom_gallery_item, headImageIds);
            adapter = galleryAdapter;
            gallery.setAdapter(galleryAdapter);
        }

        if (currentData != null) {
            // The page whose user id matches the current record is selected; with no match the
            // first page is used.
            int seletIndex = 0;
            for (int index = 0; index < users.size(); index++) {
                UserDataTable user = users.get(index);
                if (user != null && TextUtils.equals(currentData.getUserId(), user.getUserDataId())) {
                    seletIndex = index;
                    break;
                }
            }
            gallery.setCurrentSelectedPage(seletIndex);
        }

        updateBodyWeightView(currentData);
        String userId = currentData.getUserId();
        // The "default" user id shows a placeholder string; any other id copies the matching
        // user's name into currentData before it is displayed.
        if (!TextUtils.equals(userId, "default")) {
            for (UserDataTable user : users) {
                if (TextUtils.equals(user.getUserDataId(), currentData.getUserId())) {
                    currentData.setName(user.getName());
                    break;
                }
            }
            String name = currentData.getName();
            nameText.setText(name);
        } else {
            nameText.setText(getString(R.string.bodyweight_sort_unselect_1));
        }

        // The chart is shown only when the user has history; INVISIBLE hides it but keeps its
        // layout space.
        List<WeightDataTable> tendencyData = dataManager.getWeightDatasByUserId(userId);
        if (!tendencyData.isEmpty()) {
            tendencyChartView.setVisibility(View.VISIBLE);
            tendencyChartView.updateData(tendencyData, currentData);
        } else {
            tendencyChartView.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public final void onWeightDataChanged(List<WeightDataTable> weightDatas) {

    }

    /**
     * Handles gallery swipes by changing the shown user, record and chart to the user at the
     * selected page.
     */
    static final class PageSelectedListener implements CustomGallery.OnPageSelectedListener {
        private DeviceBodyWeightTendencyActivity activity;

        PageSelectedListener(DeviceBodyWeightTendencyActivity activity) {
            this.activity = activity;
        }

        @Override
        public final void onPageSelected(int index) {
            Object[] logArgs = {"onPageSelected ", index};
            Logger.writeLog(TAG, Logger.join(logArgs, "|"));
            Logger.writeLogFile(TAG, logArgs);
            BodyWeightDataManager dataManager = activity.dataManager;
            // The filtered list is recomputed from the manager's user data, so positions match the
            // gallery built by onUserDataChanged from the same filter.
            List<UserDataTable> userDataTables = dataManager.filterUsersWithWeightData(dataManager.userDatas);
            // An index outside the filtered list is ignored and nothing is redrawn.
            if (index >= userDataTables.size() || index < 0) {
                return;
            }

            UserDataTable selectedUserData = userDataTables.get(index);
            if (selectedUserData != null) {
                String name = selectedUserData.getName();
                String userId = selectedUserData.getUserDataId();
                if (TextUtils.equals(userId, "default")) {
                    activity.nameText.setText(activity.getString(R.string.bodyweight_sort_unselect_1));
                } else {
                    activity.nameText.setText(name);
                }
                // Reflectively invokes the static fuzzyData(String) on the user id; the result is not used
                try {
                    ((Class<?>) ClassResolver.resolve('\u96fb', 22, 11))
                            .getMethod("fuzzyData", String.class).invoke(null, new Object[] {userId});
                } catch (Throwable e) {
                    // When the call fails inside the target, the wrapped cause is rethrown so the
                    // underlying error surfaces; otherwise the caught throwable itself is
                    // rethrown.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw sneakyThrow(cause);
                    }
                    throw sneakyThrow(e);
                }
                List<BodyWeightData> bodyWeightDatas = dataManager.getBodyWeightDatasByUser(selectedUserData);
                // The record is replaced only when a different user is selected and that user has
                // records; selecting the same user keeps the current record, for example the one
                // passed in the intent.
                if (!TextUtils.equals(selectedUserData.getUserDataId(), this.activity.currentData.getUserId()) && !bodyWeightDatas.isEmpty()) {
                    activity.currentData = bodyWeightDatas.get(0);
                }
            }
            // Runs even when the selected row is null, redrawing whatever record is current.
            activity.updateBodyWeightView(activity.currentData);
            List<WeightDataTable> tendencyData = dataManager.getWeightDatasByUserId(activity.currentData.getUserId());
            if (!tendencyData.isEmpty()) {
                activity.tendencyChartView.setVisibility(View.VISIBLE);
                activity.tendencyChartView.updateData(tendencyData, activity.currentData);
            } else {
                activity.tendencyChartView.setVisibility(View.INVISIBLE);
            }
        }

        /**
         * Rethrows any throwable without declaring it.
         */
        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            // The cast to a type variable is erased and never checked, so any Throwable, including
            // a checked one, leaves a method that declares none; the RuntimeException return type
            // lets callers write throw sneakyThrow(...) so the branch is seen to end.
            throw (T) thrown;
        }
    }

    /**
     * Raw adapter whose items are Integer drawable resource ids taken from headImageIds.
     */
    public static class MyGalleryPagerAdapter extends GalleryPagerAdapter {

        MyGalleryPagerAdapter(Context context, int resId, List datas) {
            super(context, resId, datas);
        }

        @Override
        public final void bindItem(ViewHolder holder, Object item) {
            Integer imageId = (Integer) item;
            // A null holder or item is skipped and leaves the view unbound.
            if (holder == null || imageId == null) {
                return;
            }
            View view = holder.getView(R.id.custom_gallery_image_view);
            // The converted view is checked for null before the image is set.
            ImageView imageView = ObjectConverter.convertTo(view, ImageView.class);
            if (imageView != null) {
                imageView.setImageResource(imageId);
            }
        }
    }
}
