/*
 * Sends real requests through NetWork and ServiceCreator to a BackendServer started for each test
 * and checks how the answers become results. NetWorkTest unwraps each ApiResponse with
 * executeResponseBody and turns failures into AppException with ExceptionHandle, covering a good
 * answer, a server error message and a 401 sent without a token. RequestTest goes through
 * BaseViewModel.request and checks that the 401 also reaches the app-wide
 * AppViewModel.statusCodeLiveData.
 */
package me.hgj.jetpackmvvm.net

import app.ext.request.executeResponseBody
import android.os.Looper
import com.landarix.hnxy.box.data.model.UserInfo
import com.landarix.hnxy.box.ui.base.viewmodel.AppViewModel
import me.hgj.jetpackmvvm.base.BaseApp
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.runBlocking
import me.hgj.jetpackmvvm.net.config.ServiceCreator
import me.hgj.jetpackmvvm.network.AppException
import me.hgj.jetpackmvvm.network.ExceptionHandle
import me.hgj.jetpackmvvm.util.GsonUtil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import stub.backend.BackendServer
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Requests through NetWork, RestClient and the real ServiceCreator against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class NetWorkTest {
    private lateinit var server: BackendServer

    @Before
    fun setUp() {
        server = BackendServer.start()
        ServiceCreator.baseUrl = server.baseUrl()
    }

    @After
    fun tearDown() = server.stop()

    /** What RequestCoroutine does with an answer: a failed state becomes an AppException. */
    private fun <T> outcome(block: suspend () -> ApiResponseOf<T>): Result<T> = runBlocking {
        // executeResponseBody hands the data to the lambda only on success and throws on a failed
        // state. recoverCatching then replaces that error with the AppException made by
        // ExceptionHandle, so the Result fails with it.
        runCatching { var value: T? = null; coroutineScope { executeResponseBody(block()) { value = it } }; value as T }
            .recoverCatching { throw ExceptionHandle.handleException(it) }
    }

    @Test
    fun goodAnswerIsParsedIntoApiResponse() {
        val body = GsonUtil.toJson(mapOf("tel" to "13800138001", "sendCodeType" to 1))
        // The server records a code for the number, and the answer's data is true.
        val sent = outcome { NetWork.post<Boolean>("mine/sendphonecode", body) }
        assertEquals(true, sent.getOrThrow())
        assertNotNull(server.lastCode("13800138001"))
    }

    @Test
    fun errorStateBecomesAppExceptionWithServerMessage() {
        val body = GsonUtil.toJson(mapOf("loginType" to 2, "tel" to "13800138001", "password" to "wrong"))
        val e = outcome { NetWork.post<Any>("mine/new/login/v1.0.4", body) }.exceptionOrNull() as AppException
        assertEquals("手机号或密码错误", e.errorMsg)
        // The message is the server's own; the test requires only that the code is not 1.
        assertTrue(e.errCode != 1)
    }

    @Test
    fun perUserEndpointWithoutTokenGives401() {
        // No token is stored in this test, so the server rejects this per-user path with 401.
        val e = outcome { NetWork.get<Any>("mine/userinfo") }.exceptionOrNull() as AppException
        assertEquals(401, e.errCode)
    }
}

/**
 * Lets the outcome signature name ApiResponse by a short name.
 */
private typealias ApiResponseOf<T> = me.hgj.jetpackmvvm.net.data.ApiResponse<T>

/** BaseViewModel.request against the stand-in: a 401 published app-wide. */
@RunWith(RobolectricTestRunner::class)
class RequestTest {
    private lateinit var server: BackendServer
    // A plain BaseViewModel with nothing added, used only to call request.
    private val vm = object : BaseViewModel() {}
    private val appViewModel by lazy {
        (RuntimeEnvironment.getApplication() as BaseApp).getAppViewModelProvider()[AppViewModel::class.java]
    }

    @Before
    fun setUp() {
        server = BackendServer.start()
        ServiceCreator.baseUrl = server.baseUrl()
    }

    @After
    fun tearDown() = server.stop()

    /** Runs the main looper until the request has called back. */
    private fun <T> await(result: () -> T?): T {
        // Runs up to 500 rounds of 10 ms; because repeat is inline, return hands back the first
        // non-null value straight from await.
        repeat(500) { shadowOf(Looper.getMainLooper()).idle(); result()?.let { return it }; Thread.sleep(10) }
        throw AssertionError("no answer")
    }

    @Test
    fun unauthorizedReachesStatusCodeLiveData() {
        var error: AppException? = null
        // The success callback does nothing; only the error callback stores the AppException.
        vm.request({ NetWork.get<UserInfo>("mine/userinfo") }, {}, { error = it })
        assertEquals(401, await { error }.errCode)
        assertEquals(401, appViewModel.statusCodeLiveData.value)
    }
}
