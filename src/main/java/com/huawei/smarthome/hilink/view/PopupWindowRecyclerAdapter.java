/*
 * Supplies a RecyclerView with one row per entry of OperatorUtils.OPERATOR_ARRAYS, showing each
 * operator's name and spinner icon in a pop_rcv_item_layout row. Binding reads the array by
 * adapter position, and a tap on a row passes that position to the public onItemClickListener,
 * which callers assign directly and may leave null. Both view creation and binding depend on the
 * Context given to the constructor: with a null context onCreateViewHolder returns null and
 * binding does nothing.
 */
package com.huawei.smarthome.hilink.view;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import cafebabe.FileLogger;

import com.huawei.hilinkcomp.common.ui.utils.OperatorUtils;
import com.huawei.smarthome.hilink.R;

public class PopupWindowRecyclerAdapter extends RecyclerView.Adapter {
    private Context mContext;

    public OnItemClickListener onItemClickListener;

    public PopupWindowRecyclerAdapter(Context context) {
        mContext = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemViewHolder itemViewHolder = null;
        if (mContext != null) {
            // Inflating with a null parent means the inflater applies no layout params from a
            // parent to the row root.
            View viewItem = View.inflate(mContext, R.layout.pop_rcv_item_layout, null);
            itemViewHolder = new ItemViewHolder(viewItem);
        }
        return itemViewHolder;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        if (mContext == null) {
            return;
        }
        if (holder instanceof ItemViewHolder) {
            ItemViewHolder itemHolder = (ItemViewHolder) holder;
            // getItemCount returns the array length, so normal positions stay in range; anything
            // past the end is logged at error priority and the row is left unbound.
            if (position >= OperatorUtils.OPERATOR_ARRAYS.length) {
                // 6 is the error log priority
                FileLogger.printLog(6, "PopupWindowRecyclerAdapter",
                        FileLogger.joinMessage(new Object[]{"onBindViewHolder() position indexOutOf error"}));
                return;
            }
            itemHolder.itemText.setText(
                    OperatorUtils.getOperatorName(mContext, OperatorUtils.OPERATOR_ARRAYS[position]));
            itemHolder.itemIcon.setBackground(ContextCompat.getDrawable(mContext,
                    OperatorUtils.getOperatorSpinnerIconDrawableId(OperatorUtils.OPERATOR_ARRAYS[position])));
            // The listener field is read at click time rather than bind time, so a listener
            // assigned after binding still receives clicks for the captured position.
            itemHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (onItemClickListener != null) {
                        onItemClickListener.itemOnClick(position);
                    }
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return OperatorUtils.OPERATOR_ARRAYS.length;
    }

    /**
     * Looks up item_tv and item_iv once per inflated row so each bind only sets text and
     * background.
     */
    final class ItemViewHolder extends RecyclerView.ViewHolder {
        protected TextView itemText;
        protected ImageView itemIcon;

        ItemViewHolder(View view) throws IllegalArgumentException {
            super(view);
            itemText = view.findViewById(R.id.item_tv);
            itemIcon = view.findViewById(R.id.item_iv);
        }
    }

    /**
     * Receives the tapped row's index, which is also its index into OperatorUtils.OPERATOR_ARRAYS.
     */
    public interface OnItemClickListener {

        /**
         * OnItemClick
         *
         * @param position Item position
         */
        void itemOnClick(int position);

    }

}
