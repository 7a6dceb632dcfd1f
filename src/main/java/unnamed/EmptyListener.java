package unnamed;

import com.zalrobex.weplansdk.AnalysisResult;

/**
 * Written here: the analysis listener that ignores everything, for a request that has no host to tell.
 */
public final class EmptyListener implements AnalysisListener {
    public static final EmptyListener INSTANCE = new EmptyListener();

    private EmptyListener() {
    }

    @Override
    public void onEvent() {
    }

    @Override
    public void onProgress(int percent) {
    }

    @Override
    public void onResult(AnalysisResult result) {
    }
}
