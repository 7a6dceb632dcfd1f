/*
 * Annotation kept at runtime, carrying an encoding string that defaults to "binary".
 */
package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface EncodingSpec {
    String encoding() default "binary";
}
