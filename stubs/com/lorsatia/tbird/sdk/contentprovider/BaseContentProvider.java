package com.lorsatia.tbird.sdk.contentprovider;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;

/**
 * Part of the stand-in of the TweetyBird SDK (not served), as far as its entry points call it. The base of the
 * SDK's content provider, whose {@link #isKeyAccessible} the provider answers; no manifest entry declares the
 * provider, so nothing calls it. It serves no table.
 */
public abstract class BaseContentProvider extends ContentProvider {

    public abstract boolean isKeyAccessible(String key, int operation);

    @Override
    public boolean onCreate() {
        return true;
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
