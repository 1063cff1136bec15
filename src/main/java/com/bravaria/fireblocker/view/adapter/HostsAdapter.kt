/*
 * Shows plain host strings in a RecyclerView using the same row layout as the blocked-url list,
 * with each row a HostsViewHolder that reports clicks to the listener given here; this adapter
 * offers no removal.
 */
package com.bravaria.fireblocker.view.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bravaria.fireblocker.databinding.ItemBlockedWebsiteBinding
import com.bravaria.fireblocker.listener.HostItemClickListener
import com.bravaria.fireblocker.view.viewHolder.HostsViewHolder

class HostsAdapter(private var itemClickListener : HostItemClickListener) : RecyclerView.Adapter<RecyclerView.ViewHolder>(){

    /**
     * Only assigning a new list redraws the rows; adding to the current list in place notifies
     * nothing.
     */
    var hostsList = mutableListOf<String>()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) : RecyclerView.ViewHolder {
        val binding = ItemBlockedWebsiteBinding.inflate(LayoutInflater.from(parent.context) , parent , false)
        return HostsViewHolder(binding , itemClickListener)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as HostsViewHolder).bind(hostsList[position])
    }

    override fun getItemCount(): Int {
        return hostsList.size
    }
}
