/*
 * Doubly linked list of keyed nodes from head to tail that tracks its live iterators in a weak
 * map, so removal can notify them. Each iterator() call registers the new iterator, which stays
 * tracked until it becomes unreachable. remove finds the first node with an equal key, decrements
 * size, notifies every tracked iterator, then unlinks and detaches the node and returns its value.
 * equals, hashCode and toString walk the list through iterator(), so each of these calls also
 * registers an iterator.
 */
package unnamed;

import java.util.Iterator;
import java.util.WeakHashMap;

public class WeakLinkedMap implements Iterable {

  public WeakLinkedMap() {
    this.iterators = new WeakHashMap();
    this.size = 0;
  }

  public Node findNode(final Object key) {
    Node current = this.head;

    while (current != null) {
      final Object currentKey = current.key;
      // Compares with equals on the stored key, so a node holding a null key throws here, while a
      // null search key simply matches nothing. The first match from head wins.
      if (!currentKey.equals(key)) {
        current = current.next;
      } else{
          return current;
      }
    }
    return null;
  }

  public Object remove(final Object key) {
    final Node node = this.findNode(key);
    if (node == null) {
      return null;
    }

    this.size -= 1;
    final WeakHashMap iteratorsCopy = this.iterators;
    // Iterators are notified while the node is still linked, so they can still reach its
    // neighbours.
    if (!iteratorsCopy.isEmpty()) {
      final Iterator iterator = iteratorsCopy.keySet().iterator();
      while (iterator.hasNext()) {
        final RemovalListener listener = (RemovalListener) iterator.next();
        listener.onRemove(node);
      }
    }

    final Node previous = node.prev;
    final Node next = node.next;

    if (previous != null) {
        previous.next = next;
    } else {
      this.head = next;
    }

    // node.next is still the saved next here, so removing the last node moves tail back to its
    // predecessor.
    if (node.next != null) {
        node.next.prev = previous;
    } else {
      this.tail = previous;
    }

    // Clearing both links stops the detached node from keeping its old neighbours reachable.
    node.next = null;
    node.prev = null;

    return node.value;
  }

  @Override
  public final boolean equals(final Object other) {
    if (other == this) {
      return true;
    }
    if (!(other instanceof WeakLinkedMap)) {
      return false;
    }
    final WeakLinkedMap otherMap = (WeakLinkedMap) other;
    // Different sizes end the comparison before any element is visited.
    if (this.size != otherMap.size) {
      return false;
    }

    final WeakIterator it = (WeakIterator) this.iterator();
    final WeakIterator otherIt = (WeakIterator) otherMap.iterator();

    while (it.hasNext() && otherIt.hasNext()) {
        final Object entry = it.next();
        final Object otherEntry = otherIt.next();
        // Elements are compared pairwise in order, so the same elements in a different order are
        // not equal.
        if (entry == null ? otherEntry != null : !entry.equals(otherEntry)) {
        return false;
      }
    }

    return !it.hasNext() && !otherIt.hasNext();
  }

  @Override
  public final int hashCode() {
    int acc = 0;
    final WeakIterator iterator = (WeakIterator) this.iterator();
    while (iterator.hasNext()) {
        final Object item = iterator.next();
        // The hash is a sum, so it does not depend on order, and a null element throws.
        acc += item.hashCode();
    }
    return acc;
  }

  @Override
  public final Iterator iterator() {
      final WeakIterator iteratorInstance = new WeakIterator(this.head, this.tail, 0);
      this.iterators.put(iteratorInstance, false);
      return iteratorInstance;
  }

  @Override
  public final String toString() {
      final StringBuilder stringBuilder = new StringBuilder("[");
      final WeakIterator it = (WeakIterator) this.iterator();
      while (it.hasNext()) {
          final Object item = it.next();
          stringBuilder.append(item.toString());
          if (it.hasNext()) {
              stringBuilder.append(", ");
          }
      }
      stringBuilder.append("]");
      return stringBuilder.toString();
  }

  public Node head;
  public Node tail;
  /**
   * Weak keys let iterators that callers drop disappear from the set without explicit
   * unregistering.
   */
  public final WeakHashMap iterators;
  public int size;
}
