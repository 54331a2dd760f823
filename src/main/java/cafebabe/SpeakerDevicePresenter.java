/*
 * Keeps a speaker device screen in step with device events and service data by writing results
 * straight into the activity's public fields and views. Events arrive through mEventCallback and
 * are filtered to the shown device in handleEvent. Data-change events, like handleDeviceInfoList,
 * feed each service to handleServiceEntity, which updates playback state, metadata and progress
 * and starts music-info queries. Bluetooth UI setup is scheduled through mHandler and runs at most
 * once, guarded by mIsInitBluetoothUi. The static helpers fill text and image views from song or
 * audio JSON and send property changes for a device.
 */
package cafebabe;

import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.huawei.app.devicecontrol.activity.devices.DeviceSmartSpeakerActivity;
import com.huawei.hilink.framework.kit.entity.HiLinkDeviceEntity;
import com.huawei.hilink.framework.kit.entity.ServiceEntity;
import com.huawei.smarthome.common.lib.utils.SafeIntent;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

public class SpeakerDevicePresenter
{
    public static final String TAG = SpeakerDevicePresenter.class.getSimpleName();

    /**
     * Bound to the looper of the thread that builds the presenter; scheduleBluetoothInit clears
     * every pending callback on it, so anything else posted here is dropped too.
     */
    public Handler mHandler = new Handler();

    public DeviceSmartSpeakerActivity mActivity;

    /**
     * Read by initBluetoothUi for the Bluetooth checks and assigned from outside this class.
     */
    public String devId;

    /**
     * Set on the first initBluetoothUi call and never cleared, so the Bluetooth UI state is pushed
     * to the activity at most once per presenter.
     */
    private boolean mIsInitBluetoothUi = false;

    /**
     * Events with no action or no intent are dropped here, so handleEvent can rely on both being
     * non-null.
     */
    public EventBus.EventListener mEventCallback = new EventBus.EventListener()
    {
        @Override
        public void onEvent(EventBus.Event2 event)
        {
            if (event == null)
            {
                return;
            }
            String action = event.mAction;
            if (TextUtils.isEmpty(action))
            {
                return;
            }
            Intent intent = event.mIntent;
            if (intent == null)
            {
                return;
            }
            handleEvent(action, intent);
        }
    };

    public SpeakerDevicePresenter(@NonNull DeviceSmartSpeakerActivity activity)
    {
        this.mActivity = activity;
    }

    public final void scheduleBluetoothInit(long delayMillis)
    {
        final String tag = TAG;
        // The same parts are joined with | for the log line and also written unjoined to the log
        // file; the other logging blocks follow this pattern.
        final Object[] logParts = {"msgInitBluetoothConnect delay = ", Long.valueOf(delayMillis)};
        final String logData = Logger.joinLogParts(logParts, "|");
        Logger.writeLog(tag, logData);
        Logger.writeLogFile(tag, logParts);
        if (this.mActivity == null)
        {
            return;
        }
        // Cancelling first means repeated calls keep only the latest schedule instead of stacking
        // several delayed inits.
        this.mHandler.removeCallbacksAndMessages(null);
        // A delay of zero or less runs the init at once on the calling thread instead of posting
        // it.
        if (delayMillis <= 0)
        {
            initBluetoothUi();
        }
        else
        {
            this.mHandler.postDelayed(new Runnable()
            {
                @Override
                public final void run()
                {
                    SpeakerDevicePresenter.this.initBluetoothUi();
                }
            }, delayMillis);
        }
    }

    /**
     * Reads A2DP and headset state, refreshing the helper's state before each query, plus whether
     * audio is playing, and maps them to two codes for the activity. Example: both profiles
     * connected and audio playing gives connectState 3 and playState 0; only A2DP connected and
     * nothing playing gives 4 and -2.
     */
    private void initBluetoothUi()
    {
        boolean isAudioPlaying;
        final String tag = TAG;
        final Object[] logParts = {" mIsInitBluetoothUi = ", Boolean.valueOf(this.mIsInitBluetoothUi)};
        final String logData = Logger.joinLogParts(logParts, "|");
        Logger.writeLog(tag, logData);
        Logger.writeLogFile(tag, logParts);
        if (!this.mIsInitBluetoothUi)
        {
            this.mIsInitBluetoothUi = true;
            BluetoothStateHelper.refreshState();
            boolean isA2dpConnected = BluetoothStateHelper.isA2dpConnected(this.devId);
            BluetoothStateHelper.refreshState();
            boolean isHeadsetConnected = BluetoothStateHelper.isHeadsetConnected(this.devId);
            if (BluetoothUtil.isAudioPlaying(this.mActivity))
            {
                isAudioPlaying = true;
            }
            else
            {
                isAudioPlaying = false;
            }
            int connectState;
            if (isA2dpConnected && isHeadsetConnected)
            {
                connectState = 3;
            }
            else
            {
                connectState = 4;
            }
            int playState = 0;
            if (!isAudioPlaying)
            {
                playState = -2;
            }
            this.mActivity.setBluetoothUiState(connectState, playState);
        }
    }

    /**
     * Applies each service entry in list order; a null or empty list is only logged and leaves the
     * activity untouched.
     */
    public final void handleDeviceInfoList(List<ServiceEntity> list)
    {
        final String tag = TAG;
        final Object[] logParts = {"getDeviceInfoAll"};
        final String logData = Logger.joinLogParts(logParts, "|");
        Logger.writeLog(tag, logData);
        Logger.writeLogFile(tag, logParts);
        if (list == null)
        {
            return;
        }
        if (list.size() > 0)
        {
            for (int i = 0; i < list.size(); i++)
            {
                handleServiceEntity(list, i);
            }
        }
    }

    /**
     * Parses one service's data as JSON and routes it by service id: audio player data updates
     * playback state, metadata and progress on the activity, smart speaker and battery data go to
     * the activity's own update methods, and other ids are ignored. A bad index, a null entry or
     * empty JSON returns early, and malformed JSON is caught and logged.
     */
    private void handleServiceEntity(List<ServiceEntity> list, int i)
    {
        if (list == null)
        {
            return;
        }
        // Negative or out-of-range indexes simply return, so callers may pass any index.
        if (i >= 0)
        {
            if (i < list.size())
            {
                ServiceEntity serviceEntity = list.get(i);
                if (serviceEntity == null)
                {
                    return;
                }
                try
                {
                    JSONObject dataJson = JSONObject.parseObject(serviceEntity.getData());
                    if (dataJson != null && !TextUtils.isEmpty(dataJson.toJSONString()))
                    {
                        final String tag = TAG;
                        // Only the length of the data is logged, not its content.
                        final Object[] logParts = {"data: ", Integer.valueOf(dataJson.toJSONString().length())};
                        final String logData = Logger.joinLogParts(logParts, "|");
                        Logger.writeLog(tag, logData);
                        Logger.writeLogFile(tag, logParts);
                        int serviceType = -1;
                        String serviceId = serviceEntity.getServiceId();
                        // The hash comparison picks a candidate and equals confirms it, so
                        // serviceType stays -1 for any id that matches none of the three names.
                        int hashCode = serviceId.hashCode();
                        if (hashCode != -331239923)
                        {
                            if (hashCode != 181102102)
                            {
                                if (hashCode == 1264680503 && serviceId.equals("audioplayer"))
                                {
                                    serviceType = 0;
                                }
                            }
                            else if (serviceId.equals("smartspeaker"))
                            {
                                serviceType = 1;
                            }
                        }
                        else if (serviceId.equals("battery"))
                        {
                            serviceType = 2;
                        }
                        if (serviceType == 0)
                        {
                            DeviceSmartSpeakerActivity activity = this.mActivity;
                            final String activityTag = DeviceSmartSpeakerActivity.TAG;
                            final Object[] audioLogParts = {"parseAudioPlayer"};
                            final String audioLogData = Logger.joinLogParts(audioLogParts, "|");
                            Logger.writeLog(activityTag, audioLogData);
                            Logger.writeLogFile(activityTag, audioLogParts);
                            if (dataJson != null)
                            {
                                if (dataJson.containsKey("playState"))
                                {
                                    // A missing playState key keeps the previous value, so the
                                    // checks below may act on an earlier state.
                                    activity.mPlayState = dataJson.getIntValue("playState");
                                    final String stateTag = DeviceSmartSpeakerActivity.TAG;
                                    final Object[] stateLogParts = {"mPlayState = ", Integer.valueOf(activity.mPlayState)};
                                    final String stateLogData = Logger.joinLogParts(stateLogParts, "|");
                                    Logger.writeLog(stateTag, stateLogData);
                                    Logger.writeLogFile(stateTag, stateLogParts);
                                }
                                // mHasPlayState is only ever set to true here, once a state of 0
                                // or 1 is seen; any other value leaves it unchanged while still
                                // clearing mIsPlaying.
                                if (activity.mPlayState == 0 || activity.mPlayState == 1)
                                {
                                    activity.mHasPlayState = true;
                                }
                                if (activity.mPlayState == 1)
                                {
                                    activity.mIsPlaying = true;
                                }
                                else
                                {
                                    activity.mIsPlaying = false;
                                }
                                // The play controls and device view refresh before type, token and
                                // metadata are read, so they update even when metadata is absent.
                                activity.updatePlayState(activity.mIsPlaying);
                                activity.updateDevice(activity.mDeviceEntity);
                                if (dataJson.containsKey("type"))
                                {
                                    activity.mType = dataJson.getIntValue("type");
                                }
                                activity.mToken = dataJson.getString("token");
                                String metadata = dataJson.getString("metadata");
                                JSONObject metadataJson = JsonUtil2.parseObject(metadata);
                                Logger.debug(true, DeviceSmartSpeakerActivity.TAG, "To get music information, mType = " + activity.mType);
                                String albumId = "";
                                // If metadata does not parse to an object, albumId stays empty and
                                // the title and artist views keep their current text.
                                if (metadataJson != null)
                                {
                                    albumId = metadataJson.getString("albumId");
                                    if (metadataJson.getString("title") != null)
                                    {
                                        activity.mSongNameView.setText(metadataJson.getString("title"));
                                        Logger.debug(true, DeviceSmartSpeakerActivity.TAG, "songName");
                                    }
                                    if (metadataJson.getString("artistName") != null)
                                    {
                                        activity.mSingerNameView.setText(metadataJson.getString("artistName"));
                                        Logger.debug(true, DeviceSmartSpeakerActivity.TAG, "singerName");
                                    }
                                }
                                // Both branches send the same query and differ only in the
                                // directive they set; only the else branch stores the reported
                                // progress with the local time it was read. Example: type 3 sets
                                // directive 5 and leaves mMusicProgress as it was; type 1 sets
                                // directive 4 and stores the progress.
                                if (activity.mType == 2 || activity.mType == 3 || activity.mType == 4)
                                {
                                    activity.mCurrentDirective = 5;
                                    SpeakerRuleManager.getInstance().queryMusicInfo(activity.mDeviceEntity, activity.mType, activity.mToken, albumId, activity.mCallback);
                                }
                                else
                                {
                                    // Logged before reassignment, so the log shows the previous
                                    // directive.
                                    Logger.debug(true, DeviceSmartSpeakerActivity.TAG, "To get music information, mCurrentDirective = ", Integer.valueOf(activity.mCurrentDirective));
                                    activity.mCurrentDirective = 4;
                                    // getLongValue gives 0 when progress is absent, which resets
                                    // the stored progress.
                                    activity.mMusicProgress = dataJson.getLongValue("progress");
                                    activity.mProgressTimestamp = System.currentTimeMillis();
                                    Logger.debug(true, DeviceSmartSpeakerActivity.TAG, "music progress is ", Long.valueOf(activity.mMusicProgress));
                                    SpeakerRuleManager.getInstance().queryMusicInfo(activity.mDeviceEntity, activity.mType, activity.mToken, albumId, activity.mCallback);
                                }
                            }
                        }
                        else if (serviceType == 1)
                        {
                            // Smart speaker and battery data are passed on whole; their parsing
                            // lives in the activity.
                            this.mActivity.updateSmartSpeaker(dataJson);
                        }
                        else if (serviceType == 2)
                        {
                            this.mActivity.updateBattery(dataJson);
                        }
                        return;
                    }
                    Logger.printLog(true, TAG, "dataJson is null or empty");
                    return;
                }
                catch (JSONException e)
                {
                    Logger.printError(true, TAG, "JSONException : obj.data");
                    return;
                }
            }
            return;
        }
    }

    /**
     * Logs a masked form of the device id, then reads data as a JSON object whose first non-empty
     * key is taken as the product id and whose value object holds the properties to write.
     * Example: data {"P1":{"on":1}} sends prodId P1 with properties {on=1} and the callback to the
     * device facade. An empty id, unparsable data, no keys, no non-empty key or a null value
     * returns without calling the callback.
     */
    public static void setDeviceInfo(String deviceId, String data, HiLinkDeviceEntity hiLinkDeviceEntity, ResultCallback resultCallback)
    {
        try
        {
            final String tag = TAG;
            final Object[] logParts = new Object[2];
            logParts[0] = " setDeviceInfoWithProdId() devId = ";
            Object fuzzyDeviceId;
            // The masking helper class is resolved at runtime and its fuzzyData method is called reflectively
            try
            {
                Object[] args = {deviceId};
                fuzzyDeviceId = ((Class<?>) ClassResolver.resolve('\u96fb', 22, 11)).getMethod("fuzzyData", String.class).invoke(null, args);
            }
            catch (Throwable e)
            {
                // Reflective calls wrap the target's exception, so its cause is rethrown to
                // surface the real failure.
                Throwable cause = e.getCause();
                if (cause != null)
                {
                    throw cause;
                }
                throw e;
            }
            logParts[1] = fuzzyDeviceId;
            final String logData = Logger.joinLogParts(logParts, "|");
            Logger.writeLog(tag, logData);
            Logger.writeLogFile(tag, logParts);
            // The masked id is logged before this check, so an empty id still goes through the
            // masking call.
            if (TextUtils.isEmpty(deviceId))
            {
                final String emptyTag = TAG;
                final Object[] emptyLogParts = {"devId is null"};
                final String emptyLogData = Logger.joinLogParts(emptyLogParts, "|");
                Logger.writeLog(emptyTag, emptyLogData);
                Logger.writeLogFile(emptyTag, emptyLogParts);
                return;
            }
            try
            {
                JSONObject dataJson = JsonUtil2.parseObject(data);
                if (dataJson == null)
                {
                    return;
                }
                Set<String> keySet = dataJson.keySet();
                if (keySet.isEmpty())
                {
                    return;
                }
                String prodId = "";
                // The key is taken in the object's iteration order; with several keys, which one
                // wins depends on that order, so data should hold a single product id.
                for (String key : keySet)
                {
                    if (!TextUtils.isEmpty(key))
                    {
                        prodId = key;
                        break;
                    }
                }
                if (!TextUtils.isEmpty(prodId))
                {
                    JSONObject propertiesJson = dataJson.getJSONObject(prodId);
                    if (propertiesJson != null)
                    {
                        Set<Map.Entry<String, Object>> entrySet = propertiesJson.entrySet();
                        // The entries are copied into a separate HashMap sized to the entry count
                        // before being handed to the facade.
                        HashMap<String, Object> properties = new HashMap<>(entrySet.size());
                        for (Map.Entry<String, Object> entry : entrySet)
                        {
                            properties.put(entry.getKey(), entry.getValue());
                        }
                        // A random id is registered as a start marker just before the request is
                        // sent.
                        RequestReporter.markStart(UUID.randomUUID().toString());
                        DeviceFacade.getInstance().modifyDevicePropertyWithProdId(hiLinkDeviceEntity, prodId, properties, resultCallback);
                        return;
                    }
                }
                return;
            }
            catch (JSONException e)
            {
                Logger.printError(true, TAG, "setDeviceInfoWithProdId()");
                return;
            }
        }
        catch (Throwable undeclared)
        {
            // Any throwable from the reflective call ends up here and is rethrown unchanged
            // through rethrowUnchecked, so the method needs no throws clause.
            throw rethrowUnchecked(undeclared);
        }
    }

    /**
     * The cast to T is erased at runtime, so the original throwable, checked or not, is thrown as
     * is; the RuntimeException return type only lets callers write throw rethrowUnchecked(...) so
     * the path visibly ends.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T
    {
        throw (T) thrown;
    }

    /**
     * Fills the views from songInfo: artist from contentExInfo.artistNames, title from contentName
     * and cover from picture.smallImgURL as a rounded image. A contentExInfo without artistNames
     * blanks the artist with a single space, while an absent contentExInfo, contentName or picture
     * leaves that view unchanged; a missing songInfo changes nothing.
     */
    public static void refreshSongInfo(JSONObject jsonObject, TextView artistView, TextView songNameView, ImageView coverView)
    {
        final String tag = TAG;
        final Object[] logParts = {"jsonObject.containsKey(songInfo)"};
        final String logData = Logger.joinLogParts(logParts, "|");
        Logger.writeLog(tag, logData);
        Logger.writeLogFile(tag, logParts);
        JSONObject songInfo = jsonObject.getJSONObject("songInfo");
        if (songInfo != null)
        {
            if (songInfo.containsKey("contentExInfo"))
            {
                JSONObject contentExInfo = songInfo.getJSONObject("contentExInfo");
                if (contentExInfo == null || !contentExInfo.containsKey("artistNames"))
                {
                    artistView.setText(" ");
                }
                else
                {
                    artistView.setText(contentExInfo.getString("artistNames"));
                }
            }
            if (songInfo.containsKey("contentName"))
            {
                songNameView.setText(songInfo.getString("contentName"));
            }
            if (songInfo.containsKey("picture"))
            {
                JSONObject picture = songInfo.getJSONObject("picture");
                if (picture != null && picture.containsKey("smallImgURL"))
                {
                    AppInitializer.setRoundedImageByUrl(8, coverView, picture.getString("smallImgURL"));
                    return;
                }
                return;
            }
            return;
        }
    }

    /**
     * Expects a response shaped like {"result":{"card":{"artistName":...,"title":...}}}. A null
     * response or one without result blanks both views with a space; a result that is not an
     * object, or has no card, leaves the views unchanged; a card missing one field blanks only
     * that view. Malformed JSON is logged and leaves both views as they were.
     */
    public static void refreshAudioInfo(String response, TextView artistView, TextView titleView)
    {
        final String tag = TAG;
        final Object[] logParts = {"refreshAudioInfo"};
        final String logData = Logger.joinLogParts(logParts, "|");
        Logger.writeLog(tag, logData);
        Logger.writeLogFile(tag, logParts);
        if (artistView == null || titleView == null)
        {
            return;
        }
        try
        {
            JSONObject responseJson = JSONObject.parseObject(response);
            if (responseJson != null && responseJson.containsKey("result"))
            {
                Object result = responseJson.get("result");
                if (!(result instanceof JSONObject))
                {
                    Logger.printLog(true, TAG, "refreshAudioInfo return");
                    return;
                }
                JSONObject resultJson = (JSONObject) result;
                if (resultJson.containsKey("card"))
                {
                    JSONObject card = resultJson.getJSONObject("card");
                    if (card == null || !card.containsKey("artistName"))
                    {
                        artistView.setText(" ");
                    }
                    else
                    {
                        artistView.setText(card.getString("artistName"));
                    }
                    if (card == null || !card.containsKey("title"))
                    {
                        titleView.setText(" ");
                    }
                    else
                    {
                        titleView.setText(card.getString("title"));
                    }
                }
            }
            else
            {
                Logger.printLog(true, TAG, "response jsonObject is null, or don.t contain key: result");
                artistView.setText(" ");
                titleView.setText(" ");
            }
        }
        catch (JSONException e)
        {
            Logger.printError(true, TAG, "refreshAudioInfo JSONException.");
        }
    }

    /**
     * Acts only while an activity is attached and only on an entity carried under entity_key that
     * matches the shown device; when the activity has no device entity yet, any device's event is
     * accepted. Data changed reprocesses every service, status updates the device, name updated
     * renames the title and stored entity, deleted finishes the activity, and other actions are
     * ignored.
     */
    private void handleEvent(String action, Intent intent)
    {
        HiLinkDeviceEntity entity;
        if (this.mActivity != null)
        {
            int eventType = -1;
            Serializable extra = new SafeIntent(intent).getSerializableExtra("entity_key");
            if (extra instanceof HiLinkDeviceEntity)
            {
                entity = (HiLinkDeviceEntity) extra;
            }
            else
            {
                entity = null;
            }
            if (entity == null)
            {
                final String tag = TAG;
                final Object[] logParts = {"entity is NULL"};
                final String logData = Logger.joinLogParts(logParts, "|");
                Logger.writeLog(tag, logData);
                Logger.writeLogFile(tag, logParts);
                return;
            }
            HiLinkDeviceEntity currentEntity = this.mActivity.mDeviceEntity;
            if (currentEntity != null && !TextUtils.equals(currentEntity.getDeviceId(), entity.getDeviceId()))
            {
                final String tag = TAG;
                final Object[] logParts = {"It's not current device."};
                final String logData = Logger.joinLogParts(logParts, "|");
                Logger.writeLog(tag, logData);
                Logger.writeLogFile(tag, logParts);
                return;
            }
            // As with service ids, hash and equals together select eventType, which stays -1 for
            // any other action.
            int hashCode = action.hashCode();
            if (hashCode != -1883312613)
            {
                if (hashCode != 897545082)
                {
                    if (hashCode != 899471120)
                    {
                        if (hashCode == 1729585768 && action.equals("device_Data_Changed"))
                        {
                            eventType = 0;
                        }
                    }
                    else if (action.equals("device_Deleted"))
                    {
                        eventType = 3;
                    }
                }
                else if (action.equals("deviceNameUpdated"))
                {
                    eventType = 2;
                }
            }
            else if (action.equals("device_Status"))
            {
                eventType = 1;
            }
            if (eventType == 0)
            {
                final String tag = TAG;
                final Object[] logParts = {"EventBusMsgType.DEVICE_DATA_CHANGED"};
                final String logData = Logger.joinLogParts(logParts, "|");
                Logger.writeLog(tag, logData);
                Logger.writeLogFile(tag, logParts);
                final String handleTag = TAG;
                final Object[] handleLogParts = {"handleDataChangedEvent"};
                final String handleLogData = Logger.joinLogParts(handleLogParts, "|");
                Logger.writeLog(handleTag, handleLogData);
                Logger.writeLogFile(handleTag, handleLogParts);
                // Services are reprocessed one by one through the same path as the initial device
                // info list.
                List<ServiceEntity> services = entity.getServices();
                if (services != null && !services.isEmpty())
                {
                    for (int i = 0; i < services.size(); i++)
                    {
                        handleServiceEntity(services, i);
                    }
                }
            }
            else if (eventType == 1)
            {
                final String tag = TAG;
                final Object[] logParts = {"EventBusMsgType.DEVICE_STATUS"};
                final String logData = Logger.joinLogParts(logParts, "|");
                Logger.writeLog(tag, logData);
                Logger.writeLogFile(tag, logParts);
                this.mActivity.updateDevice(entity);
            }
            else if (eventType == 2)
            {
                final String tag = TAG;
                final Object[] logParts = {"EventBusMsgType.DEVICE_NAME_CHANGED"};
                final String logData = Logger.joinLogParts(logParts, "|");
                Logger.writeLog(tag, logData);
                Logger.writeLogFile(tag, logParts);
                DeviceSmartSpeakerActivity activity = this.mActivity;
                if (entity != null)
                {
                    final String deviceName = entity.getDeviceName();
                    // The name is applied only when the activity already holds a device entity,
                    // keeping the title and stored entity in step.
                    if (deviceName != null && activity.mDeviceEntity != null)
                    {
                        final String nameTag = DeviceSmartSpeakerActivity.TAG;
                        final Object[] nameLogParts = {"change device name"};
                        final String nameLogData = Logger.joinLogParts(nameLogParts, "|");
                        Logger.writeLog(nameTag, nameLogData);
                        Logger.writeLogFile(nameTag, nameLogParts);
                        activity.mTitleView.setText(deviceName);
                        activity.mDeviceEntity.setDeviceName(deviceName);
                    }
                }
            }
            else if (eventType == 3)
            {
                final String tag = TAG;
                final Object[] logParts = {"EventBusMsgType.DEVICE_DELETED"};
                final String logData = Logger.joinLogParts(logParts, "|");
                Logger.writeLog(tag, logData);
                Logger.writeLogFile(tag, logParts);
                // Deleting the shown device closes its screen.
                this.mActivity.finish();
            }
        }
    }
}
