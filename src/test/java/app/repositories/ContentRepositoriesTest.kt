/*
 * Exercises the trending, filter, music and frame-pack repositories against the local content
 * server, first while it is up and then after stopping it, to see what the cache gives back. Each
 * flow is drained by answers, which collects it on an IO thread while the test thread runs the
 * main looper; value unwraps a Success. The server starts before every test and stops after it, so
 * stopping it inside a test affects only the rest of that test.
 */
package app.repositories

import app.BuildConfig
import app.di.NetworkModule
import app.repositories.content.ContentRepositoryImpl
import app.repositories.content.DownloadFileFlow
import app.repositories.music.MusicRepositoryImpl
import content.ContentServer
import d.d21.entities.DataState
import d.d21.repositories.trending.TrendingRepositoryImpl
import java.io.File
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper

/** The repositories as the view models get them, over the content stand-in server. */
@RunWith(RobolectricTestRunner::class)
class ContentRepositoriesTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * The API comes from NetworkModule's factories, so requests pass through its client, logging
     * interceptor and Gson converter.
     */
    private val api = NetworkModule.apiService(
        NetworkModule.okHttpClient(NetworkModule.loggingInterceptor()),
        NetworkModule.gsonConverter(),
    )

    @Before
    fun startServer() {
        ContentServer.start()
    }

    @After
    fun stopServer() {
        ContentServer.stop()
    }

    /** Everything the flow answers; the main looper runs meanwhile, as the repositories post to it. */
    @OptIn(DelicateCoroutinesApi::class)
    private fun <T> Flow<DataState<T>>.answers(): List<DataState<T>> {
        // Collecting on the main thread would block it while the repositories wait on posts to it.
        // So the flow runs on IO, and the test thread idles the looper every 5 ms until collection
        // ends.
        val answers = GlobalScope.async(Dispatchers.IO) { toList() }
        while (!answers.isCompleted) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(5)
        }
        return runBlocking { answers.await() }
    }

    /**
     * The cast fails with a ClassCastException for any answer that is not a Success, which turns
     * an unexpected Loading or Error into a test failure.
     */
    private fun <T> DataState<T>.value(): T = (this as DataState.Success<T>).dataValue

    @Test
    fun trendingCategoriesAndItemsComeFromTheServerThenFromTheCacheWhenItIsDown() {
        val repository = TrendingRepositoryImpl(app, api)

        val fetched = runBlocking { repository.getTrendingCategory(BuildConfig.versionCode) }.answers()
        // One answer from the server, both nodes, without the category made for a newer version.
        assertEquals(listOf("ranking-food", "choose-faces", "choose-animals"), fetched.single().value().map { it.id })
        val items = runBlocking { repository.getTrendingItem("ranking-food") }.answers().single().value()
        assertTrue(items.isNotEmpty() && items.all { it.categoryId == "ranking-food" })

        // Stopping the server makes the next requests fail, so whatever comes before the Error can
        // only come from the cache filled by the calls above.
        ContentServer.stop()
        val offline = runBlocking { repository.getTrendingCategory(BuildConfig.versionCode) }.answers()
        assertEquals(fetched.single().value(), offline.first().value())
        assertTrue(offline.last() is DataState.Error)
        assertEquals(items, runBlocking { repository.getTrendingItem("ranking-food") }.answers().first().value())
    }

    @Test
    fun filterCategoriesComeWithTheirIconsAndAreCached() {
        val repository = ContentRepositoryImpl(app, api)

        // single() requires exactly one answer: the server's, with nothing cached before it.
        val categories = runBlocking { repository.getAllContentCategory() }.answers().single().value()
        val faces = categories.single { it.id == "choose-faces" }
        // The icon is what the icon address answers: the icon image's own address.
        assertEquals("${ContentServer.baseUrl}files/icons/choose-faces.png", faces.icon)
        assertTrue(categories.map { it.id }.containsAll(listOf("choose-animals", "choose-faces")))

        ContentServer.stop()
        assertEquals(categories, runBlocking { repository.getAllContentCategory() }.answers().first().value())
    }

    @Test
    fun songsComeFromTheServerThenFromTheCache() {
        val repository = MusicRepositoryImpl(app, api)
        val songs = runBlocking { repository.getMusicItem() }.answers().single().value()
        assertEquals(3, songs.size)

        ContentServer.stop()
        assertEquals(songs, runBlocking { repository.getMusicItem() }.answers().first().value())
    }

    @Test
    fun aFramePackIsDownloadedUnzippedAndItsFramesListedInOrder() {
        val repository = ContentRepositoryImpl(app, api)
        val answers = repository.DownloadFileFlow("${ContentServer.baseUrl}files/packs/ranking-food.zip", "ranking-food").answers()

        assertTrue(answers.first() is DataState.Loading)
        val frames = answers.last().value().map { File(it).name }
        // The frames come in numeric order; a plain string sort would put frame10 before frame2.
        assertEquals(listOf("frame1.png", "frame2.png", "frame10.png"), frames)
        // The pack is unzipped into a folder of filesDir named after the category id passed in.
        assertTrue(File(app.filesDir, "ranking-food/frame10.png").isFile)
    }

    @Test
    fun aFailedDownloadListsNoFrames() {
        val repository = ContentRepositoryImpl(app, api)
        val answers = repository.DownloadFileFlow("${ContentServer.baseUrl}files/packs/missing.zip", "missing").answers()
        // A missing pack ends in a Success holding an empty list, not an Error; value would throw
        // otherwise.
        assertEquals(emptyList<String>(), answers.last().value())
    }

    @Test
    fun aMalformedAnswerIsAnError() {
        // The server's answer for this node cannot be parsed, and with nothing cached the flow
        // gives a single Error.
        val answers = runBlocking { TrendingRepositoryImpl(app, api).getTrendingItem("broken-node") }.answers()
        assertTrue(answers.single() is DataState.Error)
    }
}
