/*
 * Runs LoganSquare parse and serialize over the app's models to check wire names, round trips, and
 * the handling of null or wrongly shaped input. Each test feeds a literal JSON string and checks
 * the resulting getters.
 */
package com.norsalix.art.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.bluelinelabs.logansquare.LoganSquare;

import org.junit.Test;

/**
 * The models' generated LoganSquare mappers run on the served Jackson parser and generator.
 */
public class ModelJsonTest {

    @Test
    public void themeRoundTripsThroughItsMapperUnderTheWireNames() throws Exception {
        // Wire names are snake_case (parent_key, ori_layout); the unknown key holding a nested
        // object must be skipped whole without disturbing the fields around it.
        String json = "{\"id\":\"t1\",\"title\":\"Cats\",\"parent_key\":\"gif\",\"ori_layout\":2,"
                + "\"banner_img\":\"b1.png\",\"adult\":1,\"theme_type\":3,\"unknown\":{\"x\":[1,2]}}";
        GifInfoTheme theme = LoganSquare.parse(json, GifInfoTheme.class);
        assertEquals("t1", theme.getId());
        // The value sent as parent_key comes back from getModuleKey.
        assertEquals("gif", theme.getModuleKey());
        assertEquals(2, theme.getOriLayout());
        assertEquals(3, theme.getThemeType());

        String written = LoganSquare.serialize(theme);
        // Writing and reading again must give an equal theme, so serialize uses the same names
        // that parse reads.
        assertEquals(theme, LoganSquare.parse(written, GifInfoTheme.class));
    }

    @Test
    public void aBodyThatIsNoObjectParsesToNull() throws Exception {
        // A top-level array and a JSON null both yield null instead of throwing.
        assertNull(LoganSquare.parse("[{\"id\":\"t1\"}]", GifInfoTheme.class));
        assertNull(LoganSquare.parse("null", GifInfoTheme.class));
    }

    @Test
    public void aNullEntryInAnEventListIsLeftOutAndTheOtherEventsRead() throws Exception {
        // Each list has one null, at the front of card_event_list and at the end of
        // theme_event_list.
        EventItemList list = LoganSquare.parse("{\"card_event_list\":[null,{\"id\":\"c1\",\"type\":1}],"
                + "\"theme_event_list\":[{\"id\":\"p1\",\"type\":2},null]}", EventItemList.class);
        assertEquals("c1", list.getCardEventList().get(0).getId());
        assertEquals("p1", list.getThemeEventList().get(0).getId());
        // getAllEventList joins both lists, so the two non-null events give a size of 2.
        assertEquals(2, list.getAllEventList().size());
    }

    @Test
    public void aPageWhoseTaskListIsNullParsesWithNoTasks() throws Exception {
        // color_list is null, yet the page still gives an empty full list, and ori_layout reaches
        // getTaskType.
        PaintingTaskBriefList page = LoganSquare.parse("{\"color_list\":null,\"ori_layout\":1}", PaintingTaskBriefList.class);
        assertEquals(0, page.getFullList().size());
        assertEquals(1, page.getTaskType());
    }

    @Test
    public void aGroupWithANullNameOrBriefParsesWithEmptyText() throws Exception {
        // Null strings come back as empty text, while the int field still reads normally.
        Group group = LoganSquare.parse("{\"name\":null,\"brief\":null,\"open_time\":5}", Group.class);
        assertEquals("", group.getName());
        assertEquals("", group.getBrief());
        assertEquals(5, group.getOpenTime());
    }
}
