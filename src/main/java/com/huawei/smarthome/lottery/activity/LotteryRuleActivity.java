/*
 * Shows the lottery rules as a scrolling list with one rule string per row. On creation it reads
 * the rules from the local config table. It picks the Chinese or the English JSON array by whether
 * the device language is "zh", and hands the parsed list to RuleAdapter. If that gives no rules,
 * it starts a background config query. A successful result posts message 0 to RefreshHandler on
 * the main looper, which takes the same-language list from the returned entity and swaps it into
 * the adapter.
 */
package com.huawei.smarthome.lottery.activity;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Looper;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;

import androidx.annotation.Nullable;

import cafebabe.LanguageUtils;
import cafebabe.Logger;
import cafebabe.JsonUtil2;
import cafebabe.LotteryManager;
import cafebabe.LotteryConfigCallback;
import cafebabe.StatusBarHelper;
import cafebabe.ScreenLayoutUtils;
import cafebabe.StringUtil;
import cafebabe.AppContextHolder;
import cafebabe.SafeHandler;
import cafebabe.BackgroundExecutor;
import cafebabe.ResultCallback3;
import cafebabe.CommControl;
import cafebabe.LotteryInfoQueryTask;

import com.huawei.smarthome.common.db.dbtable.othertable.LotteryConfigManager;
import com.huawei.smarthome.common.db.dbtable.othertable.LotteryConfigTable;
import com.huawei.smarthome.common.entity.lottery.entity.LotteryConfigEntity;
import com.huawei.smarthome.common.ui.view.AutoWrapTextView;
import com.huawei.smarthome.common.ui.view.HwAppBar;
import com.huawei.smarthome.homecommon.ui.base.BaseActivity;
import com.huawei.smarthome.operation.R;

import java.util.List;

public class LotteryRuleActivity extends BaseActivity
{
    /**
     * Package-visible so the nested handler, adapter and anonymous callbacks can log under the
     * same tag.
     */
    static final String TAG = LotteryRuleActivity.class.getSimpleName();
    private HwAppBar appBar = null;
    private RuleAdapter adapter = null;
    private ListView mListView = null;
    /**
     * Created in initData before the cloud callback is built, because that callback posts through
     * this handler.
     */
    RefreshHandler refreshHandler = null;

    @Override
    public String getSupportRegion() {
        return "ZH";
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_lottery_rule);
        Logger.printLog(true, TAG, "onCreate()");
        // Order matters: initData dereferences mListView and appBar, which are only assigned in
        // initView.
        initView();
        initData();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        this.appBar.updateLeftIconMargin();
        this.appBar.updateRightIconMargin();
        // On this device, re-setting the same adapter makes the ListView drop its recycled rows.
        // getView then inflates fresh rows and reapplies the column width for the new screen
        // state, since that width is only set at inflation.
        if (ScreenLayoutUtils.isMateX()) {
            this.mListView.setAdapter(this.mListView.getAdapter());
            this.adapter.notifyDataSetChanged();
        }
    }

    private void initView() {
        Logger.printLog(true, TAG, "initView()");
        StatusBarHelper.getInstance().setTranslucentWindows(this, false);
        setWindowStatusBarColor(AppContextHolder.getColor(R.color.lottery_rule_title_bar_color));
        this.appBar = (HwAppBar) findViewById(R.id.rule_title_bar);
        this.mListView = (ListView) findViewById(R.id.lottery_rule_content_lv);
        this.appBar.updateLeftIconMargin();
        this.appBar.updateRightIconMargin();
        // Both calls pass zero extra margins, leaving any adjustment to BaseActivity's own logic.
        updateRootAppbarMargin(this.appBar, 0, 0);
        updateRootViewMargin(this.mListView, 0, 0);
    }

    private void initData() {
        List<String> list;
        Logger.printLog(true, TAG, "initData()");
        // Bound to the main looper so that, whatever thread the query callback runs on, adapter
        // changes happen on the UI thread.
        this.refreshHandler = new RefreshHandler(this, Looper.getMainLooper());
        LotteryConfigManager lotteryConfigManager = new LotteryConfigManager();
        LotteryConfigTable lotteryConfigTable = lotteryConfigManager.getConfig();
        if (lotteryConfigTable != null) {
            // Only the language code is compared, so every Chinese locale variant gets the Chinese
            // rules and every other language gets the English ones.
            boolean isFollowingSystem = "zh".equals(getResources().getConfiguration().locale.getLanguage());
            Logger.printLog(true, TAG, "isChineseLocale = ", Boolean.valueOf(isFollowingSystem));
            if (isFollowingSystem) {
                list = JsonUtil2.parseArray(lotteryConfigTable.getLotteryRuleCn(), String.class);
            } else {
                list = JsonUtil2.parseArray(lotteryConfigTable.getLotteryRuleEn(), String.class);
            }
        } else {
            // With no config row the adapter starts with a null list, which getCount reports as
            // zero rows.
            list = null;
        }
        Logger.printLog(true, TAG, "initData() refresh from db");
        this.adapter = new RuleAdapter(this, list);
        this.mListView.setAdapter(this.adapter);
        // The cloud is queried only when the stored rules are null or empty; a non-empty stored
        // list is shown as is and no query is made.
        if (list == null || list.isEmpty()) {
            Logger.printLog(true, TAG, "initData() no db, refresh from cloud");
            LotteryManager lotteryRepository = LotteryManager.getInstance();
            ResultCallback3 callback = new ResultCallback3() {
                @Override
                public final void onResult(int i, String str, @Nullable Object obj) {
                    Logger.printLog(true, LotteryRuleActivity.TAG, "queryLotteryConfig errCode = ", Integer.valueOf(i));
                    // Only error code 0 posts the result. Any other code is just logged, and the
                    // list keeps what it had.
                    if (i == 0) {
                        Message obtainMessage = LotteryRuleActivity.this.refreshHandler.obtainMessage(0);
                        obtainMessage.obj = obj;
                        LotteryRuleActivity.this.refreshHandler.sendMessage(obtainMessage);
                    }
                }
            };
            CommControl commControl = CommControl.getInstance();
            LotteryConfigCallback queryTask = new LotteryConfigCallback(lotteryRepository, callback);
            // The query task is run through BackgroundExecutor rather than on the calling thread.
            BackgroundExecutor.execute(new LotteryInfoQueryTask(commControl, queryTask, 3));
        }
        Logger.printLog(true, TAG, "initListener()");
        // The app bar's left icon closes this screen.
        this.appBar.setAppBarListener(new HwAppBar.AppBarListener() {
            @Override
            public final void onLeftIconClick() {
                Logger.printLog(true, LotteryRuleActivity.TAG, "mBackView onClick()");
                LotteryRuleActivity.this.finish();
            }
        });
    }

    /**
     * SafeHandler delivers the owning activity as the first argument of handleMessage. A null
     * activity or message is ignored.
     */
    static final class RefreshHandler extends SafeHandler {
        RefreshHandler(LotteryRuleActivity lotteryRuleActivity, Looper looper) {
            super(lotteryRuleActivity, looper);
        }

        @Override
        public final void handleMessage(Object object, Message message) {
            LotteryRuleActivity lotteryRuleActivity = (LotteryRuleActivity) object;
            if (lotteryRuleActivity != null && message != null) {
                int i = message.what;
                if (i == 0) {
                    Logger.printLog(true, LotteryRuleActivity.TAG, "MSG_REFRESH_UI");
                    // A payload that is not a LotteryConfigEntity, null included, leaves the list
                    // unchanged.
                    if (!(message.obj instanceof LotteryConfigEntity)) {
                        Logger.printLog(true, LotteryRuleActivity.TAG, "MSG_REFRESH_UI !instanceof");
                        return;
                    }
                    LotteryConfigEntity lotteryConfigEntity = (LotteryConfigEntity) message.obj;
                    List<String> lotteryRuleCn = null;
                    // Uses the same "zh" language test as initData, so the refreshed rules match
                    // the language chosen at start.
                    boolean isFollowingSystem = "zh".equals(lotteryRuleActivity.getResources().getConfiguration().locale.getLanguage());
                    Logger.printLog(true, LotteryRuleActivity.TAG, "MSG_REFRESH_UI isChineseLocale = ", Boolean.valueOf(isFollowingSystem));
                    if (isFollowingSystem) {
                        lotteryRuleCn = lotteryConfigEntity.getLotteryRuleCn();
                    } else {
                        lotteryRuleCn = lotteryConfigEntity.getLotteryRuleEn();
                    }
                    // A null or empty rule list from the cloud does not clear rows already shown.
                    if (lotteryRuleCn != null && !lotteryRuleCn.isEmpty()) {
                        Logger.printLog(true, LotteryRuleActivity.TAG, "MSG_REFRESH_UI refresh from db");
                        if (lotteryRuleActivity.adapter != null) {
                            // The adapter's list field is replaced directly, and
                            // notifyDataSetChanged makes the ListView re-query getCount and
                            // getView.
                            lotteryRuleActivity.adapter.mData = lotteryRuleCn;
                            lotteryRuleActivity.adapter.notifyDataSetChanged();
                        }
                    }
                }
            } else {
                String str = LotteryRuleActivity.TAG;
            }
        }
    }

    /**
     * Turns a list of rule strings into rows of the item layout, reusing recycled rows through a
     * ViewHolder kept in each row's tag.
     */
    static final class RuleAdapter extends BaseAdapter {
        private Context mContext;
        List<String> mData;

        RuleAdapter(Context context, List<String> list) {
            this.mContext = context;
            this.mData = list;
        }

        static final class ViewHolder {
            AutoWrapTextView contentText;

            private ViewHolder() {
            }
        }

        @Override
        public int getCount() {
            // A null list counts as zero rows, so the ListView never calls getView for it.
            List<String> list = this.mData;
            if (list == null) {
                return 0;
            }
            return list.size();
        }

        @Override
        public Object getItem(int position) {
            List<String> list = this.mData;
            // A position at or past the end returns null instead of throwing.
            if (list != null && position < list.size()) {
                return this.mData.get(position);
            }
            Logger.printLog(true, LotteryRuleActivity.TAG, "getItem mDatas == null");
            return null;
        }

        @Override
        public long getItemId(int position) {
            // The id is just the position, so ids follow row order rather than rule identity after
            // the data is swapped.
            return (long) position;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            ViewHolder viewHolder = null;
            if (view == null) {
                viewHolder = new ViewHolder();
                // The row is inflated with no parent, and the holder is stored as its tag so that
                // recycled rows skip findViewById.
                View inflate = LayoutInflater.from(this.mContext).inflate(R.layout.item_lottery_rule, (ViewGroup) null);
                if (inflate != null) {
                    viewHolder.contentText = (AutoWrapTextView) inflate.findViewById(R.id.lottery_rule_content_item_tv);
                    inflate.setTag(viewHolder);
                    View contentView = viewHolder.contentText;
                    // Adjust the item layout to the current screen form
                    String screenType = ScreenLayoutUtils.getScreenLayoutMode(contentView.getContext());
                    // Row width is set by grid columns: 8 columns on a landscape pad, and 6 on a
                    // spread foldable or a portrait pad. For example, a portrait pad takes the
                    // third branch and gets 6 columns. Any other screen keeps the layout's own
                    // width.
                    if (StringUtil.isEquals(screenType, "pad_land")) {
                        ScreenLayoutUtils.setViewWidthByColumns(contentView, 0, 8);
                    } else if (ScreenLayoutUtils.isMateX() && ScreenLayoutUtils.isScreenSpreaded(contentView.getContext())) {
                        ScreenLayoutUtils.setViewWidthByColumns(contentView, 0, 6);
                    } else if (StringUtil.isEquals(screenType, "pad_port") && !ScreenLayoutUtils.isMateX()) {
                        ScreenLayoutUtils.setViewWidthByColumns(contentView, 0, 6);
                    }
                }
                view = inflate;
            } else if (view.getTag() instanceof ViewHolder) {
                viewHolder = (ViewHolder) view.getTag();
            }
            if (viewHolder != null) {
                List<String> list = this.mData;
                // Bounds are checked again because mData can be replaced by the handler between
                // getCount and getView.
                if (list != null && i < list.size() && i >= 0) {
                    String content = this.mData.get(i);
                    if (viewHolder.contentText != null) {
                        viewHolder.contentText.setText(content);
                    }
                }
            }
            return view;
        }
    }
}
