/*
 * Thin subclass that passes the wrapped object to its nested base adapter.
 */
package unnamed;

import ads_mobile_sdk.vz0;

public final class ServiceAdapter extends vz0.a
{
    public ServiceAdapter( vz0 wrapped )
    {
        super( wrapped );
    }
}
