/*
 * Declares a model that fetches a page of news flash items from string query parameters.
 */
package com.ralvarex.yayxgl.ui.contract

import com.scrb.baselib.entity.NewsFlash
import io.reactivex.Observable
import java.util.HashMap

interface FlashContract {
    interface Model {
        fun getFlashData(params: HashMap<String, String>): Observable<NewsFlash>
    }
}
