/*
 * Implements PublishContract.Model with two calls, each composed with
 * RxThreadUtil.rxObservableSchedulerHelper(). uploadImg sends a multipart image part and yields a
 * String, and publishTalk posts a user's content together with a picture string.
 */
package com.ralvarex.yayxgl.ui.model

import com.scrb.baselib.entity.PublishTalk
import com.scrb.baselib.retrofit.RetrofitUtil
import com.scrb.baselib.retrofit.RxThreadUtil
import com.ralvarex.yayxgl.ui.contract.PublishContract
import io.reactivex.Observable
import okhttp3.MultipartBody

class PublishModel:PublishContract.Model{
    /**
     * Nothing in this class links the two calls, so the caller must supply picture as a String
     * itself.
     */
    override fun publishTalk(userId: Int, content: String, picture: String): Observable<PublishTalk> {
        return RetrofitUtil.getInstance().Api().publishTalk(userId, content, picture)
                .compose(RxThreadUtil.rxObservableSchedulerHelper())
    }

    override fun uploadImg(part: MultipartBody.Part): Observable<String> {
        return RetrofitUtil.getInstance().Api().uploadImg(part).compose(RxThreadUtil.rxObservableSchedulerHelper())
    }
}
