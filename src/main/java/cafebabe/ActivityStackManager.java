/*
 * Tracks the app's live activities in one shared static stack and starts new activities by class
 * name. pushActivity adds each activity on top; the pop, remove and clear methods drop entries
 * under LOCK, and the pop and clear methods also finish them. The query methods read the top, a
 * neighbour or search by exact class name. startSingleTaskActivity builds the intent and sends a
 * fixed set of names through jumpActivity. Push launches with mPushJumpEnabled set go through
 * popAndStartActivity, which trims a main or launcher activity off the top before starting from
 * what remains.
 */
package cafebabe;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import java.lang.reflect.AccessibleObject;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.Iterator;
import java.util.NoSuchElementException;
import java.util.Stack;

public class ActivityStackManager
{
    private static final String TAG = ActivityStackManager.class.getSimpleName();

    /**
     * Guards lazy creation of the singleton and every change to activityStack; several read-only
     * queries read the stack without it.
     */
    private static final Object LOCK = new Object();

    /**
     * Volatile so the double-checked read in getInstance never sees a partly constructed object.
     */
    private static volatile ActivityStackManager instance = null;

    /**
     * Shared by every caller and created lazily, so null means nothing was ever pushed. Index 0 is
     * the oldest activity and the last element is the current one.
     */
    private static Stack<Activity> activityStack = null;

    /**
     * When true, launches flagged as coming from a push with no Activity context go through
     * popAndStartActivity instead of starting directly from the top activity.
     */
    public boolean mPushJumpEnabled = false;

    /** Set by LauncherIntentHandler when the app was opened by a launcher (shortcut/widget) intent. */
    public boolean isFromLauncherIntent = false;

    private ActivityStackManager()
    {
    }

    public static ActivityStackManager getInstance()
    {
        // The first null check skips the lock once the instance exists; the second, inside the
        // lock, stops two racing threads from each creating one.
        if (instance == null)
        {
            synchronized (LOCK)
            {
                if (instance == null)
                {
                    instance = new ActivityStackManager();
                }
            }
        }
        return instance;
    }

    /**
     * Returns a new stack holding the same Activity references in the same bottom-to-top order,
     * since Stack's iterator walks from index 0 upward. It returns an empty stack, never null,
     * when nothing is tracked.
     */
    public static Stack<Activity> copyActivityStack()
    {
        Stack<Activity> activities = new Stack<>();
        if (activityStack != null && !activityStack.isEmpty())
        {
            Iterator<Activity> it = activityStack.iterator();
            while (it.hasNext())
            {
                activities.push(it.next());
            }
        }
        return activities;
    }

    public static boolean isCurrentProcessAlive()
    {
        // A single tracked activity counts as not alive; the check needs at least two.
        return activityStack != null && activityStack.size() > 1;
    }

    public static void popActivity(Activity activity)
    {
        if (activity == null || activityStack == null)
        {
            return;
        }
        // The activity is finished before it is removed under the lock, so callers never see it
        // listed after this returns unless it was pushed more than once.
        activity.finish();
        synchronized (LOCK)
        {
            if (activityStack != null)
            {
                activityStack.remove(activity);
            }
        }
    }

    /**
     * Drops the entry without finishing the activity, for callers that are already finishing it
     * themselves.
     */
    public static void removeActivityIfPresent(Activity activity)
    {
        if (activity == null || activityStack == null)
        {
            return;
        }

        synchronized (LOCK)
        {
            if (activityStack != null)
            {
                activityStack.remove(activity);
            }
        }
    }

    public static void removeActivity(Activity activity)
    {
        if (activityStack == null)
        {
            return;
        }
        synchronized (LOCK)
        {
            if (activityStack != null)
            {
                activityStack.remove(activity);
            }
        }
    }

    public static Activity currentActivity()
    {
        if (activityStack == null || activityStack.isEmpty())
        {
            return null;
        }
        try
        {
            // The catch covers the stack being emptied by another thread between the isEmpty check
            // and this read.
            return activityStack.lastElement();
        }
        catch (NoSuchElementException e)
        {
            Logger.printError(true, TAG, "currentActivity NoSuchElementException");
            return null;
        }
    }

    public static Activity getPreviousActivity()
    {
        if (activityStack == null || activityStack.size() < 2)
        {
            return null;
        }
        // One below the top: for stack [A, B, C, D] this returns C, and null when fewer than two
        // are tracked.
        return activityStack.get(activityStack.size() - 2);
    }

    public static Activity getSecondActivity()
    {
        if (activityStack == null || activityStack.size() <= 1)
        {
            return null;
        }
        else
        {
            // Counts from the bottom, not the top: for [A, B, C, D] this returns B, and it matches
            // getPreviousActivity only when exactly three are tracked.
            return activityStack.get(1);
        }
    }

    public static boolean isMainActivityAtStackTop()
    {
        if (activityStack == null || activityStack.isEmpty())
        {
            return false;
        }
        String name = activityStack.get(activityStack.size() - 1).getClass().getName();
        Logger.printLog(true, TAG, "isMainActivityAtStackTop name:", name);
        // Substring match on the fully qualified name, so any class whose name contains
        // MainActivity counts.
        if (name == null || !name.contains("MainActivity"))
        {
            return false;
        }
        return true;
    }

    public static void pushActivity(Activity activity)
    {
        synchronized (LOCK)
        {
            if (activityStack == null)
            {
                activityStack = new Stack<>();
            }
            // No duplicate check; pushing the same activity twice leaves two entries, and each
            // later remove takes out the lowest copy.
            activityStack.add(activity);
        }
    }

    public static void popAllActivity()
    {
        if (activityStack == null)
        {
            return;
        }
        // Ends because each popActivity removes one entry. If the same activity sits in the stack
        // twice, it is finished once per copy until both are gone.
        while (!activityStack.empty())
        {
            Activity activity = currentActivity();
            if (activity == null)
            {
                return;
            }
            popActivity(activity);
        }
    }

    public static void popToCurrentActivity(String className)
    {
        // Checked first so a class that is not tracked leaves the stack untouched instead of
        // emptying it while searching.
        if (!isStackContainActivity(className))
        {
            return;
        }
        if (activityStack == null)
        {
            return;
        }
        while (!activityStack.empty())
        {
            Activity activity = currentActivity();
            if (activity == null)
            {
                return;
            }
            // Stops at the first activity from the top whose exact class name matches, keeping it
            // and everything below it.
            if (TextUtils.equals(activity.getClass().getName(), className))
            {
                return;
            }
            popActivity(activity);
        }
    }

    private static void popAndStartActivity(Activity activity, Intent intent, String activityClassName)
    {
        // Only the top is tested, but the argument is popped; callers pass currentActivity(), so
        // both are the same object. Example: with [Home, MainActivity], MainActivity is popped and
        // finished, and Home starts the intent.
        if (isMainActivityAtStackTop())
        {
            ActivityStackManager.getInstance().popActivity(activity);
            if (activity != null)
            {
                activity.finish();
            }
        }

        Activity activityTem = ActivityStackManager.currentActivity();
        // After the optional main-activity pop, a launcher activity left on top is removed as
        // well, so the intent is started from the next activity down.
        boolean isLauncherAtStackTop = activityStack != null
                && !activityStack.isEmpty()
                && activityStack.get(activityStack.size() - 1).getClass().getName().contains("LauncherActivity");
        if (isLauncherAtStackTop)
        {
            ActivityStackManager.getInstance().popActivity(activityTem);
            activityTem = ActivityStackManager.currentActivity();
        }
        if (activityTem != null)
        {
            activityTem.getLocalClassName();
            if (activityClassName != null && intent != null)
            {
                // The component uses the starting activity's own package, so activityClassName
                // must be a fully qualified class in that package.
                intent.setClassName(activityTem.getPackageName(), activityClassName);
                activityTem.startActivity(intent);
            }
        }
    }

    public final void startSingleTaskActivity(Context context, String activityClassName, Bundle bundle)
    {
        boolean isFromPush = false;
        boolean isFromNative = false;
        Intent intent = new Intent();
        if (bundle != null)
        {
            intent.putExtras(bundle);
            isFromPush = bundle.getBoolean("isFromPush", false);
            if (isFromPush)
            {
                Logger.printLog(true, TAG, "start activity from push");
            }
            // When the bundle sets this flag, CLEAR_TOP and SINGLE_TOP are left off, so the target
            // is started without reusing an existing instance.
            isFromNative = bundle.getBoolean("vmallNativeFlag", false);
        }
        if (!isFromNative)
        {
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        }
        // This check comes after the flags and extras are applied, but an empty name still returns
        // before anything starts.
        if (TextUtils.isEmpty(activityClassName))
        {
            Logger.printError(true, TAG, "can not found:activityName == null");
            return;
        }
        // Names matched here never reach the generic path below; jumpActivity picks their concrete
        // target class itself.
        if (isSpecialActivity(activityClassName))
        {
            jumpActivity(context, isFromPush, intent, activityClassName, bundle);
            return;
        }
        try
        {
            if (context instanceof Activity)
            {
                intent.setClassName(context.getPackageName(), activityClassName);
                context.startActivity(intent);
            }
            else
            {
                // Without an Activity context, the top of the tracked stack starts the intent;
                // with an empty stack and no push jump, nothing is started and nothing is logged.
                Activity activity = currentActivity();
                if (isFromPush && mPushJumpEnabled)
                {
                    popAndStartActivity(activity, intent, activityClassName);
                }
                else if (activity != null)
                {
                    intent.setClassName(activity.getPackageName(), activityClassName);
                    activity.startActivity(intent);
                }
            }
        }
        catch (ActivityNotFoundException e)
        {
            Logger.printError(true, TAG, "can not found activity");
        }
    }

    private static boolean isSpecialActivity(@NonNull String activityClassName)
    {
        if (TextUtils.isEmpty(activityClassName))
        {
            return false;
        }
        // Substring matching, so a name that merely contains one of these fragments is treated as
        // special.
        if (activityClassName.contains("VmallDetailActivity")
                || activityClassName.contains("CoolPlayDetailActivity")
                || activityClassName.contains("com.huawei.smarthome.lottery.activity.LotterySignActivity")
                || activityClassName.contains("com.huawei.smarthome.score.activity.ScoreMainActivity"))
        {
            return true;
        }
        if (activityClassName.contains("com.huawei.smarthome.message.activity.MessageCenterDetailActivity"))
        {
            return true;
        }
        return false;
    }

    private void jumpActivity(Context context, boolean isFromPush, Intent intent,
        String targetActivityClassName, Bundle bundle)
    {
        if (context == null)
        {
            Logger.printError(true, TAG, "startActivity : abnormal parameter");
            return;
        }
        try
        {
            String specialActivityName;
            String packageName;
            // The branches are tested in order and the first match wins. Each sets the class to
            // start and the name handed to popAndStartActivity, which are the same string in every
            // branch.
            if (targetActivityClassName.contains("com.huawei.smarthome.lottery.activity.LotterySignActivity"))
            {
                specialActivityName = "com.huawei.smarthome.lottery.activity.LotterySignActivity";
                packageName = "com.huawei.smarthome.lottery.activity.LotterySignActivity";
            }
            else if (targetActivityClassName.contains("com.huawei.smarthome.score.activity.ScoreMainActivity"))
            {
                packageName = "com.huawei.smarthome.score.activity.ScoreMainActivity";
                specialActivityName = "com.huawei.smarthome.score.activity.ScoreMainActivity";
            }
            else if (targetActivityClassName.contains("CoolPlayDetailActivity"))
            {
                // A non-zero webview_multiprocess setting selects the name ending in
                // SingleProcess; otherwise the one ending in MultipleProcess is used.
                if (ActivityStackManager.getInstance().isMultipleProcessOpened(context))
                {
                    specialActivityName = "com.huawei.smarthome.vmall.activity.CoolPlayDetailActivitySingleProcess";
                    packageName = "com.huawei.smarthome.vmall.activity.CoolPlayDetailActivitySingleProcess";
                }
                else
                {
                    specialActivityName = "com.huawei.smarthome.vmall.activity.CoolPlayDetailActivityMultipleProcess";
                    packageName = "com.huawei.smarthome.vmall.activity.CoolPlayDetailActivityMultipleProcess";
                }
            }
            else if (targetActivityClassName.contains("VmallDetailActivity"))
            {
                // The string extra is turned into a boolean extra of the same key, replacing the
                // string copied in earlier by putExtras. Example: "true" gives true, but "TRUE"
                // gives false because the comparison is case-sensitive.
                boolean isWebLoadFlagTrue = bundle == null ? false : TextUtils.equals(bundle.getString("webLoadFlag"), "true");
                intent.putExtra("webLoadFlag", isWebLoadFlagTrue);
                // The target class comes from a reflective call that receives the intent. An empty
                // result means the lookup failed, and the jump is abandoned.
                packageName = getClassNameFromPush(context, intent);
                specialActivityName = packageName;
                if (TextUtils.isEmpty(packageName))
                {
                    Logger.printError(true, TAG, "jumpActivity : className is empty");
                    return;
                }
            }
            else if (targetActivityClassName.contains("com.huawei.smarthome.message.activity.MessageCenterDetailActivity"))
            {
                packageName = "com.huawei.smarthome.message.activity.MessageCenterDetailActivity";
                specialActivityName = "com.huawei.smarthome.message.activity.MessageCenterDetailActivity";
            }
            else
            {
                Logger.writeLog(TAG, Logger.join(new Object[]{"jumpActivity : no match it"}, "|"));
                return;
            }

            // The component always uses the context's package name, whichever activity ends up
            // starting the intent.
            intent.setClassName(context.getPackageName(), specialActivityName);
            if (context instanceof Activity)
            {
                context.startActivity(intent);
                return;
            }

            Activity baseActivity = currentActivity();
            if (isFromPush && mPushJumpEnabled)
            {
                popAndStartActivity(baseActivity, intent, packageName);
            }
            else if (baseActivity != null)
            {
                baseActivity.startActivity(intent);
            }
            else
            {
                Logger.writeLog(TAG, Logger.join(new Object[]{"jumpActivity : startLotterySignActivity other"}, "|"));
            }
        }
        catch (ActivityNotFoundException e)
        {
            Logger.printError(true, TAG, "jumpActivity : jump but not found class");
        }
    }

    public static boolean isWebLoadFlagTrue(Bundle bundle)
    {
        if (bundle == null)
        {
            return false;
        }
        // Same rule as the inline check in jumpActivity: only the exact string "true" yields true,
        // and a missing key or null bundle yields false.
        return TextUtils.equals(bundle.getString("webLoadFlag"), "true");
    }

    private static String getClassNameFromPush(Context context, Intent intent)
    {
        Class<?> cls;
        String className = "";
        try
        {
            // The helper class is loaded by name and instantiated through its declared
            // constructors after making them accessible. Its getClassNameFromPush(Context, Intent)
            // result is used when it is a String.
            cls = Class.forName("com.huawei.smarthome.common.lib.utils.JumpVmallDetailUtil");
            Constructor<?>[] cons = cls.getDeclaredConstructors();
            AccessibleObject.setAccessible(cons, true);
            for (Constructor<?> con : cons)
            {
                if (con == null || !con.isAccessible())
                {
                    continue;
                }
                // newInstance is called with no arguments, so a constructor that needs parameters
                // throws IllegalArgumentException. That ends the whole loop through the catch, not
                // just this iteration.
                Object target = con.newInstance();
                Object invokedResult = cls.getMethod("getClassNameFromPush", Context.class, Intent.class)
                    .invoke(target, context, intent);
                if (invokedResult instanceof String)
                {
                    className = (String) invokedResult;
                    break;
                }
            }
        }
        catch (ClassNotFoundException | NoSuchMethodException | IllegalAccessException | InvocationTargetException
            | IllegalArgumentException | InstantiationException e)
        {
            Logger.printError(true, TAG, "getClassNameFromPush : invoke method failed");
        }
        // Returns the empty string on every failure, and also when no constructor yields a String
        // result.
        return className;
    }

    public static Activity getActivityInstance(String className)
    {
        if (activityStack != null && !activityStack.isEmpty())
        {
            // Iterates from the bottom, so with duplicates the oldest instance of the class is
            // returned; matching is by exact fully qualified name.
            for (Activity activity : activityStack)
            {
                if (TextUtils.equals(className, activity.getClass().getName()))
                {
                    return activity;
                }
            }
            return null;
        }
        return null;
    }

    public static boolean isStackContainActivity(String className)
    {
        if (activityStack != null && !activityStack.isEmpty())
        {
            for (Activity activity : activityStack)
            {
                if (TextUtils.equals(className, activity.getClass().getName()))
                {
                    return true;
                }
            }
            return false;
        }
        return false;
    }

    public static boolean isMultipleProcessOpened(Context context)
    {
        if (context == null)
        {
            return false;
        }
        // Before API 23 this is always false without reading the setting; afterward a missing
        // setting defaults to 0, which also gives false.
        boolean isMultipleProcessOpened = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
                && Settings.Global.getInt(context.getContentResolver(), "webview_multiprocess", 0) != 0;
        Logger.printLog(false, TAG, "isMultipleProcessOpened is ", isMultipleProcessOpened);
        return isMultipleProcessOpened;
    }

    public static boolean isActivityStackEmpty()
    {
        boolean isActivityStackEmpty = true;
        synchronized (LOCK)
        {
            if (activityStack != null)
            {
                isActivityStackEmpty = activityStack.empty();
            }
            else
            {
                // A null stack is reported as empty, and an empty stack is created here as a side
                // effect, so later null checks elsewhere pass.
                activityStack = new Stack<>();
            }
        }
        return isActivityStackEmpty;
    }

    /**
     * 逐个结束并移除栈中的所有activity
     */
    public static void clearActivityStack()
    {
        if (activityStack == null)
        {
            return;
        }
        // Same loop as popAllActivity: each pass finishes the top activity and removes it under
        // the lock until the stack is empty.
        while (!activityStack.empty())
        {
            Activity activity = currentActivity();
            if (activity == null)
            {
                return;
            }
            popActivity(activity);
        }
    }

    /**
     * remove all activities of the given class from the stack without finishing them
     *
     * @param cls activity class
     */
    public static void popActivitiesOfClass(Class<?> cls)
    {
        if (activityStack == null)
        {
            return;
        }

        synchronized (LOCK)
        {
            if (activityStack == null)
            {
                return;
            }
            // Removal goes through the iterator so the stack is changed safely mid-walk.
            // isInstance also matches subclasses of cls, and no activity is finished.
            Iterator<Activity> iterator = activityStack.iterator();
            Activity activity;
            while (iterator.hasNext())
            {
                activity = iterator.next();
                if (cls.isInstance(activity))
                {
                    iterator.remove();
                    Logger.printLog(true, TAG, "processSingleInstance pop ", activity.getClass().getSimpleName());
                }
            }
        }
    }
}
