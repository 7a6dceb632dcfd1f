package com.zalrobex.weplansdk;

/**
 * Written here from its callers (SyncableEventDataSource.Web, WebEntity.setCustomData): a finished
 * web page analysis as the measurement hands it to its store, which copies it into a WebEntity.
 */
public interface WebSnapshot extends WebSyncable {
}
