package com.elrotix.app.pushmsg;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** The idle pushes: an item comes due only after its idle hours, and is handed out once per idle period. */
@RunWith(RobolectricTestRunner.class)
public class IdlePushMsgManagerTest {

    @Test
    public void aDueItemIsHandedOutOnceAndALaterOneWaits() {
        List<Integer> shown = new ArrayList<>();
        IdlePushMsgManager.init();
        IdlePushMsgManager.setGetItemCallback(shown::add);
        IdlePushMsgManager.addItem(0, 0);
        IdlePushMsgManager.addItem(1, 24);
        IdlePushMsgManager.update();

        IdlePushMsgManager.check();
        IdlePushMsgManager.check();

        List<Integer> expected = new ArrayList<>();
        expected.add(0);
        assertEquals(expected, shown);
    }
}
