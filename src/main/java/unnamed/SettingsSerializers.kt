package unnamed

import androidx.datastore.core.CorruptionException
import androidx.datastore.core.Serializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.Json
import java.io.InputStream
import java.io.OutputStream

/**
 * The DataStore serializer of the app's JSON settings files (main.json, baudrate.json, ...): the
 * settings' kotlinx.serialization serializer over JSON text, with Json.Default as the first commit's
 * settings readers and writers use it. Fields left out of a file take their defaults; a file that is
 * not valid JSON or holds a key the settings don't know is reported as corrupt.
 */
class JsonSettingsSerializer<T>(
    private val serializer: KSerializer<T>,
    override val defaultValue: T,
) : Serializer<T> {

    override suspend fun readFrom(input: InputStream): T {
        val text = input.readBytes().decodeToString()
        return try {
            json.decodeFromString(serializer, text)
        } catch (e: SerializationException) {
            throw CorruptionException("Cannot read ${serializer.descriptor.serialName}", e)
        } catch (e: IllegalArgumentException) {
            throw CorruptionException("Cannot read ${serializer.descriptor.serialName}", e)
        }
    }

    override suspend fun writeTo(t: T, output: OutputStream) {
        output.write(json.encodeToString(serializer, t).encodeToByteArray())
    }

    companion object {
        val json: Json = Json
    }
}
