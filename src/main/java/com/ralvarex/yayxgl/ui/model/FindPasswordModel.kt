/*
 * Implements FindPasswordContract.Model with two calls, each composed with
 * RxThreadUtil.rxObservableSchedulerHelper(). One requests a code through sendCodeNew, and the
 * other resets the password using that code.
 */
package com.ralvarex.yayxgl.ui.model

import com.scrb.baselib.entity.BaseBean
import com.scrb.baselib.retrofit.RetrofitUtil
import com.scrb.baselib.retrofit.RxThreadUtil
import com.ralvarex.yayxgl.ui.contract.FindPasswordContract
import io.reactivex.Observable

class FindPasswordModel : FindPasswordContract.Model {
    override fun sendCode(phone: String, project: String, name: String, type: Int): Observable<BaseBean<*>> {
        return RetrofitUtil.getInstance().Api().sendCodeNew(phone, project, name, type)
                .compose(RxThreadUtil.rxObservableSchedulerHelper())
    }

    /**
     * Both password and confirmPassword are forwarded as given, and this method does not compare
     * them.
     */
    override fun resetPassword(phone: String, password: String, confirmPassword: String, code: String, project: String): Observable<BaseBean<*>> {
        return RetrofitUtil.getInstance().Api().resetPassword(phone, password, confirmPassword, code, project)
                .compose(RxThreadUtil.rxObservableSchedulerHelper())
    }
}
