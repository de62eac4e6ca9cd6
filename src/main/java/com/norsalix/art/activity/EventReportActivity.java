/*
 * Lists event names, each followed by its value when there is one, and filters them by the text in
 * the input field. A case-insensitive substring match selects which entries show. Every keystroke
 * rebuilds the whole text. The delete button empties the field, which brings back the full list,
 * and each start runs the filter again with the field's current text.
 */
package com.norsalix.art.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.View.OnClickListener;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.ixvonix.lib.Checks;
import com.ixvonix.lib.LayoutIds;
import com.ixvonix.lib.Lazies;
import com.ixvonix.lib.LazyFactory;
import kotlin.Pair;
import com.ixvonix.lib.PromoNotifier;
import com.ixvonix.lib.StringUtils;
import com.ixvonix.lib.ViewIds2;

public final class EventReportActivity extends BaseActivity {

    /**
     * Built once on first use. Each element must be a kotlin Pair whose first item is a String, or
     * the casts in filterEvents throw.
     */
    public static final kotlin.Lazy eventList = Lazies.lazy(new LazyFactory(25));
    public AppCompatEditText inputField;
    public AppCompatImageView deleteButton;
    public AppCompatTextView resultText;

    /**
     * An empty keyword matches every entry. For example, with "lev", ("level_start", null) gives
     * "level_start\n" and ("Level_end", 3) gives "Level_end\n\t3\n", because case is ignored. An
     * entry whose name lacks the keyword adds nothing.
     */
    public final void filterEvents(String keyword) {
        StringBuilder sb = new StringBuilder();
        Iterable events = (Iterable) eventList.getValue();

        for (Object item : events) {
            Pair event = (Pair) item;
            if (StringUtils.isEmpty(keyword) || StringUtils.contains((CharSequence) event.getFirst(), keyword, true)) {
                sb.append((String) event.getFirst());
                Object value = event.getSecond();
                if (value != null) {
                    sb.append("\n\t");
                    sb.append(value);
                }

                sb.append("\n");
            }
        }

        // The view is only present after onCreate has looked it up; otherwise the text is
        // discarded and throwUninitialized is called.
        AppCompatTextView textView = resultText;
        if (textView != null) {
            textView.setText((CharSequence) sb.toString());
        } else {
            Checks.throwUninitialized("tvText");
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.activity_event_report);
        inputField = (AppCompatEditText) this.findViewById(ViewIds2.et_input);
        deleteButton = (AppCompatImageView) this.findViewById(ViewIds2.iv_delete);
        resultText = (AppCompatTextView) this.findViewById(ViewIds2.tv_text);
        AppCompatEditText input = inputField;
        if (input != null) {
            input.addTextChangedListener((TextWatcher) (new TextWatcher() {
                public void afterTextChanged(@Nullable Editable s) {
                }

                public void beforeTextChanged(@Nullable CharSequence s, int start, int count, int after) {
                }

                public void onTextChanged(@Nullable CharSequence s, int start, int before, int count) {
                    // A null sequence is treated as empty, which shows every entry.
                    filterEvents(s != null ? s.toString() : "");
                }
            }));
            AppCompatImageView delete = deleteButton;
            if (delete != null) {
                delete.setOnClickListener((OnClickListener) (new OnClickListener() {
                    public final void onClick(View it) {
                        AppCompatEditText editText = inputField;
                        if (editText != null) {
                            // Clearing the field calls onTextChanged, which runs filterEvents("")
                            // and restores the full list.
                            editText.setText((CharSequence) "");
                        } else {
                            Checks.throwUninitialized("etInput");
                        }
                    }
                }));
                // Returning here skips the throwUninitialized call below, which is meant for a
                // missing delete button.
                return;
            }

            Checks.throwUninitialized("ivDelete");
        } else {
            Checks.throwUninitialized("etInput");
        }
    }

    @Override
    public final void onStart() {
        // On the first start the field is empty, so every event is listed; later starts reapply
        // whatever filter text is in the field.
        super.onStart();
        AppCompatEditText input = inputField;
        if (input != null) {
            String text = "";
            Editable editable = input.getText();
            if (editable != null) {
                Object value = editable;
                text = value.toString();
            }

            filterEvents(text);
        } else {
            Checks.throwUninitialized("etInput");
        }
    }
}
