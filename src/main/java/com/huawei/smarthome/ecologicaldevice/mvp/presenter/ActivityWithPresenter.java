/*
 * Activity base that hands its screen to a presenter supplied by the subclass through
 * createPresenter. onCreate passes the launching intent, inflates the presenter's view, sets it as
 * the content, then calls initView and initData in that order. Later intents replace the
 * presenter's intent, and onDestroy destroys the presenter and drops it.
 */
package com.huawei.smarthome.ecologicaldevice.mvp.presenter;

import android.content.Intent;
import android.os.Bundle;

import cafebabe.PageView;

import com.huawei.smarthome.homecommon.ui.base.BaseActivity;

public abstract class ActivityWithPresenter<T extends PageView> extends BaseActivity {
    /**
     * This initialiser runs while this class is being constructed, before any subclass field
     * initialisers or constructor body. createPresenter must therefore not rely on subclass state.
     */
    private T presenter = createPresenter();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // A null presenter leaves the activity with no content view, and the setup below is
        // skipped.
        if (presenter == null) {
            return;
        }

        presenter.setIntent(getIntent());
        presenter.inflateView(getLayoutInflater());
        // The root view exists only after inflateView, and initView runs after setContentView so
        // it works on the view already set as content.
        setContentView(presenter.getRootView());
        presenter.initView();
        presenter.initData();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        presenter.setIntent(intent);
    }

    protected abstract T createPresenter();

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            // Setting the class loader lets the bundle unmarshal this app's Parcelable classes
            // during the restore. A null bundle skips the base call entirely.
            savedInstanceState.setClassLoader(getClassLoader());
            super.onRestoreInstanceState(savedInstanceState);
        }

        // A presenter created here is not given the intent or the view setup that onCreate
        // performs.
        if (presenter == null) {
            presenter = createPresenter();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The presenter is destroyed after the base teardown, then released so the activity no
        // longer holds it.
        presenter.onDestroy();
        presenter = null;
    }

}
