/*
 * Gathers static helpers for scene and rule screens: rule lookups in the SceneRuleManager
 * singleton, ratio scaling of device values, time and percent formatting, URL completion, default
 * action values and two duplicate-name dialogs. Recommended scenes come through
 * RecommendScene.readFileFromData from an index file of '|'-separated names, each naming one JSON
 * scene file. parseSingleScene or loadRecommendScenes parse each file with fastjson and pass it to
 * addOneKeyScene or addAutoScene, which localize the name from extend_info and complete the media
 * URLs. loadLocalScenes and loadSceneList then sort by scene order through SceneOrderComparator,
 * and selectRecommendSceneData picks fixed ids from filled lists.
 */
package cafebabe;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.huawei.hilink.framework.kit.entity.HiLinkDeviceEntity;
import com.huawei.hilink.framework.kit.entity.ServiceEntity;
import com.huawei.hilink.framework.kit.entity.rule.ActionDeviceCmdEntity;
import com.huawei.hilink.framework.kit.entity.rule.CmdEntity;
import com.huawei.hilink.framework.kit.entity.rule.RuleInfoEntity;
import com.huawei.smarthome.common.db.HomeDataBaseApi;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceInfoTable;
import com.huawei.smarthome.common.domain.DomainConfig;
import com.huawei.smarthome.common.entity.entity.model.rule.ActionDeviceSetItemEntity;
import com.huawei.smarthome.common.entity.entity.model.rule.ActionUiInfo;
import com.huawei.smarthome.common.entity.entity.model.rule.ConditionUiInfo;
import com.huawei.smarthome.common.entity.entity.model.rule.RuleUiEntity;
import com.huawei.smarthome.common.entity.entity.model.rule.TimeBean;
import com.huawei.smarthome.common.entity.servicetype.CameraEntity;
import com.huawei.smarthome.common.lib.constants.IotHostManager;
import com.huawei.smarthome.common.lib.constants.UriConstants;
import com.huawei.smarthome.homecommon.ui.view.BaseCustomDialog;
import com.huawei.smarthome.homecommon.ui.view.CommCustomDialog;
import com.huawei.smarthome.homeservice.R;
import com.huawei.smarthome.homeservice.entity.scene.RecommendAutoSceneBean;
import com.huawei.smarthome.homeservice.entity.scene.RecommendOneKeySceneBean;

import java.net.MalformedURLException;
import java.net.URL;
import java.text.Normalizer;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.TimeZone;

public class SceneRuleUtils {
    /**
     * Log tag for the Logger calls below, taken from the simple class name.
     */
    private static final String TAG = SceneRuleUtils.class.getSimpleName();

    /**
     * Private so the class is used only through its static methods.
     */
    private SceneRuleUtils() {
    }

    /**
     * Returns null for a null row; otherwise JsonUtil2 parses the row's stored device-info JSON
     * text into a device entity.
     */
    public static HiLinkDeviceEntity deviceTableToEntity(DeviceInfoTable deviceTable) {
        if (deviceTable == null) {
            return null;
        }
        return JsonUtil2.parseObject(deviceTable.getDeviceInfo(), HiLinkDeviceEntity.class);
    }

    /**
     * True only when the rule id maps to a UI entity in the SceneRuleManager singleton and that
     * entity has at least one condition; an unknown id or a null or empty condition list gives
     * false.
     */
    public static boolean hasConditions(String ruleid) {
        RuleUiEntity ruleUiEntity = SceneRuleManager.getInstance().getRuleUiEntity(ruleid);
        if (ruleUiEntity == null) {
            return false;
        }
        List<ConditionUiInfo> conditionUiInfo = ruleUiEntity.getConditionUiInfo();
        return (conditionUiInfo == null || conditionUiInfo.isEmpty()) ? false : true;
    }

    /**
     * Same lookup as hasConditions, but checks the action list of the rule's UI entity.
     */
    public static boolean hasActions(String ruleid) {
        RuleUiEntity ruleUiEntity = SceneRuleManager.getInstance().getRuleUiEntity(ruleid);
        if (ruleUiEntity == null) {
            return false;
        }
        List<ActionUiInfo> actionUiInfo = ruleUiEntity.getActionUiInfo();
        return (actionUiInfo == null || actionUiInfo.isEmpty()) ? false : true;
    }

    /**
     * Maps the literal "or" to 0 and every other value, null included, to 1.
     */
    public static int parseLogicType(String str) {
        return TextUtils.equals("or", str) ? 0 : 1;
    }

    /**
     * Splits text such as "07:30" on the separator into hour 7 and minute 30. Empty text or
     * separator, a missing separator or fewer than two parts leaves the TimeBean at its defaults.
     */
    public static TimeBean parseTimeBeanBySeparator(String str, String str2) {
        TimeBean timeBean = new TimeBean();
        if (TextUtils.isEmpty(str)) {
            return timeBean;
        }
        if (TextUtils.isEmpty(str2)) {
            return timeBean;
        }
        if (str.contains(str2)) {
            // String.split treats the separator as a regular expression, so a separator such as
            // "." or "|" has to reach this method already escaped.
            String[] split = str.split(str2);
            if (split.length < 2) {
                return timeBean;
            }
            try {
                // The hour is stored before the minute is parsed, so a bad minute such as "07:xx"
                // keeps hour 7 and only logs the error.
                timeBean.setHour(Integer.parseInt(split[0]));
                timeBean.setMinute(Integer.parseInt(split[1]));
            } catch (NumberFormatException e) {
                Logger.printError(true, TAG, "parseHourMinute() > NumberFormatException");
            }
        }
        return timeBean;
    }

    /**
     * Treats null, or a value within 1e-8 of zero, as no scaling and returns 1, so callers can
     * multiply by the result without a zero ratio collapsing every value.
     */
    public static Float normalizeRatio(Float f) {
        if (f == null || Math.abs(f.floatValue() - 0.0f) < 1.0E-8) {
            return Float.valueOf(1.0f);
        }
        return f;
    }

    /**
     * Scales the i-th array entry by the ratio and rounds to the nearest integer: for {10, 20}, i
     * = 1 and ratio 0.5 it returns "10". A null ratio or array, an empty array or an i past the
     * end returns the given fallback text.
     */
    public static String getRatioValueAt(Integer[] numArr, int i, Float f, String str) {
        if (f == null || numArr == null || numArr.length <= 0 || numArr.length <= i) {
            Logger.printLog(true, TAG, " getRatioValue（） parameter err");
            return str;
        }
        return Integer.toString(Math.round(numArr[i].intValue() * f.floatValue()));
    }

    /**
     * Scales a numeric string by the ratio: "25" with 0.1 gives 2.5, which rounds to "3". Null
     * text yields "0", and a null ratio returns the text unchanged.
     */
    public static String getRatioValue(String str, Float f) {
        if (str == null) {
            Logger.printLog(true, TAG, " getRatioValue（）values == null");
            return "0";
        } else if (f == null) {
            Logger.printLog(true, TAG, " getRatioValue（）ratio == null");
            return str;
        } else {
            return Integer.toString(Math.round(CommonUtils3.parseInt(str) * f.floatValue()));
        }
    }

    /**
     * Inverse of the ratio scaling: 3 with ratio 0.1 gives about 29.99, rounded to "30". A null
     * number gives null; a null or zero ratio returns the number unscaled, so there is no division
     * by zero.
     */
    public static String divideByRatio(Integer num, Float f) {
        if (num == null) {
            return null;
        }
        if (f == null || f.floatValue() == 0.0f) {
            return Integer.toString(num.intValue());
        }
        return Integer.toString(Math.round(num.intValue() / f.floatValue()));
    }

    /**
     * Unlike divideByRatio, this keeps the fraction: 5 with 0.5 gives "2.5". A null number gives
     * an empty string, and a null ratio or one within 1e-8 of 1 prints the plain integer without a
     * trailing ".0".
     */
    public static String formatRatioValue(Integer num, Float f) {
        if (num == null) {
            return "";
        }
        if (f == null || Math.abs(f.floatValue() - 1.0f) < 1.0E-8) {
            return Integer.toString(num.intValue());
        }
        return Float.toString(num.intValue() * f.floatValue());
    }

    /**
     * Returns the text before the first "/", for example "gw01/dev" gives "gw01". The text is
     * returned unchanged when "/" is absent or at index 0. The two fuzzyData results are only
     * logged and are never returned.
     */
    public static String getGatewayId(String str) {
        try {
            // fuzzyData is looked up reflectively on a class resolved at runtime
            Object fuzzyGatewayId;
            try {
                // Runs before the empty check, so a null or empty id also goes through this call.
                fuzzyGatewayId = ((Class<?>) ClassResolver.resolve('\u96fb', 22, 11))
                        .getMethod("fuzzyData", String.class).invoke(null, new Object[] {str});
            } catch (Throwable e) {
                // A reflective invocation wraps the target's exception, so the cause is rethrown
                // when present, which surfaces the real failure.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            Logger.printLog(true, TAG, " getGatewayByDevGatewayId() gatewayId = ", fuzzyGatewayId);
            if (TextUtils.isEmpty(str)) {
                return str;
            }
            int indexOf = TextUtils.indexOf(str, "/");
            Logger.printLog(true, TAG, " getGatewayByDevGatewayId() index = ", Integer.valueOf(indexOf));
            // Only a positive index truncates; a leading "/" leaves the id whole.
            if (indexOf > 0) {
                str = str.substring(0, indexOf);
            }
            Object fuzzyResultId;
            try {
                // The masked form of the shortened id is likewise used only for logging.
                fuzzyResultId = ((Class<?>) ClassResolver.resolve('\u96fb', 22, 11))
                        .getMethod("fuzzyData", String.class).invoke(null, new Object[] {str});
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            Logger.printLog(true, TAG, " getGatewayByDevGatewayId() return gatewayId = ", fuzzyResultId);
            return str;
        } catch (Throwable undeclared) {
            // Any throwable from the reflective calls leaves the method unwrapped through
            // sneakyThrow, even a checked one.
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Returns true at the first command whose message body holds all of red, green and blue, or
     * all of hue, saturation and brightness. Null entries, null commands and empty bodies are
     * skipped, and a null or empty list gives false.
     */
    public static boolean hasRgbOrHsbColorAction(List<ActionDeviceCmdEntity> list) {
        if (list == null || list.isEmpty()) {
            Logger.printLog(true, TAG, "isContainColorAction() actionDeviceCMDEntityList is null or empty");
        } else {
            for (ActionDeviceCmdEntity actionDeviceCmdEntity : list) {
                if (actionDeviceCmdEntity != null) {
                    CmdEntity command = actionDeviceCmdEntity.getCommand();
                    if (command == null) {
                        Logger.printLog(true, TAG, "isContainColorAction() cmdEntity is null");
                    } else {
                        JSONObject messageBody = command.getMessageBody();
                        if (messageBody == null || messageBody.isEmpty()) {
                            Logger.printLog(true, TAG, "isContainColorAction() messageBodyObj is null or empty");
                        } else if (messageBody.containsKey("red") && messageBody.containsKey("green") && messageBody.containsKey("blue")) {
                            return true;
                        } else {
                            if (messageBody.containsKey("hue") && messageBody.containsKey("saturation") && messageBody.containsKey("brightness")) {
                                return true;
                            }
                        }
                    }
                }
            }
        }
        return false;
    }

    /**
     * Rounds i as a share of i2 to a whole percent: 3 of 8 is 37.5, shown as "38%". A negative i
     * or a total of zero or less returns plain i without the percent sign.
     */
    public static String getPercentage(int i, int i2) {
        if (i < 0 || i2 <= 0) {
            return Integer.toString(i);
        }
        return Integer.toString(Math.round((float) (i * 100) / i2)) + "%";
    }

    /**
     * Keeps services whose id is in the id list and whose camera JSON data has the given field
     * equal to the expected value; key "id" compares the camera id and "enable" the enable flag. A
     * null service list gives an empty list.
     */
    public static List<ServiceEntity> filterServices(List<ServiceEntity> list, List<String> list2, String str, String str2) {
        List<ServiceEntity> arrayList = new ArrayList<>(10);
        if (list == null) {
            return arrayList;
        }
        for (ServiceEntity serviceEntity : list) {
            String data;
            if (serviceEntity != null) {
                data = serviceEntity.getData();
                // A null or empty id list makes the method return null as soon as a non-null
                // service is met, while an empty service list still returns an empty list.
                if (list2 != null && !list2.isEmpty()) {
                    for (String str3 : list2) {
                        if (TextUtils.equals(serviceEntity.getServiceId(), str3)) {
                            CameraEntity cameraEntity = new CameraEntity();
                            cameraEntity.parseJsonData(data);
                            // Any key other than "id" or "enable" returns the whole input list at
                            // the first service whose id matches.
                            if (!"id".equals(str) && !"enable".equals(str)) {
                                return list;
                            }
                            // The check runs once per entry of the id list, so a repeated id there
                            // adds the same service more than once.
                            if ("id".equals(str) && TextUtils.equals(cameraEntity.getId(), str2)) {
                                arrayList.add(serviceEntity);
                            } else if ("enable".equals(str) && TextUtils.equals(cameraEntity.getEnable(), str2)) {
                                arrayList.add(serviceEntity);
                            } else {
                                Logger.printError(true, TAG, "unknown param");
                            }
                        }
                    }
                } else {
                    return null;
                }
            }
        }
        return arrayList;
    }

    /**
     * Null counts as a duplicate. A rule with no id is treated as new, and any stored rule with
     * the same name is a clash. A rule that has an id clashes only with a same-named rule carrying
     * a different id, so a rule that keeps its own name passes.
     */
    public static boolean isDuplicateRuleName(RuleInfoEntity ruleInfoEntity) {
        if (ruleInfoEntity == null) {
            Logger.printLog(true, TAG, "isRepeatRule() ruleInfoEntity is null");
            return true;
        }
        List<RuleInfoEntity> allRules = SceneRuleManager.getInstance().getAllRules();
        // No stored rules means no clash is possible.
        if (allRules.isEmpty()) {
            Logger.printLog(true, TAG, "isRepeatRule() ruleInfoEntities is empty");
            return false;
        }
        String name = ruleInfoEntity.getName();
        for (RuleInfoEntity ruleInfoEntity2 : allRules) {
            if (!(ruleInfoEntity2 == null || !TextUtils.equals(name, ruleInfoEntity2.getName()))) {
                if (!TextUtils.isEmpty(ruleInfoEntity.getRuleId())) {
                    if (!TextUtils.equals(ruleInfoEntity.getRuleId(), ruleInfoEntity2.getRuleId())) {
                        Logger.printLog(true, TAG, "isRepeatRule() ruleName is exist when update rule, ruleName = ", name);
                        return true;
                    }
                } else {
                    Logger.printLog(true, TAG, "isRepeatRule() ruleName is exist, ruleName = ", name);
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Pre-selects a default value only for device type "06C" or product id "115J". An enum item
     * picks its first option, and an int-list or progress item picks its default or first value.
     * An item with no type is only marked selected, and any other type is left untouched.
     */
    public static void initActionSelected(ActionDeviceSetItemEntity actionDeviceSetItemEntity) {
        if (actionDeviceSetItemEntity == null) {
            Logger.printLog(true, TAG, "initLittleAppleSelected() entity is null");
            return;
        }
        String deviceType = actionDeviceSetItemEntity.getDeviceType();
        Logger.printLog(true, TAG, "initLittleAppleSelected() deviceType = ", deviceType);
        if (TextUtils.equals(deviceType, "06C") || TextUtils.equals("115J", actionDeviceSetItemEntity.getProductId())) {
            String actionItemType = actionDeviceSetItemEntity.getActionItemType();
            Logger.printLog(true, TAG, "initLittleAppleSelected() actionType = ", actionItemType);
            if (TextUtils.equals(actionItemType, "LIST_ENUM")) {
                setEnumActionSelected(actionDeviceSetItemEntity);
            } else if (TextUtils.equals(actionItemType, "LIST_INT") || TextUtils.equals(actionItemType, "PROGRESS")) {
                setIntActionSelected(actionDeviceSetItemEntity);
            } else if (!TextUtils.isEmpty(actionItemType)) {
                return;
            }
            // Marked selected even when the helper above found no options and returned early.
            actionDeviceSetItemEntity.setSelected(true);
        }
    }

    /**
     * Runs only when no character value is chosen yet and takes the first option name and value.
     * First item "Mode" with names {"Auto", ...} and values {2, ...} gets label "ModeAuto",
     * selected value "Auto" and character values ["2"]. Null or empty option arrays leave the item
     * unchanged.
     */
    private static void setEnumActionSelected(ActionDeviceSetItemEntity actionDeviceSetItemEntity) {
        if (actionDeviceSetItemEntity == null) {
            return;
        }
        List<String> characterValues = actionDeviceSetItemEntity.getCharacterValues();
        if (characterValues == null || characterValues.isEmpty()) {
            List<String> arrayList = new ArrayList<>(10);
            Integer[] secItemValues = actionDeviceSetItemEntity.getSecondItemValues();
            String[] secItemNames = actionDeviceSetItemEntity.getSecondItemNames();
            Logger.printLog(true, TAG, "setEnumActionSelected() secItemNames = ", secItemNames, ", secItemValues = ", secItemValues);
            if (secItemValues == null || secItemValues.length == 0 || secItemNames == null || secItemNames.length == 0) {
                Logger.printLog(true, TAG, "setEnumActionSelected() secItemNames or secItemValues is null");
                return;
            }
            actionDeviceSetItemEntity.setLabel(actionDeviceSetItemEntity.getFirstItemName() + secItemNames[0]);
            actionDeviceSetItemEntity.setSelectedValue(secItemNames[0]);
            arrayList.add(Integer.toString(secItemValues[0].intValue()));
            actionDeviceSetItemEntity.setCharacterValues(arrayList);
        }
    }

    /**
     * Runs only when no character value is chosen yet. It uses the item's default value, or else
     * the first second-level value; an item with neither is left unchanged.
     */
    private static void setIntActionSelected(ActionDeviceSetItemEntity actionDeviceSetItemEntity) {
        if (actionDeviceSetItemEntity == null) {
            return;
        }
        List<String> characterValues = actionDeviceSetItemEntity.getCharacterValues();
        if (characterValues == null || characterValues.isEmpty()) {
            Number defaultValue = actionDeviceSetItemEntity.getDefaultValue();
            if (defaultValue == null) {
                Integer[] secItemValues = actionDeviceSetItemEntity.getSecondItemValues();
                Logger.printLog(true, TAG, "setEnumActionSelected() secItemValues = ", secItemValues);
                if (secItemValues == null || secItemValues.length == 0) {
                    Logger.printLog(true, TAG, "setEnumActionSelected() secItemNames or secItemValues is null");
                    return;
                }
                defaultValue = secItemValues[0];
            }
            Logger.printLog(true, TAG, "setIntActionSelected() selectedValue = ", defaultValue);
            String str = "";
            String firstItemName = actionDeviceSetItemEntity.getFirstItemName();
            // The label is first item name, value and unit with no spaces: "Brightness", 50 and
            // "%" give "Brightness50%". A null unit adds nothing.
            StringBuilder sb = new StringBuilder(16);
            sb.append(firstItemName);
            sb.append(defaultValue);
            String unit = actionDeviceSetItemEntity.getUnit();
            if (unit != null) {
                str = unit;
            }
            sb.append(str);
            actionDeviceSetItemEntity.setLabel(sb.toString());
            actionDeviceSetItemEntity.setSelectedValue(defaultValue.toString());
            List<String> arrayList = new ArrayList<>(2);
            // intValue truncates a fractional default, so 25.7 is shown as "25.7" but stored as
            // character value "25".
            arrayList.add(Integer.toString(defaultValue.intValue()));
            actionDeviceSetItemEntity.setCharacterValues(arrayList);
        }
    }

    /**
     * Maps an error text to a localized reason. A null context gives an empty string and null text
     * gives the generic execution-failed string. Text without "errCode", or of at most 8
     * characters, gives the default reason.
     */
    public static String getErrorReason(String str, Context context) {
        if (context == null) {
            return "";
        }
        if (str == null) {
            return context.getString(R.string.scenemgr_ui_sdk_executed_fail);
        }
        if (!str.contains("errCode") || str.length() <= 8) {
            return context.getString(R.string.log_list_reason_default);
        }
        // Skips the 8 characters of a prefix such as "errCode:" and trims, so "errCode: 10" yields
        // code "10". Codes 9, 10, 11 and 14 have their own strings, and any other code falls back
        // to the execution-failed string.
        String trim = str.substring(8).trim();
        Logger.printLog(false, TAG, "errCode:", str, "  mErrCode = ", trim);
        if (TextUtils.equals(trim, "9")) {
            str = context.getString(R.string.log_list_reason_nine);
        } else if (TextUtils.equals(trim, "10")) {
            str = context.getString(R.string.log_list_reason_ten);
        } else if (TextUtils.equals(trim, "11")) {
            str = context.getString(R.string.log_list_reason_elevent);
        } else if (TextUtils.equals(trim, "14")) {
            str = context.getString(R.string.log_list_reason_fourteen);
        } else {
            str = context.getString(R.string.scenemgr_ui_sdk_executed_fail);
        }
        return str;
    }

    /**
     * Shows the duplicate-name dialog on a rule edit screen. Cancel dismisses it, stops the name
     * field taking touch focus and closes the hosting activity. The edit button dismisses it and
     * puts focus back in the name field.
     */
    public static void showRuleNameDialog(Context context, EditText editText) {
        if (context == null) {
            Logger.printLog(false, TAG, "context == null");
            return;
        }
        CommCustomDialog.Builder builder = new CommCustomDialog.Builder(context);
        builder.setTitleResId(R.string.dialog_area_title);
        // The message goes straight into the builder's contentText field and is resolved through
        // the builder's own context.
        builder.contentText = builder.mContext.getString(R.string.homecommon_sdk_hw_ifttt_hand_rule_name_is_duplicate);
        builder.setNegativeTextColor(ContextCompat.getColor(context, R.color.scene_execute_text_color));
        builder.setNegativeButtonResId(R.string.dialog_area_cancel, new BaseCustomDialog.OnButtonClickListener() {
            @Override
            public final void onButtonClick(Dialog dialog, View view, String str) {
                if (dialog != null) {
                    dialog.dismiss();
                }
                if (editText != null) {
                    editText.setFocusableInTouchMode(false);
                }
                // Only an Activity context can be finished; with any other context the screen
                // stays open.
                if (context instanceof Activity) {
                    ((Activity) context).finish();
                }
            }
        });
        builder.setPositiveTextColor(ContextCompat.getColor(context, R.color.scene_execute_text_color));
        builder.setPositiveButtonResId(R.string.edit_network_edit, new BaseCustomDialog.OnButtonClickListener() {
            @Override
            public final void onButtonClick(Dialog dialog, View view, String str) {
                if (dialog != null) {
                    dialog.dismiss();
                }
                if (editText != null) {
                    // requestFocus succeeds only on a focusable view, so both focus modes are
                    // switched on first.
                    editText.setFocusable(true);
                    editText.setFocusableInTouchMode(true);
                    editText.requestFocus();
                    // The soft input mode is changed only on an Activity window, and only when an
                    // edit field was given.
                    if (context instanceof Activity) {
                        ((Activity) context).getWindow().setSoftInputMode(5);
                    }
                }
            }
        });
        builder.getCommCustomDialog().show();
    }

    /**
     * Shows the same duplicate-name message but leaves the screen open. Cancel only dismisses; the
     * edit button dismisses and then runs the callback if one was given. Returns the shown dialog,
     * or null when the context is null.
     */
    public static CommCustomDialog showConfirmDialog(Context context, final CompletionCallback3 completionCallback3) {
        if (context == null) {
            Logger.printLog(false, TAG, "context == null");
            return null;
        }
        CommCustomDialog.Builder builder = new CommCustomDialog.Builder(context);
        builder.setTitleResId(R.string.dialog_area_title);
        builder.contentText = builder.mContext.getString(R.string.homecommon_sdk_hw_ifttt_hand_rule_name_is_duplicate);
        builder.setNegativeTextColor(ContextCompat.getColor(context, R.color.scene_execute_text_color));
        builder.setNegativeButtonResId(R.string.dialog_area_cancel, new BaseCustomDialog.OnButtonClickListener() {
            @Override
            public final void onButtonClick(Dialog dialog, View view, String str) {
                if (dialog != null) {
                    dialog.dismiss();
                }
            }
        });
        builder.setPositiveTextColor(ContextCompat.getColor(context, R.color.scene_execute_text_color));
        builder.setPositiveButtonResId(R.string.edit_network_edit, new BaseCustomDialog.OnButtonClickListener() {
            @Override
            public final void onButtonClick(Dialog dialog, View view, String str) {
                if (dialog != null) {
                    dialog.dismiss();
                }
                if (completionCallback3 != null) {
                    completionCallback3.onComplete();
                }
            }
        });
        CommCustomDialog commCustomDialog = builder.getCommCustomDialog();
        commCustomDialog.show();
        return commCustomDialog;
    }

    /**
     * Removes the weekday or weekend description from a timer title that contains the matching
     * label, then appends "-" and the push-message string, so "T" with neither label becomes "T-"
     * followed by that string. Empty input, or a missing app context or resources, returns the
     * input unchanged.
     */
    public static String formatDateTitle(String str) {
        if (TextUtils.isEmpty(str) || BaseUtil2.getAppContext() == null || BaseUtil2.getAppContext().getResources() == null) {
            return str;
        }
        // Weekday is checked first, so a title holding both labels loses only the weekday
        // description.
        if (str.contains(BaseUtil2.getAppContext().getResources().getString(R.string.scene_condition_timer_weekday))) {
            str = str.replace(BaseUtil2.getAppContext().getResources().getString(R.string.scene_condition_timer_weekday_des), "");
        } else if (str.contains(BaseUtil2.getAppContext().getResources().getString(R.string.scene_condition_timer_weekend))) {
            str = str.replace(BaseUtil2.getAppContext().getResources().getString(R.string.scene_condition_timer_weekend_des), "");
        } else {
            Logger.printLog(true, TAG, "dealWithDateTitle(),other time");
        }
        return str + "-" + BaseUtil2.getAppContext().getResources().getString(R.string.homecommon_sdk_scene_push_msg);
    }

    /**
     * Applies only when the configured cloud host equals the host from
     * UriConstants.getWuhanAppCloudHostName, and then swaps the URL's host for that cloud host.
     * Any other host, empty text or a malformed URL returns the text unchanged.
     */
    public static String replaceHostForWuhanCloud(String str) {
        String cloudHostServer = IotHostManager.getInstance().getCloudHostServer();
        if (TextUtils.equals(cloudHostServer, UriConstants.getWuhanAppCloudHostName()) && !TextUtils.isEmpty(str)) {
            try {
                // NFKC normalization before parsing turns compatibility characters, such as
                // full-width letters, into their plain forms, so the host is read from plain text.
                String host = new URL(Normalizer.normalize(str, Normalizer.Form.NFKC)).getHost();
                if (!TextUtils.isEmpty(host)) {
                    // The host found in the normalized text is replaced in the original text, at
                    // every occurrence.
                    str = str.replace(host, cloudHostServer);
                }
            } catch (MalformedURLException e) {
                Logger.printError(true, TAG, "getWhSmartHomeUrl() err = MalformedURLException");
            }
        }
        return str;
    }

    /**
     * Shows the icon mapped to the device id, prefixed with the cloud root path. Once an id is
     * given, the root path is prepended even when no icon is mapped, so the default icon resource
     * is used only when the id is empty or the joined path is empty.
     */
    public static void setDeviceIcon(ImageView imageView, String str) {
        String str2;
        if (TextUtils.isEmpty(str)) {
            str2 = "";
        } else {
            str2 = HomeDataBaseApi.getDeviceIdIconMap().get(str);
            if (str2 == null) {
                str2 = "";
            }
            str2 = IotHostManager.getInstance().getCloudUrlRootPath() + str2;
        }
        if (TextUtils.isEmpty(str2)) {
            ViewUtils6.setImageResource(imageView, RuleDisplayUtils.defaultIconResId);
        } else {
            AppInitializer.setImageWithDefault(imageView, str2);
        }
    }

    /**
     * Counts the characters after the last "." in the Float.toString output: 2.25f gives "2.25",
     * so 2. Text with no point, such as "NaN" or "Infinity", gives 0.
     */
    public static int getDecimalPlaces(float f) {
        String valueOf = String.valueOf(f);
        int lastIndexOf = valueOf.lastIndexOf(".");
        if (lastIndexOf == -1) {
            return 0;
        }
        return (valueOf.length() - lastIndexOf) - 1;
    }

    /**
     * Pads or cuts the fraction of a decimal string to i digits without rounding: "1.234" with 2
     * gives "1.23", and "1.2" with 3 gives "1.200". Text with no ".", empty text, or an i of 0 or
     * less is returned unchanged.
     */
    public static String setDecimalScale(String str, int i) {
        if (!TextUtils.isEmpty(str) && str.contains(".")) {
            // The substring from the point includes the point itself, hence the minus one.
            int length = str.substring(str.lastIndexOf(".")).length() - 1;
            if (i > 0 && i != length) {
                if (i < length) {
                    str = str.substring(0, str.length() - (length - i));
                } else {
                    int i2 = i - length;
                    StringBuilder sb = new StringBuilder(str);
                    for (int i3 = 0; i3 < i2; i3++) {
                        sb.append("0");
                    }
                    str = sb.toString();
                }
            }
        }
        return str;
    }

    /**
     * Reads an index file whose '|'-separated entries name scene JSON files, parses each into the
     * list and sorts the result by scene order. No hot-value map is passed, so hot values stay
     * empty.
     */
    public static void loadLocalScenes(ArrayList<ViewTypeProvider> arrayList) {
        String readFileFromData = RecommendScene.readFileFromData(BaseUtil2.getAppContext(), "local_scene.txt");
        Context appContext = BaseUtil2.getAppContext();
        // The pipe is escaped because String.split takes a regular expression.
        String[] split = readFileFromData.split("\\|");
        Integer.valueOf(split.length);
        for (String str : split) {
            parseSingleScene(RecommendScene.readFileFromData(appContext, str), arrayList, null);
        }
        // The sort covers the whole list, including any entries the caller added before this call.
        Collections.sort(arrayList, new SceneOrderComparator());
    }

    /**
     * Same as loadLocalScenes, but reads scenelist.txt and fills each scene's hot value from the
     * map, keyed by numeric scene id.
     */
    public static void loadSceneList(ArrayList<ViewTypeProvider> arrayList, HashMap<Integer, String> hashMap) {
        String readFileFromData = RecommendScene.readFileFromData(BaseUtil2.getAppContext(), "scenelist.txt");
        Context appContext = BaseUtil2.getAppContext();
        String[] split = readFileFromData.split("\\|");
        Integer.valueOf(split.length);
        for (String str : split) {
            parseSingleScene(RecommendScene.readFileFromData(appContext, str), arrayList, hashMap);
        }
        Collections.sort(arrayList, new SceneOrderComparator());
    }

    /**
     * Parses the scene_order text of a one-key or automatic bean. Any other type, a null order or
     * non-numeric text gives 0, and SceneOrderComparator treats 0 as equal to anything.
     */
    static int parseRecommendSceneOrder(ViewTypeProvider viewTypeProvider) {
        try {
            if (viewTypeProvider instanceof RecommendOneKeySceneBean) {
                return Integer.parseInt(((RecommendOneKeySceneBean) viewTypeProvider).getSceneOrder());
            }
            if (viewTypeProvider instanceof RecommendAutoSceneBean) {
                return Integer.parseInt(((RecommendAutoSceneBean) viewTypeProvider).getSceneOrder());
            }
            return 0;
        } catch (NumberFormatException unused) {
            Logger.printError(true, TAG, " orderSceneData : NumberFormatException ");
            return 0;
        }
    }

    /**
     * Parses one scene JSON text and adds a one-key bean when sence_type is "1" or an automatic
     * bean when it is "0"; other types are dropped. A null parse result or an empty sence_name
     * skips the scene.
     */
    private static void parseSingleScene(String str, ArrayList<ViewTypeProvider> arrayList, HashMap<Integer, String> hashMap) {
        String str2 = "";
        JSONObject jSONObject = null;
        String str3 = "";
        String sceneType = "";
        try {
            jSONObject = JSON.parseObject(str);
            if (jSONObject == null) {
                return;
            }
            str3 = jSONObject.getString("sence_name");
            if (TextUtils.isEmpty(str3)) {
                return;
            }
            sceneType = jSONObject.getString("sence_type");
            // A non-numeric id throws only after the name and type are read, so the scene is still
            // added, just without a hot value.
            int parseInt = Integer.parseInt(jSONObject.getString("id"));
            if (hashMap != null && hashMap.containsKey(Integer.valueOf(parseInt))) {
                str2 = hashMap.get(Integer.valueOf(parseInt));
            }
        } catch (JSONException | NumberFormatException unused) {
            Logger.printError(true, TAG, "parseSingleSceneData: recommend scene json resolve failed");
        }
        if (jSONObject == null) {
            return;
        }
        if (sceneType.equals("1")) {
            addOneKeyScene(jSONObject, str3, arrayList, str2);
        } else if (sceneType.equals("0")) {
            addAutoScene(jSONObject, str3, arrayList, str2);
        }
    }

    /**
     * Reads scenelist.txt like loadSceneList, but sends one-key scenes to the first list and
     * automatic ones to the second, with empty hot values and no sorting.
     */
    public static void loadRecommendScenes(ArrayList<ViewTypeProvider> arrayList, ArrayList<ViewTypeProvider> arrayList2) {
        String readFileFromData = RecommendScene.readFileFromData(BaseUtil2.getAppContext(), "scenelist.txt");
        Context appContext = BaseUtil2.getAppContext();
        String[] split = readFileFromData.split("\\|");
        Integer.valueOf(split.length);
        for (String str : split) {
            String readFileFromData2 = RecommendScene.readFileFromData(appContext, str);
            JSONObject jSONObject = null;
            String str2 = "";
            try {
                jSONObject = JSON.parseObject(readFileFromData2);
                if (jSONObject != null) {
                    str2 = jSONObject.getString("sence_name");
                    if (TextUtils.isEmpty(str2)) {
                        continue;
                    } else {
                        String string = jSONObject.getString("sence_type");
                        if (jSONObject != null) {
                            if (string.equals("1")) {
                                addOneKeyScene(jSONObject, str2, arrayList, "");
                            } else if (string.equals("0")) {
                                addAutoScene(jSONObject, str2, arrayList2, "");
                            }
                        }
                    }
                }
            } catch (JSONException unused) {
                Logger.printError(true, TAG, "parseSingleSceneData: recommend scene json resolve failed");
            }
        }
    }

    /**
     * Fills the third list with one-key scenes from the first list whose ids match the fixed
     * values below, and the fourth with automatic scenes from the second. Output order follows the
     * id arrays rather than the input, and each id yields at most one bean. If any list is null,
     * it returns without clearing anything.
     */
    public static void selectRecommendSceneData(ArrayList<ViewTypeProvider> arrayList, ArrayList<ViewTypeProvider> arrayList2, ArrayList<ViewTypeProvider> arrayList3, ArrayList<ViewTypeProvider> arrayList4) {
        if (arrayList == null || arrayList2 == null || arrayList3 == null || arrayList4 == null) {
            Logger.printError(true, TAG, " selectRecommendSceneData :param is null");
            return;
        }
        arrayList3.clear();
        String[] strArr = {"3", "13", "4"};
        for (int i = 0; i < 3; i++) {
            String str = strArr[i];
            Iterator<ViewTypeProvider> it = arrayList.iterator();
            while (true) {
                if (!it.hasNext()) {
                    break;
                }
                ViewTypeProvider next = it.next();
                if (next instanceof RecommendOneKeySceneBean) {
                    RecommendOneKeySceneBean recommendOneKeySceneBean = (RecommendOneKeySceneBean) next;
                    if (!TextUtils.isEmpty(recommendOneKeySceneBean.getId()) && TextUtils.equals(recommendOneKeySceneBean.getId(), str)) {
                        arrayList3.add(next);
                        // Stops at the first match, so later beans with the same id are ignored.
                        break;
                    }
                }
            }
        }
        arrayList4.clear();
        String[] strArr2 = {"11", "15"};
        for (int i2 = 0; i2 < 2; i2++) {
            String str2 = strArr2[i2];
            Iterator<ViewTypeProvider> it2 = arrayList2.iterator();
            while (true) {
                if (!it2.hasNext()) {
                    break;
                }
                ViewTypeProvider next2 = it2.next();
                if (next2 instanceof RecommendAutoSceneBean) {
                    RecommendAutoSceneBean recommendAutoSceneBean = (RecommendAutoSceneBean) next2;
                    if (!TextUtils.isEmpty(recommendAutoSceneBean.getId()) && TextUtils.equals(recommendAutoSceneBean.getId(), str2)) {
                        arrayList4.add(next2);
                        break;
                    }
                }
            }
        }
    }

    /**
     * Prefixes the cloud root path to a png or mp4 path, so "img/a.png" becomes the root path plus
     * "img/a.png". Values starting with "https", or with any other suffix, pass through unchanged,
     * and null gives an empty string.
     */
    public static String toFullMediaUrl(String str) {
        if (str == null) {
            return "";
        }
        return ((str.endsWith("png") || str.endsWith("mp4")) && !str.startsWith("https")) ? IotHostManager.getInstance().getCloudUrlRootPath() + str : str;
    }

    /**
     * Prefixes the domain configured in DomainConfig under the key read here, unless the value
     * already starts with "https" or no domain is configured; null gives an empty string.
     */
    public static String toFullVmallUrl(String str) {
        if (str == null) {
            return "";
        }
        String property = DomainConfig.getInstance().getProperty("domain_ailife_vmall");
        return (str.startsWith("https") || property == null) ? str : property + str;
    }

    /**
     * Copies the scene JSON fields into a one-key bean and turns media paths into full URLs. The
     * display name comes from extend_info through getSceneNameI18n, with the given name as
     * fallback, and dependOn is kept as JSON array text. The bean is appended unless the list
     * already holds an equal one, and a JSON error drops the scene.
     */
    private static void addOneKeyScene(@NonNull JSONObject jSONObject, String str, ArrayList<ViewTypeProvider> arrayList, String str2) {
        try {
            RecommendOneKeySceneBean recommendOneKeySceneBean = new RecommendOneKeySceneBean();
            recommendOneKeySceneBean.setId(jSONObject.getString("id"));
            recommendOneKeySceneBean.setVideoUrl(toFullMediaUrl(jSONObject.getString("video_url")));
            recommendOneKeySceneBean.setRuleInfo(jSONObject.getString("rule_info"));
            recommendOneKeySceneBean.setConditions(jSONObject.getString("conditions_tip"));
            recommendOneKeySceneBean.setActions(jSONObject.getString("actions_tip"));
            recommendOneKeySceneBean.setHotValue(str2);
            recommendOneKeySceneBean.setDes("");
            recommendOneKeySceneBean.setImgUrl(toFullMediaUrl(jSONObject.getString("image_url")));
            recommendOneKeySceneBean.setSceneOrder(jSONObject.getString("scene_order"));
            recommendOneKeySceneBean.setSceneNameTextColor(jSONObject.getString("sence_name_textcolor"));
            recommendOneKeySceneBean.setHotValueTextColor(jSONObject.getString("hot_value_textcolor"));
            recommendOneKeySceneBean.setExtendInfo(jSONObject.getString("extend_info"));
            recommendOneKeySceneBean.setSceneName(getSceneNameI18n(str, recommendOneKeySceneBean.getExtendInfo()));
            recommendOneKeySceneBean.setDependOn(getDependOn(recommendOneKeySceneBean.getExtendInfo()));
            if (arrayList != null && !arrayList.contains(recommendOneKeySceneBean)) {
                arrayList.add(recommendOneKeySceneBean);
            }
        } catch (JSONException unused) {
            Logger.printError(true, TAG, "addOneKeyScene: recommend scene json resolve failed");
        }
    }

    /**
     * Same as addOneKeyScene, for automatic scenes, which also carry timeRange.
     */
    private static void addAutoScene(@NonNull JSONObject jSONObject, String str, ArrayList<ViewTypeProvider> arrayList, String str2) {
        try {
            RecommendAutoSceneBean recommendAutoSceneBean = new RecommendAutoSceneBean();
            recommendAutoSceneBean.setId(jSONObject.getString("id"));
            recommendAutoSceneBean.setVideoUrl(toFullMediaUrl(jSONObject.getString("video_url")));
            recommendAutoSceneBean.setRuleInfo(jSONObject.getString("rule_info"));
            recommendAutoSceneBean.setConditions(jSONObject.getString("conditions_tip"));
            recommendAutoSceneBean.setActions(jSONObject.getString("actions_tip"));
            recommendAutoSceneBean.setHotValue(str2);
            recommendAutoSceneBean.setDes("");
            recommendAutoSceneBean.setImgUrl(toFullMediaUrl(jSONObject.getString("image_url")));
            recommendAutoSceneBean.setSceneOrder(jSONObject.getString("scene_order"));
            recommendAutoSceneBean.setSceneNameTextColor(jSONObject.getString("sence_name_textcolor"));
            recommendAutoSceneBean.setHotValueTextColor(jSONObject.getString("hot_value_textcolor"));
            recommendAutoSceneBean.setTimeRange(jSONObject.getString("timeRange"));
            recommendAutoSceneBean.setExtendInfo(jSONObject.getString("extend_info"));
            recommendAutoSceneBean.setSceneName(getSceneNameI18n(str, recommendAutoSceneBean.getExtendInfo()));
            recommendAutoSceneBean.setDependOn(getDependOn(recommendAutoSceneBean.getExtendInfo()));
            if (arrayList != null && !arrayList.contains(recommendAutoSceneBean)) {
                arrayList.add(recommendAutoSceneBean);
            }
        } catch (JSONException unused) {
            Logger.printError(true, TAG, "addAutoScene: recommend scene json resolve failed");
        }
    }

    /**
     * Picks a localized scene name from the scene_name_internationalization array in extend_info.
     * It falls back to the given name when the JSON, the array or a usable entry is missing.
     */
    private static String getSceneNameI18n(String str, String str2) {
        String str3 = str;
        if (TextUtils.isEmpty(str2)) {
            return str3;
        }
        JSONObject parseObject = JsonUtil2.parseObject(str2);
        if (parseObject == null) {
            return str3;
        }
        JSONArray jSONArray = parseObject.getJSONArray("scene_name_internationalization");
        if (jSONArray == null || jSONArray.isEmpty()) {
            return str3;
        }
        String currentLanguage = getCurrentLanguage();
        String str4 = "";
        // Entries are tried in order. For each one, an exact language match returns its name;
        // otherwise its localized fallback is returned if non-empty, so an earlier entry's
        // fallback wins over a later entry's exact match.
        for (Object obj : jSONArray) {
            if (obj instanceof JSONObject) {
                JSONObject jSONObject = (JSONObject) obj;
                String string = jSONObject.getString("language");
                if (isLanguageMatch(currentLanguage, string)) {
                    return jSONObject.getString("name");
                }
                if (TextUtils.isEmpty(str4)) {
                    str4 = getLocalizedName(jSONObject, string);
                    if (!TextUtils.isEmpty(str4)) {
                        return str4;
                    }
                }
            }
        }
        return str3;
    }

    /**
     * A current "zh-CN" matches "zh-TW" entries when the system locale string is "zh_CN_#Hant",
     * and "zh-CN" entries otherwise. Other languages match on equality, when the entry contains
     * the current tag ("fr" in "fr-FR"), or when both start with "en", so "en-GB" matches "en-US".
     */
    private static boolean isLanguageMatch(String str, String str2) {
        if (TextUtils.isEmpty(str) || TextUtils.isEmpty(str2)) {
            return false;
        }
        if (TextUtils.equals(str, "zh-CN")) {
            if (TextUtils.equals(LanguageHelper.getSystemLocale().toString(), "zh_CN_#Hant")) {
                return TextUtils.equals(str2, "zh-TW");
            }
            return TextUtils.equals(str2, "zh-CN");
        } else if (TextUtils.equals(str, str2) || str2.contains(str)) {
            return true;
        } else {
            return str.startsWith("en") && str2.startsWith("en");
        }
    }

    /**
     * Joins language and country as in "en-US". Returns only the language when there is no
     * country, and "" when there is no language.
     */
    private static String getCurrentLanguage() {
        String currentLanguage = LocaleUtil.getCurrentLanguage();
        if (TextUtils.isEmpty(currentLanguage)) {
            return "";
        }
        String country = LocaleUtil.getCurrentCountry();
        if (TextUtils.isEmpty(country)) {
            return currentLanguage;
        }
        return currentLanguage + "-" + country;
    }

    /**
     * Returns the dependOn array of the extend_info JSON as JSON text, or "" when the text, the
     * object or the array is missing.
     */
    private static String getDependOn(String str) {
        if (TextUtils.isEmpty(str)) {
            return "";
        }
        JSONObject parseObject = JsonUtil2.parseObject(str);
        if (parseObject == null) {
            return "";
        }
        JSONArray jSONArray = parseObject.getJSONArray("dependOn");
        if (jSONArray == null) {
            return "";
        }
        return jSONArray.toJSONString();
    }

    /**
     * A Chinese language or region returns the entry's "zh-CN" field. Otherwise, an entry whose
     * language contains "en" gives its name, and any other entry gives "".
     */
    private static String getLocalizedName(@NonNull JSONObject jSONObject, String str) {
        if (LocaleUtil.isChineseLanguage() || LanguageHelper.isChineseRegion()) {
            return jSONObject.getString("zh-CN");
        }
        if (!TextUtils.isEmpty(str) && str.contains("en")) {
            return jSONObject.getString("name");
        }
        return "";
    }

    /**
     * Turns a UTC stamp of the form yyyyMMdd'T'HHmmss'Z' into the local weekday name from the
     * dst_7days_array resource. Empty input, a bad stamp or an invalid argument gives an empty
     * string.
     */
    public static String convertUtcToWeek(Context context, String str) {
        String str2 = "";
        if (TextUtils.isEmpty(str)) {
            Logger.printLog(true, TAG, " The incoming parameter is empty！return！");
            return str2;
        }
        Calendar instance2 = Calendar.getInstance();
        try {
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMdd'T'HHmmss'Z'");
            simpleDateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
            Date parse = simpleDateFormat.parse(str);
            // The calendar uses the default zone, so its fields below are local time: a stamp at
            // 01:30 UTC reads as 09:30 in a UTC+8 zone.
            simpleDateFormat.setTimeZone(instance2.getTimeZone());
            instance2.setTime(simpleDateFormat.parse(simpleDateFormat.format(parse)));
            // Calendar field 7 is DAY_OF_WEEK, running from 1 for Sunday to 7, so it indexes the
            // array at i - 1.
            int i = instance2.get(7);
            if (i >= 1) {
                str2 = context.getResources().getStringArray(R.array.dst_7days_array)[i - 1];
            }
        } catch (IllegalArgumentException unused) {
            Logger.printError(true, TAG, " convertUtcToWeek > IllegalArgumentException ");
        } catch (ParseException unused2) {
            Logger.printError(true, TAG, " convertUtcToWeek > ParseException ");
        }
        return str2;
    }

    /**
     * Formats a UTC stamp of the same form as in convertUtcToWeek as local, zero-padded "HH:mm",
     * so 01:05 UTC in a UTC+8 zone gives "09:05". Failures give an empty string.
     */
    public static String convertUtcToShowHM(String str) {
        String str2 = "";
        if (TextUtils.isEmpty(str)) {
            Logger.printLog(true, TAG, " The incoming parameter is empty！return！");
            return str2;
        }
        Calendar instance2 = Calendar.getInstance();
        try {
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMdd'T'HHmmss'Z'");
            simpleDateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
            Date parse = simpleDateFormat.parse(str);
            simpleDateFormat.setTimeZone(instance2.getTimeZone());
            instance2.setTime(simpleDateFormat.parse(simpleDateFormat.format(parse)));
            int i = instance2.get(2);
            int i2 = instance2.get(5);
            // Fields 11 and 12 are HOUR_OF_DAY (0 to 23) and MINUTE.
            int i3 = instance2.get(11);
            int i4 = instance2.get(12);
            StringBuilder sb = new StringBuilder(16);
            // Single digits get a leading zero, so hour 9 and minute 5 give "09:05".
            if (i3 < 10) {
                sb.append("0");
            }
            sb.append(i3);
            sb.append(":");
            if (i4 < 10) {
                sb.append("0");
            }
            sb.append(i4);
            str2 = sb.toString();
        } catch (IllegalArgumentException unused) {
            Logger.printError(true, TAG, " convertUtcToShowHM error");
        } catch (ParseException unused2) {
            Logger.printError(true, TAG, " convertUtcToShowHM parse error");
        }
        return str2;
    }

    /**
     * Counts all rules that the SceneRuleManager singleton holds.
     */
    public static int getRuleCount() {
        return SceneRuleManager.getInstance().getAllRules().size();
    }

    /**
     * Joins the first item name with the voice content in curly quotes, so "Say" and "hello" give
     * Say“hello”. Empty voice content adds nothing, and a null item gives "".
     */
    public static String getActionDisplayName(ActionDeviceSetItemEntity actionDeviceSetItemEntity) {
        if (actionDeviceSetItemEntity == null) {
            return "";
        }
        StringBuilder sb = new StringBuilder(actionDeviceSetItemEntity.getFirstItemName());
        String voiceContent = actionDeviceSetItemEntity.getVoiceContent();
        if (!TextUtils.isEmpty(voiceContent)) {
            sb.append("“");
            sb.append(voiceContent);
            sb.append("”");
        }
        return sb.toString();
    }

    // Rethrows a checked throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast to T lets any throwable, checked ones included, propagate unchanged.
        // The method never returns; its RuntimeException return type only lets callers write throw
        // sneakyThrow(e).
        throw (T) thrown;
    }
}
