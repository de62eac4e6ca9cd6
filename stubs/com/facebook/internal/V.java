// Stands in for the Facebook SDK's Graph request callback (minified to com.facebook.internal.V;
// not served here): told the response of a request.
package com.facebook.internal;

public interface V {
}
