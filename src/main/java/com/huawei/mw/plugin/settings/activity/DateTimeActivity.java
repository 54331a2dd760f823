/*
 * Lets the user view and change a device's time zone and daylight saving (DST) rules. It loads the
 * current settings with an SNTP info request and posts an edited copy back on save. initComplete
 * loads the name arrays, sends the request and attaches the row listeners. The load callback fills
 * mSntpEntityModel and the time zone text, and, when the device zone name holds "DST", also the
 * start rule, end rule and offset. Each DST row opens a bottom dialog of wheels whose OK handler
 * writes into dstTime, dstEndtime or dstOffset, chosen by mFlag. onSaveClick turns the picked zone
 * and offset into a zone-name string, appends the two rules and posts the model, while the zone
 * itself comes back from TimeZoneActivity through onActivityResult.
 */
package com.huawei.mw.plugin.settings.activity;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import cafebabe.FileLogger;
import cafebabe.ResponseCallback4;

import com.huawei.hilinkcomp.common.lib.utils.CommonExtendUtil;
import com.huawei.hilinkcomp.common.lib.utils.CommonLibUtils;
import com.huawei.hilinkcomp.common.lib.utils.SafeIntent;
import com.huawei.hilinkcomp.common.lib.utils.TimerUtils;
import com.huawei.hilinkcomp.common.lib.utils.ToastUtil;
import com.huawei.hilinkcomp.common.ui.base.HiLinkBaseActivity;
import com.huawei.hilinkcomp.common.ui.button.SlipButtonView;
import com.huawei.hilinkcomp.common.ui.hilinkwheelview.numberwheel.ArrayWheelAdapter;
import com.huawei.hilinkcomp.common.ui.hilinkwheelview.numberwheel.VerticalWheelView;
import com.huawei.hilinkcomp.common.ui.title.CustomTitle;
import com.huawei.hilinkcomp.hilink.entity.entity.Entity;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.json.sntp.SntpInfoBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.model.SntpEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.TimeZoneEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.mw.plugin.settings.R;

import java.text.DateFormat;
import java.text.Normalizer;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;
import java.util.TimeZone;

/**
 * The wheel fields, mFlag, tvDstValue and mDialog describe the row dialog opened most recently and
 * are read by mOnClickListener when its OK button is pressed.
 */
public class DateTimeActivity extends HiLinkBaseActivity
{
    LinearLayout llDstOffsetTime;
    private TextView tvShowOffsetTime;
    LinearLayout llDstEndTime;
    TextView tvShowEndTime;
    LinearLayout llDstStartTime;
    TextView tvShowStartTime;
    private LinearLayout llTimeZone;
    TextView tvshowSystemTime;
    TextView tvShowTimeZone;
    SlipButtonView dstSwitch;
    /**
     * True only when the zone name loaded from the device contained "DST"; it is set in the load
     * callback, not by the switch, and showDstFields uses it to decide whether to reset the rows
     * to defaults.
     */
    boolean dstIsEnabled;
    VerticalWheelView wvMonths;
    VerticalWheelView wvWeekly;
    VerticalWheelView wvDays;
    VerticalWheelView wvHours;
    private CustomTitle mCustomTitle;
    private Entity mEntity;
    TimeZoneEntityModel mTimeZoneEntity;
    SntpEntityModel mSntpEntityModel;
    TextView tvDstValue;
    /**
     * Selects what the open dialog edits: 0 the start rule, 1 the end rule, 2 the offset; the
     * dialog setup and the OK handler both branch on it.
     */
    int mFlag;
    /**
     * DST shift in hours, a whole number or one with 0.5 added, e.g. 1.5; taken from the loaded
     * zone name or from the offset wheels, and subtracted from the zone offset in onSaveClick.
     */
    float dstOffset;
    /**
     * Start rule in the form M<month>.<week>.<day>/<hour>:<min>:<sec>, with month and week counted
     * from 1 and day from 0; this default matches the first item of every wheel.
     */
    String dstTime = "M1.1.0/0:0:0";
    String dstEndtime = "M1.1.0/0:0:0";
    TimerUtils timerUtils;
    Dialog mDialog;
    /**
     * Zone part of the device zone name without the rules, e.g. "GMT+08:00DST07:00:00";
     * onSaveClick rebuilds it before appending the rules.
     */
    String localTimeZoneName;
    String dialogTitle;
    /**
     * Time of the last accepted save click, used by the 500 ms debounce in onSaveClick.
     */
    private long mLastSaveClickTime;
    private String dstTimeLong = "0";
    private String dstEndTimeLong = "0";

    /**
     * Leaves the entity and both models null until initComplete creates them.
     */
    public DateTimeActivity()
    {
        mEntity = null;
        mTimeZoneEntity = null;
        mSntpEntityModel = null;
        dstOffset = 0.0F;
        localTimeZoneName = "";
        dialogTitle = "";
        mCustomTitle = null;
    }

    @Override
    public void initView()
    {
        FileLogger.writeLog(4, "DateTimeActivity", FileLogger.joinArgs(new Object[] { "initView" }));
        CommonLibUtils.setHiLinkIsAlive("true");
        setContentView(R.layout.zone_time_dst_layout);
        mCustomTitle = (CustomTitle)findViewById(R.id.custom_title);
        tvshowSystemTime = (TextView)findViewById(R.id.tv_show_system_time);
        llTimeZone = (LinearLayout)findViewById(R.id.ll_time_zone);
        tvShowTimeZone = (TextView)findViewById(R.id.tv_show_time_zone);
        dstSwitch = (SlipButtonView)findViewById(R.id.spv_dst_switch);
        llDstStartTime = (LinearLayout)findViewById(R.id.ll_dst_start_time);
        llDstEndTime = (LinearLayout)findViewById(R.id.ll_dst_end_time);
        llDstOffsetTime = (LinearLayout)findViewById(R.id.ll_dst_offset_time);
        tvShowStartTime = (TextView)findViewById(R.id.tv_show_start_time);
        tvShowEndTime = (TextView)findViewById(R.id.tv_show_end_time);
        tvShowOffsetTime = (TextView)findViewById(R.id.tv_show_offset_time);
        mCustomTitle.setBackgroundColor(0);
        mCustomTitle.setMenuBtnVisible(true);
        // The loading dialog opened here stays up until the SNTP request made in initComplete
        // answers; the load callback dismisses it on success and failure alike.
        showLoadingDialog(false, null);
    }

    @Override
    public void initComplete()
    {
        FileLogger.writeLog(4, "DateTimeActivity", FileLogger.joinArgs(new Object[] { "initComplete" }));
        // Fresh models exist before the request, so the failure branch of the load callback has an
        // object to fill with defaults and onActivityResult has an index to compare.
        mSntpEntityModel = new SntpEntityModel();
        mTimeZoneEntity = new TimeZoneEntityModel();
        // Every name array is loaded before the request is sent and before the listeners below are
        // attached, since the rows, dialogs and setDstText index into them.
        monthNames = getResources().getStringArray(R.array.dst_months);
        weekNames = getResources().getStringArray(R.array.dst_5weeks_array);
        dayNames = getResources().getStringArray(R.array.dst_7days_array);
        hourNames = getResources().getStringArray(R.array.dst_24hours_array);
        offsetHourNames = getResources().getStringArray(R.array.dst_offset_hour_array);
        offsetMinuteNames = getResources().getStringArray(R.array.dst_offset_min_array);
        timeZoneNames = getResources().getStringArray(R.array.dst_time_zone_array);
        mEntity = Entity.getInstance();
        ResponseCallback4 callback = new ResponseCallback4()
        {
            @Override
            public void onResponse(BaseEntityModel model)
            {
                dismissLoadingDialog();
                FileLogger.writeLog(4, "DateTimeActivity", FileLogger.joinArgs(new Object[] { "callback" }));
                // A model of another type or a nonzero errorCode takes the else branch, which
                // keeps the empty model created above and fills it with defaults.
                if ((model instanceof SntpEntityModel) && model.errorCode == 0)
                {
                    mSntpEntityModel = ((SntpEntityModel)model);
                    if (mSntpEntityModel != null)
                    {
                        // A missing time or one in 1970 is shown as not synchronized and no
                        // ticking clock starts; otherwise the device time, with "T" replaced by a
                        // space, seeds TimerUtils.
                        if ((mSntpEntityModel.getCurrentLocalTime() == null) || (mSntpEntityModel.getCurrentLocalTime().contains("1970")))
                        {
                            tvshowSystemTime.setText(R.string.IDS_time_zone_dst_setting_sntp_not_synchronized);
                        }
                        else
                        {
                            tvshowSystemTime.setText(mSntpEntityModel.getCurrentLocalTime().replaceAll("T", " "));
                            timerUtils = new TimerUtils(tvshowSystemTime);
                            timerUtils.showCurrentSystemTime(tvshowSystemTime.getText().toString());
                        }
                        // The device's index picks an entry of timeZoneNames in the form
                        // "<zone>@<name>"; the index is stored whenever it is in range, but an
                        // entry without "@" sets neither the zone, the name nor the row text.
                        if ((mSntpEntityModel.getTimeZoneIdx() >= 0) && (mSntpEntityModel.getTimeZoneIdx() < timeZoneNames.length))
                        {
                            mTimeZoneEntity.setTimeZoneIndex(mSntpEntityModel.getTimeZoneIdx());
                            String[] timeZone = timeZoneNames[mSntpEntityModel.getTimeZoneIdx()].split("@");
                            if (timeZone.length > 1)
                            {
                                mTimeZoneEntity.setTimeZone(timeZone[0]);
                                mTimeZoneEntity.setTimeZoneName(timeZone[1]);
                                tvShowTimeZone.setText(timeZone[0] + " " + timeZone[1]);
                            }
                        }
                        if (mSntpEntityModel.getLocalTimeZoneName() != null)
                        {
                            // NFKC folds compatibility forms, such as full-width letters, into
                            // their plain forms before the name is searched for "DST" and split on
                            // commas.
                            String zoneName = Normalizer.normalize(mSntpEntityModel.getLocalTimeZoneName(), Normalizer.Form.NFKC);
                            dstIsEnabled = zoneName.contains("DST");
                            dstSwitch.setChecked(dstIsEnabled);
                            // When enabled, showDstFields only reveals the rows here; their texts
                            // and the rule fields are filled below from the comma parts of the
                            // name.
                            if (dstIsEnabled)
                            {
                                showDstFields();
                            }
                            else
                            {
                                llDstStartTime.setVisibility(View.GONE);
                                llDstEndTime.setVisibility(View.GONE);
                                llDstOffsetTime.setVisibility(View.GONE);
                            }
                            // One part means a zone without rules; three mean zone, start rule and
                            // end rule, e.g. "GMT+08:00DST07:00:00,M3.2.0/2:0:0,M11.1.0/2:0:0".
                            // Two or more than three parts are only logged and localTimeZoneName
                            // keeps its earlier value.
                            String[] timeZoneName = zoneName.split(",");
                            if (timeZoneName.length == 1)
                            {
                                localTimeZoneName = zoneName;
                            }
                            else
                            {
                                if (timeZoneName.length == 3)
                                {
                                    localTimeZoneName = timeZoneName[0];
                                    // Both rules are stored for the save even when setDstText
                                    // cannot render one, in which case that row keeps its old
                                    // text.
                                    dstTime = timeZoneName[1];
                                    dstEndtime = timeZoneName[2];
                                    setDstText(tvShowStartTime, dstTime);
                                    setDstText(tvShowEndTime, dstEndtime);
                                    String gmtAndDstTime = timeZoneName[0];
                                    if (!TextUtils.isEmpty(gmtAndDstTime))
                                    {
                                        FileLogger.logInfo("DateTimeActivity", new Object[] { "gmtAndDstTime = ", gmtAndDstTime });
                                        // Splitting at "DST" separates the standard zone from the
                                        // DST zone: "GMT+08:00DST07:00:00" gives "GMT+08:00" and
                                        // "07:00:00".
                                        String[] gmtAndDst = gmtAndDstTime.split("DST");
                                        if (gmtAndDst.length == 2)
                                        {
                                            String gmt = gmtAndDst[0];
                                            String dst = "GMT";
                                            // The DST part loses its last three characters, the
                                            // seconds, and gains "GMT" and a sign: "07:00:00"
                                            // becomes "GMT+07:00" and "-09:00:00" becomes
                                            // "GMT-09:00". A part of seven characters or fewer, or
                                            // without ":00", leaves dst as plain "GMT".
                                            if ((gmtAndDst[1].contains(":00")) && (gmtAndDst[1].length() > 7))
                                            {
                                                String subDst = gmtAndDst[1].substring(0, gmtAndDst[1].length() - 3);
                                                subDst = Normalizer.normalize(subDst, Normalizer.Form.NFKC);
                                                if (!subDst.startsWith("-"))
                                                {
                                                    dst = "GMT+" + subDst;
                                                }
                                                else
                                                {
                                                    dst = "GMT" + subDst;
                                                }
                                            }
                                            FileLogger.logInfo("DateTimeActivity", new Object[] { "gmt = ", gmt, ",dst = ", dst });
                                            
                                            // Both zones' current wall clocks are formatted with
                                            // one pattern and parsed back in the phone's zone, so
                                            // the two millisecond values differ by the gap between
                                            // the zones; Math.abs drops its sign.
                                            String dt2 = DateTimeActivity.getFormattedTime(gmt, getString(R.string.IDS_time_zone_dst_setting_current_time));
                                            String dt1 = DateTimeActivity.getFormattedTime(dst, getString(R.string.IDS_time_zone_dst_setting_current_time));
                                            
                                            long diffTime = Math.abs(parseCurrentTimeMillis(dt2) - parseCurrentTimeMillis(dt1));
                                            // Whole hours of the gap pick the offset hour name,
                                            // and any remainder, however small, counts as a half
                                            // hour and picks minute index 1. Example: a gap of
                                            // 5400000 ms gives hour 1, min 1 and dstOffset 1.5.
                                            int hour = (int)(diffTime / 3600000L);
                                            dstOffset = hour;
                                            int min = 0;
                                            if (0L != diffTime % 3600000L)
                                            {
                                                min = 1;
                                                dstOffset += 0.5F;
                                            }
                                            // An hour beyond the offset arrays leaves the offset
                                            // text unchanged, while dstOffset still keeps the
                                            // computed value.
                                            if (hour < offsetHourNames.length && min < offsetMinuteNames.length)
                                            {
                                                setOffsetText(offsetHourNames[hour], offsetMinuteNames[min]);
                                            }
                                        }
                                    }
                                }
                                else if (timeZoneName.length != 0)
                                {
                                    FileLogger.logInfo("DateTimeActivity", new Object[] { "timeZoneName", Integer.valueOf(timeZoneName.length) });
                                }
                            }
                        }
                    }
                }
                else
                {
                    FileLogger.writeLog(4, "DateTimeActivity", FileLogger.joinArgs(new Object[] { "callback---> failed to get data" }));
                    // Fallback server names and a disabled flag give a later save a filled model;
                    // the phone's own time is shown in its own zone, and no ticking clock is
                    // started.
                    mSntpEntityModel.setNtpServer1("cn.pool.ntp.org");
                    mSntpEntityModel.setNtpServer2("asia.pool.ntp.org");
                    mSntpEntityModel.setEnable(false);
                    String currentTime = new SimpleDateFormat(getString(R.string.IDS_time_zone_dst_setting_current_time)).format(new Date());
                    FileLogger.logInfo("DateTimeActivity", new Object[] { "currentTime == ", currentTime });
                    tvshowSystemTime.setText(currentTime);
                }
                // Both branches end here, so the model that onSaveClick posts carries a
                // synchronized status whether the load worked or not.
                mSntpEntityModel.setSntpIsSynchronizedStatus(true);
                mSntpEntityModel.setStatus("Synchronized");
            }
        };
        // The request builder is stored on the shared Entity instance; onSaveClick later replaces
        // it with one that carries mSntpEntityModel.
        mEntity.requestBuilder = new SntpInfoBuilder();
        Entity.getData(mEntity.requestBuilder, callback);
        llTimeZone.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // The current zone goes along so the picker can start from it; the choice returns
                // through onActivityResult under request code 1.
                Intent intent = new Intent(DateTimeActivity.this, TimeZoneActivity.class);
                if (mTimeZoneEntity != null)
                {
                    intent.putExtra("timeZoneEntity", mTimeZoneEntity);
                }
                startActivityForResult(intent, 1);
            }
        });
        dstSwitch.setOnChangedListener(new SlipButtonView.OnChangedListener()
        {
            @Override
            public void onChanged(boolean checkState)
            {
                FileLogger.writeLog(4, "DateTimeActivity", FileLogger.joinArgs(new Object[] { "checkState == ", Boolean.valueOf(checkState) }));
                // Turning on reveals the rows and, when the loaded zone had no DST, resets them to
                // defaults; turning off only hides them, so the rules and offset stay in the
                // fields while the save leaves them out.
                if (checkState)
                {
                    showDstFields();
                }
                else
                {
                    llDstStartTime.setVisibility(View.GONE);
                    llDstEndTime.setVisibility(View.GONE);
                    llDstOffsetTime.setVisibility(View.GONE);
                }
            }
        });
        llDstStartTime.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                dialogTitle = getString(R.string.IDS_time_zone_dst_setting_dst_start_time);
                // A new dialog is built on every click and mDialog is overwritten, so the OK and
                // Cancel listeners act on the dialog opened last.
                mDialog = new AlertDialog.Builder(DateTimeActivity.this, R.style.AlertDialogTheme).create();
                if ((tvShowStartTime == null) || (mDialog == null))
                {
                    return;
                }
                // The dialog is shown first, then its window content is replaced with the wheel
                // layout, pinned to the bottom and stretched to the full display width.
                mDialog.show();
                View view = View.inflate(getApplicationContext(), R.layout.dst_time_zone_pop_layout, null);
                Window windowManager = mDialog.getWindow();
                if (windowManager != null)
                {
                    windowManager.setContentView(view);
                    windowManager.setGravity(Gravity.BOTTOM);
                    Display display = getWindowManager().getDefaultDisplay();
                    WindowManager.LayoutParams params = mDialog.getWindow().getAttributes();
                    DisplayMetrics d = new DisplayMetrics();
                    display.getMetrics(d);
                    params.width = d.widthPixels;
                    mDialog.getWindow().setAttributes(params);
                }
                TextView showMsg = (TextView)view.findViewById(R.id.tv_dst_msg_title);
                showMsg.setText(dialogTitle);
                wvMonths = (VerticalWheelView)view.findViewById(R.id.wv_dst_month);
                wvWeekly = (VerticalWheelView)view.findViewById(R.id.wv_dst_weekly);
                wvDays = (VerticalWheelView)view.findViewById(R.id.wv_dst_days);
                wvHours = (VerticalWheelView)view.findViewById(R.id.wv_dst_hours);
                // mFlag 0 marks the start rule, so the four wheels get month, week, day and hour
                // names.
                mFlag = 0;
                if (mFlag != 2)
                {
                    DateTimeActivity.this.setWheelAdapter(wvMonths, monthNames);
                    DateTimeActivity.this.setWheelAdapter(wvWeekly, weekNames);
                    DateTimeActivity.this.setWheelAdapter(wvDays, dayNames);
                    DateTimeActivity.this.setWheelAdapter(wvHours, hourNames);
                }
                else
                {
                    wvWeekly.setVisibility(View.GONE);
                    wvDays.setVisibility(View.GONE);
                    DateTimeActivity.this.setWheelAdapter(wvMonths, offsetHourNames);
                    DateTimeActivity.this.setWheelAdapter(wvHours, offsetMinuteNames);
                }
                // tvDstValue tells the OK handler which text to overwrite, and the text's current
                // value, split on spaces, puts the wheels back on the choice it shows.
                tvDstValue = tvShowStartTime;
                String dstValue = tvDstValue.getText().toString();
                if (!TextUtils.isEmpty(dstValue))
                {
                    if (mFlag == 2)
                    {
                        dstValue = dstValue.replaceAll(getString(R.string.IDS_time_zone_dst_offset_hours), " ");
                        dstValue = dstValue.replaceAll(getString(R.string.IDS_time_zone_dst_offset_minutes), "");
                    }
                    String[] dstTime = dstValue.split(" ");
                    setDstFormatText(wvMonths, dstTime, wvWeekly, wvDays, wvHours);
                }
                Button dstOkBtn = (Button)view.findViewById(R.id.btn_ok);
                Button dstcancleBtn = (Button)view.findViewById(R.id.btn_cancle);
                // OK and Cancel share their listeners with the other rows; mFlag, set above, tells
                // mOnClickListener what to store.
                dstOkBtn.setOnClickListener(mOnClickListener);
                dstcancleBtn.setOnClickListener(cancelClickListener);
            }
        });
        llDstEndTime.setOnClickListener(new View.OnClickListener()
        {
            public void onClick(View v)
            {
                // Same dialog as the start row, but mFlag 1 makes the OK handler write dstEndtime
                // and the end text.
                dialogTitle = getString(R.string.IDS_time_zone_dst_setting_dst_end_time);
                mDialog = new AlertDialog.Builder(DateTimeActivity.this, R.style.AlertDialogTheme).create();
                if ((tvShowEndTime == null) || (mDialog == null))
                {
                    return;
                }
                mDialog.show();
                View view = View.inflate(getApplicationContext(), R.layout.dst_time_zone_pop_layout, null);
                Window windowManager = mDialog.getWindow();
                if (windowManager != null)
                {
                    windowManager.setContentView(view);
                    windowManager.setGravity(Gravity.BOTTOM);
                    Display display = getWindowManager().getDefaultDisplay();
                    WindowManager.LayoutParams params = mDialog.getWindow().getAttributes();
                    DisplayMetrics d = new DisplayMetrics();
                    display.getMetrics(d);
                    params.width = d.widthPixels;
                    mDialog.getWindow().setAttributes(params);
                }
                TextView showMsg = (TextView)view.findViewById(R.id.tv_dst_msg_title);
                showMsg.setText(dialogTitle);
                wvMonths = (VerticalWheelView)view.findViewById(R.id.wv_dst_month);
                wvWeekly = (VerticalWheelView)view.findViewById(R.id.wv_dst_weekly);
                wvDays = (VerticalWheelView)view.findViewById(R.id.wv_dst_days);
                wvHours = (VerticalWheelView)view.findViewById(R.id.wv_dst_hours);
                mFlag = 1;
                if (mFlag != 2)
                {
                    DateTimeActivity.this.setWheelAdapter(wvMonths, monthNames);
                    DateTimeActivity.this.setWheelAdapter(wvWeekly, weekNames);
                    DateTimeActivity.this.setWheelAdapter(wvDays, dayNames);
                    DateTimeActivity.this.setWheelAdapter(wvHours, hourNames);
                }
                else
                {
                    wvWeekly.setVisibility(View.GONE);
                    wvDays.setVisibility(View.GONE);
                    DateTimeActivity.this.setWheelAdapter(wvMonths, offsetHourNames);
                    DateTimeActivity.this.setWheelAdapter(wvHours, offsetMinuteNames);
                }
                tvDstValue = tvShowEndTime;
                String dstValue = tvDstValue.getText().toString();
                if (!TextUtils.isEmpty(dstValue))
                {
                    if (mFlag == 2)
                    {
                        dstValue = dstValue.replaceAll(getString(R.string.IDS_time_zone_dst_offset_hours), " ");
                        dstValue = dstValue.replaceAll(getString(R.string.IDS_time_zone_dst_offset_minutes), "");
                    }
                    String[] dstTime = dstValue.split(" ");
                    setDstFormatText(wvMonths, dstTime, wvWeekly, wvDays, wvHours);
                }
                Button dstOkBtn = (Button)view.findViewById(R.id.btn_ok);
                Button dstcancleBtn = (Button)view.findViewById(R.id.btn_cancle);
                
                dstOkBtn.setOnClickListener(mOnClickListener);
                dstcancleBtn.setOnClickListener(cancelClickListener);
            }
        });
        llDstOffsetTime.setOnClickListener(new View.OnClickListener()
        {
            public void onClick(View v)
            {
                // Offset row: it uses the same popup layout with two of its wheels hidden.
                dialogTitle = getString(R.string.IDS_time_zone_dst_setting_dst_offset_time);
                mDialog = new AlertDialog.Builder(DateTimeActivity.this, R.style.AlertDialogTheme).create();
                if ((tvShowOffsetTime == null) || (mDialog == null))
                {
                    return;
                }
                mDialog.show();
                View view = View.inflate(getApplicationContext(), R.layout.dst_time_zone_pop_layout, null);
                Window windowManager = mDialog.getWindow();
                if (windowManager != null)
                {
                    windowManager.setContentView(view);
                    windowManager.setGravity(Gravity.BOTTOM);
                    Display display = getWindowManager().getDefaultDisplay();
                    WindowManager.LayoutParams params = mDialog.getWindow().getAttributes();
                    DisplayMetrics d = new DisplayMetrics();
                    display.getMetrics(d);
                    params.width = d.widthPixels;
                    mDialog.getWindow().setAttributes(params);
                }
                TextView showMsg = (TextView)view.findViewById(R.id.tv_dst_msg_title);
                showMsg.setText(dialogTitle);
                wvMonths = (VerticalWheelView)view.findViewById(R.id.wv_dst_month);
                wvWeekly = (VerticalWheelView)view.findViewById(R.id.wv_dst_weekly);
                wvDays = (VerticalWheelView)view.findViewById(R.id.wv_dst_days);
                wvHours = (VerticalWheelView)view.findViewById(R.id.wv_dst_hours);
                // mFlag 2 hides the week and day wheels and reuses the month wheel for offset
                // hours and the hour wheel for offset minutes.
                mFlag = 2;
                if (mFlag != 2)
                {
                    DateTimeActivity.this.setWheelAdapter(wvMonths, monthNames);
                    DateTimeActivity.this.setWheelAdapter(wvWeekly, weekNames);
                    DateTimeActivity.this.setWheelAdapter(wvDays, dayNames);
                    DateTimeActivity.this.setWheelAdapter(wvHours, hourNames);
                }
                else
                {
                    wvWeekly.setVisibility(View.GONE);
                    wvDays.setVisibility(View.GONE);
                    DateTimeActivity.this.setWheelAdapter(wvMonths, offsetHourNames);
                    DateTimeActivity.this.setWheelAdapter(wvHours, offsetMinuteNames);
                }
                tvDstValue = tvShowOffsetTime;
                String dstValue = tvDstValue.getText().toString();
                if (!TextUtils.isEmpty(dstValue))
                {
                    if (mFlag == 2)
                    {
                        dstValue = dstValue.replaceAll(getString(R.string.IDS_time_zone_dst_offset_hours), " ");
                        // The hours and minutes labels are removed from a text like "1 <hours> 30
                        // <minutes>" and runs of spaces are collapsed, leaving "1 30", so
                        // setDstFormatText receives two tokens.
                        dstValue = dstValue.replaceAll(getString(R.string.IDS_time_zone_dst_offset_minutes), "").trim().replaceAll(" +", " ");
                    }
                    String[] dstTime = dstValue.split(" ");
                    setDstFormatText(wvMonths, dstTime, wvWeekly, wvDays, wvHours);
                }
                Button dstOkBtn = (Button)view.findViewById(R.id.btn_ok);
                Button dstcancleBtn = (Button)view.findViewById(R.id.btn_cancle);
                dstOkBtn.setOnClickListener(mOnClickListener);
                dstcancleBtn.setOnClickListener(cancelClickListener);
            }
        });
    }

    /**
     * Reveals the three DST rows. When the loaded zone had no DST it also resets both rule texts
     * and the offset to the first wheel items and the default rules, so a save without edits is
     * refused by isDstEffective, because both rule strings are then equal.
     */
    final void showDstFields()
    {
        llDstStartTime.setVisibility(View.VISIBLE);
        llDstEndTime.setVisibility(View.VISIBLE);
        llDstOffsetTime.setVisibility(View.VISIBLE);
        if (!dstIsEnabled)
        {
            String timeDate = this.monthNames[0] + " " + this.weekNames[0] + " " + this.dayNames[0] + " " + this.hourNames[0];
            tvShowStartTime.setText(timeDate);
            tvShowEndTime.setText(timeDate);

            // The first offset names go through setOffsetText, which parses them as numbers before
            // showing them.
            setOffsetText(offsetHourNames[0], offsetMinuteNames[0]);
            dstTime = "M1.1.0/0:0:0";
            dstEndtime = "M1.1.0/0:0:0";
            dstOffset = 0.0F;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode)
        {
            default:
                // Other request codes are only logged.
                FileLogger.logInfo("DateTimeActivity", new Object[] { "requestCode", Integer.valueOf(requestCode) });
                break;
            case 1:
                if (data != null)
                {
                    // The returned data is wrapped in SafeIntent; an extra of the wrong type is
                    // caught, leaves the local model null, and then nothing changes.
                    Intent intent = new SafeIntent(data);
                    // This local shadows the field of the same name; the stored selection is
                    // reached through this.
                    TimeZoneEntityModel mTimeZoneEntity = null;
                    try
                    {
                        mTimeZoneEntity = (TimeZoneEntityModel)intent.getSerializableExtra("timeZoneEntity");
                    }
                    catch (ClassCastException | IllegalArgumentException e)
                    {
                        FileLogger.writeLog(5, "DateTimeActivity", FileLogger.joinArgs(new Object[] { "----onActivityResult Exception----" }));
                    }
                    FileLogger.writeLog(4, "DateTimeActivity", FileLogger.joinArgs(new Object[] { "timeZoneEntity" }));
                    if (mTimeZoneEntity != null)
                    {
                        boolean isDiff = false;
                        // Only a different zone index, or no stored zone, updates the text, the
                        // field and the model's index; picking the same index again changes
                        // nothing.
                        if ((this.mTimeZoneEntity != null) && (this.mTimeZoneEntity.getTimeZoneIndex() != mTimeZoneEntity.getTimeZoneIndex()))
                        {
                            isDiff = true;
                        }
                        if ((isDiff) || (this.mTimeZoneEntity == null))
                        {
                            String showTimezone = mTimeZoneEntity.getTimeZone() + " " + mTimeZoneEntity.getTimeZoneName();
                            tvShowTimeZone.setText(showTimezone);
                            this.mTimeZoneEntity = mTimeZoneEntity;
                            mSntpEntityModel.setTimeZoneIdx(mTimeZoneEntity.getTimeZoneIndex());
                        }
                    }
                }
                break;
            }
    }

    /**
     * Closes the open dialog without touching the rule fields, so the row texts keep their old
     * values.
     */
    View.OnClickListener cancelClickListener = new View.OnClickListener()
    {
        public void onClick(View v)
        {
            FileLogger.writeLog(4, "DateTimeActivity", FileLogger.joinArgs(new Object[] { "====>mDialog dismiss" }));
            if (mDialog != null)
            {
                mDialog.dismiss();
            }
        }
    };

    /**
     * Shows the offset as "<hour> <hours label> <minute> <minutes label>". The hour is assigned
     * only after both strings parse, so any unparsable input shows 0 and 0; "1" and "30" show 1
     * and 30. dstOffset is not changed here.
     */
    final void setOffsetText(String showHour, String showMinute)
    {
        int hour = 0;
        int minute = 0;
        try
        {
            int parsedHour = Integer.parseInt(showHour);
            minute = Integer.parseInt(showMinute);
            hour = parsedHour;
        }
        catch (NumberFormatException e)
        {
            FileLogger.writeLog(5, "DateTimeActivity", FileLogger.joinArgs(new Object[] { "NumberFormatException:", e.toString() }));
        }
        tvShowOffsetTime.setText(hour + " " + getString(R.string.IDS_time_zone_dst_offset_hours) + " " + minute + " " + getString(R.string.IDS_time_zone_dst_offset_minutes));
    }

    /**
     * Parses a time written with the current-time pattern in the phone's default zone and returns
     * its epoch milliseconds, or 0 when parsing fails.
     */
    final long parseCurrentTimeMillis(String dateTime)
    {
        DateFormat format = new SimpleDateFormat(getString(R.string.IDS_time_zone_dst_setting_current_time), Locale.ENGLISH);
        try
        {
            Date date = format.parse(dateTime);
            Calendar calendar = new GregorianCalendar();
            calendar.setTime(date);
            return calendar.getTimeInMillis();
        }
        catch (ParseException e)
        {
            FileLogger.logWarn("DateTimeActivity", "----InterruptedException----");
        }
        return 0L;
    }

    /**
     * Formats the present moment in the given zone with the given pattern; TimeZone.getTimeZone
     * falls back to GMT for an id it does not recognise, so plain "GMT" yields UTC time.
     */
    static String getFormattedTime(String timezone, String type)
    {
        SimpleDateFormat formatter = new SimpleDateFormat(type, Locale.ENGLISH);
        formatter.setTimeZone(TimeZone.getTimeZone(timezone));
        Date currentTime = new Date();
        String currentGMTTime = formatter.format(currentTime);
        FileLogger.logInfo("DateTimeActivity", new Object[] { "currentGMTTime == ", currentGMTTime });
        return currentGMTTime;
    }

    /**
     * Turns a rule into a row text. For "M3.2.0/2:0:0" month and week drop by one to indexes 2 and
     * 1, the day stays 0 and the hour is 2, giving monthNames[2] weekNames[1] dayNames[0]
     * hourNames[2]. Empty text, a wrong part count, an out-of-range index or a non-number leaves
     * the text unchanged.
     */
    final void setDstText(TextView textView, String str)
    {
        if (TextUtils.isEmpty(str))
        {
            return;
        }
        FileLogger.writeLog(4, "DateTimeActivity", FileLogger.joinArgs(new Object[] { "str == ", str }));
        
        String[] firstSplit = str.split("/");
        if (firstSplit.length != 2)
        {
            return;
        }
        String[] month = firstSplit[0].replaceAll("M", "").split("\\.");
        String[] time = firstSplit[1].split(":");
        
        if ((month.length != 3) || (time.length <= 0))
        {
            return;
        }
        try
        {
            int currMonth = Integer.parseInt(month[0]) - 1;
            int currWeekly = Integer.parseInt(month[1]) - 1;
            int currDays = Integer.parseInt(month[2]);
            int currHours = Integer.parseInt(time[0]);
            boolean monthMatched = (currMonth >= 0) && (currMonth < monthNames.length);
            boolean weeklyMatched = (currWeekly >= 0) && (currWeekly < weekNames.length);
            boolean hoursMatched = (currHours >= 0) && (currHours < hourNames.length);
            boolean daysMatched = (currDays >= 0) && (currDays < dayNames.length);
            if ((!monthMatched) || (!weeklyMatched) || (!hoursMatched) || (!daysMatched))
            {
                return;
            }
            String timeDate = monthNames[currMonth] + " " + weekNames[currWeekly] + " " + dayNames[currDays] + " " + hourNames[currHours];
            textView.setText(timeDate);
        }
        catch (NumberFormatException e)
        {
            FileLogger.logWarn("DateTimeActivity", "----InterruptedException----");
        }
    }

    /**
     * Builds the zone string, device time and rule list into mSntpEntityModel and posts it.
     * Example: zone "GMT-08:00" with DST on and dstOffset 1 yields "GMT+08:00DST07:00:00", sent
     * with the rules as "GMT+08:00DST07:00:00,M3.2.0/2:0:0,M11.1.0/2:0:0".
     */
    public void onSaveClick(View v)
    {
        FileLogger.writeLog(4, "DateTimeActivity", FileLogger.joinArgs(new Object[] { "onSaveClick" }));
        long currentTime = System.currentTimeMillis();
        // Clicks within 500 ms of the last accepted one are dropped, and a dropped click does not
        // move mLastSaveClickTime.
        if (currentTime - mLastSaveClickTime < 500L)
        {
            FileLogger.writeLog(4, "DateTimeActivity", FileLogger.joinArgs(new Object[] { "Click time interval does not exceed 500ms" }));
            return;
        }
        mLastSaveClickTime = currentTime;
        if (TextUtils.isEmpty(tvShowTimeZone.getText().toString()))
        {
            ToastUtil.showShortToast(this, getString(R.string.IDS_time_zone_dst_setting_time_zone_empty));
            return;
        }
        // With DST on, invalid rules stop the save before the loading dialog opens; isDstEffective
        // has already shown the reason.
        if ((!isDstEffective()) && (dstSwitch.getChecked()))
        {
            return;
        }
        // This loading dialog is closed by sntpCallback.
        showLoadingDialog(false, null);
        if ((mTimeZoneEntity != null) && (!TextUtils.isEmpty(mTimeZoneEntity.getTimeZone())))
        {
            int hour = 0;
            float dst = 0.0F;
            float timeZoneOffset = 0.0F;
            String gmtInDst = "GMT00:00";
            String timeZone = mTimeZoneEntity.getTimeZone();
            
            // The sign is inverted for the device: "GMT-08:00" becomes "GMT+08:00" and "GMT+05:30"
            // becomes "GMT-05:30". substring(4) skips "GMT" and the sign, and timeZoneOffset takes
            // the inverted sign as well: 8.0 for GMT-08:00 and -5.5 for GMT+05:30. A zone with no
            // sign keeps "GMT00:00" and 0.
            if (timeZone.contains("-"))
            {
                gmtInDst = timeZone.replaceAll("-", "+");
                if ((gmtInDst.length() > 8) && (dstSwitch.getChecked()))
                {
                    String[] dstGmt = gmtInDst.substring(4).split(":");
                    timeZoneOffset = parseGmtOffset(dstGmt);
                }
            }
            else if (timeZone.contains("+"))
            {
                gmtInDst = timeZone.replaceAll("\\+", "-");
                if ((gmtInDst.length() > 8) && (dstSwitch.getChecked()))
                {
                    String[] dstGmt = gmtInDst.substring(4).split(":");
                    timeZoneOffset = -parseGmtOffset(dstGmt);
                }
            }
            
            // dst is the DST zone in the same inverted sign, e.g. 8 - 1 = 7 for GMT-08:00 with a
            // one hour shift.
            if (dstSwitch.getChecked())
            {
                dst = timeZoneOffset - dstOffset;
                if (Math.abs(dst) >= 10.0F)
                {
                    // From 10 hours upward the sign comes from hour itself, with no padding: -10.5
                    // gives "DST-10:30:00".
                    hour = (int)dst;
                    float minters = dst - hour;
                    if (minters != 0.0F)
                    {
                        localTimeZoneName = gmtInDst + "DST" + hour + ":" + (int)((Math.abs(dst) - (int)Math.abs(dst)) * 60.0F) + ":00";
                    }
                    else
                    {
                        localTimeZoneName = gmtInDst + "DST" + hour + ":00:00";
                    }
                }
                else if (dst < 0.0F)
                {
                    // Negative values pass their magnitude with a "-0" prefix: -3.5 gives
                    // "DST-03:30:00".
                    buildDstString(gmtInDst, dst, "-0", -dst);
                }
                else if (dst >= 0.0F)
                {
                    // Zero and positive values get a "0" prefix: 7 gives "DST07:00:00".
                    buildDstString(gmtInDst, dst, "0", dst);
                }
                else
                {
                    // Only NaN fails both comparisons and reaches this branch.
                    FileLogger.logInfo("DateTimeActivity", new Object[] { "---dst=", Float.valueOf(dst) });
                }
            }
            else
            {
                // With DST off the device receives only the inverted zone, e.g. "GMT+08:00".
                localTimeZoneName = gmtInDst;
            }
        }
        if ((mTimeZoneEntity != null) && (mTimeZoneEntity.getTimeZone() != null))
        {
            // With the switch on, the rules already passed isDstEffective above, so this second
            // call shows no toast; with it off the call is skipped.
            boolean dstIsEffect = dstSwitch.getChecked() && isDstEffective();
            FileLogger.logInfo("DateTimeActivity", new Object[] { "dstIsEffect is : ", Boolean.valueOf(dstIsEffect) });
            // With DST on and valid rules, the time sent is the zone's current wall clock plus dstOffset
            // hours, e.g. 1.5 adds 5400000 ms. Otherwise the plain zone time is sent. Spaces
            // become "T" in both cases, matching the device format read back in the callback.
            if (dstIsEffect)
            {
                String timeZoneId = mTimeZoneEntity.getTimeZone();
                String currentTimeZone = getFormattedTime(timeZoneId, getString(R.string.IDS_time_zone_dst_setting_current_time));
                currentTime = System.currentTimeMillis() + (long)(dstOffset * 3600000.0F);
                SimpleDateFormat sdf = new SimpleDateFormat(getString(R.string.IDS_time_zone_dst_setting_sntp_time), Locale.ENGLISH);
                sdf.setTimeZone(TimeZone.getTimeZone(mTimeZoneEntity.getTimeZone()));
                Date date2 = new Date(currentTime);
                String finalTime = sdf.format(date2);
                finalTime = finalTime.replaceAll(" ", "T");
                mSntpEntityModel.setCurrentLocalTime(finalTime);
            }
            else
            {
                String curretime = getFormattedTime(mTimeZoneEntity.getTimeZone(), getString(R.string.IDS_time_zone_dst_setting_sntp_time));
                curretime = curretime.replaceAll(" ", "T");
                mSntpEntityModel.setCurrentLocalTime(curretime);
            }
            mSntpEntityModel.setEnable(dstSwitch.getChecked());
            // With DST on the rules follow the zone as comma parts, the same three-part shape the
            // load callback splits.
            if (dstSwitch.getChecked())
            {
                StringBuilder timeZoneBuilder = new StringBuilder();
                timeZoneBuilder.append(localTimeZoneName);
                timeZoneBuilder.append(",");
                timeZoneBuilder.append(dstTime);
                timeZoneBuilder.append(",");
                timeZoneBuilder.append(dstEndtime);
                mSntpEntityModel.setLocalTimeZoneName(timeZoneBuilder.toString());
            }
            else
            {
                mSntpEntityModel.setLocalTimeZoneName(localTimeZoneName);
            }
        }
        String timeZoneNameInfo = mSntpEntityModel.getLocalTimeZoneName();
        FileLogger.logInfo("DateTimeActivity", new Object[] { "mSntpEntityModel.localTimeZoneName == ", timeZoneNameInfo });
        // The post replaces the shared request builder with one built from the edited model, and
        // its answer goes to sntpCallback.
        if (sntpCallback != null)
        {
            mEntity.requestBuilder = new SntpInfoBuilder(mSntpEntityModel);
            Entity.postData(mEntity.requestBuilder, sntpCallback);
        }
    }

    private ResponseCallback4 sntpCallback = new ResponseCallback4()
    {
        @Override
        public void onResponse(BaseEntityModel model)
        {
            // The loading dialog from onSaveClick closes on any answer; only errorCode 0 closes
            // the screen, otherwise the edits stay for another attempt.
            dismissLoadingDialog();
            if ((model != null) && (model.errorCode == 0))
            {
                ToastUtil.showShortToast(DateTimeActivity.this, getString(R.string.IDS_time_zone_dst_setting_time_zone_saving_success));
                finish();
            }
            else
            {
                ToastUtil.showShortToast(DateTimeActivity.this, getString(R.string.IDS_time_zone_dst_setting_time_zone_saving_failed));
            }
        }
    };

    /**
     * Valid only when both rules exist in this year, the start is not later than the end, and the
     * two strings differ. This means a period crossing the new year is rejected. Toasts appear
     * only with the switch on.
     */
    private boolean isDstEffective()
    {
        // Each rule is resolved to a date in the year of the shown device time before the two are
        // compared.
        long dstTimeLong = parseDstTimeMillis(dstTime);
        long dstEndTimeLong = parseDstTimeMillis(dstEndtime);
        if ((dstTimeLong == -1L) || (dstEndTimeLong == -1L))
        {
            if (dstSwitch.getChecked())
            {
                ToastUtil.showShortToast(DateTimeActivity.this, getString(R.string.IDS_date_time_not_exist));
            }
            return false;
        }
        if ((dstTimeLong <= dstEndTimeLong) && (!TextUtils.equals(dstTime, dstEndtime)))
        {
            return true;
        }
        if (dstSwitch.getChecked())
        {
            ToastUtil.showShortToast(DateTimeActivity.this, getString(R.string.IDS_date_time_tip));
        }
        return false;
    }

    // Returns -1 when the rule's week/day falls outside its month in the current year.
    private long parseDstTimeMillis(String str)
    {
        // Resolves a rule to epoch milliseconds in the phone's zone, in the year shown in the
        // device time text.
        String[] firstSplit = str.split("/");
        int len = firstSplit.length;
        long currentTimeMills = 0L;
        // A rule without exactly one "/" gives 0, not -1, so isDstEffective does not reject it as
        // a missing date.
        if (len != 2)
        {
            return 0L;
        }
        // Same split as setDstText, but the numbers are read with CommonExtendUtil.parseInt, and
        // month and week stay as written here.
        String[] month = firstSplit[0].replaceAll("M", "").split("\\.");
        String[] time = firstSplit[1].split(":");
        
        if ((month.length == 3) && (time.length > 0))
        {
            int currMonth = CommonExtendUtil.parseInt(month[0]);
            int currWeekly = CommonExtendUtil.parseInt(month[1]);
            int currDays = CommonExtendUtil.parseInt(month[2]);
            int currHours = CommonExtendUtil.parseInt(time[0]);
            
            DateFormat format = new SimpleDateFormat(getString(R.string.IDS_time_zone_dst_setting_current_time), Locale.ENGLISH);
            // The year comes from the text before the first "-" in the shown device time; a text
            // without "-" keeps the phone's current year.
            String[] currentTime = tvshowSystemTime.getText().toString().split("-");
            Calendar c = Calendar.getInstance();
            if (currentTime.length != 1)
            {
                // Calendar field 1 is YEAR and 2 is MONTH, which counts from 0, hence currMonth -
                // 1.
                c.set(1, CommonExtendUtil.parseInt(currentTime[0]));
            }
            c.set(2, currMonth - 1);
            // Field 4 is WEEK_OF_MONTH and 7 is DAY_OF_WEEK, where 1 is Sunday. Day 0 sets Sunday
            // in the week after the rule's week number; a day d from 1 up sets DAY_OF_WEEK d + 1
            // in the rule's own week.
            if (currDays == 0)
            {
                c.set(4, currWeekly + 1);
                c.set(7, 1);
            }
            else
            {
                c.set(4, currWeekly);
                c.set(7, currDays + 1);
            }
            // Fields 11, 12 and 13 are HOUR_OF_DAY, MINUTE and SECOND.
            c.set(11, currHours);
            c.set(12, 0);
            c.set(13, 0);
            // Calendar is lenient by default, so a week or day past the month's end rolls into the
            // next month; formatting the date and comparing its second "-" part with the rule's
            // month catches that and returns -1.
            currentTimeMills = c.getTime().getTime();
            String mouth1 = format.format(c.getTime());
            
            String[] mouth2 = mouth1.split("-");
            if (mouth2.length == 0)
            {
                return currentTimeMills;
            }
            if (CommonExtendUtil.parseInt(mouth2[1]) != currMonth)
            {
                return -1L;
            }
        }
        return currentTimeMills;
    }

    /**
     * Writes localTimeZoneName as gmt, "DST", the prefix s, then the hours and minutes of
     * magnitude f; dst decides only whether minutes are written. Example: "GMT+08:00", "0" and 7
     * give "GMT+08:00DST07:00:00", and 7.5 gives "GMT+08:00DST07:30:00".
     */
    private void buildDstString(String gmt, float dst, String s, float f)
    {
        float minters = dst - (int)dst;
        if (minters != 0.0F)
        {
            localTimeZoneName = gmt + "DST" + s + (int)f + ":" + (int)((f - (int)f) * 60.0F) + ":00";
        }
        else
        {
            localTimeZoneName = gmt + "DST" + s + (int)f + ":00:00";
        }
    }

    /**
     * Reads the first two digits of each part as hours and minutes: {"05","30"} gives 5 + 30/60 =
     * 5.5. A count other than two, a part shorter than two characters or one that fails to parse
     * gives 0; characters after the first two are ignored.
     */
    private static float parseGmtOffset(String[] dstGmt)
    {
        float gmt = 0.0F;
        if ((dstGmt.length == 2) && (dstGmt[0].length() > 1) && (dstGmt[1].length() > 1))
        {
            try
            {
                float timeZoneOffset = Float.parseFloat(dstGmt[0].substring(0, 1)) * 10.0F + Float.parseFloat(dstGmt[0].substring(1, 2));
                float timeZoneMinute = (Float.parseFloat(dstGmt[1].substring(0, 1)) * 10.0F + Float.parseFloat(dstGmt[1].substring(1, 2))) / 60.0F;
                gmt = timeZoneOffset + timeZoneMinute;
            }
            catch (NumberFormatException e)
            {
                FileLogger.writeLog(5, "DateTimeActivity", FileLogger.joinArgs(new Object[] { e.toString() }));
            }
            FileLogger.writeLog(4, "DateTimeActivity", FileLogger.joinArgs(new Object[] { "gmt == ", Float.valueOf(gmt) }));
        }
        return gmt;
    }

    /**
     * OK handler shared by the three row dialogs; mFlag and tvDstValue, set when the dialog
     * opened, decide what it writes.
     */
    View.OnClickListener mOnClickListener = new View.OnClickListener()
    {
        public void onClick(View v)
        {
            FileLogger.logInfo("DateTimeActivity", new Object[] { "==>onClicked" + mFlag });
            if (mFlag != 2)
            {
                // The row text and the rule come from the same wheel indexes: month 2, week 1, day
                // 0, hour 2 show monthNames[2] weekNames[1] dayNames[0] hourNames[2] and store
                // "M3.2.0/2:0:0", the form setDstText and parseDstTimeMillis read.
                String dstTimeString = monthNames[wvMonths.getCurrScrollItem()] + " " + weekNames[wvWeekly.getCurrScrollItem()] + " " + dayNames[wvDays.getCurrScrollItem()] + " " + hourNames[wvHours.getCurrScrollItem()];
                tvDstValue.setText(dstTimeString);
                StringBuilder dsttime = new StringBuilder(64);
                dsttime.append("M");
                dsttime.append(wvMonths.getCurrScrollItem() + 1);
                dsttime.append(".");
                dsttime.append(wvWeekly.getCurrScrollItem() + 1);
                dsttime.append(".");
                dsttime.append(wvDays.getCurrScrollItem());
                dsttime.append("/");
                dsttime.append(wvHours.getCurrScrollItem());
                dsttime.append(":0:0");
                
                String weekIndex = String.valueOf(wvWeekly.getCurrScrollItem() + 1);
                String showHour = String.valueOf(wvHours.getCurrScrollItem());
                
                if (showHour.length() == 1)
                {
                    showHour = "0" + String.valueOf(showHour);
                }
                // Compact digits of the same choice, with the hour padded to two digits: the
                // example above gives "32002".
                String dstTimeStringLong = (wvMonths.getCurrScrollItem() + 1) + weekIndex + wvDays.getCurrScrollItem() + showHour;
                FileLogger.logInfo("DateTimeActivity", new Object[] { "dstTime == ", dsttime, ",dstTimeLong == ", dstTimeStringLong });
                if (mFlag == 0)
                {
                    dstTime = dsttime.toString();
                    dstTimeLong = dstTimeStringLong;
                }
                else if (mFlag == 1)
                {
                    dstEndtime = dsttime.toString();
                    dstEndTimeLong = dstTimeStringLong;
                }
                else
                {
                    FileLogger.logInfo("DateTimeActivity", new Object[] { "mFlag=", Integer.valueOf(mFlag) });
                }
            }
            else
            {
                // In offset mode the month wheel holds the hour and the hour wheel the minute.
                // Minute index 0 gives a whole hour and any other index adds 0.5, so indexes 1 and
                // 1 give dstOffset 1.5; the value comes from the hour index, not from the hour
                // name.
                String showHour = offsetHourNames[wvMonths.getCurrScrollItem()];
                String showMinute = offsetMinuteNames[wvHours.getCurrScrollItem()];
                setOffsetText(showHour, showMinute);
                if (wvHours.getCurrScrollItem() == 0)
                {
                    dstOffset = wvMonths.getCurrScrollItem();
                }
                else
                {
                    dstOffset = wvMonths.getCurrScrollItem() + 0.5F;
                }
            }
            // The dialog closes after the values are stored.
            if (mDialog != null)
            {
                mDialog.dismiss();
            }
        }
    };

    /**
     * Puts the wheels back on the choice a row shows, from its text split on spaces. Four tokens
     * are month, week, day and hour; five mean the week name holds a space, so tokens 1 and 2 are
     * rejoined; two are offset hours and minutes. A token missing from its array leaves that wheel
     * at 0, and other counts are only logged.
     */
    void setDstFormatText(VerticalWheelView wheelMonth, String[] dstTimes, VerticalWheelView wheelWeek, VerticalWheelView wheelDay, VerticalWheelView wheelHours)
    {
        if ((wheelDay == null) || (wheelWeek == null) || (dstTimes == null))
        {
            return;
        }
        if (dstTimes.length == 4)
        {
            wheelMonth.setCurrentScrollItem(indexOfString(monthNames, dstTimes[0]));
            wheelWeek.setCurrentScrollItem(indexOfString(weekNames, dstTimes[1]));
            wheelDay.setCurrentScrollItem(indexOfString(dayNames, dstTimes[2]));
            wheelHours.setCurrentScrollItem(indexOfString(hourNames, dstTimes[3]));
        }
        else if (dstTimes.length == 5)
        {
            wheelMonth.setCurrentScrollItem(indexOfString(monthNames, dstTimes[0]));
            wheelWeek.setCurrentScrollItem(indexOfString(weekNames, dstTimes[1] + " " + dstTimes[2]));
            wheelDay.setCurrentScrollItem(indexOfString(dayNames, dstTimes[3]));
            wheelHours.setCurrentScrollItem(indexOfString(hourNames, dstTimes[4]));
        }
        else if (dstTimes.length == 2)
        {
            wheelMonth.setCurrentScrollItem(indexOfString(offsetHourNames, dstTimes[0]));
            wheelHours.setCurrentScrollItem(indexOfString(offsetMinuteNames, dstTimes[1]));
        }
        else
        {
            FileLogger.logInfo("DateTimeActivity", new Object[] { "dstTime.length=", Integer.valueOf(dstTimes.length) });
        }
    }

    /**
     * Linear search with TextUtils.equals, so a null value matches a null element. It returns the
     * first match, and 0 both for no match and for a null array, which looks the same as a match
     * at index 0.
     */
    static int indexOfString(String[] arrays, String value)
    {
        if (arrays != null)
        {
            int len = arrays.length;
            for (int i = 0; i < len; i++)
            {
                if (TextUtils.equals(value, arrays[i]))
                {
                    return i;
                }
            }
        }
        return 0;
    }

    /**
     * Empty until initComplete fills them from resources, which happens before the listeners that
     * index into them are attached.
     */
    String[] monthNames = new String[0];
    String[] weekNames = new String[0];
    String[] dayNames = new String[0];
    
    String[] hourNames = new String[0];
    String[] offsetHourNames = new String[0];
    String[] offsetMinuteNames = new String[0];
    
    /**
     * Entries join a zone and a display name with "@" and are looked up by the device's time zone
     * index.
     */
    String[] timeZoneNames = new String[0];

    /**
     * Each call installs a new adapter on a circular wheel with five visible rows; the wheel is
     * set to index 0 first, and setDstFormatText moves it afterwards.
     */
    void setWheelAdapter(VerticalWheelView wheelView, String[] arrays)
    {
        if (wheelView != null)
        {
            wheelView.setCircularScroll(true);
            wheelView.setCurrentScrollItem(0);
            wheelView.setVisibleItemsCount(5);
            wheelView.setWheelAdapter(new ArrayWheelAdapter<>(arrays));
        }
    }

    @Override
    public void onDestroy()
    {
        // Stops the clock started by the load callback; timerUtils stays null when the load failed
        // or the device time was missing or in 1970.
        super.onDestroy();
        if (timerUtils != null)
        {
            timerUtils.onDestroy();
        }
    }

    @Override
    public String getSupportRegion()
    {
        return "OVERSEA|FOREIGNCLOUD";
    }
}
