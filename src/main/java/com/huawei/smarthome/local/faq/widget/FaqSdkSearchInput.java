/*
 * A search bar made of an edit box, search icon, clear button and cancel button, which reports
 * focus, submit and cancel to one SearchViewListener. What it does depends on the hosting Context.
 * FaqCategoryActivity gets its own hint and keeps the text after a submit. FaqSearchActivity
 * closes on cancel and keeps the text after a submit. Other hosts clear the box 300 ms after a
 * submit. Each text change sets whether the search icon is enabled and whether the clear and
 * cancel buttons are shown.
 */
package com.huawei.smarthome.local.faq.widget;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import cafebabe.CharSequenceUtils;
import cafebabe.Logger;

import com.huawei.smarthome.feedback.R;
import com.huawei.smarthome.local.faq.ui.FaqCategoryActivity;
import com.huawei.smarthome.local.faq.ui.FaqSearchActivity;

/**
 * 搜索输入框
 */
public class FaqSdkSearchInput extends LinearLayout implements View.OnClickListener, TextWatcher, View.OnFocusChangeListener,
        TextView.OnEditorActionListener {
    private static final String TAG = FaqSdkSearchInput.class.getSimpleName();
    /**
     * There is a single listener. Its callbacks are skipped while it is null.
     */
    private SearchViewListener listener;
    private ImageView searchIcon;
    private EditText searchEdit;
    private ImageView clearButton;
    private TextView cancelButton;
    private Context mContext;

    public FaqSdkSearchInput(Context context) {
        super(context);
        initView(context);
    }

    public FaqSdkSearchInput(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public FaqSdkSearchInput(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public void setSearchInput(String searchText) {
        // setText fires onTextChanged, so the buttons update to match the new text.
        searchEdit.setText(searchText);
    }

    public interface SearchViewListener {
        /**
         * 搜索框获得焦点时调用
         */
        void onSearchFocused();

        /**
         * 点击搜索按钮时调用
         *
         * @param searchString 搜索的内容
         */
        void onSearchSubmitted(String searchString);

        /**
         * 点击搜索取消时调用
         */
        void onSearchCancelled();
    }

    public void setSearchViewListener(SearchViewListener listener) {
        this.listener = listener;
    }

    private void initView(Context context) {
        this.mContext = context;
        // The layout is inflated with this view as its parent. The four ids below must exist in
        // it, or the listener setup fails.
        View contentView = LayoutInflater.from(context).inflate(R.layout.faq_sdk_search_input, this);
        searchIcon = contentView.findViewById(R.id.faq_sdk_iv_search);
        searchEdit = contentView.findViewById(R.id.faq_sdk_sv_search_input);
        clearButton = contentView.findViewById(R.id.faq_sdk_iv_search_del);
        cancelButton = contentView.findViewById(R.id.faq_sdk_search_cancel);
        if (context instanceof FaqCategoryActivity) {
            searchEdit.setHint(getResources().getString(R.string.faq_sdk_hint_search_main_key));
        } else {
            searchEdit.setHint(getResources().getString(R.string.faq_sdk_hint_search_key));
        }

        searchIcon.setOnClickListener(this);
        clearButton.setOnClickListener(this);
        cancelButton.setOnClickListener(this);
        searchEdit.addTextChangedListener(this);
        searchEdit.setOnFocusChangeListener(this);
        searchEdit.setOnEditorActionListener(this);
    }

    @Override
    public void onClick(View view) {
        if (view == searchIcon) {
            submitSearch();
        } else if (view == clearButton) {
            //文本清除，保留焦点
            searchEdit.setText("");
            searchEdit.requestFocus();
        } else if (view == cancelButton) {
            // 1.清空编辑框 2.取消焦点 3.隐藏自身
            if (mContext instanceof FaqSearchActivity) {
                ((FaqSearchActivity) mContext).finish();
            } else {
                searchEdit.setText("");
                searchEdit.clearFocus();
                cancelButton.setVisibility(GONE);
                if (listener != null) {
                    listener.onSearchCancelled();
                }
            }
        } else {
            Logger.printLog(true, TAG, "click exception");
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // do nothing
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (searchEdit == null) {
            Logger.printLog(true, TAG, "mEditSearch is null");
            return;
        }

        //判断是否有文本，控制清空按钮的显示与隐藏
        if (TextUtils.isEmpty(searchEdit.getText().toString())) {
            searchIcon.setEnabled(false);
            clearButton.setVisibility(GONE);
            cancelButton.setVisibility(VISIBLE);
            searchEdit.setHint(getResources().getString(R.string.faq_sdk_hint_search_main_key));
        } else if (searchEdit.getText().toString().length() >= 1) {
            // Any non-empty text enables search and shows both the clear and cancel buttons.
            searchIcon.setEnabled(true);
            clearButton.setVisibility(VISIBLE);
            cancelButton.setVisibility(VISIBLE);
        } else {
            Logger.printLog(true, TAG, "length:", searchEdit.getText().toString().length());
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
        // do nothing
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        // Gaining focus notifies the listener and shows cancel. Losing focus changes nothing here.
        if (view == searchEdit && hasFocus) {
            if (listener != null) {
                listener.onSearchFocused();
            }
            cancelButton.setVisibility(VISIBLE);
        }
    }

    @Override
    public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        switch (actionId) {
            case EditorInfo.IME_ACTION_SEARCH:
                // An empty keyboard search drops focus and hides cancel, and the empty string is
                // still passed on to the listener.
                if (TextUtils.isEmpty(searchEdit.getText().toString())) {
                    searchEdit.clearFocus();
                    cancelButton.setVisibility(GONE);
                }
                submitSearch();
                break;
            default:
                return false;
        }

        // Returning false leaves the editor action unconsumed.
        return false;
    }

    /**
     * 提交搜索内容
     */
    private void submitSearch() {
        if (listener != null) {
            // The listener is called first, before the cleanup for each host runs.
            listener.onSearchSubmitted(searchEdit.getText().toString());
        }

        if (mContext instanceof FaqCategoryActivity) {
            postDelayed(new Runnable() {
                @Override
                public void run() {

                }
            }, 300);
            return;
        }

        if (mContext instanceof FaqSearchActivity) {
            if (CharSequenceUtils.isEmpty(searchEdit.getText().toString())) {
                searchEdit.requestFocus();
            }
            // The cursor goes to the trimmed length. For "ab  " that is 2, before the trailing
            // spaces.
            searchEdit.setSelection(searchEdit.getText().toString().trim().length());
        } else {
            // 清空搜索框
            postDelayed(new Runnable() {
                @Override
                public void run() {
                    searchEdit.setText("");
                    searchEdit.clearFocus();
                    cancelButton.setVisibility(GONE);
                }
            }, 300);
        }
    }
}
