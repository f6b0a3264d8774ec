/*
 * Gathers stateless helpers, most of which read a length-prefixed field format from a Parcel. Each
 * field reader takes a header int and gets the field length from readFieldSize. It then reads the
 * value and moves the parcel position to the field's end, so any trailing bytes are skipped.
 * readSizeHeader and enforceEnd bracket a whole object. The other helpers pack durations, format
 * strings leniently, detect tracing (caching reflection in companion fields), close resources with
 * suppressed errors, start coroutines and reuse a cached SQLite wrapper.
 */
package app.util

import app.compat.TypedWrapper
import builders.NoopContext
import callers.CallerInfo
import component.AppComponent
import coroutines.CoroutineDispatchers
import coroutines.JobHolder
import coroutines.ResultCallback
import coroutines.ScopeFactory
import dispatch.CoroutineUtils
import functions.SuspendBlock
import intrinsics.ContinuationUtils
import math.MathUtils
import parcel.ParcelReadException
import results.FailureResult
import results.VoidResult
import sqlite.SqliteRefHolder
import sqlite.SqliteWrapper
import store.DefaultHandler
import store.TaskEntry
import timing.TimeUnits
import z4.c_2
import android.content.res.ColorStateList
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.ColorStateListDrawable
import android.graphics.drawable.Drawable
import android.os.Build.VERSION.SDK_INT
import android.os.Build.VERSION_CODES
import android.os.Bundle
import android.os.IBinder
import android.os.Parcel
import android.os.Parcelable
import android.os.Trace
import java.io.Closeable
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.util.logging.Level
import java.util.logging.Logger

@Suppress("FunctionName", "LocalVariableName", "SimplifyBooleanWithConstants", "KotlinRedundantDiagnosticSuppress")
abstract class ParcelUtils(val kind: Int) {

    /**
     * Only kind 7 gets a fixed description; every other kind falls back to the default identity
     * string.
     */
    override fun toString(): String =
        when (kind) {
            7 -> "SimpleTimeFormat [pattern=null, futurePrefix=null, futureSuffix=null, pastPrefix=null, pastSuffix=null, roundingTolerance=50]"
            else -> super.toString()
        }

    companion object {

        private const val SIZE_32_INT = 32
        private const val SIZE_64_INT = 64

        /**
         * Cached value of Trace.TRACE_TAG_APP, filled together with isTagEnabledMethod on the
         * first isTraceEnabled call below Q.
         */
        var traceTag = 0L
        /**
         * A null value here is what makes isTraceEnabled run the reflective lookup; once it is
         * set, the lookup is never repeated.
         */
        var isTagEnabledMethod: Method? = null
        var setTagMethod: Method? = null
        var getTagMethod: Method? = null

        private const val MAX_TOAST_TEXT_LENGTH = 127

        /**
         * Keeps at most the first 127 characters, so a 200-character text comes back as its first
         * 127.
         */
        fun truncate(toastText: String) =
            when (toastText.length <= MAX_TOAST_TEXT_LENGTH) {
                true -> toastText
                else -> {
                    toastText.substring(0, MAX_TOAST_TEXT_LENGTH)
                }
            }

        /**
         * The position is taken after any extended size int is consumed. This lets dataStart +
         * fieldSize land exactly on the field's end.
         */
        fun readBinder(fieldName: Int, parcel: Parcel): IBinder? {
            val fieldSize = readFieldSize(fieldName, parcel)
            val dataStart = parcel.dataPosition()
            // A zero-length field encodes null, and nothing further is read for it.
            if (fieldSize == 0) {
                return null
            }

            val binder = parcel.readStrongBinder()
            // Jumps to the declared end instead of trusting how much readStrongBinder consumed.
            parcel.setDataPosition(dataStart + fieldSize)
            return binder
        }

        /**
         * Requires a declared size of exactly 4 bytes, or validateSize throws before anything is
         * read.
         */
        fun readInt(fieldName: Int, parcel: Parcel): Int {
            validateSize(parcel, fieldName, SIZE_32_INT / 8)
            return parcel.readInt()
        }

        /**
         * Throws with both sizes and the actual size in hex; it returns normally only when the two
         * sizes match.
         */
        fun enforceSize(parcel: Parcel, actualSize: Int, expectedSize: Int) {
            if (actualSize != expectedSize) {
                val actualHex = Integer.toHexString(actualSize)
                throw ParcelReadException("Expected size $expectedSize got $actualSize (0x$actualHex)", parcel)
            }
        }

        fun throwIfFailure(result: Any?) {
            if (result is FailureResult) {
                throw result.exception
            }
        }

        /**
         * Packs the count into a Long whose low bit tells the unit: 0 means nanoseconds shifted
         * left by one, and 1 means milliseconds shifted left with that bit set.
         */
        fun toDuration(normalized: Int, durationUnit: c_2): Long =
            if (durationUnit <= c_2.SECONDS) {
                val converted = TimeUnits.convertDurationUnit(normalized.toLong(), durationUnit, c_2.NANOSECONDS)
                // For example, 5 seconds becomes 5,000,000,000 ns, which is stored as
                // 10,000,000,000.
                converted shl 1
            } else {
                val value = normalized.toLong()
                // This is the largest magnitude in durationUnit that still fits the nanosecond
                // form; counts within it keep full nanosecond precision.
                val maxInUnit = TimeUnits.convertDurationUnit(4611686018426999999L, c_2.NANOSECONDS, durationUnit)
                if (-maxInUnit <= value && value <= maxInUnit) {
                    TimeUnits.convertDurationUnit(value, durationUnit, c_2.NANOSECONDS) shl 1
                } else {
                    // Counts too large for nanoseconds are converted to milliseconds through o and
                    // clamped to ±4611686018427387903, so the shift cannot overflow.
                    val convertedLong = c_2.MILLISECONDS.o.convert(value, durationUnit.o)
                    val coercedValue = MathUtils.coerceIn(convertedLong, -4611686018427387903L, 4611686018427387903L)
                    (coercedValue shl 1) + 1
                }
            }

        fun toFailure(exception: Throwable) =
            FailureResult(exception)

        /**
         * Maps a single-bit flag to its bit position, for example 32 to 5. Zero, combined bits and
         * values above 256 throw.
         */
        fun typeToIndex(type: Int): Int =
            when (type) {
                1 -> 0
                2 -> 1
                4 -> 2
                8 -> 3
                16 -> 4
                32 -> 5
                64 -> 6
                128 -> 7
                256 -> 8
                else -> throw IllegalArgumentException("type needs to be >= FIRST and <= LAST, type=$type")
            }

        /**
         * val1 is the end offset from readSizeHeader. Stopping before it or reading past it both
         * throw.
         */
        fun enforceEnd(val1: Int, parcel: Parcel) {
            if (parcel.dataPosition() != val1) {
                throw ParcelReadException("Overread allowed size end=$val1", parcel)
            }
        }

        /**
         * A ColorDrawable yields a single-colour list. Otherwise, on Q and later, a
         * ColorStateListDrawable returns its own list. Anything else gives null.
         */
        fun toColorStateList(drawable: Drawable?): ColorStateList? =
            when (drawable) {
                is ColorDrawable -> drawable.color
                else -> null
            }.let {
                when (it) {
                    null -> null
                    else -> ColorStateList.valueOf(it)
                }
            }
                ?: run {
                    if (SDK_INT >= VERSION_CODES.Q) {
                        if (drawable is ColorStateListDrawable) {
                            // This return leaves toColorStateList itself, because run is inline.
                            return drawable.colorStateList
                        }
                    }
                    null
                }

        /**
         * Returns the absolute end offset of the object whose header starts at the current
         * position, for later use with enforceEnd.
         */
        fun readSizeHeader(parcel: Parcel): Int {
            val parcelHeader = parcel.readInt()
            // This runs before the header check, so an extended size int is consumed even when the
            // header then proves wrong.
            val parcelStart = readFieldSize(parcelHeader, parcel)
            val parcelPosition = parcel.dataPosition()
            // the low 16 bits of an object header are 0x4f45
            if ((parcelHeader and 0xffff) == 0x4f45) {
                // For example, a header of 0x00104f45 read with the position then at 100 gives a
                // size of 16 and an end of 116.
                val parcelEnd = parcelStart + parcelPosition
                // The first test rejects an end that wrapped negative through Int overflow; the
                // second rejects an end beyond the parcel's data.
                if (parcelEnd >= parcelPosition && parcelEnd <= parcel.dataSize()) {
                    return parcelEnd
                } else {
                    throw ParcelReadException("Size read is invalid start=$parcelPosition end=$parcelEnd", parcel)
                }
            }
            throw ParcelReadException("Expected object header. Got 0x${Integer.toHexString(parcelHeader)}", parcel)
        }

        /**
         * Fills each "%s" in order with an argument. Missing arguments leave later "%s" markers
         * literal, so this never throws on a count mismatch.
         */
        fun lenientFormat(template: String, vararg args: Any?): String {
            @Suppress("UNCHECKED_CAST")
            val values = args as Array<Any?>
            // Converts args in place to strings first, so the vararg array itself is overwritten.
            for (index in values.indices) {
                val value = values[index]
                values[index] = if (value == null) {
                    "null"
                } else {
                    try {
                        value.toString()
                    } catch (e: Exception) {
                        val objectToString = value.javaClass.name + "@" + Integer.toHexString(System.identityHashCode(value))
                        Logger.getLogger("com.google.common.base.Strings")
                            .logp(
                                Level.WARNING, "com.google.common.base.Strings", "lenientToString",
                                "Exception during lenientFormat for $objectToString", e
                            )
                        "<" + objectToString + " threw " + e.javaClass.name + ">"
                    }
                }
            }
            // Presizes the builder with roughly 16 characters per argument.
            val builder = StringBuilder(template.length + values.size * 16)
            var templateStart = 0
            var argIndex = 0
            while (argIndex < values.size) {
                val placeholderStart = template.indexOf("%s", templateStart)
                if (placeholderStart == -1) {
                    break
                }
                builder.append(template, templateStart, placeholderStart)
                builder.append(values[argIndex])
                argIndex++
                templateStart = placeholderStart + 2
            }
            builder.append(template, templateStart, template.length)
            // arguments left without a placeholder are appended in square brackets
            if (argIndex < values.size) {
                builder.append(" [")
                builder.append(values[argIndex])
                for (rest in argIndex + 1 until values.size) {
                    builder.append(", ")
                    builder.append(values[rest])
                }
                builder.append(']')
            }
            return builder.toString()
        }

        /**
         * Returns null for a zero-length field. Otherwise the creator reads the object and the
         * position jumps to the declared field end.
         */
        fun <TParsed : Parcelable?> readParcelable(parcel: Parcel, parcelHeader: Int, creator: Parcelable.Creator<TParsed>): TParsed? {
            val startPosition = readFieldSize(parcelHeader, parcel)
            val dataStart = parcel.dataPosition()
            if (startPosition == 0) {
                return null
            }
            val result = creator.createFromParcel(parcel)
            parcel.setDataPosition(dataStart + startPosition)
            return result
        }

        fun <T> readTypedArray(parcel: Parcel, parcelHeader: Int, creator: Parcelable.Creator<T>): Array<T>? {
            val startPosition = readFieldSize(parcelHeader, parcel)
            val dataStart = parcel.dataPosition()
            if (startPosition == 0) {
                return null
            }
            val result = parcel.createTypedArray(creator)
            parcel.setDataPosition(dataStart + startPosition)
            return result
        }

        fun <T> readTypedList(parcel: Parcel, parcelHeader: Int, creator: Parcelable.Creator<T>): ArrayList<T>? {
            val startPosition = readFieldSize(parcelHeader, parcel)
            val dataStart = parcel.dataPosition()
            if (startPosition == 0) {
                return null
            }
            val result = parcel.createTypedArrayList(creator)
            parcel.setDataPosition(dataStart + startPosition)
            return result
        }

        /**
         * Two nulls compare equal. A non-null value compares by equals, after a fast identity
         * check.
         */
        fun equalsNullable(val1: Any?, val2: Any?): Boolean {
            return val1 === val2 || val1 != null && val1 == val2
        }

        fun readString(parcelHeader: Int, parcel: Parcel): String? {
            val startPosition = readFieldSize(parcelHeader, parcel)
            val dataStart = parcel.dataPosition()
            if (startPosition == 0) {
                return null
            }
            val result = parcel.readString()
            parcel.setDataPosition(dataStart + startPosition)
            return result
        }

        fun readLong(fieldName: Int, parcel: Parcel): Long {
            validateSize(parcel, fieldName, SIZE_64_INT / 8)
            return parcel.readLong()
        }

        /**
         * When the high 16 bits are not all ones, they hold the size, so header 0x00080002 gives
         * 8. When they are 0xffff, the size is the next int in the parcel.
         */
        fun readFieldSize(parcelHeader: Int, parcel: Parcel): Int {
            val isInvalid = (parcelHeader and 0xffff.inv()) != -0x10000
            return when (isInvalid) {
                true -> (parcelHeader shr 16).toChar().code
                else -> parcel.readInt()
            }
        }

        fun readBundle(parcelHeader: Int, parcel: Parcel): Bundle? {
            val startPosition = readFieldSize(parcelHeader, parcel)
            val dataStart = parcel.dataPosition()
            if (startPosition == 0) {
                return null
            }
            val result = parcel.readBundle()
            parcel.setDataPosition(dataStart + startPosition)
            return result
        }

        /**
         * Both the size check and readInt/readLong/readBoolean depend on this consuming an
         * extended size int before the value.
         */
        fun validateSize(parcel: Parcel, parcelHeader: Int, size: Int) {
            val itemSize = readFieldSize(parcelHeader, parcel)
            if (itemSize != size) {
                val itemSizeHex = Integer.toHexString(itemSize)
                throw ParcelReadException("Expected size $size got $itemSize (0x$itemSizeHex)", parcel)
            }
        }

        /**
         * Advances past a field without interpreting it, which lets callers ignore unknown fields.
         */
        fun skipField(parcelHeader: Int, parcel: Parcel) {
            val skip = readFieldSize(parcelHeader, parcel)
            parcel.setDataPosition(parcel.dataPosition() + skip)
        }

        /**
         * Each call builds its own JobHolder, so every TaskEntry's scope, on the io dispatcher,
         * can be cancelled independently of the others.
         */
        fun createTaskEntry(path: String, typedParam: TypedWrapper): TaskEntry {
            val defaultHandler = DefaultHandler.instance
            val dispatcher = CoroutineDispatchers.io
            val job = JobHolder()
            val scope = ScopeFactory.create(MathUtils.plus(dispatcher, job))
            return TaskEntry(path, typedParam, defaultHandler, scope)
        }

        /**
         * Reads a 4-byte field in which any non-zero int means true.
         */
        fun readBoolean(fieldName: Int, parcel: Parcel): Boolean {
            validateSize(parcel, fieldName, SIZE_32_INT / 8)
            return parcel.readInt() != 0
        }

        /**
         * Without a pending exception, errors from close propagate to the caller. With one, they
         * are attached to it as suppressed so the original stays primary.
         */
        fun closeSuppressed(closeable: Closeable?, exception: Throwable?) {
            if (closeable == null) {
                return
            }
            if (exception == null) {
                closeable.close()
                return
            }
            try {
                closeable.close()
            } catch (closeException: Throwable) {
                exception.addSuppressed(closeException)
            }
        }

        /**
         * Creates the coroutine for block, intercepts it with its dispatcher and resumes it with
         * VoidResult to begin running.
         */
        fun launchSuspend(block: SuspendBlock, receiver: ResultCallback, completion: ResultCallback) {
            try {
                CoroutineUtils.resumeCancellable(
                    ContinuationUtils.intercepted(ContinuationUtils.createCoroutine(receiver, completion, block)),
                    VoidResult.instance
                )
            } catch (error: Throwable) {
                // If start-up itself throws, completion still receives the failure before the
                // error is rethrown.
                completion.resumeWith(toFailure(error))
                throw error
            }
        }

        fun isTraceEnabled(): Boolean =
            when (SDK_INT >= VERSION_CODES.Q) {
                true -> F0.a_2.c()
                else -> {
                    // Below Q, Trace.isTagEnabled is reached by reflection, and the field and
                    // method lookups are cached after the first success.
                    try {
                        if (isTagEnabledMethod == null) {
                            traceTag = Trace::class.java.getField("TRACE_TAG_APP").getLong(null)

                            val methodParameters = arrayOf<Class<*>>(java.lang.Long.TYPE)
                            isTagEnabledMethod = Trace::class.java.getMethod("isTagEnabled", *methodParameters)
                        }
                        isTagEnabledMethod!!.invoke(null, traceTag) as Boolean
                    } catch (anError: Exception) {
                        // An exception thrown inside isTagEnabled is rethrown. Lookup or access
                        // failures fall through to false.
                        anError.rethrowInvocationCause()
                        false
                    }
                }
            }

        /**
         * Unwraps the cause and throws it as is when it is a RuntimeException, otherwise wrapped
         * in one. Any other exception returns normally.
         */
        fun Exception.rethrowInvocationCause() {
            if (this is InvocationTargetException) {
                val cause = cause
                if (cause is RuntimeException) {
                    throw cause
                } else {
                    throw RuntimeException(cause)
                }
            }
        }

        /**
         * Refreshes the state before counting, so the decision reflects current contents. An empty
         * state collapses to the shared NoopContext.EMPTY.
         */
        fun keepIfNotEmpty(contextSet: NoopContext): NoopContext {
            val innerContextSet = contextSet.state
            innerContextSet.refresh()
            return when (innerContextSet.count > 0) {
                true -> contextSet
                else -> NoopContext.EMPTY
            }
        }

        fun getOrWrap(refHolder: SqliteRefHolder, database: SQLiteDatabase): SqliteWrapper {
            val wrapper = refHolder.wrapper
            // The cached wrapper is reused only when it wraps an equal database; otherwise a new
            // wrapper replaces it in the holder.
            if (wrapper != null && wrapper.database == database) {
                return wrapper
            }
            val nextWrapper = SqliteWrapper(database)
            refHolder.wrapper = nextWrapper
            return nextWrapper
        }
    }
}
