/*
 * Holds the values of a finished request and answers ResponseSource queries from them. The
 * constructor stores each argument in its field. Each getter returns either a stored field or a
 * fixed value: success, no headers, subscription 0, and constant mode, source, protocol, timing
 * and retry policy. Location answers are derived from the location field, which must be a
 * CellDataRecord. pendingState is the only field that changes after construction, and only through
 * setPendingState.
 */
package unnamed;

import kotlin.collections.EmptyList;
import java.util.List;

/**
 * ResponseSource implementation that holds the values it was created with.
 */
public final class ConnectionAwareResponse implements ResponseSource {

  public final Connection connection;
  public final ContentType connectionInfo;
  public final int responseCode;
  public final String requestId;
  public final ErrorInfo errorInfo;
  public final TimingInfo headers;
  public final String body;
  public final int attemptCount;
  public final RequestInfo request;
  public final DeviceState metadata;
  public final AdConfig cookie;
  public final long startTime;
  public final long endTime;
  public final ActivityType extras;
  public final AnalyticsConfig status;
  public final SettingsProvider timing;
  public final CellDataModel location;
  public final Lifecycle timeInfo;
  public DataSource2 pendingState;

  public ConnectionAwareResponse(int responseCode,
      String requestId,
      ContentType connectionInfo,
      long startTime,
      long endTime,
      int attemptCount,
      RequestInfo request,
      TimingInfo headers,
      String body,
      CellDataModel location,
      AdConfig cookie,
      Connection connection,
      SettingsProvider timing,
      DeviceState metadata,
      ErrorInfo errorInfo,
      ActivityType extras,
      Lifecycle timeInfo,
      AnalyticsConfig status) {
    this.responseCode = responseCode;
    this.requestId = requestId;
    this.connectionInfo = connectionInfo;
    this.startTime = startTime;
    this.endTime = endTime;
    this.attemptCount = attemptCount;
    this.request = request;
    this.headers = headers;
    this.body = body;
    this.location = location;
    this.cookie = cookie;
    this.connection = connection;
    this.timing = timing;
    this.metadata = metadata;
    this.errorInfo = errorInfo;
    this.extras = extras;
    this.timeInfo = timeInfo;
    this.status = status;
    // Every instance starts with UnknownStatusProvider.INSTANCE until setPendingState replaces it.
    this.pendingState = UnknownStatusProvider.INSTANCE;
  }

  @Override
  public final boolean isSuccessful() {
    // Reports success whatever responseCode holds. getPriority, getErrorMessage and getMessage
    // follow the same success-only shape.
    return true;
  }

  @Override
  public final CellIdentity2 getConnectionLocation() {
    // Null exactly when the cell record carries no cell identity, because the value is unwrapped
    // from getConnectionLocationOptional.
    ViewBundle opt = getConnectionLocationOptional();
    return opt != null ? ((PayloadAdapter) opt).identity : null;
  }

  @Override
  public final int getSdkVersion() {
    // Returns the value passed to the constructor as responseCode.
    return responseCode;
  }

  @Override
  public final LcData getPriority() {
    return ResultCodes.SUCCESS;
  }

  @Override
  public final String getErrorMessage() {
    return null;
  }

  @Override
  public final ErrorInfo getErrorInfo() {
    return errorInfo;
  }

  @Override
  public final List getHeaders() {
    // No headers are stored here; the constructor's headers argument is returned by getTimingInfo
    // instead.
    return EmptyList.INSTANCE;
  }

  @Override
  public final int getAttemptCount() {
    return attemptCount;
  }

  @Override
  public final boolean isLocationValid() {
    // False when the cell record holds no LocationData, and otherwise whatever that data's own
    // validity check returns.
    LocationData rf = getLocationMarker();
    return rf != null && rf.isValid();
  }

  @Override
  public final String getSdkVersionName() {
    // Returns the value passed to the constructor as requestId.
    return requestId;
  }

  @Override
  public final long getStartTime() {
    return startTime;
  }

  @Override
  public final RequestInfo getRequest() {
    return request;
  }

  @Override
  public final Format3 getMode() {
    return Format3.None;
  }

  @Override
  public final long getEndTime() {
    return endTime;
  }

  @Override
  public final TimingInfo getTimingInfo() {
    return headers;
  }

  @Override
  public final Boolean getOptionalFlag() {
    return null;
  }

  @Override
  public final String getBody() {
    return body;
  }

  @Override
  public final ContentType getConnectionInfo() {
    return connectionInfo;
  }

  @Override
  public final int getSubscriptionId() {
    // The subscription is always 0, not taken from any stored value.
    return 0;
  }

  @Override
  public final CallbackType getTiming() {
    return DefaultCallbackType.INSTANCE;
  }

  @Override
  public final LocationData getLocationMarker() {
    // Casting to CellDataRecord means any other CellDataModel throws ClassCastException, both here
    // and in getConnectionLocationOptional.
    return ((CellDataRecord) location).locationData;
  }

  @Override
  public final long getZeroLong() {
    return 0L;
  }

  @Override
  public final ViewBundle getConnectionLocationOptional() {
    CellIdentity2 loc = ((CellDataRecord) location).getCellIdentity();
    // A new PayloadAdapter is built on every call, so two calls return different objects holding
    // the same identity.
    return loc != null ? new PayloadAdapter(loc, 2) : null;
  }

  @Override
  public final String getMessage() {
    return null;
  }

  @Override
  public final DisplayConfig getRetryPolicy() {
    return ThreadPolicies.DEFAULT;
  }

  @Override
  public final Lifecycle getTimeInfo() {
    return timeInfo;
  }

  @Override
  public final SettingsProvider getExtras() {
    // Returns the timing field, while getTimingInfo returns headers.
    return timing;
  }

  @Override
  public final DeviceState getMetadata() {
    return metadata;
  }

  @Override
  public final int getAttemptOne() {
    return 1;
  }

  @Override
  public final AnalyticsConfig getConnectionStatus() {
    return status;
  }

  @Override
  public final AdConfig getCookie() {
    return cookie;
  }

  @Override
  public final Connection getConnection() {
    return connection;
  }

  @Override
  public final boolean hasCookie() {
    // Lets callers check for a cookie before calling getCookie, which returns null when none was
    // supplied.
    return cookie != null;
  }

  @Override
  public final DataSource2 getPendingState() {
    return pendingState;
  }

  @Override
  public final void setPendingState(DataSourceWrapper value) {
    // Stores a DataSourceWrapper in a DataSource2 field, so the value read back by getPendingState
    // is the same object.
    this.pendingState = value;
  }

  @Override
  public final TypeCodes getSource() {
    return DefaultTypeCode.INSTANCE;
  }

  @Override
  public final Cursor2 getProtocol() {
    return Cursor2.UNKNOWN;
  }

  @Override
  public final int getVersionOne() {
    return 1;
  }

  @Override
  public final int getOne() {
    return 1;
  }

  @Override
  public final ActivityType getActivityType() {
    return extras;
  }
}
