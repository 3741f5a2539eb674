/*
 * Builds an unconnected MQTT client from a Clojure options map. Each known key is looked up once
 * and applied only when its value is non-null. Absent keys therefore keep the client's defaults,
 * and unknown keys such as :colour are ignored. future-connection calls this and then asks the
 * result for a FutureConnection.
 */
package telteza;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

import java.net.URI;

import org.fusesource.mqtt.client.MQTT;
import org.fusesource.mqtt.client.QoS;

public final class mqtt$create extends AFunction {
    public static final Var const__0 = RT.var("clj-mqtt-client.mqtt", "long->qos");
    public static final Keyword const__1 = RT.keyword(null, "host");
    public static final Keyword const__2 = RT.keyword(null, "client-id");
    public static final Keyword const__3 = RT.keyword(null, "user-name");
    public static final Keyword const__4 = RT.keyword(null, "password");
    public static final Keyword const__5 = RT.keyword(null, "clean-session");
    public static final Keyword const__6 = RT.keyword(null, "keep-alive");
    public static final Keyword const__7 = RT.keyword(null, "version");
    public static final Keyword const__8 = RT.keyword(null, "connect-attempts-max");
    public static final Keyword const__9 = RT.keyword(null, "reconnect-attempts-max");
    public static final Keyword const__10 = RT.keyword(null, "will-topic");
    public static final Keyword const__11 = RT.keyword(null, "will-message");
    public static final Keyword const__12 = RT.keyword(null, "will-qos");
    public static final Keyword const__13 = RT.keyword(null, "will-retain");

    public Object invoke(Object opts) {
        MQTT mqtt = new MQTT();
        Object v;
        // The :host string is parsed with URI.create, so a malformed value throws
        // IllegalArgumentException.
        if ((v = RT.get(opts, const__1)) != null) mqtt.setHost(URI.create((String) v));
        if ((v = RT.get(opts, const__2)) != null) mqtt.setClientId((String) v);
        if ((v = RT.get(opts, const__3)) != null) mqtt.setUserName((String) v);
        if ((v = RT.get(opts, const__4)) != null) mqtt.setPassword((String) v);
        // Only null is skipped, so :clean-session false still reaches the setter and booleanCast
        // turns it into false.
        if ((v = RT.get(opts, const__5)) != null) mqtt.setCleanSession(RT.booleanCast(v));
        // shortCast checks the short range, so :keep-alive 30 works but 40000 throws.
        if ((v = RT.get(opts, const__6)) != null) mqtt.setKeepAlive(RT.shortCast(v));
        if ((v = RT.get(opts, const__7)) != null) mqtt.setVersion((String) v);
        // Both attempt limits accept any integral number through longCast.
        if ((v = RT.get(opts, const__8)) != null) mqtt.setConnectAttemptsMax(RT.longCast(v));
        if ((v = RT.get(opts, const__9)) != null) mqtt.setReconnectAttemptsMax(RT.longCast(v));
        if ((v = RT.get(opts, const__10)) != null) mqtt.setWillTopic((String) v);
        if ((v = RT.get(opts, const__11)) != null) mqtt.setWillMessage((String) v);
        // The will level uses long->qos with its one-argument default, so :will-qos 2 gives
        // EXACTLY_ONCE and 7 gives AT_MOST_ONCE.
        if ((v = RT.get(opts, const__12)) != null) mqtt.setWillQos((QoS) ((IFn) const__0.getRawRoot()).invoke(v));
        if ((v = RT.get(opts, const__13)) != null) mqtt.setWillRetain(RT.booleanCast(v));
        return mqtt;
    }
}
