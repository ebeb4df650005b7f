/*
 * Declares the password recovery calls: send a code to a phone, then reset the password with that
 * code and a repeated password.
 */
package com.ralvarex.yayxgl.ui.contract

import com.scrb.baselib.entity.BaseBean
import io.reactivex.Observable

interface FindPasswordContract {
    interface Model {
        fun sendCode(phone: String, project: String, name: String, type: Int): Observable<BaseBean<*>>
        fun resetPassword(phone: String, password: String, confirmPassword: String, code: String, project: String): Observable<BaseBean<*>>
    }
}
