/*
 * Implements DynamicContract.Model with four request wrappers: a user's profile, that user's paged
 * talk list, a follow-status check and a follow toggle. Each method builds its call through
 * RetrofitUtil.getInstance().Api() and composes it with
 * RxThreadUtil.rxObservableSchedulerHelper(). The class keeps no fields, so callers may invoke the
 * methods in any order.
 */
package com.ralvarex.yayxgl.ui.model

import com.scrb.baselib.entity.BaseBean
import com.scrb.baselib.entity.DataBean
import com.scrb.baselib.entity.Talk
import com.scrb.baselib.entity.User
import com.scrb.baselib.retrofit.RetrofitUtil
import com.scrb.baselib.retrofit.RxThreadUtil
import com.ralvarex.yayxgl.ui.contract.DynamicContract
import io.reactivex.Observable

class DynamicModel : DynamicContract.Model {
    override fun getUserInfo(userId: Int): Observable<BaseBean<User>> {
        return RetrofitUtil.getInstance().Api().getUser(userId).compose(RxThreadUtil.rxObservableSchedulerHelper())
    }

    override fun getTalkData(userId: Int, pageNum: Int, pageSize: Int): Observable<BaseBean<DataBean<Talk>>> {
        return RetrofitUtil.getInstance().Api().getAllTalkByUserId(userId, pageNum, pageSize)
                .compose(RxThreadUtil.rxObservableSchedulerHelper())
    }

    override fun getIsFollow(userId: Int, followId: Int): Observable<BaseBean<Boolean>> {
        return RetrofitUtil.getInstance().Api().isFollow(userId, followId).compose(RxThreadUtil.rxObservableSchedulerHelper())
    }

    /**
     * The isFollow flag is forwarded unchanged to Api().follow. The result is typed BaseBean<*>,
     * so callers get no typed payload back.
     */
    override fun followUser(userId: Int, followId: Int, isFollow: Boolean): Observable<BaseBean<*>> {
        return RetrofitUtil.getInstance().Api().follow(userId, followId, isFollow)
                .compose(RxThreadUtil.rxObservableSchedulerHelper())
    }
}
