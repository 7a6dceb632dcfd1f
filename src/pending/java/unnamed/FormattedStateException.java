/*
 * The constructor stores the template in messageBuilder.source and the arguments, converted to a
 * list, in messageBuilder.value. Both message getters format the text again on every call.
 * getMessage always uses Locale.US and getLocalizedMessage uses the default locale, so the two
 * texts can differ.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Locale;

/**
 * {@link IllegalStateException} which encapsulates {@link ResourceMessage}.
 */
public final class FormattedStateException extends IllegalStateException {

  public final ResourceMessage messageBuilder = new ResourceMessage(0);

  public FormattedStateException(MessageTemplate format, Object... args) {
    // The parent is given no message, so the text comes only from the overridden getters.
    super();
    ((ArrayList) messageBuilder.source).add(format);
    ((ArrayList) messageBuilder.value).add(ArrayUtils2.toList(args));
  }

  @Override
  public final String getLocalizedMessage() {
    return this.messageBuilder.formatMessage(Locale.getDefault());
  }

  @Override
  public final String getMessage() {
    return this.messageBuilder.formatMessage(Locale.US);
  }

}
