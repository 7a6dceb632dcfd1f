/*
 * Concrete binder proxy that passes the binder, descriptor and check flag straight to its base
 * class.
 */
package unnamed;

import android.os.IBinder;

public final class BinderSession3 extends BinderProxyBase
{
    public BinderSession3( IBinder binder, String descriptor, int checkFlag )
    {
        super( binder, descriptor, checkFlag );
    }
}
