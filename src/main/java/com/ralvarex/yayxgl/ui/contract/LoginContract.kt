/*
 * Declares login by password or by a sent code, with a type argument choosing which, and the call
 * that sends the code.
 */
package com.ralvarex.yayxgl.ui.contract

import com.scrb.baselib.entity.*
import io.reactivex.Observable

interface LoginContract {
    interface Model {
        fun login(phone: String, password: String, type: Int, project: String, code: String): Observable<BaseBean<User>>
        fun sendCode(phone: String, project: String, name: String, type: Int): Observable<BaseBean<*>>
    }
}
