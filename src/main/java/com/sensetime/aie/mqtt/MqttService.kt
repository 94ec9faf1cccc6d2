/*
 * Runs an MQTT client inside an Android service, keeps it connected and bridges it to the app's
 * event bus. onCreate builds the client and its options and then connects. The success listener
 * subscribes to the client's own id as a topic and posts CONNECTED. Failed connects, connect calls
 * that throw and lost connections each run connect again after 10 seconds on the main-thread
 * handler. Incoming payloads are parsed as protobuf headers and, for one header type, posted as
 * MessageReceivedEvent. PublishRequestEvent posts are sent to the broker and answered with
 * PublishResultEvent, and initClient must run before any connect, publish or teardown.
 */
package com.sensetime.aie.mqtt

import android.content.Intent
import android.os.Binder
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import androidx.lifecycle.LifecycleService
import androidx.lifecycle.Observer
import config.ConfigRegistry
import config.CryptoUtils
import app.control.ControlMessages
import app.eventbus.LiveEventBus
import events.ConnectionStateEvent
import events.MessageReceivedEvent
import events.PublishRequestEvent
import event.PublishResultEvent
import info.mqtt.android.service.MqttAndroidClient
import org.eclipse.paho.client.mqttv3.IMqttActionListener
import org.eclipse.paho.client.mqttv3.IMqttDeliveryToken
import org.eclipse.paho.client.mqttv3.IMqttToken
import org.eclipse.paho.client.mqttv3.MqttCallback
import org.eclipse.paho.client.mqttv3.MqttConnectOptions
import org.eclipse.paho.client.mqttv3.MqttException
import org.eclipse.paho.client.mqttv3.MqttMessage
import com.google.protobuf.InvalidProtocolBufferException
import queue.TaskQueue
import state.ConnectionState
import app.util2.DeviceIdProvider
import app.util2.LogUtils

class MqttService : LifecycleService(),
    MqttCallback {

    /**
     * Main-looper handler that runs every delayed reconnect; onDestroy clears it so no retry runs
     * after the client is closed.
     */
    private val handler = Handler(Looper.getMainLooper())
    private lateinit var androidClient: MqttAndroidClient
    private val dispatcher = TaskQueue()
    /**
     * Built once in initClient and reused by every connect and retry, so the credentials are
     * computed only once.
     */
    private lateinit var connectOptions: MqttConnectOptions

    /**
     * Shared by every connect call, so the first attempt and each retry get the same
     * subscribe-and-report handling.
     */
    private val connectListener =
        object : IMqttActionListener {
            override fun onSuccess(asyncActionToken: IMqttToken?) {
                LogUtils.logInfo(
                    "MqttService",
                    "mqttAction success"
                )
                // Subscribes with QoS 1 to a topic equal to the client id. Because the session is
                // clean, the broker drops subscriptions on disconnect, so this has to run again
                // after every successful connect.
                androidClient.subscribe(getClientId(), 1)
                LiveEventBus.getInstance().post(
                    ConnectionStateEvent().apply {
                        this.state = ConnectionState.CONNECTED
                    }
                )
            }

            override fun onFailure(
                asyncActionToken: IMqttToken?,
                exception: Throwable?
            ) {
                LogUtils.logInfo(
                    "MqttService",
                    "mqttAction failed"
                            + exception?.message
                            + " cause "
                            + exception?.cause
                )
                exception?.printStackTrace()
                LiveEventBus.getInstance().post(
                    ConnectionStateEvent().apply {
                        this.state = ConnectionState.UN_CONNECT
                    }
                )
                // Retries only after an asynchronous failure. The isConnected check in connect
                // stops a retry from reconnecting a client that has connected in the meantime.
                handler.postDelayed(
                    {
                        connect()
                    },
                    10_000
                )
            }
        }

    /**
     * Creates the client for the configured server URI and registers this service for callbacks.
     * It then builds the connect options and starts the first connect, so nothing may touch
     * androidClient or connectOptions before this runs.
     */
    private fun initClient() {
        LogUtils.logInfo(
            "MqttService",
            "init"
        )
        val clientConfig = ConfigRegistry.clientConfig
        androidClient =
            MqttAndroidClient(
                this,
                clientConfig.forContext(this).serverUri,
                getClientId()
            )

        LogUtils.logInfo(
            "MqttService",
            "clientId:" + clientConfig.forContext(this).serverUri + ",getClientId " + getClientId()
        )
        androidClient.setCallback(this)
        connectOptions =
            MqttConnectOptions().apply {
                // A clean session means the broker keeps no state between connections; the timeout
                // and keep-alive are in seconds.
                this.isCleanSession = true
                this.connectionTimeout = 10
                this.keepAliveInterval = 20
                this.userName = clientConfig.forContext(this@MqttService).userName
                // The password is the SHA-256 of the user name followed by the secret key. With
                // user name "u" and key "k", the hashed input is "uk".
                this.password =
                    CryptoUtils
                        .sha256(
                            "${
                                clientConfig.forContext(
                                    this@MqttService
                                ).userName
                            }${
                                clientConfig.forContext(this@MqttService).secretKey
                            }"
                        )
                        .toCharArray()
                LogUtils.logInfo(
                    "MqttService",
                    "mqtt login ${this.userName}"
                )
            }

        connect()
    }

    /**
     * Does nothing while the client is connected. Otherwise it starts an asynchronous connect
     * whose result goes to connectListener.
     */
    private fun connect() {
        if (!androidClient.isConnected) {
            try {
                androidClient.connect(
                    connectOptions,
                    null,
                    connectListener
                )
                // Posted right after the call returns, so CONNECTING can reach observers before
                // the listener posts CONNECTED or UN_CONNECT.
                LiveEventBus.getInstance().post(
                    ConnectionStateEvent().apply {
                        this.state = ConnectionState.CONNECTING
                    }
                )
            } catch (e: Exception) {
                e.printStackTrace()
                LiveEventBus.getInstance().post(
                    ConnectionStateEvent().apply {
                        this.state = ConnectionState.UN_CONNECT
                    }
                )

                // This covers only a connect call that throws. An asynchronous failure reaches
                // connectListener.onFailure, which posts UN_CONNECT and schedules its own retry.
                handler.postDelayed(
                    {
                        connect()
                    },
                    10_000
                )
            }
        }
    }

    /**
     * Gives no notice of the loss on the event bus; it only schedules a reconnect 10 seconds
     * later.
     */
    override fun connectionLost(cause: Throwable?) {
        handler.postDelayed(
            {
                connect()
            },
            10_000
        )
    }

    /**
     * Handles only payloads whose header type is 2, reading the header's controlData as DateInfo
     * and posting its date. Other types are ignored, and payloads that fail to parse are logged
     * and dropped.
     */
    override fun messageArrived(
        topic: String?,
        message: MqttMessage?
    ) {
        try {
            val header = ControlMessages.Header.parseFrom(message!!.payload)
            if (header.type == 2) {
                val dateInfo = ControlMessages.DateInfo.parseFrom(header.controlData)
                LiveEventBus.getInstance().post(
                    MessageReceivedEvent().apply {
                        this.date = dateInfo.date
                    }
                )
            }
        } catch (e: InvalidProtocolBufferException) {
            e.printStackTrace()
        }
    }

    override fun deliveryComplete(token: IMqttDeliveryToken?) {
    }

    /**
     * Declares no methods, so a bound client gets no access to the service through it.
     */
    inner class LocalBinder : Binder() {
    }

    override fun onBind(intent: Intent): IBinder? {
        // Calls the LifecycleService implementation before returning a new LocalBinder on each
        // bind.
        super.onBind(intent)

        LogUtils.logInfo(
            "MqttService",
            "onBind"
        )

        return LocalBinder()
    }

    override fun onCreate() {
        super.onCreate()
        LogUtils.logInfo(
            "MqttService",
            "onCreate"
        )
        // Runs before the publish observer is registered, so androidClient is already set when the
        // first request comes in.
        initClient()
        // Registered with this service as the lifecycle owner; each request carries its own topic
        // and payload.
        LiveEventBus
            .getInstance()
            .observe(
                this,
                PublishRequestEvent::class.java,
                Observer { event ->
                    try {
                        // A request that comes in while the client is disconnected is dropped
                        // without a PublishResultEvent.
                        if (this.androidClient.isConnected) {
                            // Publishes with QoS 1 and no retained flag; the listener posts the
                            // result together with the original request so that callers can match
                            // them up.
                            this.androidClient.publish(
                                event.subscribeUrl,
                                event.content.data,
                                1,
                                false,
                                null,
                                object : IMqttActionListener {
                                    override fun onSuccess(p0: IMqttToken?) {
                                        LiveEventBus.getInstance().post(
                                            PublishResultEvent().apply {
                                                this.success = true
                                                this.message = "success"
                                                this.request = event
                                            }
                                        )
                                    }

                                    override fun onFailure(
                                        p0: IMqttToken?,
                                        p1: Throwable?
                                    ) {
                                        LogUtils.logInfo(
                                            "MqttService",
                                            "onFailure" + event.toString()
                                        )
                                        LiveEventBus.getInstance().post(
                                            PublishResultEvent().apply {
                                                this.success = false
                                                // Falls back to an empty message when the failure
                                                // has no throwable or no message.
                                                this.message = p1?.message ?: ""
                                                this.request = event
                                            }
                                        )
                                    }
                                }
                            )
                        }
                    } catch (exception: MqttException) {
                        // Handles a publish call that throws synchronously, which the action
                        // listener never sees.
                        LiveEventBus.getInstance().post(
                            PublishResultEvent().apply {
                                this.success = false
                                this.message = exception.message
                                this.request = event
                            }
                        )
                    }
                }
            )
    }

    override fun onDestroy() {
        // Passing null removes every pending reconnect on this handler before the client is torn
        // down.
        handler.removeCallbacksAndMessages(null)
        try {
            if (this.androidClient.isConnected) {
                this.androidClient.disconnect()
            }
            // Called even when the client was not connected; exceptions from disconnect or close
            // are only logged, so super.onDestroy still runs.
            this.androidClient.close()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        super.onDestroy()
        this.androidClient.unregisterResources()
    }

    /**
     * Joins the device id and the configured user name. A device id of "abc" and a user name of
     * "u1" give "android_abc_u1", which is both the MQTT client id and the subscribed topic.
     */
    private fun getClientId(): String {
        return "android_${
            DeviceIdProvider
                .getDeviceId(
                    this
                )
        }_${ConfigRegistry.clientConfig.forContext(this).userName}"
    }

    companion object
}
