/*
 * Binds the storage browser's rows from the file list, selection set and mode flags that
 * StorageActivity exposes through static methods, so the adapter keeps no list of its own and each
 * call reads the current state. getView reuses rows through a ViewHolder in the view tag and picks
 * one of three looks by the model's type. Type 2 rows show the diskpart label and never a
 * checkbox, type 0 rows are folders, and any other type is a file with a formatted size and a
 * name-based icon. In selection mode checkboxes replace folderImageView, and a row's select flag
 * is cleared unless its path is in the selected set; while an operation is pending, rows in that
 * set are dimmed.
 */
package com.huawei.mw.plugin.storage.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import cafebabe.FileListUtils;

import com.huawei.hilinkcomp.common.lib.utils.ByteFormatUtil;
import com.huawei.hilinkcomp.common.lib.utils.imageloader.ImageLoader;
import com.huawei.hilinkcomp.hilink.entity.entity.model.SdCardFileListResponseEntityModel.FileListModel;
import com.huawei.mw.plugin.storage.R;
import com.huawei.mw.plugin.storage.StorageActivity;

import java.util.List;

/**
 * StorageFileListAdapter
 */
public class StorageFileListAdapter extends BaseAdapter {
    private Context mContext;

    /**
     * Default Constructor
     *
     * @param context context
     */
    public StorageFileListAdapter(Context context) {
        mContext = context;
    }

    /**
     * Get file list number
     *
     * @return count
     */
    @Override
    public int getCount() {
        // The list is fetched afresh on each call, so the count follows whatever list
        // StorageActivity holds now; a null list counts as empty.
        if (StorageActivity.getFileList() == null) {
            return 0;
        }
        return StorageActivity.getFileList().size();
    }

    /**
     * Get file list info
     *
     * @param paramInt position
     * @return Object
     */
    @Override
    public Object getItem(int paramInt) {
        // A missing list or an out-of-range position gives null instead of an exception.
        final List<FileListModel> localObject = StorageActivity.getFileList();
        if (localObject == null || paramInt < 0 || paramInt >= localObject.size()) {
            return null;
        }
        return localObject.get(paramInt);
    }

    /**
     * Get file list id
     *
     * @param paramInt position
     * @return id
     */
    @Override
    public long getItemId(int paramInt) {
        return paramInt;
    }

    /**
     * Get listview view
     *
     * @param position position
     * @param view view
     * @param parent ViewGroup
     * @return view
     */
    @Override
    public View getView(int position, View view, final ViewGroup parent) {
        ViewHolder holder;
        View contentView = view;
        int type;

        if (view == null) {
            holder = new ViewHolder();
            LayoutInflater inflater = LayoutInflater.from(mContext);
            contentView = inflater.inflate(R.layout.storage_list_item_view, null);
            holder.fileImageView = (ImageView) contentView.findViewById(R.id.plugin_storage_file_pictrue);
            holder.fileNameTextView = (TextView) contentView.findViewById(R.id.plugin_storage_file_name);
            holder.fileSizeTextView = (TextView) contentView.findViewById(R.id.plugin_storage_file_size);
            holder.folderImageView = contentView.findViewById(R.id.plugin_storage_item_folder);
            holder.fileCheckBox = (CheckBox) contentView.findViewById(R.id.plugin_storage_item_checkbox);


            contentView.setTag(holder);
        } else {
            final Object viewHolder = contentView.getTag();
            if (viewHolder instanceof ViewHolder) {
                holder = (ViewHolder) viewHolder;
            } else {
                // A recycled view whose tag is not a ViewHolder is returned as it was.
                return contentView;
            }
        }

        List<FileListModel> fileList = StorageActivity.getFileList();
        // An out-of-range position binds a new FileListModel instead, so the code below never
        // handles a null model; the row then shows whatever that fresh model holds.
        FileListModel mFileListModel = new FileListModel();
        if (fileList != null && position < fileList.size()) {
            mFileListModel = fileList.get(position);
        }
        // The position is written onto the model itself, so for in-range rows it changes the entry
        // in StorageActivity's list, not a copy.
        mFileListModel.setListPosition(position);
        type = mFileListModel.getType();
        if (type == 0 || 2 == type) {
            ImageLoader.setBackGroundResource(holder.fileImageView, R.drawable.ic_folder);
            if (2 == type) {
                holder.fileSizeTextView.setText(mContext.getString(R.string.IDS_plugin_storage_diskpart));
                // This replaces the folder background set just above for type 2 rows.
                ImageLoader.setBackGroundResource(holder.fileImageView, R.drawable.ic_collection_castscreen);
                holder.folderImageView.setVisibility(View.VISIBLE);
                holder.fileCheckBox.setVisibility(View.GONE);
                // Type 2 rows can never stay selected.
                mFileListModel.setSelect(false);
            } else {
                holder.fileSizeTextView.setText(R.string.IDS_plugin_storage_folder);
                ImageLoader.setBackGroundResource(holder.fileImageView, R.drawable.ic_folder);
                if (StorageActivity.isInSelectionMode()) {
                    holder.folderImageView.setVisibility(View.GONE);
                    holder.fileCheckBox.setVisibility(View.VISIBLE);
                    // The select flag is only cleared here, never set: a row shows checked only if
                    // its flag was set elsewhere and its currentFilePath plus name, such as /docs/
                    // with report.txt giving /docs/report.txt, is in the selected set.
                    if (!StorageActivity.getSelectedFilePaths()
                        .contains(mFileListModel.getCurrentFilePath() + mFileListModel.getName())) {
                        mFileListModel.setSelect(false);
                    }
                    holder.fileCheckBox.setChecked(mFileListModel.isSelect());
                } else {
                    holder.folderImageView.setVisibility(View.VISIBLE);
                    holder.fileCheckBox.setVisibility(View.GONE);
                    // Outside selection mode the flag is cleared, so the next selection starts
                    // with the folder unchecked.
                    mFileListModel.setSelect(false);
                }
            }
        } else {
            holder.folderImageView.setVisibility(View.GONE);
            if (StorageActivity.isInSelectionMode()) {
                holder.fileCheckBox.setVisibility(View.VISIBLE);
                if (!StorageActivity.getSelectedFilePaths()
                    .contains(mFileListModel.getCurrentFilePath() + mFileListModel.getName())) {
                    mFileListModel.setSelect(false);
                }
                holder.fileCheckBox.setChecked(mFileListModel.isSelect());
            } else {
                mFileListModel.setSelect(false);
                holder.fileCheckBox.setVisibility(View.GONE);
            }
            // Size text comes from ByteFormatUtil.formatBit on getSize, and the icon is chosen
            // from the file name.
            String fileSizeStr = ByteFormatUtil.formatBit(mFileListModel.getSize());
            holder.fileSizeTextView.setText(fileSizeStr);
            FileListUtils.setFileIcon(holder.fileImageView, mFileListModel.getName());
        }

        holder.fileNameTextView.setText(mFileListModel.getName());
        // This key joins the activity's current path with a trailing slash and the name, rather
        // than the model's own currentFilePath. Both text colors are set in each branch so a
        // recycled row never keeps the dimmed look from an earlier position.
        if (StorageActivity.isOperationPending() && StorageActivity.getSelectedFilePaths()
                .contains(StorageActivity.getCurrentPathWithSlash() + mFileListModel.getName())) {
            holder.fileNameTextView.setTextColor(ContextCompat.getColor(mContext, R.color.black_40alpha));
            holder.fileSizeTextView.setTextColor(ContextCompat.getColor(mContext, R.color.black_40alpha));
        } else {
            holder.fileNameTextView.setTextColor(ContextCompat.getColor(mContext, R.color.black_85alpha));
            holder.fileSizeTextView.setTextColor(ContextCompat.getColor(mContext, R.color.black_65alpha));
        }

        return contentView;
    }

    /**
     * ViewHolder
     */
    public static class ViewHolder {
        /**
         * save image to add
         */
        public ImageView fileImageView;

        /**
         * save filename to add
         */
        public TextView fileNameTextView;

        /**
         * save filesize to add
         */
        public TextView fileSizeTextView;

        /**
         * show the checkbox
         */
        public CheckBox fileCheckBox;

        /**
         * Visible for type 2 rows and for folders outside selection mode; hidden for folders in
         * selection mode and for all other types.
         */
        public ImageView folderImageView;

    }

}
