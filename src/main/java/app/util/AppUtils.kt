/*
 * Collects unrelated static helpers in the companion of an abstract class whose instances only
 * define callbacks and compare-and-set hooks for two future types, all left to subclasses. The
 * helpers cover content-URI names and copying, sharing and listing converted files, color math
 * built on the sRGB and CAT16 matrices, tinting of text-field icons, IPv6 and host-name
 * canonicalization, ad-URL parameter insertion, shingle building and hashing, transport-stream
 * clock reads and socket stream wrappers. Several helpers call one another: toCanonicalHost relies
 * on decodeIpv6, appendAnalyticsInstanceId feeds URLs through appendAnalyticsAppIds and
 * insertQueryParameter, and hashShingle and modPow share one modulus. The companion fields are
 * created once and shared by every caller, and mode and initialized are plain mutable statics.
 */
package app.util

import adsconfig.AdConfig
import adsruntime.AdServices
import adsutil.UrlPatterns
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.content.res.Configuration
import android.content.res.TypedArray
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Build
import android.os.Looper
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.TintTypedArray
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.core.graphics.ColorUtils
import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.math.MathUtils
import androidx.core.view.ViewCompat
import apis.ApiOptions
import apis.ConnectionCallbacks
import apis.ConnectionFailedListener
import bytes.ByteUtils
import clients.ApiClient
import clients.ClientSettings
import com.google.android.gms.internal.ads.ci
import com.google.android.gms.internal.ads.ParsableByteArray
import com.google.android.gms.internal.ads.mh
import com.google.android.gms.internal.ads.ns0
import com.google.android.gms.internal.ads.oe0
import com.google.android.gms.internal.ads.oh1
import com.google.android.gms.internal.ads.ou
import com.google.android.gms.internal.ads.pu
import com.google.android.gms.internal.ads.rd
import com.google.android.gms.internal.ads.u60
import com.google.android.gms.internal.ads.yq
import com.google.android.gms.internal.ads.TtmlStyle
import com.google.android.gms.internal.ads.zi
import com.google.android.material.internal.CheckableImageButton
import com.google.android.material.resources.MaterialAttributes
import com.google.android.material.shape.CornerTreatment
import com.google.android.material.shape.CutCornerTreatment
import com.google.android.material.shape.EdgeTreatment
import com.google.android.material.shape.RoundedCornerTreatment
import com.google.android.material.textfield.TextInputLayout
import concurrent.FutureListener
import concurrent.FutureWaiter
import concurrent.PendingFuture
import events.StateEvent
import futures.ListenableResult
import graphics.ColorHelper
import loading.LoadResult
import com.google.android.gms.internal.ads.AdLog
import mathutil.MathHelper
import okio.Buffer
import okio.Timeout
import platform.PlatformVersion
import reflection.SuppressedMethod
import shape.ShapeDrawable
import streams.SocketTimeout
import streams.StreamSink
import streams.StreamSource
import strings.StringUtils
import support.SupportUtils
import symbols.Symbol
import workfuture.WorkFuture
import workfuture.WorkListener
import workfuture.WorkWaiter
import wrappers.WrappedObject
import wrappers.WrapperUtils
import xls.fileconvert.xlsxtopdfconverter.MainActivity
import xls.fileconvert.xlsxtopdfconverter.R
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.net.IDN
import java.net.InetAddress
import java.net.Socket
import java.util.Arrays
import java.util.Collections
import java.util.Locale
import java.util.PriorityQueue
import java.util.concurrent.Executors
import kotlin.jvm.internal.FunctionBase

/**
 * Instances carry no state of their own: all three constructors drop their argument, and every
 * abstract member must be supplied by a subclass. The WorkFuture/WorkWaiter/WorkListener members
 * mirror the PendingFuture/FutureWaiter/FutureListener members one for one, so a subclass has to
 * implement both families even if it only uses one.
 */
abstract class AppUtils {

    constructor()

    constructor(value: Int)

    constructor(source: Any?)

    abstract fun onStarted()

    /**
     * The only callback with a body; by default it ignores the event, so a subclass that does not
     * override it never sees intermediate updates.
     */
    open fun onUpdate(event: StateEvent?) {}

    abstract fun onFinished()

    abstract fun onFailed(error: Throwable?)

    abstract fun onLoaded(result: LoadResult?)

    /**
     * The waiter-linking and thread-recording hooks take nullable arguments throughout; what a
     * null waiter, next or thread means is decided by the subclass.
     */
    abstract fun putNextWorkWaiter(waiter: WorkWaiter?, next: WorkWaiter?)

    abstract fun putNextWaiter(waiter: FutureWaiter?, next: FutureWaiter?)

    abstract fun putWorkWaiterThread(waiter: WorkWaiter?, thread: Thread?)

    abstract fun putWaiterThread(waiter: FutureWaiter?, thread: Thread?)

    /**
     * Every argument is nullable and so is the result, so callers of this hook have to handle a
     * null client.
     */
    abstract fun buildClient(
        context: Context?,
        looper: Looper?,
        settings: ClientSettings?,
        options: ApiOptions?,
        connectionCallbacks: ConnectionCallbacks?,
        failedListener: ConnectionFailedListener?
    ): ApiClient?

    abstract fun casWorkListeners(future: WorkFuture?, expect: WorkListener?, update: WorkListener?): Boolean

    /**
     * Only signatures are fixed here; whether the swap is atomic and what the returned Boolean
     * reports are entirely up to the implementing subclass.
     */
    abstract fun casListeners(future: PendingFuture?, expect: FutureListener?, update: FutureListener?): Boolean

    abstract fun casWorkValue(future: WorkFuture?, expect: Any?, update: Any?): Boolean

    abstract fun casValue(future: PendingFuture?, expect: Any?, update: Any?): Boolean

    abstract fun casWorkWaiters(future: WorkFuture?, expect: WorkWaiter?, update: WorkWaiter?): Boolean

    abstract fun casWaiters(future: PendingFuture?, expect: FutureWaiter?, update: FutureWaiter?): Boolean

    companion object {

        @JvmField
        var mode = 2

        @JvmField
        var initialized = false

        /**
         * Row-major 3x3 matrix: multiplying it by an XYZ column gives the three CAT16 cone
         * responses, and CAT16_TO_XYZ below maps such a triple back to XYZ.
         */
        @JvmField
        val XYZ_TO_CAT16 = arrayOf(
            floatArrayOf(0.401288f, 0.650173f, -0.051461f),
            floatArrayOf(-0.250268f, 1.204414f, 0.045854f),
            floatArrayOf(-0.002079f, 0.048952f, 0.953127f)
        )

        @JvmField
        val CAT16_TO_XYZ = arrayOf(
            floatArrayOf(1.8620678f, -1.0112547f, 0.14918678f),
            floatArrayOf(0.38752654f, 0.62144744f, -0.00897398f),
            floatArrayOf(-0.0158415f, -0.03412294f, 1.0499644f)
        )

        /**
         * XYZ of the D65 white on a 0 to 100 scale; Y is 100, the same scale isLightColor and
         * linearizeComponent reach by multiplying by 100.
         */
        @JvmField
        val WHITE_POINT_D65 = floatArrayOf(95.047f, 100.0f, 108.883f)

        /**
         * Its middle row, 0.2126/0.7152/0.0722, is the luminance weighting that isLightColor
         * applies to linearized channels when it computes Y.
         */
        @JvmField
        val SRGB_TO_XYZ = arrayOf(
            floatArrayOf(0.41233894f, 0.35762063f, 0.18051042f),
            floatArrayOf(0.2126f, 0.7152f, 0.0722f),
            floatArrayOf(0.01932141f, 0.11916382f, 0.9503448f)
        )

        /**
         * These objects are built once when the companion initializes and are then shared by every
         * user; the integer given to each constructor is the only setting applied here.
         */
        @JvmField
        val adsHandler14 = ns0(14)

        @JvmField
        val adsHandler27 = ns0(27)

        @JvmField
        val adsTask16 = u60(16)

        @JvmField
        val adsTask26 = u60(26)

        @JvmField
        val adsCallback11 = oe0(11)

        @JvmField
        val adsHandler0 = ns0(0)

        @JvmField
        val CONDITION_FALSE = Symbol(16, "CONDITION_FALSE")

        @JvmField
        val INTERPOLATOR_NAMES = arrayOf("standard", "accelerate", "decelerate", "linear")

        @JvmStatic
        fun getFileName(context: Context, uri: Uri): String? {
            var name: String? = null
            if (uri.scheme!! == "content") {
                // query may return null, in which case the provider lookup is skipped and the path
                // fallback decides the name.
                val cursor = context.contentResolver.query(uri, null, null, null, null)
                if (cursor != null) {
                    try {
                        if (cursor.moveToFirst()) {
                            // Only the first row is read; getColumnIndex gives -1 when the column
                            // is absent, and anything the read throws is caught below, so name
                            // stays null and the fallback runs.
                            name = cursor.getString(cursor.getColumnIndex("_display_name"))
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    } finally {
                        // Closed in finally so the cursor is released on success, on an empty
                        // result and on an exception alike.
                        cursor.close()
                    }
                }
            }
            if (name == null) {
                // Fall back to the last path segment
                val path = uri.path!!
                val lastIndexOf = path.lastIndexOf(File.separator)
                name = if (lastIndexOf != -1) path.substring(lastIndexOf + 1) else path
            }
            return name
        }

        @JvmStatic
        fun getLastIndex(list: List<*>): Int {
            return list.size - 1
        }

        @JvmStatic
        fun isAndroidGetsocknameError(error: AssertionError): Boolean {
            val cause = error.cause
            var result = false
            if (cause != null) {
                val message = error.message
                if (if (message != null) StringUtils.contains(message, "getsockname failed") else false) {
                    result = true
                }
            }
            return result
        }

        @JvmStatic
        fun isLightColor(color: Int): Boolean {
            if (color != 0) {
                val tempArray = ColorHelper.TEMP_ARRAY
                // The scratch array comes from ColorHelper.TEMP_ARRAY and is created and stored
                // there on first use, so later calls reuse one array.
                var xyz: DoubleArray? = tempArray.get()
                if (xyz == null) {
                    xyz = DoubleArray(3)
                    tempArray.set(xyz)
                }
                val red = Color.red(color)
                val green = Color.green(color)
                val blue = Color.blue(color)
                // Can only fail when the holder already contains an array of another length, since
                // one created here always has three slots.
                if (xyz.size != 3) {
                    throw IllegalArgumentException("outXyz must have a length of 3.")
                }
                val redRatio = red / 255.0
                val redLinear = if (redRatio < 0.04045) redRatio / 12.92 else Math.pow((redRatio + 0.055) / 1.055, 2.4)
                val greenRatio = green / 255.0
                val greenLinear = if (greenRatio < 0.04045) greenRatio / 12.92 else Math.pow((greenRatio + 0.055) / 1.055, 2.4)
                val blueRatio = blue / 255.0
                val blueLinear = if (blueRatio < 0.04045) blueRatio / 12.92 else Math.pow((blueRatio + 0.055) / 1.055, 2.4)
                // X and Z are written into the scratch array as a side effect, but only Y takes
                // part in the decision.
                xyz[0] = (0.1805 * blueLinear + (0.3576 * greenLinear + 0.4124 * redLinear)) * 100.0
                val luminance = (0.0722 * blueLinear + (0.7152 * greenLinear + 0.2126 * redLinear)) * 100.0
                xyz[1] = luminance
                xyz[2] = (blueLinear * 0.9505 + (greenLinear * 0.1192 + redLinear * 0.0193)) * 100.0
                if (luminance / 100.0 > 0.5) {
                    return true
                }
            }
            return false
        }

        @JvmStatic
        fun isLargeFontScale(context: Context): Boolean {
            // Inclusive threshold: a font scale of exactly 1.3 already counts as large.
            return context.resources.configuration.fontScale >= 1.3f
        }

        @JvmStatic
        fun isNetworkConnected(context: Context): Boolean {
            val allNetworkInfo = (context.getSystemService("connectivity") as ConnectivityManager).allNetworkInfo
            var wifiConnected = false
            var mobileConnected = false
            for (info in allNetworkInfo) {
                if (info.typeName.equals("WIFI", ignoreCase = true) && info.isConnected) {
                    wifiConnected = true
                }
                if (info.typeName.equals("MOBILE", ignoreCase = true) && info.isConnected) {
                    mobileConnected = true
                }
            }
            return wifiConnected || mobileConnected
        }

        @JvmStatic
        fun isWhitespace(c: Char): Boolean {
            return Character.isWhitespace(c) || Character.isSpaceChar(c)
        }


        @JvmStatic
        fun layerColor(alpha: Float, background: Int, overlay: Int): Int {
            return ColorUtils.compositeColors(
                ColorUtils.setAlphaComponent(overlay, Math.round(Color.alpha(overlay) * alpha)),
                background
            )
        }

        @JvmStatic
        fun linearizeComponent(component: Int): Float {
            val ratio = component / 255.0f
            return (if (ratio <= 0.04045f) ratio / 12.92f
            else Math.pow(((ratio + 0.055f) / 1.055f).toDouble(), 2.4000000953674316).toFloat()) * 100.0f
        }

        @JvmStatic
        fun listOfSingle(element: Any?): List<Any?> {
            return Collections.singletonList(element)
        }

        @JvmStatic
        fun adjustFontWeight(configuration: Configuration, typeface: Typeface?): Typeface? {
            if (Build.VERSION.SDK_INT >= 31 && configuration.fontWeightAdjustment != Int.MAX_VALUE
                && configuration.fontWeightAdjustment != 0 && typeface != null
            ) {
                val weight = typeface.weight
                return Typeface.create(
                    typeface,
                    MathUtils.clamp(configuration.fontWeightAdjustment + weight, 1, 1000),
                    typeface.isItalic
                )
            }
            return null
        }



        @JvmStatic
        fun refreshIconDrawableState(layout: TextInputLayout, button: CheckableImageButton, tintList: ColorStateList?) {
            val drawable = button.drawable
            if (button.drawable != null && tintList != null && tintList.isStateful) {
                val layoutState = layout.drawableState
                val buttonState = button.drawableState
                val length = layoutState.size
                // copyOf grows the layout state to the combined length and arraycopy fills the
                // tail with the button state, so the states of both views take part when the color
                // is looked up.
                val mergedState = Arrays.copyOf(layoutState, layoutState.size + buttonState.size)
                System.arraycopy(buttonState, 0, mergedState, length, buttonState.size)
                val color = tintList.getColorForState(mergedState, tintList.defaultColor)
                // Tinting a mutated drawable keeps the change away from other views that share the
                // same drawable's constant state.
                val mutated = drawable.mutate()
                DrawableCompat.setTintList(mutated, ColorStateList.valueOf(color))
                button.setImageDrawable(mutated)
            }
        }


        @JvmStatic
        fun setIconClickable(button: CheckableImageButton, listener: View.OnLongClickListener?) {
            val hasOnClickListeners = button.hasOnClickListeners()
            var focusable = false
            val longClickable = listener != null
            if (hasOnClickListeners || longClickable) {
                focusable = true
            }
            button.setFocusable(focusable)
            button.setClickable(hasOnClickListeners)
            button.setPressable(hasOnClickListeners)
            button.setLongClickable(longClickable)
            button.setImportantForAccessibility(if (!focusable) 2 else 1)
        }

        @JvmStatic
        fun addSuppressed(error: Throwable, exception: Throwable) {
            if (error !== exception) {
                val sdkVersion = PlatformVersion.SDK_INT
                if (sdkVersion == null || sdkVersion >= 19) {
                    error.addSuppressed(exception)
                } else {
                    // Older platforms only expose addSuppressed reflectively
                    val method = SuppressedMethod.ADD_SUPPRESSED
                    method?.invoke(error, exception)
                }
            }
        }

        @JvmStatic
        fun setParentAbsoluteElevation(view: View, drawable: ShapeDrawable) {
            val overlay = drawable.drawableState.elevationOverlay
            if (overlay != null && overlay.enabled) {
                var parent = view.parent
                var elevation = 0.0f
                // The walk ends at the first parent that is not a View, such as the view root, so
                // only views in the hierarchy contribute.
                while (parent is View) {
                    elevation += ViewCompat.getElevation(parent)
                    parent = parent.parent
                }
                val state = drawable.drawableState
                if (state.parentAbsoluteElevation != elevation) {
                    state.parentAbsoluteElevation = elevation
                    drawable.updateElevation()
                }
            }
        }

        @JvmStatic
        fun applyIconTint(
            layout: TextInputLayout,
            button: CheckableImageButton,
            tintList: ColorStateList?,
            tintMode: PorterDuff.Mode?
        ) {
            var drawable = button.drawable
            if (drawable != null) {
                // Mutated before any tint is applied, so the tint does not leak into other users
                // of the same drawable.
                drawable = drawable.mutate()
                if (tintList != null && tintList.isStateful) {
                    val layoutState = layout.drawableState
                    val buttonState = button.drawableState
                    val length = layoutState.size
                    val mergedState = Arrays.copyOf(layoutState, layoutState.size + buttonState.size)
                    System.arraycopy(buttonState, 0, mergedState, length, buttonState.size)
                    DrawableCompat.setTintList(
                        drawable,
                        ColorStateList.valueOf(tintList.getColorForState(mergedState, tintList.defaultColor))
                    )
                } else {
                    DrawableCompat.setTintList(drawable, tintList)
                }
                if (tintMode != null) {
                    DrawableCompat.setTintMode(drawable, tintMode)
                }
            }
            // mutate may return the same object, so the drawable is reassigned only when a new
            // instance was produced; a button with no drawable stays untouched because both sides
            // are null.
            if (button.drawable !== drawable) {
                button.setImageDrawable(drawable)
            }
        }

        @JvmStatic
        fun shareFile(activity: AppCompatActivity, file: File) {
            try {
                val uri = FileProvider.getUriForFile(activity, activity.packageName + ".provider", file)
                val intent = Intent("android.intent.action.SEND")
                intent.setDataAndType(
                    uri,
                    if (file.absolutePath.endsWith(".pdf")) "application/pdf"
                    else "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet"
                )
                // The share text is a format string whose single %s receives the package name.
                intent.putExtra(
                    "android.intent.extra.TEXT",
                    String.format(
                        "I converted my excel file to pdf using " + activity.getString(R.string.app_name)
                                + " application. Click on the link to download now http://play.google.com/store/apps/details?id=%s",
                        activity.packageName
                    )
                )
                intent.putExtra("android.intent.extra.STREAM", uri)
                val chooser = Intent.createChooser(intent, "Share File")
                // Let every app that can receive the share read the file
                for (info in activity.packageManager.queryIntentActivities(chooser, 65536)) {
                    activity.grantUriPermission(info.activityInfo.packageName, uri, 3)
                }
                activity.startActivity(chooser)
            } catch (e: ActivityNotFoundException) {
                // Shown only when no activity can handle the chooser; the stack trace is printed
                // as well.
                Toast.makeText(activity, "No App Found", 0).show()
                e.printStackTrace()
            }
        }


        @JvmStatic
        fun showToast(type: Int, activity: MainActivity, message: String) {
            // Fixed to true, so every branch that has an animation always starts it.
            val animate = true
            val view = LayoutInflater.from(activity).inflate(R.layout.toastic_layout, null, false)
            // Starts as the icon id and is switched to the text id only once the icon is found, so
            // the exception below names whichever view was missing first.
            var missingViewId = R.id.toastic_icon
            val icon = view.findViewById<ImageView>(R.id.toastic_icon)
            if (icon != null) {
                // The root is cast to LinearLayout; a layout whose root is another type fails here
                // with ClassCastException.
                val root: View = view as LinearLayout
                val text = view.findViewById<TextView>(R.id.toastic_text)
                if (text != null) {
                    text.text = message
                    when (type) {
                        1 -> {
                            root.setBackgroundResource(R.drawable.bg_success)
                            icon.setImageResource(R.drawable.success)
                            if (animate) {
                                icon.startAnimation(AnimationUtils.loadAnimation(activity, R.anim.pulse))
                            }
                        }
                        2 -> {
                            root.setBackgroundResource(R.drawable.bg_warning)
                            icon.setImageResource(R.drawable.warning)
                            if (animate) {
                                icon.startAnimation(AnimationUtils.loadAnimation(activity, R.anim.shake))
                            }
                        }
                        3 -> {
                            root.setBackgroundResource(R.drawable.bg_error)
                            icon.setImageResource(R.drawable.error)
                            if (animate) {
                                icon.startAnimation(AnimationUtils.loadAnimation(activity, R.anim.shake))
                            }
                        }
                        4 -> {
                            root.setBackgroundResource(R.drawable.bg_info)
                            icon.setImageResource(R.drawable.info)
                            if (animate) {
                                icon.startAnimation(AnimationUtils.loadAnimation(activity, R.anim.pulse))
                            }
                        }
                        5 -> {
                            root.setBackgroundResource(R.drawable.bg_default)
                            icon.setVisibility(8)
                        }
                    }
                    // Every styled toast uses the same duration and bottom gravity with a fixed
                    // vertical offset, and the inflated view replaces the default toast view.
                    val toast = Toast(activity)
                    toast.setDuration(0)
                    toast.setView(root)
                    toast.setGravity(80, 0, 300)
                    toast.show()
                    return
                }
                missingViewId = R.id.toastic_text
            }
            val resourceName = view.resources.getResourceName(missingViewId)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }

        @JvmStatic
        fun checkFunctionArity(function: Function2<*, *, *>?) {
            if (function != null && (when (function) {
                    is FunctionBase<*> -> function.arity
                    is Function0<*> -> 0
                    is Function1<*, *> -> 1
                    else -> 2
                }) != 2
            ) {
                val message = function.javaClass.name + " cannot be cast to kotlin.jvm.functions.Function2"
                val error = ClassCastException(message)
                SupportUtils.sanitizeStackTrace(AppUtils::class.java.name, error)
                throw error
            }
        }

        @JvmStatic
        @Throws(IOException::class)
        fun socketSink(socket: Socket): StreamSink {
            val timeout = SocketTimeout(socket)
            val outputStream = socket.getOutputStream()
            val sink = StreamSink(outputStream, timeout)
            return StreamSink(timeout, sink)
        }

        @JvmStatic
        fun inputSource(stream: InputStream): StreamSource {
            return StreamSource(stream, Timeout())
        }

        @JvmStatic
        @Throws(IOException::class)
        fun socketSource(socket: Socket): StreamSource {
            // Mirrors socketSink for the input side: one timeout object is shared by the inner and
            // outer source.
            val timeout = SocketTimeout(socket)
            val inputStream = socket.getInputStream()
            val source = StreamSource(inputStream, timeout)
            return StreamSource(timeout, source)
        }

        @JvmStatic
        @Throws(IOException::class)
        fun copyUriToFile(context: Context, file: File, uri: Uri) {
            FileOutputStream(file).use { output ->
                context.contentResolver.openInputStream(uri).use { input ->
                    try {
                        try {
                            val buffer = ByteArray(1024)
                            while (true) {
                                val read = input!!.read(buffer)
                                if (read <= 0) {
                                    break
                                }
                                output.write(buffer, 0, read)
                            }
                        } finally {
                            output.close()
                        }
                    } finally {
                        input!!.close()
                    }
                    output.flush()
                }
            }
        }

        // Returns the canonical form of an IP literal or host name, or null if it is invalid.
        @JvmStatic
        fun toCanonicalHost(host: String): String? {
            // A colon means an IPv6 literal, with or without surrounding brackets; anything else
            // is treated as a host name.
            val hasColon = StringUtils.contains(host, ":")
            var i = 0
            var longestRunOffset = -1
            if (hasColon) {
                val address: InetAddress?
                if (StringUtils.startsWith(host, "[", false) && host.endsWith("]")) {
                    // Brackets are stripped by parsing only the text between them.
                    address = decodeIpv6(1, host.length - 1, host)
                } else {
                    address = decodeIpv6(0, host.length, host)
                }
                if (address == null) {
                    return null
                }
                val bytes = address.address
                if (bytes.size == 16) {
                    // Find the longest run of zero groups to collapse into "::"
                    var longestRunLength = 0
                    var runEnd: Int
                    var runStart = 0
                    while (runStart < bytes.size) {
                        runEnd = runStart
                        while (runEnd < 16 && bytes[runEnd].toInt() == 0 && bytes[runEnd + 1].toInt() == 0) {
                            runEnd += 2
                        }
                        val runLength = runEnd - runStart
                        // Runs are measured two bytes at a time. Only runs of at least two zero
                        // groups (4 bytes) qualify, and on a tie the first run wins because the
                        // length must be strictly greater.
                        if (runLength > longestRunLength && runLength >= 4) {
                            longestRunOffset = runStart
                            longestRunLength = runLength
                        }
                        // runEnd stops on a nonzero group, so stepping two past it resumes at the
                        // group after that one.
                        runStart = runEnd + 2
                    }
                    val buffer = Buffer()
                    while (i < bytes.size) {
                        // The collapsed run writes one colon here and the next group adds its own
                        // leading colon, giving "::". Example: 2001:db8:0:0:0:0:0:1 has a ten-byte
                        // run at offset 4 and prints as 2001:db8::1, while a run starting at 0
                        // gives ::1.
                        if (i == longestRunOffset) {
                            buffer.writeByte(58)
                            i += longestRunLength
                            // A run that reaches the end has no following group to supply the
                            // second colon, so that colon is written here, as in 1::.
                            if (i == 16) {
                                buffer.writeByte(58)
                            }
                            continue
                        }
                        if (i > 0) {
                            buffer.writeByte(58)
                        }
                        // Each group is printed as lowercase hex without leading zeros, so 0db8
                        // appears as db8 and a lone zero group as 0.
                        buffer.writeHexadecimalUnsignedLong(
                            ((bytes[i].toInt() and 0xff) shl 8 or (bytes[i + 1].toInt() and 0xff)).toLong()
                        )
                        i += 2
                    }
                    return buffer.readUtf8()
                }
                if (bytes.size != 4) {
                    throw AssertionError("Invalid IPv6 address: '" + host + "'")
                }
                return address.hostAddress
            }
            var invalid = false
            try {
                // IDN.toASCII turns Unicode labels into their ASCII form and throws
                // IllegalArgumentException for labels it cannot convert, which the catch below
                // turns into null.
                val ascii = IDN.toASCII(host)
                val lowerCase = ascii.lowercase(Locale.US)
                if (lowerCase.length == 0) {
                    return null
                }
                for (index in 0 until lowerCase.length) {
                    val c = lowerCase[index]
                    // Rejects control characters, DEL and anything above ASCII, plus any of the
                    // listed delimiters such as space, #, %, / and @. Example: "Example.COM"
                    // becomes "example.com", while "a b.com" gives null.
                    if (c <= '\u001f' || c >= '\u007f' || StringUtils.indexOfChar(" #%/:?@[\\]", c, 0, false, 6) != -1) {
                        invalid = true
                        break
                    }
                }
                if (invalid) {
                    return null
                }
                return lowerCase
            } catch (e: IllegalArgumentException) {
                // Hosts that cannot be converted to ASCII are invalid
            }
            return null
        }


        @JvmStatic
        fun midToneLuminance(): Float {
            return Math.pow((50.0f + 16.0) / 116.0, 3.0).toFloat() * 100.0f
        }

        // Modular exponentiation by squaring.
        @JvmStatic
        fun modPow(exponent: Int, base: Long): Long {
            // The exponent must be at least 1, the base case. Example: exponent 5 and base 3
            // recurse with half 2 and squared 9, then half 1 and squared 81, which returns 81; the
            // odd exponent then multiplies by 3, giving 243.
            if (exponent == 1) {
                return base
            }
            val half = exponent shr 1
            // Once values are below the modulus, which is under 2^31, each product stays below
            // 2^62 and fits in a Long.
            val squared = base * base % 1073807359L
            if ((exponent and 1) == 0) {
                return modPow(half, squared) % 1073807359L
            }
            return modPow(half, squared) % 1073807359L * base % 1073807359L
        }

        @JvmStatic
        fun checkParallelism(parallelism: Int) {
            // Zero and negative values are rejected; 1 is the smallest level accepted.
            if (parallelism < 1) {
                val message = StringBuilder("Expected positive parallelism level, but got ").append(parallelism)
                throw IllegalArgumentException(message.toString())
            }
        }

        // Adds the parameter before any "adurl" parameter so that it stays outside the redirect target.
        @JvmStatic
        fun insertQueryParameter(url: String, name: String, value: String): Uri {
            var index = url.indexOf("&adurl")
            if (index == -1) {
                index = url.indexOf("?adurl")
            }
            if (index != -1) {
                index++
                return Uri.parse(
                    StringBuilder(url.substring(0, index)).append(name).append("=").append(value).append("&")
                        .append(url.substring(index)).toString()
                )
            }
            return Uri.parse(url).buildUpon().appendQueryParameter(name, value).build()
        }

        @JvmStatic
        fun checkRadix(radix: Int) {
            // Accepts 2 through 36 inclusive, the range that Character.digit and the JDK number
            // parsers support.
            val range = IntRange(2, 36)
            if (!(2 <= radix && radix <= range.last)) {
                throw IllegalArgumentException("radix " + radix + " was not in valid range " + IntRange(2, 36))
            }
        }

        @JvmStatic
        fun mergeStyles(style: TtmlStyle?, ids: Array<String>?, map: Map<String, *>): TtmlStyle? {
            var i = 0
            if (style == null) {
                if (ids == null) {
                    return null
                }
                val length = ids.size
                if (length == 1) {
                    return map[ids[0]] as TtmlStyle?
                }
                if (length > 1) {
                    val merged = TtmlStyle()
                    while (i < length) {
                        merged.chain(map[ids[i]] as TtmlStyle?)
                        i++
                    }
                    return merged
                }
            } else {
                if (ids != null && ids.size == 1) {
                    style.chain(map[ids[0]] as TtmlStyle?)
                    return style
                }
                if (ids != null) {
                    val length = ids.size
                    if (length > 1) {
                        while (i < length) {
                            style.chain(map[ids[i]] as TtmlStyle?)
                            i++
                        }
                    }
                }
            }
            return style
        }

        @JvmStatic
        fun toScaleType(index: Int): ImageView.ScaleType {
            return when (index) {
                0 -> ImageView.ScaleType.FIT_XY
                1 -> ImageView.ScaleType.FIT_START
                2 -> ImageView.ScaleType.FIT_CENTER
                3 -> ImageView.ScaleType.FIT_END
                5 -> ImageView.ScaleType.CENTER_CROP
                6 -> ImageView.ScaleType.CENTER_INSIDE
                else -> ImageView.ScaleType.CENTER
            }
        }

        @JvmStatic
        fun reportException(wrapper: WrappedObject, error: Throwable, message: String) {
            yq.a(WrapperUtils.unwrap(wrapper) as Context).f(error, message, (zi.g.l() as Double).toFloat())
        }

        @JvmStatic
        fun createCornerTreatment(cornerFamily: Int): CornerTreatment {
            return when (cornerFamily) {
                0 -> RoundedCornerTreatment()
                1 -> CutCornerTreatment()
                else -> RoundedCornerTreatment()
            }
        }

        @JvmStatic
        fun addMessageCallback(future: ListenableResult, message: String) {
            SupportUtils.addCallback(future, pu(message, 0), ou.f)
        }

        @JvmStatic
        fun createEdgeTreatment(): EdgeTreatment {
            return EdgeTreatment()
        }

        // Reads the 33-bit PCR base of a transport stream packet, or the "unset" time.
        @JvmStatic
        fun readPcr(packet: ParsableByteArray, position: Int, pcrPid: Int): Long {
            // The reader is positioned at the given offset and left wherever parsing stopped, so
            // callers must reset the position before reading the packet again.
            packet.setPosition(position)
            // Needs at least the four-byte header plus the adaptation field length byte.
            if (packet.limit - packet.position >= 5) {
                val header = packet.readInt()
                // The header must have the transport error bit clear, a 13-bit PID in bits 8 to 20
                // equal to pcrPid and the adaptation field flag set; then the adaptation field
                // must be at least 7 bytes long, at least 7 bytes must remain, and its flags byte
                // must have the PCR flag set. Each readUnsignedByte runs only when the earlier
                // tests pass, because && short-circuits.
                if ((0x800000 and header) == 0 && ((header shr 8) and 0x1fff) == pcrPid && (header and 0x20) != 0
                    && packet.readUnsignedByte() >= 7 && packet.limit - packet.position >= 7 && (packet.readUnsignedByte() and 0x10) == 16
                ) {
                    val bytes = ByteArray(6)
                    packet.readBytes(bytes, 0, 6)
                    val byte0 = bytes[0].toLong()
                    val byte1 = bytes[1].toLong()
                    val byte2 = bytes[2].toLong()
                    val byte3 = bytes[3].toLong()
                    val lowBit = (bytes[4].toLong() and 0xffL) shr 7
                    val byte3Masked = byte3 and 0xffL
                    // The 33-bit base is bytes 0 to 3 shifted into bits 32 down to 1, plus the top
                    // bit of byte 4; byte3Masked + byte3Masked is byte 3 shifted left by one.
                    // Example: bytes 00 00 00 01 80 give 2 | 1 = 3.
                    return ((byte0 and 0xffL) shl 25) or ((byte1 and 0xffL) shl 17) or ((byte2 and 0xffL) shl 9) or
                            (byte3Masked + byte3Masked) or lowBit
                }
            }
            // Returned for every packet that fails any check above, so it also serves as the
            // not-found result.
            return -9223372036854775807L
        }

        @JvmStatic
        fun getPdfDirectory(activity: AppCompatActivity): File {
            val appDirectory = File(activity.externalMediaDirs[0], activity.getString(R.string.app_name2))
            if (!appDirectory.exists()) {
                appDirectory.mkdirs()
            }
            val pdfDirectory = File(appDirectory, "pdf")
            if (!pdfDirectory.exists()) {
                pdfDirectory.mkdirs()
            }
            return pdfDirectory
        }

        @JvmStatic
        fun createForClass(type: Class<*>): oh1 {
            if (System.getProperty("java.vm.name")!!.equals("Dalvik", ignoreCase = true)) {
                return oh1(type.simpleName, 0)
            }
            return oh1(type.simpleName, 1)
        }

        // Parses the IPv6 literal in input[pos, limit), or returns null if it is malformed.
        @JvmStatic
        fun decodeIpv6(pos: Int, limit: Int, input: String): InetAddress? {
            // i walks the text; b is the next byte to fill in the 16-byte result, compress is the
            // byte index where "::" was seen (-1 if none), and groupOffset is where the current
            // group's digits start.
            var i = pos
            val address = ByteArray(16)
            var b = 0
            var compress = -1
            var groupOffset = -1
            while (i < limit) {
                // Eight groups have already been written, so any further text makes the address
                // too long.
                if (b == 16) {
                    return null
                }
                val delimiterEnd = i + 2
                // A second "::" is rejected. The "::" itself advances b by one group, and a "::"
                // at the very end of the input ends parsing at once.
                if (delimiterEnd <= limit && StringUtils.regionStartsWith(input, i, "::", false)) {
                    if (compress != -1) {
                        return null
                    }
                    b += 2
                    if (delimiterEnd == limit) {
                        compress = b
                        break
                    }
                    compress = b
                    groupOffset = delimiterEnd
                } else {
                    // Every group after the first must be preceded by a single ':'. A '.' there
                    // means the group just parsed was really the first octet of an embedded IPv4
                    // address, and anything else is malformed.
                    if (b != 0) {
                        if (!StringUtils.regionStartsWith(input, i, ":", false)) {
                            if (StringUtils.regionStartsWith(input, i, ".", false)) {
                                // An embedded IPv4 address fills the last two groups
                                val addressOffset = b - 2
                                // Rewinds over the group just written (b - 2) and rereads it from
                                // groupOffset as decimal, so the four octets end up in bytes b - 2
                                // to b + 1.
                                var octet = addressOffset
                                var valid = false
                                while (true) {
                                    if (groupOffset < limit) {
                                        if (octet == 16) {
                                            break
                                        }
                                        if (octet != addressOffset) {
                                            if (input[groupOffset] != '.') {
                                                break
                                            }
                                            groupOffset++
                                        }
                                        var octetValue = 0
                                        var end = groupOffset
                                        var malformed = false
                                        while (end < limit) {
                                            val c = input[end]
                                            if (c < '0' || c > '9') {
                                                break
                                            }
                                            // A digit after a leading zero is rejected, so 01
                                            // fails while 0 and 10 pass; values above 255 fail as
                                            // well.
                                            if (octetValue == 0 && groupOffset != end) {
                                                malformed = true
                                                break
                                            }
                                            octetValue = octetValue * 10 + (c - '0')
                                            if (octetValue > 255) {
                                                malformed = true
                                                break
                                            }
                                            end++
                                        }
                                        if (malformed) {
                                            break
                                        }
                                        // An empty octet, as in 1..2, leaves valid false.
                                        if (end - groupOffset != 0) {
                                            address[octet] = octetValue.toByte()
                                            octet++
                                            groupOffset = end
                                            continue
                                        }
                                    } else if (octet == addressOffset + 4) {
                                        // Reaching the end of the input is the only way to
                                        // succeed, and only with exactly four octets.
                                        valid = true
                                    }
                                    break
                                }
                                if (!valid) {
                                    return null
                                }
                                b += 2
                                break
                            }
                            return null
                        }
                        i++
                    }
                    groupOffset = i
                }
                // Reads up to the first non-hex character. Each group needs one to four hex
                // digits, so 12345, or an empty group after a trailing ':', returns null.
                i = groupOffset
                var value = 0
                while (i < limit) {
                    val digit = ByteUtils.parseHexDigit(input[i])
                    if (digit == -1) {
                        break
                    }
                    value = (value shl 4) + digit
                    i++
                }
                val groupLength = i - groupOffset
                if (groupLength == 0 || groupLength > 4) {
                    return null
                }
                // The group is stored big-endian: 0db8 becomes the bytes 0x0d and 0xb8.
                address[b] = (value ushr 8 and 0xff).toByte()
                address[b + 1] = (value and 0xff).toByte()
                b += 2
            }
            // Fewer than 16 bytes is allowed only with "::": the bytes written after it are moved
            // to the end and the gap is zero-filled. Example: ::1 leaves compress at 2 and b at 4,
            // so bytes 2 and 3 move to 14 and 15 and bytes 2 to 13 become zero.
            if (b != 16) {
                if (compress == -1) {
                    return null
                }
                val moved = b - compress
                System.arraycopy(address, compress, address, 16 - moved, moved)
                Arrays.fill(address, compress, 16 - b + compress, 0.toByte())
            }
            // getByAddress with a 16-byte array does no lookup; an IPv4-mapped result comes back
            // as an IPv4 address, a case that toCanonicalHost handles.
            return InetAddress.getByAddress(address)
        }

        @JvmStatic
        fun buildShingle(words: Array<String>, start: Int, count: Int): String {
            var i = start
            val length = words.size
            val end = count + start
            if (length < end) {
                AdLog.logError("Unable to construct shingle")
                return ""
            }
            val builder = StringBuilder()
            while (true) {
                val last = end - 1
                if (i >= last) {
                    return builder.append(words[last]).toString()
                }
                builder.append(words[i])
                builder.append(' ')
                i++
            }
        }

        // Runs the task on a new single-thread executor, which ends its thread once the task is done.
        @JvmStatic
        fun runInBackground(task: Runnable) {
            // shutdown does not cancel the submitted task, it only stops the executor from
            // accepting more, so the task runs to completion and any exception it throws reaches
            // the thread's uncaught-exception handler.
            val executor = Executors.newSingleThreadExecutor()
            executor.execute(task)
            executor.shutdown()
        }

        // Deletes all files below the directory; the directories themselves are kept.
        @JvmStatic
        fun deleteRecursively(directory: File) {
            // Failures are ignored: delete results are not checked, and any exception, such as a
            // SecurityException, silently ends the traversal. A path that is not a directory or
            // cannot be listed makes listFiles return null and is left alone.
            try {
                val files = directory.listFiles()
                if (files != null) {
                    for (child in files) {
                        if (child.isDirectory) {
                            deleteRecursively(child)
                        } else {
                            child.delete()
                        }
                    }
                }
            } catch (e: Exception) {
            }
        }

        @JvmStatic
        fun appendAnalyticsInstanceId(url: String, context: Context, force: Boolean, params: HashMap<String, *>): String {
            var result = url
            val config = AdConfig.INSTANCE
            if (!(config.flags.a(mh.g0) as Boolean) || force) {
                val services = AdServices.INSTANCE
                if (services.analytics.g(context) && !TextUtils.isEmpty(result)) {
                    val analytics = services.analytics
                    val instanceId = analytics.a(context)
                    if (instanceId != null) {
                        val flags = config.flags
                        val placeholder = flags.a(mh.Z) as String
                        val replacePlaceholder = flags.a(mh.Y) as Boolean
                        val patterns = services.urlPatterns
                        if (replacePlaceholder && result.contains(placeholder)) {
                            val clickRegex = config.flags.a(mh.V) as String
                            // Click patterns are tested before impression patterns, so a URL
                            // matching both is handled as a click only, with the "_ac" entry of
                            // params passed to analytics.d.
                            if (UrlPatterns.matches(result, patterns.clickPatterns, clickRegex)) {
                                analytics.d(context, instanceId, params["_ac"] as Map<Any?, Any?>?)
                                return appendAnalyticsAppIds(context, result).replace(placeholder, instanceId)
                            }
                            val impressionRegex = config.flags.a(mh.W) as String
                            if (UrlPatterns.matches(result, patterns.impressionPatterns, impressionRegex)) {
                                analytics.e(context, instanceId, params["_ai"] as Map<Any?, Any?>?)
                                return appendAnalyticsAppIds(context, result).replace(placeholder, instanceId)
                            }
                        } else if (!result.contains("fbs_aeid") && !(flags.a(mh.X) as Boolean)) {
                            // This route is skipped when the URL already contains fbs_aeid
                            // anywhere, so repeated calls do not add the id twice.
                            val clickRegex = config.flags.a(mh.V) as String
                            if (UrlPatterns.matches(result, patterns.clickPatterns, clickRegex)) {
                                analytics.d(context, instanceId, params["_ac"] as Map<Any?, Any?>?)
                                return insertQueryParameter(appendAnalyticsAppIds(context, result), "fbs_aeid", instanceId).toString()
                            }
                            val impressionRegex = config.flags.a(mh.W) as String
                            if (UrlPatterns.matches(result, patterns.impressionPatterns, impressionRegex)) {
                                analytics.e(context, instanceId, params["_ai"] as Map<Any?, Any?>?)
                                result = insertQueryParameter(appendAnalyticsAppIds(context, result), "fbs_aeid", instanceId).toString()
                            }
                        }
                    }
                }
            }
            // A URL that matches neither pattern set comes back unchanged, in the placeholder
            // route with the placeholder still in it.
            return result
        }

        @JvmStatic
        fun charEquals(first: Char, second: Char, ignoreCase: Boolean): Boolean {
            if (first == second) {
                return true
            }
            if (!ignoreCase) {
                return false
            }
            val firstUpper = Character.toUpperCase(first)
            val secondUpper = Character.toUpperCase(second)
            return firstUpper == secondUpper || Character.toLowerCase(firstUpper) == Character.toLowerCase(secondUpper)
        }

        @JvmStatic
        fun addIfNotEmpty(list: ArrayList<String>, setting: ci) {
            val value = setting.l() as String?
            if (!TextUtils.isEmpty(value)) {
                list.add(value!!)
            }
        }

        @JvmStatic
        fun getThemeColor(context: Context, attr: Int, defaultColor: Int): Int {
            val value = MaterialAttributes.resolve(context, attr)
            val color: Int?
            if (value != null) {
                val resourceId = value.resourceId
                color = if (resourceId != 0) ContextCompat.getColor(context, resourceId) else value.data
            } else {
                color = null
            }
            return color ?: defaultColor
        }

        @JvmStatic
        fun appendAnalyticsAppIds(context: Context, url: String): String {
            var result = url
            val services = AdServices.INSTANCE
            val appId = services.analytics.c(context)
            val instanceId = services.analytics.b(context)
            if (!result.contains("gmp_app_id") && !TextUtils.isEmpty(appId)) {
                result = insertQueryParameter(result, "gmp_app_id", appId).toString()
            }
            if (!result.contains("fbs_aiid") && !TextUtils.isEmpty(instanceId)) {
                return insertQueryParameter(result, "fbs_aiid", instanceId).toString()
            }
            return result
        }

        @JvmStatic
        fun getViewColor(view: View, attr: Int): Int {
            val context = view.context
            val value = SupportUtils.resolveAttributeOrThrow(attr, view.context, view.javaClass.canonicalName)
            val resourceId = value.resourceId
            return if (resourceId != 0) ContextCompat.getColor(context, resourceId) else value.data
        }

        // Keeps at most maxSize entries, dropping the smallest one.
        @JvmStatic
        fun offerToQueue(maxSize: Int, hash: Long, text: String, weight: Int, queue: PriorityQueue<rd>) {
            // When the queue is full, the new entry is added only if the head's c is at most
            // weight and the head's a is at most hash, and entries equal to one already queued are
            // skipped. After adding, poll removes the head, which may be the entry just added.
            // With maxSize 3, a fourth entry that passes the check briefly makes four and the head
            // is dropped.
            val entry = rd(weight, hash, text)
            if ((queue.size != maxSize || queue.peek().c <= weight && queue.peek().a <= hash) && !queue.contains(entry)) {
                queue.add(entry)
                if (queue.size > maxSize) {
                    queue.poll()
                }
            }
        }

        @JvmStatic
        fun getColorStateList(context: Context, array: TypedArray, index: Int): ColorStateList? {
            if (array.hasValue(index)) {
                val resourceId = array.getResourceId(index, 0)
                if (resourceId != 0) {
                    val list = AppCompatResources.getColorStateList(context, resourceId)
                    if (list != null) {
                        return list
                    }
                }
            }
            return array.getColorStateList(index)
        }

        // Polynomial rolling hash of the first count words.
        @JvmStatic
        fun hashShingle(words: Array<String>, count: Int): Long {
            // Each word's hash is offset by 2147483647 and reduced, then combined as hash = (hash
            // * 16785407 + term) mod 1073807359. words must hold at least one entry, since
            // words[0] is read even when count is 0 or 1, and only the first count words take
            // part.
            var hash = (MathHelper.stringHash(words[0]) + 2147483647L) % 1073807359L
            for (index in 1 until count) {
                // hash stays below the modulus, so this product stays below 2^55 and fits in a
                // Long.
                val shifted = hash * 16785407L % 1073807359L
                hash = ((MathHelper.stringHash(words[index]) + 2147483647L) % 1073807359L + shifted) % 1073807359L
            }
            return hash
        }

        @JvmStatic
        fun getTintColorStateList(context: Context, array: TintTypedArray, index: Int): ColorStateList? {
            if (array.hasValue(index)) {
                val resourceId = array.getResourceId(index, 0)
                if (resourceId != 0) {
                    val list = AppCompatResources.getColorStateList(context, resourceId)
                    if (list != null) {
                        return list
                    }
                }
            }
            return array.getColorStateList(index)
        }

        @JvmStatic
        fun getDrawable(context: Context, array: TypedArray, index: Int): Drawable? {
            if (array.hasValue(index)) {
                val resourceId = array.getResourceId(index, 0)
                if (resourceId != 0) {
                    val drawable = AppCompatResources.getDrawable(context, resourceId)
                    if (drawable != null) {
                        return drawable
                    }
                }
            }
            return array.getDrawable(index)
        }

        @JvmStatic
        fun findExcelFiles(directory: File): ArrayList<File> {
            val list = ArrayList<File>()
            val files = directory.listFiles()
            if (files != null) {
                for (child in files) {
                    if (child.isDirectory) {
                        list.addAll(findExcelFiles(child))
                    } else if (child.name.lowercase(Locale.getDefault()).endsWith(".xls")
                        || child.name.lowercase(Locale.getDefault()).endsWith(".xlsx")
                    ) {
                        list.add(child)
                    }
                }
            }
            return list
        }
    }
}
