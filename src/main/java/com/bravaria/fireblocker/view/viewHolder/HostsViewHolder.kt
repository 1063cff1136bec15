/*
 * Binds one host string to a row, hides the delete view, and reports a tap on the row to the
 * listener with the row's adapter position.
 */
package com.bravaria.fireblocker.view.viewHolder

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.bravaria.fireblocker.databinding.ItemBlockedWebsiteBinding
import com.bravaria.fireblocker.listener.HostItemClickListener

class HostsViewHolder(private var binding: ItemBlockedWebsiteBinding , private var itemClickListener : HostItemClickListener) : RecyclerView.ViewHolder(binding.root) , View.OnClickListener{

    override fun onClick(view : View) {
        itemClickListener.onItemClick(adapterPosition)
    }
    fun bind( url : String){
        binding.siteUrl.text = url
        // INVISIBLE rather than GONE, so the hidden view still takes up its space in the row.
        binding.delete.visibility = View.INVISIBLE
        // Since Callback is assigned , we have to set the ClickListener
        binding.root.setOnClickListener(this)
        binding.executePendingBindings()

    }

}
