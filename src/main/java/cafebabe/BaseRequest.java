/*
 * Runs a request as an ordered list of TaskBase steps, guarded by a 15-second timer that starts in
 * the constructor. startRequest checks the head task and advances the status, and peer data
 * reaches the head task through onDataReceived. Each finished task calls onData, which drops that
 * task and passes its secret to the next one; after the last task it reports code 0 with the final
 * secret through sender.onResponse. Errors, task exceptions, cancelRequest and the timeout each
 * stop the status, cancel the timer and current task, remove requestId from AuthKeyRegistry and
 * report an error code with empty data. This class assigns neither status nor the tasks, so a
 * subclass must set both first.
 */
package cafebabe;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.huawei.iotplatform.security.common.util.CommonUtil;
import com.huawei.iotplatform.security.common.util.LogUtil;
import com.huawei.iotplatform.security.pin.model.AuthType;
import com.huawei.iotplatform.security.pin.openapi.exception.NegotiateException;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class BaseRequest implements DeviceDataCallback {
    private static final String TAG = "RequestBase";

    private static final int TIME_OUT_MS = 15_000;

    public String requestId;

    protected RequestStatusTask status;

    /**
     * The head of this list is the task in progress; onData removes it once it finishes.
     */
    protected List<TaskBase> taskList;

    protected AuthType pinClient;

    ResultCallback13 sender;

    TaskBase currentTask;

    /**
     * timer to count the timeOut,and the time is pre-set 15 s.
     */
    private Timer timer;

    /**
     * This task is the logic to cancel the request.
     */
    private RequestTimeoutTask timeoutTask;

    /**
     * Called when the current task has finished.
     *
     * @param secret result data of the finished task
     */
    @Override
    public final synchronized void onData(@NonNull byte[] secret) {
        LogUtil.info(TAG, "on task finished");
        // Results arriving after completion or cancellation are dropped; this method shares its
        // monitor with RequestTimeoutTask, so the two run one after the other.
        if (status.isFinished() || status.isCancelled()) {
            return;
        }

        // remove the task that has been executed from taskList
        if (!taskList.isEmpty()) {
            taskList.remove(0);
        }

        // notify the sender when the PAKE negotiation task is done
        if (currentTask instanceof PakeNegotiationTask) {
            sender.onComplete();
        }

        // Example: with [pake, B], pake finishing calls onData(s1), which removes pake, fires
        // onComplete and makes B current with secret s1; B finishing calls onData(s2), the list is
        // then empty, and the caller gets onResponse(requestId, 0, s2).
        if (!taskList.isEmpty()) {
            currentTask = taskList.get(0);
            currentTask.setSecret(secret);
            // With autoCheck set, the next task is checked at once, and a NegotiateException ends
            // the whole request with its return code.
            if (status.autoCheck) {
                try {
                    currentTask.checkState();
                } catch (NegotiateException e) {
                    handleError(e.getReturnCode());
                }
            }
        } else {
            status.advance();
            LogUtil.debug(TAG, String.format(Locale.ENGLISH, "mRequestStatus = 0x%04x", status.getStatusCode()));
            LogUtil.info(TAG, "stop request");
            timeoutTask.cancel();
            timer.cancel();
            sender.onResponse(requestId, 0, secret);
            LogUtil.debug(TAG, "return operation result to caller");
            AuthKeyRegistry registry = AuthKeyRegistry.getInstance();
            if (!TextUtils.isEmpty(requestId)) {
                registry.requests.remove(requestId);
            }
        }
    }

    /**
     * Shared failure path for onError, task exceptions and informPeerAndCancel; the caller
     * receives errorCode with an empty byte array.
     */
    private void handleError(int errorCode) {
        LogUtil.error(TAG, "request halts: current ReturnCode: " + String.format(Locale.ENGLISH, " 0x%08x", errorCode)
            + String.format(Locale.ENGLISH, " current status = 0x%04x", status.getStatusCode()));

        status.stop();
        timeoutTask.cancel();
        timer.cancel();

        if (currentTask != null) {
            currentTask.cancelTask();
        }

        AuthKeyRegistry registry = AuthKeyRegistry.getInstance();
        if (!TextUtils.isEmpty(requestId)) {
            registry.requests.remove(requestId);
        }
        sender.onResponse(requestId, errorCode, new byte[0]);
        LogUtil.error(TAG, "request is canceled because of exceptions");
    }

    public final void cancelRequest() {
        if (status.isFinished() || status.isCancelled()) {
            return;
        }
        // Cancellation is reported with the fixed code -2147483646 and empty data; a request
        // already finished or cancelled is left as it is.
        LogUtil.info(TAG, "request is canceled: current ReturnCode: " + String.format(Locale.ENGLISH, " 0x%08x", -2147483646)
            + String.format(Locale.ENGLISH, " current status = 0x%04x", status.getStatusCode()));

        status.stop();
        timeoutTask.cancel();
        timer.cancel();

        if (currentTask != null) {
            currentTask.cancelTask();
        }

        sender.onResponse(requestId, -2147483646, new byte[0]);
        AuthKeyRegistry registry = AuthKeyRegistry.getInstance();
        if (!TextUtils.isEmpty(requestId)) {
            registry.requests.remove(requestId);
        }
        LogUtil.info(TAG, "request is canceled as demanded");
    }

    /**
     * The timeout is scheduled here, so the 15 seconds count from construction, not from
     * startRequest.
     */
    public BaseRequest(@NonNull KeyMaterial keyMaterial) {
        sender = keyMaterial.algorithm;
        requestId = keyMaterial.name;
        timer = new Timer();
        timeoutTask = new RequestTimeoutTask();
        timer.schedule(timeoutTask, TIME_OUT_MS);
        taskList = new ArrayList<>();
    }

    /**
     * inform peer and cancel the request
     *
     * @param errorCode error code
     */
    private void informPeerAndCancel(int errorCode) {
        LogUtil.info(TAG, "inform peer and cancel");
        try {
            JSONObject payload = new JSONObject();
            payload.put("errorCode", errorCode);

            JSONObject message = new JSONObject();
            message.put("message", 32896);
            message.put("payload", payload);

            // The peer receives {"message":32896,"payload":{"errorCode":errorCode}}; if building
            // the JSON fails nothing is sent, but handleError still ends the request.
            sender.onRequest(requestId, CommonUtil.stringToBytes(message.toString()));
            LogUtil.debug(TAG, "send passThrough data of request");
        } catch (JSONException e) {
            LogUtil.error(TAG, "cannot generate inform message");
        }
        handleError(errorCode);
    }

    @Override
    public final void onError(int errorCode) {
        LogUtil.info(TAG, "on task halted");
        // Once the request is finished or cancelled, later errors are ignored.
        if (status.isFinished() || status.isCancelled()) {
            return;
        }
        handleError(errorCode);
    }

    public final void onDataReceived(@NonNull JSONObject payloadData) {
        LogUtil.info(TAG, "request process received data");
        // Data for a dead request, or with no pending task, goes to onError as -268435455; for a
        // dead request onError returns at once, so the caller hears nothing more.
        if (status.isCancelled() || status.isFinished()) {
            LogUtil.warn(TAG, "receive passThrough data to death request");
            onError(-268435455);
            return;
        }

        if (taskList.isEmpty()) {
            LogUtil.error(TAG, "mTaskList is empty");
            onError(-268435455);
            return;
        }

        currentTask = taskList.get(0);
        LogUtil.debug(TAG, "request pass passThrough data to task");
        if (currentTask != null) {
            try {
                // A NegotiateException from the task both informs the peer and ends the request
                // with its return code; a null head task does the same with code 1.
                currentTask.processReceivedData(payloadData);
            } catch (NegotiateException e) {
                LogUtil.error(TAG, "process received data error : " + e.getMessage());
                informPeerAndCancel(e.getReturnCode());
            }
        } else {
            LogUtil.error(TAG, "mCurrentTask is null");
            informPeerAndCancel(1);
        }
    }

    public final void startRequest() {
        LogUtil.info(TAG, "start request");
        // An empty list or a null head task only logs; no response is sent and the timer keeps
        // running.
        if (taskList.isEmpty()) {
            LogUtil.error(TAG, "mTaskList is empty");
            return;
        }

        currentTask = taskList.get(0);
        if (currentTask == null) {
            LogUtil.error(TAG, "mCurrentTask is null");
            return;
        }

        try {
            // The status advances only after the first task's checkState succeeds.
            currentTask.checkState();
            status.advance();
        } catch (NegotiateException e) {
            LogUtil.error(TAG, e.getMessage());
            handleError(e.getReturnCode());
        }
    }

    public final StatusHolder getStatus() {
        return status;
    }

    @Override
    public final boolean onSend(String deviceId, byte[] msg) {
        // Sends the message keyed by deviceId rather than requestId and returns the sender's
        // result.
        return sender.onRequest(deviceId, msg);
    }

    /**
     * This class extends TimerTask to cancel the request if the request timed out.
     */
    final class RequestTimeoutTask extends TimerTask {
        @Override
        public final void run() {
            LogUtil.info(TAG, "request timeout");
            // Holds the same monitor as onData, and checks the status before acting.
            synchronized (BaseRequest.this) {
                if (!status.isFinished() && !status.isCancelled()) {
                    status.stop();
                    if (currentTask != null) {
                        currentTask.cancelTask();
                    }

                    AuthKeyRegistry registry = AuthKeyRegistry.getInstance();
                    if (!TextUtils.isEmpty(requestId)) {
                        registry.requests.remove(requestId);
                    }
                    // A timeout reports -268435453 with empty data; the timer's single scheduled
                    // task has already run, so it is not cancelled here.
                    sender.onResponse(requestId, -268435453, new byte[0]);
                    LogUtil.info(TAG, "release task success");
                }
            }
        }
    }
}
