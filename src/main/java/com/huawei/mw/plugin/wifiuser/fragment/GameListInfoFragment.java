/*
 * Shows a four-column grid of game entries, each given an index letter from the pinyin of its name
 * and sorted by that letter, with a side letter bar that jumps the grid to the first entry for a
 * touched letter. onCreateView does all the wiring in order: assignLetters runs before the sort
 * because the comparator reads those letters, and the sorted list then goes to the adapter.
 * Picking a game in the adapter closes the hosting activity. Pull-to-refresh only plays its
 * animation and closes it two seconds later; no data is reloaded.
 */
package com.huawei.mw.plugin.wifiuser.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.mw.plugin.storage.util.HanziToPinyin;

import com.huawei.hilinkcomp.common.lib.utils.DensityUtils;
import com.huawei.hilinkcomp.hilink.entity.model.gameaccelerate.GameInfo;
import com.huawei.mw.plugin.settings.view.SideBar;
import com.huawei.mw.plugin.wifiuser.R;
import com.huawei.mw.plugin.wifiuser.game.adapter.GameListAdapter;
import com.huawei.mw.plugin.wifiuser.util.HwSwipeRefreshLayout;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

/**
 * 支持游戏fragment
 *
 */
public class GameListInfoFragment extends Fragment {
    private RecyclerView recyclerView;

    /**
     * Shared with the side bar listener, which scrolls this manager to the matched index.
     */
    GridLayoutManager layoutManager;

    GameListAdapter gameAdapter;

    /**
     * Owned here and passed to the adapter; the side bar search reads the adapter's games rather
     * than this field.
     */
    private List<GameInfo> gameList;

    HwSwipeRefreshLayout swipeRefreshLayout;

    private SideBar sideBar;

    public GameListInfoFragment() {
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
        @Nullable Bundle savedInstanceState) {
        // Inflated without a parent, so the root is not attached here; the fragment system
        // attaches the returned view.
        View view = inflater.inflate(R.layout.fragment_game_list_info, null);
        recyclerView = view.findViewById(R.id.game_list_recycler_view);
        layoutManager = new GridLayoutManager(getContext(), 4);
        recyclerView.setLayoutManager(layoutManager);
        gameList = new ArrayList<>(10);
        assignLetters();
        // A null left entry, or one with a null letter, reports as smaller, so such entries gather
        // toward the front; otherwise plain string order puts "#" before "A" to "Z", since '#' has
        // a lower character code.
        Collections.sort(gameList, new Comparator<GameInfo>() {
            @Override
            public int compare(GameInfo lhs, GameInfo rhs) {
                if (lhs == null || lhs.getLetters() == null) {
                    return -1;
                } else if (rhs == null) {
                    return 1;
                }
                return lhs.getLetters().compareTo(rhs.getLetters());
            }
        });
        gameAdapter = new GameListAdapter(getContext(), gameList);
        recyclerView.setAdapter(gameAdapter);
        gameAdapter.listener = new GameListAdapter.OnGameSelectListener() {
            @Override
            public void onGameSelect() {
                // Selecting any game ends the hosting activity, not just this page.
                getActivity().finish();
            }
        };
        sideBar = view.findViewById(R.id.game_side_bar);
        sideBar.setTextSize(DensityUtils.spToPx(getContext(), 12.0f));
        sideBar.setTextColor(getResources().getColor(R.color.game_60alpha));
        sideBar.setOnTouchingLetterChangedListener(new SideBar.OnTouchingLetterChangedListener() {
            @Override
            public void onTouchingLetterChanged(String s) {
                if (TextUtils.isEmpty(s)) {
                    return;
                }
                // 查找首个名称以该字母开头的游戏位置
                char letter = s.charAt(0);
                // Stays -1 when no entry matches, and then the grid is not scrolled. Example:
                // touching "C" with letters [#, A, C, C] gives index 2.
                int position = -1;
                if (gameAdapter.games != null) {
                    for (int i = 0; i < gameAdapter.games.size(); i++) {
                        GameInfo gameInfo = gameAdapter.games.get(i);
                        if (gameInfo == null) {
                            continue;
                        }
                        String gameName = gameInfo.getLetters();
                        // This compares the game's assigned index letter against the touched
                        // letter. The first match wins.
                        if (!TextUtils.isEmpty(gameName) && gameName.charAt(0) == letter) {
                            position = i;
                            break;
                        }
                    }
                }
                if (position >= 0) {
                    layoutManager.scrollToPosition(position);
                }
            }
        });
        swipeRefreshLayout = view.findViewById(R.id.game_list_layout);
        swipeRefreshLayout.setCallback(new HwSwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The Handler is bound to the calling thread's looper, here the main thread, so
                // run executes on the UI thread 2000 ms later.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // 结束下拉刷新
                        HwSwipeRefreshLayout layout = swipeRefreshLayout;
                        // refreshFinished is set before finishRefresh, so a second delayed
                        // callback within the same refresh passes no further than this check.
                        if (layout.refreshing && !layout.refreshFinished && layout.headerView != null
                            && layout.contentView != null && layout.finishTask != null) {
                            HwSwipeRefreshLayout.RefreshHeaderView.setState(layout.headerView, 5555);
                            layout.refreshFinished = true;
                            HwSwipeRefreshLayout.RefreshHeaderView.finishRefresh(layout.headerView, layout.finishTask);
                        }
                    }
                }, 2000);
            }
        });
        return view;
    }

    /**
     * Writes one index letter into each non-null GameInfo: the first character of its pinyin name,
     * upper-cased with an English locale so the result does not depend on the device language.
     * Anything outside A to Z, and an empty pinyin result, becomes "#". Example: "2048" gives "2",
     * which fails the pattern, so "#" is stored.
     */
    private void assignLetters() {
        if (gameList != null && !gameList.isEmpty()) {
            for (GameInfo gameInfo : gameList) {
                if (gameInfo == null) {
                    continue;
                }
                String gameName = HanziToPinyin.toPinyin(gameInfo.getGameName());
                if (gameName.isEmpty()) {
                    gameInfo.setLetters("#");
                } else {
                    String c = gameName.substring(0, 1).toUpperCase(Locale.ENGLISH);
                    if (c.matches("[A-Z]")) {
                        gameInfo.setLetters(c);
                    } else {
                        gameInfo.setLetters("#");
                    }
                }
            }
        }
    }
}
