package com.ixvonix.lib;

/** The kind of part (div) that a DivBorderView shows. */
public interface Div extends TreeNode {
}
