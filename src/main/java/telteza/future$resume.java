/*
 * Resumes a suspended FutureConnection so that held messages are delivered again. It returns null,
 * not the result of resume().
 */
package telteza;

import clojure.lang.AFunction;

import org.fusesource.mqtt.client.FutureConnection;

public final class future$resume extends AFunction {
    public Object invoke(Object connection) {
        ((FutureConnection) connection).resume();
        return null;
    }
}
