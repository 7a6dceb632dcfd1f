/*
 * Callback whose behaviour depends on which method is called; each method casts the single target
 * to the type it expects. The paths record dropped parameters in an event store, pass HTTP results
 * or failures to a provider's two functions, and write a length-delimited message. They also send
 * a location callback binder in a service transaction and complete a task on success. Each method
 * must be paired with a target of its matching type, or the cast throws ClassCastException.
 */
package unnamed;

import android.os.Parcel;
import android.text.TextUtils;
import android.util.Log;

import com.google.android.gms.location.LocationAvailability;

import java.io.IOException;
import java.util.List;

public final class LocationHelper implements RequestCallback, ConnectionFailedListener, ParamLogger, ResponseCallback, ListenerNotifier, SuccessListener {

    public Object target;

    public LocationHelper(Object obj) {
        this.target = obj;
    }

    public static LocationHelper fromString(String str) {
        // Only a one-character string is decoded into a ConsentState. Null, empty or longer
        // strings give UNINITIALIZED, and the new helper holds the state as its target.
        ConsentState state = !TextUtils.isEmpty(str) && str.length() <= 1 ? ConsentStates.fromChar(str.charAt(0)) : ConsentState.UNINITIALIZED;
        return new LocationHelper(state);
    }

    public boolean isDebugLoggable() {
        MeasurementLogger logger = ((MeasurementRuntime) this.target).logger;
        MeasurementRuntime.ensureInitialized(logger);
        // Level 3 is Log.DEBUG, so this reports whether debug logging is enabled for the logger's
        // tag.
        return Log.isLoggable(logger.getLogTag(), 3);
    }

    @Override
    public void accept(Object obj, Object obj2) {
        TaskCompletionHelper completion = (TaskCompletionHelper) obj2;
        BinderProxy service = (LocationServiceProxy) ((LocationClient) obj).getService();
        // Wraps the target registration and the completion helper in a binder, which is then
        // written into the parcel.
        LocationCallbackBinder callback = new LocationCallbackBinder((CallbackRegistration) this.target, completion);
        Parcel parcel = service.obtainParcel();
        ParcelUtils.writeBinder(parcel, callback);
        // Transaction code 27 selects the remote call, and the parcel carries only the callback
        // binder.
        service.transact(parcel, 27);
    }

    @Override
    public void notifyListener(Object obj) {
        AvailabilityListener listener = (AvailabilityListener) obj;
        LocationAvailability availability = (LocationAvailability) this.target;
        listener.getClass();
        availability.getClass();
        CallbackRegistry registry = listener.owner.registry;
        if (registry != null) {
            // Visits every registered entry but only null-checks each one through getClass.
            for (LocationCallbackEntry entry : (List<LocationCallbackEntry>) registry.entries.values()) {
                entry.getClass();
            }
        }
    }

    @Override
    public void onParamDropped(String str, String str2) {
        // Dropped parameters are recorded with code 1 under param_dropped_count.
        recordError(str, 1, "param_dropped_count", str2);
    }

    public void recordError(String str, int i, String str2, String str3) {
        // A null name or value becomes an empty string before recording, and 0 is passed as the
        // final long argument.
        if (str == null) {
            str = "";
        }
        EventStore eventStore = ((MeasurementService) this.target).eventStore;
        MeasurementService.checkInitialized(eventStore);
        if (str3 == null) {
            str3 = "";
        }
        eventStore.recordError(str, str2, str3, i, 0L);
    }

    @Override
    public void onSuccess2(HttpCall call, HttpResponse response) {
        TelephonyDataProvider provider = (TelephonyDataProvider) this.target;
        IpInfo ipInfo = (IpInfo) response.body;
        UnaryFunction function1 = (UnaryFunction) provider.primary;
        // Passes the parsed body to the primary function, or null when the response has no body.
        if (ipInfo != null) {
            function1.invoke(ipInfo);
            return;
        }
        function1.invoke(null);
    }

    @Override
    public void onFailure(HttpCall call, Throwable th) {
        ((UnaryFunction) ((TelephonyDataProvider) this.target).secondary).invoke(th);
    }

    public void writeMessage(int i, Object obj, ProtoSchema schema) throws IOException {
        BaseAdConfig output = (BaseAdConfig) this.target;
        ProtoMessage message = (ProtoMessage) obj;
        // Wire type 2 marks a length-delimited field, so the message size is written before the
        // body.
        output.writeTag(i, 2);
        output.writeUInt32NoTag(message.getSerializedSize(schema));
        // this is passed as the writer, so nested fields are written through the same target.
        schema.writeTo(message, this);
    }

    @Override
    public void onConnectionFailed(ConnectionFailure failure) {
        ((ConnectionFailedHandler) this.target).onConnectionFailed(failure);
    }

    /**
     * The target is itself a LocationHelper whose target is the TaskCompletionHelper to complete.
     */
    @Override
    public void onSuccess(Object obj) {
        ((TaskCompletionHelper) ((LocationHelper) this.target).target).task.complete();
    }

    /**
     * Stores the second argument as the target.
     */
    public LocationHelper(Object obj, Object obj2) {
        this.target = obj2;
    }

    public LocationHelper() {
    }
}
