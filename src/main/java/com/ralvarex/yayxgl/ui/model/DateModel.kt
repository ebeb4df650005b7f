/*
 * Implements DateContract.Model without any state: each method asks
 * RetrofitUtil.getInstance().Api() for a request and passes it through
 * RxThreadUtil.rxObservableSchedulerHelper() before returning it.
 */
package com.ralvarex.yayxgl.ui.model

import com.scrb.baselib.entity.BaseBean
import com.scrb.baselib.entity.CountryFlag
import com.scrb.baselib.entity.FinanceCalendar
import com.scrb.baselib.retrofit.RetrofitUtil
import com.scrb.baselib.retrofit.RxThreadUtil
import com.ralvarex.yayxgl.ui.contract.DateContract
import io.reactivex.Observable

class DateModel : DateContract.Model {
    override fun getAllCountry(): Observable<List<CountryFlag>> {
        return RetrofitUtil.getInstance().Api().queryAllCountry().compose(RxThreadUtil.rxObservableSchedulerHelper())
    }

    /**
     * The query map goes to getFinanceCalender unchanged, so its keys and values must already be
     * in the form that request expects.
     */
    override fun loadData(map: Map<String, Any>): Observable<BaseBean<List<FinanceCalendar>>> {
        return RetrofitUtil.getInstance().Api().getFinanceCalender(map).compose(RxThreadUtil.rxObservableSchedulerHelper())
    }

}
