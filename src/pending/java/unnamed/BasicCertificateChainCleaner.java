/*
 * Rebuilds a presented certificate chain into an ordered path from the first certificate to a
 * trusted one. cleanChain keeps the current tail of the result and first asks trustRootIndex for a
 * trusted certificate for it. If there is none, it searches the remaining presented certificates
 * for one whose subject matches the tail's issuer and whose key verifies the tail. The walk stops
 * at a self-signed trusted certificate, or when no signer remains after a trusted one was reached.
 * equals and hashCode depend only on trustRootIndex.
 */
package unnamed;

import java.security.GeneralSecurityException;
import java.security.cert.X509Certificate;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.net.ssl.SSLPeerUnverifiedException;

/**
 * A certificate chain cleaner that uses a {@link CertificateCleaner}
 * to find the trusted certificates a chain leads to.
 */
public final class BasicCertificateChainCleaner extends CertificateChainCleaner {

  public final CertificateCleaner trustRootIndex;

  public BasicCertificateChainCleaner(CertificateCleaner trustRootIndex) {
    this.trustRootIndex = trustRootIndex;
  }

  @Override
  public final List cleanChain(String hostname, List chain) throws SSLPeerUnverifiedException {
    // Copying into a deque lets matched certificates be removed without touching the caller's
    // list. removeFirst throws NoSuchElementException on an empty chain.
    ArrayDeque deque = new ArrayDeque(chain);
    List result = new ArrayList<>();
    Object toAdd = deque.removeFirst();
    result.add(toAdd);

    boolean foundValidEndpoint = false;

    // Each pass adds at most one certificate, so a path that needs more than nine steps falls
    // through to the "too long" exception.
    outer:
    for(int i = 0; i < 9; i++) {
      Object last = result.get(result.size() - 1);
      X509Certificate tail = (X509Certificate)last;
      X509Certificate trustedCa = trustRootIndex.clean(tail);
      if (trustedCa != null) {
        // Keeps a trusted leaf from being listed twice. For example, a one-certificate chain whose
        // leaf is itself trusted stays at one entry.
        if (result.size() > 1 || !tail.equals(trustedCa)) {
          result.add(trustedCa);
        }

        // A self-signed trusted certificate ends the chain.
        if (Util.equalsNullable(trustedCa.getIssuerDN(), trustedCa.getSubjectDN())) {
          try {
            // Checks the self-signature. If it fails, the loop continues with the trusted
            // certificate as the new tail.
            trustedCa.verify(trustedCa.getPublicKey());
            return result;
          } catch (GeneralSecurityException skip) {
          }
        }

        // Once a trusted certificate has been reached, running out of signers returns the path
        // instead of throwing.
        foundValidEndpoint = true;
      } else {
        // Look for the certificate among the remaining ones that signed the tail.
        for(Iterator it = deque.iterator(); it.hasNext(); ) {
          Object next = it.next();
          X509Certificate c = (X509Certificate)next;
          if (Util.equalsNullable(tail.getIssuerDN(), c.getSubjectDN())) {
            try {
              tail.verify(c.getPublicKey());
              // Removing the signer means no presented certificate can be used twice.
              it.remove();
              result.add(c);
              continue outer;
            } catch (GeneralSecurityException skip) {
            }
          }
        }

        // Reached when neither the trust index nor any remaining certificate signed the tail, and
        // no trusted certificate was found earlier.
        if (!foundValidEndpoint) {
          throw new SSLPeerUnverifiedException("Failed to find a trusted cert that signed " + tail);
        }

        return result;
      }
    }

    throw new SSLPeerUnverifiedException("Certificate chain too long: " + result);
  }

  @Override
  public final boolean equals(Object other) {
    if (other == this) {
      return true;
    }
    return other instanceof BasicCertificateChainCleaner
        && Util.equalsNullable(((BasicCertificateChainCleaner) other).trustRootIndex, this.trustRootIndex);
  }

  @Override
  public final int hashCode() {
    return this.trustRootIndex.hashCode();
  }
}
