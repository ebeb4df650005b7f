/*
 * Implements GameListContract.Model by forwarding start and count unchanged to Api().getGameList
 * and composing the result with RxThreadUtil.rxObservableSchedulerHelper(). Any paging arithmetic
 * is left to the caller.
 */
package com.ralvarex.yayxgl.ui.model

import com.scrb.baselib.entity.GameListBean
import com.scrb.baselib.retrofit.RetrofitUtil
import com.scrb.baselib.retrofit.RxThreadUtil
import com.ralvarex.yayxgl.ui.contract.GameListContract
import io.reactivex.Observable

class GameListModel : GameListContract.Model {
    override fun getGameList(start: Int, count: Int): Observable<GameListBean> {
        return RetrofitUtil.getInstance().Api().getGameList(start, count)
                .compose(RxThreadUtil.rxObservableSchedulerHelper())
    }

}
