package com.huawei.smarthome.local.feedback.ui.filechoose.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;

import cafebabe.AppContextHolder;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.HashMap;

/**
 * Job C-17: the picture chooser of the feedback form. A folder holding both photos and videos
 * lists both, whichever scan ends last, and a scan the media store refuses does not block the
 * next one.
 */
@RunWith(RobolectricTestRunner.class)
public class LocalImageHelperTest {
    private static String imagePath;
    private static String videoPath;

    @Rule
    public TemporaryFolder temp = new TemporaryFolder();

    private LocalImageHelper helper;

    @Before
    public void setUp() {
        AppContextHolder.setContext(RuntimeEnvironment.getApplication());
        helper = LocalImageHelper.getInstance();
        helper.mFolderMap = new HashMap<>(16);
        helper.mImageLoading = false;
        helper.mVideoLoading = false;
    }

    @Test
    public void folderKeepsPhotosAndVideos() throws Exception {
        File camera = temp.newFolder("Camera");
        imagePath = new File(camera, "a.jpg").getPath();
        File video = new File(camera, "b.mp4");
        video.createNewFile();
        videoPath = video.getPath();
        Robolectric.setupContentProvider(FakeMediaStore.class, "media");

        new LocalVideoScanTask(helper, map -> { }, "all pictures", "all videos").run();
        new LocalImageScanTask(helper, map -> { }, "all pictures", "all videos").run();
        assertEquals(2, helper.mFolderMap.get("Camera").size());
        new LocalVideoScanTask(helper, map -> { }, "all pictures", "all videos").run();
        assertEquals(2, helper.mFolderMap.get("Camera").size());
    }

    @Test
    public void refusedScanDoesNotBlockNextOne() {
        imagePath = null;
        Robolectric.setupContentProvider(FakeMediaStore.class, "media");
        new LocalVideoScanTask(helper, map -> { }, "all pictures", "all videos").run();
        new LocalImageScanTask(helper, map -> { }, "all pictures", "all videos").run();
        assertFalse(helper.mVideoLoading);
        assertFalse(helper.mImageLoading);
    }

    /**
     * Media store with one photo and one video in the same folder; without a photo path it refuses.
     */
    public static class FakeMediaStore extends ContentProvider {
        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            if (imagePath == null) {
                throw new SecurityException("no storage permission");
            }
            MatrixCursor cursor = new MatrixCursor(projection);
            if (uri.getPath().contains("video")) {
                cursor.addRow(new Object[] {2, videoPath});
            } else {
                cursor.addRow(new Object[] {1, imagePath, 0});
            }
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }
}
