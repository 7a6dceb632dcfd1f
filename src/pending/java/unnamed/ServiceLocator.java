/*
 * Central lookup that turns a ServiceKey into a service object. The constructor wraps providers in
 * LazyValue fields. Each provider is a SwitchProvider, ValueSupplier or ProviderFactory built from
 * the context and an index, and ProviderFactory also receives this locator. serviceFor tests the
 * key against known constants with equals, in order, and returns one of four things: a fixed
 * singleton, a lazy value, an entry of the shared ServiceHolder, or null after Logger2.fail. The
 * named getters each read one lazy field, and serviceFor also reaches them.
 */
package unnamed;

import android.content.Context;

public final class ServiceLocator
{
    /**
     * Field letters do not follow construction indices: lazyA uses SwitchProvider index 12, while
     * lazyB uses 4.
     */
    public final LazyValue lazyA;
    public final LazyValue lazyAB;
    public final LazyValue lazyAC;
    public final LazyValue lazyAD;
    public final LazyValue lazyAE;
    public final LazyValue lazyAF;
    public final LazyValue lazyAG;
    public final LazyValue lazyAH;
    public final LazyValue lazyAI;
    public final LazyValue lazyAJ;
    public final LazyValue lazyAK;
    public final LazyValue lazyAL;
    public final LazyValue lazyAM;
    public final LazyValue lazyB;
    public final LazyValue lazyC;
    public final LazyValue lazyD;
    public final LazyValue lazyE;
    public final LazyValue lazyF;
    public final LazyValue lazyG;
    public final LazyValue lazyH;
    public final LazyValue lazyI;
    public final LazyValue lazyJ;
    public final LazyValue lazyK;
    public final LazyValue lazyL;
    public final LazyValue lazyM;
    public final LazyValue lazyN;
    public final LazyValue lazyO;
    public final LazyValue lazyP;
    public final LazyValue lazyQ;
    public final LazyValue lazyR;
    public final LazyValue lazyS;
    public final LazyValue lazyT;
    public final LazyValue lazyU;
    public final LazyValue lazyV;
    public final LazyValue lazyW;
    public final LazyValue lazyX;
    public final LazyValue lazyY;
    public final LazyValue lazyZ;
    /**
     * holder is this context's shared instance from AppHelper, and serviceFor reads the client
     * entries from it.
     */
    public final ServiceHolder holder;

    /**
     * The constructor builds holder and every provider wrapper up front, and nothing in this class
     * calls getValue until a getter or serviceFor runs.
     */
    public ServiceLocator(Context context)
    {
        holder = AppHelper.getSharedInstance(context);
        // The provider type and index together decide what each field yields. Indices repeat
        // across types: 4 is used by both a SwitchProvider (lazyB) and a ValueSupplier (lazyT).
        lazyB = new LazyValue(new SwitchProvider(context, 4));
        lazyC = new LazyValue(new SwitchProvider(context, 6));
        // ProviderFactory instances get a reference to this locator as well as the context.
        lazyD = new LazyValue(new ProviderFactory(context, this, 2));
        lazyE = new LazyValue(new SwitchProvider(context, 21));
        lazyF = new LazyValue(new SwitchProvider(context, 22));
        lazyG = new LazyValue(new SwitchProvider(context, 23));
        lazyH = new LazyValue(new SwitchProvider(context, 24));
        lazyI = new LazyValue(new SwitchProvider(context, 25));
        lazyJ = new LazyValue(new SwitchProvider(context, 26));
        lazyK = new LazyValue(new SwitchProvider(context, 27));
        lazyL = new LazyValue(new SwitchProvider(context, 15));
        lazyM = new LazyValue(new SwitchProvider(context, 19));
        lazyN = new LazyValue(new SwitchProvider(context, 28));
        lazyO = new LazyValue(new SwitchProvider(context, 29));
        lazyP = new LazyValue(new ValueSupplier(context, 0));
        lazyQ = new LazyValue(new ValueSupplier(context, 1));
        lazyR = new LazyValue(new ValueSupplier(context, 2));
        lazyS = new LazyValue(new ValueSupplier(context, 3));
        lazyT = new LazyValue(new ValueSupplier(context, 4));
        lazyU = new LazyValue(new SwitchProvider(context, 5));
        lazyV = new LazyValue(new SwitchProvider(context, 7));
        lazyW = new LazyValue(new SwitchProvider(context, 8));
        lazyX = new LazyValue(new SwitchProvider(context, 9));
        lazyY = new LazyValue(new SwitchProvider(context, 10));
        lazyZ = new LazyValue(new SwitchProvider(context, 11));
        lazyA = new LazyValue(new SwitchProvider(context, 12));
        lazyAB = new LazyValue(new SwitchProvider(context, 13));
        lazyAC = new LazyValue(new SwitchProvider(context, 14));
        lazyAD = new LazyValue(new ProviderFactory(context, this, 0));
        lazyAE = new LazyValue(new ProviderFactory(context, this, 1));
        lazyAF = new LazyValue(new ProviderFactory(context, this, 3));
        lazyAG = new LazyValue(new ProviderFactory(context, this, 4));
        lazyAH = new LazyValue(new ProviderFactory(context, this, 5));
        lazyAI = new LazyValue(new ProviderFactory(context, this, 6));
        lazyAJ = new LazyValue(new SwitchProvider(context, 16));
        lazyAK = new LazyValue(new SwitchProvider(context, 17));
        lazyAL = new LazyValue(new SwitchProvider(context, 18));
        lazyAM = new LazyValue(new SwitchProvider(context, 20));
    }

    public final ServiceDescriptor getCachedService()
    {
        // Like the other getters, this casts the lazy value, so a provider that yields another
        // type fails with ClassCastException at the cast.
        return (ServiceDescriptor) lazyR.getValue();
    }

    public final AbstractListener getListenerBase()
    {
        // lazyD holds a PermissionAwareProvider whose listener field is shared. Checking and
        // assigning it under the provider's lock keeps two concurrent callers from each creating a
        // listener.
        PermissionAwareProvider provider = (PermissionAwareProvider) lazyD.getValue();
        AbstractListener listener;
        // The listener is created once and then kept on the provider.
        synchronized (provider) {
            listener = provider.listener;
            if (listener == null) {
                listener = provider.createListener();
                provider.listener = listener;
            }
        }
        return listener;
    }

    public final ServiceDescriptor getTimerService()
    {
        // The timer service comes from lazyS, while getTimerOnlyService reads lazyAF.
        return (ServiceDescriptor) lazyS.getValue();
    }

    public final ServiceDescriptor getStorageService()
    {
        // Storage comes from lazyL and shared from lazyG, the same fields that STORAGE_SERVICE and
        // SHARED_SERVICE resolve to.
        return (ServiceDescriptor) lazyL.getValue();
    }

    public final ServiceDescriptor getSharedService()
    {
        return (ServiceDescriptor) lazyG.getValue();
    }

    /**
     * A null key throws NullPointerException at the first equals call.
     */
    public final ServiceDescriptor serviceFor(ServiceKey key)
    {
        ServiceDescriptor service;
        // Keys are tested one at a time in this order and the first equal constant wins, so a
        // lookup near the end runs through dozens of equals calls.
        if (key.equals(EmptyMap.NO_OP_CALLBACK)) {
            // NO_OP_CALLBACK and UNKNOWN_SERVICE return singletons without touching any provider.
            service = NoOpCallback.INSTANCE;
        } else if (key.equals(SelectableDateBottomSheet.UNKNOWN_SERVICE)) {
            service = UnknownService.INSTANCE;
        } else if (key.equals(SelectableDateBottomSheet.LAZY_H)) {
            service = (ServiceDescriptor) lazyH.getValue();
        } else if (key.equals(SelectableDateBottomSheet.CACHED_SERVICE)) {
            // Some keys go through the named getters instead of the field: CACHED_SERVICE reaches
            // lazyR through getCachedService, and SHARED_SERVICE reaches lazyG.
            service = getCachedService();
        } else if (key.equals(SelectableDateBottomSheet.LAZY_E)) {
            service = (ServiceDescriptor) lazyE.getValue();
        } else if (key.equals(SmartJavaParser.LAZY_F)) {
            service = (ServiceDescriptor) lazyF.getValue();
        } else if (key.equals(SelectableDateBottomSheet.LAZY_C)) {
            service = (ServiceDescriptor) lazyC.getValue();
        } else if (key.equals(SelectableDateBottomSheet.SHARED_SERVICE)) {
            service = getSharedService();
        } else if (key.equals(EmptyMap.SETTINGS_SERVICE)) {
            service = getSettingsService();
        } else if (key.equals(SelectableDateBottomSheet.LAZY_J)) {
            service = (ServiceDescriptor) lazyJ.getValue();
        } else if (key.equals(EmptyMap.LAZY_K)) {
            service = (ServiceDescriptor) lazyK.getValue();
        } else if (key.equals(EmptyMap.STORAGE_SERVICE)) {
            service = getStorageService();
        } else if (key.equals(EmptyMap.EMPTY_HOLDER)) {
            service = EmptyHolder.INSTANCE;
        } else if (key.equals(EmptyMap.LAZY_B)) {
            // The casts vary: LocalService here, ViewState and FlagCheck further down. Because
            // service is declared as ServiceDescriptor, each of these types must be assignable to
            // it for the assignment to compile.
            service = (LocalService) lazyB.getValue();
        } else if (key.equals(EmptyMap.LAZY_N)) {
            service = (ServiceDescriptor) lazyN.getValue();
        } else if (key.equals(SelectableDateBottomSheet.LISTENER)) {
            // LISTENER goes through getListenerBase, so the listener is created on the first
            // lookup and the same one is returned after that.
            service = getListenerBase();
        } else if (key.equals(EmptyMap.NETWORK_SERVICE)) {
            service = getNetworkService();
        } else if (key.equals(SelectableDateBottomSheet.LAZY_P)) {
            service = (ServiceDescriptor) lazyP.getValue();
        } else if (key.equals(EmptyMap.LAZY_Q)) {
            service = (ServiceDescriptor) lazyQ.getValue();
        } else if (key.equals(EmptyMap.LAZY_M)) {
            service = (ServiceDescriptor) lazyM.getValue();
        } else if (key.equals(SelectableDateBottomSheet.LAZY_T)) {
            service = (ServiceDescriptor) lazyT.getValue();
        } else if (key.equals(SelectableDateBottomSheet.LAZY_U)) {
            service = (ServiceDescriptor) lazyU.getValue();
        } else if (key.equals(SelectableDateBottomSheet.LAZY_V)) {
            service = (ServiceDescriptor) lazyV.getValue();
        } else if (key.equals(SelectableDateBottomSheet.LAZY_AM)) {
            service = (ServiceDescriptor) lazyAM.getValue();
        } else if (key.equals(SelectableDateBottomSheet.TIMER_SERVICE)) {
            service = getTimerService();
        } else if (key.equals(SelectableDateBottomSheet.LAZY_W)) {
            service = (ServiceDescriptor) lazyW.getValue();
        } else if (key.equals(SelectableDateBottomSheet.LAZY_X)) {
            service = (ServiceDescriptor) lazyX.getValue();
        } else if (key.equals(SmartJavaParser.LAZY_Y)) {
            service = (ServiceDescriptor) lazyY.getValue();
        } else if (key.equals(SelectableDateBottomSheet.LAZY_Z)) {
            service = (ServiceDescriptor) lazyZ.getValue();
        } else if (key.equals(EmptyMap.LAZY_A)) {
            service = (ServiceDescriptor) lazyA.getValue();
        } else if (key.equals(SelectableDateBottomSheet.LAZY_AB)) {
            service = (ServiceDescriptor) lazyAB.getValue();
        } else if (key.equals(SmartJavaParser.LAZY_AC)) {
            service = (ServiceDescriptor) lazyAC.getValue();
        } else if (key.equals(SelectableDateBottomSheet.GETTER_NO_OP)) {
            service = GetterNoOp.INSTANCE;
        } else if (key.equals(SelectableDateBottomSheet.TIMER_ONLY_SERVICE)) {
            service = getTimerOnlyService();
        } else if (key.equals(SelectableDateBottomSheet.LAZY_AE)) {
            service = (ViewState) lazyAE.getValue();
        } else if (key.equals(SelectableDateBottomSheet.LAZY_AD)) {
            service = (ViewState) lazyAD.getValue();
        } else if (key.equals(SelectableDateBottomSheet.LAZY_AG)) {
            service = (ViewState) lazyAG.getValue();
        } else if (key.equals(SelectableDateBottomSheet.GLOBAL_SERVICE)) {
            service = getGlobalService();
        } else if (key.equals(SelectableDateBottomSheet.LAZY_AI)) {
            service = (ViewState) lazyAI.getValue();
        } else {
            // SESSION_TRACKER and ACTIVITY_TRACKER have no fields of their own. They read the
            // sessionTracker and activityTracker lazies held by the PermissionAwareProvider in
            // lazyD.
            boolean isSessionTracker = key.equals(EmptyMap.SESSION_TRACKER);
            LazyValue providerValue = this.lazyD;
            if (isSessionTracker) {
                service = (SessionTracker) ((PermissionAwareProvider) providerValue.getValue()).sessionTracker.getValue();
            } else if (key.equals(SelectableDateBottomSheet.ACTIVITY_TRACKER)) {
                service = (ActivityTracker) ((PermissionAwareProvider) providerValue.getValue()).activityTracker.getValue();
            } else {
                boolean isClientHolder = key.equals(SmartJavaParser.CLIENT_HOLDER);
                // The client keys read from holder. clientConfig is returned as stored, while
                // clientHolder, clientState, clientBridge and clientSession are unwrapped with
                // getValue.
                ServiceHolder serviceHolder = this.holder;
                if (isClientHolder) {
                    service = (ClientHolder) ((LazyValue) serviceHolder.clientHolder).getValue();
                } else if (key.equals(SmartJavaParser.CLIENT_CONFIG)) {
                    service = (ClientConfig) serviceHolder.clientConfig;
                } else if (key.equals(SmartJavaParser.CLIENT_STATE)) {
                    service = (ClientState) ((LazyValue) serviceHolder.clientState).getValue();
                } else if (key.equals(SmartJavaParser.CLIENT_BRIDGE)) {
                    service = (ClientBridge) ((LazyValue) serviceHolder.clientBridge).getValue();
                } else if (key.equals(SmartJavaParser.CLIENT_SESSION)) {
                    service = (ClientSession) ((LazyValue) serviceHolder.clientSession).getValue();
                } else if (key.equals(EmptyMap.NO_OP_PRESENTER)) {
                    // From here until the FlagCheck keys, each key maps to a fixed DEFAULT or
                    // INSTANCE object, so these lookups never touch a provider.
                    service = NoOpPresenter.DEFAULT;
                } else if (key.equals(EmptyMap.NO_OP_ROUTER)) {
                    service = NoOpRouter.DEFAULT;
                } else if (key.equals(SelectableDateBottomSheet.NO_OP_LOADER)) {
                    service = NoOpLoader.DEFAULT;
                } else if (key.equals(EmptyMap.NO_OP_LOGGER)) {
                    service = NoOpLogger.DEFAULT;
                } else if (key.equals(EmptyMap.NO_OP_ADAPTER)) {
                    service = NoOpAdapter.INSTANCE;
                } else if (key.equals(EmptyMap.EMPTY_LAYOUT_STATE)) {
                    service = EmptyLayoutState.DEFAULT;
                } else if (key.equals(EmptyMap.EMPTY_CONTAINER)) {
                    service = EmptyContainer.DEFAULT;
                } else if (key.equals(EmptyMap.DEFAULT_CONTROLLER)) {
                    service = DefaultController.DEFAULT;
                } else if (key.equals(EmptyMap.EMPTY_SCREEN)) {
                    service = EmptyScreen.INSTANCE;
                } else if (key.equals(EmptyMap.NO_OP_OBSERVER)) {
                    service = NoOpObserver.INSTANCE;
                } else if (key.equals(SelectableDateBottomSheet.EMPTY_DATA_SOURCE)) {
                    service = EmptyDataSource.DEFAULT;
                } else if (key.equals(EmptyMap.NO_OP_HANDLER)) {
                    service = NoOpHandler.INSTANCE;
                } else if (key.equals(EmptyMap.NO_OP_SINK)) {
                    service = NoOpSink.INSTANCE;
                } else if (key.equals(EmptyMap.NO_OP_STORE)) {
                    service = NoOpStore.INSTANCE;
                } else if (key.equals(EmptyMap.NO_OP_SOURCE)) {
                    service = NoOpSource.INSTANCE;
                } else if (key.equals(EmptyMap.EMPTY_ENTRY)) {
                    service = EmptyEntry.INSTANCE;
                } else if (key.equals(EmptyMap.NO_OP_TRACKER)) {
                    service = NoOpTracker.INSTANCE;
                } else if (key.equals(EmptyMap.NO_OP_SCREEN_STATE)) {
                    service = NoOpScreenState.INSTANCE;
                } else if (key.equals(EmptyMap.NO_OP_STATE)) {
                    service = NoOpState.INSTANCE;
                } else if (key.equals(SelectableDateBottomSheet.LAZY_AJ)) {
                    service = (FlagCheck) lazyAJ.getValue();
                } else if (key.equals(SelectableDateBottomSheet.LAZY_AK)) {
                    service = (FlagCheck) lazyAK.getValue();
                } else {
                    // LAZY_AL is the last key tested. Its check is inverted so that an unmatched
                    // key ends in the early null return.
                    if (!key.equals(EmptyMap.LAZY_AL)) {
                        // Keys without a mapping are reported and yield no service.
                        Logger2.fail();
                        return null;
                    }
                    service = (ServiceDescriptor) lazyAL.getValue();
                }
            }
        }
        return service;
    }

    public final ViewState getTimerOnlyService()
    {
        // getTimerOnlyService and getGlobalService return ViewState, read from lazyAF and lazyAH.
        return (ViewState) lazyAF.getValue();
    }

    public final ServiceDescriptor getNetworkService()
    {
        // The network service is lazyO and the settings service is lazyI. serviceFor calls these
        // getters for NETWORK_SERVICE and SETTINGS_SERVICE.
        return (ServiceDescriptor) lazyO.getValue();
    }

    public final ServiceDescriptor getSettingsService()
    {
        return (ServiceDescriptor) lazyI.getValue();
    }

    public final ViewState getGlobalService()
    {
        return (ViewState) lazyAH.getValue();
    }
}
