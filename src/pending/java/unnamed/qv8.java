/*
 * Declares ten methods, all named by single letters, taking Object or mu8 values. f may throw
 * ParseFailure, while g and i may throw IOException.
 */
package unnamed;

import java.io.IOException;

public interface qv8 {
   int a(mu8 message);

   void b(Object target, Object source);

   boolean c(Object message);

   boolean d(mu8 first, mu8 second);

   void e(Object message);

   void f(Object target, byte[] bytes, int offset, int limit, Buffer state) throws ParseFailure;

   void g(Object message, LocationHelper output) throws IOException;

   int h(mu8 message);

   void i(Object target, CodedReader reader, SingletonHolder2 extras) throws IOException;

   mu8 k();
}
