// Stands in for HyBid's SDK (the SDK can't be had): the topics manager, which keeps the topics it is given.
package net.pubnative.lite.sdk;

import java.util.ArrayList;
import java.util.List;

public class TopicManager {
    public final List topics = new ArrayList();

    public static void a(TopicManager manager, List topics) {
        manager.topics.clear();
        if (topics != null) {
            manager.topics.addAll(topics);
        }
    }
}
