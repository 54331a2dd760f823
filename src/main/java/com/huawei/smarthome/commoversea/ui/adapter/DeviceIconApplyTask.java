package com.huawei.smarthome.commoversea.ui.adapter;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.huawei.smarthome.commoversea.R;

// 内部类2：UI线程更新 图标
final class DeviceIconApplyTask implements Runnable {
    final RecycleViewAdapter adapter;
    final Bitmap loadedBitmap;
    final ImageView imageView;

    DeviceIconApplyTask(RecycleViewAdapter adapter, Bitmap loadedBitmap, ImageView imageView) {
        this.adapter = adapter;
        this.loadedBitmap = loadedBitmap;
        this.imageView = imageView;
    }

    @Override
    public final void run() {
        // This runs on the main thread. A null bitmap shows the default drawable, which relies on
        // the adapter context checked before posting.
        if (loadedBitmap != null) {
            imageView.setImageBitmap(loadedBitmap);
        } else {
            // 访问外部类的 mContext 成员
            imageView.setImageDrawable(adapter.mContext.getDrawable(R.drawable.device_img_default));
        }
    }
}
