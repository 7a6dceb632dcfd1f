/*
 * Orders overlay-service start and stop requests across callers through ContentProvider.call,
 * guarding all shared state with the lock of one RequestOrder. A caller first gets an id from
 * "register_start", can check it with "is_start_request_valid", and starts the service through
 * "start_service_if_valid". The service starts only if the id is still greater than the id
 * recorded by the last "stop_service". For example, with lastRequestId 4, a stop sets
 * stopRequestId to 5, so id 4 is rejected, while the next registration gets 6 and is accepted. The
 * URI-based CRUD methods serve no data.
 */
package com.synodor.app.internetspeedmonitor.overlay.service;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;

import unnamed.LambdaHandler;
import unnamed.ErrorLog;
import unnamed.RequestOrder;

public final class OverlayServiceRequestOrderProvider extends ContentProvider {
    /**
     * Holds the request counter, the last stop id and the started and restart flags; its monitor
     * is the lock for every read and write below.
     */
    public final RequestOrder requestOrder = new RequestOrder();

    @Override
    public final Bundle call(
            final String method,
            final String arg,
            final Bundle extras
    ) {
        // A null method throws here before the switch; unknown methods go to the base class.
        method.getClass();
        switch (method) {
            // Read-only check; a missing extras bundle is reported and answered with null instead
            // of a result.
            case "is_start_request_valid": {
                final RequestOrder order = requestOrder;
                if (extras == null) {
                    ErrorLog.report("Required value was null.");
                    return null;
                }
                final long requestId = extras.getLong("request_id");
                extras.getBoolean("restart_after_stop");
                boolean isValid;
                synchronized (order) {
                    isValid = requestId > order.stopRequestId;
                }
                final Bundle response = new Bundle();
                response.putBoolean("result", isValid);
                return response;
            }
            // Increments and reads under the lock, so two callers never get the same id. The
            // current restartAfterStop value is returned with the new id.
            case "register_start": {
                final RequestOrder order = requestOrder;
                final long id;
                final boolean restartAfterStop;
                synchronized (order) {
                    final long currentId = order.lastRequestId + 1L;
                    order.lastRequestId = currentId;
                    id = currentId;
                    restartAfterStop = order.restartAfterStop;
                }
                final Bundle response = new Bundle();
                response.putLong("request_id", id);
                response.putBoolean("restart_after_stop", restartAfterStop);
                return response;
            }
            case "stop_service": {
                final Context context = getContext();
                if (context != null) {
                    final RequestOrder order = this.requestOrder;
                    // Built from the provider context and called while the lock is held, with
                    // whether the service was marked started before this stop.
                    final LambdaHandler callback = new LambdaHandler(7, context, context);
                    boolean wasStopRequested;
                    synchronized (order) {
                        // Invalidate every start request issued so far
                        order.stopRequestId = ++order.lastRequestId;
                        // Marks that a stop happened and that no later start has yet been
                        // accepted; a successful start clears it.
                        order.restartAfterStop = true;
                        wasStopRequested = order.serviceStarted;
                        order.serviceStarted = false;
                        callback.invoke(Boolean.valueOf(wasStopRequested));
                    }
                    return Bundle.EMPTY;
                }
                ErrorLog.report("Required value was null.");
                return null;
            }
            // The check and the start happen under one lock, so a stop cannot slip between them;
            // the result tells the caller whether the service was started.
            case "start_service_if_valid": {
                Context ctx = getContext();
                if (ctx != null) {
                    if (extras == null) {
                        ErrorLog.report("Required value was null.");
                        return null;
                    }
                    final long requestId = extras.getLong("request_id");
                    extras.getBoolean("restart_after_stop");
                    boolean result = false;
                    final RequestOrder order = this.requestOrder;
                    synchronized (order) {
                        if (requestId > order.stopRequestId) {
                            final Intent intent = new Intent(ctx, OverlayService.class);
                            intent.putExtra("extra_debug_demo_mode_enabled", extras.getBoolean("debug_demo_mode_enabled"));
                            // API 26+ needs startForegroundService to start a service from the
                            // background; older versions use startService.
                            if (Build.VERSION.SDK_INT >= 26) {
                                ctx.startForegroundService(intent);
                            } else {
                                ctx.startService(intent);
                            }
                            order.serviceStarted = true;
                            order.restartAfterStop = false;
                            result = true;
                        }
                    }
                    final Bundle response = new Bundle();
                    response.putBoolean("result", result);
                    return response;
                }
                ErrorLog.report("Required value was null.");
                return null;
            }
            // Falls through to ContentProvider's own handling for any other method name.
            default:
                return super.call(method, arg, extras);
        }
    }

    @Override
    public final int delete(final Uri uri, final String selection, final String[] selectionArgs) {
        uri.getClass();
        return 0;
    }

    @Override
    public final String getType(final Uri uri) {
        uri.getClass();
        return null;
    }

    @Override
    public final Uri insert(final Uri uri, final ContentValues values) {
        uri.getClass();
        return null;
    }

    @Override
    public final boolean onCreate() {
        return true;
    }

    @Override
    public final Cursor query(final Uri uri, final String[] projection, final String selection, final String[] selectionArgs, final String sortOrder) {
        uri.getClass();
        return null;
    }

    @Override
    public final int update(final Uri uri, final ContentValues values, final String selection, final String[] selectionArgs) {
        uri.getClass();
        return 0;
    }
}
