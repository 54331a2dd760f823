/*
 * Builds a two-page ViewPager whose page 0 shows a QR code encoding model.url and page 1 shows the
 * PC address and the token. Both page views are inflated once in the constructor and kept in
 * pageViews. instantiateItem rebinds data from the current model whenever a page is attached, and
 * destroyItem only detaches it. Set model before pages are instantiated: with a null model the QR
 * image is cleared and the PC texts are left untouched. The QR path runs url → ZXing BitMatrix →
 * cropped black-and-white RGB_565 Bitmap.
 */
package com.huawei.mw.plugin.settings.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import cafebabe.FileLogger;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.huawei.hilinkcomp.common.ui.dialog.CustomAlertDialog;
import com.huawei.hilinkcomp.common.ui.utils.DimenUtils;
import com.huawei.hilinkcomp.hilink.entity.device.HomeDeviceManager;
import com.huawei.hilinkcomp.hilink.entity.entity.model.MbbFileTransferModel;
import com.huawei.mw.plugin.settings.R;
import com.huawei.mw.plugin.settings.activity.MbbFileTransferActivity;
import com.huawei.mw.plugin.settings.activity.MbbFileTransferDialogClickListener;

import java.text.Normalizer;
import java.util.ArrayList;
import java.util.Hashtable;

public class FileTransferPagerAdapter
        extends PagerAdapter {
    /**
     * Array order fixes page positions, index 0 for the QR layout and 1 for the PC layout, which
     * must match the cases in setupPage.
     */
    @LayoutRes
    private static final int[] pageLayouts = {R.layout.mbb_layout_file_transfer_qrcode, R.layout.mbb_layout_file_transfer_pc};

    /**
     * Read on every bind and on every long press; each reader tolerates null by leaving its
     * content unset.
     */
    public MbbFileTransferModel model;

    /**
     * Filled in pageLayouts order, so a list index equals a pager position.
     */
    public ArrayList<View> pageViews = new ArrayList<>(pageLayouts.length);

    Context mContext;

    /**
     * Inflates with attachToRoot false because instantiateItem adds each view to the container
     * itself; every page is created here, before any is shown.
     */
    public FileTransferPagerAdapter(Context context, ViewPager parentView) {
        mContext = context;
        for (int layout : pageLayouts) {
            View pageView = LayoutInflater.from(context).inflate(layout, parentView, false);
            pageViews.add(pageView);
        }
    }

    @Override
    public int getCount() {
        return pageLayouts.length;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // An out-of-range position or a null container returns null instead of throwing.
        if (position < 0 || position >= pageLayouts.length || container == null) {
            return null;
        }

        View pageView = pageViews.get(position);
        if (pageView != null) {
            // Rebinding on every attach makes model changes made since the last attach show up.
            setupPage(position, pageView);
            // 所有页面都只创建一次，然后重复利用
            container.addView(pageView);
        }

        // The view itself is the page key, which isViewFromObject checks by identity.
        return pageView;
    }

    /**
     * Positions other than 0 and 1 fall through and do nothing.
     */
    public final void setupPage(int position, View pageView) {
        switch (position) {
            case 0: // QRCode
                ImageView ivQRCode = pageView.findViewById(R.id.iv_qrcode);
                showQrCode(ivQRCode);
                // A new listener replaces the old one on each bind; it reads model when pressed,
                // not when bound.
                ivQRCode.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        // Every path returns true, so the long press is always consumed.
                        if (model == null) {
                            return true;
                        }

                        String url = model.url;
                        if (TextUtils.isEmpty(url)) {
                            return true;
                        }

                        // When isbLocal() is true the URL opens in a viewer; otherwise a notice
                        // dialog is shown. NFKC folds compatibility forms, such as fullwidth
                        // letters, into their plain equivalents before parsing.
                        if (HomeDeviceManager.isbLocal()) {
                            String normalized = Normalizer.normalize(url, Normalizer.Form.NFKC);
                            Uri uri = Uri.parse(normalized);
                            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                            mContext.startActivity(intent);
                            return true;
                        }

                        // If the context is not that activity, the press does nothing beyond being
                        // consumed.
                        if (mContext instanceof MbbFileTransferActivity) {
                            MbbFileTransferActivity activity = (MbbFileTransferActivity) mContext;
                            // Each press builds a new dialog and overwrites the activity's
                            // reference to the previous one.
                            activity.mConfirmDialogBase = new CustomAlertDialog.Builder(activity).create();
                            activity.mConfirmDialogBase.setTitle(activity.getString(R.string.IDS_plugin_update_prompt_title));
                            activity.mConfirmDialogBase.setMessage(activity.getString(R.string.IDS_mbb_plugin_setting_file_transfer_device_not_connected));
                            activity.mConfirmDialogBase.setPositiveButton(activity.getString(R.string.user_permission_know), new MbbFileTransferDialogClickListener(activity));
                            activity.mConfirmDialogBase.setCanceledOnTouchOutside(false);
                            activity.showConfirmDialogBase();
                        }

                        return true;
                    }
                });
                break;

            case 1: // PC
                bindPcPage(pageView);
                break;
            default:
                break;
        }
    }

    private void bindPcPage(View pageView) {
        // Pc端浏览器网址
        TextView tvPcWay = pageView.findViewById(R.id.tv_other_ways_pc);
        bindPcUrlText(tvPcWay);

        // The token is set only when a model exists; otherwise the view keeps its previous text.
        TextView tokenView = pageView.findViewById(R.id.tv_token);
        if (model != null) {
            tokenView.setText(model.token);
        }
    }

    @Override
    public void destroyItem(ViewGroup container, int position, @NonNull Object view) {
        // Uses the same guards as instantiateItem, so invalid calls are ignored silently.
        if (position < 0 || position >= pageLayouts.length || container == null) {
            return;
        }

        // Removal only detaches; the view stays in pageViews to be reattached later.
        if (view instanceof View) {
            // 所有页面都只创建一次，不销毁
            container.removeView((View) view);
        }
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    /**
     * 显示二维码
     *
     * @param ivQRCode 承载的组件
     */
    private void showQrCode(ImageView ivQRCode) {
        // A null bitmap clears any earlier image and logs a warning instead of keeping a stale
        // code.
        Bitmap bitmap = createQrBitmap();
        if (bitmap == null) {
            ivQRCode.setImageDrawable(null);
            FileLogger.writeLog(Log.WARN, "FileTransferPagerAdapter", FileLogger.joinArgs(new Object[]{"Create QRCode bitmap failed"}));
            return;
        }
        ivQRCode.setImageDrawable(new BitmapDrawable(mContext.getResources(), bitmap));
    }

    /**
     * Returns null for a null model, an empty url or an encoding failure.
     */
    private Bitmap createQrBitmap() {
        if (model == null) {
            return null;
        }

        String strDigest = model.url;
        Bitmap b = null;
        try {
            if (TextUtils.isEmpty(strDigest)) {
                FileLogger.logWarn("FileTransferPagerAdapter", "The QrCode content is empty.");
                return null;
            }
            Hashtable<EncodeHintType, Object> hs = new Hashtable<>(2);
            // The UTF-8 hint makes non-ASCII URL characters encode as UTF-8 bytes.
            hs.put(EncodeHintType.CHARACTER_SET, "utf-8");
            // The square side, 232 dp converted to pixels, is both the requested matrix size and
            // the grid size read by the crop step.
            int qrCodeSize = DimenUtils.dipToPx(mContext, 232);
            QRCodeWriter qrCodeWriter = new QRCodeWriter();
            BitMatrix bitMatrix = qrCodeWriter.encode(strDigest, BarcodeFormat.QR_CODE, qrCodeSize, qrCodeSize, hs);
            b = cropMatrixToBitmap(qrCodeSize, bitMatrix);
        } catch (WriterException e) {
            FileLogger.logWarn("FileTransferPagerAdapter", "code writer encode failed!");
        }

        return b;
    }

    /**
     * 将BitMatrix转换为Bitmap，并按照二维码大小裁剪白边
     *
     * @param qrCodeSize 二维码宽高
     * @param bitMatrix  二维码矩阵数据
     * @return 转换好的二维码Bitmap
     */
    private static Bitmap cropMatrixToBitmap(int qrCodeSize, BitMatrix bitMatrix) {
        // The first pass converts each cell to a black or white pixel and tracks the bounding box
        // of the dark cells.
        int[] capturedPixels = new int[qrCodeSize * qrCodeSize];
        // Minimums start at the size and maximums at 0, so a matrix with no dark cell ends with
        // min > max.
        int minX = qrCodeSize;
        int maxX = 0;
        int minY = qrCodeSize;
        int maxY = 0;
        for (int y = 0; y < qrCodeSize; ++y) {
            for (int x = 0; x < qrCodeSize; ++x) {
                if (bitMatrix.get(x, y)) {
                    minX = Math.min(minX, x);
                    maxX = Math.max(maxX, x);
                    minY = Math.min(minY, y);
                    maxY = Math.max(maxY, y);
                    capturedPixels[qrCodeSize * y + x] = Color.BLACK;
                } else {
                    capturedPixels[qrCodeSize * y + x] = Color.WHITE;
                }
            }
        }

        // 在二维码的外侧添加8个像素的边框
        int border = 8;
        // The widened box may reach past the matrix edges; the copy loops below only take
        // positions inside both the box and the matrix.
        minX -= border;
        maxX += border;
        minY -= border;
        maxY += border;

        // 裁剪多余的空白边界，并创建Bitmap
        int width = maxX - minX + 1;
        int height = maxY - minY + 1;
        // For an all-white matrix, minX = size - 8 and maxX = 8, so width = 17 - size, which is
        // negative for any size above 17. Such a matrix takes the uncropped branch.
        if (width >= 0 && height >= 0) {
            int[] pixels = new int[width * height];
            // pX counts destination rows and pY destination columns, and each advances only for
            // rows or columns inside the box.
            for (int y = 0, pX = 0; y < qrCodeSize && pX < height; ++y) {
                if (y < minY || y > maxY) {
                    continue;
                }
                for (int x = 0, pY = 0; x < qrCodeSize && pY < width; ++x) {
                    if (x < minX || x > maxX) {
                        continue;
                    }
                    // Both arrays are row-major: the destination row pX has stride width, and the
                    // source row y has stride qrCodeSize.
                    pixels[pX * width + pY] = capturedPixels[y * qrCodeSize + x];
                    pY++;
                }
                pX++;
            }
            // RGB_565 has no alpha channel, which is enough because only black and white are
            // written.
            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565);
            if (bitmap != null) {
                bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
            }
            return bitmap;
        } else {
            // 不裁剪，使用完整的二维码
            Bitmap bitmap = Bitmap.createBitmap(qrCodeSize, qrCodeSize, Bitmap.Config.RGB_565);
            if (bitmap != null) {
                bitmap.setPixels(capturedPixels, 0, qrCodeSize, 0, 0, qrCodeSize, qrCodeSize);
            }
            return bitmap;
        }
    }

    /**
     * 设置显示的pc端上传网址
     *
     * @param pcWay 网址的tv
     */
    private void bindPcUrlText(TextView pcWay) {
        // A null model or empty pcurl returns with the text view unchanged.
        if (model == null) {
            return;
        }
        String pcUrl = model.pcurl;
        if (TextUtils.isEmpty(pcUrl)) {
            return;
        }
        String linkText = mContext.getString(R.string.IDS_mbb_plugin_setting_file_transfer_more_info_pc_new, pcUrl);
        // 文案中没有换行时，在网址前加换行
        if (!linkText.contains(System.lineSeparator())) {
            linkText = mContext.getString(R.string.IDS_mbb_plugin_setting_file_transfer_more_info_pc_new, System.lineSeparator() + pcUrl);
        }

        // The first occurrence of pcUrl is taken as the link range; for example, begin 10 with a
        // 15-character URL gives end 25.
        int begin = linkText.indexOf(pcUrl);
        int end = begin + pcUrl.length();

        int length = linkText.length();
        // If the template does not contain the URL, no text is set at all.
        if (begin < 0 || end > length) {
            return;
        }
        SpannableString spannableString = new SpannableString(linkText);
        // Only the URL range is coloured; with INCLUSIVE_EXCLUSIVE, text inserted at begin takes
        // the colour but text inserted at end does not.
        spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.mbb_color_text_primary)),
                begin, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        pcWay.setText(spannableString);

        // LinkMovementMethod makes any clickable spans in the text respond to taps; the only span
        // added here is the colour span.
        pcWay.setMovementMethod(LinkMovementMethod.getInstance());
    }
}
