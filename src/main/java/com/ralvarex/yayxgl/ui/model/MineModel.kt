/*
 * Implements MineContract.Model with one getUserInfo call that passes userId to Api().getUser and
 * composes it with RxThreadUtil.rxObservableSchedulerHelper(). It makes the same request as
 * DynamicModel.getUserInfo.
 */
package com.ralvarex.yayxgl.ui.model

import com.scrb.baselib.entity.BaseBean
import com.scrb.baselib.entity.User
import com.scrb.baselib.retrofit.RetrofitUtil
import com.scrb.baselib.retrofit.RxThreadUtil
import com.ralvarex.yayxgl.ui.contract.MineContract
import io.reactivex.Observable

class MineModel:MineContract.Model{
    override fun getUserInfo(userId: Int): Observable<BaseBean<User>> {
        return RetrofitUtil.getInstance().Api().getUser(userId).compose(RxThreadUtil.rxObservableSchedulerHelper())
    }

}
