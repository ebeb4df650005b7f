/*
 * Declares a model that fetches the country flag list and the finance calendar events picked by a
 * query map.
 */
package com.ralvarex.yayxgl.ui.contract

import com.scrb.baselib.entity.*
import io.reactivex.Observable

interface DateContract {
    interface Model {
        fun getAllCountry(): Observable<List<CountryFlag>>
        fun loadData(map: Map<String, Any>): Observable<BaseBean<List<FinanceCalendar>>>
    }
}
