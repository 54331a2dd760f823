/*
 * Binds a list of NormalListItem entries to row views, choosing a layout by each item's mViewType:
 * 0 is a title, 2 a router row, 3 an expandable router group, 4 a divider, 5 and 6 section
 * headers, and anything else a default content row. Row clicks become
 * "action_click_discovered_device" events on EventCenter, carrying an AddDeviceInfo under
 * "mps_router_obj". Bind buttons call the optional BindViewClickListener with the row position.
 * Type-3 binding writes into shared view fields such as routerListLayout and bindText, and
 * updateDividerVisibility and addRouterViews read those fields afterwards, so they must run only
 * after getView has set them for the same row.
 */
package cafebabe;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.entity.device.AddDeviceInfo;
import com.huawei.smarthome.common.entity.device.MpsAddRouterInfo;
import com.huawei.smarthome.deviceadd.ui.R;
import com.huawei.uikit.phone.hwbutton.widget.HwButton;

import java.util.ArrayList;
import java.util.List;

/**
 * 设备列表适配器
 */
public class DeviceListAdapter extends BaseAdapter {
    /**
     * tag.
     */
    private static final String TAG = DeviceListAdapter.class.getSimpleName();
    /**
     * mContext
     */
    private Context mContext;

    /**
     * mItems
     */
    private List<NormalListItem> mItems;

    /**
     * LayoutInflater
     */
    private LayoutInflater mLayoutInflater;

    /**
     * 描述
     */
    private TextView descText;

    /**
     * 类型
     */
    private TextView mType;

    /**
     * 图片
     */
    private ImageView mIconView;

    /**
     * 绑定按钮
     */
    private TextView bindText;

    /**
     * Mps路由小布局
     */
    private LinearLayout routerListLayout, headerLayout, linearLayout;

    /**
     * mBindViewClickListener
     */
    public BindViewClickListener mBindViewClickListener;

    /**
     * Mps路由,绑定按钮
     */
    public interface BindViewClickListener {
        /**
         * onBindClick事件
         *
         * @param position position位置
         */
        void onBindClick(int position);
    }

    /**
     * Toggles a type-3 row's nested router list. When item.expanded is set, it hides the list,
     * shows the expand label and sets the top divider from expandedByDefault. Otherwise it shows
     * the list, shows the collapse label and always shows the divider. getView passes the row's
     * isBlankDivider value as expandedByDefault, so collapsing hides the divider on the last row
     * and on rows followed by a type-4 item.
     */
    static final class ExpandClickListener implements View.OnClickListener {
        private View divider;

        private LinearLayout routerListLayout;

        private NormalListItem item;

        private TextView expandText;

        private boolean expandedByDefault = false;

        ExpandClickListener(View divider, NormalListItem item, LinearLayout routerListLayout, TextView expandText,
                            boolean expandedByDefault) {
            this.divider = divider;
            this.item = item;
            this.routerListLayout = routerListLayout;
            this.expandText = expandText;
            this.expandedByDefault = expandedByDefault;
        }

        /**
         * Looks up line_divide_list_top inside the given row view; if the layout has none, it logs
         * and leaves the row unchanged.
         */
        private static void setDividerVisibility(@NonNull View view, boolean hideDivider) {
            View divideView = view.findViewById(R.id.line_divide_list_top);
            if (divideView == null) {
                Logger.printLog(true, TAG, "divideView is null");
                return;
            }
            if (hideDivider) {
                divideView.setVisibility(View.GONE);
            } else {
                divideView.setVisibility(View.VISIBLE);
            }
        }

        @Override

        public final void onClick(View view) {
            // A null item has no state to toggle, so the click changes neither the list nor the
            // label.
            if (item == null) {
                return;
            }

            if (item.expanded) {
                routerListLayout.setVisibility(View.GONE);
                expandText.setText(R.string.homecommon_sdk_add_device_expand);
                if (this.divider != null) {
                    setDividerVisibility(divider, expandedByDefault);
                }
            } else {
                routerListLayout.setVisibility(View.VISIBLE);
                expandText.setText(R.string.homecommon_sdk_add_device_collapse);
                if (this.divider != null) {
                    setDividerVisibility(divider, false);
                }
            }
            // The flag is flipped only after the views change, so the branch above always acts on
            // the state from before this click.
            item.expanded = !item.expanded;
        }
    }

    /**
     * Handles a click on one nested router entry. The container's tag holds the entry's index in
     * mpsAddRouters, and that index is used to read addDeviceInfos, so the two lists are treated
     * as parallel.
     */
    static final class ContainerClickListener implements View.OnClickListener {
        private LinearLayout container;

        private ArrayList<AddDeviceInfo> addDeviceInfos;

        ContainerClickListener(LinearLayout container, ArrayList<AddDeviceInfo> addDeviceInfos) {
            this.container = container;
            this.addDeviceInfos = addDeviceInfos;
        }

        @Override

        public final void onClick(View view) {
            // Defaults to 0 when the tag is missing or not an Integer, which selects the first
            // AddDeviceInfo.
            int position = 0;
            Object containerObject = container.getTag();
            if (containerObject instanceof Integer) {
                position = ((Integer) containerObject).intValue();
            }

            AddDeviceInfo info = null;
            // A null list or an out-of-range index leaves info null, and the event is still posted
            // with a null extra. For example, with 3 infos and tag 5, the intent carries null.
            if (addDeviceInfos != null && position < addDeviceInfos.size() && position >= 0) {
                info = addDeviceInfos.get(position);
            }
            Intent intent = new Intent();
            intent.putExtra("mps_router_obj", info);
            Logger.debug(true, TAG, "getScanType is : ", DataBaseApi.getScanType(), "getTag(): ", position);
            EventCenter.post(new EventCenter.Event("action_click_discovered_device", intent));
        }
    }

    /**
     * Posts an intent built when the row was bound; RouterHelper.isNotSupported() is called first
     * and its result is ignored.
     */
    static final class IntentClickListener implements View.OnClickListener {
        private Intent mIntent;

        IntentClickListener(Intent intent) {
            this.mIntent = intent;
        }

        @Override

        public final void onClick(View view) {
            RouterHelper.isNotSupported();
            EventCenter.post(new EventCenter.Event("action_click_discovered_device", mIntent));
        }
    }

    /**
     * Builds a fresh intent on each click, holding the single AddDeviceInfo chosen at bind time
     * under "mps_router_obj".
     */
    static final class RouterInfoClickListener implements View.OnClickListener {
        private AddDeviceInfo deviceInfo;

        RouterInfoClickListener(AddDeviceInfo deviceInfo) {
            this.deviceInfo = deviceInfo;
        }

        @Override

        public final void onClick(View view) {
            Intent intent = new Intent();
            intent.putExtra("mps_router_obj", deviceInfo);
            EventCenter.post(new EventCenter.Event("action_click_discovered_device", intent));
        }
    }

    /**
     * A null list is replaced by an empty one, so getCount and getView never dereference null. A
     * non-null list is kept by reference, so the caller's later edits are seen here.
     */
    public DeviceListAdapter(Context context, List<NormalListItem> items) {
        mContext = context;
        mItems = items == null ? new ArrayList<>(2) : items;
        mLayoutInflater = LayoutInflater.from(context);
    }

    @Override

    public int getCount() {
        return mItems.size();
    }

    @Override

    public Object getItem(int position) {
        // Out-of-range positions return null instead of throwing, and getItemViewType and
        // isEnabled rely on that.
        if (mItems.size() > position && position >= 0) {
            return mItems.get(position);
        }
        return null;
    }

    @Override

    public long getItemId(int position) {
        return position;
    }

    @Override

    public boolean areAllItemsEnabled() {
        // Returning false makes the list ask isEnabled for each row.
        return false;
    }

    @Override

    public int getItemViewType(int position) {
        // Falls back to type 1, the default row, when the position has no NormalListItem. ListView
        // requires the result to lie between 0 and getViewTypeCount() minus 1.
        Object object = getItem(position);
        if (object instanceof NormalListItem) {
            return ((NormalListItem) object).mViewType;
        }
        return 1;
    }

    @Override

    public int getViewTypeCount() {
        // Seven types cover the mViewType values 0 to 6 handled in getView, so an item type
        // outside that range breaks view recycling.
        return 7;
    }

    @Override

    public boolean isEnabled(int position) {
        Object object = getItem(position);
        if (object instanceof NormalListItem) {
            // Only type-0 title rows and missing entries are disabled.
            return ((NormalListItem) object).mViewType != 0;
        }
        return false;
    }

    @Override

    public View getView(int i, View view, ViewGroup viewGroup) {
        // An out-of-range index yields null rather than a view.
        int size = mItems.size();
        if (i >= size || i < 0) {
            return null;
        }
        // Only the last row counts as hideDivider.
        boolean hideDivider = i == (mItems.size() - 1) ? true : false;
        // The top divider is hidden on the last row and on rows followed by a type-4 divider item.
        // For example, with types [0,3,4,1], row 1 (next is 4) is true, row 3 (last) is true, and
        // row 0 is false.
        boolean isBlankDivider = (hideDivider || isBlankDivider(i)) ? true : false;
        NormalListItem item = mItems.get(i);
        View normalItemView = null;
        switch (item.mViewType) {
            case 0:
                if (view == null) {
                    normalItemView = mLayoutInflater.inflate(R.layout.noraml_list_title_item, null);
                } else {
                    normalItemView = view;
                }
                ScreenLayoutUtils.setViewPaddingDefault(normalItemView);
                TextView titleView = normalItemView.findViewById(R.id.title);
                titleView.setText(item.mTitle);
                return normalItemView;

            case 2:
                // In this branch the reused or inflated view is the one returned; normalItemView
                // is set only on inflation.
                view = (view == null ? (normalItemView =
                        mLayoutInflater.inflate(R.layout.noraml_list_router_item, null)) : view);
                ScreenLayoutUtils.setViewPaddingDefault(view);
                TextView routerTypeView = (TextView) view.findViewById(R.id.router_type);
                TextView routerSummaryView = (TextView) view.findViewById((R.id.summary));
                ImageView routerIconView = view.findViewById(R.id.imgView_icon);
                routerIconView.setVisibility(View.VISIBLE);
                View divideView = view.findViewById(R.id.line_divide_list_top);
                if (divideView != null) {
                    if (isBlankDivider) {
                        divideView.setVisibility(View.GONE);
                    } else {
                        divideView.setVisibility(View.VISIBLE);
                    }
                }
                if (TextUtils.isEmpty(item.mResourceIdLeft)) {
                    ViewUtils.setImageResource(routerIconView, R.drawable.device_img_default);
                } else {
                    AppInitializer.setImageWithPlaceholder(routerIconView, item.mResourceIdLeft,
                            R.drawable.device_img_default);
                }

                if (item.mContent != null) {
                    routerTypeView.setText(item.mContent);
                    routerTypeView.setVisibility(View.VISIBLE);
                } else {
                    routerTypeView.setVisibility(View.GONE);
                }
                if (item.mSummary != null) {
                    routerSummaryView.setText(item.mSummary);
                    routerSummaryView.setVisibility(View.VISIBLE);
                } else {
                    routerSummaryView.setVisibility(View.GONE);
                }
                // The anonymous listener captures i, so the callback receives the position bound
                // here.
                if (mBindViewClickListener != null) {
                    HwButton bindButton = view.findViewById(R.id.text_bind);
                    bindButton.setOnClickListener(new View.OnClickListener() {
                        @Override

                        public final void onClick(View v) {
                            mBindViewClickListener.onBindClick(i);
                        }
                    });
                }
                return view;
            case 3:
                if (view == null) {
                    normalItemView = mLayoutInflater.inflate(R.layout.normal_list_mps_router_item_new, null);
                } else {
                    normalItemView = view;
                }
                if (null == item) {
                    ScreenLayoutUtils.setViewPaddingDefault(normalItemView);
                    return normalItemView;
                }
                // These shared fields are overwritten on every type-3 bind;
                // updateDividerVisibility and addRouterViews read bindText and routerListLayout
                // from this bind.
                linearLayout = normalItemView.findViewById(R.id.ll_linearLayout);
                mType = (TextView) normalItemView.findViewById(R.id.router_type);
                descText = (TextView) normalItemView.findViewById(R.id.router_desc);
                routerListLayout = normalItemView.findViewById(R.id.ll_mps_router_list);
                bindText = normalItemView.findViewById(R.id.text_bind);
                mIconView = normalItemView.findViewById(R.id.imgView_icon);
                mIconView.setVisibility(View.VISIBLE);
                if (mBindViewClickListener != null) {
                    bindText.setOnClickListener(new View.OnClickListener() {
                        @Override

                        public final void onClick(View v) {
                            mBindViewClickListener.onBindClick(i);
                        }
                    });
                }
                // The url is masked through a reflectively resolved helper before it is logged
                Object maskedUrl;
                // Resolves a class through ClassResolver and invokes its static fuzzyData method
                // on mResourceIdLeft. On failure, the throwable's cause (or the throwable itself
                // when it has none) is rethrown unchecked, so the error propagates out of getView.
                try {
                    maskedUrl = ((Class<?>) ClassResolver.resolve('\u96fb', 22, 11))
                            .getMethod("fuzzyData", String.class).invoke(null, new Object[]{item.mResourceIdLeft});
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw sneakyThrow(cause);
                    }
                    throw sneakyThrow(e);
                }
                Logger.writeLog(TAG, Logger.join(new Object[]{"url=", maskedUrl}, "|"));
                // An empty url shows the default drawable; otherwise the image is loaded with that
                // drawable as placeholder.
                if (TextUtils.isEmpty(item.mResourceIdLeft)) {
                    ViewUtils.setImageResource(mIconView, R.drawable.device_img_default);
                } else {
                    AppInitializer.setImageWithPlaceholder(mIconView, item.mResourceIdLeft,
                            R.drawable.device_img_default);
                }

                if (item.mContent != null) {
                    mType.setText(item.mContent);
                    mType.setVisibility(View.VISIBLE);
                } else {
                    mType.setVisibility(View.GONE);
                }
                // noDesc records that the item has no description; it later decides between expand
                // behaviour and the SSID-based intent.
                boolean noDesc = false;
                if (item.mDescription != null) {
                    descText.setText(item.mDescription);
                    descText.setVisibility(View.VISIBLE);
                    // The label starts as expand and becomes bind as soon as any router reports
                    // status "unregister_router". For example, statuses [other,
                    // "unregister_router"] give bind.
                    if (item.isMpsRouter && item.mpsAddRouters != null && item.addDeviceInfos != null) {
                        bindText.setText(R.string.homecommon_sdk_add_device_expand);
                        for (MpsAddRouterInfo info : item.mpsAddRouters) {
                            if (info != null && TextUtils.equals(info.getRouterStatus(), "unregister_router")) {
                                bindText.setText(R.string.homecommon_sdk_add_device_bind);
                                break;
                            }
                        }
                    }
                } else {
                    // Without a description the nested list is hidden and the button always reads
                    // bind.
                    routerListLayout.setVisibility(View.GONE);
                    descText.setVisibility(View.GONE);
                    bindText.setText(R.string.homecommon_sdk_add_device_bind);
                    noDesc = true;
                }
                Object[] mpsRouterArgs = {"item.isMpsRouter()", item.isMpsRouter};
                Logger.writeLog(TAG, Logger.join(mpsRouterArgs, "|"));
                Logger.writeLogFile(TAG, mpsRouterArgs);

                boolean listHasData = false;
                // Both lists start as empty lists in NormalListItem, so this is false only when a
                // caller has assigned null.
                if (null != item.mpsAddRouters && null != item.addDeviceInfos) {
                    listHasData = true;
                }
                if (item.isMpsRouter && listHasData) {
                    boolean needJump = false;
                    AddDeviceInfo unregisteredInfo = null;
                    // The first AddDeviceInfo whose source type is "unregister_router" wins. The
                    // row and the button then both post it, and the method returns before the
                    // nested list is rebuilt.
                    for (AddDeviceInfo info : item.addDeviceInfos) {
                        if (info != null && TextUtils.equals(info.getSourceType(), "unregister_router")) {
                            needJump = true;
                            unregisteredInfo = info;
                            break;
                        }
                    }
                    if (needJump) {
                        linearLayout.setOnClickListener(
                                new ClickListenerHook.ClickWrapper(new RouterInfoClickListener(unregisteredInfo)));
                        bindText.setOnClickListener(
                                new ClickListenerHook.ClickWrapper(new RouterInfoClickListener(unregisteredInfo)));
                        updateDividerVisibility(normalItemView, isBlankDivider);
                        ScreenLayoutUtils.setViewPaddingDefault(normalItemView);
                        return normalItemView;
                    }
                    // With a description, the row and the button each get their own
                    // ExpandClickListener, but both share the item, so item.expanded stays
                    // consistent between them.
                    if (!noDesc) {
                        linearLayout.setOnClickListener(new ClickListenerHook.ClickWrapper(
                                new ExpandClickListener(normalItemView, item, routerListLayout, bindText, isBlankDivider)));
                        bindText.setOnClickListener(new ClickListenerHook.ClickWrapper(
                                new ExpandClickListener(normalItemView, item, routerListLayout, bindText, isBlankDivider)));
                    } else if (DataBaseApi.getScanType() != 3) {
                        for (AddDeviceInfo info : item.addDeviceInfos) {
                            // The length check of more than 31 (at least 32 characters) keeps
                            // charAt(31) in range. A 32-character SSID matches when index 2 is '3'
                            // and index 31 is '2'.
                            if (info != null && info.getSsid() != null && info.getSsid().length() > 31
                                    && ("3").equals(String.valueOf(info.getSsid().charAt(2)))
                                    && ("2").equals(String.valueOf(info.getSsid().charAt(31)))) {
                                Intent intent = new Intent();
                                intent.putExtra("mps_router_obj", info);
                                linearLayout.setOnClickListener(new ClickListenerHook.ClickWrapper(new IntentClickListener(intent)));
                                bindText.setOnClickListener(new ClickListenerHook.ClickWrapper(new IntentClickListener(intent)));
                                break;
                            }
                        }
                    }
                    // Focus is cleared first, so no child about to be removed keeps focus.
                    View focusView = routerListLayout.getFocusedChild();
                    if (focusView != null) {
                        focusView.clearFocus();
                    }
                    if (routerListLayout.hasFocus()) {
                        routerListLayout.clearFocus();
                    }
                    // The nested list is rebuilt from scratch on each bind, so a recycled view
                    // does not accumulate router rows from earlier items.
                    routerListLayout.removeAllViews();
                    Logger.debug(true, TAG, "item.getMpsAddRouters = ", item.toString());
                    addRouterViews(item, item.mpsAddRouters, isBlankDivider);
                } else {
                    // Non-MPS items, or items with a null list, never show the nested list.
                    routerListLayout.setVisibility(View.GONE);
                }
                // Runs after bindText holds its final label for this bind, because the divider
                // rule depends on that label.
                updateDividerVisibility(normalItemView, isBlankDivider);
                ScreenLayoutUtils.setViewPaddingDefault(normalItemView);
                break;

            case 4:
                if (view == null) {
                    normalItemView = mLayoutInflater.inflate(R.layout.layout_divider_line_item, null);
                } else {
                    normalItemView = view;
                }
                break;

            case 5:
                // The header view is only returned when its title text is available
                View titleItemView;
                if (view == null) {
                    titleItemView = mLayoutInflater.inflate(R.layout.layout_available_device_title, null);
                } else {
                    titleItemView = view;
                }
                if (titleItemView == null) {
                    return null;
                }
                headerLayout = titleItemView.findViewById(R.id.wallpaper_header);
                // Gives the header 16dp of horizontal padding and none vertically.
                int top = 0;
                int left = ScreenLayoutUtils.dipToPxAppContext(16f);
                int bottom = 0;
                int right = ScreenLayoutUtils.dipToPxAppContext(16f);
                headerLayout.setPadding(left, top, right, bottom);
                ScreenLayoutUtils.setViewPaddingDefault(titleItemView);
                String tile = LocaleUtil.getStringById(R.string.available_device_tile);
                if (!TextUtils.isEmpty(tile)) {
                    TextView textView = titleItemView.findViewById(R.id.hwsubheader_title_left);
                    textView.setText(tile);
                    normalItemView = titleItemView;
                }
                break;

            case 6:
                if (view == null) {
                    titleItemView = mLayoutInflater.inflate(R.layout.layout_available_device_title, null);
                } else {
                    titleItemView = view;
                }
                if (titleItemView != null) {
                    headerLayout = titleItemView.findViewById(R.id.wallpaper_header);
                    // Same header layout and padding as type 5, but titled with the bonded
                    // Bluetooth device string; if the title is empty, normalItemView stays null.
                    headerLayout.setPadding(ScreenLayoutUtils.dipToPxAppContext(16f), 0, ScreenLayoutUtils.dipToPxAppContext(16f), 0);
                    ScreenLayoutUtils.setViewPaddingDefault(titleItemView);
                    String title = LocaleUtil.getStringById(R.string.bonded_bluetooth_device);
                    if (!TextUtils.isEmpty(title)) {
                        TextView textView = titleItemView.findViewById(R.id.hwsubheader_title_left);
                        textView.setText(title);
                        normalItemView = titleItemView;
                    }
                }
                break;

            // Also handles any mViewType not listed above, so unknown types render as a plain
            // content row.
            case 1:
            default:
                if (view == null) {
                    normalItemView = mLayoutInflater.inflate(R.layout.normal_list_item_layout, null);
                } else {
                    normalItemView = view;
                }
                TextView contentView = normalItemView.findViewById(R.id.content);
                TextView summaryView = normalItemView.findViewById(R.id.summary);
                divideView = normalItemView.findViewById(R.id.line_divide_list_top);
                if (divideView != null) {
                    if (isBlankDivider) {
                        divideView.setVisibility(View.GONE);
                    } else {
                        divideView.setVisibility(View.VISIBLE);
                    }
                }
                ImageView iconView = normalItemView.findViewById(R.id.imgView_icon);
                iconView.setVisibility(View.VISIBLE);
                // Unlike types 2 and 3, this loads through setImageByUrlStrategy and uses
                // devices_img_default as the fallback.
                if (TextUtils.isEmpty(item.mResourceIdLeft)) {
                    ViewUtils.setImageResource(iconView, R.drawable.devices_img_default);
                } else {
                    AppInitializer.setImageByUrlStrategy(iconView, item.mResourceIdLeft);
                }

                if (item.mContent != null) {
                    contentView.setText(item.mContent);
                    contentView.setVisibility(View.VISIBLE);
                } else {
                    contentView.setVisibility(View.GONE);
                }
                if (item.mSummary != null) {
                    summaryView.setText(item.mSummary);
                    summaryView.setVisibility(View.VISIBLE);
                } else {
                    summaryView.setVisibility(View.GONE);
                }
                ImageView mImageRight = normalItemView.findViewById(R.id.icon_enter_iv);
                // -1, the default in NormalListItem, means no right icon, and the icon is hidden.
                if (item.mResourceIdRight != -1) {
                    ViewUtils.setViewBackground(mImageRight, item.mResourceIdRight);
                    mImageRight.setVisibility(View.VISIBLE);
                } else {
                    mImageRight.setVisibility(View.GONE);
                }
                ScreenLayoutUtils.setViewPaddingDefault(normalItemView);
                return normalItemView;
        }

        // Reached by types 3, 4, 5 and 6; for 5 and 6 it can be null when the title string is
        // empty.
        return normalItemView;
    }

    /**
     * Reads the label set on bindText during this bind. When the label is not the collapse string,
     * a true flag hides the divider and false shows it. When the label is the collapse string, the
     * divider is always shown. A null label leaves the divider unchanged. For example,
     * isBlankDivider true with the expand label hides the divider.
     */
    private void updateDividerVisibility(View view, boolean showDivider) {
        CharSequence getData = bindText.getText();
        // Compares against the localized collapse string, so the check follows the current locale.
        if (getData != null && !getData.toString().equals(AppContextHolder.getString(R.string.homecommon_sdk_add_device_collapse))) {
            View divideView = view.findViewById(R.id.line_divide_list_top);
            if (divideView != null) {
                if (showDivider) {
                    divideView.setVisibility(View.GONE);
                } else {
                    divideView.setVisibility(View.VISIBLE);
                }
            }
        } else if (getData != null) {
            View divideView = view.findViewById(R.id.line_divide_list_top);
            if (divideView != null) {
                divideView.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Inflates one ll_mps_router_item per non-null router and appends it to the shared
     * routerListLayout. getView must set and clear that layout first.
     */
    private void addRouterViews(NormalListItem item, ArrayList<MpsAddRouterInfo> mpsAddRouters,
            boolean hideDivider) {
        // A null context or router list adds nothing and leaves the cleared layout empty.
        if (null == mContext || null == mpsAddRouters) {
            return;
        }

        int size = mpsAddRouters.size();
        for (int j = 0; j < size; j++) {
            MpsAddRouterInfo info = mpsAddRouters.get(j);
            if (info == null) {
                continue;
            }
            Object[] infoArgs = {"info=", info.toString()};
            Logger.writeLog(TAG, Logger.join(infoArgs, "|"));
            Logger.writeLogFile(TAG, infoArgs);
            View serviceView = LayoutInflater.from(mContext)
                    .inflate(R.layout.ll_mps_router_item, null);
            LinearLayout lineRight = serviceView.findViewById(R.id.ll_right_space);
            // The tag is the loop index j, which still counts skipped null entries, so it matches
            // the entry's position in mpsAddRouters for ContainerClickListener.
            lineRight.setTag(j);
            lineRight.setOnClickListener(
                    new ClickListenerHook.ClickWrapper(new ContainerClickListener(lineRight, item.addDeviceInfos)));
            TextView mMpsRouterName = serviceView.findViewById(R.id.mps_router_name);
            TextView mMpsRouterSsid = serviceView.findViewById(R.id.mps_router_ssid);
            mMpsRouterName.setText(info.getRouterName());
            mMpsRouterSsid.setText(info.getRouterSsid());
            routerListLayout.addView(serviceView);
            // Only the final entry loses its divider; if that final entry is null, no child has
            // its divider hidden.
            if (hideDivider && j == size - 1) {
                View divideView = serviceView.findViewById(R.id.line_divide_list_top);
                if (divideView != null) {
                    divideView.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * True only when another item follows and it is a type-4 divider item; false for the last
     * position or an empty list.
     */
    private boolean isBlankDivider(int position) {
        if (mItems.isEmpty() || position + 1 >= mItems.size()) {
            return false;
        }
        NormalListItem next = mItems.get(position + 1);
        return next != null && next.mViewType == 4;
    }

    /**
     * Rethrows a throwable without declaring it.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable propagates unchanged.
        // The RuntimeException return type lets callers write throw sneakyThrow(...) so the
        // compiler sees the branch end.
        throw (T) thrown;
    }
}
