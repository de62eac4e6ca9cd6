/*
 * Singleton resolver that accepts only protobuf lite message classes and gets their message info
 * by building it from each class's default instance.
 */
package com.ixvonix.lib;

import com.google.protobuf.GeneratedMessageLite;

/**
 * Resolves message info for {@link GeneratedMessageLite} subclasses.
 */
public class MessageInfoFactory implements MessageInfoResolver {
  private MessageInfoFactory() {
  }

  private static final MessageInfoFactory instance = new MessageInfoFactory();

  public static MessageInfoFactory getInstance() {
    return instance;
  }

  @Override
  public boolean isSupported(Class<?> clazz) {
    // True for GeneratedMessageLite itself as well as any subclass of it.
    return GeneratedMessageLite.class.isAssignableFrom(clazz);
  }

  @Override
  public ProtoInfo messageInfoFor(Class<?> clazz) {
    // Checks support again so an unsupported class fails with a clear IllegalArgumentException
    // rather than a cast error.
    if (!GeneratedMessageLite.class.isAssignableFrom(clazz)) {
      throw new IllegalArgumentException("Unsupported message type: " + clazz.getName());
    }

    try {
      return (ProtoInfo)
          GeneratedMessageLite.getDefaultInstance(clazz.asSubclass(GeneratedMessageLite.class))
              .buildMessageInfo();
    } catch (Exception e) {
      throw new RuntimeException("Unable to get message info for " + clazz.getName(), e);
    }
  }
}
