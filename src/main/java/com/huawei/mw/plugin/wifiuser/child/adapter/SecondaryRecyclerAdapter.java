/*
 * Holds a generic RecyclerView adapter base with per-item check states, a list of item objects and
 * a selectable flag that starts true.
 */
package com.huawei.mw.plugin.wifiuser.child.adapter;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * SecondaryRecyclerAdapter
 *
 */
public abstract class SecondaryRecyclerAdapter<G, S extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<RecyclerView.ViewHolder>
{
    private List<Boolean> checkStates = new ArrayList<>(10);

    private List<Object> dataItems = new ArrayList<>(10);

    private boolean selectable = true;

}
