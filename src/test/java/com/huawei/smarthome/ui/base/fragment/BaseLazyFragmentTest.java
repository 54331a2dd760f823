package com.huawei.smarthome.ui.base.fragment;

import static org.junit.Assert.assertEquals;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Job C-27 (Smart tab) and C-05 (the Me tab): a lazily filled tab whose view the pager destroys and
 * builds again is filled again when it is shown, instead of staying blank.
 */
@RunWith(RobolectricTestRunner.class)
public class BaseLazyFragmentTest {
    public static class SmartTab extends BaseLazyFragment {
        @Override
        protected void lazyLoad() {
            mRootView.addView(new View(getContext()));
        }
    }

    public static class MeTab extends com.huawei.smarthome.fragment.BaseLazyFragment {
        @Override
        protected void loadData() {
            ((ViewGroup) getView()).addView(new View(getContext()));
        }

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            return new FrameLayout(getContext());
        }
    }

    private static int shownAgain(Fragment tab) {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        tab.setUserVisibleHint(true);
        // The pager drops the off-screen tab's view and builds it again.
        host.getSupportFragmentManager().beginTransaction().detach(tab).commitNow();
        host.getSupportFragmentManager().beginTransaction().attach(tab).commitNow();
        tab.setUserVisibleHint(true);
        return ((ViewGroup) tab.getView()).getChildCount();
    }

    @Test
    public void smartTabFilledAfterViewRebuilt() {
        assertEquals(1, shownAgain(new SmartTab()));
    }

    @Test
    public void meTabFilledAfterViewRebuilt() {
        assertEquals(1, shownAgain(new MeTab()));
    }
}
