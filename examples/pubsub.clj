;; Publishes each message to a topic and reads it back.
;; Usage: java -cp ... clojure.main examples/pubsub.clj BROKER-URI TOPIC MESSAGE...
(require 'telteza.future)
(require '[clj-mqtt-client.future :as mqtt])

(let [[broker topic & messages] *command-line-args*
      conn (mqtt/future-connection :host broker :client-id "telteza-example")]
  (.await (mqtt/connect conn))
  (println "connected?" (mqtt/connected? conn))
  (.await (mqtt/subscribe conn [[topic 1]]))
  (doseq [message messages]
    (.await (mqtt/publish conn topic (.getBytes ^String message "UTF-8"))))
  (dotimes [_ (count messages)]
    (let [{:keys [topic payload]} (mqtt/read-message (mqtt/receive conn))]
      (println topic (String. ^bytes payload "UTF-8"))))
  (.await (mqtt/unsubscribe conn [topic]))
  (.await (mqtt/disconnect conn))
  (println "connected?" (mqtt/connected? conn)))
