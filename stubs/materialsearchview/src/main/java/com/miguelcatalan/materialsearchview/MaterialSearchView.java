// Stand-in for MaterialSearchView 1.4.0: a FrameLayout holding the query EditText.
package com.miguelcatalan.materialsearchview;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MenuItem;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.FrameLayout;

public class MaterialSearchView extends FrameLayout {
    private final EditText searchText;
    private OnQueryTextListener onQueryTextListener;
    private SearchViewListener searchViewListener;

    public MaterialSearchView(Context context) {
        this(context, null);
    }

    public MaterialSearchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        searchText = new EditText(context);
        searchText.setSingleLine(true);
        searchText.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        addView(searchText, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        searchText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (onQueryTextListener != null)
                    onQueryTextListener.onQueryTextChange(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        searchText.setOnEditorActionListener((v, actionId, event) -> {
            submitQuery();
            return true;
        });
    }

    // no voice search in the stand-in
    public void setVoiceSearch(boolean voiceSearch) {
    }

    public void setHint(CharSequence hint) {
        searchText.setHint(hint);
    }

    /**
     * The drawable is placed at the start of the text field; the library shows it on its back
     * button instead.
     */
    public void setBackIcon(Drawable drawable) {
        searchText.setCompoundDrawablesRelativeWithIntrinsicBounds(drawable, null, null, null);
    }

    public void setOnQueryTextListener(OnQueryTextListener listener) {
        onQueryTextListener = listener;
    }

    public void setOnSearchViewListener(SearchViewListener listener) {
        searchViewListener = listener;
    }

    public void setMenuItem(MenuItem menuItem) {
        menuItem.setOnMenuItemClickListener(item -> {
            showSearch();
            return true;
        });
    }

    public void setQuery(CharSequence query, boolean submit) {
        searchText.setText(query);
        if (query != null)
            searchText.setSelection(searchText.length());
        if (submit && !TextUtils.isEmpty(query))
            submitQuery();
    }

    private void showSearch() {
        setVisibility(VISIBLE);
        searchText.requestFocus();
        if (searchViewListener != null)
            searchViewListener.onSearchViewShown();
    }

    /**
     * Submits even empty text and ignores the listener's return value; the library skips blank
     * queries and, when the listener returns false, closes the search and clears the text.
     */
    private void submitQuery() {
        if (onQueryTextListener != null)
            onQueryTextListener.onQueryTextSubmit(searchText.getText().toString());
    }

    public interface OnQueryTextListener {
        boolean onQueryTextSubmit(String query);

        boolean onQueryTextChange(String newText);
    }

    /**
     * onSearchViewClosed is never called in this stub, which has no closeSearch.
     */
    public interface SearchViewListener {
        void onSearchViewShown();

        void onSearchViewClosed();
    }
}
