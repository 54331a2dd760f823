/*
 * Null-tolerant resource setters. setBackGroundResource sets the image content of an ImageView but
 * the background of any other View.
 */
package com.huawei.hilinkcomp.common.lib.utils.imageloader;

import android.view.View;
import android.widget.ImageView;

public class ImageLoader {
    private ImageLoader() {
    }

    public static void setBackGroundResource(View view, int resId) {
        if (view != null) {
            if (view instanceof ImageView) {
                ((ImageView) view).setImageResource(resId);
            } else {
                view.setBackgroundResource(resId);
            }
        }
    }

    public static void setImageResource(ImageView img, int resId) {
        if (img != null) {
            img.setImageResource(resId);
        }
    }
}
