/*
 * Lists the device's local image and video folders for the feedback attachment picker and lets the
 * user take a photo instead. onCreate reads the limit and type from the intent, resets the shared
 * LocalImageHelper folder map when no scan is running, and starts an image scan and a video scan
 * in the background. Both scans report to one callback, which sorts the folder names by item count
 * and swaps the data into the adapter on the UI thread. Tapping a folder opens LocalAlbumDetail
 * with the same extras. The camera path checks the limit and the permission, registers a
 * MediaStore row and launches capture with request code 1; onActivityResult then adds the photo to
 * the helper's shared selection before closing.
 */
package com.huawei.smarthome.local.feedback.ui.filechoose.ui;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import cafebabe.AppExecutor;
import cafebabe.CustRegionChecks;
import cafebabe.FeedbackUtil;
import cafebabe.LocalImageLoader;
import cafebabe.Logger;
import cafebabe.ScreenLayoutUtils;
import cafebabe.StringUtils2;

import com.huawei.smarthome.common.lib.utils.SafeIntent;
import com.huawei.smarthome.common.lib.utils.ToastUtil;
import com.huawei.smarthome.feedback.R;
import com.huawei.smarthome.local.feedback.ui.filechoose.common.LocalImageHelper;
import com.huawei.smarthome.local.feedback.ui.filechoose.common.LocalVideoScanTask;
import com.huawei.smarthome.local.feedback.ui.filechoose.common.LocalImageScanTask;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LocalAlbum extends BaseActivity implements View.OnClickListener {
    static final String TAG = LocalAlbum.class.getSimpleName();
    AlbumFolderAdapter folderAdapter;
    List<String> folderNames;
    Map<String, List<LocalImageHelper.MediaItem>> folderImages;
    ImageView progressBar;
    ListView albumList;
    View cameraButton;
    /**
     * Default limit per imageType, replaced by the "showMaxImgNum" extra when the intent carries
     * one.
     */
    int maxImageCount = 9;
    /**
     * Value stored in each MediaItem's mSize field; it decides which selections count toward
     * maxImageCount.
     */
    int imageType;
    private LocalImageHelper imageHelper;
    private LocalImageLoader imageLoader;
    private int thumbSize;
    private ImageView backButton;
    private LinearLayout rootLayout;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Called before setContentView because the pre-KitKat branch requests a window feature.
        changeAbStatusBar(ContextCompat.getColor(this, R.color.emui_color_bg));
        setContentView(R.layout.local_album_local);
        this.albumList = findViewById(R.id.local_album_list);
        // The empty footer makes the list report one more position than there are folders, which
        // the bounds check in onItemClick turns into a logged no-op.
        this.albumList.addFooterView(new View(this), null, true);
        this.albumList.setFooterDividersEnabled(false);
        this.cameraButton = findViewById(R.id.loacal_album_camera);
        this.cameraButton.setVisibility(View.GONE);
        this.backButton = findViewById(R.id.album_back);
        this.rootLayout = findViewById(R.id.album_root);
        this.imageHelper = LocalImageHelper.getInstance();
        // Thumbnail edge in pixels; the loader is built from the helper's mThumbnail only after
        // loadThumbnail has been given this size.
        this.thumbSize = (int) getResources().getDimension(R.dimen.size_100);
        this.progressBar = (ImageView) findViewById(R.id.progress_bar);
        Animation loadAnimation = AnimationUtils.loadAnimation(this, R.anim.rotate_loading);
        this.progressBar.startAnimation(loadAnimation);
        this.imageHelper.loadThumbnail(this.thumbSize);
        this.imageLoader = new LocalImageLoader(this, this.imageHelper.mThumbnail);
        this.cameraButton.setOnClickListener(this);
        this.backButton.setOnClickListener(this);
        Intent intent = getIntent();
        if (intent != null) {
            SafeIntent safeIntent = new SafeIntent(intent);
            this.maxImageCount = safeIntent.getIntExtra("showMaxImgNum", 9);
            this.imageType = safeIntent.getIntExtra("imageType", 0);
        }
        // The button hidden above is shown again here, before any scan result arrives, and the
        // callback sets it visible once more.
        this.cameraButton.setVisibility(View.VISIBLE);
        // Empty containers keep the adapter's count at zero until the first scan result replaces
        // them.
        this.folderImages = new HashMap(16);
        this.folderNames = new ArrayList(16);
        if (this.folderAdapter == null) {
            this.folderAdapter = new AlbumFolderAdapter(this, this.folderImages, this.folderNames);
        }
        this.albumList.setAdapter(this.folderAdapter);
        this.albumList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public final void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                List<String> list = LocalAlbum.this.folderNames;
                // A tap on the footer arrives with position equal to folderNames.size() and is
                // rejected here.
                if (list == null || position >= list.size()) {
                    Logger.printError(true, LocalAlbum.TAG, "gotoLocalAlbumDetail error.");
                    return;
                }
                Intent intent = new Intent(LocalAlbum.this, LocalAlbumDetail.class);
                intent.putExtra("local_folder_name", LocalAlbum.this.folderNames.get(position));
                intent.putExtra("showMaxImgNum", LocalAlbum.this.maxImageCount);
                intent.putExtra("imageType", LocalAlbum.this.imageType);
                LocalAlbum.this.startActivity(intent);
            }
        });
        // Can be called once per scan task, and each call replaces the shown data with the map it
        // receives; a null or empty map changes nothing, so the spinner keeps running if no folder
        // is found.
        LocalImageHelper.LoadCallback loadCallback = new LocalImageHelper.LoadCallback() {
            @Override
            public final void onLoaded(Map<String, List<LocalImageHelper.MediaItem>> map) {
                if (map != null && !map.isEmpty()) {
                    final List<String> names = new ArrayList(16);
                    for (Map.Entry<String, List<LocalImageHelper.MediaItem>> entry : map.entrySet()) {
                        names.add(entry.getKey());
                    }
                    // With one or two folders, the names keep the map's iteration order.
                    if (names.size() > 2) {
                        // Folders with more items come first.
                        Collections.sort(names, new Comparator() {
                            @Override
                            public final int compare(Object first, Object second) {
                                String firstName = (String) first;
                                String secondName = (String) second;
                                // Compares second to first, giving descending counts: folders A
                                // with 5, B with 12 and C with 3 items sort as B, A, C.
                                return Integer.valueOf(((List) map.get(secondName)).size()).compareTo(Integer.valueOf(((List) map.get(firstName)).size()));
                            }
                        });
                    }
                    LocalAlbum.this.runOnUiThread(new Runnable() {
                        @Override
                        public final void run() {
                            // Activity and adapter fields are replaced together so onItemClick and
                            // getView read the same list; the progress bar's parent is hidden, not
                            // just the bar.
                            LocalAlbum.this.folderImages = map;
                            LocalAlbum.this.folderNames = names;
                            AlbumFolderAdapter albumFolderAdapter = LocalAlbum.this.folderAdapter;
                            List<String> list = LocalAlbum.this.folderNames;
                            albumFolderAdapter.folderImages = map;
                            albumFolderAdapter.folderNames = list;
                            LocalAlbum.this.progressBar.clearAnimation();
                            if (LocalAlbum.this.progressBar.getParent() instanceof View) {
                                ((View) LocalAlbum.this.progressBar.getParent()).setVisibility(View.GONE);
                            }
                            LocalAlbum.this.folderAdapter.notifyDataSetChanged();
                            LocalAlbum.this.albumList.setVisibility(View.VISIBLE);
                            LocalAlbum.this.cameraButton.setVisibility(View.VISIBLE);
                        }
                    });
                }
            }
        };
        LocalImageHelper localImageHelper = this.imageHelper;
        // Labels for the combined folders are resolved once and handed to both scan tasks.
        String string = localImageHelper.mContext.getString(com.huawei.smarthome.homecommon.R.string.feedback_all_pictures);
        String string2 = localImageHelper.mContext.getString(com.huawei.smarthome.homecommon.R.string.feedback_all_videos);
        // The shared folder map is only reset when neither scan is running, so results from a scan
        // already in progress are not discarded.
        if (!localImageHelper.mImageLoading && !localImageHelper.mVideoLoading) {
            if (localImageHelper.mFolderMap == null) {
                localImageHelper.mFolderMap = new HashMap(16);
            } else {
                localImageHelper.mFolderMap.clear();
            }
        }
        // Both tasks receive the same helper, callback and labels.
        AppExecutor.getInstance().executeAsync(new LocalImageScanTask(localImageHelper, loadCallback, string, string2));
        AppExecutor.getInstance().executeAsync(new LocalVideoScanTask(localImageHelper, loadCallback, string, string2));
        updatePadding();
    }

    @Override // com.huawei.smarthome.local.feedback.ui.filechoose.ui.BaseActivity
    protected final boolean shouldFinishInGlobalRegion() {
        // Finishes unless CustRegionChecks.isCustomOrRegion is true, replacing the base class's
        // global-region test.
        return !CustRegionChecks.isCustomOrRegion();
    }

    private void updatePadding() {
        // Which entry applies is left to ScreenLayoutUtils: "pad_land" adds 32dp horizontal
        // margins and "normal" adds none; this runs again on every configuration change.
        HashMap hashMap = new HashMap(4);
        hashMap.put("pad_land", ScreenLayoutUtils.createMarginArray(ScreenLayoutUtils.dipToPx(this, 32.0f), 0, ScreenLayoutUtils.dipToPx(this, 32.0f), 0));
        hashMap.put("normal", ScreenLayoutUtils.createMarginArray(0, 0, 0, 0));
        ScreenLayoutUtils.setViewMarginsFromMap(this.rootLayout, this, hashMap);
    }

    @Override
    public void onClick(View view) {
        if (view == null) {
            Logger.printLog(true, TAG, "onclick view is null");
        } else if (view.getId() == R.id.loacal_album_camera) {
            // Only items picked for this imageType count toward its limit, as in LocalAlbumDetail.
            int selectedCount = 0;
            for (LocalImageHelper.MediaItem item : this.imageHelper.mSelectedImages) {
                if (item != null && item.mSize == this.imageType) {
                    selectedCount++;
                }
            }
            // Example: with maxImageCount 9 and nine selected items of this type, a toast is shown
            // and no capture starts.
            if (selectedCount >= this.maxImageCount) {
                ToastUtil.showShortToast(this, getString(R.string.feedback_max_pictures_hit, this.maxImageCount));
            } else if (!FeedbackUtil.hasCameraPermission()) {
                // Nothing is captured on this tap; capture is started from
                // onRequestPermissionsResult, and only for request code 4099.
                FeedbackUtil.requestPermissionIfNeeded(this, "android.permission.CAMERA");
            } else {
                Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
                String createSaveFile = this.imageHelper.createSaveFile();
                File file = new File(createSaveFile);
                // The _data column records the file path of the new MediaStore row; if the
                // canonical path fails, the row is inserted without it.
                ContentValues contentValues = new ContentValues(1);
                try {
                    contentValues.put("_data", file.getCanonicalPath());
                } catch (IOException unused) {
                    Logger.printError(true, TAG, "get path IOException");
                }
                Uri insert = getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
                    intent.putExtra("output", insert);
                } else {
                    intent.putExtra("output", Uri.fromFile(file));
                }
                // Request code 1 is what onActivityResult matches; the BaseActivity gate drops
                // this call if a launch already happened since the last onResume.
                startActivityForResult(intent, 1);
            }
        } else if (view.getId() == R.id.album_back) {
            finish();
        } else {
            Logger.debug(true, TAG, "onClick do nothing");
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Other request codes are left to the superclass.
        if (requestCode != 4099) {
            return;
        }
        // 0 is PackageManager.PERMISSION_GRANTED, and only the first result is checked.
        if (grantResults.length <= 0 || grantResults[0] != 0) {
            Logger.printError(true, TAG, "WRITE_EXTERNAL_STORAGE Permission denied.");
            return;
        }
        Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
        String createSaveFile = this.imageHelper.createSaveFile();
        File file = new File(createSaveFile);
        // Unlike onClick, this path creates the target file ahead of time when it is missing; a
        // failure is only logged and the capture still starts.
        if (!file.exists()) {
            Logger.printLog(true, TAG, "File is not exist");
            try {
                Boolean.valueOf(file.createNewFile());
            } catch (IOException unused) {
                Logger.printError(true, TAG, "Create new file: IOException");
            }
        }
        ContentValues contentValues = new ContentValues(1);
        try {
            contentValues.put("_data", file.getCanonicalPath());
        } catch (IOException unused2) {
            Logger.printError(true, TAG, "get path IOException");
        }
        Uri insert = getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
            intent.putExtra("output", insert);
        } else {
            intent.putExtra("output", Uri.fromFile(file));
        }
        startActivityForResult(intent, 1);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        if (resultCode == Activity.RESULT_OK && requestCode == 1) {
            // The photo is read from the helper's mCurrentPhotoPath, not from the returned intent,
            // which may be null when an output URI was supplied.
            String photoPath = this.imageHelper.mCurrentPhotoPath;
            if (StringUtils2.isEmpty(photoPath)) {
                ToastUtil.showShortToast(this, R.string.faq_get_pic_failed);
                return;
            }
            File file = new File(photoPath);
            // The camera can report success without the file being there; that case gets the
            // failure toast too.
            if (!file.exists()) {
                ToastUtil.showShortToast(this, R.string.faq_get_pic_failed);
                return;
            }
            Uri fromFile = Uri.fromFile(file);
            LocalImageHelper.MediaItem mediaItem = new LocalImageHelper.MediaItem();
            mediaItem.fileType = LocalImageHelper.FileType.FILE_TYPE_IMAGE;
            mediaItem.filePath = photoPath;
            // Setting mSize to imageType makes this photo count toward the limit checked in
            // onClick.
            mediaItem.mSize = this.imageType;
            mediaItem.contentUri = fromFile.toString();
            mediaItem.mOrientation = getExifRotationDegree(photoPath);
            // The selection list lives in the shared LocalImageHelper, so the photo stays selected
            // after this activity closes.
            this.imageHelper.mSelectedImages.add(mediaItem);
            this.imageHelper.mHasMore = true;
            // Closes one second later; the Handler posts to the looper of the thread running this
            // callback.
            new Handler().postDelayed(new Runnable() {
                @Override
                public final void run() {
                    LocalAlbum.this.finish();
                }
            }, 1000);
        }
    }

    /**
     * Maps the EXIF orientation tag to clockwise degrees: 3 gives 180, 6 gives 90, 8 gives 270,
     * and anything else, including the default 1, gives 0. An unreadable file also yields 0.
     */
    private static int getExifRotationDegree(String path) {
        int degree = 0;
        try {
            int attributeInt = new ExifInterface(path).getAttributeInt("Orientation", 1);
            if (attributeInt == 3) {
                degree = 180;
            } else if (attributeInt != 6) {
                if (attributeInt == 8) {
                    degree = 270;
                }
            } else {
                degree = 90;
            }
        } catch (IOException unused) {
            Logger.printError(true, TAG, "getBitmapDegree(): IOException");
        }
        return degree;
    }

    @Override
    public void onConfigurationChanged(Configuration configuration) {
        super.onConfigurationChanged(configuration);
        updatePadding();
    }

    /**
     * Binds one row per folder name, showing "name(count)" and a cover thumbnail. The activity
     * swaps folderNames and folderImages in place and then calls notifyDataSetChanged.
     * currentFolder, currentImages and currentImage are working fields reused across getView
     * calls.
     */
    public final class AlbumFolderAdapter extends BaseAdapter {
        List<String> folderNames;
        Map<String, List<LocalImageHelper.MediaItem>> folderImages;
        private String currentFolder;
        private List<LocalImageHelper.MediaItem> currentImages;
        private LocalImageHelper.MediaItem currentImage;
        private Context mContext;

        /**
         * A null map or list is replaced by empty containers, so the initial state is empty rather
         * than null.
         */
        AlbumFolderAdapter(Context context, Map<String, List<LocalImageHelper.MediaItem>> map, List<String> list) {
            if (map == null || list == null) {
                this.folderImages = new HashMap(16);
                this.folderNames = new ArrayList(9);
            } else {
                this.folderImages = map;
                this.folderNames = list;
            }
            this.mContext = context;
        }

        @Override
        public final int getCount() {
            List<String> list = this.folderNames;
            if (list == null) {
                return 0;
            }
            return list.size();
        }

        @Override
        public final Object getItem(int position) {
            // Rows are looked up by position in getView and onItemClick, so getItem and getItemId
            // carry no data.
            return null;
        }

        @Override
        public final long getItemId(int position) {
            return 0;
        }

        @Override
        public final View getView(int position, View view, ViewGroup viewGroup) {
            ViewHolder viewHolder;
            // A view without a tag is inflated fresh; one tagged with something other than a
            // ViewHolder is returned unbound.
            if (view == null || view.getTag() == null) {
                viewHolder = new ViewHolder();
                view = LayoutInflater.from(this.mContext).inflate(R.layout.item_albumfoler, null);
                viewHolder.thumbnail = view.findViewById(R.id.imageView);
                viewHolder.nameText = view.findViewById(R.id.textview);
                view.setTag(viewHolder);
            } else if (!(view.getTag() instanceof ViewHolder)) {
                return view;
            } else {
                viewHolder = (ViewHolder) view.getTag();
            }
            // Out-of-range positions or missing data return the row as it is, which may still show
            // a recycled folder.
            if (!(this.folderImages == null || this.folderNames == null || position < 0 || position >= this.folderNames.size())) {
                this.currentFolder = this.folderNames.get(position);
                this.currentImages = this.folderImages.get(this.currentFolder);
                // A name with no list in the map leaves the row unbound.
                if (this.currentImages == null) {
                    return view;
                }
                // Example: a folder "Camera" with 42 items shows "Camera(42)".
                viewHolder.nameText.setText(this.currentFolder + "(" + this.currentImages.size() + ")");
                if (!this.currentImages.isEmpty()) {
                    this.currentImage = this.currentImages.get(0);
                    // Index of the first image whose file still exists.
                    int coverIndex = 0;
                    // Walks forward while the current image's file is missing. For items [missing,
                    // present, present] it stops at index 1, and if every file is missing it ends
                    // on the last index. When the first item has no filePath the walk is skipped
                    // and the index stays 0.
                    if (this.currentImages != null && this.currentImage != null && this.currentImage.filePath != null) {
                        int next = 1;
                        while (next < this.currentImages.size() && !new File(this.currentImage.filePath).exists()) {
                            this.currentImage = this.currentImages.get(next);
                            coverIndex = next;
                            next++;
                        }
                    }
                    // The loader gets the whole folder list plus the chosen index rather than a
                    // single item.
                    LocalAlbum.this.imageLoader.loadImage(this.currentImages, coverIndex, viewHolder.thumbnail);
                } else if (this.currentImage != null) {
                    // An empty folder uses the currentImage left from an earlier getView call,
                    // loaded by its mTitle through Picasso with a placeholder.
                    RequestCreator request = Picasso.get().load(this.currentImage.mTitle).placeholder(R.drawable.dangkr_no_picture_small);
                    // RGB_565 uses 2 bytes per pixel instead of the 4 of ARGB_8888, halving
                    // thumbnail memory at the cost of alpha.
                    request.config(Bitmap.Config.RGB_565);
                    request.into(viewHolder.thumbnail, null);
                } else {
                    Logger.printError(true, LocalAlbum.TAG, "locFile is null");
                }
            }
            return view;
        }

        /**
         * Cached row views, stored as the row's tag so recycled rows skip findViewById.
         */
        final class ViewHolder {
            ImageView thumbnail;
            TextView nameText;

            private ViewHolder() {
            }
        }
    }
}
