package com.huawei.smarthome.family.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import cafebabe.HomeMemberManager;
import cafebabe.Logger;
import cafebabe.QrCodeScanState;
import cafebabe.QrCodeScanner;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.google.zxing.Result;
import com.huawei.hilink.framework.kit.entity.MemberInfoEntity;
import com.huawei.smarthome.R;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.lib.utils.ToastUtil;
import com.huawei.smarthome.common.ui.qrcode.ViewfinderView;
import com.huawei.smarthome.homecommon.ui.base.BaseActivity;

import java.nio.charset.StandardCharsets;
import java.util.List;

/**
 * 扫描家庭成员二维码: reads the code ShowMyQrActivity shows (Base64 of the JSON userId, time,
 * accountName, nickName) and returns it with result code 20009. A member who is already in the
 * home, or the signed-in user, comes back as the "userId" extra; a new member comes back as the
 * MemberInfoEntity under "200010" with an empty "userId", for the caller to add.
 */
public class HomeGroupQrCodeActivity extends BaseActivity implements SurfaceHolder.Callback,
        QrCodeScanner.ScanResultListener {
    private static final String TAG = HomeGroupQrCodeActivity.class.getSimpleName();
    private static final int RESULT_CODE_MEMBER = 20009;
    private static final int CAMERA_PERMISSION_REQUEST = 1;

    /**
     * Scan-area state that the family ViewfinderView reads while drawing.
     */
    public QrCodeScanState cameraManager;

    private SurfaceHolder surfaceHolder;
    private boolean isSurfaceReady;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout root = new FrameLayout(this);
        SurfaceView previewView = new SurfaceView(this);
        ViewfinderView viewfinderView = new ViewfinderView(this, null);
        root.addView(previewView, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        root.addView(viewfinderView, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        setContentView(root);
        QrCodeScanner.init(this, getWindow(), viewfinderView);
        surfaceHolder = previewView.getHolder();
        surfaceHolder.addCallback(this);
        cameraManager = new QrCodeScanState();
        cameraManager.surfaceHolder = surfaceHolder;
        cameraManager.displayContext = getWindow();
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA)
                != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(new String[] {Manifest.permission.CAMERA}, CAMERA_PERMISSION_REQUEST);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
            @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode != CAMERA_PERMISSION_REQUEST) {
            return;
        }
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            if (isSurfaceReady) {
                openCamera();
            }
        } else {
            finish();
        }
    }

    @Override
    public void onDestroy() {
        releaseCamera();
        QrCodeScanner.clear();
        super.onDestroy();
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        isSurfaceReady = true;
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA)
                == PackageManager.PERMISSION_GRANTED) {
            openCamera();
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        isSurfaceReady = false;
        releaseCamera();
    }

    private void openCamera() {
        QrCodeScanner scanner = QrCodeScanner.getInstance();
        if (scanner == null) {
            return;
        }
        try {
            if (scanner.startPreview(surfaceHolder)) {
                scanner.resultCallback = this;
            } else {
                Logger.printError(true, TAG, "open camera fail");
                ToastUtil.showLongToast(this, R.string.IDS_plugin_setting_qrcode_camera_broken);
            }
        } catch (RuntimeException exception) {
            Logger.printError(true, TAG, "open camera RuntimeException");
            ToastUtil.showLongToast(this, R.string.IDS_plugin_setting_qrcode_camera_broken);
        }
    }

    private void releaseCamera() {
        QrCodeScanner scanner = QrCodeScanner.getInstance();
        if (scanner == null) {
            return;
        }
        scanner.stopPreview();
        if (scanner.camera != null) {
            scanner.camera.release();
            scanner.camera = null;
        }
    }

    @Override
    public void onResult(Result result) {
        MemberInfoEntity member = parseMember(result == null ? null : result.getText());
        if (member == null) {
            ToastUtil.showShortToastById(R.string.scan_device_not_supported);
            finish();
            return;
        }
        Intent data = new Intent();
        String userId = member.getUserId();
        if (TextUtils.equals(userId, DataBaseApi.getInternalStorage("last_id")) || isHomeMember(userId)) {
            data.putExtra("userId", userId);
        }
        data.putExtra("200010", member);
        setResult(RESULT_CODE_MEMBER, data);
        finish();
    }

    private static boolean isHomeMember(String userId) {
        List<MemberInfoEntity> members = HomeMemberManager.getInstance().getMemberList();
        if (members == null) {
            return false;
        }
        for (MemberInfoEntity member : members) {
            if (member != null && TextUtils.equals(member.getUserId(), userId)) {
                return true;
            }
        }
        return false;
    }

    /**
     * The member code is Base64 text of {"userId", "time", "accountName", "nickName"}; anything
     * else, or a code without a userId, gives null.
     */
    private static MemberInfoEntity parseMember(String text) {
        if (TextUtils.isEmpty(text)) {
            return null;
        }
        JSONObject json;
        try {
            json = JSON.parseObject(new String(Base64.decode(text, Base64.DEFAULT), StandardCharsets.UTF_8));
        } catch (RuntimeException exception) {
            Logger.printError(true, TAG, "not a member code");
            return null;
        }
        if (json == null || TextUtils.isEmpty(json.getString("userId"))) {
            return null;
        }
        MemberInfoEntity member = new MemberInfoEntity();
        member.setUserId(json.getString("userId"));
        member.setAccountName(json.getString("accountName"));
        member.setName(json.getString("nickName"));
        return member;
    }
}
