/*
 * Builds a string key from a StatePath in one of two formats, chosen by the mode passed at
 * construction. The lambda takes no arguments, so invoke reads everything from the stored path.
 */
package com.ixvonix.lib;

import java.util.ArrayList;
import java.util.Collection;
import kotlin.Pair;

public final class CacheKeyFunction extends KotlinLambda implements ResultProvider {
    public final int mode;
    public final StatePath key;

    public CacheKeyFunction(StatePath statePath, int mode) {
        super(0);
        this.mode = mode;
        this.key = statePath;
    }

    @Override
    public final Object invoke() {
        // Mode 0 joins the path segments with "/", for example ["a","b"] becomes "a/b".
        switch (this.mode) {
            case 0:
                return CollectionUtils2.joinToString((Iterable) this.key.path, "/", null, null, null, 62);
            default:
                StatePath statePath = this.key;
                long id = statePath.topLevelStateId;
                // Any other mode writes the top-level id, then each state pair as two segments: id
                // 5 with states [(x,1),(y,2)] gives "5/x/1/y/2"; with no states the result is just
                // "5".
                if (!((Collection) statePath.states).isEmpty()) {
                    StringBuilder builder = new StringBuilder().append(id).append('/');
                    Iterable iterable = (Iterable) statePath.states;
                    ArrayList arrayList = new ArrayList();
                    for (Object obj : iterable) {
                        String[] parts = new String[2];
                        Pair pair = (Pair) obj;
                        parts[0] = (String) pair.getFirst();
                        parts[1] = (String) pair.getSecond();
                        MutableCollectionUtils.addAll((Iterable) ListUtils.asList(parts), arrayList);
                    }
                    return builder.append(CollectionUtils2.joinToString(arrayList, "/", null, null, null, 62)).toString();
                }
                return String.valueOf(id);
        }
    }
}
