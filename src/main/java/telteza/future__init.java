/*
 * Defines the vars of the Clojure namespace clj-mqtt-client.future when the JVM initializes this
 * class. The static block fills the constant fields with __init0, pushes thread bindings for the
 * namespace and class loader, runs load, and pops those bindings even if load fails. load switches
 * to the namespace with in-ns and invokes the loading function object. Unless the namespace is
 * clojure.core, it then runs future$fn__193 in an STM transaction and turns on
 * *warn-on-reflection* for the thread. Finally it gives eleven vars their metadata and binds each
 * root to a new function object. Every metadata map except connected?'s is built once in __init0.
 */
package telteza;

import clojure.lang.AFn;
import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.Keyword;
import clojure.lang.LockingTransaction;
import clojure.lang.PersistentList;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Tuple;
import clojure.lang.Var;

import java.util.Arrays;

/**
 * Its constants live in public static fields that __init0 fills. The static block runs once per
 * class loader, so initializing the class by name is what defines the namespace's vars.
 */
public class future__init {
    /**
     * Holds clojure.core/in-ns; load calls its root value to make the namespace current.
     */
    public static Var const__0;
    /**
     * Unqualified symbol naming the namespace. load passes it to in-ns and compares it with
     * const__2 to decide whether the transaction runs.
     */
    public static AFn const__1;
    public static AFn const__2;
    public static Var const__3;
    /**
     * Most Var fields from here are followed by the AFn map that load sets as their metadata
     * (const__4 with const__14, const__15 with const__19, and so on). connected? in const__40 is
     * the exception: its map is assembled in load.
     */
    public static Var const__4;
    /**
     * These keywords are :tag, :arglists, :line, :column and :file, kept only to assemble
     * connected?'s map in load. The other maps create their keywords inline.
     */
    public static Keyword const__5;
    public static Keyword const__7;
    public static Keyword const__9;
    public static Keyword const__11;
    /**
     * Boxed Integer 1, paired with :column in connected?'s metadata.
     */
    public static Object const__12;
    public static Keyword const__13;
    public static AFn const__14;
    public static Var const__15;
    public static AFn const__19;
    public static Var const__20;
    public static AFn const__23;
    public static Var const__24;
    public static AFn const__27;
    public static Var const__28;
    public static AFn const__31;
    public static Var const__32;
    public static AFn const__35;
    public static Var const__36;
    public static AFn const__39;
    /**
     * const__40 is connected?, and const__41 is clojure.core/boolean. load reads boolean's root
     * value and stores it as connected?'s :tag.
     */
    public static Var const__40;
    public static Var const__41;
    /**
     * Arglists for connected?: a single arity ([conn]) with conn hinted FutureConnection.
     */
    public static Object const__42;
    /**
     * Boxed Integer paired with :line in connected?'s metadata.
     */
    public static Object const__43;
    public static Var const__44;
    public static AFn const__47;
    public static Var const__48;
    public static AFn const__51;
    public static Var const__52;
    public static AFn const__55;

    static {
        // This call must come first. load dereferences the const fields, which stay null until
        // __init0 assigns them, so swapping the two calls would throw NullPointerException.
        __init0();
        // Pushes a thread-binding frame for *ns* and the compiler's class loader, using this
        // class's own loader. This lets in-ns inside load change *ns* for this thread only, and
        // the change is undone when the frame is popped.
        clojure.lang.Compiler.pushNSandLoader((RT.classForName("telteza.future__init")).getClassLoader());
        try {
            // load declares throws Exception. Any Exception it raises, checked or unchecked,
            // reaches the catch below.
            load();
        } catch (Exception e) {
            // Wrapping in ExceptionInInitializerError marks the class as failed, so the JVM
            // reports later uses of it as NoClassDefFoundError instead of retrying.
            throw new ExceptionInInitializerError(e);
        } finally {
            // Runs on success and failure alike, popping the frame pushed by pushNSandLoader so
            // the caller's *ns* and loader are restored.
            Var.popThreadBindings();
        }
    }

    /**
     * The namespace is made current and prepared before any var gets its root. For all eleven vars
     * setMeta precedes bindRoot, so a var's metadata is already in place when its function object
     * is installed.
     */
    public static void load() throws Exception {
        ((IFn) const__0.getRawRoot()).invoke(const__1);
        // Invokes future$loading__5569__auto____191 once, after in-ns has made
        // clj-mqtt-client.future current.
        new future$loading__5569__auto____191().invoke();
        // Symbol equality compares both namespace part and name. With the symbols from __init0,
        // clj-mqtt-client.future differs from clojure.core, so the transaction below runs.
        if (!const__1.equals(const__2)) {
            // runInTransaction runs future$fn__193 inside an STM transaction, which may retry it
            // when a ref it reads is changed concurrently. The function can therefore run more
            // than once.
            LockingTransaction.runInTransaction(new future$fn__193());
        }
        // Var.set changes only the thread binding, not the root, so reflection warnings are
        // switched on only until RT.load, which bound it before loading this class, pops it.
        const__3.set(Boolean.TRUE);
        (const__4).setMeta((IPersistentMap) const__14);
        (const__4).bindRoot(new future$future_connection());
        (const__15).setMeta((IPersistentMap) const__19);
        (const__15).bindRoot(new future$connect());
        (const__20).setMeta((IPersistentMap) const__23);
        (const__20).bindRoot(new future$subscribe());
        (const__24).setMeta((IPersistentMap) const__27);
        (const__24).bindRoot(new future$publish());
        (const__28).setMeta((IPersistentMap) const__31);
        (const__28).bindRoot(new future$receive());
        (const__32).setMeta((IPersistentMap) const__35);
        (const__32).bindRoot(new future$read_message());
        (const__36).setMeta((IPersistentMap) const__39);
        (const__36).bindRoot(new future$disconnect());
        // the :tag of connected? is the value of clojure.core/boolean, so its meta is built at load time
        (const__40).setMeta((IPersistentMap) (RT.mapUniqueKeys(new Object[] {const__5,
                                                                             const__41.getRawRoot(),
                                                                             const__7,
                                                                             const__42,
                                                                             const__9,
                                                                             const__43,
                                                                             const__11,
                                                                             const__12,
                                                                             const__13,
                                                                             "telteza/future.clj"})));
        (const__40).bindRoot(new future$connected_QMARK_());
        (const__44).setMeta((IPersistentMap) const__47);
        (const__44).bindRoot(new future$unsubscribe());
        (const__48).setMeta((IPersistentMap) const__51);
        (const__48).bindRoot(new future$resume());
        (const__52).setMeta((IPersistentMap) const__55);
        (const__52).bindRoot(new future$kill());
    }

    /**
     * Only interns vars, symbols and keywords, loads the classes used as :tag values, and builds
     * persistent maps, lists and vectors. No var root is read or bound here.
     */
    public static void __init0() {
        // load calls getRawRoot on this var, which takes the root value and ignores any thread
        // binding of in-ns.
        const__0 = RT.var("clojure.core", "in-ns");
        // Symbol.intern with a null namespace gives a plain symbol, which is the form in-ns takes
        // as a namespace name.
        const__1 = Symbol.intern(null, "clj-mqtt-client.future");
        const__2 = Symbol.intern(null, "clojure.core");
        const__3 = RT.var("clojure.core", "*warn-on-reflection*");
        // RT.var finds or creates namespace clj-mqtt-client.future and interns future-connection
        // in it. This and the later vars therefore exist before load runs, and stay unbound until
        // bindRoot.
        const__4 = RT.var("clj-mqtt-client.future", "future-connection");
        const__5 = RT.keyword(null, "tag");
        const__7 = RT.keyword(null, "arglists");
        const__9 = RT.keyword(null, "line");
        const__11 = RT.keyword(null, "column");
        // The int literal is autoboxed to Integer, the same type the inline :column and :line
        // values in the other maps get.
        const__12 = 1;
        const__13 = RT.keyword(null, "file");
        // :tag here is the FutureConnection Class object, resolved now by RT.classForName; if that
        // class can't be loaded, __init0 throws and class initialization fails. :arglists records
        // one variadic form ([& {:as opts}]) whose trailing arguments are destructured as a
        // keyword map named opts.
        const__14 = (AFn) RT.map(new Object[] {RT.keyword(null, "tag"),
                                               RT.classForName("org.fusesource.mqtt.client.FutureConnection"),
                                               RT.keyword(null, "arglists"),
                                               PersistentList.create(Arrays.asList(new Object[] {Tuple.create(Symbol.intern(null, "&"),
                                                                                                              RT.map(new Object[] {RT.keyword(null, "as"),
                                                                                                                                   Symbol.intern(null, "opts")}))})),
                                               RT.keyword(null, "line"),
                                               7,
                                               RT.keyword(null, "column"),
                                               1,
                                               RT.keyword(null, "file"),
                                               "telteza/future.clj"});
        // connect's :tag is the Future class. Its single parameter conn carries a FutureConnection
        // hint held as a symbol, not a Class; only the var-level :tag is resolved to a class here.
        const__15 = RT.var("clj-mqtt-client.future", "connect");
        const__19 = (AFn) RT.map(new Object[] {RT.keyword(null, "tag"),
                                               RT.classForName("org.fusesource.mqtt.client.Future"),
                                               RT.keyword(null, "arglists"),
                                               PersistentList.create(Arrays.asList(new Object[] {Tuple.create((Symbol.intern(null, "conn")).withMeta((IPersistentMap) (RT.map(new Object[] {RT.keyword(null, "tag"),
                                                                                                                                                                                         Symbol.intern(null, "FutureConnection")}))))})),
                                               RT.keyword(null, "line"),
                                               11,
                                               RT.keyword(null, "column"),
                                               1,
                                               RT.keyword(null, "file"),
                                               "telteza/future.clj"});
        // subscribe records conn with the same FutureConnection hint, plus an unhinted topics
        // parameter.
        const__20 = RT.var("clj-mqtt-client.future", "subscribe");
        const__23 = (AFn) RT.map(new Object[] {RT.keyword(null, "tag"),
                                               RT.classForName("org.fusesource.mqtt.client.Future"),
                                               RT.keyword(null, "arglists"),
                                               PersistentList.create(Arrays.asList(new Object[] {Tuple.create((Symbol.intern(null, "conn")).withMeta((IPersistentMap) (RT.map(new Object[] {RT.keyword(null, "tag"),
                                                                                                                                                                                         Symbol.intern(null, "FutureConnection")}))),
                                                                                                              Symbol.intern(null, "topics"))})),
                                               RT.keyword(null, "line"),
                                               15,
                                               RT.keyword(null, "column"),
                                               1,
                                               RT.keyword(null, "file"),
                                               "telteza/future.clj"});
        // publish's arglists record conn, a String topic and a bytes payload, then keyword options
        // qos (hinted long) and retain (hinted Boolean), with :or defaults 1L and false. Per these
        // arglists, a call passing only conn, topic and payload gets qos 1 and retain false;
        // adding :qos 0 changes only qos.
        const__24 = RT.var("clj-mqtt-client.future", "publish");
        const__27 = (AFn) RT.map(new Object[] {RT.keyword(null, "tag"),
                                               RT.classForName("org.fusesource.mqtt.client.Future"),
                                               RT.keyword(null, "arglists"),
                                               PersistentList.create(Arrays.asList(new Object[] {Tuple.create((Symbol.intern(null, "conn")).withMeta((IPersistentMap) (RT.map(new Object[] {RT.keyword(null, "tag"),
                                                                                                                                                                                         Symbol.intern(null, "FutureConnection")}))),
                                                                                                              (Symbol.intern(null, "topic")).withMeta((IPersistentMap) (RT.map(new Object[] {RT.keyword(null, "tag"),
                                                                                                                                                                                          Symbol.intern(null, "String")}))),
                                                                                                              (Symbol.intern(null, "payload")).withMeta((IPersistentMap) (RT.map(new Object[] {RT.keyword(null, "tag"),
                                                                                                                                                                                            Symbol.intern(null, "bytes")}))),
                                                                                                              Symbol.intern(null, "&"),
                                                                                                              RT.map(new Object[] {RT.keyword(null, "keys"),
                                                                                                                                   Tuple.create((Symbol.intern(null, "qos")).withMeta((IPersistentMap) (RT.map(new Object[] {RT.keyword(null, "tag"),
                                                                                                                                                                                                                        Symbol.intern(null, "long")}))),
                                                                                                                                                (Symbol.intern(null, "retain")).withMeta((IPersistentMap) (RT.map(new Object[] {RT.keyword(null, "tag"),
                                                                                                                                                                                                                           Symbol.intern(null, "Boolean")})))),
                                                                                                                                   RT.keyword(null, "or"),
                                                                                                                                   RT.map(new Object[] {(Symbol.intern(null, "qos")).withMeta((IPersistentMap) (RT.map(new Object[] {RT.keyword(null, "tag"),
                                                                                                                                                                                                                                Symbol.intern(null, "long")}))),
                                                                                                                                                        1L,
                                                                                                                                                        (Symbol.intern(null, "retain")).withMeta((IPersistentMap) (RT.map(new Object[] {RT.keyword(null, "tag"),
                                                                                                                                                                                                                                   Symbol.intern(null, "Boolean")}))),
                                                                                                                                                        Boolean.FALSE})}))})),
                                               RT.keyword(null, "line"),
                                               21,
                                               RT.keyword(null, "column"),
                                               1,
                                               RT.keyword(null, "file"),
                                               "telteza/future.clj"});
        // receive has the same shape as connect: :tag Future and one FutureConnection-hinted conn.
        const__28 = RT.var("clj-mqtt-client.future", "receive");
        const__31 = (AFn) RT.map(new Object[] {RT.keyword(null, "tag"),
                                               RT.classForName("org.fusesource.mqtt.client.Future"),
                                               RT.keyword(null, "arglists"),
                                               PersistentList.create(Arrays.asList(new Object[] {Tuple.create((Symbol.intern(null, "conn")).withMeta((IPersistentMap) (RT.map(new Object[] {RT.keyword(null, "tag"),
                                                                                                                                                                                         Symbol.intern(null, "FutureConnection")}))))})),
                                               RT.keyword(null, "line"),
                                               33,
                                               RT.keyword(null, "column"),
                                               1,
                                               RT.keyword(null, "file"),
                                               "telteza/future.clj"});
        // read-message has no :tag. Its arglists record a Future-hinted f and a fields option
        // whose :or default is the two-element vector [:topic :payload], built with Tuple.create.
        const__32 = RT.var("clj-mqtt-client.future", "read-message");
        const__35 = (AFn) RT.map(new Object[] {RT.keyword(null, "arglists"),
                                               PersistentList.create(Arrays.asList(new Object[] {Tuple.create((Symbol.intern(null, "f")).withMeta((IPersistentMap) (RT.map(new Object[] {RT.keyword(null, "tag"),
                                                                                                                                                                                      Symbol.intern(null, "Future")}))),
                                                                                                              Symbol.intern(null, "&"),
                                                                                                              RT.map(new Object[] {RT.keyword(null, "keys"),
                                                                                                                                   Tuple.create(Symbol.intern(null, "fields")),
                                                                                                                                   RT.keyword(null, "or"),
                                                                                                                                   RT.map(new Object[] {Symbol.intern(null, "fields"),
                                                                                                                                                        Tuple.create(RT.keyword(null, "topic"),
                                                                                                                                                                     RT.keyword(null, "payload"))})}))})),
                                               RT.keyword(null, "line"),
                                               37,
                                               RT.keyword(null, "column"),
                                               1,
                                               RT.keyword(null, "file"),
                                               "telteza/future.clj"});
        // disconnect's metadata matches receive's except for its :line value.
        const__36 = RT.var("clj-mqtt-client.future", "disconnect");
        const__39 = (AFn) RT.map(new Object[] {RT.keyword(null, "tag"),
                                               RT.classForName("org.fusesource.mqtt.client.Future"),
                                               RT.keyword(null, "arglists"),
                                               PersistentList.create(Arrays.asList(new Object[] {Tuple.create((Symbol.intern(null, "conn")).withMeta((IPersistentMap) (RT.map(new Object[] {RT.keyword(null, "tag"),
                                                                                                                                                                                         Symbol.intern(null, "FutureConnection")}))))})),
                                               RT.keyword(null, "line"),
                                               44,
                                               RT.keyword(null, "column"),
                                               1,
                                               RT.keyword(null, "file"),
                                               "telteza/future.clj"});
        // Only the pieces of connected?'s metadata are prepared here. The arglists list and :line
        // value go into const__42 and const__43, and load combines them with the shared keywords.
        const__40 = RT.var("clj-mqtt-client.future", "connected?");
        // load reads this var with getRawRoot, so connected?'s :tag is whatever boolean's root
        // holds at that moment rather than a Class or a symbol.
        const__41 = RT.var("clojure.core", "boolean");
        const__42 = PersistentList.create(Arrays.asList(new Object[] {Tuple.create((Symbol.intern(null, "conn")).withMeta((IPersistentMap) (RT.map(new Object[] {RT.keyword(null, "tag"),
                                                                                                                                                             Symbol.intern(null, "FutureConnection")}))))}));
        const__43 = 48;
        // unsubscribe names its first parameter connection instead of conn, still hinted
        // FutureConnection, followed by an unhinted topics.
        const__44 = RT.var("clj-mqtt-client.future", "unsubscribe");
        const__47 = (AFn) RT.map(new Object[] {RT.keyword(null, "tag"),
                                               RT.classForName("org.fusesource.mqtt.client.Future"),
                                               RT.keyword(null, "arglists"),
                                               PersistentList.create(Arrays.asList(new Object[] {Tuple.create((Symbol.intern(null, "connection")).withMeta((IPersistentMap) (RT.map(new Object[] {RT.keyword(null, "tag"),
                                                                                                                                                                                               Symbol.intern(null, "FutureConnection")}))),
                                                                                                              Symbol.intern(null, "topics"))})),
                                               RT.keyword(null, "line"),
                                               52,
                                               RT.keyword(null, "column"),
                                               1,
                                               RT.keyword(null, "file"),
                                               "telteza/future.clj"});
        const__48 = RT.var("clj-mqtt-client.future", "resume");
        // resume has no :tag entry, so its metadata records no return type, only one
        // FutureConnection-hinted parameter.
        const__51 = (AFn) RT.map(new Object[] {RT.keyword(null, "arglists"),
                                               PersistentList.create(Arrays.asList(new Object[] {Tuple.create((Symbol.intern(null, "connection")).withMeta((IPersistentMap) (RT.map(new Object[] {RT.keyword(null, "tag"),
                                                                                                                                                                                               Symbol.intern(null, "FutureConnection")}))))})),
                                               RT.keyword(null, "line"),
                                               57,
                                               RT.keyword(null, "column"),
                                               1,
                                               RT.keyword(null, "file"),
                                               "telteza/future.clj"});
        const__52 = RT.var("clj-mqtt-client.future", "kill");
        // kill's metadata matches resume's apart from the :line value.
        const__55 = (AFn) RT.map(new Object[] {RT.keyword(null, "arglists"),
                                               PersistentList.create(Arrays.asList(new Object[] {Tuple.create((Symbol.intern(null, "connection")).withMeta((IPersistentMap) (RT.map(new Object[] {RT.keyword(null, "tag"),
                                                                                                                                                                                               Symbol.intern(null, "FutureConnection")}))))})),
                                               RT.keyword(null, "line"),
                                               61,
                                               RT.keyword(null, "column"),
                                               1,
                                               RT.keyword(null, "file"),
                                               "telteza/future.clj"});
    }
}
