/*
 * Body of a lazy list that registers one item for each entry of the list. It hands the list, the
 * modifier, the content function, the key callback, the placement and six item callbacks to an
 * ItemContent. That ItemContent is wrapped in a composable entry and passed, together with a
 * Mapper over the same list, to the scope's items call.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import java.util.List;

public final class LazyListContent implements UnaryFunction {

  public final List items;

  public final Modifier itemProvider;

  public final UnaryFunction itemContent;

  public final ResultCallback6 key;

  public final ItemPlacement placement;

  public final ItemCallback onItemClick;

  public final ItemCallback onItemLongClick;

  public final ItemCallback onItemSelected;

  public final ItemCallback onItemDeleted;

  public final ItemCallback onItemMoved;

  public final ItemCallback onItemStatus;

  public LazyListContent(List items, Modifier itemProvider, UnaryFunction itemContent, ResultCallback6 key, ItemPlacement placement, ItemCallback onItemClick, ItemCallback onItemLongClick, ItemCallback onItemSelected, ItemCallback onItemDeleted, ItemCallback onItemMoved, ItemCallback onItemStatus) {
    this.items = items;
    this.itemProvider = itemProvider;
    this.itemContent = itemContent;
    this.key = key;
    this.placement = placement;
    this.onItemClick = onItemClick;
    this.onItemLongClick = onItemLongClick;
    this.onItemSelected = onItemSelected;
    this.onItemDeleted = onItemDeleted;
    this.onItemMoved = onItemMoved;
    this.onItemStatus = onItemStatus;
  }

  @Override
  public final Object invoke(Object obj) {
    Builder lazylistscope = (Builder) obj;
    // The item count is the list's size at the moment the scope runs this function.
    int count = items.size();
    Mapper mapper = new Mapper(0, items);
    // items is passed twice and fills two separate parameters of ItemContent.
    ItemContent semanticsBuilder = new ItemContent(items, itemProvider, itemContent, key, placement, items, onItemClick, onItemLongClick, onItemSelected, onItemDeleted, onItemMoved, onItemStatus);
    ComposableEntry composablelambda = new ComposableEntry(semanticsBuilder, true, 2039820996);
    lazylistscope.items(count, null, mapper, composablelambda);
    return UnitValue.INSTANCE;
  }
}
