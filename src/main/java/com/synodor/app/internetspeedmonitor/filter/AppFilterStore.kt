package com.synodor.app.internetspeedmonitor.filter

import android.content.Context
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import unnamed.DataStoreManager

/** The apps in which the overlay hides: the live selected-app auto-hide list (main.json). */
object AppFilterStore {
    @JvmStatic
    fun getExcludedPackages(context: Context): List<String> = runBlocking {
        DataStoreManager.getInstance(context).mainFlow.first().autoHideSelectedAppPackageNames.map { it.toString() }
    }
}
