/*
 * Declares a model that fetches one game's detail by its unique key.
 */
package com.ralvarex.yayxgl.ui.contract

import com.scrb.baselib.entity.GameDetail
import io.reactivex.Observable

interface GameDetailContract {
    interface Model {
        fun getGame(uniqueKey: String): Observable<GameDetail>
    }
}
