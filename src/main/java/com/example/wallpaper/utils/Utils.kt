/*
 * Holds extension helpers for the UI layer: lifecycle-bound coroutines, string tweaks, px/dp
 * conversion from system density, fade/slide show and hide for views, tinting, hiding system bars,
 * scaling a bitmap to screen bounds, and an end-of-list scroll callback. Each helper is
 * independent and keeps no shared state. The only exception is the scroll listener, which carries
 * its own counters per RecyclerView.
 */
package com.example.wallpaper.utils

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.app.Activity
import android.app.WallpaperManager
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Matrix
import android.graphics.PorterDuff
import android.graphics.RectF
import android.os.Build
import android.view.View
import android.view.WindowManager
import android.widget.Button
import android.widget.ImageView
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The coroutine lives in the view lifecycle scope. The block is restarted each time the fragment
 * reaches RESUMED and is cancelled when it drops below that state.
 */
fun Fragment.launchOnResume(block: suspend CoroutineScope.() -> Unit) {
    this.viewLifecycleOwner.lifecycleScope.launch {
        this@launchOnResume.lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) { block() }
    }
}

/**
 * Returns the receiver when it is blank. Otherwise it runs the block on the string and returns its
 * Unit result, hence the Any type.
 */
fun String.ifNotBlank(defaultValue: String.() -> Unit): Any = if (isBlank()) this else defaultValue(this)

/**
 * Null or empty input gives "". Otherwise only the first char is uppercased, so "abc" becomes
 * "Abc".
 */
fun String?.capitalize() : String{
    if (!this.isNullOrEmpty()) {
        val c = this[0]
        return if (c.isUpperCase()) this else c.uppercaseChar() + this.substring(1)
    }
    return ""
}


/**
 * Divides by the system density and truncates, so 300 px at density 2.0 gives 150, and 5 px at
 * 2.625 gives 1.
 */
fun Int.pxToDp(): Int {
    val density = Resources.getSystem().displayMetrics.density
    return (this / density).toInt()
}

/**
 * Truncates the product, so 10 dp at density 2.625 gives 26.
 */
fun Int.dpToPx(): Int {
    val density: Float = Resources.getSystem().displayMetrics.density
    return (this * density).toInt()
}

fun View.animateHide() {
    // Already fully hidden, so no animation is started.
    if (visibility == View.GONE && alpha == 0f)
        return

    // Slides down by the view's own height while fading out. The view becomes GONE only when the
    // animation ends.
    animate()
        .translationY(height.toFloat())
        .alpha(0f)
        .setListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                visibility = View.GONE
            }
        })
}

fun View.animateShow() {
    if (visibility == View.VISIBLE && alpha == 1f)
        return

    // Made visible and transparent first, so the fade runs from 0 up to 1.
    visibility = View.VISIBLE
    alpha = 0f

    // Clearing the listener keeps an earlier hide listener on this animator from setting GONE when
    // this animation ends.
    animate()
        .translationY(0f)
        .alpha(1f)
        .setListener(null)
}

/**
 * A null resource removes the filter. Otherwise the resolved color replaces the image's colors
 * through SRC_IN.
 */
fun ImageView.setTintColor(res: Int?) {
    res?.let {
        setColorFilter(ContextCompat.getColor(context, it), PorterDuff.Mode.SRC_IN)
    } ?: setColorFilter(null)
}

fun Button.setTintColor(colorResId: Int) {
    this.backgroundTintList =  AppCompatResources.getColorStateList(this.context, colorResId)
}

/**
 * The returned controller lets the caller change or restore the bars later.
 */
fun Activity.hideSystemUI(): WindowInsetsControllerCompat {
    val windowInsetsController = WindowInsetsControllerCompat(window, window.decorView)

    // Hide the navigation bar
    windowInsetsController.hide(WindowInsetsCompat.Type.navigationBars())

    // Hide the status bar
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
        this.window.insetsController?.hide(WindowInsetsCompat.Type.statusBars())
    } else {
        this.window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
    }

    // Set the behavior to show the system bars by swiping the screen
    windowInsetsController.systemBarsBehavior =
        WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE

    return windowInsetsController;
}

/**
 * Scales uniformly so the whole bitmap fits inside the screen rectangle. For example, 2000x1000
 * with a 1080x1920 screen scales by 0.54, giving 1080x540. Filtering is on for smoother scaling.
 */
fun Bitmap.convertToScreenSize(wallpaperManager: WallpaperManager, screenWidth : Int, screenHeight : Int): Bitmap {
        val matrix = Matrix()
        matrix.setRectToRect(
            RectF(
                0.0f, 0.0f,
                width.toFloat(),
                height.toFloat()
            ),
            RectF(
                0.0f, 0.0f,
                screenWidth.toFloat(),
                screenHeight.toFloat()
            ),
            Matrix.ScaleToFit.CENTER
        )
    return Bitmap.createBitmap(this, 0, 0, width, height, matrix, true)
}


/**
 * The scroll position is checked only when the scroll state changes, not on every scrolled frame.
 */
fun RecyclerView.addOnScrolledToEnd(onScrolledToEnd: () -> Unit) {
    this.addOnScrollListener(object : RecyclerView.OnScrollListener() {
        private val VISIBLE_THRESHOLD = 5
        // Each listener keeps its own count; loading starts true until the item count first grows.
        private var previousTotal = 0
        private var loading = true
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            val manager = layoutManager

            if (manager is LinearLayoutManager) {
                val visibleItemCount = manager.childCount
                val totalItemCount = manager.itemCount
                val firstVisibleItem = manager.findFirstVisibleItemPosition()

                // Clears loading once more items have arrived. For example, 20 items against a
                // previous 0 sets previousTotal to 20.
                if (loading && totalItemCount > previousTotal) {
                    loading = false
                    previousTotal = totalItemCount
                }

                // Fires when the first visible item is within 5 of the last screenful. With 20
                // items, 8 visible and the first at 7, 12 <= 12 fires. It will not fire again
                // until the count exceeds 20.
                if (!loading && totalItemCount - visibleItemCount <= firstVisibleItem + VISIBLE_THRESHOLD) {
                    onScrolledToEnd()
                    loading = true
                }
            } else if (manager is GridLayoutManager) {
                val lastVisibleItem = manager.findLastCompletelyVisibleItemPosition()
                val totalItemCount = manager.itemCount

                if (loading && totalItemCount > previousTotal) {
                    loading = false
                    previousTotal = totalItemCount
                }

                if (!loading && totalItemCount <= lastVisibleItem + VISIBLE_THRESHOLD) {
                    onScrolledToEnd()
                    loading = true
                }
            }
        }
    })
}
