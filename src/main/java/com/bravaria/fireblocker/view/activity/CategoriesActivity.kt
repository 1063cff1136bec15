/*
 * Shows the blocked sites listed in a bundled JSON asset, plus a switch that stores whether hosts
 * are enabled in user preferences. On creation it binds the layout, loads the switch from the
 * stored preference and wires the listeners. It then launches a coroutine that parses the asset,
 * hands the sites to the adapter on the UI thread and keeps them for item clicks. Tapping the row
 * container flips the switch, and the switch's change listener writes the new value back.
 */
package com.bravaria.fireblocker.view.activity

import android.os.Bundle
import android.view.View
import android.widget.CompoundButton
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.bravaria.fireblocker.R
import com.bravaria.fireblocker.databinding.ActivityCategoriesBinding
import com.bravaria.fireblocker.listener.HostItemClickListener
import com.bravaria.fireblocker.model.SiteRoot
import com.bravaria.fireblocker.util.UserPrefsManager
import com.bravaria.fireblocker.view.BaseActivity
import com.bravaria.fireblocker.view.adapter.HostsAdapter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import java.io.InputStream
import kotlin.coroutines.CoroutineContext

class CategoriesActivity : BaseActivity(), View.OnClickListener, CompoundButton.OnCheckedChangeListener,
    HostItemClickListener, CoroutineScope {

    /**
     * Coroutines launched from this activity run on the IO dispatcher with no job, so finishing
     * the activity does not cancel them.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.IO

    private lateinit var binding: ActivityCategoriesBinding
    private val hostsAdapter by lazy { HostsAdapter(this) }
    /**
     * Empty until fetchSites returns; onItemClick indexes it by the adapter position.
     */
    private var hostsList: List<String> = ArrayList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_categories)
        setViews()
        launch { hostsList = fetchSites() }
    }

    override fun onItemClick(position: Int) {
        Toast.makeText(this, hostsList[position], Toast.LENGTH_SHORT).show()
    }

    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        // Fires for direct taps on the switch and for the container toggle in onClick, so the
        // preference is written on every change.
        UserPrefsManager.areHostsEnabled = isChecked
    }

    override fun onClick(view: View?) {
        when (view) {
            binding.switchContainer -> {
                binding.hostsSwitch.isChecked = binding.hostsSwitch.isChecked.not()
            }

            binding.toolbarInclude.back -> finish()
        }
    }

    private fun setViews() {
        binding.toolbarInclude.settings.visibility = View.INVISIBLE
        binding.hostsSwitch.isChecked = UserPrefsManager.areHostsEnabled
        with(binding.urlsRecyclerView) {
            layoutManager = LinearLayoutManager(this@CategoriesActivity, LinearLayoutManager.VERTICAL, false)
            itemAnimator = DefaultItemAnimator()
            adapter = hostsAdapter
        }
        // Listeners are attached after the switch receives its stored value, so that first
        // assignment does not write back to the preferences.
        setOnClickListener()
    }

    private fun setOnClickListener() {
        binding.switchContainer.setOnClickListener(this)
        binding.toolbarInclude.back.setOnClickListener(this)
        binding.hostsSwitch.setOnCheckedChangeListener(this)
    }

    /**
     * Parses the asset into SiteRoot and returns its sites. A mutable copy goes to the adapter
     * through runOnUiThread because this runs on an IO thread.
     */
    private suspend fun fetchSites(): List<String> = runBlocking {
        val jsonString = readJson()
        val sites = Gson().fromJson(jsonString, SiteRoot::class.java).sites
        runOnUiThread { hostsAdapter.hostsList = sites.toMutableList() }
        return@runBlocking sites
    }

    /**
     * Returns the asset's full text, or an empty string when opening or reading fails, after
     * printing the error message to standard output.
     */
    private fun readJson(): String {
        return try {
            val inputStream: InputStream = assets.open("blocked_sites.json")
            inputStream.bufferedReader().use { it.readText() }
        } catch (e: Exception) {
            println("Error : ${e.message}")
            ""
        }
    }
}
