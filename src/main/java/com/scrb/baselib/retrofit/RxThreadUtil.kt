package com.scrb.baselib.retrofit

import io.reactivex.ObservableTransformer
import io.reactivex.schedulers.Schedulers

object RxThreadUtil {
    /** Runs the call on the io scheduler; there is no UI thread here. */
    fun <T> rxObservableSchedulerHelper() = ObservableTransformer<T, T> { it.subscribeOn(Schedulers.io()) }
}
