/*
 * Lets the user view, add and delete blocked URLs, with a BlocklistViewModel as the data source
 * and a BlockedUrlsAdapter showing the list. onCreate binds the layout, sets up the RecyclerView
 * and click handlers, then starts observing. Each urlsLiveData emission refreshes both the adapter
 * and a local copy that is used to resolve item positions. Adding a URL checks the premium flag
 * and a stored counter against AppConstants.MAX_FREE, and a successful add reported by
 * operationCompletionLiveData raises that counter. Touching outside a focused text field drops its
 * focus and hides the keyboard.
 */
package com.bravaria.fireblocker.view.activity

import android.graphics.Rect
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bravaria.fireblocker.R
import com.bravaria.fireblocker.constants.AppConstants
import com.bravaria.fireblocker.databinding.ActivityUrlBinding
import com.bravaria.fireblocker.listener.UrlItemClickListener
import com.bravaria.fireblocker.model.FireblockUrl
import com.bravaria.fireblocker.util.Routing
import com.bravaria.fireblocker.util.UserPrefsManager
import com.bravaria.fireblocker.util.hideKeyboard
import com.bravaria.fireblocker.view.BaseActivity
import com.bravaria.fireblocker.view.adapter.BlockedUrlsAdapter
import com.bravaria.fireblocker.viewModel.BlocklistViewModel

class UrlActivity : BaseActivity(), View.OnClickListener, UrlItemClickListener {

    private lateinit var binding: ActivityUrlBinding
    private val urlAdapter: BlockedUrlsAdapter by lazy { BlockedUrlsAdapter(this) }
    private val viewModel: BlocklistViewModel by lazy {
        ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory(application)).get(BlocklistViewModel::class.java)
    }
    /**
     * Holds the latest list from urlsLiveData; item callbacks index into it by adapter position,
     * so it must stay in step with what the adapter shows.
     */
    private var urlList = listOf<FireblockUrl>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_url)

        setViews()
        observeData()
    }

    override fun dispatchTouchEvent(event: MotionEvent?): Boolean {
        if (event?.action == MotionEvent.ACTION_DOWN) {
            val currentFocusedView = this.currentFocus
            if (currentFocusedView is EditText) {
                val rect = Rect()
                currentFocusedView.getGlobalVisibleRect(rect)
                // getGlobalVisibleRect gives screen coordinates, so it is compared with rawX/rawY
                // rather than view-local x/y; for example, a field covering y 200..320 loses focus
                // when the user taps at y 900.
                if (!rect.contains(
                        event.rawX.toInt(),
                        event.rawY.toInt()
                    )
                ) {
                    currentFocusedView.clearFocus()
                    currentFocusedView.hideKeyboard()
                }
            }
        }
        // The event is always passed on, so the tap still reaches whichever view was touched.
        return super.dispatchTouchEvent(event)
    }

    override fun onClick(view: View) {
        when (view) {
            binding.toolbarInclude.back -> finish()
            binding.add -> addUrl()
        }
    }

    override fun onUrlClick(position: Int) {
        Toast.makeText(this, urlList[position].urlLink, Toast.LENGTH_SHORT).show()
    }

    override fun onUrlDelete(position: Int) {
        viewModel.deleteUrl(urlList[position])
        // The adapter row is removed at once, without waiting for urlsLiveData to emit again.
        urlAdapter.removeAt(position)
    }

    private fun observeData() {
        viewModel.getAllUrls()

        viewModel.urlsLiveData.observe(this, Observer {
            // The adapter gets its own mutable copy, so its removeAt does not change urlList.
            urlAdapter.urlList = it.toMutableList()
            urlList = it
        })

        viewModel.operationCompletionLiveData.observe(this, Observer {
            // The field is cleared whatever the result; only a true result counts toward the free
            // limit.
            binding.urlEdit.text.clear()
            if (it) {
                UserPrefsManager.urlsNumber += 1
            }
        })
    }

    /**
     * Fireblock list elements count depends on user's Premium
     */
    private fun addUrl() {
        val url = FireblockUrl(binding.urlEdit.text.toString())
        if (!UserPrefsManager.isPremiumPurchased) {
            // Once urlsNumber reaches MAX_FREE or goes above it, a non-premium user is sent to the
            // premium screen instead of adding a URL.
            if (UserPrefsManager.urlsNumber < AppConstants.MAX_FREE) {
                validateUrl(url)
            } else {
                startActivity(Routing.getPremiumIntent(this).apply {
                    putExtra(AppConstants.FROM_ACTIVITY_KEY, true)
                })
            }
        } else {
            validateUrl(url)
        }
    }

    private fun validateUrl(url: FireblockUrl) {
        // Only an empty field is rejected; any other text, including spaces alone, goes to the
        // view model's addUrl.
        if (url.urlLink.isNotEmpty()) {
            viewModel.addUrl(url)
        } else {
            Toast.makeText(this, "Please fill out the URL field", Toast.LENGTH_SHORT).show()
        }
    }

    private fun setViews() {
        binding.toolbarInclude.apply {
            // INVISIBLE hides the settings button but keeps the space it takes up in the layout.
            settings.visibility = View.INVISIBLE
        }

        binding.urlsRecyclerView.apply {
            layoutManager = LinearLayoutManager(this@UrlActivity, RecyclerView.VERTICAL, false)
            itemAnimator = DefaultItemAnimator()
            adapter = urlAdapter
        }

        setOnClickListener()
    }

    private fun setOnClickListener() {
        binding.toolbarInclude.back.setOnClickListener(this)
        binding.add.setOnClickListener(this)
    }
}
