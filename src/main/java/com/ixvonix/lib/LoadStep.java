package com.ixvonix.lib;

/** A step of loading the GIF list: it filters the list, then tells the callback it is done. */
public interface LoadStep {
    void filterGifList(TaskCallback callback);
}
