/*
 * Base class for FAQ screens. On create it forces portrait where rotation is unsupported, inflates
 * the subclass layout, and then calls initView, initListener and initData in that order. On
 * destroy it uses reflection to clear references to this activity held by the input method manager
 * and by two optional framework singletons, and only then runs the normal teardown. As a search
 * callback it maps server error codes to messages on noticeView, so those messages only appear
 * once a subclass has assigned that view.
 */
package com.huawei.smarthome.local.faq;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.InflateException;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.Nullable;

import cafebabe.Logger;
import cafebabe.OrientationUtils;
import cafebabe.FaqSearchView;

import com.huawei.smarthome.homecommon.ui.base.BaseActivity;
import com.huawei.smarthome.local.faq.base.constants.FaqConstants;
import com.huawei.smarthome.local.faq.widget.FaqNoticeView;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.security.AccessController;
import java.security.PrivilegedActionException;
import java.security.PrivilegedExceptionAction;

/**
 * faq base activity
 *
 */
public abstract class FaqBaseActivity extends BaseActivity implements FaqSearchView {
    private static final String TAG = FaqBaseActivity.class.getSimpleName();

    /**
     * network exception tip
     */
    public FaqNoticeView noticeView;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // The orientation request is made before super.onCreate and before any layout is inflated.
        if (!OrientationUtils.isRotationSupported()) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        super.onCreate(savedInstanceState);
        try {
            setContentView(getLayoutId());
        } catch (InflateException excetion) {
            Logger.printError(true, TAG, "Error inflating class android.webkit.WebView");
            // If the layout fails to inflate, the activity closes and returns before any init hook
            // runs, so subclasses never set up against a missing content view.
            finish();
            return;
        }
        // The three abstract hooks always run in this order, and only after setContentView
        // succeeded, so initListener and initData can rely on whatever initView prepared.
        initView();
        initListener();
        initData();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replacing the stored intent makes later getIntent calls return the newest launch data
        // instead of the intent that first created the activity.
        setIntent(intent);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // A null item, or any id other than the action bar home button, goes to the default
        // handling; home is consumed here and treated as back.
        if (item == null || item.getItemId() != android.R.id.home) {
            return super.onOptionsItemSelected(item);
        }
        onBackPressed();
        return true;
    }

    /**
     * 关闭当前页面
     *
     * @param view view
     */
    public void onBackPressed(View view) {
        // The public void (View) signature lets a layout bind this method as the onClick handler
        // of a back control.
        onBackPressed();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onDestroy() {
        // The service is looked up and type-checked first, so a missing or unexpected service
        // skips the whole input method cleanup.
        InputMethodManager inputMethodManager = null;
        Object object = getSystemService(Context.INPUT_METHOD_SERVICE);
        if (object instanceof InputMethodManager) {
            inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        }
        if (inputMethodManager != null) {
            try {
                // Each of these fields may hold a view; when that view's context is this activity,
                // the field is set to null so the manager no longer refers to it. A view from any
                // other context stops the loop, and the remaining names are left unchecked.
                final String[] viewNames = new String[]{"mCurRootView", "mServedView", "mNextServedView"};
                for (final String viewName : viewNames) {
                    // getDeclaredField throws NoSuchFieldException rather than returning null, so
                    // a field absent on this platform jumps to the outer catch, and
                    // resetInTransitionState is then not called either.
                    final Field declaredField = inputMethodManager.getClass().getDeclaredField(viewName);
                    if (declaredField == null) {
                        continue;
                    }
                    if (!declaredField.isAccessible() && declaredField != null) {
                        // setAccessible runs inside doPrivileged so that the private field can be
                        // read and written below.
                        AccessController.doPrivileged(new PrivilegedExceptionAction<Object>() {
                            @Override
                            public final Object run() {
                                declaredField.setAccessible(true);
                                return null;
                            }
                        });
                    }
                    Object obj = declaredField.get(inputMethodManager);
                    if (obj != null && obj instanceof View) {
                        Context context = ((View) obj).getContext();
                        if (context == this) {
                            declaredField.set(inputMethodManager, null);
                        } else {
                            break;
                        }
                    }
                }
                try {
                    // getMethod finds only public methods; if the method is absent or the call
                    // fails, the error is logged and destruction continues.
                    final Method method = inputMethodManager.getClass().getMethod("resetInTransitionState");
                    AccessController.doPrivileged(new PrivilegedExceptionAction<Object>() {
                        @Override
                        public final Object run() {
                            method.setAccessible(true);
                            return null;
                        }
                    });
                    method.invoke(inputMethodManager);
                } catch (NoSuchMethodException | InvocationTargetException | IllegalAccessException
                        | PrivilegedActionException exception) {
                    Logger.printError(true, TAG, "dealMethod Exception:", exception.getClass().getSimpleName());
                }
            } catch (PrivilegedActionException | ExceptionInInitializerError | IllegalAccessException
                    | NoSuchFieldException exception) {
                Logger.printError(true, TAG, "fixInputMethodManagerLeak exception");
            }
        }
        try {
            // On devices without this framework class, Class.forName throws
            // ClassNotFoundException, which is caught below so the rest of onDestroy still runs.
            Class<?> clzGestureBoostManager = Class.forName("android.gestureboost.GestureBoostManager");
            if (clzGestureBoostManager != null) {
                final Field gestureBoostManagerField = clzGestureBoostManager.getDeclaredField(
                        "sGestureBoostManager");
                if (gestureBoostManagerField != null) {
                    AccessController.doPrivileged(new PrivilegedExceptionAction<Object>() {
                        @Override
                        public final Object run() {
                            gestureBoostManagerField.setAccessible(true);
                            return null;
                        }
                    });
                }
                // The instance stored in sGestureBoostManager is read, and its mContext is cleared
                // only when it is this exact activity, so a context belonging to another component
                // stays in place.
                Object objGestureBoostManager = gestureBoostManagerField.get(clzGestureBoostManager);
                final Field contextField = clzGestureBoostManager.getDeclaredField("mContext");
                if (contextField != null) {
                    AccessController.doPrivileged(new PrivilegedExceptionAction<Object>() {
                        @Override
                        public final Object run() {
                            contextField.setAccessible(true);
                            return null;
                        }
                    });
                }
                if (contextField != null && objGestureBoostManager != null) {
                    Object objContext = contextField.get(objGestureBoostManager);
                    if (this == objContext) {
                        contextField.set(objGestureBoostManager, null);
                    }
                }
            }
        } catch (ExceptionInInitializerError | PrivilegedActionException | NoSuchFieldException
                | IllegalAccessException | ClassNotFoundException exception) {
            Logger.printError(true, TAG,"fixGestureBoostManagerLeak exception");
        }
        try {
            // Same pattern for the second framework class: read the instance held in
            // mFastgrabConfigReader and null its mContext only if that is this activity.
            Class<?> clz = Class.forName("android.rms.iaware.FastgrabConfigReader");
            if (clz != null) {
                final Field instanceField = clz.getDeclaredField("mFastgrabConfigReader");
                if (instanceField != null) {
                    AccessController.doPrivileged(new PrivilegedExceptionAction<Object>() {
                        @Override
                        public final Object run() {
                            instanceField.setAccessible(true);
                            return null;
                        }
                    });
                }
                Object objFastgrab = instanceField.get(clz);
                final Field contextField = clz.getDeclaredField("mContext");
                if (contextField != null) {
                    AccessController.doPrivileged(new PrivilegedExceptionAction<Object>() {
                        @Override
                        public final Object run() {
                            contextField.setAccessible(true);
                            return null;
                        }
                    });
                }
                if (contextField != null && objFastgrab != null) {
                    Object objContext = contextField.get(objFastgrab);
                    if (this == objContext) {
                        contextField.set(objFastgrab, null);
                    }
                }
            }
        } catch (ExceptionInInitializerError | NoSuchFieldException | PrivilegedActionException
                | IllegalAccessException | ClassNotFoundException exception) {
            Logger.printError(true, TAG,"fixFastgrabConfigReaderLeak exception");
        }
        // super.onDestroy runs last, after each cleanup above has either finished or been logged
        // and skipped.
        super.onDestroy();
    }

    @Override
    public void setTitle(int stringId) {
        // Resolves the resource id to text and hands it to the CharSequence overload.
        setTitle(getString(stringId));
    }

    /**
     * 初始化View方法
     */
    protected abstract void initView();

    /**
     * 资源文件Id
     *
     * @return 资源文件Id
     */
    protected abstract int getLayoutId();

    /**
     * 初始化Listener
     */
    protected abstract void initListener();

    /**
     * 填充页面数据
     */
    protected abstract void initData();

    @Override
    public void onSearchError(int searchId, int errorCode) {
        // Without a notice view there is nowhere to show the error, so it is only logged.
        if (noticeView == null) {
            Logger.printLog(false, TAG, "notice view is null");
            return;
        }
        // Only three codes map to messages: 400 to empty data, 406 to server connection and 405 to
        // internet errors. Any other code is logged and nothing visible changes.
        if (errorCode == 400) {
            noticeView.showErrorCode(FaqConstants.FaqErrorCode.EMPTY_DATA_ERROR);
        } else if (errorCode == 406) {
            noticeView.showErrorCode(FaqConstants.FaqErrorCode.CONNECT_SERVER_ERROR);
        } else if (errorCode == 405) {
            noticeView.showErrorCode(FaqConstants.FaqErrorCode.INTERNET_ERROR);
        } else {
            Logger.printLog(true, TAG, "errorCode:", errorCode);
        }
    }

    @Override
    public String getSupportRegion() {
        // Fixed region tokens joined by '|', reported through the FaqSearchView interface.
        return "ZH|OVERSEA|FOREIGNCLOUD";
    }
}
