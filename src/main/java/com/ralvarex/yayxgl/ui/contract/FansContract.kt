/*
 * Declares a model that pages through a user's follow list by a type argument, sets or clears a
 * follow, and asks whether one user follows another.
 */
package com.ralvarex.yayxgl.ui.contract

import com.scrb.baselib.entity.*
import io.reactivex.Observable

interface FansContract {
    interface Model {
        fun getFollowList(userId: Int, type: Int, pageNumber: Int, pageSize: Int): Observable<BaseBean<DataBean<User>>>
        fun followUser(userId: Int, followId: Int, isFollow: Boolean): Observable<BaseBean<*>>
        fun getFollow(userId: Int, followId: Int): Observable<BaseBean<Boolean>>
    }
}
