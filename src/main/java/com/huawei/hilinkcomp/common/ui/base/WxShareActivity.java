/*
 * Shows a share dialog anchored to the bottom of the screen for a web page whose URL, title and
 * description arrive as intent extras, then acts on the option the user picks. initView reads the
 * extras, registers the WeChat API client, and then builds and shows the dialog. The dialog
 * buttons call shareContent, copy the URL to the clipboard, or simply close. Sharing builds a
 * webpage message with a PNG thumbnail, picks the chat or timeline scene, and sends the request
 * only when WeChat is found installed. Each share button, the cancel button and a successful copy
 * close the dialog and finish the activity.
 */
package com.huawei.hilinkcomp.common.ui.base;

import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;

import com.huawei.hilinkcomp.common.lib.utils.ToastUtil;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.List;

public class WxShareActivity extends HiLinkBaseActivity{

    private static final String TAG = WxShareActivity.class.getSimpleName();

    private static final String APP_ID = "YOUR_WECHAT_APP_ID";

    private static final int BITMAP_QUALITY = 100;

    private static final int SHARE_WX_FRIENDS = 0;

    private static final int SHARE_WX_MOMENTS = 1;

    /**
     * Created and registered in initData and null before then, so shareContent and
     * isWeChatInstalled both check it for null.
     */
    private IWXAPI mWeChatApi;

    /**
     * Holds the activity itself and serves as the context for the SDK client, toasts, the package
     * lookup and the clipboard.
     */
    private Context mContext = this;

    /**
     * The three share fields are filled from intent extras in initView. They stay null when an
     * extra is absent or the intent is null, and are passed unchanged into the message and the
     * clipboard.
     */
    private String mShareUrl = null;

    private String mShareTitle = null;

    private String mShareDescription = null;

    private Dialog mShareDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initView() {
        Intent intent = getIntent();
        // With no intent the method returns before initData and initDialog, so no SDK client is
        // registered and no dialog appears.
        if(intent == null){
            return;
        }
        // The extras are read before the client and the dialog are set up, so every handler sees
        // the final values. Registration runs before the dialog is shown, so the client exists by
        // the time a share button can be tapped.
        mShareUrl = intent.getStringExtra("ShareUrl");
        mShareTitle = intent.getStringExtra("ShareTitle");
        mShareDescription = intent.getStringExtra("ShareDesc");

        //注册分享功能
        initData();
        //初始化对话框
        initDialog();
    }

    @Override
    protected void initComplete() {

    }

    private void initData() {
        // The true flag asks the SDK to check the app signature, and registerApp links the app id
        // with WeChat before any request is sent.
        mWeChatApi = WXAPIFactory.createWXAPI(mContext, APP_ID, true);
        if (mWeChatApi != null) {
            mWeChatApi.registerApp(APP_ID);
        }

    }

    /**
     * 分享内容至微信
     */
    private void shareContent(int shareType) {
        // Wraps the webpage message in a request whose transaction tag is unique per call. The
        // destination comes from shareType: SHARE_WX_MOMENTS goes to the timeline, and any other
        // value, including SHARE_WX_FRIENDS, goes to a chat session.
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = mShareUrl;
        WXMediaMessage mediaMessage = new WXMediaMessage(webpage);
        mediaMessage.title = mShareTitle;
        mediaMessage.description = mShareDescription;
        // The thumbnail is decoded again on every share because bmpToByteArray recycles the bitmap
        // after compressing it.
        Bitmap thumbBmp = BitmapFactory.decodeResource(getResources(), R.drawable.img_ari2);
        mediaMessage.thumbData = bmpToByteArray(thumbBmp, true);
        SendMessageToWX.Req request = new SendMessageToWX.Req();
        request.transaction = buildTransaction("webpage");
        request.message = mediaMessage;
        if(shareType == SHARE_WX_MOMENTS){
            request.scene = SendMessageToWX.Req.WXSceneTimeline;
        }else{
            request.scene = SendMessageToWX.Req.WXSceneSession;
        }


        // When no install is found, a toast is shown and nothing is sent; the click handler still
        // closes the dialog afterwards.
        if(!isWeChatInstalled()){
            ToastUtil.showShortToast(mContext, R.string.no_wechat);
           return;
        }

        if(mWeChatApi != null){
            mWeChatApi.sendReq(request);
        }

    }

    /**
     * Asks the SDK first. If the client is null or reports no install, it scans the installed
     * packages for the WeChat package name, compared case-insensitively. Returns false when the
     * package list is null or has no match.
     */
    private boolean isWeChatInstalled() {
        if(mWeChatApi != null && mWeChatApi.isWXAppInstalled()){
            return true;
        }
        List<PackageInfo> packageInfos = mContext.getPackageManager().getInstalledPackages(0);
        if(packageInfos == null){
            return false;
        }
        for(PackageInfo packageInfo : packageInfos){
            if(packageInfo != null && "com.tencent.mm".equalsIgnoreCase(packageInfo.packageName)){
                return true;
            }
        }
        return false;
    }

    /**
     * Compresses the bitmap to PNG in memory and returns the bytes; PNG is lossless, so the
     * quality value has no effect. With needRecycle true the bitmap is recycled straight after
     * compressing, so the caller must not use it again. bmp must not be null.
     */
    private static byte[] bmpToByteArray(final Bitmap bmp, final boolean needRecycle) {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        bmp.compress(Bitmap.CompressFormat.PNG, BITMAP_QUALITY, output);
        if (needRecycle) {
            bmp.recycle();
        }

        byte[] result = output.toByteArray();
        try {
            output.close();
        } catch (IOException e) {
            // closing an in-memory stream cannot fail in practice
        }
        return result;
    }

    private String buildTransaction(final String type) {
        // Tags the request with the type followed by the current time in milliseconds: type
        // webpage at millis 12345 gives webpage12345. A null type yields only the digits.
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }

    private void initDialog(){
        LayoutInflater inflater = (LayoutInflater)getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // The buttons are wired on the inflated view before it becomes the dialog content.
        View dialogView = inflater.inflate(mContext.getResources().getLayout(R.layout.sharewechatdialog),null);
        initButtonClick(dialogView);
        mShareDialog = new Dialog(this);
        // Touching outside the dialog does not close it; only a cancel, such as the back key, or
        // one of the buttons ends it.
        mShareDialog.setCanceledOnTouchOutside(false);
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mShareDialog.setContentView(dialogView, layoutParams);
        // Anchors the dialog window to the bottom edge and makes it span the full width.
        Window window = mShareDialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            WindowManager.LayoutParams params = window.getAttributes();
            if (params != null) {
                params.width = ViewGroup.LayoutParams.MATCH_PARENT;
                window.setAttributes(params);
            }
        }
        mShareDialog.show();
        // Cancelling the dialog finishes the activity, matching what the buttons do through
        // dissmissDialog.
        mShareDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                finish();
            }
        });

    }

    private void initButtonClick(View view){
        ImageView ivShareWx =(ImageView)view.findViewById(R.id.iv_share_weixin);
        ImageView ivWxMoments =(ImageView)view.findViewById(R.id.iv_share_moments);
        ImageView ivSharecopyUrl =(ImageView)view.findViewById(R.id.iv_share_copy_url);

        // Both share buttons close the dialog and finish the activity right after shareContent
        // returns, whether or not a request was sent.
        ivShareWx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareContent(SHARE_WX_FRIENDS);
                dissmissDialog();
            }
        });
        ivWxMoments.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareContent(SHARE_WX_MOMENTS);
                dissmissDialog();
            }
        });

        ivSharecopyUrl.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                // Copies the URL as plain text and uses the URL as the clip label too. If the
                // clipboard service is not a ClipboardManager, the dialog stays open. Otherwise a
                // toast confirms the copy and the dialog closes once the clip holds at least one
                // item.
                Object clip = mContext.getSystemService(Context.CLIPBOARD_SERVICE);
                if(!(clip instanceof  ClipboardManager)){
                    return;
                }
                ClipboardManager clipboard = (ClipboardManager)clip;
                ClipData clipData = ClipData.newPlainText(mShareUrl,mShareUrl);
                clipboard.setPrimaryClip(clipData);
                if (clipData != null && clipData.getItemCount() > 0) {
                    ToastUtil.showShortToast(mContext, R.string.copy_link_success);
                    dissmissDialog();
                }
            }
        });
        Button cancel = (Button)view.findViewById(R.id.bt_share_cancel);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dissmissDialog();
            }
        });
    }

    /**
     * Dismisses the dialog if it was built, then always finishes the activity, so the activity
     * lives only as long as its dialog.
     */
    private void dissmissDialog(){
        if (mShareDialog != null) {
            mShareDialog.dismiss();
        }
        finish();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

}
