/*
 * Builds one Retrofit instance per client, with Gson conversion and callbacks posted to the main
 * thread, and creates Api implementations from it.
 */
package com.cytelix.visitentebbe.network

import android.os.Handler
import android.os.Looper
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class RetrofitClient {

    private val baseUrl = "https://backend.example/app/"
    private val retrofit: Retrofit

    init {
        //Build the Retrofit instance with a Gson converter
        retrofit = Retrofit.Builder()
            .baseUrl(baseUrl)
            .addConverterFactory(GsonConverterFactory.create())
            .callbackExecutor { Handler(Looper.getMainLooper()).post(it) }
            .build()
    }

    /**
     * JvmName keeps the property getter from clashing with getApi(); each read creates a new
     * proxy.
     */
    @get:JvmName("api") val api: Api get() = getApi()

    fun getApi(): Api {
        return retrofit.create(Api::class.java)
    }
}
