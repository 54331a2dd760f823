/*
 * Renders a text as an 800 by 800 black-and-white QR image with a logo in the middle and shows it
 * in an ImageView. Both entry points do the slow work, getting the logo and encoding the code, on
 * AppExecutor. They hand only the finished bitmap to the UI thread through runOnUiThread.
 * showQrCodeWithLogo loads the logo from a URL through Picasso with a CropCircleTransform and an
 * 800 by 800 resize, while showQrCode decodes a bundled mipmap. A failure is logged and leaves the
 * view unchanged.
 */
package cafebabe;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.text.TextUtils;
import android.widget.ImageView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;
import com.huawei.smarthome.R;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

/**
 * qr code helper
 */
public class QrCodeHelper {
    static final String TAG = QrCodeHelper.class.getSimpleName();

    private QrCodeHelper() {
    }

    /**
     * show qr code with logo
     *
     * @param activity activity
     * @param content content
     * @param imageView image view
     * @param logoUrl logo url
     */
    public static void showQrCodeWithLogo(Activity activity, String content, ImageView imageView, String logoUrl) {
        // All four inputs are required; if any is missing, nothing is queued and the view keeps
        // its current image.
        if (activity == null || TextUtils.isEmpty(content) || imageView == null || TextUtils.isEmpty(logoUrl)) {
            return;
        }

        AppExecutor.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                try {
                    RequestCreator imageRequest = Picasso.get().load(logoUrl);
                    CropCircleTransform transform = new CropCircleTransform();
                    imageRequest.transform(transform);
                    imageRequest.resize(800, 800);
                    // onlyScaleDown needs a resize target. If none is set, the
                    // IllegalStateException thrown here is caught below and only logged.
                    imageRequest.onlyScaleDown();
                    // A null logo skips the QR step, so no image is shown at all rather than a
                    // code without a logo.
                    Bitmap bitMap = imageRequest.get();
                    if (activity != null && !TextUtils.isEmpty(content) && imageView != null && bitMap != null) {
                        final Bitmap qrBitMap = createQrBitmap(content, bitMap);
                        if (qrBitMap != null) {
                            // An ImageView may only be changed on the UI thread, so the finished
                            // bitmap is posted there.
                            activity.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    imageView.setImageBitmap(qrBitMap);
                                }
                            });
                        }
                    }
                } catch (IllegalStateException | IllegalArgumentException | IOException exception) {
                    Logger.printError(true, TAG, "showQrCode error");
                }
            }
        });
    }

    /**
     * show qr code
     *
     * @param activity activity
     * @param content content
     * @param imageView image view
     */
    public static void showQrCode(Activity activity, String content, ImageView imageView) {
        if (activity == null || TextUtils.isEmpty(content) || imageView == null) {
            return;
        }

        AppExecutor.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                try {
                    // Decoded on the background thread; a null result from decodeResource skips
                    // drawing.
                    Bitmap bitMap = BitmapFactory.decodeResource(activity.getResources(), R.mipmap.ic_default_notlogin);
                    if (activity != null && !TextUtils.isEmpty(content) && imageView != null && bitMap != null) {
                        final Bitmap qrBitMap = createQrBitmap(content, bitMap);
                        if (qrBitMap != null) {
                            activity.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    imageView.setImageBitmap(qrBitMap);
                                }
                            });
                        }
                    }
                } catch (IllegalArgumentException exception) {
                    Logger.printError(true, TAG, "showQrCode error");
                }
            }
        });
    }

    private static Bitmap createQrBitmap(String content, Bitmap logo) {
        try {
            if (TextUtils.isEmpty(content)) {
                return null;
            }

            // Error correction level H lets the code stay readable with part of it covered by the
            // logo. A margin of 0 drops the quiet zone, so the modules fill the whole 800 by 800
            // area.
            Map<EncodeHintType, Object> hints = new HashMap<>(3);
            hints.put(EncodeHintType.CHARACTER_SET, "utf-8");
            hints.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H);
            hints.put(EncodeHintType.MARGIN, 0);
            QRCodeWriter writer = new QRCodeWriter();
            BitMatrix encodeResult = writer.encode(
                content, BarcodeFormat.QR_CODE, 800, 800, hints);
            // 640000 is 800 * 800: one ARGB int per pixel in row-major order. Pixel (x, y) sits at
            // y * 800 + x, so (5, 2) is index 1605.
            int[] qrInPixels = new int[640000];
            for (int location = 0; location < 800; location++) {
                for (int length = 0; length < 800; length++) {
                    if (encodeResult.get(length, location)) {
                        // Set modules become opaque black and all others opaque white.
                        qrInPixels[location * 800 + length] = 0xff000000;
                    } else {
                        qrInPixels[location * 800 + length] = 0xffffffff;
                    }
                }
            }
            Bitmap qrOutBitmap = Bitmap.createBitmap(800, 800, Bitmap.Config.ARGB_8888);
            qrOutBitmap.setPixels(qrInPixels, 0, 800, 0, 0, 800, 800);
            if (logo != null) {
                return addLogo(qrOutBitmap, logo);
            }
            return qrOutBitmap;
        } catch (WriterException | IllegalArgumentException | ArrayIndexOutOfBoundsException exception) {
            Logger.printError(true, TAG, "createQrImage error");
        }
        return null;
    }

    private static Bitmap addLogo(Bitmap qrOutBitmap, Bitmap logo) {
        if (qrOutBitmap == null) {
            return null;
        }

        if (logo == null) {
            return qrOutBitmap;
        }

        int qrWidth = qrOutBitmap.getWidth();
        int qrHeight = qrOutBitmap.getHeight();
        int logoWidth = logo.getWidth();
        int logoHeight = logo.getHeight();

        if (qrWidth == 0 || qrHeight == 0) {
            return null;
        }

        if (logoWidth == 0 || logoHeight == 0) {
            return qrOutBitmap;
        }

        // Scale that makes the logo one fifth of the QR width. For example, a 400 px wide logo
        // gives 800 * 0.2 / 400 = 0.4, so it is drawn 160 px wide.
        float scaleRate = (qrWidth * 0.2f) / logoWidth;
        Bitmap bitmap = Bitmap.createBitmap(qrWidth, qrHeight, Bitmap.Config.ARGB_8888);
        try {
            Canvas canvas = new Canvas(bitmap);
            canvas.drawBitmap(qrOutBitmap, 0, 0, null);
            // Scaling about the centre and then drawing the logo centred in unscaled coordinates
            // keeps it centred. A 400 by 400 logo drawn at (200, 200) maps to (320, 320) and ends
            // at (480, 480).
            canvas.scale(scaleRate, scaleRate, qrWidth / 2f, qrHeight / 2f);
            canvas.drawBitmap(logo, (qrWidth - logoWidth) / 2f, (qrHeight - logoHeight) / 2f, null);
            canvas.save();
            canvas.restore();
            return bitmap;
        } catch (RuntimeException exception) {
            Logger.printError(true, TAG, "addLogo error");
        }
        return null;
    }
}
