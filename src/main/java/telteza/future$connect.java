/*
 * Starts connecting a FutureConnection passed as an Object and returns the pending future from
 * connect().
 */
package telteza;

import clojure.lang.AFunction;

import org.fusesource.mqtt.client.FutureConnection;

public final class future$connect extends AFunction {
    public Object invoke(Object conn) {
        return ((FutureConnection) conn).connect();
    }
}
