package com.lorsatia.tbird.sdk.contentprovider;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;

import tbird.sdk.core.base.platform.runtime.SdkRuntime;

/**
 * Part of the stand-in of the TweetyBird SDK (not served), as far as its entry points call it. The SDK's store shared across processes through {@link #call}: "get" (operation 1) reads a
 * key and "put" (operation 2) writes one, each only for the keys {@link #isKeyAccessible} allows.
 * It serves no table.
 */
public abstract class BaseContentProvider extends ContentProvider {

    public abstract boolean isKeyAccessible(String key, int operation);

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Bundle call(String method, String key, Bundle extras) {
        Bundle result = new Bundle();
        if ("get".equals(method) && key != null && isKeyAccessible(key, 1)) {
            result.putString("value", SdkRuntime.getString(getContext(), key));
        } else if ("put".equals(method) && key != null && extras != null && isKeyAccessible(key, 2)) {
            SdkRuntime.putString(getContext(), key, extras.getString("value"));
        } else {
            return null;
        }
        return result;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        return null;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
