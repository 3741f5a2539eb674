/*
 * Blocks on a receive future until a Message arrives, acknowledges it, and converts it to a map
 * with clj-mqtt-client.mqtt/msg->coll. Any extra arguments, such as :fields, are forwarded.
 */
package telteza;

import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.RestFn;
import clojure.lang.Util;
import clojure.lang.Var;

import org.fusesource.mqtt.client.Future;
import org.fusesource.mqtt.client.Message;

public final class future$read_message extends RestFn {
    public static final Var const__0 = RT.var("clj-mqtt-client.mqtt", "msg->coll");

    public Object doInvoke(Object f, Object rest) {
        Message msg;
        try {
            msg = (Message) ((Future) f).await();
        } catch (Exception e) {
            // await declares checked exceptions; sneakyThrow rethrows them as they are, without
            // wrapping.
            throw Util.sneakyThrow(e);
        }
        // The ack comes before conversion, so the message stays acknowledged even if msg->coll
        // throws.
        msg.ack();
        return ((IFn) const__0.getRawRoot()).applyTo(RT.cons(msg, rest));
    }

    public int getRequiredArity() {
        return 1;
    }
}
