/*
 * Declares a model that posts a talk with its text and a picture string, and a separate call that
 * uploads an image.
 */
package com.ralvarex.yayxgl.ui.contract

import com.scrb.baselib.entity.PublishTalk
import io.reactivex.Observable
import okhttp3.MultipartBody

interface PublishContract {
    interface Model {
        fun publishTalk(userId: Int, content: String, picture: String): Observable<PublishTalk>
        fun uploadImg(part: MultipartBody.Part): Observable<String>
    }
}
