/*
 * Clears references that system services hold to a given Context, so a finished screen can be
 * garbage-collected. It runs three independent reflective passes. The first nulls
 * InputMethodManager view fields whose view was created with the context, then invokes a method of
 * that manager by name. The other two each read a static singleton of a platform class and null
 * its mContext field when that field holds the same context. Each pass catches and logs its own
 * reflection failures, so a missing class, field or method in one pass does not stop the passes
 * after it.
 */
package cafebabe;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * 内存泄漏修复类。
 *
 */
public class LeakFixer {
    private static final String TAG = LeakFixer.class.getSimpleName();

    private LeakFixer() {
    }

    /**
     * 修复 content 可能导致的内存泄露
     *
     * @param context 上下文
     */
    public static void fixContextLeaks(Context context) {
        // The context must not be null, because getSystemService is called on it without a check.
        if (context.getSystemService(Context.INPUT_METHOD_SERVICE) instanceof InputMethodManager) {
            InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
            try {
                // Fields are checked in this order, and a field that holds no view is skipped. The
                // loop stops at the first view from another context. A field that does not exist
                // throws NoSuchFieldException, which ends this pass and skips the method call
                // below.
                String[] viewArr = new String[] {"mCurRootView", "mServedView", "mNextServedView"};
                for (String str : viewArr) {
                    Field leakViewField = imm.getClass().getDeclaredField(str);
                    if (!leakViewField.isAccessible()) {
                        leakViewField.setAccessible(true);
                    }
                    Object object = leakViewField.get(imm);
                    if (!(object instanceof View)) {
                        continue;
                    }
                    View leakView = (View) object;
                    // The comparison is by identity, so only a view created with this exact
                    // context is released.
                    if (leakView.getContext() == context) {
                        leakViewField.set(imm, null);
                    } else {
                        // 不是本activity的view则不需要继续处理了
                        break;
                    }
                }
                // getMethod finds only public methods; when this one is absent,
                // NoSuchMethodException is logged as the first error.
                Method finishInputLocked = imm.getClass().getMethod("resetInTransitionState");
                finishInputLocked.setAccessible(true);
                finishInputLocked.invoke(imm);
            } catch (NoSuchMethodException noSuchMethodException) {
                Logger.printError(false, TAG, "Error 1: fixInputMethodManagerLeak()");
            } catch (ReflectiveOperationException reflectiveOperationException) {
                Logger.printError(false, TAG, "Error 2: fixInputMethodManagerLeak()");
            } catch (ExceptionInInitializerError initializerError) {
                Logger.printError(false, TAG, "Error 3: fixInputMethodManagerLeak()");
            }
        }

        try {
            Class systemCls = Class.forName("android.gestureboost.GestureBoostManager");
            if (systemCls != null) {
                Field imeField = systemCls.getDeclaredField("sGestureBoostManager");
                imeField.setAccessible(true);
                // The Class object is passed as the target, which Field.get ignores for a static
                // field.
                Object imeobj = imeField.get(systemCls);
                Field sGestureObject = systemCls.getDeclaredField("mContext");
                sGestureObject.setAccessible(true);
                // The shared context is cleared only when it is the same object as the given
                // context.
                if (imeobj != null && context == sGestureObject.get(imeobj)) {
                    Logger.writeLog(TAG, Logger.joinLogParts(
                        new Object[] {"fixGestureBoostManagerMemoryLeak Checked " + "GestureBoostManagerLeak"}, "|"));
                    sGestureObject.set(imeobj, null);
                }
            }
        } catch (ReflectiveOperationException reflectiveOperationException) {
            Logger.printError(false, TAG, "Error 1: fixGestureBoostManagerLeak()");
        } catch (ExceptionInInitializerError initializerError) {
            Logger.printError(false, TAG, "Error 2: fixGestureBoostManagerLeak()");
        }

        try {
            Class<?> systemCls = Class.forName("android.rms.iaware.FastgrabConfigReader");
            if (systemCls == null) {
                return;
            }
            // As in the pass above, the static singleton is read first, then its mContext field,
            // which is nulled only when it holds this exact context.
            Field imeField = systemCls.getDeclaredField("mFastgrabConfigReader");
            imeField.setAccessible(true);
            Object imeObject = imeField.get(systemCls);
            Field smObject = systemCls.getDeclaredField("mContext");
            smObject.setAccessible(true);
            if (imeObject != null && context == smObject.get(imeObject)) {
                smObject.set(imeObject, null);
            }
        } catch (ReflectiveOperationException reflectiveOperationException) {
            Logger.printError(false, TAG, "Error 1: fixFastgrabConfigReaderLeak()");
        } catch (ExceptionInInitializerError initializerError) {
            Logger.printError(false, TAG, "Error 2: fixFastgrabConfigReaderLeak()");
        }
    }
}
