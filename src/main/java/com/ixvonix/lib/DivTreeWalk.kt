package com.ixvonix.lib

/** What a layout node says about itself: its id and its transitions. */
interface DivBase {
    fun getId(): String?
    fun getTransitionIn(): AppearanceTransition?
    fun getTransitionOut(): AppearanceTransition?
    fun getTransitionChange(): BoundsTransition?
}

/** A layout node, with the description it carries. */
interface DivNode {
    fun getBase(): DivBase
}

/** A node of a layout tree with the resolver of its expressions and the items below it. */
class DivItem(@JvmField val div: DivNode, @JvmField val resolver: NodeContext, @JvmField val children: List<DivItem>)

/** A walk over a layout tree from its root item. */
class DivTreeWalk(@JvmField val root: DivItem) : Iterable<DivItem> {
    override fun iterator(): Iterator<DivItem> = DivTreeIterator(this)
}

/** The items of a walk, each before the items below it (depth first). */
class DivTreeIterator(walk: DivTreeWalk) : Iterator<DivItem> {
    private val pending = ArrayDeque<DivItem>().apply { addLast(walk.root) }

    override fun hasNext(): Boolean = pending.isNotEmpty()

    override fun next(): DivItem {
        val item = pending.removeFirstOrNull() ?: throw NoSuchElementException()
        for (i in item.children.indices.reversed()) {
            pending.addFirst(item.children[i])
        }
        return item
    }
}
