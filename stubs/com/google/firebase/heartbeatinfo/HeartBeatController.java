// Stands in for Firebase's heart-beat controller type (Firebase can't be had): the app's
// SessionTracker is one; nothing calls it through this type.
package com.google.firebase.heartbeatinfo;

public interface HeartBeatController {
}
