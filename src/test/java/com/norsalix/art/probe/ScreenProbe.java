package com.norsalix.art.probe;

import android.app.Activity;
import android.content.Intent;

import com.norsalix.art.request.TestContent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class ScreenProbe {
    static final String[] NAMES = System.getProperty("probe.names", "").split(",");

    @Test
    public void probe() throws Exception {
        TestContent.start();
        String names = System.getenv("PROBE");
        if (names == null) names = "HintsStoreActivity,ChristmasPromotionActivity,ChristmasPromotionStoreActivity,HalloweenPromotionActivity,HalloweenPromotionStoreActivity,DialogStylePromotionStoreActivity,EventPropsStoreActivity,SettingsActivity,SearchActivity,CategoryDetailActivity,FeedbackActivity,LogInActivity,QuestionnaireActivity,EventReportActivity,CrashListActivity,DeveloperActivity,UITestActivity,PushTestActivity,ShowFullScreenAdActivity,AddWidgetActivity";
        for (String n : names.split(",")) {
            try {
                @SuppressWarnings("unchecked")
                Class<? extends Activity> c = (Class<? extends Activity>) Class.forName("com.norsalix.art.activity." + n);
                Intent i = new Intent(RuntimeEnvironment.getApplication(), c);
                Activity a = Robolectric.buildActivity(c, i).setup().get();
                for (int k = 0; k < 5; k++) { Thread.sleep(50); ShadowLooper.idleMainLooper(); }
                System.out.println("PROBE OK " + n + " finishing=" + a.isFinishing());
            } catch (Throwable t) {
                System.out.println("PROBE FAIL " + n + ": " + t);
                Throwable r = t;
                while (r.getCause() != null) r = r.getCause();
                if (r != t) System.out.println("   root: " + r);
                StackTraceElement[] st = r.getStackTrace();
                for (int k = 0; k < Math.min(12, st.length); k++) System.out.println("      at " + st[k]);
            }
        }
    }
}
