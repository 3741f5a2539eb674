/*
 * Subscribes a FutureConnection to a collection of [topic level] pairs, such as [["a" 2] ["b" 0]],
 * and returns the subscribe future. The tests read that future's result as the granted levels.
 */
package telteza;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.ISeq;
import clojure.lang.RT;
import clojure.lang.Var;

import org.fusesource.mqtt.client.FutureConnection;
import org.fusesource.mqtt.client.QoS;
import org.fusesource.mqtt.client.Topic;

public final class future$subscribe extends AFunction {
    public static final Var const__0 = RT.var("clj-mqtt-client.mqtt", "long->qos");

    public Object invoke(Object conn, Object topics) {
        Topic[] array = new Topic[RT.count(topics)];
        int i = 0;
        for (ISeq s = RT.seq(topics); s != null; s = s.next()) {
            Object topic = s.first();
            // The second element of each pair goes through long->qos, so a level of 5 becomes
            // AT_MOST_ONCE. The array is sized by count before the walk, so the collection must be
            // countable.
            array[i++] = new Topic((String) RT.nth(topic, 0), (QoS) ((IFn) const__0.getRawRoot()).invoke(RT.nth(topic, 1)));
        }
        return ((FutureConnection) conn).subscribe(array);
    }
}
