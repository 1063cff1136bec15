package com.bravaria.fireblocker.model

/**
 * Class to store a list of sites
 */
class SiteRoot(
    var sites: List<String> = ArrayList()
)
