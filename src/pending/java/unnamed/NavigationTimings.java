/*
 * Reads a set of page-load timing values from a JsonObject into one Lifecycle per timing key, and
 * type chooses how the values are read. For type 1 each value comes from Hashing.readLong. For any
 * other type, the constructor reads each key's element itself and substitutes 0 when the key is
 * absent. Every value is wrapped the same way, as new Lifecycle(value, null, 2), and the getters
 * hand back those wrappers unchanged whatever the type.
 */
package unnamed;

public final class NavigationTimings {
    public final Lifecycle connectEnd;
    public final Lifecycle connectStart;
    /**
     * Four of these fields, domComplete, domInteractive, navigationStart and
     * secureConnectionStart, have no getter and are read directly.
     */
    public final Lifecycle domComplete;
    public final Lifecycle domContentLoadedEventEnd;
    public final Lifecycle domContentLoadedEventStart;
    public final Lifecycle domInteractive;
    public final Lifecycle domLoading;
    public final Lifecycle domainLookupEnd;
    public final Lifecycle domainLookupStart;
    public final Lifecycle fetchStart;
    public final Lifecycle loadEventEnd;
    public final Lifecycle loadEventStart;
    public final Lifecycle navigationStart;
    public final Lifecycle redirectEnd;
    public final Lifecycle redirectStart;
    public final Lifecycle requestStart;
    public final Lifecycle responseEnd;
    public final Lifecycle responseStart;
    public final Lifecycle secureConnectionStart;
    /**
     * Chooses the reading path: 1 selects Hashing.readLong, and any other value selects the direct
     * read with a default of 0.
     */
    public final int type;
    public final Lifecycle unloadEventEnd;
    public final Lifecycle unloadEventStart;

    /**
     * All 21 Lifecycle fields are final, so each branch must assign every one of them exactly
     * once. A new timing field has to be added to both branches or the class will not compile.
     */
    public NavigationTimings(JsonObject jsonObject, int i) {
        this.type = i;
        // Only the value 1 is special; 0, 2 and negative types all take the default branch.
        switch (i) {
            case 1:
                // Each line looks up one key by name and wraps the result, so the order of these
                // reads does not affect the values.
                this.connectStart = new Lifecycle(Hashing.readLong(jsonObject, "connectStart"), null, 2);
                this.navigationStart = new Lifecycle(Hashing.readLong(jsonObject, "navigationStart"), null, 2);
                this.loadEventEnd = new Lifecycle(Hashing.readLong(jsonObject, "loadEventEnd"), null, 2);
                this.domLoading = new Lifecycle(Hashing.readLong(jsonObject, "domLoading"), null, 2);
                this.secureConnectionStart = new Lifecycle(Hashing.readLong(jsonObject, "secureConnectionStart"), null, 2);
                this.fetchStart = new Lifecycle(Hashing.readLong(jsonObject, "fetchStart"), null, 2);
                this.domContentLoadedEventStart = new Lifecycle(Hashing.readLong(jsonObject, "domContentLoadedEventStart"), null, 2);
                this.responseStart = new Lifecycle(Hashing.readLong(jsonObject, "responseStart"), null, 2);
                this.responseEnd = new Lifecycle(Hashing.readLong(jsonObject, "responseEnd"), null, 2);
                this.domInteractive = new Lifecycle(Hashing.readLong(jsonObject, "domInteractive"), null, 2);
                this.domainLookupEnd = new Lifecycle(Hashing.readLong(jsonObject, "domainLookupEnd"), null, 2);
                this.redirectStart = new Lifecycle(Hashing.readLong(jsonObject, "redirectStart"), null, 2);
                this.requestStart = new Lifecycle(Hashing.readLong(jsonObject, "requestStart"), null, 2);
                this.unloadEventEnd = new Lifecycle(Hashing.readLong(jsonObject, "unloadEventEnd"), null, 2);
                this.unloadEventStart = new Lifecycle(Hashing.readLong(jsonObject, "unloadEventStart"), null, 2);
                this.domComplete = new Lifecycle(Hashing.readLong(jsonObject, "domComplete"), null, 2);
                this.domainLookupStart = new Lifecycle(Hashing.readLong(jsonObject, "domainLookupStart"), null, 2);
                this.loadEventStart = new Lifecycle(Hashing.readLong(jsonObject, "loadEventStart"), null, 2);
                this.domContentLoadedEventEnd = new Lifecycle(Hashing.readLong(jsonObject, "domContentLoadedEventEnd"), null, 2);
                this.redirectEnd = new Lifecycle(Hashing.readLong(jsonObject, "redirectEnd"), null, 2);
                this.connectEnd = new Lifecycle(Hashing.readLong(jsonObject, "connectEnd"), null, 2);
                return;
            // A null element from get is treated as a missing key and becomes 0. For example, an
            // object without "redirectStart" yields a redirectStart wrapper around 0.
            default:
                JsonElement connectStartElement = jsonObject.get("connectStart");
                long connectStartValue = connectStartElement != null ? connectStartElement.getAsLong() : 0L;
                this.connectStart = new Lifecycle(Long.valueOf(connectStartValue), null, 2);
                JsonElement navigationStartElement = jsonObject.get("navigationStart");
                long navigationStartValue = navigationStartElement != null ? navigationStartElement.getAsLong() : 0L;
                this.navigationStart = new Lifecycle(Long.valueOf(navigationStartValue), null, 2);
                JsonElement loadEventEndElement = jsonObject.get("loadEventEnd");
                long loadEventEndValue = loadEventEndElement != null ? loadEventEndElement.getAsLong() : 0L;
                this.loadEventEnd = new Lifecycle(Long.valueOf(loadEventEndValue), null, 2);
                JsonElement domLoadingElement = jsonObject.get("domLoading");
                long domLoadingValue = domLoadingElement != null ? domLoadingElement.getAsLong() : 0L;
                this.domLoading = new Lifecycle(Long.valueOf(domLoadingValue), null, 2);
                // Once wrapped, an absent key and an explicit 0 can no longer be told apart.
                JsonElement secureConnectionStartElement = jsonObject.get("secureConnectionStart");
                long secureConnectionStartValue = secureConnectionStartElement != null ? secureConnectionStartElement.getAsLong() : 0L;
                this.secureConnectionStart = new Lifecycle(Long.valueOf(secureConnectionStartValue), null, 2);
                JsonElement fetchStartElement = jsonObject.get("fetchStart");
                long fetchStartValue = fetchStartElement != null ? fetchStartElement.getAsLong() : 0L;
                this.fetchStart = new Lifecycle(Long.valueOf(fetchStartValue), null, 2);
                JsonElement domContentLoadedEventStartElement = jsonObject.get("domContentLoadedEventStart");
                long domContentLoadedEventStartValue = domContentLoadedEventStartElement != null ? domContentLoadedEventStartElement.getAsLong() : 0L;
                this.domContentLoadedEventStart = new Lifecycle(Long.valueOf(domContentLoadedEventStartValue), null, 2);
                JsonElement responseStartElement = jsonObject.get("responseStart");
                long responseStartValue = responseStartElement != null ? responseStartElement.getAsLong() : 0L;
                this.responseStart = new Lifecycle(Long.valueOf(responseStartValue), null, 2);
                JsonElement responseEndElement = jsonObject.get("responseEnd");
                long responseEndValue = responseEndElement != null ? responseEndElement.getAsLong() : 0L;
                this.responseEnd = new Lifecycle(Long.valueOf(responseEndValue), null, 2);
                JsonElement domInteractiveElement = jsonObject.get("domInteractive");
                long domInteractiveValue = domInteractiveElement != null ? domInteractiveElement.getAsLong() : 0L;
                this.domInteractive = new Lifecycle(Long.valueOf(domInteractiveValue), null, 2);
                JsonElement domainLookupEndElement = jsonObject.get("domainLookupEnd");
                long domainLookupEndValue = domainLookupEndElement != null ? domainLookupEndElement.getAsLong() : 0L;
                this.domainLookupEnd = new Lifecycle(Long.valueOf(domainLookupEndValue), null, 2);
                JsonElement redirectStartElement = jsonObject.get("redirectStart");
                long redirectStartValue = redirectStartElement != null ? redirectStartElement.getAsLong() : 0L;
                this.redirectStart = new Lifecycle(Long.valueOf(redirectStartValue), null, 2);
                JsonElement requestStartElement = jsonObject.get("requestStart");
                long requestStartValue = requestStartElement != null ? requestStartElement.getAsLong() : 0L;
                this.requestStart = new Lifecycle(Long.valueOf(requestStartValue), null, 2);
                JsonElement unloadEventEndElement = jsonObject.get("unloadEventEnd");
                long unloadEventEndValue = unloadEventEndElement != null ? unloadEventEndElement.getAsLong() : 0L;
                this.unloadEventEnd = new Lifecycle(Long.valueOf(unloadEventEndValue), null, 2);
                JsonElement unloadEventStartElement = jsonObject.get("unloadEventStart");
                long unloadEventStartValue = unloadEventStartElement != null ? unloadEventStartElement.getAsLong() : 0L;
                this.unloadEventStart = new Lifecycle(Long.valueOf(unloadEventStartValue), null, 2);
                JsonElement domCompleteElement = jsonObject.get("domComplete");
                long domCompleteValue = domCompleteElement != null ? domCompleteElement.getAsLong() : 0L;
                this.domComplete = new Lifecycle(Long.valueOf(domCompleteValue), null, 2);
                JsonElement domainLookupStartElement = jsonObject.get("domainLookupStart");
                long domainLookupStartValue = domainLookupStartElement != null ? domainLookupStartElement.getAsLong() : 0L;
                this.domainLookupStart = new Lifecycle(Long.valueOf(domainLookupStartValue), null, 2);
                JsonElement loadEventStartElement = jsonObject.get("loadEventStart");
                long loadEventStartValue = loadEventStartElement != null ? loadEventStartElement.getAsLong() : 0L;
                this.loadEventStart = new Lifecycle(Long.valueOf(loadEventStartValue), null, 2);
                JsonElement domContentLoadedEventEndElement = jsonObject.get("domContentLoadedEventEnd");
                long domContentLoadedEventEndValue = domContentLoadedEventEndElement != null ? domContentLoadedEventEndElement.getAsLong() : 0L;
                this.domContentLoadedEventEnd = new Lifecycle(Long.valueOf(domContentLoadedEventEndValue), null, 2);
                JsonElement redirectEndElement = jsonObject.get("redirectEnd");
                long redirectEndValue = redirectEndElement != null ? redirectEndElement.getAsLong() : 0L;
                this.redirectEnd = new Lifecycle(Long.valueOf(redirectEndValue), null, 2);
                JsonElement connectEndElement = jsonObject.get("connectEnd");
                // Same absent-means-0 pattern, written inline for the last key.
                this.connectEnd = new Lifecycle(Long.valueOf(connectEndElement != null ? connectEndElement.getAsLong() : 0L), null, 2);
                return;
        }
    }

    /**
     * Returns the domLoading wrapper built in the constructor, the same object on every call and
     * for either type.
     */
    public final Lifecycle getDomLoading() {
        int i = this.type;
        return this.domLoading;
    }

    /**
     * Returns the connectEnd wrapper; on the default path it holds 0 when the JSON lacked
     * connectEnd.
     */
    public final Lifecycle getConnectEnd() {
        int i = this.type;
        return this.connectEnd;
    }

    /**
     * Returns the responseEnd wrapper exactly as constructed; nothing is read again from the JSON
     * here.
     */
    public final Lifecycle getResponseEnd() {
        int i = this.type;
        return this.responseEnd;
    }

    /**
     * Returns the unloadEventStart wrapper; no getter here computes a difference between two
     * timings.
     */
    public final Lifecycle getUnloadEventStart() {
        int i = this.type;
        return this.unloadEventStart;
    }

    /**
     * Returns the domContentLoadedEventEnd wrapper, the same object the constructor stored.
     */
    public final Lifecycle getDomContentLoadedEventEnd() {
        int i = this.type;
        return this.domContentLoadedEventEnd;
    }

    /**
     * Returns the domContentLoadedEventStart wrapper; its value came from the key of the same
     * name.
     */
    public final Lifecycle getDomContentLoadedEventStart() {
        int i = this.type;
        return this.domContentLoadedEventStart;
    }

    /**
     * Returns the domainLookupStart wrapper; how its value was read depended on type at
     * construction.
     */
    public final Lifecycle getDomainLookupStart() {
        int i = this.type;
        return this.domainLookupStart;
    }

    /**
     * Returns the loadEventStart wrapper; on the default path a missing key gave 0.
     */
    public final Lifecycle getLoadEventStart() {
        int i = this.type;
        return this.loadEventStart;
    }

    /**
     * Returns the responseStart wrapper, unchanged since construction because the field is final.
     */
    public final Lifecycle getResponseStart() {
        int i = this.type;
        return this.responseStart;
    }

    /**
     * Returns the domainLookupEnd wrapper, built with the same null and 2 arguments as every other
     * timing.
     */
    public final Lifecycle getDomainLookupEnd() {
        int i = this.type;
        return this.domainLookupEnd;
    }

    /**
     * Returns the redirectStart wrapper; on the default path 0 stands for an absent key.
     */
    public final Lifecycle getRedirectStart() {
        int i = this.type;
        return this.redirectStart;
    }

    /**
     * Returns the unloadEventEnd wrapper, unchanged since construction.
     */
    public final Lifecycle getUnloadEventEnd() {
        int i = this.type;
        return this.unloadEventEnd;
    }

    /**
     * Returns the loadEventEnd wrapper; callers receive the wrapper, not the raw long.
     */
    public final Lifecycle getLoadEventEnd() {
        int i = this.type;
        return this.loadEventEnd;
    }

    /**
     * Returns the connectStart wrapper, the first value the constructor reads on either path.
     */
    public final Lifecycle getConnectStart() {
        int i = this.type;
        return this.connectStart;
    }

    /**
     * Returns the requestStart wrapper exactly as stored.
     */
    public final Lifecycle getRequestStart() {
        int i = this.type;
        return this.requestStart;
    }

    /**
     * Returns the fetchStart wrapper; on the default path it holds 0 when the key is missing.
     */
    public final Lifecycle getFetchStart() {
        int i = this.type;
        return this.fetchStart;
    }

    /**
     * Returns the redirectEnd wrapper, the same instance on every call.
     */
    public final Lifecycle getRedirectEnd() {
        int i = this.type;
        return this.redirectEnd;
    }
}
