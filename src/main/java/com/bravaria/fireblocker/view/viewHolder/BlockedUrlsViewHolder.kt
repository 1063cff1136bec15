/*
 * Binds one FireblockUrl to a row and turns taps into listener calls: a tap on the row calls
 * onUrlClick and a tap on its delete view calls onUrlDelete, both with the row's current adapter
 * position.
 */
package com.bravaria.fireblocker.view.viewHolder

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.bravaria.fireblocker.databinding.ItemBlockedWebsiteBinding
import com.bravaria.fireblocker.listener.UrlItemClickListener
import com.bravaria.fireblocker.model.FireblockUrl

class BlockedUrlsViewHolder( private var binding : ItemBlockedWebsiteBinding , private var urlItemClickListener : UrlItemClickListener) : RecyclerView.ViewHolder(binding.root) , View.OnClickListener {

    override fun onClick(view : View) {
        // One handler serves both views, so the clicked view picks the callback and any other view
        // is ignored.
        when(view){
            // If item itself is clicked
            binding.root -> {
                urlItemClickListener.onUrlClick(adapterPosition)
            }
            binding.delete -> {
                urlItemClickListener.onUrlDelete(adapterPosition)
            }
        }
    }
    fun bind(fireblockUrl : FireblockUrl){
        binding.siteUrl.text = fireblockUrl.urlLink
        // Since Callback is assigned , we have to set the ClickListener
        binding.delete.setOnClickListener(this)
        binding.root.setOnClickListener(this)
        binding.executePendingBindings()

    }

}
