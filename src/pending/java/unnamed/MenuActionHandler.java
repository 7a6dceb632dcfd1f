// The case of the first commit's MenuActionHandler that waits here: the Weplan SDK's client (12;
// SdkClientFactory is in no file and only pending SDK code asks for kinds of this class). The app's
// kinds, the plain lookups 14 and 19 and the SDK lookups 13 and 16-28 are in
// src/main/java/unnamed/MenuActionHandler.java; this case goes back into its switch when its class
// builds.
package unnamed;

import kotlin.Unit;
import android.content.Context;

public final class MenuActionHandler
implements NoArgFunction {
    public final Context context;
    public final int action;

    public MenuActionHandler(Context context, int action) {
        this.action = action;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        int action = this.action;
        Context context = this.context;
        switch (action) {
            case 12: {
                return SdkClientFactory.create(context);
            }
            default:
                return Unit.INSTANCE;
        }
    }
}
