package unnamed;

/**
 * Lifecycle hooks; implementers receive events between start and destroy.
 */
public interface LifecycleCallbacks {
   void onStart();

   void onStop();

   void onEventReceived(LifecycleEvent event);

   void onResume();

   void onDestroy();
}
