/*
 * Shows a searchable, letter-indexed list of time zones and hands the tapped one back to the
 * caller. initView inflates the layout and finds the views. initComplete then parses the
 * dst_time_zone_array resource into TimeZoneEntityModel entries, sorts them by sort letter, binds
 * them to a TimeZoneAdapter, and wires the side bar, scroll, click and filter listeners.
 * timeZoneList keeps the full sorted list, while the adapter's list is swapped for a filtered one
 * as text is typed. An entry passed in under the "timeZoneEntity" extra is matched by index to
 * pre-scroll the list, and the tapped entry goes back under the same key with RESULT_OK.
 */
package com.huawei.mw.plugin.settings.activity;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.ListView;

import com.huawei.mw.plugin.storage.util.HanziToPinyin;
import cafebabe.FileLogger;
import cafebabe.NumberParser2;
import cafebabe.TimeZoneAdapter;

import com.huawei.hilinkcomp.common.lib.utils.SafeIntent;
import com.huawei.hilinkcomp.common.ui.base.HiLinkBaseActivity;
import com.huawei.hilinkcomp.common.ui.title.CustomTitle;
import com.huawei.hilinkcomp.hilink.entity.entity.model.TimeZoneEntityModel;
import com.huawei.mw.plugin.settings.R;
import com.huawei.mw.plugin.settings.view.SideBar;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

/**
 * 时区Activity
 */
public class TimeZoneActivity extends HiLinkBaseActivity {
    /**
     * Builds the time zone picker from the dst_time_zone_array resource, groups entries by first
     * letter for the side bar, filters by typed text and returns the chosen entry to the caller.
     * Names are spelled in pinyin by HanziToPinyin for the sort letters.
     */
    TimeZoneAdapter adapter;

    private CustomTitle customTitle;

    private SideBar sideBar;

    ListView listView;

    private EditText filterEditText;

    /**
     * 时区列表
     */
    List<TimeZoneEntityModel> timeZoneList;

    /**
     * Entry passed in by the caller, then replaced by the matching list entry once it is found; it
     * stays null when the extra is missing or of the wrong type.
     */
    private TimeZoneEntityModel selectedTimeZone;

    /**
     * 时区配置字符串
     */
    private String[] timeZones;

    /**
     * 时区配置字符串的分隔符
     */
    private static final String DIVIDE = "@";

    /**
     * 时区配置字段个数
     */
    private static final int DST_TIME_LENGTH = 3;

    /**
     * 默认构造方法
     */
    public TimeZoneActivity() {
        // Both start empty so the fields are non-null before initComplete fills them.
        this.timeZones = new String[0];
        this.timeZoneList = new ArrayList<>(10);
    }

    @Override
    public void initView() {
        // initComplete uses listView, sideBar and filterEditText found here, so this must have run
        // before it.
        setContentView(R.layout.select_time_zone_layout);
        listView = findViewById(R.id.lv_time_zone);
        sideBar = findViewById(R.id.sb_alphabet);
        filterEditText = findViewById(R.id.ed_filter);
        customTitle = findViewById(R.id.custom_title);
        // 0 is a fully transparent colour, so whatever is behind the title shows through.
        customTitle.setBackgroundColor(0);
    }

    @Override
    public void initComplete() {
        timeZones = getResources().getStringArray(R.array.dst_time_zone_array);

        List<TimeZoneEntityModel> localTimeZoneList = new ArrayList<>(10);
        for (String dstTime : timeZones) {
            TimeZoneEntityModel timeZoneEntity = new TimeZoneEntityModel();
            // Each resource string holds up to three '@'-separated fields (zone, display name,
            // numeric index); for "a@b@3", times is {"a","b","3"}, and any missing trailing fields
            // stay unset on the entity.
            String[] times = dstTime.split(DIVIDE);
            String pinyin;
            if (times.length > 0) {
                timeZoneEntity.setTimeZone(times[0]);
            }
            if (times.length > 1) {
                timeZoneEntity.setTimeZoneName(times[1]);
                pinyin = HanziToPinyin.toPinyin(times[1]);
            } else {
                // An entry without a name field goes into the '#' group.
                pinyin = "#";
            }
            // DST_TIME_LENGTH - 1 is 2, the position of the index field, so the index is only set
            // when all three fields exist.
            if (times.length > DST_TIME_LENGTH - 1) {
                timeZoneEntity.setTimeZoneIndex(NumberParser2.parseStringNum(times[DST_TIME_LENGTH - 1]));
            }
            // Only the first character of the pinyin is kept as the group key. It is upper-cased
            // with a fixed locale so the result does not depend on the device language.
            String sortString = pinyin.substring(0, 1).toUpperCase(Locale.ENGLISH);
            // 正则表达式，判断首字母是否是英文字母
            if (sortString.matches("[A-Z]")) {
                timeZoneEntity.setSortLetters(sortString.toUpperCase(Locale.ENGLISH));
            } else {
                timeZoneEntity.setSortLetters("#");
            }
            localTimeZoneList.add(timeZoneEntity);
        }

        timeZoneList = localTimeZoneList;

        // 根据a-z进行排序源数据
        Collections.sort(timeZoneList, (lhs, rhs) -> lhs.getSortLetters().compareTo(rhs.getSortLetters()));

        // The adapter starts with the same list object as timeZoneList, not a copy.
        adapter = new TimeZoneAdapter(this, timeZoneList);
        listView.setAdapter(adapter);

        Intent intent = new SafeIntent(getIntent());
        try {
            // A wrong type in the extra is logged and treated as no selection.
            selectedTimeZone = (TimeZoneEntityModel) intent.getSerializableExtra("timeZoneEntity");
        } catch (ClassCastException ignored) {
            FileLogger.logWarn("TimeZoneActivity", "----InterruptedException----");
        }
        if (selectedTimeZone != null && !TextUtils.isEmpty(selectedTimeZone.getTimeZoneName())) {
            int selectedIndex = findSelectedIndex();
            listView.setSelection(selectedIndex);
            // Guards an empty list, where index 0 does not exist; in that case the passed-in
            // object is kept as it is.
            if (timeZoneList.size() > selectedIndex) {
                selectedTimeZone = timeZoneList.get(selectedIndex);
            }
            // Entries taken from the list always have a sort letter, so this only fills one in
            // when the passed-in object was kept.
            if (TextUtils.isEmpty(selectedTimeZone.getSortLetters())) {
                selectedTimeZone.setSortLetters(HanziToPinyin.toPinyin(selectedTimeZone.getTimeZoneName()));
            }
            updateSideBarChoose(selectedTimeZone.getSortLetters());
        }

        sideBar.setOnTouchingLetterChangedListener(s -> {
            // The adapter maps the touched letter to a row; -1 means no row is found, and the list
            // is left where it is.
            int position = adapter.getPositionForSection(s.charAt(0));
            if (position != -1) {
                listView.setSelection(position);
            }
        });
        listView.setOnScrollListener(new AbsListView.OnScrollListener() {
            /**
             * onScrollStateChanged
             *
             * @param view view
             * @param scrollState scrollState
             */
            public final void onScrollStateChanged(AbsListView view, int scrollState) {
                // 0 is AbsListView.SCROLL_STATE_IDLE: once scrolling stops, the side bar
                // highlights the group of the first visible row, read through the adapter's
                // current, possibly filtered, list.
                if (scrollState == 0) {
                    updateSideBarChoose(((TimeZoneEntityModel) listView.getItemAtPosition(
                            listView.getFirstVisiblePosition())).getSortLetters());
                }
            }

            /**
             * onScroll
             *
             * @param view view
             * @param firstVisibleItem firstVisibleItem
             * @param visibleItemCount visibleItemCount
             * @param totalItemCount totalItemCount
             */
            public final void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount,
                    int totalItemCount) {
                // 无需处理
            }
        });
        listView.setOnItemClickListener((adapterView, view, index, expectID) -> {
            try {
                Intent timeZoneIntent = new Intent();
                // Same extra key as the one read on entry, so a caller can pass the result back in
                // to pre-select it next time.
                timeZoneIntent.putExtra("timeZoneEntity", (TimeZoneEntityModel) adapterView.getItemAtPosition(index));
                setResult(RESULT_OK, timeZoneIntent);
                finish();
            } catch (ClassCastException ignored) {
                FileLogger.logWarn("TimeZoneActivity", "----InterruptedException----");
            }
        });

        filterEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public final void afterTextChanged(Editable s) {
                // 无需处理
            }

            @Override
            public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // 无需处理
            }

            @Override
            public final void onTextChanged(CharSequence text, int start, int before, int count) {
                if (adapter != null) {
                    List<TimeZoneEntityModel> timeZoneEntityList = new ArrayList<>(10);
                    String input = text.toString();
                    // Empty text restores the full sorted list by handing the adapter timeZoneList
                    // itself.
                    if (TextUtils.isEmpty(input)) {
                        timeZoneEntityList = timeZoneList;
                    } else {
                        timeZoneEntityList.clear();
                        for (TimeZoneEntityModel timeZoneEntity : timeZoneList) {
                            // Matches against zone and name joined together, ignoring case: typing
                            // "ab" keeps any entry whose upper-cased zone+name contains "AB".
                            // Results follow timeZoneList order, so they stay sorted.
                            String timeZone = timeZoneEntity.getTimeZone() + timeZoneEntity.getTimeZoneName();
                            if (timeZone.toUpperCase(Locale.ENGLISH)
                                    .contains(input.toUpperCase(Locale.ENGLISH))) {
                                timeZoneEntityList.add(timeZoneEntity);
                            }
                        }
                    }
                    // The adapter's list field is replaced directly, and notifyDataSetChanged
                    // makes the ListView redraw from it.
                    adapter.list = timeZoneEntityList;
                    adapter.notifyDataSetChanged();
                }
            }
        });
    }

    /**
     * Converts a sort letter to a side bar slot: 'A' is 65, so 'A' gives 1 and 'C' gives 3, while
     * "#" maps to slot 0. Only the first character counts, and the redraw is skipped when a
     * letter's slot is unchanged.
     */
    final void updateSideBarChoose(String letter) {
        if (!"#".equals(letter)) {
            int sortPosition = letter.charAt(0) - 65 + 1;
            if (sortPosition != sideBar.getChoose()) {
                sideBar.setChoose(sortPosition);
                sideBar.invalidate();
            }
        } else {
            sideBar.setChoose(0);
            sideBar.invalidate();
        }
    }

    /**
     * 找出选中的Index
     *
     * @return 选中的Index
     */
    private int findSelectedIndex() {
        // Linear scan comparing timeZoneIndex, the third config field. The first match wins, and 0
        // is returned when none matches, so the list then starts at the top.
        int timeZoneEntityLength = timeZoneList.size();
        for (int i = 0; i < timeZoneEntityLength; i++) {
            if (selectedTimeZone.getTimeZoneIndex() == timeZoneList.get(i).getTimeZoneIndex()) {
                return i;
            }
        }
        return 0;
    }

    @Override
    public String getSupportRegion() {
        return "OVERSEA|FOREIGNCLOUD";
    }
}
