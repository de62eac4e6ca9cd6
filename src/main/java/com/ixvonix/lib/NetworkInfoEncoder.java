/*
 * Singleton encoder that writes a network connection info object into an encoder context as two
 * named fields, networkType and mobileSubtype.
 */
package com.ixvonix.lib;

import java.io.IOException;

public final class NetworkInfoEncoder implements ObjectEncoder {
    public static final NetworkInfoEncoder INSTANCE = new NetworkInfoEncoder();
    public static final FieldDescriptor NETWORK_TYPE_DESCRIPTOR = FieldDescriptor.of("networkType");
    public static final FieldDescriptor MOBILE_SUBTYPE_DESCRIPTOR = FieldDescriptor.of("mobileSubtype");

    @Override // com.ixvonix.lib.ObjectEncoder
    public final void encode(Object value, Object target) throws IOException {
        NetworkConnectionInfo info = (NetworkConnectionInfo) value;
        ObjectEncoderContext encoderContext = (ObjectEncoderContext) target;
        // The value must be a NetworkConnectionInfoImpl because its fields are read directly; any
        // other type causes a ClassCastException.
        NetworkConnectionInfoImpl infoImpl = (NetworkConnectionInfoImpl) info;
        encoderContext.add(NETWORK_TYPE_DESCRIPTOR, infoImpl.networkType);
        encoderContext.add(MOBILE_SUBTYPE_DESCRIPTOR, infoImpl.mobileSubtype);
    }
}
