/*
 * Implements MarketContract.Model by forwarding pageNum and pageSize to Api().getMTickersData,
 * which yields a plain list rather than a BaseBean wrapper, and composing it with
 * RxThreadUtil.rxObservableSchedulerHelper().
 */
package com.ralvarex.yayxgl.ui.model

import com.scrb.baselib.entity.MTickersBean
import com.scrb.baselib.retrofit.RetrofitUtil
import com.scrb.baselib.retrofit.RxThreadUtil
import com.ralvarex.yayxgl.ui.contract.MarketContract
import io.reactivex.Observable

class MarketModel : MarketContract.Model {
    override fun getMarketData(pageNum: Int, pageSize: Int): Observable<List<MTickersBean>> {
        return RetrofitUtil.getInstance().Api().getMTickersData(pageNum, pageSize)
                .compose(RxThreadUtil.rxObservableSchedulerHelper())
    }
}
