/*
 * Builds a list of feed service types that the user can switch on or off, and forwards each switch
 * change to the shared FeedManager. When the view is created, it scans FeedManager's feedInfoMap
 * and keeps each distinct non-null service type of feeds marked as ignored. It hands that list to
 * a ServiceTypeAdapter together with a switch listener. A switch change looks up the feed ids for
 * the chosen type and posts them as a message to FeedManager's handler. An empty list shows the
 * placeholder view instead.
 */
package com.huawei.smarthome.fragment;

import android.os.Bundle;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import cafebabe.CheckedChangeListener;
import cafebabe.FeedManager;
import cafebabe.Logger;
import cafebabe.AppInitializer;
import cafebabe.ServiceTypeAdapter;
import cafebabe.StringUtils;

import com.huawei.smarthome.R;
import com.huawei.smarthome.common.entity.entity.model.feed.FeedInfo;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class CardManagerFragment extends Fragment {
    static final String TAG = CardManagerFragment.class.getSimpleName();
    private ServiceTypeAdapter cardAdapter;
    private ListView cardListView;
    private ImageView emptyCardIcon;
    private TextView emptyCardTitle;
    private TextView emptyCardMsg;
    private RelativeLayout emptyCardView;
    /**
     * Stays as this empty list when no ignored feed has a service type; the adapter and the switch
     * listener both index into the list this field holds.
     */
    List<String> serviceTypes = new ArrayList<>(10);

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
        @Nullable Bundle savedInstanceState) {
        if (inflater == null) {
            return null;
        }
        View rootView = inflater.inflate(R.layout.fragment_card_manager, null);
        emptyCardView = rootView.findViewById(R.id.empty_card_view);
        FeedManager instance = FeedManager.getInstance();
        // A set drops duplicates: ignored feeds of types A, A and B across the map's lists give
        // two entries, A and B. HashSet order is unspecified, so the list order does not follow
        // the map.
        Set<String> serviceTypeSet = new HashSet<>(16);
        if (instance.feedInfoMap != null && !instance.feedInfoMap.isEmpty()) {
            Set<Map.Entry<String, List<FeedInfo>>> entries = instance.feedInfoMap.entrySet();
            if (entries != null && !entries.isEmpty()) {
                for (Map.Entry<String, List<FeedInfo>> entry : entries) {
                    for (FeedInfo feedInfo : entry.getValue()) {
                        // Only feeds flagged by isIgnore count; null entries and feeds without a
                        // service type are skipped.
                        if (feedInfo != null && feedInfo.isIgnore() && feedInfo.getServiceType() != null) {
                            serviceTypeSet.add(feedInfo.getServiceType());
                        }
                    }
                }
            }
        }
        // The field is replaced only when something was found, so an empty scan leaves the list
        // empty and the list view falls back to its empty view.
        if (serviceTypeSet.size() > 0) {
            serviceTypes = new ArrayList<>(serviceTypeSet);
        }
        // Without a host activity no adapter is made, and the list view below is given a null
        // adapter.
        if (getActivity() != null) {
            cardAdapter = new ServiceTypeAdapter(getActivity(), serviceTypes, new CheckedChangeListener() {
                @Override
                public final void onSwitchChanged(boolean isChecked, int position) {
                    Logger.printLog(true, TAG, " isChecked ", isChecked);
                    // Keeps serviceTypes.get from being called with a position outside the list.
                    if (position < 0 || position >= serviceTypes.size()) {
                        Logger.printLog(true, TAG, "on listViewItemClick, position is invalid");
                        return;
                    }
                    // Both branches turn the type at this position into feed ids and send nothing
                    // when there are no ids or FeedManager has no handler; the checked branch
                    // sends message code 6 carrying the ids.
                    if (isChecked) {
                        FeedManager feedManager = FeedManager.getInstance();
                        List<Integer> ids = feedManager.getFeedIdsByServiceType(serviceTypes.get(position));
                        if (!StringUtils.isListEmpty(ids) && feedManager.handler != null) {
                            Message message = feedManager.handler.obtainMessage(6);
                            message.obj = ids;
                            message.sendToTarget();
                        }
                    } else {
                        FeedManager feedManager = FeedManager.getInstance();
                        List<Integer> ids = feedManager.getFeedIdsByServiceType(serviceTypes.get(position));
                        if (!StringUtils.isListEmpty(ids) && feedManager.handler != null) {
                            // The unchecked branch sends code 7 with the ids plus a bundle whose
                            // FEED_BUNDLE_KEY is -1.
                            Message message = feedManager.handler.obtainMessage(7);
                            message.obj = ids;
                            Bundle bundle = new Bundle();
                            bundle.putInt("FEED_BUNDLE_KEY", -1);
                            message.setData(bundle);
                            message.sendToTarget();
                        }
                    }
                }
            });
        }
        emptyCardIcon = emptyCardView.findViewById(R.id.card_empty_ico);
        AppInitializer.setImageResId(emptyCardIcon, R.drawable.empty_card_manager_ico);
        emptyCardTitle = emptyCardView.findViewById(R.id.empty_card_title);
        emptyCardTitle.setText(R.string.empty_card_manager_title);
        emptyCardMsg = emptyCardView.findViewById(R.id.empty_card_msg);
        emptyCardMsg.setText(R.string.empty_card_manager_msg);
        cardListView = rootView.findViewById(R.id.dynamic_card_listview);
        cardListView.setAdapter(cardAdapter);
        // The list view shows emptyCardView whenever the adapter is null or has no items.
        cardListView.setEmptyView(emptyCardView);
        return rootView;
    }

    @Override
    public void setMenuVisibility(boolean menuVisible) {
        // Sets the root view to GONE while the menu is not visible and back to VISIBLE otherwise;
        // before the view exists only the base call runs.
        super.setMenuVisibility(menuVisible);
        if (getView() != null) {
            getView().setVisibility(menuVisible ? View.VISIBLE : View.GONE);
        }
    }
}
