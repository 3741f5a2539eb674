/*
 * Integration tests that drive the clj-mqtt-client.future functions from Java against a live
 * broker. load() requires the namespace once and caches each function var as an IFn. Helpers build
 * connections with unique client ids, connect them, and subscribe them under a random topic
 * prefix. Each test publishes from one connection and reads from another through receive and
 * read-message, checking will, retain, suspend and unsubscribe behaviour.
 */
package telteza;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import clojure.java.api.Clojure;
import clojure.lang.ArraySeq;
import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.Keyword;
import clojure.lang.RT;

import java.util.UUID;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import org.fusesource.mqtt.client.Future;
import org.fusesource.mqtt.client.FutureConnection;
import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.Timeout;

/** Needs an MQTT broker at tcp://localhost:1883, or at the system property broker. */
public class FutureTest {
    /**
     * The broker URI can be overridden with -Dbroker. Every helper-built connection uses it; only
     * the failure test names its own host.
     */
    static final String BROKER = System.getProperty("broker", "tcp://localhost:1883");
    /**
     * A random UUID under telteza-test/ keeps each run's topics apart, so retained messages or
     * other clients on a shared broker cannot reach these assertions.
     */
    static final String PREFIX = "telteza-test/" + UUID.randomUUID() + "/";
    static final Keyword TOPIC = RT.keyword(null, "topic");
    static final Keyword PAYLOAD = RT.keyword(null, "payload");
    /**
     * Set once in load(). Each holds a Var, which is an IFn, so invoking it calls the var's
     * current root.
     */
    static IFn futureConnection, connect, connected, disconnect, kill, resume;
    static IFn subscribe, publish, receive, readMessage, unsubscribe;
    /**
     * Each connection() call increments this counter, so no two connections in a run share a
     * client id. A broker would otherwise drop the older session when a new one used the same id.
     */
    static int clients;

    /**
     * Each test is stopped after 20 seconds, so an await that never completes fails the test
     * instead of hanging the build.
     */
    @Rule
    public Timeout timeout = Timeout.seconds(20);

    @BeforeClass
    public static void load() {
        // Requiring telteza.future runs its loading code, which also requires telteza.mqtt, before
        // any var is looked up.
        Clojure.var("clojure.core", "require").invoke(Clojure.read("telteza.future"));
        futureConnection = fn("future-connection");
        connect = fn("connect");
        connected = fn("connected?");
        disconnect = fn("disconnect");
        kill = fn("kill");
        resume = fn("resume");
        subscribe = fn("subscribe");
        publish = fn("publish");
        receive = fn("receive");
        readMessage = fn("read-message");
        unsubscribe = fn("unsubscribe");
    }

    /**
     * The public functions live in the clj-mqtt-client.future namespace, not in telteza.future.
     */
    static IFn fn(String name) {
        return Clojure.var("clj-mqtt-client.future", name);
    }

    /**
     * Blocks on a fusesource Future and returns its value, rethrowing whatever failure the
     * operation ended with.
     */
    static Object await(Object future) throws Exception {
        return ((Future) future).await();
    }

    /**
     * Prepends :host BROKER and a fresh client id to the caller's options. It returns the
     * FutureConnection without connecting it.
     */
    static FutureConnection connection(Object... opts) {
        return (FutureConnection) futureConnection.applyTo(RT.listStar(RT.keyword(null, "host"), BROKER, RT.keyword(null, "client-id"),
                                                                       "telteza-test-" + (++clients), ArraySeq.create(opts)));
    }

    /**
     * Connects and waits, so a broker failure surfaces here as an exception.
     */
    static FutureConnection open() throws Exception {
        FutureConnection conn = connection();
        await(connect.invoke(conn));
        return conn;
    }

    /**
     * Opens a connection and subscribes it at level 1 to each name under PREFIX. It waits for the
     * grant, so messages published afterwards are routed to it.
     */
    static FutureConnection subscribed(String... topics) throws Exception {
        FutureConnection conn = open();
        Object[] pairs = new Object[topics.length];
        for (int i = 0; i < topics.length; i++) {
            pairs[i] = RT.vector(PREFIX + topics[i], 1L);
        }
        await(subscribe.invoke(conn, RT.vector(pairs)));
        return conn;
    }

    /**
     * Decodes a read-message map's payload with the platform default charset. The tests publish
     * ASCII only, so the charset choice does not change the result.
     */
    static String text(IPersistentMap message) {
        return new String((byte[]) message.valAt(PAYLOAD));
    }

    /**
     * An unconnected client whose will is "gone" on PREFIX will. The broker publishes a will only
     * when a connection ends without a clean disconnect.
     */
    static FutureConnection withWill() {
        return connection(RT.keyword(null, "will-topic"), PREFIX + "will", RT.keyword(null, "will-message"), "gone");
    }

    @Test
    public void connectConnectsAndDisconnectLeavesCleanlyWithoutWill() throws Exception {
        FutureConnection watcher = subscribed("will");
        FutureConnection conn = withWill();
        // A fresh connection reports false before connect is called.
        assertEquals(Boolean.FALSE, connected.invoke(conn));
        await(connect.invoke(conn));
        assertEquals(Boolean.TRUE, connected.invoke(conn));
        await(disconnect.invoke(conn));
        assertEquals(Boolean.FALSE, connected.invoke(conn));
        // A clean disconnect must suppress the will. The next message the watcher sees should
        // therefore be "after" from a separate publisher, not "gone".
        await(publish.invoke(open(), PREFIX + "will", "after".getBytes()));
        assertEquals("after", text((IPersistentMap) readMessage.invoke(receive.invoke(watcher))));
    }

    @Test
    public void killDropsTheConnectionAndTheBrokerSendsItsWill() throws Exception {
        // The watcher subscribes first so that it is listening when the will is published.
        FutureConnection watcher = subscribed("will");
        FutureConnection conn = withWill();
        await(connect.invoke(conn));
        // kill drops the connection without a clean disconnect, so the broker is expected to send
        // the will.
        await(kill.invoke(conn));
        assertEquals(Boolean.FALSE, connected.invoke(conn));
        assertEquals("gone", text((IPersistentMap) readMessage.invoke(receive.invoke(watcher))));
    }

    @Test
    public void resumeDeliversWhatArrivedWhileSuspended() throws Exception {
        FutureConnection conn = subscribed("held");
        // Suspending makes the client hold incoming messages instead of delivering them.
        conn.suspend();
        await(publish.invoke(open(), PREFIX + "held", "late".getBytes()));
        Future next = (Future) receive.invoke(conn);
        try {
            // The 500 ms wait must time out, which shows nothing was delivered while suspended.
            // The TimeoutException is the expected path.
            next.await(500, TimeUnit.MILLISECONDS);
            fail("delivered while suspended");
        } catch (TimeoutException expected) {
        }
        // After resume, the same pending future completes with the held message.
        resume.invoke(conn);
        assertEquals("late", text((IPersistentMap) readMessage.invoke(next)));
    }

    @Test
    public void connectFailsWhereNoBrokerListens() {
        // Port 1 is assumed to have no listener, and connect-attempts-max 1 limits the client to a
        // single connect attempt, so the failure surfaces within the timeout.
        FutureConnection conn = (FutureConnection) futureConnection.invoke(RT.keyword(null, "host"), "tcp://localhost:1",
                                                                           RT.keyword(null, "connect-attempts-max"), 1L);
        try {
            await(connect.invoke(conn));
            fail("connected to nothing");
        } catch (Exception expected) {
        }
        assertEquals(Boolean.FALSE, connected.invoke(conn));
    }

    @Test
    public void subscribeGrantsLevelsAndReadMessageReturnsWhatWasPublished() throws Exception {
        FutureConnection sub = open();
        FutureConnection pub = open();
        // Requests level 2 on a and level 0 on b. The future yields the granted levels as a byte
        // array, here {2, 0}.
        Object granted = await(subscribe.invoke(sub, RT.vector(RT.vector(PREFIX + "a", 2L), RT.vector(PREFIX + "b", 0L))));
        assertArrayEquals(new byte[] {2, 0}, (byte[]) granted);
        // Published without options, so at level 1 with retain false.
        await(publish.invoke(pub, PREFIX + "a", "one".getBytes()));
        await(publish.invoke(pub, PREFIX + "b", "two".getBytes(), RT.keyword(null, "qos"), 0L));
        IPersistentMap first = (IPersistentMap) readMessage.invoke(receive.invoke(sub));
        assertEquals(PREFIX + "a", first.valAt(TOPIC));
        assertEquals("one", text(first));
        // :fields [:topic] limits the map to the topic key, so the map holds no payload and equals
        // a one-entry map.
        assertEquals(RT.map(TOPIC, PREFIX + "b"),
                     readMessage.invoke(receive.invoke(sub), RT.keyword(null, "fields"), RT.vector(TOPIC)));
    }

    @Test
    public void retainedMessageReachesALaterSubscriber() throws Exception {
        // Published with retain before any subscriber exists, so the broker must store it and
        // deliver it when subscribed() later subscribes.
        await(publish.invoke(open(), PREFIX + "retained", "kept".getBytes(), RT.keyword(null, "retain"), true));
        FutureConnection sub = subscribed("retained");
        assertEquals("kept", text((IPersistentMap) readMessage.invoke(receive.invoke(sub))));
    }

    @Test
    public void unsubscribedTopicNoLongerArrives() throws Exception {
        // Subscribing to both topics lets the kept publish show that delivery still works after
        // the unsubscribe.
        FutureConnection sub = subscribed("dropped", "kept");
        FutureConnection pub = open();
        await(unsubscribe.invoke(sub, RT.vector(PREFIX + "dropped")));
        await(publish.invoke(pub, PREFIX + "dropped", "lost".getBytes()));
        await(publish.invoke(pub, PREFIX + "kept", "here".getBytes()));
        // The dropped message is published first, so if it still arrived it would be read here and
        // the topic check would fail.
        IPersistentMap message = (IPersistentMap) readMessage.invoke(receive.invoke(sub));
        assertEquals(PREFIX + "kept", message.valAt(TOPIC));
    }
}
