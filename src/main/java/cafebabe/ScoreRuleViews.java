/*
 * Inflates one score_rule_item view per rule entry, fills its header and description text, and
 * collects the views in the public ruleViews list during construction. Null entries, a null
 * context or a null inflater are logged and skipped, so the list may be shorter than the input or
 * empty.
 */
package cafebabe;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.huawei.smarthome.common.ui.view.AutoWrapTextView;
import com.huawei.smarthome.operation.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 积分规则信息
 */
public class ScoreRuleViews {
    private static final String TAG = ScoreRuleViews.class.getSimpleName();

    /**
     * Filled only by the constructor; callers read it afterwards.
     */
    public List<View> ruleViews = new ArrayList<>(10);

    private Context mContext;
    private List<ItemInfo> ruleBeans;

    public ScoreRuleViews(Context context, List<ItemInfo> ruleBeans) {
        mContext = context;
        this.ruleBeans = ruleBeans;
        initView();
    }

    /**
     * 规则View初始
     */
    private void initView() {
        if (ruleBeans == null || ruleBeans.isEmpty()) {
            return;
        }
        for (ItemInfo ruleBean : ruleBeans) {
            View view = null;
            if (ruleBean == null) {
                Logger.printLog(true, TAG, "ruleBean is null");
            } else if (mContext == null) {
                Logger.printLog(true, TAG, "mContext is null");
            } else {
                LayoutInflater layoutInflater = LayoutInflater.from(mContext);
                if (layoutInflater == null) {
                    Logger.printLog(true, TAG, "layoutInflater is null");
                } else {
                    // Inflated with no parent and not attached, so the caller must add each view
                    // to a container itself.
                    view = layoutInflater.inflate(R.layout.score_rule_item, null, false);
                    AutoWrapTextView headTextView = view.findViewById(R.id.header_tv);
                    AutoWrapTextView detailTextView = view.findViewById(R.id.desc_tv);
                    headTextView.setText(ruleBean.mTitle);
                    detailTextView.setText(ruleBean.mDescription);
                }
            }
            if (view != null) {
                ruleViews.add(view);
            }
        }
    }
}
