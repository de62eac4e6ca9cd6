// Stands in for the Verve Atom SDK's database (the SDK can't be had): usage records kept in
// memory; b is the step, under its minified name, that ends a save: a saved record is kept and the
// consumer learns whether the save went through.
package com.verve.atom.sdk.database;

import com.verve.atom.sdk.models.UsageModel;
import com.verve.atom.sdk.utils.fi.AtomConsumer;

import java.util.ArrayList;
import java.util.List;

public class AtomDB {
    public final List<UsageModel> usages = new ArrayList<>();

    public static void b(AtomDB db, UsageModel model, AtomConsumer<Object> consumer, boolean saved) {
        if (saved) {
            synchronized (db.usages) {
                db.usages.add(model);
            }
        }
        if (consumer != null) {
            consumer.accept(saved);
        }
    }
}
