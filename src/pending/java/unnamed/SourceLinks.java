/*
 * Holds an id, a provider and raw link strings, each tagged with an sm5 name. It derives a host
 * and a link list on demand through two x56 holders, built with SourceLinksInitializer kinds 0 and
 * 1. hostOf builds the host from the link that en0.R0 picks, and linksWithProvider combines each
 * raw link with that host.
 */
package unnamed;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class SourceLinks implements LinkProvider {
    @sm5("id")
    @vu1
    private final String id;
    @sm5("provider")
    @vu1
    private final String providerRaw;
    @sm5("links")
    @vu1
    private final List<String> linksRaw;
    public final x56 hostLazy;
    public final x56 linksLazy;

    public SourceLinks() {
        id = "";
        providerRaw = "";
        linksRaw = cr1.a;
        SourceLinksInitializer initializer = new SourceLinksInitializer(this, 0);
        this.hostLazy = new x56(initializer);
        SourceLinksInitializer linksInitializer = new SourceLinksInitializer(this, 1);
        this.linksLazy = new x56(linksInitializer);
    }

    public static final String hostOf(SourceLinks sourceLinks) {
        try {
            String link = (String) en0.R0(sourceLinks.linksRaw);
            if (link != null) {
                URL url = new URL(link);
                // Only the protocol and host are kept; the port, path and query are dropped.
                String str = url.getProtocol() + "://" + url.getHost();
                AppLogger.debug(null, new LogMessage(str, link, 2));
                return str;
            }
            // When no link is picked, the host is empty rather than an error.
            return "";
        } catch (MalformedURLException e) {
            // A malformed link escapes to the caller as an unchecked MalformedURLException.
            throw rethrow(e);
        }
    }

    public static final ArrayList linksWithProvider(SourceLinks sourceLinks) {
        Iterable iterable = sourceLinks.linksRaw;
        // One output entry is made per raw link, in the same order; an empty link list gives an
        // empty result.
        ArrayList arrayList = new ArrayList(fn0.C0(iterable, 10));
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            // The host is read through hostLazy, so each entry depends on hostOf's result and
            // inherits its failure on a malformed link.
            arrayList.add(w26.L0((String) it.next(), (String) sourceLinks.hostLazy.getValue()));
        }
        return arrayList;
    }

    @Override
    public final List getLinks() {
        return (List) this.linksLazy.getValue();
    }

    @Override
    public final String getHost() {
        return (String) this.hostLazy.getValue();
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
