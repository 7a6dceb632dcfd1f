package unnamed;

import android.content.Context;

import com.zalrobex.weplansdk.SdkRegistration;
import com.zalrobex.weplansdk.ServiceLocator;

import kotlin.jvm.functions.Function0;

/**
 * Credential manager whose refresh runs through the lazily created registration (the SDK's, with its
 * server) and logs each request.
 */
public final class CredentialsRefreshManager implements ConnectionAwareSyncer {
   public SyncPredicate state;
   public final LazyValue lazyRepository;
   public final AnalyticsTracker eventRepository;

   public CredentialsRefreshManager(Context context) {
      // Rejects a null context before any repository is created.
      context.getClass();
      this.state = new SyncNetworkState(context);
      Function0 supplier = () -> ServiceLocator.get(context).registration();
      this.lazyRepository = new LazyValue2(supplier);
      this.eventRepository = ComponentRegistry.get(context).getTaskScheduler();
   }

   @Override
   public void run(Action onDone) {
      // The first refresh forces the lazy registration into existence; the event is logged right after
      // launching, not after completion, and onDone is not called.
      ((SdkRegistration) this.lazyRepository.getValue()).refreshCredentials();
      ConsentCallback consumer = new ConsentCallback(5);
      this.eventRepository.logEvent(SyncType.CredentialsRefresh, true, consumer);
   }

   @Override
   public boolean isConnected() {
      return this.getConfig().isConnected();
   }

   @Override
   public SyncPredicate getConfig() {
      return this.state;
   }

   @Override
   public void setConfig(SyncPredicate state) {
      // Null states are rejected, so getConfig never returns null once set here.
      state.getClass();
      this.state = state;
   }

   @Override
   public void cancel() {
   }

   /**
    * Never forced nor paused.
    */
   @Override
   public boolean isMetered() {
      return false;
   }

   @Override
   public boolean isPaused() {
      return false;
   }
}
