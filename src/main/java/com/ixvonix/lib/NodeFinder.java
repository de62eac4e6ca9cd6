/*
 * Searches a tree of several node types for the first tag node whose tag matches a given string.
 * findByTag dispatches on the node's runtime type, recurses into the children of each composite
 * kind, and returns as soon as any branch yields a match, so earlier children win over later ones.
 * Group, list and choice nodes get their children as bindings from AppContextHolder, and each
 * child is searched under the binding's own context. Container, sequence, optional and reference
 * children are searched under the caller's context.
 */
package com.ixvonix.lib;

import java.util.Iterator;
import java.util.List;

public final class NodeFinder {
    /**
     * Holds the registry passed at construction. findByTag is static and takes its starting node
     * as a parameter instead.
     */
    public final NodeRegistry root;

    public NodeFinder(NodeRegistry root) {
        this.root = root;
    }

    // Depth-first search for the tag node whose tag equals the given one.
    public static TagMatch findByTag(TreeNode root, final String tag, NodeContext context) {
        // A tag node is a leaf here: if its tag differs, the method falls through and returns null
        // without searching anything inside it.
        if (root instanceof TagMatch) {
            if (KtUtils.areEqual(((TagMatch) root).tag, tag)) {
                return (TagMatch) root;
            }
        } else { if (root instanceof GroupNode) {
                // Bindings supply both the child source and the context to search it under, so
                // context changes pass down the tree. Each source is resolved just before the
                // recursive call.
                Iterator iterator = AppContextHolder.groupBindings((GroupNode) root, context).iterator();
                while (iterator.hasNext()) {
                    NodeBinding nodeBinding = (NodeBinding) iterator.next();
                    TagMatch tagMatch = findByTag(nodeBinding.source.resolve(), tag, nodeBinding.context);
                    if (tagMatch != null) {
                        return tagMatch;
                    }
                }
            } else { if (root instanceof ListNode) {
                Iterator iterator = AppContextHolder.listBindings((ListNode) root, context).iterator();
                while (iterator.hasNext()) {
                    NodeBinding nodeBinding = (NodeBinding) iterator.next();
                    TagMatch tagMatch = findByTag(nodeBinding.source.resolve(), tag, nodeBinding.context);
                    if (tagMatch != null) {
                        return tagMatch;
                    }
                }
            } else { if (root instanceof ContainerNode) {
                // Container children are plain sources with no bindings, so the current context is
                // passed on unchanged.
                Iterator iterator = AppContextHolder.containerChildren((ContainerNode) root).iterator();
                while (iterator.hasNext()) {
                    BaseSource baseSource = (BaseSource) iterator.next();
                    TagMatch result = findByTag(baseSource.resolve(), tag, context);
                    if (result != null) {
                        return result;
                    }
                }
            } else { if (root instanceof ChoiceNode) {
                Iterator iterator = AppContextHolder.choiceBindings((ChoiceNode) root, context).iterator();
                while (iterator.hasNext()) {
                    NodeBinding nodeBinding = (NodeBinding) iterator.next();
                    TagMatch tagMatch = findByTag(nodeBinding.source.resolve(), tag, nodeBinding.context);
                    if (tagMatch != null) {
                        return tagMatch;
                    }
                }
            } else { if (root instanceof SequenceNode) {
                // Sequence items are read straight from the node rather than through
                // AppContextHolder, and are searched with the current context.
                Iterator iterator = ((SequenceNode) root).items.iterator();
                while (iterator.hasNext()) {
                    NodeItem nodeItem = (NodeItem) iterator.next();
                    TagMatch tagMatch = findByTag(nodeItem.source.resolve(), tag, context);
                    if (tagMatch != null) {
                        return tagMatch;
                    }
                }
            } else { if (root instanceof OptionalNode) {
                OptionalNode nodeOptional = (OptionalNode) root;
                List<BaseSource> list = nodeOptional.children;
                // A null children list counts as no children, so this branch ends with a null
                // result.
                if (list != null) {
                    for (BaseSource baseSource : list) {
                        TagMatch tagMatch = findByTag(baseSource.resolve(), tag, context);
                        if (tagMatch != null) {
                            return tagMatch;
                        }
                    }
                }
            } else { if (root instanceof ReferenceNode) {
                ReferenceNode nodeReference = (ReferenceNode) root;
                for (ReferenceEntry referenceEntry : (List<ReferenceEntry>) nodeReference.references) {
                    BaseSource baseSource = referenceEntry.target;
                    // A reference with a null target, or with a target that resolves to null, is
                    // skipped rather than passed to the recursion.
                    if (baseSource != null) {
                        TreeNode resolved = baseSource.resolve();
                        if (resolved != null) {
                            TagMatch match = findByTag(resolved, tag, context);
                            if (match != null) {
                                return match;
                            }

                        }
                    }
                }
            }}}}}}}}

        // Returned when nothing matched, and also for any node type not handled above. This
        // includes a null node, because instanceof is false for null.
        return null;
    }
}
