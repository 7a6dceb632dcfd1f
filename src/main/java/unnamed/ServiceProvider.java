package unnamed;

import android.content.Context;

import kotlin.jvm.functions.Function0;

/**
 * Cut copy: the cases of the first commit's ServiceProvider (src/pending/java/unnamed/ServiceProvider.java)
 * that built callers create: 5 (TestTrigger's web analysis receiver holder) and 17 (its factory, in
 * ServiceContainer). Its ValueProducer is kotlin's Function0 here.
 */
public final class ServiceProvider implements Function0<Object> {
    public final int kind;
    public final ServiceContainer container;

    public ServiceProvider(ServiceContainer serviceContainer, int i) {
        this.kind = i;
        this.container = serviceContainer;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        ServiceContainer serviceContainer = this.container;
        switch (i) {
            case 5:
                return (WebAnalysisReceiverHolder) serviceContainer.webAnalysisReceiverHolder.getValue();
            default:
                // 17, the only other kind that built callers create
                Context context8 = serviceContainer.context;
                return new WebAnalysisReceiverHolder(context8);
        }
    }
}
