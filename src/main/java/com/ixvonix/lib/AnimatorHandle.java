package com.ixvonix.lib;

/** One animator that a div declares (TreeNode.getAnimators); its model holds the animator's settings. */
public interface AnimatorHandle {
    AnimatorProperties getModel();
}
