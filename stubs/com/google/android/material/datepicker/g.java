// Stands in for Material's DateFormatTextWatcher under its minified name (the served Material keeps
// it package-private): a date field's text watcher, with the field's layout (b) and the date format
// it expects (d); a() is told when the typed date is invalid. It would clash with a minified Material.
package com.google.android.material.datepicker;

import com.google.android.material.textfield.TextInputLayout;

import java.text.DateFormat;

public abstract class g {
    public TextInputLayout b;
    public DateFormat d;

    public abstract void a();
}
