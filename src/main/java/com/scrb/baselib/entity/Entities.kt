/*
 * Holds the classes that Gson, through Retrofit, fills from the backend's JSON replies. Most
 * replies wrap their payload in BaseBean, but PublishTalk repeats that code, msg and data shape
 * itself. The news, game list and game news types carry their own total and list fields instead.
 */
package com.scrb.baselib.entity

/** Every backend reply: code 200 is success, any other is an error. */
class BaseBean<T>(val code: Int, val msg: String, val data: T?)

class DataBean<T>(val total: Int, val list: List<T>)

/**
 * A data class, so the tests can compare Users field by field with assertEquals and can use copy
 * to edit one.
 */
data class User(val id: Int, val phone: String, val name: String, val avatar: String)

class Talk(val userId: Int, val content: String, val picture: String, val time: Long)

class PublishTalk(val code: Int, val msg: String, val data: Talk?)

class CountryFlag(val name: String, val flag: String)

class FinanceCalendar(val date: String, val country: String, val event: String)

class NewsFlash(val total: Int, val list: List<Item>) {
    class Item(val time: String, val content: String)
}

class GameDetail(val uniqueKey: String, val name: String, val intro: String)

class GameListBean(val total: Int, val list: List<GameDetail>)

class GameMessage(val total: Int, val list: List<Item>) {
    class Item(val time: String, val title: String)
}

class MTickersBean(val symbol: String, val price: Double)
