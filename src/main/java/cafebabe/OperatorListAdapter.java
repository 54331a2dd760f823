/*
 * Shows seven network operator names as a selectable list. getView binds each operator's string
 * resource to a row's TextView and records that view in operatorViews. A click walks that
 * registry, gives the clicked row the selected shape, resets the other rows to the unselected
 * shape and passes the clicked text to the listener.
 */
package cafebabe;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.huawei.smarthome.feedback.R;

import java.util.ArrayList;
import java.util.List;

/**
 * OperatorListAdapter
 *
 */
public final class OperatorListAdapter extends BaseAdapter {
    /**
     * The order in which the constructor adds these ids fixes the positions 0 to 6.
     */
    private static final int CHINA_MOBILE = R.string.feedback_china_mobile;

    private static final int CHINA_UNICOM = R.string.feedback_china_unicom;

    private static final int CHINA_TELECOM = R.string.feedback_china_telecom;

    private static final int CHINA_NETCOM = R.string.feedback_china_netcom;

    private static final int CHINA_TIETONG = R.string.feedback_china_tietong;

    private static final int CHINA_SATCOM = R.string.feedback_china_satcom;

    private static final int OTHER_OPERATORS = R.string.feedback_other_operators;

    /**
     * Public so the owning screen can assign it directly; it may stay null, and clicks check for
     * that.
     */
    public OperatorSelectListener listener;

    private Context mContext;

    private List<Integer> operatorResIds = new ArrayList<>(7);

    /**
     * Registry of the row views a click has to reset; an entry is skipped on add when its text
     * matches a view already registered.
     */
    private List<TextView> operatorViews = new ArrayList<>(7);

    /**
     * ViewHolder
     *
     */
    static final class ViewHolder {
        /**
         * TextView
         */
        TextView textView;
    }

    /**
     * OperatorSelectListener
     *
     */
    public interface OperatorSelectListener {
        /**
         * 选择Item事件
         *
         * @param operator String
         */
        void onOperatorSelected(String operator);
    }

    /**
     * OperatorListAdapter构造
     *
     */
    public OperatorListAdapter(Context context) {
        this.mContext = context;
        if (this.operatorResIds != null) {
            this.operatorResIds.add(CHINA_MOBILE);
            this.operatorResIds.add(CHINA_UNICOM);
            this.operatorResIds.add(CHINA_TELECOM);
            this.operatorResIds.add(CHINA_NETCOM);
            this.operatorResIds.add(CHINA_TIETONG);
            this.operatorResIds.add(CHINA_SATCOM);
            this.operatorResIds.add(OTHER_OPERATORS);
        }
    }

    @Override
    public int getCount() {
        if (this.operatorResIds != null) {
            return this.operatorResIds.size();
        }
        return 0;
    }

    @Override
    public Object getItem(int position) {
        if (operatorResIds != null && operatorResIds.size() > position
                && mContext != null) {
            // Returns the resolved display text rather than the resource id, or null when the
            // position is past the end or there is no context.
            return mContext.getResources().getText(operatorResIds.get(position)).toString();
        }
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A fresh holder each call; for a recycled row it only borrows the TextView from the row's
        // tag.
        final ViewHolder holder = new ViewHolder();
        if (this.mContext == null) {
            // Without a context nothing can be inflated, so the recycled view, possibly null, is
            // returned unchanged.
            return convertView;
        }
        View view;
        if (convertView == null) {
            view = LayoutInflater.from(this.mContext).
                inflate(R.layout.feed_adapter_network_operator, null);
            holder.textView = view.findViewById(R.id.tv_network_operator);
            view.setTag(holder);
        } else {
            view = convertView;
            if (view.getTag() instanceof ViewHolder) {
                holder.textView = ((ViewHolder) view.getTag()).textView;
            }
        }
        if (this.operatorResIds != null && this.operatorResIds.size() > position) {
            int operatorTextResId = this.operatorResIds.get(position);
            holder.textView.setText(operatorTextResId);
            if (this.operatorViews != null) {
                boolean needAdd = true;
                TextView textView = holder.textView;
                // Duplicates are judged by the entries' current text, so a recycled TextView
                // already in the list with matching text is not added again.
                if (this.operatorViews != null && !this.operatorViews.isEmpty()) {
                    for (TextView tmpView : this.operatorViews) {
                        if (tmpView == null || textView == null || !tmpView.getText()
                                .equals(textView.getText())) {
                            continue;
                        } else {
                            needAdd = false;
                            break;
                        }
                    }
                }
                if (needAdd) {
                    this.operatorViews.add(holder.textView);
                }
            }
            // The listener runs for every registered entry whose text equals the clicked text, and
            // each match reapplies the selected shape to the clicked view; every other entry gets
            // the unselected shape.
            holder.textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view1) {
                    // 根据选中的运营商，设置对应的背景色。
                    TextView netOperator = holder.textView;
                    if (netOperator != null) {
                        CharSequence operator = netOperator.getText();
                        for (TextView nextTextView : OperatorListAdapter.this.operatorViews) {
                            if (nextTextView != null && mContext != null) {
                                if (operator.equals(nextTextView.getText())) {
                                    if (listener != null) {
                                        listener.onOperatorSelected(netOperator.getText().toString());
                                    }
                                    netOperator.setBackground(ContextCompat.getDrawable(
                                        mContext, R.drawable.feedback_item_select_shape));
                                } else {
                                    nextTextView.setBackground(ContextCompat.getDrawable(mContext,
                                        R.drawable.feedback_item_unselect_shape));
                                }
                            } else {
                                Logger.printLog(true,"NetworkOperatorAdapter",
                                    "netOperator is null");
                                // A null entry or missing context ends the loop, so entries after
                                // it keep their previous background.
                                break;
                            }
                        }
                    }
                }
            });
        }
        return view;
    }
}
