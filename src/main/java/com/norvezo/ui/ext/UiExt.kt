/*
 * Gathers Kotlin extensions for unit conversion, keyboard and navigation-bar control, screen width
 * and activity navigation. The dp and sp properties read the system display metrics rather than
 * any context's, while spToPx uses the context passed in. The getDp and getScreenWidth functions
 * only forward to the properties.
 */
package com.norvezo.ui.ext

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.util.TypedValue
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

val Float.dp: Float
    get() = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        this,
        Resources.getSystem().displayMetrics
    )

/**
 * The result is truncated: at density 2.75, 10.dp gives 27.5 and returns 27.
 */
val Int.dp: Int
    get() = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        this.toFloat(),
        Resources.getSystem().displayMetrics
    ).toInt()

/**
 * Multiplies by density, not scaledDensity, so the user's font scale has no effect and the value
 * equals Float.dp.
 */
val Float.sp: Float
    get() = this * Resources.getSystem().displayMetrics.density

val Int.sp: Int
    get() = (this * Resources.getSystem().displayMetrics.density).toInt()

fun Float.spToPx(context: Context): Int {
    val metrics = context.resources.displayMetrics
    // COMPLEX_UNIT_SP uses this context's scaledDensity, so the result follows that context's font
    // scale, truncated to Int.
    return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, this, metrics).toInt()
}

fun Activity.hideKeyboard() {
    val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    // Does nothing when no view in the activity holds focus.
    currentFocus?.let { focus ->
        imm.hideSoftInputFromWindow(focus.windowToken, 0)
    }
}

fun Fragment.hideKeyboard() {
    // Does nothing when the fragment is not attached to an activity.
    activity?.hideKeyboard()
}

fun View.hideKeyboard() {
    val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    imm.hideSoftInputFromWindow(windowToken, 0)
}

fun FragmentActivity.hideNavigationBars() {
    val contentView = findViewById<View>(android.R.id.content)
    ViewCompat.getWindowInsetsController(contentView)?.run {
        hide(WindowInsetsCompat.Type.navigationBars())
        // Hidden bars reappear for a while on a swipe from the screen edge.
        systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
    }
}

fun FragmentActivity.showNavigationBars() {
    val contentView = findViewById<View>(android.R.id.content)
    ViewCompat.getWindowInsetsController(contentView)?.run {
        show(WindowInsetsCompat.Type.navigationBars())
        // Requests dark navigation-bar icons, suited to a light background.
        isAppearanceLightNavigationBars = true
    }
}

val Context.screenWidth: Int
    get() = this.resources.displayMetrics.widthPixels

/*
 * Function forms of [dp] and [screenWidth] that callers use; on the JVM the properties already
 * own the names getDp/getScreenWidth, so these get their own.
 */
@JvmName("dpOf")
fun getDp(value: Int): Int = value.dp

@JvmName("dpOf")
fun getDp(value: Float): Float = value.dp

@JvmName("toDp")
fun Int.getDp(): Int = dp

@JvmName("toDp")
fun Float.getDp(): Float = dp

@JvmName("screenWidthOf")
fun getScreenWidth(context: Context): Int = context.screenWidth

@JvmName("toScreenWidth")
fun Context.getScreenWidth(): Int = screenWidth

/**
 * Start [targetActivity] with single-top and clear-top flags, then optionally finish current Activity.
 *
 * @param shouldFinishCurrent A lambda to decide whether to finish the current activity.
 * @param extraFlags Additional flags for the Intent
 */
fun Context.navigateAndClearTop(
    targetActivity: Class<out Activity>,
    shouldFinishCurrent: (Context) -> Boolean = { true },
    extraFlags: Int = 0
) {
    val intent = Intent(this, targetActivity).apply {
        // The assignment replaces any flags already on the intent. extraFlags are OR-ed onto
        // single-top and clear-top, which reuse an existing target instance and drop the
        // activities above it.
        this.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_CLEAR_TOP or extraFlags
    }
    startActivity(intent)

    // Only an Activity receiver can finish, and only when the lambda returns true for it.
    if (this is Activity && shouldFinishCurrent(this)) {
        finish()
    }
}
