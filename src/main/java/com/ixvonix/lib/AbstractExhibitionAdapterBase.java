/*
 * Abstract subclass of AbstractResourceLoader that adds no members of its own.
 */
package com.ixvonix.lib;

public abstract class AbstractExhibitionAdapterBase extends AbstractResourceLoader {
}
