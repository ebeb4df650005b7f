/*
 * Implements GameDetailContract.Model by passing uniqueKey to Api().getGameDetail and returning
 * that observable composed with RxThreadUtil.rxObservableSchedulerHelper(). The class keeps no
 * state.
 */
package com.ralvarex.yayxgl.ui.model

import com.scrb.baselib.entity.GameDetail
import com.scrb.baselib.retrofit.RetrofitUtil
import com.scrb.baselib.retrofit.RxThreadUtil
import com.ralvarex.yayxgl.ui.contract.GameDetailContract
import io.reactivex.Observable

class GameDetailModel : GameDetailContract.Model {
    override fun getGame(uniqueKey: String): Observable<GameDetail> {
        return RetrofitUtil.getInstance().Api().getGameDetail(uniqueKey).compose(RxThreadUtil.rxObservableSchedulerHelper())
    }
}
