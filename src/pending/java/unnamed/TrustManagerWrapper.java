/*
 * Checks a server certificate chain for a host through Android's X509TrustManagerExtensions and
 * returns that result, rethrowing certificate failures as SSLPeerUnverifiedException. Equality and
 * hashing use only the identity of the wrapped X509TrustManager, so two wrappers over the same
 * manager are equal even when their extensions objects differ.
 */
package unnamed;

import android.net.http.X509TrustManagerExtensions;

import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.Collection;
import java.util.List;

import javax.net.ssl.SSLPeerUnverifiedException;
import javax.net.ssl.X509TrustManager;

public final class TrustManagerWrapper extends ForwardingTrustManager {
   public final X509TrustManager trustManager;
   public final X509TrustManagerExtensions extensions;

   public TrustManagerWrapper(X509TrustManager trustManager, X509TrustManagerExtensions extensions) {
      super();
      this.trustManager = trustManager;
      this.extensions = extensions;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (other instanceof TrustManagerWrapper) {
         TrustManagerWrapper that = (TrustManagerWrapper)other;
         return that.trustManager == this.trustManager;
      } else {
         return false;
      }
   }

   @Override
   public final int hashCode() {
      // The identity hash matches the reference comparison used in equals.
      return System.identityHashCode(this.trustManager);
   }

   @Override
   public final List checkServerTrusted(String host, List chain) {
      // Copies the list into an array, and an element that is not an X509Certificate causes
      // ArrayStoreException.
      X509Certificate[] certificates = (X509Certificate[]) ((Collection)chain).toArray(new X509Certificate[0]);

      try {
         // The auth type is fixed to RSA for every chain.
         return this.extensions.checkServerTrusted(certificates, "RSA", host);
      } catch (CertificateException e) {
         // The original CertificateException is kept as the cause, so its details stay available.
         Throwable exp = new SSLPeerUnverifiedException(e.getMessage());
         exp.initCause(e);
         // sneakyThrow never returns, so the throw keyword here only marks this branch as ending
         // for the language's flow rules.
         throw sneakyThrow(exp);
      }
   }

   // Throws a checked exception without declaring it.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The cast to T is unchecked and erased, so the Throwable passes through unchanged.
      throw (T) thrown;
   }
}
