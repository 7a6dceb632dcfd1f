// The modes of the first commit's LambdaHandler that wait here: 0, 1, 3-6 and the default key
// routing are library copies (connection pool, frame callbacks, key events, subscriptions) whose
// classes (ConnectionPool, FrameRegistry, KeyEventWrapper, IdGenerator, KeyRouter ...) are not in
// the build, and no job in the build creates them. Mode 7, the overlay service stop of
// OverlayServiceRequestOrderProvider, and modes 2 and 8-10 are in
// src/main/java/unnamed/LambdaHandler.java; these cases go back into its switch when their classes build.
package unnamed;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.view.InputDevice;
import android.view.KeyEvent;

import com.synodor.app.internetspeedmonitor.overlay.service.OverlayService;

import java.util.ArrayList;
import java.util.List;

/**
 * The mode picks the case and fixes the types that first, second and the argument must have; a
 * wrong type throws ClassCastException.
 */
public final class LambdaHandler implements UnaryFunction {

    public final int mode;

    public final Object first;

    public final Object second;

    public LambdaHandler(int mode, Object first, Object second) {
        this.mode = mode;
        this.first = first;
        this.second = second;
    }

    @Override // unnamed.UnaryFunction
    public final Object invoke(Object obj) {
        Object second = this.second;
        Object first = this.first;
        // handled stays false unless a key case acts on the event; the key cases return it boxed.
        boolean handled = false;
        switch (this.mode) {
            case 0:
                ConnectionPool connectionPool = (ConnectionPool) first;
                // Under the pool lock, the pool is marked closed before its holders are walked.
                // Each holder still reachable through its weak reference has its connection closed
                // and cleared, while holders already collected are skipped. The list is then
                // emptied.
                synchronized (connectionPool.lock) {
                    connectionPool.closed = true;
                    ItemVector holders = connectionPool.holders;
                    Object[] items = holders.items;
                    int size = holders.size;
                    for (int i = 0; i < size; i++) {
                        ConnectionHolder connectionHolder = (ConnectionHolder) ((WeakRef) items[i]).get();
                        if (connectionHolder != null) {
                            SocketConnection socketConnection = connectionHolder.connection;
                            if (socketConnection != null) {
                                socketConnection.closeConnection();
                                connectionHolder.connection = null;
                            }
                        }
                    }
                    connectionPool.holders.clear();
                }
                // Once the lock is released, the view lifecycle state's current value is reset to
                // null and its trigger is fired.
                ViewLifecycleState viewLifecycleState = ((ViewLifecycleScope) second).state;
                viewLifecycleState.current.set(null);
                viewLifecycleState.trigger.fire();
                return UnitValue.INSTANCE;
            case 1:
                FrameRegistry frameRegistry = (FrameRegistry) first;
                FrameCallback frameCallback = (FrameCallback) second;
                synchronized (frameRegistry.lock) {
                    frameRegistry.callbacks.remove(frameCallback);
                }
                return UnitValue.INSTANCE;
            case 3:
                KeyEvent keyEvent = ((KeyEventWrapper) obj).event;
                MutableValue mutableValue = (MutableValue) second;
                // The flag in second is set to false only when the holder reports it is not
                // loading. This case always returns false, so the key event is never consumed.
                if (!((LoadingStateHolder) first).isLoading()) {
                    mutableValue.setValue(Boolean.FALSE);
                }
                return Boolean.FALSE;
            case 4:
                KeyEvent keyEvent2 = ((KeyEventWrapper) obj).event;
                // Clipboard content is cleared, and the event reported as handled, only in
                // Selection mode with the tested key code and event type; any other event returns
                // false.
                if (((LayoutRef) first).getSelectionMode() == SelectionMode.Selection && keyEvent2.getKeyCode() == 4 && KeyEvents.eventType(keyEvent2) == 1) {
                    ((ClipboardState) second).setContent(null);
                    handled = true;
                }
                return Boolean.valueOf(handled);
            case 5:
                SourceEvent sourceEvent = (SourceEvent) obj;
                long id;
                // The shared counter is read and incremented under IdGenerator.lock, so concurrent
                // calls through this case get distinct ids.
                synchronized (IdGenerator.lock) {
                    id = IdGenerator.nextId++;
                }
                return new Subscription(id, sourceEvent, (UnaryFunction) first, (UnaryFunction) second);
            case 6:
                ListenerRegistry listenerRegistry = (ListenerRegistry) first;
                Object lock = listenerRegistry.lock;
                Listener listener = (Listener) second;
                // The listener is removed under the registry's lock; listeners must be an
                // ArrayList or the cast fails.
                synchronized (lock) {
                    ((ArrayList) listenerRegistry.listeners).remove(listener);
                }
                return UnitValue.INSTANCE;
            default:
                KeyEvent keyEvent3 = ((KeyEventWrapper) obj).event;
                KeyRouter keyRouter = (KeyRouter) first;
                InputDevice device = keyEvent3.getDevice();
                // An event is routed only if its device is present and supports the tested source,
                // is not virtual unless the event has the given source, has the tested event type,
                // and has a source other than 257. Otherwise handled stays false.
                if (device != null && (device.supportsSource(513)) && (!device.isVirtual() || keyEvent3.getSource() == 33554433) && KeyEvents.eventType(keyEvent3) == 2 && keyEvent3.getSource() != 257) {
                    // Each of the first four key codes passes its own direction number to
                    // DpadController.moveFocus, whose result becomes handled. The fifth key code
                    // performs the click of second's focus target if one exists, and reports
                    // handled even when none does.
                    if (KeyEventUtils.isKey(19, keyEvent3)) {
                        handled = ((DpadController) keyRouter).moveFocus(5, true);
                    } else if (KeyEventUtils.isKey(20, keyEvent3)) {
                        handled = ((DpadController) keyRouter).moveFocus(6, true);
                    } else if (KeyEventUtils.isKey(21, keyEvent3)) {
                        handled = ((DpadController) keyRouter).moveFocus(3, true);
                    } else if (KeyEventUtils.isKey(22, keyEvent3)) {
                        handled = ((DpadController) keyRouter).moveFocus(4, true);
                    } else if (KeyEventUtils.isKey(23, keyEvent3)) {
                        FocusTarget focusTarget = ((LayoutRef) second).focusTarget;
                        if (focusTarget != null) {
                            ((ClickAction) focusTarget).perform();
                        }
                        handled = true;
                    }
                }
                return Boolean.valueOf(handled);
        }
    }
}
