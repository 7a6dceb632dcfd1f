package unnamed;

import com.zalrobex.sdk.core.repository.kpi.web.WebViewWebAnalysisDataSource;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Written here: the SDK's merged consumer lambda, with the case that built callers create: 28, which
 * runs a web analysis request (TaskFunction 16) on the SDK's WebView data source, tells the request's
 * listeners what happens and, once the result is in, hands the finisher that it holds the analysis
 * (null when none could be set up) as the job's snapshot (SdkCollectorLambda 24).
 */
public final class IndexedConsumer implements Function1<Object, Object> {
    public final int kind;
    public final Object owner;

    public IndexedConsumer(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public Object invoke(Object argument) {
        switch (kind) {
            case 28: {
                Function1<Object, Object> finisher = (Function1<Object, Object>) owner;
                WebAnalysisRequest request = (WebAnalysisRequest) argument;
                new WebViewWebAnalysisDataSource(request.client.getContext()).doAnalysis(request.url, request.settings, request.client,
                        () -> {
                            request.hostListener.onEvent();
                            request.listener.onEvent();
                            return Unit.INSTANCE;
                        },
                        percent -> {
                            request.hostListener.onProgress(percent);
                            request.listener.onProgress(percent);
                            return Unit.INSTANCE;
                        },
                        result -> {
                            request.hostListener.onResult(result);
                            request.listener.onResult(result);
                            finisher.invoke(result != null ? new WebAnalysisSnapshot(result) : null);
                            return Unit.INSTANCE;
                        });
                return Unit.INSTANCE;
            }
            default:
                throw new IllegalStateException("IndexedConsumer kind " + kind + " is in no file");
        }
    }
}
