/*
 * Abstract exception base that adds only a fixed serialization version to SerializableBase.
 */
package com.ixvonix.lib;

public abstract class AbstractAppException extends SerializableBase {

    private static final long serialVersionUID = 1L;
}
