package com.ixvonix.lib;

import java.util.LinkedHashSet;
import java.util.Set;

/** A set of artwork definitions, each held once, in the order they were added. */
public final class StandardArtwork {
    public final Set<ArtworkDefinition> definitions = new LinkedHashSet<>();

    /** False when the definition was already held. */
    public boolean add(ArtworkDefinition definition) {
        return definitions.add(definition);
    }
}
