package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import app.melrivia.repository.model.GetCodeModel;
import app.melrivia.repository.model.TokenModel;
import app.melrivia.step.Status;

import java.time.Duration;
import java.util.concurrent.FutureTask;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.StandInServer;

/** Sign-in through ApiClient2, as the sign-in screens call it, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class SignInApiTest {
    private StandInServer server;
    private final ApiClient2 client = new ApiClient2();

    @Before
    public void startServer() throws Exception {
        server = StandInServer.shared();
    }

    // Runs one suspend member of ApiClient2 to its end off the main thread, running the main
    // looper meanwhile (a failure is turned into its result on the main dispatcher).
    private static TaskResult call(Function1<Continuation<Object>, Object> member) {
        FutureTask<Object> run = new FutureTask<>(() ->
                BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> member.invoke((Continuation<Object>) c)));
        new Thread(run).start();
        try {
            while (!run.isDone()) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
                Thread.sleep(5);
            }
            return (TaskResult) run.get();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void theCodeSentToANumberSignsItsUserIn() {
        TaskResult sent = call(c -> client.getCode(2, "09121234567", "hash", "", c));
        assertEquals(Status.SUCCESS, sent.status);
        assertEquals("success", ((GetCodeModel) sent.value).getResult());

        String code = server.codeFor("09121234567");
        TaskResult checked = call(c -> client.checkCode("09121234567", code, "push-token", "", c));
        TokenModel token = (TokenModel) checked.value;
        assertEquals("success", token.getResult());
        assertEquals(32, token.getToken().length());
        assertEquals("2", token.getType());
        assertNull("a code is used once", server.codeFor("09121234567"));

        // stored as the code screen stores it, the token is what every later request sends
        SessionStore.getInstance().prefs.edit().putString("key:token", token.getToken()).apply();
        assertEquals(token.getToken(), ApiClient2.currentSessionKey());
    }

    @Test
    public void aWrongCodeIsRefusedAsAnInvalidCode() {
        call(c -> client.getCode(1, "09120000001", "", "", c));
        String wrong = "0000".equals(server.codeFor("09120000001")) ? "1111" : "0000";

        TaskResult checked = call(c -> client.checkCode("09120000001", wrong, "", "", c));
        TokenModel token = (TokenModel) checked.value;
        assertNotEquals("success", token.getResult());
        assertTrue(token.getDescriptionTxt().contains("invalid code"));
        assertNull(token.getToken());
    }

    @Test
    public void anUnreachableServerComesBackAsAnError() throws Exception {
        String url = System.getProperty("melrivia.base_url");
        StandInServer closed = StandInServer.start(0);
        closed.stop();
        System.setProperty("melrivia.base_url", closed.baseUrl());
        try {
            TaskResult failed = call(c -> client.getCode(1, "09120000001", "", "", c));
            assertEquals(Status.ERROR, failed.status);
            assertTrue(failed.throwable instanceof java.io.IOException);
        } finally {
            System.setProperty("melrivia.base_url", url);
        }
    }
}
