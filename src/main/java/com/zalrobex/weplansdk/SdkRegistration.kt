package com.zalrobex.weplansdk

import android.content.Context
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.j256.ormlite.misc.TransactionManager
import com.zalrobex.sdk.core.repository.sqlite.sdk.datasource.SqlSdkConfigDataSource
import com.zalrobex.sdk.core.repository.sqlite.user.datasource.SqlSdkAccountDataSource
import com.zalrobex.utils.date.WeplanDate
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import java.util.UUID
import java.util.concurrent.Executors

/**
 * The SDK's registration with its server: [authenticate] sends the client's id and secret with
 * this installation's id; the server answers with the account (or refuses the credentials), and
 * the SDK then fetches its remote settings. Both run off the calling thread.
 */
class SdkRegistration(private val context: Context, private val preferences: Preferences) {

    /**
     * [onResult] gets true when the server accepted the credentials (the account is stored) and
     * false when it refused them; [onError] runs when the server could not be asked.
     */
    fun authenticate(clientId: String, clientSecret: String, onResult: (Boolean) -> Unit, onError: () -> Unit) {
        executor.execute {
            val accepted: Boolean
            try {
                val installationId = installationId()
                val body = JsonObject().apply {
                    addProperty("clientId", clientId)
                    addProperty("clientSecret", clientSecret)
                    addProperty("installationId", installationId)
                    addProperty("package", context.packageName)
                }
                val response = post("/v1/auth", body)
                accepted = response.code == HttpURLConnection.HTTP_OK
                if (accepted) {
                    val account = JsonParser.parseString(response.body).asJsonObject
                    preferences.saveStringPreference(KEY_INSTALLATION_ID, installationId)
                    preferences.saveStringPreference(KEY_ACCOUNT_ID, account.get("accountId").asString)
                    preferences.saveStringPreference(KEY_TOKEN, account.get("token").asString)
                    preferences.saveBooleanPreference(KEY_REGISTERED, true)
                    saveAccount(account.get("accountId").asString)
                    saveConfig(clientId, clientSecret)
                    try {
                        fetchSettings()
                    } catch (e: IOException) {
                        Logger.error("Settings request failed", e)
                    }
                }
            } catch (e: IOException) {
                Logger.error("Authentication request failed", e)
                onError()
                return@execute
            } catch (e: RuntimeException) {
                Logger.error("Authentication answer not readable", e)
                onError()
                return@execute
            }
            onResult(accepted)
        }
    }

    /** The account goes to the SDK's user database as well (SqlSdkAccountDataSource). */
    private fun saveAccount(accountId: String) {
        val created = WeplanDate(System.currentTimeMillis(), null)
        SqlSdkAccountDataSource(context).save(object : SdkAccount {
            override fun getWeplanAccountId(): String = accountId
            override fun getCreationDate(): WeplanDate = created
            override fun isValid(): Boolean = true
        })
    }

    /**
     * The accepted credentials go to the SDK's config store (SqlSdkConfigDataSource) in place of the
     * ones kept before, as the first commit's sign-up step clears the config table and saves the new one
     * (in one transaction, so that a reader on another thread, such as the KPI record sync's header,
     * never finds the table empty).
     */
    private fun saveConfig(clientId: String, clientSecret: String) {
        val store = SqlSdkConfigDataSource(context)
        TransactionManager.callInTransaction(store.dao.connectionSource) {
            store.clear()
            store.save(object : SdkConfig {
                override fun getClientId(): String = clientId
                override fun getClientSecret(): String = clientSecret
            })
        }
    }

    /**
     * The credentials refresh (CredentialsRefreshManager.run; its body, the first commit's VariantRunner 6, is in no
     * file): the credentials kept in the SDK's config store are sent again, as [authenticate] sends them, and the
     * account's new token is kept; nothing is sent while none are kept.
     */
    fun refreshCredentials() {
        executor.execute {
            val config = SqlSdkConfigDataSource(context).get() ?: return@execute
            authenticate(config.clientId, config.clientSecret, {}, {})
        }
    }

    fun isRegistered(): Boolean = preferences.getBooleanPreference(KEY_REGISTERED, false)

    fun accountId(): String = preferences.getStringPreference(KEY_ACCOUNT_ID, "")

    /** This installation's id: kept once the server registered it; until then a new one for each try. */
    fun installationId(): String =
        preferences.getStringPreference(KEY_INSTALLATION_ID, "").ifEmpty { UUID.randomUUID().toString() }

    /** Sends a heartbeat of the given event type for this account; false when it was not taken. */
    fun sendHeartbeat(eventType: String): Boolean {
        val body = JsonObject().apply {
            addProperty("eventType", eventType)
        }
        return try {
            post("/v1/heartbeat", body).code == HttpURLConnection.HTTP_OK
        } catch (e: IOException) {
            Logger.error("Heartbeat request failed", e)
            false
        }
    }

    /** Records a consent event (shown, allowed) for this installation; false when it was not taken. */
    fun sendConsent(event: String): Boolean {
        val body = JsonObject().apply {
            addProperty("installationId", installationId())
            addProperty("event", event)
        }
        return try {
            post("/v1/consent", body).code == HttpURLConnection.HTTP_OK
        } catch (e: IOException) {
            Logger.error("Consent request failed", e)
            false
        }
    }

    /** Fetches the remote settings of this account and keeps them (SdkRemoteSettings reads them). */
    fun fetchSettings() {
        val response = request("GET", "/v1/config", null)
        if (response.code == HttpURLConnection.HTTP_OK) {
            preferences.saveStringPreference(SdkRemoteSettings.KEY_REMOTE_SETTINGS, response.body)
        }
    }

    private fun post(path: String, body: JsonObject): Response = request("POST", path, body.toString())

    private fun request(method: String, path: String, body: String?): Response {
        val base = ServiceLocator.get(context).serverUrl()
        if (base.isEmpty()) throw IOException("No SDK server set")
        val connection = URL(base + path).openConnection() as HttpURLConnection
        try {
            connection.requestMethod = method
            connection.connectTimeout = TIMEOUT_MILLIS
            connection.readTimeout = TIMEOUT_MILLIS
            val token = preferences.getStringPreference(KEY_TOKEN, "")
            if (token.isNotEmpty()) connection.setRequestProperty("Authorization", "Bearer $token")
            if (body != null) {
                connection.doOutput = true
                connection.setRequestProperty("Content-Type", "application/json; charset=utf-8")
                connection.outputStream.use { it.write(body.toByteArray(Charsets.UTF_8)) }
            }
            val code = connection.responseCode
            val stream = if (code < 400) connection.inputStream else connection.errorStream
            val text = stream?.use { it.readBytes().toString(Charsets.UTF_8) } ?: ""
            return Response(code, text)
        } finally {
            connection.disconnect()
        }
    }

    private class Response(val code: Int, val body: String)

    companion object {
        const val KEY_ACCOUNT_ID = "sdk_account_id"
        const val KEY_TOKEN = "sdk_account_token"
        const val KEY_REGISTERED = "sdk_account_registered"
        const val KEY_INSTALLATION_ID = "sdk_installation_id"
        private const val TIMEOUT_MILLIS = 15_000

        private val executor = Executors.newSingleThreadExecutor { runnable ->
            Thread(runnable, "sdk-registration").apply { isDaemon = true }
        }
    }
}
