/*
 * Fans each lifecycle callback out to every entry of the targets map inherited from
 * LifecycleListenerBase. For each key and LifecycleTarget it builds an a1 carrying an event code,
 * then hands it to sy3.a with the inherited scope and a final argument of 3. The codes are onStart
 * 0, onStop 1, onCreate 2, onRestart 3, onDestroy 4, onPause 5, onTrimMemory 6 and onResume 7, so
 * each callback has a distinct code. Only the code differs between the eight methods.
 */
package unnamed;

import java.util.Map;
import java.util.Set;

public final class LifecycleDispatcher extends LifecycleListenerBase implements LifecycleCallbacks {
    @Override
    public final void onTrimMemory() {
        // One a1 is built per map entry, in the map's iteration order; an empty map makes the
        // callback a no-op.
        for (Map.Entry entry : (Set<Map.Entry>) ((Map) ((Map) this.targets)).entrySet()) {
            ads_mobile_sdk.sy3.a((TaskScope) scope, null, new ads_mobile_sdk.a1((String) entry.getKey(), (LifecycleTarget) entry.getValue(), null, 6), 3);
        }
    }

    @Override
    public final void onStart() {
        for (Map.Entry entry : (Set<Map.Entry>) ((Map) ((Map) this.targets)).entrySet()) {
            ads_mobile_sdk.sy3.a((TaskScope) scope, null, new ads_mobile_sdk.a1((String) entry.getKey(), (LifecycleTarget) entry.getValue(), null, 0), 3);
        }
    }

    @Override
    public final void onCreate() {
        for (Map.Entry entry : (Set<Map.Entry>) ((Map) ((Map) this.targets)).entrySet()) {
            ads_mobile_sdk.sy3.a((TaskScope) scope, null, new ads_mobile_sdk.a1((String) entry.getKey(), (LifecycleTarget) entry.getValue(), null, 2), 3);
        }
    }

    @Override
    public final void onRestart() {
        for (Map.Entry entry : (Set<Map.Entry>) ((Map) ((Map) this.targets)).entrySet()) {
            ads_mobile_sdk.sy3.a((TaskScope) scope, null, new ads_mobile_sdk.a1((String) entry.getKey(), (LifecycleTarget) entry.getValue(), null, 3), 3);
        }
    }

    @Override
    public final void onDestroy() {
        for (Map.Entry entry : (Set<Map.Entry>) ((Map) ((Map) this.targets)).entrySet()) {
            ads_mobile_sdk.sy3.a((TaskScope) scope, null, new ads_mobile_sdk.a1((String) entry.getKey(), (LifecycleTarget) entry.getValue(), null, 4), 3);
        }
    }

    @Override
    public final void onPause() {
        for (Map.Entry entry : (Set<Map.Entry>) ((Map) ((Map) this.targets)).entrySet()) {
            ads_mobile_sdk.sy3.a((TaskScope) scope, null, new ads_mobile_sdk.a1((String) entry.getKey(), (LifecycleTarget) entry.getValue(), null, 5), 3);
        }
    }

    @Override
    public final void onResume() {
        for (Map.Entry entry : (Set<Map.Entry>) ((Map) ((Map) this.targets)).entrySet()) {
            ads_mobile_sdk.sy3.a((TaskScope) scope, null, new ads_mobile_sdk.a1((String) entry.getKey(), (LifecycleTarget) entry.getValue(), null, 7), 3);
        }
    }

    @Override
    public final void onStop() {
        for (Map.Entry entry : (Set<Map.Entry>) ((Map) ((Map) this.targets)).entrySet()) {
            ads_mobile_sdk.sy3.a((TaskScope) scope, null, new ads_mobile_sdk.a1((String) entry.getKey(), (LifecycleTarget) entry.getValue(), null, 1), 3);
        }
    }

    /**
     * Hands the scope, target map and kh3 value straight to LifecycleListenerBase, which holds
     * them for the callbacks above.
     */
    public LifecycleDispatcher(TaskScope taskScope, Map map, ads_mobile_sdk.kh3 kh) {
        super(taskScope, map, kh);
    }
}
