/*
 * Runs one BLE provisioning session: connect starts a registration-data fetch, and the GATT link
 * becomes ready through cancelConnectTimeout; whichever of the two finishes second lets
 * startSendBleData build a BluetoothTransport and send the packets. The device then answers with
 * numeric status strings through onCharacteristicChanged, and each expected answer cancels the
 * pending handler timeout and arms the next one (1009, then 1006, 1007, 1008). If a timeout fires,
 * handleCustomMessage reports its code and stops. Results go to configCallback only while running,
 * and stop clears the shared session state so a new session needs fresh data and a fresh
 * connection.
 */
package com.huawei.smarthome.deviceadd.ble.gatt;

import android.bluetooth.BluetoothGattCharacteristic;
import android.content.Context;
import android.text.TextUtils;

import cafebabe.BackgroundExecutor;
import cafebabe.BluetoothManager2;
import cafebabe.BluetoothTransport;
import cafebabe.BaseUpdateListener;
import cafebabe.DelegatingCallback;
import cafebabe.DeviceCallback;
import cafebabe.DeviceCallback2;
import cafebabe.DeviceIdRepository;
import cafebabe.DeviceInfo5;
import cafebabe.DeviceParams;
import cafebabe.GetTaskManager;
import cafebabe.HttpClientManager2;
import cafebabe.Logger2;
import cafebabe.ProvisionInfo;
import cafebabe.ResultCallback7;
import cafebabe.SessionData;
import cafebabe.TimeoutParams;
import cafebabe.UpdateListener;

import com.huawei.smarthome.netconfig.R;

import java.nio.charset.Charset;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 描述： 配网控制类
 */
public class BleGattController extends BleGattBaseController
{
    /**
     * 日志标识
     */
    static final String TAG = BleGattController.class.getSimpleName();

    /**
     * 最新一次配网状态码
     */
    int stateCode;

    /**
     * 最新一次配网状态描述
     */
    String stateMessage;

    /**
     * 配网状态回调
     */
    DeviceCallback configCallback;

    /**
     * 是否已经获取到获取网关注册报文
     */
    boolean regMessageReceived;

    /**
     * 网关注册报文
     */
    String regMessage;

    /**
     * 多播配置信息
     */
    DeviceParams multicastInfo;

    /**
     * 连接时使用的配网信息
     */
    private ProvisionInfo connectInfo;

    /**
     * 数据发送管理类
     */
    private BluetoothTransport dataSender;

    /**
     * BLE是否已启动
     */
    private boolean bleInitialized;

    /**
     * Only passes the context to the base controller; the session state is filled in later by
     * connect and the callbacks below.
     */
    public BleGattController(Context context)
    {
        super(context);
    }

    /**
     * 处理自定义消息
     *
     * @param messageId
     *            消息ID
     */
    @Override
    protected final void handleCustomMessage(int messageId) {
        // Each id is a timeout this class posts to mMainHandler: 1009 comes from startSendBleData,
        // and 1006, 1007 and 1008 come from the status cases in onCharacteristicChanged. An
        // unknown id changes neither stateCode nor stateMessage, yet still reports the previous
        // values and stops.
        switch (messageId) {
            case 1006:
                stateCode = 48;
                // With no context, stateMessage keeps its earlier value and only stateCode
                // changes.
                if (mContext != null) {
                    stateMessage = mContext.getString(R.string.config_state_code_48);
                }
                break;
            case 1007:
                stateCode = 65;
                if (mContext != null) {
                    stateMessage = mContext.getString(R.string.config_state_code_65);
                }
                break;
            case 1008:
                stateCode = 90;
                if (mContext != null) {
                    stateMessage = mContext.getString(R.string.config_state_code_90);
                }
                break;
            case 1009:
                stateCode = 20;
                if (mContext != null) {
                    stateMessage = mContext.getString(R.string.config_state_code_20);
                }
                break;
            default:
                break;
        }

        // Checking running means a session that has already ended reports nothing, but the device
        // is still removed and stop still runs.
        if (configCallback != null && running) {
            configCallback.onResult(stateCode, stateMessage, null, null);
        }
        // The device is removed from the shared device manager before stop, so a later scan or
        // connect does not find this entry left over.
        BluetoothManager2.getInstance().mBleDeviceManager.removeDevice(deviceInfo);
        stop();
    }
    /**
     * 处理连接超时
     */
    @Override
    protected final void onConnectFailed() {
        // Reports code 11 and a toggle to false while running, and removes the device, but does
        // not call stop; ending the session is left to the caller.
        if (configCallback != null && running) {
            Logger2.info(TAG, "onInit -> handleConnectOvertime onInitBle");
            stateCode = 11;
            if (mContext != null) {
                stateMessage = mContext.getString(R.string.config_state_code_11);
            }
            configCallback.onToggle(false);
            configCallback.onResult(stateCode, stateMessage, null, null);
        }
        BluetoothManager2.getInstance().mBleDeviceManager.removeDevice(deviceInfo);
    }

    /**
     * 接收数据回调
     *
     * @param characteristic
     *            characteristic
     */
    @Override
    protected final void onCharacteristicChanged(BluetoothGattCharacteristic characteristic) {
        // The message starts empty, so when the session is not running or the characteristic is
        // null the switch reaches default and the notification is ignored.
        String message = "";
        if (running && characteristic != null) {
            Logger2.debug(" stopSendBleData");
            // Any reply from the device releases the sender so no more packets go out; the
            // reference is kept, and only stop nulls it.
            if (dataSender != null) {
                dataSender.release();
            }
            Logger2.debug("handleDeviceNotify");
            byte[] value = characteristic.getValue();
            // The payload is decoded as UTF-8 and matched as an exact string, so any other text or
            // extra bytes fall to default and are dropped.
            message = new String(value, Charset.forName("utf-8"));
        }
        // Cases that return keep the session alive and move the timeout chain on. The cases "101"
        // and "102" report and stop on their own. Cases that break ("201", "202", "301", "302",
        // "900") share the report-and-stop code after the switch.
        switch (message) {
            // Cancels the 1006 timeout armed by "103" and arms 1007 for 93 seconds; if "200" does
            // not arrive in time, handleCustomMessage reports 65.
            case "100":
                stateCode = 50;
                if (mContext != null) {
                    stateMessage = mContext.getString(R.string.config_state_code_50);
                }
                updateProgress(50);
                if (mMainHandler != null) {
                    mMainHandler.removeMessages(1006);
                }
                if (running && mMainHandler != null) {
                    mMainHandler.sendMessageDelayed(mMainHandler.obtainMessage(1007),
                            93000L);
                }
                return;
            case "101":
                stateCode = 42;
                if (mContext != null) {
                    stateMessage = mContext.getString(R.string.config_state_code_42);
                }
                if (configCallback != null && running) {
                    configCallback.onResult(stateCode, stateMessage, null, null);
                }
                stop();
                return;
            case "102":
                stateCode = 45;
                if (mContext != null) {
                    stateMessage = mContext.getString(R.string.config_state_code_45);
                }
                if (configCallback != null && running) {
                    configCallback.onResult(stateCode, stateMessage, null, null);
                }
                stop();
                return;
            // The first expected reply: it calls onFinish, cancels the 15-second 1009 timeout from
            // startSendBleData and arms 1006 for 70 seconds, which "100" must cancel.
            case "103":
                stateCode = 25;
                if (mContext != null) {
                    stateMessage = mContext.getString(R.string.config_state_code_25);
                }
                if (configCallback != null && running) {
                    configCallback.onFinish();
                }
                updateProgress(25);
                if (mMainHandler != null) {
                    mMainHandler.removeMessages(1009);
                }
                if (running && mMainHandler != null) {
                    mMainHandler.sendMessageDelayed(mMainHandler.obtainMessage(1006),
                            70000L);
                }
                return;
            // Updates progress only and touches no timer, so whichever timeout is armed keeps
            // running.
            case "104":
                stateCode = 40;
                if (mContext != null) {
                    stateMessage = mContext.getString(R.string.config_state_code_40);
                }
                updateProgress(40);
                return;
            case "201":
                stateCode = 55;
                if (mContext != null) {
                    stateMessage = mContext.getString(R.string.config_state_code_55);
                }
                break;
            case "202":
                stateCode = 60;
                if (mContext != null) {
                    stateMessage = mContext.getString(R.string.config_state_code_60);
                }
                break;
            // Cancels 1007 and arms 1008 for 65 seconds, which only "300" cancels.
            case "200":
                stateCode = 80;
                if (mContext != null) {
                    stateMessage = mContext.getString(R.string.config_state_code_80);
                }
                updateProgress(80);
                if (mMainHandler != null) {
                    mMainHandler.removeMessages(1007);
                }
                if (running && mMainHandler != null) {
                    mMainHandler.sendMessageDelayed(mMainHandler.obtainMessage(1008),
                            65000L);
                }
                return;
            case "301":
                stateCode = 82;
                if (mContext != null) {
                    stateMessage = mContext.getString(R.string.config_state_code_82);
                }
                break;
            case "302":
                stateCode = 85;
                if (mContext != null) {
                    stateMessage = mContext.getString(R.string.config_state_code_85);
                }
                break;
            // Success: cancels the last timeout, then looks up device info for the hostId cached
            // in onDeviceFound. The session stays running until the lookup calls back, and only
            // then are the result and hostId reported and stop called.
            case "300":
                stateCode = 100;
                if (mContext != null) {
                    stateMessage = mContext.getString(R.string.config_state_code_100);
                }
                updateProgress(100);
                if (mMainHandler != null) {
                    mMainHandler.removeMessages(1008);
                }
                // 配网成功后缓存设备的hostId
                Logger2.debug(" handleConfigSuccess");
                // Copied into a local variable so the anonymous callback below reports the hostId
                // read now, even if the repository changes before the lookup finishes.
                String hostId;
                hostId = DeviceIdRepository.getInstance().hostId;
                DeviceIdRepository instance = DeviceIdRepository.getInstance();
                ResultCallback7 callback = new ResultCallback7() {
                    @Override
                    public final void onResult(String result) {
                        if (configCallback != null && running) {
                            configCallback.onResult(stateCode, stateMessage, result, hostId);
                        }
                        stop();
                    }
                };
                BackgroundExecutor.execute(new DeviceIdRepository.DeviceInfoTask(instance, hostId, callback));
                return;
            case "900":
                stateCode = 95;
                if (mContext != null) {
                    stateMessage = mContext.getString(R.string.config_state_code_95);
                }
                break;
            default:
                return;
        }
        // Shared ending for the codes that break: report while running, then stop.
        if (configCallback != null && running) {
            configCallback.onResult(stateCode, stateMessage, null, null);
        }
        stop();
    }

    /**
     * 更新配网进度
     */
    private void updateProgress(int config_state_code) {
        // Forwards the given number as the progress value, only while running and only when a
        // callback is set.
        Logger2.debug(" updateProgress" + config_state_code);
        if (configCallback != null && running) {
            configCallback.onUpdate(config_state_code);
        }
    }

    /**
     * 连接失败回调
     */
    @Override
    protected final void onConnectionLost() {
        // 更新连接状态
        if (configCallback != null && running) {
            Logger2.info(TAG, "onInit -> bleGattCallback");
            configCallback.onToggle(false);
            stateCode = 11;
            if (mContext != null) {
                stateMessage = mContext.getString(R.string.config_state_code_11);
            }
            configCallback.onResult(stateCode, stateMessage, null, null);
        }
    }

    /**
     * 处理设置mtu 成功
     */
    @Override
    protected final void cancelConnectTimeout() {
        // bleInitialized is set before the running check, so a link that is ready while not
        // running is still marked; stop clears it again.
        super.cancelConnectTimeout();
        bleInitialized = true;
        if (!running) {
            return;
        }
        Logger2.debug(" handleSetMtuSuccess");
        if (configCallback != null && running) {
            Logger2.info(TAG, " onInit -> handleSetMtuSuccess");
            stateCode = 10;
            configCallback.onToggle(true);
        }
        // Sends only if the registration data has already arrived; otherwise onDeviceFound will
        // call startSendBleData later.
        startSendBleData();
    }

    /**
     * 发起手机连接操作，并开始获取网关注册报文
     *
     * @param deviceInfo
     *            连接设备信息
     * @param params
     *            配网参数
     * @param callback
     *            回调
     * @param timecallback
     *            超时参数
     */
    @Override
    public final void connect(final DeviceInfo5 deviceInfo, ProvisionInfo params, BaseUpdateListener callback, final TimeoutParams timecallback) {
        // If deviceInfo, params or timecallback is null, nothing is started and only an error is
        // logged; callback may be null.
        Logger2.debug(" connect");
        if (deviceInfo != null && params != null && timecallback != null) {
            super.connect(deviceInfo, params, callback, timecallback);

            this.connectInfo = params;
            // A callback that is not an UpdateListener leaves configCallback as it was, because
            // stop does not clear it.
            if (callback instanceof UpdateListener) {
                configCallback = new DelegatingCallback((UpdateListener) callback);
            }
            // The fetch uses this.deviceInfo, the base-class field, not the parameter; connectInfo
            // is set just before the call so the fetch gets this session's params.
            Logger2.warn(TAG, " startGetRegMessage");
            // 开始获取网关注册报文
            GetTaskManager.InstanceHolder.getInstance().startGet(this.deviceInfo, this.connectInfo,
                new DeviceCallback2() {
                    @Override
                    public final void onFinished() {
                        // The fetch ending without data counts as a failure, reported as code 16
                        // with an empty onMessage, but only while running and with a callback set.
                        Logger2.error(TAG, "BleGattController onFailed");
                        if (running && configCallback != null) {
                            stateCode = 16;
                            if (mContext != null) {
                                stateMessage = mContext.getString(R.string.config_state_code_16);
                            }
                            configCallback.onMessage(false, "", "");
                            configCallback.onResult(stateCode, stateMessage, null, null);
                            BluetoothManager2.getInstance().mBleDeviceManager.removeDevice(BleGattController.this.deviceInfo);
                            stop();
                        }
                    }

                    @Override
                    public final void onDeviceFound(SessionData session) {
                        // A null session is reported as code 16 without checking running, unlike
                        // onFinished, and the session is stopped either way.
                        if (session == null) {
                            Logger2.error(TAG, "DataEntity is null");
                            stateCode = 16;
                            if (mContext != null) {
                                stateMessage = mContext.getString(R.string.config_state_code_16);
                            }
                            if (configCallback != null) {
                                configCallback.onMessage(false, "", "");
                                configCallback.onResult(stateCode, stateMessage, null, null);
                            }
                            BluetoothManager2.getInstance().mBleDeviceManager.removeDevice(BleGattController.this.deviceInfo);
                            stop();
                            return;
                        }
                        Logger2.warn(TAG, " startGetRegMessage onSuccess ");
                        // Builds regMessage and multicastInfo before setting regMessageReceived,
                        // because startSendBleData sends nothing unless all three are present.
                        if (running) {
                            stateCode = 15;
                            // 生成配网所需的数据对象
                            regMessage = buildConfigData(session);
                            multicastInfo = buildDeviceParams(session);
                            if (configCallback != null) {
                                configCallback.onMessage(true, session.mRegisterCode, session.mDeviceId);
                            }
                            // 设置已经获取网关注册报文标记
                            regMessageReceived = true;
                            startSendBleData();
                            // 缓存设备hostId
                            DeviceIdRepository instance = DeviceIdRepository.getInstance();
                            String hostId = session.mDeviceId;
                            // Cached so the "300" success case can use it in its device-info
                            // lookup; a null id keeps the previous value.
                            if (hostId != null) {
                                instance.hostId = hostId;
                            }
                        }
                    }
                });
            return;
        }
        Logger2.error(TAG, "param is null");
    }

    /**
     * 结束配网
     */
    @Override
    public final void stop() {
        // Cancels any registration fetch still running, so a late onDeviceFound cannot start
        // sending for a session that has ended.
        Logger2.debug(" stop");
        super.stop();
        Logger2.debug(" stopGetRegMessage");
        GetTaskManager.InstanceHolder.getInstance().cancelGet();

        Logger2.debug(" stopSendBleData");
        if (dataSender != null) {
            // Nulled after release so the next startSendBleData builds a new transport from the
            // new session's data instead of reusing this one.
            dataSender.release();
            dataSender = null;
        }

        // Clearing these makes a later startSendBleData return early until a new session and
        // connection set them again.
        regMessageReceived = false;
        bleInitialized = false;
        multicastInfo = null;
        regMessage = null;
        stateCode = 0;
        stateMessage = null;
        connectInfo = null;
    }

    /**
     * 构建配网信息对象
     *
     */
    private static String buildConfigData(SessionData session) {
        // Builds the JSON text sent over BLE: the verify code, device id, psk, a fixed mode 0 and
        // the cloud URL, plus appData stored as a JSON string inside the outer object. With
        // org.json, putting a null value removes the key, so empty session fields are left out.
        String verifyCode = session.mVerifyCode;
        String psk = session.mPsk;
        String hostId = session.mDeviceId;
        JSONObject configData = new JSONObject();
        try {
            configData.put("code", verifyCode);
            configData.put("devId", hostId);
            configData.put("psk", psk);
            configData.put("mode", 0);
            configData.put("cloudUrl", HttpClientManager2.getInstance().mCloudUrl);
            JSONObject appData = new JSONObject();
            appData.put("serverUrl", HttpClientManager2.getInstance().baiduUrl);
            // Only one of session or registerCode goes into appData, chosen by BluetoothManager2's
            // isInit flag.
            if (BluetoothManager2.getInstance().isInit) {
                appData.put("session", session.mSession);
            } else {
                appData.put("registerCode", session.mRegisterCode);
            }
            appData.put("uid", session.mUuid);
            configData.put("appData", appData.toString());
            Logger2.info(TAG, "configDataWithEntity");
        } catch (JSONException exception) {
            Logger2.error(TAG, "configDataWithEntity error.");
        }
        return configData.toString();
    }

    /**
     * 通过蓝牙发送报文
     */
    final synchronized void startSendBleData() {
        // Synchronized because both cancelConnectTimeout and onDeviceFound call it. The four
        // checks make the send happen only once both the link and the registration data are ready.
        Logger2.debug(" startSendBleData");
        if (!regMessageReceived) {
            Logger2.debug(" waiting for getRegMessage");
            return;
        }
        if (!bleInitialized) {
            Logger2.debug(" waiting for initBle");
            return;
        }
        if (multicastInfo == null) {
            Logger2.debug(" multicastInfo is null, please configInfoWithEntity");
            return;
        }
        if (regMessage == null) {
            Logger2.debug(" regMessage is null, please configDataWithEntity");
            return;
        }
        // An existing sender is reused, so a second call sends again with the same data.
        if (dataSender == null) {
            dataSender = new BluetoothTransport(multicastInfo, regMessage, gattClient.getBluetoothGatt(),
                    primaryCharacteristic);
        }
        dataSender.assemblePackets();
        // Arms the 15-second 1009 timeout; if "103" does not arrive first, handleCustomMessage
        // reports 20 and stops.
        if (running && mMainHandler != null) {
            mMainHandler.sendEmptyMessageDelayed(1009,
                15000L);
        }
    }

    /**
     * 构建BLE多播报文
     *
     */
    private static DeviceParams buildDeviceParams(SessionData session) {
        // Copies the Wi-Fi name, password and encryption mode from the session. The device SN and
        // SSID are cut from fixed offsets of the SN string.
        DeviceParams multicastInfo = new DeviceParams();
        // wifi名称
        multicastInfo.mSsid = session.mWifiName;
        // wifi密码
        multicastInfo.extraInfo = session.mWifiPassword;
        // 设备SN
        String sn = session.mSn;
        // For an SN such as "ABCDEFGHIJKLMNOPQRST" (20 characters), mDeviceSn becomes "LMNOPQRST"
        // and mDeviceSsid becomes the product id plus "PQRST". An SN of 12 to 15 characters sets
        // only mDeviceSn, and 11 or fewer sets neither.
        if (!TextUtils.isEmpty(sn) && sn.length() > 11) {
            multicastInfo.mDeviceSn = sn.substring(11);
        }
        // 加密类型
        multicastInfo.mEncryptMode = session.mMode;
        // 设备前缀
        String pid = session.mProductId;
        // 设备SSID
        if (!TextUtils.isEmpty(sn) && sn.length() > 15) {
            multicastInfo.mDeviceSsid = pid + sn.substring(15);
        }
        return multicastInfo;
    }
}
