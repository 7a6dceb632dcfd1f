package unnamed;

import com.zalrobex.weplansdk.AnalysisResult;

/**
 * Written here: what a web analysis request tells its listener: the load starts, its progress in
 * percent, and the result (null when the analysis could not be set up).
 */
public interface AnalysisListener {
    void onEvent();

    void onProgress(int percent);

    void onResult(AnalysisResult result);
}
