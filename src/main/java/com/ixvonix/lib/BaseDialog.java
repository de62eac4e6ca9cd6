/*
 * Abstract dialog base that adds no members to AbstractDialog.
 */
package com.ixvonix.lib;

public abstract class BaseDialog extends AbstractDialog {
}
