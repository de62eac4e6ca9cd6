// Stands in for Firebase Messaging's RPC to Play services' registration service (the SDK can't be
// had), under the name the app's merged code gives it: the owner of the reply that
// ForwardingCallback.then turns into a token; no registration runs here, so it holds nothing.
package com.ixvonix.lib;

public class MessagingRpc {
}
