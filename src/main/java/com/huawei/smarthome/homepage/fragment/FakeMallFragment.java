/*
 * Hosts the mall HomeFragment singleton inside a lazily loaded page. onCreateView inflates an
 * empty container layout, lazyLoad adds the singleton into that container through the child
 * fragment manager, and setUserVisibleHint forwards every visibility change to the same singleton.
 */
package com.huawei.smarthome.homepage.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.huawei.smarthome.R;
import com.huawei.smarthome.common.ui.view.LazyFragment;
import com.huawei.zhixuan.sapplibrary.ui.fragment.home.HomeFragment;

/**
 * 主页商城Fragment
 */
public class FakeMallFragment extends LazyFragment {
    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // A null inflater gives a null view, so the page has no container.
        return inflater == null ? null : inflater.inflate(R.layout.fake_mall_fragment, container, false);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // 更新商城当前可见状态
        HomeFragment.getInstance().setUserVisibleHint(isVisibleToUser);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public final void lazyLoad() {
        // getChildFragmentManager throws IllegalStateException when the fragment is not attached,
        // so the add is skipped until isAdded is true.
        if (isAdded()) {
            // commitAllowingStateLoss lets the add go through even after state has been saved, at
            // the cost of the add not being restored with that state.
            getChildFragmentManager().beginTransaction()
                .add(R.id.vmall_fragment_container, HomeFragment.getInstance())
                .commitAllowingStateLoss();
        }
    }
}
