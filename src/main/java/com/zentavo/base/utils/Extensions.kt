/*
 * Top-level extension and helper functions shared across the app, covering view visibility,
 * scrolling and the keyboard, LiveData combinators, Arabic-Indic and ASCII digit conversion, date
 * parsing and formatting, phone-number normalisation, Bundle building and image encoding. Several
 * file-level properties are shared state: two UTC SimpleDateFormat instances used by
 * toStringFormat and toDate, one PhoneNumberUtil, and an application context resolved through Koin
 * that backs the geocoder, string lookups and content-resolver access. The geocoder is created
 * when these properties are initialised, so Koin must be able to provide IApplicationContext
 * before the first call to any non-inline member here.
 */
package com.zentavo.base.utils

import android.Manifest
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Point
import android.graphics.Rect
import android.location.Address
import android.location.Geocoder
import android.net.Uri
import android.os.Bundle
import android.os.IBinder
import android.os.Parcelable
import android.util.Base64
import android.util.DisplayMetrics
import android.util.Patterns
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.webkit.MimeTypeMap
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.transition.Fade
import androidx.transition.TransitionManager
import com.zentavo.base.BuildConfig
import com.zentavo.base.R
import com.zentavo.base.common.IApplicationContext
import com.zentavo.base.common.IApplicationResource
import com.zentavo.base.data.local.ApplicationLanguage
import com.zentavo.base.data.model.ApplicationMessage.MessageAction
import com.zentavo.base.data.model.Markable
import com.zentavo.base.di.AppConfigurationModule
import com.zentavo.base.platform.BaseViewModel
import com.google.android.gms.tasks.Task
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.i18n.phonenumbers.PhoneNumberUtil
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.Serializable
import java.text.NumberFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import kotlin.LazyThreadSafetyMode
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine
import kotlin.reflect.KClass
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.datetime.LocalDate
import kotlinx.datetime.TimeZone
import kotlinx.datetime.atStartOfDayIn
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import org.koin.core.qualifier.Qualifier
import timber.log.Timber

/**
 * Formats and parses in UTC, so a string produced by toStringFormat reads back as the same instant
 * through toDate on any device time zone.
 */
private val sdfWithSeconds = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ENGLISH).apply {
    timeZone = java.util.TimeZone.getTimeZone("UTC")
}
private val sdfWithoutSeconds = SimpleDateFormat("yyyy-MM-dd'T'HH:mm", Locale.ENGLISH).apply {
    timeZone = java.util.TimeZone.getTimeZone("UTC")
}
/**
 * One PhoneNumberUtil instance, reused by getNationalMobileNumber.
 */
private val phoneNumberUtil: PhoneNumberUtil = PhoneNumberUtil.getInstance()
/**
 * Resolution through Koin is deferred until the context is first read, which happens at once on
 * the next line when the geocoder is built.
 */
private val applicationContextDelegate: Lazy<IApplicationContext> = getKoinInstance()
private val applicationContext: IApplicationContext by applicationContextDelegate
private val geocoder = Geocoder(applicationContext.context, Locale.getDefault())
/**
 * The system time zone is read once, on first access to systemTZ. Later changes to the device zone
 * are not picked up.
 */
private val systemTZDelegate = lazy { TimeZone.currentSystemDefault() }
val systemTZ: TimeZone by systemTZDelegate
/**
 * Walks up the ancestor chain and returns the nearest parent that is a T, or null once the chain
 * ends without one.
 */
inline fun <reified T> View.findParentOfType(): T? {
    var parent = parent
    while (parent != null) {
        if (parent is T) break
        parent = parent?.parent
    }
    return parent as T?
}

/**
 * Scrolls only when howFarDownIs reports that the descendant's bottom edge lies below the visible
 * area. The plus argument adds extra pixels to that scroll.
 */
fun ViewGroup.scrollDownTo(descendant: View, plus: Int = 0) {
    howFarDownIs(descendant)?.let {
        scrollBy(0, it + plus)
    }
}

/**
 * Maps the descendant's drawing rect into this group's coordinates, then measures how far its
 * bottom edge lies past the visible bottom. For example, bottom 1200, height 800 and scrollY 100
 * give 300. Zero or a negative result means it is already visible, so null is returned.
 */
fun ViewGroup.howFarDownIs(descendant: View): Int? {
    return descendant.let { d ->
        Rect().also { d.getDrawingRect(it) }
    }.also {
        this.offsetDescendantRectToMyCoords(descendant, it)
    }.let {
        it.bottom - this.height - this.scrollY
    }.takeIf {
        it > 0
    }
}

fun String.isEmailValid(): Boolean {
    return Patterns.EMAIL_ADDRESS.matcher(this).matches()
}
fun <T> MutableLiveData<T>.toLiveData() = this as LiveData<T>
fun <T> LiveData<T>.isValueNull() = value == null
fun <T> LiveData<T>.isValueNotNull() = value != null
/**
 * The outer lazy uses the default synchronized mode, so the anonymous KoinComponent is created and
 * resolved once, on first read of the returned Lazy.
 */
inline fun <reified T : Any> getKoinInstance(qualifier: Qualifier? = null): Lazy<T> =
    lazy {
        object : KoinComponent {
            val value: T by inject(qualifier, LazyThreadSafetyMode.NONE)
        }.value
    }

// Arabic-Indic digits sit 1584 code points above the ASCII digits
fun String.toEnglishNumber(): String {
    // Each Arabic-Indic digit maps to its ASCII digit, so '٣' becomes '3'. The Arabic decimal
    // separator ٫ is then turned into a dot so the result can be parsed as a number.
    return toCharArray().joinToString(separator = "") { c ->
        return@joinToString if (c in '٠'..'٩') (c - 1584).toString() else c.toString()
    }.replace("٫", ".")
}

/**
 * Returns true as soon as one Arabic-Indic digit is found. A null or empty string returns false.
 */
fun String?.hasArabicNumber(): Boolean {
    this ?: return false
    for (i in this) {
        if (i in '٠'..'٩') {
            return true
        }
    }
    return false
}

/**
 * Shifts each ASCII digit up by the same 1584 code points. Decimal dots are left alone, so this is
 * not an exact inverse of toEnglishNumber.
 */
fun String.toArabicNumber(): String {
    return toCharArray().joinToString(separator = "") { c ->
        return@joinToString if (c in '0'..'9') (c + 1584).toString() else c.toString()
    }
}

/**
 * The mapper takes no arguments and must read the dependencies itself. Any change in any source
 * recomputes the whole value.
 */
fun <T> dependantLiveData(
    vararg dependencies: LiveData<out Any?>,
    defaultValue: T? = null,
    mapper: () -> T?
): MutableLiveData<T> {
    return MediatorLiveData<T>().let { result ->
        val mediatorObject = object : Observer<Any?> {
            override fun onChanged(value: Any?) {
                result.value = mapper()
            }
        }
        dependencies.forEach {
            result.addSource(it, mediatorObject)
        }
        // This is set even when defaultValue is null. Once the result gains an active observer,
        // each source that holds a value triggers mapper and replaces the default.
        result.value = defaultValue
        result
    }
}

/**
 * Unlike dependantLiveData, the mapper receives the source's new value directly, and a null
 * default leaves the mediator's value unset.
 */
fun <I, O> liveDataOn(
    dependency: LiveData<out I>,
    defaultValue: O? = null,
    mapper: (input: I) -> O?,
): MutableLiveData<O> {
    return MediatorLiveData<O>().apply {
        addSource(dependency) {
            value = mapper(it)
        }
        defaultValue?.let { value = it }
    }
}

/**
 * The handler gets the mediator itself, so it decides whether and how to set a value for each
 * emission, and may skip some.
 */
fun <T, R> dependantLiveDataWithHandler(
    vararg dependencies: LiveData<out R>,
    defaultValue: T? = null,
    handler: (result: MediatorLiveData<T>, data: R) -> Unit
): MutableLiveData<T> {
    return MediatorLiveData<T>().let { result ->
        val mediatorObject = object : Observer<R> {
            override fun onChanged(value: R) {
                handler(result, value)
            }
        }
        dependencies.forEach {
            result.addSource(it, mediatorObject)
        }
        result.value = defaultValue
        result
    }
}

/**
 * Wraps each element in a new Markable and returns a new mutable list. toItems below unwraps such
 * a list back into plain elements.
 */
fun <E> Collection<E>.toMarkableList() = map {
    Markable(it)
}.toMutableList()

fun <E> Collection<Markable<E>>.toItems() = map {
    it.data
}.toMutableList()

/**
 * The error state is shown only through the background, so clearing it removes the mark.
 */
fun ViewGroup.hideError() {
    background = null
}

/**
 * Visits children depth first. A nested group's own children are walked before that group is
 * passed to handleViewGroup.
 */
fun ViewGroup.recursiveLoopChildren(
    handleViewGroup: ((ViewGroup) -> Unit)? = null,
    handleView: ((View) -> Unit)? = null
) {
    for (i in 0 until childCount) {
        val child = getChildAt(i)
        if (child is ViewGroup) {
            child.recursiveLoopChildren(handleViewGroup)
            handleViewGroup?.invoke(child)
        } else if (child != null) {
            handleView?.invoke(child)
        }
    }
}

/**
 * The .* on both sides lets matches succeed when any one listed symbol appears anywhere in the
 * text. The trailing hyphen inside the brackets is a literal.
 */
fun String.hasSpecialCharacter() =
    this.matches(Regex(".*[!@#\$%&*()_+=|<>?{}\\[\\]~-].*"))

/**
 * Climbs parentFragment links to the topmost fragment, and returns this fragment when it has no
 * parent.
 */
fun Fragment.getRootParentFragment(): Fragment {
    var currentFragment = this
    while (currentFragment.parentFragment != null) {
        currentFragment = currentFragment.parentFragment!!
    }
    return currentFragment
}

fun Date.toFormattedDate(): String {
    // A new formatter in the default time zone, with the month unpadded and the day padded, so
    // month 3 and day 5 print as "-3-05".
    return SimpleDateFormat("yyyy-M-dd", Locale.ENGLISH).format(this)
}

fun Date?.toStringFormat(): String? {
    this ?: return null
    return sdfWithSeconds.format(this)
}

/**
 * Tries the seconds pattern first and falls back to the minutes-only one. A ParseException from
 * the fallback propagates. Null or empty input yields the current time instead of failing.
 */
fun String?.toDate(): Date {
    if (!isNullOrEmpty()) {
        return try {
            sdfWithSeconds.parse(this)
        } catch (exception: Exception) {
            sdfWithoutSeconds.parse(this)
        }
    } else return Date()
}

fun BaseViewModel.isLoading(): Boolean {
    // Throws when loading holds no value. exhaustive turns the when into an expression, so the
    // compiler requires a branch for every status.
    return when (loading.value!!.status) {
        LoadingStatus.Show.FullScreenNotCancelable,
        LoadingStatus.Show.FullScreenCancelable,
        LoadingStatus.Show.Pagination -> true
        LoadingStatus.Dismiss.Pagination,
        LoadingStatus.Dismiss.FullScreen,
        LoadingStatus.Dismiss.All -> false
    }.exhaustive
}

fun BaseViewModel.isNotLoading(): Boolean {
    return when (loading.value!!.status) {
        LoadingStatus.Show.FullScreenNotCancelable,
        LoadingStatus.Show.FullScreenCancelable,
        LoadingStatus.Show.Pagination -> false
        LoadingStatus.Dismiss.Pagination,
        LoadingStatus.Dismiss.FullScreen,
        LoadingStatus.Dismiss.All -> true
    }.exhaustive
}

/**
 * Runs block at once, only while a Show status is current.
 */
fun BaseViewModel.isLoading(block: () -> Unit) {
    if (isLoading())
        block()
}

fun BaseViewModel.isNotLoading(block: () -> Unit) {
    if (isNotLoading())
        block()
}

/**
 * Uses the default time zone, with Saturday as the first day of the week, which affects week-based
 * fields such as WEEK_OF_YEAR.
 */
fun Date.toCalendar(): Calendar {
    return Calendar.getInstance().apply {
        firstDayOfWeek = Calendar.SATURDAY
        time = this@toCalendar
    }
}

/**
 * The transition must begin before the visibility change so the start state is captured and the
 * 300 ms fade runs on the next layout. With animate true, the view must have a ViewGroup parent or
 * the cast throws.
 */
fun View.show(animate: Boolean = false) {
    if (animate) {
        val fade = Fade()
        fade.duration = 300
        fade.addTarget(this)
        TransitionManager.beginDelayedTransition(this.parent as ViewGroup, fade)
    }
    visibility = View.VISIBLE
}

fun View.hide(animate: Boolean = false) {
    if (animate) {
        val fade = Fade()
        fade.duration = 300
        fade.addTarget(this)
        TransitionManager.beginDelayedTransition(this.parent as ViewGroup, fade)
    }
    visibility = View.GONE
}

/**
 * Runs block only when the runtime flag is set and the build type name contains "debug".
 * isNotDebug below runs block exactly when this would not.
 */
fun isDebug(block: () -> Unit) {
    if (AppConfigurationModule.isDebug && BuildConfig.BUILD_TYPE.contains(
            "debug",
            ignoreCase = true
        )
    )
        block()
}

fun isNotDebug(block: () -> Unit) {
    if (!AppConfigurationModule.isDebug || !BuildConfig.BUILD_TYPE.contains(
            "debug",
            ignoreCase = true
        )
    )
        block()
}

fun <T : Any> Class<T>?.getKClass(): KClass<T>? = this?.kotlin

/**
 * Branch order matters. Bundle is tested before Parcelable and CharSequence before Serializable,
 * so a String goes through putCharSequence. Boxed Int, Long, Boolean and Double have no own branch
 * and are stored through putSerializable. A null value matches nothing and throws.
 */
fun <V> Map<String, V>.toBundle(
    bundle: Bundle = Bundle()
): Bundle = bundle.apply {
    forEach { (key, value) ->
        when (value) {
            is IBinder -> this.putBinder(key, value)
            is Bundle -> this.putBundle(key, value)
            is Byte -> this.putByte(key, value)
            is ByteArray -> this.putByteArray(key, value)
            is Char -> this.putChar(key, value)
            is CharArray -> this.putCharArray(key, value)
            is CharSequence -> this.putCharSequence(key, value)
            is Float -> this.putFloat(key, value)
            is FloatArray -> this.putFloatArray(key, value)
            is Parcelable -> this.putParcelable(key, value)
            is Serializable -> this.putSerializable(key, value)
            is Short -> this.putShort(key, value)
            is ShortArray -> this.putShortArray(key, value)
            else -> {
                throw IllegalArgumentException("$value is of a type that is not currently supported")
            }
        }
    }
}

/**
 * The flag is needed for the window to draw the status bar background, so statusBarColor takes
 * effect.
 */
fun Activity.setStatusBarColor(color: Int) {
    window.run {
        addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        statusBarColor = color
    }
}

fun Fragment.setStatusBarColor(color: Int) {
    requireActivity().setStatusBarColor(color)
}

/**
 * Throws NotImplementedError under the same condition as isDebug, and does nothing in other
 * builds.
 */
fun TODO_IF_DEBUG(reason: String? = null) {
    if (AppConfigurationModule.isDebug && BuildConfig.BUILD_TYPE.contains(
            "debug",
            ignoreCase = true
        )
    )
        if (reason !== null) TODO(reason)
        else TODO()
}

/**
 * Picks the first action of each kind. A missing kind gives null, and later duplicates are
 * ignored.
 */
fun List<MessageAction>.getActions(): Triple<MessageAction?, MessageAction?, MessageAction?> {
    return Triple(
        firstOrNull {
            it is MessageAction.Positive
        },
        firstOrNull {
            it is MessageAction.Negative
        },
        firstOrNull {
            it is MessageAction.Neutral
        }
    )
}

/**
 * Resolves the region as the first available locale whose country code contains countryCode,
 * ignoring case, so "eg" becomes "EG". Only numbers valid for that region and typed as mobile
 * pass. The national format is then stripped to digits only. Any exception is logged and yields
 * null.
 */
fun getNationalMobileNumber(phone: String, countryCode: String = "eg"): String? {
    return try {
        val country = Locale.getAvailableLocales().filter {
            it.country.contains(countryCode, true)
        }.map {
            it.country
        }.firstOrNull()
        if (phoneNumberUtil.isPossibleNumber(phone, country)) {
            val p = phoneNumberUtil.parse(phone.trim(), country)
            if (phoneNumberUtil.isValidNumberForRegion(p, country) && phoneNumberUtil.getNumberType(p) == PhoneNumberUtil.PhoneNumberType.MOBILE) {
                phoneNumberUtil.format(p, PhoneNumberUtil.PhoneNumberFormat.NATIONAL)
                    .replace("[^0-9]".toRegex(), "")
                    .trim()
            } else null
        } else null
    } catch (err: Exception) {
        Timber.e(err)
        null
    }
}

/**
 * Reads only the first row's "data1" column on the IO dispatcher. With no cursor or no rows, the
 * empty initial result goes through getNationalMobileNumber, which returns null for it.
 */
suspend fun Context.getNationalMobileNumberFromContactsByUri(uri: Uri): String? {
    var result: String? = ""
    return withContext(Dispatchers.IO) {
        contentResolver.query(uri, arrayOf("data1"), null, null, null)?.let { cursor ->
            if (cursor.moveToFirst()) {
                result = cursor.getString(cursor.getColumnIndex("data1"))
            }
            cursor.close()
        }
        result?.let { getNationalMobileNumber(it) }
    }
}

/**
 * For a sealed T, returns the index of the runtime class among T's nested classes. For other
 * types, it uses the companion's enclosing class or the object's own class, and looks for it among
 * its superclass's nested classes. The result is -1 when there is no match.
 */
inline fun <reified T : Any> T.ordinal(): Int {
    if (T::class.isSealed) {
        val classes = T::class.java.classes
        return classes.indices.find {
            classes[it] == this@ordinal.javaClass
        } ?: -1
    }
    val declaringClass = if (T::class.isCompanion)
        this@ordinal.javaClass.declaringClass
    else
        this@ordinal.javaClass
    val classes = declaringClass!!.superclass?.classes ?: return -1
    return classes.indices.find {
        classes[it] == declaringClass
    } ?: -1
}

/**
 * Counts the digits of the truncated integer part, sign included, so 12.7 gives 2 and -3.5 gives
 * 2.
 */
fun Double.getLength(): Int {
    return this.toInt().toString().length
}

fun Int.getLength(): Int {
    return toString().length
}

/**
 * Logs the event name, then runs block synchronously on the calling thread.
 */
fun tracking(event: String, block: () -> Unit) {
    Timber.d("trackEvent:name = $event")
    block()
}

fun Fragment.closeKeyboard() {
    val imm: InputMethodManager = requireActivity().getSystemService(
        Context.INPUT_METHOD_SERVICE
    ) as InputMethodManager
    // Nothing is done while the activity is finishing. A fragment without a view passes a null
    // token.
    if (!requireActivity().isFinishing) {
        imm.hideSoftInputFromWindow(view?.windowToken, 0)
    }
}

fun Activity.closeKeyboard() {
    val imm: InputMethodManager =
        getSystemService(
            Context.INPUT_METHOD_SERVICE
        ) as InputMethodManager
    imm.hideSoftInputFromWindow(
        (if (currentFocus == null) {
            View(this)
        } else currentFocus!!).windowToken, 0
    )
}

/**
 * Screen coordinates include system bars, unlike coordinates relative to the window content.
 */
fun View.absX(): Int {
    val array = IntArray(2)
    getLocationOnScreen(array)
    return array[0]
}

fun View.absY(): Int {
    val array = IntArray(2)
    getLocationOnScreen(array)
    return array[1]
}

fun View.getLocationOnScreen(): Point {
    val array = IntArray(2)
    getLocationOnScreen(array)
    return Point(array[0], array[1])
}

/**
 * Asks the package manager whether this app's package currently holds the permission.
 */
fun Context.isPermissionGranted(permission: String): Boolean {
    return packageManager.checkPermission(
        permission,
        packageName
    ) == PackageManager.PERMISSION_GRANTED
}

fun Fragment.isPermissionGranted(permission: String): Boolean {
    return requireContext().packageManager.checkPermission(
        permission,
        requireContext().packageName
    ) == PackageManager.PERMISSION_GRANTED
}

fun Context.isContactsPermissionGranted(): Boolean {
    return isPermissionGranted(Manifest.permission.READ_CONTACTS)
}

fun Fragment.isContactsPermissionGranted(): Boolean {
    return isPermissionGranted(Manifest.permission.READ_CONTACTS)
}

fun Double.roundTo(n: Int): Double {
    return String.format(Locale.ENGLISH, "%.${n}f", this).toDouble()
}

/**
 * getResourceName throws NotFoundException for unknown ids, which is mapped to false.
 */
fun Context.isResource(resId: Int) = try {
    resources.getResourceName(resId) != null
} catch (ex: Resources.NotFoundException) {
    false
}

fun Int.getAsStringResourceToText(
): String? =
    applicationContext.context.run {
        // This will return false if we pass custom resource id
        isResource(this@getAsStringResourceToText)
    }.let {
        if (it)
            applicationResource.getString(this@getAsStringResourceToText)
        else null
    }

/**
 * Uses the locale that is the JVM default at the time of the call.
 */
fun isRTL() = isRTL(Locale.getDefault())
fun isRTL(locale: Locale): Boolean {
    // This reads the first letter of the display name, written in the locale's own language. An
    // empty display name, as with the root locale, throws.
    return Character.getDirectionality(locale.getDisplayName(locale).first()).let {
        it == Character.DIRECTIONALITY_RIGHT_TO_LEFT
                || it == Character.DIRECTIONALITY_RIGHT_TO_LEFT_ARABIC
    }
}

/**
 * A synchronous geocoder lookup limited to one result. It returns null when nothing is found or
 * the call yields null.
 */
fun getAddressFromLatLng(lat: Double, lng: Double): Address? {
    return geocoder.getFromLocation(lat, lng, 1)?.firstOrNull()
}

/**
 * Reverses the ISO form into day/month/year, so 2024-03-05 becomes "05/03/2024".
 * fromFormattedDateToLocalDate parses that form back.
 */
fun LocalDate.toFormattedDate(): String {
    return toString().split("-").reversed().joinToString("/")
}

fun String.fromFormattedDateToLocalDate(): LocalDate {
    // The parts are read as day, month, year. Non-numeric parts throw NumberFormatException, and
    // fewer than three parts throw an index error.
    return split("/").map { it.toInt() }.let {
        LocalDate(it[2], it[1], it[0])
    }
}

fun LocalDate.toEpochMilliseconds(): Long {
    // Midnight is taken in UTC, not in systemTZ, so the value is the same on every device.
    return atStartOfDayIn(TimeZone.UTC).toEpochMilliseconds()
}

/**
 * Reads the result from the current back stack entry. setNavigationResult writes it into the
 * previous entry, so the fragment below receives it when it returns to the top. Both do nothing
 * useful when the entry is null.
 */
fun <T> Fragment.getNavigationResult(key: String = "result"): MutableLiveData<T>? {
    return findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData(key)
}

fun <T> Fragment.setNavigationResult(key: String = "result", result: T) {
    findNavController().previousBackStackEntry?.savedStateHandle?.set(key, result)
}

/**
 * Suspends until the listener fires once. A cancelled task has no exception, so it surfaces as the
 * generic RuntimeException below.
 */
suspend fun <T> Task<T>.await() = suspendCoroutine { continuation ->
    addOnCompleteListener { task ->
        if (task.isSuccessful) {
            // A successful task's result is passed on as is, including a null result.
            continuation.resume(task.result)
        } else {
            continuation.resumeWithException(
                task.exception ?: RuntimeException("Unknown task exception")
            )
        }
    }
}

fun Uri.convertToBase64(): String {
    val uri = this
    // The URI is opened through the content resolver, so it must point at a decodable image.
    // decodeStream returns null otherwise, and compress then throws.
    val bm = applicationContext.context.contentResolver.openInputStream(uri).use { BitmapFactory.decodeStream(it) }
    val baos = ByteArrayOutputStream()
    // PNG is lossless, so the quality argument has no effect. The bytes are always PNG whatever
    // the source format was.
    bm.compress(Bitmap.CompressFormat.PNG, 100, baos)
    val imageBytes = baos.toByteArray()
    val string = getMimeType(uri)
    val encodedImage = Base64.encodeToString(imageBytes, Base64.DEFAULT)
    // The data-URI prefix is added whenever any file extension can be found, and it always says
    // image/png because of the re-encoding above.
    return if (!string.isNullOrEmpty()) "data:image/png;base64,$encodedImage" else encodedImage
}

/**
 * Returns a file extension rather than a MIME type. Content URIs are resolved through the content
 * resolver's type, and other URIs through the extension in their path. A URI with no path throws.
 */
fun getMimeType(uri: Uri): String? {
    return if (uri.scheme == ContentResolver.SCHEME_CONTENT) {
        val mime = MimeTypeMap.getSingleton()
        mime.getExtensionFromMimeType(applicationContext.context.contentResolver.getType(uri))
    } else {
        MimeTypeMap.getFileExtensionFromUrl(Uri.fromFile(File(uri.path!!)).toString())
    }
}

fun Context.openPlayStoreToUpdate() {
    // The debug and beta suffixes are dropped from the package name so the store page of the
    // released app opens.
    val packageNameFiltered =this.packageName.replace(".debug","").replace(".beta","")
    try {
        startActivity(
                Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("market://details?id=$packageNameFiltered")
                )
        )
    } catch (anfe: ActivityNotFoundException) {
        startActivity(
                Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/details?id=$packageNameFiltered")
                )
        )
    }
}

/**
 * Returns silently when the sheet container is not found. Otherwise it sizes the sheet to the
 * window height minus the status bar and expands it. Dragging is changed only when isDraggable is
 * non-null.
 */
fun BottomSheetDialog.setupFullHeight(activity: Activity, isDraggable: Boolean? = null) {
    val bottomSheet = findViewById<FrameLayout>(
        R.id.design_bottom_sheet
    ) ?: return
    val behavior = BottomSheetBehavior.from(bottomSheet)
    val layoutParams: ViewGroup.LayoutParams? = bottomSheet.layoutParams
    layoutParams?.height = activity.getWindowHeight()
    bottomSheet.layoutParams = layoutParams
    behavior.state =
        BottomSheetBehavior.STATE_EXPANDED
    isDraggable?.let {
        behavior.setDraggable(it)
    }
}

fun Activity.getWindowHeight(): Int {
    val displayMetrics = DisplayMetrics()
    this.windowManager.defaultDisplay.getMetrics(displayMetrics)

    // Subtracts the top inset of the visible frame from the full display height, so the value
    // depends on the system bars shown at call time.
    return displayMetrics.heightPixels - getStatusBarHeight()
}

fun Activity.getStatusBarHeight(): Int {
    val rect = Rect()
    this.window.decorView.getWindowVisibleDisplayFrame(rect)
    return rect.top
}

/**
 * Any language other than Arabic falls back to the English value.
 */
fun <T : Any> getBasedOnLocale(englishValue: T, arabicValue: T) =
    if (Locale.getDefault().language == ApplicationLanguage.ARABIC.code) arabicValue else englishValue

fun Double.toNumberFormatted(): String {
    // Whole numbers print without decimals, and others print with exactly two. 1234.0 gives
    // "1,234", and 1234.5 gives "1,234.50".
    return NumberFormat.getNumberInstance(Locale.ENGLISH).apply {
        isGroupingUsed = true
        maximumFractionDigits = 2
        minimumFractionDigits = if (this@toNumberFormatted % 1 == 0.0) 0 else 2
    }.format(this)
}

/**
 * Returns the receiver unchanged. Reading it after a when makes the when an expression, so the
 * compiler checks that every case is covered.
 */
val <T> T.exhaustive: T
    get() = this

fun Any?.isNotNull() = this != null

fun Any?.isNull() = this == null

fun ViewGroup.showError() {
}

fun Boolean.toString(ifTrue: String, ifFalse: String) = if (this) ifTrue else ifFalse
