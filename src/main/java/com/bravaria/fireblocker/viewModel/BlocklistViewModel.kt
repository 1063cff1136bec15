/*
 * Loads, adds and deletes blocked URLs through UrlRepository, running each call on the IO
 * scheduler and posting the result to LiveData on the main thread. The list goes to urlsLiveData,
 * while add and delete both report success or failure through operationCompletionLiveData. Every
 * subscription is kept in one CompositeDisposable, which is cleared along with the ViewModel.
 */
package com.bravaria.fireblocker.viewModel

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData

import com.bravaria.fireblocker.database.UrlsDatabase
import com.bravaria.fireblocker.database.repository.UrlRepository
import com.bravaria.fireblocker.model.FireblockUrl

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

class BlocklistViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * Holds all live subscriptions so that onCleared can stop them together.
     */
    private val disposable = CompositeDisposable()
    var urlsLiveData : MutableLiveData<List<FireblockUrl>> = MutableLiveData()
        private set
    /**
     * Shared by add and delete, so an observer sees true or false but not which operation
     * finished.
     */
    var operationCompletionLiveData : MutableLiveData<Boolean> = MutableLiveData()
        private set
    private val urlRepository : UrlRepository
    init {
        val urlsDao = UrlsDatabase.getDatabase(application).urlsDao()
        urlRepository = UrlRepository(urlsDao)
    }

    override fun onCleared(){
        super.onCleared()
        // Clearing disposes pending work, so no callback writes LiveData after the ViewModel is
        // gone.
        disposable.clear()
    }

    fun getAllUrls() {
        // Each call adds another subscription, and observing on the main thread is needed because
        // value may only be set there.
        disposable.add(urlRepository.getAllUrls()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    urlsLiveData.value = it
                },
                {
                    // Errors are only printed, so urlsLiveData keeps its last value.
                    println("Error fetching from database : ${it.message}")
                })
        )
    }

    fun addUrl(url : FireblockUrl) {
        disposable.add(urlRepository.addUrl(url)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    // Set some live data here to notify activity of successful completion
                    operationCompletionLiveData.value = true
                },
                {
                    println("Error adding to database: ${it.message}")
                    operationCompletionLiveData.value = false
                })
        )
    }

    fun deleteUrl(url : FireblockUrl) {
        disposable.add(urlRepository.deleteUrl(url)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    operationCompletionLiveData.value = true
                },
                {
                    println("Error removing from database: ${it.message}")
                    operationCompletionLiveData.value = false
                })
        )
    }
}
