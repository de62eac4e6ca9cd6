package com.moloco.sdk;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class EmptyMessageFour extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private static final EmptyMessageFour DEFAULT_INSTANCE;
    private static volatile Parser<EmptyMessageFour> PARSER;

    static {
        EmptyMessageFour emptyMessageFour = new EmptyMessageFour();
        DEFAULT_INSTANCE = emptyMessageFour;
        GeneratedMessageLite.registerDefaultInstance(EmptyMessageFour.class, emptyMessageFour);
    }

    public static EmptyMessageFour getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static EmptyMessageThreeBuilder newBuilder() {
        return (EmptyMessageThreeBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new EmptyMessageFour();
            case NEW_BUILDER:
                return new EmptyMessageThreeBuilder(getDefaultInstance());
            case BUILD_MESSAGE_INFO:
                // The message declares no fields.
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0000", (Object[]) null);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser defaultInstanceBasedParser = PARSER;
                if (defaultInstanceBasedParser == null) {
                    synchronized (EmptyMessageFour.class) {
                        defaultInstanceBasedParser = PARSER;
                        if (defaultInstanceBasedParser == null) {
                            defaultInstanceBasedParser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = defaultInstanceBasedParser;
                        }
                    }
                }
                return defaultInstanceBasedParser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
