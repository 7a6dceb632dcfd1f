/*
 * Binder-style service contract, since it extends IInterface, through which a client identified by
 * ClientInfo sets and queries user and conditional properties, logs and records events, manages
 * sessions and collection state, and uploads batches.
 */
package unnamed;

import android.os.Bundle;
import android.os.IInterface;

import java.util.List;

public interface IMeasurementService extends IInterface {
    void setConditionalProperty(ClientInfo client, ConditionalProperty property);

    void setDefaultParameters(Bundle parameters, ClientInfo client);

    InstanceIdResult fetchAppInstanceId(ClientInfo client);

    /**
     * Unlike most calls here it takes no ClientInfo; the event is identified only by timestamp,
     * name, origin and target.
     */
    void logEvent(long timestamp, String name, String origin, String target);

    void pauseCollection(ClientInfo client);

    void disconnect(ClientInfo client);

    void recordEvent(EventParcel event, ClientInfo client);

    void beginSession(ClientInfo client);

    void registerListener(EventRegistration registration, ClientInfo client);

    List queryUserProperties(String origin, String name, boolean includeAll, ClientInfo client);

    void onBackground(ClientInfo client);

    List queryConditionalProperties(String appId, String origin, String name);

    void initialize(ClientInfo client, InitOptions options, InitCallback callback);

    void setUserProperties(ClientInfo client, List properties);

    void resetData(ClientInfo client);

    String getAppInstanceId(ClientInfo client);

    void onForeground(ClientInfo client);

    byte[] performAction(String action, EventParcel event);

    List queryEvents(String origin, String name, ClientInfo client);

    void uploadBatch(BatchParcel batch, ClientInfo client);

    void endSession(ClientInfo client);

    /**
     * Differs from queryUserProperties by taking an explicit appId instead of a ClientInfo.
     */
    List getUserProperties(String appId, String origin, String name, boolean includeAll);

    void clearConditionalProperties(ClientInfo client);
}
