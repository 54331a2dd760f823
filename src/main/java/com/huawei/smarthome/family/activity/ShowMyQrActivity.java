/*
 * Shows the signed-in user's name, avatar and a QR code built from the user id, the server time
 * and a transformed account name, and rebuilds the code about every five minutes. A network check
 * on the monitor and the handler's messages drive the flow. A success message shows the QR area
 * with a spinner and builds the code on a worker thread, an error message shows the error view and
 * a toast, and a delayed refresh message re-runs the check. Tapping the QR image, the error image
 * or the reload button also re-runs the check. View changes are posted to the UI thread, and once
 * onDestroy clears the monitor reference, later messages are dropped and loads fall back to the
 * error view.
 */
package com.huawei.smarthome.family.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Matrix;
import android.os.Build;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import cafebabe.Logger;
import cafebabe.ScreenLayoutUtils;
import cafebabe.ObjectConverter;
import cafebabe.NetworkStateMonitor;
import cafebabe.WeakRefHandler;
import cafebabe.ClassResolver;
import cafebabe.AppInitializer;
import cafebabe.ThreadUtils;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.db.dbtable.devicetable.HmsLoginInfoTable;
import com.huawei.smarthome.common.lib.utils.SafeIntent;
import com.huawei.smarthome.common.lib.utils.ToastUtil;
import com.huawei.smarthome.common.ui.view.HwAppBar;
import com.huawei.smarthome.family.R;
import com.huawei.smarthome.homecommon.ui.base.BaseActivity;
import com.huawei.uikit.phone.hwbutton.widget.HwButton;

import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * 展示我的二维码
 */
public class ShowMyQrActivity extends BaseActivity {
    private static final String TAG = ShowMyQrActivity.class.getSimpleName();
    /**
     * Message codes that ShowMyQrHandler switches on; only the refresh code is posted anywhere in
     * this class.
     */
    private static final int NET_SUCCESS_MESSAGE = 2000001;
    private static final int NET_ERROR_MESSAGE = 2000002;
    private static final int DELAY_REFRESH_MESSAGE = 3000004;
    /**
     * Refresh interval in milliseconds: 300000 ms is five minutes.
     */
    private static final long REFRESH_TIME = 300000L;
    /**
     * Set in onCreate and nulled in onDestroy; the click listeners, the handler and the
     * worker-thread load each check it for null first.
     */
    NetworkStateMonitor qrManager = null;
    ImageView qrImageView;
    ProgressBar mProgressBar;
    private Activity mContext;
    private HwAppBar appBar;
    private LinearLayout marginLayout;
    private TextView mUserName;
    private ImageView userImage;
    private TextView tipsText;
    View qrView;
    View errorView;
    private ImageView downloadErrorImage;
    private HwButton reloadButton;
    /**
     * Built before the monitor because the monitor is constructed with it; handleMessage ignores
     * messages while it is null.
     */
    private ShowMyQrHandler handler = null;

    private String userImageUrl;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_show_my_qr);
        mContext = this;
        Window window = getWindow();
        // Wide color gamut mode only exists from API 26 (Android O), hence the version check.
        if (window != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            window.setColorMode(ActivityInfo.COLOR_MODE_WIDE_COLOR_GAMUT);
        }
        qrView = findViewById(R.id.show_my_qr);
        tipsText = findViewById(R.id.show_my_qr_text);
        errorView = findViewById(R.id.show_my_qr_error);
        downloadErrorImage = findViewById(R.id.show_my_qr_download_error);
        // The error image, the reload button and the QR image all re-run the same network check,
        // so the user can retry after an error or force a new code.
        downloadErrorImage.setOnClickListener(v -> {
            if (qrManager != null) {
                qrManager.sendNetworkStatus();
            }
        });
        reloadButton = findViewById(R.id.reload_button);
        reloadButton.setOnClickListener(v -> {
            if (qrManager != null) {
                qrManager.sendNetworkStatus();
            }
        });
        appBar = findViewById(R.id.show_my_qr_rla);
        appBar.setAppBarListener(new HwAppBar.AppBarListener() {
            @Override
            public void onLeftIconClick() {
                finish();
            }
        });
        mProgressBar = findViewById(R.id.show_my_qr_progressbar);
        qrImageView = findViewById(R.id.show_my_qr_iv);
        qrImageView.setOnClickListener(v -> {
            if (qrManager != null) {
                qrManager.sendNetworkStatus();
            }
        });
        mUserName = findViewById(R.id.user_name_qr);
        userImage = findViewById(R.id.user_image_qr);
        changeAbStatusBar(ContextCompat.getColor(mContext, R.color.common_emui_background_color));
        marginLayout = findViewById(R.id.margin_view);
        updateRootViewMargin(marginLayout, 0, 0);
        ScreenLayoutUtils.setViewDefaultMargins(marginLayout);
        // Needs tipsText, so it must stay after the findViewById calls above.
        refreshTips();

        Intent intent = getIntent();
        if (intent != null) {
            SafeIntent sIntent = new SafeIntent(intent);
            mUserName.setText(sIntent.getStringExtra("USER_NAME"));
            userImageUrl = sIntent.getStringExtra("USER_IMAGE_URL");
        }
        // The avatar loads only when a URL came with the intent; otherwise the layout's default
        // image stays.
        if (!TextUtils.isEmpty(userImageUrl)) {
            AppInitializer.setImageByUrlDefault(userImage, userImageUrl, R.drawable.avatar_picture_family, R.drawable.avatar_picture_family);
        }

        // The first check starts at once, and a refresh check is queued five minutes out as a
        // fallback.
        handler = new ShowMyQrHandler(this);
        qrManager = new NetworkStateMonitor(mContext, handler);
        qrManager.sendNetworkStatus();
        // Confirming the monitor's dialog closes the screen.
        qrManager.mDialogListener = new NetworkStateMonitor.ConfirmListener() {
            @Override
            public void onConfirm() {
                finish();
            }
        };
        handler.sendEmptyMessageDelayed(DELAY_REFRESH_MESSAGE, REFRESH_TIME);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Margins and tip text depend on the screen shape, so both are recomputed when the
        // configuration changes.
        ScreenLayoutUtils.setViewDefaultMargins(marginLayout);
        refreshTips();
    }

    private void refreshTips() {
        String currentTips = getString(R.string.smarthome_family_showqr_tips_new);
        // When ScreenLayoutUtils.isMateXLandscape reports true, the platform line separator is
        // removed so the tip shows as a single line.
        if (ScreenLayoutUtils.isMateXLandscape(this)) {
            currentTips = currentTips.replace(System.lineSeparator(), "");
        }
        tipsText.setText(currentTips);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * 生成二维码
     *
     * @param time        时间戳
     * @param accountId   用户ID
     * @param accountName 帐号名
     * @return Bitmap
     */
    static Bitmap createQrBitmap(String time, String accountId, String accountName) {
        // The payload keys are userId, time, accountName and an always-empty nickName; the JSON
        // text is UTF-8 encoded and then Base64'd, and that Base64 text is what the QR code holds.
        Map<String, Object> jsonData = new HashMap<>(10);
        jsonData.put("userId", accountId);
        jsonData.put("time", time);
        jsonData.put("accountName", accountName);
        jsonData.put("nickName", "");

        JSONObject dataObj = new JSONObject(jsonData);
        String data = dataObj.toString();
        Bitmap bitmap = null;
        try {
            // Base64.DEFAULT inserts line breaks, so the encoded text can contain newline
            // characters, and these become part of the QR content.
            String encodeData = Base64.encodeToString(data.getBytes("UTF-8"), Base64.DEFAULT);
            QRCodeWriter qrCodeWriter = new QRCodeWriter();
            Map<EncodeHintType, Object> hints = new HashMap<>(10);
            hints.put(EncodeHintType.CHARACTER_SET, "utf-8");

            // The matrix is encoded at 200x200 including ZXing's quiet-zone margin; cropBitMatrix
            // strips that margin and toBitmap scales the result back up to 200x200.
            BitMatrix bitMatrix = qrCodeWriter
                .encode(encodeData, BarcodeFormat.QR_CODE, 200, 200, hints);
            bitmap = toBitmap(cropBitMatrix(bitMatrix));
        } catch (WriterException e) {
            Logger.printError(true, TAG, "createBitmap catch WriterException");
        } catch (UnsupportedEncodingException e) {
            Logger.printError(true, TAG, "createBitmap catch UnsupportedEncodingException");
        }
        return bitmap;
    }

    /**
     * 将 QR 码的位矩阵转换为位图。
     *
     * @param matrix 2D 位矩阵
     * @return bitmap
     */
    private static Bitmap toBitmap(BitMatrix matrix) {
        if (matrix == null) {
            return null;
        }
        int height = matrix.getHeight();
        int width = matrix.getWidth();

        if (height == 0 || width == 0) {
            return null;
        }
        // The pixel buffer is row-major, so module (x, y) sits at index y * width + x. Set modules
        // become 0, which renders black in RGB_565 because that format has no alpha; unset modules
        // become white.
        int[] pixels = new int[height * width];

        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                if (matrix.get(x, y)) {
                    pixels[y * width + x] = 0;
                } else {
                    pixels[y * width + x] = Color.WHITE;
                }
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(pixels, 0, width, width, height, Bitmap.Config.RGB_565);
        if (bitmap == null) {
            return null;
        }
        int bitmapHeight = bitmap.getHeight();
        int bitmapWidth = bitmap.getWidth();
        Bitmap newBitmap = null;
        if (bitmapHeight > 0 && bitmapWidth > 0) {
            // The bitmap is scaled to exactly 200x200 whatever the cropped size; for example, a
            // 168x168 crop gives sx = sy = 200 / 168 ≈ 1.19. Filtering is off so module edges stay
            // sharp.
            float sx = ObjectConverter.intToFloat(200) / bitmapWidth;
            float sy = ObjectConverter.intToFloat(200) / bitmapHeight;
            Matrix scaleMatrix = new Matrix();
            scaleMatrix.postScale(sx, sy);
            newBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmapWidth, bitmapHeight, scaleMatrix, false);
            // The unscaled bitmap is freed once the scaled copy exists; if either dimension is not
            // positive, null is returned and nothing is recycled.
            if (!bitmap.isRecycled()) {
                bitmap.recycle();
            }
        }
        return newBitmap;
    }

    /**
     * BitMatrix 裁剪
     *
     * @param matrix BitMatrix 裁剪前
     * @return BitMatrix 裁剪后
     */
    private static BitMatrix cropBitMatrix(BitMatrix matrix) {
        if (matrix == null) {
            return null;
        }
        // ZXing returns [left, top, width, height] of the set modules, or null when none are set,
        // which yields null here.
        int[] rec = matrix.getEnclosingRectangle();
        final int MIN_REC_LENGTH = 4;
        if (rec == null || rec.length < MIN_REC_LENGTH) {
            return null;
        }

        // 裁剪区域的宽和高
        final int widthPortion = MIN_REC_LENGTH / 2;
        // Indices 2 and 3 are the width and height. For example, with left = top = 16 and width =
        // height = 168, the result is a 168x168 matrix whose cell (i, j) copies matrix cell (16 +
        // i, 16 + j).
        final int arrayHeightSegment = 3;
        int resWidth = rec[widthPortion] + 0;
        int resHeight = rec[arrayHeightSegment] + 0;

        int left = rec[0];
        int top = rec[1];
        BitMatrix resMatrix = new BitMatrix(resWidth, resHeight);
        // 左上角坐标 (left + 0, top + 0)
        resMatrix.clear();
        // The new matrix starts cleared, so only set cells need copying across the whole width ×
        // height window.
        for (int i = 0; i < resWidth - 0; i++) {
            for (int j = 0; j < resHeight - 0; j++) {
                // matrix 中，每个点的坐标 (left + i + 左上角x, top + j + 左上角y)
                if (matrix.get(i + 0 + left, j + 0 + top)) {
                    resMatrix.set(i, j);
                }
            }
        }
        return resMatrix;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing the monitor's callback and reference makes queued handler messages return early
        // and a running load fall back to the error view.
        if (qrManager != null) {
            qrManager.mEventCallback = null;
            qrManager = null;
        }
    }

    /**
     * Posted to the UI thread because it is called from the worker in loadQrImage as well as from
     * the handler; afterwards exactly one of the QR area and the error view is visible.
     */
    private void showQrView(final boolean isShow) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (isShow) {
                    errorView.setVisibility(View.GONE);
                    qrView.setVisibility(View.VISIBLE);
                    return;
                }
                errorView.setVisibility(View.VISIBLE);
                qrView.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Swaps the QR image and the spinner. runOnUiThread runs the change at once on the UI thread
     * and queues it from any other thread.
     */
    private void showProgress(final boolean isShow) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (isShow) {
                    qrImageView.setVisibility(View.GONE);
                    mProgressBar.setVisibility(View.VISIBLE);
                    return;
                }
                qrImageView.setVisibility(View.VISIBLE);
                mProgressBar.setVisibility(View.GONE);
            }
        });
    }

    private void onNetSuccess() {
        // The image view is captured before the hand-off, so the worker writes into the view that
        // was current at this moment.
        final ImageView imageView = qrImageView;
        showQrView(true);
        showProgress(true);
        // The server-time call, the database reads and the bitmap creation all run off the UI
        // thread.
        ThreadUtils.execute(new Runnable() {
            @Override
            public void run() {
                loadQrImage(imageView);
            }
        });
    }

    /**
     * Leaves the spinner state as it was. The handler has already removed any queued refresh, so
     * recovery waits for a user tap.
     */
    private void onNetError() {
        ToastUtil.showShortToast(mContext, getResources().getString(R.string.h5_network_error));
        showQrView(false);
    }

    // Runs on a worker thread: builds the QR bitmap and shows it on the UI thread.
    private void loadQrImage(final ImageView imageView) {
        try {
            // A null monitor means onDestroy has already run.
            if (qrManager == null) {
                showQrView(false);
                showProgress(false);
                return;
            }
            String time = NetworkStateMonitor.getServerTime();
            // Each failure branch shows the error view and hides the spinner before returning.
            if (time == null) {
                showQrView(false);
                showProgress(false);
                return;
            }

            // The stored last_id value becomes the QR code's userId.
            String lastId = DataBaseApi.getInternalStorage("last_id");
            HmsLoginInfoTable loginInfo = DataBaseApi.getHmsLoginInfo();
            String accountName = null;
            if (loginInfo != null) {
                String loginAccountName = loginInfo.getAccountName();
                try {
                    Object[] args = {loginAccountName};
                    // The account name is passed through a static method found by reflection. If
                    // that fails, the cause of the wrapping exception is rethrown when present,
                    // otherwise the throwable itself.
                    accountName = (String) ((Class<?>) ClassResolver.resolve('\u96fb', 22, 11))
                        .getMethod("\u0237\u0269", String.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            // Both the id and a non-empty account name are required; a missing login record leaves
            // accountName null and lands here.
            if (lastId == null || TextUtils.isEmpty(accountName)) {
                showQrView(false);
                showProgress(false);
                return;
            }
            final Bitmap bitmap = createQrBitmap(time, lastId, accountName);
            if (bitmap == null) {
                showQrView(false);
                showProgress(false);
                return;
            }
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Called from inside this UI-thread runnable, showProgress runs at once,
                    // before the bitmap is set.
                    showProgress(false);
                    if (imageView != null) {
                        imageView.setImageBitmap(bitmap);
                    }
                }
            });
        } catch (Throwable e) {
            // Any throwable escapes the worker runnable unchanged.
            throw sneakyThrow(e);
        }
    }

    /**
     * Casting to the erased type parameter T lets a checked throwable be thrown without a throws
     * clause. The declared RuntimeException is never returned; it only lets callers write throw
     * sneakyThrow(e).
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Built with the activity, which handleMessage receives as thisObj and casts back.
     */
    static final class ShowMyQrHandler extends WeakRefHandler {
        ShowMyQrHandler(ShowMyQrActivity reference) {
            super(reference);
        }

        @Override
        public final void handleMessage(Object thisObj, Message message) {
            final ShowMyQrActivity activity = (ShowMyQrActivity) thisObj;
            // Messages arriving after onDestroy, when qrManager is null, are dropped.
            if (activity == null || message == null || activity.handler == null || activity.qrManager == null) {
                return;
            }
            switch (message.what) {
                case NET_SUCCESS_MESSAGE:
                    // Each case removes any queued refresh first, so at most one refresh is ever
                    // pending. Success re-arms it five minutes ahead, while error leaves none.
                    if (activity.handler.hasMessages(DELAY_REFRESH_MESSAGE)) {
                        activity.handler.removeMessages(DELAY_REFRESH_MESSAGE);
                    }
                    activity.handler.sendEmptyMessageDelayed(DELAY_REFRESH_MESSAGE, REFRESH_TIME);
                    activity.onNetSuccess();
                    break;
                case NET_ERROR_MESSAGE:
                    if (activity.handler.hasMessages(DELAY_REFRESH_MESSAGE)) {
                        activity.handler.removeMessages(DELAY_REFRESH_MESSAGE);
                    }
                    activity.onNetError();
                    break;
                case DELAY_REFRESH_MESSAGE:
                    if (activity.handler.hasMessages(DELAY_REFRESH_MESSAGE)) {
                        activity.handler.removeMessages(DELAY_REFRESH_MESSAGE);
                    }
                    // The refresh re-runs the network check and re-arms itself, so refreshing
                    // continues even when no success message follows.
                    activity.qrManager.sendNetworkStatus();
                    activity.handler.sendEmptyMessageDelayed(DELAY_REFRESH_MESSAGE, REFRESH_TIME);
                    break;
                default:
                    break;
            }
        }
    }
}
