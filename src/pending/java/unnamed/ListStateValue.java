/*
 * State value holding a list of items under type tag 4 passed to CacheKeyFactory. It compares by
 * the ml0.P0 results of both lists and prints one item per line after a header.
 */
package unnamed;

import java.util.List;

public final class ListStateValue extends CacheKeyFactory {
  public final List items;
  
  public ListStateValue(List list) {
    super(4);
    this.items = list;
  }
  
  @Override
  public final boolean equals(Object other) {
    // Equality compares ml0.P0 applied to each list rather than the lists themselves.
    return other instanceof ListStateValue && ml0.P0(this.items).equals(ml0.P0(((ListStateValue) other).items));
  }
  
  @Override
  public final String toString() {
    StringBuilder sb = new StringBuilder(ListStateValue.class.getSimpleName()).append(" -> \n");
    DelegateFactory factory = new DelegateFactory(12);
    return sb.append(ml0.y0(this.items, "\n", null, null, 0, factory, 30)).toString();
  }
}
