package com.bravaria.fireblocker.database.repository

import com.bravaria.fireblocker.database.dao.UrlsDao
import com.bravaria.fireblocker.model.FireblockUrl

/**
 * This class allows access to the database methods and exposes API for repository methods
 * getAllUrls(): Observable<List<FireblockUrl>> -> returns an observable list of the URLs stored in the database
 * addUrl(): Completable -> gets the inserted URL as a parameter and adds it to the database
 * deleteUrl(): Completable -> gets the URL that will be deleted as a parameter and deletes it from the database
 */
class UrlRepository(private val urlsDao: UrlsDao) {

    /**
     * Room's Completables run only when subscribed.
     */
    fun getAllUrls() = urlsDao.getAllBlockedUrls()

    fun addUrl(url: FireblockUrl) = urlsDao.addUrl(url)

    fun deleteUrl(url: FireblockUrl) = urlsDao.deleteUrl(url)

}
