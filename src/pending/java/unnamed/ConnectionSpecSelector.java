/*
 * Finds the first spec in a list that an SSL socket can use, then narrows the socket's enabled
 * protocols and cipher suites to that spec. nextIndex persists between calls, so repeated calls on
 * one selector walk forward through the list. hasMatch records whether a later compatible spec
 * remains. When isFallback is set, TLS_FALLBACK_SCSV is appended if the socket supports it. The
 * second constructor reuses the same fields to hold an fg9, and the log methods forward the three
 * stored values to it.
 */
package unnamed;

import java.net.UnknownServiceException;
import java.util.Arrays;
import java.util.List;

import javax.net.ssl.SSLSocket;

public final class ConnectionSpecSelector {
    /**
     * Where the next search starts. It advances past each spec that is chosen.
     */
    public int nextIndex;
    /**
     * Holds the spec List under the first constructor, or an fg9 under the second, and each method
     * casts it to the type it needs.
     */
    public final Object candidates;
    /**
     * Set after a selection to whether any spec after the chosen one also fits the socket.
     */
    public boolean hasMatch;
    /**
     * When true, the fallback signalling suite is added to the enabled cipher suites.
     */
    public boolean isFallback;

    public ConnectionSpecSelector(List list) {
        this.candidates = list;
    }

    public ConnectionSpecSelector(fg9 logger, int i, boolean z, boolean z2) {
        this.candidates = logger;
        this.nextIndex = i;
        this.hasMatch = z;
        this.isFallback = z2;
    }

    public uw0 selectConnectionSpec(SSLSocket sSLSocket) throws UnknownServiceException {
        int index = this.nextIndex;
        List specs = (List) this.candidates;
        int size = specs.size();
        uw0 spec;
        // Linear scan from nextIndex. With nextIndex 1 and specs [A, B, C] where only C fits, B is
        // skipped and nextIndex becomes 3.
        while (true) {
            if (index >= size) {
                spec = null;
                break;
            }
            spec = (uw0) specs.get(index);
            if (spec.b(sSLSocket)) {
                this.nextIndex = index + 1;
                break;
            }
            index++;
        }
        if (spec != null) {
            // Check whether a later spec could still be used as a fallback
            int next = this.nextIndex;
            int remaining = specs.size();
            int fallbackIndex;
            boolean found;
            while (true) {
                // Reset here only so that the later search over supported cipher suites starts at
                // 0.
                fallbackIndex = 0;
                if (next >= remaining) {
                    found = false;
                    break;
                }
                if (((uw0) specs.get(next)).b(sSLSocket)) {
                    found = true;
                    break;
                }
                next++;
            }
            hasMatch = found;
            boolean fallback = this.isFallback;
            String[] specProtocols = spec.d;
            String[] specCipherSuites = spec.c;
            String[] cipherSuites;
            // A spec with no cipher list keeps the socket's enabled suites. Otherwise mr6.o
            // combines the enabled suites with the spec's list using comparator nk0.c, and
            // protocols follow the same rule below.
            if (specCipherSuites != null) {
                String[] enabledCipherSuites = sSLSocket.getEnabledCipherSuites();
                cipherSuites = mr6.o(enabledCipherSuites, specCipherSuites, nk0.c);
            } else {
                cipherSuites = sSLSocket.getEnabledCipherSuites();
            }
            String[] protocols;
            if (specProtocols != null) {
                String[] enabledProtocols = sSLSocket.getEnabledProtocols();
                protocols = mr6.o(enabledProtocols, specProtocols, a34.b);
            } else {
                protocols = sSLSocket.getEnabledProtocols();
            }
            String[] supportedCipherSuites = sSLSocket.getSupportedCipherSuites();
            m42 comparator = nk0.c;
            int length = supportedCipherSuites.length;
            // Searches supported suites for TLS_FALLBACK_SCSV, and -1 means the socket does not
            // offer it.
            while (true) {
                if (fallbackIndex >= length) {
                    fallbackIndex = -1;
                    break;
                }
                if (comparator.compare(supportedCipherSuites[fallbackIndex], "TLS_FALLBACK_SCSV") == 0) {
                    break;
                }
                fallbackIndex++;
            }
            // Grows the array by one slot, so 5 enabled suites become 6 with the fallback suite
            // last.
            if (fallback && fallbackIndex != -1) {
                String scsv = supportedCipherSuites[fallbackIndex];
                cipherSuites = Arrays.copyOf(cipherSuites, cipherSuites.length + 1);
                cipherSuites[cipherSuites.length - 1] = scsv;
            }
            // The builder copies the chosen spec and then takes the narrowed lists. Each socket
            // setter runs only when the matching accessor of the built spec returns non-null.
            tw0 builder = new tw0(0);
            builder.a = spec.a;
            builder.c = specCipherSuites;
            builder.d = specProtocols;
            builder.b = spec.b;
            builder.c(Arrays.copyOf(cipherSuites, cipherSuites.length));
            builder.e(Arrays.copyOf(protocols, protocols.length));
            uw0 applied = builder.a();
            if (applied.c() != null) {
                sSLSocket.setEnabledProtocols(applied.d);
            }
            if (applied.a() != null) {
                sSLSocket.setEnabledCipherSuites(applied.c);
            }
            // Returns the list entry itself, not the built copy holding the narrowed arrays.
            return spec;
        }
        // No spec from nextIndex onward fits, so the message reports the fallback flag, the whole
        // list and the socket's enabled protocols.
        boolean fallback = this.isFallback;
        String modes = String.valueOf(specs);
        String[] enabledProtocols = sSLSocket.getEnabledProtocols();
        String supported = Arrays.toString(enabledProtocols);
        String message = "Unable to find acceptable protocols. isFallback=" + fallback + ", modes=" + modes + ", supported protocols="
                + supported;
        throw new UnknownServiceException(message);
    }

    /**
     * Casts candidates to fg9, so this needs the second constructor. Unused argument slots of g0
     * are passed as null.
     */
    public void logMessage(String str) {
        ((fg9) this.candidates).g0(this.nextIndex, this.hasMatch, this.isFallback, str, null, null, null);
    }

    /**
     * Same as logMessage, with one value in the first argument slot.
     */
    public void logValue(Object obj, String str) {
        ((fg9) this.candidates).g0(this.nextIndex, this.hasMatch, this.isFallback, str, obj, null, null);
    }

    /**
     * Same as logMessage, with two values.
     */
    public void logPair(String str, Object obj, Object obj2) {
        ((fg9) this.candidates).g0(this.nextIndex, this.hasMatch, this.isFallback, str, obj, obj2, null);
    }

    /**
     * Same as logMessage, with all three value slots filled.
     */
    public void logTriple(String str, Object obj, Object obj2, Object obj3) {
        ((fg9) this.candidates).g0(this.nextIndex, this.hasMatch, this.isFallback, str, obj, obj2, obj3);
    }
}
