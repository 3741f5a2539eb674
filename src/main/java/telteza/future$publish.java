/*
 * Publishes a byte[] payload to a topic on a FutureConnection and returns the publish future.
 * Trailing :qos and :retain options are read from the rest arguments. For example, (publish conn
 * "t" bytes :qos 0 :retain true) sends at most once with the retain flag set.
 */
package telteza;

import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.RestFn;
import clojure.lang.Var;

import org.fusesource.mqtt.client.FutureConnection;
import org.fusesource.mqtt.client.QoS;

public final class future$publish extends RestFn {
    public static final Var const__0 = RT.var("clojure.core", "seq-to-map-for-destructuring");
    public static final Var const__1 = RT.var("clj-mqtt-client.mqtt", "long->qos");
    public static final Keyword const__2 = RT.keyword(null, "qos");
    public static final Keyword const__3 = RT.keyword(null, "retain");

    public Object doInvoke(Object conn, Object topic, Object payload, Object rest) {
        Object opts = ((IFn) const__0.getRawRoot()).invoke(rest);
        // A missing :qos defaults to 1L, which long->qos maps to AT_LEAST_ONCE. A value outside
        // 0..2, such as 5, falls back to AT_MOST_ONCE.
        QoS qos = (QoS) ((IFn) const__1.getRawRoot()).invoke(RT.get(opts, const__2, 1L));
        // A missing :retain gives null, which booleanCast treats as false. The topic must be a
        // String and the payload a byte[], or the casts throw ClassCastException.
        return ((FutureConnection) conn).publish((String) topic, (byte[]) payload, qos, RT.booleanCast(RT.get(opts, const__3)));
    }

    /**
     * Three required arguments, conn, topic and payload. Anything after them reaches doInvoke as
     * the rest seq.
     */
    public int getRequiredArity() {
        return 3;
    }
}
