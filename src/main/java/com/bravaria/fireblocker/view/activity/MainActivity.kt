/*
 * Home screen with an on/off toggle for UrlBlockerService and entries that open the URLs,
 * categories and settings screens. The UI state lives in a LiveData that starts as DISABLED. Its
 * observer copies each value into currentState and redraws the toggle text, icon, label and label
 * colour from that BlockerState. toggleService reads currentState to decide between two paths. It
 * either starts the service with a START command and a notification PendingIntent, or it stops the
 * service. In both cases it then sets the LiveData to the opposite state.
 */
package com.bravaria.fireblocker.view.activity

import android.app.PendingIntent
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.bravaria.fireblocker.R
import com.bravaria.fireblocker.constants.AppConstants
import com.bravaria.fireblocker.databinding.ActivityMainBinding
import com.bravaria.fireblocker.model.enums.BlockerState
import com.bravaria.fireblocker.model.enums.ServiceCommand
import com.bravaria.fireblocker.service.UrlBlockerService
import com.bravaria.fireblocker.util.Routing
import com.bravaria.fireblocker.util.stringFromResource
import com.bravaria.fireblocker.view.BaseActivity

class MainActivity : BaseActivity(), View.OnClickListener {

    private lateinit var binding: ActivityMainBinding
    private val currentStateLiveData = MutableLiveData(BlockerState.DISABLED)
    /**
     * Copy of the latest LiveData value, kept by the observer so toggleService can branch on a
     * plain field.
     */
    private var currentState = BlockerState.DISABLED

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main)
        setViews()
    }

    override fun onClick(view: View?) {
        when (view) {
            binding.toggle -> toggleService()
            binding.urls.root -> startActivity(Routing.getUrlsIntent(this))
            binding.categories.root -> startActivity(Routing.getCategoriesIntent(this))
            binding.toolbarInclude.settings -> startActivity(Routing.getSettingsIntent(this))
        }
    }

    private fun setViews() {
        binding.categories.categoryTitle.text = R.string.title_categories.stringFromResource()
        binding.urls.categoryTitle.text = R.string.title_urls.stringFromResource()
        binding.categories.icon.setImageResource(R.drawable.ic_categories)
        binding.urls.icon.setImageResource(R.drawable.ic_url)
        binding.toolbarInclude.back.visibility = View.INVISIBLE
        setOnClickListener()
        observeData()
    }

    private fun observeData() {
        currentStateLiveData.observe(this, Observer { state ->
            currentState = state
            with(binding) {
                // Text and drawable ids are optional per state. A null id clears the toggle or
                // label text and leaves the icon as it was.
                toggle.text = state.buttonTextId?.stringFromResource()
                state.drawableId?.let { stateIcon.setImageResource(it) }
                stateText.text = state.textId?.stringFromResource()
                // The colour, unlike the other ids, is required: the !! throws if a state has
                // none.
                stateText.setTextColor(resources.getColor(state.textColor!!, null))
            }
        })
    }

    private fun setOnClickListener() {
        binding.toggle.setOnClickListener(this)
        binding.urls.root.setOnClickListener(this)
        binding.categories.root.setOnClickListener(this)
        binding.toolbarInclude.settings.setOnClickListener(this)
    }

    private fun toggleService() {
        val context = this@MainActivity
        val serviceIntent = Intent(context, UrlBlockerService::class.java)
        when (currentState) {
            BlockerState.DISABLED -> {
                // The command travels as its enum ordinal, not as the enum itself.
                serviceIntent.putExtra(AppConstants.SERVICE_INTENT_KEY, ServiceCommand.START.ordinal)
                // Tapping the notification reopens MainActivity. FLAG_CANCEL_CURRENT replaces any
                // earlier PendingIntent with the same request code.
                serviceIntent.putExtra(
                    AppConstants.SERVICE_NOTIFICATION_INTENT, PendingIntent.getActivity(
                        context,
                        AppConstants.SERVICE_REQUEST_CODE,
                        Intent(context, MainActivity::class.java),
                        PendingIntent.FLAG_CANCEL_CURRENT
                    )
                )
                // This runs on the main thread while the activity is active, so the observer fires
                // at once. currentState and the UI switch to ENABLED before the start is
                // requested.
                currentStateLiveData.value = BlockerState.ENABLED
                startService(serviceIntent)
            }

            BlockerState.ENABLED -> {
                // Stopping reuses the intent that names the service class; the extras added for
                // starting are not involved here.
                stopService(serviceIntent)
                // Going back to DISABLED lets the next tap take the start branch again.
                currentStateLiveData.value = BlockerState.DISABLED
            }

            else -> return
        }
    }
}
