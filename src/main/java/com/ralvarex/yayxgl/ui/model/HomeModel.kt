/*
 * Implements HomeContract.Model: getWindData forwards page and pageSize to
 * Api().getGameMessageList and returns the result composed with
 * RxThreadUtil.rxObservableSchedulerHelper(). The model adds no paging logic of its own.
 */
package com.ralvarex.yayxgl.ui.model

import com.scrb.baselib.entity.GameMessage
import com.scrb.baselib.retrofit.RetrofitUtil
import com.scrb.baselib.retrofit.RxThreadUtil
import com.ralvarex.yayxgl.ui.contract.HomeContract
import io.reactivex.Observable

class HomeModel : HomeContract.Model {
    override fun getWindData(page: Int, pageSize: Int): Observable<GameMessage> {
        return RetrofitUtil.getInstance().Api().getGameMessageList(page, pageSize)
                .compose(RxThreadUtil.rxObservableSchedulerHelper())
    }
}
