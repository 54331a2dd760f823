/*
 * ListView adapter for the list of third-party platforms. initData runs once from the constructor.
 * It keeps the entries with a valid auth status first, in their order. If any others exist, it
 * appends a marker holder with flagEnabled set, followed by those entries. getItemViewType maps
 * rows to 0 (valid), 1 (other) or 2 (marker), and getView inflates the matching layout.
 * bindStateViews and redDotViews keep the latest views for each thirdPartyId, so the static
 * updateBindState and updateRedDot can refresh a row without rebuilding the list.
 */
package com.huawei.smarthome.mine.thirdparty.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import cafebabe.AppInitializer;
import cafebabe.ScreenLayoutUtils;
import cafebabe.StringUtils3;
import cafebabe.ThirdPartyInfoHolder;
import cafebabe.ThirdPartyManager;

import com.huawei.smarthome.R;
import com.huawei.smarthome.common.db.MineDataBaseApi;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 第三方业务列表的适配器
 *
 */
public class ThirdPartListAdapter extends BaseAdapter {
    private static final String TAG = ThirdPartListAdapter.class.getSimpleName();

    /**
     * Keyed by thirdPartyId, or by "" when info is missing. Each time a valid row is built its
     * entry is overwritten, so only the most recent view per id is kept.
     */
    public Map<String, TextView> bindStateViews;
    public Map<String, ImageView> redDotViews;
    private List<ThirdPartyInfoHolder> mDataList;
    private LayoutInflater mInflater;

    public ThirdPartListAdapter(Context context) {
        this.mInflater = LayoutInflater.from(context);
        initData();
    }

    /**
     * 初始化数据，并排序
     */
    private void initData() {
        // For [A valid, B invalid, null, C valid] the result is [A, C, marker, B]; null entries
        // are skipped.
        List<ThirdPartyInfoHolder> tempList = ThirdPartyManager.getThirdPartyList();
        if (StringUtils3.isListEmpty(tempList)) {
            mDataList = new ArrayList<>(1);
        } else {
            mDataList = new ArrayList<>(tempList.size() + 1);
            List<ThirdPartyInfoHolder> brokenData = new ArrayList<>(1);
            for (ThirdPartyInfoHolder each : tempList) {
                if (each == null) {
                    continue;
                }
                if (each.thirdPartyInfo != null && ThirdPartyInfoHolder.isValidAuthType(each.thirdPartyInfo.getThirdPartyStatus())) {
                    mDataList.add(each);
                } else {
                    brokenData.add(each);
                }
            }
            if (!StringUtils3.isListEmpty(brokenData)){
                // The marker is an otherwise blank holder, and only flagEnabled tells it apart
                // from real entries.
                ThirdPartyInfoHolder fadeDevice = new ThirdPartyInfoHolder();
                fadeDevice.flagEnabled = true;
                mDataList.add(fadeDevice);
                mDataList.addAll(brokenData);
            }

        }
        bindStateViews = new HashMap<>(2);
        redDotViews = new HashMap<>(2);
    }

    @Override
    public int getViewTypeCount() {
        // Must match the range 0 to 2 returned by getItemViewType.
        return 3;
    }

    @Override
    public int getItemViewType(int position) {
        Object entity = getItem(position);
        // A null item from an out-of-range position counts as type 1.
        if (!(entity instanceof ThirdPartyInfoHolder)) {
            return 1;
        }
        ThirdPartyInfoHolder holder = (ThirdPartyInfoHolder) entity;
        if (holder.flagEnabled) {
            return 2;
        }

        if (holder.thirdPartyInfo != null &&  ThirdPartyInfoHolder.isValidAuthType(holder.thirdPartyInfo.getThirdPartyStatus())) {
            return 0;
        } else {
            return 1;
        }
    }

    @Override
    public int getCount() {
        return mDataList.size();
    }

    @Override
    public Object getItem(int position) {
        // Out-of-range positions give null, and getView then returns null for them.
        return position >= 0 && position < mDataList.size() ? mDataList.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * 生成指定位置的对应 item 的 view
     *
     * @param position    索引
     * @param convertView 转换出来的 view
     * @param parent      建立出的 view 后会存放的 parent view
     * @return 创建出来的 view
     */
    @SuppressLint({"CutPasteId", "InflateParams"})
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Object entity = getItem(position);
        ThirdPartyInfoHolder ifttt = null;
        if (entity instanceof ThirdPartyInfoHolder) {
            ifttt = (ThirdPartyInfoHolder) entity;
        }
        if (ifttt == null) {
            return null;
        }
        // The recycled view is discarded, so every call inflates a new row.
        if (convertView != null) {
            convertView = null;
        }
        int viewType = getItemViewType(position);
        switch (viewType) {
            case 0:
                convertView = mInflater.inflate(R.layout.third_device_list_item, null);
                if (ifttt != null) {
                    TextView bindStateView = convertView.findViewById(R.id.most_right_text);
                    if (bindStateView != null) {
                        updateBindState(ifttt, bindStateView);
                        bindStateViews.put(ifttt.thirdPartyInfo == null ? "" : ifttt.thirdPartyInfo.getThirdPartyId(), bindStateView);
                    }
                    TextView name = convertView.findViewById(R.id.tv_jd_device_name);
                    name.setText(ifttt.thirdPartyInfo == null ? "" : ifttt.thirdPartyInfo.getBrandName());
                    ImageView redDot = convertView.findViewById(R.id.image_view_item_red_dot);
                    updateRedDot(ifttt, redDot);
                    redDotViews.put(ifttt.thirdPartyInfo == null ? "" : ifttt.thirdPartyInfo.getThirdPartyId(), redDot);
                    TextView smallTitle = convertView.findViewById(R.id.tv_jd_area);
                    smallTitle.setText(ifttt.thirdPartyInfo == null ? "" : ifttt.thirdPartyInfo.getAppSubTitle());
                    ImageView newFlag = convertView.findViewById(R.id.image_view_new);
                    newFlag.setVisibility(View.GONE);
                    ImageView icon = convertView.findViewById(R.id.iv_device_avatar);
                    if (icon != null) {
                        AppInitializer.setImageWithDefault(icon,
                            ifttt.thirdPartyInfo != null ? ifttt.thirdPartyInfo.getLogo() : "");
                    }
                    ImageView rightArraw = convertView.findViewById(R.id.iv_right);
                    if (rightArraw != null) {
                        rightArraw.setImageResource(R.drawable.mine_arrow_right);
                    }

                    ImageView dividerLine = convertView.findViewById(R.id.iv_divide_line);
                    // The first row hides its divider.
                    if (dividerLine != null && position == 0) {
                        dividerLine.setVisibility(View.GONE);
                    }
                }
                break;
            case 1:
                convertView = mInflater.inflate(R.layout.third_unvalid_device_list_item, null);
                if (ifttt != null) {
                    TextView name = convertView.findViewById(R.id.hwlistpattern_title);
                    if (name != null) {
                        name.setText(ifttt.thirdPartyInfo == null ? "" : ifttt.thirdPartyInfo.getBrandName());
                    }
                    ImageView icon = convertView.findViewById(R.id.hwlistpattern_icon);
                    if (icon != null) {
                        AppInitializer.setImageWithDefault(icon,
                            ifttt.thirdPartyInfo != null ? ifttt.thirdPartyInfo.getLogo() : "");
                    }
                    ImageView dividerLine = convertView.findViewById(R.id.iv_divide_line);
                    if (dividerLine != null && position == 0) {
                        dividerLine.setVisibility(View.GONE);
                    }
                    // A row directly below the marker hides its divider, because the marker's
                    // header already separates it.
                    if (dividerLine != null && position > 0) {
                        ThirdPartyInfoHolder preHolder = null;
                        int index = position - 1;
                        if (!StringUtils3.isListEmpty(mDataList) && index < mDataList.size()) {
                            preHolder = mDataList.get(index);
                        }
                        if (preHolder != null && preHolder.flagEnabled) {
                            dividerLine.setVisibility(View.GONE);
                        }
                    }
                }
                break;
            case 2:
                convertView = mInflater.inflate(R.layout.third_fade_device_list_item, null);
                View fadeLayout = convertView.findViewById(R.id.fade_layout);
                TextView fadeFlag = convertView.findViewById(R.id.hwsubheader_title_left);
                if (fadeFlag != null) {
                    fadeFlag.setText(R.string.third_wait_open);
                }
                View rightActionContainer = convertView.findViewById(R.id.hwsubheader_action_right_container);
                if (rightActionContainer != null) {
                    rightActionContainer.setVisibility(View.GONE);
                }
                ScreenLayoutUtils.setViewPaddingByScreen(fadeLayout, 48, 48, 16, 16);
                break;
        }
        return convertView;
    }

    /**
     * A non-empty stored access token for the platform hides the label; without a token the
     * bind-state text is shown.
     */
    public static void updateBindState(ThirdPartyInfoHolder holder, TextView view) {
        if (holder == null) {
            return;
        }
        if (view != null) {
            String token = MineDataBaseApi.getThirdAccessToken(holder.thirdPartyInfo == null ? "" : holder.thirdPartyInfo.getThirdPartyId());
            if (!TextUtils.isEmpty(token)) {
                view.setVisibility(View.GONE);
            } else {
                view.setText(R.string.smarthome_mine_third_device_bind_state);
                view.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * The dot is shown only when ThirdPartyManager reports that the holder needs the auth guide.
     */
    public static void updateRedDot(ThirdPartyInfoHolder holder, ImageView view) {
        if (holder == null) {
            return;
        }
        if (view != null) {
            view.setVisibility(ThirdPartyManager.needsAuthGuide(holder) ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * The marker row and null positions are disabled, so they cannot be clicked.
     * areAllItemsEnabled returns false so that ListView asks this method for each row.
     */
    @Override
    public boolean isEnabled(int position) {
        Object entity = getItem(position);
        ThirdPartyInfoHolder ifttt = null;
        if (entity instanceof ThirdPartyInfoHolder) {
            ifttt = (ThirdPartyInfoHolder) entity;
            ifttt = ifttt.flagEnabled ? null : ifttt;
        }
        return ifttt != null;
    }

    @Override
    public boolean areAllItemsEnabled() {
        return false;
    }
}
