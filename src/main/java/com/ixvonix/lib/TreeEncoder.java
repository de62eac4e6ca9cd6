package com.ixvonix.lib;

import java.util.ArrayList;

import kotlinx.serialization.json.JsonElement;

/**
 * The base of the JSON tree encoders (kotlinx-serialization's tree encoder as the app's minified
 * code carries it): the stack of tags of the elements being written, and where a finished element
 * goes under its tag (LambdaDispatcher kind 0 puts a nested structure under the latest tag).
 */
public abstract class TreeEncoder {
    public final ArrayList<String> tags = new ArrayList<>();

    public abstract void putElement(String key, JsonElement element);
}
