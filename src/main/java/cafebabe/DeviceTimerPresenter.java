/*
 * Drives a device timer editor. It fills a start time, an end time and a repeat bitmask from an
 * existing timer or from defaults, and lets the user change them through two hour-minute dialogs
 * and a repeat dialog. It then creates, updates or deletes the timer through DeviceTimeDelayUtils,
 * storing the request kind in mAction. The result reaches TimerHandler about one second later as
 * message 1001, and mAction picks the view reaction. A successful create or update triggers a
 * re-fetch whose TimerEntity is handed back before the activity finishes. setTimeDelayValue must
 * be called before setSwitchParam, which reads it.
 */
package cafebabe;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.huawei.app.devicecontrol.dialog.DeviceHourMinuteDialog;
import com.huawei.app.devicecontrol.view.device.BaseDeviceDialog;
import com.huawei.hilink.framework.kit.entity.HiLinkDeviceEntity;
import com.huawei.smarthome.common.entity.entity.model.device.DeviceTimeDelayValueEntity;
import com.huawei.smarthome.common.entity.entity.model.device.TimeTaskSwitchParam;
import com.huawei.smarthome.common.entity.servicetype.BaseServiceTypeEntity;
import com.huawei.smarthome.common.entity.servicetype.TimerEntity;
import com.huawei.smarthome.common.lib.utils.ToastUtil;
import com.huawei.smarthome.devicecontrolh5.R;
import com.huawei.smarthome.homeservice.entity.TimeDelayParamEntity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

public class DeviceTimerPresenter implements DeviceTimerContract {
    private static final String TAG = DeviceTimerPresenter.class.getSimpleName();
    private static final int INVALID_INDEX = -1;
    /**
     * Value of mAction when no request is pending; TimerHandler resets mAction to it after each
     * 1001 message.
     */
    private static final int INVALID_MESSAGE = -1;
    /**
     * Carries every create, update and delete result code in arg1, success (0) included, and
     * TimerHandler branches on that code.
     */
    private static final int MESSAGE_SERVER_ERROR = 1001;
    /**
     * Sent by SetTimerCallback with the re-fetched TimerEntity in obj.
     */
    private static final int MESSAGE_REFRESH_TIME_DELAY = 1002;
    /**
     * Sent by SetTimerCallback when the re-fetch fails or does not parse to a TimerEntity; the
     * handler then closes the activity.
     */
    private static final int MESSAGE_DEVICE_OFFLINE = 1003;
    /**
     * Request kinds kept in mAction and also passed to view.setMode.
     */
    private static final int ACTION_CREATE = 1;
    private static final int ACTION_UPDATE = 2;
    private static final int ACTION_DELETE = 3;
    /**
     * Kind of the request in flight; the 1001 handler reads it to choose between re-fetching,
     * finishing and a per-action failure view.
     */
    private int mAction = INVALID_MESSAGE;
    PayViewCallback view;
    /**
     * TimerHandler, created near the end of the constructor; DelayedErrorRunnable and the result
     * callbacks post to it.
     */
    Handler handler;
    private Context mContext;
    private ListView defaultRepeatList;
    private ListView customRepeatList;
    private FrameLayout repeatContainer;
    /**
     * Pairs each preset label with its repeat mask; the -1 entry marks the custom row rather than
     * a mask.
     */
    private SelectableListAdapter defaultRepeatAdapter;
    private Dialog repeatDialog;

    /**
     * Row checked in the preset repeat list; a custom mask maps to the last row, which is 3 on old
     * devices and 4 on new ones.
     */
    private int selectedPosition;
    /**
     * Mask sent as the week field, where bit n matches row n of the custom repeat list; a value of
     * -1 makes saveTimer reset the view instead of saving.
     */
    private int selectedRepeat;
    /**
     * Working mask edited in the custom view; it is copied into selectedRepeat only when Finish is
     * pressed with at least one bit set.
     */
    private int customRepeat;

    /**
     * Live values written by the start dialog's wheel listener; they stay -1 until setSwitchParam
     * fills them.
     */
    private int startHour = INVALID_INDEX;
    private int startMinute = INVALID_INDEX;
    private DeviceHourMinuteDialog startTimeDialog;
    private DeviceHourMinuteDialog.Builder startTimeBuilder;
    private int endHour = INVALID_INDEX;
    private int endMinute = INVALID_INDEX;

    /**
     * Values at the last confirm or at load; Cancel rolls the live start and end values back to
     * these.
     */
    private int savedEndHour  = INVALID_INDEX;
    private int savedEndMinute = INVALID_INDEX;
    private int savedStartHour = INVALID_INDEX;
    private int savedStartMinute = INVALID_INDEX;

    private DeviceHourMinuteDialog endTimeDialog;
    private DeviceHourMinuteDialog.Builder endTimeBuilder;

    private boolean isCenterDialog;
    private ViewGroup defaultRepeatView;
    private View customRepeatView;
    private DeviceTimeDelayValueEntity timeDelayValue;
    private HiLinkDeviceEntity mDeviceInfo;
    private ResultCallback addCallback;
    private ResultCallback deleteCallback;
    private TimeTaskSwitchParam switchParam;
    /**
     * Time the last create, update or delete was sent; SetTimerCallback subtracts it to report the
     * elapsed milliseconds.
     */
    private long lastRequestTime;
    /**
     * Decided once from the device entity; it changes the preset list, the default mask (127 or
     * 0), the service id and the isNew flag.
     */
    private boolean isOldDevice;
    private ResultCallback setCallback;
    private String mProductId;

    /**
     * Builds every dialog up front, so later show calls only refill them. The repeat dialog is
     * built only when the activity context exists and the list layout inflates to a ViewGroup.
     * updateCenterStyle, called near the end, then uses all three dialogs.
     */
    public DeviceTimerPresenter(PayViewCallback view, HiLinkDeviceEntity deviceInfo, boolean isCenterDialog) {
        this.view = view;
        this.mContext = view.getActivity();
        this.mDeviceInfo = deviceInfo;
        isOldDevice = DeviceRuleUtil.isOldDevice(deviceInfo);
        this.isCenterDialog = isCenterDialog;

        if (mContext != null) {
            String[] items;
            // Old devices get a label array that lacks the leading preset for mask 0, matching the
            // values list built below.
            if (this.isOldDevice) {
                Resources resources = mContext.getResources();
                items = resources.getStringArray(R.array.hw_common_device_open_timing_repeat_text_old);
            } else {
                Resources resources = mContext.getResources();
                items = resources.getStringArray(R.array.hw_common_device_open_timing_repeat_text);
            }
            // init timing view
            View timingRepeatView = LayoutInflater.from(mContext)
                    .inflate(R.layout.layout_timing_repeat_view, null);
            repeatContainer = timingRepeatView.findViewById(R.id.device_timer_repeat_view_container);
            // init period selection dialog
            View repeatView = LayoutInflater.from(mContext)
                    .inflate(R.layout.layout_device_timer_repeat_listview, null);
            if (repeatView instanceof ViewGroup) {
                defaultRepeatView = (ViewGroup) repeatView;
                defaultRepeatList = defaultRepeatView.findViewById(R.id.device_timer_config_repeat_default_list);
                TextView defaultRepeatCancelButton =
                        defaultRepeatView.findViewById(R.id.device_timer_config_repeat_default_cancel_button);
                defaultRepeatCancelButton.setOnClickListener(new DefaultRepeatCancelClickListener());
                customRepeatView = LayoutInflater.from(mContext)
                        .inflate(R.layout.layout_device_timer_repeat_custom_listview, null);
                customRepeatList = customRepeatView.findViewById(R.id.device_timer_custom_repeat_listview);
                TextView finishButton = customRepeatView.findViewById(R.id.device_timer_custom_repeat_finish_btn);
                TextView cancelButton = customRepeatView.findViewById(R.id.device_timer_custom_repeat_cancel_btn);
                finishButton.setOnClickListener(new RepeatFinishClickListener());
                cancelButton.setOnClickListener(new RepeatCancelClickListener());
                // Masks in label order are [0, 127, 31, 96, -1] for new devices and [127, 31, 96,
                // -1] for old ones. 127 sets bits 0–6, 31 sets bits 0–4 and 96 sets bits 5 and 6,
                // while -1 opens the custom view. repeatToPosition must follow this same order.
                List<Integer> values = new ArrayList<>(10);
                if (!isOldDevice) {
                    values.add(0);
                }
                values.add(127);
                values.add(31);
                values.add(96);
                values.add(-1);
                defaultRepeatAdapter = new SelectableListAdapter(Arrays.asList(items), values);
                defaultRepeatList.setAdapter(defaultRepeatAdapter);
                String[] customRepeats = mContext.getResources()
                        .getStringArray(R.array.device_timer_custom_repeat);
                customRepeatList.setAdapter(new StringListAdapter(Arrays.asList(customRepeats)));
                defaultRepeatList.setOnItemClickListener(new DefaultRepeatItemClickListener());
                customRepeatList.setOnItemClickListener(new CustomRepeatItemClickListener());
                // Touch-outside and back do not cancel the dialog; RepeatDialogKeyListener handles
                // the back key so it can first step back from the custom view.
                repeatDialog = new Dialog(view.getActivity(), R.style.Custom_Dialog_Style);
                repeatDialog.setContentView(timingRepeatView);
                repeatDialog.setCanceledOnTouchOutside(false);
                repeatDialog.setCancelable(false);
                Window dialogWindow = repeatDialog.getWindow();
                if (dialogWindow != null) {
                    // Display at the bottom
                    dialogWindow.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
                    WindowManager.LayoutParams lp = dialogWindow.getAttributes();
                    if (lp != null) {
                        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
                        dialogWindow.setAttributes(lp);
                    }
                }

                repeatDialog.setOnKeyListener(new RepeatDialogKeyListener());
            }
        }

        // Start time
        startTimeBuilder = new DeviceHourMinuteDialog.Builder(view.getActivity());
        startTimeBuilder.mUseLeftTitle = true;
        // Three fixed product ids get different titles here, and saveTimer takes their service id
        // from view.getSelectedId().
        if (isSpecialProduct()) {
            startTimeBuilder.setMessageRes(R.string.set_open_time);
        } else {
            startTimeBuilder.setMessageRes(R.string.hw_common_device_timing_open_timing_text);
        }
        startTimeBuilder.setDeviceActionListener(new BaseDeviceDialog.ButtonListener() {
            // Stops both wheels before copying, then snapshots the live start time as the value
            // Cancel returns to and passes it to view.highlightItem.
            @Override
            public void onConfirm(Dialog dialog) {
                if (startTimeBuilder.hourWheel != null) {
                    startTimeBuilder.hourWheel.finishScrolling();
                }
                if (startTimeBuilder.minuteWheel != null) {
                    startTimeBuilder.minuteWheel.finishScrolling();
                }
                savedStartHour = startHour;
                savedStartMinute = startMinute;
                if (startTimeDialog != null && startTimeDialog.isShowing()) {
                    startTimeDialog.dismiss();
                }
                view.highlightItem(startHour, startMinute);
            }

            // Discards wheel edits by restoring the last confirmed start time.
            @Override
            public void onCancel(Dialog dialog) {
                if (startTimeBuilder.hourWheel != null) {
                    startTimeBuilder.hourWheel.finishScrolling();
                }
                if (startTimeBuilder.minuteWheel != null) {
                    startTimeBuilder.minuteWheel.finishScrolling();
                }
                startHour = savedStartHour;
                startMinute = savedStartMinute;
                if (startTimeDialog != null && startTimeDialog.isShowing()) {
                    startTimeDialog.dismiss();
                }
            }
        }).timeChangeListener = new DeviceHourMinuteDialog.TimeChangeListener() {
            // Fires as the wheels move, so startHour and startMinute hold an unconfirmed choice
            // until Confirm or Cancel.
            @Override
            public void onTimeChanged(int hour, int minute) {
                startHour = hour;
                startMinute = minute;
            }
        };
        startTimeDialog = startTimeBuilder.create();

        // End Time
        endTimeBuilder = new DeviceHourMinuteDialog.Builder(view.getActivity());
        if (isSpecialProduct()) {
            endTimeBuilder.mUseLeftTitle = true;
            endTimeBuilder.setMessageRes(R.string.set_close_time);
        } else {
            endTimeBuilder.setMessageRes(R.string.hw_common_device_timing_close_timing_text);
        }
        endTimeBuilder.setDeviceActionListener(new BaseDeviceDialog.ButtonListener() {
            // Follows the same snapshot flow as the start dialog, but the confirmed end time goes
            // to view.scrollTo.
            @Override
            public void onConfirm(Dialog dialog) {
                if (endTimeBuilder.hourWheel != null) {
                    endTimeBuilder.hourWheel.finishScrolling();
                }
                if (endTimeBuilder.minuteWheel != null) {
                    endTimeBuilder.minuteWheel.finishScrolling();
                }
                savedEndHour = endHour;
                savedEndMinute = endMinute;
                if (endTimeDialog != null && endTimeDialog.isShowing()) {
                    endTimeDialog.dismiss();
                }
                view.scrollTo(endHour, endMinute);
            }

            @Override
            public void onCancel(Dialog dialog) {
                if (endTimeBuilder.hourWheel != null) {
                    endTimeBuilder.hourWheel.finishScrolling();
                }
                if (endTimeBuilder.minuteWheel != null) {
                    endTimeBuilder.minuteWheel.finishScrolling();
                }
                endHour = savedEndHour;
                endMinute = savedEndMinute;
                if (endTimeDialog != null && endTimeDialog.isShowing()) {
                    endTimeDialog.dismiss();
                }
            }
        }).timeChangeListener = new DeviceHourMinuteDialog.TimeChangeListener() {
            @Override
            public void onTimeChanged(int hour, int minute) {
                endHour = hour;
                endMinute = minute;
            }
        };
        endTimeDialog = endTimeBuilder.create();
        // Applies the initial layout once all three dialogs exist.
        updateCenterStyle(isCenterDialog);
        // Create and update share addCallback, which delays the result by one second through
        // DelayedErrorRunnable. Delete uses TimerOperationCallback, and setCallback handles the
        // re-fetch after a successful create or update.
        addCallback = new DelayedResultCallback(this);
        deleteCallback = new TimerOperationCallback(this);
        setCallback = new SetTimerCallback(this);
        handler = new TimerHandler(this);
        if (mDeviceInfo != null && mDeviceInfo.getDeviceInfo() != null) {
            mProductId = mDeviceInfo.getDeviceInfo().getProductId();
        }
    }

    /**
     * Turns a mask into space-separated labels from device_timer_custom_repeat_list, lowest bit
     * first. For 5 (binary 101) it walks i = 2, 1, 0, and the ones at i = 2 and i = 0 give labels
     * 0 and 2. It returns empty for mask 0, for a mask with more binary digits than labels (a
     * negative mask has 32), or when there is no context.
     */
    private String buildRepeatText(int repeat) {
        if (mContext == null) {
            return "";
        }

        String binary = Integer.toBinaryString(repeat);
        int len = binary.length();

        String[] repeats = mContext.getResources().getStringArray(R.array.device_timer_custom_repeat_list);
        if (len > repeats.length) {
            return "";
        }
        StringBuffer text = new StringBuffer(10);
        for (int i = len - 1; i >= 0; i--) {
            if (binary.charAt(i) == '1') {
                // The index len - 1 - i converts the string position back to the bit number.
                text.append(repeats[len - 1 - i]).append(" ");
            }
        }

        String str = text.toString();
        // Drops the trailing space added after the last label.
        if (!TextUtils.isEmpty(str)) {
            str = str.substring(0, str.length() - 1);
        }
        return str;
    }

    /**
     * Checks row n of the custom list for each set bit n. It never unchecks rows, and a null mask
     * changes nothing.
     */
    private void setCustomRepeatChecked(Integer repeat) {
        if (repeat == null) {
            return;
        }
        String binary = Integer.toBinaryString(repeat);
        int len = binary.length();

        int begin = len - 1;
        for (int i = len - 1; i >= 0; i--) {
            if (binary.charAt(i) == '1') {
                customRepeatList.setItemChecked(begin - i, true);
            }
        }
    }

    /**
     * Selects the row for a mask and sets the title. A preset row shows its own label, while the
     * custom row (value -1) shows the labels built from the mask's bits.
     */
    private void updateRepeatSelection(Integer repeat) {
        selectedPosition = repeatToPosition(repeat);

        Number selectedValue = defaultRepeatAdapter.getValue(selectedPosition);
        if (selectedValue != null && selectedValue.intValue() != -1) {
            view.showTitle(defaultRepeatAdapter.getItem(selectedPosition));
        } else {
            view.showTitle(buildRepeatText(repeat));
        }
        defaultRepeatList.setItemChecked(selectedPosition, true);
    }

    /**
     * Maps a mask to its preset row. On old devices 127 gives 0, 31 gives 1, 96 gives 2 and any
     * other value gives 3, with 0 also giving 0. New devices shift every non-zero mask by one, so
     * 0 gives 0, 127 gives 1, 31 gives 2, 96 gives 3 and any other gives 4. A null mask gives row
     * 0.
     */
    private int repeatToPosition(Integer repeat) {
        int position = 0;
        if (repeat != null) {
            // Positions follow the order of the repeat values list
            switch(repeat.intValue()) {
                case 0:
                    position = 0;
                    break;
                case 31:
                    position = 1;
                    break;
                case 96:
                    position = 2;
                    break;
                case 127:
                    position = 0;
                    break;
                default:
                    position = 3;
                    break;
            }

            if (!isOldDevice && repeat != 0) {
                position++;
            }
        }
        return position;
    }

    /**
     * Reopens on the preset view on every call, even if the dialog was last left on the custom
     * view, and rechecks the current row. Show failures caused by an invalid window are only
     * logged.
     */
    @Override
    public void showRepeatDialog() {
        repeatContainer.removeAllViews();
        repeatContainer.addView(defaultRepeatView);
        defaultRepeatList.setItemChecked(selectedPosition, true);
        try {
            repeatDialog.show();
        } catch (IllegalArgumentException e) {
            Logger.printError(true, TAG, "mRepeatDialog show IllegalArgumentException");
        } catch (WindowManager.BadTokenException e) {
            Logger.printError(true, TAG, "WindowManager is BadTokenException");
        }
    }

    /**
     * Shared by the cancel, finish and preset-pick paths; dismiss errors are logged rather than
     * thrown.
     */
    public void dismissRepeatDialog() {
        try {
            repeatDialog.dismiss();
        } catch (IllegalArgumentException e) {
            Logger.printError(true, TAG, "mRepeatDialog dismiss IllegalArgumentException");
        } catch (WindowManager.BadTokenException e) {
            Logger.printError(true, TAG, "WindowManager is BadTokenException");
        }
    }

    /**
     * Seeds the start wheels from the view's selected hour and minute indexes, converted through
     * the builder's adapters. A missing or short index array falls back to index 0.
     */
    @Override
    public void showStartTimeDialog() {
        if (view == null) {
            return;
        }
        int hourIndex = 0;
        int minuteIndex = 0;
        int[] indexes = view.getSelectedIndexes();
        if (indexes != null && indexes.length >= 2) {
            hourIndex = indexes[0];
            minuteIndex = indexes[1];
        }
        startTimeBuilder.setCurrentTime(startTimeBuilder.hourAdapter.index(hourIndex),
                startTimeBuilder.minuteAdapter.index(minuteIndex));
        startTimeDialog.show();
    }

    /**
     * Works like the start dialog, but is seeded from view.getCheckedIndexes().
     */
    @Override
    public void showEndTimeDialog() {
        if (view == null) {
            return;
        }
        int hourIndex = 0;
        int minuteIndex = 0;
        int[] indexes = view.getCheckedIndexes();
        if (indexes != null && indexes.length >= 2) {
            hourIndex = indexes[0];
            minuteIndex = indexes[1];
        }
        endTimeBuilder.setCurrentTime(endTimeBuilder.hourAdapter.index(hourIndex),
                endTimeBuilder.minuteAdapter.index(minuteIndex));
        endTimeDialog.show();
    }

    /**
     * Validates the form, builds the request, and sends an update when the loaded timer has an id
     * and a create otherwise. view.hasPermission() decides whether the start time is sent and
     * view.isScanning() whether the end time is. A disabled side is sent as -1 and becomes null in
     * the request.
     */
    @Override
    public void saveTimer() {
        if (view == null || view.isActive()) {
            return;
        }
        // With neither side enabled nothing is sent, and the view handles it through onSave.
        if (!view.hasPermission() && !view.isScanning()) {
            view.onSave();
            return;
        }

        // A mask of -1 is not sent; the view is reset instead.
        if (selectedRepeat == -1) {
            view.resetState();
            return;
        }
        int startHourMin = startHour;
        int startMinMin = startMinute;
        if (!view.hasPermission()) {
            startHourMin = -1;
            startMinMin = -1;
        }
        int endHourMin = endHour;
        int endMinMin = endMinute;
        if (!view.isScanning()) {
            endHourMin = -1;
            endMinMin = -1;
        }
        // Equal start and end times with both sides enabled are rejected. For example, 08:00 to
        // 08:00 shows a toast, while a start of 08:00 with the end disabled passes because the end
        // is -1.
        if (startHourMin == endHourMin && startMinMin == endMinMin && startHourMin != -1) {
            ToastUtil.showShortToast(mContext, R.string.device_timing_error_time_info_1);
            return;
        }
        int[] timesValue = {startHourMin, startMinMin, endHourMin, endMinMin };
        // The parameter defaults to "on". Without a switch service id, the view's current name
        // replaces it unless that name is "0"; with a service id, the switch param's own value is
        // used.
        String paraStr = "on";
        if (switchParam == null) {
            if (!TextUtils.equals(view.getCurrentName(), "0")) {
                paraStr = view.getCurrentName();
            }
        } else {
            if (TextUtils.isEmpty(switchParam.getServiceId())) {
                if (!TextUtils.equals(view.getCurrentName(), "0")) {
                    paraStr = view.getCurrentName();
                }
            } else {
                paraStr = switchParam.getParam();
            }
        }

        // An existing id means the timer is already stored, so it is updated in place.
        if (timeDelayValue != null && timeDelayValue.getId() != null) {
            mAction = ACTION_UPDATE;
            view.setMode(ACTION_UPDATE);
            // The service id comes from the switch param's id first, then from the view's selected
            // id for the three special products, and is "switch" otherwise.
            String serviceId = "switch";
            if (switchParam != null && !TextUtils.isEmpty(switchParam.getServiceId())) {
                serviceId = switchParam.getServiceId();
            } else if (isSpecialProduct()) {
                serviceId = view.getSelectedId();
            }
            TimeDelayParamEntity paramEntity = buildTimeDelayParam(timesValue, paraStr, serviceId);
            DeviceTimeDelayUtils.updateDeviceTimer(mDeviceInfo, paramEntity, timeDelayValue.getId(), addCallback);
        } else {
            mAction = ACTION_CREATE;
            view.setMode(ACTION_CREATE);
            String serviceId = null;
            // Old devices are created with no service id, and buildTimeDelayParam also forces null
            // for them.
            if (!isOldDevice) {
                serviceId = "switch";
                if (switchParam != null && !TextUtils.isEmpty(switchParam.getServiceId())) {
                    serviceId = switchParam.getServiceId();
                } else if (isSpecialProduct()) {
                    serviceId = view.getSelectedId();
                }
            }
            TimeDelayParamEntity paramEntity = buildTimeDelayParam(timesValue, paraStr, serviceId);
            DeviceTimeDelayUtils.createDeviceTimer(mDeviceInfo, paramEntity, addCallback);
        }
        // Recorded after the request is issued so the re-fetch callback can report elapsed time.
        lastRequestTime = System.currentTimeMillis();
    }

    /**
     * True for three fixed product ids; false when mProductId is null because the device info
     * lacked it.
     */
    private boolean isSpecialProduct() {
        return TextUtils.equals(mProductId, "113G")
               || TextUtils.equals(mProductId, "123R")
               || TextUtils.equals(mProductId, "123S");
    }

    /**
     * Only a stored timer with a non-null id can be deleted. The boolean passed along is true for
     * new devices and false for old ones, and the result arrives through deleteCallback.
     */
    @Override
    public void deleteTimer() {
        if (view == null || view.isActive()) {
            return;
        }
        if (timeDelayValue == null || timeDelayValue.getId() == null) {
            return;
        }
        view.setMode(ACTION_DELETE);
        mAction = ACTION_DELETE;
        if (isOldDevice) {
            DeviceTimeDelayUtils.deleteDeviceTimer(mDeviceInfo, false, new int[]{this.timeDelayValue.getId()},
                    deleteCallback);
        } else {
            DeviceTimeDelayUtils.deleteDeviceTimer(mDeviceInfo, true, new int[]{this.timeDelayValue.getId()},
                    deleteCallback);
        }
        lastRequestTime = System.currentTimeMillis();
    }

    @Override
    public void setTimeDelayValue(DeviceTimeDelayValueEntity timeDelayValue) {
        this.timeDelayValue = timeDelayValue;
    }

    /**
     * Fills the whole form from timeDelayValue, so that value must be set first. An existing timer
     * restores its mask, times and parameter. Without one, the form gets the default mask and
     * either 00:00 to 00:00 or, for the three special products, now until one hour later.
     */
    @Override
    public void setSwitchParam(TimeTaskSwitchParam switchParam) {
        this.switchParam = switchParam;
        if (timeDelayValue != null) {
            String start = timeDelayValue.getStart();
            Integer repeat = timeDelayValue.getWeek();
            // Row 4 is reached only by a new device whose mask matches no preset, and that is the
            // only case that seeds customRepeat here.
            int position = repeatToPosition(repeat);
            if (repeat != null) {
                updateRepeatSelection(repeat);
                selectedRepeat = repeat;
            } else {
                // A timer with no week falls back to the default mask, 127 on old devices and 0 on
                // new ones; row 0 holds that mask on both.
                updateRepeatSelection(0);
                if (isOldDevice) {
                    selectedRepeat = 127;
                } else {
                    selectedRepeat = 0;
                }
            }

            if (position == 4) {
                customRepeat = selectedRepeat;
                setCustomRepeatChecked(repeat);
            }
            // A timer without a start time calls view.requestPermission, and one without an end
            // time calls view.startScan.
            if (start == null) {
                view.requestPermission();
            }
            if (!(timeDelayValue == null || timeDelayValue.getEnd() != null)) {
                view.startScan();
            }

            // Any result not of length two falls back to 00:00.
            int[] startArr = DateUtils4.parseGmtHourMinuteToLocal(start);
            if (startArr.length == 2) {
                startHour = startArr[0];
                startMinute = startArr[1];
            } else {
                startHour = 0;
                startMinute = 0;
            }
            // The saved copies match the loaded values, so an immediate Cancel keeps them.
            savedStartHour = startHour;
            savedStartMinute = startMinute;

            int[] endArr = DateUtils4.parseGmtHourMinuteToLocal(timeDelayValue.getEnd());
            if (endArr.length == 2) {
                endHour = endArr[0];
                endMinute = endArr[1];
            } else {
                endHour = 0;
                endMinute = 0;
            }
            savedEndHour = endHour;
            savedEndMinute = endMinute;
            String paraValue = timeDelayValue.getPara();
            view.highlightItem(startHour, startMinute);
            view.scrollTo(endHour, endMinute);
            view.showSubtitle(paraValue);
        } else {
            updateRepeatSelection(0);
            if (isOldDevice) {
                selectedRepeat = 127;
            } else {
                selectedRepeat = 0;
            }
            int localStartHour = 0;
            int localStartMinute = 0;
            int localEndHour = 0;
            int localEndMinute = 0;
            // For these products the end defaults to one hour after now and wraps past midnight,
            // so 23:40 gives 00:40.
            if (isSpecialProduct()) {
                Calendar calendar = Calendar.getInstance();
                localStartHour = calendar.get(Calendar.HOUR_OF_DAY);
                localStartMinute = calendar.get(Calendar.MINUTE);
                localEndHour = (localStartHour + 1) % 24;
                localEndMinute = localStartMinute;
            }
            startHour = localStartHour;
            startMinute = localStartMinute;
            savedStartHour = localStartHour;
            savedStartMinute = localStartMinute;
            endHour = localEndHour;
            endMinute = localEndMinute;
            savedEndHour = localEndHour;
            savedEndMinute = localEndMinute;
            view.highlightItem(localStartHour, localStartMinute);
            view.scrollTo(localEndHour, localEndMinute);
        }
    }

    /**
     * Formats each enabled time as a two-digit hour, minute and second followed by Z, with seconds
     * always 00. If DateUtils4.toLocalHourMinute returns {7, 5}, the start becomes "070500Z". A -1
     * hour or minute leaves that field null. The week comes from selectedRepeat, not from the
     * arguments.
     */
    private TimeDelayParamEntity buildTimeDelayParam(int[] timesValue, String paraStr, String serviceId) {
        String start = null;
        String end = null;
        int seconds = 0;
        if (timesValue[0] != INVALID_INDEX && timesValue[1] != INVALID_INDEX) {
            int[] startArr = DateUtils4.toLocalHourMinute(timesValue[0], timesValue[1]);
            start = new StringBuilder(String.format(Locale.ENGLISH, "%02d", startArr[0]))
                    .append(String.format(Locale.ENGLISH, "%02d", startArr[1]))
                    .append(String.format(Locale.ENGLISH, "%02d", seconds)).append("Z").toString();
        }

        if (timesValue[2] != INVALID_INDEX && timesValue[3] != INVALID_INDEX) {
            int[] endArr = DateUtils4.toLocalHourMinute(timesValue[2], timesValue[3]);
            end = new StringBuilder(String.format(Locale.ENGLISH, "%02d", endArr[0]))
                    .append(String.format(Locale.ENGLISH, "%02d", endArr[1]))
                    .append(String.format(Locale.ENGLISH, "%02d", seconds)).append("Z").toString();
        }
        TimeDelayParamEntity paramEntity = new TimeDelayParamEntity();
        // Old devices get isNew false and a null service id, whatever was passed in.
        paramEntity.setIsNew(!isOldDevice);
        if (isOldDevice) {
            paramEntity.setServiceId(null);
        } else {
            paramEntity.setServiceId(serviceId);
        }
        paramEntity.setWeek(selectedRepeat);
        paramEntity.setStart(start);
        paramEntity.setEnd(end);
        paramEntity.setPara(paraStr);
        return paramEntity;
    }

    /**
     * Centered mode places the repeat dialog in the middle at 448 dp wide; otherwise it sits at
     * the bottom at full width. Both time dialogs follow the same flag.
     */
    @Override
    public void updateCenterStyle(boolean isCenterDialog) {
        startTimeDialog.setCenterStyle(isCenterDialog);
        endTimeDialog.setCenterStyle(isCenterDialog);
        Window window = repeatDialog.getWindow();
        if (window != null) {
            int gravity = isCenterDialog ? Gravity.CENTER : Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
            window.setGravity(gravity);
            WindowManager.LayoutParams lp = window.getAttributes();
            if (lp != null) {
                int width = isCenterDialog ? ScreenLayoutUtils.dipToPx(view.getActivity(), 448.0F)
                        : WindowManager.LayoutParams.MATCH_PARENT;
                lp.width = width;
                window.setAttributes(lp);
            }
        }
    }

    final class DefaultRepeatCancelClickListener implements View.OnClickListener {
        private DefaultRepeatCancelClickListener() {
        }

        @Override
        public void onClick(View view) {
            DeviceTimerPresenter.this.dismissRepeatDialog();
        }
    }

    final class RepeatCancelClickListener implements View.OnClickListener {
        private RepeatCancelClickListener() {
        }

        @Override
        public void onClick(View view) {
            DeviceTimerPresenter.this.dismissRepeatDialog();
        }
    }

    /**
     * Commits the custom mask. An empty mask only shows a toast and keeps the dialog open.
     * Otherwise the mask becomes selectedRepeat, the title lists its labels, and the custom row (3
     * on old devices, 4 on new ones) becomes the selection.
     */
    final class RepeatFinishClickListener implements View.OnClickListener {
        private RepeatFinishClickListener() {
        }

        @Override
        public void onClick(View view) {
            if (customRepeat == 0) {
                ToastUtil.showShortToast(BaseUtil2.getAppContext(), R.string.device_timer_no_choose_repeat);
            } else {
                selectedRepeat = customRepeat;
                DeviceTimerPresenter.this.view.showTitle(buildRepeatText(selectedRepeat));
                selectedPosition = isOldDevice ? 3 : 4;
                dismissRepeatDialog();
            }
        }
    }

    /**
     * Keeps customRepeat in step with the checked rows: checking row n sets bit n and unchecking
     * clears it, so rows 0 and 2 checked give 5.
     */
    final class CustomRepeatItemClickListener implements AdapterView.OnItemClickListener {
        private CustomRepeatItemClickListener() {}

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            if (customRepeatList.isItemChecked(position)) {
                customRepeat = customRepeat | 1 << position;
            } else {
                customRepeat = ~(1 << position) & customRepeat;
            }
            Integer.toBinaryString(customRepeat);
        }
    }

    /**
     * A preset row commits its mask at once and closes the dialog. The custom row swaps in the
     * custom view, rechecks rows from the current mask and seeds customRepeat with it, so choosing
     * custom while 31 is active starts with rows 0–4 checked.
     */
    final class DefaultRepeatItemClickListener implements AdapterView.OnItemClickListener {
        private DefaultRepeatItemClickListener() {
        }

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            Number selectedValue = defaultRepeatAdapter.getValue(position);
            if (selectedValue != null && selectedValue.intValue() != -1) {
                selectedRepeat = selectedValue.intValue();
                defaultRepeatList.setItemChecked(position, true);
                selectedPosition = position;
                DeviceTimerPresenter.this.view.showTitle(defaultRepeatAdapter.getItem(position));
                dismissRepeatDialog();
                Integer.toBinaryString(selectedRepeat);
            } else {
                repeatContainer.removeAllViews();
                repeatContainer.addView(customRepeatView);
                customRepeatList.clearChoices();
                setCustomRepeatChecked(selectedRepeat);
                customRepeat = selectedRepeat;
            }
        }
    }

    /**
     * Reacts only to back-key releases. From the custom view it returns to the presets, restores
     * the row and title for selectedRepeat so unfinished custom edits are not applied, and
     * consumes the key. From the presets it dismisses the dialog.
     */
    final class RepeatDialogKeyListener implements DialogInterface.OnKeyListener {
        private RepeatDialogKeyListener() {
        }

        @Override
        public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
            if (keyCode != KeyEvent.KEYCODE_BACK || event == null || event.getAction() != KeyEvent.ACTION_UP) {
                return false;
            }

            if (repeatContainer.indexOfChild(customRepeatView) != INVALID_INDEX) {
                repeatContainer.removeAllViews();
                repeatContainer.addView(defaultRepeatView);
                updateRepeatSelection(selectedRepeat);
                return true;
            }
            dismissRepeatDialog();
            return false;
        }
    }

    /**
     * Handles the delete result by forwarding the code to the handler as message 1001 one second
     * later. On code 0 it also removes the timer id stored for this device under "timerID".
     */
    final class TimerOperationCallback extends SoftRefResultCallback {
        @Override
        public void handleResult(Object object, int resultCode, String msg, Object params) {
            DeviceTimerPresenter timerPresenter = (DeviceTimerPresenter) object;
            if (timerPresenter != null) {
                Handler handler = timerPresenter.handler;
                if (handler != null) {
                    Message message = handler.obtainMessage(MESSAGE_SERVER_ERROR);
                    message.arg1 = resultCode;
                    handler.sendMessageDelayed(message, 1000L);
                }
            }
            if (resultCode != 0 || DeviceTimerPresenter.this.timeDelayValue == null
                    || DeviceTimerPresenter.this.mDeviceInfo == null) {
                return;
            }
            TimerDataUtil.deleteTimerId(DeviceTimerPresenter.this.mContext,
                    DeviceTimerPresenter.this.mDeviceInfo.getDeviceId(),
                    "timerID", DeviceTimerPresenter.this.timeDelayValue.getId());
        }

        TimerOperationCallback(DeviceTimerPresenter timerPresenter) {
            super(timerPresenter);
        }
    }

    /**
     * Handles the re-fetch after a successful create or update. Code 0 with a JSON string that
     * parses to a TimerEntity sends it on as message 1002, and any other outcome sends 1003. When
     * the device info is known, it reports "set_timer" with the status and the elapsed time.
     */
    final class SetTimerCallback extends SoftRefResultCallback {
        String resultStatus;
        int elapsedMillis;
        private DeviceTimerPresenter presenter;

        SetTimerCallback(DeviceTimerPresenter timerPresenter) {
            super(timerPresenter);
            presenter = timerPresenter;
        }

        @Override
        public void handleResult(Object object, int resultCode, String msg, Object info) {
            DeviceTimerPresenter timerPresenter = (DeviceTimerPresenter) object;
            // Time since the create or update was sent, narrowed to int by
            // ObjectConverter.longToInt.
            elapsedMillis = ObjectConverter.longToInt(System.currentTimeMillis() - lastRequestTime);
            if (timerPresenter != null) {
                if (resultCode == 0) {
                    if (!(info instanceof String)) {
                        Handler handler = timerPresenter.handler;
                        handler.obtainMessage(MESSAGE_DEVICE_OFFLINE).sendToTarget();
                        resultStatus = "OTHTER";
                    } else {
                        BaseServiceTypeEntity serviceEntity = new TimerEntity().parseJsonData((String) info);
                        if (serviceEntity instanceof TimerEntity) {
                            TimerEntity timerEntity = (TimerEntity) serviceEntity;
                            Handler handler = timerPresenter.handler;
                            Message message = handler.obtainMessage(MESSAGE_REFRESH_TIME_DELAY);
                            message.obj = timerEntity;
                            message.sendToTarget();
                            resultStatus = "SUCCESS";
                        } else {
                            Handler handler = timerPresenter.handler;
                            handler.obtainMessage(MESSAGE_DEVICE_OFFLINE).sendToTarget();
                            resultStatus = "OTHTER";
                        }
                    }
                } else {
                    Handler handler = timerPresenter.handler;
                    handler.obtainMessage(MESSAGE_DEVICE_OFFLINE).sendToTarget();
                    resultStatus = "OTHTER";
                }
                if (presenter != null && presenter.mDeviceInfo != null) {
                    BiEventReporter2.reportManageDeviceResult(
                            BiEventReporter2.buildCommonMap("set_timer", resultStatus, elapsedMillis),
                            presenter.mDeviceInfo);
                }
            }
        }
    }

    /**
     * Runs the view reactions for the presenter passed in as object; a null presenter or message
     * is ignored.
     */
    static final class TimerHandler extends WeakRefHandler {
        TimerHandler(DeviceTimerPresenter presenter) {
            super(presenter);
        }

        @Override
        public void handleMessage(Object object, Message msg) {
            DeviceTimerPresenter presenter = (DeviceTimerPresenter) object;
            if (presenter == null || msg == null) {
                return;
            }
            int message = msg.what;
            // Result codes for 1001 are -41 for retry, -42 for open settings, -3 for refresh list,
            // -2 for confirm and 0 for success; any other code gets an action-specific failure
            // view.
            if (message == MESSAGE_SERVER_ERROR) {
                int errorCode = msg.arg1;
                if (errorCode == -41) {
                    presenter.view.dismissLoadingDialog();
                    presenter.view.onRetry();
                } else if (errorCode == -42) {
                    presenter.view.dismissLoadingDialog();
                    presenter.view.openSettings();
                } else if (errorCode == -3) {
                    presenter.view.dismissLoadingDialog();
                    presenter.view.refreshList();
                } else if (errorCode == 0) {
                    // A successful create or update is not final yet: the timer is fetched again,
                    // and the 1002 or 1003 message that follows closes the screen. A successful
                    // delete finishes at once with result code 3 and the deleted timer.
                    if (presenter.mAction == ACTION_UPDATE || presenter.mAction == ACTION_CREATE) {
                        DeviceTimeDelayUtils.getDeviceTimerInfo(presenter.mDeviceInfo, presenter.isOldDevice,
                                presenter.setCallback);
                    } else if (presenter.mAction == ACTION_DELETE) {
                        presenter.view.dismissLoadingDialog();
                        Intent intent = new Intent();
                        intent.putExtra("transfer_device_timer_info", presenter.timeDelayValue);
                        presenter.view.getActivity().setResult(3, intent);
                        presenter.view.getActivity().finish();
                    } else {
                        Logger.printLog(true, DeviceTimerPresenter.TAG, "Unknown action type");
                    }
                } else if (errorCode == -2) {
                    presenter.view.dismissLoadingDialog();
                    presenter.view.onConfirm();
                } else {
                    presenter.view.dismissLoadingDialog();
                    if (presenter.mAction == ACTION_CREATE) {
                        presenter.view.hideProgress();
                    } else if (presenter.mAction == ACTION_UPDATE) {
                        presenter.view.showProgress();
                    } else if (presenter.mAction == ACTION_DELETE) {
                        presenter.view.clearSelection();
                    } else {
                        Logger.printLog(true, DeviceTimerPresenter.TAG, "unknown mAction type");
                    }
                }
                // Cleared after every 1001 message, including when a re-fetch has just been
                // started.
                presenter.mAction = INVALID_MESSAGE;
            } else if (message == MESSAGE_REFRESH_TIME_DELAY) {
                // Returns the fresh timer under "transfer_device_timer_info" with result code 3,
                // the same key and code a delete uses.
                presenter.view.dismissLoadingDialog();
                Object obj = msg.obj;
                if (obj instanceof TimerEntity) {
                    TimerEntity timerEntity = (TimerEntity) obj;
                    Intent intent = new Intent();
                    intent.putExtra("transfer_device_timer_info", timerEntity);
                    presenter.view.getActivity().setResult(3, intent);
                    presenter.view.getActivity().finish();
                }
            } else if (message == MESSAGE_DEVICE_OFFLINE) {
                // Closes the activity after a failed re-fetch without calling setResult here.
                presenter.view.dismissLoadingDialog();
                presenter.view.showProgress();
                presenter.view.getActivity().finish();
            } else {
                Logger.printLog(true, DeviceTimerPresenter.TAG, "messageWhat is error");
            }
        }
    }

    /**
     * Handles create and update results by posting a DelayedErrorRunnable to the main looper with
     * a one-second delay, which turns the code into message 1001. Because the class is static, it
     * reaches the presenter only through the object argument.
     */
    static final class DelayedResultCallback extends SoftRefResultCallback {
        @Override
        public void handleResult(Object object, int resultCode, String msg, Object info) {
            DeviceTimerPresenter timerPresenter = (DeviceTimerPresenter) object;
            Handler handler = new Handler(Looper.getMainLooper());
            handler.postDelayed(new DelayedErrorRunnable(this, timerPresenter, resultCode), 1000L);
        }

        DelayedResultCallback(DeviceTimerPresenter timerPresenter) {
            super(timerPresenter);
        }
    }
}
