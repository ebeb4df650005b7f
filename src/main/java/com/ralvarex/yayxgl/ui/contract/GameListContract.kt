/*
 * Declares a model that fetches a slice of the game list, given by start and count.
 */
package com.ralvarex.yayxgl.ui.contract

import com.scrb.baselib.entity.GameListBean
import io.reactivex.Observable

interface GameListContract {
    interface Model {
        fun getGameList(start: Int, count: Int): Observable<GameListBean>
    }
}
