/*
 * Exercises the server-address lookup and the two network clients against a TestServer opened for
 * each test. The address check sets the server.address system property, calls
 * ServerAddressProvider.updateWithoutTimeCheck and waits until the provider reports the expected
 * address. The service check first lets the provider settle on the server's address and then logs
 * in through the callback-based RealDataService. Callback results land in two AtomicReferences
 * that the test thread polls, while RxRealDataService calls are read blocking on the same thread.
 */
package com.zenredex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;

import com.briderix.database_and_network.ServerAddressProvider;
import com.briderix.database_and_network.data.RoomContact;
import com.briderix.database_and_network.data.RoomUser;
import com.briderix.database_and_network.dataservice.DataServiceCallback;
import com.briderix.database_and_network.rxcalls.RxRealDataService;
import com.briderix.database_and_network.server.RealDataService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.net.ServerSocket;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import retrofit2.HttpException;

/** The address lookup and the app's services against the replacement server. */
@RunWith(RobolectricTestRunner.class)
public class NetworkTest {
    /**
     * One user with one number stored with a space in it; the later assertion expects "+33612", so
     * the number comes back without the space.
     */
    private static final String DATA = "{\"users\": [{\"email\": \"ann@example.com\", \"password\": \"secret1\","
            + " \"numbers\": [{\"phone_number\": \"+33 612\", \"nickname\": \"Bob\"}]}]}";

    @Test
    public void addressIsTheAnsweredOneOrTheDefault() throws Exception {
        // The provider is a shared singleton, so the address it holds carries over from the first
        // half of this test to the second, and between tests.
        ServerAddressProvider provider = ServerAddressProvider.INSTANCE;
        try (TestServer server = TestServer.start(null)) {
            // The lookup goes to the setting; the server answers its own address, spelt differently.
            String lookup = server.address.replace("127.0.0.1", "localhost");
            System.setProperty("server.address", lookup);
            provider.updateWithoutTimeCheck();
            Idle.until(() -> server.address.equals(provider.getServerAddress()));
        }
        // No server on the setting's port: the lookup fails and the address falls back to the default (the setting).
        String dead;
        // Port 0 asks the OS for a free port, and try-with-resources closes the socket at once, so
        // nothing listens on that port when the lookup runs.
        try (ServerSocket socket = new ServerSocket(0)) {
            dead = "http://localhost:" + socket.getLocalPort();
        }
        System.setProperty("server.address", dead);
        provider.updateWithoutTimeCheck();
        Idle.until(() -> dead.equals(provider.getServerAddress()));
    }

    @Test
    public void servicesReachTheServer() throws Exception {
        try (TestServer server = TestServer.start(DATA)) {
            ServerAddressProvider.INSTANCE.updateWithoutTimeCheck();
            Idle.until(() -> server.address.equals(ServerAddressProvider.INSTANCE.getServerAddress()));

            AtomicReference<Object> success = new AtomicReference<>();
            // Only the status code passed to onFailure is kept, so the wrong-password check
            // compares a number, not the Throwable.
            AtomicReference<Integer> failure = new AtomicReference<>();
            RealDataService service = new RealDataService();
            service.login("ann@example.com", "secret1", callback(success, failure));
            // The wait ends on either outcome, so a failed login stops the wait too; the cast
            // below then yields null and getUsername fails.
            Idle.until(() -> success.get() != null || failure.get() != null);
            RoomUser user = (RoomUser) success.get();
            assertEquals("ann@example.com", user.getUsername());
            assertNotNull(user.getAuthorizationToken());

            // Only success is cleared; failure is still null after the first login, so the wait
            // ends on this call's own result, 401 for the wrong password.
            success.set(null);
            service.login("ann@example.com", "wrong", callback(success, failure));
            Idle.until(() -> success.get() != null || failure.get() != null);
            assertEquals(Integer.valueOf(401), failure.get());

            RxRealDataService rx = new RxRealDataService();
            // RxJava's toBlocking().single() blocks until the call completes and throws unless
            // exactly one item arrives.
            List<RoomContact> numbers = rx.getUserNumbers(user.getAuthorizationToken(), 148).toBlocking().single();
            assertEquals("+33612", numbers.get(0).getPhoneNumber());
            assertEquals("Bob", numbers.get(0).getNickname());
            try {
                // With an unknown token the observable fails with Retrofit's HttpException, which
                // the blocking call rethrows; reaching fail() means the request succeeded.
                rx.getUserNumbers("unknown", 148).toBlocking().single();
                fail();
            } catch (HttpException e) {
                assertEquals(401, e.code());
            }
        }
    }

    /**
     * Each callback writes only into the references it is given, so one pair can be reused across
     * calls once the test clears it.
     */
    private static DataServiceCallback callback(AtomicReference<Object> success, AtomicReference<Integer> failure) {
        return new DataServiceCallback() {
            @Override
            public void onSuccess(Object body) {
                success.set(body);
            }

            @Override
            public void onFailure(Throwable t, int code) {
                failure.set(code);
            }
        };
    }
}
