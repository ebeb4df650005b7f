/*
 * Runs the models against a local stub server that is started once for the whole class, and checks
 * their replies. start picks a free port and points api.baseUrl at it before any model touches
 * RetrofitUtil. It then launches the stub and waits until it accepts connections. Most tests make
 * fresh users through codeLogin, which reads the last sent code back from the stub's sms endpoint,
 * so tests share no accounts.
 */
package com.ralvarex.yayxgl.ui.model

import okhttp3.*
import org.junit.*
import org.junit.Assert.*
import retrofit2.HttpException
import java.io.File
import java.net.*

/** Each job of ../shared/JOBS.md through its model, against stubs/server.py. */
class JobsTest {
    companion object {
        private lateinit var server: Process
        private lateinit var base: String

        @BeforeClass
        @JvmStatic
        fun start() {
            // Binding port 0 lets the OS pick a free port; the socket is closed again so the stub
            // can bind that port.
            val port = ServerSocket(0).use { it.localPort }
            base = "http://localhost:$port/"
            // This has to happen before RetrofitUtil is first used, because it reads the base URL
            // only once.
            System.setProperty("api.baseUrl", base)
            server = ProcessBuilder("python3", "stubs/server.py", "$port").redirectErrorStream(true)
                .redirectOutput(File("target/stubs.log")).start()
            // Tries to connect up to 100 times, 100 ms apart, for about 10 seconds in all; the
            // tests go ahead whether or not a connection succeeded.
            for (i in 1..100) if (runCatching { Socket("localhost", port).close() }.isSuccess) break else Thread.sleep(100)
        }

        @AfterClass
        @JvmStatic
        fun stop() = server.destroy()
    }

    // Shared by codeLogin and the login tests. It is built per test instance, after start has set
    // the base URL.
    private val login = LoginModel()

    // Reads the code the stub last recorded for this phone, as plain text.
    private fun lastCode(phone: String) = URL("${base}sms?phone=$phone").readText()

    // Sends a code, then logs in with type 2 and that code. The default nanoTime phone gives a new
    // user on each call, while passing an existing phone logs that user in again.
    private fun codeLogin(phone: String = "${System.nanoTime()}") = login.sendCode(phone, "", "", 1).blockingFirst().let {
        login.login(phone, "", 2, "", lastCode(phone)).blockingFirst().data!!
    }

    @Test
    fun countryList() {
        // Comparing a string as greater than the empty string is true just when it is non-empty,
        // so this counts the countries with both fields filled.
        assertEquals(3, DateModel().getAllCountry().blockingFirst().count { it.name > "" && it.flag > "" })
    }

    @Test
    fun financeCalendar() {
        val events = DateModel().loadData(mapOf("date" to "2026-12-17", "country" to "Japan")).blockingFirst()
        assertEquals("2026-12-17 Japan CPI", events.data!!.single().run { "$date $country $event" })
    }

    @Test
    fun profileOrUnknownUser() {
        val user = codeLogin()
        assertEquals(user, MineModel().getUserInfo(user.id).blockingFirst().data)
        // An unknown id is expected to give a normal reply carrying code 400, not an HTTP error,
        // so the check reads code and msg.
        assertEquals("400 no such user", DynamicModel().getUserInfo(-1).blockingFirst().run { "$code $msg" })
    }

    @Test
    fun talksNewestFirst() {
        val id = codeLogin().id
        PublishModel().publishTalk(id, "first", "").blockingFirst()
        PublishModel().publishTalk(id, "second", "").blockingFirst()
        // Page 1 of size 1 holds just the newest talk, while total still counts both talks.
        val page = DynamicModel().getTalkData(id, 1, 1).blockingFirst().data!!
        assertEquals(2 to "second", page.total to page.list.single().content)
    }

    @Test
    fun followThenUnfollow() {
        // Two fresh users: a follows b, and then stops following.
        val (a, b) = codeLogin().id to codeLogin().id
        DynamicModel().followUser(a, b, true).blockingFirst()
        assertTrue(FansModel().getFollow(a, b).blockingFirst().data!!)
        FansModel().followUser(a, b, false).blockingFirst()
        assertFalse(DynamicModel().getIsFollow(a, b).blockingFirst().data!!)
    }

    @Test
    fun editProfile() {
        val user = codeLogin().copy(name = "Ann", avatar = "a.png")
        EditModel().updateUser(user).blockingFirst()
        assertEquals(user, MineModel().getUserInfo(user.id).blockingFirst().data)
    }

    @Test
    fun uploadImage() {
        // Arbitrary bytes, some of them negative, to check that the upload comes back byte for
        // byte.
        val bytes = byteArrayOf(-119, 80, 13, 10, 0, -1)
        val part = MultipartBody.Part.createFormData("file", "a.png", RequestBody.create(null, bytes))
        // The upload reply is a URL string, and fetching that URL must return the same bytes.
        assertArrayEquals(bytes, URL(EditModel().uploadImg(part).blockingFirst()).readBytes())
    }

    @Test
    fun followAndFansLists() {
        val (a, b) = codeLogin() to codeLogin()
        FansModel().followUser(a.id, b.id, true).blockingFirst()
        // As the asserts show, type 1 lists the users someone follows and type 2 lists their fans.
        val follows = FansModel().getFollowList(a.id, 1, 1, 10).blockingFirst().data!!
        val fans = FansModel().getFollowList(b.id, 2, 1, 10).blockingFirst().data!!
        assertEquals(listOf(1, b, 1, a), listOf(follows.total, follows.list.single(), fans.total, fans.list.single()))
    }

    @Test
    fun sendCode() {
        FindPasswordModel().sendCode("123", "", "", 2).blockingFirst()
        assertTrue(lastCode("123").matches(Regex("\\d{6}")))
        // An empty phone must be refused with a code other than 200.
        assertNotEquals(200, login.sendCode("", "", "", 1).blockingFirst().code)
    }

    @Test
    fun resetPasswordThenLogIn() {
        val phone = codeLogin().phone
        val model = FindPasswordModel()
        model.sendCode(phone, "", "", 2).blockingFirst()
        // Passwords that do not match must be refused. The next reset reads the same code again
        // and is expected to succeed.
        assertNotEquals(200, model.resetPassword(phone, "pw", "pw2", lastCode(phone), "").blockingFirst().code)
        model.resetPassword(phone, "pw", "pw", lastCode(phone), "").blockingFirst()
        // After the reset, type 1 logs in with the new password.
        assertEquals(phone, login.login(phone, "pw", 1, "", "").blockingFirst().data!!.phone)
    }

    @Test
    fun logInByCodeOrPassword() {
        val user = codeLogin()
        assertEquals(user, codeLogin(user.phone))
        // Type 1 with a wrong password and type 2 with a wrong code must both be refused.
        assertNotEquals(200, login.login(user.phone, "", 1, "", "").blockingFirst().code)
        assertNotEquals(200, login.login(user.phone, "", 2, "", "x").blockingFirst().code)
    }

    @Test
    fun publishTalk() {
        val talk = PublishModel().publishTalk(1, "hi", "a.png").blockingFirst().data!!
        assertEquals("1 hi a.png true", "${talk.userId} ${talk.content} ${talk.picture} ${talk.time > 0}")
        // Empty content is expected to give a reply with code 400.
        assertEquals("400 empty content", PublishModel().publishTalk(1, "", "").blockingFirst().run { "$code $msg" })
    }

    @Test
    fun newsFlash() {
        // Page 2 of size 2 over three items starts at the third item.
        val flash = FlashModel().getFlashData(hashMapOf("pageNum" to "2", "pageSize" to "2")).blockingFirst()
        assertEquals("3 2026-12-15 21:00 Dollar slips", "${flash.total} ${flash.list[0].time} ${flash.list[0].content}")
    }

    @Test
    fun gameList() {
        val games = GameListModel().getGameList(1, 5).blockingFirst()
        // start works as an offset here: start 1 with count 5 skips the first of three games and
        // returns the other two.
        assertEquals(3 to listOf("race", "farm"), games.total to games.list.map { it.uniqueKey })
    }

    @Test
    fun gameDetailOrNotFound() {
        val game = GameDetailModel().getGame("farm").blockingFirst()
        assertEquals("Tiny Farm: Grow crops.", "${game.name}: ${game.intro}")
        // Unlike the BaseBean calls, an unknown key gives HTTP 404, which blockingFirst throws as
        // an HttpException.
        val error = assertThrows(HttpException::class.java) { GameDetailModel().getGame("x").blockingFirst() }
        assertEquals(404, error.code())
    }

    @Test
    fun gameNews() {
        val news = HomeModel().getWindData(2, 2).blockingFirst()
        // Page 2 of size 2 over three news items leaves a single item.
        assertEquals("3 2026-12-12 Tiny Farm", "${news.total} ${news.list.single().time} ${news.list[0].title}")
    }

    @Test
    fun marketTickers() {
        // Page 2 of size 2 is expected to hold exactly one ticker.
        val ticker = MarketModel().getMarketData(2, 2).blockingFirst().single()
        assertEquals("SOL/USDT" to 212.75, ticker.symbol to ticker.price)
    }

    @Test
    fun privacyPage() {
        // Passes a full URL, which Retrofit uses in place of the base URL.
        assertTrue(PrivacyModel().getHtmlData("${base}privacy.html").blockingFirst().contains("<h1>Privacy policy"))
    }
}
