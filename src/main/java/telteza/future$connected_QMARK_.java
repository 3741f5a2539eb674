/*
 * Reports whether a FutureConnection is connected, boxing the answer as Boolean.TRUE or
 * Boolean.FALSE so Clojure callers get a real boolean.
 */
package telteza;

import clojure.lang.AFunction;

import org.fusesource.mqtt.client.FutureConnection;

public final class future$connected_QMARK_ extends AFunction {
    public Object invoke(Object conn) {
        return ((FutureConnection) conn).isConnected() ? Boolean.TRUE : Boolean.FALSE;
    }
}
