/*
 * Publishes this app's own installed APK over a small local HTTP server while the device runs a
 * Wi-Fi hotspot. On start it checks the write-settings permission and then the hotspot state. When
 * both are in place, a pool task finds the installed package whose label matches the app-name
 * string, copies its APK onto external storage, and then queues a second task that binds a server
 * socket and hands each connection to a request handler. When either is missing, the user is sent
 * to a settings screen and the same chain resumes from onActivityResult, keyed by request codes 2,
 * 1000 and 2000. The destroyed flag, guarded by the activity's monitor, coordinates onDestroy with
 * a server socket that may still be binding on another thread.
 */
package com.huawei.mw.plugin.share.activity;

import android.Manifest;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Environment;
import android.os.StatFs;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.widget.TextView;

import androidx.core.content.PermissionChecker;

import cafebabe.FileLogger;
import cafebabe.ThreadPoolHelper;

import com.huawei.hilinkcomp.common.lib.utils.CommonLibUtils;
import com.huawei.hilinkcomp.common.lib.utils.FileUtils;
import com.huawei.hilinkcomp.common.lib.utils.ToastUtil;
import com.huawei.hilinkcomp.common.ui.base.HiLinkBaseActivity;
import com.huawei.mw.plugin.share.R;
import com.huawei.mw.plugin.share.httpserver.HttpServer;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.List;

public class ZeroTrafficInstallActivity extends HiLinkBaseActivity
{
    private static final String TAG = "ZeroTrafficInstallActivity";

    /**
     * Source directory of the matching installed package, written by onInitFile on a pool thread;
     * while it is null onInitFile stops before copying.
     */
    String appPath;

    private TextView step1TextView;

    private TextView step2TextView;

    private WifiManager mWifiManager;

    /**
     * Which prompt was shown last: true for the prompt to turn the hotspot on, false for the
     * back-press prompt to turn it off. It picks the request code in mPositiveClick and decides
     * whether declining closes the activity.
     */
    private boolean wifiHotOpen;

    /**
     * Assigned on a pool thread and read in onDestroy under the activity's monitor.
     */
    HttpServer httpServer = null;

    /**
     * Set in onDestroy and checked in startServer, both under the activity's monitor, so a socket
     * bound after destruction is closed at once instead of being stored.
     */
    private boolean destroyed;

    private DialogInterface.OnClickListener mNegativeClick = new DialogInterface.OnClickListener()
    {
        @Override
        public void onClick(DialogInterface dialog, int which)
        {

            if (dialog != null)
            {
                dialog.dismiss();
            }

            // Declining the prompt to turn the hotspot on, with the hotspot still off, leaves
            // nothing to serve, so the activity closes. Declining the prompt to turn it off only
            // dismisses the dialog and keeps serving.
            if(wifiHotOpen && !isWifiApOpened()){
                finish();
                return;
            }

        }
    };

    private DialogInterface.OnClickListener mPositiveClick = new DialogInterface.OnClickListener()
    {
        @Override
        public void onClick(DialogInterface dialog, int which)
        {
            if (dialog != null)
            {
                dialog.dismiss();
            }
            Intent intent = new Intent();
            intent.setAction("android.intent.action.MAIN");
            ComponentName component = new ComponentName("com.android.settings","com.android.settings.TetherSettings");
            intent.setComponent(component);
            // Code 1000 follows the prompt to turn the hotspot on, and 2000 the prompt to turn it
            // off. onActivityResult starts the server on 1000 only if the hotspot is now on, and
            // closes on 2000 only if it is now off.
            startActivityForResult(intent, wifiHotOpen ? 1000 : 2000);
        }
    };

    @Override
    public String getSupportRegion()
    {
        return "ZH";
    }

    @Override
    public void showFloatHint(int type)
    {
        // do nothing
    }

    @Override
    public void initView()
    {
        setContentView(R.layout.zero_traffic_install_layout);
        step1TextView = findViewById(R.id.step1_textview);
        step1TextView.setText(getString(R.string.IDS_plugin_setting_step, "1"));

        step2TextView = findViewById(R.id.step2_textview);
        step2TextView.setText(getString(R.string.IDS_plugin_setting_step, "2"));

        TextView shareTextview = findViewById(R.id.invite_friend);

        String inviteChina = CommonLibUtils.getMbbAdaptChineseString(getString(R.string.IDS_plugin_setting_open_wifi));

        shareTextview.setText(inviteChina);
    }

    @Override
    public void initComplete()
    {
        // Paired with setReconnecting(false) in onDestroy.
        setReconnecting(true);
        // mWifiManager is assigned only when the service is a WifiManager; isWifiApOpened depends
        // on it.
        if (getSystemService(Context.WIFI_SERVICE) instanceof WifiManager)
        {
            mWifiManager = (WifiManager) getSystemService(Context.WIFI_SERVICE);
        }

        // When this returns false nothing more happens here. If the write-settings screen was
        // opened with code 2, the flow continues in onActivityResult.
        if (isSelfPermissionGranted(Manifest.permission.WRITE_SETTINGS))
        {
            FileLogger.writeLog(Log.INFO, TAG, FileLogger.joinArgs("initComplete selfPermissionGranted TRUE"));

            if (isWifiApOpened())
            {
                // The copy runs first and the server task is queued only after it returns, so the
                // APK is in place before serving. The server gets its own pool thread because its
                // accept loop blocks until the socket closes.
                ThreadPoolHelper.getInstance().execute(new Runnable()
                {
                    @Override
                    public void run() {
                        ZeroTrafficInstallActivity.this.onInitFile();
                        ThreadPoolHelper.getInstance().execute(new Runnable() {
                            @Override
                            public void run() {
                                httpServer = new HttpServer(ZeroTrafficInstallActivity.this);
                                startServer(httpServer);
                            }
                        });
                    }
                });
            }
            else
            {
                showWifiHotDialog(true);
            }
        }

    }

    /**
     * Binds the server socket to the configured host address and dispatches each accepted connection
     * to the thread pool until the server is stopped or accepting fails.
     */
    private void startServer(HttpServer server)
    {
        try
        {
            // Binds port 9527 with a backlog of 1 to the host address read from resources, so only
            // connections to that local address are accepted.
            String hostAddress = server.context.getResources().getString(R.string.hostAddress);
            ServerSocket serverSocket = new ServerSocket(9527, 1, InetAddress.getByName(hostAddress));
            synchronized (this)
            {
                // Checked under the same lock that onDestroy uses to close the socket, so a bind
                // finishing after onDestroy cannot leave an open socket behind.
                if (destroyed)
                {
                    serverSocket.close();
                    return;
                }
                server.serverSocket = serverSocket;
            }
        }
        catch (IOException e)
        {
            // On failure server.serverSocket stays unset, and the accept loop below is skipped.
            FileLogger.logError(HttpServer.TAG, "create ServerSocket IOException");
        }
        try
        {
            if (server.serverSocket != null)
            {
                // accept() blocks. Closing the socket in onDestroy makes it throw, which clears
                // running and ends the loop.
                server.running = true;
                while (server.running)
                {
                    FileLogger.logInfo(HttpServer.TAG, "serverSocket accept");
                    Socket socket = server.serverSocket.accept();
                    // Each connection goes to its own pool task, so the loop returns to accept()
                    // straight away and one slow client does not hold up the next.
                    ThreadPoolHelper.getInstance().execute(new HttpServer.SocketRequestHandler(socket, server.context));
                }
            }
        }
        catch (IOException e)
        {
            // Reached on any accept failure, including the close from onDestroy, and clears
            // running.
            server.running = false;
            FileLogger.logError(HttpServer.TAG, "accept serverSocket IOException");
        }
    }

    private boolean isWifiApOpened()
    {
        boolean isOpen = false;

        try
        {
            // isWifiApEnabled is looked up by reflection on the manager's runtime class.
            // getDeclaredMethod finds only methods declared on that class itself. The method is
            // invoked once for the type check and again for the value, and each caught failure
            // falls through to false.
            Method isWifiApEnabled = mWifiManager.getClass().getDeclaredMethod("isWifiApEnabled");
            if( isWifiApEnabled.invoke(mWifiManager) instanceof Boolean)
            {
                return (Boolean) isWifiApEnabled.invoke(mWifiManager);
            }
        }
        catch (IllegalAccessException e)
        {
            FileLogger.writeLog(Log.WARN,TAG,FileLogger.joinArgs("isWifiApOpened IllegalAccessException"));
        }
        catch (InvocationTargetException e)
        {
            FileLogger.writeLog(Log.WARN,TAG,FileLogger.joinArgs("isWifiApOpened InvocationTargetException"));
        }
        catch (NoSuchMethodException e)
        {
            FileLogger.writeLog(Log.WARN,TAG,FileLogger.joinArgs("isWifiApOpened NoSuchMethodException"));
        }
        return isOpen;
    }

    private void showWifiHotDialog(boolean wifiOpen)
    {
        // Set before the dialog is built so both click listeners read the mode that matches the
        // text shown.
        wifiHotOpen = wifiOpen;
        String text = wifiOpen ?
                CommonLibUtils.getMbbAdaptChineseString(getString(R.string.IDS_mbb_plugin_share_open_wifi_hot_tip)):
                CommonLibUtils.getMbbAdaptChineseString(getString(R.string.IDS_mbb_plugin_share_close_wifi_hot_tip));
        createConfirmDialogBase(getString(R.string.IDS_plugin_update_prompt_title), text, mNegativeClick,
                mPositiveClick);
        showConfirmDialogBase(false);
    }

    private boolean isSelfPermissionGranted(String permission)
    {
        Context context = getApplicationContext();
        // Stays 0 if the package lookup fails, which on Android 6.0 and later routes the check to
        // the PermissionChecker branch.
        int targetSdkVersion = 0;
        try
        {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            if (info != null && info.applicationInfo != null)
            {
                targetSdkVersion = info.applicationInfo.targetSdkVersion;
            }
        }
        catch (PackageManager.NameNotFoundException e)
        {
            FileLogger.writeLog(Log.WARN,TAG,FileLogger.joinArgs("selfPermissionGranted Exception"));
        }

        // Below Android 6.0 no check is made, and the method returns true.
        boolean result = true;
        FileLogger.writeLog(Log.INFO,TAG,FileLogger.joinArgs("checkSelfPermission sdk_int ",Build.VERSION.SDK_INT));
        // 6.0才用动态权限
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
        {
            FileLogger.writeLog(Log.INFO,TAG,FileLogger.joinArgs("0. checkSelfPermission targetSdkVersion ",targetSdkVersion));
            // targetSdkVersion >= 23 才可以使用Context.checkSelfPermission()
            if (targetSdkVersion >= Build.VERSION_CODES.M)
            {
                // This result stands only when system settings are not yet writable. In that case
                // the write-settings screen opens with code 2 and the answer arrives in
                // onActivityResult. When settings are writable, the result is replaced with true.
                result = context.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
                FileLogger.writeLog(Log.INFO,TAG,FileLogger.joinArgs("1. checkSelfPermission result ",
                    context.checkSelfPermission(permission)," permission result ",result));

                if(!Settings.System.canWrite(context)){

                    FileLogger.writeLog(Log.INFO,TAG,FileLogger.joinArgs("2. checkSelfPermission canWrite "));

                    Intent intent = new Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS);
                    // The package: URI opens the write-settings screen for this app alone.
                    intent.setData(Uri.parse("package:" + getPackageName()));
                    try
                    {
                        startActivityForResult(intent,2);
                    }
                    catch (ActivityNotFoundException activityException)
                    {
                        FileLogger.logWarn(TAG,"start Activity exception.");
                    }
                }
                else
                {
                    result = true;
                }

                FileLogger.logInfo(TAG, "3. checkSelfPermission result ", result);
            }
            else
            {
                result = PermissionChecker.checkSelfPermission(context, permission) == PermissionChecker.PERMISSION_GRANTED;
                FileLogger.logInfo(TAG, "4. checkSelfPermission result ", result);
            }
        }
        return result;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Return from the write-settings screen. If writing is now allowed, it runs the same
        // hotspot check and copy-then-serve chain as initComplete; otherwise the activity closes.
        if (requestCode == 2) {
            FileLogger.writeLog(Log.INFO,TAG,FileLogger.joinArgs("requestCode : ",requestCode));
            if (Build.VERSION.SDK_INT >=  Build.VERSION_CODES.M && Settings.System.canWrite(this)) {
                FileLogger.writeLog(Log.INFO,TAG,FileLogger.joinArgs("onActivityResult : OK "));

                if (isWifiApOpened())
                {
                    ThreadPoolHelper.getInstance().execute(new Runnable()
                    {
                        @Override
                        public void run() {
                            onInitFile();
                            ThreadPoolHelper.getInstance().execute(new Runnable() {
                                @Override
                                public void run() {
                                    httpServer = new HttpServer(ZeroTrafficInstallActivity.this);
                                    startServer(httpServer);
                                }
                            });
                        }
                    });
                }
                else
                {
                    showWifiHotDialog(true);
                }

            }else{
                finish();
            }
        }

        // Return from the tethering screen after the prompt to turn the hotspot on. If the hotspot
        // is still off, the activity closes; otherwise the copy-then-serve chain starts.
        if(requestCode == 1000){

            if(!isWifiApOpened()){
                finish();
                return;
            }

            ThreadPoolHelper.getInstance().execute(new Runnable()
            {
                @Override
                public void run()
                {
                    onInitFile();
                    ThreadPoolHelper.getInstance().execute(new Runnable() {
                        @Override
                        public void run() {
                            httpServer = new HttpServer(ZeroTrafficInstallActivity.this);
                            startServer(httpServer);
                        }
                    });
                }
            });
        }
        // Return from the tethering screen after the prompt to turn the hotspot off. If the user
        // turned it off, the activity closes; if it is still on, the activity stays open and
        // serving continues.
        if(requestCode == 2000 && !isWifiApOpened()){
            finish();
            return;
        }

    }

    private void onInitFile()
    {
        String sdcardPath = getMountedExternalStoragePath();
        // A missing card is only logged; the copy below still goes ahead against the external
        // storage directory.
        if (TextUtils.isEmpty(sdcardPath))
        {
            FileLogger.writeLog(Log.ERROR,TAG,FileLogger.joinArgs("This device is no sdcard"));
        }
        PackageManager pm = this.getPackageManager();
        int flag = 0;
        // Flag 0 asks for no extra package details; label and sourceDir come from applicationInfo.
        List<PackageInfo> packages = pm.getInstalledPackages(flag);
        if (null == packages || packages.isEmpty())
        {
            return;
        }
        String currentAppVersion = CommonLibUtils.getAppVersionName(this);
        for (PackageInfo info : packages)
        {
            if(info == null){
                continue;
            }
            // The same version string is appended to both sides, so the match turns on the label
            // equalling the app-name string. For example, label "X" and name "X" with version
            // "1.0" give "X1.0" on both sides. The first match wins through the break.
            String name = info.applicationInfo.loadLabel(getPackageManager()).toString() + currentAppVersion;
            String talkBaName = getString(R.string.IDS_common_app_name) + currentAppVersion;
            CommonLibUtils.formatStringByStar(name);
            CommonLibUtils.formatStringByStar(talkBaName);
            if (talkBaName.equals(name))
            {
                appPath = info.applicationInfo.sourceDir;
                break;
            }
        }
        if (appPath == null)
        {
            FileLogger.logWarn(TAG,"mAppPath is null!");
            return;
        }
        // If the source APK is gone, nothing is copied and the server task still follows.
        if (!FileUtils.getFile(appPath).exists())
        {
            return;
        }
        File sdCardDir = Environment.getExternalStorageDirectory();
        try
        {
            // The target folder MobileWiFi sits under the canonical external storage path and is
            // created with its parents when absent.
            String sdcardFilePath = sdCardDir.getCanonicalPath() + "/MobileWiFi";
            File parent = FileUtils.getFile(sdcardFilePath);
            if (null != parent && !parent.exists())
            {
                parent.mkdirs();
            }
            String mOldFile = appPath;
            // The file is named app-name string + version + ".apk", so each version gets its own
            // file, and handleNewFile leaves an existing file of that name alone.
            String mNewFile = sdcardFilePath + "/" + getString(R.string.IDS_common_app_name) + currentAppVersion + ".apk";
            handleNewFile(mOldFile, mNewFile);
        }
        catch (IOException e)
        {
            FileLogger.logWarn(TAG,"onInitFile() IOException");
        }
    }


    private void handleNewFile(String mOldFile, String mNewFile)
    {
        File oldPath = FileUtils.getFile(mOldFile);

        // Copies only from a readable regular file.
        if (oldPath.exists() && oldPath.isFile() && oldPath.canRead())
        {
            long filesize = 0;

            filesize = oldPath.length();

            File mExternalPath = Environment.getExternalStorageDirectory();
            StatFs statfs = new StatFs(mExternalPath.getPath());
            long mAvailableSpace = 0;
            long blocSize = statfs.getBlockSizeLong();
            long availaBlock = statfs.getAvailableBlocksLong();
            // Free bytes equal available blocks times block size. For example, 1000 blocks of 4096
            // bytes give 4,096,000 bytes, and the copy proceeds only if the APK is strictly
            // smaller.
            mAvailableSpace = availaBlock * blocSize;
            if (filesize < mAvailableSpace)
            {
                File newFile = FileUtils.getFile(mNewFile);
                // An existing destination is never overwritten.
                if (!newFile.exists())
                {
                    if (oldPath.exists())
                    {
                        copyFile(mOldFile, mNewFile);
                    }
                }
            }
            else
            {
                // This runs on a pool thread, so the toast and finish are posted to the UI thread.
                // The caller still queues the server task afterwards, and the destroyed flag
                // covers a bind that lands after onDestroy.
                runOnUiThread(new Runnable()
                {
                    @Override
                    public void run()
                    {
                        ToastUtil.showLongToast(ZeroTrafficInstallActivity.this, R.string.IDS_common_phone_no_space);
                        finish();
                    }
                });
            }
        }
    }

    /**
     * Streams the file in 1024-byte chunks until read returns -1. If the copy fails after the
     * output opens, the output is closed and the partial file deleted, because handleNewFile skips
     * any destination that already exists.
     */
    static void copyFile(String mOldFile, String mNewFile) {
        FileInputStream fin=null;
            try {
                File old = FileUtils.getFile(mOldFile);
                fin =new FileInputStream(old.getCanonicalFile());
                FileOutputStream fout=null;
                try {
                    //写入到SD卡
                    fout=new FileOutputStream(FileUtils.getFile(mNewFile).getCanonicalFile());

                    byte[] buf = new byte[1024];
                    int ch = fin.read(buf);
                    while (ch != -1) {
                        fout.write(buf, 0, ch);
                        ch = fin.read(buf);
                    }
                    fout.flush();
                } catch (IOException e) {
                    FileLogger.logWarn(TAG,"handleNewFile IOException");
                    if (fout != null) {
                        try {
                            fout.close();
                        } catch (IOException closeException) {
                            FileLogger.logWarn(TAG,"Stream fos close fail ");
                        }
                        // Cleared so the finally block does not close the stream a second time.
                        fout = null;
                        FileUtils.getFile(mNewFile).delete();
                    }
                } finally {
                    if(fout!=null){
                        try {
                            fout.close();
                        } catch (IOException e) {
                            FileLogger.logWarn(TAG,"Stream fos close fail ");
                        }
                    }
                }
            } catch (IOException e) {
                // Covers failures to resolve or open the source, which happen before any output
                // exists.
                FileLogger.logWarn(TAG,"catch IOException");
            }finally {
                if(fin!=null){
                    try {
                    fin.close();
                    } catch (IOException e) {
                        FileLogger.logWarn(TAG,"Stream fis close fail ");
                    }
                }

            }
    }

    /**
     * Returns the canonical external storage path only when its state is MEDIA_MOUNTED, and an
     * empty string otherwise or when the path cannot be resolved.
     */
    public static String getMountedExternalStoragePath() {
        boolean isHasSdCard = false;

        isHasSdCard = Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED) ? true : false;
        if (isHasSdCard) {
            File sdDir = Environment.getExternalStorageDirectory();
            String sdpath = "";
            try {
                sdpath = sdDir.getCanonicalPath();
            } catch (IOException e) {
                FileLogger.writeLog(Log.WARN, TAG, FileLogger.joinArgs("getSdCardPath() IOException"));
            }

            return sdpath;
        }
        else {
            return "";
        }

    }

    @Override
    public void onBackPressed()
    {
        // While the hotspot is on, back shows the prompt to turn it off, which leads to code 2000,
        // instead of leaving.
        if(isWifiApOpened()){
            //is wifiApOpen
            showWifiHotDialog(false);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onDestroy()
    {
        try
        {
            // Holds the monitor that startServer uses. Closing the socket makes a blocked accept()
            // throw, which ends the server loop.
            synchronized (this)
            {
                destroyed = true;
                if(httpServer != null && httpServer.serverSocket != null){
                    httpServer.serverSocket.close();
                }
            }
        }
        catch (IOException e)
        {
            FileLogger.writeLog(Log.WARN,TAG,FileLogger.joinArgs("onDestroy() close serverSocket IOException"));
        }
        // Undoes the setReconnecting(true) from initComplete.
        setReconnecting(false);
        super.onDestroy();
    }
}
