/*
 * Defines the vars of the Clojure namespace clj-mqtt-client.mqtt when the JVM initializes this
 * class, in the same sequence as the future namespace. __init0 fills the constants, and the static
 * block binds *ns* and the loader for the thread around load. load switches namespace with in-ns,
 * runs the loading function, runs mqtt$fn__40 in a transaction unless the namespace is
 * clojure.core, and turns on *warn-on-reflection*. It then sets metadata and binds roots for three
 * vars: long->qos, create and msg->coll.
 */
package telteza;

import clojure.lang.AFn;
import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.LockingTransaction;
import clojure.lang.PersistentList;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Tuple;
import clojure.lang.Var;

import java.util.Arrays;

/**
 * The public static fields are assigned only by __init0 and are read by load, so they must be set
 * before load runs.
 */
public class mqtt__init {
    public static Var const__0;
    public static AFn const__1;
    public static AFn const__2;
    public static Var const__3;
    public static Var const__4;
    public static AFn const__14;
    public static Var const__15;
    public static AFn const__19;
    public static Var const__20;
    public static AFn const__23;

    static {
        // Must precede load, whose first statement dereferences const__0.
        __init0();
        // Lets in-ns change *ns* for this thread only; the frame is popped in the finally block.
        clojure.lang.Compiler.pushNSandLoader((RT.classForName("telteza.mqtt__init")).getClassLoader());
        try {
            load();
        } catch (Exception e) {
            // The class is marked failed in this class loader, and the JVM does not run the static
            // block again.
            throw new ExceptionInInitializerError(e);
        } finally {
            Var.popThreadBindings();
        }
    }

    /**
     * Each var's metadata is set before its root is bound, the same order the future namespace
     * uses.
     */
    public static void load() throws Exception {
        ((IFn) const__0.getRawRoot()).invoke(const__1);
        // Runs with clj-mqtt-client.mqtt already current.
        new mqtt$loading__5569__auto____38().invoke();
        // With __init0's symbols, clj-mqtt-client.mqtt is not clojure.core, so this branch is
        // taken.
        if (!const__1.equals(const__2)) {
            LockingTransaction.runInTransaction(new mqtt$fn__40());
        }
        // Var.set throws IllegalStateException if *warn-on-reflection* has no thread binding on
        // this thread.
        const__3.set(Boolean.TRUE);
        (const__4).setMeta((IPersistentMap) const__14);
        (const__4).bindRoot(new mqtt$long__GT_qos());
        (const__15).setMeta((IPersistentMap) const__19);
        (const__15).bindRoot(new mqtt$create());
        (const__20).setMeta((IPersistentMap) const__23);
        (const__20).bindRoot(new mqtt$msg__GT_coll());
    }

    /**
     * Creates the three vars through RT.var, which also creates the namespace if needed, and
     * builds their metadata maps. Nothing here binds a root.
     */
    public static void __init0() {
        const__0 = RT.var("clojure.core", "in-ns");
        const__1 = Symbol.intern(null, "clj-mqtt-client.mqtt");
        const__2 = Symbol.intern(null, "clojure.core");
        const__3 = RT.var("clojure.core", "*warn-on-reflection*");
        const__4 = RT.var("clj-mqtt-client.mqtt", "long->qos");
        // long->qos: :tag is the QoS Class, loaded here. :arglists records two arities: one taking
        // a long-hinted long-qos, and one adding a QoS-hinted default-qos.
        const__14 = (AFn) RT.map(new Object[] {RT.keyword(null, "tag"),
                                               RT.classForName("org.fusesource.mqtt.client.QoS"),
                                               RT.keyword(null, "arglists"),
                                               PersistentList.create(Arrays.asList(new Object[] {Tuple.create((Symbol.intern(null, "long-qos")).withMeta((IPersistentMap) (RT.map(new Object[] {RT.keyword(null, "tag"),
                                                                                                                                                                                             Symbol.intern(null, "long")})))),
                                                                                                 Tuple.create((Symbol.intern(null, "long-qos")).withMeta((IPersistentMap) (RT.map(new Object[] {RT.keyword(null, "tag"),
                                                                                                                                                                                             Symbol.intern(null, "long")}))),
                                                                                                              (Symbol.intern(null, "default-qos")).withMeta((IPersistentMap) (RT.map(new Object[] {RT.keyword(null, "tag"),
                                                                                                                                                                                                Symbol.intern(null, "QoS")}))))})),
                                               RT.keyword(null, "line"),
                                               7,
                                               RT.keyword(null, "column"),
                                               1,
                                               RT.keyword(null, "file"),
                                               "telteza/mqtt.clj"});
        const__15 = RT.var("clj-mqtt-client.mqtt", "create");
        // create: :tag is the MQTT class, and its single parameter opts has no hint.
        const__19 = (AFn) RT.map(new Object[] {RT.keyword(null, "tag"),
                                               RT.classForName("org.fusesource.mqtt.client.MQTT"),
                                               RT.keyword(null, "arglists"),
                                               PersistentList.create(Arrays.asList(new Object[] {Tuple.create(Symbol.intern(null, "opts"))})),
                                               RT.keyword(null, "line"),
                                               16,
                                               RT.keyword(null, "column"),
                                               1,
                                               RT.keyword(null, "file"),
                                               "telteza/mqtt.clj"});
        const__20 = RT.var("clj-mqtt-client.mqtt", "msg->coll");
        // msg->coll has no :tag. Its arglists record a Message-hinted msg and a fields option
        // defaulting to [:topic :payload], the same default read-message records in the future
        // namespace.
        const__23 = (AFn) RT.map(new Object[] {RT.keyword(null, "arglists"),
                                               PersistentList.create(Arrays.asList(new Object[] {Tuple.create((Symbol.intern(null, "msg")).withMeta((IPersistentMap) (RT.map(new Object[] {RT.keyword(null, "tag"),
                                                                                                                                                                                        Symbol.intern(null, "Message")}))),
                                                                                                              Symbol.intern(null, "&"),
                                                                                                              RT.map(new Object[] {RT.keyword(null, "keys"),
                                                                                                                                   Tuple.create(Symbol.intern(null, "fields")),
                                                                                                                                   RT.keyword(null, "or"),
                                                                                                                                   RT.map(new Object[] {Symbol.intern(null, "fields"),
                                                                                                                                                        Tuple.create(RT.keyword(null, "topic"),
                                                                                                                                                                     RT.keyword(null, "payload"))})}))})),
                                               RT.keyword(null, "line"),
                                               48,
                                               RT.keyword(null, "column"),
                                               1,
                                               RT.keyword(null, "file"),
                                               "telteza/mqtt.clj"});
    }
}
