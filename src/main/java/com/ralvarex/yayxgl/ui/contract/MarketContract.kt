/*
 * Declares a model that fetches one page of market tickers as a plain list.
 */
package com.ralvarex.yayxgl.ui.contract

import com.scrb.baselib.entity.MTickersBean
import io.reactivex.Observable

interface MarketContract {
    interface Model {
        fun getMarketData(pageNum: Int, pageSize: Int): Observable<List<MTickersBean>>
    }
}
