package com.ixvonix.lib;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * Markers of the segment lists: a list's next link holds closedMarker instead of a segment once
 * the list is closed, so readers compare by identity before casting to a segment.
 */
public final class BaseDecoder {
    public static final NamedSymbol closedMarker = new NamedSymbol("CLOSED", 12);

    private BaseDecoder() {
    }

    /**
     * The views that path leads to from view, which stands at path[level] and is child
     * indexOfParent of its parent (-1 for the root); mapKey names view's place and grows by
     * ".index" a level. A step ".." goes on from each child of view's parent, "." matches view
     * itself; any other step must match view's class name and, where given, its index and id.
     */
    public static List<MatchedView> findViewsByPath(View view, List<PathComponent> path, int level, int indexOfParent, String mapKey) {
        List<MatchedView> result = new ArrayList<>();
        if (view == null) {
            return result;
        }
        if (level >= path.size()) {
            result.add(new MatchedView(view, mapKey));
            return result;
        }
        PathComponent step = path.get(level);
        if ("..".equals(step.className)) {
            if (view.getParent() instanceof ViewGroup) {
                ViewGroup parent = (ViewGroup) view.getParent();
                for (int i = 0; i < parent.getChildCount(); i++) {
                    result.addAll(findViewsByPath(parent.getChildAt(i), path, level + 1, i, mapKey + "." + i));
                }
            }
            return result;
        }
        if (".".equals(step.className)) {
            result.add(new MatchedView(view, mapKey));
            return result;
        }
        if (!view.getClass().getSimpleName().equals(step.className)
                || (step.index != -1 && step.index != indexOfParent)
                || (step.id != -1 && step.id != view.getId())) {
            return result;
        }
        if (level == path.size() - 1) {
            result.add(new MatchedView(view, mapKey));
            return result;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                result.addAll(findViewsByPath(group.getChildAt(i), path, level + 1, i, mapKey + "." + i));
            }
        }
        return result;
    }

    /**
     * Opens the uri in the app that handles it (a new task when the context is no activity);
     * false when no app takes it.
     */
    public static boolean openUri(Context context, String uri) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
            return true;
        } catch (ActivityNotFoundException e) {
            return false;
        }
    }
}
