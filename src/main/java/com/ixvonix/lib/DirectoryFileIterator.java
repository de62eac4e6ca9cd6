/*
 * Walks a single directory level. The first nextFile call returns the root itself, each later call
 * returns one direct child, and null marks the end. The children are listed lazily on the second
 * call and kept in children, with index as the cursor.
 */
package com.ixvonix.lib;

import java.io.File;

public final class DirectoryFileIterator extends FileTreeWalker {
    public boolean started;

    public File[] children;

    public int index;

    public final WalkState walkState;

    public DirectoryFileIterator(WalkState walkState, File rootDir) {
        super(rootDir);
        Intrinsics.checkNotNullParameter(rootDir, "rootDir");
        this.walkState = walkState;
    }

    @Override
    public final File nextFile() {
        if (!this.started) {
            ((FileTreeWalk) this.walkState.iterable).getClass();
            this.started = true;
            return this.root;
        }
        File[] currentChildren = this.children;
        // Once a listing is loaded, an index past its end ends the walk.
        if (currentChildren != null && this.index >= currentChildren.length) {
            ((FileTreeWalk) this.walkState.iterable).getClass();
            return null;
        }
        if (currentChildren == null) {
            File[] listedFiles = this.root.listFiles();
            this.children = listedFiles;
            if (listedFiles == null) {
                ((FileTreeWalk) this.walkState.iterable).getClass();
            }
            File[] loadedChildren = this.children;
            // A null listing, as listFiles gives for a non-directory or unreadable path, or an
            // empty one returns null right after the root.
            if (loadedChildren == null || loadedChildren.length == 0) {
                ((FileTreeWalk) this.walkState.iterable).getClass();
                return null;
            }
        }
        File[] files = this.children;
        Intrinsics.checkNotNull(files);
        // With three children, calls two to four return indices 0, 1 and 2, and the fifth call
        // sees index 3 and returns null.
        int current = this.index;
        this.index = current + 1;
        return files[current];
    }
}
