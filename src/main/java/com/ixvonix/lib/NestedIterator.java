/*
 * Walks the multimap's value collections from the first, yielding each collection's items before
 * moving to the next; it starts with an empty inner iterator so the first next call pulls in the
 * first collection.
 */
package com.ixvonix.lib;

// Flattens the map's value collections into one iterator
public final class NestedIterator extends BaseIterator {
   public final BaseIterator outerIterator;
   public BaseIterator innerIterator;

   public NestedIterator(GroupedMultimap multimap) {
      this.outerIterator = ((ValueList)multimap.map.values()).listIterator(0);
      this.innerIterator = EmptyIterators.EMPTY;
   }

   public boolean hasNext() {
      return this.innerIterator.hasNext() || this.outerIterator.hasNext();
   }

   @Override
   public Object next() {
      if (!this.innerIterator.hasNext()) {
         this.innerIterator = ((ValueCollection)this.outerIterator.next()).valueIterator();
      }

      return this.innerIterator.next();
   }
}
