package com.ralvarex.yayxgl

import com.ralvarex.yayxgl.ui.model.GameDetailModel
import com.ralvarex.yayxgl.ui.model.GameListModel

/** The README's example: the games, then the first one's detail, from the server at api.baseUrl. */
fun main() {
    val games = GameListModel().getGameList(0, 10).blockingFirst()
    println("${games.total} games: ${games.list.map { it.name }}")
    val game = GameDetailModel().getGame(games.list[0].uniqueKey).blockingFirst()
    println("${game.name}: ${game.intro}")
}
