/*
 * Declares a single lookup that takes an X.509 certificate and returns a certificate for its
 * issuer.
 */
package unnamed;

import java.security.cert.X509Certificate;

public interface CertificateCleaner {
    X509Certificate findIssuer(X509Certificate cert);
}
