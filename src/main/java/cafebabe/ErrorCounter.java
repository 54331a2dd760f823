/*
 * Counts outcomes of numbered messages into stored EventLogInfo records, one record per message
 * number and device type, and does so only when LogUploadController reports logging enabled. Each
 * public method builds a LogHandler.Callback2 and posts it to the LogHandler thread, so the
 * database read-modify-write runs off the caller's thread in post order. Inside the task the
 * shared LOCK covers the whole sequence of fetching the cached record from EventLogDao, bumping a
 * counter and writing it back. A result of 0 counts a success, -2 counts a timeout, and any other
 * code is tallied in a JSON map of code to count.
 */
package cafebabe;

import android.text.TextUtils;

import com.huawei.smarthome.common.db.DataBaseApi;

import java.text.SimpleDateFormat;
import java.util.ConcurrentModificationException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class ErrorCounter {
    static final String TAG = ErrorCounter.class.getSimpleName();
    /**
     * Package-visible monitor held for the whole lookup-and-save in each task, so no other holder
     * of it can change the record between the read and the write.
     */
    final static Object LOCK = new Object();

    private ErrorCounter() {
    }

    /**
     * Record the number of times to record the results
     *
     * @param messageNumber messageNumber
     * @param resultCode    resultCode
     */
    public static void recordResult(long messageNumber, long resultCode) {
        // Returns before any work is queued when uploading is off, so nothing is counted for this
        // call.
        if (!LogUploadController.getInstance().enabled) {
            return;
        }
        LogHandler logHandler = LogHandler.getInstance();
        // The task captures messageNumber and resultCode; it runs later on the log thread, not
        // during this call.
        final LogHandler.Callback2 task = new LogHandler.Callback2() {
            @Override
            public final void execute() {
                // The device type id is left empty, so the record is looked up without one and a
                // new record skips the device type and network fields.
                String deviceTypeId = "";
                synchronized (LOCK) {
                    // A null result means no record exists yet and leads to the insert branch
                    // below.
                    EventLogInfo mEventLogInfo = EventLogDao.getInstance().getCached(String.valueOf(messageNumber), deviceTypeId);
                    if (mEventLogInfo != null) {
                        if (resultCode == 0L) {
                            mEventLogInfo.mSuccessTimes = mEventLogInfo.mSuccessTimes + 1L;
                            EventLogDao.getInstance().updateEventLog(mEventLogInfo);
                        } else if (resultCode == -2L) {
                            mEventLogInfo.timeoutTimes = mEventLogInfo.timeoutTimes + 1L;
                            EventLogDao.getInstance().updateEventLog(mEventLogInfo);
                        } else {
                            // mErrorCode holds a JSON object whose keys are result codes as
                            // strings and whose values are counts.
                            String errorCode = LogFiles.getRecordErrorCode(mEventLogInfo);
                            if (TextUtils.isEmpty(errorCode)) {
                                // First error for this record: for example, resultCode 5 gives
                                // mErrorCode {"5":1}.
                                Map<String, Object> errorMap = new HashMap(10);
                                errorMap.put(String.valueOf(resultCode), 1);
                                mEventLogInfo.mErrorCode = new JSONObject(errorMap).toString();
                                EventLogDao.getInstance().updateEventLog(mEventLogInfo);
                            } else {
                                try {
                                    JSONObject jSONObject = new JSONObject(errorCode);
                                    boolean isEquals = true;
                                    // Scans for a key equal to the result code; {"5":2} with
                                    // resultCode 5 becomes {"5":3}, and with resultCode 7 it
                                    // becomes {"5":2,"7":1}.
                                    Iterator keys = jSONObject.keys();
                                    while (keys.hasNext()) {
                                        String key = (String) keys.next();
                                        if (TextUtils.equals(key, String.valueOf(resultCode))) {
                                            jSONObject.put(key, jSONObject.getLong(key) + 1);
                                            isEquals = false;
                                            // Leaving the loop right after put means the iterator
                                            // is not advanced after the object was changed.
                                            break;
                                        }
                                    }
                                    if (isEquals) {
                                        jSONObject.put(String.valueOf(resultCode), 1);
                                    }
                                    mEventLogInfo.mErrorCode = jSONObject.toString();
                                } catch (JSONException e) {
                                    Logger6.printError(true, TAG, "get jsonObject error");
                                } catch (ConcurrentModificationException e) {
                                    Logger6.printError(true, TAG, "modification error");
                                }
                                // The record is saved even when parsing failed, and in that case
                                // mErrorCode keeps its earlier text.
                                EventLogDao.getInstance().updateEventLog(mEventLogInfo);
                            }
                        }
                    } else {
                        EventLogInfo eventLogInfo = new EventLogInfo();
                        // Stamps the creation time as 17 digits: year, month, day, hour, minute,
                        // second and three digits of milliseconds.
                        eventLogInfo.mHappenTime = new SimpleDateFormat("yyyyMMddHHmmssSSS", Locale.ENGLISH).format(System.currentTimeMillis());
                        eventLogInfo.mMessageNumber = String.valueOf(messageNumber);
                        eventLogInfo.mSuccessTimes = 0;
                        eventLogInfo.timeoutTimes = 0;
                        eventLogInfo.mErrorCode = null;
                        if (!TextUtils.isEmpty(deviceTypeId)) {
                            // The network mode is "indirect" when DataBaseApi reports a HiLink
                            // login, and otherwise "direct".
                            String deviceNet = DataBaseApi.getHilinkLoginState() ? "indirect" : "direct";
                            eventLogInfo.mDeviceTypeId = deviceTypeId;
                            eventLogInfo.mDeviceNet = deviceNet;
                        }

                        // The first outcome seeds exactly one counter with 1, matching what a
                        // later update would add.
                        if (resultCode == 0L) {
                            eventLogInfo.mSuccessTimes = 1L;
                        } else if (resultCode == -2L) {
                            eventLogInfo.timeoutTimes = 1L;
                        } else {
                            Map<String, Object> errorMap = new HashMap(10);
                            errorMap.put(String.valueOf(resultCode), 1);
                            eventLogInfo.mErrorCode = new JSONObject(errorMap).toString();
                        }
                        // Inserted rather than updated because getCached found no existing record.
                        EventLogDao.getInstance().insertEventLog(eventLogInfo);
                    }
                }
            }
        };
        // Posting to mHandler queues the task on LogHandler's looper thread, so this call returns
        // at once and tasks run one after another in the order they were posted.
        logHandler.mHandler.post(new Runnable() {
            @Override
            public final void run() {
                if (task != null) {
                    task.execute();
                }
            }
        });
    }

    /**
     * Counts one success for messageNumber under the given deviceTypeId. It uses the same task
     * body as recordResult, but puts the device type in the lookup and in any new record.
     */
    public static void recordResultFor(long messageNumber, String deviceTypeId) {
        if (!LogUploadController.getInstance().enabled) {
            return;
        }
        // Fixed at 0, so each run takes the success branch: an existing record gets mSuccessTimes
        // + 1 and a new record starts with mSuccessTimes 1.
        final long resultCode = 0L;
        LogHandler logHandler = LogHandler.getInstance();
        final LogHandler.Callback2 task = new LogHandler.Callback2() {
            @Override
            public final void execute() {
                synchronized (LOCK) {
                    // Keyed by both message number and device type, so each device type keeps its
                    // own counts for the same message.
                    EventLogInfo mEventLogInfo = EventLogDao.getInstance().getCached(String.valueOf(messageNumber), deviceTypeId);
                    if (mEventLogInfo != null) {
                        if (resultCode == 0L) {
                            mEventLogInfo.mSuccessTimes = mEventLogInfo.mSuccessTimes + 1L;
                            EventLogDao.getInstance().updateEventLog(mEventLogInfo);
                        } else if (resultCode == -2L) {
                            mEventLogInfo.timeoutTimes = mEventLogInfo.timeoutTimes + 1L;
                            EventLogDao.getInstance().updateEventLog(mEventLogInfo);
                        } else {
                            String errorCode = LogFiles.getRecordErrorCode(mEventLogInfo);
                            if (TextUtils.isEmpty(errorCode)) {
                                Map<String, Object> errorMap = new HashMap(10);
                                errorMap.put(String.valueOf(resultCode), 1);
                                mEventLogInfo.mErrorCode = new JSONObject(errorMap).toString();
                                EventLogDao.getInstance().updateEventLog(mEventLogInfo);
                            } else {
                                try {
                                    JSONObject jSONObject = new JSONObject(errorCode);
                                    boolean isEquals = true;
                                    Iterator keys = jSONObject.keys();
                                    while (keys.hasNext()) {
                                        String key = (String) keys.next();
                                        if (TextUtils.equals(key, String.valueOf(resultCode))) {
                                            jSONObject.put(key, jSONObject.getLong(key) + 1);
                                            isEquals = false;
                                            break;
                                        }
                                    }
                                    if (isEquals) {
                                        jSONObject.put(String.valueOf(resultCode), 1);
                                    }
                                    mEventLogInfo.mErrorCode = jSONObject.toString();
                                } catch (JSONException e) {
                                    Logger6.printError(true, TAG, "get jsonObject error");
                                } catch (ConcurrentModificationException e) {
                                    Logger6.printError(true, TAG, "modification error");
                                }
                                EventLogDao.getInstance().updateEventLog(mEventLogInfo);
                            }
                        }
                    } else {
                        EventLogInfo eventLogInfo = new EventLogInfo();
                        eventLogInfo.mHappenTime = new SimpleDateFormat("yyyyMMddHHmmssSSS", Locale.ENGLISH).format(System.currentTimeMillis());
                        eventLogInfo.mMessageNumber = String.valueOf(messageNumber);
                        eventLogInfo.mSuccessTimes = 0;
                        eventLogInfo.timeoutTimes = 0;
                        eventLogInfo.mErrorCode = null;
                        // An empty or null deviceTypeId leaves the device type and network fields
                        // of the new record unset.
                        if (!TextUtils.isEmpty(deviceTypeId)) {
                            String deviceNet = DataBaseApi.getHilinkLoginState() ? "indirect" : "direct";
                            eventLogInfo.mDeviceTypeId = deviceTypeId;
                            eventLogInfo.mDeviceNet = deviceNet;
                        }

                        if (resultCode == 0L) {
                            eventLogInfo.mSuccessTimes = 1L;
                        } else if (resultCode == -2L) {
                            eventLogInfo.timeoutTimes = 1L;
                        } else {
                            Map<String, Object> errorMap = new HashMap(10);
                            errorMap.put(String.valueOf(resultCode), 1);
                            eventLogInfo.mErrorCode = new JSONObject(errorMap).toString();
                        }
                        EventLogDao.getInstance().insertEventLog(eventLogInfo);
                    }
                }
            }
        };
        logHandler.mHandler.post(new Runnable() {
            @Override
            public final void run() {
                if (task != null) {
                    task.execute();
                }
            }
        });
    }
}
