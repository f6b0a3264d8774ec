/*
 * Wraps one untyped value whose role is chosen by an integer kind, and routes each interface
 * method to that role. The roles include a content-info builder or content-info, a nested scroll
 * view for flings, a permission prompt, location request and result handling, a reflective
 * instance factory, a response-body mapper and a session-event transport. Constructors fix the
 * kind and usually build the value, picking an implementation by SDK level where two exist. Most
 * methods cast value to the type their role needs, so calling one on a wrapper of another kind
 * throws ClassCastException. Methods that switch on kind handle a few kinds explicitly and send
 * every other kind to one fallback branch.
 */
package app.compat

import common.CancelToken
import common.CancelTokenStub
import common.Checks
import common.ParcelableData

import convert.BodyConverter

import viewcompat.ContentPayload
import viewcompat.ContentPayloadBuilder
import viewcompat.ContentPayloadHolder
import viewcompat.FlingTarget

import sessions.SessionEvent

import support.CurrentLocationListener

import locationclient.LocationServiceProxy

import construction.InstanceFactory
import construction.UnsafeCreator

import startup.PermissionPrompt
import startup.StartTask

import dialogs.DialogHandler

import featureinfo.Feature

import android.app.AlertDialog
import android.content.ClipData
import android.content.ClipDescription
import android.content.Context
import android.content.SharedPreferences
import android.location.Location
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Parcel
import android.os.RemoteException
import android.util.Log
import android.view.ContentInfo
import android.view.accessibility.AccessibilityNodeInfo

import androidx.core.widget.NestedScrollView

import ch.local.android.R
import ch.local.android.activities.StartActivity
import ch.local.android.utilities.PermissionCallback

import com.google.android.gms.internal.measurement.P1_2
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult

import java.io.File
import java.io.IOException
import java.lang.reflect.Constructor
import java.lang.reflect.InvocationTargetException
import java.util.HashSet
import java.util.Objects
import java.util.Optional

import transportimpl.TransportSourceImpl

import okhttp3.ResponseBody

// Multi-purpose holder; [kind] selects which role [value] plays.
class TypedWrapper(val kind: Int, var value: Any?) :
    supply.ResultSupplier,
    BodyConverter,
    ContentPayloadBuilder,
    ContentPayload,
    FlingTarget,
    InstanceFactory,
    PermissionCallback {
  /**
   * Kind 15 gets an accessibility node provider chosen by SDK level, kind 10 a Handler bound to
   * the main looper, and every other kind starts with an empty HashSet as its value.
   */
  constructor(kind: Int) : this(kind, null) {
    value =
        when (kind) {
          15 -> if (Build.VERSION.SDK_INT >= 26) accessibility.NodeProviderApi26(this) else accessibility.NodeProviderLegacy(this)
          10 -> {
            val mainLooper = Looper.getMainLooper()
            // From API 28 an asynchronous handler is created directly. Below that, the hidden
            // Handler(Looper, Callback, boolean) constructor is reached by reflection, with true
            // as the async flag and no callback.
            if (Build.VERSION.SDK_INT >= 28) handlers.AsyncHandlers.createAsync(mainLooper)
            else
                try {
                  Handler::class
                      .java
                      .getDeclaredConstructor(
                          Looper::class.java,
                          Handler.Callback::class.java,
                          Boolean::class.javaPrimitiveType!!,
                      )
                      .newInstance(mainLooper, null, true)
                } catch (e: IllegalAccessException) {
                  // If the reflective constructor is missing, inaccessible or not instantiable, a
                  // plain Handler on the main looper is used instead, without the async flag.
                  Handler(mainLooper)
                } catch (e: InstantiationException) {
                  Handler(mainLooper)
                } catch (e: NoSuchMethodException) {
                  Handler(mainLooper)
                } catch (e: InvocationTargetException) {
                  // An exception thrown inside the constructor itself is unwrapped:
                  // RuntimeException and Error causes are rethrown unchanged, and any other cause
                  // is wrapped in a RuntimeException.
                  val cause = e.cause
                  if (cause is RuntimeException) throw cause
                  if (cause is Error) throw cause
                  throw RuntimeException(cause)
                }
          }
          else -> HashSet<Any>()
        }
  }

  /**
   * The flag is not used, and value stays null until it is assigned through the mutable property.
   */
  constructor(kind: Int, flag: Boolean) : this(kind, null)

  /**
   * Kind 27 keeps the callback itself as its value.
   */
  constructor(callback: functions.ValueCallback) : this(27, callback as kotlin.jvm.internal.i)

  /**
   * Kind 9 holds a splash helper for the activity: the modern implementation from API 31 and the
   * legacy one below it.
   */
  constructor(activity: StartActivity) : this(9,
        if (Build.VERSION.SDK_INT >= 31) platform.ModernSplash(activity)
        else support.LegacySplash(activity))

  /**
   * For kind 22, value is a LocationResult: its last location, or null for an empty list,
   * completes the listener's task, and the listener is then removed from the client. Any other
   * kind reads value as a ListenerTransport and completes its holder's task with null.
   */
  fun onLocationResult(holder: CurrentLocationListener) {
    when (kind) {
      22 -> {
        val locations = (value as LocationResult).o
        // Example: a result holding three locations yields the element at index 2, and a result
        // holding none yields null.
        val lastLocation: Location? =
            if (locations.size == 0) null else locations[locations.size - 1] as Location

        val taskSourceHolder = holder.taskSource as tasks.TaskSource
        // The task is completed before removal is attempted, so a RemoteException during removal,
        // which is swallowed below, cannot change the delivered result.
        taskSourceHolder.trySetResult(lastLocation)

        try {
          val locationClient = holder.client as locationclient.LocationClient
          Checks.checkNotEmpty("GetCurrentLocation", "Listener type must not be empty")
          locationClient.removeListener(listeners.ListenerKey(holder), false, tasks.TaskSource())
        } catch (e: RemoteException) {
          // ignored
        }
      }
      else -> {
        val taskSourceHolder = (value as locationclient.ListenerTransport).holder.p as tasks.TaskSource
        taskSourceHolder.trySetResult(null)
      }
    }
  }

  /**
   * Zero distance is reported as unhandled. Any other distance first stops a running fling, then
   * scrolls by the value truncated toward zero, so 12.7f scrolls by 12 and -3.9f by -3.
   */
  override fun scrollBy(distance: Float): Boolean {
    if (distance == 0.0f) return false
    abortScroll()
    (value as NestedScrollView).k(distance.toInt())
    return true
  }

  /**
   * Finishes the kind-12 builder and wraps the built ContentInfo in a new kind-13 wrapper, which
   * the ContentInfo getters below expect.
   */
  override fun build2(): ContentPayloadHolder {
    val builder = value as ContentInfo.Builder
    return ContentPayloadHolder(TypedWrapper(builder.build()))
  }

  /**
   * Returns the compat vertical scroll factor with its sign flipped.
   */
  override fun getVerticalScrollFactor(): Float {
    val scrollView = value as NestedScrollView
    return -scrollView.getVerticalScrollFactorCompat()
  }

  override fun abortScroll() {
    (value as NestedScrollView).r.abortAnimation()
  }

  /**
   * The setters require a kind-12 wrapper, whose value is a ContentInfo.Builder, and delegate to
   * the platform builder helper.
   */
  override fun setExtras(bundle: Bundle?) {
    val builder = value as ContentInfo.Builder
    platform.ContentInfoBuilders.setExtras(builder, bundle)
  }

  /**
   * Shows a location-permission rationale dialog with a button to go to settings and an exit
   * button handled by a DialogHandler bound to the prompt.
   */
  override fun onPermissionsDenied() {
    val activity = value as PermissionPrompt
    val context: Context = activity.activity
    ch.local.android.utilities.PermissionList.items

    val builder =
        AlertDialog.Builder(
            context,
            R.style.MyAlertDialogTheme,
        )
    builder.setMessage(R.string.permission_location_rationale_for_denied)
    builder.setCancelable(false)
    builder.setPositiveButton(
        R.string.permission_location_goto_settings,
        startup.DialogAction(0),
    )
    builder.setNegativeButton(R.string.permission_location_exit, DialogHandler(3, activity))
    val dialog = builder.create()
    // Cancelable is also set to false on the created dialog, so back presses and outside touches
    // cannot dismiss it, and the user must pick a button.
    dialog.setCancelable(false)
    dialog.show()
  }

  /**
   * The getters require a kind-13 wrapper whose value is a ContentInfo.
   */
  override fun getContentInfo(): ContentInfo {
    return value as ContentInfo
  }

  override fun getFlags2(): Int {
    val contentInfo = value as ContentInfo
    return contentInfo.getFlags()
  }

  override fun setFlags(flags: Int) {
    val builder = value as ContentInfo.Builder
    platform.ContentInfoBuilders.setFlags(builder, flags)
  }

  /**
   * Continues startup by running a StartTask for the prompt on the UI thread. runOnUiThread runs
   * it at once if the caller is already on that thread, and posts it otherwise.
   */
  override fun onPermissionsGranted() {
    val activity = value as PermissionPrompt
    val startActivity = activity.activity
    startActivity.runOnUiThread(StartTask(activity, 3))
  }

  override fun setLinkUri(uri: Uri?) {
    val builder = value as ContentInfo.Builder
    platform.ContentInfoBuilders.setLinkUri(builder, uri)
  }

  override fun getResult(): Any? {
    val resolved = value as results.ResultHolder
    return resolved.result
  }

  /**
   * Kind 7 wraps the named shared preferences opened with mode 0, which is private. The first
   * time, the marker file in the no-backup directory is created and any stored entries are
   * cleared. Once the marker exists, later constructions return straight away.
   */
  constructor(context: Context) : this(7, context.getSharedPreferences(
        "com.google.android.gms.appid", 0)) {
    val wrapper = value as SharedPreferences
    val noBackupDir = context.getNoBackupFilesDir()
    val migrationFlag = File(noBackupDir, "com.google.android.gms.appid-no-backup")
    if (migrationFlag.exists()) return
    try {
      // If createNewFile returns false because the marker already exists, nothing is cleared.
      if (!migrationFlag.createNewFile()) return
      // Clearing is skipped when there are no entries, and commit writes synchronously, so the
      // clear is stored before the constructor returns.
      if (synchronized(this) { wrapper.getAll().isEmpty() }.not()) {
        synchronized(this) { wrapper.edit().clear().commit() }
      }
    } catch (e: IOException) {
      // 3 is Log.DEBUG. A failure creating the marker ends construction and leaves the preferences
      // untouched.
      if (Log.isLoggable("FirebaseMessaging", 3)) {
        e.message
      }
      return
    }
  }

  /**
   * Kind 17 holds input content info, using the API 25 implementation when available and the
   * legacy one otherwise.
   */
  constructor(uri: Uri?, description: ClipDescription?, uri1: Uri?) : this(17,
        if (Build.VERSION.SDK_INT >= 25) inputcontent.InputContentApi25(uri, description, uri1)
        else support.InputContentLegacy(uri, description, uri1, 7)) {
  }

  fun onCommand(i: Int, command: Int, flags: Bundle?): Boolean = false

  /**
   * Delegates conversion to the wrapped converter and wraps its result in Optional, so a null
   * result becomes Optional.empty() rather than null.
   */
  override fun mapBody(input: Any?): Any {
    val body = input as ResponseBody
    val lib = value as BodyConverter
    return Optional.ofNullable(lib.mapBody(body))
  }

  constructor(info: ContentInfo) : this(13, info) {}

  /**
   * Kind 12 starts a ContentInfo builder from the clip and flags, and build2 turns it into a
   * kind-13 wrapper.
   */
  constructor(data: ClipData, flags: Int) : this(12, platform.ContentInfoBuilders.newBuilder(data, flags)) {}

  override fun getClip2(): ClipData? {
    val contentInfo = value as ContentInfo
    return contentInfo.getClip()
  }

  fun getItemBackground(index: Int): accessibility.NodeInfo? = null

  override fun getSource2(): Int {
    val contentInfo = value as ContentInfo
    return contentInfo.getSource()
  }

  /**
   * Kind 24 hands the held Class to UnsafeCreator and rethrows any failure with a message naming
   * the type. Every other kind invokes the held Constructor with no arguments.
   */
  override fun newInstance2(): Any {
    when (kind) {
      24 -> {
        val type = value as Class<*>
        return try {
          UnsafeCreator.instance.create(type)
        } catch (e: Exception) {
          throw RuntimeException(
              "Unable to create instance of " +
                  type +
                  ". Registering an InstanceCreator or a TypeAdapter for this type, or adding a no-args constructor may fix this problem.",
              e,
          )
        }
      }

      else -> {
        val constructor = value as Constructor<*>
        return try {
          constructor.newInstance()
        } catch (e: InstantiationException) {
          throw RuntimeException(
              "Failed to invoke constructor '" + reflection.ReflectionUtils.describeConstructor(constructor) + "' with no args",
              e,
          )
        } catch (e: InvocationTargetException) {
          // For exceptions thrown by the constructor body, the cause is attached instead of the
          // reflective wrapper, so the stack trace points at the real failure.
          throw RuntimeException(
              "Failed to invoke constructor '" + reflection.ReflectionUtils.describeConstructor(constructor) + "' with no args",
              e.cause,
          )
        } catch (e: IllegalAccessException) {
          reflection.ReflectionUtils.accessHelper
          throw RuntimeException(
              "Unexpected IllegalAccessException occurred (Gson 2.10.1). Certain ReflectionAccessFilter features require Java >= 9 to work correctly. If you are not using ReflectionAccessFilter, report this to the Gson maintainers.",
              e,
          )
        }
      }
    }
  }

  /**
   * Only kind 13 has a custom form, which wraps the ContentInfo's own string; every other kind
   * uses Object.toString.
   */
  override fun toString(): String =
      when (kind) {
        13 -> "ContentInfoCompat{" + (value as ContentInfo) + "}"
        else -> super.toString()
      }

  companion object {
    @Volatile @JvmField var instance: TypedWrapper? = null

    /**
     * Kind 14 holds a CollectionItemInfo. The heading argument is always false, and only the
     * selected state is passed through.
     */
    fun ofCollectionItem(rowIndex: Int, rowSpan: Int, columnIndex: Int, columnSpan: Int, selected: Boolean): TypedWrapper =
        TypedWrapper(
            14,
            AccessibilityNodeInfo.CollectionItemInfo.obtain(rowIndex, rowSpan, columnIndex, columnSpan, false, selected),
        )
  }

  fun getItemView(index: Int): accessibility.NodeInfo? = null

  /**
   * Kind 8 sends the held parcelable to the logging service and completes the task with null at
   * once, without waiting for a reply. Every other kind asks for a current location through the
   * first mechanism the service supports, trying the options in order.
   */
  fun requestLocation(client: Any?, taskSource: Any?) {
    when (kind) {
      8 -> {
        val service = client as logging.LoggingClient
        val taskSourceHolder = taskSource as tasks.TaskSource
        val binder = service.getService() as logging.LoggingServiceProxy
        val parcel = Parcel.obtain()
        parcel.writeInterfaceToken(binder.descriptor)
        ipc.ParcelHelper.flag
        val request = value as ParcelableData?
        if (request == null) {
          parcel.writeInt(0)
        } else {
          parcel.writeInt(1)
          request.writeToParcel(parcel, 0)
        }
        try {
          // Flag 1 is IBinder.FLAG_ONEWAY, so no reply parcel is used. The finally block recycles
          // the request parcel even if transact throws.
          binder.remote.transact(1, parcel, null, 1)
        } finally {
          parcel.recycle()
        }
        taskSourceHolder.setResult(null)
      }
      else -> {
        val taskSourceHolder = taskSource as tasks.TaskSource
        val locationClient = client as locationclient.LocationClient
        val params = value as locationrequest.CurrentLocationParams

                // First choice: if the service lists location_updates_with_callback at version 1
                // or higher, the params and a receiver wrapping a status callback built on the
                // task are sent in one call, and the method returns.
                var locationUpdatesFeature: Feature? = null
                val features = locationClient.getAvailableFeatures()
                if (features != null) {
                    for (f in features) {
                        if ("location_updates_with_callback" == f.name) {
                            locationUpdatesFeature = f
                            break
                        }
                    }
                }
                if (locationUpdatesFeature != null && locationUpdatesFeature.getVersion() >= 1L) {
                    val binder = locationClient.getService() as LocationServiceProxy

                    val callback = locationclient.StatusCallback(taskSourceHolder)
                    val receiver = locationclient.LocationReceiver(4, null, callback, null, null)

                    val parcel = Parcel.obtain()
                    parcel.writeInterfaceToken(binder.descriptor)
                    locationclient.ParcelWriter.writeParcelable(parcel, params)
                    locationclient.ParcelWriter.writeParcelable(parcel, receiver)
                    val result = binder.transactForResult(92, parcel)
                    val cancelBinder = result.readStrongBinder()
                    CancelTokenStub.stubCode
                    if (cancelBinder != null) {
                        val iface = cancelBinder.queryLocalInterface("com.google.android.gms.common.internal.ICancelToken")
                        if (iface is CancelToken) {
                            val cancelToken: CancelToken = iface
                        }
                    }
                    result.recycle()
                    return
                }

                // Second choice: get_current_location at version 2 or higher. The params and the
                // status callback binder are written directly, with no receiver wrapper.
                var currentLocationFeature: Feature? = null
                val features2 = locationClient.getAvailableFeatures()
                if (features2 != null) {
                    for (f in features2) {
                        if ("get_current_location" == f.name) {
                            currentLocationFeature = f
                            break
                        }
                    }
                }
                if (currentLocationFeature != null && currentLocationFeature.getVersion() >= 2L) {
                    val binder = locationClient.getService() as LocationServiceProxy
                    val callback = locationclient.StatusCallback(taskSourceHolder)

                    val parcel = Parcel.obtain()
                    parcel.writeInterfaceToken(binder.descriptor)
                    locationclient.ParcelWriter.writeParcelable(parcel, params)
                    parcel.writeStrongBinder(callback)
                    val result = binder.transactForResult(87, parcel)
                    val cancelBinder = result.readStrongBinder()
                    CancelTokenStub.stubCode
                    if (cancelBinder != null) {
                        val iface = cancelBinder.queryLocalInterface("com.google.android.gms.common.internal.ICancelToken")
                        if (iface is CancelToken) {
                            val cancelToken: CancelToken = iface
                        }
                    }
                    result.recycle()
                    return
                }

                // Fallback: the listener is registered through the regular update path, with a
                // LocationRequest built from the params. The caller's task is completed from the
                // registration outcome below.
                val completionFiller = CurrentLocationListener(locationClient, taskSourceHolder)

                val listenerHolder = listeners.ListenerHolder(completionFiller)
                Objects.requireNonNull(listenerHolder.key as listeners.ListenerKey)
                val relay = P1_2(listenerHolder, taskSourceHolder, false)

                val resultSource = tasks.TaskSource()

                // Interval and minimum update interval are both zero. durationMillis must be
                // positive, so a value of 0 fails checkArgument and throws.
                val builder = locationrequest.LocationRequestBuilder(params.priority, 0L)
                builder.minUpdateIntervalMillis = 0L
                val durationMillis = params.durationMillis
                Checks.checkArgument("durationMillis must be greater than 0", durationMillis > 0L)
                builder.durationMillis = durationMillis
                builder.setMaxUpdateAgeMillis(params.maxUpdateAgeMillis)
                builder.setGranularity(params.granularity)
                builder.bypass = params.bypass
                val throttleBehavior = params.throttleBehavior
                val behavior = when (throttleBehavior) {
                    0, 1 -> throttleBehavior
                    2 -> 2
                    else -> throttleBehavior
                }
                // Only throttle behaviors 0, 1 and 2 pass. Any other value, for example 5, throws
                // IllegalArgumentException naming that value.
                val behaviorValid = when (throttleBehavior) {
                    0, 1, 2 -> true
                    else -> false
                }
                val args = arrayOf<Any>(behavior)
                if (!behaviorValid)
                    throw IllegalArgumentException(
                        String.format(
                            "throttle behavior %d must be a ThrottleBehavior.THROTTLE_* constant",
                            *args,
                        )
                    )
                builder.throttleBehavior = behavior
                builder.fromCurrentRequest = true
                builder.workSource = params.workSource
                val locationRequest: LocationRequest = builder.build()

                val key = listenerHolder.key as listeners.ListenerKey

                // The same feature list decides which of the two registration calls below is used.
                var useCallbackApi = false
                val features3 = locationClient.getAvailableFeatures()
                if (features3 != null) {
                    for (f in features3) {
                        if ("location_updates_with_callback" == f.name) {
                            useCallbackApi = f.getVersion() >= 1L
                            break
                        }
                    }
                }

                // The listener map is locked, so looking up and replacing the transport for this
                // key happen as one step. Without the callback API, an existing registration for
                // the key throws IllegalStateException. With it, the old transport is handed to
                // the new receiver.
                synchronized(locationClient.listenerMap) {
                    val existing = locationClient.listenerMap[key] as locationclient.ListenerTransport?
                    if (existing != null && !useCallbackApi) {
                        Objects.requireNonNull(existing.holder)
                        throw IllegalStateException()
                    }
                    val callbackTransport = locationclient.ListenerTransport(relay)
                    locationClient.listenerMap[key] = callbackTransport

                    if (useCallbackApi) {
                        val binder = locationClient.getService() as LocationServiceProxy
                        // The tag combines a fixed prefix with the listener's identity hash, so
                        // registrations for different listener objects get different tags.
                        val listenerTag = "GetCurrentLocation@" + System.identityHashCode(key.listener)
                        val request = locationclient.LocationReceiver(
                            2,
                            existing,
                            callbackTransport,
                            null,
                            listenerTag,
                        )
                        val listener = locationclient.CompletionListener(null, resultSource)

                        val parcel = Parcel.obtain()
                        parcel.writeInterfaceToken(binder.descriptor)
                        locationclient.ParcelWriter.writeParcelable(parcel, request)
                        locationclient.ParcelWriter.writeParcelable(parcel, locationRequest)
                        parcel.writeStrongBinder(listener)
                        // Sent one-way. The registration outcome comes back through the
                        // CompletionListener bound to resultSource.
                        binder.transactOneWay(88, parcel)
                    } else {
                        val binder = locationClient.getService() as LocationServiceProxy
                        val request = locationclient.RequestEnvelope(locationRequest, null, false, false, false, false, Long.MAX_VALUE)
                        // The cancel transport links resultSource to the new transport for the
                        // update request sent below.
                        val cancelTransport = locationclient.CancelTransport(resultSource, callbackTransport)
                        val listenerTag = "GetCurrentLocation@" + System.identityHashCode(key.listener)
                        val wrapper = locationclient.UpdateRequest(
                            1,
                            request,
                            null,
                            callbackTransport,
                            null,
                            cancelTransport,
                            listenerTag,
                        )

                        val parcel = Parcel.obtain()
                        parcel.writeInterfaceToken(binder.descriptor)
                        locationclient.ParcelWriter.writeParcelable(parcel, wrapper)
                        // Also sent one-way. Whichever branch runs, resultSource is the task that
                        // later reports the registration outcome.
                        binder.transactOneWay(59, parcel)
                    }
                }

                // When registration finishes, a ResultContinuation passes its outcome on to the
                // caller's task.
                resultSource.task.addListener(locationclient.ResultContinuation(taskSourceHolder))
                return
            }
        }
    }

    /**
     * Resolves the transport source from the lazy value only when the method runs. It then gets a
     * json-encoded transport for the named session stream, with an encoder that refers back to
     * this wrapper. Finally it schedules the event at default priority with a ScheduleCallback.
     */
    fun logSession(event: SessionEvent) {
        val firebase = value as inject.LazyValue
        val encoder = encoders.EventEncoder(8, this)
        val session = (firebase.get() as transport.TransportSource as TransportSourceImpl)
            .getTransport(
                "FIREBASE_APPQUALITY_SESSION",
                transport.PayloadEncoding("json"),
                encoder,
            )
        val wrapped = transport.TransportEvent(event, transport.EventPriority.DEFAULT, null)
        val mapper = callbacks.ScheduleCallback(21)
        session.schedule(wrapped, mapper)
    }

}
