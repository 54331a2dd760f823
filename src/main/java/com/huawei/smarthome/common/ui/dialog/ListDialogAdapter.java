/*
 * Displays a list of ListItem rows in a RecyclerView, as radio-button rows (type 1) or checkbox
 * rows (type 2), and tracks which rows are selected. Every row reports the adapter's dialogType as
 * its view type, so onCreateViewHolder inflates one layout for the whole list. onBindViewHolder
 * hides the last row's divider and fills the title and check state from the item. It also installs
 * a row click handler: multiple choice toggles the item's flag, single choice moves the selection
 * recorded in mLastPosition, and both then report the item to the listener. The owning fragment
 * fills items, mLastPosition and listener directly.
 */
package com.huawei.smarthome.common.ui.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cafebabe.ListItem;
import cafebabe.Logger;

import com.huawei.smarthome.common.ui.R;

import java.util.ArrayList;
import java.util.List;

public class ListDialogAdapter extends RecyclerView.Adapter {
    /**
     * Log tag for the unknown-holder and no-change messages.
     */
    static final String TAG = ListDialogAdapter.class.getSimpleName();

    /**
     * Used here to inflate row layouts, and by ListDialogFragment to inflate the rows it measures
     * when sizing the list.
     */
    protected Context mContext;

    /**
     * Rows in display order; package-private so ListDialogFragment fills it directly. It holds the
     * caller's ListItem objects, so selection flags changed here are seen by whoever owns them.
     */
    List<ListItem> items;

    /**
     * 1 for single choice, 2 for multiple choice; returned as the view type of every row, so all
     * rows in one adapter share a layout.
     */
    int dialogType = 0;

    /**
     * Index of the chosen row in single-choice mode, -1 when none; ListDialogFragment seeds it
     * from the first preselected item.
     */
    int mLastPosition = -1;

    /**
     * While this is null, a row tap changes no flag and reports nothing.
     */
    OnItemSelectedListener listener;

    public interface OnItemSelectedListener {
        /**
         * 指定位置的item被选中
         *
         * @param position item位置
         * @param item {@link ListItem}对象
         */
        void onItemSelected(int position, ListItem item);
    }

    public ListDialogAdapter(@NonNull Context context, int dialogType) {
        mContext = context;
        this.dialogType = dialogType;
        items = new ArrayList<>();
    }

    @Override
    public int getItemViewType(int position) {
        return dialogType;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        // 1: 单选, 2: 多选
        if (viewType == 1) {
            view = LayoutInflater.from(mContext).inflate(R.layout.dialog_list_radio_item, null);
            if (view != null) {
                return new RadioItemHolder(view);
            }
        } else if (viewType == 2) {
            view = LayoutInflater.from(mContext).inflate(R.layout.dialog_list_check_item, null);
            if (view != null) {
                return new CheckItemHolder(view);
            }
        }
        // Reached for a view type other than 1 or 2, or when inflation yields null.
        return null;
    }

    /**
     * Holds the row container that takes the taps and the title view; each subclass adds its own
     * selection control and maps setChecked onto it.
     */
    protected abstract static class BaseListItemHolder extends RecyclerView.ViewHolder {
        private final RelativeLayout itemLayout;

        private final TextView titleView;

        private BaseListItemHolder(@NonNull View view) {
            super(view);
            itemLayout = view.findViewById(R.id.item_select_rl);
            titleView = view.findViewById(R.id.item_select_tv);
        }

        protected abstract void setChecked(boolean checked);
    }

    static final class RadioItemHolder extends BaseListItemHolder {
        private RadioButton radioButton;

        private View divider;

        private RadioItemHolder(@NonNull View view) {
            super(view);
            radioButton = view.findViewById(R.id.item_select_rb);
            // 取消单选框点击
            radioButton.setClickable(false);
            divider = view.findViewById(R.id.dialog_list_radio_item_divider);
        }

        @Override
        protected void setChecked(boolean checked) {
            if (checked) {
                radioButton.setChecked(true);
            } else {
                radioButton.setChecked(false);
            }
        }
    }

    static final class CheckItemHolder extends BaseListItemHolder {
        private CheckBox checkBox;

        private View divider;

        @Override
        protected void setChecked(boolean checked) {
            checkBox.setChecked(checked);
        }

        private CheckItemHolder(@NonNull View view) {
            super(view);
            checkBox = view.findViewById(R.id.item_select_cb);
            // As with the radio row, the box changes only when the row click handler calls
            // setChecked, not when it is tapped itself.
            checkBox.setClickable(false);
            divider = view.findViewById(R.id.dialog_list_check_item_divider);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        final BaseListItemHolder itemHolder = (BaseListItemHolder) viewHolder;
        // Binds nothing for a position outside items.
        if (itemHolder != null && position >= 0 && position < items.size()) {
            // 初始化分割线显示
            if (itemHolder instanceof RadioItemHolder) {
                RadioItemHolder radioItemHolder = (RadioItemHolder) itemHolder;
                if (position >= 0) {
                    // Only the last row loses its divider; with 5 items, row 4 has none and rows 0
                    // to 3 show it.
                    boolean isLastItem = (position == getItemCount() - 1);
                    if (isLastItem) {
                        radioItemHolder.divider.setVisibility(View.GONE);
                    } else {
                        radioItemHolder.divider.setVisibility(View.VISIBLE);
                    }
                }
            } else if (itemHolder instanceof CheckItemHolder) {
                CheckItemHolder checkItemHolder = (CheckItemHolder) itemHolder;
                if (position >= 0) {
                    boolean isLastItem = (position == getItemCount() - 1);
                    if (isLastItem) {
                        checkItemHolder.divider.setVisibility(View.GONE);
                    } else {
                        checkItemHolder.divider.setVisibility(View.VISIBLE);
                    }
                }
            } else {
                Logger.printLog(true, TAG, "initDivider, unknown holder");
            }

            // A null entry leaves the title and check state as they were and is never reported to
            // the listener.
            final ListItem item = items.get(position);

            // update ui
            if (item != null) {
                itemHolder.titleView.setText(item.mItemName);

                // 修改状态
                itemHolder.setChecked(item.mIsSelected);
            }

            // The handler captures this bind's position and item; each rebind replaces it.
            itemHolder.itemLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener != null) {
                        // Multiple choice flips the flag and updates this row's box in place,
                        // without rebinding.
                        if (dialogType == 2) {
                            //多选框处理
                            if (item != null) {
                                item.mIsSelected = !item.mIsSelected;
                                itemHolder.setChecked(item.mIsSelected);
                            }
                        } else {
                            //单选框处理
                            if (mLastPosition != position) {
                                if (item != null) {
                                    // 修改当前点击位置状态
                                    item.mIsSelected = true;
                                }
                                // Example: with row 2 chosen, tapping row 4 sets row 4 true and
                                // row 2 false, then rebinds all rows so both controls redraw, and
                                // stores 4. With no earlier choice (-1), only the flag is set and
                                // no rebind is requested.
                                if (mLastPosition >= 0 && mLastPosition < items.size()) {
                                    // 修改上次选中的状态
                                    items.get(mLastPosition).mIsSelected = false;
                                    notifyDataSetChanged();
                                }
                                mLastPosition = position;
                            } else {
                                // Tapping the chosen row again changes nothing, but the listener
                                // below is still called.
                                Logger.printLog(false, TAG, "no change");
                            }
                        }

                        if (item != null) {
                            listener.onItemSelected(position, item);
                        }
                    }
                }
            });
        }
    }
}
