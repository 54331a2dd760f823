/*
 * Static helpers for push rules. They load the alarm-message JSON asset and fill a condition's
 * device info from a path that may carry a value. They also build the notification's intent URI
 * and content template and cap titles at 32 characters. saveRule adds a rule through DeviceFacade
 * or updates it, depending on whether it has an id. A lazily created singleton is also offered,
 * though every helper is static and none keeps state between calls.
 */
package cafebabe;

import android.content.Context;
import android.text.TextUtils;

import com.huawei.hilink.framework.kit.entity.HiLinkDeviceEntity;
import com.huawei.hilink.framework.kit.entity.rule.ContentTemplate;
import com.huawei.hilink.framework.kit.entity.rule.DeviceInfoEntity;
import com.huawei.hilink.framework.kit.entity.rule.ParameterJsonObject;
import com.huawei.hilink.framework.kit.entity.rule.RuleInfoEntity;
import com.huawei.smarthome.common.entity.entity.model.rule.Condition;
import com.huawei.smarthome.devicecontrolh5.R;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

public class RuleHelper
{
    static final String TAG = RuleHelper.class.getSimpleName();

    /**
     * Volatile, so the double-checked lock in getInstance hands other threads only a fully built
     * instance.
     */
    private static volatile RuleHelper ruleHelper;

    private static final Object LOCK = new Object();

    private RuleHelper()
    {
    }

    public static RuleHelper getInstance()
    {
        if (ruleHelper == null)
        {
            synchronized (LOCK)
            {
                if (ruleHelper == null)
                {
                    ruleHelper = new RuleHelper();
                }
            }
        }
        return ruleHelper;
    }

    /**
     * Returns null when there is no app context, when the asset yields no bytes and when reading
     * throws.
     */
    public static String loadAlarmMessageJson()
    {
        Context applicationContext = AppContextHolder.getAppContext();
        if (applicationContext == null)
        {
            return null;
        }
        InputStream inputStream = null;
        try
        {
            inputStream = applicationContext.getAssets().open("camera_alarm_message.json");
            int available = inputStream.available();
            // The buffer is sized from available() but capped at 40960 bytes, and a zero or
            // negative estimate also gives 40960. Example: an estimate of 100 gives a 100-byte
            // buffer, while 50000 gives 40960, so longer content is cut off.
            byte[] buffer = new byte[(available <= 0 || available > 40960) ? 40960 : available];
            // Only one read call is made, and only the bytes it reports are decoded as UTF-8.
            int readCount = inputStream.read(buffer);
            if (readCount <= 0)
            {
                return null;
            }
            return new String(buffer, 0, readCount, StandardCharsets.UTF_8);
        }
        catch (IOException e)
        {
            Logger.error(true, TAG, "getRuleString failed,caused by exception.");
            return null;
        }
        finally
        {
            // This block runs on every path, the early null returns included, so an opened stream
            // is always closed.
            if (inputStream != null)
            {
                try
                {
                    inputStream.close();
                }
                catch (IOException e)
                {
                    Logger.error(true, TAG, "IO Stream close exception.");
                }
            }
        }
    }

    /**
     * pathWithValue must be non-null. It is either a path or path=value, split at the first equals
     * sign.
     */
    static void fillDeviceInfo(HiLinkDeviceEntity hiLinkDeviceEntity, Condition condition, DeviceInfoEntity deviceInfoEntity, String pathWithValue)
    {
        int separatorIndex = pathWithValue.indexOf("=");
        int valueStart = separatorIndex + 1;
        // Example: "a/b=1" sets the path "a/b" and the condition value "1". In "a/b=" nothing
        // follows the sign, so the whole "a/b=" becomes the path and the condition value is not
        // touched.
        if (separatorIndex >= 0 && valueStart < pathWithValue.length())
        {
            String value = pathWithValue.substring(valueStart);
            if (!TextUtils.isEmpty(value))
            {
                condition.setValue(value);
            }
            deviceInfoEntity.setPath(pathWithValue.substring(0, separatorIndex));
        }
        else
        {
            deviceInfoEntity.setPath(pathWithValue);
        }
        // Only product id 155N gets device type 099; this method sets no device type for other
        // products.
        if (TextUtils.equals(hiLinkDeviceEntity.getProdId(), "155N"))
        {
            deviceInfoEntity.setDeviceType("099");
        }
        deviceInfoEntity.setDeviceId(hiLinkDeviceEntity.getDeviceId());
    }

    /**
     * Writes into parameterJsonObject an intent URI that carries the device id and message type;
     * the alarm id is left as a placeholder between dollar signs.
     */
    static void buildIntentUrl(final HiLinkDeviceEntity deviceEntity, final String inPath, final ParameterJsonObject parameterJsonObject)
    {
        StringBuilder sb1 = new StringBuilder();
        sb1.append("intent://smarthome.example/?");
        String op;
        sb1.append("type=push&action=");
        sb1.append("com.huawei.smarthome.plugin.communicate.HostRemoteControlService");
        // For product 155N the placeholder is spelled $alarmId$ rather than $alarmID$, while the
        // parameter name in front of it stays alarmID.
        if (TextUtils.equals(deviceEntity.getProdId(), "155N"))
        {
            String template = "&para=deviceId&deviceId={deviceId}&para=messageType&messageType={messageType}&para=alarmID&alarmID=$alarmID$";
            op = template.replace("$alarmID$", "$alarmId$");
        }
        else
        {
            op = "&para=deviceId&deviceId={deviceId}&para=messageType&messageType={messageType}&para=alarmID&alarmID=$alarmID$";
        }
        sb1.append(op);
        sb1.append("#Intent;scheme=hilink;end");
        String intentUrl = sb1.toString();
        // The message type is the last slash-separated segment, so "alarm/motion" gives "motion".
        // If split returns no parts, the whole inPath is used.
        String[] split = inPath.split("/");
        String messageType = split.length > 0 ? split[split.length - 1] : inPath;
        intentUrl = intentUrl.replace("{deviceId}", deviceEntity.getDeviceId()).replace("{messageType}", messageType);
        parameterJsonObject.setIntent(intentUrl);
    }

    static ContentTemplate buildContentTemplate(String title)
    {
        ContentTemplate template = new ContentTemplate();
        template.setContent(AppContextHolder.getAppContext().getString(R.string.click_view));
        template.setTitle(title);
        return template;
    }

    /**
     * Returns "" if either part is empty. A title of 32 or more characters is returned whole, even
     * when longer than 32; otherwise title plus suffix is cut to 32. Example: a 30-character title
     * with a 5-character suffix makes 35 characters, trimmed to 32.
     */
    public static String combineTitle(String title, String suffix)
    {
        if (!TextUtils.isEmpty(title) && !TextUtils.isEmpty(suffix))
        {
            if (title.length() >= 32)
            {
                return title;
            }

            StringBuilder stringBuilder = new StringBuilder(64);
            stringBuilder.append(title);
            stringBuilder.append(suffix);
            if (stringBuilder.length() > 32)
            {
                return stringBuilder.substring(0, 32);
            }
            return stringBuilder.toString();
        }
        return "";
    }

    /**
     * A null callback ends the call with only a log, and a null rule reports -1 through the
     * callback. An empty rule id marks the rule as new, so it is added; any other rule is updated.
     */
    public static void saveRule(RuleInfoEntity ruleInfoEntity, ResultCallback resultCallback)
    {
        if (resultCallback == null)
        {
            Logger.warn(true, TAG, "callback is null");
            return;
        }
        if (ruleInfoEntity == null)
        {
            Logger.warn(true, TAG, "ruleInfoEntity is null");
            resultCallback.onResult(-1, "Error", "");
            return;
        }
        if (TextUtils.isEmpty(ruleInfoEntity.getRuleId()))
        {
            Object[] logParts = {"create PushRule"};
            Logger.printDebug(TAG, Logger.join(logParts, "|"));
            Logger.recordDebug(TAG, logParts);
            DeviceFacade.getInstance();
            DeviceFacade.addRule(ruleInfoEntity, resultCallback);
        }
        else
        {
            Object[] logParts = {"update PushRule"};
            Logger.printDebug(TAG, Logger.join(logParts, "|"));
            Logger.recordDebug(TAG, logParts);
            DeviceFacade.getInstance();
            DeviceFacade.updateRule(ruleInfoEntity, resultCallback);
        }
    }
}
