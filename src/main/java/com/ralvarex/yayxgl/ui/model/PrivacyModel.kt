/*
 * Implements PrivacyContract.Model by passing the given url to Api().getPrivacy and returning the
 * String observable composed with RxThreadUtil.rxObservableSchedulerHelper().
 */
package com.ralvarex.yayxgl.ui.model

import com.scrb.baselib.retrofit.RetrofitUtil
import com.scrb.baselib.retrofit.RxThreadUtil
import com.ralvarex.yayxgl.ui.contract.PrivacyContract
import io.reactivex.Observable

class PrivacyModel : PrivacyContract.Model {
    override fun getHtmlData(url: String): Observable<String> {
        return RetrofitUtil.getInstance().Api().getPrivacy(url)
                .compose(RxThreadUtil.rxObservableSchedulerHelper())
    }
}
