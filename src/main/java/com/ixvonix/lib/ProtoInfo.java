package com.ixvonix.lib;

import com.google.protobuf.MessageLite;
import com.google.protobuf.ProtoSyntax;

/**
 * Describes a protobuf message type: its default instance, its syntax and whether it uses the
 * MessageSet wire format.
 */
public interface ProtoInfo {

    MessageLite getDefaultInstance();

    ProtoSyntax getSyntax();

    boolean isMessageSetWireFormat();
}
