/*
 * Declares a model that fetches the raw text of a page at a URL.
 */
package com.ralvarex.yayxgl.ui.contract

import io.reactivex.Observable

interface PrivacyContract {
    interface Model {
        fun getHtmlData(url: String): Observable<String>
    }
}
