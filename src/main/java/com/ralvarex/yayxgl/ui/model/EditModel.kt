/*
 * Implements EditContract.Model: updateUser sends the whole User object to Api().updateUser, and
 * uploadImg sends a multipart part, each composed with RxThreadUtil.rxObservableSchedulerHelper().
 */
package com.ralvarex.yayxgl.ui.model

import com.scrb.baselib.entity.BaseBean
import com.scrb.baselib.entity.User
import com.scrb.baselib.retrofit.RetrofitUtil
import com.scrb.baselib.retrofit.RxThreadUtil
import com.ralvarex.yayxgl.ui.contract.EditContract
import io.reactivex.Observable
import okhttp3.MultipartBody

class EditModel:EditContract.Model{
    override fun updateUser(user: User): Observable<BaseBean<*>> {
        return RetrofitUtil.getInstance().Api().updateUser(user).compose(RxThreadUtil.rxObservableSchedulerHelper())
    }

    /**
     * The caller must build the multipart part before this call, and the upload's result arrives
     * as a plain String.
     */
    override fun uploadImg(part: MultipartBody.Part): Observable<String> {
        return RetrofitUtil.getInstance().Api().uploadImg(part).compose(RxThreadUtil.rxObservableSchedulerHelper())
    }

}
