package cafebabe;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.annotation.Nullable;

/**
 * Subclasses supply the layout and the init hooks. mActivity is passed as is to the status bar
 * height lookup in onCreateView.
 */
public abstract class BaseFragment {
    protected Context mContext;
    protected Activity mActivity;
    protected String pageName;
    protected View mRootView;
    
    protected abstract int getLayoutId();
    protected abstract void initRootViews();
    protected abstract void initListener();
    
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (inflater == null) {
            return null;
        }
        int layoutId = getLayoutId();
        mRootView = inflater.inflate(layoutId, container, false);
        
        // Pad the root view below the status bar; the height is read through a reflectively resolved class
        int statusBarHeight;
        try {
            Object[] args = {mActivity};
            statusBarHeight = (Integer) ((Class<?>) ClassResolver.resolve('\u96fb', 22, 11))
                    .getMethod("getStatusBarHeight", Context.class).invoke(null, args);
        } catch (Throwable e) {
            // Rethrow the original exception of the invoked method
            Throwable cause = e.getCause();
            // Lookup or reflection failures are not swallowed. The invoked method's own exception
            // surfaces in place of its reflective wrapper.
            throw rethrow(cause != null ? cause : e);
        }
        mRootView.setPadding(0, statusBarHeight, 0, 0);
        
        // Initialize data and listeners
        initRootViews();
        // Runs after padding and before detaching, so the hooks see the inflated, padded root.
        initListener();
        
        // Detach the root view from any existing parent
        if (mRootView != null) {
            // Inflation with attachToRoot false leaves no parent, so this only matters if a hook
            // attached the view.
            ViewParent parent = mRootView.getParent();
            if (parent instanceof ViewGroup) {
                ((ViewGroup) parent).removeView(mRootView);
            }
        }
        return mRootView;
    }
    
    protected void onDestroy() {
    }

    // Throws any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast is erased, so checked exceptions pass through undeclared. The return type lets
        // callers write "throw rethrow(...)".
        throw (T) thrown;
    }
}
