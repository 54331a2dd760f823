/*
 * Inflates the fragment_pwd_level layout and has no other behavior.
 */
package com.huawei.mw.plugin.inspection.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.huawei.mw.plugin.inspection.R;

/**
 * Normal mode fragment
 *
 */
public class NormalModeFragment extends Fragment {
    private View rootView;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater,@Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // When no inflater is passed, it uses the activity's inflater. If there is no activity
        // either, rootView stays as it was, which is null on first creation.
        if (inflater == null && getActivity() != null) {
            inflater = LayoutInflater.from(getActivity());
        }
        if (inflater != null) {
            rootView = inflater.inflate(R.layout.fragment_pwd_level, container, false);
        }
        return rootView;
    }
}
