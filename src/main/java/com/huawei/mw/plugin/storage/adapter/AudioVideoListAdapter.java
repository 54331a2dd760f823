/*
 * Shows a list of FileTransferItem rows taken from the list passed in. When the entity device type
 * is HOME, the rows are sorted with folders first. getView inflates a row or reuses one, then
 * fills in the icon, name and size. It then passes the row to updateHolder, which picks one of two
 * layouts. The first is a selectable file row, whose checkbox the only-select-folder flag can
 * hide. The second is a folder row that, for a ROOT entry, shows free and total space read through
 * StatFs. The list is filled once in the constructor, and nothing in the adapter changes it later.
 */
package com.huawei.mw.plugin.storage.adapter;

import android.content.Context;
import android.os.StatFs;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import cafebabe.FileTransferItem;
import cafebabe.FileListUtils;

import com.huawei.hilinkcomp.common.lib.base.App;
import com.huawei.hilinkcomp.common.lib.utils.ByteFormatUtil;
import com.huawei.hilinkcomp.common.lib.utils.CommonLibUtils;
import com.huawei.hilinkcomp.common.lib.utils.imageloader.ImageLoader;
import com.huawei.hilinkcomp.hilink.entity.entity.Entity;
import com.huawei.mw.plugin.storage.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 音频列表适配器
 */
public class AudioVideoListAdapter extends BaseAdapter {
    private static final String TAG = "AudioVideoListAdapter";

    private Context mContext = null;
    private boolean isOnlySelectFolder;
    private int mFileType;
    /**
     * This list belongs to the adapter, so the caller's list and its order are left alone. The
     * sort below reorders only this one.
     */
    private List<FileTransferItem> mAudioFileList = new ArrayList<>(16);

    public AudioVideoListAdapter(Context context, List<FileTransferItem> audioFileList, int fileType) {
        mContext = context;
        // A null context falls back to the application context, so later inflate and getString
        // calls always have a context.
        if (mContext == null) {
            mContext = App.getAppContext();
        }
        // A null list leaves the adapter empty, and getCount returns 0.
        if (audioFileList != null) {
            mAudioFileList.addAll(audioFileList);
        }
        // The sort runs once, here, and only for HOME. Other device types keep the caller's order,
        // and positions stay fixed after that.
        if (Entity.getDeviceType() == Entity.DEVICE_TYPE.HOME) {
            Collections.sort(mAudioFileList, FileListUtils.FOLDER_FIRST_COMPARATOR);
        }
        mFileType = fileType;
    }

    /**
     * 设置用来选择文件夹的适配器
     */
    public void setOnlySelectFolder() {
        // This flag is one-way: nothing in the class clears it. It takes effect in updateHolder on
        // the next bind of each row.
        isOnlySelectFolder = true;
    }

    @Override
    public int getCount() {
        return mAudioFileList.size();
    }

    @Override
    public Object getItem(int position) {
        // A position outside the list returns null instead of throwing.
        if (position >= 0 && position < mAudioFileList.size()) {
            return mAudioFileList.get(position);
        } else {
            return null;
        }
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        View view = convertView;
        if (view == null) {
            viewHolder = new ViewHolder();
            // The row is inflated with no parent. The child views are looked up once and kept in
            // the holder stored as the view's tag.
            view = LayoutInflater.from(mContext).inflate(R.layout.storage_list_item_view, null);
            viewHolder.mFileImage = (ImageView) view.findViewById(R.id.plugin_storage_file_pictrue);
            viewHolder.mFileNameText = (TextView) view.findViewById(R.id.plugin_storage_file_name);
            viewHolder.mFileSizeText = (TextView) view.findViewById(R.id.plugin_storage_file_size);
            viewHolder.mFolderImage = (ImageView) view.findViewById(R.id.plugin_storage_item_folder);
            viewHolder.mFileCheckBox = (CheckBox) view.findViewById(R.id.plugin_storage_item_checkbox);
            view.setTag(viewHolder);
        } else {
            Object tag = view.getTag();
            // A recycled view whose tag is not this adapter's holder is returned as it is, without
            // binding.
            if (!(tag instanceof ViewHolder)) {
                return view;
            }
            viewHolder = (ViewHolder) tag;
        }
        FileTransferItem file = null;
        if (position >= 0 && position < mAudioFileList.size()) {
            file = mAudioFileList.get(position);
        }
        if (file == null) {
            return view;
        }
        CommonLibUtils.formatStringByStar(file.originName);
        if (file.isFolder) {
            // Folders are matched by their localized display label. The internal-storage and
            // SD-card folders get their own icon resource, but the image is then hidden. Every
            // other folder shows the generic folder icon.
            if (TextUtils.equals(file.originName, mContext.getString(R.string.IDS_plugin_storage_internal))) {
                ImageLoader.setBackGroundResource(viewHolder.mFileImage, R.drawable.ic_classify_storage);
                viewHolder.mFileImage.setVisibility(View.GONE);
            } else if (TextUtils.equals(file.originName, mContext.getString(R.string.IDS_plugin_storage_sdcard))) {
                ImageLoader.setBackGroundResource(viewHolder.mFileImage, R.drawable.ic_classify_sdcard);
                viewHolder.mFileImage.setVisibility(View.GONE);
            } else {
                ImageLoader.setBackGroundResource(viewHolder.mFileImage, R.drawable.ic_folder);
                viewHolder.mFileImage.setVisibility(View.VISIBLE);
            }
        } else {
            // Files get an icon that FileListUtils chooses from the name.
            FileListUtils.setFileIcon(viewHolder.mFileImage, file.originName);
            viewHolder.mFileImage.setVisibility(View.VISIBLE);
        }
        viewHolder.mFileNameText.setText(file.originName);
        // The size is set for every row here. updateHolder may later hide it or replace it with
        // the storage summary.
        viewHolder.mFileSizeText.setText(ByteFormatUtil.formatBit(file.fileSize));
        updateHolder(viewHolder, file);
        // The holder keeps the bound item so that code reading the row tag through getItem() gets
        // the current entry.
        viewHolder.mItem = file;
        return view;
    }

    /**
     * A row takes the first branch when mFileType is not 4 or the entry is not a folder. For
     * example, a file with mFileType 4 takes the first branch, and a folder with mFileType 4 takes
     * the second.
     */
    private void updateHolder(ViewHolder viewHolder, FileTransferItem file) {
        if (mFileType != 4 || !file.isFolder) {
            viewHolder.mFolderImage.setVisibility(View.GONE);
            viewHolder.mFileSizeText.setVisibility(View.VISIBLE);
            // In only-select-folder mode, file rows have no checkbox. Otherwise the checkbox shows
            // and mirrors the item's isSelected.
            if (isOnlySelectFolder) {
                viewHolder.mFileCheckBox.setVisibility(View.GONE);
            } else {
                viewHolder.mFileCheckBox.setVisibility(View.VISIBLE);
                viewHolder.mFileCheckBox.setEnabled(true);
                viewHolder.mFileCheckBox.setChecked(file.isSelected);
            }
            return;
        }
        viewHolder.mFolderImage.setVisibility(View.VISIBLE);
        // Only entries whose remark is "ROOT" show a storage summary. Other folders hide the size
        // text.
        if (TextUtils.equals(file.remark, "ROOT")) {
            // 根目录显示未使用的空间
            viewHolder.mFileSizeText.setVisibility(View.VISIBLE);
            String path = file.originPath;
            StatFs statFs = new StatFs(path);
            // The cast to long before multiplying keeps the product in 64 bits. For example,
            // 1,000,000 blocks × 4096 bytes = 4,096,000,000, which is larger than an int can hold.
            String freeSize = ByteFormatUtil.formatBit((long) statFs.getAvailableBlocks() * statFs.getBlockSize());
            String totalSize = ByteFormatUtil.formatBit((long) statFs.getBlockCount() * statFs.getBlockSize());
            // The format string receives the free size first and then the total size.
            viewHolder.mFileSizeText.setText(mContext.getString(R.string.IDS_plugin_storage_footer_string, freeSize,
                    totalSize));
        } else {
            viewHolder.mFileSizeText.setVisibility(View.GONE);
        }
        viewHolder.mFileCheckBox.setVisibility(View.GONE);
        // The checkbox is unchecked even though it is hidden, so that a recycled view does not
        // carry over a checked state from its previous item.
        viewHolder.mFileCheckBox.setChecked(false);
    }

    /**
     * viewHolder
     */
    public static class ViewHolder {
        private ImageView mFileImage;
        private TextView mFileNameText;
        private TextView mFileSizeText;
        private CheckBox mFileCheckBox;
        private ImageView mFolderImage;
        private FileTransferItem mItem;

        public FileTransferItem getItem() {
            return mItem;
        }

        public CheckBox getFileCheckBox() {
            return mFileCheckBox;
        }
    }
}
