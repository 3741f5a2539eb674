/*
 * Runs while the namespace loads. It refers clojure.core into the current namespace, then requires
 * telteza.mqtt and returns require's result.
 */
package telteza;

import clojure.lang.AFn;
import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

public final class future$loading__5569__auto____191 extends AFunction {
    public static final Var const__0 = RT.var("clojure.core", "refer");
    public static final AFn const__1 = Symbol.intern(null, "clojure.core");
    public static final Var const__2 = RT.var("clojure.core", "require");
    public static final AFn const__3 = Symbol.intern(null, "telteza.mqtt");

    public Object invoke() {
        ((IFn) const__0.getRawRoot()).invoke(const__1);
        // The future functions call vars in clj-mqtt-client.mqtt, such as long->qos and create, so
        // the mqtt code is loaded here before they are used.
        return ((IFn) const__2.getRawRoot()).invoke(const__3);
    }
}
