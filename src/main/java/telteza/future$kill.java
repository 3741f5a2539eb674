/*
 * Drops a FutureConnection at once and returns the pending future from kill().
 */
package telteza;

import clojure.lang.AFunction;

import org.fusesource.mqtt.client.FutureConnection;

public final class future$kill extends AFunction {
    public Object invoke(Object connection) {
        return ((FutureConnection) connection).kill();
    }
}
