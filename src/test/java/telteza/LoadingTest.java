/*
 * Checks that requiring telteza.future defines every listed public var in both clj-mqtt-client
 * namespaces, each carrying :file and :arglists metadata. It then checks that requiring those
 * namespaces by their own names succeeds.
 */
package telteza;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import clojure.java.api.Clojure;
import clojure.lang.RT;
import clojure.lang.Var;

import org.junit.Test;

public class LoadingTest {
    @Test
    public void requireLoadsBothNamespacesAndRecordsThemAsLoaded() {
        Clojure.var("clojure.core", "require").invoke(Clojure.read("telteza.future"));
        // Each row holds the namespace, then the file expected in each var's :file metadata, then
        // var names from index 2 onward.
        String[][] publics = {{"clj-mqtt-client.future", "telteza/future.clj", "future-connection", "connect", "subscribe",
                               "publish", "receive", "read-message", "disconnect", "connected?", "unsubscribe", "resume", "kill"},
                              {"clj-mqtt-client.mqtt", "telteza/mqtt.clj", "long->qos", "create", "msg->coll"}};
        for (String[] ns : publics) {
            for (int i = 2; i < ns.length; i++) {
                Var var = (Var) Clojure.var(ns[0], ns[i]);
                // Each listed var must be bound and public.
                assertTrue(ns[i], var.isBound() && var.isPublic());
                assertEquals(ns[i], ns[1], var.meta().valAt(RT.keyword(null, "file")));
                assertTrue(ns[i], var.meta().containsKey(RT.keyword(null, "arglists")));
            }
        }
        // The namespaces are already recorded in *loaded-libs*, so requiring them with aliases
        // should find them loaded instead of searching for their own files.
        Clojure.var("clojure.core", "require").invoke(Clojure.read("[clj-mqtt-client.future :as f]"),
                                                      Clojure.read("[clj-mqtt-client.mqtt :as m]"));
        // *warn-on-reflection* must still be false at its root after loading.
        assertEquals(Boolean.FALSE, ((Var) Clojure.var("clojure.core", "*warn-on-reflection*")).getRawRoot());
    }
}
