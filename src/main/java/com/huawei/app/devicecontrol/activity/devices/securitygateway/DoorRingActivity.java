/*
 * Shows doorbell settings and sends each change to the "bell" service through
 * DeviceRuleHelper.sendCommand, with responseHandler receiving every result. onCreate reads the
 * stored ring index, play count and volume into the views. The ring list dialog and the play-count
 * wheel dialog are each built on the first click and reused after that. Tapping a ring row plays a
 * preview and locks the dialog buttons until a response arrives. A failed response restores the
 * view named in message.obj from the stored or remembered value.
 */
package com.huawei.app.devicecontrol.activity.devices.securitygateway;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import cafebabe.ArrayWheelAdapter2;
import cafebabe.DeviceRuleHelper;
import cafebabe.ForegroundOverlayHelper;
import cafebabe.Logger;
import cafebabe.OnWheelChangedListener;
import cafebabe.ScreenLayoutUtils;
import cafebabe.TestCheckAdapter;
import cafebabe.WeakRefHandler;

import com.huawei.hilink.framework.kit.entity.ServiceEntity;
import com.huawei.smarthome.common.entity.device.TestCheckBean;
import com.huawei.smarthome.common.lib.utils.ToastUtil;
import com.huawei.smarthome.common.ui.view.LoadDialog;
import com.huawei.smarthome.devicecontrol.R;
import com.huawei.smarthome.homecommon.ui.view.CustomDialog;
import com.huawei.smarthome.homecommon.ui.view.wheel.VerticalWheelView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 门铃设置
 *
 */
public class DoorRingActivity extends BiBaseActivity implements AdapterView.OnItemClickListener {
    static final String TAG = DoorRingActivity.class.getSimpleName();

    private RelativeLayout ringTimeLayout;
    private RelativeLayout ringChoiceLayout;

    private ImageView backButton;
    private TextView timesText;
    /**
     * Label for the chosen ring; the handler writes it back from selectedIndex when a "seq" change
     * fails.
     */
    TextView callsText;
    private SeekBar volumeSeekBar;
    private LinearLayout previewLayout;

    /**
     * Play count that the wheel dialog's OK button sends; onCreate starts it at the stored count,
     * so OK without scrolling resends that count.
     */
    int mCurrentValue = 0;

    private ForegroundOverlayHelper overlayHelper;
    TestCheckAdapter ringAdapter;
    /**
     * Name of the row tapped since the ring dialog was last opened; null means no row has been
     * tapped yet.
     */
    String selectedName;
    LoadDialog loadDialog;
    String[] ringTimeNames;
    CustomDialog.Builder wheelDialogBuilder;
    CustomDialog.Builder callDialogBuilder;
    CustomDialog callDialog;
    /**
     * Last play count read from the service; the wheel uses it to pick its starting item.
     */
    int savedPlayTimes;
    /**
     * Ring index stored on the device, limited to mList bounds before use; a failed "seq" change
     * restores the label from it.
     */
    int selectedIndex;
    /**
     * Seek bar progress when a drag starts, used to put the bar back if the volume change fails.
     */
    int lastVolume;
    /**
     * Row index last tapped in the ring dialog; it is the "seq" value sent on OK.
     */
    int selectedPosition = 0;
    VerticalWheelView timesWheel;
    CustomDialog wheelDialog;
    DoorRingHandler responseHandler;
    /**
     * True while a ring preview is playing; it blocks more row taps and disables the dialog
     * buttons until the handler gets a response.
     */
    private boolean previewing = false;
    View wheelContentView;
    /**
     * The three ring choices, in device "seq" order: list position i is ring value i.
     */
    final List<TestCheckBean> mList = new ArrayList<TestCheckBean>(3);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        overlayHelper = new ForegroundOverlayHelper();
        ForegroundOverlayHelper.applyDialogWindowStyle(this, true);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_door_ring);

        loadDialog = new LoadDialog(this);
        // The loading text is set only when the dialog exposes a message view.
        if (loadDialog.messageView != null) {
            loadDialog.messageView.setText(R.string.hw_common_device_modify_location_modifing);
        }
        responseHandler = new DoorRingHandler(this);
        TextView title = (TextView) findViewById(R.id.title);
        title.setText(R.string.door_ring);
        backButton = (ImageView) findViewById(R.id.back);
        ImageView rightImageView = (ImageView) findViewById(R.id.right);
        rightImageView.setVisibility(View.GONE);
        ringTimeLayout = (RelativeLayout) findViewById(R.id.rl_ring_time);
        timesText = (TextView) findViewById(R.id.tv_ring_times);
        ringChoiceLayout = (RelativeLayout) findViewById(R.id.rl_ring_choice);
        callsText = (TextView) findViewById(R.id.tv_ring_calls);
        volumeSeekBar = (SeekBar) findViewById(R.id.sk_ring);

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                finish();
            }
        });
        ringChoiceLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                Object object;

                // Re-reads the stored ring each time the dialog opens, so the check mark follows
                // the device and not an earlier unsent tap.
                object = DeviceRuleHelper.getServiceDataValue("bell", "seq");

                if (object instanceof Integer) {
                    selectedIndex = (int) object;
                } else {
                    selectedIndex = 0;
                }

                for (TestCheckBean user : mList) {
                    user.setIsSelected(false);
                }
                selectedName = null;

                if (selectedIndex >= 0 && selectedIndex < mList.size()) {
                    mList.get(selectedIndex).setIsSelected(true);
                }

                // The list, adapter and builder are created once and then reused; later opens only
                // refresh the selection flags in mList.
                if (callDialogBuilder == null) {
                    ListView listView = new ListView(DoorRingActivity.this);
                    listView.setOnItemClickListener(DoorRingActivity.this);
                    listView.setDivider(null);
                    // The adapter holds mList itself, so changing the selection flags and calling
                    // notifyDataSetChanged redraws the check marks.
                    ringAdapter = new TestCheckAdapter(DoorRingActivity.this, mList);
                    listView.setAdapter(ringAdapter);

                    CustomDialog.Builder builder = new CustomDialog.Builder(DoorRingActivity.this);
                    builder.mIsCancelable = true;
                    builder.mStyle = CustomDialog.Style.TITLE_MESSAGE_BUTTON;
                    builder.mTitle = builder.mContext.getString(R.string.ring_call);
                    builder.mContentView = listView;
                    callDialogBuilder = builder.setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
                        @Override
                        public final void onClick(DialogInterface dialog, int which) {
                            if (dialog != null) {
                                dialog.dismiss();
                            }
                        }
                    }).setPositiveButton(R.string.host_ok, new DialogInterface.OnClickListener() {
                        @Override
                        public final void onClick(DialogInterface dialogInterface, int i) {
                            if (dialogInterface != null) {
                                dialogInterface.dismiss();
                            }

                            // Nothing is sent until a row has been tapped since the dialog was
                            // opened, and selectedPosition is the ring that gets sent.
                            if (selectedName != null) {
                                callsText.setText(selectedName);

                                Map<String, Object> map = new HashMap<String, Object>(1);
                                map.put("seq", selectedPosition);

                                loadDialog.show();
                                // The label is updated before the reply arrives; if the change
                                // fails, the handler puts back the name at selectedIndex.
                                DeviceRuleHelper.sendCommand("bell", map, responseHandler);
                            }
                        }
                    });
                }

                if (callDialog == null) {
                    callDialog = TextUtils.equals("", "choose")
                            ? callDialogBuilder.create() : callDialogBuilder.create();
                }
                if (callDialog != null && !callDialog.isShowing()) {
                    callDialog.show();
                }
            }
        });
        ringTimeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // Everything in this block runs only on the first click, including loading the
                // saved play count onto the wheel; later clicks just show the same dialog again.
                if (wheelDialog == null) {
                    wheelContentView = LayoutInflater.from(DoorRingActivity.this)
                            .inflate(R.layout.bodyweight_user_single_value_dialog_content, null);
                    timesWheel = (VerticalWheelView)wheelContentView.findViewById(R.id.user_sigle_value_wheel);
                    timesWheel.setCircularScroll(true);
                    // The wheel items come from ring_times_array, which onCreate loads after these
                    // listeners are set but before any click can happen.
                    timesWheel.setWheelAdapter(new ArrayWheelAdapter2<String>(ringTimeNames));
                    timesWheel.setNormalItemsTextSize(15);
                    timesWheel.setSelectedItemTextSize(18);
                    timesWheel.setScaleUnit(getResources().getString(R.string.dialog_times));

                    timesWheel.setVerticalWheelChangedListeners(new OnWheelChangedListener() {
                        @Override
                        public final void onChanged(VerticalWheelView verticalWheelView, int i, int i2) {
                          // the fourth wheel item stands for five rings
                          if (i2==3){
                              mCurrentValue = 5;
                          }else {
                              // Items 0, 1 and 2 map to 1, 2 and 3 rings; for example scrolling to
                              // item 1 sets mCurrentValue to 2.
                              mCurrentValue = i2 + 1;
                          }
                        }
                    });

                    View view2 = wheelContentView;

                    if (wheelDialogBuilder == null) {
                        CustomDialog.Builder builder = new CustomDialog.Builder(DoorRingActivity.this);
                        // Not cancelable, so the dialog closes only through its Cancel or OK
                        // buttons.
                        builder.mIsCancelable = false;
                        builder.mStyle = CustomDialog.Style.TITLE_MESSAGE_BUTTON;
                        builder.mTitle = builder.mContext.getString(R.string.dialog_title);
                        builder.mContentView = view2;
                        wheelDialogBuilder = builder.setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
                            @Override
                            public final void onClick(DialogInterface dialog, int which) {
                                if (dialog != null) {
                                    dialog.dismiss();
                                }
                            }
                        }).setPositiveButton(R.string.host_ok, new DialogInterface.OnClickListener() {
                            @Override
                            public final void onClick(DialogInterface dialog, int which) {
                                if (dialog != null) {
                                    dialog.dismiss();
                                }
                                // Shows the new count at once; a failed "playTimes" response
                                // reloads the stored count into this text.
                                setTimesText(mCurrentValue);
                                Map<String, Object> map = new HashMap<String, Object>(1);
                                map.put("playTimes", mCurrentValue);
                                loadDialog.show();
                                DeviceRuleHelper.sendCommand("bell", map, responseHandler);
                            }
                        });
                    }

                    if (wheelDialog == null) {
                        wheelDialog = TextUtils.equals("", "choose")
                                ? wheelDialogBuilder.create() : wheelDialogBuilder.create();
                    }
                    if (wheelDialog != null && !wheelDialog.isShowing()) {
                        wheelDialog.show();
                    }

                    Object object = DeviceRuleHelper.getServiceDataValue("bell", "playTimes");
                    // Reverses the wheel mapping: a stored 5 selects item 3, and a stored n
                    // selects item n - 1, so 2 rings selects item 1.
                    savedPlayTimes = DeviceRuleHelper.toInt(object);
                    if(savedPlayTimes==5){
                        timesWheel.setCurrentItem(3,false);
                    }else {
                        timesWheel.setCurrentItem(savedPlayTimes - 1, false);
                    }
                }
                if (!wheelDialog.isShowing()) {
                    wheelDialog.show();
                }
            }
        });

        volumeSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            }

            @Override
            public final void onStartTrackingTouch(SeekBar seekBar) {
                if (seekBar != null) {
                    // Remembered so the bar can return to this value if the volume command fails.
                    lastVolume = seekBar.getProgress();
                }
            }

            @Override
            public final void onStopTrackingTouch(SeekBar seekBar) {
                if (seekBar != null) {
                    int progress = seekBar.getProgress();
                    Map<String, Object> map = new HashMap<String, Object>(3);
                    // The true flag converts bar progress into the device value, the opposite
                    // direction to the false flag used in onCreate to load the stored volume onto
                    // the bar.
                    map.put("volume",
                            DeviceRuleHelper.convertRingValue(true, progress));
                    // Along with the new volume, the flags ask the device to play the bell so the
                    // level can be heard.
                    map.put("playEvent", 1);
                    map.put("previewBell", 1);
                    loadDialog.show();
                    DeviceRuleHelper.sendCommand("bell", map, responseHandler);
                }
            }
        });
        ringTimeNames = getResources().getStringArray(R.array.ring_times_array);
        // Only the first entry starts out checked, so it stays the selection when the bell service
        // is absent and the block below is skipped.
        mList.add(new TestCheckBean(true, getString(R.string.door_ring_first)));
        mList.add(new TestCheckBean(false, getString(R.string.door_ring_second)));
        mList.add(new TestCheckBean(false, getString(R.string.door_ring_third)));
        ServiceEntity serviceEntity = DeviceRuleHelper.getServiceEntity("bell");
        if (serviceEntity != null) {
            selectedIndex = DeviceRuleHelper.toInt(DeviceRuleHelper.getDataValue(serviceEntity,
                    "seq"));

            for (TestCheckBean user : mList) {
                user.setIsSelected(false);
            }

            // An out-of-range stored index falls back to the first ring, so the get below stays
            // inside the three entries.
            if (selectedIndex >= mList.size() || selectedIndex < 0) {
                selectedIndex = 0;
            }

            mList.get(selectedIndex).setIsSelected(true);
            callsText.setText(mList.get(selectedIndex).getName());

            savedPlayTimes = DeviceRuleHelper.toInt(DeviceRuleHelper.getDataValue(serviceEntity,
                    "playTimes"));
            mCurrentValue = savedPlayTimes;
            setTimesText(savedPlayTimes);


            // The stored device volume is turned into seek bar progress with the false flag of
            // convertRingValue.
            int progress =  DeviceRuleHelper.toInt(DeviceRuleHelper.getDataValue(serviceEntity,"volume"));

            int progress2 = DeviceRuleHelper.convertRingValue(false,progress);

            volumeSeekBar.setProgress(progress2);

        }
    }

    @Override
    public void setTranslucentWindows() {
        DeviceRuleHelper.setStatusBarColor(this, Color.argb(0xf3, 0xf2, 0xf2, 0xf2));
    }

    /**
     * Greys out both ring dialog buttons during a preview and restores them afterwards. It reads
     * callDialogBuilder, which exists by then because the only callers are a row tap and the
     * handler after a row tap.
     */
    private void updateDialogButtons() {
        TextView textView = callDialogBuilder.positiveButton;
        TextView textView2 = callDialogBuilder.negativeButton;
        if (previewing) {
            textView.setEnabled(false);
            // OK is disabled, while Cancel is only made unclickable; both get the pressed text
            // colour.
            textView2.setClickable(false);
            textView.setTextColor(ContextCompat.getColor(this, R.color.common_ui_button_pressed_text));
            textView2.setTextColor(ContextCompat.getColor(this, R.color.common_ui_button_pressed_text));
            return;
        }
        textView.setEnabled(true);
        textView2.setClickable(true);
        textView.setTextColor(ContextCompat.getColor(this, R.color.color_005bba));
        textView2.setTextColor(ContextCompat.getColor(this, R.color.color_005bba));
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long j) {
        if (view == null) {
            Logger.printLog(true, TAG, "onItemClick() view is null");
            return;
        }
        if (!previewing) {
            previewLayout = (LinearLayout) view.findViewById(R.id.ll_pre_view);
            previewLayout.setVisibility(View.VISIBLE);
            previewing = true;
            updateDialogButtons();
            for (TestCheckBean user : mList) {
                user.setIsSelected(false);
            }
            if (i >= 0 && i < mList.size()) {
                mList.get(i).setIsSelected(true);
                // Only an in-range position is recorded, but the preview command below sends i as
                // given.
                selectedPosition = i;
                selectedName = mList.get(selectedPosition).getName();
            }
            ringAdapter.notifyDataSetChanged();
            Map<String, Object> map = new HashMap<String, Object>(3);
            map.put("seq", i);
            map.put("playEvent", 1);
            map.put("previewBell", 1);
            // No loading dialog is shown for a preview; the row's preview indicator shows the wait
            // instead.
            DeviceRuleHelper.sendCommand("bell", map, responseHandler);
        }
    }

    /**
     * Builds the play-count label from the count and the dialog_times suffix. In English the
     * number itself is used, so 3 gives "3" plus the suffix. Other languages use
     * DeviceRuleHelper.getRingName for the count.
     */
    final void setTimesText(int ringIndex) {
        StringBuilder sb;
        if (DeviceRuleHelper.isEnglish()) {
            sb = new StringBuilder(String.valueOf(ringIndex));
        } else {
            sb = new StringBuilder(DeviceRuleHelper.getRingName(ringIndex));
        }
        sb.append(getString(R.string.dialog_times));
        timesText.setText(sb);
    }

    @Override
    public void onConfigurationChanged(Configuration configuration) {
        super.onConfigurationChanged(configuration);
        // Only the play-count wheel dialog is repositioned; without a window there is nothing to
        // adjust.
        Dialog dialog = wheelDialog;
        Window window = dialog != null ? dialog.getWindow() : null;
        if (window == null) {
            return;
        }
        WindowManager.LayoutParams attributes = window.getAttributes();
        if (attributes == null) {
            return;
        }
        // Pads and spread screens get a centred dialog 448 dp wide; other screens get a full-width
        // dialog at the bottom, raised by 4 pixels.
        if (ScreenLayoutUtils.isPadDevice() || ScreenLayoutUtils.isScreenSpreaded(this)) {
            window.setGravity(Gravity.CENTER);
            attributes.width = ScreenLayoutUtils.dipToPx(this, 448.0f);
            attributes.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        } else {
            window.setGravity(Gravity.BOTTOM);
            attributes.width = ViewGroup.LayoutParams.MATCH_PARENT;
            attributes.y = 4;
        }
        window.setAttributes(attributes);
    }

    @Override // com.huawei.app.devicecontrol.activity.devices.securitygateway.BiBaseActivity
    protected final String getPageName() {
        return "doorbell";
    }

    /**
     * Receives the results of every sendCommand in this screen; handleMessage gets the activity,
     * or null, and returns early when the activity or the message is null.
     */
    static final class DoorRingHandler extends WeakRefHandler<DoorRingActivity> {
        private DoorRingHandler(DoorRingActivity tDoorRingActivity) {
            super(tDoorRingActivity);
        }

        @Override
        public final void handleMessage(DoorRingActivity tDoorRingActivity, Message message) {
            DoorRingActivity tDoorRingActivity2 = tDoorRingActivity;
            if (tDoorRingActivity2 == null || message == null) {
                return;
            }
            // Each response hides the loader and ends any running preview, whether it reports
            // success or failure.
            if (tDoorRingActivity2.loadDialog != null) {
                DoorRingActivity.showOrHideLoadingDialog(tDoorRingActivity2.loadDialog, false);
            }
            if (tDoorRingActivity2.previewLayout != null && tDoorRingActivity2.previewLayout.getVisibility() == View.VISIBLE) {
                tDoorRingActivity2.previewLayout.setVisibility(View.GONE);
                tDoorRingActivity2.previewing = false;
                tDoorRingActivity2.updateDialogButtons();
            }
            // what 0 means success and needs no further step; -3 gets a timeout message and any
            // other non-zero value gets a general failure message.
            if (message.what != 0) {
                if (message.what == -3) {
                    ToastUtil.showShortToastById(R.string.hw_common_device_modify_location_time_out_tip);
                } else {
                    ToastUtil.showShortToastById(R.string.hw_otherdevices_setting_modify_name_fail);
                }
                if (message.obj instanceof String) {
                    String str = (String) message.obj;
                    char c = '\uffff';
                    int hashCode = str.hashCode();
                    if (hashCode != -1887998862) {
                        if (hashCode != -810883302) {
                            if (hashCode == 113759 && str.equals("seq")) {
                                c = 0;
                            }
                        } else if (str.equals("volume")) {
                            c = 2;
                        }
                    } else if (str.equals("playTimes")) {
                        c = 1;
                    }
                    if (c == 0) {
                        if (tDoorRingActivity2.selectedIndex >= 0 && tDoorRingActivity2.selectedIndex < tDoorRingActivity2.mList.size()) {
                            tDoorRingActivity2.callsText.setText(tDoorRingActivity2.mList.get(tDoorRingActivity2.selectedIndex).getName());
                        }
                    } else if (c == 1) {
                        tDoorRingActivity2.savedPlayTimes = DeviceRuleHelper.toInt(
                                DeviceRuleHelper.getServiceDataValue("bell", "playTimes"));
                        tDoorRingActivity2.setTimesText(tDoorRingActivity2.savedPlayTimes);
                    } else if (c == 2) {
                        // Puts the bar back to its position at the start of the drag.
                        tDoorRingActivity2.volumeSeekBar.setProgress(tDoorRingActivity2.lastVolume);
                    }
                }
            }
        }
    }
}
