package com.zalrobex.utils.init.repository.config;

import android.content.Context;

import com.zalrobex.utils.init.domain.config.SdkConfigRepository;

/** One BuildSdkConfigRepository per process, made for the application context on first use. */
public final class ConfigRepositorySingleton {
    public static final ConfigRepositorySingleton INSTANCE = new ConfigRepositorySingleton();

    private SdkConfigRepository repository;

    private ConfigRepositorySingleton() {
    }

    public synchronized SdkConfigRepository get(Context context) {
        if (repository == null) {
            Context applicationContext = context.getApplicationContext();
            repository = new BuildSdkConfigRepository(applicationContext != null ? applicationContext : context);
        }
        return repository;
    }
}
