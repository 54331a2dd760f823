/*
 * Shows transfer history rows: the upload list when tabType is 0, and the download list otherwise.
 * Both lists are taken from HistoryActivity's static getters, once at construction and again on
 * each updateData call. getView binds the name, size and progress, plus a status label whose text,
 * position and color depend on transferStatus. It then switches between the progress area and a
 * check mark depending on HistoryActivity's select mode. Clicks go to the three listeners passed
 * in. The row and the check mark share the item listener and carry the ViewHolder as their tag,
 * while the progress area carries the FileTransferItem and goes to the cancel listener.
 */
package com.huawei.mw.plugin.storage.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import cafebabe.FileTransferItem;
import cafebabe.UploadUtils;
import cafebabe.FileListUtils;

import com.huawei.hilinkcomp.common.lib.utils.ByteFormatUtil;
import com.huawei.mw.plugin.storage.HistoryActivity;
import com.huawei.mw.plugin.storage.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 传输历史列表适配器
 */
public class HistoryFileListAdapter extends BaseAdapter {
    private Context mContext;

    /**
     * 0 selects the upload items; any other value selects the download items.
     */
    private int tabType = 0;

    private View.OnClickListener cancelOnClickListener;

    /**
     * Refilled by updateData, and read by getCount and getView.
     */
    private List<FileTransferItem> historyFileList;

    private View.OnLongClickListener itemOnLongClickListener;

    private View.OnClickListener itemOnClickListener;

    public HistoryFileListAdapter(Context context, int tabType, View.OnClickListener itemOnClickListener,
                                  View.OnLongClickListener itemOnLongClickListener,
                                  View.OnClickListener cancelOnClickListener) {
        // The list must exist before updateDataCodex runs, because that call clears it and fills
        // it.
        historyFileList = new ArrayList<>();
        this.mContext = context;
        this.tabType = tabType;
        this.itemOnClickListener = itemOnClickListener;
        this.itemOnLongClickListener = itemOnLongClickListener;
        this.cancelOnClickListener = cancelOnClickListener;
        updateDataCodex();
    }

    /**
     * 更新上传下载列表数据
     */
    public void updateData() {
        // Clearing first makes each call replace the rows instead of adding to them. This method
        // does not notify the view, so a caller must call notifyDataSetChanged afterwards for the
        // list to redraw.
        historyFileList.clear();
        if (tabType == 0) {
            historyFileList.addAll(HistoryActivity.getUploadItems());
        } else {
            historyFileList.addAll(HistoryActivity.getDownloadItems());
        }
    }

    @Override
    public int getCount() {
        return historyFileList == null ? 0 : historyFileList.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the position boxed as an Integer, not the transfer item. Listeners reach the
        // item through the ViewHolder tag instead.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        View holderView = convertView;
        // The first use of a row inflates it and caches its child views in a holder stored as the
        // tag.
        if (holderView == null) {
            viewHolder = new ViewHolder();
            holderView = LayoutInflater.from(mContext).inflate(R.layout.storage_history_item_view, null);
            viewHolder.mItemLayout =
                    (RelativeLayout) holderView.findViewById(R.id.plugin_storage_history_item_layout);
            viewHolder.fileImageView =
                    (ImageView) holderView.findViewById(R.id.plugin_storage_history_item_pictrue);
            viewHolder.fileNameTextView =
                    (TextView) holderView.findViewById(R.id.plugin_storage_history_item_filename);
            viewHolder.fileSizeTextView =
                    (TextView) holderView.findViewById(R.id.plugin_storage_history_item_filesize);
            viewHolder.mProgressLayout =
                    (RelativeLayout) holderView.findViewById(R.id.plugin_storage_history_item_progressbar);
            viewHolder.mProgressBar =
                    (ProgressBar) holderView.findViewById(R.id.plugin_storage_history_item_progress_bar);
            viewHolder.mProgressTextView =
                    (TextView) holderView.findViewById(R.id.plugin_storage_history_item_progress_text);
            viewHolder.fileCheckBox =
                    (TextView) holderView.findViewById(R.id.plugin_storage_history_item_checkbox);
            viewHolder.downloadSpeedText = (TextView) holderView
                    .findViewById(R.id.plugin_storage_history_item_fileDownloadSpeed);
            holderView.setTag(viewHolder);
        } else {
            Object tag = holderView.getTag();
            if (!(tag instanceof ViewHolder)) {
                // A recycled view with a foreign tag is returned unbound.
                return holderView;
            }
            viewHolder = (ViewHolder) tag;
        }
        // Out-of-range positions return the view without changing it.
        if (historyFileList != null && position >= 0 && position < historyFileList.size()) {
            FileTransferItem uploadItem = historyFileList.get(position);
            viewHolder.fileNameTextView.setText(uploadItem.originName);
            viewHolder.fileSizeTextView.setText(ByteFormatUtil.formatBit(uploadItem.fileSize));
            // The progress value is set before the status branches. A row whose bar becomes
            // visible again therefore shows the current value, not a stale one.
            viewHolder.mProgressBar
                    .setProgress(UploadUtils.percent(uploadItem.loadedLength, uploadItem.fileSize));
            // The speed text is made INVISIBLE on every row. It keeps its space in the layout but
            // is never shown.
            viewHolder.downloadSpeedText.setVisibility(View.INVISIBLE);
            // Success is the only status that right-aligns the label and uses the gray color.
            // Every other branch centers the label and uses blue.
            if (uploadItem.transferStatus == 4) {
                // 传输成功
                viewHolder.mProgressTextView.setText(R.string.IDS_common_success);
                viewHolder.mProgressBar.setVisibility(View.GONE);
                setTextViewLayoutAndColor(viewHolder.mProgressTextView, false);
            } else if (uploadItem.transferStatus == 0) {
                // 传输失败
                viewHolder.mProgressTextView.setText(R.string.IDS_common_no_dot_failed);
                setTextViewLayoutAndColor(viewHolder.mProgressTextView, true);
                viewHolder.mProgressBar.setVisibility(View.GONE);
            } else if (uploadItem.transferStatus == 1) {
                // 主动取消
                viewHolder.mProgressTextView.setText(R.string.IDS_common_no_dot_canceled);
                setTextViewLayoutAndColor(viewHolder.mProgressTextView, true);
                viewHolder.mProgressBar.setVisibility(View.GONE);
            } else if (uploadItem.transferStatus == 3) {
                // 等待
                viewHolder.mProgressTextView.setText(R.string.IDS_plugin_storage_transfer_waitting);
                // A waiting row keeps the progress bar visible, unlike the failed and canceled
                // rows.
                setTextViewLayoutAndColor(viewHolder.mProgressTextView, true);
                viewHolder.mProgressBar.setVisibility(View.VISIBLE);
            } else {
                // Any status value not handled above counts as in progress. The label is
                // UploadUtils.percent(loadedLength, fileSize) followed by a percent sign.
                viewHolder.mProgressTextView.setText(
                        UploadUtils.percent(uploadItem.loadedLength, uploadItem.fileSize) + "%");
                setTextViewLayoutAndColor(viewHolder.mProgressTextView, true);
                viewHolder.mProgressBar.setVisibility(View.VISIBLE);
            }
            // Select mode is read from HistoryActivity's static state on every bind. Rows redraw
            // in the other mode only after they are bound again.
            if (HistoryActivity.isInSelectMode()) {
                // 在多选操作
                viewHolder.mProgressLayout.setVisibility(View.GONE);
                viewHolder.fileCheckBox.setVisibility(View.VISIBLE);
                // An item whose targetPath is missing from HistoryActivity's selected set is
                // unmarked here. An item in the set keeps its own flag, which may still be false.
                if (!HistoryActivity.getSelectedTargetPaths().contains(uploadItem.targetPath)) {
                    uploadItem.isTransferSelected = false;
                }
                if (uploadItem.isTransferSelected) {
                    viewHolder.fileCheckBox.setBackground(
                            ContextCompat.getDrawable(mContext.getApplicationContext(), R.drawable.check_box_on));
                } else {
                    viewHolder.fileCheckBox.setBackground(
                            ContextCompat.getDrawable(mContext.getApplicationContext(), R.drawable.check_box_off));
                }
            } else {
                viewHolder.mProgressLayout.setVisibility(View.VISIBLE);
                viewHolder.fileCheckBox.setVisibility(View.GONE);
                // Leaving select mode clears the flag only on items that are bound again. Rows
                // that are not drawn keep their old flag until they are.
                uploadItem.isTransferSelected = false;
            }
            // The row and the check mark both carry the holder, so the shared click listener
            // handles a tap on either the same way. The progress area instead carries the item
            // itself, for the cancel listener.
            viewHolder.mItemLayout.setTag(viewHolder);
            viewHolder.mItemLayout.setOnClickListener(itemOnClickListener);
            viewHolder.mItemLayout.setOnLongClickListener(itemOnLongClickListener);
            viewHolder.fileCheckBox.setTag(viewHolder);
            viewHolder.fileCheckBox.setOnClickListener(itemOnClickListener);
            viewHolder.mProgressLayout.setTag(uploadItem);
            viewHolder.mProgressLayout.setOnClickListener(cancelOnClickListener);
            // The icon is chosen from the file name, as in the file browser list.
            FileListUtils.setFileIcon(viewHolder.fileImageView, uploadItem.originName);
            viewHolder.item = uploadItem;
        }
        return holderView;
    }

    /**
     * When isNotopLeft is true, the label is centered and colored blue. When it is false, the
     * label is right-aligned and colored gray at 50 percent alpha. The opposite rule is removed
     * before the new one is added because a recycled view keeps its earlier rules. Without that, a
     * row changing from success to failure would hold both rules. The method does nothing if the
     * parent's layout params are not RelativeLayout params.
     */
    private void setTextViewLayoutAndColor(TextView textView, boolean isNotopLeft) {
        if (!(textView.getLayoutParams() instanceof RelativeLayout.LayoutParams)) {
            return;
        }
        RelativeLayout.LayoutParams statusTextViewLayoutParams =
                (RelativeLayout.LayoutParams) textView.getLayoutParams();
        if (isNotopLeft) {
            statusTextViewLayoutParams.removeRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            statusTextViewLayoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
            textView.setTextColor(ContextCompat.getColor(mContext, R.color.btn_normal_blue));
        } else {
            statusTextViewLayoutParams.removeRule(RelativeLayout.CENTER_IN_PARENT);
            statusTextViewLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            textView.setTextColor(ContextCompat.getColor(mContext, R.color.black_50alpha));
        }
        // The changed params are set again so the view requests a new layout. Changing the params
        // object alone does not trigger one.
        textView.setLayoutParams(statusTextViewLayoutParams);
    }

    /**
     * Called only from the constructor. It has the same effect as updateData.
     */
    private void updateDataCodex() {
        updateData();
    }

    /**
     * viewHolder
     */
    public static class ViewHolder {
        public ImageView fileImageView;
        public RelativeLayout mItemLayout;
        public TextView fileNameTextView;
        public TextView downloadSpeedText;
        public TextView fileSizeTextView;
        public RelativeLayout mProgressLayout;
        public ProgressBar mProgressBar;
        public TextView mProgressTextView;
        public TextView fileCheckBox;
        public FileTransferItem item;
    }
}
