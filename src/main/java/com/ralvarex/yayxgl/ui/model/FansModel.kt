/*
 * Implements FansContract.Model with three request wrappers: a paged follow list, a follow toggle
 * and a follow-status check. Each is built from RetrofitUtil.getInstance().Api() and composed with
 * RxThreadUtil.rxObservableSchedulerHelper().
 */
package com.ralvarex.yayxgl.ui.model

import com.scrb.baselib.entity.BaseBean
import com.scrb.baselib.entity.DataBean
import com.scrb.baselib.entity.User
import com.scrb.baselib.retrofit.RetrofitUtil
import com.scrb.baselib.retrofit.RxThreadUtil
import com.ralvarex.yayxgl.ui.contract.FansContract
import io.reactivex.Observable

class FansModel:FansContract.Model{
    /**
     * The type argument goes straight to getUserFollowList along with the paging values, so that
     * request decides which list comes back, not this method.
     */
    override fun getFollowList(userId: Int, type: Int, pageNumber: Int, pageSize: Int): Observable<BaseBean<DataBean<User>>> {
        return RetrofitUtil.getInstance().Api().getUserFollowList(userId,type,pageNumber,pageSize)
                .compose(RxThreadUtil.rxObservableSchedulerHelper())
    }

    override fun followUser(userId: Int, followId: Int, isFollow: Boolean): Observable<BaseBean<*>> {
        return RetrofitUtil.getInstance().Api().follow(userId,followId,isFollow)
                .compose(RxThreadUtil.rxObservableSchedulerHelper() )
    }

    override fun getFollow(userId: Int, followId: Int): Observable<BaseBean<Boolean>> {
        return RetrofitUtil.getInstance().Api().isFollow(userId,followId)
                .compose(RxThreadUtil.rxObservableSchedulerHelper())
    }

}
