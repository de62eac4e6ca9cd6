/*
 * Provides a test screen whose buttons trigger push notifications. onCreate closes the screen when
 * the admin version code from AppConfig exceeds the installed version code. Otherwise it binds
 * nine text views, wires eight to PushTestClickListener cases and the local push one to
 * ClickActionListener, and launches PushTestTask on a background dispatcher. sendTestPush builds a
 * JSON push message for one style and hands it to PushMsgManager as a registration action, using
 * no instance state.
 */
package com.norsalix.art.activity;

import android.os.Bundle;

import androidx.appcompat.widget.AppCompatTextView;

import com.ixvonix.lib.AppConfig;
import com.ixvonix.lib.Checks;
import com.ixvonix.lib.DefaultDispatcher2;
import com.ixvonix.lib.DeviceUtils;
import com.ixvonix.lib.DispatcherHolder;
import com.ixvonix.lib.EmptyArray;
import com.ixvonix.lib.LayoutIds;
import com.ixvonix.lib.MainDispatcher;
import com.ixvonix.lib.MessageFormat;
import com.ixvonix.lib.Preconditions;
import com.ixvonix.lib.PushTestClickListener;
import com.ixvonix.lib.PushTestTask;
import com.ixvonix.lib.RemoteConfigManager;
import com.ixvonix.lib.ClickActionListener;
import com.ixvonix.lib.StringHelpers;
import kotlinx.coroutines.CoroutineScope;
import com.ixvonix.lib.ViewIds2;
import com.norsalix.art.model.PushMsgItem;
import com.elrotix.app.pushmsg.PushMsgManager;

import java.util.Random;

public final class PushTestActivity extends BaseActivity {

    public AppCompatTextView showTaskListView;
    public AppCompatTextView onlinePushView;
    public AppCompatTextView style1View;
    public AppCompatTextView style2View;
    public AppCompatTextView style3View;
    public AppCompatTextView style4View;
    public AppCompatTextView style5View;
    public AppCompatTextView style7View;
    public AppCompatTextView localPushView;
    public final PushMsgItem pushItem = new PushMsgItem();

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        long minVersion = AppConfig.getManager(this).getAdminVersionCode();
        int currentVersion = DeviceUtils.getVersionCode(this);
        // Only builds whose version code is at least the admin version open the screen; with an
        // admin version of 120, an installed 118 finishes at once while 120 or 121 continue.
        if (minVersion > currentVersion) {
            finish();
            return;
        }
        setContentView(LayoutIds.activity_push_test_layout);


        this.showTaskListView = findViewById(ViewIds2.tv_show_push_task_list);
        this.onlinePushView = findViewById(ViewIds2.tv_test_push_online);
        this.style1View = findViewById(ViewIds2.tv_test_push_style_1);
        this.style2View = findViewById(ViewIds2.tv_test_push_style_2);
        this.style3View = findViewById(ViewIds2.tv_test_push_style_3);
        this.style4View = findViewById(ViewIds2.tv_test_push_style_4);
        this.style5View = findViewById(ViewIds2.tv_test_push_style_5);
        this.style7View = findViewById(ViewIds2.tv_test_push_style_7);
        this.localPushView = findViewById(ViewIds2.tv_test_local_push);

        // Each view is checked before a listener is set, since findViewById returns null when the
        // layout lacks the ID. A missing view hands its name to throwUninitializedProperty, and
        // failing that, throw null raises a NullPointerException, so onCreate never goes on with a
        // missing view.
        androidx.appcompat.widget.AppCompatTextView tvShowPushTaskList = this.showTaskListView;
        if (tvShowPushTaskList != null) {
            // Cases 0 through 7 of PushTestClickListener tell the eight buttons apart within one
            // listener class; the style buttons take 2 to 7 in the order of their views.
            tvShowPushTaskList.setOnClickListener(new PushTestClickListener(this, 0));
        } else {
            Preconditions.throwUninitializedProperty("tvShowPushTaskList");
            throw null;
        }
        androidx.appcompat.widget.AppCompatTextView tvTestPushOnline = this.onlinePushView;
        if (tvTestPushOnline != null) {
            tvTestPushOnline.setOnClickListener(new PushTestClickListener(this, 1));
        } else {
            Preconditions.throwUninitializedProperty("tvTestPushOnline");
            throw null;
        }
        androidx.appcompat.widget.AppCompatTextView tvTestPushStyle1 = this.style1View;
        if (tvTestPushStyle1 != null) {
            tvTestPushStyle1.setOnClickListener(new PushTestClickListener(this, 2));
        } else {
            Preconditions.throwUninitializedProperty("tvTestPushStyle1");
            throw null;
        }
        androidx.appcompat.widget.AppCompatTextView tvTestPushStyle2 = this.style2View;
        if (tvTestPushStyle2 != null) {
            tvTestPushStyle2.setOnClickListener(new PushTestClickListener(this, 3));
        } else {
            Preconditions.throwUninitializedProperty("tvTestPushStyle2");
            throw null;
        }
        androidx.appcompat.widget.AppCompatTextView tvTestPushStyle3 = this.style3View;
        if (tvTestPushStyle3 != null) {
            tvTestPushStyle3.setOnClickListener(new PushTestClickListener(this, 4));
        } else {
            Preconditions.throwUninitializedProperty("tvTestPushStyle3");
            throw null;
        }
        androidx.appcompat.widget.AppCompatTextView tvTestPushStyle4 = this.style4View;
        if (tvTestPushStyle4 != null) {
            tvTestPushStyle4.setOnClickListener(new PushTestClickListener(this, 5));
        } else {
            Preconditions.throwUninitializedProperty("tvTestPushStyle4");
            throw null;
        }
        androidx.appcompat.widget.AppCompatTextView tvTestPushStyle5 = this.style5View;
        if (tvTestPushStyle5 != null) {
            tvTestPushStyle5.setOnClickListener(new PushTestClickListener(this, 6));
        } else {
            Preconditions.throwUninitializedProperty("tvTestPushStyle5");
            throw null;
        }
        androidx.appcompat.widget.AppCompatTextView tvTestPushStyle7 = this.style7View;
        if (tvTestPushStyle7 != null) {
            tvTestPushStyle7.setOnClickListener(new PushTestClickListener(this, 7));
        } else {
            Preconditions.throwUninitializedProperty("tvTestPushStyle7");
            throw null;
        }
        androidx.appcompat.widget.AppCompatTextView tvTestLocalPush = this.localPushView;
        if (tvTestLocalPush != null) {
            // The local push button uses a different listener class, ClickActionListener, with
            // case 7 and no reference to this activity.
            tvTestLocalPush.setOnClickListener(new ClickActionListener(7));
        } else {
            Preconditions.throwUninitializedProperty("tvTestLocalPush");
            throw null;
        }
        // A new scope over a new job runs PushTestTask on DispatcherHolder.background; the task
        // gets case 2 and a null second argument.
        CoroutineScope scope = EmptyArray.createScope(EmptyArray.createJob());
        kotlinx.coroutines.CoroutineDispatcher dispatcher = MainDispatcher.instance;
        Checks.launch(scope, DispatcherHolder.background, null, new PushTestTask(2, null), 2);
    }

    /**
     * Builds a push message for style n and registers it with PushMsgManager through the
     * "action_reg_msg" action, passing the JSON as the "msg" string of a Bundle.
     */
    public static void sendTestPush(int n) {
        // The title combines n with the word style and a fixed phrase, and is then placed in the
        // title field of the JSON below.
        String title = MessageFormat.builder(n, "style", " February Blessings Thread✨🦋💕✨").toString();
        // The literal fragments end at the style, title and pubId keys, which n, the title and a
        // random int fill as the helpers join them. A new Random on each call gives repeated calls
        // independent pubId values, which can be negative.
        String content = StringHelpers.buildWithInt(new Random().nextInt(), ",\"startTime\":\"2020-01-01 00:00:00\",\"trigCondition\":101,\"trigConditionExtra\":{},\"trigDelay\":0},\"errorCode\":0,\"errorMsg\":\"ok\"}", StringHelpers.intPrefixBuilder(n, "{\"data\":{\"content\":{\"notification\":{\"force\":0,\"icon\":\"https://cdn.assets.example/terminal/online/20230131/omHwvx7eUq-pre-finish\",\"img1\":\"https://cdn.assets.example/push/online/20230131/C8XRoMGVnw-1675154952.png\",\"img2\":\"https://cdn.assets.example/push/online/20230131/C8XRoMGVnw-1675154952.png\",\"img3\":\"https://cdn.assets.example/push/online/20230131/C8XRoMGVnw-1675154952.png\",\"img4\":\"https://cdn.assets.example/push/online/20230131/C8XRoMGVnw-1675154952.png\",\"img5\":\"https://cdn.assets.example/push/online/20230131/C8XRoMGVnw-1675154952.png\",\"img6\":\"https://cdn.assets.example/push/online/20230113/PddpPXWsAC-1673607586.png\",\"img7\":\"https://cdn.assets.example/push/online/20230131/C8XRoMGVnw-1675154952.png\",\"remindRing\":0,\"remindShock\":0,\"style\":", ",\"subTitle\":\"Click to meet Your Guardian Angel 💘\nClick to meet Your Guardian Angel 💘\",\"targetInfo\":{\"targetThemeInfo\":{\"themeKey\":\"\"},\"targetType\":103,\"targetValue\":\"Lf_htWWCt6\"},\"title\":\"", title, "\"}},\"endTime\":\"2030-01-01 00:00:00\",\"groupId\":\"11111111111111111111111111111111\",\"msgType\":1,\"preCondition\":{\"kbActive\":3,\"network\":4},\"pubId\":").toString());
        Bundle bundle = new Bundle();
        bundle.putString("msg", content);
        PushMsgManager.onAction("action_reg_msg", bundle);
    }

    public static final int defaultValue = 0;
}
