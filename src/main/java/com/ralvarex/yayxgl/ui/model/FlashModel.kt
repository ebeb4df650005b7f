/*
 * Implements FlashContract.Model with a single call that forwards a string map of query values to
 * Api().getNewsFlash and composes the result with RxThreadUtil.rxObservableSchedulerHelper().
 */
package com.ralvarex.yayxgl.ui.model

import com.scrb.baselib.entity.NewsFlash
import com.scrb.baselib.retrofit.RetrofitUtil
import com.scrb.baselib.retrofit.RxThreadUtil
import com.ralvarex.yayxgl.ui.contract.FlashContract
import io.reactivex.Observable
import java.util.HashMap

class FlashModel : FlashContract.Model {

    override fun getFlashData(params: HashMap<String, String>): Observable<NewsFlash> {
        return RetrofitUtil.getInstance().Api().getNewsFlash(params)
                .compose(RxThreadUtil.rxObservableSchedulerHelper())
    }


}
