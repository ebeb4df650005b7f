/*
 * Builds one shared Retrofit ApiService when the object is first used. The base URL is read from
 * the api.baseUrl system property at that moment, so setting the property later has no effect.
 */
package com.scrb.baselib.retrofit

import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory

object RetrofitUtil {
    /**
     * Scalars comes before Gson so that String replies stay raw text. Retrofit rejects a base URL
     * that does not end in a slash.
     */
    private val api: ApiService = Retrofit.Builder()
        .baseUrl(System.getProperty("api.baseUrl", "http://localhost:8080/"))
        .addConverterFactory(ScalarsConverterFactory.create())
        .addConverterFactory(GsonConverterFactory.create())
        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
        .build()
        .create(ApiService::class.java)

    fun getInstance() = this

    fun Api() = api
}
