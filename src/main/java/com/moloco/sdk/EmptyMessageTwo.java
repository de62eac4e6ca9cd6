package com.moloco.sdk;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class EmptyMessageTwo extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private static final EmptyMessageTwo DEFAULT_INSTANCE;
    private static volatile Parser<EmptyMessageTwo> PARSER;

    static {
        EmptyMessageTwo emptyMessageTwo = new EmptyMessageTwo();
        DEFAULT_INSTANCE = emptyMessageTwo;
        GeneratedMessageLite.registerDefaultInstance(EmptyMessageTwo.class, emptyMessageTwo);
    }

    public static EmptyMessageTwo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new EmptyMessageTwo();
            case NEW_BUILDER:
                return new EmptyMessageTwoBuilder(getDefaultInstance());
            case BUILD_MESSAGE_INFO:
                // The message declares no fields.
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0000", (Object[]) null);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser defaultInstanceBasedParser = PARSER;
                if (defaultInstanceBasedParser == null) {
                    synchronized (EmptyMessageTwo.class) {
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
