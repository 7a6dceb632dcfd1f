/*
 * The kind value passed to the constructor chooses behaviour in the methods that branch on it: the
 * crypto factory, whether get builds a service, how copyRange copies and what toString prints.
 * Most other overrides return zero, empty or no-op values, and several always throw. Settings are
 * read by decoding a whole file stream into BaudrateSettings and written through a coroutine task
 * on the IO scheduler. The companion holds a shared kind-0 instance, a retry-policy builder and a
 * protobuf unknown-field reader that dispatches on wire type and recurses into groups.
 */
package unnamed

import android.content.pm.PackageManager
import android.media.MediaDrmException
import java.io.FileInputStream
import java.io.IOException
import java.security.KeyPairGenerator
import java.security.Provider
import java.security.Signature
import java.util.Arrays
import javax.crypto.Cipher
import org.json.JSONObject

open class DefaultHolder(
    @JvmField val kind: Int
) : SamplingConfig, EngineFactory,
    ScaleComputer, LayoutCallback, NestedScrollConsumer, InstanceSource, ByteSlicer,
    TypeDescriptor, TrackSelector, Subscriber,
    PolicyParser, DrmBackend,
    FactorSource, BatchSettings, IntervalSettings {

    /**
     * Instances built from a pipeline get kind 26, so get returns a checked service; the pipeline
     * itself is not stored.
     */
    constructor(pipeline: Pipeline) : this(26)

    override fun getFactor(): Double {
        return 0.0
    }

    override fun getWindowSize(): Int {
        return 0
    }

    /**
     * Reads the float in the high 32 bits of each size and divides dst by src, copying the
     * quotient's bits into both halves; low halves of the inputs are ignored. Example: dst high
     * 6.0f, src high 2.0f gives 3.0f in both halves.
     */
    override fun divideFloatBits(srcSize: Long, dstSize: Long): Long {
        val scale = java.lang.Float.intBitsToFloat((dstSize shr 32).toInt()) /
                java.lang.Float.intBitsToFloat((srcSize shr 32).toInt())
        return java.lang.Float.floatToRawIntBits(scale).toLong() shl 32 or
                (0xffffffffL and java.lang.Float.floatToRawIntBits(scale).toLong())
    }

    /**
     * Kind 22 builds a Cipher, kind 23 a KeyPairGenerator, any other kind a Signature; a null
     * provider falls back to the default provider lookup.
     */
    override fun createCryptoInstance(algorithm: String, provider: Provider?): Any {
        when (kind) {
            22 -> return if (provider == null) Cipher.getInstance(algorithm) else Cipher.getInstance(algorithm, provider)
            23 -> return if (provider == null) KeyPairGenerator.getInstance(algorithm) else KeyPairGenerator.getInstance(algorithm, provider)
            else -> return if (provider == null) Signature.getInstance(algorithm) else Signature.getInstance(algorithm, provider)
        }
    }

    override fun getSpacing(): Float {
        return 0.0f
    }

    /**
     * Only kind 26 yields a service, checked by requireProvided before return; other kinds give
     * NoValue.INSTANCE.
     */
    override fun get(): Any {
        when (kind) {
            26 -> {
                val service = ProvidedService.create()
                ProvisionChecks.requireProvided(service)
                return service
            }
            else -> return NoValue.INSTANCE
        }
    }

    override fun getDefaultValue(): Any {
        return BaudrateSettings()
    }

    override fun getType(): Class<*> {
        return TargetModel::class.java as Class<*>
    }

    /**
     * Both paths copy length bytes from offset into a new array; copyOfRange takes an end index,
     * so offset 2 and length 3 copy indices 2 to 4.
     */
    override fun copyRange(offset: Int, length: Int, bytes: ByteArray): ByteArray {
        when (kind) {
            8 -> return Arrays.copyOfRange(bytes, offset, length + offset)
            else -> {}
        }
        val result = ByteArray(length)
        System.arraycopy(bytes, offset, result, 0, length)
        return result
    }

    override fun parseMap(bytes: ByteArray): Map<*, *> {
        throw IllegalStateException()
    }

    override fun layout(density: DensityScope, totalSize: Int, sizes: IntArray, direction: ReadingDirection, outPositions: IntArray) {
        // Ltr arranges with the reverse flag false, every other direction with it true, writing
        // into outPositions.
        if (direction === ReadingDirection.Ltr) {
            SharedHelpers2.arrangeSpaced(totalSize, sizes, outPositions, false)
        } else {
            SharedHelpers2.arrangeSpaced(totalSize, sizes, outPositions, true)
        }
    }

    override fun createSession(bytes: ByteArray): SessionCrypto {
        throw IllegalStateException()
    }

    override fun createKeyRequest(): ProvisionPayload {
        throw IllegalStateException()
    }

    override fun createPolicyFromJson(context: JsonContext, json: JSONObject): RetryPolicy {
        return Companion.createRetryPolicy(context)
    }

    @Throws(MediaDrmException::class)
    override fun openSession(): ByteArray {
        throw MediaDrmException("Attempting to open a session using a dummy ExoMediaDrm.")
    }

    override fun restoreKeys(sessionId: ByteArray, keySetId: ByteArray) {
        throw IllegalStateException()
    }

    override fun closeSession(sessionId: ByteArray) = Unit

    override fun provideKeyResponse(scope: ByteArray, response: ByteArray): ByteArray {
        throw IllegalStateException()
    }

    override fun setListener(listener: DrmEventListener) = Unit

    override fun removeKeys(response: ByteArray) {
        throw IllegalStateException()
    }

    override fun readFrom(stream: FileInputStream): Any {
        try {
            val cloudflareStorage = JsonCodec.DEFAULT
            // The whole stream is read into memory and turned into text with TextEncoding.DEFAULT
            // before decoding.
            val bytes = BuildUtils.readBytes(stream)
            val bytesAsString = String(bytes, TextEncoding.DEFAULT)
            return cloudflareStorage
                .decode(BaudrateSettings.serializer(), bytesAsString) as BaudrateSettings
        } catch (e: DecodeException) {
            throw WrappedIoException("設定の読み込みに失敗しました", e)
        }
    }

    override fun release() = Unit

    override fun queryKeyStatus(scope: ByteArray, schemes: List<*>, keyType: Int, parameters: HashMap<*, *>): KeyRequestPayload {
        throw IllegalStateException()
    }

    /**
     * Always uses the reverse flag false, unlike layout, which depends on reading direction.
     */
    override fun onNestedPreScroll(density: DensityScope, totalSize: Int, sizes: IntArray, outPositions: IntArray) {
        SharedHelpers2.arrangeSpaced(totalSize, sizes, outPositions, false)
    }

    override fun toString(): String {
        return when (kind) {
            6 -> "Arrangement#SpaceBetween"
            12 -> "Empty"
            else -> super.toString()
        }
    }

    /**
     * Joins the arguments, prefixed with this object's hash code.
     */
    fun joinWithHash(vararg args: Any?): String {
        return PrecacheQueue.join(args, null, "${this.hashCode()}, ", 61)
    }

    @Throws(PackageManager.NameNotFoundException::class)
    fun getSigningSignatures(manager: PackageManager, packageName: String): Array<android.content.pm.Signature>? {
        // Passes flags 64 and returns the signatures field of the package info, which can be null;
        // an unknown package throws NameNotFoundException.
        return manager.getPackageInfo(packageName, 64).signatures
    }

    override suspend fun writeTo(value: Any?, output: FileHolder) {
        val settings = value as BaudrateSettings
        // The write runs as a CoroutineTask on IoScheduler.INSTANCE; a value that is not
        // BaudrateSettings fails the cast first.
        AsyncRunner.runIn(
            IoScheduler.INSTANCE,
            CoroutineTask(output, settings, null, 1)
        )
    }

    override fun supportsTrack(track: Track): Boolean {
        return false
    }

    override fun onEnabledChanged(track: Track, enabled: Boolean) = Unit

    override fun getThreshold(): Double = 0.0

    override fun getBatchSize(): Int = 0

    override fun getIntervalMillis(): Long = 0L

    suspend fun collectAll(list: List<*>, step: AsyncStep) {
        val actions = ArrayList<suspend () -> Unit>()
        // actions is filled only through the lambda given to step.process, and none runs until
        // that call returns, so one failing action cannot keep later ones from running.
        step.process(AppendAllLambda(list, actions, null, 1))

        // Runs every action; the first failure is rethrown with later ones suppressed into it.
        val errorRef = MutableRef()
        for (action in actions) {
            try {
                action()
            } catch (e: Throwable) {
                val first = errorRef.error
                if (first == null) {
                    errorRef.error = e
                } else {
                    FirstOpenContinuation.addSuppressed(first as Throwable, e)
                }
            }
        }

        (errorRef.error as Throwable?)?.let { throw it }
    }

    companion object {

        /**
         * Kind 0 matches no kind branch, so this shared instance takes every default path.
         */
        @JvmField
        val EMPTY = DefaultHolder(0)

        @JvmStatic
        fun getMutableUnknownFields(o: Any): UnknownFields {
            val message = o as ProtoMessage
            var fields = message.unknownFields
            // DEFAULT is a shared instance, so it is swapped for a fresh one stored on the message
            // before being handed out for writing; later calls reuse the stored one.
            if (fields === UnknownFields.DEFAULT) {
                fields = UnknownFields.create()
                message.unknownFields = fields
            }
            return fields
        }

        @JvmStatic
        fun createRetryPolicy(context: JsonContext): RetryPolicy {
            val logger = WorkLogger(8)
            val flags = PolicyFlags(true, false, false, 0)
            // Expiry is one hour after the current wall-clock time, in milliseconds.
            val expiresAt = System.currentTimeMillis() + 3600000L
            val result = BooleanResult(2, false)
            return RetryPolicy(expiresAt, logger, flags, 10.0, 1.2, 60, result)
        }

        /**
         * Reads one field whose tag is already in reader.tag and stores it under a key that
         * rebuilds the tag, using protobuf wire types: 0 varint, 1 fixed64, 2 length-delimited, 3
         * start group, 4 end group, 5 fixed32. Returns true when a field was stored and false at
         * an end-group tag. Example: tag 26 is field 3, wire type 2, stored under key 26.
         */
        @JvmStatic
        @Throws(IOException::class)
        fun readUnknownField(depth: Int, reader: CodedReader, target: Any): Boolean {
            val input = (reader.input as CodedInput)
            val fieldNumber = reader.tag ushr 3
            val wireType = (reader.tag and 0b111)
            when (wireType) {
                0 -> {
                    reader.requireWireType(0)
                    val value = input.readVarint64()
                    (target as UnknownFields).storeField(
                        fieldNumber shl 3,
                        value
                    )
                    return true
                }
                1 -> {
                    reader.requireWireType(1)
                    val value = input.readFixed64()
                    (target as UnknownFields).storeField(
                        fieldNumber shl 3 or 1,
                        value
                    )
                    return true
                }
                2 -> {
                    val bytes = reader.readBytes()
                    (target as UnknownFields).storeField(
                        fieldNumber shl 3 or 2,
                        bytes
                    )
                    return true
                }
                3 -> {
                    val group = UnknownFields.create()
                    val nextDepth = depth + 1
                    // Nesting is capped at 100 levels; deeper input raises the nesting error
                    // instead of recursing.
                    if (nextDepth < 100) {
                        while (true) {
                            // The loop ends when nextField reports end of input with Int.MAX_VALUE
                            // or a nested read returns false at an end-group tag.
                            if ((reader.nextField()) == Int.MAX_VALUE || !readUnknownField(
                                    nextDepth,
                                    reader,
                                    group
                                )
                            ) {
                                break
                            }
                        }
                        // The tag that stopped the loop must be this group's end tag, same field
                        // number with wire type 4; for field 3 that is 28.
                        if (fieldNumber shl 3 or 4 == reader.tag) {
                            if (group.mutable) {
                                group.mutable = false
                            }
                            (target as UnknownFields).storeField(
                                fieldNumber shl 3 or 3,
                                group
                            )
                            return true
                        } else {
                            ThrowUtilsKt.throwChecked("Protocol message end-group tag did not match expected tag.")
                            return false
                        }
                    } else {
                        ThrowUtilsKt.throwChecked("Protocol message had too many levels of nesting.  May be malicious.  Use setRecursionLimit() to increase the recursion depth limit.")
                        return false
                    }
                }
                4 -> {
                    // At depth 0 no group is open, so an end-group tag is an error; inside a
                    // group, returning false stops the caller's loop so it can check the tag.
                    if (depth == 0) {
                        ThrowUtilsKt.throwChecked("Protocol message end-group tag did not match expected tag.")
                        return false
                    } else {
                        return false
                    }
                }
                5 -> {
                    reader.requireWireType(5)
                    val value = input.readFixed32()
                    (target as UnknownFields).storeField(
                        fieldNumber shl 3 or 5,
                        value
                    )
                    return true
                }
                else -> {
                    // Wire types 6 and 7 are not defined by the format.
                    ThrowUtilsKt.throwInvalidWireType()
                    return false
                }
            }
        }

    }
}
