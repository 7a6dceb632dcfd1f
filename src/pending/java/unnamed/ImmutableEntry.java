/*
 * Map entry fixed at construction: key and value are final, and setValue always throws
 * UnsupportedOperationException. Either one may be null, and nothing checks them.
 */
package unnamed;

import java.io.Serializable;

public class ImmutableEntry extends AbstractEntry implements Serializable {
  public final Object key;
  public final Object value;

  public ImmutableEntry(Object key, Object value) {
    super(0);
    this.key = key;
    this.value = value;
  }

  @Override
  public final Object getKey() {
    return this.key;
  }

  @Override
  public final Object getValue() {
    return this.value;
  }

  @Override
  public final Object setValue(Object object) {
    throw new UnsupportedOperationException();
  }
}
