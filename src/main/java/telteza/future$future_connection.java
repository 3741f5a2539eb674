package telteza;

import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.RestFn;
import clojure.lang.Var;

import org.fusesource.mqtt.client.MQTT;

public final class future$future_connection extends RestFn {
    public static final Var const__0 = RT.var("clojure.core", "seq-to-map-for-destructuring");
    public static final Var const__1 = RT.var("clj-mqtt-client.mqtt", "create");

    public Object doInvoke(Object rest) {
        // seq-to-map-for-destructuring turns the flat key/value seq into a map. With no arguments
        // at all, rest is null.
        Object opts = ((IFn) const__0.getRawRoot()).invoke(rest);
        return ((MQTT) ((IFn) const__1.getRawRoot()).invoke(opts)).futureConnection();
    }

    /**
     * No required arguments, so every argument lands in the rest seq.
     */
    public int getRequiredArity() {
        return 0;
    }
}
