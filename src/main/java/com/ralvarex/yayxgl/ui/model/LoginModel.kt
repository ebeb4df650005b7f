/*
 * Implements LoginContract.Model with two requests, a login and a code send, each built from
 * RetrofitUtil.getInstance().Api() and composed with RxThreadUtil.rxObservableSchedulerHelper().
 */
package com.ralvarex.yayxgl.ui.model

import com.scrb.baselib.entity.BaseBean
import com.scrb.baselib.entity.User
import com.scrb.baselib.retrofit.RetrofitUtil
import com.scrb.baselib.retrofit.RxThreadUtil
import com.ralvarex.yayxgl.ui.contract.LoginContract
import io.reactivex.Observable

class LoginModel : LoginContract.Model {
    /**
     * All five arguments, including type and code, are forwarded in the same order to Api().login.
     * This method does not check which of them a given type needs.
     */
    override fun login(phone: String, password: String, type: Int, project: String, code: String): Observable<BaseBean<User>> {
        return RetrofitUtil.getInstance().Api().login(phone,password,type,project,code)
                .compose(RxThreadUtil.rxObservableSchedulerHelper())
    }

    override fun sendCode(phone: String, project: String, name: String, type: Int): Observable<BaseBean<*>> {
        return RetrofitUtil.getInstance().Api().sendCodeNew(phone, project, name, type)
                .compose(RxThreadUtil.rxObservableSchedulerHelper())
    }
}
