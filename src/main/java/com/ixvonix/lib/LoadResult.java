package com.ixvonix.lib;

/**
 * The outcome of a synchronous read of a task's content (PaintingResourceReader): its status, an
 * error message when it failed and the data read (a String or a Bitmap) when it succeeded.
 */
public final class LoadResult {
    public final LoadState status;
    public final String message;
    public final Object data;
    /** -1 when the read succeeded, 1 when the entry was not found, 2 when the read threw. */
    public final int code;
    public final int flags;

    public LoadResult(String message, int code, int flags, Object data) {
        this.message = message;
        this.code = code;
        this.flags = flags;
        this.data = data;
        this.status = code == -1 ? LoadState.SUCCESS : LoadState.ERROR;
    }
}
