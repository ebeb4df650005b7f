/*
 * Declares a model that saves an edited User and uploads one multipart image, replying with a
 * string.
 */
package com.ralvarex.yayxgl.ui.contract

import com.scrb.baselib.entity.*
import io.reactivex.Observable
import okhttp3.MultipartBody

interface EditContract {
    interface Model {
        fun updateUser(user: User): Observable<BaseBean<*>>
        fun uploadImg(part: MultipartBody.Part): Observable<String>
    }
}
