/*
 * Builds a read-only device description from one JsonObject. Each string field takes the element
 * text or the empty string, so none of them is null. The device type and each serviceList entry
 * are matched against enum labels: an unmatched device type becomes DeviceType.Unknown, and
 * unmatched services are dropped. commonLinkProperties is parsed through DeviceInfoSerializer.gson
 * when present and is otherwise left null, and every getter returns a stored field.
 */
package unnamed;

import kotlin.collections.EmptyList;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import java.util.ArrayList;
import java.util.List;

public final class DeviceDescription implements UpnpDevice {

    /**
     * Never null: DeviceType.Unknown when the element is missing, its text is null or the text
     * matches no label.
     */
    public final DeviceType deviceType;

    public final String friendlyName;

    public final String manufacturer;

    public final String manufacturerUrl;

    public final String modelName;

    public final String modelDescription;

    public final String modelUrl;

    public final String modelNumber;

    /**
     * A list of ServiceType that never contains ServiceType.Unknown; EmptyList.INSTANCE when
     * serviceList is absent.
     */
    public final List services;

    /**
     * Null when the JSON has no commonLinkProperties element.
     */
    public final CommonLinkProperties commonLinkProperties;

    public DeviceDescription(JsonObject deviceDescription) {
        JsonElement deviceTypeElement = deviceDescription.y("deviceType");
        DeviceType deviceType = DeviceType.Unknown;
        if (deviceTypeElement != null) {
            String deviceTypeText = deviceTypeElement.q();
            if (deviceTypeText != null) {
                DeviceType[] types = DeviceType.values();
                int length = types.length;
                int index = 0;
                DeviceType match;
                // Linear scan of DeviceType.values() in declaration order. The first constant
                // whose label equals the text wins, and Intrinsics.areEqual compares without
                // throwing on a null label.
                while (true) {
                    if (index >= length) {
                        match = null;
                        break;
                    }
                    match = types[index];
                    if (Intrinsics.areEqual(match.label, deviceTypeText)) {
                        break;
                    }
                    index++;
                }
                // A null match means the scan ran off the end, so the Unknown default stays.
                if (match != null) {
                    deviceType = match;
                }
            }
        }
        this.deviceType = deviceType;

        // This field and each string field after it follow one rule: a null from y(key) or from
        // its q() text gives the empty string.
        JsonElement friendlyNameElement = deviceDescription.y("friendlyName");
        String friendlyName;
        if (friendlyNameElement != null) {
            friendlyName = friendlyNameElement.q();
            if (friendlyName == null) {
                friendlyName = "";
            }
        } else {
            friendlyName = "";
        }
        this.friendlyName = friendlyName;

        JsonElement manufacturerElement = deviceDescription.y("manufacturer");
        String manufacturer = "";
        if (manufacturerElement != null) {
            manufacturer = manufacturerElement.q();
            if (manufacturer == null) {
                manufacturer = "";
            }
        }
        this.manufacturer = manufacturer;

        JsonElement manufacturerUrlElement = deviceDescription.y("manufacturerUrl");
        String manufacturerUrl = "";
        if (manufacturerUrlElement != null) {
            manufacturerUrl = manufacturerUrlElement.q();
            if (manufacturerUrl == null) {
                manufacturerUrl = "";
            }
        }
        this.manufacturerUrl = manufacturerUrl;

        JsonElement modelNameElement = deviceDescription.y("modelName");
        String modelName = "";
        if (modelNameElement != null) {
            modelName = modelNameElement.q();
            if (modelName == null) {
                modelName = "";
            }
        }
        this.modelName = modelName;

        JsonElement modelDescriptionElement = deviceDescription.y("modelDescription");
        String modelDescription = "";
        if (modelDescriptionElement != null) {
            modelDescription = modelDescriptionElement.q();
            if (modelDescription == null) {
                modelDescription = "";
            }
        }
        this.modelDescription = modelDescription;

        JsonElement modelUrlElement = deviceDescription.y("modelUrl");
        String modelUrl = "";
        if (modelUrlElement != null) {
            modelUrl = modelUrlElement.q();
            if (modelUrl == null) {
                modelUrl = "";
            }
        }
        this.modelUrl = modelUrl;

        JsonElement modelNumberElement = deviceDescription.y("modelNumber");
        String modelNumber = "";
        if (modelNumberElement != null) {
            String modelNumberText = modelNumberElement.q();
            modelNumber = modelNumberText == null ? "" : modelNumberText;
        }
        this.modelNumber = modelNumber;

        JsonElement serviceListElement = deviceDescription.y("serviceList");
        if (serviceListElement != null) {
            // The g() result is converted by DeviceInfoSerializer.gson with stringType and then
            // iterated as strings.
            Object typedArray = DeviceInfoSerializer.gson.fromJson(serviceListElement.g(), DeviceInfoSerializer.stringType);
            // Presized to the source size when the source is a Collection, and to 10 otherwise.
            ArrayList parsedServices = new ArrayList(CollectionsKt.collectionSizeOrDefault((Iterable) typedArray, 10));

            // Each string maps to the ServiceType with an equal label, or to ServiceType.Unknown
            // when none matches, so this list has one entry per input string.
            for (String serviceTypeText : (Iterable<String>) typedArray) {
                ServiceType serviceType = null;
                ServiceType[] values = ServiceType.values();
                int length = values.length;
                int i = 0;
                while (true) {
                    if (i >= length) {
                        serviceType = null;
                        break;
                    }
                    ServiceType it = values[i];
                    if (Intrinsics.areEqual(it.label, serviceTypeText)) {
                        serviceType = it;
                        break;
                    }
                    i++;
                }
                if (serviceType == null) {
                    serviceType = ServiceType.Unknown;
                }
                parsedServices.add(serviceType);
            }

            // A second pass drops every Unknown. For example, inputs matching A, nothing and B
            // give [A, Unknown, B] and then [A, B]; an input equal to Unknown's own label is
            // dropped as well.
            ArrayList destination = new ArrayList();

            for (ServiceType serviceType : (Iterable<ServiceType>) parsedServices) {
                if (serviceType != ServiceType.Unknown) {
                    destination.add(serviceType);
                }
            }
            this.services = destination;
        } else {
            // An absent serviceList gives the shared empty list rather than a new ArrayList.
            this.services = EmptyList.INSTANCE;
        }

        JsonElement linkPropertiesElement = deviceDescription.y("commonLinkProperties");
        CommonLinkProperties commonLinkProperties = null;
        if (linkPropertiesElement != null) {
            JsonObject linkPropertiesObject = linkPropertiesElement.l();
            TypeAdapterCompat typeAdapterCompat = DeviceInfoSerializer.gson;
            // Converts the element's l() object into CommonLinkProperties with
            // ArrayFactory.fromJsonTree, using the same gson instance as the services.
            commonLinkProperties = (CommonLinkProperties) ArrayFactory.fromJsonTree(typeAdapterCompat, CommonLinkProperties.class, linkPropertiesObject);
        }
        this.commonLinkProperties = commonLinkProperties;
    }

    @Override
    public final boolean isSecure() {
        // Always false, whatever the parsed JSON holds.
        return false;
    }

    @Override
    public final String getModelDescription() {
        return this.modelDescription;
    }

    @Override
    public final String getManufacturer() {
        return this.manufacturer;
    }

    @Override
    public final String getManufacturerUrl() {
        return this.manufacturerUrl;
    }

    @Override
    public final String getModelName() {
        return this.modelName;
    }

    @Override
    public final String getModelNumber() {
        return this.modelNumber;
    }

    @Override
    public final String getFriendlyName() {
        return this.friendlyName;
    }

    @Override
    public final String getModelUrl() {
        return this.modelUrl;
    }

    @Override
    public final CommonLinkProperties getCommonLinkProperties() {
        return this.commonLinkProperties;
    }

    @Override
    public final DeviceType getDeviceType() {
        return this.deviceType;
    }

    @Override
    public final List getServices() {
        return this.services;
    }
}
