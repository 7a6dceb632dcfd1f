/*
 * Protobuf-lite style message with four repeated fields: two primitive lists and two message
 * lists, whose message info names CounterMessage and EntryMessage. Each field starts as a shared
 * immutable empty list. The add methods switch the field to a mutable copy before appending, and
 * the clear methods put the empty list back.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class ListHolderMessage extends LiteMessage {
  private static final ListHolderMessage DEFAULT_INSTANCE;
  /**
   * The shared EMPTY lists are immutable, so a field must be replaced by a mutable copy before
   * anything is added to it.
   */
  private PrimitiveList values = PrimitiveArrayList.EMPTY;
  private PrimitiveList wrappedValues = PrimitiveArrayList.EMPTY;
  private MessageList items = MessageArrayList.EMPTY;
  private MessageList entries = MessageArrayList.EMPTY;

  static {
    ListHolderMessage defaultInstance = new ListHolderMessage();
    DEFAULT_INSTANCE = defaultInstance;
    LiteMessage.registerDefaultInstance(ListHolderMessage.class, defaultInstance);
  }

  public static ListHolderBuilder newBuilder() {
    return (ListHolderBuilder) DEFAULT_INSTANCE.createBuilder();
  }

  public static ListHolderMessage getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  @Override
  public final Object dynamicMethod(int method) {
    // The code is shifted down by one: 3 gives the info, 4 a new instance, 5 a builder, 6 the
    // default instance and 7 a parser; any other code gives null.
    switch (method - 1) {
      case 2:
        return new MessageInfo(DEFAULT_INSTANCE, "", new Object[] {"", "", "", CounterMessage.class, "", EntryMessage.class});
      case 3:
        return new ListHolderMessage();
      case 4:
        return new ListHolderBuilder(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        return LiteMessage.newParser(ListHolderMessage.class);
      default:
        return null;
    }
  }

  /**
   * Returns the field's current list itself; once it is mutable, later adds also appear in lists
   * returned earlier.
   */
  public final List getValuesList() {
    return values;
  }
  public final int getValuesCount() {
    return values.size();
  }
  public final void addAllValues(Iterable values) {
    PrimitiveList valuesList = this.values;
    // Copy-on-write: the first add replaces the immutable list with a mutable copy of twice the
    // current size, so 3 elements give capacity 6 and an empty list gives capacity 0.
    if (!((ProtoListBase) valuesList).isMutable) {
      int size = valuesList.size();
      PrimitiveList mutableCopy = ((PrimitiveArrayList) valuesList).mutableCopyWithCapacity(size + size);
      this.values = mutableCopy;
      valuesList = mutableCopy;
    }
    // Here values is the parameter, and valuesList, which the field now holds, is the list that
    // receives the elements.
    commandDispatcher.addAll(values, valuesList);
  }
  public final void clearValues() {
    // Replaces the list instead of emptying it, so lists returned earlier keep their contents.
    values = PrimitiveArrayList.EMPTY;
  }

  public final List getWrappedValuesList() {
    return wrappedValues;
  }
  public final int getWrappedValuesCount() {
    return wrappedValues.size();
  }
  public final void addAllWrappedValues(List values) {
    PrimitiveList wrappedValuesList = this.wrappedValues;
    // Same copy-on-write step as for values: a list of size n becomes a mutable copy with capacity
    // 2n.
    if (!((ProtoListBase) wrappedValuesList).isMutable) {
      int size = wrappedValuesList.size();
      PrimitiveList mutableCopy = ((PrimitiveArrayList) wrappedValuesList).mutableCopyWithCapacity(size + size);
      this.wrappedValues = mutableCopy;
      wrappedValuesList = mutableCopy;
    }
    commandDispatcher.addAll(values, wrappedValuesList);
  }
  public final void clearWrappedValues() {
    wrappedValues = PrimitiveArrayList.EMPTY;
  }

  public final MessageList getItemsList() {
    return items;
  }
  public final int getItemsCount() {
    return items.size();
  }
  public final void addAllItems(ArrayList layersList) {
    MessageList itemsList = this.items;
    if (!((ProtoListBase) itemsList).isMutable) {
      // Message lists are copied through HashUtils.mutableCopy instead of with a computed
      // capacity.
      itemsList = HashUtils.mutableCopy(itemsList);
      this.items = itemsList;
    }
    commandDispatcher.addAll(layersList, itemsList);
  }
  public final void clearItems() {
    items = MessageArrayList.EMPTY;
  }

  public final List getEntriesList() {
    return entries;
  }
  public final int getEntriesCount() {
    return entries.size();
  }
  public final void addAllEntries(Iterable values) {
    MessageList entriesList = this.entries;
    if (!((ProtoListBase) entriesList).isMutable) {
      // Same copy-on-write rule as for items, so the first add never writes into the shared empty
      // list.
      entriesList = HashUtils.mutableCopy(entriesList);
      this.entries = entriesList;
    }
    commandDispatcher.addAll(values, entriesList);
  }
  public final void clearEntries() {
    entries = MessageArrayList.EMPTY;
  }
}
