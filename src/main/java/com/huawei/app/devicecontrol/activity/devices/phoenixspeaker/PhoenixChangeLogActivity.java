/*
 * Shows a speaker's current firmware version and a change log built from a JSON string passed in
 * the launching intent. onCreate reads the device entity and the "introduction" extra, writes the
 * firmware version into the version row, and, only when the introduction is non-empty, shows the
 * log section and binds a RecyclerView to changeLogItems. loadChangeLog then fills that same list,
 * which ChangeLogAdapter reads directly to render one text row per entry. The back button's click
 * finishes the activity.
 */
package com.huawei.app.devicecontrol.activity.devices.phoenixspeaker;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cafebabe.JsonUtil2;
import cafebabe.Logger;

import com.alibaba.fastjson.JSONObject;
import com.huawei.app.devicecontrol.view.DeviceDetailItemView;
import com.huawei.hilink.framework.kit.entity.DeviceInfoEntity;
import com.huawei.hilink.framework.kit.entity.HiLinkDeviceEntity;
import com.huawei.smarthome.common.lib.utils.SafeIntent;
import com.huawei.smarthome.devicecontrol.R;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * 音箱升级日志界面
 */
public class PhoenixChangeLogActivity extends PhoenixBaseActivity implements View.OnClickListener {
    private static final String TAG = PhoenixChangeLogActivity.class.getSimpleName();

    private DeviceDetailItemView currentVersionView;
    private HiLinkDeviceEntity mDeviceInfo;
    /**
     * Stays null when the device reports no firmware version, in which case any "version" key in
     * the log counts as a newer version.
     */
    private String mCurrentVersion;
    private String mIntroduction;
    private RecyclerView versionRecyclerView;
    private View mLineView;
    private LinearLayout changeLogContainer;
    /**
     * The adapter holds this same list object, so entries added by loadChangeLog are the rows it
     * renders.
     */
    private List<String> changeLogItems;
    private ChangeLogAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_phoenix_change_log);

        Intent intent = getIntent();
        // Without an intent there are no extras to read, so the screen closes at once.
        if (intent == null) {
            Logger.printLog(true, TAG, "intent is null");
            this.finish();
            return;
        }

        // 返回按钮
        ImageView changeLogManagerBack = findViewById(R.id.changeLog_manager_back);
        changeLogManagerBack.setOnClickListener(this);

        // 固件版本
        currentVersionView = findViewById(R.id.speaker_current_version);
        // 分割线
        mLineView = findViewById(R.id.change_log_line);
        // 更新日志容器
        changeLogContainer = findViewById(R.id.speaker_changeLog_content_ll);
        // 更新内容列表
        versionRecyclerView = findViewById(R.id.speaker_version);
        SafeIntent safeIntent = new SafeIntent(intent);
        Serializable extraInfoSerial = safeIntent.getSerializableExtra("otherDevice");
        // A missing extra or one of another type leaves mDeviceInfo null, so neither the version
        // row nor the log section is filled.
        if (extraInfoSerial instanceof HiLinkDeviceEntity) {
            mDeviceInfo = (HiLinkDeviceEntity) extraInfoSerial;
        }

        mIntroduction = safeIntent.getStringExtra("introduction");

        if (mDeviceInfo != null) {
            DeviceInfoEntity deviceInfoEntity = mDeviceInfo.getDeviceInfo();
            // Returning here skips the log section, so the separator and container keep whatever
            // visibility the layout gives them.
            if (deviceInfoEntity == null) {
                Logger.printLog(true, TAG, "deviceInfo is null.");
                return;
            }
            if (!TextUtils.isEmpty(deviceInfoEntity.getFirmwareVersion())) {
                mCurrentVersion = deviceInfoEntity.getFirmwareVersion();
                currentVersionView.setItemValue(mCurrentVersion);
            }
            if (!TextUtils.isEmpty(mIntroduction)) {
                mLineView.setVisibility(View.VISIBLE);
                changeLogContainer.setVisibility(View.VISIBLE);
                // 加载更新日志
                changeLogItems = new ArrayList<>(10);
                adapter = new ChangeLogAdapter(changeLogItems);
                versionRecyclerView.setAdapter(adapter);
                versionRecyclerView.setItemAnimator(null);
                LinearLayoutManager manager = new LinearLayoutManager(this);
                versionRecyclerView.setLayoutManager(manager);
                // Runs only after the adapter and layout manager are attached, because it writes
                // into the list the adapter reads.
                loadChangeLog(mIntroduction);
            } else {
                mLineView.setVisibility(View.GONE);
                changeLogContainer.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onClick(View view) {
        if (view == null) {
            return;
        }
        int viewId = view.getId();
        if (viewId == R.id.changeLog_manager_back) {
            finish();
        }
    }

    /**
     * Parses the JSON text and turns each usable key/value pair into one display line in
     * changeLogItems; null JSON or an empty object adds nothing.
     */
    private void loadChangeLog(String changeLogText) {
        if (TextUtils.isEmpty(changeLogText)) {
            Logger.printLog(true, TAG, "getSpeakerChangeLog: changeLogText is null or empty");
            return;
        }

        JSONObject jsonObject = JsonUtil2.parseObject(changeLogText);

        if (jsonObject == null || jsonObject.isEmpty()) {
            Logger.printLog(true, TAG, "getSpeakerChangeLog: jsonObject is null");
            return;
        }
        for (String str : jsonObject.keySet()) {
            // Empty keys and null values produce no line.
            if (TextUtils.isEmpty(str) || jsonObject.get(str) == null) {
                continue;
            }
            StringBuilder stringBuilder = new StringBuilder(16);
            // The "key : value" text built here is used only for keys other than date, size and
            // version.
            String keyString = formatNumber(str);
            stringBuilder.append(keyString).append(" : ");
            String valueString = jsonObject.get(str).toString();
            // Date and size values are reformatted first, and a line whose value becomes empty is
            // skipped.
            if (TextUtils.equals(str, "date")) {
                valueString = formatDate(valueString);
            }
            if (TextUtils.equals(str, "size")) {
                valueString = formatFileSize(valueString);
            }
            if (TextUtils.isEmpty(valueString)) {
                continue;
            }
            stringBuilder.append(valueString);
            // Date and size lines use a localized template and are inserted at index 0, ahead of
            // ordinary entries; because each index-0 insert pushes earlier ones down, they end up
            // in reverse of the key iteration order.
            if ("date".equals(str) || "size".equals(str)) {
                String stringItem;
                if ("date".equals(str)) {
                    stringItem = getString(R.string.speaker_version_date);
                } else {
                    stringItem = getString(R.string.speaker_version_size);
                }
                String datePrefix = String.format(Locale.ROOT, stringItem, valueString);
                changeLogItems.add(0, datePrefix);
            } else if ("version".equals(str)) {
                // 最新版本号，如果和当前版本不一样，插入到日志第一行
                Logger.debug(true, TAG, "mCurrentVersion = ", mCurrentVersion, "valueString = ", valueString);
                // For example, current "1.0" with logged "1.1" puts a new-version message first,
                // while equal strings add nothing.
                if (!TextUtils.equals(mCurrentVersion, valueString)) {
                    String newVersionInfo = String.format(Locale.ROOT,
                            getString(R.string.update_new_version_message), valueString);
                    changeLogItems.add(0, newVersionInfo);
                }
            } else {
                // Any other key is appended in iteration order as its formatted key, " : ", and
                // its value.
                String endString = stringBuilder.toString();
                changeLogItems.add(endString);
            }
        }
    }

    /**
     * Expects a yyyyMMddHHmm value, such as twelve digits giving year, month, day, hour and
     * minute. It renders it as "yyyy-MM-dd HH:mm" when isEnglish() is true, and otherwise as a
     * device-locale date, year and time.
     */
    private String formatDate(String value) {
        String timeValue;
        try {
            SimpleDateFormat originalFormat = new SimpleDateFormat("yyyyMMddHHmm", Locale.ROOT);
            Date date = originalFormat.parse(value);
            if (isEnglish()) {
                SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.ROOT);
                timeValue = dateFormat.format(date);
            } else {
                timeValue = DateUtils.formatDateTime(this, date.getTime(),
                        DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_SHOW_YEAR | DateUtils.FORMAT_SHOW_TIME);
            }
        } catch (ParseException | NumberFormatException e) {
            Logger.printError(true, TAG, "parse Date error");
            // An unparseable value is shown as it came in, not dropped.
            timeValue = value;
        }
        return timeValue;
    }

    static final class ChangeLogAdapter extends RecyclerView.Adapter {
        private List<String> mList;

        ChangeLogAdapter(List<String> list) {
            mList = list;
        }

        @Override
        public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            if (parent == null) {
                return null;
            }
            View view = LayoutInflater.from(parent.getContext()).inflate(
                    R.layout.layout_version_info_speaker, parent, false);
            return new ChangeLogViewHolder(view);
        }

        @Override
        public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            ChangeLogViewHolder changeLogViewHolder = (ChangeLogViewHolder) holder;
            // The bounds check guards against a position outside the current list size.
            if (changeLogViewHolder != null && position >= 0 && position < mList.size()) {
                String value = mList.get(position);
                // Empty strings skip setText, so the holder's text view is not updated for them.
                if (!TextUtils.isEmpty(value)) {
                    changeLogViewHolder.versionText.setText(value);
                }
            }
        }

        @Override
        public final int getItemCount() {
            return mList.size();
        }

        static final class ChangeLogViewHolder extends RecyclerView.ViewHolder {
            TextView versionText;

            ChangeLogViewHolder(View view) {
                super(view);
                versionText = view.findViewById(R.id.speaker_version_item);
            }
        }
    }
}
