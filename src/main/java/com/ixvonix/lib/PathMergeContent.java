/*
 * Merges the paths of the shape contents that come before it in a layer, following the MergePaths
 * mode. absorbContents takes those contents out of the layer's list, getPath rebuilds the result
 * into a reused Path on every call, and combinePaths does the boolean operation for the non-merge
 * modes. Contents are stored nearest first, so index 0 is the one just before this content.
 */
package com.ixvonix.lib;

import android.graphics.Matrix;
import android.graphics.Path;

import com.airbnb.lottie.model.content.MergePaths;

import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;

public final class PathMergeContent implements PathProvider, ContentAbsorber {

    /**
     * Scratch paths reused on every call; resultPath is what getPath returns, so callers see it
     * overwritten by the next getPath.
     */
    public final Path firstPath = new Path();

    public final Path remainingPath = new Path();

    public final Path resultPath = new Path();

    public final ArrayList pathContents = new ArrayList();

    public final MergePaths mergePaths;

    public PathMergeContent(MergePaths mergePaths) {
        mergePaths.getName();
        this.mergePaths = mergePaths;
    }

    @Override
    public void absorbContents(ListIterator contentsIterator) {
        // Rewinds the iterator to this content; the next loop then walks everything before it,
        // moving each PathProvider into pathContents and removing it from the list, so only
        // earlier contents are merged.
        while (contentsIterator.hasPrevious() && contentsIterator.previous() != this) {
        }
        while (contentsIterator.hasPrevious()) {
            LayerContent content = (LayerContent) contentsIterator.previous();
            if (content instanceof PathProvider) {
                pathContents.add((PathProvider) content);
                contentsIterator.remove();
            }
        }
    }

    /**
     * Requires at least one content, since index 0 is read without a check. Contents from the last
     * down to index 1 are appended into remainingPath, content 0 goes into firstPath, and
     * resultPath becomes firstPath op remainingPath. For example, with contents [A, B, C] and
     * REVERSE_DIFFERENCE, the result is (C + B) minus A.
     */
    public void combinePaths(final Path.Op op) {
        remainingPath.reset();
        firstPath.reset();
        ArrayList pcSize = pathContents;

        for (int i = pcSize.size() - 1; i >= 1; i--) {
            PathProvider content = (PathProvider) pcSize.get(i);
            if (content instanceof GroupContent) {
                GroupContent groupResult = (GroupContent) content;
                List<PathProvider> paths = groupResult.getPathList();

                for (int j = paths.size() - 1; j >= 0; j--) {
                    Path path = ((PathProvider) paths.get(j)).getPath();
                    TransformAnimation transform = groupResult.transformAnimation;
                    Matrix matrix;
                    // A group's paths use its animated matrix, or its own matrix reset to identity
                    // when it has no transform animation; transform is applied to the Path object
                    // the child returned.
                    if (transform != null) {
                        matrix = transform.getMatrix();
                    } else {
                        matrix = groupResult.matrix;
                        matrix.reset();
                    }

                    path.transform(matrix);
                    remainingPath.addPath(path);
                }
            } else {
                remainingPath.addPath(content.getPath());
            }
        }

        PathProvider content = (PathProvider) pcSize.get(0);
        if (content instanceof GroupContent) {
            GroupContent groupResult = (GroupContent) content;
            List<PathProvider> paths = groupResult.getPathList();

            // Content 0's group children are added in forward order, unlike the reverse walk
            // above.
            for (int k = 0; k < paths.size(); k++) {
                Path path = ((PathProvider) paths.get(k)).getPath();
                TransformAnimation transform = groupResult.transformAnimation;
                Matrix matrix;
                if (transform != null) {
                    matrix = transform.getMatrix();
                } else {
                    matrix = groupResult.matrix;
                    matrix.reset();
                }
                path.transform(matrix);
                firstPath.addPath(path);
            }
        } else {
            // A plain first content is copied with set, replacing whatever firstPath held.
            firstPath.set(content.getPath());
        }

        resultPath.op(firstPath, remainingPath, op);
    }

    @Override
    public Path getPath() {
        // The result is cleared first, so a hidden merge returns an empty path.
        resultPath.reset();

        if (mergePaths.isHidden()) {
            return resultPath;
        }

        switch (mergePaths.getMode()) {
            // MERGE appends every path in list order with no boolean operation.
            case MERGE:
                for (int i = 0; i < pathContents.size(); i++) {
                    resultPath.addPath(((PathProvider) pathContents.get(i)).getPath());
                }
                break;
            case ADD:
                combinePaths(Path.Op.UNION);
                break;
            case SUBTRACT:
                // SUBTRACT removes content 0 from the rest, which REVERSE_DIFFERENCE gives because
                // firstPath is the first operand.
                combinePaths(Path.Op.REVERSE_DIFFERENCE);
                break;
            case INTERSECT:
                combinePaths(Path.Op.INTERSECT);
                break;
            case EXCLUDE_INTERSECTIONS:
                combinePaths(Path.Op.XOR);
                break;
        }
        return resultPath;
    }

    /**
     * Forwards the layer's surrounding contents to every absorbed path provider.
     */
    @Override
    public void setContents(List contentsBefore, List contentsAfter) {
        for (int i = 0; i < pathContents.size(); i++) {
            ((PathProvider) pathContents.get(i)).setContents(contentsBefore, contentsAfter);
        }
    }
}
