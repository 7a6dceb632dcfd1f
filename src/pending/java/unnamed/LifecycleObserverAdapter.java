/*
 * Lifecycle observer whose behaviour depends on kind. Kind 0 forwards each event to the matching
 * callback method, then to an optional next observer. Kind 1 waits for ON_START, unregisters
 * itself and calls handleStart on an app state holder. Kind 2 makes a component active on start
 * and inactive on stop; on destroy it releases the component and unregisters. Any other kind,
 * including the 3 set by the single-argument constructor, runs the cached handlers for the event
 * and then those for ON_ANY.
 */
package unnamed;

import java.util.HashMap;
import java.util.List;

public final class LifecycleObserverAdapter implements EventObserver {

  public final int kind;

  public final Object target;

  public final Object helper;

  /**
   * Reads the cached callbacks for the target's class and falls back to createInfo when that class
   * has no entry.
   */
  public LifecycleObserverAdapter(Object target) {
    this.kind = 3;
    this.target = target;
    ObserverInfoCache cache = ObserverInfoCache.INSTANCE;
    Class targetClass = target.getClass();
    ObserverCallbacks callbacks = (ObserverCallbacks) cache.infoByClass.get(targetClass);
    this.helper = callbacks == null ? cache.createInfo(targetClass, null) : callbacks;
  }

  @Override
  public final void onStateChanged(LifecycleSource source, LifecycleEvent event) {
    switch (kind) {
      case 0: {
        LifecycleCallbacks wrapped = (LifecycleCallbacks) target;
        switch (event) {
          case ON_CREATE:
            wrapped.onCreate(source);
            break;

          case ON_START:
            wrapped.onStart(source);
            break;

          case ON_RESUME:
            wrapped.onResume(source);
            break;

          case ON_PAUSE:
            wrapped.onPause(source);
            break;

          case ON_STOP:
            wrapped.onStop(source);
            break;

          case ON_DESTROY:
            wrapped.onDestroy(source);
            break;

          // Receiving ON_ANY is rejected, and the return skips the chained observer.
          case ON_ANY:
            Logger4.illegalArgument("ON_ANY must not been send by anybody");
            return;
          default:
            ThrowUtilsKt.noBranch();
            return;
        }
        // The chained observer runs only after the matching callback, and only when one was
        // supplied.
        EventObserver next = (EventObserver) helper;
        if (next != null) {
          next.onStateChanged(source, event);
        }
        break;
      }
      case 1: {
        Object obj = this.target;
        // Unregisters itself before calling handleStart, and ignores every other event.
        if (event == LifecycleEvent.ON_START) {
          ((ResourceRegistry) obj).removeObserver(this);
          ((AppStateHolder) this.helper).handleStart();
        }
        break;
      }
      case 2: {
        StartStopComponent wrapper = (StartStopComponent) target;
        switch (event) {
          case ON_START:
            wrapper.setActive(true);
            break;

          case ON_STOP:
            wrapper.setActive(false);
            break;

          case ON_DESTROY:
            // The component is released before this observer removes itself from the registry.
            wrapper.release();
            ((ResourceRegistry) helper).removeObserver(this);
            break;

          default:
            break;
        }
        break;
      }
      default: {
        HashMap map = ((ObserverCallbacks) this.helper).handlersByEvent;
        Object obj2 = this.target;
        ObserverCallbacks.invokeAll((List) map.get(event), source, event, obj2);
        // Handlers for the specific event run before the ON_ANY handlers.
        ObserverCallbacks.invokeAll((List) map.get(LifecycleEvent.ON_ANY), source, event, obj2);
        break;
      }
    }
  }

  public LifecycleObserverAdapter(int kind, Object target, Object helper) {
    this.kind = kind;
    this.target = target;
    this.helper = helper;
  }

  public LifecycleObserverAdapter(StartStopComponent target, ComponentSpec unusedSpec,
                                  ResourceRegistry helper) {
    this.kind = 2;
    this.target = target;
    this.helper = helper;
  }
}
