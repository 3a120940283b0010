// Stand-in for the Flutter engine's BinaryMessenger (not served): it holds each channel's
// handler, and invokeMethod plays a call from the Dart side. A call on a channel with no
// handler is dropped, as the engine drops it.
package io.flutter.plugin.common;

import android.util.Log;

import java.util.HashMap;
import java.util.Map;

public class BinaryMessenger {
    private final Map<String, MethodChannel.MethodCallHandler> handlers = new HashMap<>();

    void setMethodCallHandler(String channel, MethodChannel.MethodCallHandler handler) {
        if (handler == null) {
            handlers.remove(channel);
        } else {
            handlers.put(channel, handler);
        }
    }

    /**
     * Returns false when no handler is set on the channel.
     */
    public boolean invokeMethod(String channel, String method, Map<String, Object> arguments, MethodChannel.Result result) {
        MethodChannel.MethodCallHandler handler = handlers.get(channel);
        Log.d("BinaryMessenger", channel + " <- " + method + " " + arguments + (handler == null ? " (no handler)" : ""));
        if (handler == null) {
            return false;
        }
        handler.onMethodCall(new MethodCall(method, arguments), result);
        return true;
    }
}
