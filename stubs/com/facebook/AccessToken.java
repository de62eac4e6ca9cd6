// Stands in for the Facebook SDK's com.facebook.AccessToken (not served here): the token a Graph
// request is made with. Nobody logs in to Facebook here, so the app never holds one.
package com.facebook;

public final class AccessToken {
}
