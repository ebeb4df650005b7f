/*
 * Declares a model that fetches one user's profile by id.
 */
package com.ralvarex.yayxgl.ui.contract

import com.scrb.baselib.entity.*
import io.reactivex.Observable

interface MineContract {
    interface Model {
        fun getUserInfo(userId: Int): Observable<BaseBean<User>>
    }
}
