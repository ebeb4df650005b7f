/*
 * Declares a model that fetches one page of game news items.
 */
package com.ralvarex.yayxgl.ui.contract

import com.scrb.baselib.entity.GameMessage
import io.reactivex.Observable

interface HomeContract {
    interface Model {
        fun getWindData(page: Int, pageSize: Int): Observable<GameMessage>
    }
}
