package com.ixvonix.lib;

import java.util.ArrayList;
import java.util.Map;

/**
 * Fetches remote resources: one url, or all of them, with the request's options as key-value
 * entries (headers and the like); null when nothing came back.
 */
public interface ResourceFetcher {
    FetchResult fetch(String urls, ArrayList<Map.Entry<? extends Object, ? extends Object>> options);

    FetchResult fetchAll(String urls, ArrayList<Map.Entry<? extends Object, ? extends Object>> options);
}
