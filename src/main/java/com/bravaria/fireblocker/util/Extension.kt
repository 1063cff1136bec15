/*
 * Small extensions for Activity, View, ViewGroup, resource ids and Gson. They read the application
 * context from MainApplication where no view or activity is passed in.
 */
package com.bravaria.fireblocker.util

import android.app.Activity
import android.os.Build
import android.view.View
import android.view.ViewGroup
import android.view.WindowInsetsController
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager

import androidx.appcompat.app.AppCompatActivity

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.bravaria.fireblocker.MainApplication

/**
 * color is a color resource id, resolved through getColor, not a packed ARGB value.
 */
fun setStatusBarColor(activity: Activity, color: Int, lightStatusBar: Boolean) {

    val window = activity.window
    // statusBarColor takes effect only while the window draws the system bar backgrounds.
    window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)

    window.statusBarColor = activity.resources.getColor(color, null)

    // On API 30 and up, the mask argument limits the change to the light-status-bar bit, so
    // passing 0 with that mask clears just that bit. If windowInsetsController is null, nothing
    // changes.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
        if (lightStatusBar) {
            window.decorView.windowInsetsController?.setSystemBarsAppearance(
                WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS,
                WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS
            )
        } else {
            window.decorView.windowInsetsController?.setSystemBarsAppearance(
                0,
                WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS
            )
        }
    } else {
        // On older versions false clears only the light-status-bar flag.
        window.decorView.systemUiVisibility = when (lightStatusBar) {
            true -> View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            else -> window.decorView.systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
        }
    }
}

/**
 * Clears isSelected on every child, then toggles viewToSelect. For a child view this always ends
 * with it selected: it was cleared to false, so the toggle makes it true. A view outside this
 * group instead flips its earlier state.
 */
fun ViewGroup.deselectChildViews(viewToSelect: View) {

    for (idx in 0 until childCount) {
        val childView = getChildAt(idx)
        childView.isSelected = false
    }

    viewToSelect.isSelected = !viewToSelect.isSelected
}

/**
 * An invalid resource id is logged, and the call falls back to an empty string instead of
 * throwing.
 */
fun Int.stringFromResource(): String {
    return try {
        MainApplication.applicationContext.getString(this)
    } catch (e: Exception) {
        println("Invalid resource ID: $e")
        ""
    }
}

fun View.hideKeyboard() {
    val imm =
        context.getSystemService(AppCompatActivity.INPUT_METHOD_SERVICE) as InputMethodManager
    // Flags 0 means no special hide behaviour; the view's window token picks which window's
    // keyboard is hidden.
    imm.hideSoftInputFromWindow(this.windowToken, 0)
}

@ExperimentalStdlibApi
inline fun <reified T> Gson.fromJson(json: String) : T
{
    // The anonymous TypeToken subclass keeps the full generic type, such as List<String>, which a
    // plain Class argument would erase.
    return this.fromJson<T>(json, object : TypeToken<T>() {}.type)
}
