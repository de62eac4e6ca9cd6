package com.ixvonix.lib;

/** One definition that a StandardArtwork holds. */
public interface ArtworkDefinition {
}
