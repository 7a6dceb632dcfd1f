package unnamed;

import android.content.Context;

/**
 * Credential manager whose refresh runs on a lazily created scope and logs each request.
 */
public final class CredentialsRefreshManager implements CredentialsManager {
   public CredentialState state;
   public final LazyValue lazyRepository;
   public final EventRepository eventRepository;

   public CredentialsRefreshManager(Context context) {
      // Rejects a null context before any repository is created.
      context.getClass();
      this.state = new ContextCredentialState(context, 3);
      ServiceSupplier2 supplier = new ServiceSupplier2(context, 6);
      this.lazyRepository = new LazyValue(supplier);
      this.eventRepository = SdkProvider.get(context).getEventRepository();
   }

   @Override
   public void startRefresh(ValueProducer onDone) {
      // The first refresh forces the lazy scope into existence; the event is logged right after
      // launching, not after completion.
      SdkProvider.launch((TaskScope)this.lazyRepository.getValue(), new VariantRunner(6, this));
      VariantConsumer consumer = new VariantConsumer(5);
      this.eventRepository.logEvent(SdkEventType.CredentialsRefresh, true, consumer);
   }

   @Override
   public boolean isActive() {
      return this.getState().isActive();
   }

   @Override
   public CredentialState getState() {
      return this.state;
   }

   @Override
   public void setState(CredentialState state) {
      // Null states are rejected, so getState never returns null once set here.
      state.getClass();
      this.state = state;
   }

   @Override
   public void stop() {
   }

   /**
    * Never forced nor paused.
    */
   @Override
   public boolean isForced() {
      return false;
   }

   @Override
   public boolean isPaused() {
      return false;
   }
}
