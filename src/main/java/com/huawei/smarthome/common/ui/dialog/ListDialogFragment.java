/*
 * Shows a list of ListItem rows in a dialog for single or multiple choice and reports the result.
 * newInstance puts the dialog type and button count into the arguments and keeps the list in a
 * field. onCreate reads the type back, and initContentView builds a ListDialogAdapter, hands it
 * the list, seeds the single-choice position and sizes the list to at most seven rows. Row taps
 * pass from the adapter's listener to OnDialogListener.onItemSelected. The cancel button dismisses
 * and calls onCancel, and a second button, when configured, calls onConfirm with the list whose
 * flags the adapter has changed.
 */
package com.huawei.smarthome.common.ui.dialog;

import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import cafebabe.ListItem;

import com.huawei.smarthome.common.ui.R;
import com.huawei.smarthome.common.ui.dialog.recyclerview.CustomLinearLayoutManager;

import java.util.List;

public class ListDialogFragment extends BaseDialogFragment {
    public interface OnDialogListener {
        /**
         * 取消
         */
        void onCancel();

        /**
         * 确定(带参数)。
         *
         * @param list 列表数据
         */
        void onConfirm(List<ListItem> list);

        /**
         * 选中项回调。
         *
         * @param position item位置
         * @param item {@link ListItem}对象
         */
        void onItemSelected(int position, ListItem item);
    }

    /**
     * The caller's list, kept only in this field and not in the arguments. The adapter receives
     * the same ListItem objects, so the flags it changes show up here and in onConfirm.
     */
    private List<ListItem> items;

    private RecyclerView mRecyclerView;

    private ListDialogAdapter adapter;

    private int dialogType;

    /**
     * Relay target for all three callbacks; each is skipped while this is null.
     */
    public OnDialogListener listener;

    public static ListDialogFragment newInstance(int dialogType, int buttonNum, List<ListItem> list) {
        //创建一个fragment的对象
        ListDialogFragment dialogFragment = new ListDialogFragment();
        //传递参数
        Bundle args = new Bundle();
        // Both values go into the arguments; dialogType is read back in onCreate.
        args.putInt("dialogType", dialogType);
        args.putInt("buttonNum", buttonNum);
        dialogFragment.setArguments(args);

        dialogFragment.items = list;
        return dialogFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // Without arguments dialogType stays 0, for which the adapter creates no holder.
            dialogType = getArguments().getInt("dialogType");
        }
    }

    @Override
    protected final void init() {
        clearContainerPadding();
    }

    @Override
    protected final View initContentView() {
        View contentView = View.inflate(getActivity(), R.layout.dialog_list, null);
        if (contentView == null) {
            return contentView;
        }
        mRecyclerView = contentView.findViewById(R.id.ifttt_dialog_list_recycler_view);
        mRecyclerView.setLayoutManager(new CustomLinearLayoutManager(getActivity()));
        mRecyclerView.setLayoutFrozen(true);
        adapter = new ListDialogAdapter(getActivity(), dialogType);
        mRecyclerView.setAdapter(adapter);

        // The dialog listener is read at tap time, so it may be assigned after the view is built.
        adapter.listener = new ListDialogAdapter.OnItemSelectedListener() {
            @Override
            public void onItemSelected(int position, ListItem item) {
                if (listener != null) {
                    listener.onItemSelected(position, item);
                }
            }
        };

        if (items != null) {
            // Copies the references, not the items, so both lists share the same ListItem objects.
            adapter.items.clear();
            adapter.items.addAll(items);
            // 单选时记录已选中的位置
            if (adapter.dialogType == 1) {
                // Only the first selected item counts: flags false, true, true give mLastPosition
                // 1. For multiple choice it stays -1.
                for (int index = 0; index < items.size(); index++) {
                    ListItem item = items.get(index);
                    if (item != null && item.mIsSelected) {
                        adapter.mLastPosition = index;
                        break;
                    }
                }
            }
        }

        updateLayoutParams(mRecyclerView, adapter);

        setCancelable(true);

        return contentView;
    }

    /**
     * Sets the list's height to the summed natural height of at most its first seven rows; rows
     * past the seventh add nothing. Example: 10 rows of 48 px give 336 px, and 3 rows give 144 px.
     * An empty adapter leaves the height untouched.
     */
    private static void updateLayoutParams(RecyclerView view, ListDialogAdapter adapter) {
        if (adapter == null || adapter.getItemCount() <= 0) {
            return;
        }
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT && view.getLayoutParams() == null) {
            view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.EXACTLY));
        int totalHeight = 0;
        int size = adapter.getItemCount();
        // 最多按前7项计算列表高度
        for (int index = 0; index < size && index <= 6; index++) {
            int type = adapter.getItemViewType(index);
            // Each index gets a freshly inflated row measured with an UNSPECIFIED spec, so it
            // reports its own wanted height; item text is never bound to it, so the height does
            // not depend on the titles.
            int mode = View.MeasureSpec.UNSPECIFIED;
            View linearLayoutItem = null;
            if (type == 2) {
                // 查找dialogListCheckItem ViewHolder
                if (adapter.mContext != null) {
                    linearLayoutItem = LayoutInflater.from(adapter.mContext).inflate(R.layout.dialog_list_check_item,
                        null);
                }
            } else if (type == 1) {
                // 查找dialogListRadioItem ViewHolder
                if (adapter.mContext != null) {
                    linearLayoutItem = LayoutInflater.from(adapter.mContext).inflate(R.layout.dialog_list_radio_item,
                        null);
                }
            }
            // A view type other than 1 or 2, or a null context, adds no height.
            if (linearLayoutItem != null) {
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT && linearLayoutItem.getLayoutParams() == null) {
                    linearLayoutItem.setLayoutParams(new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                }
                linearLayoutItem.measure(mode, mode);
                totalHeight += linearLayoutItem.getMeasuredHeight();
            }
        }
        ViewGroup.LayoutParams alterParam = view.getLayoutParams();
        // The height is applied only if the list already has layout params.
        if (alterParam != null) {
            alterParam.height = totalHeight;
            view.setLayoutParams(alterParam);
        }
    }

    @Override
    protected final void initListener() {
        cancelTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog is dismissed before onCancel runs.
                dismiss();
                if (listener != null) {
                    listener.onCancel();
                }
            }
        });
        // With 2 buttons, the OK button is shown and reports the list without dismissing;
        // otherwise it and the divider are hidden.
        if (getButtonNum() == 2) {
            okTextView.setVisibility(View.VISIBLE);
            okTextView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener != null) {
                        listener.onConfirm(items);
                    }
                }
            });
        } else {
            okTextView.setVisibility(View.GONE);
            divider.setVisibility(View.GONE);
        }
    }
}
