package com.huawei.smarthome.common.ui.layout;

import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.util.DisplayMetrics;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;

import cafebabe.BitmapBlurrer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

/**
 * The home page cards show their part of the shared blurred picture, which the blur keeps at half
 * the screen size.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BlurLayoutTest {
    @Test
    public void halfSizeBlurShowsAsBackground() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        BlurLayout card = new BlurLayout(host);
        host.setContentView(card, new FrameLayout.LayoutParams(200, 100));
        card.setBlurEnable(true);
        DisplayMetrics metrics = new DisplayMetrics();
        host.getWindowManager().getDefaultDisplay().getRealMetrics(metrics);
        BitmapBlurrer.getInstance().blurredBitmap =
            Bitmap.createBitmap(metrics.widthPixels / 2, metrics.heightPixels / 2, Bitmap.Config.ARGB_8888);
        ShadowLooper.idleMainLooper();

        card.draw(new Canvas(Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888)));
        assertTrue(card.getBackground() instanceof BitmapDrawable);
    }
}
