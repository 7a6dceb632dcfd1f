/*
 * Two-way iterator over a persistent vector stored as a trie root plus a tail array. Positions
 * before the trie iterator's size come from the TrieIterator; later positions index into tail.
 */
package unnamed;

public final class PersistentVectorIterator2 extends IndexedListIterator {
   public final Object[] tail;
   public final TrieIterator treeIterator;

   public PersistentVectorIterator2(Object[] root, Object[] tail, int index, int size, int height) {
      super(index, size);
      this.tail = tail;
      // Rounds size - 1 down to a multiple of 32 to get the trie part. For example, size 70 gives
      // 64 elements in the trie and 6 in the tail; size 32 gives 0, so everything is in the tail.
      int rootSize = size - 1 & ~0x1f;
      // Clamps a start index past the trie to its end, so the TrieIterator never starts out of
      // range.
      int rootIndex = index > rootSize ? rootSize : index;
      this.treeIterator = new TrieIterator(root, rootIndex, rootSize, height);
   }

   @Override
   public final Object next() {
      if (this.hasNext()) {
         TrieIterator treeIterator = this.treeIterator;
         if (treeIterator.hasNext()) {
            this.index++;
            return treeIterator.next();
         }
         // Once the trie is used up, the tail slot is index minus the trie size; for example,
         // index 65 with a trie size of 64 reads tail[1].
         int tailIndex = this.index++ - treeIterator.size;
         return this.tail[tailIndex];
      }
      ProtoSerialization.throwNoSuchElement();
      return null;
   }

   @Override
   public final Object previous() {
      if (this.hasPrevious()) {
         int index = this.index;
         TrieIterator treeIterator = this.treeIterator;
         int treeSize = treeIterator.size;
         // Above the trie size the previous element lies in the tail. With a trie size of 64,
         // index 65 moves to 64 and returns tail[0], while index 64 steps back inside the trie.
         if (index > treeSize) {
            index--;
            this.index = index;
            return this.tail[index - treeSize];
         }
         index--;
         this.index = index;
         return treeIterator.previous();
      }
      ProtoSerialization.throwNoSuchElement();
      return null;
   }
}
