package unnamed;

import kotlin.collections.CollectionsKt;
import java.util.List;

public final class ModelEntry implements ResultModel {
    public final ModelData model;
    public final LazyValue2 lazyModel;

    public ModelEntry(ModelData modelData) {
        this.model = modelData;
        this.lazyModel = new LazyValue2(new FunctionAdapter(26, this));
    }

    @Override // unnamed.ResultModel
    public final String getTitle() {
        return this.model.title;
    }

    @Override // unnamed.ResultModel
    public final Metadata getMetadata() {
        return this.model.metadata;
    }

    @Override // unnamed.ResultModel
    public final String getId() {
        return this.model.id;
    }

    @Override // unnamed.ResultModel
    public final ConfigSnapshot getFirstConfig() {
        return (ConfigSnapshot) CollectionsKt.first(this.model.configs);
    }

    @Override // unnamed.ResultModel
    public final long getTimestamp() {
        return this.model.timestamp;
    }

    @Override // unnamed.ResultModel
    public final List getConfigs() {
        return this.model.configs;
    }

    @Override // unnamed.ResultModel
    public final RoutedConnection getRoutedConnection() {
        PingResult pingResult = this.model.pingResult;
        if (pingResult != null) {
            StatsSummary statsSummary = this.model.statsSummary;
            if (statsSummary != null) {
                return new RoutedConnection(pingResult, statsSummary, (Decoder2) this.lazyModel.getValue());
            }
        }
        return null;
    }

    @Override // unnamed.ResultModel
    public final int getCount() {
        return this.model.count;
    }

    @Override // unnamed.ResultModel
    public final String getDescription() {
        return this.model.description;
    }

    @Override // unnamed.ResultModel
    public final String toJson() {
        return ((JsonSerializer) ServiceRegistry2.lazyRegistry.getValue()).toJson(this);
    }
}
