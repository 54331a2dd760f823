/*
 * Renders a device's timer list, one row per TimerEntity timer, and picks between two row layouts
 * by how many switch parameters paramInfo lists. Each row shows the local start and end times, a
 * repeat description decoded from a weekday bitmask, and an enable switch; toggling that switch
 * reports the timer and its matching parameter to switchListener. For three product ids, the
 * constructor reads per-switch names from the device services, and normal rows prefix their repeat
 * text with that name. Normal rows can also show a recommendation label and a new badge, read from
 * a stored JSON record keyed by device id.
 */
package cafebabe;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.huawei.app.devicecontrol.activity.time.TimerListActivity;
import com.huawei.hilink.framework.kit.entity.HiLinkDeviceEntity;
import com.huawei.hilink.framework.kit.entity.ServiceEntity;
import com.huawei.smarthome.common.entity.entity.model.device.DeviceTimeDelayValueEntity;
import com.huawei.smarthome.common.entity.entity.model.device.TimeTaskParamInfo;
import com.huawei.smarthome.common.entity.entity.model.device.TimeTaskSwitchParam;
import com.huawei.smarthome.common.entity.servicetype.TimerEntity;
import com.huawei.smarthome.devicecontrolh5.R;
import com.huawei.smarthome.homecommon.ui.view.NewSwitchButton;
import com.huawei.uikit.phone.hwswitch.widget.HwSwitch;

import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.NoSuchElementException;

public class TimerListAdapter extends BaseAdapter {
    private static final String TAG = TimerListAdapter.class.getSimpleName();
    private TimerListActivity activity;
    private Context mContext;
    private HiLinkDeviceEntity mDeviceInfo;
    private String mProductId;
    private TimeTaskParamInfo paramInfo;
    /**
     * Set by the owner after construction; while it is null, switch toggles are not reported.
     */
    public OnTimerSwitchListener switchListener;
    /**
     * Names come from the data maps of the switch1..3 services; getView fills an empty one with a
     * default string, and that fallback then stays for the adapter's life.
     */
    private String switch1Name;
    private String switch2Name;
    private String switch3Name;
    /**
     * Public, and getCount and getEntity read it afresh, so a replaced entity takes effect on the
     * next bind.
     */
    public TimerEntity timerEntity;

    public interface OnTimerSwitchListener {
        void onTimerSwitchChanged(DeviceTimeDelayValueEntity deviceTimeDelayValueEntity, TimeTaskSwitchParam timeTaskSwitchParam, boolean isChecked);
    }

    public long getItemId(int position) {
        return (long) position;
    }

    @Override // android.widget.Adapter
    public Object getItem(int position) {
        return getEntity(position);
    }

    public TimerListAdapter(Context context, HiLinkDeviceEntity hiLinkDeviceEntity, TimerEntity timerEntity, TimeTaskParamInfo timeTaskParamInfo) {
        this.mContext = context;
        // activity inflates rows and resolves most strings, while mContext serves preferences and
        // the default switch names.
        this.activity = ObjectConverter.convertTo(context, TimerListActivity.class);
        this.timerEntity = timerEntity;
        this.paramInfo = timeTaskParamInfo;
        this.mDeviceInfo = hiLinkDeviceEntity;
        // hiLinkDeviceEntity must be non-null; without device info mProductId stays null,
        // isSupportedProduct is false and the service scan below is skipped.
        if (hiLinkDeviceEntity.getDeviceInfo() != null) {
            this.mProductId = this.mDeviceInfo.getDeviceInfo().getProductId();
        }
        if (isSupportedProduct()) {
            List<ServiceEntity> services = this.mDeviceInfo.getServices();
            if (services != null && !services.isEmpty()) {
                for (ServiceEntity serviceEntity : services) {
                    // Services with no data map or no name entry are skipped, and a name on any
                    // other service id is only logged; if two services share an id, the later one
                    // wins.
                    if (!(serviceEntity == null || serviceEntity.getDataMap() == null)) {
                        Object obj = serviceEntity.getDataMap().get("name");
                        if (obj == null) {
                            continue;
                        } else {
                            String name = String.valueOf(obj);
                            if (TextUtils.equals(serviceEntity.getServiceId(), "switch1")) {
                                this.switch1Name = name;
                            } else if (TextUtils.equals(serviceEntity.getServiceId(), "switch2")) {
                                this.switch2Name = name;
                            } else if (TextUtils.equals(serviceEntity.getServiceId(), "switch3")) {
                                this.switch3Name = name;
                            } else {
                                Logger.printLog(true, TAG, "TimeTaskAdapter is not sonoff switch");
                            }
                        }
                    }
                }
            }
        }
    }

    private boolean isSupportedProduct() {
        // Only these three product ids get per-switch name prefixes; TextUtils.equals lets a null
        // product id simply not match.
        return TextUtils.equals(this.mProductId, "113G") || TextUtils.equals(this.mProductId, "123R") || TextUtils.equals(this.mProductId, "123S");
    }

    public int getCount() {
        TimerEntity currentEntity = this.timerEntity;
        // A null entity, a null list and an empty list all give zero rows.
        if (currentEntity == null || currentEntity.getTimer() == null || this.timerEntity.getTimer().isEmpty()) {
            Logger.printLog(true, TAG, "getCount mTimeEntity or mTimeEntity.getTimer() error");
            return 0;
        }
        return this.timerEntity.getTimer().size();
    }

    public final DeviceTimeDelayValueEntity getEntity(int i) {
        TimerEntity currentEntity = this.timerEntity;
        if (currentEntity == null || currentEntity.getTimer() == null) {
            Logger.printLog(true, TAG, "getItem mTimeEntity or mTimeEntity.getTimer() error");
            return null;
        } else if (i >= getCount() || i < 0) {
            return null;
        } else {
            return this.timerEntity.getTimer().get(i);
        }
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        View itemView;
        BaseItemHolder baseItemHolder;
        String paramName;
        // Each call inflates a fresh row and ignores convertView, so holders are never shared
        // between positions and mPosition stays correct.
        int itemViewType = getItemViewType(position);
        if (itemViewType == 1) {
            itemView = View.inflate(this.activity, R.layout.layout_time_item_normal, null);
            NormalItemHolder normalItemHolder = new NormalItemHolder(itemView, position, (byte) 0);
            itemView.setTag(normalItemHolder);
            baseItemHolder = normalItemHolder;
        } else {
            itemView = View.inflate(this.activity, R.layout.layout_time_item_switch, null);
            SwitchItemHolder switchItemHolder = new SwitchItemHolder(itemView, position);
            itemView.setTag(switchItemHolder);
            baseItemHolder = switchItemHolder;
        }
        DeviceTimeDelayValueEntity entity = getEntity(position);
        baseItemHolder.timeEntity = entity;
        // A missing timer leaves the freshly inflated row unbound.
        if (entity == null) {
            return itemView;
        }
        if (!(baseItemHolder instanceof NormalItemHolder)) {
            SwitchItemHolder switchHolder = (SwitchItemHolder) baseItemHolder;
            switchHolder.timeText.setText(getTimeText(entity));
            switchHolder.repeatText.setText(getRepeatText(entity));
            switchHolder.switchButton.setChecked(isEnabled(entity));
            if (entity != null) {
                TextView textView = switchHolder.switchText;
                String sid = entity.getSid();
                String para = entity.getPara();
                paramName = "";
                TimeTaskParamInfo timeTaskParamInfo = this.paramInfo;
                // The label lookup runs only with more than one parameter, the same condition that
                // picked this layout. It takes the first entry whose serviceId and param both
                // equal the timer's sid and para, and otherwise leaves the label empty.
                if (!(timeTaskParamInfo == null || timeTaskParamInfo.getParamList() == null || this.paramInfo.getParamList().size() <= 1)) {
                    Iterator<TimeTaskSwitchParam> it = this.paramInfo.getParamList().iterator();
                    while (true) {
                        if (!it.hasNext()) {
                            break;
                        }
                        TimeTaskSwitchParam next = it.next();
                        if (next != null && TextUtils.equals(sid, next.getServiceId()) && TextUtils.equals(para, next.getParam())) {
                            paramName = next.getParamName();
                            break;
                        }
                    }
                }
                textView.setText(paramName);
            }
        } else if (itemViewType != 1) {
            return itemView;
        } else {
            NormalItemHolder normalHolder = (NormalItemHolder) baseItemHolder;
            // Unsupported products show the plain repeat text; supported ones get the switch name
            // in front of it below.
            if (!isSupportedProduct()) {
                normalHolder.repeatText.setText(getRepeatText(entity));
            } else if (entity == null) {
                return itemView;
            } else {
                String switchId = entity.getSid();
                if (switchId == null) {
                    return itemView;
                }
                int switchIndex = -1;
                // Switching on hashCode and then confirming with equals maps switch1, switch2 and
                // switch3 to 0, 1 and 2; any other sid keeps -1, reaches the logged branch and
                // leaves the repeat text as inflated.
                switch (switchId.hashCode()) {
                    case -1803866243:
                        if (switchId.equals("switch1")) {
                            switchIndex = 0;
                            break;
                        }
                        break;
                    case -1803866242:
                        if (switchId.equals("switch2")) {
                            switchIndex = 1;
                            break;
                        }
                        break;
                    case -1803866241:
                        if (switchId.equals("switch3")) {
                            switchIndex = 2;
                            break;
                        }
                        break;
                }
                if (switchIndex == 0) {
                    if (TextUtils.isEmpty(this.switch1Name)) {
                        // Product 113G gets its own default name for the first switch; the default
                        // is cached in the field, so later rows reuse it.
                        if ("113G".equals(this.mProductId)) {
                            this.switch1Name = this.mContext.getString(R.string.sonoff_switch);
                        } else {
                            this.switch1Name = this.mContext.getString(R.string.switch_one);
                        }
                    }
                    normalHolder.repeatText.setText(TextEscapeUtils.concat(this.switch1Name, "|", getRepeatText(entity)));
                } else if (switchIndex != 1) {
                    if (switchIndex != 2) {
                        Logger.printLog(false, TAG, "bindNormalHolder error branch");
                    } else {
                        if (TextUtils.isEmpty(this.switch3Name)) {
                            this.switch3Name = this.mContext.getString(R.string.switch_three);
                        }
                        normalHolder.repeatText.setText(TextEscapeUtils.concat(this.switch3Name, "|", getRepeatText(entity)));
                    }
                } else {
                    if (TextUtils.isEmpty(this.switch2Name)) {
                        this.switch2Name = this.mContext.getString(R.string.switch_two);
                    }
                    normalHolder.repeatText.setText(TextEscapeUtils.concat(this.switch2Name, "|", getRepeatText(entity)));
                }
            }
            // The checked state is set before the holder becomes the listener, so binding the
            // initial state does not call onTimerSwitchChanged.
            normalHolder.timeText.setText(getTimeText(entity));
            normalHolder.switchButton.setChecked(isEnabled(entity));
            normalHolder.switchButton.setOnCheckedChangeListener(normalHolder);
            // Recommendation data is stored per device under the device id plus "|timerID"; an
            // empty value hides both the label and the badge.
            String key = this.mDeviceInfo.getDeviceId() + "|timerID";
            String recommendJson = SharedPrefsHelper.getInstallAwareString(this.mContext, key, "");
            if (TextUtils.isEmpty(recommendJson)) {
                normalHolder.recommendText.setVisibility(View.GONE);
                normalHolder.newBadge.setVisibility(View.GONE);
            } else if (entity == null) {
                Logger.printLog(true, TAG, "timeEntity is null");
            } else {
                entity.getId();
                JSONObject parseObject = JsonUtil2.parseObject(recommendJson);
                // A record that fails to parse leaves the label and badge as inflated.
                if (parseObject != null) {
                    JSONArray jsonArray = parseObject.getJSONArray("timerID");
                    if (jsonArray == null || jsonArray.isEmpty()) {
                        normalHolder.recommendText.setVisibility(View.GONE);
                        normalHolder.newBadge.setVisibility(View.GONE);
                    } else {
                        try {
                            Iterator<Object> iterator = jsonArray.iterator();
                            boolean found = false;
                            while (true) {
                                if (!iterator.hasNext()) {
                                    break;
                                }
                                JSONObject jsonObject = ObjectConverter.convertTo(iterator.next(), JSONObject.class);
                                if (jsonObject != null) {
                                    // A stored entry belongs to this row when its id equals the
                                    // timer's id; the first such entry wins.
                                    if (entity.getId().intValue() == jsonObject.getInteger("id").intValue()) {
                                        jsonObject.toString();
                                        int sceneId = jsonObject.getInteger("sceneID").intValue();
                                        int newTag = jsonObject.getInteger("newTag").intValue();
                                        String[] stringArray = this.mContext.getResources().getStringArray(R.array.recommed_101v);
                                        // sceneID indexes the recommendation string array; for
                                        // example, with three entries, sceneID 2 shows the third
                                        // text, while sceneID 3 leaves the label as inflated.
                                        if (sceneId < stringArray.length) {
                                            normalHolder.recommendText.setText(stringArray[sceneId]);
                                            normalHolder.recommendText.setVisibility(View.VISIBLE);
                                        }
                                        // newTag 0 shows the new badge, and any other value hides
                                        // it.
                                        if (newTag == 0) {
                                            normalHolder.newBadge.setVisibility(View.VISIBLE);
                                        } else {
                                            normalHolder.newBadge.setVisibility(View.GONE);
                                        }
                                        found = true;
                                        break;
                                    }
                                }
                            }
                            // No matching entry means this timer has no recommendation, so both
                            // views are hidden.
                            if (!found) {
                                normalHolder.recommendText.setVisibility(View.GONE);
                                normalHolder.newBadge.setVisibility(View.GONE);
                            }
                        } catch (NoSuchElementException unused) {
                            Logger.printError(true, TAG, "Error in data parsing");
                            normalHolder.recommendText.setVisibility(View.GONE);
                            normalHolder.newBadge.setVisibility(View.GONE);
                        }
                    }
                }
            }
        }
        return itemView;
    }

    public int getItemViewType(int position) {
        TimeTaskParamInfo timeTaskParamInfo = this.paramInfo;
        // Type 1 (normal row) when paramInfo is missing or lists at most one parameter, type 2
        // (switch row) otherwise.
        if (timeTaskParamInfo == null || timeTaskParamInfo.getParamList() == null || this.paramInfo.getParamList().size() <= 1) {
            return 1;
        }
        return 2;
    }

    private String getTimeText(DeviceTimeDelayValueEntity deviceTimeDelayValueEntity) {
        if (deviceTimeDelayValueEntity == null) {
            Logger.printLog(true, TAG, "timeEntity == null");
            return "";
        }
        String start = deviceTimeDelayValueEntity.getStart();
        String end = deviceTimeDelayValueEntity.getEnd();
        // Both values are parsed before the null check; formatTimeRange, with its other open and
        // close labels, is used when either string is null, and the lengths of the parsed arrays
        // decide which halves appear.
        int[] startTime = DateUtils4.parseGmtHourMinuteToLocal(start);
        int[] endTime = DateUtils4.parseGmtHourMinuteToLocal(end);
        if (start == null || end == null) {
            return formatTimeRange(startTime, endTime);
        }
        return formatTimeRangeShort(startTime, endTime);
    }

    private String formatTimeRange(int[] startTime, int[] endTime) {
        StringBuilder sb = new StringBuilder(20);
        // A half is printed only when its array holds at least an hour and a minute; for example,
        // startTime {7, 5} gives the start text with "07:05" and then the open label in
        // parentheses, and " - " separates it from the end half.
        if (startTime.length >= 2) {
            sb.append(this.activity.getString(R.string.time_task_list_start, new StringBuilder().append(String.format(Locale.ENGLISH, "%02d", Integer.valueOf(startTime[0]))).append(":").append(String.format(Locale.ENGLISH, "%02d", Integer.valueOf(startTime[1]))).toString()));
            sb.append(" (");
            sb.append(this.activity.getString(R.string.device_control_open));
            sb.append(")");
        }
        if (endTime.length >= 2) {
            if (sb.length() > 0) {
                sb.append(" - ");
            }
            sb.append(this.activity.getString(R.string.time_task_list_end, new StringBuilder().append(String.format(Locale.ENGLISH, "%02d", Integer.valueOf(endTime[0]))).append(":").append(String.format(Locale.ENGLISH, "%02d", Integer.valueOf(endTime[1]))).toString()));
            sb.append(" (");
            sb.append(this.activity.getString(R.string.device_control_close));
            sb.append(")");
        }
        return sb.toString();
    }

    private String formatTimeRangeShort(int[] startTime, int[] endTime) {
        StringBuilder sb = new StringBuilder(20);
        if (startTime.length >= 2) {
            sb.append(this.activity.getString(R.string.time_task_list_start, new StringBuilder().append(String.format(Locale.ENGLISH, "%02d", Integer.valueOf(startTime[0]))).append(":").append(String.format(Locale.ENGLISH, "%02d", Integer.valueOf(startTime[1]))).toString()));
            sb.append(" (");
            sb.append(this.activity.getString(R.string.device_control_open2));
            sb.append(")");
        }
        // Both branches append the same end text; they differ only in the " - " separator, which
        // is added when a start half exists.
        if (endTime.length >= 2) {
            if (sb.length() > 0) {
                sb.append(" - ");
                sb.append(this.activity.getString(R.string.time_task_list_end, new StringBuilder().append(String.format(Locale.ENGLISH, "%02d", Integer.valueOf(endTime[0]))).append(":").append(String.format(Locale.ENGLISH, "%02d", Integer.valueOf(endTime[1]))).toString()));
                sb.append(" (");
                sb.append(this.activity.getString(R.string.device_control_close2));
                sb.append(")");
            } else {
                sb.append(this.activity.getString(R.string.time_task_list_end, new StringBuilder().append(String.format(Locale.ENGLISH, "%02d", Integer.valueOf(endTime[0]))).append(":").append(String.format(Locale.ENGLISH, "%02d", Integer.valueOf(endTime[1]))).toString()));
                sb.append(" (");
                sb.append(this.activity.getString(R.string.device_control_close2));
                sb.append(")");
            }
        }
        return sb.toString();
    }

    private String getRepeatText(DeviceTimeDelayValueEntity deviceTimeDelayValueEntity) {
        if (deviceTimeDelayValueEntity == null) {
            return "";
        }
        // week is a bitmask in which bit i selects stringArray[i]; 0 means run once, and 127, 31
        // and 96 (bits 0-6, 0-4 and 5-6) map to the every-day, weekday and weekend texts.
        Number week = deviceTimeDelayValueEntity.getWeek();
        String[] stringArray = this.activity.getResources().getStringArray(R.array.device_timer_custom_repeat_list);
        StringBuilder sb = new StringBuilder(20);
        if (week == null) {
            return sb.toString();
        }
        if (week.intValue() == 0) {
            return this.activity.getString(R.string.IDS_time_setting_do_once);
        }
        if (week.intValue() == 127) {
            return this.activity.getResources().getString(R.string.hw_every_day);
        }
        if (week.intValue() == 31) {
            return this.activity.getResources().getString(R.string.hw_weekday);
        }
        if (week.intValue() == 96) {
            return this.activity.getResources().getString(R.string.IDS_plugin_parent_control_time_model_weekend);
        }
        Logger.printLog(true, TAG, "week =", week);
        String binaryString = Integer.toBinaryString(week.intValue());
        // Bits are scanned up to the binary string's length, capped at the label count. For
        // example, week 5 gives "101" and length 3, so bits 0 and 2 yield stringArray[0] + " " +
        // stringArray[2]; the highest set bit is last, so no space trails it.
        int length = binaryString.length() > stringArray.length ? stringArray.length : binaryString.length();
        if (length <= 0) {
            return sb.toString();
        }
        for (int i = 0; i < length; i++) {
            if (((1 << i) & week.intValue()) > 0) {
                sb.append(stringArray[i]);
                if (i != length - 1) {
                    sb.append(" ");
                }
            }
        }
        return sb.toString();
    }

    private static boolean isEnabled(DeviceTimeDelayValueEntity deviceTimeDelayValueEntity) {
        if (deviceTimeDelayValueEntity == null) {
            Logger.printLog(true, TAG, "timeEntity == null");
            return false;
        } else if (deviceTimeDelayValueEntity.getEnable().intValue() != 0) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * mPosition is fixed when the row is built. A toggle passes the paramInfo entry whose serviceId
     * and param match the timer's sid and para, or null when no entry matches.
     */
    abstract class BaseItemHolder implements View.OnClickListener, CompoundButton.OnCheckedChangeListener {
        DeviceTimeDelayValueEntity timeEntity;
        private int mPosition;

        BaseItemHolder(int i, byte b) {
            this(i);
        }

        private BaseItemHolder(int i) {
            this.mPosition = i;
        }

        @Override // android.widget.CompoundButton.OnCheckedChangeListener
        public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
            if (TimerListAdapter.this.switchListener != null) {
                TimeTaskSwitchParam matched = null;
                // Unlike the label lookup in getView, this match also runs when paramInfo lists a
                // single parameter.
                if (TimerListAdapter.this.paramInfo != null && TimerListAdapter.this.paramInfo.getParamList() != null && this.timeEntity != null) {
                    for (TimeTaskSwitchParam param : TimerListAdapter.this.paramInfo.getParamList()) {
                        if (param != null && TextUtils.equals(this.timeEntity.getSid(), param.getServiceId()) && TextUtils.equals(this.timeEntity.getPara(), param.getParam())) {
                            matched = param;
                            break;
                        }
                    }
                }
                TimerListAdapter.this.switchListener.onTimerSwitchChanged(this.timeEntity, matched, isChecked);
            }
        }

        public void onClick(View view) {
            if (view == null) {
                return;
            }
            if (view.getId() == R.id.time_normal_item_switch_button) {
                String tag = TimerListAdapter.TAG;
            } else if (view.getId() == R.id.time_switch_item_switch_button) {
                String tag = TimerListAdapter.TAG;
            } else {
                String tag = TimerListAdapter.TAG;
            }
        }
    }

    final class NormalItemHolder extends BaseItemHolder {
        ImageView newBadge;
        TextView recommendText;
        TextView repeatText;
        HwSwitch switchButton;
        TextView timeText;

        /**
         * The byte argument is ignored; this constructor only forwards to the private one.
         */
        NormalItemHolder(View view, int i, byte b) {
            this(view, i);
        }

        private NormalItemHolder(View view, int i) {
            super(i, (byte) 0);
            this.timeText = (TextView) view.findViewById(R.id.time_normal_item_time);
            this.repeatText = (TextView) view.findViewById(R.id.time_normal_item_repeat);
            this.switchButton = (HwSwitch) view.findViewById(R.id.time_normal_item_switch_button);
            this.recommendText = (TextView) view.findViewById(R.id.recommed_info);
            this.newBadge = (ImageView) view.findViewById(R.id.tv_new);
        }
    }

    final class SwitchItemHolder extends BaseItemHolder {
        TextView repeatText;
        NewSwitchButton switchButton;
        TextView switchText;
        TextView timeText;

        SwitchItemHolder(View view, int i) {
            super(i, (byte) 0);
            this.switchText = (TextView) view.findViewById(R.id.time_switch_item_switch);
            this.timeText = (TextView) view.findViewById(R.id.time_switch_item_time);
            this.repeatText = (TextView) view.findViewById(R.id.time_switch_item_repeat);
            this.switchButton = (NewSwitchButton) view.findViewById(R.id.time_switch_item_switch_button);
            // The switch row registers its holder as listener in the constructor, before getView
            // sets its checked state.
            this.switchButton.setCheckedChangeListener(this);
        }
    }
}
