/*
 * Wraps one ElementData value as a BaseElement.
 */
package com.ixvonix.lib;

public final class ElementWrapper extends BaseElement {

	public final ElementData element;

	public ElementWrapper(ElementData element) {
		this.element = element;
	}
}
