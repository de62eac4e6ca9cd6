/*
 * Text watcher that refreshes the owning input layout after each edit and tracks the edit text's
 * line count. When the count drops, it resets the edit text's minimum height to a value held by
 * the layout.
 */
package com.ixvonix.lib;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import androidx.core.view.ViewCompat;

import com.google.android.material.textfield.TextInputLayout;

import java.util.WeakHashMap;

public final class LineCountWatcher implements TextWatcher {
   public final TextInputLayout layout;
   public final EditText editText;
   /**
    * Line count seen after the last edit, seeded at construction so the first edit compares
    * against the initial layout.
    */
   public int lineCount;

   public LineCountWatcher(TextInputLayout layout, EditText editText) {
      this.layout = layout;
      this.editText = editText;
      int count = editText.getLineCount();
      this.lineCount = count;
   }

   @Override
   public void onTextChanged(CharSequence text, int start, int before, int count) {
   }

   @Override
   public void afterTextChanged(Editable editable) {
      TextInputLayout layout = this.layout;
      boolean enabled = !layout.B0;
      layout.u(enabled, false);
      if (layout.l) {
         layout.n(editable);
      }

      if (layout.t) {
         layout.v(editable);
      }

      EditText editText = this.editText;
      int newLineCount = editText.getLineCount();
      int oldLineCount = this.lineCount;
      // An equal count changes nothing. Growth, say from 2 lines to 3, only records 3. A shrink
      // from 3 to 2 first sets the minimum height when it differs, then records 2.
      if (newLineCount != oldLineCount) {
         if (newLineCount >= oldLineCount) {
            this.lineCount = newLineCount;
         } else {
            // Fewer lines: restore the layout's minimum height on the edit text.
            WeakHashMap viewMap = ViewCompat.a;
            int minimumHeight = editText.getMinimumHeight();
            int targetHeight = layout.u0;
            if (minimumHeight != targetHeight) {
               editText.setMinimumHeight(targetHeight);
            }

            this.lineCount = newLineCount;
         }
      }

   }

   @Override
   public void beforeTextChanged(CharSequence text, int start, int count, int after) {
   }
}
