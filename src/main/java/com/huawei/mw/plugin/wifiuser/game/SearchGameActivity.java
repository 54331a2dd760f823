/*
 * Search screen for games. Every non-empty change of the search text is appended to an in-memory
 * history list that feeds three views. These are the tag flow layout, the hot-search grid through
 * historyGames, and the result list through searchResults, which holds the history entries
 * containing the current text. The adapters' item callbacks set RESULT_OK and finish the screen. A
 * clickable tail of the not-found text opens a dialog that submits game-name feedback through
 * FeedbackSubmitListener.
 */
package com.huawei.mw.plugin.wifiuser.game;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.hilinkcomp.common.lib.utils.DensityUtils;
import com.huawei.hilinkcomp.common.ui.base.HiLinkBaseActivity;
import com.huawei.hilinkcomp.hilink.entity.entity.Entity;
import com.huawei.hilinkcomp.hilink.entity.model.gameaccelerate.GameInfo;
import com.huawei.mw.plugin.wifiuser.R;
import com.huawei.mw.plugin.wifiuser.game.adapter.GameAdapter;
import com.huawei.mw.plugin.wifiuser.game.adapter.GameListAdapter;
import com.huawei.mw.plugin.wifiuser.layout.HistoryFlowLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 搜索游戏界面
 */
public class SearchGameActivity extends HiLinkBaseActivity implements View.OnClickListener, TextWatcher,
        View.OnFocusChangeListener, HistoryFlowLayout.ItemClickListener {
    /**
     * Feedback dialog, created anew on each click of the not-found link.
     */
    Dialog dialog;
    private ImageView backButton;
    private ImageView deleteButton;
    private RecyclerView hotSearchRecycler;
    private RecyclerView searchRecycler;
    private GameListAdapter gameListAdapter;
    private GameAdapter gameAdapter;
    private HistoryFlowLayout historySearchLayout;
    private EditText searchText;
    private TextView clearHistoryText;
    private TextView searchFeedbackText;
    private LinearLayout historyLayout;
    private RelativeLayout searchLayout;
    private RelativeLayout emptyResultLayout;
    /**
     * Search history kept only in memory for this activity; it is created in initComplete, so
     * refreshHistoryTags and refreshGameList must not run before that.
     */
    private List<String> historyList;
    /**
     * Items for the hot-search grid, rebuilt from historyList; the list is cleared and refilled in
     * place and never reassigned.
     */
    private List<GameInfo> historyGames = new ArrayList<>(8);
    /**
     * Current matches for the result list, cleared and refilled on each text change.
     */
    private List<GameInfo> searchResults = new ArrayList<>(8);
    /**
     * Shared request entity; FeedbackSubmitListener reads it to send the feedback.
     */
    Entity entity = Entity.getInstance();

    @Override
    public void initView() {
        setContentView(R.layout.activity_search_history);
        backButton = this.findViewById(R.id.search_back);
        searchText = this.findViewById(R.id.search_text);
        deleteButton = this.findViewById(R.id.search_delete);
        clearHistoryText = this.findViewById(R.id.clear_history_text);
        hotSearchRecycler = this.findViewById(R.id.hot_search_recycler);
        historySearchLayout = this.findViewById(R.id.history_search_layout);
        historyLayout = this.findViewById(R.id.history_layout);
        searchLayout = this.findViewById(R.id.search_layout);
        searchRecycler = this.findViewById(R.id.search_recycler);
        emptyResultLayout = this.findViewById(R.id.empty_result_layout);
        searchFeedbackText = this.findViewById(R.id.search_feedback_text);
    }

    @Override
    public void initComplete() {
        backButton.setOnClickListener(this);
        deleteButton.setOnClickListener(this);
        clearHistoryText.setOnClickListener(this);
        searchText.setOnFocusChangeListener(this);
        searchText.addTextChangedListener(this);
        historySearchLayout.setOnItemClickListener(this);
        historyList = new ArrayList<>(8);
        // The hot-search grid shows four items per row.
        hotSearchRecycler.setLayoutManager(new GridLayoutManager(this, 4));
        LinearLayoutManager searchLayoutManager = new LinearLayoutManager(this);
        searchLayoutManager.setOrientation(RecyclerView.VERTICAL);
        searchRecycler.setLayoutManager(searchLayoutManager);
        refreshHistoryTags();
        refreshGameList();
        gameAdapter = new GameAdapter(this, searchResults);
        searchRecycler.setAdapter(gameAdapter);
        gameAdapter.listener = new GameAdapter.OnItemClickListener() {
            @Override
            public void onItemClick() {
                setResult(Activity.RESULT_OK);
                SearchGameActivity.this.finish();
            }
        };
        String string = getString(R.string.game_not_found);
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(string);
        // Only the last four characters of the not-found text are clickable. The string must have
        // at least four characters, otherwise start is negative and setSpan throws. Example: a
        // 20-character string makes characters 16 to 19 the link.
        final int end = string.length();
        final int start = string.length() - 4;
        spannableStringBuilder.clearSpans();
        spannableStringBuilder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                dialog = new Dialog(SearchGameActivity.this, R.style.Custom_Dialog_Style);
                View view = LayoutInflater.from(SearchGameActivity.this)
                        .inflate(R.layout.child_dialog_edit_url_ui, null);
                TextView tv = view.findViewById(R.id.tv_dialog_common_ui_name_title);
                View warnLayout = view.findViewById(R.id.ll_common_ui_name_warning_view);
                warnLayout.setVisibility(View.GONE);
                tv.setText(getString(R.string.home_app_feedback_key));
                EditText editText = view.findViewById(R.id.et_common_ui_name_edittext);
                editText.setHint(getString(R.string.home_app_feedback_name_hit));
                // Feedback names are capped at 50 characters.
                editText.setFilters(new InputFilter[]{
                        new InputFilter.LengthFilter(50)
                });
                dialog.addContentView(view, new WindowManager.LayoutParams(
                        WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT));
                dialog.setContentView(view);
                // Touching outside the dialog does not close it.
                dialog.setCanceledOnTouchOutside(false);
                DensityUtils.setPickerDialogAttributes(dialog.getWindow(), SearchGameActivity.this);
                Dialog mDialog = dialog;
                EditText textEditor = view.findViewById(R.id.et_common_ui_name_edittext);
                View makeSureButton = view.findViewById(R.id.tv_common_ui_name_ok_btn);
                // Confirm sends the feedback, cancel closes the dialog and the clear icon empties
                // the field; all three are bound to this same dialog and field.
                makeSureButton.setOnClickListener(new FeedbackSubmitListener(SearchGameActivity.this,
                        textEditor, mDialog));
                View cancelBtn = view.findViewById(R.id.tv_url_dialog_common_cancel);
                cancelBtn.setOnClickListener(new DismissDialogListener(SearchGameActivity.this, mDialog));
                View clearBtn = view.findViewById(R.id.iv_clear_url);
                clearBtn.setOnClickListener(new ClearTextListener(SearchGameActivity.this, textEditor));
                dialog.show();
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                // Draws the link in the connect-text color, without an underline.
                ds.setColor(ContextCompat.getColor(SearchGameActivity.this, R.color.mbb_color_connect_text));
                ds.setUnderlineText(false);
            }
        }, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // append keeps any text the layout already set and adds the linked sentence after it;
        // LinkMovementMethod is needed for the span to receive clicks.
        searchFeedbackText.append(spannableStringBuilder);
        searchFeedbackText.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * Turns each history string into a GameInfo with only the name set. The adapter and its select
     * listener are created on the first call only; later calls just notify it.
     */
    private void refreshGameList() {
        historyGames.clear();
        for (int i = 0; i < historyList.size(); i++) {
            GameInfo gameInfo = new GameInfo();
            gameInfo.setGameName(historyList.get(i));
            historyGames.add(gameInfo);
        }
        if (gameListAdapter == null) {
            gameListAdapter = new GameListAdapter(this, historyGames);
            hotSearchRecycler.setAdapter(gameListAdapter);
            gameListAdapter.listener = new GameListAdapter.OnGameSelectListener() {
                @Override
                public void onGameSelect() {
                    setResult(Activity.RESULT_OK);
                    SearchGameActivity.this.finish();
                }
            };
        }
        gameListAdapter.notifyDataSetChanged();
    }

    /**
     * Rebuilds one tag per history entry, padded by the flow layout's gaps; with an empty history
     * the layout is simply left cleared.
     */
    private void refreshHistoryTags() {
        historySearchLayout.removeAllViews();
        if (historyList.isEmpty()) {
            return;
        }
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        int horizontal = historySearchLayout.getHorizontalGap();
        int vertical = historySearchLayout.getVerticalGap();
        // Duplicate history entries produce duplicate tags.
        for (String item : historyList) {
            TextView tag = new TextView(this);
            tag.setPadding(horizontal, vertical, horizontal, vertical);
            tag.setBackgroundResource(R.drawable.round_solid_bg);
            tag.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12.0F);
            tag.setText(item);
            tag.setTextColor(Color.WHITE);
            tag.setLayoutParams(params);
            tag.setGravity(Gravity.CENTER);
            tag.setSingleLine();
            historySearchLayout.addView(tag);
        }
    }

    private void handleBackPress() {
        // The text is cleared first because onTextChanged forces the search panel visible, and
        // hiding it last leaves it gone. When the panel is already hidden, back closes the
        // activity.
        if (searchLayout.getVisibility() == View.VISIBLE) {
            searchText.setText("");
            searchText.clearFocus();
            searchLayout.setVisibility(View.GONE);
        } else {
            finish();
        }
    }

    @Override
    public String getSupportRegion() {
        return "ZH";
    }

    @Override
    public void onClick(View v) {
        if (v == null) {
            return;
        }
        int id = v.getId();
        if (id == R.id.search_back) {
            handleBackPress();
        } else if (id == R.id.search_delete) {
            // Clearing the text also runs onTextChanged, which already hides this button and shows
            // the empty-result view.
            searchText.setText("");
            deleteButton.setVisibility(View.GONE);
        } else if (id == R.id.clear_history_text) {
            // Only the history and the grid are cleared; the current search results stay until the
            // next text change.
            historyList.clear();
            refreshHistoryTags();
            refreshGameList();
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Every change, including one to empty text, opens the search panel and redoes the
        // results.
        deleteButton.setVisibility(TextUtils.isEmpty(s) ? View.GONE : View.VISIBLE);
        String text = searchText.getText().toString();
        searchLayout.setVisibility(View.VISIBLE);
        searchResults.clear();
        if (!TextUtils.isEmpty(text)) {
            // The whole current text is stored on every change, so typing abc adds a, ab and abc;
            // a repeated text is stored again.
            historyList.add(text);
            refreshHistoryTags();
            refreshGameList();
            // Matches are history entries containing the current text, case-sensitive. Because the
            // text was just added, a non-empty query always matches at least itself, so the
            // empty-result view appears only for empty text. Example: typing abc and then deleting
            // c leaves history a, ab, abc, ab and results ab, abc, ab.
            for (String game : historyList) {
                if (game != null && game.contains(text)) {
                    GameInfo gameInfo = new GameInfo();
                    gameInfo.setGameName(game);
                    searchResults.add(gameInfo);
                }
            }
        }
        gameAdapter.notifyDataSetChanged();
        emptyResultLayout.setVisibility(searchResults.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void afterTextChanged(Editable s) {
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // Losing focus hides the panel even when text remains.
        searchLayout.setVisibility(hasFocus ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onBackPressed() {
        // The system back key follows the same rule as the on-screen back arrow.
        handleBackPress();
    }

    @Override
    public void onItemClick(String text) {
        // Setting the text triggers onTextChanged, so a tapped tag is searched and added to the
        // history again.
        searchText.setText(text);
    }
}
