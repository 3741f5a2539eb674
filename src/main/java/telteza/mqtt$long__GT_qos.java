package telteza;

import clojure.lang.AFunction;
import clojure.lang.RT;

import org.fusesource.mqtt.client.QoS;

public final class mqtt$long__GT_qos extends AFunction {
    public Object invoke(Object long_qos, Object default_qos) {
        long level = RT.longCast(long_qos);
        return (level >= 0 && level <= 2) ? QoS.values()[(int) level] : default_qos;
    }

    public Object invoke(Object long_qos) {
        return invoke(long_qos, QoS.AT_MOST_ONCE);
    }
}
