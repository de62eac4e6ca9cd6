package com.ixvonix.lib;

import java.util.HashMap;
import java.util.Map;

/** The app's registry of services by their class (the remote-config provider among them). */
public final class ServiceRegistry {
    private static final ServiceRegistry INSTANCE = new ServiceRegistry();

    private final Map<Class<?>, Object> components = new HashMap<>();

    private ServiceRegistry() {
        components.put(RemoteConfigProvider.class, new RemoteConfigProvider());
    }

    public static ServiceRegistry getInstance() {
        return INSTANCE;
    }

    /** The service registered under type, or null. */
    public synchronized Object getComponent(Class<?> type) {
        return components.get(type);
    }
}
