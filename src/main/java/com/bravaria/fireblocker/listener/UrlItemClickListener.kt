/*
 * Callbacks for deleting or opening a URL row, both by position.
 */
package com.bravaria.fireblocker.listener

interface UrlItemClickListener {
    fun onUrlDelete(position: Int)
    fun onUrlClick(position: Int)
}
