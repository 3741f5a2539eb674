/*
 * Tests for clj-mqtt-client.mqtt that need no broker. long->qos is checked through Clojure eval,
 * and create is checked by reading each setting back from the MQTT object it returns.
 */
package telteza;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import clojure.java.api.Clojure;

import java.util.Arrays;

import org.fusesource.mqtt.client.MQTT;
import org.fusesource.mqtt.client.QoS;
import org.junit.BeforeClass;
import org.junit.Test;

public class MqttTest {
    @BeforeClass
    public static void load() {
        // Loading telteza.future also loads the mqtt functions, through its require of
        // telteza.mqtt.
        Clojure.var("clojure.core", "require").invoke(Clojure.read("telteza.future"));
    }

    @Test
    public void longToQosMapsTheThreeLevelsAndFallsBackForOthers() {
        // Compiled as a Clojure caller's code, so the ^long hints make these primitive calls.
        Object levels = Clojure.var("clojure.core", "eval").invoke(Clojure.read(
                "[(clj-mqtt-client.mqtt/long->qos 0) (clj-mqtt-client.mqtt/long->qos 1) (clj-mqtt-client.mqtt/long->qos 2)"
                + " (clj-mqtt-client.mqtt/long->qos 3) (clj-mqtt-client.mqtt/long->qos -1 org.fusesource.mqtt.client.QoS/EXACTLY_ONCE)]"));
        // 3 falls back to the one-argument default AT_MOST_ONCE, while -1 with an explicit default
        // returns EXACTLY_ONCE. The eval result is a persistent vector, which equals a List
        // holding the same elements in the same order.
        assertEquals(Arrays.asList(QoS.AT_MOST_ONCE, QoS.AT_LEAST_ONCE, QoS.EXACTLY_ONCE, QoS.AT_MOST_ONCE, QoS.EXACTLY_ONCE),
                     levels);
    }

    @Test
    public void createSetsWhatTheOptionsName() {
        // The map includes :colour, which create ignores, and :clean-session false, which must
        // still be applied because only null values are skipped.
        MQTT mqtt = (MQTT) Clojure.var("clj-mqtt-client.mqtt", "create").invoke(Clojure.read(
                "{:host \"tcp://localhost:1884\" :client-id \"me\" :user-name \"user\" :password \"secret\""
                + " :keep-alive 30 :clean-session false :will-topic \"status\" :will-message \"gone\""
                + " :will-qos 2 :will-retain true :colour \"red\"}"));
        // The setters store Strings in the client's own form, so each getter's result is compared
        // through toString().
        assertEquals("tcp://localhost:1884", mqtt.getHost().toString());
        assertEquals("me", mqtt.getClientId().toString());
        assertEquals("user", mqtt.getUserName().toString());
        assertEquals("secret", mqtt.getPassword().toString());
        // :keep-alive 30 passes shortCast's range check and reads back as 30.
        assertEquals(30, mqtt.getKeepAlive());
        assertFalse(mqtt.isCleanSession());
        assertEquals("status", mqtt.getWillTopic().toString());
        assertEquals("gone", mqtt.getWillMessage().toString());
        // :will-qos 2 maps through long->qos to EXACTLY_ONCE.
        assertEquals(QoS.EXACTLY_ONCE, mqtt.getWillQos());
        assertTrue(mqtt.isWillRetain());
    }
}
