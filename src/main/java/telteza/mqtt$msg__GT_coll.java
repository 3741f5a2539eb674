/*
 * Turns a Message into a persistent map holding the requested fields, by default :topic and
 * :payload. Options arrive as trailing key/value arguments. :fields lists the keys wanted, so
 * :fields [:topic] gives a map with only the topic string.
 */
package telteza;

import clojure.lang.AFn;
import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.ISeq;
import clojure.lang.Keyword;
import clojure.lang.PersistentArrayMap;
import clojure.lang.RT;
import clojure.lang.RestFn;
import clojure.lang.Tuple;
import clojure.lang.Var;

import org.fusesource.mqtt.client.Message;

public final class mqtt$msg__GT_coll extends RestFn {
    public static final Var const__0 = RT.var("clojure.core", "seq-to-map-for-destructuring");
    public static final Keyword const__1 = RT.keyword(null, "fields");
    public static final Keyword const__2 = RT.keyword(null, "topic");
    public static final Keyword const__3 = RT.keyword(null, "payload");
    /**
     * The default field list: a two-element tuple of the :topic and :payload keywords.
     */
    public static final AFn const__4 = (AFn) Tuple.create(const__2, const__3);

    public Object doInvoke(Object msg, Object rest) {
        Object fields = RT.get(((IFn) const__0.getRawRoot()).invoke(rest), const__1, const__4);
        IPersistentMap ret = PersistentArrayMap.EMPTY;
        for (ISeq s = RT.seq(fields); s != null; s = s.next()) {
            Object field = s.first();
            // Keywords are interned, so an identity comparison matches :topic and :payload. Any
            // other field is still added as a key mapped to null, and a repeated field collapses
            // into one key. The payload is the byte[] from getPayload.
            ret = ret.assoc(field, field == const__2 ? ((Message) msg).getTopic()
                                 : field == const__3 ? ((Message) msg).getPayload() : null);
        }
        return ret;
    }

    public int getRequiredArity() {
        return 1;
    }
}
