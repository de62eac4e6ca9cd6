/*
 * Click handler for SearchActivity whose behavior is chosen by an action code fixed at
 * construction, so one class can serve several buttons. Code 0 sends a back press through the
 * activity's dispatcher. Code 1 clears the search field, focuses it and opens the soft keyboard.
 * Any other code reruns the search with the current keyword and logs an analytics event.
 */
package com.ixvonix.lib;

import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;

import com.norsalix.art.activity.SearchActivity;

public final class SearchActionListener implements View.OnClickListener {
    public final int action;
    public final SearchActivity activity;

    public SearchActionListener(SearchActivity searchActivity, int i) {
        this.action = i;
        this.activity = searchActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Object systemService;
        int i = this.action;
        SearchActivity searchActivity = this.activity;
        switch (i) {
            case 0:
                searchActivity.getOnBackPressedDispatcher().onBackPressed();
                return;
            case 1:
                // The field is read from the activity again before each step, and each read fails
                // through Checks, naming etSearchView, if it is still null. The throw null that
                // follows ends the branch for the compiler.
                AppCompatEditText appCompatEditText = searchActivity.searchEditText;
                InputMethodManager inputMethodManager = null;
                if (appCompatEditText == null) {
                    Checks.throwUninitializedPropertyAccess("etSearchView");
                    throw null;
                }
                // The field is cleared before it takes focus, so the keyboard opens on an empty
                // field.
                appCompatEditText.setText("", TextView.BufferType.NORMAL);
                AppCompatEditText appCompatEditText2 = searchActivity.searchEditText;
                if (appCompatEditText2 == null) {
                    Checks.throwUninitializedPropertyAccess("etSearchView");
                    throw null;
                }
                appCompatEditText2.requestFocus();
                AppCompatEditText appCompatEditText3 = searchActivity.searchEditText;
                if (appCompatEditText3 == null) {
                    Checks.throwUninitializedPropertyAccess("etSearchView");
                    throw null;
                }
                // If the service is missing or not an InputMethodManager, inputMethodManager stays
                // null and no keyboard is shown.
                systemService = searchActivity.getSystemService("input_method");
                if (systemService instanceof InputMethodManager) {
                    inputMethodManager = (InputMethodManager) systemService;
                }
                if (inputMethodManager != null) {
                    inputMethodManager.showSoftInput(appCompatEditText3, 0);
                    return;
                }
                return;
            default:
                // Every code other than 0 or 1 lands here, so action 2, for example, retries the
                // search with whatever keyword is current.
                searchActivity.performSearch(searchActivity.getCurrentKeyword());
                AnalyticsLogger.logEvent("ErrorMessage_TryAgainButton_onClick");
                return;
        }
    }
}
