/*
 * Immutable value pairing a pending intent with a no-op flag. Construction rejects a null intent.
 * Equality, hashing and text are built from those two fields only.
 */
package unnamed;

import android.app.PendingIntent;

public final class ReviewInfoImpl extends ReviewInfoBase
{
    public final boolean isNoOp;
    public final PendingIntent pendingIntent;

    public ReviewInfoImpl(
        final PendingIntent pendingIntent, 
        final boolean isNoOp )
    {
        if (pendingIntent == null)
        {
            ProtoSerialization.throwNullPointer("Null pendingIntent");
            // The throw null ensures the constructor never continues with a null intent, whatever
            // the helper does.
            throw null;
        }
        this.pendingIntent = pendingIntent;
        this.isNoOp = isNoOp;
    }

    
    @Override
    public final boolean equals(Object obj)
    {
        if (obj == this)
        {
            return true;
        }
        if (obj instanceof ReviewInfoBase)
        {
            ReviewInfoImpl reviewInfo = (ReviewInfoImpl)(ReviewInfoBase)obj;
            PendingIntent pendingIntent = reviewInfo.pendingIntent;
            if (this.pendingIntent.equals(pendingIntent) 
            	&& isNoOp == reviewInfo.isNoOp)
            {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode()
    {
        // The hash is (intentHash ^ 1000003) * 1000003, xored with 1231 for true or 1237 for
        // false, which are the values Boolean.hashCode gives.
        int i = (pendingIntent.hashCode() ^ 1000003) * 1000003;
        int j;
        if (true == isNoOp)
        {
            j = 1231;
        } else
        {
            j = 1237;
        }
        return j ^ i;
    }

    @Override
    public final String toString()
    {
        // Produces text such as ReviewInfo{pendingIntent=…, isNoOp=false}.
        String str = pendingIntent.toString();
        boolean flag = isNoOp;
        StringBuilder stringbuilder = new StringBuilder();
        stringbuilder.append("ReviewInfo{pendingIntent=");
        stringbuilder.append(str);
        stringbuilder.append(", isNoOp=");
        stringbuilder.append(flag);
        stringbuilder.append("}");
        return stringbuilder.toString();
    }
}
