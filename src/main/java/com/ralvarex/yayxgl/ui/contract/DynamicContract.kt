/*
 * Declares a model for one user's page: the profile, a page of that user's talks, whether one user
 * follows another, and setting or clearing that follow.
 */
package com.ralvarex.yayxgl.ui.contract

import com.scrb.baselib.entity.*
import io.reactivex.Observable

interface DynamicContract {
    interface Model {
        fun getUserInfo(userId: Int): Observable<BaseBean<User>>
        fun getTalkData(userId: Int, pageNum: Int, pageSize: Int): Observable<BaseBean<DataBean<Talk>>>
        fun getIsFollow(userId: Int, followId: Int): Observable<BaseBean<Boolean>>
        fun followUser(userId: Int, followId: Int, isFollow: Boolean): Observable<BaseBean<*>>
    }
}
