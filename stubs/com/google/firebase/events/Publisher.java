// Stand-in for Firebase's com.google.firebase.events.Publisher (firebase-components, not served here):
// the component that hands events to their subscribers. No component publishes here.
package com.google.firebase.events;

public interface Publisher {
}
