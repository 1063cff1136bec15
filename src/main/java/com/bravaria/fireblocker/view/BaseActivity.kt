/*
 * Base for the app's activities: after the standard creation step it sets the status bar to the
 * primary colour resource.
 */
package com.bravaria.fireblocker.view

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.bravaria.fireblocker.R
import com.bravaria.fireblocker.util.setStatusBarColor

open class BaseActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStatusBarColor(this, R.color.colorPrimary, true)
    }
}
