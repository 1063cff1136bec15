/*
 * Callback reporting which host row was clicked, by adapter position.
 */
package com.bravaria.fireblocker.listener

interface HostItemClickListener {
    fun onItemClick(position: Int)
}
