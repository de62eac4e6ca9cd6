/*
 * Abstract type that adds no members of its own to AbstractResourceLoader.
 */
package com.ixvonix.lib;

public abstract class BaseLibTask extends AbstractResourceLoader {
}
