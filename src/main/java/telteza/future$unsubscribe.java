/*
 * Unsubscribes a FutureConnection from a collection of topic strings, copied into a String[], and
 * returns the pending future.
 */
package telteza;

import clojure.lang.AFunction;
import clojure.lang.RT;

import org.fusesource.mqtt.client.FutureConnection;

public final class future$unsubscribe extends AFunction {
    public Object invoke(Object connection, Object topics) {
        return ((FutureConnection) connection).unsubscribe((String[]) RT.seqToTypedArray(String.class, RT.seq(topics)));
    }
}
