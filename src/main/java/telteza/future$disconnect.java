/*
 * Starts a clean disconnect of a FutureConnection and returns the pending future from
 * disconnect().
 */
package telteza;

import clojure.lang.AFunction;

import org.fusesource.mqtt.client.FutureConnection;

public final class future$disconnect extends AFunction {
    public Object invoke(Object conn) {
        return ((FutureConnection) conn).disconnect();
    }
}
