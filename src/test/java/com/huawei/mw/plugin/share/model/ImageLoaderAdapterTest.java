package com.huawei.mw.plugin.share.model;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import android.widget.GridView;

import cafebabe.ShareCache;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Two thumbnails that cannot be read are dropped from the shared upload list; the readable image
 * after them stays.
 */
@RunWith(RobolectricTestRunner.class)
public class ImageLoaderAdapterTest {
    @Test
    public void twoFailedLoadsRemoveOnlyTheirOwnItems() throws Exception {
        ShareCache.clear();
        ShareCache.getUploadItems().add(item("/sdcard/a.jpg"));
        ShareCache.getUploadItems().add(item("/sdcard/b.jpg"));
        ShareCache.getUploadItems().add(item("/sdcard/c.jpg"));
        ImageLoaderAdapter adapter = new ImageLoaderAdapter(RuntimeEnvironment.getApplication(),
            new GridView(RuntimeEnvironment.getApplication()));
        fail(adapter, "/sdcard/a.jpg", "0");
        fail(adapter, "/sdcard/b.jpg", "1");
        assertEquals(1, ShareCache.getUploadItems().size());
        assertEquals("/sdcard/c.jpg", ShareCache.getUploadItems().get(0).getPath());
    }

    private static ItemModel item(String path) {
        ItemModel model = new ItemModel();
        model.setPath(path);
        model.setName(path.substring(path.lastIndexOf('/') + 1));
        return model;
    }

    /** Ends a load task for the given path and index (as passed at execute time) with no bitmap. */
    private static void fail(ImageLoaderAdapter adapter, String path, String index) throws Exception {
        Class<?> taskClass = Class.forName(ImageLoaderAdapter.class.getName() + "$DownloadBitmapAsyncTask");
        Constructor<?> constructor = taskClass.getDeclaredConstructor(ImageLoaderAdapter.class);
        constructor.setAccessible(true);
        Object task = constructor.newInstance(adapter);
        set(taskClass, task, "imageUrl", path);
        set(taskClass, task, "position", index);
        Method onPostExecute = taskClass.getDeclaredMethod("onPostExecute", Bitmap.class);
        onPostExecute.setAccessible(true);
        onPostExecute.invoke(task, (Bitmap) null);
    }

    private static void set(Class<?> type, Object target, String name, Object value) throws Exception {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        field.set(target, value);
    }
}
