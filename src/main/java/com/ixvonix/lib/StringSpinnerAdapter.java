/*
 * Gives a spinner popup one text row per string in items. The list starts empty and is replaced by
 * assigning the field. getView reuses a recycled view when it is a TextView, and otherwise builds
 * one with the spinner drop-down item style.
 */
package com.ixvonix.lib;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import java.util.Collections;
import java.util.List;

/**
 * The rows of a select view's popup: one text row per item.
 */
public final class StringSpinnerAdapter extends BaseAdapter {
    public final Context context;
    public List<String> items = Collections.emptyList();

    public StringSpinnerAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public String getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row position serves as the id, so ids change whenever the items list is replaced.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView view = convertView instanceof TextView ? (TextView) convertView
                : new AppCompatTextView(context, null, android.R.attr.spinnerDropDownItemStyle);
        view.setText(getItem(position));
        return view;
    }
}
