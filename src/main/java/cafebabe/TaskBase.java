/*
 * Runs a JSON message exchange with a device over a transport callback. It agrees on a protocol
 * version with the peer, frames and sends messages, resends them on a timer while the task still
 * waits, hands a secret to the transport, and routes received messages to the subclass's
 * handleMessage. Incoming data passes processReceivedData, which filters by taskHandler state
 * under a lock. taskHandler is used by sending, receiving, resending and cancelling, but it is not
 * assigned in this class.
 */
package cafebabe;

import androidx.annotation.NonNull;

import com.huawei.iotplatform.security.common.util.CommonUtil;
import com.huawei.iotplatform.security.common.util.LogUtil;
import com.huawei.iotplatform.security.pin.openapi.exception.NegotiateException;

import java.util.Arrays;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class TaskBase {
    public DeviceDataCallback mTransport;
    /**
     * Starts as a 16-byte array; setSecret replaces it with a copy, and clearSecret overwrites it
     * in place.
     */
    protected byte[] mSecret;
    /**
     * Begins at ProfileConstants.primaryText and is switched only by determineVersion and
     * checkVersion; buildVersionJson reports it.
     */
    private String mVersion;
    KeyMaterial mSession;

    /**
     * Serializes processReceivedData, so its calls into handleMessage never overlap for one task.
     */
    private final Object mLock = new Object();
    protected StatusHolder taskHandler;

    /**
     * Resends one framed message on its own Timer until the retry limit is reached or the task
     * state moves on, then cancels itself and that Timer.
     */
    final class ResendTask extends TimerTask {
        private int messageCode;
        private String payload;
        private int count = 0;
        private long maxResends;
        private Timer timer;

        ResendTask(int i, String str, int i2, @NonNull Timer timer2) {
            this.messageCode = i;
            this.payload = str;
            this.maxResends = (long) i2;
            this.timer = timer2;
        }

        @Override
        public final void run() {
            // count counts runs. With maxResends 3, the message is resent on runs 0, 1 and 2 and
            // the fourth run stops, giving at most three resends after the first send.
            if (((long) this.count) >= this.maxResends) {
                LogUtil.info("TaskBase", "resend exceeded the maximum, stop resend messageCode : " + this.messageCode);
                cancel();
                this.timer.cancel();
                return;
            }
            LogUtil.info("TaskBase", "messageCode : " + this.messageCode + " mCount : " + this.count);
            // The state is read on every run, so a state change stops resending at the next tick.
            int state = TaskBase.this.taskHandler.getState();
            int i = this.messageCode;
            // Message 1 is resent only while the state is 32769, and message 2 only while it is
            // 32770; any other code stops on its first run.
            if (i != 1) {
                if (i != 2) {
                    LogUtil.info("TaskBase", "messageCode : " + this.messageCode + " no need resend");
                    cancel();
                    this.timer.cancel();
                } else if (state != 32770) {
                    LogUtil.info("TaskBase", "status change, stop resend confirm data");
                    cancel();
                    this.timer.cancel();
                } else {
                    LogUtil.info("TaskBase", "resend confirm message");
                    StringBuilder sb = new StringBuilder();
                    sb.append("resend confirm message : ");
                    sb.append(TaskBase.this.mTransport.onSend(TaskBase.this.mSession.name, CommonUtil.stringToBytes(this.payload)));
                    LogUtil.info("TaskBase", sb.toString());
                }
            } else if (state != 32769) {
                LogUtil.info("TaskBase", "status change, stop resent request data");
                cancel();
                this.timer.cancel();
            } else {
                LogUtil.info("TaskBase", "resend request message");
                StringBuilder sb2 = new StringBuilder();
                sb2.append("resend request message : ");
                sb2.append(TaskBase.this.mTransport.onSend(TaskBase.this.mSession.name, CommonUtil.stringToBytes(this.payload)));
                LogUtil.info("TaskBase", sb2.toString());
            }
            this.count++;
        }
    }

    public TaskBase(@NonNull KeyMaterial keyMaterial, @NonNull DeviceDataCallback deviceDataCallback) {
        this.mSession = keyMaterial;
        this.mTransport = deviceDataCallback;
        this.mVersion = ProfileConstants.primaryText;
        this.mSecret = new byte[16];
    }

    /**
     * Accepts the peer if its current version equals ours, or if that version is in
     * ProfileConstants.textList, in which case ours switches to it. Anything else throws
     * -268435446. A null payload throws -268435445. A missing or non-object "version" key is only
     * logged, and our version is kept.
     */
    protected final void determineVersion(JSONObject jSONObject) throws NegotiateException {
        if (jSONObject == null) {
            LogUtil.error("TaskBase", "determineVersion payload is null");
            throw new NegotiateException(-268435445, "payload is null");
        }
        try {
            VersionInfo versionInfo = new VersionInfo(jSONObject.getJSONObject("version"));
            if (!versionInfo.currentVersion.equals(this.mVersion)) {
                boolean z = false;
                List<String> list = ProfileConstants.textList;
                if (list != null && list.contains(versionInfo.currentVersion)) {
                    this.mVersion = versionInfo.currentVersion;
                    z = true;
                }
                if (!z) {
                    throw new NegotiateException(-268435446, "determine version agreement failed");
                }
            }
        } catch (JSONException e) {
            LogUtil.warn("TaskBase", "no peer's version data, use default version: " + this.mVersion);
        }
    }

    protected final JSONObject buildVersionJson() {
        return new VersionInfo(this.mVersion, ProfileConstants.secondaryText, ProfileConstants.textList).toJson();
    }

    public abstract void checkState() throws NegotiateException;

    public void clearSecret() {
        byte[] bArr = this.mSecret;
        if (bArr != null) {
            Arrays.fill(bArr, (byte) 0);
        }
    }

    /**
     * Tries three ways to agree, in order. First, the peer's current version matches ours. Second,
     * it is in our textList and we adopt it. Third, our version is not below the peer's minVersion
     * and we adopt the highest peer supportVersions entry that is also in our textList. For
     * example, with ours "1.0", textList ["1.0","1.1"], peer current "2.0", minVersion "1.0" and
     * supportVersions ["1.0","1.1","2.0"], the result is "1.1". If none works, it throws
     * -268435446. Null and missing version data behave as in determineVersion.
     */
    protected final void checkVersion(JSONObject jSONObject) throws NegotiateException {
        LogUtil.info("TaskBase", "parse and check version");
        if (jSONObject == null) {
            LogUtil.error("TaskBase", "parseAndCheckVersion payload is null");
            throw new NegotiateException(-268435445, "payload is null");
        }
        try {
            VersionInfo versionInfo = new VersionInfo(jSONObject.getJSONObject("version"));
            String str = versionInfo.currentVersion;
            boolean z = false;
            if (this.mVersion.equals(str)) {
                z = true;
            } else {
                List<String> list = ProfileConstants.textList;
                if (list != null && list.contains(str)) {
                    this.mVersion = str;
                    z = true;
                } else if (this.mVersion.compareTo(versionInfo.minVersion) >= 0) {
                    List<String> list2 = versionInfo.supportVersions;
                    if (list2 != null && !list2.isEmpty()) {
                        // pick the highest peer version that is also supported locally
                        String best = null;
                        for (String str3 : list2) {
                            // Both this ranking and the minVersion check use String.compareTo, so
                            // versions compare lexicographically.
                            if (list != null && list.contains(str3) && (best == null || str3.compareTo(best) > 0)) {
                                best = str3;
                            }
                        }
                        if (best != null) {
                            this.mVersion = best;
                            z = true;
                        }
                    }
                }
            }
            if (!z) {
                throw new NegotiateException(-268435446, "version agreement failed");
            }
        } catch (JSONException e) {
            LogUtil.warn("TaskBase", "no peer's version data, use default version: " + this.mVersion);
        }
    }

    protected abstract void handleMessage(int i, @NonNull JSONObject jSONObject) throws NegotiateException;

    /**
     * Nothing is sent once the task is stopped. Otherwise the data is framed as {"message": code,
     * "payload": data}, sent and marked sent. A new Timer then runs a ResendTask, first after
     * timeoutMillis and then every timeoutMillis, up to retryCount times.
     */
    protected final void sendPassThroughData(int i, @NonNull JSONObject jSONObject) {
        LogUtil.info("TaskBase", "send pass through data");
        if (!this.taskHandler.isStopped()) {
            JSONObject jSONObject2 = new JSONObject();
            try {
                jSONObject2.put("message", i);
                jSONObject2.put("payload", jSONObject);
            } catch (JSONException e) {
                // On failure, the frame is still sent with whatever keys were added.
                LogUtil.error("TaskBase", "can't generate pass through data in JSON format");
            }
            boolean onSend = this.mTransport.onSend(this.mSession.name, CommonUtil.stringToBytes(jSONObject2.toString()));
            this.taskHandler.markSent();
            StringBuilder sb = new StringBuilder();
            sb.append("send request message : ");
            sb.append(onSend);
            LogUtil.info("TaskBase", sb.toString());
            int i2 = SecurityAdapter.SecurityAdapterHolder.getInstance().config.retryCount;
            long j = SecurityAdapter.SecurityAdapterHolder.getInstance().config.timeoutMillis;
            Timer timer = new Timer();
            timer.schedule(new ResendTask(i, jSONObject2.toString(), i2, timer), j, j);
        }
    }

    /**
     * The transport gets a copy, and then the held bytes are overwritten, so only that copy keeps
     * the secret.
     */
    protected final void sendSecret() {
        this.mTransport.onData(this.mSecret.clone());
        clearSecret();
    }

    /**
     * Stops the task through the state holder and wipes the held secret.
     */
    final void cancelTask() {
        LogUtil.info("TaskBase", "task cancel");
        this.taskHandler.cancel();
        clearSecret();
    }

    /**
     * Accepts a message only if the task is neither stopped nor busy and its code is 32896 or one
     * the state holder expects. Other messages are logged and dropped without error. A missing
     * "message" int or "payload" object throws -268435445. handleMessage runs inside the lock.
     */
    final void processReceivedData(@NonNull JSONObject jSONObject) throws NegotiateException {
        int i;
        String str = "TaskBase";
        synchronized (this.mLock) {
            LogUtil.info(str, "process received data");
            JSONObject jSONObject2;
            try {
                i = jSONObject.getInt("message");
                LogUtil.info(str, "process received data messageCode: " + i);
                boolean z = !this.taskHandler.isStopped() && !this.taskHandler.isBusy() && (i == 32896 || this.taskHandler.isExpected(i));
                if (!z) {
                    LogUtil.warn(str, "receive insignificant passThrough data with mismatched message");
                    return;
                }
                jSONObject2 = jSONObject.getJSONObject("payload");
            } catch (JSONException e) {
                LogUtil.error(str, "bad payload in passThrough data, parse json error");
                throw new NegotiateException(-268435445, "bad payload in passThrough data, parse json error");
            }
            handleMessage(i, jSONObject2);
        }
    }

    /**
     * A null argument leaves the current secret unchanged, and the copy keeps later changes to the
     * caller's array out.
     */
    final void setSecret(byte[] bArr) {
        if (bArr != null) {
            this.mSecret = bArr.clone();
        }
    }
}
