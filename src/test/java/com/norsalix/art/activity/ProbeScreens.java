package com.norsalix.art.activity;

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
public class ProbeScreens {
    void probe(Class<? extends Activity> c, Intent i) {
        try {
            TestContent.start();
            i.setClass(RuntimeEnvironment.getApplication(), c);
            Activity a = Robolectric.buildActivity(c, i).setup().get();
            for (int k = 0; k < 10; k++) { Thread.sleep(100); ShadowLooper.idleMainLooper(); }
            System.out.println("PROBE OK " + c.getSimpleName() + " finishing=" + a.isFinishing());
        } catch (Throwable t) {
            Throwable r = t; while (r.getCause() != null) r = r.getCause();
            System.out.println("PROBE FAIL " + c.getSimpleName() + ": " + r);
            StackTraceElement[] st = r.getStackTrace();
            for (int k = 0; k < Math.min(12, st.length); k++) System.out.println("    at " + st[k]);
        }
    }
    @Test public void all() {
        probe(AchievementActivity.class, new Intent());
        probe(AchievementDetailActivity.class, new Intent().putExtra("achievementId", 1));
        probe(AchievementFinishActivity.class, new Intent().putExtra("extra_achievement_id", 1));
        probe(DiamondRewardFinishActivity.class, new Intent().putExtra("KEY_LEVEL", 1).putExtra("KEY_FINISH_COUNT", 3));
        probe(CardEventActivity.class, new Intent());
        probe(PuzzleEventActivity.class, new Intent());
        probe(BadgeEventActivity.class, new Intent());
        probe(BadgeQuestActivity.class, new Intent());
        probe(ModuleEventDetailActivity.class, new Intent().putExtra("extra_module_id", "m1").putExtra("extra_module_theme_id", "t1").putExtra("extra_module_title", "T"));
        probe(ModuleEventColorNextActivity.class, new Intent().putExtra("extra_module_key", "m1").putExtra("extra_next_task_id", "task_rose"));
        probe(ModuleEventFinishActivity.class, new Intent().putExtra("extra_module_theme_id", "m1").putExtra("extra_subtitle", "s").putExtra("extra_diamond_count", 30));
        probe(ModuleDetailActivity.class, new Intent().putExtra("extra_module_type", 1).putExtra("extra_module_id", "m1").putExtra("extra_module_title", "T"));
        probe(ModuleThemeActivity.class, new Intent().putExtra("extra_module_type", 1).putExtra("extra_module_key", "m1").putExtra("extra_module_title", "T"));
        probe(EventPropsStoreActivity.class, new Intent());
        probe(ThemeDetailActivity.class, new Intent().putExtra("extra_theme_id", "t1"));
        probe(ThemeRewardActivity.class, new Intent().putExtra("extra_theme_id", "t1"));
        probe(SelectThemeActivity.class, new Intent().putExtra("extra_theme_type", "Themes"));
    }
}
