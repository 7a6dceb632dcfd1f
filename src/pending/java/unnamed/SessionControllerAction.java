/*
 * A single function object whose invoke behavior is picked by the id it was built with, each case
 * acting on the shared session controller. Case 0 starts the session and registers a case-2 action
 * against the user token. Case 1 builds the event pipeline for a flags value, case 2 updates the
 * controller and throws if initializations remain, and case 3 picks a sender for a parsed info
 * object. Case 4 records activation state, and the default case stores source settings that case 3
 * then prefers. Each case casts the argument to its own expected type, so an action must only be
 * invoked with that type.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import android.content.Context;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class SessionControllerAction implements ObjectFunction {
    /**
     * Selects the case run by invoke; any value other than 0 to 4 runs the default case.
     */
    public final int id;
    public final SessionController controller;

    public SessionControllerAction(SessionController controller, int id) {
        this.id = id;
        this.controller = controller;
    }

    @Override
    public final Object invoke(Object object) {
        int id = this.id;
        Object result = null;
        NoResult done = NoResult.INSTANCE;
        SessionController controller = this.controller;
        switch (id) {
            case 0: {
                LazyValue configState = controller.configState;
                // The getClass calls throughout only force a NullPointerException on a null
                // argument; their result is unused.
                UserToken userToken = (UserToken) object;
                userToken.getClass();
                List list;
                // Under a custom config its items are used unless that list is empty; in every
                // other case the default item wrapped as a list is used, and that list is what
                // cacheMissingEntries receives.
                if (!controller.isCustomConfig() || (list = ((CoolNotificationData) configState.getValue()).getConfig().getItems()).isEmpty()) {
                    list = CollectionsKt.toList(((CoolNotificationData) configState.getValue()).getConfig().getDefaultItem());
                }
                controller.cacheMissingEntries(list);
                // Every registered listener's observer is subscribed to its source before the
                // controller is marked started.
                for (ListenerEntry entry : (Collection<ListenerEntry>) ((Map) controller.registry.getValue()).values()) {
                    EventSource source = entry.source;
                    SourceObserver observer = entry.observer;
                    ((EventSourceImpl) source).subscribe(observer);
                }
                controller.started = true;
                // This action runs case 2, so it expects a SessionController argument when it is
                // later invoked.
                Registrations.register(userToken, new SessionControllerAction(controller, 2));
                return done;
            }
            case 1: {
                FlagsHolder flags = (FlagsHolder) object;
                flags.getClass();
                // A fresh single-thread executor is created on every call and is handed both to
                // the source parameters and to the returned event.
                ExecutorService service = Executors.newSingleThreadExecutor();
                service.getClass();
                Context context = controller.context;
                SessionSource settingsProvider = controller.settingsProvider;
                ScopeSource scopeSource = ScopeSources.get(context);
                // The flags reach the flag settings only under a custom config; otherwise null is
                // passed, while createSource and the pipeline still receive the flags.
                FlagsHolder activeFlags = controller.isCustomConfig() ? flags : null;
                String sourceKey = settingsProvider.getContentSource().key;
                Context scopeContext = scopeSource.context;
                LinkSettings linkSettings = LinkProviders.get(scopeContext).getSettings();
                FlagSettings flagSettings = new FlagSettings(activeFlags, linkSettings);
                SourceHandle sourceHandle = controller.createSource(new SourceParams(scopeContext, flagSettings, service, sourceKey), flags);
                SessionSource currentSettingsProvider = controller.settingsProvider;
                ControllerCallback callback = new ControllerCallback(controller, 1);
                Pipeline pipeline = new Pipeline(context, flags, sourceHandle, currentSettingsProvider, callback);
                String eventKey = settingsProvider.getContentSource().key;
                return new SessionEvent(pipeline, service, eventKey);
            }
            case 2: {
                ((SessionController) object).getClass();
                // After update, a non-empty initializations collection makes this case throw, with
                // the exception built from its iterator.
                controller.update();
                Iterator iterator = controller.initializations.iterator();
                if (iterator.hasNext()) {
                    throw Errors.fromIterator(iterator);
                }
                return done;
            }
            case 3: {
                Sampling_rateHeaderParser info = (Sampling_rateHeaderParser) object;
                info.getClass();
                Endpoint target = info.target;
                List listeners = info.listenerList;
                SessionSource settingsProvider = controller.settingsProvider;
                // The settings provider must be a DefaultSessionSource here, or the cast throws
                // ClassCastException.
                DefaultSessionSource defaultSource = (DefaultSessionSource) settingsProvider;
                SourceSettings sourceSettings = defaultSource.sourceSettings;
                // Settings cached on the source by the default case take precedence; they are
                // fetched only when none are cached.
                if (sourceSettings == null) {
                    sourceSettings = defaultSource.getSourceSettings();
                }
                DataSourceType type = sourceSettings.getType();
                // Cases come from the mapping table indexed by the type's ordinal. Case 1 swaps in
                // the provider's own settings type and then falls through into the block shared
                // with cases 2 and 3.
                switch (ys1.$SwitchMap$unnamed$DataSourceType[type.ordinal()]) {
                    case 1:
                        // Take the type from the provider's settings instead
                        type = settingsProvider.getSourceSettings().getType();
                    case 2:
                    case 3: {
                        DataSourceWrapper wrapper = new DataSourceWrapper(sourceSettings, type);
                        Iterator iterator = listeners.iterator();
                        // Every listener receives the same wrapper before any sender is built.
                        while (iterator.hasNext()) {
                            ((CallSource) iterator.next()).onDataSource(wrapper);
                        }
                        ScopeSource scopeSource = ScopeSources.get(controller.context);
                        SenderFactoryHolder holder = scopeSource.senderFactoryHolder;
                        // Without a cached holder, a new sender factory is built from the scope's
                        // context, its sink config and the default scheduler.
                        if (holder == null) {
                            ScopeToken token = scopeSource.tokens().current();
                            Context scopeContext = scopeSource.context;
                            SinkConfig sinkConfig = scopeSource.getSinkConfig();
                            scopeContext.getClass();
                            sinkConfig.getClass();
                            SinkEnvironment environment = new SinkEnvironment(scopeContext, sinkConfig);
                            TaskScheduler scheduler = SchedulerProvider.defaultScheduler();
                            SenderFactory newFactory = new SenderFactory(scopeContext, environment, scheduler);
                            // When the token is not valid, this holder serves only the current
                            // call, and a later call builds a new factory again.
                            holder = new SenderFactoryHolder(newFactory);
                            // The holder is only cached while the token is still valid
                            if (token.isValid()) {
                                scopeSource.senderFactoryHolder = holder;
                            }
                        }
                        ContentSource contentSource = settingsProvider.getContentSource();
                        SenderFactory factory = (SenderFactory) holder.value;
                        Context factoryContext = factory.context;
                        type.getClass();
                        // A second mapping table selects the sender kind for the possibly replaced
                        // type: case 1 is array events, case 2 is batch, and case 3 sends nothing.
                        switch (ty7.$SwitchMap$unnamed$DataSourceType[type.ordinal()]) {
                            case 1: {
                                boolean enabled = factory.environment.isEnabled();
                                Context infoContext = info.context;
                                Endpoint endpoint = info.target;
                                infoContext.getClass();
                                NetworkSnapshot2 snapshot2 = new NetworkSnapshot2(infoContext, enabled);
                                SinkOptions options = info.options;
                                SinkLimits limits = info.limits;
                                SinkFilter filter = info.filter;
                                List listenerList = (List) listeners;
                                NetworkSnapshot snapshot = new NetworkSnapshot(infoContext, listenerList, endpoint, options, snapshot2, limits, filter);
                                // A sender is built only when the target has a non-empty name and
                                // at least one listener exists; otherwise the result is
                                // SkipEntries(1).
                                if (target.name.length() > 0 && !listeners.isEmpty()) {
                                    AppServiceHelper.Companion.getClass();
                                    DataSourceType wanted = DataSourceType.AsArrayEvents;
                                    AppServiceHelper helper = AppServiceHelpers.resolve(contentSource, wanted);
                                    // When the resolved helper's type is not the wanted one, the
                                    // result is SkipEntries(0) instead of a sender.
                                    if (helper.type != wanted) {
                                        Transport transport = factory.createTransport();
                                        List senders = CollectionsKt.toList(snapshot);
                                        new Pipeline(transport, helper, senders);
                                        result = new SkipEntries(0);
                                        break;
                                    }
                                    ContentSource resolvedSource = helper.source;
                                    Transport transport = factory.createTransport();
                                    List senders = CollectionsKt.toList(snapshot);
                                    Pipeline pipeline = new Pipeline(transport, helper, senders);
                                    // This sender uses the helper's resolved source, while the
                                    // batch case below passes the settings provider's content
                                    // source.
                                    result = new FirehoseBatchSender(factoryContext, resolvedSource, pipeline);
                                    break;
                                }
                                result = new SkipEntries(1);
                                break;
                            }
                            case 2: {
                                factory.environment.isEnabled();
                                if (target.name.length() > 0 && !listeners.isEmpty()) {
                                    // The batch case builds its transport by applying the
                                    // factory's transport function to the content source, and
                                    // takes its senders from the info's listener list rather than
                                    // from a snapshot.
                                    TransportFunction transportFactory = factory.transportFactory;
                                    AppServiceHelper.Companion.getClass();
                                    DataSourceType wanted = DataSourceType.AsBatch;
                                    AppServiceHelper helper = AppServiceHelpers.resolve(contentSource, wanted);
                                    if (helper.type != wanted) {
                                        Transport transport = (Transport) transportFactory.invoke(contentSource);
                                        ArrayList senders = info.getListeners();
                                        new Pipeline(transport, helper, senders);
                                        result = new SkipEntries(0);
                                        break;
                                    }
                                    Transport transport = (Transport) transportFactory.invoke(contentSource);
                                    ArrayList senders = info.getListeners();
                                    Pipeline pipeline = new Pipeline(transport, helper, senders);
                                    result = new FirehoseBatchSender(factoryContext, contentSource, pipeline);
                                    break;
                                }
                                result = new SkipEntries(1);
                                break;
                            }
                            case 3:
                                // This type never builds a sender.
                                result = new SkipEntries(1);
                                break;
                            default:
                                // If unmatchedCase returns, result stays null, and that is what
                                // invoke returns.
                                ErrorThrower.unmatchedCase();
                                break;
                        }
                        break;
                    }
                    default:
                        ErrorThrower.unmatchedCase();
                        break;
                }
                return result;
            }
            case 4: {
                ActivationState state = (ActivationState) object;
                state.getClass();
                // The state is stored on the source before the controller is notified, and
                // isActive picks which of the two handlers runs.
                DefaultSessionSource defaultSource = (DefaultSessionSource) controller.settingsProvider;
                defaultSource.getClass();
                defaultSource.activationState = state;
                if (state.isActive()) {
                    controller.onActivated();
                } else {
                    controller.onDeactivated();
                }
                return done;
            }
            default: {
                DataItem item = (DataItem) object;
                item.getClass();
                // Items other than SourceSettings are ignored; settings stored here replace any
                // cached earlier and are read first by case 3.
                if (item instanceof SourceSettings) {
                    SessionSource settingsProvider = controller.settingsProvider;
                    SourceSettings settings = (SourceSettings) item;
                    DefaultSessionSource defaultSource = (DefaultSessionSource) settingsProvider;
                    defaultSource.getClass();
                    defaultSource.sourceSettings = settings;
                }
                return done;
            }
        }
    }
}
