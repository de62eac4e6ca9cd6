/*
 * Enumerates event kinds, each pairing a fixed numeric code with a mutable in-memory flag that
 * records whether its guide has been shown.
 */
package com.norsalix.art.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

/**
 * Event kinds with fixed numeric codes 1 to 4. Keep the codes stable if they are stored or
 * compared.
 */
public enum EventType {
    CARD(1),
    PUZZLE(2),
    BADGE(3),
    SCRATCHCARD(4);
    
    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
    /**
     * Each constant is one shared object, so this flag is process-wide per type and is lost when
     * the process ends; recordShownGuideDialog and setShownGuide(true) have the same effect, as do
     * getShownGuide and shownGuideDialog.
     */
    private boolean shownGuide;
    private final int type;

    EventType(int type) {
        this.type = type;
    }

    @NotNull
    public static EnumEntries<EventType> getEntries() {
        return entries;
    }

    public final boolean getShownGuide() {
        return this.shownGuide;
    }

    public final int getType() {
        return this.type;
    }

    public final void recordShownGuideDialog() {
        this.shownGuide = true;
    }

    public final void setShownGuide(boolean shownGuide) {
        this.shownGuide = shownGuide;
    }

    public final boolean shownGuideDialog() {
        return this.shownGuide;
    }
}
