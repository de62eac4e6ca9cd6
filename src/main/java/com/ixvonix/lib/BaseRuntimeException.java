/*
 * Abstract unchecked exception base that adds no members of its own.
 */
package com.ixvonix.lib;

public abstract class BaseRuntimeException extends RuntimeException {
}
