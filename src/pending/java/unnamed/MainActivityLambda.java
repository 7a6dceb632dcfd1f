package unnamed;

import com.synodor.app.internetspeedmonitor.compose.activity.MainActivityCompose;

public final class MainActivityLambda
implements u52 {
    public final int kind;
    public final MainActivityCompose activity;
    public final int index;

    /**
     * n is stored as index and n2 as kind.
     */
    public MainActivityLambda(MainActivityCompose activity, int n, int n2) {
        this.kind = n2;
        this.activity = activity;
        this.index = n;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (this.kind) {
            default: {
                // index | 1 always sets the low bit before cn0.n0. Kinds other than 0 and 1 call
                // p.
                this.activity.p(cn0.n0(this.index | 1), (i72)composer);
                break;
            }
            case 1: {
                this.activity.v(cn0.n0(this.index | 1), (i72)composer);
                break;
            }
            case 0: {
                this.activity.s(cn0.n0(this.index | 1), (i72)composer);
            }
        }
        return im6.a;
    }
}
