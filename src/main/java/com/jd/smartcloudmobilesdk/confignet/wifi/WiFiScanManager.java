/*
 * Wraps a DeviceScanner to find Wi-Fi devices, either once and synchronously or repeatedly on a
 * Timer until stopped. Both paths store the product id on the scanner (null becomes empty) and the
 * challenge, build one request from them, and hand it to the scanner. The continuous path
 * schedules a TimerScanTask that reuses that same request every 3 seconds. The scanning flag gates
 * startScan, so stopScan must run before a new continuous scan with other parameters takes effect.
 */
package com.jd.smartcloudmobilesdk.confignet.wifi;

import app.wificonfig.DeviceScanner;
import app.wificonfig.TimerScanTask;

import java.util.List;
import java.util.Timer;

/**
 * Wi-Fi设备扫描管理类. 支持单次扫描及连续扫描
 *
 */
public class WiFiScanManager {

    public DeviceScanner scanner;// 扫描实现类
    /**
     * Volatile, so a stopScan on one thread is visible to a later startScan check on another.
     */
    public volatile boolean scanning;//扫描状态标识

    /**
     * Wi-Fi设备扫描管理类构造函数
     */
    public WiFiScanManager() {
        this.scanner = new DeviceScanner();
    }


    /**
     * 扫描Wi-Fi设备
     *
     * @param productUuid 产品唯一标识
     * @param user_challenge  校验码
     * @return 扫描到的设备列表
     */
    public List<WiFiScanDevice> scanDevice(String productUuid, String user_challenge) {
        if (scanner == null) {
            return null;
        }
        scanner.productUuid = productUuid == null ? "" : productUuid;
        scanner.setChallenge(user_challenge);
        return scanner.scanDevices(scanner.buildScanRequest(scanner.productUuid, scanner.challenge), scanner.challenge);
    }


    /**
     * 停止扫描任务
     */
    public void stopScan() {
        if (scanner != null) {
            scanning = false;
            scanner.running = false;
            Timer timer = scanner.timer;
            if (timer != null) {
                timer.cancel();
                // Cleared because a cancelled java.util.Timer accepts no new tasks; startScan
                // creates a fresh one only when this is null.
                scanner.timer = null;
            }
        }
    }

    /**
     * 启动连续扫描任务
     *
     * @param productUuid     产品唯一标识
     * @param user_challenge 校验码
     * @param cb              扫描返回回调
     */
    public void startScan(String productUuid, String user_challenge, WiFiScanCallback cb) {
        if (scanner == null || scanning) {
            return;
        }
        scanning = true;
        scanner.productUuid = productUuid == null ? "" : productUuid;
        scanner.setChallenge(user_challenge);
        if (scanner.timer == null) {
            scanner.timer = new Timer();
        }
        scanner.running = true;
        String scanMessage = scanner.buildScanRequest(scanner.productUuid, scanner.challenge);
        // 每3秒重复扫描一次
        scanner.timer.schedule(new TimerScanTask(scanner, scanMessage, cb), 0L, 3000L);
    }
}
