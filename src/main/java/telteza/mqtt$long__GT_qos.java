/*
 * Maps an MQTT level number to the QoS enum: 0, 1 and 2 index QoS.values() in order, and anything
 * else returns the default. That default is AT_MOST_ONCE unless a second argument supplies
 * another. The LO and LOO interfaces let callers with long hints pass an unboxed long.
 */
package telteza;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;

import org.fusesource.mqtt.client.QoS;

public final class mqtt$long__GT_qos extends AFunction implements IFn.LO, IFn.LOO {
    public Object invokePrim(long long_qos, Object default_qos) {
        // The range check guards both the int cast and the array index. For example, 3 or -1
        // return default_qos unchanged, whatever its type.
        return (long_qos >= 0 && long_qos <= 2) ? QoS.values()[(int) long_qos] : default_qos;
    }

    public Object invoke(Object long_qos, Object default_qos) {
        return invokePrim(RT.longCast(long_qos), default_qos);
    }

    public Object invokePrim(long long_qos) {
        return invokePrim(long_qos, QoS.AT_MOST_ONCE);
    }

    public Object invoke(Object long_qos) {
        return invokePrim(RT.longCast(long_qos));
    }
}
