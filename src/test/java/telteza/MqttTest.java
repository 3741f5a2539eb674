package telteza;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import clojure.java.api.Clojure;
import clojure.lang.IFn;

import org.fusesource.mqtt.client.MQTT;
import org.fusesource.mqtt.client.QoS;
import org.junit.BeforeClass;
import org.junit.Test;

public class MqttTest {
    @BeforeClass
    public static void load() {
        Clojure.var("clojure.core", "require").invoke(Clojure.read("telteza.future"));
    }

    @Test
    public void longToQosMapsTheThreeLevelsAndFallsBackForOthers() {
        IFn longToQos = Clojure.var("clj-mqtt-client.mqtt", "long->qos");
        assertEquals(QoS.AT_MOST_ONCE, longToQos.invoke(0L));
        assertEquals(QoS.AT_LEAST_ONCE, longToQos.invoke(1L));
        assertEquals(QoS.EXACTLY_ONCE, longToQos.invoke(2L));
        assertEquals(QoS.AT_MOST_ONCE, longToQos.invoke(3L));
        assertEquals(QoS.EXACTLY_ONCE, longToQos.invoke(-1L, QoS.EXACTLY_ONCE));
    }

    @Test
    public void createSetsWhatTheOptionsName() {
        MQTT mqtt = (MQTT) Clojure.var("clj-mqtt-client.mqtt", "create").invoke(Clojure.read(
                "{:host \"tcp://localhost:1884\" :client-id \"me\" :user-name \"user\" :password \"secret\""
                + " :keep-alive 30 :clean-session false :will-topic \"status\" :will-message \"gone\""
                + " :will-qos 2 :will-retain true :colour \"red\"}"));
        assertEquals("tcp://localhost:1884", mqtt.getHost().toString());
        assertEquals("me", mqtt.getClientId().toString());
        assertEquals("user", mqtt.getUserName().toString());
        assertEquals("secret", mqtt.getPassword().toString());
        assertEquals(30, mqtt.getKeepAlive());
        assertFalse(mqtt.isCleanSession());
        assertEquals("status", mqtt.getWillTopic().toString());
        assertEquals("gone", mqtt.getWillMessage().toString());
        assertEquals(QoS.EXACTLY_ONCE, mqtt.getWillQos());
        assertTrue(mqtt.isWillRetain());
    }
}
