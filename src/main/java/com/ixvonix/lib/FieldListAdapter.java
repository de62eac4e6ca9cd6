/*
 * Shows a list of Mutator entries as editable rows in a RecyclerView. The ListAdapter diffs
 * submitted lists with MutatorDiffCallback. onCreateViewHolder wraps a new EditableRowView in a
 * MutatorViewHolder that carries the adapter's callback. onBindViewHolder then fills the row's
 * title, type and input cells from the Mutator at that position.
 */
package com.ixvonix.lib;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

public final class FieldListAdapter extends ListAdapter {
    public final FunctionalCallback callback;

    public FieldListAdapter(FunctionalCallback callback) {
        super(new MutatorDiffCallback());
        this.callback = callback;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int pos) {
        MutatorViewHolder holder = (MutatorViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(holder, "holder");
        Object obj = getCurrentList().get(pos);
        Intrinsics.checkNotNullExpressionValue(obj, "currentList[position]");
        Mutator mutator = (Mutator) obj;
        EditableRowView row = holder.row;
        TextView titleView = (TextView) row.leftCell;
        String path = mutator.path;
        // An empty path shows only the name; a non-empty path is combined with the name by concat
        // using '/'.
        titleView.setText(path.length() > 0 ? GeneratedCodeHelpers.concat('/', path, mutator.name) : mutator.name);
        TextView typeView = (TextView) row.rightCell;
        String type = mutator.type;
        typeView.setText(type);
        TextView inputView = (EditText) row.inputCell;
        inputView.setText(mutator.value);
        // 2 is InputType.TYPE_CLASS_NUMBER, used for the types "number" and "integer"; 1 is
        // TYPE_CLASS_TEXT, used for every other type string.
        inputView.setInputType((type.equals("number") ? true : type.equals("integer")) ? 2 : 1);
        // Replaced on every bind, so a recycled row is tied to the mutator it now shows, not the
        // one it showed before.
        row.value = new com.facebook.login.t(17, holder, mutator);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int pos) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        Context context = viewGroup.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "parent.context");
        EditableRowView editableRowView = new EditableRowView(context);
        FunctionalCallback callback = this.callback;
        return new MutatorViewHolder(editableRowView, callback);
    }
}
