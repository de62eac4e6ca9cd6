/*
 * Checks that copyFrom on a request builder appends the source's headers after its own and takes
 * over the source's timeout attribute and URL path segments. It also checks that setting a null
 * timeout removes the attribute from the map instead of storing null.
 */
package com.ixvonix.lib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;

import java.util.Arrays;

import org.junit.Test;

public class RequestBuilder2Test {
    @Test
    public void copyFromAppendsHeadersAndTakesTheOtherRequest() {
        RequestBuilder2 source = new RequestBuilder2();
        source.getHeaders().append("Accept", "image/png");
        HttpTimeoutConfig timeout = new HttpTimeoutConfig();
        timeout.requestTimeoutMs = 5000L;
        source.setTimeoutAttributes(timeout);
        source.getUrl().setPathSegments(Arrays.asList("coloring", "getCateList"));

        RequestBuilder2 copy = new RequestBuilder2();
        copy.getHeaders().append("Accept", "text/plain");
        copy.copyFrom(source);

        // The lookup uses "accept" though both values were added as "Accept", so header names
        // match regardless of case; the copy's own value comes first.
        assertEquals(Arrays.asList("text/plain", "image/png"), copy.getHeaders().valuesFor("accept"));
        assertSame(timeout, copy.getTimeoutAttributes());
        assertEquals(Arrays.asList("coloring", "getCateList"), copy.getUrl().getPathSegments());
    }

    @Test
    public void aNullTimeoutRemovesTheAttribute() {
        RequestBuilder2 request = new RequestBuilder2();
        request.setTimeoutAttributes(new HttpTimeoutConfig());
        request.setTimeoutAttributes(null);
        assertFalse(request.getAttributes().asMap().containsKey(TimeoutAttribute.KEY));
    }
}
