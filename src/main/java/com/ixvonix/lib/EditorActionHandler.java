/*
 * Hands the text of an EditText to an EditableRowView's function when the keyboard's done action
 * fires.
 */
package com.ixvonix.lib;

import android.view.KeyEvent;
import android.widget.EditText;
import android.widget.TextView;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionBase;

public final class EditorActionHandler implements TextView.OnEditorActionListener {
    public final EditableRowView rowView;
    public final EditText editText;
    
    public EditorActionHandler(EditableRowView rowView, EditText editText) {
        this.rowView = rowView;
        this.editText = editText;
    }
    
    @Override
    public final boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
       EditableRowView rowView = this.rowView;
       // Fails at once if the row view is missing, before its function is read.
       Checks.checkNotNullParameter(rowView, "this$0");
       EditText editText = this.editText;
       // Only one event counts: no key event or a key-down (action 0), plus the done action. The
       // key-up of the same press then does not submit a second time. Any other action returns
       // false and is left to the system.
       boolean handled = false;
       // 6 is EditorInfo.IME_ACTION_DONE
       if ((event == null || event.getAction() == 0) && actionId == 6) {
           ((Function1) (FunctionBase) rowView.value).invoke(editText.getText().toString());
           handled = true;
       }

       return handled;
   }
}
