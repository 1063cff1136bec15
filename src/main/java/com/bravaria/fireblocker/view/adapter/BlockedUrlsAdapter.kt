/*
 * Shows FireblockUrl entries in a RecyclerView, with one BlockedUrlsViewHolder per row wired to
 * the click listener given to the adapter. The list is replaced all at once through urlList, or
 * shrunk one row at a time through removeAt.
 */
package com.bravaria.fireblocker.view.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bravaria.fireblocker.databinding.ItemBlockedWebsiteBinding
import com.bravaria.fireblocker.listener.UrlItemClickListener
import com.bravaria.fireblocker.model.FireblockUrl
import com.bravaria.fireblocker.view.viewHolder.BlockedUrlsViewHolder

class BlockedUrlsAdapter(private var urlItemClickListener : UrlItemClickListener) : RecyclerView.Adapter<RecyclerView.ViewHolder>(){

    /**
     * Only assigning a new list redraws the rows; changing the current list in place notifies
     * nothing.
     */
    var urlList = mutableListOf<FireblockUrl>()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) : RecyclerView.ViewHolder {
        val binding = ItemBlockedWebsiteBinding.inflate(LayoutInflater.from(parent.context) , parent , false)
        return BlockedUrlsViewHolder(binding , urlItemClickListener)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as BlockedUrlsViewHolder).bind(urlList[position])
    }

    override fun getItemCount(): Int {
        return urlList.size
    }

    fun removeAt(position : Int) {
        // The list shrinks before the notice so getItemCount already matches, and a position
        // outside the list throws.
        urlList.removeAt(position)
        notifyItemRemoved(position)
    }

}
