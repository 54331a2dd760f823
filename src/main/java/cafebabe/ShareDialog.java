package cafebabe;

import android.app.Activity;
import android.graphics.Bitmap;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.huawei.smarthome.homeservice.model.ShareBean;
import com.huawei.smarthome.operation.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Share panel of the share pages (lottery card, daily sign): a bar at the bottom of the page with
 * the WeChat friend and moments buttons; it shares the page's share card bitmap as an image.
 */
public class ShareDialog {
    private static final String TAG = ShareDialog.class.getSimpleName();

    /**
     * Set while WeChat is open for a share; cleared when the page gets its activity result back.
     */
    private static boolean sIsSharing;

    public Activity mActivity;

    public View mRootView;

    public View wechatButton;

    public ShareCallback shareCallback;

    private final ShareBean mShareBean;

    /**
     * Outcome of a share: the page closes the panel on either.
     */
    public interface ShareCallback extends ResultCallback2 {
        void finishShare();

        /**
         * The page's share card as a bitmap (the page keeps and recycles it).
         */
        Bitmap getShareBitmap();
    }

    public ShareDialog(Activity activity, ShareBean shareBean) {
        mActivity = activity;
        mShareBean = shareBean;
        mRootView = LayoutInflater.from(activity).inflate(R.layout.share_dialog, null);
        mRootView.setVisibility(View.GONE);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);
        activity.addContentView(mRootView, params);
        wechatButton = mRootView.findViewById(R.id.iv_share_weixin);
        wechatButton.setOnClickListener(view -> share(1));
        mRootView.findViewById(R.id.iv_share_moments).setOnClickListener(view -> share(2));
    }

    public final void show() {
        mRootView.setVisibility(View.VISIBLE);
    }

    /**
     * Hides the panel; with finishPage the page is closed too.
     */
    public final void close(boolean finishPage) {
        mRootView.setVisibility(View.GONE);
        if (finishPage) {
            mActivity.finish();
        }
    }

    /**
     * Takes the page's share card bitmap into the share bean (a copy: the share recycles its thumb)
     * and stores it as a file for the image share.
     */
    public final void createShareBitmap() {
        Bitmap card = shareCallback == null ? null : shareCallback.getShareBitmap();
        if (card == null || card.isRecycled()) {
            Logger.printLog(true, TAG, "no share bitmap");
            return;
        }
        Bitmap bitmap = card.copy(Bitmap.Config.ARGB_8888, false);
        mShareBean.setThumb(bitmap);
        File file = new File(mActivity.getExternalCacheDir(), "share_image.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            mShareBean.setImagePath(file.getAbsolutePath());
        } catch (IOException e) {
            Logger.printError(true, TAG, "save share image failed");
        }
    }

    public static void onActivityResultReturned() {
        sIsSharing = false;
    }

    /**
     * shareType 1 = WeChat friend, 2 = moments.
     */
    private void share(int shareType) {
        if (sIsSharing) {
            return;
        }
        if (shareCallback == null) {
            return;
        }
        if (mShareBean.getThumb() == null || mShareBean.getThumb().isRecycled()) {
            createShareBitmap();
        }
        sIsSharing = true;
        WeixinShareHelper.getInstance().shareToWX(shareType, mShareBean, true, new ResultCallback2() {
            @Override
            public void onSuccess() {
                shareCallback.onSuccess();
            }

            @Override
            public void onFailure() {
                sIsSharing = false;
                shareCallback.onFailure();
            }
        });
    }
}
