/*
 * Holds one session id per manager, built at construction from the supplied UUID, plus a current
 * index and session that start unset.
 */
package com.ixvonix.lib;

import androidx.annotation.NonNull;

import java.util.Locale;

/**
 * Manages interaction sessions
 */
public final class SessionManager {

    // Dependencies
    public final SnackbarUtils clock;
    public final ResultProvider uuidSupplier;

    // Session state
    public final String sessionId;
    public int currentIndex;
    public Session currentSession;

    /**
     * Creates manager with default dependencies
     */
    public SessionManager() {
        this.clock = SnackbarUtils.instance;
        this.uuidSupplier = DefaultUuidSupplier.instance;
        // This must follow the uuidSupplier assignment, since generateSessionId reads that field.
        // The id then stays fixed for the life of this manager.
        this.sessionId = generateSessionId();
        // currentIndex starts at -1. Nothing in this class changes currentIndex or assigns
        // currentSession, so getCurrentSession returns null until they are set from outside.
        this.currentIndex = -1;
    }

    /**
     * Generates unique session identifier
     */
    @NonNull
    public String generateSessionId() {
        // Locale.ROOT keeps the lowercase step independent of the device language. A standard
        // 36-character UUID string becomes 32 characters once its four dashes are removed.
        return uuidSupplier.invoke()
                .toString()
                .replace("-", "")
                .toLowerCase(Locale.ROOT);
    }

    /**
     * Returns active session
     */
    public Session getCurrentSession() {
        return currentSession;
    }

}
