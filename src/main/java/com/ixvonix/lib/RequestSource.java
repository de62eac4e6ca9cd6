/*
 * Two request entry points, fetch and fetchAll, each take a URL and a header list.
 */
package com.ixvonix.lib;

import java.util.ArrayList;

public interface RequestSource {
    FunctionBase fetch(String url, ArrayList headers);

    FunctionBase fetchAll(String url, ArrayList headers);
}
